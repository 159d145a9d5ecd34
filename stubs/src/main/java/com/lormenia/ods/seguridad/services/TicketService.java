// Stand-in for the security server's ticket service (com.lormenia.ods.seguridad.services.TicketService):
// answers for the tickets issued by the LoginService stand-in.
package com.lormenia.ods.seguridad.services;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;

public class TicketService {

	public TicketInfo getTicketInfo(String ticket) throws SeguridadException {
		return LoginService.getSesionValida(ticket).info;
	}

	public boolean isTicketValido(String ticket) throws SeguridadException {
		return LoginService.getSesion(ticket) != null;
	}
}
