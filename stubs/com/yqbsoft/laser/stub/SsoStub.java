package com.yqbsoft.laser.stub;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;

import javax.servlet.http.HttpSession;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the platform's sign-in service: keeps the given user in the HTTP session, checking no password,
 * and the buyer's channel under BaseInterUtil.QUA_BUY when one is given.
 */
@RestController
public class SsoStub {

	@RequestMapping("/sso/login.json")
	public UserSession login(HttpSession session, String userPcode, String userName, String channelCode) {
		UserSession userSession = new UserSession(userPcode, userName);
		session.setAttribute(UserSession.class.getName(), userSession);
		session.setAttribute(BaseInterUtil.QUA_BUY, channelCode);
		return userSession;
	}
}
