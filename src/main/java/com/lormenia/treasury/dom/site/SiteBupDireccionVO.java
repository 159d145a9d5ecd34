/*
 * Carries one address record as a serializable bean: each field is written by its setter and
 * returned unchanged by its getter, with no validation, defaults or derived values. The wrapper
 * types (Long, Boolean, Integer, Float) let every field be null when it was never set. Date fields
 * are held by reference, so the object a caller passes in or gets back is the one this VO keeps.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.Date;

/**
 * Value Object de la direccion de la BUP (BupDireccion), copiado campo por campo por
 * Binder.copiaBupDireccion.
 */
public class SiteBupDireccionVO implements Serializable {

	/**
	 * Fixed at 1L, so instances serialized earlier still deserialize after compatible changes such
	 * as added fields; changing this value makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * idDireccion identifies this address and idPersona the person it belongs to; both may be
	 * null, and unboxing a null one into a long throws NullPointerException.
	 */
	private Long idDireccion;
	private Long idPersona;
	private String idTipoDireccion;
	/**
	 * Three states: true, false and null. A test written as if (vo.getEsFiscal()) throws
	 * NullPointerException on null, while Boolean.TRUE.equals(vo.getEsFiscal()) treats null as
	 * false.
	 */
	private Boolean esFiscal;
	/**
	 * The text fields down to codigoPostal are stored as given; codigoPostal is a String, so the
	 * leading zero of a value such as 01000 is kept.
	 */
	private String calleYNumero;
	private String colonia;
	private String ciudad;
	private String delegacionMunicipio;
	private String entidadFederativa;
	private String codigoPostal;
	/**
	 * idPais is a String here, while ClientData keeps its idPais as a Long, so values moved
	 * between the two need an explicit conversion.
	 */
	private String idPais;
	private String idTipoComprobante;
	private String noComprobante;
	/**
	 * Like fechaStatus and fechaUltimaModificacion, this Date is shared with whoever set or read
	 * it; calling setTime on that object changes the value this VO holds.
	 */
	private Date fechaExpideComprobante;
	private String entreCalles;
	/**
	 * status is free text with no allowed set enforced here, and setStatus does not touch
	 * fechaStatus, so the two stay in step only when the caller sets both.
	 */
	private String status;
	private Date fechaStatus;
	private String usuarioUltimaModificacion;
	private Date fechaUltimaModificacion;
	private String idDocumento;
	private String idTipoDocumento;
	private Integer bilytics;
	/**
	 * Both coordinates are Float wrappers and each may be null on its own, so code using one
	 * cannot assume the other is set.
	 */
	private Float coordenadaX;
	private Float coordenadaY;
	private String rumbo;

	public Long getIdDireccion() {
		return idDireccion;
	}

	public void setIdDireccion(Long idDireccion) {
		this.idDireccion = idDireccion;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public String getIdTipoDireccion() {
		return idTipoDireccion;
	}

	public void setIdTipoDireccion(String idTipoDireccion) {
		this.idTipoDireccion = idTipoDireccion;
	}

	public Boolean getEsFiscal() {
		return esFiscal;
	}

	public void setEsFiscal(Boolean esFiscal) {
		this.esFiscal = esFiscal;
	}

	public String getCalleYNumero() {
		return calleYNumero;
	}

	public void setCalleYNumero(String calleYNumero) {
		this.calleYNumero = calleYNumero;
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

	public String getIdPais() {
		return idPais;
	}

	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}

	public String getIdTipoComprobante() {
		return idTipoComprobante;
	}

	public void setIdTipoComprobante(String idTipoComprobante) {
		this.idTipoComprobante = idTipoComprobante;
	}

	public String getNoComprobante() {
		return noComprobante;
	}

	public void setNoComprobante(String noComprobante) {
		this.noComprobante = noComprobante;
	}

	public Date getFechaExpideComprobante() {
		return fechaExpideComprobante;
	}

	public void setFechaExpideComprobante(Date fechaExpideComprobante) {
		this.fechaExpideComprobante = fechaExpideComprobante;
	}

	public String getEntreCalles() {
		return entreCalles;
	}

	public void setEntreCalles(String entreCalles) {
		this.entreCalles = entreCalles;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getFechaStatus() {
		return fechaStatus;
	}

	public void setFechaStatus(Date fechaStatus) {
		this.fechaStatus = fechaStatus;
	}

	public String getUsuarioUltimaModificacion() {
		return usuarioUltimaModificacion;
	}

	public void setUsuarioUltimaModificacion(String usuarioUltimaModificacion) {
		this.usuarioUltimaModificacion = usuarioUltimaModificacion;
	}

	public Date getFechaUltimaModificacion() {
		return fechaUltimaModificacion;
	}

	public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
		this.fechaUltimaModificacion = fechaUltimaModificacion;
	}

	public String getIdDocumento() {
		return idDocumento;
	}

	public void setIdDocumento(String idDocumento) {
		this.idDocumento = idDocumento;
	}

	public String getIdTipoDocumento() {
		return idTipoDocumento;
	}

	public void setIdTipoDocumento(String idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	public Integer getBilytics() {
		return bilytics;
	}

	public void setBilytics(Integer bilytics) {
		this.bilytics = bilytics;
	}

	public Float getCoordenadaX() {
		return coordenadaX;
	}

	public void setCoordenadaX(Float coordenadaX) {
		this.coordenadaX = coordenadaX;
	}

	public Float getCoordenadaY() {
		return coordenadaY;
	}

	public void setCoordenadaY(Float coordenadaY) {
		this.coordenadaY = coordenadaY;
	}

	public String getRumbo() {
		return rumbo;
	}

	public void setRumbo(String rumbo) {
		this.rumbo = rumbo;
	}
}
