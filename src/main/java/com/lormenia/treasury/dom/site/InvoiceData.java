/*
 * Holds the fields of one operation document in mutable, nullable properties: client, promoter,
 * parent and beneficiary ids, client and intermediary bank ids, operation and value dates,
 * reference, account and instruction text, currency amount, exchange rate, commission and IVA
 * percentage. Nothing is computed or validated; values go in through a constructor or setters and
 * come back out unchanged through getters. The three argument-taking constructors each fill a
 * different subset of fields. Any field a chosen constructor does not cover stays null until its
 * setter is called, so readers must handle null on every wrapper-typed getter.
 */
package com.lormenia.treasury.dom.site;

import java.util.Date;

/**
 * No equals or hashCode is declared, so two instances holding identical values compare unequal and
 * hash differently in sets and map keys.
 */
public class InvoiceData {
	
	//Constructor 
	public InvoiceData(){
	}
	
	   
    /**
     * Takes 21 arguments and is the only constructor whose first parameter is the Integer
     * tipoDocumento, so overload resolution never confuses it with the others. It leaves comision,
     * porcentajeIva, cuentaIxeCliente, idDireccionCliente and claveISO null. It also leaves null
     * every field that only a setter assigns.
     */
    public InvoiceData(Integer tipoDocumento, Long folio, Long tipoOperacion, Long idCliente,
            Long idPromotor, Long idMatriz, Long idBeneficiario, Long idBancoCliente, Long idBancoIntermediario,
            java.util.Date fechaOperacion, java.util.Date fechaValor, String referencia, String instrumento,
            String numCuenta, String noDocCliente, String observaciones, String instruccionesBancoBenef,
            String instruccionesBancoInterm, String instruccionesBeneficiario, Double montoDivisa, Double tipoCambio){
		this.tipoDocumento = tipoDocumento; 
       	this.folio = folio;
       	this.tipoOperacion = tipoOperacion;
		this.idCliente = idCliente;
       	this.idPromotor = idPromotor;
      	this.idMatriz = idMatriz;
		this.idBeneficiario = idBeneficiario;
		this.idBancoCliente = idBancoCliente;
		this.idBancoIntermediario = idBancoIntermediario;
		this.fechaOperacion = fechaOperacion;
        this.fechaValor = fechaValor;
        this.referencia = referencia;
        this.instrumento = instrumento;
		this.numCuenta = numCuenta;
        this.noDocCliente = noDocCliente;
        this.observaciones = observaciones;
        this.instruccionesBancoBenef = instruccionesBancoBenef;
       	this.instruccionesBancoInterm = instruccionesBancoInterm;
		this.instruccionesBeneficiario = instruccionesBeneficiario;
		this.montoDivisa = montoDivisa;
		this.tipoCambio = tipoCambio;				
    }
    
