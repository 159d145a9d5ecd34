/*
 * Composite key made of a persona id, an account number and a role id. equals and hashCode use the
 * same three fields, so keys that are equal always hash alike and can serve as map keys or set
 * members.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BupPersonaCuentaRolPK implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long idPersona = null;
	private String numeroCuenta = null;
	private String idRol = null;

	public BupPersonaCuentaRolPK() {

	}

	public BupPersonaCuentaRolPK(Long idPersona, String numeroCuenta,
			String idRol) {
		this.idPersona = idPersona;
		this.numeroCuenta = numeroCuenta;
		this.idRol = idRol;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public String getIdRol() {
		return idRol;
	}

	public void setIdRol(String idRol) {
		this.idRol = idRol;
	}

	public String getNumeroCuenta() {
		return numeroCuenta;
	}

	public void setNumeroCuenta(String numeroCuenta) {
		this.numeroCuenta = numeroCuenta;
	}

	public boolean equals(Object o) {
		boolean ret = false;
		// Null or any other type gives false; there is no same-object shortcut, so an object is
		// equal to itself only when its fields pass the checks below.
		if (!(o instanceof BupPersonaCuentaRolPK)) {
			ret = false;
		} else {
			BupPersonaCuentaRolPK prc = (BupPersonaCuentaRolPK) o;
			// Calls equals on this key's own fields, so all three must be non-null before
			// comparing; null fields on the other key simply make the result false.
			if (this.idPersona.equals(prc.getIdPersona())
					&& this.idRol.equals(prc.getIdRol())
					&& this.numeroCuenta.equals(prc.getNumeroCuenta())) {
				ret = true;
			} else
				ret = false;

		}
		return ret;
	}

	public int hashCode() {
		// Unlike equals, HashCodeBuilder accepts null fields, so hashing works on a partly filled
		// key.
		return new HashCodeBuilder().append(idPersona).append(idRol).append(
				numeroCuenta).toHashCode();
	}

}
