/*
 * Holds one person's fiscal address together with short and trade names, person type and tax id,
 * all as plain strings in a serializable bean. Fields are filled and read through bare accessors.
 * Nothing is validated, trimmed, joined or derived, so each value comes back exactly as it was
 * set.
 */
package com.lormenia.treasury.middleware.signature.vo;

import java.io.Serializable;

/**
 * Direccion fiscal de una persona con su nombre, tipo de persona y RFC, como la lee DirFiscal.
 * pais no viene de esa consulta; lo pone quien genera la factura.
 */
public class DirFiscalVO implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps streams written by an earlier build readable after compatible
	 * edits. Fields added later simply deserialize as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null and every setter accepts null, so readers must cope with a
	 * missing street, postal code or any other part of the address.
	 */
	private String calleNumero;
	private String ciudad;
	private String colonia;
	private String cp;
	private String delegacionMunicipio;
	private String entidadFederativa;
	private String entreCalles;
	private String tipoPersona;
	private String nombreCorto;
	private String nombreComercial;
	private String rfc;
	/**
	 * Interior and exterior numbers are kept apart from calleNumero. Nothing here joins them to it
	 * or checks them against it.
	 */
	private String numInterior;
	private String numExterior;
	private String pais;

	public String getCalleNumero() {
		return calleNumero;
	}

	public void setCalleNumero(String calleNumero) {
		this.calleNumero = calleNumero;
	}

	public String getCiudad() {
		return ciudad;
	}

	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}

	public String getColonia() {
		return colonia;
	}

	public void setColonia(String colonia) {
		this.colonia = colonia;
	}

	public String getCp() {
		return cp;
	}

	public void setCp(String cp) {
		this.cp = cp;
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

	public String getEntreCalles() {
		return entreCalles;
	}

	public void setEntreCalles(String entreCalles) {
		this.entreCalles = entreCalles;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public String getNombreCorto() {
		return nombreCorto;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}

	public String getNombreComercial() {
		return nombreComercial;
	}

	public void setNombreComercial(String nombreComercial) {
		this.nombreComercial = nombreComercial;
	}

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getNumInterior() {
		return numInterior;
	}

	public void setNumInterior(String numInterior) {
		this.numInterior = numInterior;
	}

	public String getNumExterior() {
		return numExterior;
	}

	public void setNumExterior(String numExterior) {
		this.numExterior = numExterior;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}
}
