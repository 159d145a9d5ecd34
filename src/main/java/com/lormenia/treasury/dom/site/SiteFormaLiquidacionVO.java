/*
 * Holds one settlement-form record as a plain serializable value: a key, a description and a name,
 * set through the three-argument constructor or through setters after the no-argument one. equals
 * and hashCode use only the key, while toString shows all three fields. All three methods read
 * through the getters, so a subclass that overrides a getter changes their results.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SiteFormaLiquidacionVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String claveFormaLiquidacion;
	private String descripcion;
	private String nombreFormaLiquidacion;

	public SiteFormaLiquidacionVO(String claveFormaLiquidacion,
			String descripcion, String nombreFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
		this.descripcion = descripcion;
		this.nombreFormaLiquidacion = nombreFormaLiquidacion;
	}

	public SiteFormaLiquidacionVO() {

	}

	public String getClaveFormaLiquidacion() {
		return claveFormaLiquidacion;
	}

	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getNombreFormaLiquidacion() {
		return nombreFormaLiquidacion;
	}

	public void setNombreFormaLiquidacion(String nombreFormaLiquidacion) {
		this.nombreFormaLiquidacion = nombreFormaLiquidacion;
	}

	public String toString() {
		return new ToStringBuilder(this).append("claveFormaLiquidacion",
				getClaveFormaLiquidacion()).append("descripcion",
				getDescripcion()).append("nombreFormaLiquidacion",
				getNombreFormaLiquidacion()).toString();
	}

	/**
	 * Only claveFormaLiquidacion is compared, so ("A","x","y") equals ("A","z","w"). Two instances
	 * whose keys are both null are also equal, because EqualsBuilder treats two nulls as equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SiteFormaLiquidacionVO))
			return false;
		SiteFormaLiquidacionVO castOther = (SiteFormaLiquidacionVO) other;
		return new EqualsBuilder().append(getClaveFormaLiquidacion(),
				castOther.getClaveFormaLiquidacion()).isEquals();
	}

	/**
	 * Hashes the same single key that equals compares, which keeps the two consistent; a null key
	 * gives 17 * 37 = 629. Changing the key while the object is in a HashSet or is a HashMap key
	 * leaves it in the wrong bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getClaveFormaLiquidacion())
				.toHashCode();
	}
}
