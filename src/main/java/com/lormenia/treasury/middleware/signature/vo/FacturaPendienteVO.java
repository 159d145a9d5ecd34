/*
 * Mutable holder with no logic that carries four values identifying a pending invoice; every field
 * starts as null until its setter is called.
 */
package com.lormenia.treasury.middleware.signature.vo;

/**
 * Datos de una factura pendiente: detalle de liquidacion, liquidacion, numero de orden y persona que modifica.
 *
 */
public class FacturaPendienteVO
{
	private Long idDetalleLiq;
	private Long idLiquidacion;
	/**
	 * The order number is kept as text, unlike the three Long fields, so leading zeros or letters
	 * in it survive unchanged.
	 */
	private String numeroOrden;
	private Long idPersonaModifica;
	
	public Long getIdDetalleLiq()
	{
		return idDetalleLiq;
	}
	
	public void setIdDetalleLiq(Long idDetalleLiq)
	{
		this.idDetalleLiq = idDetalleLiq;
	}
	
	public Long getIdLiquidacion()
	{
		return idLiquidacion;
	}
	
	public void setIdLiquidacion(Long idLiquidacion)
	{
		this.idLiquidacion = idLiquidacion;
	}
	
	public String getNumeroOrden()
	{
		return numeroOrden;
	}
	
	public void setNumeroOrden(String numeroOrden)
	{
		this.numeroOrden = numeroOrden;
	}
	
	public Long getIdPersonaModifica()
	{
		return idPersonaModifica;
	}
	
	public void setIdPersonaModifica(Long idPersonaModifica)
	{
		this.idPersonaModifica = idPersonaModifica;
	}
	
	
}
