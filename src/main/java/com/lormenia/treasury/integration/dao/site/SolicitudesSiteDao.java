package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;
import com.lormenia.treasury.integration.model.TesLiquidacion;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract interface SolicitudesSiteDao
  extends BaseDao
{
  /*
   * Keys of the criteria Map of the multiple-criteria searches, in the callers' order. A null or
   * empty value (String, List) leaves its criterion unused.
   */
  /** Boolean: the order is a purchase (TesLiquidacion.compra). */
  public static final String CRITERIO_OPERACION = "operacion";
  public static final String CRITERIO_ID_DIVISA = "idDivisa";
  /** String, or a List of Strings in the Lista searches. */
  public static final String CRITERIO_CLAVE_FORMA_LIQUIDACION = "claveFormaLiquidacion";
  /** String, or a List of Strings in the Lista searches. */
  public static final String CRITERIO_CLAVE_TIPO_LIQUIDACION = "claveTipoLiquidacion";
  /** Boolean: usaMensajeria of the detail (mensajeria of the order in the order search). */
  public static final String CRITERIO_MENSAJERIA = "mensajeria";
  public static final String CRITERIO_STATUS = "status";
  /** Dates: whole days, unless an hour key below narrows them. */
  public static final String CRITERIO_FECHA_VALOR_INI = "fechaValorIni";
  public static final String CRITERIO_FECHA_VALOR_FIN = "fechaValorFin";
  public static final String CRITERIO_FECHA_CREACION_INI = "fechaCreacionIni";
  public static final String CRITERIO_FECHA_CREACION_FIN = "fechaCreacionFin";
  /** Long ids of the beneficiary's national and international banks and the intermediary. */
  public static final String CRITERIO_ID_BANCO_NAC_BENEF = "idBancoNacBenef";
  public static final String CRITERIO_ID_BANCO_INT_BENEF = "idBancoIntBenef";
  public static final String CRITERIO_ID_BANCO_INTERMEDIARIO = "idBancoIntermediario";
  /** Integer: 1 batch file generated (archivoBatch set), 0 not generated. */
  public static final String CRITERIO_GENERADA_LIQUIDADA = "generadaLiquidada";
  /** Integer: 1 Bank of America (type TRAEXTBOFAM), 2 Deutsche Bank (TRAEXTDEUBA). */
  public static final String CRITERIO_BOFA_DEUTSCHE_BANK = "bofaDeutscheBank";
  /** Date: the one value date of the Hoy searches (today when absent) and of the order search. */
  public static final String CRITERIO_FECHA_VALOR = "fechaValor";
  /** Integers paging the result: first row (from 0) and number of rows (none or <= 0: all). */
  public static final String CRITERIO_FIRST_RESULT = "firstResult";
  public static final String CRITERIO_MAX_RESULT = "maxResult";
  /** Integer: comprobanteRequerido of the order (facturaComprobante in the order search). */
  public static final String CRITERIO_COMPROBANTE = "comprobante";
  /** String: "IMPR" invoice/receipt folio registered, any other value not registered. */
  public static final String CRITERIO_ESTADO_IMPRESION = "estadoImpresion";
  public static final String CRITERIO_LIQUIDACION_ANTICIPADA = "liquidacionAnticipada";
  /** String: the order's channel id (canal in the order search). */
  public static final String CRITERIO_CLAVE_CANAL = "claveCanal";
  /** String: the order's origin system (SeguSistema nombre). */
  public static final String CRITERIO_CLAVE_SISTEMA = "claveSistema";
  public static final String CRITERIO_FECHA_LIQUIDADO_INI = "fechaLiquidadoIni";
  public static final String CRITERIO_FECHA_LIQUIDADO_FIN = "fechaLiquidadoFin";
  public static final String CRITERIO_CONTRAPARTE_LIQUIDADA = "contraparteLiquidada";
  public static final String CRITERIO_TIPO_FECHA_VALOR = "tipoFechaValor";
  public static final String CRITERIO_TOMA_EN_FIRME = "tomaEnFirme";
  public static final String CRITERIO_FACTURA_ANTICIPADA = "facturaAnticipada";
  /** Long ids, and Strings matched anywhere in the names, of client and promoter. */
  public static final String CRITERIO_ID_CLIENTE = "idCliente";
  public static final String CRITERIO_NOMBRE_CLIENTE = "nombreCliente";
  public static final String CRITERIO_ID_PROMOTOR = "idPromotor";
  public static final String CRITERIO_NOMBRE_PROMOTOR = "nombrePromotor";
  /** Strings "HH:mm" or "HH:mm:ss" bounding the creation and liquidation dates (today if none). */
  public static final String CRITERIO_HORA_CREACION_INI = "horaCreacionIni";
  public static final String CRITERIO_HORA_CREACION_FIN = "horaCreacionFin";
  public static final String CRITERIO_HORA_LIQUIDACION_INI = "horaLiquidacionIni";
  public static final String CRITERIO_HORA_LIQUIDACION_FIN = "horaLiquidacionFin";
  /** Boolean: operation 9/300 recibimos (TRUE) or 10/300 entregamos (FALSE). */
  public static final String CRITERIO_RECIBIMOS = "isRecibimos";
  public static final String CRITERIO_TIPO_ORDEN = "tipoOrden";
  /** Boolean TRUE: fill the client's clavesReferenciaPersona of each result with all its keys. */
  public static final String CRITERIO_CARGA_REF = "cargaRef";
  /** Boolean: the order has (TRUE) or lacks (FALSE) an invoice courier address (feDirMsj). */
  public static final String CRITERIO_MENSAJERIA_FE = "mensajeriaFE";
  /**
   * Order search (getLiquidacionesXCriteriosMultiples), in its callers' order: CLAVE_CANAL (canal),
   * FECHA_INGRESO_INI, FECHA_INGRESO_FIN, FECHA_VALOR, TIPO_FECHA_VALOR, STATUS (of the order),
   * OPERACION, MENSAJERIA (usaMensajeria), FACTURA_ANTICIPADA, LIQUIDACION_ANTICIPADA,
   * TOMA_EN_FIRME, COMPROBANTE (facturaComprobante), ID_CLIENTE, NOMBRE_CLIENTE, ID_PROMOTOR,
   * NOMBRE_PROMOTOR, CARGA_REF, MENSAJERIA_FE (usaMensajeriaFE).
   */
  public static final String CRITERIO_FECHA_INGRESO_INI = "fechaIngresoIni";
  public static final String CRITERIO_FECHA_INGRESO_FIN = "fechaIngresoFin";

  /**
   * These three finders declare no SiteException, unlike the rest of this interface.
   */
  public abstract List getDetallesLiquidacionXSolicitud(Long idLiquidacion);

  /**
   * There are two overloads, taking the IDs as a List or as one String whose format the
   * implementation sets.
   */
  public abstract List getDetallesLiquidacionXListaIDs(List ids);

  public abstract List getDetallesLiquidacionXListaIDs(String ids);

  public abstract void actualizaDetalleSolicitud(Long idDetalle, String status)
    throws SiteException;

  /**
   * Returns a String, not a boolean, despite the is prefix.
   */
  public abstract String isLiquidacionCompletaConStatus(TesLiquidacion liquidacion, String status)
    throws SiteException;

  public abstract void cambiarStatusADetallesPendientes(TesLiquidacion liquidacion, String status)
    throws SiteException;

  public abstract List getDetallesRecibimosSpeiXBancoMonto(Integer idBanco, BigDecimal monto, String idDivisa)
    throws SiteException;

  public abstract List getDetallesRecibimosSpeiXReferenciaMonto(Integer referencia, BigDecimal monto, String idDivisa)
    throws SiteException;

  public abstract List getDetallesRecibimosSpeiXConceptoMonto(String concepto, BigDecimal monto, String idDivisa)
    throws SiteException;

  public abstract List getSolicitudesMarcadasParaCancelacion()
    throws SiteException;

  public abstract List getLiquidacionesXNumeroOrden(String numeroOrden)
    throws SiteException;

  public abstract List getLiquidacionesXIdLiquidacion(Long idLiquidacion)
    throws SiteException;

  public abstract List getLiquidacionesXIdDetalle(Long idDetalle)
    throws SiteException;

  /**
   * The keys and value types of the criteria Map are set by the implementation, not by this
   * signature.
   */
  public abstract List getDetallesLiquidacionXCriteriosMultiples(Map criterios)
    throws SiteException;

  public abstract List getDetallesLiquidacionXListaCriteriosMultiples(Map criterios)
    throws SiteException;

  public abstract List getDetallesLiquidacionXCriteriosMultiplesHoy(Map criterios)
    throws SiteException;

  /**
   * Returns one TesDetalleLiquidacion rather than a List.
   */
  public abstract TesDetalleLiquidacion getDetalleXId(Long idDetalle)
    throws SiteException;

  public abstract TesDetalleLiquidado getTesDetalleLiquidado(Long idDetalle)
    throws SiteException;

  public abstract List getDetallesDeContraparte(TesDetalleLiquidacion detalle)
    throws SiteException;

  public abstract List getDetallesRecibimosOEntregamos(Long idLiquidacion)
    throws SiteException;

  public abstract List getDetallesRecibimos(Long idLiquidacion)
    throws SiteException;

  public abstract List getDetallesLiquidacionAVencer()
    throws SiteException;

  public abstract List getDetallesLiquidacionVencidos()
    throws SiteException;

  public abstract void vencerLiquidacion(TesDetalleLiquidacion detalle)
    throws SiteException;

  public abstract List getLiquidacionesVencidas()
    throws SiteException;

  /**
   * Overloaded below with an extra Integer argument.
   */
  public abstract boolean existeNumeroFolio(Long folio)
    throws SiteException;

  public abstract boolean previamenteImpreso(Long idDetalle)
    throws SiteException;

  /**
   * Both arguments are Long, so swapping them still compiles and the order must be kept by hand.
   */
  public abstract boolean folioYaRegistrado(Long folio, Long idDetalle)
    throws SiteException;

  public abstract Long getFolioFacturaComprobante(Long idDetalle)
    throws SiteException;

  /**
   * All three arguments are Long, so swapping any two still compiles.
   */
  public abstract void registraImpreso(Long folio, Long idDetalle, Long idPersonaModifica)
    throws SiteException;

  public abstract boolean existeNumeroFolio(Long folio, Integer comprobanteRequerido)
    throws SiteException;

  public abstract String getFolioCheque(Long idDetalle)
    throws SiteException;

  public abstract boolean chequeCajaYaImpreso(String folioCheque, Long idDetalle)
    throws SiteException;

  /**
   * The two Long arguments can be swapped without a compile error.
   */
  public abstract void registraChequeCajaImpreso(String folioCheque, Long idDetalle, Long idPersonaModifica)
    throws SiteException;

  public abstract void registraLiquidado(TesDetalleLiquidado liquidado)
    throws SiteException;

  public abstract List getDetallesLiquidacionHoyXListaCriteriosMultiples(Map criterios)
    throws SiteException;

  public abstract List getLiquidacionesXCriteriosMultiples(Map criterios)
    throws SiteException;

  public abstract List getCanalesXUsuario(Long idPersona)
    throws SiteException;

  /**
   * Declared void, so despite the get prefix it returns nothing.
   */
  public abstract void getLiqDet()
    throws SiteException;

  public abstract String getNombrePais(String claveIso)
    throws SiteException;

  /**
   * Takes two String arguments, and the compiler does not check their order.
   */
  public abstract String consultaRFCNombreDireccionFiscal(String ticket, String numeroOrden)
    throws SiteException;

  /** The BupPersonaClaveReferencia rows of the person, by claveReferencia. */
  public abstract List getClavesReferencia(Long idPersona);
}
