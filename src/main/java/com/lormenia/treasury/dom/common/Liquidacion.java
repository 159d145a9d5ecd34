/*
 * Holds one order record as a serializable bean: identifiers, order number, status strings,
 * Boolean flags, dates, party and address ids, BigDecimal amounts, payment and contract fields,
 * plus an untyped Set of detail objects. Three constructors each fill a different subset of these
 * fields and leave everything else null, and the remaining fields are filled only through setters.
 * No method derives one field from another, so every value stays exactly as the caller set it.
 * toString flattens most header fields, then each detail's own toString, into a single line for
 * logging.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Liquidacion implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1l;

  private Long idLiquidacion;

  private String numeroOrden;

  private String status;

  /**
   * Boolean rather than boolean, so the flag has a third, unset state; callers that unbox it must
   * handle null, and the same holds for the other Boolean fields.
   */
  private Boolean facturaAnticipada;

  private Boolean liquidacionAnticipada;

  private Date fechaIngreso;

  private Long idPersonaPromotor;

  private Long idPersonaCliente;

  /**
   * Raw Set, so the element type is not checked and callers must cast what they read. toString
   * calls each element's toString, so elements must be non-null.
   */
  private Set detallesLiquidacion;

  private Boolean compra;

  private Long idDireccion;

  private String statusMensajeria;

  private Boolean tomaEnFirme;

  private Date fechaValor;

  /**
   * Filled by the constructors' comprobante parameter as well as by its own setter.
   */
  private Integer comprobanteRequerido;

  private String canal;

  private String tipoFechaValor;

  private String observaciones;

  private Boolean mensajeria;

  private String tipoOrden;

  private Long idLiquidacionReverso;

  private String acudirCon;

  /**
   * The amounts are stored exactly as given; no scale or rounding is applied anywhere in this
   * class.
   */
  private BigDecimal montoMonedaNacional;
  
  private BigDecimal montoDivisa;

  private BigDecimal montoBalanceoMN;

  private String sistemaOrigen;

  private String sistemaRegistra;
  
  private Long feDirMsj;
  private Long idDireccionCliente;
  private String cuentaIxeCliente;
  private String metodoPago;
  private String cuentaPago;
  private String contratoSica;
  private Long contratoCorto;


  /**
   * Fills the id, order number, status, flags, entry date, details, value date and comprobante;
   * idDireccion, party ids, amounts and all later fields stay null. The details Set is kept by
   * reference, so later changes to it show through getDetallesLiquidacion.
   */
  public Liquidacion(Long idLiquidacion, String numeroOrden, String status,
      Boolean facturaAnticipada, Boolean liquidacionAnticipada, Date fechaIngreso,
      Set detallesLiquidacion, Boolean compra, Boolean tomaEnFirme, Date fechaValor,
      Integer comprobante) {
    super();
    this.numeroOrden = numeroOrden;
    this.status = status;
    this.facturaAnticipada = facturaAnticipada;
    this.liquidacionAnticipada = liquidacionAnticipada;
    this.fechaIngreso = fechaIngreso;
    this.detallesLiquidacion = detallesLiquidacion;
    this.idLiquidacion = idLiquidacion;
    this.compra = compra;
    this.tomaEnFirme = tomaEnFirme;
    this.fechaValor = fechaValor;
    this.comprobanteRequerido = comprobante;
  }

  /**
   * Like the first constructor but with idDireccion and without idLiquidacion or fechaIngreso, so
   * those two stay null until their setters are called.
   */
  public Liquidacion(String numeroOrden, String status, Boolean facturaAnticipada,
      Boolean liquidacionAnticipada, Set detallesLiquidacion, Boolean compra, Long idDireccion,
      Boolean tomaEnFirme, Date fechaValor, Integer comprobante) {
    super();
    this.numeroOrden = numeroOrden;
    this.status = status;
    this.facturaAnticipada = facturaAnticipada;
    this.liquidacionAnticipada = liquidacionAnticipada;
    this.detallesLiquidacion = detallesLiquidacion;
    this.compra = compra;
    this.idDireccion = idDireccion;
    this.tomaEnFirme = tomaEnFirme;
    this.fechaValor = fechaValor;
    this.comprobanteRequerido = comprobante;
  }

  /**
   * Same as the previous constructor minus status, so status starts null and toString shows it as
   * <null>.
   */
  public Liquidacion(String numeroOrden, Boolean facturaAnticipada, Boolean liquidacionAnticipada,
      Set detallesLiquidacion, Boolean compra, Long idDireccion, Boolean tomaEnFirme,
      Date fechaValor, Integer comprobante) {
    super();
    this.numeroOrden = numeroOrden;

    this.facturaAnticipada = facturaAnticipada;
    this.liquidacionAnticipada = liquidacionAnticipada;
    this.detallesLiquidacion = detallesLiquidacion;
    this.compra = compra;
    this.idDireccion = idDireccion;
    this.tomaEnFirme = tomaEnFirme;
    this.fechaValor = fechaValor;
    this.comprobanteRequerido = comprobante;
  }

  /**
   * Leaves every field null, for code that fills the object entirely through setters.
   */
  public Liquidacion() {
    super();
  }

  public Set getDetallesLiquidacion() {
    return detallesLiquidacion;
  }

  public void setDetallesLiquidacion(Set detallesLiquidacion) {
    this.detallesLiquidacion = detallesLiquidacion;
  }

  /**
   * Both isX and getX readers exist for compra, facturaAnticipada, liquidacionAnticipada and
   * tomaEnFirme, and each pair returns the same field. JavaBeans introspection accepts the is
   * prefix only for primitive boolean, so property-based tools find these Boolean fields through
   * the get variants.
   */
  public Boolean isFacturaAnticipada() {
    return this.facturaAnticipada;
  }

  public Boolean isLiquidacionAnticipada() {
    return this.liquidacionAnticipada;
  }

  public void setFacturaAnticipada(Boolean facturaAnticipada) {
    this.facturaAnticipada = facturaAnticipada;
  }

  public Date getFechaIngreso() {
    return fechaIngreso;
  }

  public void setFechaIngreso(Date fechaIngreso) {
    this.fechaIngreso = fechaIngreso;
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

  public Long getIdLiquidacion() {
    return this.idLiquidacion;
  }

  public void setIdLiquidacion(Long idLiquidacion) {
    this.idLiquidacion = idLiquidacion;
  }

  public Boolean isCompra() {
    return compra;
  }

  public void setCompra(Boolean compra) {
    this.compra = compra;
  }

  /**
   * Builds the detail text first by concatenating each element's toString with no separator; a
   * null Set yields an empty string.
   */
  public String toString() {
    StringBuffer detallesString = new StringBuffer("");
    if (detallesLiquidacion != null) {
      // The Set's iteration order decides the order of the detail text; for a HashSet that order
      // is unspecified.
      for (Iterator it = detallesLiquidacion.iterator(); it.hasNext();) {
        detallesString.append(it.next().toString());
      }
    }
    // ToStringBuilder's default style writes ClassName@hash[name=value,...]. Each label already
    // ends in a colon, so the output reads like idLiquidacion:=5, and null fields print as <null>.
    // The detail text is appended without a name as the last entry. Fields such as canal,
    // observaciones, the amounts and the payment and contract fields do not appear.
    return new ToStringBuilder(this).append("idLiquidacion:", getIdLiquidacion()).append(
        "compra:", isCompra()).append("numeroOrden:", getNumeroOrden()).append(
        "idPersonaCliente:", getIdPersonaCliente()).append("idPersonaPromotor:",
        getIdPersonaPromotor()).append("status:", getStatus()).append(
        "facturaAnticipada:", isFacturaAnticipada()).append("liquidacionAnticipada:",
        isLiquidacionAnticipada()).append("fechaIngreso:", getFechaIngreso()).append(
        "tomaEnFirme:", isTomaEnFirme()).append("idDireccion:", getIdDireccion()).append(
        "fechaValor:", getFechaValor()).append("comprobanteRequerido:",
        getComprobanteRequerido()).append("statusMensajeria:", getStatusMensajeria()).append(
        "tipoOrden:", getTipoOrden()).append("sistemaOrigen:", getSistemaOrigen()).append(
        "sistemaRegistra:", getSistemaRegistra()).append(detallesString.toString()).toString();

  }

  public Long getIdDireccion() {
    return idDireccion;
  }

  public void setIdDireccion(Long idDireccion) {
    this.idDireccion = idDireccion;
  }

  public String getStatusMensajeria() {
    return statusMensajeria;
  }

  public Boolean isTomaEnFirme() {
    return this.tomaEnFirme;
  }

  public void setTomaEnFirme(Boolean tomaEnFirme) {
    this.tomaEnFirme = tomaEnFirme;
  }

  public Date getFechaValor() {
    return fechaValor;
  }

  public void setFechaValor(Date fechaValor) {
    this.fechaValor = fechaValor;
  }

  public Integer getComprobanteRequerido() {
    return comprobanteRequerido;
  }

  public void setComprobanteRequerido(Integer comprobanteRequerido) {
    this.comprobanteRequerido = comprobanteRequerido;
  }

  public String getCanal() {
    return canal;
  }

  public void setCanal(String canal) {
    this.canal = canal;
  }

  public String getTipoFechaValor() {
    return tipoFechaValor;
  }

  public void setTipoFechaValor(String tipoFechaValor) {
    this.tipoFechaValor = tipoFechaValor;
  }

  public String getObservaciones() {
    return observaciones;
  }

  public void setObservaciones(String observaciones) {
    this.observaciones = observaciones;
  }

  public Boolean getMensajeria() {
    return mensajeria;
  }

  public void setMensajeria(Boolean mensajeria) {
    this.mensajeria = mensajeria;
  }

  public String getTipoOrden() {
    return tipoOrden;
  }

  public void setTipoOrden(String tipoOrden) {
    this.tipoOrden = tipoOrden;
  }

  public Long getIdLiquidacionReverso() {
    return idLiquidacionReverso;
  }

  public void setIdLiquidacionReverso(Long idLiquidacionReverso) {
    this.idLiquidacionReverso = idLiquidacionReverso;
  }

  public String getAcudirCon() {
    return acudirCon;
  }

  public void setAcudirCon(String acudirCon) {
    this.acudirCon = acudirCon;
  }

  public Boolean getCompra() {
    return compra;
  }

  public Boolean getFacturaAnticipada() {
    return facturaAnticipada;
  }

  public Boolean getLiquidacionAnticipada() {
    return liquidacionAnticipada;
  }

  public Boolean getTomaEnFirme() {
    return tomaEnFirme;
  }

  public void setStatusMensajeria(String statusMensajeria) {
    this.statusMensajeria = statusMensajeria;
  }

  public BigDecimal getMontoMonedaNacional() {
    return montoMonedaNacional;
  }

  public void setMontoMonedaNacional(BigDecimal montoMonedaNacional) {
    this.montoMonedaNacional = montoMonedaNacional;
  }

public BigDecimal getMontoDivisa() {
	return montoDivisa;
}

public void setMontoDivisa(BigDecimal montoDivisa) {
	this.montoDivisa = montoDivisa;
}

public String getSistemaOrigen() {
    return sistemaOrigen;
  }

  public void setSistemaOrigen(String sistemaOrigen) {
    this.sistemaOrigen = sistemaOrigen;
  }

  public String getSistemaRegistra() {
    return sistemaRegistra;
  }

  public void setSistemaRegistra(String sistemaRegistra) {
    this.sistemaRegistra = sistemaRegistra;
  }

  public BigDecimal getMontoBalanceoMN() {
    return montoBalanceoMN;
  }

  public void setMontoBalanceoMN(BigDecimal montoBalanceoMN) {
    this.montoBalanceoMN = montoBalanceoMN;
  }

public Long getFeDirMsj() {
	return feDirMsj;
}

public void setFeDirMsj(Long feDirMsj) {
	this.feDirMsj = feDirMsj;
}

public Long getIdDireccionCliente() {
	return idDireccionCliente;
}

public void setIdDireccionCliente(Long idDireccionCliente) {
	this.idDireccionCliente = idDireccionCliente;
}

public String getCuentaIxeCliente() {
	return cuentaIxeCliente;
}

public void setCuentaIxeCliente(String cuentaIxeCliente) {
	this.cuentaIxeCliente = cuentaIxeCliente;
}

/**
 * The payment fields are plain strings stored as given, with no format check in this class.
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

public Long getContratoCorto() {
	return contratoCorto;
}

public void setContratoCorto(Long contratoCorto) {
	this.contratoCorto = contratoCorto;
}

public String getContratoSica() {
	return contratoSica;
}

public void setContratoSica(String contratoSica) {
	this.contratoSica = contratoSica;
}
}
