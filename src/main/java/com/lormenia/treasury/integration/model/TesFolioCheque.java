/*
 * Serializable record of a cheque folio, keyed by a composite TesFolioChequePK, with a print date
 * and the employee who last modified it. equals and hashCode both use only comp_id, so two
 * instances with the same key are equal however their date or employee differ. This keeps them
 * consistent for use in hash-based sets and maps, as long as the key is not changed after
 * insertion.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesFolioCheque implements Serializable {
	private static final long serialVersionUID = 1L;

	private TesFolioChequePK comp_id;

	private Date fechaImpresion;

	private BupEmpleadoIxe personaModifica;

	public TesFolioChequePK getComp_id() {
		return comp_id;
	}

	public void setComp_id(TesFolioChequePK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getFechaImpresion() {
		return fechaImpresion;
	}

	public void setFechaImpresion(Date fechaImpresion) {
		this.fechaImpresion = fechaImpresion;
	}

	public BupEmpleadoIxe getPersonaModifica() {
		return personaModifica;
	}

	public void setPersonaModifica(BupEmpleadoIxe personaModifica) {
		this.personaModifica = personaModifica;
	}

	/**
	 * Prints the employee only by getIdPersona(); the null check keeps toString from throwing when
	 * no employee is set.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("Folio cheque", getComp_id())
				.append("Fecha impresion", getFechaImpresion())
				.append("Id persona que modifico",
						getPersonaModifica() != null ? getPersonaModifica().getIdPersona() : null).toString();
	}

	/**
	 * instanceof returns false for null and for other types. EqualsBuilder treats two null keys as
	 * equal, so two instances that have not been given a key compare equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TesFolioCheque))
			return false;
		TesFolioCheque castOther = (TesFolioCheque) other;
		return new EqualsBuilder()
				.append(getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes the same single field as equals, so equal objects always share a hash code.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
}
