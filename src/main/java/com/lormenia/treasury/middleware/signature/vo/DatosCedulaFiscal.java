/*
 * Holds a group of related values in private fields, each read and written through its own getter
 * and setter pair, with no checks, conversions or derived values. It implements Serializable, so
 * every field type it uses (primitives, String, Timestamp) has to stay serializable for instances
 * to be written out. Besides the data fields it carries an error message and an error number, both
 * kept as strings.
 */
package com.lormenia.treasury.middleware.signature.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class DatosCedulaFiscal implements Serializable {

	/**
	 * The explicit starting values equal the Java defaults, so a fresh instance cannot be told
	 * apart from one given 0 or null. The fields from idPersonaModifica on have no initializer and
	 * start at 0 or null.
	 */
	private int numAprobacion = 0;
	private int anioAprobacion = 0;
	private String serie = null;
	private int folio = 0;
	private Timestamp fechaEmision = null;
	private String nombreSeq = null;
	private long idFolioFactura = 0;
	private long idPersonaModifica;
	private String msgError;
	private String numError;

	public Timestamp getFechaEmision() {
		return fechaEmision;
	}
	public void setFechaEmision(Timestamp fechaEmision) {
		this.fechaEmision = fechaEmision;
	}
	public int getNumAprobacion() {
		return numAprobacion;
	}
	public void setNumAprobacion(int numAprobacion) {
		this.numAprobacion = numAprobacion;
	}
	public int getAnioAprobacion() {
		return anioAprobacion;
	}
	public void setAnioAprobacion(int anioAprobacion) {
		this.anioAprobacion = anioAprobacion;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public int getFolio() {
		return folio;
	}
	public void setFolio(int folio) {
		this.folio = folio;
	}
	public String getNombreSeq() {
		return nombreSeq;
	}
	public void setNombreSeq(String nombreSeq) {
		this.nombreSeq = nombreSeq;
	}



	public long getIdFolioFactura() {
		return idFolioFactura;
	}
	public void setIdFolioFactura(long idFolioFactura) {
		this.idFolioFactura = idFolioFactura;
	}
	public long getIdPersonaModifica() {
		return idPersonaModifica;
	}
	public void setIdPersonaModifica(long idPersonaModifica) {
		this.idPersonaModifica = idPersonaModifica;
	}
	public String getMsgError() {
		return msgError;
	}
	public void setMsgError(String msgError) {
		this.msgError = msgError;
	}
	public String getNumError() {
		return numError;
	}
	public void setNumError(String numError) {
		this.numError = numError;
	}
}
