package com.lormenia.treasury.dom.common;

/**
 * Datos de un cheque de caja. XStream lo convierte a XML: los nombres de los campos son los
 * nombres de los elementos.
 */
public class DatosCheque {

	private Cantidad cantidad;
	private String fecha;
	private String nombreCliente;

	public void setCantidad(Cantidad cantidad) {
		this.cantidad = cantidad;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}
}
