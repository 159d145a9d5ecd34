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

  public abstract List getFormasLiquidacion(List paramList)
    throws SiteException;

  /**
   * Unlike the other two overloads, the String form returns one TesFormaLiquidacion, not a List.
   */
  public abstract TesFormaLiquidacion getFormasLiquidacion(String paramString)
    throws SiteException;

  public abstract List getTiposLiquidacion()
    throws SiteException;

  public abstract List getTiposLiquidacionXFormaLiquidacion(List paramList)
    throws SiteException;

  public abstract List getTiposLiquidacionXFormaLiquidacion(String paramString)
    throws SiteException;

  public abstract List getMatrizXOperacionFormaTipoLiquidacion(boolean paramBoolean, String paramString1, String paramString2)
    throws SiteException;

  /**
   * This overload of the three-argument matrix query takes an extra Long argument.
   */
  public abstract List getMatrizXOperacionFormaTipoLiquidacion(boolean paramBoolean, String paramString1, String paramString2, Long paramLong)
    throws SiteException;

  public abstract List getMatrizXDivisa(boolean paramBoolean, Long paramLong)
    throws SiteException;
}
