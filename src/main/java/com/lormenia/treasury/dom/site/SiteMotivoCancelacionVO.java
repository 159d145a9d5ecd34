/*
 * Holds a cancellation reason as a key and description pair, filled by the two-argument
 * constructor or by setters. equals and hashCode are not overridden, so two instances with the
 * same key compare by reference.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

public class SiteMotivoCancelacionVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String claveMotivo;
	private String descripcionMotivo;
	
	public SiteMotivoCancelacionVO(){} 
	
	public SiteMotivoCancelacionVO(String claveMotivo, String descripcionMotivo) {
		this.claveMotivo = claveMotivo;
		this.descripcionMotivo = descripcionMotivo;
	}

	public String getClaveMotivo() {
		return claveMotivo;
	}
	public String getDescripcionMotivo() {
		return descripcionMotivo;
	}
	public void setClaveMotivo(String claveMotivo) {
		this.claveMotivo = claveMotivo;
	}
	public void setDescripcionMotivo(String descripcionMotivo) {
		this.descripcionMotivo = descripcionMotivo;
	}
}
