/*
 * Flattens three kinds of data into one serializable bean: detail fields of its own with the det
 * prefix, fondeo-prefixed counterparts of the seven SiteFondeoVO fields, and benef-prefixed
 * counterparts of the SiteFondeoBenefVO fields. It also keeps descripcionTipoMT under its own name
 * and adds extra dates for the UI. The names line up one for one, for example getFondeoClaveBIC53
 * with SiteFondeoVO.getClaveBIC53 and getBenefOpcion59 with SiteFondeoBenefVO.getOpcion59. No
 * method here copies values between the classes, so each value has to be set through its own
 * setter. Like those classes, it has only plain getters and setters with no validation, so any
 * field left unset reads back as null and the setters may be called in any order.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SiteFondeoDetalleVO implements Serializable {
	/**
	 * Fixed at 1L so Java serialization accepts streams written with an earlier set of fields in
	 * this class; a field absent from the stream stays null instead of making the read fail.
	 */
	private static final long serialVersionUID = 1L;

	// DatosGenerales
	private Long detIdDetalleFondeo;
	/**
	 * The detail status is free text kept apart from fondeoEstatusFondeo and
	 * benefStatusFondeoBenef; updating one of the three leaves the other two as they were.
	 */
	private String detEstatusDetalle;
	
	// Datos MT Detalle
	private String detSenderReference20;
	private String detRelatedReference21;
	/**
	 * BigDecimal keeps the scale it was built with, so 100.0 and 100.00 read back unchanged but
	 * are not equal under equals; compareTo returns 0 for that pair, so use it to compare amounts.
	 */
	private BigDecimal detImporteMonto32;
	
	// Fecha Valor, Fecha Creación, Fecha Liquidacion 
	private Date detFechaCreacion;	
	/**
	 * java.util.Date stores an instant in milliseconds with no time zone, so a date built at local
	 * midnight in a zone ahead of UTC shows as the previous day when formatted in UTC. The getter
	 * returns the same Date instance the setter received, so calling setTime on it changes this
	 * object too.
	 */
	private Date detFechaValor32;
	private Date detFechaLiquidacion;
	
	/**
	 * A plain string with no format check; nothing here links it to the dates or ids around it.
	 */
	private String detArchivoBatch;

	/**
	 * Each of these three ids is a boxed Long that is null until set. Each is stored apart from
	 * its matching detNombrePersona field, so setting an id neither fills in nor checks the name.
	 */
	private Long detIdPersonaCrea;
	private Long detIdPersonaModifica;
	private Long detIdPersonaLiquida;

	/**
	 * These names are separate strings beside the ids above; if an id changes, its matching name
	 * keeps the old text until its own setter is called.
	 */
	private String detNombrePersonaCrea;
	private String detNombrePersonaModifica;
	private String detNombrePersonaLiquida;
	
	
	
	// Fondeo Datos Generales
	private Long fondeoIdFondeo;
	/**
	 * fondeoCurrency32 and benefCurrency32 are two independent fields, and nothing here requires
	 * them to match, so any comparison between them is up to the caller.
	 */
	private String fondeoCurrency32;
	
	// MT Datos Ordenante
	private String fondeoIdentifier53;
	private String fondeoClaveBIC53;
	private String fondeoNameAddress53;
	private String fondeoOpcion53;
	private String fondeoEstatusFondeo;
	
	// Benef Datos Generales
	private Long benefIdFondeoBenef;
	/**
	 * Not linked to descripcionTipoMT further down; changing this type code leaves that
	 * description as it was.
	 */
	private String benefTipoFondeoMT;
	private String benefOperationCode23B;
	private String benefCurrency32;
	private String benefStatusFondeoBenef;
	
	/**
	 * The blocks for 50, 52, 56, 57, 58 and 59 each hold identifier, claveBIC, nameAddress and
	 * opcion, matching the same-numbered fields of SiteFondeoBenefVO; a block may be partly filled
	 * because nothing checks it.
	 */
	private String benefIdentifier50;
	private String benefClaveBIC50;
	private String benefNameAddress50;
	private String benefOpcion50;
	

	private String benefIdentifier52;
	private String benefClaveBIC52;
	private String benefNameAddress52;
	private String benefOpcion52;
	
	// Datos Canal Adicional
	private String benefIdentifier56;
	private String benefClaveBIC56;
	private String benefNameAddress56;
	private String benefOpcion56;

	// Datos Instutucion Pago
	private String benefIdentifier57;
	private String benefClaveBIC57;
	private String benefNameAddress57;
	private String benefOpcion57;
	
	// Datos Beneficiario
	private String benefIdentifier58;
	private String benefClaveBIC58;
	private String benefNameAddress58;
	private String benefOpcion58;
	
	private String benefIdentifier59;
	private String benefClaveBIC59;
	private String benefNameAddress59;
	private String benefOpcion59;
	
	// Datos Info
	private String benefInfo70;
	private String benefCargos71;
	private String benefInfoReceiver72;
	
	// Fechas para UI
	private Date detFechaValorFin;
	/**
	 * These Fin dates are stored apart from detFechaValor32, detFechaCreacion and
	 * detFechaLiquidacion. Nothing here orders each Fin date against the date of the same kind, so
	 * a pair may hold a later date in either field.
	 */
	private Date detFechaCreacionFin;
	private Date detFechaLiquidacionFin;
	
	// Datos extras UI
	private String descripcionTipoMT;

	public Long getDetIdDetalleFondeo() {
		return detIdDetalleFondeo;
	}

	public void setDetIdDetalleFondeo(Long detIdDetalleFondeo) {
		this.detIdDetalleFondeo = detIdDetalleFondeo;
	}

	public String getDetEstatusDetalle() {
		return detEstatusDetalle;
	}

	public void setDetEstatusDetalle(String detEstatusDetalle) {
		this.detEstatusDetalle = detEstatusDetalle;
	}

	public String getDetSenderReference20() {
		return detSenderReference20;
	}

	public void setDetSenderReference20(String detSenderReference20) {
		this.detSenderReference20 = detSenderReference20;
	}

	public String getDetRelatedReference21() {
		return detRelatedReference21;
	}

	public void setDetRelatedReference21(String detRelatedReference21) {
		this.detRelatedReference21 = detRelatedReference21;
	}

	/**
	 * Returns the stored BigDecimal itself; because BigDecimal is immutable, sharing it cannot
	 * change this object.
	 */
	public BigDecimal getDetImporteMonto32() {
		return detImporteMonto32;
	}

	public void setDetImporteMonto32(BigDecimal detImporteMonto32) {
		this.detImporteMonto32 = detImporteMonto32;
	}


	/**
	 * Returns the same Date instance that the field holds, not a copy, as do the other Date
	 * getters in this class.
	 */
	public Date getDetFechaCreacion() {
		return detFechaCreacion;
	}

	/**
	 * Keeps a reference to the caller's Date, so if the caller later calls setTime on that Date,
	 * this value moves too.
	 */
	public void setDetFechaCreacion(Date detFechaCreacion) {
		this.detFechaCreacion = detFechaCreacion;
	}

	public Date getDetFechaValor32() {
		return detFechaValor32;
	}

	public void setDetFechaValor32(Date detFechaValor32) {
		this.detFechaValor32 = detFechaValor32;
	}

	public Date getDetFechaLiquidacion() {
		return detFechaLiquidacion;
	}

	public void setDetFechaLiquidacion(Date detFechaLiquidacion) {
		this.detFechaLiquidacion = detFechaLiquidacion;
	}

	public String getDetArchivoBatch() {
		return detArchivoBatch;
	}

	public void setDetArchivoBatch(String detArchivoBatch) {
		this.detArchivoBatch = detArchivoBatch;
	}

	/**
	 * Returns a Long that may be null; auto-unboxing into a long, as in long id =
	 * getDetIdPersonaCrea(), throws NullPointerException when nothing was set.
	 */
	public Long getDetIdPersonaCrea() {
		return detIdPersonaCrea;
	}

	public void setDetIdPersonaCrea(Long detIdPersonaCrea) {
		this.detIdPersonaCrea = detIdPersonaCrea;
	}

	public Long getDetIdPersonaModifica() {
		return detIdPersonaModifica;
	}

	public void setDetIdPersonaModifica(Long detIdPersonaModifica) {
		this.detIdPersonaModifica = detIdPersonaModifica;
	}

	public Long getDetIdPersonaLiquida() {
		return detIdPersonaLiquida;
	}

	public void setDetIdPersonaLiquida(Long detIdPersonaLiquida) {
		this.detIdPersonaLiquida = detIdPersonaLiquida;
	}

	public String getDetNombrePersonaCrea() {
		return detNombrePersonaCrea;
	}

	public void setDetNombrePersonaCrea(String detNombrePersonaCrea) {
		this.detNombrePersonaCrea = detNombrePersonaCrea;
	}

	public String getDetNombrePersonaModifica() {
		return detNombrePersonaModifica;
	}

	public void setDetNombrePersonaModifica(String detNombrePersonaModifica) {
		this.detNombrePersonaModifica = detNombrePersonaModifica;
	}

	public String getDetNombrePersonaLiquida() {
		return detNombrePersonaLiquida;
	}

	public void setDetNombrePersonaLiquida(String detNombrePersonaLiquida) {
		this.detNombrePersonaLiquida = detNombrePersonaLiquida;
	}

	/**
	 * Matches SiteFondeoVO.getIdFondeo in name only; the two objects keep separate fields, so
	 * updating one does not update the other.
	 */
	public Long getFondeoIdFondeo() {
		return fondeoIdFondeo;
	}

	public void setFondeoIdFondeo(Long fondeoIdFondeo) {
		this.fondeoIdFondeo = fondeoIdFondeo;
	}

	public String getFondeoCurrency32() {
		return fondeoCurrency32;
	}

	public void setFondeoCurrency32(String fondeoCurrency32) {
		this.fondeoCurrency32 = fondeoCurrency32;
	}

	public String getFondeoIdentifier53() {
		return fondeoIdentifier53;
	}

	public void setFondeoIdentifier53(String fondeoIdentifier53) {
		this.fondeoIdentifier53 = fondeoIdentifier53;
	}

	public String getFondeoClaveBIC53() {
		return fondeoClaveBIC53;
	}

	public void setFondeoClaveBIC53(String fondeoClaveBIC53) {
		this.fondeoClaveBIC53 = fondeoClaveBIC53;
	}

	public String getFondeoNameAddress53() {
		return fondeoNameAddress53;
	}

	public void setFondeoNameAddress53(String fondeoNameAddress53) {
		this.fondeoNameAddress53 = fondeoNameAddress53;
	}

	public String getFondeoOpcion53() {
		return fondeoOpcion53;
	}

	public void setFondeoOpcion53(String fondeoOpcion53) {
		this.fondeoOpcion53 = fondeoOpcion53;
	}

	public String getFondeoEstatusFondeo() {
		return fondeoEstatusFondeo;
	}

	public void setFondeoEstatusFondeo(String fondeoEstatusFondeo) {
		this.fondeoEstatusFondeo = fondeoEstatusFondeo;
	}

	/**
	 * The counterpart by name of SiteFondeoBenefVO.getIdFondeoBenef, but held in its own field; it
	 * stays null until setBenefIdFondeoBenef is called.
	 */
	public Long getBenefIdFondeoBenef() {
		return benefIdFondeoBenef;
	}

	public void setBenefIdFondeoBenef(Long benefIdFondeoBenef) {
		this.benefIdFondeoBenef = benefIdFondeoBenef;
	}

	public String getBenefTipoFondeoMT() {
		return benefTipoFondeoMT;
	}

	public void setBenefTipoFondeoMT(String benefTipoFondeoMT) {
		this.benefTipoFondeoMT = benefTipoFondeoMT;
	}

	public String getBenefOperationCode23B() {
		return benefOperationCode23B;
	}

	public void setBenefOperationCode23B(String benefOperationCode23B) {
		this.benefOperationCode23B = benefOperationCode23B;
	}

	public String getBenefCurrency32() {
		return benefCurrency32;
	}

	public void setBenefCurrency32(String benefCurrency32) {
		this.benefCurrency32 = benefCurrency32;
	}

	public String getBenefStatusFondeoBenef() {
		return benefStatusFondeoBenef;
	}

	public void setBenefStatusFondeoBenef(String benefStatusFondeoBenef) {
		this.benefStatusFondeoBenef = benefStatusFondeoBenef;
	}

	public String getBenefIdentifier50() {
		return benefIdentifier50;
	}

	public void setBenefIdentifier50(String benefIdentifier50) {
		this.benefIdentifier50 = benefIdentifier50;
	}

	public String getBenefClaveBIC50() {
		return benefClaveBIC50;
	}

	public void setBenefClaveBIC50(String benefClaveBIC50) {
		this.benefClaveBIC50 = benefClaveBIC50;
	}

	public String getBenefNameAddress50() {
		return benefNameAddress50;
	}

	public void setBenefNameAddress50(String benefNameAddress50) {
		this.benefNameAddress50 = benefNameAddress50;
	}

	public String getBenefOpcion50() {
		return benefOpcion50;
	}

	public void setBenefOpcion50(String benefOpcion50) {
		this.benefOpcion50 = benefOpcion50;
	}

	public String getBenefIdentifier52() {
		return benefIdentifier52;
	}

	public void setBenefIdentifier52(String benefIdentifier52) {
		this.benefIdentifier52 = benefIdentifier52;
	}

	public String getBenefClaveBIC52() {
		return benefClaveBIC52;
	}

	public void setBenefClaveBIC52(String benefClaveBIC52) {
		this.benefClaveBIC52 = benefClaveBIC52;
	}

	public String getBenefNameAddress52() {
		return benefNameAddress52;
	}

	public void setBenefNameAddress52(String benefNameAddress52) {
		this.benefNameAddress52 = benefNameAddress52;
	}

	public String getBenefOpcion52() {
		return benefOpcion52;
	}

	public void setBenefOpcion52(String benefOpcion52) {
		this.benefOpcion52 = benefOpcion52;
	}

	public String getBenefIdentifier56() {
		return benefIdentifier56;
	}

	public void setBenefIdentifier56(String benefIdentifier56) {
		this.benefIdentifier56 = benefIdentifier56;
	}

	public String getBenefClaveBIC56() {
		return benefClaveBIC56;
	}

	public void setBenefClaveBIC56(String benefClaveBIC56) {
		this.benefClaveBIC56 = benefClaveBIC56;
	}

	public String getBenefNameAddress56() {
		return benefNameAddress56;
	}

	public void setBenefNameAddress56(String benefNameAddress56) {
		this.benefNameAddress56 = benefNameAddress56;
	}

	public String getBenefOpcion56() {
		return benefOpcion56;
	}

	public void setBenefOpcion56(String benefOpcion56) {
		this.benefOpcion56 = benefOpcion56;
	}

	public String getBenefIdentifier57() {
		return benefIdentifier57;
	}

	public void setBenefIdentifier57(String benefIdentifier57) {
		this.benefIdentifier57 = benefIdentifier57;
	}

	public String getBenefClaveBIC57() {
		return benefClaveBIC57;
	}

	public void setBenefClaveBIC57(String benefClaveBIC57) {
		this.benefClaveBIC57 = benefClaveBIC57;
	}

	public String getBenefNameAddress57() {
		return benefNameAddress57;
	}

	public void setBenefNameAddress57(String benefNameAddress57) {
		this.benefNameAddress57 = benefNameAddress57;
	}

	public String getBenefOpcion57() {
		return benefOpcion57;
	}

	public void setBenefOpcion57(String benefOpcion57) {
		this.benefOpcion57 = benefOpcion57;
	}

	public String getBenefIdentifier58() {
		return benefIdentifier58;
	}

	public void setBenefIdentifier58(String benefIdentifier58) {
		this.benefIdentifier58 = benefIdentifier58;
	}

	public String getBenefClaveBIC58() {
		return benefClaveBIC58;
	}

	public void setBenefClaveBIC58(String benefClaveBIC58) {
		this.benefClaveBIC58 = benefClaveBIC58;
	}

	public String getBenefNameAddress58() {
		return benefNameAddress58;
	}

	public void setBenefNameAddress58(String benefNameAddress58) {
		this.benefNameAddress58 = benefNameAddress58;
	}

	public String getBenefOpcion58() {
		return benefOpcion58;
	}

	public void setBenefOpcion58(String benefOpcion58) {
		this.benefOpcion58 = benefOpcion58;
	}

	public String getBenefIdentifier59() {
		return benefIdentifier59;
	}

	/**
	 * As with every setter here, the last call wins and null clears the field; no setter touches
	 * any field other than its own.
	 */
	public void setBenefIdentifier59(String benefIdentifier59) {
		this.benefIdentifier59 = benefIdentifier59;
	}

	public String getBenefClaveBIC59() {
		return benefClaveBIC59;
	}

	public void setBenefClaveBIC59(String benefClaveBIC59) {
		this.benefClaveBIC59 = benefClaveBIC59;
	}

	public String getBenefNameAddress59() {
		return benefNameAddress59;
	}

	public void setBenefNameAddress59(String benefNameAddress59) {
		this.benefNameAddress59 = benefNameAddress59;
	}

	public String getBenefOpcion59() {
		return benefOpcion59;
	}

	public void setBenefOpcion59(String benefOpcion59) {
		this.benefOpcion59 = benefOpcion59;
	}

	public String getBenefInfo70() {
		return benefInfo70;
	}

	public void setBenefInfo70(String benefInfo70) {
		this.benefInfo70 = benefInfo70;
	}

	public String getBenefCargos71() {
		return benefCargos71;
	}

	public void setBenefCargos71(String benefCargos71) {
		this.benefCargos71 = benefCargos71;
	}

	public String getBenefInfoReceiver72() {
		return benefInfoReceiver72;
	}

	public void setBenefInfoReceiver72(String benefInfoReceiver72) {
		this.benefInfoReceiver72 = benefInfoReceiver72;
	}

	/**
	 * Returns the stored Date itself, or null when unset; it is not computed from detFechaValor32.
	 */
	public Date getDetFechaValorFin() {
		return detFechaValorFin;
	}

	public void setDetFechaValorFin(Date detFechaValorFin) {
		this.detFechaValorFin = detFechaValorFin;
	}

	public Date getDetFechaCreacionFin() {
		return detFechaCreacionFin;
	}

	public void setDetFechaCreacionFin(Date detFechaCreacionFin) {
		this.detFechaCreacionFin = detFechaCreacionFin;
	}

	public Date getDetFechaLiquidacionFin() {
		return detFechaLiquidacionFin;
	}

	public void setDetFechaLiquidacionFin(Date detFechaLiquidacionFin) {
		this.detFechaLiquidacionFin = detFechaLiquidacionFin;
	}

	public String getDescripcionTipoMT() {
		return descripcionTipoMT;
	}

	/**
	 * Stored as given; setBenefTipoFondeoMT does not update it, so both must be set when the type
	 * changes.
	 */
	public void setDescripcionTipoMT(String descripcionTipoMT) {
		this.descripcionTipoMT = descripcionTipoMT;
	}

}
