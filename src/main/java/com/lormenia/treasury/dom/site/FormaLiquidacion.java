/*
 * Holds a settlement method as a description, an account number and a bank id, with
 * package-private fields and no validation. The no-argument constructor leaves all three null
 * until the setters run.
 */
package com.lormenia.treasury.dom.site;

public class FormaLiquidacion {

	String descripcion = null;
	String noCuenta = null;
	Long idBanco;
		
	public FormaLiquidacion() {
	}
	
	public FormaLiquidacion(String descripcion, String noCuenta, Long idBanco) {
		this.descripcion = descripcion;
		this.noCuenta = noCuenta;
		this.idBanco = idBanco;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setNoCuenta(String noCuenta) {
		this.noCuenta = noCuenta;
	}
	public String getNoCuenta() {
		return noCuenta;
	}
	public void setIdBanco(Long idBanco) {
		this.idBanco = idBanco;
	}
	public Long getIdBanco() {
		return idBanco;
	}
}
