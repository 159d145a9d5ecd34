/*
 * Implements the invoice DAO on Spring's JdbcDaoSupport. Each method builds a fresh call object on
 * the inherited JdbcTemplate and returns its execute result unchanged, so nothing is kept between
 * calls. A DataSource or JdbcTemplate must be configured on the base class before use.
 */
package com.lormenia.treasury.middleware.signature.dao.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.middleware.signature.dao.FacturaDao;
import com.lormenia.treasury.middleware.signature.model.CallInsertaDetalle;
import com.lormenia.treasury.middleware.signature.model.CallInsertaEncabezado;
import com.lormenia.treasury.middleware.signature.model.CallObtenerFolio;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;
import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class FacturaDaoImpl extends JdbcDaoSupport  implements FacturaDao{
	
	public String callInsertaEncabezado(FacturaEncabezado encabezado) throws SiteException{
		CallInsertaEncabezado call = new CallInsertaEncabezado(getJdbcTemplate());
		return call.execute(encabezado);	
	}
	
	public String callInsertaDetalle(FacturaDetalle detalle) throws SiteException{
		CallInsertaDetalle call = new CallInsertaDetalle(getJdbcTemplate());
		return call.execute(detalle);
	}
	
	/**
	 * Declares no SiteException, unlike the two insert methods.
	 */
	public DatosCedulaFiscal callObtenerFolio(String sistemaOrigen){
		CallObtenerFolio call = new CallObtenerFolio(getJdbcTemplate());
		return call.execute(sistemaOrigen);
	}

}