    /**
     * Takes 26 arguments. These are the 23 of the next constructor in the same order plus
     * cuentaIxeCliente, idDireccionCliente and claveISO at the end. Several neighbouring
     * parameters share a type, so a swapped pair compiles without error. For example, passing (…,
     * 7L, 3L, …) for idBancoCliente and idBancoIntermediario stores 7 as the client bank and 3 as
     * the intermediary, whichever was meant.
     */
    public InvoiceData(Double comision
    	, Date fechaOperacion
    	, Date fechaValor
    	, Long folio
    	, Long idBancoCliente
    	, Long idBancoIntermediario
    	, Long idBeneficiario
    	, Long idCliente
    	, Long idMatriz
    	, Long idPromotor
    	, String instruccionesBancoBenef
    	, String instruccionesBancoInterm
    	, String instruccionesBeneficiario
    	, String instrumento
    	, Double montoDivisa
    	, String noDocCliente
    	, String numCuenta
    	, String observaciones
    	, Double porcentajeIva
    	, String referencia
    	, Double tipoCambio
    	, Integer tipoDocumento
    	, Long tipoOperacion
    	, String cuentaIxeCliente
    	, Long idDireccionCliente
    	, String claveISO) {
    
	    this.comision = comision;
	    this.fechaOperacion = fechaOperacion;
	    this.fechaValor = fechaValor;
	    this.folio = folio;
	    this.idBancoCliente = idBancoCliente;
	    this.idBancoIntermediario = idBancoIntermediario;
	    this.idBeneficiario = idBeneficiario;
	    this.idCliente = idCliente;
	    this.idMatriz = idMatriz;
	    this.idPromotor = idPromotor;
	    this.instruccionesBancoBenef = instruccionesBancoBenef;
	    this.instruccionesBancoInterm = instruccionesBancoInterm;
	    this.instruccionesBeneficiario = instruccionesBeneficiario;
	    this.instrumento = instrumento;
	    this.montoDivisa = montoDivisa;
	    this.noDocCliente = noDocCliente;
	    this.numCuenta = numCuenta;
	    this.observaciones = observaciones;
	    this.porcentajeIva = porcentajeIva;
	    this.referencia = referencia;
	    this.tipoCambio = tipoCambio;
	    this.tipoDocumento = tipoDocumento;
	    this.tipoOperacion = tipoOperacion;
	    this.cuentaIxeCliente = cuentaIxeCliente;
	    this.idDireccionCliente = idDireccionCliente;
	    this.claveISO = claveISO;	
    
    }


    /**
     * Same argument order as the 26-argument constructor but stops after tipoOperacion. Because it
     * has 23 arguments and that one has 26, the count alone selects it. cuentaIxeCliente,
     * idDireccionCliente and claveISO stay null here.
     */
    public InvoiceData(Double comision
	    	, Date fechaOperacion
	    	, Date fechaValor
	    	, Long folio
	    	, Long idBancoCliente
	    	, Long idBancoIntermediario
	    	, Long idBeneficiario
	    	, Long idCliente
	    	, Long idMatriz
	    	, Long idPromotor
	    	, String instruccionesBancoBenef
	    	, String instruccionesBancoInterm
	    	, String instruccionesBeneficiario
	    	, String instrumento
	    	, Double montoDivisa
	    	, String noDocCliente
	    	, String numCuenta
	    	, String observaciones
	    	, Double porcentajeIva
	    	, String referencia
	    	, Double tipoCambio
	    	, Integer tipoDocumento
	    	, Long tipoOperacion) {
    
	    this.comision = comision;
	    this.fechaOperacion = fechaOperacion;
	    this.fechaValor = fechaValor;
	    this.folio = folio;
	    this.idBancoCliente = idBancoCliente;
	    this.idBancoIntermediario = idBancoIntermediario;
	    this.idBeneficiario = idBeneficiario;
	    this.idCliente = idCliente;
	    this.idMatriz = idMatriz;
	    this.idPromotor = idPromotor;
	    this.instruccionesBancoBenef = instruccionesBancoBenef;
	    this.instruccionesBancoInterm = instruccionesBancoInterm;
	    this.instruccionesBeneficiario = instruccionesBeneficiario;
	    this.instrumento = instrumento;
	    this.montoDivisa = montoDivisa;
	    this.noDocCliente = noDocCliente;
	    this.numCuenta = numCuenta;
	    this.observaciones = observaciones;
	    this.porcentajeIva = porcentajeIva;
	    this.referencia = referencia;
	    this.tipoCambio = tipoCambio;
	    this.tipoDocumento = tipoDocumento;
	    this.tipoOperacion = tipoOperacion;
    
	}
	
   	public void setTipoDocumento(Integer tipo_documento){
        this.tipoDocumento = tipo_documento;
  	}

    public Integer getTipoDocumento(){
        return this.tipoDocumento;
  	}

 	public void setFolio(Long folio) {
        this.folio = folio;
    }

    public Long getFolio() {
        return this.folio;
    }

 	public void setTipoOperacion(Long tipo_operacion) {
        this.tipoOperacion = tipo_operacion;
    }

