/*
 * Carries one detail record as a serializable value object. It is a flat set of nullable fields
 * with plain getters and setters, a constructor that fills a subset of them in one call, and
 * nested value objects for banks, cancellation authorization and the settled detail. Identity
 * rests on idDetalleLiquidacion alone: equals and hashCode both read only that field through
 * Apache Commons Lang builders. Two instances with the same id are therefore interchangeable in
 * hash-based collections, whatever their other fields hold. toString, also built with Commons
 * Lang, prints a labelled selection of fields and two of the nested objects for logging. Nothing
 * is validated or derived: each accessor stores or returns exactly the reference it is given.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements Serializable with no custom readObject or writeObject, so default field-by-field
 * serialization applies. Writing an instance succeeds only when every non-null object it refers to
 * is itself serializable, including the nested SiteBancoInternacionalVO,
 * SiteAutorizacionCancelacionVO and SiteDetalleLiquidadoVO values.
 */
public class SiteDetalleLiquidacionVO implements Serializable {

    /**
     * Fixed at 1, so a stream written before a compatible change, such as adding or removing a
     * field, still deserializes. Added fields read back as null and dropped ones are skipped.
     * Changing an existing field's type is not compatible and fails on read.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only field that equals and hashCode read. A null id is a legal state, and two instances
     * with null ids compare equal and share a hash code.
     */
    private Long idDetalleLiquidacion;
    private String numeroDocumentoCliente;
    private String numeroCuentaCliente;
    private Long idBancoNacionalBeneficiario;
    private Long idBancoInternacionalBeneficiario;
    /**
     * Date is mutable, and none of the Date accessors here copy on set or on get. A caller that
     * changes a Date it passed in or got back also changes this object.
     */
    private Date fechaLiquidado;
    /**
     * The Boolean flags in this class are wrappers and default to null, not false. Code that
     * unboxes a getter result, as in if (vo.getUsaMensajeria()), throws NullPointerException when
     * the flag was never set.
     */
    private Boolean usaMensajeria;
    /**
     * The two amounts are BigDecimal, while tipoCambio, comisionConcertada and porcentajeIva are
     * Double. Arithmetic that mixes them needs an explicit conversion such as
     * BigDecimal.valueOf(double) or doubleValue().
     */
    private BigDecimal montoDivisa;
    private Long idPersonaBeneficiario;
    private String nombrePersonaBeneficiario;
    private Boolean recibimos;
    private Date fechaValorBatchEnvioReal;
    private Date fechaEnvioReal;
    private BigDecimal montoMonedaNacional;
    private String status;
    private String observaciones;
    private Date fechaCreacion;
    private Date fechaUltimaModificacion;
    private Long idLiquidacion ;
    private Long idMatriz ;
    private String descripcionDivisa ;
    private String idDivisa ;
    private String descripcionTipoFormaLiquidacion;
    private String nombreFormaLiquidacion ;
    private String descripcionTesMatriz ;
    private String claveTipoLiquidacion;
    private String claveFormaLiquidacion;	
    private Integer diasVencimiento;
    private Double tipoCambio;
    /**
     * An Integer, unlike autorizadoCancelacion below, which is a Boolean. The shown code links
     * neither of them to autorizacionCancelacion, so each of the three must be set on its own.
     */
    private Integer marcadoCancelacion;
    private Boolean autorizadoCancelacion;
    private String archivoBatch;
    private Long folioFacturaComprobante;
    private String numeroOrden;
    private String instruccionesBancoBeneficiario;
    private String instruccionesBeneficiario;
    private String instruccionesBancoIntermediario;
    private Long   idBancoIntermediario;
    private String nombreBancoIntermediario;
    private String nombreBancoInternacional;
    private String nombreBancoCliente;
    private Long   idBancoLiquida;
    private String nombreBancoLiquida;
    private Long idEmpleadoIxe;
    private Double comisionConcertada;
    private Double porcentajeIva;
    /**
     * The nested value objects are held by reference: setting one shares the caller's instance.
     * toString prints autorizacionCancelacion and detalleLiquidado through their own toString, but
     * it does not print bancoInternacional or bancoIntermediario.
     */
    private SiteBancoInternacionalVO bancoInternacional;
    private SiteBancoInternacionalVO bancoIntermediario;
    private String noCuentaMatriz;
    private String mnemonico;
    private SiteAutorizacionCancelacionVO autorizacionCancelacion;
    private SiteDetalleLiquidadoVO detalleLiquidado;
    /**
     * Because the getter is named getIsDetalleDivisa, JavaBeans introspection reports a property
     * called isDetalleDivisa. Expression languages and bean mappers must use that name, not
     * detalleDivisa.
     */
    private Boolean isDetalleDivisa;
    private Boolean liquidacionAnticipada;
    private String canal;
    private String cveRastreoSpei;
    private Date fechaValor;
    private Boolean compra;
    private String personaModifica;
    private String clienteOrden;
    private String promotorOrden;
    private String tipoOrden;
    private String statusOrden;
    private Long idLiquidacionReverso;
    private Boolean facturaAnticipada;
    private Boolean tomaEnFirme ;
    private String cuentaDD;
    private String tipoClaveBancoCliente;
    private String tipoClaveBancoIntermediario;
    private String clavesReferenciaPersona;
    private Long idPersonaCliente;
    private Long estadoFacturacion;
    private String datosFiscales;
    private Long banderaFeDirMsj;
    /**
     * The explicit null is the same value every other reference field gets by default. This field
     * is one of the few later-declared fields that the full constructor also sets.
     */
    private String referenciaCBCTContrato = null;
	private String procPhoenix;
	private Date fechaLiquidacionDeal;
	private String estatusMediador;
	private String mensajeMT;
	private String fed;
	private Boolean enviadoAMediador;
	private String consecutivoSite;
    
