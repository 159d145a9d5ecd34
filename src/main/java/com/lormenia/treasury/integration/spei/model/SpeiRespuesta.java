package com.lormenia.treasury.integration.spei.model;

import java.io.Serializable;

/**
 * Respuesta SPEI, leida por SpeiMensajeXmlConverter del primer elemento hijo del mensaje.
 */
public class SpeiRespuesta implements Serializable {

	private static final long serialVersionUID = 1L;
}
