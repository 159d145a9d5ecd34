// Stand-in for the security server's response type of the faculty audit log
// (com.lormenia.ods.seguridad.model.TipoRespuesta).
package com.lormenia.ods.seguridad.model;

import java.io.Serializable;

public final class TipoRespuesta implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final TipoRespuesta AUTORIZADA = new TipoRespuesta("AUTORIZADA");

	private final String nombre;

	private TipoRespuesta(String nombre) {
		this.nombre = nombre;
	}

	public String toString() {
		return this.nombre;
	}
}