    /**
     * Leaves every field null, for callers and frameworks that fill the object through setters.
     * Until an id is set, equals treats all such instances as equal to one another.
     */
    public SiteDetalleLiquidacionVO() { 	
    }

    /**
     * Copies each argument straight into the field of the same name, with no checks or defaults,
     * so nulls pass through unchanged. Fields missing from the parameter list stay null and need
     * setters, for example comisionConcertada, porcentajeIva, canal, fechaValor,
     * instruccionesBancoIntermediario, idEmpleadoIxe, detalleLiquidado, and every field declared
     * from cuentaDD onward except referenciaCBCTContrato. Many adjacent parameters share a type
     * (Long, String, Date, and the two SiteBancoInternacionalVO values), so a call with arguments
     * out of order still compiles. Note that bancoInternacional comes before bancoIntermediario in
     * the parameter list.
     */
    public SiteDetalleLiquidacionVO(Long idDetalleLiquidacion, 
    									String numeroDocumentoCliente, 
    									String numeroCuentaCliente, 
    									Long idBancoNacionalBeneficiario, 
    									Date fechaLiquidado, 
    									Boolean usaMensajeria, 
    									BigDecimal montoDivisa, 
    									Long idPersonaBeneficiario, 
    									String nombrePersonaBeneficiario, 
    									Boolean recibimos, 
    									BigDecimal montoMonedaNacional, 
    									String status, 
    									String observaciones, 
    									Date fechaCreacion, 
    									Date fechaUltimaModificacion, 
    									Long idLiquidacion, 
    									Long idMatriz, 
    									String descripcionDivisa, 
    									String idDivisa, 
    									String descripcionTipoFormaLiquidacion, 
    									String nombreFormaLiquidacion, 
    									String descripcionTesMatriz, 
    									String claveTipoLiquidacion, 
    									String claveFormaLiquidacion, 
    									Integer diasVencimiento,
    									Double tipoCambio, 
    									Integer marcadoCancelacion, 
    									String archivoBatch, 
    									Long folioFacturaComprobante, 
    									String numeroOrden, 
    									String instruccionesBancoBeneficiario,
    									String instruccionesBeneficiario,
    									Long idBancoIntermediario,
    									String nombreBancoIntermediario,
    									String nombreBancoCliente,
    									Long idBancoLiquida,
    									String nombreBancoLiquida,
    									Long idBancoInternacionalBeneficiario,
    									SiteBancoInternacionalVO bancoInternacional,
    									SiteBancoInternacionalVO bancoIntermediario,
    									String noCuentaMatriz,
    									String mnemonico,
    									SiteAutorizacionCancelacionVO autorizacionCancelacion,
    									Boolean autorizadoCancelacion,
    									Boolean isDetalleDivisa,
    									Boolean liquidacionAnticipada,
    									String nombreBancoInternacional,
    									Date fechaEnvioReal,
    									String referenciaCBCTContrato) {
    									
    	this.idDetalleLiquidacion = idDetalleLiquidacion;        						
		this.numeroDocumentoCliente = numeroDocumentoCliente;            					
		this.numeroCuentaCliente = numeroCuentaCliente;            
		this.idBancoNacionalBeneficiario = idBancoNacionalBeneficiario;       
		this.fechaLiquidado = fechaLiquidado;
		this.usaMensajeria = usaMensajeria;
		this.montoDivisa = montoDivisa;
		this.idPersonaBeneficiario = idPersonaBeneficiario;   
		this.nombrePersonaBeneficiario = nombrePersonaBeneficiario; 
		this.recibimos = recibimos;                
		this.montoMonedaNacional = montoMonedaNacional;    
		this.status = status;             
		this.observaciones = observaciones;
		this.fechaCreacion = fechaCreacion;        
		this.fechaUltimaModificacion = fechaUltimaModificacion;
		this.idLiquidacion = idLiquidacion;   
		this.idMatriz = idMatriz ;            										
		this.descripcionDivisa = descripcionDivisa ;                           
		this.idDivisa = idDivisa ;               								
		this.descripcionTipoFormaLiquidacion = descripcionTipoFormaLiquidacion;                										    				
		this.nombreFormaLiquidacion = nombreFormaLiquidacion ;                          												
		this.descripcionTesMatriz = descripcionTesMatriz ; 										
		this.claveTipoLiquidacion = claveTipoLiquidacion ;                       									   
		this.claveFormaLiquidacion = claveFormaLiquidacion ;	                      											
		this.diasVencimiento = diasVencimiento;             							
		this.tipoCambio = tipoCambio;              						
		this.marcadoCancelacion = marcadoCancelacion; 						
		this.archivoBatch = archivoBatch;
		this.folioFacturaComprobante = folioFacturaComprobante; 	
		this.numeroOrden = numeroOrden;
		this.instruccionesBancoBeneficiario = instruccionesBancoBeneficiario; 
		this.instruccionesBeneficiario = instruccionesBeneficiario; 
		this.idBancoIntermediario = idBancoIntermediario; 
		this.nombreBancoIntermediario = nombreBancoIntermediario; 
		this.nombreBancoCliente = nombreBancoCliente;
		this.idBancoLiquida = idBancoLiquida;
		this.nombreBancoLiquida = nombreBancoLiquida;
		this.idBancoInternacionalBeneficiario = idBancoInternacionalBeneficiario;
		// Assigned in the reverse of the parameter order. This has no effect, because each
		// assignment targets its own field.
		this.bancoIntermediario = bancoIntermediario;
		this.bancoInternacional = bancoInternacional;
		this.noCuentaMatriz = noCuentaMatriz;
		this.mnemonico = mnemonico;  
		this.autorizacionCancelacion = autorizacionCancelacion;
		this.autorizadoCancelacion = autorizadoCancelacion;
		this.isDetalleDivisa = isDetalleDivisa;  
		this.liquidacionAnticipada = liquidacionAnticipada;
		this.nombreBancoInternacional = nombreBancoInternacional;
		// fechaEnvioReal is taken here, but fechaValorBatchEnvioReal is not. Each has its own
		// setter further down.
		this.fechaEnvioReal = fechaEnvioReal;
		this.referenciaCBCTContrato = referenciaCBCTContrato;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFechaLiquidado() {
        return fechaLiquidado;
    }

    public void setFechaLiquidado(Date fechaLiquidado) {
        this.fechaLiquidado = fechaLiquidado;
    }

    public Date getFechaUltimaModificacion() {
        return fechaUltimaModificacion;
    }

    public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
        this.fechaUltimaModificacion = fechaUltimaModificacion;
    }

