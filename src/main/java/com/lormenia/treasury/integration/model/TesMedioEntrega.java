/*
 * Holds one TesMedioEntrega entry, identified by its claveMedioEntrega key, with a description, a
 * unit, a start and close time, minimum and maximum amounts, and a raw Set of linked entries.
 * Identity rests on claveMedioEntrega alone, which equals and hashCode both use.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesMedioEntrega implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String claveMedioEntrega;
	private String descripcion;
	private String unidad;
	private Date horaInicio;
	private Date horaCierre;
	private BigDecimal importeMinimo;
	private BigDecimal importeMaximo;
	private Set tesMedioEntregaTipoFormaLiquidacions;

	/**
	 * Sets all eight fields. horaInicio and horaCierre share the Date type and importeMinimo and
	 * importeMaximo share BigDecimal, so swapped arguments compile silently.
	 */
	public TesMedioEntrega(   String claveMedioEntrega
						    , String descripcion
						    , String unidad
						    , Date horaInicio
						    , Date horaCierre
						    , BigDecimal importeMinimo
						    , BigDecimal importeMaximo
						    , Set tesMedioEntregaTipoFormaLiquidacions ) {

		this.claveMedioEntrega = claveMedioEntrega;
		this.descripcion = descripcion;
		this.unidad = unidad;
		this.horaInicio = horaInicio;
		this.horaCierre = horaCierre;
		this.importeMinimo = importeMinimo;
		this.importeMaximo = importeMaximo;
		this.tesMedioEntregaTipoFormaLiquidacions = tesMedioEntregaTipoFormaLiquidacions;
	}

	public TesMedioEntrega() {
	}

	/**
	 * Leaves unidad, horaInicio and horaCierre null, so code reading the time window must handle
	 * the null case.
	 */
	public TesMedioEntrega(   String claveMedioEntrega
						    , String descripcion
						    , BigDecimal importeMinimo
						    , BigDecimal importeMaximo
						    , Set tesMedioEntregaTipoFormaLiquidacions ) {

		this.claveMedioEntrega = claveMedioEntrega;
		this.descripcion = descripcion;
		this.importeMinimo = importeMinimo;
		this.importeMaximo = importeMaximo;
		this.tesMedioEntregaTipoFormaLiquidacions = tesMedioEntregaTipoFormaLiquidacions;
	}
	
	public String getClaveMedioEntrega() {
		return this.claveMedioEntrega;
	}
	
	public void setClaveMedioEntrega(String claveMedioEntrega) {
		this.claveMedioEntrega = claveMedioEntrega;
	}
	
	public String getDescripcion() {
		return this.descripcion;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	public String getUnidad() {
		return this.unidad;
	}
	
	public void setUnidad(String unidad) {
		this.unidad = unidad;
	}
	
	public Date getHoraInicio() {
		return this.horaInicio;
	}
	
	public void setHoraInicio(Date horaInicio) {
		this.horaInicio = horaInicio;
	}
	
	public Date getHoraCierre() {
		return this.horaCierre;
	}
	
	public void setHoraCierre(Date horaCierre) {
		this.horaCierre = horaCierre;
	}
	
	public BigDecimal getImporteMinimo() {
		return this.importeMinimo;
	}
	
	public void setImporteMinimo(BigDecimal importeMinimo) {
		this.importeMinimo = importeMinimo;
	}
	
	public BigDecimal getImporteMaximo() {
		return this.importeMaximo;
	}
	
	public void setImporteMaximo(BigDecimal importeMaximo) {
		this.importeMaximo = importeMaximo;
	}

	/**
	 * Returns the stored Set itself, not a copy, so changes to the result change this object.
	 */
	public Set getTesMedioEntregaTipoFormaLiquidacions() {
		return this.tesMedioEntregaTipoFormaLiquidacions;
	}

	public void setTesMedioEntregaTipoFormaLiquidacions(
			Set tesMedioEntregaTipoFormaLiquidacions) {
		this.tesMedioEntregaTipoFormaLiquidacions = tesMedioEntregaTipoFormaLiquidacions;
	}
	
	
	/**
	 * Lists every field except the Set, so printing an instance does not traverse the linked
	 * entries.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("claveMedioEntrega", getClaveMedioEntrega())
			.append("descripcion", getDescripcion())
			.append("unidad", getUnidad())
			.append("horaInicio", getHoraInicio())
			.append("horaCierre", getHoraCierre())
			.append("importeMinimo", getImporteMinimo())
			.append("importeMaximo", getImporteMaximo())
			.toString();
	}
	
	/**
	 * Compares only claveMedioEntrega. Two instances with the same key are equal even if their
	 * amounts differ, and two instances with a null key are equal under EqualsBuilder.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof TesMedioEntrega) ) return false;
		TesMedioEntrega castOther = (TesMedioEntrega) other;
		return new EqualsBuilder()
			.append(getClaveMedioEntrega(), castOther.getClaveMedioEntrega())
			.isEquals();
	}

	/**
	 * Hashes the same single key that equals uses, so equal instances always get equal hash codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getClaveMedioEntrega())
			.toHashCode();
	}

}
