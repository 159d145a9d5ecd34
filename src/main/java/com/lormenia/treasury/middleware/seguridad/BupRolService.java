/*
 * Declares a single role lookup: given a ticket, a sistema string and an idPersona, it returns the
 * role as a String and may throw SeguridadException or SiteException.
 */
package com.lormenia.treasury.middleware.seguridad;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.SiteException;

public interface BupRolService {

	public String obtenRol(String ticket,
			String sistema, Integer idPersona)
			throws SeguridadException, SiteException;

}
