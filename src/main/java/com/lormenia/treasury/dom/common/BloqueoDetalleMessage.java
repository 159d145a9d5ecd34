/*
 * Subtype of NotificacionCambioMessage that adds no fields or behavior.
 */
package com.lormenia.treasury.dom.common;

public class BloqueoDetalleMessage extends NotificacionCambioMessage {

	private static final long serialVersionUID = 4575324314114606130L;

}
