/*
 * Serializable bean for a funding header: an id, a text status, a currency code and four F53
 * fields, with plain getters and setters and no validation. It implements Liquidable, so it can be
 * passed wherever that type is expected. TesDetallesFondeos rows point back to it through their
 * tesFondeo field, while this class keeps no list of its details.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesFondeos implements Serializable,Liquidable{
	/**
	 * Fixed at 1L; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long idFondeo;
	/**
	 * Free text status with no fixed set of values here; TesDetallesFondeos keeps a separate
	 * status of its own.
	 */
	private String status;
	/**
	 * The currency code for the amounts held in the TesDetallesFondeos rows linked to this header.
	 */
	private String cveCurrencyF32;
	private String cveIdentifierF53;
	private String cveBicF53;
	private String desNameAddressF53;
	private String cveOpcionF53;

	public Long getIdFondeo() {
		return idFondeo;
	}
	public void setIdFondeo(Long idFondeo) {
		this.idFondeo = idFondeo;
	}
	
	public String getCveCurrencyF32() {
		return cveCurrencyF32;
	}
	public void setCveCurrencyF32(String cveCurrencyF32) {
		this.cveCurrencyF32 = cveCurrencyF32;
	}
	public String getCveIdentifierF53() {
		return cveIdentifierF53;
	}
	public void setCveIdentifierF53(String cveIdentifierF53) {
		this.cveIdentifierF53 = cveIdentifierF53;
	}
	public String getCveBicF53() {
		return cveBicF53;
	}
	public void setCveBicF53(String cveBicF53) {
		this.cveBicF53 = cveBicF53;
	}
	public String getDesNameAddressF53() {
		return desNameAddressF53;
	}
	public void setDesNameAddressF53(String desNameAddressF53) {
		this.desNameAddressF53 = desNameAddressF53;
	}
	public String getCveOpcionF53() {
		return cveOpcionF53;
	}
	public void setCveOpcionF53(String cveOpcionF53) {
		this.cveOpcionF53 = cveOpcionF53;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	

}
