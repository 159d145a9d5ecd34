/*
 * Describes a tax-rate type: a key, a description, a percentage and a set of related catalog
 * entries. Equality and hashing use only the key. toString leaves out the set, so printing does
 * not walk the related entries.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BupTipoIva implements Serializable {
	private static final long serialVersionUID = 1L;
	private String claveTipoIva;
	private String descripcion;
	/**
	 * A Double, so it may be null, and callers must unbox it with care.
	 */
	private Double porcIva;
	/**
	 * A raw Set, so no element type is enforced; the getter returns this same set, so changes made
	 * through it affect this object.
	 */
	private Set tesCatalogoCanals;

	public BupTipoIva(String claveTipoIva, String descripcion, Double porcIva, Set tesCatalogoCanals) {
		this.claveTipoIva = claveTipoIva;
		this.descripcion = descripcion;
		this.porcIva = porcIva;
		this.tesCatalogoCanals = tesCatalogoCanals;
	}

	public BupTipoIva() {
	}

	public String getClaveTipoIva() {
		return this.claveTipoIva;
	}

	public void setClaveTipoIva(String claveTipoIva) {
		this.claveTipoIva = claveTipoIva;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Double getPorcIva() {
		return this.porcIva;
	}

	public void setPorcIva(Double porcIva) {
		this.porcIva = porcIva;
	}

	public Set getTesCatalogoCanals() {
		return this.tesCatalogoCanals;
	}

	public void setTesCatalogoCanals(Set tesCatalogoCanals) {
		this.tesCatalogoCanals = tesCatalogoCanals;
	}
	
	public String toString() {
		return new ToStringBuilder(this).append("claveTipoIva",
				getClaveTipoIva()).append("descripcion", getDescripcion())
				.append("porcIva", getPorcIva()).toString();
	}
	
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof BupTipoIva))
			return false;
		BupTipoIva castOther = (BupTipoIva) other;
		// Two instances with null keys are equal, since EqualsBuilder treats a pair of nulls as a
		// match.
		return new EqualsBuilder().append(this.getClaveTipoIva(),
				castOther.getClaveTipoIva()).isEquals();
	}

	public int hashCode() {
		// Built from the same key as equals; a null key hashes to 629.
		return new HashCodeBuilder().append(this.getClaveTipoIva())
				.toHashCode();
	}
	
}
