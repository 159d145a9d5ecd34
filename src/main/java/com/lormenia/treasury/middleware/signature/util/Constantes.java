/*
 * Shared constants for the signature module, reachable through the interface name or by
 * implementing it; interface fields are implicitly public, static and final.
 */
package com.lormenia.treasury.middleware.signature.util;

public interface Constantes {
	
	public static final String COMISION = "Comisión";
	
	public static final String OPCIONAL = "";
	
	public static final double MONTO_OPCIONAL = 0;
	
	public static final String RFC_IXE = "IBA950503GTA";
	
	public static final String RFC_PUB_GRAL = "XAXX010101000";
	
	public static final String RFC_EMP_EXT = "XEXX010101000";
	
	public static final String MEXICO = "MEXICO";
	
	/**
	 * These type codes are strings "1" to "5", so they must be compared with equals rather than
	 * parsed or compared numerically.
	 */
	public static final String FACT_INDIVIDUAL = "1";
	
	public static final String FACT_IND_CON_DOM_EMP_EXT = "2";
	
	public static final String FACT_AGR_SIN_DOM_EMP_EXT = "3";
	
	public static final String FACT_IND_CON_DOM_PUB_GRAL = "4";
	
	public static final String FACT_AGR_SIN_DOM_PUB_GRAL = "5";
 
	/**
	 * Each status is a separate object made with new Long, so comparing it with == against an
	 * autoboxed Long can fail; use equals.
	 */
	public static final Long FACTURADO  = new Long(1);
	public static final Long CANCELADO  = new Long(2);
	public static final Long RECHAZADO  = new Long(3);
	
	public static final String ORIGINAL = "ORIGINAL";
	public static final String DELETE = "DELETE";
	public static final String MXN = "MXN";
	
}
