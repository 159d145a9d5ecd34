/*
 * Hands the role lookup to the iBATIS statement named seguRol through Spring's SqlMapClient
 * template, passing the whole parameter map unchanged.
 */
package com.lormenia.treasury.integration.seguridad.dao.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.seguridad.dao.RolDao;

import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisRolDaoImpl extends SqlMapClientDaoSupport implements RolDao {

	private static final long serialVersionUID = 1L;
	
	public String obtenRol(Map parameter) throws SiteException {
		// iBATIS queryForObject gives null when no row matches, unlike the Hibernate version,
		// which returns "".
		return (String) getSqlMapClientTemplate().queryForObject("seguRol", parameter);
	}
	
}
