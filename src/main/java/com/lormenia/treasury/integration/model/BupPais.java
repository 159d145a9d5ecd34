/*
 * Holds one country row of the BUP catalog as a mutable bean whose identity is idPais alone. Both
 * equals and hashCode read only that key. Two instances with the same idPais are equal even when
 * their descripcion differs, and two instances with a null idPais are equal too.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Pais de la BUP (BUP_PAIS). idPais es texto, la misma clave que guardan BupPersona y BupDireccion.
 */
public class BupPais implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the key that equals and hashCode use. Changing it while the instance sits in a
	 * hash-based set or map leaves the entry filed under its old hash.
	 */
	private String idPais;
	private String descripcion;

	public BupPais() {
	}

	public String getIdPais() {
		return idPais;
	}

	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("idPais", getIdPais())
				.append("descripcion", getDescripcion())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof BupPais)) return false;
		BupPais castOther = (BupPais) other;
		return new EqualsBuilder()
				.append(this.getIdPais(), castOther.getIdPais())
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(getIdPais())
				.toHashCode();
	}
}
