/*
 * Declares one operation that takes a deal id and a detail id and returns a String.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;

public abstract interface JdbcSicaSpringDao
{
  public abstract String regresoPendienteDetalle(String idDeal, long idDetalle)
    throws SiteException;
}
