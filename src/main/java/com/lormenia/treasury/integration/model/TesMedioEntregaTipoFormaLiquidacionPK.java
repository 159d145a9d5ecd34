/*
 * Composite key made of three strings. Equality and hashing both cover all three fields in the
 * same order, so the class can serve as a map key or set element as long as its fields are not
 * changed while it is stored.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesMedioEntregaTipoFormaLiquidacionPK implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String claveMedioEntrega;
	private String claveTipoLiquidacion;
	private String claveFormaLiquidacion;

	/**
	 * All three parameters are String, so passing them in the wrong order compiles and yields a
	 * different key.
	 */
	public TesMedioEntregaTipoFormaLiquidacionPK(   String claveMedioEntrega
												  , String claveTipoLiquidacion
												  , String claveFormaLiquidacion ) {

		this.claveMedioEntrega = claveMedioEntrega;
		this.claveTipoLiquidacion = claveTipoLiquidacion;
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	public TesMedioEntregaTipoFormaLiquidacionPK() {
	}

	public String getClaveMedioEntrega() {
		return this.claveMedioEntrega;
	}
	
	public void setClaveMedioEntrega(String claveMedioEntrega) {
		this.claveMedioEntrega = claveMedioEntrega;
	}
	
	public String getClaveTipoLiquidacion() {
		return this.claveTipoLiquidacion;
	}
	
	public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
		this.claveTipoLiquidacion = claveTipoLiquidacion;
	}
	
	public String getClaveFormaLiquidacion() {
		return this.claveFormaLiquidacion;
	}
	
	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}
	
	
	public String toString() {
		return new ToStringBuilder(this)
			.append("claveMedioEntrega", getClaveMedioEntrega())
			.append("claveTipoLiquidacion", getClaveTipoLiquidacion())
			.append("claveFormaLiquidacion", getClaveFormaLiquidacion())
			.toString();
	}
	
	/**
	 * Requires all three fields to match pairwise. For example, a key ("A","B","C") equals another
	 * ("A","B","C") but not ("A","C","B"). A null field matches only a null in the same position.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof TesMedioEntregaTipoFormaLiquidacionPK) ) return false;
		TesMedioEntregaTipoFormaLiquidacionPK castOther = (TesMedioEntregaTipoFormaLiquidacionPK) other;
		return new EqualsBuilder()
			.append(getClaveMedioEntrega(), castOther.getClaveMedioEntrega())
			.append(getClaveTipoLiquidacion(), castOther.getClaveTipoLiquidacion())
			.append(getClaveFormaLiquidacion(), castOther.getClaveFormaLiquidacion())
			.isEquals();
	}

	/**
	 * Combines the same three fields that equals compares, so equal keys always hash alike.
	 * Changing any of them while the key sits in a hash-based collection strands it in its old
	 * bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getClaveMedioEntrega())
			.append(getClaveTipoLiquidacion())
			.append(getClaveFormaLiquidacion())
			.toHashCode();
	}

}
