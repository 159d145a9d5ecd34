package com.lormenia.treasury.dom.site;

/**
 * Divisa con su descripcion, tal como la regresa PrintServicesDao.
 */
public class Currency {

	private String idDivisa;
	private String descripcion;

	public String getIdDivisa() {
		return idDivisa;
	}

	public void setIdDivisa(String idDivisa) {
		this.idDivisa = idDivisa;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
