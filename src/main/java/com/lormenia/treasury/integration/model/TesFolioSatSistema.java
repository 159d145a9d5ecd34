/*
 * Serializable link row joining one SeguSistema to one TesFolioFactura, the element type that
 * TesFolioFactura's tesFolioSatSistemas set appears to hold. Setting the folio here does not add
 * this object to that set, or the reverse, so callers have to keep both sides in step themselves.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesFolioSatSistema implements Serializable {
	private Long idFolioSatSistema;
	private SeguSistema seguSistema;
	private TesFolioFactura tesFolioFactura;

	public TesFolioSatSistema() {
	}

	/**
	 * Leaves tesFolioFactura null until setTesFolioFactura is called.
	 */
	public TesFolioSatSistema(Long idFolioSatSistema, SeguSistema seguSistema) {
		this.idFolioSatSistema = idFolioSatSistema;
		this.seguSistema = seguSistema;
	}

	public TesFolioSatSistema(Long idFolioSatSistema, SeguSistema seguSistema,
			TesFolioFactura tesFolioFactura) {
		this.idFolioSatSistema = idFolioSatSistema;
		this.seguSistema = seguSistema;
		this.tesFolioFactura = tesFolioFactura;
	}

	public Long getIdFolioSatSistema() {
		return idFolioSatSistema;
	}

	public void setIdFolioSatSistema(Long idFolioSatSistema) {
		this.idFolioSatSistema = idFolioSatSistema;
	}

	public SeguSistema getSeguSistema() {
		return seguSistema;
	}

	public void setSeguSistema(SeguSistema seguSistema) {
		this.seguSistema = seguSistema;
	}

	public TesFolioFactura getTesFolioFactura() {
		return tesFolioFactura;
	}

	public void setTesFolioFactura(TesFolioFactura tesFolioFactura) {
		this.tesFolioFactura = tesFolioFactura;
	}
}
