/*
 * Composite key of two Long values, idPersona and impresion, compared and hashed as a pair.
 * TesUsuarioSite builds it from its constructor arguments.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesUsuarioSitePK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long idPersona;
	private Long impresion;

	public TesUsuarioSitePK() {
	}

	public TesUsuarioSitePK(Long idPersona, Long impresion) {
		this.idPersona = idPersona;
		this.impresion = impresion;
	}

	public Long getImpresion() {
		return impresion;
	}

	public void setImpresion(Long impresion) {
		this.impresion = impresion;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public String toString() {
		// Prints impresion first, under the label Centro Impresion, and then idPersona.
		return new ToStringBuilder(this).append("Centro Impresion", impresion).append("id Persona", idPersona).toString();
	}

	/**
	 * Rejects non-instances and null before the identity shortcut. EqualsBuilder compares the two
	 * Longs by value, so a key (1, 2) equals another freshly built (1, 2), while (1, 2) and (2, 1)
	 * differ.
	 */
	public boolean equals(Object other) {

		if (!(other instanceof TesUsuarioSitePK)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		TesUsuarioSitePK castOther = (TesUsuarioSitePK) other;

		return new EqualsBuilder().append(this.getImpresion(), castOther.getImpresion()).append(this.getIdPersona(),
				castOther.getIdPersona()).isEquals();
	}

	public int hashCode() {

		// The hash order differs from the equals order, which is harmless because both methods use
		// the same two fields.
		return new HashCodeBuilder().append(this.getIdPersona()).append(this.getImpresion()).toHashCode();
	}

}
