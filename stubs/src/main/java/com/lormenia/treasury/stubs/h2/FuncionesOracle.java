/*
 * Database stand-in: Oracle built-in SQL functions that H2 lacks, registered as H2 aliases by
 * sql/init.sql. The given SQL calls them by their Oracle names.
 */
package com.lormenia.treasury.stubs.h2;

import java.math.BigDecimal;

public class FuncionesOracle {

	/**
	 * TO_NUMBER(texto) de Oracle: el numero que escribe el texto; nulo si el texto es nulo.
	 */
	public static BigDecimal toNumber(String texto) {
		return texto == null ? null : new BigDecimal(texto.trim());
	}
}
