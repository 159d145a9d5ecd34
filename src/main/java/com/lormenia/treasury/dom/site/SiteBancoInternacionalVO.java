package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Neither equals nor hashCode is overridden. Two instances are equal only when they are the same
 * object, even if they share the same idBancoInternacional.
 */
public class SiteBancoInternacionalVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long idBancoInternacional;
	private String nombre;
	private String pais;
	private String estado;
	private String ciudad;
	private String numeroRuteoPais;
	private String claveRuteoPais;
	private String claveSwift;
	private String claveChips;
	private String status;

	/**
	 * Leaves every field null. The setters fill the fields one at a time.
	 */
	public SiteBancoInternacionalVO() {
		super();
	}
	
	/**
	 * Stores the arguments as given. No field is checked, so nulls and empty strings pass straight
	 * through.
	 */
	public SiteBancoInternacionalVO(Long idBancoInternacional, String nombre,
			String pais, String estado, String ciudad,
			String numeroRuteoPais, String claveRuteoPais, String claveSwift,
			String claveChips, String status) {
		super();
		this.idBancoInternacional = idBancoInternacional;
		this.nombre = nombre;
		this.pais = pais;
		this.estado = estado;
		this.ciudad = ciudad;
		this.numeroRuteoPais = numeroRuteoPais;
		this.claveRuteoPais = claveRuteoPais;
		this.claveSwift = claveSwift;
		this.claveChips = claveChips;
		this.status = status;
	}
	/**
	 * @return Returns the ciudad.
	 */
	public String getCiudad() {
		return ciudad;
	}
	/**
	 * @param ciudad The ciudad to set.
	 */
	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}
	/**
	 * @return Returns the claveChips.
	 */
	public String getClaveChips() {
		return claveChips;
	}
	/**
	 * @param claveChips The claveChips to set.
	 */
	public void setClaveChips(String claveChips) {
		this.claveChips = claveChips;
	}
	/**
	 * @return Returns the claveRuteoPais.
	 */
	public String getClaveRuteoPais() {
		return claveRuteoPais;
	}
	/**
	 * @param claveRuteoPais The claveRuteoPais to set.
	 */
	public void setClaveRuteoPais(String claveRuteoPais) {
		this.claveRuteoPais = claveRuteoPais;
	}
	/**
	 * @return Returns the claveSwift.
	 */
	public String getClaveSwift() {
		return claveSwift;
	}
	/**
	 * @param claveSwift The claveSwift to set.
	 */
	public void setClaveSwift(String claveSwift) {
		this.claveSwift = claveSwift;
	}
	/**
	 * @return Returns the estado.
	 */
	public String getEstado() {
		return estado;
	}
	/**
	 * @param estado The estado to set.
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}
	/**
	 * @return Returns the idBancoInternacional.
	 */
	public Long getIdBancoInternacional() {
		return idBancoInternacional;
	}
	/**
	 * @param idBancoInternacional The idBancoInternacional to set.
	 */
	public void setIdBancoInternacional(Long idBancoInternacional) {
		this.idBancoInternacional = idBancoInternacional;
	}
	/**
	 * @return Returns the nombre.
	 */
	public String getNombre() {
		return nombre;
	}
	/**
	 * @param nombre The nombre to set.
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	/**
	 * @return Returns the numeroRuteoPais.
	 */
	public String getNumeroRuteoPais() {
		return numeroRuteoPais;
	}
	/**
	 * @param numeroRuteoPais The numeroRuteoPais to set.
	 */
	public void setNumeroRuteoPais(String numeroRuteoPais) {
		this.numeroRuteoPais = numeroRuteoPais;
	}
	/**
	 * @return Returns the pais.
	 */
	public String getPais() {
		return pais;
	}
	/**
	 * @param pais The pais to set.
	 */
	public void setPais(String pais) {
		this.pais = pais;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * The labels are free text meant for logs, and nothing here parses them. With the default
	 * ToStringBuilder style, null fields print as <null>.
	 */
	public String toString() { 
		return new ToStringBuilder(this)
		.append("Id Banco: ", this.idBancoInternacional)
		.append("Nombre: ", this.nombre)
		.append("ciudad: ", this.ciudad)
		.append("estado: ", this.estado)
		.append("pais:", this.pais)
		.append("Clave Pais: ", this.pais)
		.append("Clave Ruteo Pais: ", this.claveRuteoPais)
		.append("Clave Swift: ", this.claveSwift)
		.append("Numero Ruteo Pais", this.numeroRuteoPais)
		.toString();
	}

}
