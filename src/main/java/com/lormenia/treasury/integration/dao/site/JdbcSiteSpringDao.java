/*
 * Declares JDBC-side operations outside the generic BaseDao: batch removal of details, sending a
 * detail back with its liquidation, direction and status, lookups and inserts of Phoenix operation
 * records, a Phoenix operations report, and adding or removing a blocking authorization for a
 * detail. Four lookups declare a plain Exception, five other methods SiteException, and the batch
 * removal none.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.vo.TesOperacionPho;

import java.util.Date;
import java.util.List;

public abstract interface JdbcSiteSpringDao
{
  /**
   * Shared int codes, 1 and 2, visible to every implementer and caller of this interface.
   */
  public static final int CARGO_ABONO = 1;
  public static final int REVERSO = 2;

  public abstract List eliminarBatchDetalles(List detalles);

  public abstract String regresoPendienteDetalle(String idDeal, long idLiquidacion, long idDetalle, boolean esRecibimos, String status)
    throws SiteException;

  public abstract String consultaIdOriginal(long idPersona)
    throws Exception;

  public abstract String[] consultaIdTransPhoenix(long idDetalleLiq)
    throws Exception;

  public abstract String consultaPermisoPhoenix()
    throws Exception;

  public abstract String sePuedeProcesarOperacionPhoenix(Date fecha, long idDetalleLiq, int opcion)
    throws Exception;

  public abstract String insertaTesOperacionPHO(TesOperacionPho transaccionExitosa)
    throws SiteException;

  /**
   * The report takes its date range as Strings, while sePuedeProcesarOperacionPhoenix takes a
   * Date.
   */
  public abstract List reporteOperacionesPhoenix(String fechaInicio, String fechaFin, String opcionConsulta, long idPersona)
    throws SiteException;

  public abstract String eliminaAutorizacionParaBloqueo(long idDetalleLiquidacion)
    throws SiteException;

  public abstract String insertaAutorizacionParaBloqueo(long idDetalleLiquidacion, long idPersonaUsuario)
    throws SiteException;
}
