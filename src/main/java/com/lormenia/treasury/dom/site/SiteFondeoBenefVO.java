/*
 * Holds one record of string fields plus a Long id as a mutable, serializable bean that has
 * nothing but plain getters and setters. Every setter stores its argument as given, with no
 * trimming, length check or null check, and every getter returns the stored reference, so a field
 * that was never set reads back as null. The groups suffixed 50, 52, 56, 57, 58 and 59 each have
 * the same four parts: identifier, claveBIC, nameAddress and opcion. SiteFondeoDetalleVO carries a
 * benef-prefixed counterpart of each field here under a matching name. No method depends on
 * another, so the calls may come in any order.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

public class SiteFondeoBenefVO implements Serializable {
	/**
	 * Kept fixed at 1L so Java serialization still reads older streams after fields are added or
	 * removed: a field missing from the stream is left null, and an extra field in the stream is
	 * dropped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so a record that has no id yet can hold null; unboxing it, as in long id =
	 * getIdFondeoBenef(), throws NullPointerException until a value is set.
	 */
	private Long idFondeoBenef;
	
	/**
	 * Stored apart from descripcionTipoMT, so setting this does not refresh that text; a caller
	 * that changes one must set the other itself.
	 */
	private String tipoFondeoMT;
	private String operationCode23B;
	private String currency32;
	
	/**
	 * First of six groups that share one shape: identifier, claveBIC, nameAddress and opcion with
	 * the same numeric suffix. No code here checks that a group is complete, so a group may hold a
	 * claveBIC while its nameAddress stays null.
	 */
	private String identifier50;
	private String claveBIC50;
	private String nameAddress50;
	private String opcion50;

	private String identifier52;
	private String claveBIC52;
	private String nameAddress52;
	private String opcion52;
	
	private String identifier56;
	private String claveBIC56;
	private String nameAddress56;
	private String opcion56;

	private String identifier57;
	private String claveBIC57;
	private String nameAddress57;
	private String opcion57;
	
	private String identifier58;
	private String claveBIC58;
	private String nameAddress58;
	private String opcion58;
	
	private String identifier59;
	private String claveBIC59;
	private String nameAddress59;
	private String opcion59;
	
	/**
	 * These three free-text fields take any string, whether empty or spread over several lines,
	 * because nothing here limits their length or content.
	 */
	private String info70;
	private String cargos71;
	private String infoReceiver72;

	
	/**
	 * The status text is tied to no other field, so changing it leaves the rest of the object as
	 * it was.
	 */
	private String statusFondeoBenef;
	
	// datos extras UI
	private String descripcionTipoMT;

	public Long getIdFondeoBenef() {
		return idFondeoBenef;
	}

	public void setIdFondeoBenef(Long idFondeoBenef) {
		this.idFondeoBenef = idFondeoBenef;
	}

	public String getTipoFondeoMT() {
		return tipoFondeoMT;
	}

	public void setTipoFondeoMT(String tipoFondeoMT) {
		this.tipoFondeoMT = tipoFondeoMT;
	}

	public String getOperationCode23B() {
		return operationCode23B;
	}

	public void setOperationCode23B(String operationCode23B) {
		this.operationCode23B = operationCode23B;
	}

	public String getCurrency32() {
		return currency32;
	}

	public void setCurrency32(String currency32) {
		this.currency32 = currency32;
	}

	public String getIdentifier50() {
		return identifier50;
	}

	public void setIdentifier50(String identifier50) {
		this.identifier50 = identifier50;
	}

	public String getClaveBIC50() {
		return claveBIC50;
	}

	public void setClaveBIC50(String claveBIC50) {
		this.claveBIC50 = claveBIC50;
	}

	public String getNameAddress50() {
		return nameAddress50;
	}

	public void setNameAddress50(String nameAddress50) {
		this.nameAddress50 = nameAddress50;
	}

	public String getOpcion50() {
		return opcion50;
	}

	public void setOpcion50(String opcion50) {
		this.opcion50 = opcion50;
	}

	public String getIdentifier52() {
		return identifier52;
	}

	public void setIdentifier52(String identifier52) {
		this.identifier52 = identifier52;
	}

	public String getClaveBIC52() {
		return claveBIC52;
	}

	public void setClaveBIC52(String claveBIC52) {
		this.claveBIC52 = claveBIC52;
	}

	public String getNameAddress52() {
		return nameAddress52;
	}

	public void setNameAddress52(String nameAddress52) {
		this.nameAddress52 = nameAddress52;
	}

	public String getOpcion52() {
		return opcion52;
	}

	public void setOpcion52(String opcion52) {
		this.opcion52 = opcion52;
	}

	public String getIdentifier56() {
		return identifier56;
	}

	public void setIdentifier56(String identifier56) {
		this.identifier56 = identifier56;
	}

	public String getClaveBIC56() {
		return claveBIC56;
	}

	public void setClaveBIC56(String claveBIC56) {
		this.claveBIC56 = claveBIC56;
	}

	public String getNameAddress56() {
		return nameAddress56;
	}

	public void setNameAddress56(String nameAddress56) {
		this.nameAddress56 = nameAddress56;
	}

	public String getOpcion56() {
		return opcion56;
	}

	public void setOpcion56(String opcion56) {
		this.opcion56 = opcion56;
	}

	public String getIdentifier57() {
		return identifier57;
	}

	public void setIdentifier57(String identifier57) {
		this.identifier57 = identifier57;
	}

	public String getClaveBIC57() {
		return claveBIC57;
	}

	public void setClaveBIC57(String claveBIC57) {
		this.claveBIC57 = claveBIC57;
	}

	public String getNameAddress57() {
		return nameAddress57;
	}

	public void setNameAddress57(String nameAddress57) {
		this.nameAddress57 = nameAddress57;
	}

	public String getOpcion57() {
		return opcion57;
	}

	public void setOpcion57(String opcion57) {
		this.opcion57 = opcion57;
	}

	public String getIdentifier58() {
		return identifier58;
	}

	public void setIdentifier58(String identifier58) {
		this.identifier58 = identifier58;
	}

	public String getClaveBIC58() {
		return claveBIC58;
	}

	public void setClaveBIC58(String claveBIC58) {
		this.claveBIC58 = claveBIC58;
	}

	public String getNameAddress58() {
		return nameAddress58;
	}

	public void setNameAddress58(String nameAddress58) {
		this.nameAddress58 = nameAddress58;
	}

	public String getOpcion58() {
		return opcion58;
	}

	public void setOpcion58(String opcion58) {
		this.opcion58 = opcion58;
	}

	public String getIdentifier59() {
		return identifier59;
	}

	public void setIdentifier59(String identifier59) {
		this.identifier59 = identifier59;
	}

	public String getClaveBIC59() {
		return claveBIC59;
	}

	public void setClaveBIC59(String claveBIC59) {
		this.claveBIC59 = claveBIC59;
	}

	public String getNameAddress59() {
		return nameAddress59;
	}

	public void setNameAddress59(String nameAddress59) {
		this.nameAddress59 = nameAddress59;
	}

	public String getOpcion59() {
		return opcion59;
	}

	public void setOpcion59(String opcion59) {
		this.opcion59 = opcion59;
	}

	public String getInfo70() {
		return info70;
	}

	public void setInfo70(String info70) {
		this.info70 = info70;
	}

	public String getCargos71() {
		return cargos71;
	}

	public void setCargos71(String cargos71) {
		this.cargos71 = cargos71;
	}

	public String getInfoReceiver72() {
		return infoReceiver72;
	}

	public void setInfoReceiver72(String infoReceiver72) {
		this.infoReceiver72 = infoReceiver72;
	}

	public String getStatusFondeoBenef() {
		return statusFondeoBenef;
	}

	public void setStatusFondeoBenef(String statusFondeoBenef) {
		this.statusFondeoBenef = statusFondeoBenef;
	}

	public String getDescripcionTipoMT() {
		return descripcionTipoMT;
	}

	/**
	 * The last value passed wins, and passing null clears it; no other setter in this class
	 * touches this field.
	 */
	public void setDescripcionTipoMT(String descripcionTipoMT) {
		this.descripcionTipoMT = descripcionTipoMT;
	}

}
