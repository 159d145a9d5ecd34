/*
 * Mutable, serializable record of one detail row: national and foreign-currency amounts, exchange
 * rate, client and intermediary bank keys and instructions, beneficiary data, fees and folio
 * numbers. Four constructors that take arguments each fill a different subset of fields and leave
 * the rest null, or 0 for the primitive folioDetalle. Every other value arrives through the
 * setters. No setter validates its input, and no value is derived from another. toString is the
 * only method with logic, and it dumps most fields through commons-lang ToStringBuilder. No equals
 * or hashCode is defined, so collections compare instances by identity.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DetalleLiquidacion implements Serializable{

	//propiedades
	private static final long serialVersionUID=1L;
	/**
	 * Set only by the first two constructors or by its setter; the last two constructors leave it
	 * null.
	 */
	private Long idDetalleLiquidacion;
	/**
	 * idMatriz, mnemonico, montoMonedaNacional and observaciones are set by every constructor that
	 * takes arguments, so only the no-argument constructor leaves all four null.
	 */
	private Long idMatriz;
	private String mnemonico;
	/**
	 * The amounts are BigDecimal, while tipoCambio, comision and ivaComision are Double, so
	 * arithmetic that mixes them needs an explicit conversion and carries binary floating-point
	 * rounding from the Double side.
	 */
	private BigDecimal montoMonedaNacional;
	private String status;
	private String observaciones;
	private String numeroDocumentoCliente;
	private String numeroCuentaCliente;
	private String claveBancoCliente;
	private String claveBancoIntermediario;
	private String tipoClaveBancoCliente;
	private String tipoClaveBancoIntermediario;
	private String instruccionesBancoBeneficiario;
	private String instruccionesBeneficiario;
	private BigDecimal montoDivisa;
	/**
	 * Boxed, so it can be null; only the first constructor or setUsaMensajeria gives it a value.
	 */
	private Boolean usaMensajeria;
	private Long idBeneficiario;
	private String nombreBeneficiario;
	private Double tipoCambio;
	private Long folioFacturaComprobante;
	private String instruccionesBancoIntermediario;
	private Double comision;
	private Double ivaComision;
	private String cuentaBancoInterm;
	private String nombreBancoInternacional;
	/**
	 * This is the only primitive field, so it defaults to 0 instead of null, and a 0 cannot be
	 * told apart from a value that was never set.
	 */
	private int folioDetalle;
	private Long idDetalleExt;
	/**
	 * Boxed and nullable like usaMensajeria; no constructor sets it.
	 */
	private Boolean incompleto;
	/**
	 * No constructor sets it; only its own getter and setter read or write it.
	 */
	private Long sustituyeA;

	/**
	 * Constructores
	 */
	public DetalleLiquidacion(Long idDetalleLiquidacion, Long idMatriz, String mnemonico,
	        BigDecimal montoMonedaNacional, String status, String observaciones,
	        String numeroDocumentoCliente, String numeroCuentaCliente,
	        String claveBancoCliente, String claveBancoIntermediario, 
	        String instruccionesBancoBeneficiario,
	        String instruccionesBeneficiario,
	        BigDecimal montoDivisa, Boolean usaMensajeria,
	        Long idBeneficiario, Double tipoCambio, Long folioFacturaComprobante) {
		// Fills seventeen fields. The two tipoClave fields, nombreBeneficiario,
		// instruccionesBancoIntermediario, comision, ivaComision, cuentaBancoInterm,
		// nombreBancoInternacional, idDetalleExt, incompleto and sustituyeA stay null, and
		// folioDetalle stays 0. Each argument is stored as given, without checks.
		this.idDetalleLiquidacion = idDetalleLiquidacion;
		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.montoMonedaNacional = montoMonedaNacional;
		this.status = status;
		this.observaciones = observaciones;
		this.numeroDocumentoCliente = numeroDocumentoCliente;
		this.numeroCuentaCliente = numeroCuentaCliente;
		this.claveBancoCliente = claveBancoCliente;
		this.claveBancoIntermediario = claveBancoIntermediario;
		this.instruccionesBancoBeneficiario = instruccionesBancoBeneficiario;
		this.instruccionesBeneficiario = instruccionesBeneficiario;
		this.montoDivisa = montoDivisa;
		this.usaMensajeria = usaMensajeria;
		this.idBeneficiario = idBeneficiario;
		this.tipoCambio = tipoCambio;		
		this.folioFacturaComprobante = folioFacturaComprobante;
	}
	
	/**
	 * Eight-field form with the id and status but no bank, account or foreign-currency data. Here
	 * numeroDocumentoCliente comes before montoMonedaNacional, unlike the first constructor, and
	 * adjacent String parameters such as mnemonico and numeroDocumentoCliente can be swapped by a
	 * caller without a compile error.
	 */
	public DetalleLiquidacion(final Long idDetalleLiquidacion, final Long idMatriz,
	        final String mnemonico, final String numeroDocumentoCliente,
	        final BigDecimal montoMonedaNacional, final String status, 
	        final String observaciones, final Double tipoCambio) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.numeroDocumentoCliente = numeroDocumentoCliente;
		this.montoMonedaNacional = montoMonedaNacional;
		this.status = status;
		this.observaciones = observaciones;
		this.tipoCambio = tipoCambio;
	}
	
	/**
	 * The same fields as the eight-field form minus idDetalleLiquidacion and status. Both stay
	 * null until setIdDetalleLiquidacion or setStatus supplies them.
	 */
	public DetalleLiquidacion(final Long idMatriz,
			final String mnemonico,	final String numeroDocumentoCliente,
	        final BigDecimal montoMonedaNacional, final String observaciones,
	        final Double tipoCambio) {
		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.numeroDocumentoCliente = numeroDocumentoCliente;
		this.montoMonedaNacional = montoMonedaNacional;
		this.observaciones = observaciones;
		this.tipoCambio = tipoCambio;
	}

	/**
	 * Takes both montoMonedaNacional and montoDivisa, plus the account and bank key. tipoCambio,
	 * numeroDocumentoCliente, status and the id are left null, so any code that reads the rate
	 * must set it separately.
	 */
	public DetalleLiquidacion(final Long idMatriz, final String mnemonico,
	        final String numeroCuentaCliente, final String claveBancoCliente,
	        final BigDecimal montoMonedaNacional, final BigDecimal montoDivisa,
	        final String observaciones) {
		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.numeroCuentaCliente = numeroCuentaCliente;
		this.claveBancoCliente = claveBancoCliente;
		this.montoMonedaNacional = montoMonedaNacional;
		this.observaciones = observaciones;
		this.montoDivisa = montoDivisa;
	}

	/**
	 * Constructor vacío
	 */
	public DetalleLiquidacion() {
		// Sets no field; everything starts null except folioDetalle at 0, and a caller fills the
		// object through setters.
		super();
	}

	/**
	 * @return Long
	 */
	public Long getIdMatriz() {
	    return idMatriz;
	}

	/**
	 * @param idMatriz
	 *            The idMatriz to set.
	 */
	public void setIdMatriz(Long idMatriz) {
	    this.idMatriz = idMatriz;
	}

	/**
	 * @return String
	 */
	public String getMnemonico() {
	    return mnemonico;
	}

	/**
	 * @param mnemonico
	 *            The mnemonico to set.
	 */
	public void setMnemonico(String mnemonico) {
	    this.mnemonico = mnemonico;
	}

	/**
	 * @return BigDecimal
	 */
	public BigDecimal getMontoMonedaNacional() {
	    return montoMonedaNacional;
	}

	/**
	 * @param montoMonedaNacional
	 *            The montoMonedaNacional to set.
	 */
	public void setMontoMonedaNacional(BigDecimal montoMonedaNacional) {
	    this.montoMonedaNacional = montoMonedaNacional;
	}

	/**
	 * @return String
	 */
	public String getNumeroDocumentoCliente() {
	    return numeroDocumentoCliente;
	}

	/**
	 * @param numeroDocumentoCliente
	 *            The numeroDocumentoCliente to set.
	 */
	public void setNumeroDocumentoCliente(String numeroDocumentoCliente) {
	    this.numeroDocumentoCliente = numeroDocumentoCliente;
	}

	/**
	 * @return String
	 */
	public String getObservaciones() {
	    return observaciones;
	}

	/**
	 * @param observaciones
	 *            The observaciones to set.
	 */
	public void setObservaciones(String observaciones) {
	    this.observaciones = observaciones;
	}

	/**
	 * @return String
	 */
	public String getStatus() {
	    return status;
	}

	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(String status) {
	    // Any string, null included, is accepted; no set of allowed status values is enforced
	    // here.
	    this.status = status;
	}

	/**
	 * @return Long
	 */
	public Long getIdDetalleLiquidacion() {
	    return idDetalleLiquidacion;
	}

	/**
	 * @param idDetalleLiquidacion
	 *            The idDetalleLiquidacion to set.
	 */
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
	    // Needed after the last two constructors, which leave the id null.
	    this.idDetalleLiquidacion = idDetalleLiquidacion;
	}

	/**
	 * @return String
	 */
	public String toString() {
		// The builder below reads through getters, so a subclass that overrides a getter changes
		// the output. idDetalleLiquidacion appears twice under different labels, and both
		// tipoClave fields appear twice under the same label.
		StringBuffer instruccionesString = new StringBuffer("");

		// Default ToStringBuilder style. Each label already ends in ':' and the builder adds '=',
		// giving output like com.lormenia.treasury.dom.common.DetalleLiquidacion@1f2e[SICA -
		// idDetalleLiquidacion:=7,...]. Unset fields print as <null>. usaMensajeria, ivaComision
		// and sustituyeA are not included.
		return new ToStringBuilder(this)
				.append("SICA - idDetalleLiquidacion:", idDetalleLiquidacion)
				.append("tipoClaveBancoCliente:", this.getTipoClaveBancoCliente())
				.append("claveBancoCliente:",		this.getClaveBancoCliente())
				.append("cuentaDD:",				this.getCuentaBancoInterm())
				.append("nombreBancoInternacional:",this.getNombreBancoInternacional())
				.append("tipoClaveBancoIntermediario:",	this.getTipoClaveBancoIntermediario())
				.append("claveBancoIntermediario:",	this.getClaveBancoIntermediario())
				.append("instruccionesBancoBeneficiario:",this.getInstruccionesBancoBeneficiario())
				.append("instruccionesBancoIntermediario:",this.getInstruccionesBancoIntermediario())
				.append("instruccionesBeneficiario:",this.getInstruccionesBeneficiario())
				.append("comision:",this.getComision())
				.append("folioFacturaComprobante:",this.getFolioFacturaComprobante())
				.append("idBeneficiario:",this.getIdBeneficiario())
				.append("idDetalleLiquidacion:", this.getIdDetalleLiquidacion())
				.append("idMatriz:",this.getIdMatriz())
				.append("mnemonico:", this.getMnemonico())
				.append("montoDivisa:",this.getMontoDivisa())
				.append("montoMonedaNacional:",this.getMontoMonedaNacional())
				.append("nombreBeneficiario:",this.getNombreBeneficiario())
				.append("numeroCuentaCliente:",this.getNumeroCuentaCliente())
				.append("numeroDocumentoCliente:",this.getNumeroDocumentoCliente())
				.append("observaciones:", this.getObservaciones())
				.append("status", this.getStatus())
				.append("tipoCambio:",this.getTipoCambio())
				.append("tipoClaveBancoCliente:",this.getTipoClaveBancoCliente())
				.append("tipoClaveBancoIntermediario:",this.getTipoClaveBancoIntermediario())
				.append(instruccionesString.toString())
				.append("folioDetalle:",this.getFolioDetalle())
				.append("idDetalleExt:",this.getIdDetalleExt())
				.append("incompleto:",this.getIncompleto())
				.toString();
	}

	/**
	 * @return the claveBancoCliente
	 */
	public String getClaveBancoCliente() {
		return claveBancoCliente;
	}

	/**
	 * @param idBancoCliente
	 *            the claveBancoCliente to set
	 */
	public void setClaveBancoCliente(String idBancoCliente) {
		// Stores into claveBancoCliente whatever is passed, whatever the parameter is called.
		this.claveBancoCliente = idBancoCliente;
	}

	/**
	 * @return the numeroCuentaCliente
	 */
	public String getNumeroCuentaCliente() {
		return numeroCuentaCliente;
	}

	/**
	 * @param numeroCuentaCliente
	 *            the numeroCuentaCliente to set
	 */
	public void setNumeroCuentaCliente(String numeroCuentaCliente) {
		this.numeroCuentaCliente = numeroCuentaCliente;
	}

	/**
	 * @return the montoDivisa
	 */
	public BigDecimal getMontoDivisa() {
		return montoDivisa;
	}

	/**
	 * @param montoDivisa the montoDivisa to set
	 */
	public void setMontoDivisa(BigDecimal montoDivisa) {
		this.montoDivisa = montoDivisa;
	}

	/**
	 * @return the usaMensajeria
	 */
	public Boolean isUsaMensajeria() {
		// Returns the boxed value, so it is null unless the first constructor or setUsaMensajeria
		// set it; unboxing that null in a condition throws NullPointerException.
		return usaMensajeria;
	}

	/**
	 * @param usaMensajeria the usaMensajeria to set
	 */
	public void setUsaMensajeria(Boolean usaMensajeria) {
		this.usaMensajeria = usaMensajeria;
	}

	/**
	 * @return the idBeneficiario
	 */
	public Long getIdBeneficiario() {
		return idBeneficiario;
	}

	/**
	 * @param idBeneficiario the idBeneficiario to set
	 */
	public void setIdBeneficiario(Long idBeneficiario) {
		this.idBeneficiario = idBeneficiario;
	}

	/**
	 * @return Double
	 */
	public Double getTipoCambio() {
		// Null after the first constructor only if the caller passed null; the last constructor
		// never sets it.
		return tipoCambio;
	}

	/**
	 * @param tipoCambio
	 *            The tipoCambio to set.
	 */
	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}

	/**
	 * @return the claveBancoIntermediario
	 */
	public String getClaveBancoIntermediario() {
		return claveBancoIntermediario;
	}

	/**
	 * @param idBancoIntermediario the claveBancoIntermediario to set
	 */
	public void setClaveBancoIntermediario(String idBancoIntermediario) {
		// Stores into claveBancoIntermediario, which toString prints under the label
		// claveBancoIntermediario.
		this.claveBancoIntermediario = idBancoIntermediario;
	}

	public String getInstruccionesBancoBeneficiario() {
		return instruccionesBancoBeneficiario;
	}

	public void setInstruccionesBancoBeneficiario(String instruccionesBancoBeneficiario) {
		this.instruccionesBancoBeneficiario = instruccionesBancoBeneficiario;
	}

	public String getInstruccionesBeneficiario() {
		return instruccionesBeneficiario;
	}

	public void setInstruccionesBeneficiario(String instruccionesBeneficiario) {
		this.instruccionesBeneficiario = instruccionesBeneficiario;
	}

	public Long getFolioFacturaComprobante() {
		// Only the first constructor or this field's setter gives it a value.
		return folioFacturaComprobante;
	}

	public void setFolioFacturaComprobante(Long folioFacturaComprobante) {
		this.folioFacturaComprobante = folioFacturaComprobante;
	}	
	
	/**
	 * @return Returns the tipoClaveBancoCliente.
	 */
	public String getTipoClaveBancoCliente() {
		return tipoClaveBancoCliente;
	}

	/**
	 * @return Returns the tipoClaveBancoIntermediario.
	 */
	public String getTipoClaveBancoIntermediario() {
		return tipoClaveBancoIntermediario;
	}

	/**
	 * @param tipoClaveBancoCliente The tipoClaveBancoCliente to set.
	 */
	public void setTipoClaveBancoCliente(String tipoClaveBancoCliente) {
		this.tipoClaveBancoCliente = tipoClaveBancoCliente;
	}

	/**
	 * @param tipoClaveBancoIntermediario The tipoClaveBancoIntermediario to set.
	 */
	public void setTipoClaveBancoIntermediario(String tipoClaveBancoIntermediario) {
		this.tipoClaveBancoIntermediario = tipoClaveBancoIntermediario;
	}

	/**
	 * @return Returns the instruccionesBancoIntermediario.
	 */
	public String getInstruccionesBancoIntermediario() {
		return instruccionesBancoIntermediario;
	}

	/**
	 * @param instruccionesBancoIntermediario The instruccionesBancoIntermediario to set.
	 */
	public void setInstruccionesBancoIntermediario(
			String instruccionesBancoIntermediario) {
		this.instruccionesBancoIntermediario = instruccionesBancoIntermediario;
	}

	/**
	 * @return the comision
	 */
	public Double getComision() {
		// Double, so a fee such as 0.1 is held as the nearest binary value and not exactly.
		return comision;
	}

	/**
	 * @param comision the comision to set
	 */
	public void setComision(Double comision) {
		this.comision = comision;
	}

	/**
	 * @return String
	 */
	public String getNombreBeneficiario() {
	    return nombreBeneficiario;
	}

	/**
	 * @param nombreBeneficiario
	 *            The nombreBeneficiario to set.
	 */
	public void setNombreBeneficiario(String nombreBeneficiario) {
	    this.nombreBeneficiario = nombreBeneficiario;
	}

	/**
	 * @return the ivaComision
	 */
	public Double getIvaComision() {
		return ivaComision;
	}

	/**
	 * @param ivaComision
	 *            the ivaComision to set
	 */
	public void setIvaComision(Double ivaComision) {
		this.ivaComision = ivaComision;
	}

	/**
	 * @return the cuentaBancoInterm
	 */
	public String getCuentaBancoInterm() {
		// toString prints this value under the label cuentaDD, not under its field name, which
		// matters when searching log output.
		return cuentaBancoInterm;
	}

	/**
	 * @param cuentaBancoInterm the cuentaBancoInterm to set
	 */
	public void setCuentaBancoInterm(String cuentaBancoInterm) {
		this.cuentaBancoInterm = cuentaBancoInterm;
	}

	/**
	 * @return the nombreBancoInternacional
	 */
	public String getNombreBancoInternacional() {
		return nombreBancoInternacional;
	}

	/**
	 * @param nombreBancoInternacional the nombreBancoInternacional to set
	 */
	public void setNombreBancoInternacional(String nombreBancoInternacional) {
		this.nombreBancoInternacional = nombreBancoInternacional;
	}

	/**
	 * Devuelve el Folio del Detalle de Liquidacion.
	 */
	public int getFolioDetalle() {
	
		// Returns 0 when never set, since the field is a primitive int.
		return this.folioDetalle;
	}

	/**
	 * Asigna el Folio del Detalle de Liquidacion.
	 * @param folioDetalle
	 */
	public void setFolioDetalle(int folioDetalle) {
	
		this.folioDetalle = folioDetalle;
	}

	public Long getIdDetalleExt() {
		// Null unless setIdDetalleExt was called; no constructor sets it.
		return this.idDetalleExt;
	}

	public void setIdDetalleExt(Long idDetalleExt) {
		this.idDetalleExt = idDetalleExt;
	}

	public Boolean getIncompleto() {
		// May return null; callers that unbox it must check first.
		return incompleto;
	}

	public void setIncompleto(Boolean incompleto) {
		this.incompleto = incompleto;
	}

	public Long getSustituyeA() {
		// Null unless setSustituyeA was called.
		return sustituyeA;
	}

	public void setSustituyeA(Long sustituyeA) {
		this.sustituyeA = sustituyeA;
	}



}
