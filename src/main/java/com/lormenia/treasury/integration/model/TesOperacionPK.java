/*
 * Composite key of two nullable Integers, claveOperacion and subclaveOperacion, that identifies an
 * operation. Equality and hashing cover both parts in the same order, so the class works as a map
 * or set key as long as it is not mutated.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesOperacionPK implements Serializable {

	/**
	 * Default serial version id
	 */
	private static final long serialVersionUID = 1L;
	
	// Fields

	private Integer claveOperacion;
	/**
	 * The no-arg constructor leaves both parts null, and equals still accepts a null part.
	 */
	private Integer subclaveOperacion;
	
	/*
	 * Constructors
	 */
	/** full constructor */
	public TesOperacionPK(Integer claveOperacion, Integer subclaveOperacion) {
		this.claveOperacion = claveOperacion;
		this.subclaveOperacion = subclaveOperacion;
	}
	
	/** default constructor */
	public TesOperacionPK() {
	}
	
	// Getters and Setters
	public Integer getClaveOperacion() {
		return this.claveOperacion;
	}

	public void setClaveOperacion(Integer claveOperacion) {
		this.claveOperacion = claveOperacion;
	}

	public Integer getSubclaveOperacion() {
		return this.subclaveOperacion;
	}

	public void setSubclaveOperacion(Integer subclaveOperacion) {
		this.subclaveOperacion = subclaveOperacion;
	}

	

	/*
	 * toString, equals and hashCode
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("claveOperacion", getClaveOperacion())
				.append("subclaveOperacion", getSubclaveOperacion()).toString();
	}

	/**
	 * Both parts must match: (1,2) equals (1,2) but not (1,3), and a null part matches only
	 * another null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof TesOperacionPK))
			return false;
		TesOperacionPK castOther = (TesOperacionPK) other;
		return new EqualsBuilder().append(this.getClaveOperacion(),
				castOther.getClaveOperacion()).append(
				this.getSubclaveOperacion(), castOther.getSubclaveOperacion())
				.isEquals();
	}

	/**
	 * Appends the same two parts in the same order as equals, so equal keys always hash alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getClaveOperacion()).append(
				getSubclaveOperacion()).toHashCode();
	}

}
