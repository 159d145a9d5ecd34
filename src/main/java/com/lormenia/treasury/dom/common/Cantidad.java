package com.lormenia.treasury.dom.common;

/**
 * Holds an amount in three string forms without parsing or formatting them. Unlike its neighbours,
 * it is not Serializable, so it cannot be a field of a serialized object.
 */
public class Cantidad {
	private String monto;
	private String montoLeyenda;
	private String montoProtegido;

	/**
	 * @return Returns the monto.
	 */
	public String getMonto() {
		return monto;
	}

	/**
	 * @param cantidadMonto
	 *            The monto to set.
	 */
	public void setMonto(String cantidadMonto) {
		this.monto = cantidadMonto;
	}

	/**
	 * @return Returns the montoLeyenda.
	 */
	public String getMontoLeyenda() {
		return montoLeyenda;
	}

	/**
	 * @param montoLeyenda
	 *            The montoLeyenda to set.
	 */
	public void setMontoLeyenda(String montoLeyenda) {
		this.montoLeyenda = montoLeyenda;
	}

	/**
	 * @return Returns the montoProtegido.
	 */
	public String getMontoProtegido() {
		return montoProtegido;
	}

	/**
	 * @param montoProtegido
	 *            The montoProtegido to set.
	 */
	public void setMontoProtegido(String montoProtegido) {
		this.montoProtegido = montoProtegido;
	}
}
