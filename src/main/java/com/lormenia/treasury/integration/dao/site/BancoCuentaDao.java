/*
 * Declares lookups over the bank catalog: all banks, one bank by id or by an interbank routing
 * key, subsets of national, international, SPEI-operating and bank-line banks, two lists of
 * international accounts, the currencies, and a third-party account found by its number; each
 * method declares SiteException.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.CuentaIxeTerceros;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.integration.model.BupBanco;

import java.util.List;

public abstract interface BancoCuentaDao extends BaseDao
{
  public abstract List getBancos()
    throws SiteException;

  public abstract BupBanco getBancoXId(Long idBanco)
    throws SiteException;

  /**
   * ABA, SWIFT and CHIPS are separate routing-code schemes, so each key type has its own
   * single-bank lookup.
   */
  public abstract BupBanco getBancoXAba(String claveAba)
    throws SiteException;

  public abstract BupBanco getBancoXSwift(String claveSwift)
    throws SiteException;

  public abstract BupBanco getBancoXChips(String claveChips)
    throws SiteException;

  public abstract List getCuentasInternacionalesDeutscheBank()
    throws SiteException;

  public abstract List getCuentasInternacionalesBankOfAmerica()
    throws SiteException;

  public abstract List getDivisas(boolean frecuentes)
    throws SiteException;

  public abstract List getBancosNacionales()
    throws SiteException;

  public abstract List getBancosInternacionales()
    throws SiteException;

  public abstract List getBancosXOperaSpei()
    throws SiteException;

  public abstract List getBancosLineaBancaria()
    throws SiteException;

  public abstract CuentaIxeTerceros getCuentaIxeXNumeroCuenta(String numeroCuenta)
    throws SiteException;
}
