/*
 * Holds one address as plain mutable fields that setters fill and getters read back, with no
 * validation or conversion; each String field starts as null and the id as 0 until its setter
 * runs.
 */
package com.lormenia.treasury.facturacionv2.vo;

/**
 * Direccion de la BUP (BUP_DIRECCION) usada en la factura v2, como domicilio fiscal o de mensajeria.
 */
public class DireccionVO {

	/**
	 * A primitive long, so an address whose id was never set reads as 0 rather than null.
	 */
	private long id_direccion;
	/**
	 * The flag is kept as a String, not a boolean, so any text passed in is stored as given.
	 */
	private String esFiscal;
	private String calle;
	private String colonia;
	private String ciudad;
	private String delegacionMunicipio;
	private String entidadFederativa;
	private String codigoPostal;
	/**
	 * The country id is a String, unlike the numeric id_direccion, so no parsing happens here.
	 */
	private String id_pais;
	/**
	 * Street numbers are Strings, so text such as letters or leading zeros is kept exactly as
	 * passed.
	 */
	private String numeroExt;
	private String numeroInt;

	public long getId_direccion() { return id_direccion; }
	public void setId_direccion(long id_direccion) { this.id_direccion = id_direccion; }
	public void setEsFiscal(String esFiscal) { this.esFiscal = esFiscal; }
	public String getCalle() { return calle; }
	public void setCalle(String calle) { this.calle = calle; }
	public String getColonia() { return colonia; }
	public void setColonia(String colonia) { this.colonia = colonia; }
	public String getCiudad() { return ciudad; }
	public void setCiudad(String ciudad) { this.ciudad = ciudad; }
	public String getDelegacionMunicipio() { return delegacionMunicipio; }
	public void setDelegacionMunicipio(String delegacionMunicipio) { this.delegacionMunicipio = delegacionMunicipio; }
	public String getEntidadFederativa() { return entidadFederativa; }
	public void setEntidadFederativa(String entidadFederativa) { this.entidadFederativa = entidadFederativa; }
	public String getCodigoPostal() { return codigoPostal; }
	public void setCodigoPostal(String codigoPostal) { this.codigoPostal = codigoPostal; }
	public String getId_pais() { return id_pais; }
	public void setId_pais(String id_pais) { this.id_pais = id_pais; }
	public String getNumeroExt() { return numeroExt; }
	public void setNumeroExt(String numeroExt) { this.numeroExt = numeroExt; }
	public String getNumeroInt() { return numeroInt; }
	public void setNumeroInt(String numeroInt) { this.numeroInt = numeroInt; }
}
