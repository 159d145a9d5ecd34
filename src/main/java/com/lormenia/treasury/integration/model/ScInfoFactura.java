package com.lormenia.treasury.integration.model;

import java.io.Serializable;

/**
 * Invoice outcome for one deal detail: folio, PDF and XML links, and an error text. It defines no
 * equals or hashCode, so two instances match only when they are the same object, even with
 * identical fields.
 */
public class ScInfoFactura implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private java.lang.Long idDealDetalle;
	private java.lang.String facturaFolioSat;
	private java.lang.String facturaUrlPdf;
	private java.lang.String facturaUrlXml;
	private java.lang.String facturaError;

	public java.lang.String getFacturaError() {
		return facturaError;
	}

	public void setFacturaError(java.lang.String facturaError) {
		this.facturaError = facturaError;
	}

	/**
	 * @return the facturaFolioSat
	 */
	public java.lang.String getFacturaFolioSat() {
		return facturaFolioSat;
	}

	/**
	 * @param facturaFolioSat the facturaFolioSat to set
	 */
	public void setFacturaFolioSat(java.lang.String facturaFolioSat) {
		this.facturaFolioSat = facturaFolioSat;
	}

	/**
	 * @return the facturaUrlPdf
	 */
	public java.lang.String getFacturaUrlPdf() {
		return facturaUrlPdf;
	}

	/**
	 * @param facturaUrlPdf the facturaUrlPdf to set
	 */
	public void setFacturaUrlPdf(java.lang.String facturaUrlPdf) {
		this.facturaUrlPdf = facturaUrlPdf;
	}

	/**
	 * @return the facturaUrlXml
	 */
	public java.lang.String getFacturaUrlXml() {
		return facturaUrlXml;
	}

	/**
	 * @param facturaUrlXml the facturaUrlXml to set
	 */
	public void setFacturaUrlXml(java.lang.String facturaUrlXml) {
		this.facturaUrlXml = facturaUrlXml;
	}

	/**
	 * @return the idDealDetalle
	 */
	public java.lang.Long getIdDealDetalle() {
		return idDealDetalle;
	}

	/**
	 * @param idDealDetalle the idDealDetalle to set
	 */
	public void setIdDealDetalle(java.lang.Long idDealDetalle) {
		this.idDealDetalle = idDealDetalle;
	}
}
