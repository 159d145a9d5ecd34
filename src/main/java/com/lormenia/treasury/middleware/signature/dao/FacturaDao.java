/*
 * Data-access contract with three operations: insert a FacturaEncabezado, insert a FacturaDetalle,
 * each returning a String and able to throw SiteException, and obtain DatosCedulaFiscal for a
 * sistemaOrigen.
 */
package com.lormenia.treasury.middleware.signature.dao;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;
import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;

public interface FacturaDao {
	public String callInsertaEncabezado(FacturaEncabezado encabezado) throws SiteException;
	
	public String callInsertaDetalle(FacturaDetalle detalle) throws SiteException;
	
	public DatosCedulaFiscal callObtenerFolio(String sistemaOrigen);
}
