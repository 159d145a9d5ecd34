/*
 * Holds one client address as printable text plus two ids, filled field by field through setters.
 * There is no constructor logic, validation or formatting: each getter returns exactly what its
 * setter stored, and a field never set reads back as null.
 */
package com.lormenia.treasury.dom.site;

/**
 * Direccion de un cliente para documentos impresos; calleNum une calle, numero exterior e interior.
 * La llena PrintServicesDao.getAddress.
 */
public class ClientAddress {

	/**
	 * idDireccion and idPais have setters but no getters in this class, so only the six text
	 * fields can be read back from an instance.
	 */
	private Long idDireccion;
	private String idPais;
	/**
	 * Kept as one string, so the street and the numbers cannot be read apart from it here.
	 */
	private String calleNum;
	private String colonia;
	private String ciudad;
	private String delegacionMunicipio;
	private String entidadFederativa;
	private String codigoPostal;

	public void setIdDireccion(Long idDireccion) {
		this.idDireccion = idDireccion;
	}

	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}

	public String getCalleNum() {
		return calleNum;
	}

	public void setCalleNum(String calleNum) {
		this.calleNum = calleNum;
	}

	public String getColonia() {
		return colonia;
	}

	public void setColonia(String colonia) {
		this.colonia = colonia;
	}

	public String getCiudad() {
		return ciudad;
	}

	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}

	public String getDelegacionMunicipio() {
		return delegacionMunicipio;
	}

	public void setDelegacionMunicipio(String delegacionMunicipio) {
		this.delegacionMunicipio = delegacionMunicipio;
	}

	public String getEntidadFederativa() {
		return entidadFederativa;
	}

	public void setEntidadFederativa(String entidadFederativa) {
		this.entidadFederativa = entidadFederativa;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}
}
