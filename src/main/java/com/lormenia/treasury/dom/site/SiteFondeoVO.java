/*
 * Holds one record's id, a currency string, the four fields numbered 53 and a status, each behind
 * a plain getter and setter with no checks, so unset fields read back as null.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

public class SiteFondeoVO implements Serializable {

	/**
	 * Fixed at 1L so streams written with an earlier set of fields still deserialize, with any
	 * absent field left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so it stays null until set, and unboxing it before then throws NullPointerException.
	 */
	private Long idFondeo;
	
	private String currency32;
	
	// MT Datos Ordenante
	private String identifier53;
	private String claveBIC53;
	private String nameAddress53;
	private String opcion53;
	
	private String estatusFondeo;

	public Long getIdFondeo() {
		return idFondeo;
	}

	public void setIdFondeo(Long idFondeo) {
		this.idFondeo = idFondeo;
	}

	public String getCurrency32() {
		return currency32;
	}

	public void setCurrency32(String currency32) {
		this.currency32 = currency32;
	}

	public String getIdentifier53() {
		return identifier53;
	}

	public void setIdentifier53(String identifier53) {
		this.identifier53 = identifier53;
	}

	public String getClaveBIC53() {
		return claveBIC53;
	}

	public void setClaveBIC53(String claveBIC53) {
		this.claveBIC53 = claveBIC53;
	}

	public String getNameAddress53() {
		return nameAddress53;
	}

	public void setNameAddress53(String nameAddress53) {
		this.nameAddress53 = nameAddress53;
	}

	public String getOpcion53() {
		return opcion53;
	}

	public void setOpcion53(String opcion53) {
		this.opcion53 = opcion53;
	}

	public String getEstatusFondeo() {
		return estatusFondeo;
	}

	public void setEstatusFondeo(String estatusFondeo) {
		this.estatusFondeo = estatusFondeo;
	}

}
