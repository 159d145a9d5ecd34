/*
 * Declares two ticket-first operations: getProveedorPhoenix returns a raw List, and
 * entregarXDocumentoPhoenix takes a DocumentoPhoenix and returns nothing. Both may throw
 * SiteException or SeguridadException.
 */
package com.lormenia.treasury.middleware.service;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.SiteException;

import java.util.List;

public interface PhoenixService {
	
	public abstract List getProveedorPhoenix(String t2)throws SiteException, SeguridadException;
	
	public abstract void entregarXDocumentoPhoenix(String t2, DocumentoPhoenix doc)throws SiteException, SeguridadException;	
	
}
