/*
 * Holds one currency row of the SICA catalog as a mutable bean, with descriptions, type, icon file
 * name and display order. Identity is idDivisa alone: equals and hashCode read only that key,
 * while toString prints all seven fields.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Divisa del catalogo de SICA (SC_DIVISA). La llave es idDivisa, la clave ISO de la moneda
 * (por ejemplo "MXN" o "USD"); equals y hashCode solo comparan esa llave.
 */
public class ScDivisa implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the only field that equals and hashCode compare. Two rows with idDivisa "USD" are
	 * equal even if every other field differs.
	 */
	private String idDivisa;
	private String descripcion;
	private String descripcionEn;
	private String tipo;
	private String iconoFname;
	private Integer idMoneda;
	private Integer orden;

	public ScDivisa() {
	}

	public String getIdDivisa() {
		return idDivisa;
	}

	public void setIdDivisa(String idDivisa) {
		this.idDivisa = idDivisa;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcionEn() {
		return descripcionEn;
	}

	public void setDescripcionEn(String descripcionEn) {
		this.descripcionEn = descripcionEn;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getIconoFname() {
		return iconoFname;
	}

	public void setIconoFname(String iconoFname) {
		this.iconoFname = iconoFname;
	}

	public Integer getIdMoneda() {
		return idMoneda;
	}

	public void setIdMoneda(Integer idMoneda) {
		this.idMoneda = idMoneda;
	}

	public Integer getOrden() {
		return orden;
	}

	public void setOrden(Integer orden) {
		this.orden = orden;
	}

	/**
	 * Lists every field, unlike equals, so a log line shows the full row.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("idDivisa", getIdDivisa())
				.append("descripcion", getDescripcion())
				.append("descripcionEn", getDescripcionEn())
				.append("tipo", getTipo())
				.append("iconoFname", getIconoFname())
				.append("idMoneda", getIdMoneda())
				.append("orden", getOrden())
				.toString();
	}

	/**
	 * The instanceof test rejects null and any non-ScDivisa before the cast. EqualsBuilder treats
	 * two null keys as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ScDivisa)) return false;
		ScDivisa castOther = (ScDivisa) other;
		return new EqualsBuilder()
				.append(this.getIdDivisa(), castOther.getIdDivisa())
				.isEquals();
	}

	/**
	 * Hashes the same single key that equals compares, so equal currencies always give the same
	 * hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getIdDivisa())
				.toHashCode();
	}
}
