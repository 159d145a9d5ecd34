/*
 * Declares searches over cancellation authorizations, each narrowed by one criterion (today,
 * authorizing person, reason key, date range, detail or liquidation id), plus the reason and
 * cancel-mark catalogs; each method declares SiteException.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.BaseDao;

import java.util.Date;
import java.util.List;

public abstract interface AutorizacionCancelacionDao extends BaseDao
{
  /**
   * In the shown implementation today begins at 05:00 local time, not at midnight.
   */
  public abstract List getAutorizacionesCancelacionHoy()
    throws SiteException;

  public abstract List getAutorizacionesCancelacionXAutorizador(Integer idPersonaAutorizador)
    throws SiteException;

  public abstract List getAutorizacionesCancelacionXMotivo(String claveMotivo)
    throws SiteException;

  /**
   * The implementation widens both dates to whole days, both ends included.
   */
  public abstract List getAutorizacionesCancelacionXRangoFechas(Date fechaInicio, Date fechaFin)
    throws SiteException;

  public abstract List getAutorizacionesCancelacionXDetalleLiquidacion(Long idDetalleLiquidacion)
    throws SiteException;

  public abstract List getAutorizacionesCancelacionXLiquidacion(Long idLiquidacion)
    throws SiteException;

  public abstract List getMotivosCancelacion()
    throws SiteException;
  
  public abstract List getTesMarcaCancCat()
  throws SiteException;
  
  public abstract List getTesAutorizacionCancelacion(Long idDetalleLiquidacion)
  throws SiteException;
}
