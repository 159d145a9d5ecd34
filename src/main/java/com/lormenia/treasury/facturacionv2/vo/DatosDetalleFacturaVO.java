/*
 * Carries one settlement detail through invoice generation as a mutable bean: values read from the
 * database, values computed later and the folio data assigned at the end all come in through
 * separate setters, with no constructor, validation or defaults beyond Java's own. Primitive
 * fields start at 0 and reference fields at null, so a step that reads a value before its setter
 * ran sees those defaults. Two derived readers, isRecibimos and getStrCompraVenta, turn the stored
 * operation and purchase codes into a flag and a label; every other method only stores or returns
 * a field.
 */
package com.lormenia.treasury.facturacionv2.vo;

import java.util.Date;

/**
 * Datos de un detalle de liquidacion para generar su factura v2: los leidos de la base, los
 * calculados (IVA, totales, encabezados y detalles personalizados) y el folio asignado.
 */
public class DatosDetalleFacturaVO {

	/** Clave de operacion de la matriz cuando recibimos del cliente (10 es entregamos). */
	private static final int CLAVE_OPERACION_RECIBIMOS = 9;

	/** Valor de compra_venta de la liquidacion cuando es compra (0 es venta). */
	private static final int COMPRA = 1;

	/**
	 * Primitive long, so an id that was never set reads as 0, and callers cannot tell that apart
	 * from a real id of 0. The same holds for every long, int and double field below.
	 */
	private long idLiquidacion;
	/**
	 * numeroOrden, sistemaOrigen and idCanal are stored as given; nothing in this class checks or
	 * trims them.
	 */
	private String numeroOrden;
	private String sistemaOrigen;
	/**
	 * Stored by reference: getFechaValor hands back this same Date object, so a caller that
	 * changes it also changes the value held here.
	 */
	private Date fechaValor;
	private String idCanal;
	private long idDirFactMens;
	/**
	 * Has a setter but no getter in this class, so nothing here reads it back.
	 */
	private long idPersonaCliente;
	private long idPersonaPromotor;
	/**
	 * Read only through getStrCompraVenta, which turns it into a text label.
	 */
	private int compraVenta;
	/**
	 * No method here applies the percentage, so the IVA amounts in the fact* fields agree with it
	 * only as far as the code that sets them makes them agree.
	 */
	private double porcIVA;
	/**
	 * The sc* name, RFC and email are plain strings, null until set; none is checked for format
	 * here.
	 */
	private String scNombreFactura;
	private String scRfcFactura;
	/**
	 * scIdDirFactura and idDirFactMens are bare ids; the address objects in direccionFacturaVO and
	 * dirMensajeriaFacturaVO are set separately, and nothing here checks that they match these
	 * ids.
	 */
	private long scIdDirFactura;
	private String scEmailFactura;
	private long idDetalleLiq;
	/**
	 * montoMonedaNacional, montoDivisa and tipoCambio are stored independently; this class never
	 * checks that one equals the product of the other two, so a caller that changes one must
	 * update the others itself if they are meant to agree.
	 */
	private double montoMonedaNacional;
	private double montoDivisa;
	private double comisionConcertada;
	private long idPersonaBeneficiario;
	private double tipoCambio;
	/**
	 * Both instruction texts are stored as given, with no length or content check here.
	 */
	private String instruccionesBeneficiario;
	private String instruccionesBancoBenef;
	/**
	 * cuentaBancoInterm, nombreBancoInternacional, idBancoInterm and tipoClaveBancoInter have
	 * setters but no getters here, so this class only stores them.
	 */
	private String cuentaBancoInterm;
	private String nombreBancoInternacional;
	private long idBancoInterm;
	private long idBancoInternacionalCliente;
	private String tipoClaveBancoInter;
	private String tipoClaveBancoCliente;
	/**
	 * idDivisa is kept as text and compared with nothing in this class.
	 */
	private String idDivisa;
	private String instrumentoDesc;
	/**
	 * Read only by isRecibimos, which compares it with CLAVE_OPERACION_RECIBIMOS.
	 */
	private int claveOperacion;
	private String numDocumentoCliente;
	private String numeroCuentaCliente;
	/**
	 * 0 by default, so a detail that replaces nothing and one whose value was never set look the
	 * same to getIdSustituyeA.
	 */
	private long idSustituyeA;
	/**
	 * Both address objects are held by reference; the getters return the same instances, so edits
	 * made through them reach this VO.
	 */
	private DireccionVO direccionFacturaVO;
	private DireccionVO dirMensajeriaFacturaVO;
	/**
	 * The resolved names and bank data are stored as text with no link kept to the ids above, so
	 * changing an id such as idPersonaPromotor does not update nombrePromotor.
	 */
	private String nombrePais;
	private String nombrePromotor;
	private String nombreBeneficiario;
	private String nombreBancoBeneficiario;
	private String ciudadBancoBeneficiario;
	private String clave_ABA_SWIFT;
	private String formasDePago;
	/**
	 * The five fact* amounts are stored as given: nothing here computes or rounds them, or keeps
	 * factTotal equal to factTotalSinIva plus factMontoIVA. As doubles they carry binary rounding,
	 * so for example 0.1 + 0.2 gives 0.30000000000000004. factComision has a setter but no getter.
	 */
	private double factComision;
	private double factComisionSinIva;
	private double factMontoIVA;
	private double factTotalSinIva;
	private double factTotal;
	/**
	 * Stored as given; no method here derives it from factTotal, so it changes only through its
	 * setter.
	 */
	private String totalesVlrPalabras;
	/**
	 * The folio, approval number, approval year and series are strings set independently; none is
	 * checked or parsed here.
	 */
	private String folioFactura;
	private String numAprobacionFactura;
	private String anioAprobacionFactura;
	private String serieFactura;
	/**
	 * The cancela* group is separate from the folio group above: setting one never touches the
	 * other, so both can hold values at once.
	 */
	private String cancelaAnioAprobacionFactura;
	private String cancelaNumAprobacionFactura;
	private String cancelaSerieFactura;
	private String cancelaFolioFactura;
	/**
	 * Setter only; no method in this class reads it.
	 */
	private int tipoFactura;
	/**
	 * These header and detail values each have a getter and a setter and are returned exactly as
	 * stored.
	 */
	private String headerPersonalizado1;
	private String headerPersonalizado2;
	private String headerPersonalizado3;
	private String headerPersonalizado4;
	/**
	 * The numbering goes from 4 to 6: headerPersonalizado5 belongs to the group below, which has
	 * getters but no setters.
	 */
	private String headerPersonalizado6;
	private String headerPersonalizado7;
	private String detailPersonalizado1;
	private String detailPersonalizado2;
	private String detailPersonalizado3;

