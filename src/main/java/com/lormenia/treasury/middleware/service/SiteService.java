/*
 * Declares a settlement facade in which each method takes a ticket string first. It covers detail
 * lookups by id, by list or by many optional criteria; entregarX and recibirX operations per
 * channel that return a ResultadoLiquidacion; cancellation authorisation queries; bank, currency
 * and catalogue lookups; transfer-file generation; and printing. Results are mostly raw Lists
 * whose element types the signatures do not state. Most methods declare both SiteException and
 * SeguridadException, a few declare only one, and most printing methods add PrintException and
 * FileNotFoundException.
 */
package com.lormenia.treasury.middleware.service;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.CuentaIxeTerceros;
import com.lormenia.treasury.dom.site.OperacionDetalleVO;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.SiteLiquidacionVO;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.print.PrintException;

public interface SiteService {
    
	/**
	 * Interface fields are implicitly public static final. These are therefore compile-time
	 * constants inlined into any class that reads them, so changing a value requires those classes
	 * to be recompiled.
	 */
	public static String BANXICO = "banxico";
	public static String BANAMEX = "banamex";
	public static String BANCOMER = "bancomer";
	public static String BANORTE = "banorte";
	public static String HSBC = "hsbc";
	public static String SANTANDER = "santander";
	public static String SCOTIA = "scotia";
	public static String BOFA = "bofa";
	public static String CITIBANK = "citibank";
	public static String DEUTSCHE = "deutsche";
	public static String JPMORGAN = "jpmorgan";
	public static String SWIFT= "swift";
	
	
    /**
     * Every method here is implicitly public and abstract, so the explicit abstract modifier, or
     * its absence on methods such as getBancoXId, makes no difference.
     */
    public abstract List getDetallesLiquidacionXSolicitud(String t2, Long idSolicitud) throws SeguridadException, SiteException;

    /**
     * Overloaded with the String form below, so a call with a literal null as the second argument
     * is ambiguous to the compiler and must be cast to List or String.
     */
    public abstract List getDetallesLiquidacionXListaIDs(String t2, List ids) throws SeguridadException, SiteException;
    
    /**
     * Takes the ids as one comma-separated String instead of a List.
     */
    public abstract List getDetallesLiquidacionXListaIDs(String t2, String idsSeparadosComas) throws SeguridadException, SiteException;
    
