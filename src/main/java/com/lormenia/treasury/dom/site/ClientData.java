/*
 * Holds one person's identity data for printed documents and transfer files as a plain bean; each
 * getter returns what its setter stored, and an unset field reads as null.
 */
package com.lormenia.treasury.dom.site;

/**
 * Datos de una persona (cliente, beneficiario o promotor) para imprimir documentos y generar
 * archivos de transferencia. Lo llena PrintServicesDao.getClient.
 */
public class ClientData {

	/**
	 * Both ids are Long wrappers, so they can be null, and unboxing a null one into a long throws
	 * NullPointerException.
	 */
	private Long idCliente;
	private Long idPais;
	/**
	 * rfc has a setter but no getter in this class.
	 */
	private String rfc;
	private String tipoPersona;
	private String nombreComercial;
	private String nombreCorto;

	public Long getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Long idCliente) {
		this.idCliente = idCliente;
	}

	public Long getIdPais() {
		return idPais;
	}

	public void setIdPais(Long idPais) {
		this.idPais = idPais;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public String getNombreComercial() {
		return nombreComercial;
	}

	public void setNombreComercial(String nombreComercial) {
		this.nombreComercial = nombreComercial;
	}

	public String getNombreCorto() {
		return nombreCorto;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}
}
