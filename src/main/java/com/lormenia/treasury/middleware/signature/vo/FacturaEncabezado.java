/*
 * Stores the header-level values of a document: identifiers, approval number and year, a
 * timestamp, payment form, the exReceptor address parts, currency and totals, two fixed tax slots,
 * an operation type, twenty free-form text slots, an optional sustituyeA id and two numeric ids.
 * Every field goes through a plain getter/setter pair with no checks, conversions or computed
 * values. Unlike FacturaDetalle, the String setters here do not turn null into "", so a getter
 * returns null whenever null was passed in. Fields without an access modifier can also be written
 * directly by classes in the same package.
 */
package com.lormenia.treasury.middleware.signature.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class FacturaEncabezado implements Serializable {

	/**
	 * String fields start as "" and double fields as 0.0, so an instance that was never filled in
	 * reports empty text and zero amounts. The exceptions are idDocFechaEmis and sustituyeA, which
	 * start as null.
	 */
	String idDocNumeroInterno = "";
	String idDocSistema = "";
	/**
	 * idDocNroAprob and idDocAnoAprob are plain ints that default to 0. Nothing in these classes
	 * copies values between them and the similarly named fields of DatosCedulaFiscal.
	 */
	int idDocNroAprob = 0;
	int idDocAnoAprob = 0;
	String idDocTipo = "";
	String idDocSerie = "";
	/**
	 * idDocFolio and the identifier fields above share names and types with fields of
	 * FacturaDetalle, but neither class copies them. If detail lines are to be matched to a header
	 * by these values, they have to be set to equal values on both objects.
	 */
	int idDocFolio = 0;
	String idDocEstado = "";
	/**
	 * Has no initializer, so getIdDocFechaEmis returns null until a Timestamp is set. The setter
	 * keeps the caller's object, so later changes made to that Timestamp show through this getter.
	 */
	Timestamp idDocFechaEmis;
	String idDocFormaPago = "";
	String exEmisorRFCEmisor = "";
	String exReceptorRFCRecep = "";
	String exReceptorNmbRecep = "";
	/**
	 * The address is kept as separate fields with no combined form. A caller building one address
	 * line must join them and decide how to handle empty or null parts.
	 */
	String exReceptorDomFiscalCalle = "";
	String exReceptorDomFiscalNroExterior = "";
	String exReceptorDomFiscalNroInterior = "";
	String exReceptorDomFiscalColonia = "";
	String exReceptorDomFiscalLocalidad = "";
	String exReceptorDomFiscalReferencia = "";
	String exReceptorDomFiscalMunicipio = "";
	String exReceptorDomFiscalEstado = "";
	String exRepectorDomFiscalPais = "";
	String exReceptorDomFiscalCodigoPostal= "";
	/**
	 * The currency is free text with no check against any list of codes. It starts as "".
	 */
	String totalesMoneda= "";
	/**
	 * Has no initializer, so it starts at 0.0, not 1. Code that multiplies amounts by it gets zero
	 * if it was never set.
	 */
	double totalesFctConv;
	/**
	 * Totals are independent stored values. Setting totalesSubtotal to 100 and totalesMntImp to 16
	 * leaves totalesVlrPagar at 0.0 until its own setter is called, and nothing checks that the
	 * figures add up.
	 */
	double totalesSubtotal;
	double totalesMntBase;
	double totalesMntImp;
	double totalesMntDesc;
	double totalesMntRec;
	double totalesMntBruto;
	double totalesVlrPagar;
	/**
	 * This text form of the amount is set separately from totalesVlrPagar and is never derived
	 * from it, so the two disagree if only one of their setters is called.
	 */
	String totalesVlrPalabras = "";
	/**
	 * There are exactly two tax slots, numbered 1 and 2, each holding a type string, a rate and an
	 * amount. The amount is not computed from the rate, so a rate of 0.16 with
	 * exImpuestosMontoImp1 never set leaves that amount at 0.0.
	 */
	String exImpuestosTiposImp1 = "";
	double exImpuestosTasaImp1;
	double exImpuestosMontoImp1;
	String exImpuestosTiposImp2 = "";
	double exImpuestosTasaImp2;
	double exImpuestosMontoImp2;
	/**
	 * The field name starts with an upper-case letter, while its accessors are getDivTipoOperacion
	 * and setDivTipoOperacion. The setter parameter differs only in case, so the assignment needs
	 * no "this".
	 */
	String DivTipoOperacion = "";
	/**
	 * Twenty free-form text slots with no meaning assigned here. Unlike FacturaDetalle's ten,
	 * their setters store null as given.
	 */
	String personalizado1 = "";
	String personalizado2 = "";
	String personalizado3 = "";
	String personalizado4 = "";
	String personalizado5 = "";
	String personalizado6 = "";
	String personalizado7 = "";
	String personalizado8 = "";
	String personalizado9 = "";
	String personalizado10 = "";
	String personalizado11 = "";
	String personalizado12 = "";
	String personalizado13 = "";
	String personalizado14 = "";
	String personalizado15 = "";
	String personalizado16 = "";
	String personalizado17 = "";
	String personalizado18 = "";
	String personalizado19 = "";
	String personalizado20 = "";

	/**
	 * A boxed Long that starts at null, so "not set" can be told apart from 0, which a primitive
	 * long could not do. Callers unboxing it must check for null first or get a
	 * NullPointerException.
	 */
	Long sustituyeA = null;
	/**
	 * These two ids are private, unlike most fields above, so they are reached only through their
	 * accessors. Both start at 0.
	 */
	private long idPersonaModifica;
	private long idTesFolioFactura;

	public String getIdDocNumeroInterno() {
		return idDocNumeroInterno;
	}
	public void setIdDocNumeroInterno(String idDocNumeroInterno) {
		// Stores the argument unchanged, null included. Every String setter in this class behaves
		// the same way.
		this.idDocNumeroInterno = idDocNumeroInterno;
	}
	public String getIdDocSistema() {
		return idDocSistema;
	}
	public void setIdDocSistema(String idDocSistema) {
		this.idDocSistema = idDocSistema;
	}
	public int getIdDocNroAprob() {
		return idDocNroAprob;
	}
	public void setIdDocNroAprob(int idDocNroAprob) {
		this.idDocNroAprob = idDocNroAprob;
	}
	public int getIdDocAnoAprob() {
		return idDocAnoAprob;
	}
	public void setIdDocAnoAprob(int idDocAnoAprob) {
		this.idDocAnoAprob = idDocAnoAprob;
	}
	public String getIdDocTipo() {
		return idDocTipo;
	}
	public void setIdDocTipo(String idDocTipo) {
		this.idDocTipo = idDocTipo;
	}
	public String getIdDocSerie() {
		return idDocSerie;
	}
	public void setIdDocSerie(String idDocSerie) {
		this.idDocSerie = idDocSerie;
	}
	public int getIdDocFolio() {
		return idDocFolio;
	}
	public void setIdDocFolio(int idDocFolio) {
		this.idDocFolio = idDocFolio;
	}
	public String getIdDocEstado() {
		return idDocEstado;
	}
	public void setIdDocEstado(String idDocEstado) {
		this.idDocEstado = idDocEstado;
	}
	public Timestamp getIdDocFechaEmis() {
		return idDocFechaEmis;
	}
	public void setIdDocFechaEmis(Timestamp idDocFechaEmis) {
		this.idDocFechaEmis = idDocFechaEmis;
	}
	public String getIdDocFormaPago() {
		return idDocFormaPago;
	}
	public void setIdDocFormaPago(String idDocFormaPago) {
		this.idDocFormaPago = idDocFormaPago;
	}
	public String getExEmisorRFCEmisor() {
		return exEmisorRFCEmisor;
	}
	public void setExEmisorRFCEmisor(String exEmisorRFCEmisor) {
		this.exEmisorRFCEmisor = exEmisorRFCEmisor;
	}
	public String getExReceptorRFCRecep() {
		return exReceptorRFCRecep;
	}
	public void setExReceptorRFCRecep(String exReceptorRFCRecep) {
		this.exReceptorRFCRecep = exReceptorRFCRecep;
	}
	public String getExReceptorNmbRecep() {
		return exReceptorNmbRecep;
	}
	public void setExReceptorNmbRecep(String exReceptorNmbRecep) {
		this.exReceptorNmbRecep = exReceptorNmbRecep;
	}
	public String getExReceptorDomFiscalCalle() {
		return exReceptorDomFiscalCalle;
	}
	public void setExReceptorDomFiscalCalle(String exReceptorDomFiscalCalle) {
		this.exReceptorDomFiscalCalle = exReceptorDomFiscalCalle;
	}
	public String getExReceptorDomFiscalNroExterior() {
		return exReceptorDomFiscalNroExterior;
	}
	public void setExReceptorDomFiscalNroExterior(
			String exReceptorDomFiscalNroExterior) {
		this.exReceptorDomFiscalNroExterior = exReceptorDomFiscalNroExterior;
	}
	public String getExReceptorDomFiscalNroInterior() {
		return exReceptorDomFiscalNroInterior;
	}
	public void setExReceptorDomFiscalNroInterior(
			String exReceptorDomFiscalNroInterior) {
		this.exReceptorDomFiscalNroInterior = exReceptorDomFiscalNroInterior;
	}
	public String getExReceptorDomFiscalColonia() {
		return exReceptorDomFiscalColonia;
	}
	public void setExReceptorDomFiscalColonia(String exReceptorDomFiscalColonia) {
		this.exReceptorDomFiscalColonia = exReceptorDomFiscalColonia;
	}
	public String getExReceptorDomFiscalLocalidad() {
		return exReceptorDomFiscalLocalidad;
	}
	public void setExReceptorDomFiscalLocalidad(String exReceptorDomFiscalLocalidad) {
		this.exReceptorDomFiscalLocalidad = exReceptorDomFiscalLocalidad;
	}
	public String getExReceptorDomFiscalReferencia() {
		return exReceptorDomFiscalReferencia;
	}
	public void setExReceptorDomFiscalReferencia(
			String exReceptorDomFiscalReferencia) {
		this.exReceptorDomFiscalReferencia = exReceptorDomFiscalReferencia;
	}
	public String getExReceptorDomFiscalMunicipio() {
		return exReceptorDomFiscalMunicipio;
	}
	public void setExReceptorDomFiscalMunicipio(String exReceptorDomFiscalMunicipio) {
		this.exReceptorDomFiscalMunicipio = exReceptorDomFiscalMunicipio;
	}
	public String getExReceptorDomFiscalEstado() {
		return exReceptorDomFiscalEstado;
	}
	public void setExReceptorDomFiscalEstado(String exReceptorDomFiscalEstado) {
		this.exReceptorDomFiscalEstado = exReceptorDomFiscalEstado;
	}
	/**
	 * The name reads exRepector rather than exReceptor like its neighbours. Any code that looks
	 * the field up by name must use this exact spelling.
	 */
	public String getExRepectorDomFiscalPais() {
		return exRepectorDomFiscalPais;
	}
	public void setExRepectorDomFiscalPais(String exRepectorDomFiscalPais) {
		this.exRepectorDomFiscalPais = exRepectorDomFiscalPais;
	}
	public String getExReceptorDomFiscalCodigoPostal() {
		return exReceptorDomFiscalCodigoPostal;
	}
	public void setExReceptorDomFiscalCodigoPostal(
			String exReceptorDomFiscalCodigoPostal) {
		this.exReceptorDomFiscalCodigoPostal = exReceptorDomFiscalCodigoPostal;
	}
	public String getTotalesMoneda() {
		return totalesMoneda;
	}
	public void setTotalesMoneda(String totalesMoneda) {
		this.totalesMoneda = totalesMoneda;
	}
	public double getTotalesFctConv() {
		return totalesFctConv;
	}
	public void setTotalesFctConv(double totalesFctConv) {
		this.totalesFctConv = totalesFctConv;
	}
	public double getTotalesSubtotal() {
		return totalesSubtotal;
	}
	public void setTotalesSubtotal(double totalesSubtotal) {
		this.totalesSubtotal = totalesSubtotal;
	}
	public double getTotalesMntBase() {
		return totalesMntBase;
	}
	public void setTotalesMntBase(double totalesMntBase) {
		this.totalesMntBase = totalesMntBase;
	}
	public double getTotalesMntImp() {
		return totalesMntImp;
	}
	public void setTotalesMntImp(double totalesMntImp) {
		this.totalesMntImp = totalesMntImp;
	}
	public double getTotalesMntDesc() {
		return totalesMntDesc;
	}
	public void setTotalesMntDesc(double totalesMntDesc) {
		this.totalesMntDesc = totalesMntDesc;
	}
	public double getTotalesMntRec() {
		return totalesMntRec;
	}
	public void setTotalesMntRec(double totalesMntRec) {
		this.totalesMntRec = totalesMntRec;
	}
	public double getTotalesMntBruto() {
		return totalesMntBruto;
	}
	public void setTotalesMntBruto(double totalesMntBruto) {
		this.totalesMntBruto = totalesMntBruto;
	}
	public double getTotalesVlrPagar() {
		return totalesVlrPagar;
	}
	public void setTotalesVlrPagar(double totalesVlrPagar) {
		this.totalesVlrPagar = totalesVlrPagar;
	}
	public String getTotalesVlrPalabras() {
		return totalesVlrPalabras;
	}
	public void setTotalesVlrPalabras(String totalesVlrPalabras) {
		this.totalesVlrPalabras = totalesVlrPalabras;
	}
	public String getExImpuestosTiposImp1() {
		return exImpuestosTiposImp1;
	}
	public void setExImpuestosTiposImp1(String exImpuestosTiposImp1) {
		this.exImpuestosTiposImp1 = exImpuestosTiposImp1;
	}
	public double getExImpuestosTasaImp1() {
		return exImpuestosTasaImp1;
	}
	public void setExImpuestosTasaImp1(double exImpuestosTasaImp1) {
		this.exImpuestosTasaImp1 = exImpuestosTasaImp1;
	}
	public double getExImpuestosMontoImp1() {
		return exImpuestosMontoImp1;
	}
	public void setExImpuestosMontoImp1(double exImpuestosMontoImp1) {
		this.exImpuestosMontoImp1 = exImpuestosMontoImp1;
	}
	public String getExImpuestosTiposImp2() {
		return exImpuestosTiposImp2;
	}
	public void setExImpuestosTiposImp2(String exImpuestosTiposImp2) {
		this.exImpuestosTiposImp2 = exImpuestosTiposImp2;
	}
	public double getExImpuestosTasaImp2() {
		return exImpuestosTasaImp2;
	}
	public void setExImpuestosTasaImp2(double exImpuestosTasaImp2) {
		this.exImpuestosTasaImp2 = exImpuestosTasaImp2;
	}
	public double getExImpuestosMontoImp2() {
		return exImpuestosMontoImp2;
	}
	public void setExImpuestosMontoImp2(double exImpuestosMontoImp2) {
		this.exImpuestosMontoImp2 = exImpuestosMontoImp2;
	}

	public String getDivTipoOperacion() {
		return DivTipoOperacion;
	}
	public void setDivTipoOperacion(String divTipoOperacion) {
		DivTipoOperacion = divTipoOperacion;
	}
	public String getPersonalizado1() {
		return personalizado1;
	}
	public void setPersonalizado1(String personalizado1) {
		this.personalizado1 = personalizado1;
	}
	public String getPersonalizado2() {
		return personalizado2;
	}
	public void setPersonalizado2(String personalizado2) {
		this.personalizado2 = personalizado2;
	}
	public String getPersonalizado3() {
		return personalizado3;
	}
	public void setPersonalizado3(String personalizado3) {
		this.personalizado3 = personalizado3;
	}
	public String getPersonalizado4() {
		return personalizado4;
	}
	public void setPersonalizado4(String personalizado4) {
		this.personalizado4 = personalizado4;
	}
	public String getPersonalizado5() {
		return personalizado5;
	}
	public void setPersonalizado5(String personalizado5) {
		this.personalizado5 = personalizado5;
	}
	public String getPersonalizado6() {
		return personalizado6;
	}
	public void setPersonalizado6(String personalizado6) {
		this.personalizado6 = personalizado6;
	}
	public String getPersonalizado7() {
		return personalizado7;
	}
	public void setPersonalizado7(String personalizado7) {
		this.personalizado7 = personalizado7;
	}
	public String getPersonalizado8() {
		return personalizado8;
	}
	public void setPersonalizado8(String personalizado8) {
		this.personalizado8 = personalizado8;
	}
	public String getPersonalizado9() {
		return personalizado9;
	}
	public void setPersonalizado9(String personalizado9) {
		this.personalizado9 = personalizado9;
	}
	public String getPersonalizado10() {
		return personalizado10;
	}
	public void setPersonalizado10(String personalizado10) {
		this.personalizado10 = personalizado10;
	}
	public String getPersonalizado11() {
		return personalizado11;
	}
	public void setPersonalizado11(String personalizado11) {
		this.personalizado11 = personalizado11;
	}
	public String getPersonalizado12() {
		return personalizado12;
	}
	public void setPersonalizado12(String personalizado12) {
		this.personalizado12 = personalizado12;
	}
	public String getPersonalizado13() {
		return personalizado13;
	}
	public void setPersonalizado13(String personalizado13) {
		this.personalizado13 = personalizado13;
	}
	public String getPersonalizado14() {
		return personalizado14;
	}
	public void setPersonalizado14(String personalizado14) {
		this.personalizado14 = personalizado14;
	}
	public String getPersonalizado15() {
		return personalizado15;
	}
	public void setPersonalizado15(String personalizado15) {
		this.personalizado15 = personalizado15;
	}
	public String getPersonalizado16() {
		return personalizado16;
	}
	public void setPersonalizado16(String personalizado16) {
		this.personalizado16 = personalizado16;
	}
	public String getPersonalizado17() {
		return personalizado17;
	}
	public void setPersonalizado17(String personalizado17) {
		this.personalizado17 = personalizado17;
	}
	public String getPersonalizado18() {
		return personalizado18;
	}
	public void setPersonalizado18(String personalizado18) {
		this.personalizado18 = personalizado18;
	}
	public String getPersonalizado19() {
		return personalizado19;
	}
	public void setPersonalizado19(String personalizado19) {
		this.personalizado19 = personalizado19;
	}
	public String getPersonalizado20() {
		return personalizado20;
	}
	public void setPersonalizado20(String personalizado20) {
		this.personalizado20 = personalizado20;
	}
	public Long getSustituyeA() {
		return sustituyeA;
	}
	/**
	 * Accepts null, which returns the field to its unset state.
	 */
	public void setSustituyeA(Long sustituyeA) {
		this.sustituyeA = sustituyeA;
	}
	public long getIdPersonaModifica() {
		return idPersonaModifica;
	}
	public void setIdPersonaModifica(long idPersonaModifica) {
		this.idPersonaModifica = idPersonaModifica;
	}
	/**
	 * This is a separate field from DatosCedulaFiscal's idFolioFactura, and nothing here copies
	 * one into the other.
	 */
	public long getIdTesFolioFactura() {
		return idTesFolioFactura;
	}
	public void setIdTesFolioFactura(long idTesFolioFactura) {
		this.idTesFolioFactura = idTesFolioFactura;
	}
}
