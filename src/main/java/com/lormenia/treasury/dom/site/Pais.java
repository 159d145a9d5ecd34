package com.lormenia.treasury.dom.site;

/**
 * Pais de la BUP (idPais de texto y descripcion) para documentos impresos. No es
 * dom.common.Pais, que es el catalogo de paises de tesoreria.
 */
public class Pais {

	private String idPais;
	private String descripcion;

	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
