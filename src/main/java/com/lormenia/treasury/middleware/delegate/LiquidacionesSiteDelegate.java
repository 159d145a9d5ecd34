/*
 * Carries out settlement-detail operations: delivering (entregar) and receiving (recibir) single
 * details or lists of them, updating detail and settlement records, applying vault changes,
 * returning details to pending, and generating transfer batch files. Most public methods fetch
 * SiteService and FacultadSimpleService from the Spring ApplicationContext on each call, forward
 * the work to SiteService, and then write an audit entry through grabaLogFacultadSimple. That
 * entry uses the ticket returned by desencriptarTicket2Showsys and the request's remote address.
 * Delivery paths need the VariablesSeguridadVO stored in the session under "VSVO", whose limits
 * are passed per settlement type. Single-item methods wrap any failure in a SiteException with a
 * contact-support prefix, while list methods turn each item's failure into an unsuccessful
 * ResultadoLiquidacion so the remaining items still run.
 */
package com.lormenia.treasury.middleware.delegate;

import com.lormenia.ods.seguridad.TicketHelper;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TipoRespuesta;
import com.lormenia.ods.seguridad.services.FacultadSimpleService;
import com.lormenia.treasury.dom.site.OperacionDetalleVO;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.SiteLiquidacionVO;
import com.lormenia.treasury.dom.site.VariablesSeguridadVO;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.springframework.web.context.ServletContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

/**
 * getHttpRequest and getHttpSession are not declared here and come from the BaseFlexDelegate
 * hierarchy; the request supplies the remote address for audits and ticket decryption, and the
 * session supplies the VSVO security variables.
 */
public class LiquidacionesSiteDelegate extends BaseFlexDelegate {

	private static final Log LOG = LogFactory.getLog(LiquidacionesSiteDelegate.class);

	/**
	 * Delivers one settlement detail. It first validates client and beneficiary and returns that
	 * result unchanged when it reports failure, then picks the SiteService delivery call from
	 * tipoLiq and passes the matching vsvo limit (national transfer, international transfer,
	 * national document, foreign document or cash). For example "TRAEXT" calls
	 * entregarXTransferencia with getLiqAntTranInt. A tipoLiq that matches no branch leaves result
	 * as the validation result and still writes the UPD_9 audit.
	 */
	private ResultadoLiquidacion ejecutaEntrega(String strTcktUsrllamado, Long idDetLiq, String tipoLiq,
			VariablesSeguridadVO vsvo, Boolean irAPhoenix)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.ejecutaEntrega(" + strTcktUsrllamado + ", " + idDetLiq
				+ "," + tipoLiq + ") >>>>>>>");

		SiteService serviceData = this.getSiteService();
		ResultadoLiquidacion result = null;

		// Se valida cliente y beneficiario antes de liquidar.
		result = serviceData.validaClienteYBeneficiario(strTcktUsrllamado, idDetLiq);
		// A null validation result counts as a pass; only an explicit unsuccessful result
		// short-circuits, and then no delivery call and no audit entry happen.
		if (result != null && !result.isSuccessful()) {
			return result;
		}

		// The branches compare exact, case-sensitive keys, and tipoLiq must be non-null because
		// equals is called on it.
		if (tipoLiq.equals("SPEI")) {
			result = serviceData.entregarXSpei(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntTranNac());
		} else if (tipoLiq.equals("SIAC")) {
			result = serviceData.entregarXSiac(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntTranNac());
		} else if (tipoLiq.equals("CTAIXE")) {
			// Only the CTAIXE branch forwards irAPhoenix to the service; every other delivery call
			// ignores it.
			result = serviceData.entregarXTerceros(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntTranNac(), irAPhoenix);
		} else if (tipoLiq.equals("LINBAN")) {
			result = serviceData.entregarXLineaBancaria(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntTranNac());
		} else if (tipoLiq.equals("TRAEXTBOFAM")) {
			result = serviceData.entregarXTransferenciaBankOfAmerica(strTcktUsrllamado, idDetLiq, vsvo
					.getLiqAntTranInt());
		} else if (tipoLiq.equals("TRAEXTDEUBA")) {
			result = serviceData
					.entregarXTransferenciaDeutscheBank(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntTranInt());
		} else if (tipoLiq.equals("TRAEXT")) {
			result = serviceData.entregarXTransferencia(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntTranInt());
		} else if (tipoLiq.equals("CHEQUE")) {
			result = serviceData.entregarXChequeOtroBanco(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntDocNac());
		} else if (tipoLiq.equals("CHEIXE")) {
			result = serviceData.entregarXChequeCajaIxe(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntDocNac());
		} else if (tipoLiq.equals("DOCEXT")) {
			result = serviceData.entregarXGiroBankOfAmerica(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntDocExt());
		} else if (tipoLiq.equals("CHVIAJ")) {
			result = serviceData.entregarXTravellerCheck(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntDocExt());
		} else if (tipoLiq.equals("EFECTI") || tipoLiq.equals("METALS")) {
			result = serviceData.entregarXEfectivo(strTcktUsrllamado, idDetLiq, vsvo.getLiqAntEfe());
		}

