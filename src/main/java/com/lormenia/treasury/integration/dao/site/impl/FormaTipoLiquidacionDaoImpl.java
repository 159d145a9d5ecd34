package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.dao.site.FormaTipoLiquidacionDao;
import com.lormenia.treasury.integration.model.TesFormaLiquidacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Formas y tipos de liquidacion, y la matriz de liquidacion por operacion, forma y tipo.
 * Las listas de claves vacias regresan una lista vacia sin consultar, porque "in ()" no es HQL
 * valido.
 */
public class FormaTipoLiquidacionDaoImpl extends BaseDaoImpl implements FormaTipoLiquidacionDao {

	/** Operacion 9/300 es recibimos y 10/300 entregamos, como TesDetalleLiquidacion.isRecibimos. */
	private static final Integer OPERACION_RECIBIMOS = new Integer(9);
	private static final Integer OPERACION_ENTREGAMOS = new Integer(10);
	private static final Integer SUBCLAVE_OPERACION = new Integer(300);

	public List getFormasLiquidacion() throws SiteException {
		return getHibernateTemplate().find("from TesFormaLiquidacion as F order by F.claveFormaLiquidacion");
	}

	/**
	 * @param claves claves de forma de liquidacion (String), como las del bean
	 *        mapaFormasLiquidacionXTipoConsulta
	 */
	public List getFormasLiquidacion(List claves) throws SiteException {
		if (claves == null || claves.isEmpty()) {
			return new ArrayList();
		}
		return getHibernateTemplate().findByNamedParam(
				"from TesFormaLiquidacion as F where F.claveFormaLiquidacion in (:claves) order by F.claveFormaLiquidacion",
				"claves", claves);
	}

	/**
	 * Regresa null cuando la clave no existe.
	 */
	public TesFormaLiquidacion getFormasLiquidacion(String claveFormaLiquidacion) throws SiteException {
		return (TesFormaLiquidacion) getById(TesFormaLiquidacion.class, claveFormaLiquidacion);
	}

	public List getTiposLiquidacion() throws SiteException {
		return getHibernateTemplate().find("from TesTipoFormaLiquidacion as T "
				+ "order by T.comp_id.claveFormaLiquidacion, T.comp_id.claveTipoLiquidacion");
	}

	public List getTiposLiquidacionXFormaLiquidacion(List claves) throws SiteException {
		if (claves == null || claves.isEmpty()) {
			return new ArrayList();
		}
		return getHibernateTemplate().findByNamedParam("from TesTipoFormaLiquidacion as T "
				+ "where T.comp_id.claveFormaLiquidacion in (:claves) "
				+ "order by T.comp_id.claveFormaLiquidacion, T.comp_id.claveTipoLiquidacion", "claves", claves);
	}

	public List getTiposLiquidacionXFormaLiquidacion(String claveFormaLiquidacion) throws SiteException {
		return getHibernateTemplate().findByNamedParam("from TesTipoFormaLiquidacion as T "
				+ "where T.comp_id.claveFormaLiquidacion = :clave order by T.comp_id.claveTipoLiquidacion",
				"clave", claveFormaLiquidacion);
	}

	/**
	 * Matrices activas de la operacion (entregamos 10/300, si no recibimos 9/300) con la forma y el
	 * tipo de liquidacion dados.
	 */
	public List getMatrizXOperacionFormaTipoLiquidacion(boolean entregamos, String claveFormaLiquidacion,
			String claveTipoLiquidacion) throws SiteException {
		return getMatrizXOperacionFormaTipoLiquidacion(entregamos, claveFormaLiquidacion, claveTipoLiquidacion, null);
	}

	/**
	 * Como la anterior, limitada a la divisa de la matriz idMatriz (el delegate la usa al cambiar la
	 * forma de liquidacion de un detalle); sin idMatriz no se limita la divisa.
	 */
	public List getMatrizXOperacionFormaTipoLiquidacion(boolean entregamos, String claveFormaLiquidacion,
			String claveTipoLiquidacion, Long idMatriz) throws SiteException {
		List nombres = new ArrayList();
		List valores = new ArrayList();
		nombres.add("claveFormaLiquidacion");
		valores.add(claveFormaLiquidacion);
		nombres.add("claveTipoLiquidacion");
		valores.add(claveTipoLiquidacion);
		return findMatrices(entregamos,
				"and A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion = :claveFormaLiquidacion "
						+ "and A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion = :claveTipoLiquidacion ",
				nombres, valores, idMatriz);
	}

	/**
	 * Matrices activas de la operacion en la divisa de la matriz idMatriz (todas las divisas si es
	 * null).
	 */
	public List getMatrizXDivisa(boolean entregamos, Long idMatriz) throws SiteException {
		return findMatrices(entregamos, "", new ArrayList(), new ArrayList(), idMatriz);
	}

	/**
	 * Matrices activas de la operacion (entregamos 10/300, si no recibimos 9/300) con las condiciones
	 * dadas y sus parametros, limitadas a la divisa de la matriz idMatriz si no es null.
	 */
	private List findMatrices(boolean entregamos, String condiciones, List nombres, List valores, Long idMatriz) {
		StringBuffer query = new StringBuffer("from TesMatriz as A ");
		query.append("where A.tesOperacion.comp_id.claveOperacion = :claveOperacion ");
		query.append("and A.tesOperacion.comp_id.subclaveOperacion = :subclaveOperacion ");
		query.append("and A.tesCuentaBancoTipoLiquidacion.status = :status ");
		query.append(condiciones);
		nombres.add("claveOperacion");
		valores.add(entregamos ? OPERACION_ENTREGAMOS : OPERACION_RECIBIMOS);
		nombres.add("subclaveOperacion");
		valores.add(SUBCLAVE_OPERACION);
		nombres.add("status");
		valores.add("ACTI");
		if (idMatriz != null) {
			query.append("and A.scDivisa.idDivisa in ");
			query.append("(select M.scDivisa.idDivisa from TesMatriz as M where M.idMatriz = :idMatriz) ");
			nombres.add("idMatriz");
			valores.add(idMatriz);
		}
		query.append("order by A.mnemonico");
		return getHibernateTemplate().findByNamedParam(query.toString(),
				(String[]) nombres.toArray(new String[nombres.size()]), valores.toArray());
	}
}
