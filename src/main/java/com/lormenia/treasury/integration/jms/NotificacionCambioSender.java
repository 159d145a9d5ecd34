package com.lormenia.treasury.integration.jms;

import java.io.Serializable;

/**
 * Publishes a serializable object as a change notification.
 */
public interface NotificacionCambioSender
{

    /**
     * Envía un mensaje de actualización.
     * @param modificado
     */
    public void send(final Serializable modificado);

}
