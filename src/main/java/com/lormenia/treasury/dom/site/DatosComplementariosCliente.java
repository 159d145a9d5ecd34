/*
 * Holds five already formatted text values for one client; nothing here parses or checks them, so
 * dates stay in whatever format the caller wrote.
 */
package com.lormenia.treasury.dom.site;

/**
 * Datos complementarios del cliente para transferencias internacionales, ya formateados como
 * texto por PrintServicesDao.getDatosComplementariosCliente.
 */
public class DatosComplementariosCliente {

	/**
	 * The two dates and the birthplace have setters only; curp and direccion are the only values
	 * this class returns.
	 */
	private String fechaDeConstitucion;
	private String fechaNacimiento;
	private String lugarNacimiento;
	private String curp;
	private String direccion;

	public void setFechaDeConstitucion(String fechaDeConstitucion) {
		this.fechaDeConstitucion = fechaDeConstitucion;
	}

	public void setFechaNacimiento(String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public void setLugarNacimiento(String lugarNacimiento) {
		this.lugarNacimiento = lugarNacimiento;
	}

	public String getCurp() {
		return curp;
	}

	public void setCurp(String curp) {
		this.curp = curp;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
}
