/*
 * Serializable record of a deal id, the employee who modified it and a processing date. It is
 * created through the implicit no-argument constructor and filled only through its setters. It
 * declares no equals or hashCode, so instances compare by reference identity.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

public class TesDealFacturado implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private Long idDeal;
	private BupEmpleadoIxe personaModifica;
	private Date fechaProcesamiento;

	public Date getFechaProcesamiento() {
		return fechaProcesamiento;
	}
	/**
	 * Stores the Date reference as given, so later changes to the caller's Date object also change
	 * this field.
	 */
	public void setFechaProcesamiento(Date fechaProcesamiento) {
		this.fechaProcesamiento = fechaProcesamiento;
	}
	public Long getIdDeal() {
		return idDeal;
	}
	public void setIdDeal(Long idDeal) {
		this.idDeal = idDeal;
	}
	public BupEmpleadoIxe getPersonaModifica() {
		return personaModifica;
	}
	public void setPersonaModifica(BupEmpleadoIxe personaModifica) {
		this.personaModifica = personaModifica;
	}
}
