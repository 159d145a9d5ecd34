/*
 * A distinct subtype of NotificacionCambioMessage that adds no fields or behavior, only its own
 * fixed serialVersionUID.
 */
package com.lormenia.treasury.dom.common;

public class DetalleLiquidadoMessage extends NotificacionCambioMessage {

	private static final long serialVersionUID = -6220820228419585010L;

}
