/*
 * Declares payment-file generators for four targets. The Bank of America and Deutsche Bank
 * variants take a baseName along with the raw transfer list and return a
 * TransferenciaInternacionalResult. Citibank takes only the list, and the SWIFT variant returns a
 * raw List instead.
 */
package com.lormenia.treasury.middleware.service;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.TransferenciaInternacionalResult;

import java.util.List;

public interface GeneracionArchivoTransferenciasInternacionalesService {

	public TransferenciaInternacionalResult generateBankOfAmericaPaymentFile(List transferencias, String baseName) throws SiteException;
	public TransferenciaInternacionalResult generateDeutscheBankPaymentFile(List transferencias, String baseName) throws SiteException;
	
	public TransferenciaInternacionalResult generateCitibankPaymentFile(List transferencias) throws SiteException;
	public List generateSwiftPaymentFile(List transferencias) throws SiteException;
}
