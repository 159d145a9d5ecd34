/*
 * Holds one matrix row keyed by idMatriz. The row holds a mnemonic, a description, template and
 * credit-line flags, cost and commission, a channel, an operation key and subkey, an account
 * number, a bank id, settlement form and type keys, and an optional SWIFT key. It is a mutable
 * serializable bean filled by either long constructor or by setters after the no-argument one. It
 * overrides none of equals, hashCode or toString, so comparison is by reference and two rows with
 * the same idMatriz are distinct objects.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

public class SiteMatrizVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long idMatriz;
	private String mnemonico;
	private Boolean usaPlantilla;
	private String descripcion;
	/**
	 * usaLineaCredito is an Integer while usaPlantilla is a Boolean, so callers must test it by
	 * value; any integer or null is accepted.
	 */
	private Integer usaLineaCredito;
	/**
	 * Double amounts carry binary floating-point rounding, so 0.1 + 0.2 gives 0.30000000000000004;
	 * either field may be null.
	 */
	private Double costo;
	private Double comision;
	private String claveCanal;
	private Integer claveOperacion;
	private String noCuenta;
	private Long idBanco;
	/**
	 * Stored as a plain string; nothing in this class links it to a SiteFormaLiquidacionVO.
	 */
	private String claveFormaLiquidacion;
	private String claveTipoLiquidacion;
	private Integer subclaveOperacion;
	private String claveSwift;

	public SiteMatrizVO() {
	}

	/**
	 * Arguments are positional: costo and comision are adjacent Doubles, and claveFormaLiquidacion
	 * and claveTipoLiquidacion are adjacent Strings, so swapping either pair still compiles. This
	 * form leaves claveSwift null.
	 */
	public SiteMatrizVO(Long idMatriz, String mnemonico,
			Boolean usaPlantilla, String descripcion, Integer usaLineaCredito,
			Double costo, Double comision, String claveCanal,
			Integer claveOperacion, String noCuenta, Long idBanco,
			String claveFormaLiquidacion, String claveTipoLiquidacion,
			Integer subclaveOperacion) {
		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.usaPlantilla = usaPlantilla;
		this.descripcion = descripcion;
		this.usaLineaCredito = usaLineaCredito;
		this.costo = costo;
		this.comision = comision;
		this.claveCanal = claveCanal;
		this.claveOperacion = claveOperacion;
		this.noCuenta = noCuenta;
		this.idBanco = idBanco;
		this.claveFormaLiquidacion = claveFormaLiquidacion;
		this.claveTipoLiquidacion = claveTipoLiquidacion;
		this.subclaveOperacion = subclaveOperacion;
	}
	/**
	 * Same as the fourteen-argument constructor plus claveSwift. Apart from setClaveSwift, this is
	 * the only way to fill that field.
	 */
	public SiteMatrizVO(Long idMatriz, String mnemonico,
			Boolean usaPlantilla, String descripcion, Integer usaLineaCredito,
			Double costo, Double comision, String claveCanal,
			Integer claveOperacion, String noCuenta, Long idBanco,
			String claveFormaLiquidacion, String claveTipoLiquidacion,
			Integer subclaveOperacion, String claveSwift) {
		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.usaPlantilla = usaPlantilla;
		this.descripcion = descripcion;
		this.usaLineaCredito = usaLineaCredito;
		this.costo = costo;
		this.comision = comision;
		this.claveCanal = claveCanal;
		this.claveOperacion = claveOperacion;
		this.noCuenta = noCuenta;
		this.idBanco = idBanco;
		this.claveFormaLiquidacion = claveFormaLiquidacion;
		this.claveTipoLiquidacion = claveTipoLiquidacion;
		this.subclaveOperacion = subclaveOperacion;
		this.claveSwift = claveSwift;
	}

	public String getClaveCanal() {
		return claveCanal;
	}

	public void setClaveCanal(String claveCanal) {
		this.claveCanal = claveCanal;
	}

	public String getClaveFormaLiquidacion() {
		return claveFormaLiquidacion;
	}

	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	public Integer getClaveOperacion() {
		return claveOperacion;
	}

	public void setClaveOperacion(Integer claveOperacion) {
		this.claveOperacion = claveOperacion;
	}

	public String getClaveTipoLiquidacion() {
		return claveTipoLiquidacion;
	}

	public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
		this.claveTipoLiquidacion = claveTipoLiquidacion;
	}

	public Double getComision() {
		return comision;
	}

	public void setComision(Double comision) {
		this.comision = comision;
	}

	public Double getCosto() {
		return costo;
	}

	public void setCosto(Double costo) {
		this.costo = costo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Long getIdBanco() {
		return idBanco;
	}

	public void setIdBanco(Long idBanco) {
		this.idBanco = idBanco;
	}

	public Long getIdMatriz() {
		return idMatriz;
	}

	public void setIdMatriz(Long idMatriz) {
		this.idMatriz = idMatriz;
	}

	public String getMnemonico() {
		return mnemonico;
	}

	public void setMnemonico(String mnemonico) {
		this.mnemonico = mnemonico;
	}

	public String getNoCuenta() {
		return noCuenta;
	}

	public void setNoCuenta(String noCuenta) {
		this.noCuenta = noCuenta;
	}

	public Integer getSubclaveOperacion() {
		return subclaveOperacion;
	}

	public void setSubclaveOperacion(Integer subclaveOperacion) {
		this.subclaveOperacion = subclaveOperacion;
	}

	public Integer getUsaLineaCredito() {
		return usaLineaCredito;
	}

	public void setUsaLineaCredito(Integer usaLineaCredito) {
		this.usaLineaCredito = usaLineaCredito;
	}

	public Boolean getUsaPlantilla() {
		return usaPlantilla;
	}

	public void setUsaPlantilla(Boolean usaPlantilla) {
		this.usaPlantilla = usaPlantilla;
	}
	/**
	 * Null unless the fifteen-argument constructor or setClaveSwift supplied a value.
	 */
	public String getClaveSwift() {
		return claveSwift;
	}
	public void setClaveSwift(String claveSwift) {
		this.claveSwift = claveSwift;
	}
}
