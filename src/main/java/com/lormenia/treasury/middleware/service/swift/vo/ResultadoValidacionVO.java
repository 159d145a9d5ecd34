/*
 * Plain holder for four values that callers set and read: a boolean flag and three strings, which
 * stay false and null until a setter runs; nothing here derives one value from another.
 */
package com.lormenia.treasury.middleware.service.swift.vo;

public class ResultadoValidacionVO {

	private boolean tienesCharsInvalidos = false;
	private String caracteresInvalidos = null;
	private String cadenaCorrecta = null;
	private String cadenaOriginal = null;
	
	/**
	 * Accessor for the flag, without a get or is prefix, so callers must use this exact name.
	 */
	public boolean tienesCharsInvalidos() {
		return tienesCharsInvalidos;
	}
	public void setTienesCharsInvalidos(boolean tienesCharsInvalidos) {
		this.tienesCharsInvalidos = tienesCharsInvalidos;
	}
	public String getCaracteresInvalidos() {
		return caracteresInvalidos;
	}
	public void setCaracteresInvalidos(String caracteresInvalidos) {
		this.caracteresInvalidos = caracteresInvalidos;
	}
	public String getCadenaCorrecta() {
		return cadenaCorrecta;
	}
	public void setCadenaCorrecta(String cadenaCorrecta) {
		this.cadenaCorrecta = cadenaCorrecta;
	}
	public String getCadenaOriginal() {
		return cadenaOriginal;
	}
	public void setCadenaOriginal(String cadenaOriginal) {
		this.cadenaOriginal = cadenaOriginal;
	}
}
