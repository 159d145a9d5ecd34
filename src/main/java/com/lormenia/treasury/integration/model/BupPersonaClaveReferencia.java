/*
 * Records a reference key assigned to a persona, with a status and audit fields. An optional
 * earlier persona id can be kept alongside the current one. The class defines no equals or
 * hashCode, so two instances are equal only when they are the same object. toString prints the
 * ids, key, date and status for logging, but not the user.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

public class BupPersonaClaveReferencia implements Serializable {
	/**
	 * Set only through its setter; neither constructor fills it, so it is null unless assigned.
	 */
	private Long idPersonaAnterior;
	private Long idPersona;
	private String claveReferencia;
	private String status;
	private String usuarioUltMod;
	private Date fechaUltMod;
	
	/**
	 * CTOR
	 */
	public BupPersonaClaveReferencia() {}
	/**
	 * Leaves status and usuarioUltMod null.
	 */
	public BupPersonaClaveReferencia(Long idPersona, String claveReferencia, Date fechaUltMod) {
		this.idPersona = idPersona;
		this.claveReferencia = claveReferencia;
		this.fechaUltMod = fechaUltMod;
	}
	/**
	 * Sets everything except idPersonaAnterior.
	 */
	public BupPersonaClaveReferencia(Long idPersona, String claveReferencia, String status,
			String usuarioUltMod, Date fechaUltMod) {
		this.idPersona = idPersona;
		this.claveReferencia = claveReferencia;
		this.status = status;
		this.usuarioUltMod = usuarioUltMod;
		this.fechaUltMod = fechaUltMod;
	}
	
	public Long getIdPersonaAnterior() {
		return idPersonaAnterior;
	}
	public void setIdPersonaAnterior(Long idPersonaAnterior) {
		this.idPersonaAnterior = idPersonaAnterior;
	}
	
	public Long getIdPersona() {
		return idPersona;
	}
	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}
	
	public String getClaveReferencia() {
		return claveReferencia;
	}
	public void setClaveReferencia(String claveReferencia) {
		this.claveReferencia = claveReferencia;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getUsuarioUltMod() {
		return usuarioUltMod;
	}
	public void setUsuarioUltMod(String usuarioUltMod) {
		this.usuarioUltMod = usuarioUltMod;
	}
	
	public Date getFechaUltMod() {
		return fechaUltMod;
	}
	public void setFechaUltMod(Date fechaUltMod) {
		this.fechaUltMod = fechaUltMod;
	}
	
	
	/**
	 * toString Representación de la clase
	 * @return String
	 */
	 
	public String toString() {
		// StringBuffer prints any null field as the text "null", so a record built with the
		// three-argument constructor shows "status: null".
		return new StringBuffer()
		.append("idPersonaAnterior: ").append(idPersonaAnterior)
		.append(" idPersonal: ").append(idPersona)
		.append(" clave Referencia: ").append(claveReferencia)
		.append(" fecha Ultima modificacion: ").append(fechaUltMod)
		.append(" status: ").append(status).toString();
		
	}

}
