/*
 * Holds one settlement form from its catalog (key, name, description) as a mutable bean. Equals
 * and hashCode read only claveFormaLiquidacion, while toString prints all three fields.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Forma de liquidacion (TES_FORMA_LIQUIDACION), llave claveFormaLiquidacion.
 */
public class TesFormaLiquidacion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the sole identity field. Two forms with the same key are equal whatever their name
	 * or description, and two with a null key are equal too.
	 */
	private String claveFormaLiquidacion;
	private String nombreFormaLiquidacion;
	private String descripcion;

	public TesFormaLiquidacion() {
	}

	public String getClaveFormaLiquidacion() {
		return claveFormaLiquidacion;
	}

	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	public String getNombreFormaLiquidacion() {
		return nombreFormaLiquidacion;
	}

	public void setNombreFormaLiquidacion(String nombreFormaLiquidacion) {
		this.nombreFormaLiquidacion = nombreFormaLiquidacion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("claveFormaLiquidacion", getClaveFormaLiquidacion())
				.append("nombreFormaLiquidacion", getNombreFormaLiquidacion())
				.append("descripcion", getDescripcion())
				.toString();
	}

	/**
	 * The instanceof test rejects null and other classes before the cast.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TesFormaLiquidacion)) return false;
		TesFormaLiquidacion castOther = (TesFormaLiquidacion) other;
		return new EqualsBuilder()
				.append(this.getClaveFormaLiquidacion(), castOther.getClaveFormaLiquidacion())
				.isEquals();
	}

	/**
	 * Hashes the same key that equals compares, so equal forms land in the same bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getClaveFormaLiquidacion())
				.toHashCode();
	}
}
