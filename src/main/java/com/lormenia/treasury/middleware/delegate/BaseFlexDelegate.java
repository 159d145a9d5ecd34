/*
 * Gives Flex delegate subclasses the servlet request, response and session of the current Flash
 * gateway call, taken from Gateway's static accessors.
 */
package com.lormenia.treasury.middleware.delegate;

import flashgateway.Gateway;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class BaseFlexDelegate {

	private HttpSession session = null;

	private HttpServletRequest request = null;

	private HttpServletResponse response = null;

	/**
	 * Each getter fetches afresh from Gateway on every call and stores the value in its field.
	 * Servlet getSession() with no argument creates a session if none exists.
	 */
	protected HttpSession getHttpSession() {
		session = Gateway.getHttpRequest().getSession();
		return session;
	}
	protected HttpServletRequest getHttpRequest() {		
		request = Gateway.getHttpRequest();		
		return request;
	}
	protected HttpServletResponse getHttpResponse() {		
		response = Gateway.getHttpResponse();		
		return response;
	}
}
