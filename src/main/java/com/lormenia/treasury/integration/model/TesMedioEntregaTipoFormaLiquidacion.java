/*
 * Links a TesMedioEntrega to a TesTipoFormaLiquidacion and carries a settlement time as an int.
 * Its identity is the composite key object comp_id; equals and hashCode both rely on that key's
 * own equals and hashCode.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesMedioEntregaTipoFormaLiquidacion implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Composite key; equality and hashing of this class depend entirely on this object's own
	 * equals and hashCode.
	 */
	private TesMedioEntregaTipoFormaLiquidacionPK comp_id;
	/**
	 * Primitive int, so it defaults to 0 when the no-arg constructor is used.
	 */
	private int tiempoLiquidacion;
	private TesTipoFormaLiquidacion tesTipoFormaLiquidacion;
	private TesMedioEntrega tesMedioEntrega;

	public TesMedioEntregaTipoFormaLiquidacion(   TesMedioEntregaTipoFormaLiquidacionPK comp_id
											    , int tiempoLiquidacion
											    , TesTipoFormaLiquidacion tesTipoFormaLiquidacion
											    , TesMedioEntrega tesMedioEntrega ) {

		this.comp_id = comp_id;
		this.tiempoLiquidacion = tiempoLiquidacion;
		this.tesTipoFormaLiquidacion = tesTipoFormaLiquidacion;
		this.tesMedioEntrega = tesMedioEntrega;
	}

	public TesMedioEntregaTipoFormaLiquidacion() {
	}

	/**
	 * Leaves both linked objects null; only the key and the time are set.
	 */
	public TesMedioEntregaTipoFormaLiquidacion(   TesMedioEntregaTipoFormaLiquidacionPK comp_id
											    , int tiempoLiquidacion ) {

		this.comp_id = comp_id;
		this.tiempoLiquidacion = tiempoLiquidacion;
	}

	public TesMedioEntregaTipoFormaLiquidacionPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(TesMedioEntregaTipoFormaLiquidacionPK comp_id) {
		this.comp_id = comp_id;
	}

	public int getTiempoLiquidacion() {
		return this.tiempoLiquidacion;
	}
	
	public void setTiempoLiquidacion(int tiempoLiquidacion) {
		this.tiempoLiquidacion = tiempoLiquidacion;
	}

	public TesTipoFormaLiquidacion getTesTipoFormaLiquidacion() {
		return this.tesTipoFormaLiquidacion;
	}
	
	public void setTesTipoFormaLiquidacion(TesTipoFormaLiquidacion tesTipoFormaLiquidacion) {
		this.tesTipoFormaLiquidacion = tesTipoFormaLiquidacion;
	}

	public TesMedioEntrega getTesMedioEntrega() {
		return tesMedioEntrega;
	}

	public void setTesMedioEntrega(TesMedioEntrega tesMedioEntrega) {
		this.tesMedioEntrega = tesMedioEntrega;
	}
	
	
	/**
	 * Prints comp_id through its own toString, which lists the three key strings, and does not
	 * touch the linked objects.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.append("tiempoLiquidacion", getTiempoLiquidacion())
			.toString();
	}
	
	/**
	 * Delegates to the key's equals. Two instances whose keys hold the same three strings are
	 * equal even when tiempoLiquidacion differs, and two instances whose comp_id is null are also
	 * equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof TesMedioEntregaTipoFormaLiquidacion) ) return false;
		TesMedioEntregaTipoFormaLiquidacion castOther = (TesMedioEntregaTipoFormaLiquidacion) other;
		return new EqualsBuilder()
			.append(getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

}
