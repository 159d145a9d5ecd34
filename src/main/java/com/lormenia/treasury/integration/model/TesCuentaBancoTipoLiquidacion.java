/*
 * Links an account at another bank to a settlement type and form, with a status, as a mutable
 * bean. Identity is the composite key comp_id, compared through its own equals and hashCode.
 * Neither the status nor the two related objects take part in that identity.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Cuenta de banco habilitada para un tipo y forma de liquidacion (TES_CUENTA_BANCO_TIPLIQ). La
 * identidad es comp_id; toString no recorre las relaciones.
 */
public class TesCuentaBancoTipoLiquidacion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the composite key. Equality of two links follows the equals of
	 * TesCuentaBancoTipoLiquidacionPK, and a null comp_id on both sides counts as equal.
	 */
	private TesCuentaBancoTipoLiquidacionPK comp_id;
	private String status;
	private TesTipoFormaLiquidacion tesTipoFormaLiquidacion;
	private TesCuentaOtroBanco tesCuentaOtroBanco;

	public TesCuentaBancoTipoLiquidacion() {
	}

	public TesCuentaBancoTipoLiquidacionPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(TesCuentaBancoTipoLiquidacionPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public TesTipoFormaLiquidacion getTesTipoFormaLiquidacion() {
		return tesTipoFormaLiquidacion;
	}

	public void setTesTipoFormaLiquidacion(TesTipoFormaLiquidacion tesTipoFormaLiquidacion) {
		this.tesTipoFormaLiquidacion = tesTipoFormaLiquidacion;
	}

	public TesCuentaOtroBanco getTesCuentaOtroBanco() {
		return tesCuentaOtroBanco;
	}

	public void setTesCuentaOtroBanco(TesCuentaOtroBanco tesCuentaOtroBanco) {
		this.tesCuentaOtroBanco = tesCuentaOtroBanco;
	}

	/**
	 * Prints only the key and the status, so logging never reaches into the related form or
	 * account objects.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", getComp_id())
				.append("status", getStatus())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TesCuentaBancoTipoLiquidacion)) return false;
		TesCuentaBancoTipoLiquidacion castOther = (TesCuentaBancoTipoLiquidacion) other;
		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	/**
	 * Hashes comp_id alone, which matches what equals compares.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}
}
