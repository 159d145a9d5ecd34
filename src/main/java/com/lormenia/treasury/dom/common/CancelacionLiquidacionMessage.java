/*
 * Subtype of NotificacionCambioMessage that adds no fields or behavior.
 */
package com.lormenia.treasury.dom.common;

public class CancelacionLiquidacionMessage extends NotificacionCambioMessage {

	private static final long serialVersionUID = 3637395719752691729L;

}
