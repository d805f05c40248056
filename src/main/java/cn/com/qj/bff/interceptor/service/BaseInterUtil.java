/*
 * Reads a channel code stored in the HTTP session under a type key.
 */
package cn.com.qj.bff.interceptor.service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class BaseInterUtil {

	/** 购买资质：会话中存其渠道编码 */
	public static final String QUA_BUY = "QUA_BUY";

	public static String getChannelCodeByType(HttpServletRequest request, String type) {
		// false means no session is created; with no session, or no attribute under type, the
		// result is null.
		HttpSession session = request.getSession(false);
		return null == session ? null : (String) session.getAttribute(type);
	}
}
