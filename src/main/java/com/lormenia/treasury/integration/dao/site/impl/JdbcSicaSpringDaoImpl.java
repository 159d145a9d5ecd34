package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.JdbcSicaSpringDao;

import java.sql.Types;

import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.object.SqlUpdate;

/**
 * @see com.lormenia.treasury.integration.dao.site.JdbcSicaSpringDao
 */
public class JdbcSicaSpringDaoImpl extends JdbcDaoSupport implements JdbcSicaSpringDao {

	/**
	 * Regresa a pendiente, del lado de SICA, el detalle del deal que SITE regresa a pendiente en
	 * JdbcSiteSpringDaoImpl.regresoPendienteDetalle: la posicion del deal ligada al detalle de
	 * liquidacion y el deal mismo.
	 * 
	 * @param idDeal numero de orden de SITE, que es el id del deal en SICA
	 * @param idDetalle id del detalle de liquidacion (SC_DEAL_DETALLE.ID_LIQUIDACION_DETALLE)
	 * @return "SICA: OK" o el motivo por el que no se regreso a pendiente
	 */
	public String regresoPendienteDetalle(String idDeal, long idDetalle) throws SiteException {
		try {
			Long deal = new Long(idDeal.trim());
			SqlUpdate updDetalle = new SqlUpdate(getDataSource(),
					"UPDATE SC_DEAL_DETALLE SET STATUS_DETALLE_DEAL = ? WHERE ID_DEAL = ? AND ID_LIQUIDACION_DETALLE = ?",
					new int[] { Types.VARCHAR, Types.NUMERIC, Types.NUMERIC });
			int detalles = updDetalle.update(new Object[] { SiteConstants.SOLICITUD_PENDIENTE, deal,
					new Long(idDetalle) });
			if (detalles == 0) {
				return "SICA: No se encontro el detalle " + idDetalle + " en el deal " + idDeal + ".";
			}
			SqlUpdate updDeal = new SqlUpdate(getDataSource(),
					"UPDATE SC_DEAL SET STATUS_DEAL = ? WHERE ID_DEAL = ?", new int[] { Types.VARCHAR, Types.NUMERIC });
			updDeal.update(new Object[] { SiteConstants.SOLICITUD_PENDIENTE, deal });
			return "SICA: OK";
		} catch (Exception e) {
			throw new SiteException("SICA: " + e.getMessage(), e);
		}
	}
}
