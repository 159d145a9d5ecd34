/*
 * Holds an account number, account type, name and customer number as a serializable value with no
 * checks. The three-argument constructor delegates to the four-argument one with a null name, so
 * nombre stays null until setNombre is called.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

public class CuentaIxeTerceros implements Serializable {
	private static final long serialVersionUID = 1L;
    private String acctNo;
	private String acctType;
	private String nombre;
	private Long rimNo;
	
	public CuentaIxeTerceros() {
	}

	/**
	 * The parameter called type is what ends up in acctType.
	 */
	public CuentaIxeTerceros(String acctNo, String type, String nombre, Long rimNo) {
		this.acctNo = acctNo;
		this.acctType = type;
		this.nombre = nombre;
		this.rimNo = rimNo;
	}

	public CuentaIxeTerceros(String acctNo, String acctType, Long rimNo) {
		this(acctNo, acctType, null, rimNo);
	}
	public String getAcctNo() {
		return acctNo;
	}
	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}
	public String getAcctType() {
		return acctType;
	}
	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	public Long getRimNo() {
		return rimNo;
	}
	public void setRimNo(Long rimNo) {
		this.rimNo = rimNo;
	}
}
