/*
 * Holds a person's registry data: identifiers, names, country, sector, risk flag and audit fields.
 * Equality and hashing rest on idPersona alone. The two name fields are read through getNombre,
 * which uses isPersonaFisica to decide which of them to prefer; both of these methods read
 * tipoPersona, so tipoPersona must be set before either is called.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BupPersona implements Serializable {
	private static final long serialVersionUID = 1L;
	private String actividadGiro;
	private Boolean altoRiesgo;
	private Integer bilytics;
	private Date fechaAlta;
	private Date fechaRegistroAltoRiesgo;
	private Date fechaUltimaModificacion;
	private String idActividad;
	private String idPais;
	private Long idPersona;
	private Long idSector;
	private String idTipoInversionista;
	private String manejoImpuestos;
	private String nip;
	private String nombreComercial; // razon social
	private String nombreCorto; // nombres y apellidos
	private String rfc;
	private String tipoPersona;
	private String usuarioUltimaModificacion;
	/**
	 * Has a getter and setter but is not among the constructor's arguments, so it stays null
	 * unless set explicitly.
	 */
	private String clavesReferenciaPersona;

	public String getActividadGiro() {
		return actividadGiro;
	}

	public Boolean getAltoRiesgo() {
		return altoRiesgo;
	}

	public Integer getBilytics() {
		return bilytics;
	}

	public Date getFechaAlta() {
		return fechaAlta;
	}

	public Date getFechaRegistroAltoRiesgo() {
		return fechaRegistroAltoRiesgo;
	}

	public Date getFechaUltimaModificacion() {
		return fechaUltimaModificacion;
	}

	public String getIdActividad() {
		return idActividad;
	}

	public String getIdPais() {
		return idPais;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public Long getIdSector() {
		return idSector;
	}

	public String getIdTipoInversionista() {
		return idTipoInversionista;
	}

	public String getManejoImpuestos() {
		return manejoImpuestos;
	}

	public String getNip() {
		return nip;
	}

	public String getNombreComercial() {
		return nombreComercial;
	}

	public String getNombreCorto() {
		return nombreCorto;
	}

	public String getRfc() {
		return rfc;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public String getUsuarioUltimaModificacion() {
		return usuarioUltimaModificacion;
	}

	public void setActividadGiro(String actividadGiro) {
		this.actividadGiro = actividadGiro;
	}

	public void setAltoRiesgo(Boolean altoRiesgo) {
		this.altoRiesgo = altoRiesgo;
	}

	public void setBilytics(Integer bilytics) {
		this.bilytics = bilytics;
	}

	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	public void setFechaRegistroAltoRiesgo(Date fechaRegistroAltoRiesgo) {
		this.fechaRegistroAltoRiesgo = fechaRegistroAltoRiesgo;
	}

	public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
		this.fechaUltimaModificacion = fechaUltimaModificacion;
	}

	public void setIdActividad(String idActividad) {
		this.idActividad = idActividad;
	}

	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public void setIdSector(Long idSector) {
		this.idSector = idSector;
	}

	public void setIdTipoInversionista(String idTipoInversionista) {
		this.idTipoInversionista = idTipoInversionista;
	}

	public void setManejoImpuestos(String manejoImpuestos) {
		this.manejoImpuestos = manejoImpuestos;
	}

	public void setNip(String nip) {
		this.nip = nip;
	}

	public void setNombreComercial(String nombreComercial) {
		this.nombreComercial = nombreComercial;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public void setUsuarioUltimaModificacion(String usuarioUltimaModificacion) {
		this.usuarioUltimaModificacion = usuarioUltimaModificacion;
	}

	public String getClavesReferenciaPersona() {
		return clavesReferenciaPersona;
	}

	public void setClavesReferenciaPersona(String clavesReferenciaPersona) {
		this.clavesReferenciaPersona = clavesReferenciaPersona;
	}

	/**
	 * Compares only idPersona through EqualsBuilder, so two personas with a null id are equal, and
	 * one with an id never equals one without.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BupPersona)) {
			return false;
		}
		BupPersona castOther = (BupPersona) other;
		return new EqualsBuilder().append(this.getIdPersona(),
				castOther.getIdPersona()).isEquals();
	}

	public int hashCode() {
		// Uses the same single field as equals, keeping equal personas in the same hash bucket; a
		// null id hashes to 629.
		return new HashCodeBuilder().append(this.getIdPersona()).toHashCode();
	}

	/**
	 * @return True if Persona is a Physical Person, false otherwise.
	 */
	public boolean isPersonaFisica() {
		// Trims before comparing, so "PF " or " AE" still count. tipoPersona must not be null
		// here, because trim is called on it directly; any other non-null value, such as "XX",
		// returns false.
		if ("PF".equals(tipoPersona.trim()) || "AE".equals(tipoPersona.trim())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the full name of this persona
	 */
	public String getNombre() {
		// Picks a preferred name with a fallback to the other field. For example, with tipoPersona
		// "PF", nombreCorto "Ana Ruiz" and nombreComercial null, the result is "Ana Ruiz"; with
		// tipoPersona "XX" and nombreComercial null, it falls back to nombreCorto. If both are
		// null, the result is null.
		String pm = this.nombreComercial;
		String pf = this.nombreCorto;
		String ret = null;
		// Calls isPersonaFisica, so a null tipoPersona fails here before any name is chosen.
		if (this.isPersonaFisica()) {
			ret = (pf == null ? pm : pf);
		} else {
			ret = (pm == null ? pf : pm);
		}
		return ret;
	}

	public BupPersona() {
	}

	/**
	 * Sets every field except clavesReferenciaPersona, which keeps its default of null.
	 */
	public BupPersona(String actividadGiro, Boolean altoRiesgo,
			Integer bilytics, Date fechaAlta, Date fechaRegistroAltoRiesgo,
			Date fechaUltimaModificacion, String idActividad, String idPais,
			Long idPersona, Long idSector, String idTipoInversionista,
			String manejoImpuestos, String nip, String nombreComercial,
			String nombreCorto, String rfc, String tipoPersona,
			String usuarioUltimaModificacion) {
		this.actividadGiro = actividadGiro;
		this.altoRiesgo = altoRiesgo;
		this.bilytics = bilytics;
		this.fechaAlta = fechaAlta;
		this.fechaRegistroAltoRiesgo = fechaRegistroAltoRiesgo;
		this.fechaUltimaModificacion = fechaUltimaModificacion;
		this.idActividad = idActividad;
		this.idPais = idPais;
		this.idPersona = idPersona;
		this.idSector = idSector;
		this.idTipoInversionista = idTipoInversionista;
		this.manejoImpuestos = manejoImpuestos;
		this.nip = nip;
		this.nombreComercial = nombreComercial;
		this.nombreCorto = nombreCorto;
		this.rfc = rfc;
		this.tipoPersona = tipoPersona;
		this.usuarioUltimaModificacion = usuarioUltimaModificacion;
	}

}
