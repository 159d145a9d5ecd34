/*
 * Declares generic persistence on any entity object. store returns a Serializable identifier,
 * getAll takes an entity name, and getById and load take a type and an identifier.
 */
package com.lormenia.treasury.integration.dao;

import java.io.Serializable;
import java.util.List;

public interface BaseDao {
	
	public Serializable store(Object objeto);

	public void update(Object objeto);

	public void delete(Object objeto);

	public void flush();
	
	public void lock(Object objeto);
	
	public List getAll(String nombreEntidad);

	public Object getById(Class tipo, Serializable id);
	
	public void init(Object objeto);
	
	public Object load(Class className, Serializable id);

    
}
