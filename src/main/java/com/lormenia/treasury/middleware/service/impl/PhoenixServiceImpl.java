/*
 * Serves Phoenix provider lookups and document deliveries by passing each call to one of two DAOs,
 * which are set through the setters and must be in place before either service method runs; the
 * class keeps no other state.
 */
package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.phoenix.dao.DocumentoPhoenixDao;
import com.lormenia.treasury.integration.phoenix.dao.ProveedoresPhoenixDao;
import com.lormenia.treasury.middleware.service.PhoenixService;

import java.util.List;

public class PhoenixServiceImpl implements PhoenixService{
	private ProveedoresPhoenixDao proveedoresPhoenixDao;
	private DocumentoPhoenixDao   documentoPhoenixDao;
	
	/**
	 * @param proveedoresPhoenixDao The proveedoresPhoenixDao to set.
	 */
	public void setProveedoresPhoenixDao(
			ProveedoresPhoenixDao proveedoresPhoenixDao) {
		this.proveedoresPhoenixDao = proveedoresPhoenixDao;
	}
	
	/**
	 * @param documentoPhoenixDao The documentoPhoenixDao to set.
	 */
	public void setDocumentoPhoenixDao(DocumentoPhoenixDao documentoPhoenixDao) {
		this.documentoPhoenixDao = documentoPhoenixDao;
	}

	public List getProveedorPhoenix(String ticket) throws SiteException,SeguridadException
	{
		System.out.println("PhoenixServiceImpl.getProveedorPhoenix()");
	   // Asks the DAO for providers with the fixed status "Active" and returns its list as
	   // received.
	   return proveedoresPhoenixDao.getProveedoresPhoenix("Active");
	}

	public void entregarXDocumentoPhoenix(String ticket, DocumentoPhoenix doc) throws SiteException,SeguridadException {
		// Delivery is handed wholly to the DAO; nothing is checked or caught here, so its
		// exceptions reach the caller.
		documentoPhoenixDao.entregarXDocumentoPhoenix(doc);
	}		
}
