/*
 * Runs HQL queries over TesAutorizacionCancelacion through the HibernateTemplate inherited from
 * BaseDaoImpl, binding each criterion as a named parameter. The six searches share one shape:
 * build the query, fetch the list, then initialize each row's detail, reason and authorizing
 * person so those associations are loaded before the list is returned. The lookup by detail
 * instead loads person, reason and cancel mark with join fetches in the same query, and the two
 * catalogs come from getAll. No method throws SiteException itself; Hibernate failures surface as
 * the unchecked exceptions HibernateTemplate translates them into.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.orm.hibernate.HibernateTemplate;

public class AutorizacionCancelacionDaoImpl extends BaseDaoImpl
  implements AutorizacionCancelacionDao
{
  public List getAutorizacionesCancelacionHoy()
    throws SiteException
  {
    // Today starts at 05:00:00.000 local time, so records from midnight to 04:59 fall outside it.
    Calendar fechaInicial = Calendar.getInstance();
    fechaInicial.set(Calendar.HOUR_OF_DAY, 5);
    fechaInicial.set(Calendar.MINUTE, 0);
    fechaInicial.set(Calendar.SECOND, 0);
    fechaInicial.set(Calendar.MILLISECOND, 0);

    StringBuffer query = new StringBuffer();
    query.append("FROM TesAutorizacionCancelacion As A ");
    query.append("WHERE A.fechaCancelado >= :fechaHoy ");

    // The 05:00 cutoff is bound as a Date to :fechaHoy; there is no upper bound, so rows stamped
    // later today are included too.
    List autorizaciones = getHibernateTemplate().findByNamedParam(query
      .toString(), "fechaHoy", fechaInicial.getTime());
    // Initializing the three associations here means callers can read them after the Hibernate
    // session ends, with no lazy-loading failure; an empty result skips the loop.
    for (int i = 0; i < autorizaciones.size(); i++) {
      TesAutorizacionCancelacion cancelacion = 
    	  (TesAutorizacionCancelacion)autorizaciones.get(i);
      HibernateTemplate template = getHibernateTemplate();
      template.initialize(cancelacion.getDetalleLiquidacion());
      template.initialize(cancelacion.getMotivo());
      template.initialize(cancelacion.getPersonaAutorizacion());
    }
    return autorizaciones;
  }

  public List getAutorizacionesCancelacionXAutorizador(Integer idPersonaAutorizador)
    throws SiteException
  {
    StringBuffer query = new StringBuffer();
    query.append("FROM TesAutorizacionCancelacion As A ");
    // The path expression joins to the authorizing person and compares its idPersona with the
    // Integer given.
    query.append("WHERE A.personaAutorizacion.idPersona = :autorizador ");

    List autorizaciones = getHibernateTemplate().findByNamedParam(query
      .toString(), "autorizador", idPersonaAutorizador);
    for (int i = 0; i < autorizaciones.size(); i++) {
    	TesAutorizacionCancelacion cancelacion = 
    		(TesAutorizacionCancelacion)autorizaciones.get(i);
      HibernateTemplate template = getHibernateTemplate();
      template.initialize(cancelacion.getDetalleLiquidacion());
      template.initialize(cancelacion.getMotivo());
      template.initialize(cancelacion.getPersonaAutorizacion());
    }
    return autorizaciones;
  }

  public List getAutorizacionesCancelacionXMotivo(String claveMotivo)
    throws SiteException
  {
    StringBuffer query = new StringBuffer();
    query.append("FROM TesAutorizacionCancelacion As A ");
    // Matches on the reason's claveMotivo key rather than its id.
    query.append("WHERE A.motivo.claveMotivo = :claveMotivo ");

    List autorizaciones = getHibernateTemplate().findByNamedParam(query
      .toString(), "claveMotivo", claveMotivo);
    for (int i = 0; i < autorizaciones.size(); i++) {
      TesAutorizacionCancelacion cancelacion = 
    	  (TesAutorizacionCancelacion)autorizaciones.get(i);
      HibernateTemplate template = getHibernateTemplate();
      template.initialize(cancelacion.getDetalleLiquidacion());
      template.initialize(cancelacion.getMotivo());
      template.initialize(cancelacion.getPersonaAutorizacion());
    }
    return autorizaciones;
  }

  public List getAutorizacionesCancelacionXRangoFechas(Date fechaInicio, Date fechaFin)
    throws SiteException
  {
    Calendar from = Calendar.getInstance();
    Calendar to = Calendar.getInstance();
    // A null date makes setTime throw a NullPointerException before any query runs.
    from.setTime(fechaInicio);
    to.setTime(fechaFin);

    // Widens the range to whole days: a start of 14:30 becomes 00:00:00.000 and an end of 09:15
    // becomes 23:59:59.999 of that same day, so both days count in full with the inclusive
    // comparisons below.
    from.set(Calendar.HOUR_OF_DAY, 0);
    from.set(Calendar.MINUTE, 0);
    from.set(Calendar.SECOND, 0);
    from.set(Calendar.MILLISECOND, 0);
    to.set(Calendar.HOUR_OF_DAY, 23);
    to.set(Calendar.MINUTE, 59);
    to.set(Calendar.SECOND, 59);
    to.set(Calendar.MILLISECOND, 999);

    StringBuffer query = new StringBuffer();
    query.append("FROM TesAutorizacionCancelacion As A ");
    query.append("WHERE A.fechaCancelado >=:fechaInicio AND ");
    query.append("A.fechaCancelado <=:fechaFin ");

    List autorizaciones = getHibernateTemplate().findByNamedParam(query
      .toString(), new String[] { "fechaInicio", "fechaFin" }, 
      new Object[] { from.getTime(), to.getTime() });
    for (int i = 0; i < autorizaciones.size(); i++) {
      TesAutorizacionCancelacion cancelacion = 
    	  (TesAutorizacionCancelacion)autorizaciones.get(i);
      HibernateTemplate template = getHibernateTemplate();
      template.initialize(cancelacion.getDetalleLiquidacion());
      template.initialize(cancelacion.getMotivo());
      template.initialize(cancelacion.getPersonaAutorizacion());
    }
    return autorizaciones;
  }

  public List getAutorizacionesCancelacionXDetalleLiquidacion(Long idDetalleLiquidacion)
    throws SiteException
  {
    StringBuffer query = new StringBuffer();
    query.append("FROM TesAutorizacionCancelacion As A ");
    // detalleLiquidacion is compared directly with the Long detail id, as in the liquidation
    // search that follows.
    query.append("WHERE A.detalleLiquidacion = :idDetalleLiquidacion ");

    List autorizaciones = getHibernateTemplate().findByNamedParam(query
      .toString(), "idDetalleLiquidacion", idDetalleLiquidacion);
    for (int i = 0; i < autorizaciones.size(); i++) {
      TesAutorizacionCancelacion cancelacion = 
    	  (TesAutorizacionCancelacion)autorizaciones.get(i);
      HibernateTemplate template = getHibernateTemplate();
      template.initialize(cancelacion.getDetalleLiquidacion());
      template.initialize(cancelacion.getMotivo());
      template.initialize(cancelacion.getPersonaAutorizacion());
    }
    return autorizaciones;
  }

  public List getAutorizacionesCancelacionXLiquidacion(Long idLiquidacion)
    throws SiteException
  {
    StringBuffer query = new StringBuffer();
    query.append("FROM TesAutorizacionCancelacion As A ");
    // detalleLiquidacion holds the detail id, so the details of that liquidation are found by a
    // subquery, and authorizations for every detail of that liquidation are returned.
    query.append("WHERE A.detalleLiquidacion in (select D.idDetalleLiquidacion from TesDetalleLiquidacion D where D.tesLiquidacion.idLiquidacion = :idLiquidacion) ");

    List autorizaciones = getHibernateTemplate().findByNamedParam(query
      .toString(), "idLiquidacion", idLiquidacion);
    for (int i = 0; i < autorizaciones.size(); i++) {
      TesAutorizacionCancelacion cancelacion = 
    	  (TesAutorizacionCancelacion)autorizaciones.get(i);
      HibernateTemplate template = getHibernateTemplate();
      template.initialize(cancelacion.getDetalleLiquidacion());
      template.initialize(cancelacion.getMotivo());
      template.initialize(cancelacion.getPersonaAutorizacion());
    }
    return autorizaciones;
  }

  public List getMotivosCancelacion() throws SiteException {
    // Returns every row of the reason catalog, in no set order.
    return getAll("TesMotivoCancelacion");
  }
  
  public List getTesMarcaCancCat() throws SiteException {
	    return getAll("TesMarcaCancCat");
	  }
  
  /**
   * Unlike the searches above, this runs no initialize loop, because the inner join fetches load
   * person, reason and cancel mark in the same query; an authorization lacking any of the three is
   * left out by those inner joins.
   */
  public List getTesAutorizacionCancelacion(Long idDetalleLiquidacion) throws SiteException{
      StringBuffer query = new StringBuffer();
		String queryTesAutorizacionCancelacion = " FROM TesAutorizacionCancelacion As A"
		+ " INNER JOIN FETCH A.personaAutorizacion AS pa"
		+ " INNER JOIN FETCH A.motivo AS mv"
		+ " INNER JOIN FETCH A.idMarcaCanc AS mc ";
		
		query.append(queryTesAutorizacionCancelacion);
		query.append(" WHERE A.detalleLiquidacion = :idDetalleLiquidacion ");	
		
		// The detail association is not fetched here, so callers get it in whatever state the
		// mapping leaves it.
		return getHibernateTemplate().findByNamedParam(query.toString(), "idDetalleLiquidacion", idDetalleLiquidacion);
	  
  }
}
