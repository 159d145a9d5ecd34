/*
 * Maps a Java boolean to a one-character column for Hibernate, using "S" for true and "N" for
 * false under the type name boolean_char.
 */
package com.lormenia.treasury.hibernate.type;

import net.sf.hibernate.type.CharBooleanType;

public class BooleanCharType extends CharBooleanType {

	private static final long serialVersionUID = 6736522198878121030L;
	public static final String TRUE = "S";
	public static final String FALSE = "N";
	
	protected String getTrueString() {
		return TRUE;
	}

	protected String getFalseString() {
		return FALSE;
	}

	public String getName() {
		return "boolean_char";
	}
}
