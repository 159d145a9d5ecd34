/*
 * Runs before each advised method and checks the call's first argument as a ticket through
 * SeguridadService. It also prints the declaring class and method name to standard output. The
 * check's result is only logged.
 */
package com.lormenia.treasury.middleware.aop;

import com.lormenia.treasury.integration.dao.external.impl.SolicitudesExternasDaoImpl;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.MethodBeforeAdvice;

public class SecurityAdvice implements MethodBeforeAdvice {

	private static final Log LOG = LogFactory.getLog( SolicitudesExternasDaoImpl.class );

	private SeguridadService securityService = null;

	public void before(Method method, Object[] params, Object target)
																	throws 
																			Throwable {
		boolean res = false;
		// These lines print to the console on every call, whatever the logging level.
		System.out.println("------------------------Begin beforeAdvice------------------------------");
System.out.println("method.getClass:" + method.getDeclaringClass().toString());
System.out.println("method.getNme:" + method.getName());
System.out.println("------------------------End   beforeAdvice------------------------------");
		// This expects the advised method to take at least one argument, with the ticket first.
		// Its toString() form is what gets checked, and a null first argument skips the check,
		// leaving res false.
		if(params[0]!=null)
			res = securityService.isTicketValido(params[0].toString());
		// before returns normally either way, so the advised method still runs unless
		// isTicketValido itself throws.
		LOG.debug("SITE - SEGURIDAD: isTicketValido: "+res);		
	}

	/**
	 * @param securityService
	 *            The securityService to set.
	 */
	public void setSecurityService(SeguridadService securityService) {
		// This is set by injection and must be present before any call with a non-null first
		// argument reaches before.
		this.securityService = securityService;
	}

}
