package com.lormenia.treasury.integration.spei.model;

import java.io.Serializable;

/**
 * Orden de pago SPEI. SpeiMensajeXmlConverter escribe el id como atributo "Id" y cada otro getter
 * con valor como un elemento hijo.
 */
public class SpeiOrdenPago implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
