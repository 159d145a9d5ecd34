// Stand-in for the person registry's legal person (com.lormenia.ods.bup.model.PersonaMoral):
// a BUP_PERSONA row of tipo_persona PM.
package com.lormenia.ods.bup.model;

public class PersonaMoral extends Persona {

	private static final long serialVersionUID = 1L;
}
