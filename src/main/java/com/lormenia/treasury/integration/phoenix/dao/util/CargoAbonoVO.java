/*
 * Carries the row Phoenix answers for a cargo/abono or its reverso, as filled by
 * CargoAbonoPhoenixDaoImpl, back to the caller as a mutable bean.
 */
package com.lormenia.treasury.integration.phoenix.dao.util;

import java.util.Date;

/**
 * Resultado de un cargo/abono en Phoenix para un detalle de liquidacion: ids de la transaccion y
 * de su reverso, descripcion, fecha efectiva y las cuentas de cargo y de abono con su tipo.
 */
public class CargoAbonoVO {

	/**
	 * Primitive long; after a reverso it holds the reversed transaction, not the new one.
	 */
	private long tesDetalleIdTransaccion;
	/**
	 * Also a primitive, so it reads 0 when no reverso id was set, as after a plain cargo/abono.
	 */
	private long tesDetalleIdTransaccionReverso;
	private String descripcion;
	/**
	 * The getter and setter hand out the stored Date itself, so changes a caller makes to it show
	 * in this object.
	 */
	private Date fechaEfectiva;
	/**
	 * Account numbers are text, each paired with its account type in the next field.
	 */
	private String cuentaCargo;
	private String tipoCuentaCargo;
	private String cuentaAbono;
	private String tipoCuentaAbono;

	public long getTesDetalleIdTransaccion() {
		return tesDetalleIdTransaccion;
	}

	public void setTesDetalleIdTransaccion(long tesDetalleIdTransaccion) {
		this.tesDetalleIdTransaccion = tesDetalleIdTransaccion;
	}

	public long getTesDetalleIdTransaccionReverso() {
		return tesDetalleIdTransaccionReverso;
	}

	public void setTesDetalleIdTransaccionReverso(long tesDetalleIdTransaccionReverso) {
		this.tesDetalleIdTransaccionReverso = tesDetalleIdTransaccionReverso;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Date getFechaEfectiva() {
		return fechaEfectiva;
	}

	public void setFechaEfectiva(Date fechaEfectiva) {
		this.fechaEfectiva = fechaEfectiva;
	}

	public String getCuentaCargo() {
		return cuentaCargo;
	}

	public void setCuentaCargo(String cuentaCargo) {
		this.cuentaCargo = cuentaCargo;
	}

	public String getTipoCuentaCargo() {
		return tipoCuentaCargo;
	}

	public void setTipoCuentaCargo(String tipoCuentaCargo) {
		this.tipoCuentaCargo = tipoCuentaCargo;
	}

	public String getCuentaAbono() {
		return cuentaAbono;
	}

	public void setCuentaAbono(String cuentaAbono) {
		this.cuentaAbono = cuentaAbono;
	}

	public String getTipoCuentaAbono() {
		return tipoCuentaAbono;
	}

	public void setTipoCuentaAbono(String tipoCuentaAbono) {
		this.tipoCuentaAbono = tipoCuentaAbono;
	}
}
