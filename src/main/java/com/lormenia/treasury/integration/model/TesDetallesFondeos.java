/*
 * Serializable bean for one detail row of a TesFondeos: an amount, two text references, three
 * dates, a batch file name and three BupEmpleadoIxe records for the people who created, modified
 * and settled it. It also links to a TesFondeosBenef. It holds no logic: each getter returns the
 * stored reference and each setter overwrites it without checks, so null is accepted for every
 * field. It does not override equals or hashCode, so two instances are equal only when they are
 * the same object.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TesDetallesFondeos implements Serializable{
	/**
	 * Fixed at 1L; changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private Long idDetalleFondeo;
	/**
	 * Parent record. The currency code lives on TesFondeos (cveCurrencyF32), not here, so
	 * montoDivisa only makes sense read together with this link.
	 */
	private TesFondeos tesFondeo;
	private TesFondeosBenef tesFondeoBenef;
	private String status;
	/**
	 * BigDecimal keeps the exact decimal amount; no scale, rounding or sign rule is applied by
	 * this class.
	 */
	private BigDecimal montoDivisa;
	private String desSenderReferenceF20;
	private String desRelatedReferenceF21;
	/**
	 * These Date fields are mutable and the getters return the stored object itself, so a caller
	 * that changes a returned Date also changes this bean.
	 */
	private Date fechaCreacion;
	private Date fechaValorF32;
	private Date fechaLiquidado;
	private String archivoBatch;
	/**
	 * The three employee links are set separately; setting one never fills or clears the others.
	 */
	private BupEmpleadoIxe personaCrea;
	private BupEmpleadoIxe personaModifica;
	private BupEmpleadoIxe personaLiquida;
	
	
	public Long getIdDetalleFondeo() {
		return idDetalleFondeo;
	}
	public void setIdDetalleFondeo(Long idDetalleFondeo) {
		this.idDetalleFondeo = idDetalleFondeo;
	}
	public TesFondeos getTesFondeo() {
		return tesFondeo;
	}
	public void setTesFondeo(TesFondeos tesFondeo) {
		this.tesFondeo = tesFondeo;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public BigDecimal getMontoDivisa() {
		return montoDivisa;
	}
	public void setMontoDivisa(BigDecimal montoDivisa) {
		this.montoDivisa = montoDivisa;
	}
	public String getDesSenderReferenceF20() {
		return desSenderReferenceF20;
	}
	public void setDesSenderReferenceF20(String desSenderReferenceF20) {
		this.desSenderReferenceF20 = desSenderReferenceF20;
	}
	public String getDesRelatedReferenceF21() {
		return desRelatedReferenceF21;
	}
	public void setDesRelatedReferenceF21(String desRelatedReferenceF21) {
		this.desRelatedReferenceF21 = desRelatedReferenceF21;
	}
	public Date getFechaCreacion() {
		return fechaCreacion;
	}
	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}
	public Date getFechaValorF32() {
		return fechaValorF32;
	}
	public void setFechaValorF32(Date fechaValorF32) {
		this.fechaValorF32 = fechaValorF32;
	}
	public Date getFechaLiquidado() {
		return fechaLiquidado;
	}
	public void setFechaLiquidado(Date fechaLiquidado) {
		this.fechaLiquidado = fechaLiquidado;
	}
	public String getArchivoBatch() {
		return archivoBatch;
	}
	public void setArchivoBatch(String archivoBatch) {
		this.archivoBatch = archivoBatch;
	}
	public BupEmpleadoIxe getPersonaCrea() {
		return personaCrea;
	}
	public void setPersonaCrea(BupEmpleadoIxe personaCrea) {
		this.personaCrea = personaCrea;
	}
	public BupEmpleadoIxe getPersonaModifica() {
		return personaModifica;
	}
	public void setPersonaModifica(BupEmpleadoIxe personaModifica) {
		this.personaModifica = personaModifica;
	}
	public BupEmpleadoIxe getPersonaLiquida() {
		return personaLiquida;
	}
	public void setPersonaLiquida(BupEmpleadoIxe personaLiquida) {
		this.personaLiquida = personaLiquida;
	}
	public TesFondeosBenef getTesFondeoBenef() {
		return tesFondeoBenef;
	}
	public void setTesFondeoBenef(TesFondeosBenef tesFondeoBenef) {
		this.tesFondeoBenef = tesFondeoBenef;
	}
	

}
