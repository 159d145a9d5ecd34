/*
 * Records who settled a detail and when, with a confirmation key and whether it was settled
 * without a counterpart. It is a serializable bean with public fields and matching accessors, and
 * identity rests only on idDetalleLiquidacion.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesDetalleLiquidado implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Public fields, so callers can write them directly, bypassing the setters.
	 */
	public Long idDetalleLiquidacion;
	public BupEmpleadoIxe personaLiquida;
	public Date fechaLiquidacion;
	public String claveConfirmacion;
	public Boolean liquidadoSinContraparte;
	public TesDetalleLiquidado() {	}
	
	/**
	 * Does not fill idDetalleLiquidacion, so until setIdDetalleLiquidacion is called, instances
	 * from this constructor compare equal to each other. The contraparte argument becomes
	 * liquidadoSinContraparte.
	 */
	public TesDetalleLiquidado(String confirmacion, Date fechaLiquidacion, TesDetalleLiquidacion detalleLiquidacion, Boolean contraparte, BupEmpleadoIxe liquida){
		super();
		this.claveConfirmacion 		= confirmacion;
		this.fechaLiquidacion 		= fechaLiquidacion;
		this.liquidadoSinContraparte= contraparte; 
		this.personaLiquida			= liquida;
		
	}
	
	
	
	/**
	 * @return the claveConfirmacion
	 */
	public String getClaveConfirmacion() {
		return claveConfirmacion;
	}
	/**
	 * @param claveConfirmacion the claveConfirmacion to set
	 */
	public void setClaveConfirmacion(String claveConfirmacion) {
		this.claveConfirmacion = claveConfirmacion;
	}
	
	
	
	public Date getFechaLiquidacion() {
		return fechaLiquidacion;
	}
	public void setFechaLiquidacion(Date fechaLiquidacion) {
		this.fechaLiquidacion = fechaLiquidacion;
	}
	public Long getIdDetalleLiquidacion() {
		return idDetalleLiquidacion;
	}
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
	public Boolean getLiquidadoSinContraparte() {
		return liquidadoSinContraparte;
	}
	public void setLiquidadoSinContraparte(Boolean liquidadoSinContraparte) {
		this.liquidadoSinContraparte = liquidadoSinContraparte;
	}
	public BupEmpleadoIxe getPersonaLiquida() {
		return personaLiquida;
	}
	public void setPersonaLiquida(BupEmpleadoIxe personaLiquida) {
		this.personaLiquida = personaLiquida;
	}
	/**
	 * Prints fechaLiquidacion under the label "Fecha impresion" and dereferences personaLiquida,
	 * so a null personaLiquida throws NullPointerException.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("Id detalle liquidacion " , this.getIdDetalleLiquidacion())
			.append("Fecha impresion " , this.getFechaLiquidacion())
			.append("Id persona que liquido " , this.getPersonaLiquida().getIdPersona())
			.toString();
	}

	/**
	 * Compares only idDetalleLiquidacion, so two records with null ids are equal; hashCode uses
	 * the same field.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TesDetalleLiquidado) ) return false;
		TesDetalleLiquidado castOther = (TesDetalleLiquidado) other;
		return new EqualsBuilder()
			.append(this.getIdDetalleLiquidacion(), castOther.getIdDetalleLiquidacion())
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(getIdDetalleLiquidacion())
			.toHashCode();
	}
	
}
