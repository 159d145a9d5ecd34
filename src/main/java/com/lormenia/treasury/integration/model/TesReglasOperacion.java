/*
 * Represents one rule identified by idRegla. It carries an affectation type string, an int area
 * key, two Boolean flags and a reference to a TesOperacion. Equality and hashing use idRegla only,
 * so any rules without an id (idRegla null) all compare equal to each other.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesReglasOperacion implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Long idRegla;
	private String tipoAfectacion;
	/**
	 * A primitive int, unlike the other fields, so it cannot be null and reads 0 on an instance
	 * made by the no-argument constructor.
	 */
	private int claveAreaRegla;
	/**
	 * The Boolean wrappers allow a third, unset state; unboxing a null into boolean throws a
	 * NullPointerException.
	 */
	private Boolean afectaMovimiento;
	private Boolean signoAfecta;
	private TesOperacion tesOperacion;
	
	/**
	 * Constructor full-based.
	 * 
	 */
	public TesReglasOperacion(Long idRegla, String tipoAfectacion, int claveAreaRegla, Boolean afectaMovimiento, Boolean signoAfecta, TesOperacion tesOperacion) {
		this.idRegla = idRegla;
		this.tipoAfectacion = tipoAfectacion;
		this.claveAreaRegla = claveAreaRegla;
		this.afectaMovimiento = afectaMovimiento;
		this.signoAfecta = signoAfecta;
		this.tesOperacion = tesOperacion;
	}

	// Constructors
	public TesReglasOperacion() {
	}
	
	public Long getIdRegla() {
		return idRegla;
	}
	
	public void setIdRegla(Long idRegla) {
		this.idRegla = idRegla;
	}
	
	public String getTipoAfectacion() {
		return tipoAfectacion;
	}
	
	public void setTipoAfectacion(String tipoAfectacion) {
		this.tipoAfectacion = tipoAfectacion;
	}
	
	public int getClaveAreaRegla() {
		return claveAreaRegla;
	}
	
	public void setClaveAreaRegla(int claveAreaRegla) {
		this.claveAreaRegla = claveAreaRegla;
	}
	
	public Boolean getAfectaMovimiento() {
		return afectaMovimiento;
	}
	
	public void setAfectaMovimiento(Boolean afectaMovimiento) {
		this.afectaMovimiento = afectaMovimiento;
	}	

	public Boolean getSignoAfecta() {
		return signoAfecta;
	}

	public void setSignoAfecta(Boolean signoAfecta) {
		this.signoAfecta = signoAfecta;
	}

	public TesOperacion getTesOperacion() {
		return tesOperacion;
	}

	public void setTesOperacion(TesOperacion tesOperacion) {
		this.tesOperacion = tesOperacion;
	}

	/**
	 * Lists every field except tesOperacion, so printing a rule never calls the linked operation's
	 * own toString.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("idRegla", getIdRegla())
			.append("tipoAfectacion", getTipoAfectacion())
			.append("claveAreaRegla", getClaveAreaRegla())
			.append("afectaMovimiento", getAfectaMovimiento())
			.append("signoAfecta", getSignoAfecta())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TesReglasOperacion) ) return false;
		TesReglasOperacion castOther = (TesReglasOperacion) other;
		return new EqualsBuilder()
			.append(this.getIdRegla(), castOther.getIdRegla())
			.isEquals();
	}

	/**
	 * Must stay in step with equals, which also looks only at idRegla.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getIdRegla())
			.toHashCode();
	}

}
