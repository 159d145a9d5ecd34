package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

public class TesFacturacionSap implements Serializable {
	/**
	 * Fixed at 1L; changing it breaks deserialization of instances written earlier.
	 */
	private static final long serialVersionUID = 1L;
	private Long idMovimiento;
	private Long idDetalleLiquidacion;
	private Long idLiquidacion;
	private Long idDeal;
	private Long idDetalleSica;
	private Long idPersonLiquida;
	private Date fechaEnvioSite;
	private Date fechaProcesoSap;
	private Date fechaLecturaSite;
	/**
	 * Stored as a Long like the ids; no range is checked.
	 */
	private Long ejercicio;
	private Long folioFacturaSite;
	private String folioFiscalFactura;
	private String urlXmlFactura;
	private String urlPdfFactura;
	private String descripcionError;
	private String nombreArchivo;
	/**
	 * Free text status; this class gives it no fixed set of values.
	 */
	private String estatusFactura;
	/**
	 * Boolean wrapper, so it has three states: true, false and null when never set.
	 */
	private Boolean esRefacturacion;

	/**
	 * Builds "TesFacturacionSap{idMovimiento: 7, idDetalleLiquidacion: null, ...}" with every
	 * field in declaration order, separated by ", ". StringBuffer.append(Object) writes a null
	 * field as the text "null", so this never throws on unset fields. Dates print through
	 * Date.toString in the JVM's default time zone. A field added to the class will not show up
	 * here unless it is also appended.
	 */
	public String toString() {
		return new StringBuffer().append("TesFacturacionSap{")
				.append("idMovimiento: ").append(idMovimiento).append(", ")
				.append("idDetalleLiquidacion: ").append(idDetalleLiquidacion)
				.append(", ").append("idLiquidacion: ").append(idLiquidacion)
				.append(", ").append("idDeal: ").append(idDeal).append(", ")
				.append("idDetalleSica: ").append(idDetalleSica).append(", ")
				.append("idPersonLiquida: ").append(idPersonLiquida)
				.append(", ").append("fechaEnvioSite: ")
				.append(fechaEnvioSite).append(", ")
				.append("fechaProcesoSap: ").append(fechaProcesoSap)
				.append(", ").append("fechaLecturaSite: ")
				.append(fechaLecturaSite).append(", ").append("ejercicio: ")
				.append(ejercicio).append(", ").append("folioFacturaSite: ")
				.append(folioFacturaSite).append(", ")
				.append("folioFiscalFactura: ").append(folioFiscalFactura)
				.append(", ").append("urlXmlFactura: ").append(urlXmlFactura)
				.append(", ").append("urlPdfFactura: ").append(urlPdfFactura)
				.append(", ").append("descripcionError: ")
				.append(descripcionError).append(", ")
				.append("nombreArchivo: ").append(nombreArchivo).append(", ")
				.append("estatusFactura: ").append(estatusFactura).append(", ")
				.append("esRefacturacion: ").append(esRefacturacion).append("}")
				.toString();
	}

	/**
	 * Plain accessors from here to the end of the class: each getter returns the field and each
	 * setter replaces it without validation, in alphabetical rather than declaration order.
	 */
	public String getDescripcionError() {
		return this.descripcionError;
	}

	public void setDescripcionError(String descripcionError) {
		this.descripcionError = descripcionError;
	}

	public Long getEjercicio() {
		return this.ejercicio;
	}

	public void setEjercicio(Long ejercicio) {
		this.ejercicio = ejercicio;
	}

	public Boolean getEsRefacturacion() {
		return this.esRefacturacion;
	}

	public void setEsRefacturacion(Boolean esRefacturacion) {
		this.esRefacturacion = esRefacturacion;
	}

	public String getEstatusFactura() {
		return this.estatusFactura;
	}

	public void setEstatusFactura(String estatusFactura) {
		this.estatusFactura = estatusFactura;
	}

	public Date getFechaEnvioSite() {
		return this.fechaEnvioSite;
	}

	public void setFechaEnvioSite(Date fechaEnvioSite) {
		this.fechaEnvioSite = fechaEnvioSite;
	}

	public Date getFechaLecturaSite() {
		return this.fechaLecturaSite;
	}

	public void setFechaLecturaSite(Date fechaLecturaSite) {
		this.fechaLecturaSite = fechaLecturaSite;
	}

	public Date getFechaProcesoSap() {
		return this.fechaProcesoSap;
	}

	public void setFechaProcesoSap(Date fechaProcesoSap) {
		this.fechaProcesoSap = fechaProcesoSap;
	}

	public Long getFolioFacturaSite() {
		return this.folioFacturaSite;
	}

	public void setFolioFacturaSite(Long folioFacturaSite) {
		this.folioFacturaSite = folioFacturaSite;
	}

	public String getFolioFiscalFactura() {
		return this.folioFiscalFactura;
	}

	public void setFolioFiscalFactura(String folioFiscalFactura) {
		this.folioFiscalFactura = folioFiscalFactura;
	}

	public Long getIdDeal() {
		return this.idDeal;
	}

	public void setIdDeal(Long idDeal) {
		this.idDeal = idDeal;
	}

	public Long getIdDetalleLiquidacion() {
		return this.idDetalleLiquidacion;
	}

	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}

	public Long getIdDetalleSica() {
		return this.idDetalleSica;
	}

	public void setIdDetalleSica(Long idDetalleSica) {
		this.idDetalleSica = idDetalleSica;
	}

	public Long getIdLiquidacion() {
		return this.idLiquidacion;
	}

	public void setIdLiquidacion(Long idLiquidacion) {
		this.idLiquidacion = idLiquidacion;
	}

	public Long getIdMovimiento() {
		return this.idMovimiento;
	}

	public void setIdMovimiento(Long idMovimiento) {
		this.idMovimiento = idMovimiento;
	}

	public Long getIdPersonLiquida() {
		return this.idPersonLiquida;
	}

	public void setIdPersonLiquida(Long idPersonLiquida) {
		this.idPersonLiquida = idPersonLiquida;
	}

	public String getNombreArchivo() {
		return this.nombreArchivo;
	}

	public void setNombreArchivo(String nombreArchivo) {
		this.nombreArchivo = nombreArchivo;
	}

	public String getUrlPdfFactura() {
		return this.urlPdfFactura;
	}

	public void setUrlPdfFactura(String urlPdfFactura) {
		this.urlPdfFactura = urlPdfFactura;
	}

	public String getUrlXmlFactura() {
		return this.urlXmlFactura;
	}

	public void setUrlXmlFactura(String urlXmlFactura) {
		this.urlXmlFactura = urlXmlFactura;
	}
}
