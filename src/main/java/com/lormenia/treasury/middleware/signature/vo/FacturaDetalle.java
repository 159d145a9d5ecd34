/*
 * Carries one line of item data together with the identifiers it shares with a document: internal
 * number, system, issuer identifier, folio and series. Values enter through setters or, because
 * the fields have no access modifier, by direct assignment from classes in the same package. Most
 * String setters replace null with an empty string, and the numeric setters store values as given.
 * Nothing here computes or checks a value. It implements Serializable.
 */
package com.lormenia.treasury.middleware.signature.vo;

import java.io.Serializable;

public class FacturaDetalle implements Serializable {

	/**
	 * Package-private fields can be written directly from the same package, which skips the
	 * null-to-empty mapping the setters apply. Strings start as "" and numbers as 0.
	 */
	String idDocNumeroInterno = "";
	String idDocSistema = "";
	String exEmisorRFCEmisor = "";
	int idDocFolio = 0;
	String pIdDocSerie = "";

	/**
	 * The amounts are stored independently, and nothing multiplies or sums them. Setting quantity
	 * 2 and unit price 10 leaves detalleMontoNetoItem at 0.0 until its own setter is called with
	 * 20.
	 */
	String detalleDscItem = "";
	double detalleQtyItem = 0;
	String detalleUnmdItem = "";
	double detallePrcNetoItem = 0;
	double detalleMontoNetoItem = 0;
	double detalleMntDesc = 0;
	double detalleMntRec = 0;
	double detalleMntBruto = 0;

	/**
	 * Ten free-form text slots with no meaning assigned in this class. Each starts as "", and its
	 * setter maps null to "".
	 */
	String personalizado1 = "";
	String personalizado2 = "";
	String personalizado3 = "";
	String personalizado4 = "";
	String personalizado5 = "";
	String personalizado6 = "";
	String personalizado7 = "";
	String personalizado8 = "";
	String personalizado9 = "";
	String personalizado10 = "";
	/**
	 * Starts false and is stored and returned unchanged. Nothing in this class uses it apart from
	 * its two accessors.
	 */
	boolean datosExtra = false;


	public String getIdDocNumeroInterno() {
		return idDocNumeroInterno;
	}
	public void setIdDocNumeroInterno(String idDocNumeroInterno) {
		// A null argument is stored as "", so getIdDocNumeroInterno stays non-null as long as the
		// field is written only through this setter. Most other String setters follow the same
		// pattern.
		this.idDocNumeroInterno = idDocNumeroInterno == null? "" : idDocNumeroInterno;
	}
	public String getIdDocSistema() {
		return idDocSistema;
	}
	public void setIdDocSistema(String idDocSistema) {
		this.idDocSistema = idDocSistema == null? "" : idDocSistema;
	}
	public String getExEmisorRFCEmisor() {
		return exEmisorRFCEmisor;
	}
	public void setExEmisorRFCEmisor(String exEmisorRFCEmisor) {
		this.exEmisorRFCEmisor = exEmisorRFCEmisor == null? "" : exEmisorRFCEmisor;
	}
	public int getIdDocFolio() {
		return idDocFolio;
	}
	public void setIdDocFolio(int idDocFolio) {
		this.idDocFolio = idDocFolio;
	}
	public String getDetalleDscItem() {
		return detalleDscItem;
	}
	public void setDetalleDscItem(String detalleDscItem) {
		this.detalleDscItem = detalleDscItem == null? "" : detalleDscItem;
	}
	public double getDetalleQtyItem() {
		return detalleQtyItem;
	}
	public void setDetalleQtyItem(double detalleQtyItem) {
		this.detalleQtyItem = detalleQtyItem;
	}
	public String getDetalleUnmdItem() {
		return detalleUnmdItem;
	}
	public void setDetalleUnmdItem(String detalleUnmdItem) {
		this.detalleUnmdItem = detalleUnmdItem == null? "" : detalleUnmdItem;
	}
	public double getDetallePrcNetoItem() {
		return detallePrcNetoItem;
	}
	public void setDetallePrcNetoItem(double detallePrcNetoItem) {
		this.detallePrcNetoItem = detallePrcNetoItem;
	}
	public double getDetalleMontoNetoItem() {
		return detalleMontoNetoItem;
	}
	public void setDetalleMontoNetoItem(double detalleMontoNetoItem) {
		this.detalleMontoNetoItem = detalleMontoNetoItem;
	}
	public double getDetalleMntDesc() {
		return detalleMntDesc;
	}
	public void setDetalleMntDesc(double detalleMntDesc) {
		this.detalleMntDesc = detalleMntDesc;
	}
	public double getDetalleMntRec() {
		return detalleMntRec;
	}
	public void setDetalleMntRec(double detalleMntRec) {
		this.detalleMntRec = detalleMntRec;
	}
	public double getDetalleMntBruto() {
		return detalleMntBruto;
	}
	public void setDetalleMntBruto(double detalleMntBruto) {
		this.detalleMntBruto = detalleMntBruto;
	}
	public String getPersonalizado4() {
		return personalizado4;
	}
	public void setPersonalizado4(String personalizado4) {
		this.personalizado4 = personalizado4 == null? "" : personalizado4;
	}
	public String getPersonalizado5() {
		return personalizado5;
	}
	public void setPersonalizado5(String personalizado5) {
		this.personalizado5 = personalizado5 == null? "" : personalizado5;
	}
	public String getPersonalizado6() {
		return personalizado6;
	}
	public void setPersonalizado6(String personalizado6) {
		this.personalizado6 = personalizado6 == null? "" : personalizado6;
	}
	public String getPersonalizado7() {
		return personalizado7;
	}
	public void setPersonalizado7(String personalizado7) {
		this.personalizado7 = personalizado7 == null? "" : personalizado7;
	}
	public String getPersonalizado8() {
		return personalizado8;
	}
	public void setPersonalizado8(String personalizado8) {
		this.personalizado8 = personalizado8 == null? "" : personalizado8;
	}
	public String getPersonalizado9() {
		return personalizado9;
	}
	public void setPersonalizado9(String personalizado9) {
		this.personalizado9 = personalizado9 == null? "" : personalizado9;
	}
	public String getPersonalizado10() {
		return personalizado10;
	}
	public void setPersonalizado10(String personalizado10) {
		this.personalizado10 = personalizado10 == null? "" : personalizado10;
	}
	public String getPIdDocSerie() {
		return pIdDocSerie;
	}
	/**
	 * Unlike the other String setters, this one stores its argument as given. Passing null makes
	 * getPIdDocSerie return null instead of "".
	 */
	public void setPIdDocSerie(String idDocSerie) {
		pIdDocSerie = idDocSerie;
	}

	public String getPersonalizado1() {
		return personalizado1;
	}
	public void setPersonalizado1(String personalizado1) {
		this.personalizado1 = personalizado1 == null? "" : personalizado1;
	}
	public String getPersonalizado2() {
		return personalizado2;
	}
	public void setPersonalizado2(String personalizado2) {
		this.personalizado2 = personalizado2 == null? "" : personalizado2;
	}
	public String getPersonalizado3() {
		return personalizado3;
	}
	public void setPersonalizado3(String personalizado3) {
		this.personalizado3 = personalizado3 == null? "" : personalizado3;
	}
	public boolean isDatosExtra() {
		return datosExtra;
	}
	public void setDatosExtra(boolean datosExtra) {
		this.datosExtra = datosExtra;
	}

}
