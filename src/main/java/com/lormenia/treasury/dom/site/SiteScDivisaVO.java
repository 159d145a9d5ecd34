/*
 * Carries one currency record as a serializable bean; each getter returns what its setter stored,
 * with no checks or defaults.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

/**
 * Value Object de la divisa (ScDivisa), copiado por Binder.copiaScDivisa.
 */
public class SiteScDivisaVO implements Serializable {

	/**
	 * Fixed at 1L so instances serialized earlier still deserialize after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private String idDivisa;
	private String descripcion;
	private String tipo;
	private String iconoFname;
	/**
	 * idMoneda and orden are Integer wrappers: null when not set, and unboxing a null one into an
	 * int throws NullPointerException.
	 */
	private Integer idMoneda;
	private Integer orden;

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

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getIconoFname() {
		return iconoFname;
	}

	public void setIconoFname(String iconoFname) {
		this.iconoFname = iconoFname;
	}

	public Integer getIdMoneda() {
		return idMoneda;
	}

	public void setIdMoneda(Integer idMoneda) {
		this.idMoneda = idMoneda;
	}

	public Integer getOrden() {
		return orden;
	}

	public void setOrden(Integer orden) {
		this.orden = orden;
	}
}
