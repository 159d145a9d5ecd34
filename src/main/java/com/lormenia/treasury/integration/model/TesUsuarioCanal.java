/*
 * Wraps a TesUsuarioCanalPK and delegates toString, equals and hashCode to it, so this object is
 * exactly as comparable as its key.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesUsuarioCanal implements Serializable {

	public static final long serialVersionUID = 1L;

	private TesUsuarioCanalPK comp_id;

	public TesUsuarioCanal() {
		// default constructor
	}

	public TesUsuarioCanal(TesCatalogoCanal canal, Long idPersona) {
		this.comp_id = new TesUsuarioCanalPK(canal, idPersona);
	}

	public TesUsuarioCanalPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(TesUsuarioCanalPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * comp_id is null after the no-argument constructor, so this method, equals and hashCode all
	 * throw NullPointerException until a key is set.
	 */
	public String toString() {
		return comp_id.toString();
	}

	public boolean equals(Object other) {

		if (!(other instanceof TesUsuarioCanal)) {
			return false;
		}
		return comp_id.equals(((TesUsuarioCanal) other).getComp_id());
	}

	public int hashCode() {
		return comp_id.hashCode();
	}
}
