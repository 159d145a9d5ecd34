package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of folioFacturaComprobante and idDetalleLiquidacion.
 */
public class TesFolioFacturaPK implements Serializable {

	private static final long serialVersionUID = 1L;
    private Long folioFacturaComprobante;
    private Long idDetalleLiquidacion;
    
    public TesFolioFacturaPK(){
    }
    
    /**
     * The parameter idLiquidacion fills idDetalleLiquidacion.
     */
    public TesFolioFacturaPK(Long comprobante, Long idLiquidacion){
    	this.folioFacturaComprobante = comprobante;
    	this.idDetalleLiquidacion = idLiquidacion;
    }
    
	/**
	 * @return the folioFacturaComprobante
	 */
	public Long getFolioFacturaComprobante() {
		return folioFacturaComprobante;
	}
	/**
	 * @param folioFacturaComprobante the folioFacturaComprobante to set
	 */
	public void setFolioFacturaComprobante(Long folioFacturaComprobante) {
		this.folioFacturaComprobante = folioFacturaComprobante;
	}
	/**
	 * @return the idDetalleLiquidacion
	 */
	public Long getIdDetalleLiquidacion() {
		return idDetalleLiquidacion;
	}
	/**
	 * @param idDetalleLiquidacion the idDetalleLiquidacion to set
	 */
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
    
   /**
    * The labels are fixed text, and both values show as null when unset.
    */
   public String toString() {
	 return new ToStringBuilder(this)
		.append("Folio factura o comprobante", getFolioFacturaComprobante())
		.append("Id del detalle", getIdDetalleLiquidacion())
		.toString();
   }
	
   /**
    * Equality and hashCode use folioFacturaComprobante and idDetalleLiquidacion. Two keys are
    * equal and hash alike only when both values match, and null values are equal to each other.
    */
   public boolean equals(Object other) {
	 if ( this == other ) return true;
	 if ( !(other instanceof TesFolioFacturaPK) ) return false;
	 TesFolioFacturaPK castOther = (TesFolioFacturaPK) other;
	 return new EqualsBuilder()
		.append(this.getFolioFacturaComprobante(), castOther.getFolioFacturaComprobante())
		.append(this.getIdDetalleLiquidacion(), castOther.getIdDetalleLiquidacion())
		.isEquals();
   }
	
   public int hashCode() {
	 return new HashCodeBuilder()
		.append(getFolioFacturaComprobante())
		.append(getIdDetalleLiquidacion())
		.toHashCode();
   }
}
