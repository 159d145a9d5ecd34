package com.lormenia.treasury.dom.common;

/**
 * Mensaje que contiene la informacion de un Detalle de Liquidación pendiente
 */
public class PendienteDetalleMessage extends NotificacionCambioMessage {

    /**
     * Adds no fields, so all its state and its toString come from NotificacionCambioMessage.
     */
    private static final long serialVersionUID = -6220820228419585010L;
}
