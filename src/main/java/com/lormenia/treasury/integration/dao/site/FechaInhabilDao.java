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
  public abstract BupFechaInhabil getProximaFechaInhabil(Date paramDate)
    throws SiteException;

  public abstract List getProximasFechasInhabiles(Date paramDate)
    throws SiteException;

  public abstract List getFechasInhabilesEntre(Date paramDate1, Date paramDate2)
    throws SiteException;

  public abstract boolean isFechaInhabil(Date paramDate)
    throws SiteException;

  public abstract boolean isFechaInhabilOFinSemana(Date paramDate)
    throws SiteException;
}
