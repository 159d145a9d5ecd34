/*
 * Ties a BupPersona and a BupCuentaContrato to a composite key held in a BupPersonaCuentaRolPK,
 * plus a status string. Every field starts null, and because no constructor takes values, each
 * must be filled through a setter. No equals is defined, so instances compare by identity.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class BupPersonaCuentaRol implements Serializable {

	private BupPersonaCuentaRolPK id = null;

	private String status = null;

	private BupCuentaContrato cuenta = null;

	private BupPersona persona = null;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
		public BupPersonaCuentaRolPK getId() {
		return id;
		}

		public void setId(BupPersonaCuentaRolPK id) {
		this.id = id;
		}
	
		public BupCuentaContrato getCuenta() {
			return cuenta;
		}

		public void setCuenta(BupCuentaContrato cuenta) {
			this.cuenta = cuenta;
		}

		public BupPersona getPersona() {
			return persona;
		}

		public void setPersona(BupPersona persona) {
			this.persona = persona;
		}

}
