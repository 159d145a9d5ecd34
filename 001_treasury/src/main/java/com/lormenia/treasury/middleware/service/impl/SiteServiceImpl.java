package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.ods.bup.sdo.BupServiceData;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;
import com.lormenia.treasury.dom.common.NotificacionCambioMessage;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.dao.site.BancoCuentaDao;
import com.lormenia.treasury.integration.dao.site.FormaTipoLiquidacionDao;
import com.lormenia.treasury.integration.dao.site.JdbcSicaSpringDao;
import com.lormenia.treasury.integration.dao.site.JdbcSiteSpringDao;
import com.lormenia.treasury.integration.dao.site.MedioContactoDao;
import com.lormenia.treasury.integration.dao.site.SolicitudesSiteDao;
import com.lormenia.treasury.integration.jms.NotificacionCambioSender;
import com.lormenia.treasury.integration.model.BupEmpleadoIxe;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;
import com.lormenia.treasury.middleware.service.GeneracionArchivoTransferenciasInternacionalesService;
import com.lormenia.treasury.middleware.service.ImpresionDocumentosService;
import com.lormenia.treasury.middleware.service.PhoenixService;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.middleware.service.SiteValidador;
import com.lormenia.treasury.middleware.service.cache.SiteServiceCache;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

// TODO abstract mientras siteservice-liq llena el bloque LIQUIDACION; quien termine al ultimo quita
// "abstract" y este comentario.
public abstract class SiteServiceImpl implements SiteService {

	private static final Log LOG = LogFactory.getLog(SiteServiceImpl.class);
	private static final Logger loggerMovs = Logger.getLogger("MovsLog");

	private SolicitudesSiteDao solicitudesSiteDao = null;
	private FormaTipoLiquidacionDao formaTipoLiquidacionDao = null;
	private BancoCuentaDao bancoCuentaDao = null;
	private AutorizacionCancelacionDao autorizacionCancelacionDao = null;
	private MedioContactoDao medioContactoDao = null;
	private JdbcSiteSpringDao jdbcSiteSpringDao = null;
	private JdbcSicaSpringDao jdbcSicaSpringDao = null;
	private PrintServicesDao printServicesDao = null;
	private SiteValidador siteValidador = null;
	private BupServiceData bupServiceData = null;
	private SeguridadService seguridadService = null;
	private PhoenixService phoenixService = null;
	private GeneraFacturaSignatureService signatureService = null;
	private ImpresionDocumentosService impresionDocumentosService = null;
	private GeneracionArchivoTransferenciasInternacionalesService generacionArchivoTransferenciasInternacionalesService = null;
	private SiteServiceCache siteServiceCache = null;
	private NotificacionCambioSender notificacionCambioSender = null;
	private CargoAbonoPhoenixDao cargoAbonoPhoenixDao = null;
	/** Impresora de cheques de los bancos (impresionCheques). */
	private String printerCheques = null;

	public SiteServiceImpl() {
		super();
	}

	public void setSolicitudesSiteDao(SolicitudesSiteDao solicitudesSiteDao) {
		this.solicitudesSiteDao = solicitudesSiteDao;
	}

	public void setFormaTipoLiquidacionDao(FormaTipoLiquidacionDao formaTipoLiquidacionDao) {
		this.formaTipoLiquidacionDao = formaTipoLiquidacionDao;
	}

	public void setBancoCuentaDao(BancoCuentaDao bancoCuentaDao) {
		this.bancoCuentaDao = bancoCuentaDao;
	}

	public void setAutorizacionCancelacionDao(AutorizacionCancelacionDao autorizacionCancelacionDao) {
		this.autorizacionCancelacionDao = autorizacionCancelacionDao;
	}

	public void setMedioContactoDao(MedioContactoDao medioContactoDao) {
		this.medioContactoDao = medioContactoDao;
	}

	public void setJdbcSiteSpringDao(JdbcSiteSpringDao jdbcSiteSpringDao) {
		this.jdbcSiteSpringDao = jdbcSiteSpringDao;
	}

	public void setJdbcSicaSpringDao(JdbcSicaSpringDao jdbcSicaSpringDao) {
		this.jdbcSicaSpringDao = jdbcSicaSpringDao;
	}

	public void setPrintServicesDao(PrintServicesDao printServicesDao) {
		this.printServicesDao = printServicesDao;
	}

	public void setSiteValidador(SiteValidador siteValidador) {
		this.siteValidador = siteValidador;
	}

	public void setBupServiceData(BupServiceData bupServiceData) {
		this.bupServiceData = bupServiceData;
	}

	public void setSeguridadService(SeguridadService seguridadService) {
		this.seguridadService = seguridadService;
	}

	public void setPhoenixService(PhoenixService phoenixService) {
		this.phoenixService = phoenixService;
	}

	public void setSignatureService(GeneraFacturaSignatureService signatureService) {
		this.signatureService = signatureService;
	}

