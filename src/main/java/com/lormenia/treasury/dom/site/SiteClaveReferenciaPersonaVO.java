/*
 * Carries one reference key record as a serializable bean: setters store and getters return each
 * field unchanged, and any field never set reads as null.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.Date;

/**
 * Value Object de una clave de referencia de persona, copiado por
 * Binder.copiaClaveReferenciaPersona. fecha y usuario vienen de la ultima modificacion, si la hay.
 */
public class SiteClaveReferenciaPersonaVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String claveReferencia;
	private Long idPersona;
	/**
	 * idPersonaAnterior sits beside idPersona; both are Long wrappers and may be null
	 * independently of each other.
	 */
	private Long idPersonaAnterior;
	private String status;
	/**
	 * The Date is held by reference, so it is the same object as the one the caller set or reads
	 * back.
	 */
	private Date fecha;
	private String usuario;

	public String getClaveReferencia() {
		return claveReferencia;
	}

	public void setClaveReferencia(String claveReferencia) {
		this.claveReferencia = claveReferencia;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public Long getIdPersonaAnterior() {
		return idPersonaAnterior;
	}

	public void setIdPersonaAnterior(Long idPersonaAnterior) {
		this.idPersonaAnterior = idPersonaAnterior;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
