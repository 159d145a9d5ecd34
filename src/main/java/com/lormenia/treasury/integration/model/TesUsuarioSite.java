/*
 * Record keyed by a TesUsuarioSitePK with three optional String attributes. equals and hashCode
 * come from the key alone, while toString prints the key and all three strings.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesUsuarioSite implements Serializable {

	public static final long serialVersionUID = 1L;

	private TesUsuarioSitePK comp_id;
	/**
	 * Set to null explicitly; the two other String fields are also null until their setters run.
	 */
	private String idUsuarioBanorte = null;
	private String impresora1;
	private String impresora2;

	public TesUsuarioSite() {
		// default constructor
	}

	/**
	 * The second argument becomes the key's impresion part, not one of the String fields, which
	 * all stay null.
	 */
	public TesUsuarioSite(Long idPersona, Long impresion) {
		this.comp_id = new TesUsuarioSitePK(idPersona, impresion);
	}

	public TesUsuarioSitePK getComp_id() {
		return comp_id;
	}

	public void setComp_id(TesUsuarioSitePK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * Two objects with the same key are equal even when their String fields differ. comp_id is
	 * null after the no-argument constructor, and this method and hashCode then throw
	 * NullPointerException.
	 */
	public boolean equals(Object other) {

		if (!(other instanceof TesUsuarioSite)) {
			return false;
		}
		return comp_id.equals(((TesUsuarioSite) other).getComp_id());
	}

	public int hashCode() {
		return comp_id.hashCode();
	}

	/**
	 * @return the idUsuarioBanorte
	 */
	public String getIdUsuarioBanorte() {
		return idUsuarioBanorte;
	}

	/**
	 * @param idUsuarioBanorte
	 *            the idUsuarioBanorte to set
	 */
	public void setIdUsuarioBanorte(String idUsuarioBanorte) {
		this.idUsuarioBanorte = idUsuarioBanorte;
	}

	public String getImpresora1() {
		return impresora1;
	}

	public void setImpresora1(String impresora1) {
		this.impresora1 = impresora1;
	}

	public String getImpresora2() {
		return impresora2;
	}

	public void setImpresora2(String impresora2) {
		this.impresora2 = impresora2;
	}

	@Override
	public String toString() {
		// StringBuffer.append writes a null value as the text null, so unset fields print without
		// error; for example, the output shows comp_id=null after the no-argument constructor.
		StringBuffer builder = new StringBuffer();
		builder.append("TesUsuarioSite [comp_id=");
		builder.append(comp_id);
		builder.append(", idUsuarioBanorte=");
		builder.append(idUsuarioBanorte);
		builder.append(", impresora1=");
		builder.append(impresora1);
		builder.append(", impresora2=");
		builder.append(impresora2);
		builder.append("]");
		return builder.toString();
	}

}
