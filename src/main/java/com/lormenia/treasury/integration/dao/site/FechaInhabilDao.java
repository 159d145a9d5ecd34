/*
 * Declares date lookups over BupFechaInhabil records and yes-or-no checks for a given date, on top
 * of the BaseDao methods it extends; each method declares SiteException.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.integration.model.BupFechaInhabil;

import java.util.Date;
import java.util.List;

public abstract interface FechaInhabilDao
  extends BaseDao
{
  /**
   * Returns a single BupFechaInhabil, while getProximasFechasInhabiles returns a List.
   */
  public abstract BupFechaInhabil getProximaFechaInhabil(Date fecha)
    throws SiteException;

  public abstract List getProximasFechasInhabiles(Date fecha)
    throws SiteException;

  public abstract List getFechasInhabilesEntre(Date fechaInicio, Date fechaFin)
    throws SiteException;

  /**
   * Answers with a boolean, where the two Proxima finders return the records themselves.
   */
  public abstract boolean isFechaInhabil(Date fecha)
    throws SiteException;

  public abstract boolean isFechaInhabilOFinSemana(Date fecha)
    throws SiteException;
}
