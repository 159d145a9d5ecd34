/*
 * Serializable value object mirroring one TesFolioFacturaDetalle record. It ties a settlement
 * detail id to an invoice folio id and sequence number, the person who modified it, a document
 * status code and an applied timestamp. It has no logic, and getters and setters pass values in
 * and out unchanged.
 */
package com.lormenia.treasury.middleware.signature.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Datos de un registro TesFolioFacturaDetalle.
 *
 */
public class TesFolioFActuraDetalleVO implements Serializable
{
	/**
	 * The ids are primitive longs that default to 0, so an id that was never set cannot be told
	 * apart from a real 0. Only fechaAplicado starts as null, although setIdDocEstado can still
	 * store a null.
	 */
	private long idFolioFacturaDetalle = 0;
	private long idDetalleLiquidacion = 0;
	private Timestamp fechaAplicado = null;
	private long idPersonaModifica = 0;
	private String idDocEstado = "";
	private long idFolioFactura = 0;
	private long folioSeq = 0;
	
	public long getIdFolioFacturaDetalle()
	{
		return idFolioFacturaDetalle;
	}
	
	public void setIdFolioFacturaDetalle(long idFolioFacturaDetalle)
	{
		this.idFolioFacturaDetalle = idFolioFacturaDetalle;
	}
	
	public long getIdDetalleLiquidacion()
	{
		return idDetalleLiquidacion;
	}
	
	public void setIdDetalleLiquidacion(long idDetalleLiquidacion)
	{
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
	
	public Timestamp getFechaAplicado()
	{
		return fechaAplicado;
	}
	
	public void setFechaAplicado(Timestamp fechaAplicado)
	{
		this.fechaAplicado = fechaAplicado;
	}
	
	public long getIdPersonaModifica()
	{
		return idPersonaModifica;
	}
	
	public void setIdPersonaModifica(long idPersonaModifica)
	{
		this.idPersonaModifica = idPersonaModifica;
	}
	
	public String getIdDocEstado()
	{
		return idDocEstado;
	}
	
	public void setIdDocEstado(String idDocEstado)
	{
		this.idDocEstado = idDocEstado;
	}
	
	public long getIdFolioFactura()
	{
		return idFolioFactura;
	}
	
	public void setIdFolioFactura(long idFolioFactura)
	{
		this.idFolioFactura = idFolioFactura;
	}
	
	public long getFolioSeq()
	{
		return folioSeq;
	}
	
	public void setFolioSeq(long folioSeq)
	{
		this.folioSeq = folioSeq;
	}

}
