/*
 * Holds one name/value configuration entry from TES_PROPIEDADES_CAT as a mutable bean whose
 * identity is the name alone.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Propiedad de configuracion (TES_PROPIEDADES_CAT): pareja nombre/valor, llave nombre.
 */
public class TesPropiedadesCat implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is compared by equals and hashCode. Two entries with the same name but different
	 * values are equal, so a Set keeps only one of them.
	 */
	private String nombre;
	/**
	 * Stored as text; any number, flag or date in it has to be parsed by the caller.
	 */
	private String valor;

	public TesPropiedadesCat() {
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("nombre", getNombre())
				.append("valor", getValor())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TesPropiedadesCat)) return false;
		TesPropiedadesCat castOther = (TesPropiedadesCat) other;
		return new EqualsBuilder()
				.append(this.getNombre(), castOther.getNombre())
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(getNombre())
				.toHashCode();
	}
}