    public Long getTipoOperacion() {
        return this.tipoOperacion;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it, for example with
     * setTime, changes the value this bean holds.
     */
    public Date getFechaOperacion(){
        return fechaOperacion;
    }

    /**
     * Keeps the caller's Date reference. Later changes the caller makes to that Date show up
     * through getFechaOperacion.
     */
    public void setFechaOperacion(Date fechaOperacion){
        this.fechaOperacion = fechaOperacion;
    }

    public Date getFechaValor() {
        return fechaValor;
    }

    public void setFechaValor(Date fechaValor) {
        this.fechaValor = fechaValor;
    }

    public Long getIdBancoCliente() {
        return idBancoCliente;
    }

    public void setIdBancoCliente(Long idBancoCliente) {
        this.idBancoCliente = idBancoCliente;
    }

    public Long getIdBancoIntermediario() {
        return idBancoIntermediario;
    }

    public void setIdBancoIntermediario(Long idBancoIntermediario) {
        this.idBancoIntermediario = idBancoIntermediario;
    }

    public Long getIdPromotor(){
        return idPromotor;
    }

    public void setIdPromotor(Long idPromotor){
        this.idPromotor = idPromotor;    
    }

 	public Long getIdBeneficiario() {
        return idBeneficiario;
    }

    public void setIdBeneficiario(Long idBeneficiario) {
        this.idBeneficiario = idBeneficiario;
    }

    public Long getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Long idCliente) {
        this.idCliente = idCliente;
    }

    public String getInstrumento() {
        return instrumento;
    }

    public void setInstrumento(String instrumento) {
        this.instrumento = instrumento;
    }

    /**
     * Returns a Double that may be null. Unboxing it in arithmetic, such as getMontoDivisa() *
     * getTipoCambio(), throws NullPointerException whenever either value was never set.
     */
    public Double getMontoDivisa() {
        return montoDivisa;
    }

    public void setMontoDivisa(Double montoDivisa) {
        this.montoDivisa = montoDivisa;
    }

    public String getNoDocCliente() {
        return noDocCliente;
    }

    public void setNoDocCliente(String noDocCliente) {
        this.noDocCliente = noDocCliente;
    }

    public String getNumCuenta() {
        return numCuenta;
    }

