/*
 * Holds the same four values as CuentaIxeTerceros but keeps rimNo as an Integer instead of a Long.
 * Moving a value between the two classes therefore needs an explicit conversion.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

public class CuentaPhoenix implements Serializable {
	private static final long serialVersionUID = 1L;

	private String acctNo;
	private String acctType;
	private Integer rimNo;
	private String nombre;

	public CuentaPhoenix() {

	}

	/**
	 * nombre is not a parameter here and stays null until setNombre is called.
	 */
	public CuentaPhoenix(String acctNo, String acctType, Integer rimNo) {
		super();
		this.acctNo = acctNo;
		this.acctType = acctType;
		this.rimNo = rimNo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getAcctNo() {
		return acctNo;
	}

	public String getAcctType() {
		return acctType;
	}

	public Integer getRimNo() {
		return rimNo;
	}
	
	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}

	public void setRimNo(Integer rimNo) {
		this.rimNo = rimNo;
	}
	
	/**
	 * Builds one line from three fields only and leaves nombre out. With acctNo "123", acctType
	 * "CHK" and rimNo 7 it yields "Cuenta: 123 Tipo: CHK Rim: 7", and a null field prints as
	 * "null".
	 */
	public String toString(){
		return new StringBuffer().append("Cuenta: ").append(acctNo).append(" Tipo: ")
						.append(acctType).append(" Rim: ").append(rimNo).toString(); 
	}
}
