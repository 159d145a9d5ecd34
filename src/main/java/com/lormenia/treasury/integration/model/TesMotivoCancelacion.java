/*
 * Holds a cancellation reason as a key and a description, and provides two shared predefined
 * instances. It does not override equals, so two instances match only when they are the same
 * object.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesMotivoCancelacion implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/*Available static constants*/
	public static final TesMotivoCancelacion MOTIVO_DEFAULT = new TesMotivoCancelacion("DEFAULT","Preguntar a promotor");
	public static final TesMotivoCancelacion MOTIVO_CANC_AUTO = new TesMotivoCancelacion("AUTO","Cancelacion Automatica");
	
	private String claveMotivo;
	private String descripcionMotivo;

	public TesMotivoCancelacion(String claveMotivo, String descripcionMotivo) {
		this.claveMotivo = claveMotivo;
		this.descripcionMotivo = descripcionMotivo;
	}

	public TesMotivoCancelacion() {}

	public String getClaveMotivo() {
		return claveMotivo;
	}

	public String getDescripcionMotivo() {
		return descripcionMotivo;
	}

	public void setClaveMotivo(String claveMotivo) {
		this.claveMotivo = claveMotivo;
	}

	public void setDescripcionMotivo(String descripcionMotivo) {
		this.descripcionMotivo = descripcionMotivo;
	}
	
	/**
	 * Returns only the description, which is null for an instance built with the no-arg
	 * constructor and not yet filled in.
	 */
	public String toString() {
		return this.descripcionMotivo;
	}
	
}
