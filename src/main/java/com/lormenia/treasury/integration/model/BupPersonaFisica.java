/*
 * Holds the birth date, birthplace and CURP of one natural person from the BUP, keyed by
 * idPersona, as a mutable bean with plain getters and setters.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Datos de persona fisica de la BUP (BUP_PERSONA_FISICA), por idPersona. No define equals ni
 * hashCode, igual que BupPersonaMoral.
 */
public class BupPersonaFisica implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is not used for identity. Equality is inherited from Object, so two instances
	 * with the same idPersona stay distinct in sets and maps.
	 */
	private Long idPersona;
	private Date fechaNacimiento;
	private String lugarNacimiento;
	private String curp;

	public BupPersonaFisica() {
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public Date getFechaNacimiento() {
		return fechaNacimiento;
	}

	public void setFechaNacimiento(Date fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public String getLugarNacimiento() {
		return lugarNacimiento;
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
}