		// grabamos en logfacultadsimple
		String tktDescifrado = desencriptarTicket2Showsys(strTcktUsrllamado);
		// The audit runs after the delivery call, so an exception raised here reaches the caller
		// even though the delivery itself has already been executed.
		this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
				"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetLiq.toString(), "UPD_9", false);

		vsvo = null;

		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.ejecutaEntrega() <<<<, result: ");
		return result;
	}

	/**
	 * Single-detail delivery entry point. It requires the session VSVO and delegates to
	 * ejecutaEntrega. An unsuccessful result is turned into an exception, so a normal return
	 * always carries a successful ResultadoLiquidacion.
	 */
	public ResultadoLiquidacion entregarLiquidacion(String strTcktUsrllamado, Long idDetLiq, String tipoLiq,
			Boolean irAPhoenix) throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.entregarLiquidacion(" + strTcktUsrllamado + ", " + idDetLiq
				+ "," + tipoLiq + ") >>>>>>>");

		ResultadoLiquidacion result = null;
		// The VSVO attribute is read once per request and supplies the per-type limits that
		// ejecutaEntrega hands to each delivery call.
		VariablesSeguridadVO vsvo = (VariablesSeguridadVO) this.getHttpSession().getAttribute("VSVO");

		// The missing-session check sits outside the try, so this SeguridadException reaches the
		// caller as is and is not rewrapped as SiteException.
		if (vsvo == null)
			throw new com.lormenia.ods.seguridad.model.SeguridadException(
					"Seguridad: Su sesi\u00f3n ha expirado, por favor navegue a la pantalla de login y vuelva a ingresar al sistema.");

		try {
			result = ejecutaEntrega(strTcktUsrllamado, idDetLiq, tipoLiq, vsvo, irAPhoenix);

			// The SiteException thrown here is caught by the catch below, so the caller sees the
			// service's result string behind the contact-support prefix.
			if (!result.isSuccessful()) {
				throw new com.lormenia.treasury.dom.site.SiteException(result.getResultString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}

		vsvo = null;

		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.entregarLiquidacion() <<<<, result: ");
		return result;
	}

	/**
	 * Delivers each OperacionDetalleVO in list order and returns one entry per input in the same
	 * order. The whole batch gets one UPD_11 audit without a detail id, and each ejecutaEntrega
	 * call adds its own UPD_9 entry.
	 */
	public List entragarListaLiquidaciones(String strTcktUsrllamado, List operacionDetalles)
			throws com.lormenia.ods.seguridad.model.SeguridadException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.entragarListaLiquidaciones(" + strTcktUsrllamado
				+ ", operacionDetalles.size():" + operacionDetalles.size() + ") >>>>>>>");

		ResultadoLiquidacion result;
		List resultadosLiquidacion = new ArrayList();
		VariablesSeguridadVO vsvo = (VariablesSeguridadVO) this.getHttpSession().getAttribute("VSVO");
		if (vsvo == null)
			throw new com.lormenia.ods.seguridad.model.SeguridadException(
					"Seguridad: Su sesi\u00f3n ha expirado, por favor navegue a la pantalla de login y vuelva a ingresar al sistema.");

		// Se incluye el ticket para el log del entregar.
		String tktDescifrado = desencriptarTicket2Showsys(strTcktUsrllamado);
		// Written before any item runs, so the batch audit exists even when every item fails.
		this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
				"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "UPD_11", false);

		// Elements are cast to OperacionDetalleVO; each supplies the detail id and the
		// settlement-type key that drives the dispatch.
		for (Iterator it = operacionDetalles.iterator(); it.hasNext();) {
			OperacionDetalleVO operacionDetalle = (OperacionDetalleVO) it.next();
			result = null;
			try {
				// irAPhoenix is always false in this list form.
				result = ejecutaEntrega(strTcktUsrllamado, operacionDetalle.getIdDetalleLiquidacion(),
						operacionDetalle.getClaveTipoLiquidacion(), vsvo, new Boolean(false));

			} catch (Exception se) {
				LOG.error(se.getMessage());
				result = new ResultadoLiquidacion();
				result.setIdDetalleLiquidacion(operacionDetalle.getIdDetalleLiquidacion());
				result.setResultString(se.getMessage());
				result.setSuccessful(false);
			}
			// An item whose dispatch matched nothing and whose validation returned null is added
			// as a null entry, keeping the output aligned with the input.
			resultadosLiquidacion.add(result);
		}

		LOG.debug("<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.entragarListaLiquidaciones(" + strTcktUsrllamado
				+ ", resultadosLiquidacion.size():" + resultadosLiquidacion.size() + ") >>>>>>>");
		return resultadosLiquidacion;
	}

	/**
	 * Receiving counterpart of ejecutaEntrega, with the same validation short-circuit and key
	 * dispatch but no VSVO limits. CHEQUE, CHEIXE, DOCEXT and CHESBC all go to recibirXCheque.
	 * REMEXT and CHESBC are accepted only on this receive path, and the audit code is UPD_10.
	 */
	private ResultadoLiquidacion ejecutaRecibir(String strTcktUsrllamado, Long idDetLiq, String tipoLiq,
			Boolean blnIrAPhoenix) throws com.lormenia.ods.seguridad.model.SeguridadException,
			com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.ejecutaEntrega(" + strTcktUsrllamado + ", " + idDetLiq
				+ "," + tipoLiq + ") >>>>>>>");

		SiteService serviceData = this.getSiteService();
		ResultadoLiquidacion result = null;

		// Se valida cliente y beneficiario antes de liquidar.
		result = serviceData.validaClienteYBeneficiario(strTcktUsrllamado, idDetLiq);
		if (result != null && !result.isSuccessful()) {
			return result;
		}

		if (tipoLiq.equals("SPEI")) {
			result = serviceData.recibirXSpei(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("SIAC")) {
			result = serviceData.recibirXSiac(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("CTAIXE")) {
			// As on the delivery side, only CTAIXE passes the blnIrAPhoenix flag on.
			result = serviceData.recibirXTerceros(strTcktUsrllamado, idDetLiq, blnIrAPhoenix);
		} else if (tipoLiq.equals("LINBAN")) {
			result = serviceData.recibirXLineaBancaria(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("TRAEXTBOFAM")) {
			result = serviceData.recibirXTransferenciaBankOfAmerica(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("TRAEXTDEUBA")) {
			result = serviceData.recibirXTransferenciaDeutscheBank(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("TRAEXT")) {
			result = serviceData.recibirXTransferencia(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("CHEQUE")) {
			result = serviceData.recibirXCheque(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("CHEIXE")) {
			result = serviceData.recibirXCheque(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("DOCEXT")) {
			result = serviceData.recibirXCheque(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("REMEXT")) {
			result = serviceData.recibirXRemesa(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("CHVIAJ")) {
			result = serviceData.recibirXTravellerCheck(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("CHESBC")) {
			result = serviceData.recibirXCheque(strTcktUsrllamado, idDetLiq);
		} else if (tipoLiq.equals("EFECTI") || tipoLiq.equals("METALS")) {
			result = serviceData.recibirXEfectivo(strTcktUsrllamado, idDetLiq);
		}

		// grabamos en logfacultadsimple
		String tktDescifrado = desencriptarTicket2Showsys(strTcktUsrllamado);
		this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
				"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetLiq.toString(), "UPD_10", false);

		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.recibirLiquidacion() <<<<, result: ");
		return result;
	}

	/**
	 * Single-detail receive. Unlike entregarLiquidacion it does not read VSVO from the session, so
	 * it runs without one; unsuccessful results become SiteException in the same way.
	 */
	public ResultadoLiquidacion recibirLiquidacion(String strTcktUsrllamado, Long idDetLiq, String tipoLiq,
			Boolean blnIrAPhoenix) throws com.lormenia.ods.seguridad.model.SeguridadException,
			com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.recibirLiquidacion(" + strTcktUsrllamado + ", "
				+ idDetLiq + "," + tipoLiq + ") >>>>>>>");

		ResultadoLiquidacion result = null;

		try {
			result = ejecutaRecibir(strTcktUsrllamado, idDetLiq, tipoLiq, blnIrAPhoenix);

			if (!result.isSuccessful()) {
				throw new com.lormenia.treasury.dom.site.SiteException(result.getResultString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}

		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.recibirLiquidacion() <<<<, result: ");
		return result;
	}

	/**
	 * Batch receive that audits once with UPD_13 before the loop, forces the irAPhoenix flag to
	 * false, and captures per-item failures as unsuccessful results in input order. No VSVO is
	 * needed because ejecutaRecibir takes no limits.
	 */
	public List recibirListaLiquidaciones(String strTcktUsrllamado, List operacionDetalles)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.recibirListaLiquidaciones(" + strTcktUsrllamado
				+ ", operacionDetalles.size():" + operacionDetalles.size() + ") >>>>>>>");

		ResultadoLiquidacion result;
		List resultadosLiquidacion = new ArrayList();

		// grabamos en logfacultadsimple
		String tktDescifrado = desencriptarTicket2Showsys(strTcktUsrllamado);
		// An exception from this batch audit propagates before any item is processed.
		this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
				"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "UPD_13", false);

		for (Iterator it = operacionDetalles.iterator(); it.hasNext();) {
			OperacionDetalleVO operacionDetalle = (OperacionDetalleVO) it.next();
			result = null;
			try {
				result = ejecutaRecibir(strTcktUsrllamado, operacionDetalle.getIdDetalleLiquidacion(), operacionDetalle
						.getClaveTipoLiquidacion(), new Boolean(false));

			} catch (Exception se) {
				LOG.error(se.getMessage());
				result = new ResultadoLiquidacion();
				result.setIdDetalleLiquidacion(operacionDetalle.getIdDetalleLiquidacion());
				result.setResultString(se.getMessage());
				result.setSuccessful(false);
			}
			resultadosLiquidacion.add(result);
		}

		LOG.debug("<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.recibirListaLiquidaciones(" + strTcktUsrllamado
				+ ", resultadosLiquidacion.size():" + resultadosLiquidacion.size() + ") >>>>>>>");
		return resultadosLiquidacion;
	}

	/**
	 * Mixed batch in which each item's getRecibimos flag chooses receive or deliver, with
	 * irAPhoenix forwarded to both paths. VSVO is required up front even when every item is a
	 * receive, and one UPD_12 audit covers the batch.
	 */
	public List entregarRecibirListaLiquidaciones(String strTcktUsrllamado, List operacionDetalles, Boolean irAPhoenix)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {

		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.entregarRecibirListaLiquidaciones(" + strTcktUsrllamado
				+ ", operacionDetalles.size():" + operacionDetalles.size() + ") >>>>>>>");

		ResultadoLiquidacion result;
		List resultadosLiquidacion = new ArrayList();
		VariablesSeguridadVO vsvo = (VariablesSeguridadVO) this.getHttpSession().getAttribute("VSVO");
		if (vsvo == null)
			throw new com.lormenia.ods.seguridad.model.SeguridadException(
					"Seguridad: Su sesi\u00f3n ha expirado, por favor navegue a la pantalla de login y vuelva a ingresar al sistema.");

		// --- Grabamos en logfacultadsimple
		String tktDescifrado = desencriptarTicket2Showsys(strTcktUsrllamado);
		this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
				"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "UPD_12", false);

		for (Iterator it = operacionDetalles.iterator(); it.hasNext();) {
			OperacionDetalleVO operacionDetalle = (OperacionDetalleVO) it.next();
			result = null;
			try {
				// True routes to ejecutaRecibir, which does not use vsvo, and false routes to
				// ejecutaEntrega. Any exception from reading the flag lands in the per-item catch
				// like any other failure.
				if (operacionDetalle.getRecibimos()) {
					result = ejecutaRecibir(strTcktUsrllamado, operacionDetalle.getIdDetalleLiquidacion(), operacionDetalle
							.getClaveTipoLiquidacion(), irAPhoenix);
				} else {
					result = ejecutaEntrega(strTcktUsrllamado, operacionDetalle.getIdDetalleLiquidacion(),
							operacionDetalle.getClaveTipoLiquidacion(), vsvo, irAPhoenix);
				}
			} catch (Exception se) {
				LOG.error(se.getMessage());
				result = new ResultadoLiquidacion();
				result.setIdDetalleLiquidacion(operacionDetalle.getIdDetalleLiquidacion());
				result.setResultString(se.getMessage());
				result.setSuccessful(false);
			}
			resultadosLiquidacion.add(result);
		}

		LOG.debug("<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.entregarRecibirListaLiquidaciones("
				+ strTcktUsrllamado + ", resultadosLiquidacion.size():" + resultadosLiquidacion.size()
				+ ") >>>>>>>");

		return resultadosLiquidacion;
	}

	/**
	 * Sets a detail's status through the service and then audits UPD_6 with the detail id. The
	 * audit runs only if the update did not throw, and any failure in either step is wrapped as
	 * SiteException.
	 */
	public void actualizarDetalleLiquidacion(String ticket, Long idDetalleLiquidacion, String status)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.actualizarDetalleLiquidacion(" + ticket + ", "
				+ idDetalleLiquidacion + "," + status + ") >>>>>>>");
		SiteService serviceData = this.getSiteService();

		try {
			// update...
			serviceData.actualizarDetalleLiquidacion(ticket, idDetalleLiquidacion, status);

			// grabamos en logfacultadsimple
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetalleLiquidacion.toString(), "UPD_6", false);

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.actualizarDetalleLiquidacion() <<<<, ejecutado. ");
	}

	public void cambioBovedaTransferencias(String ticket, List detalles)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.cambioBovedaTransferencias(" + ticket + ") >>>>>>>");

		this.getSiteService();
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.cambioBovedaTransferencias() <<<<, ejecutado. ");
	}

	/**
	 * Applies the vault change for the whole list in one service call, then writes one UPD_8 audit
	 * per element and returns the service's list. Each element must therefore be a
	 * SiteDetalleLiquidacionVO with a non-null detail id.
	 */
	public List aplicarCambioBoveda(String ticket, List detallesLiquidacion)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.aplicarCambioBoveda(" + ticket + " >>>>>>>");

		SiteService serviceData = this.getSiteService();
		SiteDetalleLiquidacionVO detalleVO = null;
		List resultados = null;
		try {
			// Aplica cambio de boveda...
			String tktDescifrado = "";
			resultados = serviceData.aplicarCambioBoveda(ticket, detallesLiquidacion);

			// grabamos en logfacultadsimple
			for (int i = 0; i < detallesLiquidacion.size(); i++) {
				detalleVO = (SiteDetalleLiquidacionVO) detallesLiquidacion.get(i);
				// Decryption runs once per element, so two details produce two decryptions and two
				// audit rows.
				tktDescifrado = desencriptarTicket2Showsys(ticket);
				this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
						"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, detalleVO.getIdDetalleLiquidacion().toString(), "UPD_8",
						false);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.aplicarCambioBoveda() <<<<, ejecutado. ");
		return resultados;
	}

	/**
	 * Variant of the detail update that sends the whole VO instead of id and status; it audits
	 * with UPD_8, the same code aplicarCambioBoveda uses.
	 */
	public void actualizarSiteDetalleLiquidacionVO(String ticket, SiteDetalleLiquidacionVO detalleLiquidacion)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.actualizarDetalleLiquidacionVO(" + ticket + ", "
				+ detalleLiquidacion + ") >>>>>>>");
		SiteService serviceData = this.getSiteService();

		try {
			// update...
			serviceData.actualizarDetalleLiquidacion(ticket, detalleLiquidacion);

			// grabamos en logfacultadsimple
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, detalleLiquidacion.getIdDetalleLiquidacion().toString(),
					"UPD_8", false);

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.actualizarDetalleLiquidacion() <<<<, ejecutado. ");
	}

	/**
	 * Builds a transfer batch file for the detail ids in identificadores. Duplicates are removed
	 * first, the service generates the file for the unique ids and value date, and one BATCH_1
	 * audit without a detail id follows. A null list fails at the opening debug log, before any
	 * deduplication.
	 */
	public List generarArchivoTransferenciasBankOfAmerica(String ticket, List identificadores, String fechaValorBatch)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.generarArchivoTransferenciasBankOfAmerica(" + ticket + ", "
				+ identificadores.size() + ") >>>>>>>");

		SiteService serviceData = this.getSiteService();
		List result = null;
		List unicos = new ArrayList();

		// Omitimos los detalles que tengan el mismo idDetalle, antes de enviar al BD.
		omiteDetallesDuplicados(unicos, identificadores);

		try {
			// The service receives only the unique ids; if it throws, no audit entry is written.
			result = serviceData.generarArchivoTransferenciasBankOfAmerica(ticket, unicos, fechaValorBatch);

			// grabamos en logfacultadsimple (batch boa)
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "BATCH_1", false);
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}

		LOG
				.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.generarArchivoTransferenciasBankOfAmerica()"
						+ " <<<<, ejecutado. ");
		return result;
	}

	/**
	 * Same flow as the previous batch method, with its own service call and the audit code
	 * BATCH_3.
	 */
	public List generarArchivoTransferenciasDeutscheBank(String ticket, List identificadores, String fechaValorBatch)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.generarArchivoTransferenciasBankOfAmerica(" + ticket + ", "
				+ identificadores.size() + ") >>>>>>>");

		SiteService serviceData = this.getSiteService();
		List result = null;
		List unicos = new ArrayList();

		// Omitimos los detalles que tengan el mismo idDetalle, antes de enviar al BD.
		omiteDetallesDuplicados(unicos, identificadores);

		try {
			result = serviceData.generarArchivoTransferenciasDeutscheBank(ticket, unicos, fechaValorBatch);

			// grabamos en logfacultadsimple (batch db)
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "BATCH_3", false);

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}

		LOG
				.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.generarArchivoTransferenciasDeutscheBank()"
						+ " <<<<, ejecutado. ");
		return result;
	}

	/**
	 * Same deduplicate, generate and audit flow, but without a value date, and with the audit code
	 * BATCH_2.
	 */
	public List generarArchivoTransferenciasCitibank(String ticket, List identificadores) throws SeguridadException,
			SiteException {

		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.generarArchivoTransferenciasCitibank(" + ticket + ", "
				+ identificadores.size() + ") >>>>>>>");

		SiteService serviceData = this.getSiteService();
		List result = null;
		List unicos = new ArrayList();

		// Omitimos los detalles que tengan el mismo idDetalle, antes de enviar al BD.
		omiteDetallesDuplicados(unicos, identificadores);

		try {
			result = serviceData.generarArchivoTransferenciasCitibank(ticket, unicos);

			// grabamos en logfacultadsimple (batch citi)
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "BATCH_2", false);

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}

		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.generarArchivoTransferenciasCitibank() <<<<, "
				+ "ejecutado. ");
		return result;

	}

	/**
	 * Same flow, except that the BATCH_12 audit is written only when the service returns a
	 * non-null list.
	 */
	public List generarArchivoTransferenciasSwift(String ticket, List identificadores, String fechaValorBatch)
			throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.site.SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.generarArchivoTransferenciasSwift(" + ticket + ", "
				+ identificadores.size() + ") >>>>>>>");

		SiteService serviceData = this.getSiteService();
		List result = null;
		List unicos = new ArrayList();

		// Omitimos los detalles que tengan el mismo idDetalle, antes de enviar al BD.
		omiteDetallesDuplicados(unicos, identificadores);

		try {
			result = serviceData.generarArchivoTransferenciasSwift(ticket, unicos, fechaValorBatch);

			// grabamos en logfacultadsimple (batch swift)
			if (result != null) {
				String tktDescifrado = desencriptarTicket2Showsys(ticket);
				this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
						"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, "BATCH_12", false);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}

		LOG
				.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.generarArchivoTransferenciasSwift() <<<<"
						+ ", ejecutado. ");
		return result;
	}

	/**
	 * General batch generator parameterised by a bank key and mnemonic. The file is generated
	 * first, and the key then selects the audit code.
	 */
	public List generarArchivoTransferencias(String ticket, List identificadores, String banco,
			String mnemonicoBanco, String fechaValorBatch) throws com.lormenia.ods.seguridad.model.SeguridadException,
			com.lormenia.treasury.dom.site.SiteException {

		SiteService serviceData = this.getSiteService();
		List result = null;
		List unicos = new ArrayList();
		String nombreBatch = null;

		// Omitimos los detalles que tengan el mismo idDetalle, antes de enviar al BD.
		omiteDetallesDuplicados(unicos, identificadores);

		try {
			result = serviceData.generarArchivoTransferencias(ticket, unicos, banco, mnemonicoBanco, fechaValorBatch);

			// grabamos en logfacultadsimple (batch segun el banco)
			if (banco.equals("bancomer")) {
				nombreBatch = "BATCH_4";
			} else if (banco.equals("bofa")) {
				nombreBatch = "BATCH_5";
			} else if (banco.equals("banamex")) {
				nombreBatch = "BATCH_6";
			} else if (banco.equals("santander")) {
				nombreBatch = "BATCH_7";
			} else if (banco.equals("scotia")) {
				nombreBatch = "BATCH_8";
			} else if (banco.equals("hsbc")) {
				nombreBatch = "BATCH_9";
			} else if (banco.equals("banorte")) {
				nombreBatch = "BATCH_10";
			} else if (banco.equals("jpmorgan")) {
				nombreBatch = "BATCH_11";
			}

			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, null, nombreBatch, false);

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException("guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}
		return result;
	}

	/**
	 * Updates the parent settlement record and audits UPD_7 keyed by getIdLiquidacion instead of a
	 * detail id.
	 */
	public void actualizarLiquidacion(String ticket, SiteLiquidacionVO liquidacion) throws SeguridadException,
			SiteException {

		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.actualizarLiquidacion(" + ticket + ", " + liquidacion
				+ ") >>>>>>>");
		try {
			this.getSiteService().actualizarLiquidacion(ticket, liquidacion);

			// grabamos en logfacultadsimple
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, liquidacion.getIdLiquidacion().toString(), "UPD_7",
					false);
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.actualizarLiquidacion() <<<<, ejecutado. ");
	}

	/**
	 * Returns a detail to pending in two stages. After its own client/beneficiary check it calls
	 * reversoCargoAbonoPhoenix, which checks again and posts reversing charges and credits. Only
	 * if that result's confirmation key is not "Error - PHOENIX" does it call
	 * regresoPendienteDetalleSICASITE and audit with TO_PEND or NO_PEND.
	 */
	public ResultadoLiquidacion regresoPendienteDetalle(String ticket, String idDeal, Double idLiq, Double idDetLiq,
			Boolean esRecibimos, String status) throws SeguridadException, SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.regresoPendienteDetalle(" + ticket + ", "
				+ idDetLiq.longValue() + ") >>>>>>>");
		ResultadoLiquidacion res = null;
		String clave = "TO_PEND";

		SiteService serviceData = this.getSiteService();
		try {
			// Se valida cliente y beneficiario.
			res = serviceData.validaClienteYBeneficiario(ticket, new Long(idDetLiq.longValue()));
			if (res != null && !res.isSuccessful()) {
				// An unsuccessful validation returns early, with no reversal, no pending change
				// and no audit.
				return res;
			}

			// Se ejecutan los cargos y abonos reversos a PHOENIX y, si no hubo error, el regreso pendiente de SITE.
			res = reversoCargoAbonoPhoenix(ticket, idDetLiq, esRecibimos, status);
			// A null reversal result also proceeds to the pending step. When the key matches, the
			// reversal's result is returned and the only audit is the reversal's own
			// REV_CARGO_ABONO_PHO entry.
			if (res == null || !"Error - PHOENIX".equals(res.getClaveConfirmacion())) {
				res = this.getSiteService().regresoPendienteDetalleSICASITE(ticket, idDeal, idLiq, idDetLiq, esRecibimos,
						status);

				if (res != null && !res.isSuccessful()) {
					// NO_PEND is used only for an explicit failure; a null result keeps TO_PEND.
					clave = "NO_PEND";
				}
				// grabamos en logfacultadsimple
				String tktDescifrado = desencriptarTicket2Showsys(ticket);
				this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
						"CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, "" + idDetLiq.longValue(), clave, false);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException(" guarde pantalla y contacte a sistemas, "
					+ e.getMessage());
		}
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.regresoPendienteDetalle() <<<<, ejecutado. ");
		return res;
	}

	/**
	 * Validates client and beneficiary, asks SiteService for the reversing entries, and audits
	 * under REV_CARGO_ABONO_PHO with TO_PEND unless the result is explicitly unsuccessful. Errors
	 * carry the shorter "Contacte a sistemas" prefix, so when regresoPendienteDetalle calls it,
	 * that caller's catch wraps the message a second time.
	 */
	public ResultadoLiquidacion reversoCargoAbonoPhoenix(String ticket, Double idDetLiq, Boolean esRecibimos,
			String status) throws SeguridadException, SiteException {
		LOG.debug(">>>>>>>>>>>>>>>> LiquidacionesSiteDelegate.reversoCargoAbonoPhoenix(" + ticket + ", "
				+ idDetLiq.longValue() + ") >>>>>>>");
		ResultadoLiquidacion res = null;
		String clave = "TO_PEND";
		try {
			// Se valida cliente y beneficiario.
			res = this.getSiteService().validaClienteYBeneficiario(ticket, new Long(idDetLiq.longValue()));
			if (res != null && !res.isSuccessful()) {
				return res;
			}

			// Se ejecutan los cargos y abonos reversos a PHOENIX.
			res = this.getSiteService().reversoCargoAbonoPhoenix(ticket, idDetLiq, esRecibimos);
			if (res != null && !res.isSuccessful()) {
				clave = "NO_PEND";
			}
			// grabamos en logfacultadsimple
			String tktDescifrado = desencriptarTicket2Showsys(ticket);
			this.getFacultyService().grabaLogFacultadSimple(tktDescifrado, this.getHttpRequest().getRemoteAddr(),
					"REV_CARGO_ABONO_PHO", TipoRespuesta.AUTORIZADA, "" + idDetLiq.longValue(), clave, false);
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage());
			throw new com.lormenia.treasury.dom.site.SiteException("Contacte a sistemas: " + e.getMessage());
		}

		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.reversoCargoAbonoPhoenix() <<<<, ejecutado. ");
		return res;
	}

	/**
	 * @return Returns the siteService.
	 */
	public SiteService getSiteService() {
		// The bean is looked up by name on every call rather than cached. Spring's getBean throws
		// for an unknown name instead of returning null.
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		SiteService service = (SiteService) ac.getBean("siteService");
		if (service != null) {
			LOG.debug("SiteService obtenido.");
		} else {
			LOG.debug("SiteService es null");
		}
		return service;

	}

	/**
	 * @return FacultadSimpleService obtiene el agrupador de las facultades.
	 */
	public FacultadSimpleService getFacultyService() {
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		// Used only for the grabaLogFacultadSimple audit writes, and fetched again on each call
		// the same way as the site service.
		FacultadSimpleService facultyService = (FacultadSimpleService) ac.getBean("facultyService");
		if (facultyService != null) {
			LOG.debug("FacultyService obtenido.");
		} else {
			LOG.debug("FacultyService es null");
		}
		return facultyService;
	}

	// Metodo que omite idDetalles duplicados
	private void omiteDetallesDuplicados(List result, List identificadores) {
		// Appends the distinct entries of identificadores to result, scanning from the end so the
		// output comes out in reverse order: [5.0, 7.0, 5.0, 9.0] yields [9.0, 5.0, 7.0]. contains
		// uses equals, so Double values compare by value. A non-Double element throws
		// ClassCastException in the copy loop, and the catch only prints it, leaving result with
		// whatever was already appended.
		List temp = null;

		try {
			if ((identificadores != null) && (!identificadores.isEmpty())) {
				System.out.println("identificadores (Inicio): " + identificadores.size());
				temp = new ArrayList();

				for (int index = identificadores.size() - 1; index >= 0; index--) {
					if (!temp.contains(identificadores.get(index))) {
						temp.add(identificadores.get(index));
					}
				}

				for (int i = 0; i < temp.size(); i++) {
					result.add(((Double) temp.get(i)));
				}

				// Debug
				System.out.println("temp: " + temp.size());
				for (int i = 0; i < result.size(); i++) {
					System.out.println("identificadores(" + i + "): " + result.get(i));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Metodo para desencriptar el ticket y enviarlo posteriormente al logfacultadsimple
	private String desencriptarTicket2Showsys(String ticket) {
		// Produces the ticket passed to grabaLogFacultadSimple. A non-null ticket shorter than 33
		// characters after trimming is returned untrimmed, so a 20-character ticket comes back as
		// given while a 40-character one goes through TicketHelper.desencriptarTicket with the
		// remote address. A null ticket also takes the decryption path, and if decryption throws,
		// the error is printed and null is returned to the caller.
		String ticketDesencriptado = null;
		String ipRemota = null;
		int longitudTicket2ShowSys = 33;

		if (ticket != null && ticket.trim().length() < longitudTicket2ShowSys) {
			ticketDesencriptado = ticket;
		} else {
			try {
				if (this.getHttpRequest() != null) {
					// no hacemos nada
				}
				ipRemota = this.getHttpRequest().getRemoteAddr();
				ticketDesencriptado = TicketHelper.desencriptarTicket(ticket, ipRemota);
			} catch (Exception e) {

				System.out
						.println("*****************************************************************************************************");
				System.out.println("Error producido en 'desencriptarTicket2Showsys' --> LiquidacionesSiteDelegate");
				e.printStackTrace();
				System.out
						.println("*****************************************************************************************************");
			}
		}
		return ticketDesencriptado;
	}
}
