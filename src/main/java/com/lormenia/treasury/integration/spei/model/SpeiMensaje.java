package com.lormenia.treasury.integration.spei.model;

import java.io.Serializable;

/**
 * Mensaje SPEI: una categoria con una orden de pago de salida o una respuesta de entrada.
 * SpeiMensajeXmlConverter lo convierte de y a XML.
 */
public class SpeiMensaje implements Serializable {

	private static final long serialVersionUID = 1L;

	private String categoria;
	private SpeiOrdenPago ordenpago;
	private SpeiRespuesta respuesta;

	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public SpeiOrdenPago getOrdenpago() {
		return ordenpago;
	}

	public void setOrdenpago(SpeiOrdenPago ordenpago) {
		this.ordenpago = ordenpago;
	}

	public SpeiRespuesta getRespuesta() {
		return respuesta;
	}

	public void setRespuesta(SpeiRespuesta respuesta) {
		this.respuesta = respuesta;
	}
}
