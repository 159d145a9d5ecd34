/*
 * Extends BupPersona with a raw set of origenes, held as the passed reference and null until
 * setOrigenes is called.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Set;

public class BupEmpleadoIxe extends BupPersona implements Serializable {

	private static final long serialVersionUID = 1L;

	private Set origenes = null;

	public Set getOrigenes( ) {
		return origenes;
	}

	public void setOrigenes(Set origenes) {
		this.origenes = origenes;
	}
	
}
