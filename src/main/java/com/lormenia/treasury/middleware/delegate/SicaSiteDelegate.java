/*
 * Fetches the "sicaSiteService" bean from the servlet application context and forwards the
 * caller's ticket and idDetLiquidacion to its status query, returning the string it gives back and
 * rethrowing its checked security and external-site exceptions as unchecked RuntimeExceptions.
 */
package com.lormenia.treasury.middleware.delegate;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.middleware.service.ExternalSiteService;
import com.lormenia.treasury.springframework.web.context.ServletContextHolder;

import org.springframework.context.ApplicationContext;

public class SicaSiteDelegate extends BaseFlexDelegate {
	
	public String getStatusSolicitud(String ticket, int idDetLiquidacion) {
		ExternalSiteService serviceData = getSicaSiteService();
		String result = null;
		try {
			result = serviceData.getStatusSolicitud(ticket, idDetLiquidacion);
		} catch (SeguridadException se) {
			// Wrapping keeps the original exception as the cause while letting this method declare
			// no checked exceptions.
			throw new RuntimeException(se);
		} catch (ExternalSiteException sse) {
			throw new RuntimeException(sse);
		} 
		
		return result;
	}
	
	private ExternalSiteService getSicaSiteService(){
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		// The bean is looked up again on every call rather than held in a field.
		ExternalSiteService service = (ExternalSiteService)ac.getBean("sicaSiteService");
		return service;	
	}

}
