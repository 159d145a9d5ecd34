package com.lormenia.treasury.integration.phoenix.dao;

import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.SiteException;

/**
 * Documentos (cheques) de Phoenix.
 */
public interface DocumentoPhoenixDao {

	/**
	 * Emite en Phoenix el cheque de caja que describe el documento (tipoCheque, crncyId, acctNo a
	 * cargar, amount, branchNo, drawerNo, destinatario, rimNo, nomRemitente) y llena en el mismo
	 * documento lo que Phoenix regresa: checkNo, chBloqueo, fechaVenta, staCont, staImp e idConf.
	 */
	public abstract void entregarXDocumentoPhoenix(DocumentoPhoenix doc) throws SiteException;
}
