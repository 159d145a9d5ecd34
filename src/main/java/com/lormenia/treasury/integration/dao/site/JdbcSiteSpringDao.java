package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.vo.TesOperacionPho;

import java.util.Date;
import java.util.List;

/**
 * This is not a BaseDao, so there is no Hibernate store, update or getAll here.
 */
public abstract interface JdbcSiteSpringDao
{
  public static final int CARGO_ABONO = 1;
  public static final int REVERSO = 2;

  /**
   * Declares no checked exception, unlike every other method in this interface.
   */
  public abstract List eliminarBatchDetalles(List paramList);

  public abstract String regresoPendienteDetalle(String paramString1, long paramLong1, long paramLong2, boolean paramBoolean, String paramString2)
    throws SiteException;

  /**
   * These four methods declare plain Exception, so callers must catch broadly, not just
   * SiteException.
   */
  public abstract String consultaIdOriginal(long paramLong)
    throws Exception;

  public abstract String[] consultaIdTransPhoenix(long paramLong)
    throws Exception;

  public abstract String consultaPermisoPhoenix()
    throws Exception;

  public abstract String sePuedeProcesarOperacionPhoenix(Date paramDate, long paramLong, int paramInt)
    throws Exception;

  public abstract String insertaTesOperacionPHO(TesOperacionPho paramTesOperacionPho)
    throws SiteException;

  public abstract List reporteOperacionesPhoenix(String paramString1, String paramString2, String paramString3, long paramLong)
    throws SiteException;

  public abstract String eliminaAutorizacionParaBloqueo(long paramLong)
    throws SiteException;

  public abstract String insertaAutorizacionParaBloqueo(long paramLong1, long paramLong2)
    throws SiteException;
}
