// Stand-in for the person registry's reference key of a person
// (com.lormenia.ods.bup.model.ClaveReferenciaPersona), filled from BUP_PERSONA_CLAVE_REFERENCIA.
package com.lormenia.ods.bup.model;

import java.io.Serializable;

public class ClaveReferenciaPersona implements Serializable {

	private static final long serialVersionUID = 1L;

	private String claveReferencia;

	private long idPersona;

	private long idPersonaAnterior;

	private String status;

	private UltimaModificacion ultimaModificacion;

	public String getClaveReferencia() {
		return this.claveReferencia;
	}

	public void setClaveReferencia(String claveReferencia) {
		this.claveReferencia = claveReferencia;
	}

	public long getIdPersona() {
		return this.idPersona;
	}

	public void setIdPersona(long idPersona) {
		this.idPersona = idPersona;
	}

	public long getIdPersonaAnterior() {
		return this.idPersonaAnterior;
	}

	public void setIdPersonaAnterior(long idPersonaAnterior) {
		this.idPersonaAnterior = idPersonaAnterior;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public UltimaModificacion getUltimaModificacion() {
		return this.ultimaModificacion;
	}

	public void setUltimaModificacion(UltimaModificacion ultimaModificacion) {
		this.ultimaModificacion = ultimaModificacion;
	}
}