	// Personalizados que este proceso no llena: se envian nulos.
	private String headerPersonalizado5;
	/**
	 * None of the fields in this group has a setter, which is why their getters keep returning
	 * null; adding a setter is the only change in this class that could make one of them non-null.
	 */
	private String headerPersonalizado8;
	private String headerPersonalizado9;
	private String headerPersonalizado10;
	private String headerPersonalizado11;
	private String headerPersonalizado12;
	private String headerPersonalizado13;
	private String headerPersonalizado14;
	private String headerPersonalizado15;
	private String headerPersonalizado16;
	private String headerPersonalizado17;
	private String headerPersonalizado18;
	private String headerPersonalizado19;
	private String headerPersonalizado20;
	private String detailPersonalizado4;
	private String detailPersonalizado5;
	private String detailPersonalizado6;
	private String detailPersonalizado7;
	private String detailPersonalizado8;
	private String detailPersonalizado9;
	private String detailPersonalizado10;

	/**
	 * Each accessor from here on returns or stores the field as is, with no copy, so Date and
	 * DireccionVO objects are shared with the caller.
	 */
	public long getIdLiquidacion() { return idLiquidacion; }
	public void setIdLiquidacion(long idLiquidacion) { this.idLiquidacion = idLiquidacion; }
	public String getNumeroOrden() { return numeroOrden; }
	public void setNumeroOrden(String numeroOrden) { this.numeroOrden = numeroOrden; }
	public String getSistemaOrigen() { return sistemaOrigen; }
	public void setSistemaOrigen(String sistemaOrigen) { this.sistemaOrigen = sistemaOrigen; }
	public Date getFechaValor() { return fechaValor; }
	public void setFechaValor(Date fechaValor) { this.fechaValor = fechaValor; }
	public String getIdCanal() { return idCanal; }
	public void setIdCanal(String idCanal) { this.idCanal = idCanal; }
	public long getIdDirFactMens() { return idDirFactMens; }
	public void setIdDirFactMens(long idDirFactMens) { this.idDirFactMens = idDirFactMens; }
	public void setIdPersonaCliente(long idPersonaCliente) { this.idPersonaCliente = idPersonaCliente; }
	public long getIdPersonaPromotor() { return idPersonaPromotor; }
	public void setIdPersonaPromotor(long idPersonaPromotor) { this.idPersonaPromotor = idPersonaPromotor; }
	/**
	 * The only way to give compraVenta a value; getStrCompraVenta is the only reader.
	 */
	public void setCompraVenta(int compraVenta) { this.compraVenta = compraVenta; }
	public double getPorcIVA() { return porcIVA; }
	public void setPorcIVA(double porcIVA) { this.porcIVA = porcIVA; }
	public String getScNombreFactura() { return scNombreFactura; }
	public void setScNombreFactura(String scNombreFactura) { this.scNombreFactura = scNombreFactura; }
	public String getScRfcFactura() { return scRfcFactura; }
	public void setScRfcFactura(String scRfcFactura) { this.scRfcFactura = scRfcFactura; }
	public long getScIdDirFactura() { return scIdDirFactura; }
	public void setScIdDirFactura(long scIdDirFactura) { this.scIdDirFactura = scIdDirFactura; }
	public String getScEmailFactura() { return scEmailFactura; }
	public void setScEmailFactura(String scEmailFactura) { this.scEmailFactura = scEmailFactura; }
	public long getIdDetalleLiq() { return idDetalleLiq; }
	public void setIdDetalleLiq(long idDetalleLiq) { this.idDetalleLiq = idDetalleLiq; }
	public double getMontoMonedaNacional() { return montoMonedaNacional; }
	public void setMontoMonedaNacional(double montoMonedaNacional) { this.montoMonedaNacional = montoMonedaNacional; }
	public double getMontoDivisa() { return montoDivisa; }
	public void setMontoDivisa(double montoDivisa) { this.montoDivisa = montoDivisa; }
	public double getComisionConcertada() { return comisionConcertada; }
	public void setComisionConcertada(double comisionConcertada) { this.comisionConcertada = comisionConcertada; }
	public long getIdPersonaBeneficiario() { return idPersonaBeneficiario; }
	public void setIdPersonaBeneficiario(long idPersonaBeneficiario) { this.idPersonaBeneficiario = idPersonaBeneficiario; }
	public double getTipoCambio() { return tipoCambio; }
	public void setTipoCambio(double tipoCambio) { this.tipoCambio = tipoCambio; }
	public String getInstruccionesBeneficiario() { return instruccionesBeneficiario; }
	public void setInstruccionesBeneficiario(String instruccionesBeneficiario) { this.instruccionesBeneficiario = instruccionesBeneficiario; }
	public String getInstruccionesBancoBenef() { return instruccionesBancoBenef; }
	public void setInstruccionesBancoBenef(String instruccionesBancoBenef) { this.instruccionesBancoBenef = instruccionesBancoBenef; }
	public void setCuentaBancoInterm(String cuentaBancoInterm) { this.cuentaBancoInterm = cuentaBancoInterm; }
	public void setNombreBancoInternacional(String nombreBancoInternacional) { this.nombreBancoInternacional = nombreBancoInternacional; }
	public void setIdBancoInterm(long idBancoInterm) { this.idBancoInterm = idBancoInterm; }
	public long getIdBancoInternacionalCliente() { return idBancoInternacionalCliente; }
	public void setIdBancoInternacionalCliente(long idBancoInternacionalCliente) { this.idBancoInternacionalCliente = idBancoInternacionalCliente; }
	public void setTipoClaveBancoInter(String tipoClaveBancoInter) { this.tipoClaveBancoInter = tipoClaveBancoInter; }
	public String getTipoClaveBancoCliente() { return tipoClaveBancoCliente; }
	public void setTipoClaveBancoCliente(String tipoClaveBancoCliente) { this.tipoClaveBancoCliente = tipoClaveBancoCliente; }
	public String getIdDivisa() { return idDivisa; }
	public void setIdDivisa(String idDivisa) { this.idDivisa = idDivisa; }
	public String getInstrumentoDesc() { return instrumentoDesc; }
	public void setInstrumentoDesc(String instrumentoDesc) { this.instrumentoDesc = instrumentoDesc; }
	/**
	 * claveOperacion is written only here and read only by isRecibimos.
	 */
	public void setClaveOperacion(int claveOperacion) { this.claveOperacion = claveOperacion; }
	public String getNumDocumentoCliente() { return numDocumentoCliente; }
	public void setNumDocumentoCliente(String numDocumentoCliente) { this.numDocumentoCliente = numDocumentoCliente; }
	public String getNumeroCuentaCliente() { return numeroCuentaCliente; }
	public void setNumeroCuentaCliente(String numeroCuentaCliente) { this.numeroCuentaCliente = numeroCuentaCliente; }
	public long getIdSustituyeA() { return idSustituyeA; }
	public void setIdSustituyeA(long idSustituyeA) { this.idSustituyeA = idSustituyeA; }
	public DireccionVO getDireccionFacturaVO() { return direccionFacturaVO; }
	public void setDireccionFacturaVO(DireccionVO direccionFacturaVO) { this.direccionFacturaVO = direccionFacturaVO; }
	public DireccionVO getDirMensajeriaFacturaVO() { return dirMensajeriaFacturaVO; }
	public void setDirMensajeriaFacturaVO(DireccionVO dirMensajeriaFacturaVO) { this.dirMensajeriaFacturaVO = dirMensajeriaFacturaVO; }
	public String getNombrePais() { return nombrePais; }
	public void setNombrePais(String nombrePais) { this.nombrePais = nombrePais; }
	public String getNombrePromotor() { return nombrePromotor; }
	public void setNombrePromotor(String nombrePromotor) { this.nombrePromotor = nombrePromotor; }
	public String getNombreBeneficiario() { return nombreBeneficiario; }
	public void setNombreBeneficiario(String nombreBeneficiario) { this.nombreBeneficiario = nombreBeneficiario; }
	public String getNombreBancoBeneficiario() { return nombreBancoBeneficiario; }
	public void setNombreBancoBeneficiario(String nombreBancoBeneficiario) { this.nombreBancoBeneficiario = nombreBancoBeneficiario; }
	public String getCiudadBancoBeneficiario() { return ciudadBancoBeneficiario; }
	public void setCiudadBancoBeneficiario(String ciudadBancoBeneficiario) { this.ciudadBancoBeneficiario = ciudadBancoBeneficiario; }
	public String getClave_ABA_SWIFT() { return clave_ABA_SWIFT; }
	public void setClave_ABA_SWIFT(String clave_ABA_SWIFT) { this.clave_ABA_SWIFT = clave_ABA_SWIFT; }
	public String getFormasDePago() { return formasDePago; }
	public void setFormasDePago(String formasDePago) { this.formasDePago = formasDePago; }
	public void setFactComision(double factComision) { this.factComision = factComision; }
	public double getFactComisionSinIva() { return factComisionSinIva; }
	public void setFactComisionSinIva(double factComisionSinIva) { this.factComisionSinIva = factComisionSinIva; }
	public double getFactMontoIVA() { return factMontoIVA; }
	public void setFactMontoIVA(double factMontoIVA) { this.factMontoIVA = factMontoIVA; }
	public double getFactTotalSinIva() { return factTotalSinIva; }
	public void setFactTotalSinIva(double factTotalSinIva) { this.factTotalSinIva = factTotalSinIva; }
	public double getFactTotal() { return factTotal; }
	public void setFactTotal(double factTotal) { this.factTotal = factTotal; }
	public String getTotalesVlrPalabras() { return totalesVlrPalabras; }
	public void setTotalesVlrPalabras(String totalesVlrPalabras) { this.totalesVlrPalabras = totalesVlrPalabras; }
	public String getFolioFactura() { return folioFactura; }
	public void setFolioFactura(String folioFactura) { this.folioFactura = folioFactura; }
	public String getNumAprobacionFactura() { return numAprobacionFactura; }
	public void setNumAprobacionFactura(String numAprobacionFactura) { this.numAprobacionFactura = numAprobacionFactura; }
	public String getAnioAprobacionFactura() { return anioAprobacionFactura; }
	public void setAnioAprobacionFactura(String anioAprobacionFactura) { this.anioAprobacionFactura = anioAprobacionFactura; }
	public String getSerieFactura() { return serieFactura; }
	public void setSerieFactura(String serieFactura) { this.serieFactura = serieFactura; }
	public String getCancelaAnioAprobacionFactura() { return cancelaAnioAprobacionFactura; }
	public void setCancelaAnioAprobacionFactura(String cancelaAnioAprobacionFactura) { this.cancelaAnioAprobacionFactura = cancelaAnioAprobacionFactura; }
	public String getCancelaNumAprobacionFactura() { return cancelaNumAprobacionFactura; }
	public void setCancelaNumAprobacionFactura(String cancelaNumAprobacionFactura) { this.cancelaNumAprobacionFactura = cancelaNumAprobacionFactura; }
	public String getCancelaSerieFactura() { return cancelaSerieFactura; }
	public void setCancelaSerieFactura(String cancelaSerieFactura) { this.cancelaSerieFactura = cancelaSerieFactura; }
	public String getCancelaFolioFactura() { return cancelaFolioFactura; }
	public void setCancelaFolioFactura(String cancelaFolioFactura) { this.cancelaFolioFactura = cancelaFolioFactura; }
	/**
	 * tipoFactura is written here and read by no method in this class.
	 */
	public void setTipoFactura(int tipoFactura) { this.tipoFactura = tipoFactura; }
	public String getHeaderPersonalizado1() { return headerPersonalizado1; }
	public void setHeaderPersonalizado1(String headerPersonalizado1) { this.headerPersonalizado1 = headerPersonalizado1; }
	public String getHeaderPersonalizado2() { return headerPersonalizado2; }
	public void setHeaderPersonalizado2(String headerPersonalizado2) { this.headerPersonalizado2 = headerPersonalizado2; }
	public String getHeaderPersonalizado3() { return headerPersonalizado3; }
	public void setHeaderPersonalizado3(String headerPersonalizado3) { this.headerPersonalizado3 = headerPersonalizado3; }
	public String getHeaderPersonalizado4() { return headerPersonalizado4; }
	public void setHeaderPersonalizado4(String headerPersonalizado4) { this.headerPersonalizado4 = headerPersonalizado4; }
	public String getHeaderPersonalizado6() { return headerPersonalizado6; }
	public void setHeaderPersonalizado6(String headerPersonalizado6) { this.headerPersonalizado6 = headerPersonalizado6; }
	public String getHeaderPersonalizado7() { return headerPersonalizado7; }
	public void setHeaderPersonalizado7(String headerPersonalizado7) { this.headerPersonalizado7 = headerPersonalizado7; }
	public String getDetailPersonalizado1() { return detailPersonalizado1; }
	public void setDetailPersonalizado1(String detailPersonalizado1) { this.detailPersonalizado1 = detailPersonalizado1; }
	public String getDetailPersonalizado2() { return detailPersonalizado2; }
	public void setDetailPersonalizado2(String detailPersonalizado2) { this.detailPersonalizado2 = detailPersonalizado2; }
	public String getDetailPersonalizado3() { return detailPersonalizado3; }
	public void setDetailPersonalizado3(String detailPersonalizado3) { this.detailPersonalizado3 = detailPersonalizado3; }
	public String getHeaderPersonalizado5() { return headerPersonalizado5; }
	public String getHeaderPersonalizado8() { return headerPersonalizado8; }
	public String getHeaderPersonalizado9() { return headerPersonalizado9; }
	public String getHeaderPersonalizado10() { return headerPersonalizado10; }
	public String getHeaderPersonalizado11() { return headerPersonalizado11; }
	public String getHeaderPersonalizado12() { return headerPersonalizado12; }
	public String getHeaderPersonalizado13() { return headerPersonalizado13; }
	public String getHeaderPersonalizado14() { return headerPersonalizado14; }
	public String getHeaderPersonalizado15() { return headerPersonalizado15; }
	public String getHeaderPersonalizado16() { return headerPersonalizado16; }
	public String getHeaderPersonalizado17() { return headerPersonalizado17; }
	public String getHeaderPersonalizado18() { return headerPersonalizado18; }
	public String getHeaderPersonalizado19() { return headerPersonalizado19; }
	public String getHeaderPersonalizado20() { return headerPersonalizado20; }
	public String getDetailPersonalizado4() { return detailPersonalizado4; }
	public String getDetailPersonalizado5() { return detailPersonalizado5; }
	public String getDetailPersonalizado6() { return detailPersonalizado6; }
	public String getDetailPersonalizado7() { return detailPersonalizado7; }
	public String getDetailPersonalizado8() { return detailPersonalizado8; }
	public String getDetailPersonalizado9() { return detailPersonalizado9; }
	public String getDetailPersonalizado10() { return detailPersonalizado10; }

	/**
	 * Verdadero cuando el detalle es de una operacion recibimos (clave de operacion 9).
	 */
	public boolean isRecibimos() {
		// Example: 9 gives true, while 10 and the default 0 give false, so a detail whose
		// setClaveOperacion never ran is not treated as recibimos.
		return claveOperacion == CLAVE_OPERACION_RECIBIMOS;
	}

	/**
	 * Tipo de operacion para el encabezado de la factura: "compra" o "venta", como en la factura v1.
	 */
	public String getStrCompraVenta() {
		// Example: compraVenta 1 gives "compra", while 0, 2 or -1 all give "venta", and so does a
		// field that was never set. The labels are returned in lowercase exactly as written.
		return compraVenta == COMPRA ? "compra" : "venta";
	}
}
