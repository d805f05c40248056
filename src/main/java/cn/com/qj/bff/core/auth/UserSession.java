/*
 * Immutable record of the logged-in user's code and name kept in the HTTP session; Serializable so
 * the session store can persist it, with a fixed serialVersionUID keeping stored copies readable.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * 登录用户，存于HTTP会话
 */
public class UserSession implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read by getMerchantCode and sent as memberCode in the member-price query.
	 */
	private final String userPcode;
	private final String userName;

	public UserSession(String userPcode, String userName) {
		this.userPcode = userPcode;
		this.userName = userName;
	}

	public String getUserPcode() {
		return userPcode;
	}

	public String getUserName() {
		return userName;
	}
}
