/*
 * Serializable bean carrying per-item settlement details between layers: detail id, print type,
 * invoice or voucher folio, client document number, cheque type, result text, modifying person id,
 * settlement type key, a received flag, status and channel. Every field is read and written only
 * through its own getter and setter, with no validation or derived values. toString renders all
 * fields for logging through Commons Lang's ToStringBuilder.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding or removing a field changes it, and previously serialized instances then fail to
 * deserialize.
 */
public class OperacionDetalleVO implements Serializable
{
    private Long idDetalleLiquidacion;
    private String tipoImpresion;
    private Long folioFacturaComprobante;
    private Long numeroDocumentoCliente;
    /**
     * tipoCheque is a primitive int, so it defaults to 0 and can never be null, unlike every other
     * field here.
     */
    private int tipoCheque;
    private String resultString;
    private Long idPersonaModifica;
    private String claveTipoLiquidacion;
    /**
     * recibimos is a wrapper Boolean and is null until set. Unboxing it in a condition throws
     * NullPointerException in that case.
     */
    private Boolean recibimos;
    private String status;
    private String canal;

    public Long getFolioFacturaComprobante()
    {
        return folioFacturaComprobante;
    }

    public void setFolioFacturaComprobante(Long folioFacturaComprobante)
    {
        this.folioFacturaComprobante = folioFacturaComprobante;
    }

    public Long getIdDetalleLiquidacion()
    {
        return idDetalleLiquidacion;
    }

    public void setIdDetalleLiquidacion(Long idDetalleLiquidacion)
    {
        this.idDetalleLiquidacion = idDetalleLiquidacion;
    }

    public Long getNumeroDocumentoCliente()
    {
        return numeroDocumentoCliente;
    }

    public void setNumeroDocumentoCliente(Long numeroDocumentoCliente)
    {
        this.numeroDocumentoCliente = numeroDocumentoCliente;
    }

    public String getResultString()
    {
        return resultString;
    }

    public void setResultString(String resultString)
    {
        this.resultString = resultString;
    }

    public int getTipoCheque()
    {
        return tipoCheque;
    }

    public void setTipoCheque(int tipoCheque)
    {
        this.tipoCheque = tipoCheque;
    }

    public String getTipoImpresion() {
        return tipoImpresion;
    }

    public void setTipoImpresion(String tipoImpresion) {
        this.tipoImpresion = tipoImpresion;
    }

    public Long getIdPersonaModifica() {
        return idPersonaModifica;
    }

    public void setIdPersonaModifica(Long idPersonaModifica) {
        this.idPersonaModifica = idPersonaModifica;
    }

    public String getClaveTipoLiquidacion() {
        return claveTipoLiquidacion;
    }

    public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
        this.claveTipoLiquidacion = claveTipoLiquidacion;
    }

    public Boolean getRecibimos() {
        return recibimos;
    }

    public void setRecibimos(Boolean recibimos) {
        this.recibimos = recibimos;
    }

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Appends all eleven fields in declaration order using ToStringBuilder's default style, which
	 * prints null values as <null>. The output prefixes them with the class name and identity
	 * hash.
	 */
	public String toString() {
	   return new ToStringBuilder(this)
	   	.append("idDetalleLiquidacion", idDetalleLiquidacion)
	      .append("tipoImpresion", tipoImpresion)
	      .append("folioFacturaComprobante", folioFacturaComprobante)
	      .append("numeroDocumentoCliente", numeroDocumentoCliente)
	      .append("tipoCheque", tipoCheque)
	      .append("resultString", resultString)
	      .append("idPersonaModifica", idPersonaModifica)
	      .append("claveTipoLiquidacion", claveTipoLiquidacion)
	      .append("recibimos", recibimos)
	      .append("status", status)
	      .append("canal", canal)
	      .toString();
	}
}
