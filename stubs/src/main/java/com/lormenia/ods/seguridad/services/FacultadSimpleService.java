// Stand-in for the security server's faculty service
// (com.lormenia.ods.seguridad.services.FacultadSimpleService): the faculty codes of a ticket issued
// by the LoginService stand-in, and the faculty audit log, written as a log4j line.
package com.lormenia.ods.seguridad.services;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TipoRespuesta;

import java.util.Set;

import org.apache.log4j.Logger;

public class FacultadSimpleService {

	private static final Logger LOG_FACULTADES = Logger.getLogger(FacultadSimpleService.class);

	public Set getFacultadesSimples(String ticket) throws SeguridadException {
		return LoginService.getSesionValida(ticket).facultades;
	}

	public void grabaLogFacultadSimple(String ticket, String ip, String facultad, TipoRespuesta respuesta,
			String referencia, String clave, boolean indicador) {
		LoginService.Sesion sesion = LoginService.getSesion(ticket);
		StringBuffer sb = new StringBuffer();
		sb.append(sesion == null ? "?" : sesion.usuario).append('|');
		sb.append(sesion == null ? null : sesion.info.getIdPersona()).append('|');
		sb.append(ip).append('|').append(facultad).append('|').append(respuesta).append('|');
		sb.append(referencia).append('|').append(clave).append('|').append(indicador);
		LOG_FACULTADES.info(sb.toString());
	}
}
