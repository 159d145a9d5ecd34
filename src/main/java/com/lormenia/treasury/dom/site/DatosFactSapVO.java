/*
 * Holds the result fields of an invoice (fiscal folio, PDF and XML locations, error text, file and
 * status), using "--" for an absent value. The constructor sets every field to "--" and every
 * setter turns null into "--", so no getter returns null and values can be printed without null
 * checks. An empty string is stored as is, however.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

/**
 * 
 * Clase para almacenar los datos de la Factura SAP
 *  
 */
public class DatosFactSapVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String folioFiscalSat;
	private String urlFacturaPdf;
	private String urlFacturaXml;
	private String descripcionError;
	private String archivoFacturacion;
	private String estatus;
	
	
	/**
	 * Starting every field at "--" rather than null is what keeps the getters non-null even when a
	 * setter is never called.
	 */
	public DatosFactSapVO()
	{
		this.folioFiscalSat = "--";
		this.urlFacturaPdf = "--";
		this.urlFacturaXml = "--";
		this.descripcionError = "--";
		this.archivoFacturacion = "--";
		this.estatus = "--";
		
	}

	/**
	 * @return descripcionError
	 */
	public String getDescripcionError() {
		return descripcionError;
	}

	/**
	 * @param descripcionError
	 */
	public void setDescripcionError(String descripcionError) {
		// Uses the same null-to-"--" mapping as the other setters. As a result, a caller cannot
		// tell from the getter whether a value was never set or was explicitly set to "--".
		this.descripcionError = descripcionError == null ?"--":descripcionError;
	}

	/**
	 * @return folioFiscalSat
	 */
	public String getFolioFiscalSat() {
		return folioFiscalSat;
	}

	/**
	 * @param folioFiscalSat
	 */
	public void setFolioFiscalSat(String folioFiscalSat) {
		
		this.folioFiscalSat = folioFiscalSat == null ?"--":folioFiscalSat; 
	}

	/**
	 * @return urlFacturaPdf
	 */
	public String getUrlFacturaPdf() {
		return urlFacturaPdf;
	}

	/**
	 * @param urlFacturaPdf
	 */
	public void setUrlFacturaPdf(String urlFacturaPdf) {
		this.urlFacturaPdf = urlFacturaPdf == null ?"--":urlFacturaPdf;
	}

	/**
	 * @return urlFacturaXml
	 */
	public String getUrlFacturaXml() {
		return urlFacturaXml;
	}

	/**
	 * @param urlFacturaXml
	 */
	public void setUrlFacturaXml(String urlFacturaXml) {
		this.urlFacturaXml = urlFacturaXml == null ?"--":urlFacturaXml;
	}

	/**
	 * @return archivoFacturacion
	 */
	public String getArchivoFacturacion() {
		return archivoFacturacion;
	}

	/**
	 * @param archivoFacturacion
	 */
	public void setArchivoFacturacion(String archivoFacturacion) {
		this.archivoFacturacion =  archivoFacturacion== null ?"--":archivoFacturacion;
	}

	/**
	 * @return estatus
	 */
	public String getEstatus() {
		return estatus;
	}

	/**
	 * @param estatus
	 */
	public void setEstatus(String estatus) {
		// estatus gets the same default. An equals comparison against a status code therefore
		// returns false instead of throwing when no status was set.
		this.estatus = estatus == null ?"--":estatus;
	}

}
