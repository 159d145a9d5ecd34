/*
 * Declares checks and lookups for settlement details: whether a date, an amount or both suit a
 * TesDetalleLiquidacion, whether a TesLiquidacion can be settled on a value date of a numeric
 * type, and mappings from that numeric type to a date, a string or the value date of a detail.
 * Each method may throw SiteException.
 */
package com.lormenia.treasury.middleware.service;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface SiteValidador {

	public boolean isFechaMontoValidas(TesDetalleLiquidacion det, Date fecha)
			throws SiteException;

	public boolean isFechaValida(TesDetalleLiquidacion det, Date fecha)
			throws SiteException;

	public boolean isMontoValido(TesDetalleLiquidacion det, BigDecimal monto)
			throws SiteException;

	public boolean isLiquidableEnFechaValor(TesLiquidacion liquidacion,
			Date fecha, int tipo) throws SiteException;

	public Date getFechaValor(Date fecha, int tipo) throws SiteException;

	public String getTipoFechaValor(int tipo) throws SiteException;

	public int getFechaValorAsInt(TesDetalleLiquidacion det)
			throws SiteException;

	/**
	 * Retorna los valores posibles del tipo de Fecha Valor
	 * 
	 * @return List con las fechas valor
	 * @throws SiteException
	 */
	public List getFechasValorHoy() throws SiteException;
}