	/**
	 * Delivery operations share the shape (ticket, detail id, forzarLiquidacionSaldo) and return a
	 * ResultadoLiquidacion. The Boolean wrapper lets callers pass null, and the implementation
	 * decides what null means.
	 */
	public abstract ResultadoLiquidacion entregarXSpei (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;
	
	public abstract ResultadoLiquidacion entregarXSiac (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;
	
	/**
	 * Differs from the other delivery methods: it takes idTerceros plus two adjacent Booleans,
	 * forzarliquidacion then ejecucionAutomatica, and a call with the two swapped still compiles.
	 */
	public abstract ResultadoLiquidacion entregarXTerceros(String t2, Long idTerceros, Boolean forzarliquidacion, Boolean ejecucionAutomatica)throws SiteException, SeguridadException;
	
	/**
	 * autorizarCancelacionDetalle and denegarCancelacionDetalle have identical signatures.
	 * comentario and motivoCancelacion are both Strings, so the compiler does not check their
	 * order.
	 */
	public abstract Long autorizarCancelacionDetalle(String t2, Long idDetalleLiq, String comentario, String motivoCancelacion)throws SiteException, SeguridadException;

	public abstract Long denegarCancelacionDetalle(String t2, Long idDetalleLiq, String comentario, String motivoCancelacion)throws SiteException, SeguridadException;
	
    /**
     * The three recibimos-SPEI searches differ only in the second argument: Integer idBanco,
     * Integer refSpei or String conceptoSpei. The first two share a type, so calling the wrong one
     * compiles; monto is a BigDecimal in all three.
     */
    public abstract List getDetallesRecibimosSpeiXBancoMonto(String t2, Integer idBanco, BigDecimal monto, String idDivisaSt) throws SiteException, SeguridadException;
    
    public abstract List getDetallesRecibimosSpeiXReferenciaMonto(String t2, Integer refSpei, BigDecimal monto, String idDivisaSt) throws SiteException, SeguridadException;
    
    public abstract List getDetallesRecibimosSpeiXConceptoMonto(String t2, String conceptoSpei, BigDecimal monto, String idDivisaSt) throws SiteException, SeguridadException;
    
    public abstract List aplicarCambioBoveda(String t2, List idRecibimosList)throws SeguridadException, SiteException;
    
    /**
     * actualizarDetalleLiquidacion has three overloads: by SiteDetalleLiquidacionVO, by id plus
     * distTarea, and by TesDetalleLiquidacion plus reloj, the last returning an int.
     */
    public abstract void actualizarDetalleLiquidacion(String t2, SiteDetalleLiquidacionVO detalleLiquidacion) throws SeguridadException, SiteException;
    
    public abstract void actualizarLiquidacion (String t2, SiteLiquidacionVO liquidacionVo) throws SeguridadException, SiteException;
    
    /**
     * This overload and the int-returning one below both take a reference and then a String, so a
     * literal null first argument is ambiguous and must be cast to pick one.
     */
    public abstract void actualizarDetalleLiquidacion (String t2, Long idDetalle, String distTarea) throws SeguridadException, SiteException;


    public abstract int actualizarDetalleLiquidacion (String t2, TesDetalleLiquidacion detalleLiquidacion, String reloj) throws SeguridadException, SiteException;
    
    public abstract List getSolicitudesMarcadasParaCancelacion(String t2) throws SiteException, SeguridadException;
    
    public abstract List getAutorizacionesCancelacionHoy(String t2) throws SiteException, SeguridadException;
    
    public abstract List getAutorizacionesCancelacionXAutorizador(String t2, Integer idAutorizador) throws SiteException, SeguridadException;
    
    public abstract List getAutorizacionesCancelacionXMotivo(String t2, String motivoCancelacion) throws SiteException, SeguridadException;
    
    /**
     * fechaInicio comes before fechaFin; both are java.util.Date, so a call with the two swapped
     * compiles.
     */
    public abstract List getAutorizacionesCancelacionXRangoFechas(String t2, Date fechaInicio, Date fechaFin) throws SiteException, SeguridadException;
    
    public abstract List getAutorizacionesCancelacionXDetalleLiquidacion(String t2, Long idDetalle) throws SiteException, SeguridadException;
    
    public abstract List getAutorizacionesCancelacionXLiquidacion(String t2, Long idLiquidacion) throws SiteException, SeguridadException;
    
    
    
    public abstract List getMotivosCancelacion(String t2) throws SiteException, SeguridadException;
    
    
    
    
   
	/**
	 * Receipt operations take only the ticket and detail id, with no forcing flag. The exception
	 * is recibirXTerceros, which adds ejecucionAutomatica.
	 */
	public abstract ResultadoLiquidacion recibirXSpei(String t2, Long idDetalleLiq) throws SiteException,SeguridadException;
	
	public abstract ResultadoLiquidacion recibirXSiac(String t2, Long idDetalleLiq) throws SiteException,SeguridadException;
	
	public abstract ResultadoLiquidacion recibirXTerceros(String t2, Long idDetalleLiq, Boolean ejecucionAutomatica) throws SiteException,SeguridadException;
	
	public abstract ResultadoLiquidacion entregarXLineaBancaria (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion recibirXLineaBancaria(String t2, Long idDetalleLiq) throws SiteException,SeguridadException;
	
	public abstract ResultadoLiquidacion entregarXTransferencia(String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;
		
	public abstract ResultadoLiquidacion entregarXTransferenciaBankOfAmerica (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion recibirXTransferenciaBankOfAmerica (String t2, Long idDetalleLiq)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion recibirXTransferencia(String t2, Long idDetalleLiq) throws SiteException,SeguridadException;
	

	public abstract ResultadoLiquidacion entregarXTransferenciaDeutscheBank (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;
	
	public abstract ResultadoLiquidacion recibirXTransferenciaDeutscheBank (String t2, Long idDetalleLiq)throws SiteException, SeguridadException;
	
	
	public abstract ResultadoLiquidacion recibirXTravellerCheck (String t2, Long idDetalleLiq)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion entregarXTravellerCheck (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion recibirXCheque (String t2, Long idDetalleLiq)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion entregarXChequeOtroBanco (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion recibirXRemesa (String t2, Long idDetalleLiq)throws SiteException, SeguridadException;

	public abstract ResultadoLiquidacion entregarXChequeCajaIxe (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo) throws SeguridadException,SiteException;
	
	public abstract ResultadoLiquidacion entregarXGiroBankOfAmerica (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo) throws SeguridadException,SiteException;
		
    public abstract List getLiquidacionesXNumeroOrden(String ticket,  String numeroDeOrden) throws SeguridadException, SiteException;
    
    public abstract List getLiquidacionesXIdDetalle(String ticket,  Long idDetalle) throws SeguridadException, SiteException;
    
    
	public abstract List getBancos(String t2)throws SiteException, SeguridadException;
	
	/**
	 * Single-bank lookups by id, Aba, Swift or Chips each return one BupBanco. The last three all
	 * take a String, so only the method name selects which key is matched.
	 */
	public BupBanco getBancoXId(String t2, Long idBanco) throws SiteException, SeguridadException;

	
	public BupBanco getBancoXAba(String t2, String idAba) throws SiteException, SeguridadException;

	
	public BupBanco getBancoXSwift(String t2, String idSwift) throws SiteException, SeguridadException;
	
	public BupBanco getBancoXChips(String t2, String idChip) throws SiteException, SeguridadException;


	
	public abstract List getCuentasInternacionalesDeutscheBank(String t2)throws SiteException, SeguridadException;

	public abstract List getCuentasInternacionalesBankOfAmerica(String t2)throws SiteException, SeguridadException;

		
	/**
	 * vigentes is a primitive boolean and cannot be null, unlike the Boolean filters elsewhere in
	 * this interface.
	 */
	public abstract List getDivisas(String t2, boolean vigentes) throws SiteException, SeguridadException;
	
	public abstract List getFormasLiquidacion(String t2) throws SiteException, SeguridadException;
	
	public abstract List getTiposLiquidacion(String t2) throws SiteException, SeguridadException;
	

	/**
	 * Overloaded with getTiposLiquidacionXFormaLiquidacion(String, List) further down, so a
	 * literal null second argument is ambiguous between String and List.
	 */
	public abstract List getTiposLiquidacionXFormaLiquidacion (String t2, String idFormaLiquidacion) throws SiteException, SeguridadException;
	
	
	/**
	 * Filters are wrapper, String or Date types, so any of them may be passed as null, and the
	 * implementation decides what a null filter means. Runs of same-typed arguments compile in any
	 * order, for example the four adjacent Dates or the five Strings from beneficiario to
	 * claveReferenciaSpei, so call sites must follow this order exactly.
	 */
	public abstract List getDetallesLiquidacionXCriteriosMultiples(
			String ticket2, 
			Boolean porLiquidar, 
			String sistemaOrigen, 
			String claveTipoOperacion, 
			String idFormaLiquidacion, 
			Boolean esRecibimos, 
			String idTipoLiquidacion,
			Date fechaValorInicio, 
			Date fechaValorFin, 
			Date fechaLiquidacionInicio, 
			Date fechaLiquidacionFin, 
			Long idSolicitud, 
			Long idLiquidacion, 
			Long idDetalle, 
			Integer idPersonaBanco, 
			Integer idPersona, 
			Integer idCuenta,
			Integer idSucursal,
			Integer idUsuarioCreador, 
			String idStatus, 
			Boolean conSaldo, 
			String idDivisa, 
			String referencia,
			Date fechaCapturaInicio, 
			Date fechaCapturaFin,
			Boolean cancelado,
			String numeroFolio,
			Boolean esUrgente,
			Boolean esAutorizadoCancelacion,
			Long idOperacionCambios,
			String concepto,
			Long idCliente,
			String beneficiario,
			String cuentaOrigen,
			String cuentaDestino,
			String claveAba,
			String claveReferenciaSpei,
			Boolean esCompra,
			String usuario,
			Boolean esOrdenado,
			Boolean incluirCanceladas
	)throws SiteException, SeguridadException;

	
	/**
	 * The Hoy variant drops the four Date range filters and takes a single fechaValor placed after
	 * idPersona. Arguments therefore cannot be copied across from the general form by position.
	 */
	public abstract List getDetallesLiquidacionXCriteriosMultiplesHoy(
			String ticket2, 
			Boolean porLiquidar, 
			String sistemaOrigen, 
			String claveTipoOperacion, 
			String idFormaLiquidacion, 
			Boolean esRecibimos, 
			String idTipoLiquidacion,
			Long idSolicitud, 
			Long idLiquidacion, 
			Long idDetalle, 
			Integer idPersonaBanco, 
			Integer idPersona, 
			Date fechaValor,
			Integer idCuenta,
			Integer idSucursal,
			Integer idUsuarioCreador, 
			String idStatus, 
			Boolean conSaldo, 
			String idDivisa, 
			String referencia,
			Date fechaCapturaInicio, 
			Date fechaCapturaFin,
			Boolean cancelado,
			String numeroFolio, 
			Boolean esUrgente,
			Boolean esAutorizadoCancelacion,
			Long idOperacionCambios,
			String concepto,
			Long idCliente,
			String beneficiario,
			String cuentaOrigen,
			String cuentaDestino,
			String claveAba,
			String claveReferenciaSpei,
			Boolean esCompra,
			String usuario,
			Boolean esOrdenado,
			Boolean incluirCanceladas
	)throws SiteException, SeguridadException;

	
	public abstract List getBancosXOperaSpei (String t2) throws SeguridadException, SiteException;
	
	/**
	 * These three checks return a primitive boolean. isRecibimosLiquidadaBySaldo also takes a raw
	 * List of cuentas whose element type is not stated here.
	 */
	public abstract boolean isContraparteLiquidada(String t2, TesDetalleLiquidacion detalle)throws SeguridadException, SiteException;
	
	public abstract boolean isRecibimosOEntregamosLiquidada(String t2, TesDetalleLiquidacion detalle)throws SeguridadException, SiteException;

	public abstract boolean isRecibimosLiquidadaBySaldo(String t2, TesDetalleLiquidacion detalle, List cuentas)throws SeguridadException, SiteException;
	
	
	

	public abstract ResultadoLiquidacion entregarXEfectivo (String t2, Long idDetalleLiq, Boolean forzarLiquidacionSaldo)throws SiteException, SeguridadException;
	

	public abstract ResultadoLiquidacion recibirXEfectivo (String t2, Long idDetalleLiq)throws SiteException, SeguridadException;
	
	/**
	 * Bank of America and Deutsche Bank file generation take a rutaArchivo and Citibank does not;
	 * each takes a raw List of detail ids.
	 */
	public abstract List generarArchivoTransferenciasBankOfAmerica (String t2, List idDetalles, String rutaArchivo) throws SiteException, SeguridadException;

	
	public abstract List generarArchivoTransferenciasDeutscheBank (String t2, List idDetalles, String rutaArchivo) throws SiteException, SeguridadException;

	public abstract List generarArchivoTransferenciasCitibank (String t2, List idDetalles) throws SiteException, SeguridadException;
	
    /**
     * Takes idBanco, rutaArchivo and idTipoArchivo as three adjacent Strings, so the compiler does
     * not check their order.
     */
    public abstract List generarArchivoTransferencias(String t2, List idDetalles, 
                                    String idBanco, String rutaArchivo, String idTipoArchivo)
                                    throws SiteException, SeguridadException;

    
	/**
	 * The two overloads differ only by the trailing Long idDivisa. esRecibimos is a primitive
	 * boolean and cannot be null.
	 */
	public abstract List getMatrizXOperacionFormaTipoLiquidacion(String t2, boolean esRecibimos, String claveTipoOperacion, String idFormaLiquidacion)throws SeguridadException, SiteException;
	public abstract List getMatrizXOperacionFormaTipoLiquidacion(String t2, boolean esRecibimos, String claveTipoOperacion, String idFormaLiquidacion, Long idDivisa)throws SeguridadException, SiteException;

	public abstract List getMatrizXDivisa(String t2, boolean esPorRecibimos, Long idDivisa)throws SeguridadException, SiteException;
	
	public abstract List getTiposLiquidacionXFormaLiquidacion(String t2, List idFormaLiquidacion)throws SeguridadException, SiteException;
	

	
	public abstract void cierreTesoreriaCambios(String t2)throws SeguridadException, SiteException;

	

	public abstract List getLiquidacionesVencidas(String ticket) throws SeguridadException, SiteException;
	

	/**
	 * Uses the same filters and order as getDetallesLiquidacionXCriteriosMultiples, except that
	 * claveTipoOperacion and idFormaLiquidacion become raw Lists so several values can be passed.
	 */
	public abstract List getDetallesLiquidacionXListaCriteriosMultiples(
			String t2, 
			Boolean porLiquidar, 
			String sistemaOrigen, 
			List listaClaveTipoOperacion, 
			List listaIdFormaLiquidacion, 
			Boolean esRecibimos, 
			String idTipoLiquidacion,
			Date fechaValorInicio, 
			Date fechaValorFin, 
			Date fechaLiquidacionInicio, 
			Date fechaLiquidacionFin, 
			Long idSolicitud, 
			Long idLiquidacion, 
			Long idDetalle, 
			Integer idPersonaBanco, 
			Integer idPersona, 
			Integer idCuenta,
			Integer idSucursal,
			Integer idUsuarioCreador, 
			String idStatus, 
			Boolean conSaldo, 
			String idDivisa, 
			String referencia,
			Date fechaCapturaInicio, 
			Date fechaCapturaFin,
			Boolean cancelado,
			String numeroFolio,
			Boolean esUrgente,
			Boolean esAutorizadoCancelacion,
			Long idOperacionCambios,
			String concepto,
			Long idCliente,
			String beneficiario,
			String cuentaOrigen,
			String cuentaDestino,
			String claveAba,
			String claveReferenciaSpei,
			Boolean esCompra,
			String usuario,
			Boolean esOrdenado,
			Boolean incluirCanceladas
	)throws SiteException, SeguridadException;
	
	/**
	 * The List-based counterpart of the Hoy search; it keeps the single fechaValor after
	 * idPersona.
	 */
	public abstract List getDetallesLiquidacionHoyXListaCriteriosMultiples(
			String t2, 
			Boolean porLiquidar, 
			String sistemaOrigen, 
			List listaClaveTipoOperacion, 
			List listaIdFormaLiquidacion, 
			Boolean esRecibimos, 
			String idTipoLiquidacion,
			Long idSolicitud, 
			Long idLiquidacion, 
			Long idDetalle, 
			Integer idPersonaBanco, 
			Integer idPersona, 
			Date fechaValor,
			Integer idCuenta,
			Integer idSucursal,
			Integer idUsuarioCreador, 
			String idStatus, 
			Boolean conSaldo, 
			String idDivisa, 
			String referencia,
			Date fechaCapturaInicio, 
			Date fechaCapturaFin,
			Boolean cancelado,
			String numeroFolio, 
			Boolean esUrgente,
			Boolean esAutorizadoCancelacion,
			Long idOperacionCambios,
			String concepto,
			Long idCliente,
			String beneficiario,
			String cuentaOrigen,
			String cuentaDestino,
			String claveAba,
			String claveReferenciaSpei,
			Boolean esCompra,
			String usuario,
			Boolean esOrdenado,
			Boolean incluirCanceladas
	)throws SiteException, SeguridadException;


	/**
	 * An overload of getFormasLiquidacion(String) that also takes a raw List.
	 */
	public abstract List getFormasLiquidacion(String t2, List listaFormasLiquidacion) throws SiteException, SeguridadException;
	
	
	public abstract List getBancosLineaBancaria(String t2)throws SiteException, SeguridadException;

	public abstract List getListaDirecciones(String t2,Long idPersona)throws SiteException, SeguridadException;
	
	public CuentaIxeTerceros getCuentaIxe(String ticket2, String cuentaIxe)throws SiteException, SeguridadException;
	
	/**
	 * imprimeDocumentoSinFolio, on the next line, takes an OperacionDetalleVO instead of ids, so
	 * no folio is supplied to it.
	 */
	public abstract void imprimeDocumento (String t2, Long idDetalle, Long idFolio) throws SiteException, SeguridadException, PrintException, FileNotFoundException;
	public abstract void imprimeDocumentoSinFolio (String t2, OperacionDetalleVO detalle) throws SeguridadException, SiteException, FileNotFoundException, PrintException;

	
	/**
	 * Unlike the other printing methods, this one declares only SeguridadException and returns a
	 * raw List instead of void.
	 */
	public abstract List imprimeListaFacturas (String t2, List detalleIds) throws SeguridadException;
	
	public abstract void imprimeSobre (String t2, Long idDetalle) throws SiteException, SeguridadException, PrintException, FileNotFoundException;
	

	public abstract List imprimeListaSobres (String t2, List detalleIds) throws SiteException, SeguridadException, PrintException, FileNotFoundException;

	
	
	
	/**
	 * Declares only SiteException, so callers need not handle SeguridadException here.
	 */
	public TesDetalleLiquidacion getDetalleLiquidacion(String ticket2, Long idDetalleLiq)throws SiteException;

	public abstract List getProveedorPhoenix(String t2)throws SiteException, SeguridadException;

	/**
	 * copias is a primitive int, so a count must always be given.
	 */
	public abstract void imprimeCheque (String t2, Long idDetalle, int copias) throws SiteException, SeguridadException, PrintException, FileNotFoundException;
	
	public abstract List getFechasLiquidacionParaHoy (String t2) throws SiteException, SeguridadException;
	
	public abstract List getLiquidacionesXCriteriosMultiples(String t2, String claveTipoOperacion, Date fechaDesde, Date fechaHasta, Date fechaValor, 
			String idFormaLiquidacion, String idTipoLiquidacion, Boolean conSaldo, Boolean soloRecibimos, Boolean activos, Boolean aseguradas, Boolean guardada, Integer idCuentaBanco, Long idCliente, String idDivisa, 
			Long idPersonaIxe, String referencia, Boolean plaza, Boolean todos)throws SiteException, SeguridadException;
	
	/**
	 * Declares only SiteException.
	 */
	public abstract List getCanalesXUsuario (String t2, Long idUsuario) throws SiteException;
	
	public abstract ScDeal getDeal (String ticket2, Long idOperacion) throws SiteException,SeguridadException;
	
	public abstract List findClavesReferenciaPersona (String ticket, Long idPersona) throws SiteException, SeguridadException;
	
	public abstract Integer findIdPersonaParaClaveReferencia(String ticket2, String claveReferencia) throws SiteException,SeguridadException;
	
	/**
	 * Eight String filters precede maximoRegistros, which is a primitive int and cannot be null.
	 * The Strings compile in any order, so their positions matter.
	 */
	public abstract List findPersons (String ticket, 
            							String nombre, 
            							String apellidoPaterno,
            							String apellidoMaterno, 
            							String rfc, 
            							String referencia, 
            							String numeroCuenta,
            							String correoElectronico, 
            							String siacuCveCteExt,
            							int maximoRegistros) throws SiteException, SeguridadException;
	
	public void actualizaCatalogoBancosPhoenix (String ticket) throws SiteException,SeguridadException;
	
	public TesDetalleLiquidado getTesDetalleLiquidado(String ticket, Long idDetalleLiquidado) throws SiteException,SeguridadException;
	
	
	public List getTesAutorizacionCancelacion(String t2, Long idDetalleLiquidado) throws SiteException,SeguridadException;

	
	/**
	 * montoCargo and montoAbono are adjacent Doubles, so a call with them swapped compiles.
	 * Amounts here are Double, whereas the SPEI searches use BigDecimal.
	 */
	public abstract ResultadoLiquidacion regresoPendienteDetalleSICASITE (String t2, String referencia, Double montoCargo, Double montoAbono, Boolean cambioDireccion,String cveOprCnv)throws SiteException, SeguridadException;
	
	public abstract ResultadoLiquidacion reversoCargoAbonoPhoenix (String t2, Double monto, Boolean esCargo)throws SiteException, SeguridadException;
		
	/**
	 * Returns a single String rather than a structured object, and this interface does not define
	 * its layout.
	 */
	public String consultaRFCNombreDireccionFiscal(String t2, String referencia) throws SiteException,SeguridadException;	
	
	public abstract List eliminarBatchDetalles(String ticket, List ids)throws SiteException, SeguridadException;
	
  /**
   * Unlike generateSwiftPaymentFile in GeneracionArchivoTransferenciasInternacionalesService, this
   * takes a rutaArchivo along with the detail ids.
   */
  public abstract List generarArchivoTransferenciasSwift(String t2, 
  										List idDetalles, String rutaArchivo)
  										throws SeguridadException, SiteException;

  /**
   * Both the prefix and the cheque list arrive as single Strings, and this interface does not
   * define the list format.
   */
  public abstract void impresionCheques (String t2, String prefijoCheque, String lista)throws SiteException, SeguridadException;
  
  /**
   * The dates arrive as Strings here, unlike the java.util.Date ranges used elsewhere, so the type
   * system does not constrain their format.
   */
  public abstract List operacionesEnviadosPhoenix(String ticket2, String fechaInicio, String fechaFin, String tipoOperacion)throws SeguridadException, SiteException;
  
  public abstract ResultadoLiquidacion validaClienteYBeneficiario(String ticket2, Long idDetalle)throws SeguridadException, SiteException;
  
}
