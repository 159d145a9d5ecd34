/*
 * Holds one settlement detail line as a mutable, serializable bean. It carries the client's
 * account or document number, the beneficiary's bank data, amounts in national and foreign
 * currency, status and a cancellation code, and links to a parent TesLiquidacion and a TesMatriz.
 * The constructors either take explicit values or copy fields from a DetalleLiquidacion source.
 * The derived methods (getMonto, the isDetalle* checks, isRecibimos, getInstrumento) and toString
 * all read through tesMatriz, so it must be set before any of them is called. Equality and hashing
 * use only idDetalleLiquidacion and folioDetalle.
 */
package com.lormenia.treasury.integration.model;

import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.SiteConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesDetalleLiquidacion implements Serializable, Liquidable {

	private static final long serialVersionUID = 1L; 
	private Long 		idDetalleLiquidacion;
	private String 		numeroDocumentoCliente;
	private String 		numeroCuentaCliente;
	private BupBanco 	bancoNacionalBeneficiario;
	private TesBancoInternacional bancoInternacionalBeneficiario;
	private TesBancoInternacional bancoIntermediario;
	private String		instruccionesBancoBeneficiario;
	private String		instruccionesBeneficiario;
	private String		instruccionesBancoIntermediario;
	private Date 		fechaLiquidado;
	private Boolean		usaMensajeria;
	private BigDecimal 	montoDivisa;
	private BupPersona 	beneficiario;
	private String 		archivoBatch;
	/**
	 * Raw Set with no declared element type, so callers must cast each element they read.
	 */
	private Set			autorizacionCancelacion;
	private TesDetalleLiquidado detalleLiquidado;
	private Integer		medioDistribucion;
	private Integer     estadoFacturacion;
	private Long		sustituyeA;
	private Date		fechaValorBatchEnvioReal=null;
		
	/**
	 * Kept as a String, unlike fechaValorBatchEnvioReal, which is a Date; this class never
	 * converts between the two.
	 */
	private String      fechaValorBatch;
	
	private Long		folioFacturaComprobante;
	
	private BigDecimal 	montoMonedaNacional;
	private String 		status;
	private String 		observaciones;
	private Date 		fechaCreacion;
	private Date 		fechaUltimaModificacion;
	private TesLiquidacion tesLiquidacion;	
	private TesMatriz 	tesMatriz;
	private Integer		diasVencimiento;
	private Double      tipoCambio;
	/**
	 * Integer code read by isMarcadoParaCancelacion against SiteConstants values; null means not
	 * marked.
	 */
	private Integer		marcadoCancelacion;
	private Double		comisionConcertada;
	private Float		porcentajeIva;
	private	BupEmpleadoIxe personaModifica;
	private String		statusAnterior;
	private String 		tipoClaveBancoCliente;
	private String 		tipoClaveBancoIntermediario;
	private String 		nombreBeneficiario;
	private String 		cveRastreoSpei;
	private Boolean 	contraparteLiquidada;
	private Double		ivaComision;
	private String		cuentaBancoInterm;
	private String		nombreBancoInternacional;
	/**
	 * Starts at 0, and getVersion restores 0 whenever the field has been set to null.
	 */
	private Integer     version = new Integer(0);
	private Integer		folioDetalle;
	private Long		idDetalleExt;
	
	private Long idTransaccionPhoenix;
	private Long idTranReversoPhoenix;
	/**
	 * Primitive boolean, so it is false unless setGoToPhoenix is called; it is read through
	 * isGoToAPhoenix.
	 */
	private boolean flagIrAPhoenix=false;
	
	private String referenciaCBCTContrato=null;
	private Long enviadoAPhoenix =null;
	private Long numeroFolioInterno=null;
	private String tranid=null;
	private String numTask=null; 
	
	private Long numMovCargoAbono=null;

	
	
	
	/**
	 * The monto argument is stored in montoMonedaNacional; montoDivisa, beneficiary data and
	 * cancellation code stay null.
	 */
	public TesDetalleLiquidacion(String numeroDocumentoCliente, BigDecimal monto, String status, 
			String observaciones, Date fechaCreacion, Date fechaUltimaModificacion, TesLiquidacion tesLiquidacion, TesMatriz tesMatriz) {
		super();
		this.numeroDocumentoCliente = numeroDocumentoCliente;
		this.montoMonedaNacional = monto;
		this.status = status;
		this.observaciones = observaciones;
		this.fechaCreacion = fechaCreacion;
		this.fechaUltimaModificacion = fechaUltimaModificacion;
		this.tesLiquidacion = tesLiquidacion;
		this.tesMatriz = tesMatriz;
	}

	/**
	 * Leaves every field at its declared default: version 0, flagIrAPhoenix false, everything else
	 * null.
	 */
	public TesDetalleLiquidacion() {	}


	/**
	 * Contructor de detalle liquidacion vacio (grid)
	 * @param monto
	 * @param status
	 * @param tesLiquidacion
	 * @param tesMatriz
	 */
	public TesDetalleLiquidacion(BigDecimal monto, String status, TesLiquidacion tesLiquidacion, TesMatriz tesMatriz) {	
		// Sets only the national amount, status and the two parent links; tesMatriz must still be
		// non-null before getMonto or toString is called.
		super();
		this.montoMonedaNacional = monto;
		this.status = status;
		this.tesLiquidacion = tesLiquidacion;
		this.tesMatriz = tesMatriz;
	}
	
	/**
	 * Constructor para obtener un detelleliquidacion desde un detalle liquidacion de Sica
	 * 
	 * @param sicaTesDetalleLiquidacion
	 * @param tesLiquidacion
	 */
	public TesDetalleLiquidacion(DetalleLiquidacion sicaTesDetalleLiquidacion, TesLiquidacion tesLiquidacion) {
		// Runs the copying constructor first so the copied fields are filled, then attaches the
		// parent; beneficiario and marcadoCancelacion stay null.
		this (sicaTesDetalleLiquidacion);		
		this.tesLiquidacion		= tesLiquidacion;		
	}
	
	/**
	 * Copies twelve fields from the source but sets no tesLiquidacion or tesMatriz, so the
	 * currency and sign helpers fail until setTesMatriz is called; a null source throws
	 * NullPointerException on the first getter.
	 */
	public TesDetalleLiquidacion(DetalleLiquidacion sicaTesDetalleLiquidacion){
		this.montoMonedaNacional 	= sicaTesDetalleLiquidacion.getMontoMonedaNacional();
		this.montoDivisa			= sicaTesDetalleLiquidacion.getMontoDivisa();
		this.usaMensajeria			= sicaTesDetalleLiquidacion.isUsaMensajeria();
		this.numeroDocumentoCliente = sicaTesDetalleLiquidacion.getNumeroDocumentoCliente();
		this.numeroCuentaCliente	= sicaTesDetalleLiquidacion.getNumeroCuentaCliente();
		this.observaciones			= sicaTesDetalleLiquidacion.getObservaciones();
		this.status					= sicaTesDetalleLiquidacion.getStatus();
		this.tipoCambio				= sicaTesDetalleLiquidacion.getTipoCambio();
		this.instruccionesBancoBeneficiario     = sicaTesDetalleLiquidacion.getInstruccionesBancoBeneficiario();
		this.instruccionesBeneficiario          = sicaTesDetalleLiquidacion.getInstruccionesBeneficiario();
		this.instruccionesBancoIntermediario    = sicaTesDetalleLiquidacion.getInstruccionesBancoIntermediario();
		this.folioFacturaComprobante			= sicaTesDetalleLiquidacion.getFolioFacturaComprobante();
	}
	
	/**
	 * Constructor para obtener un detelleliquidacion desde un detalle liquidacion de Sica
	 * 
	 * @param sicaDetalleLiquidacion
	 * @param beneficiario
	 */
	public TesDetalleLiquidacion(DetalleLiquidacion sicaDetalleLiquidacion, BupPersona beneficiario){
		this(sicaDetalleLiquidacion);
		this.beneficiario = beneficiario;
		this.tipoCambio = sicaDetalleLiquidacion.getTipoCambio();
		// Stores 0 rather than null, so getMarcadoCancelacion returns a value;
		// isMarcadoParaCancelacion still decides against the SiteConstants codes.
		this.marcadoCancelacion = new Integer(0);
		// The source commission goes into comisionConcertada; ivaComision and porcentajeIva are
		// not set here.
		this.comisionConcertada =sicaDetalleLiquidacion.getComision();
	}
	
	
	public Long getIdDetalleLiquidacion() {
		return idDetalleLiquidacion;
	}
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
	public String getNumeroDocumentoCliente() {
		return numeroDocumentoCliente;
	}
	public void setNumeroDocumentoCliente(String numeroDocumentoCliente) {
		this.numeroDocumentoCliente = numeroDocumentoCliente;
	}
	public BigDecimal getMontoMonedaNacional() {
		return montoMonedaNacional;
	}
	public void setMontoMonedaNacional(BigDecimal monto) {
		this.montoMonedaNacional = monto;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	
	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public Date getFechaUltimaModificacion() {
		return fechaUltimaModificacion;
	}

	public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
		this.fechaUltimaModificacion = fechaUltimaModificacion;
	}

	public TesLiquidacion getTesLiquidacion() {
		return tesLiquidacion;
	}
	public void setTesLiquidacion(TesLiquidacion tesLiquidacion) {
		this.tesLiquidacion = tesLiquidacion;
	}
	public TesMatriz getTesMatriz() {
		return tesMatriz;
	}
	public void setTesMatriz(TesMatriz tesMatriz) {
		this.tesMatriz = tesMatriz;
	}

	/**
	 * Reads getTesMatriz().getIdMatriz(), so calling this on a detail without a matrix throws
	 * NullPointerException; numeroDocumentoCliente is printed under the label "noCheque".
	 */
	public String toString() {
		StringBuffer instruccionesString = new StringBuffer("");
		return new ToStringBuilder(this)
			.append("\n  >> idDetalleLiquidacion:" , this.getIdDetalleLiquidacion())
			.append("noCheque:" , this.getNumeroDocumentoCliente())
			.append("montoMonedaNacional:" , this.getMontoMonedaNacional())
			.append("status:" , this.getStatus())
			.append("observaciones:" , this.getObservaciones())
			.append("bancoCliente:" , this.getBancoNacionalBeneficiario())
			.append("bancoIntermediario:" , this.getBancoIntermediario())
			.append("beneficiario:" , this.getBeneficiario())
			.append("idMatriz:" , this.getTesMatriz().getIdMatriz())
			.append("ivaComision concertada ", this.getComisionConcertada())
			.append(instruccionesString.toString())
			.toString();
	}

	/**
	 * Two details are equal when both idDetalleLiquidacion and folioDetalle match, with
	 * EqualsBuilder treating two nulls as equal. Two unsaved details with null id and null folio
	 * therefore compare equal.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TesDetalleLiquidacion) ) return false;
		TesDetalleLiquidacion castOther = (TesDetalleLiquidacion) other;
		return new EqualsBuilder()
			.append(this.getIdDetalleLiquidacion(), castOther.getIdDetalleLiquidacion())
			.append(this.getFolioDetalle(), castOther.getFolioDetalle())
			.isEquals();
	}

	/**
	 * Hashes the same two fields as equals, keeping the equals/hashCode contract. Changing the id
	 * or folio of an instance already held in a HashSet or HashMap key changes its hash, so it can
	 * no longer be found.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getIdDetalleLiquidacion())
			.append(getFolioDetalle())
			.toHashCode();
	}

	public BupBanco getBancoNacionalBeneficiario() {
		return bancoNacionalBeneficiario;
	}

	public void setBancoNacionalBeneficiario(BupBanco bancoNacionalBeneficiario) {
		this.bancoNacionalBeneficiario = bancoNacionalBeneficiario;
	}
	
	public BupPersona getBeneficiario() {
		return beneficiario;
	}

	public void setBeneficiario(BupPersona idPersonaBeneficiario) {
		this.beneficiario = idPersonaBeneficiario;
	}

	public String getNumeroCuentaCliente() {
		return numeroCuentaCliente;
	}

	public void setNumeroCuentaCliente(String numeroCuentaCliente) {
		this.numeroCuentaCliente = numeroCuentaCliente;
	}

	public Date getFechaLiquidado() {
		return fechaLiquidado;
	}

	public void setFechaLiquidado(Date fechaLiquidado) {
		this.fechaLiquidado = fechaLiquidado;
	}

	public Boolean isUsaMensajeria() {
		return usaMensajeria;
	}

	public void setUsaMensajeria(Boolean usaMensajeria) {
		this.usaMensajeria = usaMensajeria;
	}

	public BigDecimal getMontoDivisa() {
		return montoDivisa;
	}

	public void setMontoDivisa(BigDecimal montoDivisa) {
		this.montoDivisa = montoDivisa;
	}

	public Integer getDiasVencimiento() {
		return diasVencimiento;
	}
	
	/**
	 * Returns TRUE only when the code equals one of six SiteConstants values (marked or authorised
	 * for cancellation, for modification, or for blocking). Null or any other code gives FALSE, so
	 * the result is never null.
	 */
	public Boolean isMarcadoParaCancelacion() {
		
		if (marcadoCancelacion!=null)
			if (( ( SiteConstants.DET_MARCADO_CANCELACION == marcadoCancelacion.intValue() ) || (  SiteConstants.DET_AUTORIZADO_CANCELACION == marcadoCancelacion.intValue() ) ||
					(  SiteConstants.DET_MARCADO_MODIFICACION == marcadoCancelacion.intValue() )  || (  SiteConstants.DET_AUTORIZADO_MODIFICACION == marcadoCancelacion.intValue() )  || 
					(  SiteConstants.DET_SOLICITA_BLOQUEO == marcadoCancelacion.intValue() )  || (  SiteConstants.DET_AUTORIZADO_BLOQUEO == marcadoCancelacion.intValue() )				
					) )
				return Boolean.TRUE;
			
		return Boolean.FALSE;
	}
	
	public Double getTipoCambio() {
		return tipoCambio;
	}

	public void setDiasVencimiento(Integer diasVencimiento) {
		this.diasVencimiento = diasVencimiento;
	}

	public void setMarcadoCancelacion(Integer marcadoCancelacion) {
		this.marcadoCancelacion = marcadoCancelacion;
	}

	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	
	/**
	 * Walks tesMatriz, then the operation, then its composite id, and unboxes both keys with
	 * intValue; a null at any step throws NullPointerException.
	 */
	public boolean isRecibimos(){
		// Operacion con clave 9 y subclave 300
		return (this.getTesMatriz().getTesOperacion().getComp_id().getClaveOperacion().intValue()==9 &&
			this.getTesMatriz().getTesOperacion().getComp_id().getSubclaveOperacion().intValue()==300);
	}
	
	/**
	 * The currency id is trimmed before comparing, so a space-padded "MXN " still counts as
	 * national; this check is the exact negation of isDetalleMXN. A null matrix, currency or id
	 * throws.
	 */
	public boolean isDetalleDivisa() {
		return !"MXN".equals(this.getTesMatriz().getScDivisa().getIdDivisa().trim());		
	}

	public boolean isDetalleUSD() {
		return "USD".equals(this.getTesMatriz().getScDivisa().getIdDivisa().trim());
	}

	public boolean isDetalleMXN() {
		return "MXN".equals(this.getTesMatriz().getScDivisa().getIdDivisa().trim());
	}
	
	public TesBancoInternacional getBancoIntermediario() {
		return bancoIntermediario;
	}
	public void setBancoIntermediario(TesBancoInternacional bancoIntermediario) {
		this.bancoIntermediario = bancoIntermediario;
	}
	public String getInstruccionesBancoBeneficiario() {
		return instruccionesBancoBeneficiario;
	}
	public void setInstruccionesBancoBeneficiario(
			String instruccionesBancoBeneficiario) {
		this.instruccionesBancoBeneficiario = instruccionesBancoBeneficiario;
	}
	public String getInstruccionesBeneficiario() {
		return instruccionesBeneficiario;
	}
	public void setInstruccionesBeneficiario(String instruccionesBeneficiario) {
		this.instruccionesBeneficiario = instruccionesBeneficiario;
	}
	public Long getFolioFacturaComprobante() {
		return folioFacturaComprobante;
	}
	public void setFolioFacturaComprobante(Long folioFacturaComprobante) {
		this.folioFacturaComprobante = folioFacturaComprobante;
	}
	public String getArchivoBatch() {
		return archivoBatch;
	}
	public void setArchivoBatch(String archivoBatch) {
		this.archivoBatch = archivoBatch;
	}
	public String getInstruccionesBancoIntermediario() {
		return instruccionesBancoIntermediario;
	}
	public void setInstruccionesBancoIntermediario(
			String instruccionesBancoIntermediario) {
		this.instruccionesBancoIntermediario = instruccionesBancoIntermediario;
	}

	public TesBancoInternacional getBancoInternacionalBeneficiario() {
		return bancoInternacionalBeneficiario;
	}
	public void setBancoInternacionalBeneficiario(
			TesBancoInternacional bancoInternacionalBeneficiario) {
		this.bancoInternacionalBeneficiario = bancoInternacionalBeneficiario;
	}
	/**
	 * Prefers the national bank's short name, then the international bank's name, else an empty
	 * string; the result is null when the chosen bank's name is null.
	 */
	public String getNombreBancoBeneficiario() {
		String ret = "";
		if (this.bancoNacionalBeneficiario != null)
			ret = this.bancoNacionalBeneficiario.getNombreCorto();
		else if (this.bancoInternacionalBeneficiario != null)
			ret = this.bancoInternacionalBeneficiario.getNombre();
		else
			ret = "";
		return ret;
	}
	/**
	 * Picks montoDivisa for non-MXN details and montoMonedaNacional for MXN, then keeps the sign
	 * for isRecibimos and negates it otherwise. Example: a USD detail with montoDivisa 1500.00
	 * that is not clave 9/subclave 300 returns -1500.00. Multiplying by BigDecimal(-1.0), which is
	 * exactly -1 with scale 0, keeps the amount's scale. The selected amount must be non-null.
	 */
	public BigDecimal getMonto() {
		return this.isDetalleDivisa()?
					this.isRecibimos()?
						montoDivisa:
						montoDivisa.multiply(new BigDecimal(-1.0)):
					this.isRecibimos()?
						montoMonedaNacional:
						montoMonedaNacional.multiply(new BigDecimal(-1.0));
	
	}
	/**
	 * The account number takes precedence over the document number, and the result is empty when
	 * both are null; an empty-string account still wins over a document number.
	 */
	public String getNumeroInstrumentoCliente() {
		String ret = "";
		if (this.numeroCuentaCliente != null)
			ret = this.numeroCuentaCliente;
		else if (this.numeroDocumentoCliente != null)
			ret = this.numeroDocumentoCliente;
		else
			ret = "";
		return ret;
	}
	/**
	 * Navigates tesMatriz, its account/settlement type and its form, so every link must be
	 * non-null.
	 */
	public String getInstrumento() {
		return this.tesMatriz.getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion().getDescripcion();
	}

	public Double getComisionConcertada() {
		return comisionConcertada;
	}

	public Float getPorcentajeIva() {
		return porcentajeIva;
	}

	public void setComisionConcertada(Double comisionConcertada) {
		this.comisionConcertada = comisionConcertada;
	}

	public void setPorcentajeIva(Float porcentajeIva) {
		this.porcentajeIva = porcentajeIva;
	}

	public BupEmpleadoIxe getPersonaModifica() {
		return personaModifica;
	}

	public void setPersonaModifica(BupEmpleadoIxe personaModifica) {
		this.personaModifica = personaModifica;
	}

	public String getStatusAnterior() {
		return statusAnterior;
	}

	public void setStatusAnterior(String statusAnterior) {
		this.statusAnterior = statusAnterior;
	}

	public Set getAutorizacionCancelacion() {
		return autorizacionCancelacion;
	}

	public void setAutorizacionCancelacion(Set autorizacionCancelacion) {
		this.autorizacionCancelacion = autorizacionCancelacion;
	}

	public String getNombreBeneficiario() {
		return nombreBeneficiario;
	}

	public void setNombreBeneficiario(String nombreBeneficiario) {
		this.nombreBeneficiario = nombreBeneficiario;
	}

    
    
	public String getTipoClaveBancoCliente() {
		return tipoClaveBancoCliente;
	}


	public void setTipoClaveBancoCliente(String tipoClaveBancoCliente) {
		this.tipoClaveBancoCliente = tipoClaveBancoCliente;
	}

	public String getTipoClaveBancoIntermediario() {
		return tipoClaveBancoIntermediario;
	}
	
	public void setTipoClaveBancoIntermediario(String tipoClaveBancoIntermediario) {
		this.tipoClaveBancoIntermediario = tipoClaveBancoIntermediario;
	}

	public String getCveRastreoSpei() {
		return cveRastreoSpei;
	}

	public void setCveRastreoSpei(String cveRastreoSpei) {
		this.cveRastreoSpei = cveRastreoSpei;
	}
	
	public Boolean getContraparteLiquidada() {
		return contraparteLiquidada;
	}

	public void setContraparteLiquidada(Boolean contraparteLiquidada) {
		this.contraparteLiquidada = contraparteLiquidada;
	}

	
	public Double getIvaComision() {
		return ivaComision;
	}
	
	public void setIvaComision(Double comision) {
		this.ivaComision = comision;
	}

	public TesDetalleLiquidado getDetalleLiquidado() {
		return detalleLiquidado;
	}

	public void setDetalleLiquidado(TesDetalleLiquidado detalleLiquidado) {
		this.detalleLiquidado = detalleLiquidado;
	}

	public String getCuentaBancoInterm() {
		return cuentaBancoInterm;
	}


	public void setCuentaBancoInterm(String cuentaBancoInterm) {
		this.cuentaBancoInterm = cuentaBancoInterm;
	}

	public String getNombreBancoInternacional() {
		return nombreBancoInternacional;
	}

	public void setNombreBancoInternacional(String nombreBancoInternacional) {
		this.nombreBancoInternacional = nombreBancoInternacional;
	}
	
	/**
	 * Lazily resets null to 0, so this getter never returns null even after setVersion(null),
	 * which stores null until the next read.
	 */
	public Integer getVersion() {
		if(this.version==null) {
			this.version = new Integer(0);
		}
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getFolioDetalle() {
		return folioDetalle;
	}

	public void setFolioDetalle(Integer folioDetalle) {
		this.folioDetalle = folioDetalle;
	}

	/**
	 * Returns the raw code as stored; isMarcadoParaCancelacion is what interprets it.
	 */
	public Integer getMarcadoCancelacion() {
		return marcadoCancelacion;
	}
	
	public Long getIdDetalleExt() {
		return idDetalleExt;
	}

	public void setIdDetalleExt(Long idDetalleExt) {
		this.idDetalleExt = idDetalleExt;
	}
	
	public Integer getMedioDistribucion() {
		return medioDistribucion;
	}

	public void setMedioDistribucion(Integer medioDistribucion) {
		this.medioDistribucion = medioDistribucion;
	}

	public Integer getEstadoFacturacion() {
		return estadoFacturacion;
	}

	public void setEstadoFacturacion(Integer estadoFacturacion) {
		this.estadoFacturacion = estadoFacturacion;
	}
	
	public Long getSustituyeA() {
		return sustituyeA;
	}

	public void setSustituyeA(Long sustituyeA) {
		this.sustituyeA = sustituyeA;
	}

	
	
	public String getFechaValorBatch() {
		return fechaValorBatch;
	}

	public void setFechaValorBatch(String fechaValorBatch) {
		this.fechaValorBatch = fechaValorBatch;
	}
	
	
	public Date getFechaValorBatchEnvioReal() {
		return fechaValorBatchEnvioReal;
	}
	
	public void setFechaValorBatchEnvioReal(Date fechaValorBatchEnvioReal) {
		this.fechaValorBatchEnvioReal = fechaValorBatchEnvioReal;
	}
	
	public Long getIdTransaccionPhoenix() {
		return idTransaccionPhoenix;
	}

	public void setIdTransaccionPhoenix(Long idTransaccionPhoenix) {
		this.idTransaccionPhoenix = idTransaccionPhoenix;
	}

	public Long getIdTranReversoPhoenix() {
		return idTranReversoPhoenix;
	}

	public void setIdTranReversoPhoenix(Long idTranReversoPhoenix) {
		this.idTranReversoPhoenix = idTranReversoPhoenix;
	}
	   

    
    public boolean isGoToAPhoenix() {
		return flagIrAPhoenix;
	}

	public void setGoToPhoenix(boolean flagIrAPhoenix) {
		this.flagIrAPhoenix = flagIrAPhoenix;
	}
    
    

	public String getReferenciaCBCTContrato() {
		return referenciaCBCTContrato;
	}

	public void setReferenciaCBCTContrato(String referenciaCBCTContrato) {
		this.referenciaCBCTContrato = referenciaCBCTContrato;
	}
	
	public Long getEnviadoAPhoenix() {
			return enviadoAPhoenix;
	}

	public void setEnviadoAPhoenix(Long enviadoAPhoenix) {
			this.enviadoAPhoenix = enviadoAPhoenix;
	}
	
	public Long getNumeroFolioInterno() {
		return numeroFolioInterno;
	}
   
    

	public void setNumeroFolioInterno(Long numeroFolioInterno) {
		this.numeroFolioInterno = numeroFolioInterno;
	}
	
	public String getTranid() {
		return tranid;
	}

	public void setTranid(String tranid) {
		this.tranid = tranid;
	}

	public String getNumTask() {
		return numTask;
	}

	public void setNumTask(String numTask) {
		this.numTask = numTask;
	}

	public Long getNumMovCargoAbono() {
		return numMovCargoAbono;
	}

	public void setNumMovCargoAbono(Long numMovCargoAbono) {
		this.numMovCargoAbono = numMovCargoAbono;
	}
}
