/*
 * Serializable bean for one folio assignment: it links a TesDetalleLiquidacion to a
 * TesFolioFactura with a sequence number, the date it was applied, the id of the person who
 * changed it and a document status id. One field, idDocEstado, is exposed under two names,
 * getOperacionRealizada/setOperacionRealizada and getIdDocEstado/setIdDocEstado, so writing
 * through either pair is seen by both. There is no other logic, and equals and hashCode are not
 * overridden.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

public class TesFolioFacturaDetalle implements Serializable {

    private Long idFolioFacturaDetalle;
    private TesDetalleLiquidacion tesDetalleLiquidacion;
    private Date fechaAplicado;
    private Long idPersonaModifica;
    /**
     * Backing field for both accessor pairs; for example setOperacionRealizada(5L) followed by
     * getIdDocEstado() returns 5.
     */
    private Long idDocEstado;
	private TesFolioFactura tesFolioFactura;
	private Long folioSeq;

    public TesFolioFacturaDetalle() {
    }

	/**
	 * Leaves every field except the id and settlement detail null.
	 */
	public TesFolioFacturaDetalle(Long idFolioFacturaDetalle, TesDetalleLiquidacion tesDetalleLiquidacion) {
        this.idFolioFacturaDetalle = idFolioFacturaDetalle;
        this.tesDetalleLiquidacion = tesDetalleLiquidacion;
    }
       
    /**
     * The parameter names differ from the fields: fechaGeneracion is stored in fechaAplicado and
     * operacionRealizada in idDocEstado. tesFolioFactura and folioSeq are not set by any
     * constructor and must be filled through their setters.
     */
    public TesFolioFacturaDetalle(Long idFolioFacturaDetalle, TesDetalleLiquidacion tesDetalleLiquidacion, Date fechaGeneracion, Long idPersonaModifica, Long operacionRealizada) {
        this.idFolioFacturaDetalle = idFolioFacturaDetalle;
        this.tesDetalleLiquidacion = tesDetalleLiquidacion;
        this.fechaAplicado = fechaGeneracion;
        this.idPersonaModifica = idPersonaModifica;
        this.idDocEstado = operacionRealizada;
       
    }

    public Long getIdFolioFacturaDetalle() {
        return this.idFolioFacturaDetalle;
    }

    public void setIdFolioFacturaDetalle(Long idFolioFacturaDetalle) {
        this.idFolioFacturaDetalle = idFolioFacturaDetalle;
    }

    public TesDetalleLiquidacion getTesDetalleLiquidacion() {
        return this.tesDetalleLiquidacion;
    }

    public void setTesDetalleLiquidacion(TesDetalleLiquidacion tesDetalleLiquidacion) {
        this.tesDetalleLiquidacion = tesDetalleLiquidacion;
    }

    public Long getIdPersonaModifica() {
        return this.idPersonaModifica;
    }

    public void setIdPersonaModifica(Long idPersonaModifica) {
        this.idPersonaModifica = idPersonaModifica;
    }

    /**
     * Alias of getIdDocEstado; both read the same field.
     */
    public Long getOperacionRealizada() {
        return this.idDocEstado;
    }

    public void setOperacionRealizada(Long operacionRealizada) {
        this.idDocEstado = operacionRealizada;
    }

	public Date getFechaAplicado() {
		return fechaAplicado;
	}

	public void setFechaAplicado(Date fechaAplicado) {
		this.fechaAplicado = fechaAplicado;
	}

	public Long getIdDocEstado() {
		return idDocEstado;
	}

	public void setIdDocEstado(Long idDocEstado) {
		this.idDocEstado = idDocEstado;
	}

	public TesFolioFactura getTesFolioFactura() {
		return tesFolioFactura;
	}

	public void setTesFolioFactura(TesFolioFactura tesFolioFactura) {
		this.tesFolioFactura = tesFolioFactura;
	}

	public Long getFolioSeq() {
		return folioSeq;
	}

	public void setFolioSeq(Long folioSeq) {
		this.folioSeq = folioSeq;
	}

}
