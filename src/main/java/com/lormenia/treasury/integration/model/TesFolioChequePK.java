/*
 * Composite key value object pairing a cheque folio string with a liquidation-detail id. Its
 * string form, equality and hash code all read the two fields through the getters. Because the
 * setters change both fields, changing a key after it is stored in a hash-based collection changes
 * its hash code.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key holding folioCheque and idDetalleLiquidacion.
 */
public class TesFolioChequePK implements Serializable {
	/**
	 * Fixed serialization version; changing it makes previously serialized keys unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String folioCheque;
	private Long idDetalleLiquidacion;

	public TesFolioChequePK(String folioCheque, Long idDetalleLiquidacion) {
		this.folioCheque = folioCheque;
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}

	/**
	 * This constructor leaves both fields null; they are filled later through the setters.
	 */
	public TesFolioChequePK() {
	}

	public String getFolioCheque() {
		return this.folioCheque;
	}

	public void setFolioCheque(String folioCheque) {
		this.folioCheque = folioCheque;
	}

	public Long getIdDetalleLiquidacion() {
		return this.idDetalleLiquidacion;
	}

	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}

	public String toString() {
		// With the default style, folio "A1" and id 7 print as the class name and identity hash
		// followed by [Folio cheque=A1,Id del detalle=7].
		return new ToStringBuilder(this).append("Folio cheque",
				getFolioCheque()).append("Id del detalle",
				getIdDetalleLiquidacion()).toString();
	}

	/**
	 * Equality compares folioCheque and idDetalleLiquidacion. hashCode uses the same two
	 * fields, so the two stay consistent.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		// instanceof is false for null, so equals(null) returns false before any cast.
		if (!(other instanceof TesFolioChequePK))
			return false;
		TesFolioChequePK castOther = (TesFolioChequePK) other;
		return new EqualsBuilder()
				.append(getFolioCheque(), castOther.getFolioCheque())
				.append(getIdDetalleLiquidacion(), castOther.getIdDetalleLiquidacion())
				.isEquals();
	}

	public int hashCode() {
		// Null fields are accepted and add a fixed amount, so keys with unset fields still hash,
		// matching how equals treats nulls.
		return new HashCodeBuilder().append(getFolioCheque())
				.append(getIdDetalleLiquidacion()).toHashCode();
	}
}
