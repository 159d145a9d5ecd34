/*
 * Composite key of two strings that are compared and hashed as a pair, and that
 * TesTipoFormaLiquidacion uses as its identity. Both fields are mutable through setters.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesTipoFormaLiquidacionPK implements Serializable {

	private static final long serialVersionUID = 1L;
	private String claveFormaLiquidacion;
	private String claveTipoLiquidacion;

	public TesTipoFormaLiquidacionPK(String claveFormaLiquidacion,
			String claveTipoLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
		this.claveTipoLiquidacion = claveTipoLiquidacion;
	}

	public TesTipoFormaLiquidacionPK() {
	}

	public String getClaveFormaLiquidacion() {
		return this.claveFormaLiquidacion;
	}

	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	public String getClaveTipoLiquidacion() {
		return this.claveTipoLiquidacion;
	}

	public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
		this.claveTipoLiquidacion = claveTipoLiquidacion;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("claveFormaLiquidacion", getClaveFormaLiquidacion())
				.append("claveTipoLiquidacion", getClaveTipoLiquidacion())
				.toString();
	}

	/**
	 * Both fields must match in position, so a key built with ("A", "B") does not equal one built
	 * with ("B", "A"). EqualsBuilder treats null against null as a match, so two keys built with
	 * the no-argument constructor are equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof TesTipoFormaLiquidacionPK) ) return false;
		TesTipoFormaLiquidacionPK castOther = (TesTipoFormaLiquidacionPK) other;
		return new EqualsBuilder()
				.append(this.getClaveFormaLiquidacion(), castOther.getClaveFormaLiquidacion())
				.append(this.getClaveTipoLiquidacion(), castOther.getClaveTipoLiquidacion())
				.isEquals();
	}

	/**
	 * Hashes the two fields in the same order that equals compares them. Because the fields are
	 * mutable, changing one after the key is stored in a hash-based collection leaves the entry
	 * filed under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getClaveFormaLiquidacion())
				.append(getClaveTipoLiquidacion())
				.toHashCode();
	}
}
