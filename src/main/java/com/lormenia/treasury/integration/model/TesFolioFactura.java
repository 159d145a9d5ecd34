/*
 * Serializable bean for an invoice folio range: an approval number and year, series, sec, first
 * and last folio, a numeric status, and the set of TesFolioSatSistema links that refer to it.
 * Three constructors cover an empty object, an id only, and every field. There is no logic beyond
 * the accessors, and equals and hashCode are not overridden.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class TesFolioFactura implements Serializable {
	private Long idFolioFactura;
	private Long numAprobacion;
	private Long anoAprobacion; // ejercicio
	private String serie;
	private String sec;
	/**
	 * folioInicial and folioFinal bound a range, but nothing here checks that the first is not
	 * greater than the last.
	 */
	private Long folioInicial;
	private Long folioFinal;
	private Long status;
	/**
	 * Raw Set, presumably of TesFolioSatSistema; it starts as an empty HashSet so a new object
	 * never hands out null from the getter.
	 */
	private Set tesFolioSatSistemas = new HashSet(0);

	public TesFolioFactura() {
	}

	public TesFolioFactura(Long idFolioFactura) {
		this.idFolioFactura = idFolioFactura;
	}

	/**
	 * The given Set is stored as is, not copied: passing null replaces the empty default with
	 * null, and later changes to the caller's set show through this object.
	 */
	public TesFolioFactura(Long idFolioFactura, Long numAprobacion,
			Long anoAprobacion, String serie, String sec, Long folioInicial,
			Long folioFinal, Long status, Set tesFolioSatSistemas) {
		this.idFolioFactura = idFolioFactura;
		this.numAprobacion = numAprobacion;
		this.anoAprobacion = anoAprobacion;
		this.serie = serie;
		this.sec = sec;
		this.folioInicial = folioInicial;
		this.folioFinal = folioFinal;
		this.status = status;
		this.tesFolioSatSistemas = tesFolioSatSistemas;
	}

	public Long getIdFolioFactura() {
		return this.idFolioFactura;
	}

	public void setIdFolioFactura(Long idFolioFactura) {
		this.idFolioFactura = idFolioFactura;
	}

	public Long getNumAprobacion() {
		return this.numAprobacion;
	}

	public void setNumAprobacion(Long numAprobacion) {
		this.numAprobacion = numAprobacion;
	}

	public Long getAnoAprobacion() {
		return this.anoAprobacion;
	}

	public void setAnoAprobacion(Long anoAprobacion) {
		this.anoAprobacion = anoAprobacion;
	}

	public String getSerie() {
		return this.serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getSec() {
		return this.sec;
	}

	public void setSec(String sec) {
		this.sec = sec;
	}

	public Long getFolioInicial() {
		return this.folioInicial;
	}

	public void setFolioInicial(Long folioInicial) {
		this.folioInicial = folioInicial;
	}

	public Long getFolioFinal() {
		return this.folioFinal;
	}

	public void setFolioFinal(Long folioFinal) {
		this.folioFinal = folioFinal;
	}

	public Long getStatus() {
		return this.status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	/**
	 * Returns the live set, so adding to it changes this object's contents directly.
	 */
	public Set getTesFolioSatSistemas() {
		return this.tesFolioSatSistemas;
	}

	public void setTesFolioSatSistemas(Set tesFolioSatSistemas) {
		this.tesFolioSatSistemas = tesFolioSatSistemas;
	}

}