    public Long getIdBancoNacionalBeneficiario() {
        return idBancoNacionalBeneficiario;
    }

    public void setIdBancoNacionalBeneficiario(Long idBancoNacionalBeneficiario) {
        this.idBancoNacionalBeneficiario = idBancoNacionalBeneficiario;
    }

    public Long getIdBancoInternacionalBeneficiario() {
        return idBancoInternacionalBeneficiario;
    }

    public void setIdBancoInternacionalBeneficiario(
        Long idBancoInternacionalBeneficiario) {
        this.idBancoInternacionalBeneficiario = idBancoInternacionalBeneficiario;
    }

    public Long getIdDetalleLiquidacion() {
        return idDetalleLiquidacion;
    }

    /**
     * Changing the id changes both equals and hashCode. An instance already held in a HashSet, or
     * used as a HashMap key, can no longer be found under its new hash. Remove it before calling
     * this and add it back afterwards.
     */
    public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
        this.idDetalleLiquidacion = idDetalleLiquidacion;
    }

    public Long getIdLiquidacion() {
        return idLiquidacion;
    }

    public void setIdLiquidacion(Long idLiquidacion) {
        this.idLiquidacion = idLiquidacion;
    }

    public Long getIdMatriz() {
        return idMatriz;
    }

    public void setIdMatriz(Long idMatriz) {
        this.idMatriz = idMatriz;
    }

    public Long getIdPersonaBeneficiario() {
        return idPersonaBeneficiario;
    }

    public void setIdPersonaBeneficiario(Long idPersonaBeneficiario) {
        this.idPersonaBeneficiario = idPersonaBeneficiario;
    }

    public BigDecimal getMontoDivisa() {
        return montoDivisa;
    }

    /**
     * Stores the BigDecimal as given, scale included. BigDecimal.equals treats 1.0 and 1.00 as
     * different even though compareTo returns 0, so compare amounts read from here with compareTo.
     */
    public void setMontoDivisa(BigDecimal montoDivisa) {
        this.montoDivisa = montoDivisa;
    }

    public BigDecimal getMontoMonedaNacional() {
        return montoMonedaNacional;
    }

    public void setMontoMonedaNacional(BigDecimal montoMonedaNacional) {
        this.montoMonedaNacional = montoMonedaNacional;
    }

    public String getNumeroCuentaCliente() {
        return numeroCuentaCliente;
    }

    public void setNumeroCuentaCliente(String numeroCuentaCliente) {
        this.numeroCuentaCliente = numeroCuentaCliente;
    }

    public String getNumeroDocumentoCliente() {
        return numeroDocumentoCliente;
    }

    public void setNumeroDocumentoCliente(String numeroDocumentoCliente) {
        this.numeroDocumentoCliente = numeroDocumentoCliente;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A free-form String with no validation or allowed set in this class. statusOrden below is a
     * separate field that this one never reads or updates.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getUsaMensajeria() {
        return usaMensajeria;
    }

    public void setUsaMensajeria(Boolean usaMensajeria) {
        this.usaMensajeria = usaMensajeria;
    }

    public String getDescripcionDivisa() {
        return descripcionDivisa;
    }
    
    public void setDescripcionDivisa(String descripcionDivisa) {
        this.descripcionDivisa = descripcionDivisa;
    }
    
    public String getIdDivisa() {
        return idDivisa;
    }
    
    public void setIdDivisa(String idDivisa) {
        this.idDivisa = idDivisa;
    }
    
    public String getDescripcionTipoFormaLiquidacion() {
        return descripcionTipoFormaLiquidacion;
    }
    
    public void setDescripcionTipoFormaLiquidacion(
        String descripcionTipoFormaLiquidacion) {
        this.descripcionTipoFormaLiquidacion = descripcionTipoFormaLiquidacion;
    }
    
    public Boolean getRecibimos() {
        return recibimos;
    }
    
    public void setRecibimos(Boolean recibimos) {
        this.recibimos = recibimos;
    }
    
    public String getNombreFormaLiquidacion() {
        return nombreFormaLiquidacion;
    }
    
    public void setNombreFormaLiquidacion(String nombreFormaLiquidacion) {
        this.nombreFormaLiquidacion = nombreFormaLiquidacion;
    }
    
    public String getDescripcionTesMatriz() {
        return descripcionTesMatriz;
    }
    
    public void setDescripcionTesMatriz(String descripcionTesMatriz) {
        this.descripcionTesMatriz = descripcionTesMatriz;
    }
    
    public String getClaveFormaLiquidacion() {
        return claveFormaLiquidacion;
    }
    
    public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
        this.claveFormaLiquidacion = claveFormaLiquidacion;
    }
    
    public String getClaveTipoLiquidacion() {
        return claveTipoLiquidacion;
    }
    
    public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
        this.claveTipoLiquidacion = claveTipoLiquidacion;
    }
    
    public Integer getDiasVencimiento() {
        return diasVencimiento;
    }
    
    public void setDiasVencimiento(Integer diasVencimiento) {
        this.diasVencimiento = diasVencimiento;
    }
    
    /**
     * Returned exactly as stored. The shown code places no range on it, and a null comes back as
     * null.
     */
    public Integer getMarcadoCancelacion() {
        return marcadoCancelacion;
    }
    
    public void setMarcadoCancelacion(Integer marcadoCancelacion) {
        this.marcadoCancelacion = marcadoCancelacion;
    }

	public Double getTipoCambio() {
		return tipoCambio;
	}

	/**
	 * A Double holds a binary approximation: a rate of 17.35 is stored as the nearest double.
	 * Convert it with BigDecimal.valueOf, which uses the shortest decimal string and so yields
	 * exactly 17.35, before multiplying it with a BigDecimal amount.
	 */
	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	
	public String getNombrePersonaBeneficiario() {
		return nombrePersonaBeneficiario;
	}

	public void setNombrePersonaBeneficiario(String nombrePersonaBeneficiario) {
		this.nombrePersonaBeneficiario = nombrePersonaBeneficiario;
	}
	
	public String getArchivoBatch() {
		return archivoBatch;
	}
	
	public void setArchivoBatch(String archivoBatch) {
		this.archivoBatch = archivoBatch;
	}
	
	public Long getFolioFacturaComprobante() {
		return folioFacturaComprobante;
	}
	
	public void setFolioFacturaComprobante(Long folioFacturaComprobante) {
		this.folioFacturaComprobante = folioFacturaComprobante;
	}
	
	public String getNumeroOrden() {
		return numeroOrden;
	}
	
	public void setNumeroOrden(String numeroOrden) {
		this.numeroOrden = numeroOrden;
	}	

	public Double getComisionConcertada() {
		return comisionConcertada;
	}
	
	public void setComisionConcertada(Double comisionConcertada) {
		this.comisionConcertada = comisionConcertada;
	}
	
	public Double getPorcentajeIva() {
		return porcentajeIva;
	}
	
	/**
	 * toString prints this value under the label porcetnajeIva, spelled exactly as written there.
	 * Log searches must use that label.
	 */
	public void setPorcentajeIva(Double porcentajeIva) {
		this.porcentajeIva = porcentajeIva;
	}
	
	public SiteAutorizacionCancelacionVO getAutorizacionCancelacion() {
		return autorizacionCancelacion;
	}

	public void setAutorizacionCancelacion(
			SiteAutorizacionCancelacionVO autorizacionCancelacion) {
		this.autorizacionCancelacion = autorizacionCancelacion;
	}

	public Boolean getAutorizadoCancelacion() {
		return autorizadoCancelacion;
	}
	
	/**
	 * Independent of marcadoCancelacion and of the autorizacionCancelacion object. Setting one of
	 * them does not update the others.
	 */
	public void setAutorizadoCancelacion(Boolean autorizadoCancelacion) {
		this.autorizadoCancelacion = autorizadoCancelacion;
	}

	public Boolean getIsDetalleDivisa() {
		return isDetalleDivisa;
	}

	public void setIsDetalleDivisa(Boolean isDetalleDivisa) {
		this.isDetalleDivisa = isDetalleDivisa;
	}
	
	/**
	 * Uses ToStringBuilder's default style. The output is the fully qualified class name, an @ and
	 * the identity hash code in hex, then label=value pairs inside brackets, separated by commas.
	 * Labels are used exactly as written, and null values print as <null>. Only a subset of fields
	 * is listed: several declared fields, such as the bank names, instruccion fields,
	 * fechaEnvioReal and everything from cuentaDD onward, do not appear.
	 */
	public String toString() {		
        // The first label begins with a line break, so the text breaks right after the opening
        // bracket and continues as "  >> idDetalleLiquidacion:=12" for id 12. Labels ending in a
        // colon print the colon before the equals sign, and the tipoCambio label carries a tab.
        // Three values are read from fields directly rather than through getters:
        // fechaUltimaModificacion, autorizadoCancelacion and detalleLiquidado.
        return new ToStringBuilder(this)        
            .append("\n  >> idDetalleLiquidacion:", getIdDetalleLiquidacion())
			.append("claveFormaLiquidacion:", getClaveFormaLiquidacion())
			.append("claveTipoLiquidacion:", getClaveTipoLiquidacion())									                                          
                                                .append("recibimos: ", getRecibimos())                                                                                          
            .append("numeroDocumentoCliente:", getNumeroDocumentoCliente())                                            
            .append("numeroCuentaCliente:", getNumeroCuentaCliente())        
            .append("idBancoNacionalBeneficiario:", getIdBancoNacionalBeneficiario())                                            
            .append("idBancoInternacionalBeneficiario:", getIdBancoInternacionalBeneficiario())
            .append("fechaLiquidado", getFechaLiquidado())                                                  
            .append("usaMensajeria:", getUsaMensajeria())                      
            .append("montoDivisa:", getMontoDivisa())                                                         
            .append("idPersonaBeneficiario:", getIdPersonaBeneficiario())             
            .append("montoMonedaNacional:", getMontoMonedaNacional())      
            .append("status", getStatus())                                                                    
            .append("observaciones", getObservaciones())                        
            .append("fechaCreacion", getFechaCreacion())                        
            .append("fechaUltimaModificacion", fechaUltimaModificacion)      
            .append("idLiquidacion", getIdLiquidacion())   
            .append("numeroOrden", getNumeroOrden())                             
            .append("idMatriz", getIdMatriz())                              
            .append("noCuentaMatriz", getNoCuentaMatriz())                              
			.append("diasVencimiento", getDiasVencimiento())									
			.append("marcadoCancelacion", getMarcadoCancelacion())								
			.append("tipoCambio\t", getTipoCambio())			
			.append("archivoBatch", getArchivoBatch())
			.append("folioFacturaComprobante", getFolioFacturaComprobante())
			.append("comisionConcertada", getComisionConcertada())
			.append("porcetnajeIva", getPorcentajeIva())
			.append("mnemonico", getMnemonico())                              
			.append("autorizadoCancelacion", autorizadoCancelacion)
			.append("autorizacionCancelacion", getAutorizacionCancelacion())
			.append("isDetalleDivisa", getIsDetalleDivisa())
			.append("liquidacionAnticipada", getLiquidacionAnticipada())
			.append("canal", getCanal())
			.append("cveRastreoSpei", getCveRastreoSpei())
			.append("fechaValor", getFechaValor())
			.append("compra", getCompra())
			.append("personaModifica",getPersonaModifica())
			.append("clienteOrden", getClienteOrden())
			.append("promotorOrden", getPromotorOrden())
			.append("tipoOrden", getTipoOrden())
			.append("statusOrden", getStatusOrden())
			.append("numeroOrdenReverso", getIdLiquidacionReverso())
			.append("facturaAnticipada", getFacturaAnticipada())
			.append("tomaEnFirme", getTomaEnFirme())					
			.append("detalleLiquidado", detalleLiquidado)					
			.toString();		
		}
	
	/**
	 * Compares only idDetalleLiquidacion through EqualsBuilder, which uses Long.equals and treats
	 * two nulls as equal. An instance with id 7 equals any other instance with id 7, whatever
	 * their amounts, dates or status. Subclass instances pass the type check as well.
	 */
	public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false here and never reaches
        // the cast below.
        if ( !(other instanceof SiteDetalleLiquidacionVO) ) return false;
        // The identity check only skips building an EqualsBuilder. Removing it would not change
        // the result.
        if ( this == other ) return true;        
        SiteDetalleLiquidacionVO castOther = (SiteDetalleLiquidacionVO) other;
        return new EqualsBuilder()
            .append(getIdDetalleLiquidacion(), castOther.getIdDetalleLiquidacion())          
            .isEquals();
    }
	
    /**
     * Mirrors equals by hashing only idDetalleLiquidacion, which keeps equal objects on equal hash
     * codes. HashCodeBuilder starts at 17, multiplies by 37 for each append and adds the value's
     * hashCode. For id 5 that gives 17*37+5 = 634, and for a null id it gives 17*37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(getIdDetalleLiquidacion())                                    
                            .toHashCode();
    }

	public Long getIdBancoIntermediario() {
		return idBancoIntermediario;
	}

	public String getInstruccionesBancoBeneficiario() {
		return instruccionesBancoBeneficiario;
	}

	public String getInstruccionesBeneficiario() {
		return instruccionesBeneficiario;
	}

	public String getNombreBancoCliente() {
		return nombreBancoCliente;
	}

	public String getNombreBancoIntermediario() {
		return nombreBancoIntermediario;
	}

	public void setIdBancoIntermediario(Long idBancoIntermediario) {
		this.idBancoIntermediario = idBancoIntermediario;
	}

	public void setInstruccionesBancoBeneficiario(
			String instruccionesBancoBeneficiario) {
		this.instruccionesBancoBeneficiario = instruccionesBancoBeneficiario;
	}

	public void setInstruccionesBeneficiario(String instruccionesBeneficiario) {
		this.instruccionesBeneficiario = instruccionesBeneficiario;
	}

	public void setNombreBancoCliente(String nombreBancoCliente) {
		this.nombreBancoCliente = nombreBancoCliente;
	}

	public void setNombreBancoIntermediario(String nombreBancoIntermediario) {
		this.nombreBancoIntermediario = nombreBancoIntermediario;
	}

	public String getInstruccionesBancoIntermediario() {
		return instruccionesBancoIntermediario;
	}

	/**
	 * The constructor does not take this value, so it stays null unless set here. toString does
	 * not print it.
	 */
	public void setInstruccionesBancoIntermediario(
			String instruccionesBancoIntermediario) {
		this.instruccionesBancoIntermediario = instruccionesBancoIntermediario;
	}

	public Long getIdBancoLiquida() {
		return idBancoLiquida;
	}

	public void setIdBancoLiquida(Long idBancoLiquida) {
		this.idBancoLiquida = idBancoLiquida;
	}

	public String getNombreBancoLiquida() {
		return nombreBancoLiquida;
	}

	public void setNombreBancoLiquida(String nombreBancoLiquida) {
		this.nombreBancoLiquida = nombreBancoLiquida;
	}

	/**
	 * The parameter is named idEmpleado but is stored in idEmpleadoIxe, which getIdEmpleadoIxe
	 * reads back. Neither the constructor nor toString touches this field.
	 */
	public void setIdEmpleadoIxe(Long idEmpleado) {
		this.idEmpleadoIxe = idEmpleado;
	}

	public Long getIdEmpleadoIxe() {
		return this.idEmpleadoIxe;
	}

	public SiteBancoInternacionalVO getBancoInternacional() {
		return bancoInternacional;
	}

	/**
	 * Stores the caller's instance, not a copy, so later changes to that SiteBancoInternacionalVO
	 * show through this object. Nothing keeps it in step with idBancoInternacionalBeneficiario or
	 * nombreBancoInternacional, which are separate fields.
	 */
	public void setBancoInternacional(SiteBancoInternacionalVO bancoInternacional) {
		this.bancoInternacional = bancoInternacional;
	}

	public SiteBancoInternacionalVO getBancoIntermediario() {
		return bancoIntermediario;
	}

	/**
	 * Likewise independent of idBancoIntermediario, nombreBancoIntermediario,
	 * instruccionesBancoIntermediario and tipoClaveBancoIntermediario. Each must be set on its
	 * own.
	 */
	public void setBancoIntermediario(SiteBancoInternacionalVO bancoIntermediario) {
		this.bancoIntermediario = bancoIntermediario;
	}

	public String getNoCuentaMatriz() {
		return noCuentaMatriz;
	}

	/**
	 * toString prints this value right after idMatriz. The shown code does not link the two fields
	 * in any other way.
	 */
	public void setNoCuentaMatriz(String noCuentaMatriz) {
		this.noCuentaMatriz = noCuentaMatriz;
	}

	public String getMnemonico() {
		return mnemonico;
	}

	public void setMnemonico(String mnemonico) {
		this.mnemonico = mnemonico;
	}

	/**
	 * @return the liquidacionAnticipada
	 */
	public Boolean getLiquidacionAnticipada() {
		return liquidacionAnticipada;
	}

	/**
	 * @param liquidacionAnticipada the liquidacionAnticipada to set
	 */
	public void setLiquidacionAnticipada(Boolean liquidacionAnticipada) {
		this.liquidacionAnticipada = liquidacionAnticipada;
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
	 * @return the canal
	 */
	public String getCanal() {
		return canal;
	}

	/**
	 * @param canal the canal to set
	 */
	public void setCanal(String canal) {
		this.canal = canal;
	}

	/**
	 * @return the cveRastreoSpei
	 */
	public String getCveRastreoSpei() {
		return cveRastreoSpei;
	}

	/**
	 * @param cveRastreoSpei the cveRastreoSpei to set
	 */
	public void setCveRastreoSpei(String cveRastreoSpei) {
		this.cveRastreoSpei = cveRastreoSpei;
	}

	/**
	 * @return the fechaValor
	 */
	public Date getFechaValor() {
		return fechaValor;
	}

	/**
	 * @param fechaValor the fechaValor to set
	 */
	public void setFechaValor(Date fechaValor) {
		this.fechaValor = fechaValor;
	}

	public Boolean getCompra() {
		return compra;
	}

	public void setCompra(Boolean compra) {
		this.compra = compra;
	}

	public String getPersonaModifica() {
		return personaModifica;
	}

	public void setPersonaModifica(String personaModifica) {
		this.personaModifica = personaModifica;
	}

	public String getClienteOrden() {
		return clienteOrden;
	}

	public void setClienteOrden(String clienteOrden) {
		this.clienteOrden = clienteOrden;
	}

	public String getPromotorOrden() {
		return promotorOrden;
	}

	public void setPromotorOrden(String promotorOrden) {
		this.promotorOrden = promotorOrden;
	}

	public String getTipoOrden() {
		return tipoOrden;
	}

	public void setTipoOrden(String tipoOrden) {
		this.tipoOrden = tipoOrden;
	}

	public String getStatusOrden() {
		return statusOrden;
	}

	public void setStatusOrden(String statusOrden) {
		this.statusOrden = statusOrden;
	}

	/**
	 * toString prints this value under the label numeroOrdenReverso, not under its own name. This
	 * matters when searching logs for it.
	 */
	public Long getIdLiquidacionReverso() {
		return idLiquidacionReverso;
	}

	public void setIdLiquidacionReverso(Long idLiquidacionReverso) {
		this.idLiquidacionReverso = idLiquidacionReverso;
	}

	public Boolean getFacturaAnticipada() {
		return facturaAnticipada;
	}

	public void setFacturaAnticipada(Boolean facturaAnticipada) {
		this.facturaAnticipada = facturaAnticipada;
	}

	public Boolean getTomaEnFirme() {
		return tomaEnFirme;
	}
	
	public void setTomaEnFirme(Boolean tomaEnFirme) {
		this.tomaEnFirme = tomaEnFirme;
	}

	public SiteDetalleLiquidadoVO getDetalleLiquidado() {
		return detalleLiquidado;
	}

	/**
	 * The stored object is printed in full, through its own toString, as the last pair of this
	 * object's toString output. Its size therefore adds to every log line of this object.
	 */
	public void setDetalleLiquidado(SiteDetalleLiquidadoVO detalleLiquidado) {
		this.detalleLiquidado = detalleLiquidado;
	}

	public String getCuentaDD() {
		return cuentaDD;
	}

	public void setCuentaDD(String cuentaDD) {
		this.cuentaDD = cuentaDD;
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

	public String getClavesReferenciaPersona() {
		return clavesReferenciaPersona;
	}

	public void setClavesReferenciaPersona(String clavesReferenciaPersona) {
		this.clavesReferenciaPersona = clavesReferenciaPersona;
	}

	public Long getIdPersonaCliente() {
		return idPersonaCliente;
	}

	public void setIdPersonaCliente(Long idPersonaCliente) {
		this.idPersonaCliente = idPersonaCliente;
	}

	public Long getEstadoFacturacion() {
		return estadoFacturacion;
	}

	/**
	 * A Long, so a state compared with == against another boxed Long is compared by reference. Use
	 * equals or longValue() to compare values.
	 */
	public void setEstadoFacturacion(Long estadoFacturacion) {
		this.estadoFacturacion = estadoFacturacion;
	}

	public String getDatosFiscales() {
		return datosFiscales;
	}

	public void setDatosFiscales(String datosFiscales) {
		this.datosFiscales = datosFiscales;
	}

	public Long getBanderaFeDirMsj() {
		return banderaFeDirMsj;
	}

	public void setBanderaFeDirMsj(Long banderaFeDirMsj) {
		this.banderaFeDirMsj = banderaFeDirMsj;
	}
    
	public Date getFechaEnvioReal() {
		return fechaEnvioReal;
	}

	public void setFechaEnvioReal(Date fechaEnvioReal) {
		this.fechaEnvioReal = fechaEnvioReal;
	}
	
	/**
	 * Filled only through this setter: the constructor sets fechaEnvioReal but not this field, and
	 * toString prints neither.
	 */
	public Date getFechaValorBatchEnvioReal() {
		return fechaValorBatchEnvioReal;
	}

	public void setFechaValorBatchEnvioReal(Date fechaValorBatchEnvioReal) {
		this.fechaValorBatchEnvioReal = fechaValorBatchEnvioReal;
	}
	
	public String getReferenciaCBCTContrato() {
		return referenciaCBCTContrato;
	}

	/**
	 * Also settable through the full constructor, which passes the argument straight in; a null
	 * argument leaves the field null.
	 */
	public void setReferenciaCBCTContrato(String referenciaCBCTContrato) {
		this.referenciaCBCTContrato = referenciaCBCTContrato;
	}

	public String getProcPhoenix() {
		return procPhoenix;
	}

	public void setProcPhoenix(String procPhoenix) {
		this.procPhoenix = procPhoenix;
	}

	public Date getFechaLiquidacionDeal() {
		return fechaLiquidacionDeal;
	}

	public void setFechaLiquidacionDeal(Date fechaLiquidacionDeal) {
		this.fechaLiquidacionDeal = fechaLiquidacionDeal;
	}
	
	public Boolean getEnviadoAMediador() {
		return enviadoAMediador;
	}

	/**
	 * A Boolean wrapper like the other flags, null until set.
	 * Boolean.TRUE.equals(getEnviadoAMediador()) tests it without risking a NullPointerException
	 * from unboxing.
	 */
	public void setEnviadoAMediador(Boolean enviadoAMediador) {
		this.enviadoAMediador = enviadoAMediador;
	}
	
	public String getEstatusMediador() {
		return estatusMediador;
	}

	public void setEstatusMediador(String estatusMediador) {
		this.estatusMediador = estatusMediador;
	}
	
	public String getFed() {
		return fed;
	}

	public void setFed(String fed) {
		this.fed = fed;
	}
	
	public String getMensajeMT() {
		return mensajeMT;
	}

	public void setMensajeMT(String mensajeMT) {
		this.mensajeMT = mensajeMT;
	}
	
	public String getConsecutivoSite() {
		return consecutivoSite;
	}

	/**
	 * Held as a String, so sorting by it is lexicographic: "10" comes before "9" unless the values
	 * are zero-padded to the same width.
	 */
	public void setConsecutivoSite(String consecutivoSite) {
		this.consecutivoSite = consecutivoSite;
	}	
	
}
