/*
 * Composite key built from a person id, an original id and a source system name. equals and
 * hashCode both use all three fields in the same order, so two keys match only when every part
 * matches, with a null part counting as equal only to another null.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BupEjecutivoOrigenPK implements Serializable {

	private Long idPersona;
	private String idOriginal;
	private String sistemaOrigen;

	public String getIdOriginal() {
		return idOriginal;
	}

	public void setIdOriginal(String idOriginal) {
		this.idOriginal = idOriginal;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public String getSistemaOrigen() {
		return sistemaOrigen;
	}

	public void setSistemaOrigen(String sistemaOrigen) {
		this.sistemaOrigen = sistemaOrigen;
	}

	public boolean equals( Object other ) {
	    
	    boolean ret = false;
	    
	    // A null argument fails this instanceof test, so the method returns false.
	    if ( !(other instanceof BupEjecutivoOrigenPK) ) {
	        
	        ret = false;
	    } else {
	        
	        BupEjecutivoOrigenPK object = (BupEjecutivoOrigenPK) other;
	        
            ret = new EqualsBuilder().append(getIdPersona(), object.getIdPersona()).append(getIdOriginal(), object.getIdOriginal()).append(getSistemaOrigen(), object.getSistemaOrigen()).isEquals();
	    }
		return ret;
	}

	public int hashCode() {
		// Appends the fields in the same order as equals; HashCodeBuilder's result depends on that
		// order.
		return new HashCodeBuilder().append(getIdPersona()).append(
				getIdOriginal()).append(getSistemaOrigen()).toHashCode();
	}
	
}
