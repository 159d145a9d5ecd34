package com.lormenia.treasury.dom.site;

/**
 * Balance holder that, unlike the other value objects in this package, is not Serializable. The
 * amounts are Strings, so no arithmetic or format check happens here, and each value is returned
 * exactly as it was set.
 */
public class SaldoPosicionVO {
	private String banco;
	private String numeroCuenta;
	private String divisa;
	private String saldoInicial;
	private String credito;
	private String debito;
	private String saldoEnLinea;
	private Boolean hayDatos;
 	private String mensajeResultado;
	
	/**
	 * @return el banco
	 */
	public String getBanco() {
		return banco;
	}
	/**
	 * @param banco el banco a establecer
	 */
	public void setBanco(String banco) {
		this.banco = banco;
	}
	/**
	 * @return el credito
	 */
	public String getCredito() {
		return credito;
	}
	/**
	 * @param credito el credito a establecer
	 */
	public void setCredito(String credito) {
		this.credito = credito;
	}
	/**
	 * @return el debito
	 */
	public String getDebito() {
		return debito;
	}
	/**
	 * @param debito el debito a establecer
	 */
	public void setDebito(String debito) {
		this.debito = debito;
	}
	/**
	 * @return el divisa
	 */
	public String getDivisa() {
		return divisa;
	}
	/**
	 * @param divisa el divisa a establecer
	 */
	public void setDivisa(String divisa) {
		this.divisa = divisa;
	}
	/**
	 * @return el numeroCuenta
	 */
	public String getNumeroCuenta() {
		return numeroCuenta;
	}
	/**
	 * @param numeroCuenta el numeroCuenta a establecer
	 */
	public void setNumeroCuenta(String numeroCuenta) {
		this.numeroCuenta = numeroCuenta;
	}
	/**
	 * @return el saldoEnLinea
	 */
	public String getSaldoEnLinea() {
		return saldoEnLinea;
	}
	/**
	 * @param saldoEnLinea el saldoEnLinea a establecer
	 */
	public void setSaldoEnLinea(String saldoEnLinea) {
		this.saldoEnLinea = saldoEnLinea;
	}
	/**
	 * @return el saldoInicial
	 */
	public String getSaldoInicial() {
		return saldoInicial;
	}
	/**
	 * @param saldoInicial el saldoInicial a establecer
	 */
	public void setSaldoInicial(String saldoInicial) {
		this.saldoInicial = saldoInicial;
	}
	
	/**
	 * @return el mensajeResultado
	 */
	public String getMensajeResultado() {
		return mensajeResultado;
	}
	/**
	 * @param mensajeResultado el mensajeResultado a establecer
	 */
	public void setMensajeResultado(String mensajeResultado) {
		this.mensajeResultado = mensajeResultado;
	}
	/**
	 * Boolean wrapper that stays null until set. Testing it directly in a condition throws
	 * NullPointerException on unboxing.
	 */
	public Boolean getHayDatos() {
		return hayDatos;
	}
	public void setHayDatos(Boolean hayDatos) {
		this.hayDatos = hayDatos;
	}

	
	
}
