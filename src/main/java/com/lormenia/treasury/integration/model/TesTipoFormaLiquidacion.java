/*
 * Serializable bean identified by a composite key object holding two strings. It also carries
 * scalar attributes, a link to one TesFormaLiquidacion and two raw Sets of related objects.
 * Identity is the key alone: equals and hashCode read only comp_id, so all other attributes can
 * change without affecting membership in a set or map. The two full constructors fill the fields
 * in one call, the no-argument one leaves everything at Java defaults, and the setters allow
 * filling fields in any order afterwards.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** Tipo de forma de liquidacion */
public class TesTipoFormaLiquidacion implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Composite key used by equals and hashCode. Set it before the object goes into a hash-based
	 * collection, and leave it unchanged while the object is there.
	 */
	private TesTipoFormaLiquidacionPK comp_id;
	private String nombreTipoLiquidacion;
	private String descripcion;
	private Boolean esElectronica;
	private String impresion;
	/**
	 * This is a primitive int, unlike the other scalar fields, so it reads 0 rather than null
	 * after the no-argument constructor.
	 */
	private int porcentajeLiberacion;
	private Boolean riesgoMensajeria;
	private Integer tiempoLiberacion;
	private TesFormaLiquidacion tesFormaLiquidacion;
	/**
	 * Raw Sets with no element type. The constructors and setters store the caller's Set reference
	 * as is, and the getters hand back that same reference, so changes made on either side show up
	 * on both.
	 */
	private Set tesCuentaBancoTipoLiquidacions;
	private Set tesMedioEntregaTipoFormaLiquidacions;

	public TesTipoFormaLiquidacion(
			TesTipoFormaLiquidacionPK comp_id,
			String nombreTipoLiquidacion, 
			String descripcion,
			Boolean esElectronica, 
			String impresion,
			int porcentajeLiberacion, 
			Boolean riesgoMensajeria,
			Integer tiempoLiberacion,
			TesFormaLiquidacion tesFormaLiquidacion, 
			Set tesCuentaBancoTipoLiquidacions,
			Set tesMedioEntregaTipoFormaLiquidacions) {
		this.comp_id = comp_id;
		this.nombreTipoLiquidacion = nombreTipoLiquidacion;
		this.descripcion = descripcion;
		this.esElectronica = esElectronica;
		this.impresion = impresion;
		this.porcentajeLiberacion = porcentajeLiberacion;
		this.riesgoMensajeria = riesgoMensajeria;
		this.tiempoLiberacion = tiempoLiberacion;
		this.tesFormaLiquidacion = tesFormaLiquidacion;
		this.tesCuentaBancoTipoLiquidacions = tesCuentaBancoTipoLiquidacions;
		this.tesMedioEntregaTipoFormaLiquidacions = tesMedioEntregaTipoFormaLiquidacions;
	}

	public TesTipoFormaLiquidacion() {
	}

	/**
	 * Same as the full constructor except for tiempoLiberacion and tesFormaLiquidacion, which stay
	 * null until their setters are called.
	 */
	public TesTipoFormaLiquidacion(TesTipoFormaLiquidacionPK comp_id,
			String nombreTipoLiquidacion, String descripcion,
			Boolean esElectronica, String impresion, int porcentajeLiberacion,
			Boolean riesgoMensajeria, Set tesCuentaBancoTipoLiquidacions, 
			Set tesMedioEntregaTipoFormaLiquidacions) {
		this.comp_id = comp_id;
		this.nombreTipoLiquidacion = nombreTipoLiquidacion;
		this.descripcion = descripcion;
		this.esElectronica = esElectronica;
		this.impresion = impresion;
		this.porcentajeLiberacion = porcentajeLiberacion;
		this.riesgoMensajeria = riesgoMensajeria;
		this.tesCuentaBancoTipoLiquidacions = tesCuentaBancoTipoLiquidacions;
		this.tesMedioEntregaTipoFormaLiquidacions = tesMedioEntregaTipoFormaLiquidacions;
	}

	public TesTipoFormaLiquidacionPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(TesTipoFormaLiquidacionPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getNombreTipoLiquidacion() {
		return this.nombreTipoLiquidacion;
	}

	public void setNombreTipoLiquidacion(String nombreTipoLiquidacion) {
		this.nombreTipoLiquidacion = nombreTipoLiquidacion;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Boolean getEsElectronica() {
		return this.esElectronica;
	}

	public void setEsElectronica(Boolean esElectronica) {
		this.esElectronica = esElectronica;
	}

	public String getImpresion() {
		return this.impresion;
	}

	public void setImpresion(String impresion) {
		this.impresion = impresion;
	}

	public int getPorcentajeLiberacion() {
		return this.porcentajeLiberacion;
	}

	public void setPorcentajeLiberacion(int porcentajeLiberacion) {
		this.porcentajeLiberacion = porcentajeLiberacion;
	}

	public Boolean getRiesgoMensajeria() {
		return this.riesgoMensajeria;
	}

	public void setRiesgoMensajeria(Boolean riesgoMensajeria) {
		this.riesgoMensajeria = riesgoMensajeria;
	}

	public Integer getTiempoLiberacion() {
		return tiempoLiberacion;
	}

	public void setTiempoLiberacion(Integer tiempoLiberacion) {
		this.tiempoLiberacion = tiempoLiberacion;
	}

	public TesFormaLiquidacion getTesFormaLiquidacion() {
		return this.tesFormaLiquidacion;
	}

	public void setTesFormaLiquidacion(
			TesFormaLiquidacion tesFormaLiquidacion) {
		this.tesFormaLiquidacion = tesFormaLiquidacion;
	}

	public Set getTesCuentaBancoTipoLiquidacions() {
		return this.tesCuentaBancoTipoLiquidacions;
	}

	public void setTesCuentaBancoTipoLiquidacions(
			Set tesCuentaBancoTipoLiquidacions) {
		this.tesCuentaBancoTipoLiquidacions = tesCuentaBancoTipoLiquidacions;
	}

	public Set getTesMedioEntregaTipoFormaLiquidacions() {
		return this.tesMedioEntregaTipoFormaLiquidacions;
	}

	public void setTesMedioEntregaTipoFormaLiquidacions(
			Set tesMedioEntregaTipoFormaLiquidacions) {
		this.tesMedioEntregaTipoFormaLiquidacions = tesMedioEntregaTipoFormaLiquidacions;
	}
	
	/**
	 * Covers the key and the scalar attributes but leaves out tiempoLiberacion, the related object
	 * and the Sets, so printing never walks those references.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", getComp_id())
				.append("nombreTipoLiquidacion", getNombreTipoLiquidacion())
				.append("descripcion", getDescripcion())
				.append("esElectronica", getEsElectronica())
				.append("impresion", getImpresion())
				.append("porcentajeLiberacion", getPorcentajeLiberacion())
				.append("riesgoMensajeria", getRiesgoMensajeria())
				.toString();
	}

	/**
	 * Checks identity first, then type; instanceof is false for null, so equals(null) returns
	 * false. EqualsBuilder compares the keys with their own equals and treats two null keys as
	 * equal, so two instances both built with the no-argument constructor compare equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof TesTipoFormaLiquidacion) ) return false;
		TesTipoFormaLiquidacion castOther = (TesTipoFormaLiquidacion) other;
		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	/**
	 * Mirrors equals by hashing only comp_id, which keeps equal objects on equal hashes. A null
	 * key still hashes without throwing.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}
}
