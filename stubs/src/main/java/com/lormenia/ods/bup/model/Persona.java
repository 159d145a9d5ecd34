// Stand-in for the person registry's person (com.lormenia.ods.bup.model.Persona): a row of
// SITE_ADMIN.BUP_PERSONA as BupServiceData returns it.
package com.lormenia.ods.bup.model;

import java.io.Serializable;

public class Persona implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nombreCorto;

	private String tipoPersona;

	public String getNombreCorto() {
		return this.nombreCorto;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}

	public String getTipoPersona() {
		return this.tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}
}