	public void setImpresionDocumentosService(ImpresionDocumentosService impresionDocumentosService) {
		this.impresionDocumentosService = impresionDocumentosService;
	}

	public void setGeneracionArchivoTransferenciasInternacionalesService(
			GeneracionArchivoTransferenciasInternacionalesService generacionArchivoTransferenciasInternacionalesService) {
		this.generacionArchivoTransferenciasInternacionalesService = generacionArchivoTransferenciasInternacionalesService;
	}

	public void setSiteServiceCache(SiteServiceCache siteServiceCache) {
		this.siteServiceCache = siteServiceCache;
	}

	public void setNotificacionCambioSender(NotificacionCambioSender notificacionCambioSender) {
		this.notificacionCambioSender = notificacionCambioSender;
	}

	public void setCargoAbonoPhoenixDao(CargoAbonoPhoenixDao cargoAbonoPhoenixDao) {
		this.cargoAbonoPhoenixDao = cargoAbonoPhoenixDao;
	}

	public void setPrinterCheques(String printerCheques) {
		this.printerCheques = printerCheques;
	}

	// ==== utilerias comunes ====

	/**
	 * Informacion del ticket de Flash (t2); SiteException si no es valido.
	 */
	private TicketInfo getTicketInfo(String t2) throws SeguridadException, SiteException {
		TicketInfo ticketInfo = seguridadService.getTicketInfo(t2);
		if (ticketInfo == null)
			throw new SiteException("No se recupero la informacion del ticket o ticket no valido.");
		return ticketInfo;
	}

	/**
	 * Empleado que opera con el ticket dado.
	 */
	private BupEmpleadoIxe getEmpleado(String t2) throws SeguridadException, SiteException {
		TicketInfo ticketInfo = getTicketInfo(t2);
		BupEmpleadoIxe empleado = null;
		if (ticketInfo.isEmpleado() != null && ticketInfo.isEmpleado().booleanValue() && ticketInfo.getIdPersona() != null)
			empleado = (BupEmpleadoIxe) solicitudesSiteDao.getById(BupEmpleadoIxe.class, new Long(ticketInfo.getIdPersona().longValue()));
		if (empleado == null)
			throw new SiteException("El usuario con id de persona " + ticketInfo.getIdPersona() + " no es un empleado Ixe");
		return empleado;
	}

	/**
	 * Carga un detalle por id; SiteException si no existe.
	 */
	private TesDetalleLiquidacion getDetalle(Long idDetalle) throws SiteException {
		TesDetalleLiquidacion detalle = null;
		if (idDetalle != null)
			detalle = (TesDetalleLiquidacion) solicitudesSiteDao.getById(TesDetalleLiquidacion.class, idDetalle);
		if (detalle == null)
			throw new SiteException("No existe detalle de liquidacion con identificador " + idDetalle);
		return detalle;
	}

	/**
	 * Registra el movimiento en el log "MovsLog": metodo|TDL<id>|SA[<anterior>|S<nuevo>|
	 */
	private void logMovimiento(String metodo, TesDetalleLiquidacion detalle) {
		loggerMovs.info(new StringBuffer()
		.append(metodo).append("|TDL").append(detalle.getIdDetalleLiquidacion())
		.append("|SA[").append(detalle.getStatusAnterior())
		.append("|S").append(detalle.getStatus())
		.append("|")
		.toString());
	}

	/**
	 * Llena el mensaje con los datos del detalle y lo envia por JMS.
	 */
	private void enviaMensaje(String ticket, TesDetalleLiquidacion detalle, NotificacionCambioMessage msg,
			String mensaje, boolean autorizada) {
		msg.setIdDetalleLiquidacion(detalle.getIdDetalleLiquidacion());
		msg.setIdLiquidacion(detalle.getTesLiquidacion().getIdLiquidacion());
		msg.setMensaje(mensaje);
		msg.setNumeroOrden(detalle.getTesLiquidacion().getNumeroOrden());
		msg.setStatusNuevo(detalle.getStatus());
		if (detalle.getTesLiquidacion().getSistemaOrigen() != null)
			msg.setSistema(detalle.getTesLiquidacion().getSistemaOrigen().getNombre().trim());
		if (detalle.getTesLiquidacion().getSistemaRegistra() != null)
			msg.setSistemaRegistra(detalle.getTesLiquidacion().getSistemaRegistra().getNombre().trim());
		if (detalle.getTesMatriz() != null)
			msg.setMnemonico(detalle.getTesMatriz().getMnemonico());
		msg.setIdDetalleExt(detalle.getIdDetalleExt());
		msg.setTicket(ticket);
		msg.setAutorizada(autorizada);
		notificacionCambioSender.send((Serializable) msg);
	}

    // ==== LIQUIDACION (siteservice-liq) ====
    // ==== FIN LIQUIDACION ====

}
