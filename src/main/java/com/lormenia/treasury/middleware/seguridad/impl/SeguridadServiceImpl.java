/*
 * Adapts the ods security services to SeguridadService. TicketService handles validity and
 * TicketInfo, FacultadSimpleService handles facultades, and LoginService handles login; all three
 * are injected through setters. Methods taking ticket2 first run it through
 * desencriptarTicket2Showsys, which splits off an optional address after ';', prefers the current
 * HTTP request's remote address, and decrypts with TicketHelper. The EJB-suffixed methods skip
 * that step. Decoded tickets pass through the ticketDesencriptado field, which each ticket2 method
 * overwrites just before reading it.
 */
package com.lormenia.treasury.middleware.seguridad.impl;

import com.lormenia.ods.seguridad.TicketHelper;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;
import com.lormenia.ods.seguridad.services.FacultadSimpleService;
import com.lormenia.ods.seguridad.services.LoginService;
import com.lormenia.ods.seguridad.services.TicketService;
import com.lormenia.treasury.middleware.delegate.BaseFlexDelegate;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;

import java.util.Set;

public class SeguridadServiceImpl extends BaseFlexDelegate implements
		SeguridadService {

	private FacultadSimpleService facultadSimpleService;

	private TicketService ticketService;

	private LoginService loginService;
	
	/**
	 * Holds the most recently decoded ticket; it is instance state shared by every call on this
	 * object.
	 */
	private String ticketDesencriptado = null;
	

	public Set getFacultadesSimples(String ticket2) throws SeguridadException {
		
		// A ticket2 whose first field is shorter than 33 characters decodes to null, and that null
		// is what the facultad service receives.
		ticketDesencriptado = desencriptarTicket2Showsys(ticket2);
		return this.facultadSimpleService.getFacultadesSimples(ticketDesencriptado);
	}
	/**
	 * Passes the ticket on unchanged: no split, no length check and no decryption.
	 */
	public Set getFacultadesSimplesEJB(String ticket) throws SeguridadException {
		
		return this.facultadSimpleService.getFacultadesSimples(ticket);
	}

	
	public TicketInfo getTicketInfo(String ticket2) throws SeguridadException {
		
		ticketDesencriptado = desencriptarTicket2Showsys(ticket2);
		return this.ticketService.getTicketInfo(ticketDesencriptado);
	}
	public TicketInfo getTicketInfoEJB(String ticket) throws SeguridadException {
		
		return this.ticketService.getTicketInfo(ticket);
	}
	

	/**
	 * Follows the same decode-then-delegate path as getFacultadesSimples, so a too-short ticket2
	 * makes the validity check run on null.
	 */
	public boolean isTicketValido(String ticket2) throws SeguridadException {
		
		ticketDesencriptado = desencriptarTicket2Showsys(ticket2);
		return this.ticketService.isTicketValido(ticketDesencriptado);
	}
	public boolean isTicketValidoEJB(String ticket) throws SeguridadException {
		
		return this.ticketService.isTicketValido(ticket);
	}
	

	/**
	 * Parameters map by position onto the interface's username, app, password and ip, and the
	 * String from LoginService is returned as is.
	 */
	public String login(String usuario, String perfil, String clave, String ip)
			throws SeguridadException {
		return this.loginService.login(usuario, perfil, clave, ip);
	}

	public FacultadSimpleService getFacultadSimpleService() {
		return this.facultadSimpleService;
	}

	public void setFacultadSimpleService(
			FacultadSimpleService facultadSimpleService) {
		this.facultadSimpleService = facultadSimpleService;
	}

	public TicketService getTicketService() {
		return this.ticketService;
	}

	public void setTicketService(TicketService ticketService) {
		this.ticketService = ticketService;
	}

	public LoginService getLoginService() {
		return this.loginService;
	}

	public void setLoginService(LoginService loginService) {
		this.loginService = loginService;
	}
	
	/**
	 * Decodes a ticket2 of the form ticket or ticket;address and returns the decrypted ticket, or
	 * null when the ticket is too short. For a long ticket followed by ';' and an address, datos
	 * has two entries and ipRemota starts as the second. For "token;", String.split drops the
	 * trailing empty field, so datos has one entry and ipRemota stays null unless the request
	 * supplies one. ticket2 must be non-null, because split runs before any check.
	 */
	private String desencriptarTicket2Showsys(String ticket2) throws SeguridadException{
		
		String ticketDesencriptado = null;
		String ipRemota = null;
		
		String ticket = null;
		String [] datos = null;
		
		// The minimum trimmed length accepted: 32 characters or fewer returns null without calling
		// TicketHelper, and 33 or more is decrypted.
		int longitudTicket2ShowSys = 33;
		
		
		datos = ticket2.split(";");
		// String.split always returns at least one element, so datos[0] exists even for an empty
		// ticket2, which then fails the length check below.
		ticket = datos[0];
		if(datos.length > 1) 
			ipRemota = datos[1];
		
		// The trim applies only to this length test; the untrimmed ticket is what gets decrypted.
		if(ticket!=null && ticket.trim().length()<longitudTicket2ShowSys)
			ticketDesencriptado = null;
		else{
			try {
				
				// When a request is available with a non-null remote address, that address
				// overrides the one carried in ticket2; otherwise the ticket's own field, or null,
				// is used.
				if(this.getHttpRequest()!=null)
					if(this.getHttpRequest().getRemoteAddr()!=null)
						ipRemota = this.getHttpRequest().getRemoteAddr();
				
				ticketDesencriptado = TicketHelper.desencriptarTicket(ticket, ipRemota);
			
			
			} catch (Exception e) {
				// Any exception from the request lookup or from TicketHelper, checked or not, is
				// caught here. The banner lines go to standard output and the stack trace to
				// standard error, then the exception is rethrown as a SeguridadException built
				// from the localized message alone, so the original exception object is not passed
				// on.
				System.out.println("*****************************************************************************************************");
				System.out.println("Error producido en 'desencriptarTicket2Showsys'"); 
				e.printStackTrace();
				System.out.println("*****************************************************************************************************");
				throw new SeguridadException(e.getLocalizedMessage());
			}
		}
		
		// Null here means the ticket was too short; callers hand it to the delegate services
		// unchanged.
		return ticketDesencriptado;
	}
}
