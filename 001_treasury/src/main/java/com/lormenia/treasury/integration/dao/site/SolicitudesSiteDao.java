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
  /**
   * These three finders declare no SiteException, unlike the rest of this interface.
   */
  public abstract List getDetallesLiquidacionXSolicitud(Long paramLong);

  /**
   * There are two overloads, taking the IDs as a List or as one String whose format the
   * implementation sets.
   */
  public abstract List getDetallesLiquidacionXListaIDs(List paramList);

  public abstract List getDetallesLiquidacionXListaIDs(String paramString);

  public abstract void actualizaDetalleSolicitud(Long paramLong, String paramString)
    throws SiteException;

  /**
   * Returns a String, not a boolean, despite the is prefix.
   */
  public abstract String isLiquidacionCompletaConStatus(TesLiquidacion paramTesLiquidacion, String paramString)
    throws SiteException;

  public abstract void cambiarStatusADetallesPendientes(TesLiquidacion paramTesLiquidacion, String paramString)
    throws SiteException;

  public abstract List getDetallesRecibimosSpeiXBancoMonto(Integer paramInteger, BigDecimal paramBigDecimal, String paramString)
    throws SiteException;

  public abstract List getDetallesRecibimosSpeiXReferenciaMonto(Integer paramInteger, BigDecimal paramBigDecimal, String paramString)
    throws SiteException;

  public abstract List getDetallesRecibimosSpeiXConceptoMonto(String paramString1, BigDecimal paramBigDecimal, String paramString2)
    throws SiteException;

  public abstract List getSolicitudesMarcadasParaCancelacion()
    throws SiteException;

  public abstract List getLiquidacionesXNumeroOrden(String paramString)
    throws SiteException;

  public abstract List getLiquidacionesXIdLiquidacion(Long paramLong)
    throws SiteException;

  public abstract List getLiquidacionesXIdDetalle(Long paramLong)
    throws SiteException;

  /**
   * The keys and value types of the criteria Map are set by the implementation, not by this
   * signature.
   */
  public abstract List getDetallesLiquidacionXCriteriosMultiples(Map paramMap)
    throws SiteException;

  public abstract List getDetallesLiquidacionXListaCriteriosMultiples(Map paramMap)
    throws SiteException;

  public abstract List getDetallesLiquidacionXCriteriosMultiplesHoy(Map paramMap)
    throws SiteException;

  /**
   * Returns one TesDetalleLiquidacion rather than a List.
   */
  public abstract TesDetalleLiquidacion getDetalleXId(Long paramLong)
    throws SiteException;

  public abstract TesDetalleLiquidado getTesDetalleLiquidado(Long paramLong)
    throws SiteException;

  public abstract List getDetallesDeContraparte(TesDetalleLiquidacion paramTesDetalleLiquidacion)
    throws SiteException;

  public abstract List getDetallesRecibimosOEntregamos(Long paramLong)
    throws SiteException;

  public abstract List getDetallesRecibimos(Long paramLong)
    throws SiteException;

  public abstract List getDetallesLiquidacionAVencer()
    throws SiteException;

  public abstract List getDetallesLiquidacionVencidos()
    throws SiteException;

  public abstract void vencerLiquidacion(TesDetalleLiquidacion paramTesDetalleLiquidacion)
    throws SiteException;

  public abstract List getLiquidacionesVencidas()
    throws SiteException;

  /**
   * Overloaded below with an extra Integer argument.
   */
  public abstract boolean existeNumeroFolio(Long paramLong)
    throws SiteException;

  public abstract boolean previamenteImpreso(Long paramLong)
    throws SiteException;

  /**
   * Both arguments are Long, so swapping them still compiles and the order must be kept by hand.
   */
  public abstract boolean folioYaRegistrado(Long paramLong1, Long paramLong2)
    throws SiteException;

  public abstract Long getFolioFacturaComprobante(Long paramLong)
    throws SiteException;

  /**
   * All three arguments are Long, so swapping any two still compiles.
   */
  public abstract void registraImpreso(Long paramLong1, Long paramLong2, Long paramLong3)
    throws SiteException;

  public abstract boolean existeNumeroFolio(Long paramLong, Integer paramInteger)
    throws SiteException;

  public abstract String getFolioCheque(Long paramLong)
    throws SiteException;

  public abstract boolean chequeCajaYaImpreso(String paramString, Long paramLong)
    throws SiteException;

  /**
   * The two Long arguments can be swapped without a compile error.
   */
  public abstract void registraChequeCajaImpreso(String paramString, Long paramLong1, Long paramLong2)
    throws SiteException;

  public abstract void registraLiquidado(TesDetalleLiquidado paramTesDetalleLiquidado)
    throws SiteException;

  public abstract List getDetallesLiquidacionHoyXListaCriteriosMultiples(Map paramMap)
    throws SiteException;

  public abstract List getLiquidacionesXCriteriosMultiples(Map paramMap)
    throws SiteException;

  public abstract List getCanalesXUsuario(Long paramLong)
    throws SiteException;

  /**
   * Declared void, so despite the get prefix it returns nothing.
   */
  public abstract void getLiqDet()
    throws SiteException;

  public abstract String getNombrePais(String paramString)
    throws SiteException;

  /**
   * Takes two String arguments, and the compiler does not check their order.
   */
  public abstract String consultaRFCNombreDireccionFiscal(String paramString1, String paramString2)
    throws SiteException;
}
