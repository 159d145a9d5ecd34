/*
 * Declares contact lookups for a person id: one e-mail address as a String and a list of
 * addresses, on top of BaseDao.
 */
package com.lormenia.treasury.integration.dao.site;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.BaseDao;

import java.util.List;

public abstract interface MedioContactoDao
  extends BaseDao
{
  public abstract String getDireccionCorreoElectronico(Long idPersona)
    throws SiteException;

  public abstract List getListaDirecciones(Long idPersona)
    throws SiteException;
}
