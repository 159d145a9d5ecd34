// Stand-in for the person registry's natural person (com.lormenia.ods.bup.model.PersonaFisica):
// a BUP_PERSONA row of tipo_persona PF or AE.
package com.lormenia.ods.bup.model;

public class PersonaFisica extends Persona {

	private static final long serialVersionUID = 1L;
}
