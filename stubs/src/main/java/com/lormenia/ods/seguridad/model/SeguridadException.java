// Stand-in for the security server's exception (com.lormenia.ods.seguridad.model.SeguridadException).
package com.lormenia.ods.seguridad.model;

public class SeguridadException extends Exception {

	private static final long serialVersionUID = 1L;

	public SeguridadException(String mensaje) {
		super(mensaje);
	}
}
