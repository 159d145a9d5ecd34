/*
 * Answers a role lookup by packing sistema and idPersona into a map under those two keys and
 * handing it to the injected RolDao, returning the DAO's String unchanged. The ticket argument is
 * not used, and setRolDao must run before obtenRol.
 */
package com.lormenia.treasury.middleware.seguridad.impl;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.seguridad.dao.RolDao;
import com.lormenia.treasury.middleware.seguridad.BupRolService;

import java.util.HashMap;
import java.util.Map;

public class BupRolServiceImpl implements BupRolService {

	private RolDao rolDao;
	
	public String obtenRol(String ticket, String sistema, Integer idPersona) throws SeguridadException, SiteException {		
		// Null values go into the map as given, because HashMap accepts them; renaming either key
		// changes what the DAO is handed.
		Map parametros = new HashMap();
		parametros.put("sistema", sistema);
		parametros.put("idPersona", idPersona);
		return rolDao.obtenRol(parametros);	
	}
	
	public void setRolDao(RolDao rolDao) {
		this.rolDao = rolDao;
	}

}
