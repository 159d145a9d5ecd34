/*
 * Declares a lookup that turns a map of parameters into a role name.
 */
package com.lormenia.treasury.integration.seguridad.dao;

import com.lormenia.treasury.dom.site.SiteException;

import java.util.Map;

public interface RolDao {
	public String obtenRol(Map parameter) throws SiteException;
}
