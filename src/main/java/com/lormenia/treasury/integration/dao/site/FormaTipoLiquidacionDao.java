/*
 * Declares finders for TesFormaLiquidacion records, their tipos and a matrix filtered by the
 * entregamos flag and by forma and tipo claves, on top of the BaseDao methods it extends; all of
 * them declare SiteException.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.integration.model.TesFormaLiquidacion;

import java.util.List;

public abstract interface FormaTipoLiquidacionDao
  extends BaseDao
{
  public abstract List getFormasLiquidacion()
    throws SiteException;

  /**
   * Filters by several claves at once, where the no-argument overload applies no filter.
   */
  public abstract List getFormasLiquidacion(List claves)
    throws SiteException;

  /**
   * Unlike the other two overloads, the String form returns one TesFormaLiquidacion, not a List.
   */
  public abstract TesFormaLiquidacion getFormasLiquidacion(String claveFormaLiquidacion)
    throws SiteException;

  public abstract List getTiposLiquidacion()
    throws SiteException;

  public abstract List getTiposLiquidacionXFormaLiquidacion(List claves)
    throws SiteException;

  /**
   * Single-clave form of the List overload above; both return a List.
   */
  public abstract List getTiposLiquidacionXFormaLiquidacion(String claveFormaLiquidacion)
    throws SiteException;

  public abstract List getMatrizXOperacionFormaTipoLiquidacion(boolean entregamos, String claveFormaLiquidacion, String claveTipoLiquidacion)
    throws SiteException;

  /**
   * This overload of the three-argument matrix query takes an extra Long argument.
   */
  public abstract List getMatrizXOperacionFormaTipoLiquidacion(boolean entregamos, String claveFormaLiquidacion, String claveTipoLiquidacion, Long idMatriz)
    throws SiteException;

  /**
   * Takes the same entregamos flag as the matrix queries above, with a Long idMatriz in place of
   * the forma and tipo claves.
   */
  public abstract List getMatrizXDivisa(boolean entregamos, Long idMatriz)
    throws SiteException;
}
