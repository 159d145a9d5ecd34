package com.lormenia.treasury.integration.phoenix.dao;

import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.SiteException;

/**
 * Documentos (cheques) de Phoenix.
 */
public interface DocumentoPhoenixDao {

	/**
	 * Marca en Phoenix como entregado el documento dado.
	 */
	public abstract void entregarXDocumentoPhoenix(DocumentoPhoenix doc) throws SiteException;
}
