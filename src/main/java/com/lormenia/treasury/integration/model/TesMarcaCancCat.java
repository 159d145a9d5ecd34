/*
 * Catalogue entry for a cancellation mark: an integer id, a description and a status string, with
 * plain accessors. toString returns only the description, so an entry prints as that text, or as
 * null when no description is set.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesMarcaCancCat implements Serializable{

	private static final long serialVersionUID = 1L;
	private Integer idMarcaCanc;
	private String descripcion;
	private String statusValido;


	public TesMarcaCancCat(Integer idMarcaCanc, String descripcion,
				String statusValido) {

			this.idMarcaCanc = idMarcaCanc;
			this.descripcion = descripcion;
			this.statusValido = statusValido;
	}

	/** default constructor */
	public TesMarcaCancCat() {
	}

	public Integer getIdMarcaCanc() {
		return this.idMarcaCanc;
	}

	public void setIdMarcaCanc(Integer idMarcaCanc) {
		this.idMarcaCanc = idMarcaCanc;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Returns the description as is: null when it is unset, and no id or status is included.
	 */
	public String toString() {
		return descripcion;
	}

	public String getStatusValido() {
		return statusValido;
	}

	public void setStatusValido(String statusValido) {
		this.statusValido = statusValido;
	}

}
