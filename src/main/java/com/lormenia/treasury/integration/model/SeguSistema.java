/*
 * Holds one system record's settings as a mutable bean: name, description, type and account-type
 * numbers, a URL, an icon as raw bytes, audit dates and user ids, authentication and profile-lock
 * flags, a ticket grace time and an untyped set named tesMatrizs. Callers fill it through one of
 * three constructors or the setters, and read it back through the getters. Nothing is validated or
 * converted on the way in or out. Identity rests on nombre alone, which both equals and hashCode
 * use, so nombre acts as the key when instances sit in sets or maps.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SeguSistema implements Serializable {

	private static final long serialVersionUID = 1L;
	private java.lang.String nombre;
	// Fields
	private java.lang.String descripcion;
	private java.math.BigDecimal tipoSistema;
	private java.lang.String facTransfer;
	private java.lang.String facPagoServ;
	private java.math.BigDecimal idTipoUnivCta;
	private java.lang.String url;
	/**
	 * Raw icon bytes. The constructor, setter and getter pass this same array around without
	 * copying, so a change made through any holder's reference shows up in this object.
	 */
	private byte[] icono;
	private java.util.Date fechaUltMod;
	private java.util.Date fechaAlta;
	private java.math.BigDecimal idUsuarioUltMod;
	private java.math.BigDecimal idUsuarioAlta;
	private java.lang.Boolean requiereAutentificacion;
	private java.math.BigDecimal idJerarquia;
	private java.lang.Boolean bloqueaPerfil;
	private java.math.BigDecimal tiempoGraciaTicket;
	/**
	 * An untyped set whose element type is not fixed here. It is stored and returned exactly as
	 * given, and stays null when the no-argument constructor is used and no setter runs.
	 */
	private java.util.Set tesMatrizs;

	/**
	 * Full constructor of SeguSistema instances.
	 */
	public SeguSistema(
		java.lang.String nombre,
		java.lang.String descripcion,
		java.math.BigDecimal tipoSistema,
		java.lang.String facTransfer,
		java.lang.String facPagoServ,
		java.math.BigDecimal idTipoUnivCta,
		java.lang.String url,
		byte[] icono,
		java.util.Date fechaUltMod,
		java.util.Date fechaAlta,
		java.math.BigDecimal idUsuarioUltMod,
		java.math.BigDecimal idUsuarioAlta,
		java.lang.Boolean requiereAutentificacion,
		java.math.BigDecimal idJerarquia,
		java.lang.Boolean bloqueaPerfil,
		java.math.BigDecimal tiempoGraciaTicket,
		java.util.Set tesMatrizs) {
		// Assigns every argument straight to its field. Nulls are kept, and the array, the set and
		// the dates stay shared with the caller.
		this.nombre = nombre;
		this.descripcion = descripcion;
		this.tipoSistema = tipoSistema;
		this.facTransfer = facTransfer;
		this.facPagoServ = facPagoServ;
		this.idTipoUnivCta = idTipoUnivCta;
		this.url = url;
		this.icono = icono;
		this.fechaUltMod = fechaUltMod;
		this.fechaAlta = fechaAlta;
		this.idUsuarioUltMod = idUsuarioUltMod;
		this.idUsuarioAlta = idUsuarioAlta;
		this.requiereAutentificacion = requiereAutentificacion;
		this.idJerarquia = idJerarquia;
		this.bloqueaPerfil = bloqueaPerfil;
		this.tiempoGraciaTicket = tiempoGraciaTicket;
		this.tesMatrizs = tesMatrizs;
	}

	/**
	 * Simple constructor of SeguSistema instances.
	 */
	public SeguSistema() {
	}

	/**
	 * Constructor of SeguSistema instances given a subset of its fields.
	 */
	public SeguSistema(
		java.lang.String nombre,
		java.lang.String descripcion,
		java.math.BigDecimal tipoSistema,
		java.math.BigDecimal idTipoUnivCta,
		java.lang.Boolean requiereAutentificacion,
		java.lang.Boolean bloqueaPerfil,
		java.math.BigDecimal tiempoGraciaTicket,
		java.util.Set tesMatrizs) {
		// Fields this constructor does not take stay null until their setters run: facTransfer,
		// facPagoServ, url, icono, both dates, both user ids and idJerarquia.
		this.nombre = nombre;
		this.descripcion = descripcion;
		this.tipoSistema = tipoSistema;
		this.idTipoUnivCta = idTipoUnivCta;
		this.requiereAutentificacion = requiereAutentificacion;
		this.bloqueaPerfil = bloqueaPerfil;
		this.tiempoGraciaTicket = tiempoGraciaTicket;
		this.tesMatrizs = tesMatrizs;
	}

	public java.lang.String getNombre() {
		return this.nombre;
	}

	/**
	 * Changing the name changes the results of equals and hashCode. Do it only while the object is
	 * not held in a hash-based set or map, or the object can no longer be found there.
	 */
	public void setNombre(java.lang.String nombre) {
		this.nombre = nombre;
	}

	public java.lang.String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(java.lang.String descripcion) {
		this.descripcion = descripcion;
	}

	public java.math.BigDecimal getTipoSistema() {
		return this.tipoSistema;
	}

	public void setTipoSistema(java.math.BigDecimal tipoSistema) {
		this.tipoSistema = tipoSistema;
	}

	public java.lang.String getFacTransfer() {
		return this.facTransfer;
	}

	public void setFacTransfer(java.lang.String facTransfer) {
		this.facTransfer = facTransfer;
	}

	public java.lang.String getFacPagoServ() {
		return this.facPagoServ;
	}

	public void setFacPagoServ(java.lang.String facPagoServ) {
		this.facPagoServ = facPagoServ;
	}

	public java.math.BigDecimal getIdTipoUnivCta() {
		return this.idTipoUnivCta;
	}

	public void setIdTipoUnivCta(java.math.BigDecimal idTipoUnivCta) {
		this.idTipoUnivCta = idTipoUnivCta;
	}

	public java.lang.String getUrl() {
		return this.url;
	}

	public void setUrl(java.lang.String url) {
		this.url = url;
	}

	public byte[] getIcono() {
		return this.icono;
	}

	public void setIcono(byte[] icono) {
		this.icono = icono;
	}

	public java.util.Date getFechaUltMod() {
		return this.fechaUltMod;
	}

	public void setFechaUltMod(java.util.Date fechaUltMod) {
		this.fechaUltMod = fechaUltMod;
	}

	public java.util.Date getFechaAlta() {
		return this.fechaAlta;
	}

	public void setFechaAlta(java.util.Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	public java.math.BigDecimal getIdUsuarioUltMod() {
		return this.idUsuarioUltMod;
	}

	public void setIdUsuarioUltMod(java.math.BigDecimal idUsuarioUltMod) {
		this.idUsuarioUltMod = idUsuarioUltMod;
	}

	public java.math.BigDecimal getIdUsuarioAlta() {
		return this.idUsuarioAlta;
	}

	public void setIdUsuarioAlta(java.math.BigDecimal idUsuarioAlta) {
		this.idUsuarioAlta = idUsuarioAlta;
	}

	/**
	 * Returns the wrapper as stored, which may be null. A caller that unboxes it to a primitive
	 * boolean gets a NullPointerException in that case.
	 */
	public java.lang.Boolean getRequiereAutentificacion() {
		return this.requiereAutentificacion;
	}

	public void setRequiereAutentificacion(
		java.lang.Boolean requiereAutentificacion) {
		this.requiereAutentificacion = requiereAutentificacion;
	}

	public java.math.BigDecimal getIdJerarquia() {
		return this.idJerarquia;
	}

	public void setIdJerarquia(java.math.BigDecimal idJerarquia) {
		this.idJerarquia = idJerarquia;
	}

	public java.lang.Boolean getBloqueaPerfil() {
		return this.bloqueaPerfil;
	}

	public void setBloqueaPerfil(java.lang.Boolean bloqueaPerfil) {
		this.bloqueaPerfil = bloqueaPerfil;
	}

	public java.math.BigDecimal getTiempoGraciaTicket() {
		return this.tiempoGraciaTicket;
	}

	public void setTiempoGraciaTicket(java.math.BigDecimal tiempoGraciaTicket) {
		this.tiempoGraciaTicket = tiempoGraciaTicket;
	}

	public java.util.Set getTesMatrizs() {
		return this.tesMatrizs;
	}

	public void setTesMatrizs(java.util.Set tesMatrizs) {
		this.tesMatrizs = tesMatrizs;
	}

	/**
	 * Returns a string representation of the object.
	 * @return a string representation of the object.
	 */
	public String toString() {
		// Prints only nombre and descripcion. The icon bytes, the set and the other fields are
		// left out of the text.
		return new ToStringBuilder(this)
			.append("nombre", getNombre())
			.append("descripcion", getDescripcion())
			.toString();
	}

	/**
	 * Returns true if the argument is an SeguSistema instance and all 
	 * identifiers are equal, false otherwise.
	 * @param other The object to compare to.
	 * @return true if the argument is an SeguSistema instance and all 
	 * identifiers are equal, false otherwise.
	 */
	public boolean equals(Object other) {
		// An instanceof test is false for null, so equals(null) returns false before any cast.
		if ( !(other instanceof SeguSistema) ) return false;
		if (this == other) return true;
		SeguSistema castOther = (SeguSistema) other;
		// Only nombre is compared. Two objects with the same name but different descriptions or
		// flags are equal, and two with null names are equal too, since EqualsBuilder treats two
		// nulls as a match.
		return new EqualsBuilder()
			.append(this.getNombre(), castOther.getNombre())
			.isEquals();
	}

	/**
	 * Returns a hash code based on this SeguSistema identifier.
	 * @return hash code.
	 */
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37, so the result is 17*37 plus the
		// name's hash, and a null name gives 629. Keep this on the same field as equals so that
		// equal objects hash alike.
		return new HashCodeBuilder()
			.append(getNombre())
			.toHashCode();
	}

}
