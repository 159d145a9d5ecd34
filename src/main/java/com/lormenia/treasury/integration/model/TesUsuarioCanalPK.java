/*
 * Key pairing a TesCatalogoCanal with a Long person id. Equality and hashing cover both parts, and
 * the channel part relies on TesCatalogoCanal's own equals and hashCode.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesUsuarioCanalPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private TesCatalogoCanal idCanal;
	private Long idPersona;

	public TesUsuarioCanalPK() {
	}

	public TesUsuarioCanalPK(TesCatalogoCanal idCanal, Long idPersona) {
		this.idCanal = idCanal;
		this.idPersona = idPersona;
	}

	public TesCatalogoCanal getIdCanal() {
		return idCanal;
	}

	public void setIdCanal(TesCatalogoCanal idCanal) {
		this.idCanal = idCanal;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public String toString() {
		return new ToStringBuilder(this).append("Canal", idCanal).append("id Persona", idPersona).toString();
	}

	public boolean equals(Object other) {

		// The type check runs before the identity shortcut, and instanceof rejects null, so
		// equals(null) is false. Both parts must match, with null against null counting as a
		// match.
		if (!(other instanceof TesUsuarioCanalPK)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		TesUsuarioCanalPK castOther = (TesUsuarioCanalPK) other;

		return new EqualsBuilder().append(this.getIdCanal(), castOther.getIdCanal()).append(this.getIdPersona(),
				castOther.getIdPersona()).isEquals();
	}

	public int hashCode() {

		// Appends idPersona before idCanal, the reverse of equals. The order changes the resulting
		// value but not consistency, because both methods use the same two fields.
		return new HashCodeBuilder().append(this.getIdPersona()).append(this.getIdCanal()).toHashCode();
	}
}
