/*
 * Finds a user's role name for one system with an HQL query over profile-role links. The query
 * matches the person id of the user behind the profile and the system of the role. It returns the
 * first row found, or an empty string when nothing matches.
 */
package com.lormenia.treasury.integration.seguridad.dao.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.seguridad.dao.RolDao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HibernateRolDaoImpl extends BaseDaoImpl implements Serializable, RolDao {

	private static final long serialVersionUID = 1L;
	
	public String obtenRol(Map parameter) throws SiteException {
		StringBuffer query =  new StringBuffer();
		query.append(" SELECT	A.seguridadRol.nombre ");
		query.append(" FROM 	SeguridadPerfilRol as A ");
		query.append(" WHERE A.seguridadPerfil.seguridadUsuario.idPersona =:idPersona and ");
		query.append(" A.seguridadRol.sistema =:sistema ");
		// Both values come from the map under the keys idPersona and sistema, and a key that is
		// absent reads as null.
		List resultados = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{ "idPersona", "sistema" }, new Object[] {parameter.get("idPersona"), parameter.get("sistema")});
		// When several rows match, the first one in result order wins. When none match, the caller
		// gets "" and not null.
		if(resultados.size()>0){
			return (String)resultados.get(0);	
		}else{
			return "";
		}
		
	}
	

}