    public void setNumCuenta(String numCuenta) {
        this.numCuenta = numCuenta;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public Double getTipoCambio() {
        return tipoCambio;
    }

    public void setTipoCambio(Double tipoCambio) {
        this.tipoCambio = tipoCambio;
    }

    public Long getIdMatriz(){
        return this.idMatriz;
    }

    public void setIdMatriz(Long idMatriz){
        this.idMatriz = idMatriz;
    }

    public String getInstruccionesBancoBenef() {
        return instruccionesBancoBenef;
    }

    /**
     * The parameter name differs from the field, so the bare assignment writes the field without
     * needing this.
     */
    public void setInstruccionesBancoBenef(String instrucciones) {
        instruccionesBancoBenef = instrucciones;
    }
    
    public String getInstruccionesBancoInterm() {
        return instruccionesBancoInterm;
    }

    public void setInstruccionesBancoInterm(String instrucciones) {
        instruccionesBancoInterm = instrucciones;
    }
    
    public String getInstruccionesBeneficiario(){
        return instruccionesBeneficiario;
    }

    public void setInstruccionesBeneficiario(String instrucciones){
        instruccionesBeneficiario   = instrucciones;
    }
    
    public Double getComision() {
        return comision;
    }

    public void setComision(Double comision) {
        this.comision = comision;
    }

    /**
     * Set only by the 26- and 23-argument constructors or by its setter. An instance built with
     * the tipoDocumento-first constructor returns null here.
     */
    public Double getPorcentajeIva(){
        return porcentajeIva;
    }

    public void setPorcentajeIva(Double porcentaje_iva){
        this.porcentajeIva = porcentaje_iva;
    }
    
	/**
	 * No constructor assigns this id, so it is null until this setter runs.
	 */
	public Long getIdBancoInternacionalBeneficiario() {
		return idBancoInternacionalBeneficiario;
	}

	public void setIdBancoInternacionalBeneficiario(
			Long idBancoInternacionalBeneficiario) {
		this.idBancoInternacionalBeneficiario = idBancoInternacionalBeneficiario;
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

	public void setTipoClaveBancoIntermediario(
			String tipoClaveBancoIntermediario) {
		this.tipoClaveBancoIntermediario = tipoClaveBancoIntermediario;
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
	 * Returns the wrapper Boolean, which is null until set. Testing it directly in an if condition
	 * unboxes it and throws NullPointerException in that case.
	 */
	public Boolean getContraparteLiquidada() {
		return contraparteLiquidada;
	}

	public void setContraparteLiquidada(Boolean contraparteLiquidada) {
		this.contraparteLiquidada = contraparteLiquidada;
	}

	public Boolean getLiquidacionAnticipada() {
		return liquidacionAnticipada;
	}

	public void setLiquidacionAnticipada(Boolean liquidacionAnticipada) {
		this.liquidacionAnticipada = liquidacionAnticipada;
	}

	/**
	 * The field is private, so even classes in the same package must go through these accessors,
	 * unlike the package-visible fields.
	 */
	public String getCuentaIxeCliente() {
		return cuentaIxeCliente;
	}

	public void setCuentaIxeCliente(String cuentaIxeCliente) {
		this.cuentaIxeCliente = cuentaIxeCliente;
	}

	public Long getIdDireccionCliente() {
		return idDireccionCliente;
	}

	public void setIdDireccionCliente(Long idDireccionCliente) {
		this.idDireccionCliente = idDireccionCliente;
	}

	/**
	 * Only this setter assigns idDivisa. No constructor takes it.
	 */
	public String getIdDivisa() {
		return idDivisa;
	}

	public void setIdDivisa(String idDivisa) {
		this.idDivisa = idDivisa;
	}

	/**
	 * Besides this setter, only the 26-argument constructor fills claveISO.
	 */
	public String getClaveISO() {
		return claveISO;
	}

	public void setClaveISO(String claveISO) {
		this.claveISO = claveISO;
	}


//  ATRIBUTOS    
	Integer tipoDocumento;
    /**
     * Fields without an access modifier are package-visible. Other classes in
     * com.lormenia.treasury.dom.site can read or write them directly without going through the setters.
     */
    Long folio;
    Long tipoOperacion;
    Long idCliente;
    Long idPromotor;
    Long idMatriz;
    Long idBeneficiario;
    Long idBancoCliente;
    Long idBancoIntermediario;
    Long idBancoInternacionalBeneficiario;
    Date fechaOperacion;
    Date fechaValor;
    /**
     * The explicit null initializers give the same value as the default for reference fields. They
     * run before any constructor body, so the constructors' assignments replace them.
     */
    String referencia        = null;
    String instrumento       = null;
    String numCuenta         = null;
    String noDocCliente      = null;
    String observaciones     = null;
    String instruccionesBancoBenef   = null;
    String instruccionesBancoInterm  = null;
    String instruccionesBeneficiario = null;
    String tipoClaveBancoCliente = null;
    String tipoClaveBancoIntermediario = null;
    String cuentaBancoInterm;
    String nombreBancoInternacional;
    Double montoDivisa;
    Double tipoCambio;
    Double comision;
    Double porcentajeIva;
    /**
     * Both flags start null rather than false, so null, true and false are three distinct states
     * to callers.
     */
    Boolean contraparteLiquidada;
    Boolean liquidacionAnticipada;
    /**
     * The last four fields are private, unlike the package-visible fields above them.
     */
    private String cuentaIxeCliente;
	private Long idDireccionCliente;
	private String idDivisa;
	private String claveISO;
}
