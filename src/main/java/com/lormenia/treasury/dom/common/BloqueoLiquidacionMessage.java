/*
 * Subtype of NotificacionCambioMessage that adds no fields or behavior.
 */
package com.lormenia.treasury.dom.common;

public class BloqueoLiquidacionMessage extends NotificacionCambioMessage {

	private static final long serialVersionUID = 1L;

}
