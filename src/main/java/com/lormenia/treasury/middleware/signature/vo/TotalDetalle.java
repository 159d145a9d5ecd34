/*
 * Serializable holder that pairs one TesDetalleLiquidacion with its tax, commission and total
 * amounts. Every amount starts at 0 and the detail starts at null.
 */
package com.lormenia.treasury.middleware.signature.vo;

import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;

import java.io.Serializable;

public class TotalDetalle implements Serializable
{
	private TesDetalleLiquidacion detalle = null;
	private double iva = 0;
	private double comision = 0;
	private double comisionSinIva = 0;
	private double totalSinIva = 0;
	/**
	 * The total is stored independently of totalSinIva, iva and the commission fields: no setter
	 * recalculates any related field, so callers must keep the amounts consistent themselves.
	 */
	private double total = 0;
	
	public double getIva()
	{
		return iva;
	}
	
	public void setIva(double iva)
	{
		this.iva = iva;
	}
	
	public double getComision()
	{
		return comision;
	}
	
	public void setComision(double comision)
	{
		this.comision = comision;
	}
	
	public double getComisionSinIva()
	{
		return comisionSinIva;
	}
	
	public void setComisionSinIva(double comisionSinIva)
	{
		this.comisionSinIva = comisionSinIva;
	}
	
	public double getTotalSinIva()
	{
		return totalSinIva;
	}
	
	public void setTotalSinIva(double totalSinIva)
	{
		this.totalSinIva = totalSinIva;
	}
	
	public double getTotal()
	{
		return total;
	}
	
	public void setTotal(double total)
	{
		this.total = total;
	}

	public TesDetalleLiquidacion getDetalle()
	{
		return detalle;
	}

	public void setDetalle(TesDetalleLiquidacion detalle)
	{
		this.detalle = detalle;
	}
	

}
