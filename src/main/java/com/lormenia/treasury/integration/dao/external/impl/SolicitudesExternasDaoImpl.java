/*
 * Hibernate-backed data access for liquidation requests (TesLiquidacion) and their detail rows
 * (TesDetalleLiquidacion), reached through the HibernateTemplate inherited from BaseDaoImpl.
 * Methods save and update these entities, look them up by id or by numeroOrden, and copy them into
 * the Liquidacion and DetalleLiquidacion objects that callers receive. The block, unblock, cancel
 * and mark methods move the status strings ("LIQD", "BLOQ", "CANC", "PEND", "TRAN") and the
 * marcadoCancelacion codes from SiteConstants between states. Lookups force-load the cliente,
 * promotor and direccion associations before returning, so those values can be read later.
 */
package com.lormenia.treasury.integration.dao.external.impl;

import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.dom.common.Liquidacion;
import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.integration.dao.external.SolicitudesExternasDao;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.model.Liquidable;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;
import org.springframework.orm.hibernate.HibernateTemplate;

/**
 * Implementación de SolicitudesExternasDao
 * 
 */
public class SolicitudesExternasDaoImpl extends BaseDaoImpl implements
		SolicitudesExternasDao {
	/**
	 * General debug logger; each message carries the value it prints.
	 */
	private static final Log LOG = LogFactory
			.getLog(SolicitudesExternasDaoImpl.class);

	/**
	 * Separate log4j logger named "MovsLog", used only when a request is added, so those events
	 * can be routed apart from LOG.
	 */
	private static final Logger loggerMovs = Logger.getLogger("MovsLog");

	/**
	 * Saves a new request and returns the identifier that Hibernate generated; the cast fails with
	 * ClassCastException if the mapped id is not a Long.
	 */
	public Long agregarSolicitud(TesLiquidacion tesLiquidacion)
			throws ExternalSiteException {

		LOG.debug("TesLiquidacion: " + tesLiquidacion);

		Long idLiquidacion = (Long) getHibernateTemplate().save(tesLiquidacion);

		LOG.debug("idLiquidacion: " + idLiquidacion.toString());

		// Writes one pipe-delimited line, for example
		// "agregaSolicitudEnDao|orden:|A100|idLiquidacion:|45", which keeps the order number and
		// new id easy to split.
		loggerMovs.debug("agregaSolicitudEnDao|orden:|"
				+ tesLiquidacion.getNumeroOrden() + "|idLiquidacion:|"
				+ idLiquidacion);

		return idLiquidacion;
	}

	/**
	 * Writes the given instance's current state with a plain update; no status or detail checks
	 * are made here.
	 */
	public void actualizarSolicitud(TesLiquidacion tesLiquidacion)
			throws ExternalSiteException {

		LOG.debug("TesLiquidacion: " + tesLiquidacion);

		getHibernateTemplate().update(tesLiquidacion);

	}

	/**
	 * Saves the new detail, then updates the parent in the same call, so changes already made to
	 * the parent in memory are written together with the detail; returns the detail's generated
	 * id.
	 */
	public Long agregarDetalleSolicitud(
			TesDetalleLiquidacion tesDetalleLiquidacion,
			TesLiquidacion liquidacion) throws ExternalSiteException {

		Long idDetalleLiquidacion = (Long) getHibernateTemplate().save(tesDetalleLiquidacion);
		getHibernateTemplate().update(liquidacion);

		return idDetalleLiquidacion;
	}

	/**
	 * Saves only the detail; the parent liquidation is not touched.
	 */
	public Long agregarDetalleSolicitud(
			TesDetalleLiquidacion tesDetalleLiquidacion)
			throws ExternalSiteException {

		return (Long) getHibernateTemplate().save(tesDetalleLiquidacion);
	}

	/**
	 * Loads a liquidation by primary key, widening the int to Long, and returns a new Liquidacion
	 * built field by field, with one DetalleLiquidacion per stored detail.
	 */
	public Liquidacion findTesLiquidacion(int idLiquidacion)
			throws ExternalSiteException {

		Long idLiquidacionLong = new Long(idLiquidacion);

		TesLiquidacion tesLiquidacion = (TesLiquidacion) getHibernateTemplate()
				.get(TesLiquidacion.class, idLiquidacionLong);

		// get returns null when no row has that key, so a missing id surfaces as an
		// ExternalSiteException instead of a null result.
		if (tesLiquidacion == null)
			throw new ExternalSiteException("La Liquidación con id "
					+ idLiquidacionLong + " no existe. Revise los parámetros.");

		// initialize forces the lazy cliente and promotor proxies to load; direccion is optional
		// and is initialized only when present.
		HibernateTemplate template = getHibernateTemplate();
		template.initialize(tesLiquidacion.getCliente());
		template.initialize(tesLiquidacion.getPromotor());
		if (tesLiquidacion.getDireccion() != null) {
			template.initialize(tesLiquidacion.getDireccion());
		}

		LOG.debug("tesLiquidacion - " + tesLiquidacion);

		Liquidacion sicaTesLiquidacion = new Liquidacion();

		sicaTesLiquidacion.setFacturaAnticipada(tesLiquidacion
				.getFacturaAnticipada());
		sicaTesLiquidacion.setFechaIngreso(tesLiquidacion.getFechaIngreso());
		// Only the person ids of cliente and promotor are copied, so both associations must be
		// non-null here.
		sicaTesLiquidacion.setIdPersonaCliente(tesLiquidacion.getCliente()
				.getIdPersona());
		sicaTesLiquidacion.setIdPersonaPromotor(tesLiquidacion.getPromotor()
				.getIdPersona());
		sicaTesLiquidacion.setLiquidacionAnticipada(tesLiquidacion
				.getLiquidacionAnticipada());
		sicaTesLiquidacion.setNumeroOrden(tesLiquidacion.getNumeroOrden());
		sicaTesLiquidacion.setStatus(tesLiquidacion.getStatus());
		sicaTesLiquidacion.setIdLiquidacion(tesLiquidacion.getIdLiquidacion());
		sicaTesLiquidacion.setCompra(tesLiquidacion.isCompra());
		sicaTesLiquidacion.setFechaValor(tesLiquidacion.getFechaValor());
		sicaTesLiquidacion.setTomaEnFirme(tesLiquidacion.getTomaEnFirme());
		sicaTesLiquidacion.setComprobanteRequerido(tesLiquidacion
				.getComprobanteRequerido());
		// The canal association is reduced to its id.
		sicaTesLiquidacion.setCanal(tesLiquidacion.getCanal().getIdCanal());
		sicaTesLiquidacion.setTipoFechaValor(tesLiquidacion
				.getTipoFechaValor());

		// A null or empty detail set yields an empty HashSet, so the result never carries a null
		// detail set.
		Set detalles = tesLiquidacion.getTesDetalleLiquidacions();
		Set sicaDetalles = new HashSet();

		if (detalles != null && !detalles.isEmpty()) {
			Iterator itDet = detalles.iterator();
			while (itDet.hasNext()) {
				TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) itDet
						.next();

				DetalleLiquidacion sicaTesDetalleLiquidacion = new DetalleLiquidacion();
				// The detail's own idDetalleLiquidacion is not copied in this mapping; the matriz
				// is reduced to its id.
				sicaTesDetalleLiquidacion.setIdMatriz(tesDetalleLiquidacion
						.getTesMatriz().getIdMatriz());
				sicaTesDetalleLiquidacion
						.setMontoMonedaNacional(tesDetalleLiquidacion
								.getMontoMonedaNacional());
				sicaTesDetalleLiquidacion.setMontoDivisa(tesDetalleLiquidacion
						.getMontoDivisa());
				sicaTesDetalleLiquidacion
						.setUsaMensajeria(tesDetalleLiquidacion
								.isUsaMensajeria());
				sicaTesDetalleLiquidacion
						.setNumeroDocumentoCliente(tesDetalleLiquidacion
								.getNumeroDocumentoCliente());
				// Observaciones come from the parent liquidation, so every detail in the result
				// carries the same text.
				sicaTesDetalleLiquidacion.setObservaciones(tesDetalleLiquidacion
						.getTesLiquidacion().getObservaciones());
				sicaTesDetalleLiquidacion.setStatus(tesDetalleLiquidacion
						.getStatus());
				sicaTesDetalleLiquidacion.setTipoCambio(tesDetalleLiquidacion
						.getTipoCambio());

				sicaDetalles.add(sicaTesDetalleLiquidacion);
			}
		}

		sicaTesLiquidacion.setDetallesLiquidacion(sicaDetalles);

		LOG.debug("sicaTesLiquidacion - " + sicaTesLiquidacion);

		return sicaTesLiquidacion;
	}

	/**
	 * Returns the entity itself, not a copy, for the first row whose numeroOrden matches; the
	 * query has no ORDER BY, so when several rows share the number, which one comes first is not
	 * fixed.
	 */
	public TesLiquidacion findTesLiquidacion(String numeroOrden)
			throws ExternalSiteException {

		TesLiquidacion liq = null;

		List l = getHibernateTemplate().findByNamedParam(
				"from TesLiquidacion as T where T.numeroOrden=:numeroOrden",
				"numeroOrden", numeroOrden);

		// An empty result raises ExternalSiteException rather than returning null.
		if (l == null || l.size() < 1)
			throw new ExternalSiteException(
					"No existe liquidación con número de orden " + numeroOrden);

		liq = (TesLiquidacion) l.get(0);
		HibernateTemplate template = getHibernateTemplate();
		template.initialize(liq.getCliente());
		template.initialize(liq.getPromotor());
		if (liq.getDireccion() != null) {
			template.initialize(liq.getDireccion());
		}

		return liq;
	}

	/**
	 * Looks up a detail, not a liquidation, by its id and returns its status string as stored,
	 * without trimming.
	 */
	public String getStatusSolicitud(int idDetalleLiquidacion)
			throws ExternalSiteException {

		Long idDetalleLiqLong = new Long(idDetalleLiquidacion);

		TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) getHibernateTemplate()
				.get(TesDetalleLiquidacion.class, idDetalleLiqLong);

		if (tesDetalleLiquidacion == null)
			throw new ExternalSiteException(
					"El Detalle de  Liquidación con id " + idDetalleLiqLong
							+ " no existe. Revise los parámetros.");

		LOG.debug("tesDetalleLiquidacion - " + tesDetalleLiquidacion);

		String status = tesDetalleLiquidacion.getStatus();

		LOG.debug("status - " + status);

		return status;

	}

	/**
	 * Sets the parent status to "BLOQ" and updates it, unless no detail is "LIQD" and the request
	 * was entered today; in that case it throws, pointing the caller to cancellation instead. The
	 * details' own statuses are not changed.
	 */
	public void bloquearSolicitud(TesLiquidacion liquidacion)
			throws ExternalSiteException {
		boolean detallesLiquidados = false;
		Iterator itIns = liquidacion.getTesDetalleLiquidacions().iterator();

		while (itIns.hasNext()) {
			TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) itIns
					.next();
			// Status is trimmed before comparing, so padded values such as "LIQD " still count as
			// liquidated.
			if ("LIQD".equals(tesDetalleLiquidacion.getStatus().trim())) {
				detallesLiquidados = true;
			}
		}

		if (!detallesLiquidados) {
			// Sin detalles liquidados y capturado el mismo dia: se cancela en
			// lugar de bloquearse
			Calendar hoy = Calendar.getInstance();
			Calendar fechaCreacion = Calendar.getInstance();

			fechaCreacion.setTime(liquidacion.getFechaIngreso());
			// Year and DAY_OF_YEAR are compared in the default time zone, ignoring time of day;
			// entered at 08:00 today with all details "PEND" throws, while entered yesterday is
			// blocked.
			if (hoy.get(Calendar.YEAR) == fechaCreacion.get(Calendar.YEAR)
					&& hoy.get(Calendar.DAY_OF_YEAR) == fechaCreacion
							.get(Calendar.DAY_OF_YEAR)) {
				throw new ExternalSiteException(
						"El deal no tiene detalles liquidados por lo que puede ser cancelado");
			}
		}

		liquidacion.setStatus("BLOQ");

		getHibernateTemplate().update(liquidacion);
	}

	/**
	 * Clears the block marks on the details and on the parent, then updates the parent; the
	 * parent's status field itself is not changed here.
	 */
	public void desbloquearSolicitud(TesLiquidacion liquidacion)
			throws ExternalSiteException {
		Set detalles = liquidacion.getTesDetalleLiquidacions();
		if (detalles != null && !detalles.isEmpty()) {
			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) i.next();
				// A detail whose block was only requested just has its mark cleared and its
				// modification date set.
				if (detalle.getMarcadoCancelacion().intValue() == SiteConstants.DET_SOLICITA_BLOQUEO) {
					detalle.setMarcadoCancelacion(new Integer(SiteConstants.DET_NO_MARCADO_CANCELACION));
					detalle.setFechaUltimaModificacion(new Date());
				}

				// A detail whose block was authorized also swaps status and statusAnterior: status
				// "BLOQ" with statusAnterior "PEND" becomes status "PEND" with statusAnterior
				// "BLOQ".
				if (detalle.getMarcadoCancelacion().intValue() == SiteConstants.DET_AUTORIZADO_BLOQUEO) {
					detalle.setMarcadoCancelacion(new Integer(SiteConstants.DET_NO_MARCADO_CANCELACION));
					detalle.setFechaUltimaModificacion(new Date());
					String statusAnterior = detalle.getStatusAnterior();
					detalle.setStatusAnterior(detalle.getStatus());
					detalle.setStatus(statusAnterior);
				}
			}
		}

		// The parent's mark is reset whether or not any detail was changed, and whether or not the
		// detail set is empty.
		liquidacion.setMarcadoCancelacion(new Integer(SiteConstants.DET_NO_MARCADO_CANCELACION));
		getHibernateTemplate().update(liquidacion);
	}

	/**
	 * Loads the request by id and sets only the parent status to "CANC" on the loaded instance;
	 * the details keep their status and mark.
	 */
	public void cancelarSolicitud(int idLiquidacion)
			throws ExternalSiteException {

		Long idLiquidacionLong = new Long(idLiquidacion);

		TesLiquidacion modelTesLiquidacion = (TesLiquidacion) getHibernateTemplate().get(
				TesLiquidacion.class, idLiquidacionLong);

		if (modelTesLiquidacion == null) {
			throw new ExternalSiteException(
					"No existe solicitud de liquidación con identificador "
							+ idLiquidacionLong);
		} else {

			// Every detail is checked before the status changes, so a single "LIQD" detail aborts
			// without changing anything.
			Iterator itIns = modelTesLiquidacion.getTesDetalleLiquidacions()
					.iterator();

			while (itIns.hasNext()) {
				TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) itIns
						.next();
				if ("LIQD".equals(tesDetalleLiquidacion.getStatus().trim()))
					throw new ExternalSiteException(
							"La solicitud de liquidación con identificador "
									+ idLiquidacionLong
									+ " tiene algún detalle ya liquidado");
			}
			modelTesLiquidacion.setStatus("CANC");
		}

	}

	/**
	 * Cancels an already loaded request by setting each detail to "CANC" with the
	 * authorized-cancellation mark, then the parent, and updates the parent.
	 */
	public void cancelarSolicitud(TesLiquidacion modelTesLiquidacion)
			throws ExternalSiteException {

		if (modelTesLiquidacion == null) {
			throw new ExternalSiteException(
					"No existe solicitud de liquidación");
		} else {

			Iterator itIns = modelTesLiquidacion.getTesDetalleLiquidacions()
					.iterator();

			while (itIns.hasNext()) {
				TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) itIns
						.next();
				// Marking happens inside the same loop as the check, so details visited before a
				// "LIQD" one are already changed in memory when the exception is thrown; set
				// iteration order decides which ones, and the parent update is skipped.
				if ("LIQD".equals(tesDetalleLiquidacion.getStatus().trim())) {
					throw new ExternalSiteException(
							"La solicitud de liquidación con numero de orden "
									+ modelTesLiquidacion.getNumeroOrden()
									+ " tiene algún detalle ya liquidado");
				} else {
					tesDetalleLiquidacion.setStatus("CANC");
					tesDetalleLiquidacion.setMarcadoCancelacion(new Integer(SiteConstants.DET_AUTORIZADO_CANCELACION));
				}
			}
			modelTesLiquidacion.setStatus("CANC");
			getHibernateTemplate().update(modelTesLiquidacion);
		}
	}

	/**
	 * Loads a detail by id and marks it "CANC" with the authorized-cancellation mark unless it is
	 * "LIQD"; a missing id or a "LIQD" status throws.
	 */
	public void cancelaDetalleSolicitud(int idDetalleSolicitud)
			throws ExternalSiteException {

		Long idDetalleSolLong = new Long(idDetalleSolicitud);

		TesDetalleLiquidacion modelTesDetalleLiquidacion = (TesDetalleLiquidacion) getHibernateTemplate()
				.get(TesDetalleLiquidacion.class, idDetalleSolLong);

		if (modelTesDetalleLiquidacion == null) {
			throw new ExternalSiteException(
					"No existe detalle de solicitud de liquidacion con identificador"
							+ idDetalleSolLong);
		} else {
			if (!"LIQD"
					.equals(modelTesDetalleLiquidacion.getStatus().trim())) {
				modelTesDetalleLiquidacion.setStatus("CANC");
				modelTesDetalleLiquidacion.setMarcadoCancelacion(new Integer(SiteConstants.DET_AUTORIZADO_CANCELACION));
			} else {
				throw new ExternalSiteException(
						"El detalle de solicitud de liquidación con el identificador "
								+ idDetalleSolicitud + " ya fue liquidada");
			}
		}
	}

	/**
	 * Same rule as the id-based overload, applied to a detail the caller already holds, followed
	 * by an explicit update.
	 */
	public void cancelaDetalleSolicitud(
			TesDetalleLiquidacion tesDetalleLiquidacion)
			throws ExternalSiteException {
		if (tesDetalleLiquidacion == null) {
			throw new ExternalSiteException(
					"Se recibio un detalle nulo para ser cancelado.");
		}

		if (!"LIQD".equals(tesDetalleLiquidacion.getStatus().trim())) {
			tesDetalleLiquidacion.setStatus("CANC");
			tesDetalleLiquidacion.setMarcadoCancelacion(new Integer(SiteConstants.DET_AUTORIZADO_CANCELACION));
			getHibernateTemplate().update(tesDetalleLiquidacion);
		} else {
			throw new ExternalSiteException(
					"El detalle de solicitud de liquidación con el identificador "
							+ tesDetalleLiquidacion.getIdDetalleLiquidacion()
							+ " ya fue liquidada");
		}
	}

	/**
	 * A request is cancelable only if its parent is not "LIQD", its ScDeal (the deal whose idDeal
	 * equals the request's numeroOrden) was captured today or later, and no detail is "LIQD",
	 * "BLOQ" or "TRAN".
	 */
	public boolean isLiquidacionCancelable(TesLiquidacion tesLiquidacion)
			throws ExternalSiteException {
		boolean cancelable = true;
		if ("LIQD".equals(tesLiquidacion.getStatus().trim())) {
			return false;
		}

		ScDeal deal = null;
		StringBuffer query = new StringBuffer();

		query.append(" FROM ScDeal As A ");
		query.append(" WHERE A.idDeal = :numeroOrden ");

		List solicitudes = getHibernateTemplate().findByNamedParam(query.toString(),
				"numeroOrden", tesLiquidacion.getNumeroOrden());

		if (solicitudes != null && solicitudes.size() > 0
				&& solicitudes.get(0) != null) {
			deal = (ScDeal) solicitudes.get(0);
		}

		// A missing deal is an error, not a false result.
		if (deal == null) {
			throw new ExternalSiteException("No existe deal con número de orden "
					+ tesLiquidacion.getNumeroOrden());
		}

		// Compara solo la fecha de captura del deal contra la fecha actual
		Calendar fechaIngreso = Calendar.getInstance();
		fechaIngreso.setTime(deal.getFechaCaptura());

		Calendar fechaActual = Calendar.getInstance();
		// Both calendars are truncated to midnight so the comparison works by day: captured
		// yesterday at 23:59 and checked today at 00:01 gives today's midnight after yesterday's,
		// so the method returns false.
		fechaIngreso.set(Calendar.HOUR_OF_DAY, 0);
		fechaActual.set(Calendar.HOUR_OF_DAY, 0);
		fechaIngreso.set(Calendar.MINUTE, 0);
		fechaActual.set(Calendar.MINUTE, 0);
		fechaIngreso.set(Calendar.SECOND, 0);
		fechaActual.set(Calendar.SECOND, 0);
		fechaIngreso.set(Calendar.MILLISECOND, 0);
		fechaActual.set(Calendar.MILLISECOND, 0);

		if (fechaActual.after(fechaIngreso)) { // solo los cancela en el mismo
			// dia
			return false;
		}

		Set detalles = tesLiquidacion.getTesDetalleLiquidacions();
		if (detalles != null && !detalles.isEmpty()) {
			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) i
						.next();
				// Detail statuses are compared as stored, without trimming; the loop stops at the
				// first blocking status.
				if ("LIQD".equals(detalle.getStatus())
						|| "BLOQ".equals(detalle.getStatus())
						|| "TRAN".equals(detalle.getStatus())) {
					cancelable = false;
					break;
				}
			}
		}

		return cancelable;
	}

	// Regresa true si algun detalle tiene folio de factura
	public boolean isLiquidacionFacturada(TesLiquidacion tesLiquidacion)
			throws ExternalSiteException {
		// Stops at the first detail with a positive folio; a null or zero folio does not count as
		// invoiced, and a null or empty set gives false.
		boolean facturada = false;
		Set detalles = tesLiquidacion.getTesDetalleLiquidacions();
		if (detalles != null && !detalles.isEmpty()) {
			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) i
						.next();
				if (detalle.getFolioFacturaComprobante() != null
						&& detalle.getFolioFacturaComprobante() > 0) {
					facturada = true;
					break;
				}
			}
		}
		return facturada;
	}

	/**
	 * Marca un detalle o una liquidacion para que puedan ser cancelados
	 * 
	 * @throws ExternalSiteException
	 */
	public void marcarParaCancelacion(Liquidable tesLiquidacionODetalle,
			Integer tipoCancelacion) throws ExternalSiteException {
		// One timestamp is shared by every detail marked in this call.
		Date fechaSolicitudCancelacion = new Date();
		if (tesLiquidacionODetalle instanceof TesLiquidacion) {
			TesLiquidacion liq = (TesLiquidacion) tesLiquidacionODetalle;
			Set detalles = liq.getTesDetalleLiquidacions();
			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) i
						.next();
				// Only details in "PEND" or "TRAN" receive the mark; others, including "LIQD", are
				// left alone.
				if (detalle.getStatus().equals("PEND")
						|| detalle.getStatus().equals("TRAN")) {
					detalle.setMarcadoCancelacion(tipoCancelacion);
					detalle.setFechaUltimaModificacion(fechaSolicitudCancelacion);
				}
			}

			// The parent is marked only while its own status is "PEND", and its modification date
			// is not set.
			if (liq.getStatus().equals("PEND")) {
				liq.setMarcadoCancelacion(tipoCancelacion);
			}
		} else if (tesLiquidacionODetalle instanceof TesDetalleLiquidacion) {
			// A single detail is marked regardless of its status.
			TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) tesLiquidacionODetalle;
			detalle.setMarcadoCancelacion(tipoCancelacion);
			detalle.setFechaUltimaModificacion(fechaSolicitudCancelacion);
		} else {
			throw new ExternalSiteException(
					"Solo es posible solicitar la cancelación de una liquidación, o de alguno de sus detalles");
		}

		// Only the object passed in is updated, either the liquidation or the single detail.
		getHibernateTemplate().update(tesLiquidacionODetalle);

	}

	/**
	 * Returns a Liquidacion copy for every request with the given numeroOrden; unlike
	 * findTesLiquidacion(String), no match yields an empty list instead of an exception.
	 */
	public List getLiquidacionesXNumeroOrden(String numeroOrden)
			throws ExternalSiteException {
		StringBuffer query = new StringBuffer();
		List resultado = new ArrayList();

		query.append(" FROM TesLiquidacion As A ");
		query.append(" WHERE A.numeroOrden = :numeroOrden ");

		List solicitudes = getHibernateTemplate().findByNamedParam(
				query.toString(), "numeroOrden", numeroOrden);

		// A first pass loads the lazy associations of every result before any copy is built.
		for (int i = 0; i < solicitudes.size(); i++) {
			TesLiquidacion solicitud = (TesLiquidacion) solicitudes.get(i);
			HibernateTemplate template = getHibernateTemplate();
			template.initialize(solicitud.getCliente());
			template.initialize(solicitud.getPromotor());
			template.initialize(solicitud.getDireccion());
		}

		Liquidacion sicaTesLiquidacion = null;
		TesLiquidacion tesLiquidacion = null;

		for (int i = 0; i < solicitudes.size(); i++) {
			tesLiquidacion = (TesLiquidacion) solicitudes.get(i);

			sicaTesLiquidacion = new Liquidacion();

			sicaTesLiquidacion.setFacturaAnticipada(tesLiquidacion
					.getFacturaAnticipada());
			sicaTesLiquidacion.setFechaIngreso(tesLiquidacion.getFechaIngreso());
			sicaTesLiquidacion.setIdPersonaCliente(tesLiquidacion.getCliente()
					.getIdPersona());
			sicaTesLiquidacion.setIdPersonaPromotor(tesLiquidacion
					.getPromotor().getIdPersona());
			sicaTesLiquidacion.setLiquidacionAnticipada(tesLiquidacion
					.getLiquidacionAnticipada());
			sicaTesLiquidacion.setNumeroOrden(tesLiquidacion.getNumeroOrden());
			sicaTesLiquidacion.setStatus(tesLiquidacion.getStatus());
			sicaTesLiquidacion.setIdLiquidacion(tesLiquidacion.getIdLiquidacion());
			sicaTesLiquidacion.setCompra(tesLiquidacion.isCompra());
			sicaTesLiquidacion.setFechaValor(tesLiquidacion.getFechaValor());
			sicaTesLiquidacion.setTomaEnFirme(tesLiquidacion.getTomaEnFirme());
			sicaTesLiquidacion.setComprobanteRequerido(tesLiquidacion
					.getComprobanteRequerido());
			sicaTesLiquidacion
					.setCanal(tesLiquidacion.getCanal().getIdCanal());
			sicaTesLiquidacion.setTipoFechaValor(tesLiquidacion
					.getTipoFechaValor());

			Set detalles = tesLiquidacion.getTesDetalleLiquidacions();
			Set sicaDetalles = new HashSet();

			if (detalles != null && !detalles.isEmpty()) {
				Iterator itDet = detalles.iterator();
				while (itDet.hasNext()) {
					TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) itDet
							.next();

					DetalleLiquidacion sicaTesDetalleLiquidacion = new DetalleLiquidacion();
					// Unlike findTesLiquidacion(int), each detail copy here also carries its
					// idDetalleLiquidacion.
					sicaTesDetalleLiquidacion
							.setIdDetalleLiquidacion(tesDetalleLiquidacion
									.getIdDetalleLiquidacion());
					sicaTesDetalleLiquidacion
							.setIdMatriz(tesDetalleLiquidacion.getTesMatriz()
									.getIdMatriz());
					sicaTesDetalleLiquidacion
							.setMontoMonedaNacional(tesDetalleLiquidacion
									.getMontoMonedaNacional());
					sicaTesDetalleLiquidacion.setMontoDivisa(tesDetalleLiquidacion
							.getMontoDivisa());
					sicaTesDetalleLiquidacion
							.setUsaMensajeria(tesDetalleLiquidacion
									.isUsaMensajeria());
					sicaTesDetalleLiquidacion
							.setNumeroDocumentoCliente(tesDetalleLiquidacion
									.getNumeroDocumentoCliente());
					sicaTesDetalleLiquidacion.setObservaciones(tesDetalleLiquidacion
							.getTesLiquidacion().getObservaciones());
					sicaTesDetalleLiquidacion
							.setStatus(tesDetalleLiquidacion.getStatus());
					sicaTesDetalleLiquidacion.setTipoCambio(tesDetalleLiquidacion
							.getTipoCambio());

					sicaDetalles.add(sicaTesDetalleLiquidacion);
				}
			}

			sicaTesLiquidacion.setDetallesLiquidacion(sicaDetalles);

			resultado.add(sicaTesLiquidacion);
		}

		return resultado;
	}

	/**
	 * Hace un refresh sobre el objeto
	 * 
	 * @param obj
	 * @throws ExternalSiteException
	 */
	public void refresh(Object obj) throws ExternalSiteException {
		// Re-reads the object's state from the database, overwriting any unsaved in-memory changes
		// on it.
		getHibernateTemplate().refresh(obj);
	}

	/**
	 * Regresa los detalles contraparte de una liquidacion
	 * 
	 * @param idLiquidacion
	 */
	public List getDetallesDeContraparte(Long idLiquidacion, boolean recibimos)
			throws ExternalSiteException {
		List ret = null;
		Integer clave = null;
		Integer subclave = null;

		// recibimos true selects clave 10 and false selects clave 9; subclave is 300 in both
		// cases.
		if (recibimos) {
			clave = new Integer(10);
			subclave = new Integer(300);
		} else {
			clave = new Integer(9);
			subclave = new Integer(300);
		}

		// The query follows detail, matriz and operacion down to the composite key of the
		// operation, and the list is returned as is, possibly empty.
		ret = getHibernateTemplate()
				.findByNamedParam(
						" from TesDetalleLiquidacion as A "
								+ " where "
								+ "A.tesLiquidacion.idLiquidacion = :idLiquidacion "
								+ " and "
								+ "A.tesMatriz.tesOperacion.comp_id.claveOperacion = :clave "
								+ " and "
								+ "A.tesMatriz.tesOperacion.comp_id.subclaveOperacion = :subclave ",
						new String[] { "idLiquidacion", "clave", "subclave" },
						new Object[] { idLiquidacion, clave, subclave });

		return ret;
	}

}
