/*
 * Holds one settlement order as a mutable, serializable bean. It covers the order number and type,
 * the client, promoter and modifying person (an id plus a name for each), status flags, dates,
 * address data, payment method and account, and the id of a reverse settlement. The two value
 * constructors fill different subsets: one sets fechaIngreso and the two advance flags, the other
 * sets fechaValor. Every other field comes only through setters. equals and hashCode use only
 * idLiquidacion, so instances are told apart only once that id is set, and toString prints a fixed
 * subset of fields.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SiteLiquidacionVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Long idLiquidacion;
	private String numeroOrden;
	private Long idPersonaPromotor;
	private String nombrePersonaPromotor;
	private Long idPersonaCliente;
	private String nombrePersonaCliente;
	private String status;
	/**
	 * The Boolean wrapper fields can be null as well as TRUE or FALSE, and unboxing a null one
	 * into a boolean throws NullPointerException.
	 */
	private Boolean facturaAnticipada;
	private Boolean liquidacionAnticipada;
	private Date fechaIngreso;
	private Boolean compra;
	/**
	 * idDireccion and direccion are set independently: setDireccion does not update idDireccion
	 * and setIdDireccion does not update direccion, so callers must keep them in step.
	 */
	private Long idDireccion;
	private SiteBupDireccionVO direccion;
	private String statusMensajeria;
	private Boolean tomaEnFirme;
	private Date fechaLiquidacion;
	private Date fechaValor;
	/**
	 * marcadoCancelacion and comprobanteRequerido are held as Integer rather than Boolean, so any
	 * integer value or null can be stored, and no range check is made.
	 */
	private Integer marcadoCancelacion;
	private Integer comprobanteRequerido;
	private String canal;
	private Boolean mensajeria;
	private String observaciones;
	private String tipoOrden;
	private Long idPersonaModifica;
	private String nombrePersonaModifica;
	private Long idLiquidacionReverso;
	/**
	 * Set independently of direccion and of banderaFeDirMsj; no method here ties these fields
	 * together.
	 */
	private SiteBupDireccionVO feDirMsj;
	private Long banderaFeDirMsj;
	private String metodoPago;
	private String cuentaPago;

	/**
	 * Leaves idLiquidacion null, so until setIdLiquidacion is called every instance built this way
	 * equals every other instance that has no id.
	 */
	public SiteLiquidacionVO(String numeroOrden, String status,
			Boolean facturaAnticipada, Boolean liquidacionAnticipada,
			Date fechaIngreso, Boolean compra, Integer comprobanteRequerido) {
		this.numeroOrden = numeroOrden;
		this.status = status;
		this.facturaAnticipada = facturaAnticipada;
		this.liquidacionAnticipada = liquidacionAnticipada;
		this.fechaIngreso = fechaIngreso;
		this.compra = compra;
		this.comprobanteRequerido = comprobanteRequerido;
	}

	public SiteLiquidacionVO() {

	}

	/**
	 * Sets fechaValor instead of fechaIngreso and leaves both advance flags and idLiquidacion
	 * null.
	 */
	public SiteLiquidacionVO(String numeroOrden, String status,
			Boolean compra, Date fechaValor, Integer comprobanteRequerido) {
		this.numeroOrden = numeroOrden;
		this.status = status;
		this.compra = compra;
		this.fechaValor = fechaValor;
		this.comprobanteRequerido = comprobanteRequerido;
	}
	
	public Boolean getCompra() {
		return compra;
	}

	public void setCompra(Boolean compra) {
		this.compra = compra;
	}

	public Boolean getFacturaAnticipada() {
		return facturaAnticipada;
	}

	public void setFacturaAnticipada(Boolean facturaAnticipada) {
		this.facturaAnticipada = facturaAnticipada;
	}

	public Date getFechaIngreso() {
		return fechaIngreso;
	}

	/**
	 * Stores the Date reference as passed, so later changes the caller makes to that Date object
	 * also appear here; the other Date setters and getters behave the same way.
	 */
	public void setFechaIngreso(Date fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}

	public Date getFechaLiquidacion() {
		return fechaLiquidacion;
	}

	public void setFechaLiquidacion(Date fechaLiquidacion) {
		this.fechaLiquidacion = fechaLiquidacion;
	}

	public Date getFechaValor() {
		return fechaValor;
	}

	public void setFechaValor(Date fechaValor) {
		this.fechaValor = fechaValor;
	}

	public Long getIdDireccion() {
		return idDireccion;
	}

	public void setIdDireccion(Long idDireccion) {
		this.idDireccion = idDireccion;
	}

	public Long getIdLiquidacion() {
		return idLiquidacion;
	}

	public void setIdLiquidacion(Long idLiquidacion) {
		this.idLiquidacion = idLiquidacion;
	}

	public Long getIdPersonaCliente() {
		return idPersonaCliente;
	}

	public void setIdPersonaCliente(Long idPersonaCliente) {
		this.idPersonaCliente = idPersonaCliente;
	}

	public Long getIdPersonaPromotor() {
		return idPersonaPromotor;
	}

	public void setIdPersonaPromotor(Long idPersonaPromotor) {
		this.idPersonaPromotor = idPersonaPromotor;
	}

	public Boolean getLiquidacionAnticipada() {
		return liquidacionAnticipada;
	}

	public void setLiquidacionAnticipada(Boolean liquidacionAnticipada) {
		this.liquidacionAnticipada = liquidacionAnticipada;
	}

	public String getNumeroOrden() {
		return numeroOrden;
	}

	public void setNumeroOrden(String numeroOrden) {
		this.numeroOrden = numeroOrden;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusMensajeria() {
		return statusMensajeria;
	}

	public void setStatusMensajeria(String statusMensajeria) {
		this.statusMensajeria = statusMensajeria;
	}

	public Boolean getTomaEnFirme() {
		return tomaEnFirme;
	}

	public void setTomaEnFirme(Boolean tomaEnFirme) {
		this.tomaEnFirme = tomaEnFirme;
	}

	public Integer getMarcadoCancelacion() {
		return marcadoCancelacion;
	}

	public void setMarcadoCancelacion(Integer marcadoCancelacion) {
		this.marcadoCancelacion = marcadoCancelacion;
	}

	public String getNombrePersonaCliente() {
		return nombrePersonaCliente;
	}

	public void setNombrePersonaCliente(String nombrePersonaCliente) {
		this.nombrePersonaCliente = nombrePersonaCliente;
	}

	public String getNombrePersonaPromotor() {
		return nombrePersonaPromotor;
	}

	public void setNombrePersonaPromotor(String nombrePersonaPromotor) {
		this.nombrePersonaPromotor = nombrePersonaPromotor;
	}

	public SiteBupDireccionVO getDireccion() {
		return direccion;
	}

	public void setDireccion(SiteBupDireccionVO direccion) {
		this.direccion = direccion;
	}

	public Integer getComprobanteRequerido() {
		return comprobanteRequerido;
	}
	public void setComprobanteRequerido(Integer comprobanteRequerido) {
		this.comprobanteRequerido = comprobanteRequerido;
	}

	/**
	 * Prints fifteen fields, each on the line after a leading "\n>> ". compra appears under the
	 * label "compraVenta:", and the marcadoCancelacion label has no colon, so it prints as
	 * "marcadoCancelacion=value". Fields such as fechaValor, fechaLiquidacion, direccion, canal,
	 * metodoPago and cuentaPago are not shown.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("\n>> idLiquidacion:", getIdLiquidacion())
				.append("numeroOrden:", getNumeroOrden())
				.append("compraVenta:", getCompra())
				.append("idPersonaCliente:", getIdPersonaCliente())
				.append("idPersonaPromotor:", getIdPersonaPromotor())
				.append("status:", getStatus())
				.append("facturaAnticipada:", getFacturaAnticipada())
				.append("liquidacionAnticipada:", getLiquidacionAnticipada())
				.append("fechaIngreso:", getFechaIngreso())
				.append("idDireccion:", getIdDireccion())
				.append("tomaEnFirme:", getTomaEnFirme())
				.append("statusMensajeria:", getStatusMensajeria())
				.append("marcadoCancelacion", getMarcadoCancelacion())
				.append("comprobanteRequerido:", getComprobanteRequerido())
				.append("tipoOrden:", getTipoOrden())
				.toString();
	}

	/**
	 * Compares idLiquidacion only, so two instances that both have id 5 are equal whatever their
	 * status or dates. Two instances with null ids are also equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SiteLiquidacionVO))
			return false;
		SiteLiquidacionVO castOther = (SiteLiquidacionVO) other;
		return new EqualsBuilder().append(getIdLiquidacion(),
				castOther.getIdLiquidacion()).isEquals();
	}

	/**
	 * Uses the same field as equals, so every instance without an id hashes to 629. Setting the id
	 * after the object is placed in a HashSet leaves it in the wrong bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdLiquidacion()).toHashCode();
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public Boolean getMensajeria() {
		return mensajeria;
	}

	public void setMensajeria(Boolean mensajeria) {
		this.mensajeria = mensajeria;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getTipoOrden() {
		return tipoOrden;
	}

	public void setTipoOrden(String tipoOrden) {
		this.tipoOrden = tipoOrden;
	}

	public Long getIdPersonaModifica() {
		return idPersonaModifica;
	}

	public void setIdPersonaModifica(Long idPersonaModifica) {
		this.idPersonaModifica = idPersonaModifica;
	}

	public String getNombrePersonaModifica() {
		return nombrePersonaModifica;
	}

	public void setNombrePersonaModifica(String nombrePersonaModifica) {
		this.nombrePersonaModifica = nombrePersonaModifica;
	}

	/**
	 * A plain identifier with no check that it differs from idLiquidacion or refers to an existing
	 * record.
	 */
	public Long getIdLiquidacionReverso() {
		return idLiquidacionReverso;
	}

	public void setIdLiquidacionReverso(Long idLiquidacionReverso) {
		this.idLiquidacionReverso = idLiquidacionReverso;
	}

	public SiteBupDireccionVO getFeDirMsj() {
		return feDirMsj;
	}

	public void setFeDirMsj(SiteBupDireccionVO feDirMsj) {
		this.feDirMsj = feDirMsj;
	}

	public Long getBanderaFeDirMsj() {
		return banderaFeDirMsj;
	}

	public void setBanderaFeDirMsj(Long banderaFeDirMsj) {
		this.banderaFeDirMsj = banderaFeDirMsj;
	}

	/**
	 * metodoPago and cuentaPago are free strings stored without any format check.
	 */
	public String getMetodoPago() {
		return metodoPago;
	}

	public void setMetodoPago(String metodoPago) {
		this.metodoPago = metodoPago;
	}

	public String getCuentaPago() {
		return cuentaPago;
	}

	public void setCuentaPago(String cuentaPago) {
		this.cuentaPago = cuentaPago;
	}
	
}
