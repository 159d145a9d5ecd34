/*
 * Serializable bean holding one account-type catalog row as six String fields, each null until set
 * after the no-argument constructor. Identity rests on idTipoCuenta alone, because equals and
 * hashCode both read only that field, so rows differing in other fields collapse together in sets
 * or map keys.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Account type catalog entry. toString shows only the type, origin and description.
 */
public class BupTipoCuentaContrato implements Serializable {

	/**
	 * Field uid
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sole key for equals and hashCode; changing it while the object sits in a HashSet or HashMap
	 * leaves it filed under its old hash.
	 */
	private String idTipoCuenta = null;
	private String idTipoOrigen = null;
	private String idSubTipoOrigen = null;
	private String descripcion = null;
	/**
	 * Stored as a String flag rather than a Boolean.
	 */
	private String esEje = null;
	/**
	 * No setter checks its value, so any string or null is stored as given.
	 */
	private String idMoneda = null;
	
	//constructores
	public BupTipoCuentaContrato(){
		
	}

	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getEsEje() {
		return esEje;
	}
	public void setEsEje(String esEje) {
		this.esEje = esEje;
	}
	public String getIdMoneda() {
		return idMoneda;
	}
	public void setIdMoneda(String idMoneda) {
		this.idMoneda = idMoneda;
	}
	public String getIdSubTipoOrigen() {
		return idSubTipoOrigen;
	}
	public void setIdSubTipoOrigen(String idSubTipoOrigen) {
		this.idSubTipoOrigen = idSubTipoOrigen;
	}
	public String getIdTipoCuenta() {
		return idTipoCuenta;
	}
	public void setIdTipoCuenta(String idTipoCuenta) {
		this.idTipoCuenta = idTipoCuenta;
	}
	public String getIdTipoOrigen() {
		return idTipoOrigen;
	}
	public void setIdTipoOrigen(String idTipoOrigen) {
		this.idTipoOrigen = idTipoOrigen;
	}
	
	public String toString() {
		return new ToStringBuilder(this)
				.append("Tipo Cuenta", getIdTipoCuenta()).append(
						"Tipo Origen", getIdTipoOrigen()).append("Descripcion",
						getDescripcion()).toString();
	}

	/**
	 * Equality uses idTipoCuenta alone. Two nulls count as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The instanceof test lets a subclass instance compare equal to this class when the ids
		// match.
		if (!(other instanceof BupTipoCuentaContrato)) {
			return false;
		}
		BupTipoCuentaContrato castOther = (BupTipoCuentaContrato) other;
		return new EqualsBuilder().append(this.getIdTipoCuenta(),
				castOther.getIdTipoCuenta()).isEquals();
	}

	public int hashCode() {
		// Hashes the same single field that equals compares, so equal objects share a hash; a null
		// id still gives a fixed value.
		return new HashCodeBuilder().append(this.getIdTipoCuenta()).toHashCode();
	}
	
	
	
	
}
