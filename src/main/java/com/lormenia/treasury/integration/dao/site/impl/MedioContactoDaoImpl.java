/*
 * Looks up a person's contact data through the Hibernate template. The e-mail lookup loads every
 * contact-medium row for the person and returns the value of the first row whose type id is "3",
 * "1" or "4". The address lookup returns the person's address rows. The desarrollo flag, set
 * through its setter, makes the e-mail lookup return a fixed address instead of the stored one.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.dao.site.MedioContactoDao;
import com.lormenia.treasury.integration.model.BupMedioContacto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MedioContactoDaoImpl extends BaseDaoImpl implements MedioContactoDao
{
	
	/**
	 * Define si la ejecucion sera en desarollo o produccion
	 */
	private Boolean desarrollo = null;
	
	/**
	 * @see com.lormenia.treasury.integration.dao.site.MedioContactoDao#getDireccionCorreoElectronico(Long)
	 */
	public String getDireccionCorreoElectronico(Long idPersona)	throws SiteException 
	{
		String ret = null;
		StringBuffer query = new StringBuffer();
		
		query.append("from BupMedioContacto as A ");
		query.append(" where A.bupPersona.idPersona=:idPersona ");
		
    	List resultado = getHibernateTemplate().findByNamedParam(query.toString(), "idPersona", idPersona);
    	if (resultado.size()>0){
    		ret = getCorreoElectronico(resultado);
    	}
    		
    	// When desarrollo is true, the query result is discarded and the fixed address is
    	// returned; a null flag counts as false.
    	return (desarrollo != null && desarrollo.booleanValue()) ? "usuario.pruebas@correo.example" : ret;
    			
	}

	/**
	 * Scans in list order, so when several rows match, the earliest one wins; returns null when no
	 * row has one of the three type ids.
	 */
	private String getCorreoElectronico(List listaContacto) 
	{
		Iterator iterator = listaContacto.iterator();
			
		while (iterator.hasNext())
		{
			BupMedioContacto medio = (BupMedioContacto)iterator.next();
			if (medio.getIdTipoMedioContacto().equals("3") ||								
				medio.getIdTipoMedioContacto().equals("1") ||
				medio.getIdTipoMedioContacto().equals("4"))	
				return medio.getValor();
		}
		
		return null;
	}
	
    
    public Boolean isDesarrollo() {
		return desarrollo;
	}

	public void setDesarrollo(Boolean isDesarrollo) {
		this.desarrollo = isDesarrollo;
	}

	public List getListaDirecciones(Long idPersona) throws SiteException {
		List l = 
        	getHibernateTemplate().findByNamedParam(" from BupDireccion as A where A.idPersona = :idPersona ", "idPersona", idPersona);
		// A null id, a null result or an empty result each yield a new empty list, so callers
		// never receive null.
		return (idPersona != null && l != null && !l.isEmpty() ? l : new ArrayList());
	}



}
