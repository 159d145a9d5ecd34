/*
 * Holds one non-business banking day whose date is its only state, and bases equality, hashing and
 * the text form on that date alone.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Dia inhabil bancario de la BUP (BUP_FECHA_INHABIL), identificado por su fecha.
 */
public class BupFechaInhabil implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date fecha;

	public BupFechaInhabil() {
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("fecha", getFecha())
				.toString();
	}

	/**
	 * Date equality is exact to the millisecond, so the same calendar day with different times
	 * gives unequal objects; a null date equals only another null date.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof BupFechaInhabil)) return false;
		BupFechaInhabil castOther = (BupFechaInhabil) other;
		return new EqualsBuilder()
				.append(this.getFecha(), castOther.getFecha())
				.isEquals();
	}

	/**
	 * Hashes only the date, consistent with equals, so equal days share one HashSet entry.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getFecha())
				.toHashCode();
	}
}
