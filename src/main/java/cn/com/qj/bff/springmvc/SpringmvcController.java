/*
 * Base for web controllers: gives them the bus client, a logger, request parameters flattened into
 * a map, the session user and configured tenant and channel codes.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public abstract class SpringmvcController {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
	@Value("${laser.tenantCode}")
	private String tenantCode;
	@Value("${laser.tginfoChannel}")
	private String tginfoChannel;

	/**
	 * Each subclass supplies its own context string.
	 */
	protected abstract String getContext();

	/**
	 * 请求参数（多值以逗号连接）及租户编码
	 */
	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> param = new HashMap<>();
		// Multi-valued parameters are joined with commas, so ?id=1&id=2 gives "1,2".
		request.getParameterMap().forEach((key, values) -> param.put(key, String.join(",", values)));
		// Put after the request parameters, so a request's own tenantCode is replaced by the
		// configured one.
		param.put("tenantCode", getTenantCode(request));
		return param;
	}

	protected UserSession getUserSession(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		// The session attribute key is UserSession's full class name; with no session, null is
		// returned and none is created.
		return null == session ? null : (UserSession) session.getAttribute(UserSession.class.getName());
	}

	protected String getMerchantCode(HttpServletRequest request) {
		UserSession userSession = getUserSession(request);
		return null == userSession ? null : userSession.getUserPcode();
	}

	/**
	 * Ignores the request and always returns the configured laser.tenantCode.
	 */
	protected String getTenantCode(HttpServletRequest request) {
		return tenantCode;
	}

	/**
	 * Ignores the request and always returns the configured laser.tginfoChannel.
	 */
	protected String getTginfoChannel(HttpServletRequest request) {
		return tginfoChannel;
	}
}
