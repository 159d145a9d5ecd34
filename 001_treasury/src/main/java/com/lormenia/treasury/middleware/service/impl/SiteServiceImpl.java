package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.ods.bup.model.ClaveReferenciaPersona;
import com.lormenia.ods.bup.model.UltimaModificacion;
import com.lormenia.ods.bup.sdo.BupServiceData;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;
import com.lormenia.treasury.dom.common.CambioFormaLiquidacionMessage;
import com.lormenia.treasury.dom.common.CancelacionDetalleMessage;
import com.lormenia.treasury.dom.common.NotificacionCambioMessage;
import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.dom.site.AdGbProveedor;
import com.lormenia.treasury.dom.site.CuentaIxeTerceros;
import com.lormenia.treasury.dom.site.OperacionDetalleVO;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.SiteLiquidacionVO;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.dao.site.BancoCuentaDao;
import com.lormenia.treasury.integration.dao.site.FormaTipoLiquidacionDao;
import com.lormenia.treasury.integration.dao.site.JdbcSicaSpringDao;
import com.lormenia.treasury.integration.dao.site.JdbcSiteSpringDao;
import com.lormenia.treasury.integration.dao.site.MedioContactoDao;
import com.lormenia.treasury.integration.dao.site.SolicitudesSiteDao;
import com.lormenia.treasury.integration.jms.NotificacionCambioSender;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.BupEmpleadoIxe;
import com.lormenia.treasury.integration.model.BupPersonaClaveReferencia;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.integration.model.TesMarcaCancCat;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.integration.model.TesMotivoCancelacion;
import com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;
import com.lormenia.treasury.middleware.service.GeneracionArchivoTransferenciasInternacionalesService;
import com.lormenia.treasury.middleware.service.ImpresionDocumentosService;
import com.lormenia.treasury.middleware.service.PhoenixService;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.middleware.service.SiteValidador;
import com.lormenia.treasury.middleware.service.cache.SiteServiceCache;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;

import org.apache.commons.lang.StringUtils;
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

	// ==== consultas ====

	public List getDetallesLiquidacionXSolicitud(String t2, Long idLiquidacion) throws SeguridadException, SiteException {
		return solicitudesSiteDao.getDetallesLiquidacionXSolicitud(idLiquidacion);
	}

	public List getDetallesLiquidacionXListaIDs(String t2, List ids) throws SeguridadException, SiteException {
		return solicitudesSiteDao.getDetallesLiquidacionXListaIDs(ids);
	}

	public List getDetallesLiquidacionXListaIDs(String t2, String idsSeparadosComas) throws SeguridadException, SiteException {
		return solicitudesSiteDao.getDetallesLiquidacionXListaIDs(idsSeparadosComas);
	}

	public List getDetallesRecibimosSpeiXBancoMonto(String t2, Integer idBanco, BigDecimal monto, String idDivisa) throws SiteException, SeguridadException {
		return solicitudesSiteDao.getDetallesRecibimosSpeiXBancoMonto(idBanco, monto, idDivisa);
	}

	public List getDetallesRecibimosSpeiXReferenciaMonto(String t2, Integer refSpei, BigDecimal monto, String idDivisa) throws SiteException, SeguridadException {
		return solicitudesSiteDao.getDetallesRecibimosSpeiXReferenciaMonto(refSpei, monto, idDivisa);
	}

	public List getDetallesRecibimosSpeiXConceptoMonto(String t2, String conceptoSpei, BigDecimal monto, String idDivisa) throws SiteException, SeguridadException {
		return solicitudesSiteDao.getDetallesRecibimosSpeiXConceptoMonto(conceptoSpei, monto, idDivisa);
	}

	public List getSolicitudesMarcadasParaCancelacion(String t2) throws SiteException, SeguridadException {
		return solicitudesSiteDao.getSolicitudesMarcadasParaCancelacion();
	}

	public List getLiquidacionesXNumeroOrden(String ticket, String numeroOrden) throws SeguridadException, SiteException {
		return solicitudesSiteDao.getLiquidacionesXNumeroOrden(numeroOrden);
	}

	public List getLiquidacionesXIdDetalle(String ticket, Long idDetalle) throws SeguridadException, SiteException {
		return solicitudesSiteDao.getLiquidacionesXIdDetalle(idDetalle);
	}

	public List getLiquidacionesVencidas(String ticket) throws SeguridadException, SiteException {
		return solicitudesSiteDao.getLiquidacionesVencidas();
	}

	/**
	 * El detalle con sus relaciones inicializadas, como GeneraFacturaSignatureServiceImpl.getDetalleLiquidacion.
	 */
	public TesDetalleLiquidacion getDetalleLiquidacion(String ticket2, Long idDetalleLiq) throws SiteException {
		TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) solicitudesSiteDao.getById(TesDetalleLiquidacion.class, idDetalleLiq);
		if (detalle == null)
			throw new SiteException("El detalle no. " + idDetalleLiq + " no existe. Verifique sus datos.");
		solicitudesSiteDao.init(detalle.getTesLiquidacion());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getCliente());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getPromotor());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getCanal());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getTesDetalleLiquidacions());
		solicitudesSiteDao.init(detalle.getBeneficiario());
		solicitudesSiteDao.init(detalle.getBancoNacionalBeneficiario());
		if (detalle.getBancoIntermediario() != null) {
			solicitudesSiteDao.init(detalle.getBancoIntermediario());
			solicitudesSiteDao.init(detalle.getBancoIntermediario().getPais());
		}
		if (detalle.getBancoInternacionalBeneficiario() != null) {
			solicitudesSiteDao.init(detalle.getBancoInternacionalBeneficiario());
			solicitudesSiteDao.init(detalle.getBancoInternacionalBeneficiario().getPais());
		}
		solicitudesSiteDao.init(detalle.getTesMatriz().getTesOperacion());
		solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion());
		solicitudesSiteDao.init(detalle.getTesMatriz().getScDivisa());
		if (detalle.getAutorizacionCancelacion() != null) {
			Iterator ite = detalle.getAutorizacionCancelacion().iterator();
			while (ite.hasNext()) {
				TesAutorizacionCancelacion tac = (TesAutorizacionCancelacion) ite.next();
				solicitudesSiteDao.init(tac.getMotivo());
				solicitudesSiteDao.init(tac.getPersonaAutorizacion());
			}
		}
		return detalle;
	}

	public ScDeal getDeal(String ticket2, Long idDeal) throws SiteException, SeguridadException {
		return (ScDeal) solicitudesSiteDao.getById(ScDeal.class, idDeal);
	}

	public TesDetalleLiquidado getTesDetalleLiquidado(String ticket, Long idDetalleLiquidacion) throws SiteException, SeguridadException {
		return solicitudesSiteDao.getTesDetalleLiquidado(idDetalleLiquidacion);
	}

	public List getCanalesXUsuario(String t2, Long idPersona) throws SiteException {
		return solicitudesSiteDao.getCanalesXUsuario(idPersona);
	}

	// ==== busquedas por criterios multiples (llaves de SolicitudesSiteDao) ====

	public List getDetallesLiquidacionXCriteriosMultiples(String ticket, Boolean operacion, String idDivisa,
			String claveFormaLiquidacion, String claveTipoLiquidacion, Boolean mensajeria, String status,
			Date fechaValorIni, Date fechaValorFin, Date fechaCreacionIni, Date fechaCreacionFin,
			Long idBancoNacBenef, Long idBancoIntBenef, Long idBancoIntermediario, Integer generadaLiquidada,
			Integer bofaDeutscheBank, Integer firstResult, Integer maxResult, Integer comprobante,
			String estadoImpresion, Boolean liquidacionAnticipada, String claveCanal, String claveSistema,
			Date fechaLiquidadoIni, Date fechaLiquidadoFin, Boolean contraparteLiquidada, String tipoFechaValor,
			Boolean tomaEnFirme, Boolean facturaAnticipada, Long idCliente, String nombreCliente, Long idPromotor,
			String nombrePromotor, String horaCreacionIni, String horaCreacionFin, String horaLiquidacionIni,
			String horaLiquidacionFin, Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE)
			throws SiteException, SeguridadException {
		Map criterios = criterios(operacion, idDivisa, claveFormaLiquidacion, claveTipoLiquidacion, mensajeria, status,
				idBancoNacBenef, idBancoIntBenef, idBancoIntermediario, generadaLiquidada, bofaDeutscheBank,
				firstResult, maxResult, comprobante, estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema,
				fechaLiquidadoIni, fechaLiquidadoFin, contraparteLiquidada, tipoFechaValor, tomaEnFirme,
				facturaAnticipada, idCliente, nombreCliente, idPromotor, nombrePromotor, horaCreacionIni,
				horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin, isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR_INI, fechaValorIni);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR_FIN, fechaValorFin);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_CREACION_INI, fechaCreacionIni);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_CREACION_FIN, fechaCreacionFin);
		return solicitudesSiteDao.getDetallesLiquidacionXCriteriosMultiples(criterios);
	}

	public List getDetallesLiquidacionXListaCriteriosMultiples(String ticket, Boolean operacion, String idDivisa,
			List clavesFormaLiquidacion, List clavesTipoLiquidacion, Boolean mensajeria, String status,
			Date fechaValorIni, Date fechaValorFin, Date fechaCreacionIni, Date fechaCreacionFin,
			Long idBancoNacBenef, Long idBancoIntBenef, Long idBancoIntermediario, Integer generadaLiquidada,
			Integer bofaDeutscheBank, Integer firstResult, Integer maxResult, Integer comprobante,
			String estadoImpresion, Boolean liquidacionAnticipada, String claveCanal, String claveSistema,
			Date fechaLiquidadoIni, Date fechaLiquidadoFin, Boolean contraparteLiquidada, String tipoFechaValor,
			Boolean tomaEnFirme, Boolean facturaAnticipada, Long idCliente, String nombreCliente, Long idPromotor,
			String nombrePromotor, String horaCreacionIni, String horaCreacionFin, String horaLiquidacionIni,
			String horaLiquidacionFin, Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE)
			throws SiteException, SeguridadException {
		Map criterios = criterios(operacion, idDivisa, clavesFormaLiquidacion, clavesTipoLiquidacion, mensajeria, status,
				idBancoNacBenef, idBancoIntBenef, idBancoIntermediario, generadaLiquidada, bofaDeutscheBank,
				firstResult, maxResult, comprobante, estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema,
				fechaLiquidadoIni, fechaLiquidadoFin, contraparteLiquidada, tipoFechaValor, tomaEnFirme,
				facturaAnticipada, idCliente, nombreCliente, idPromotor, nombrePromotor, horaCreacionIni,
				horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin, isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR_INI, fechaValorIni);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR_FIN, fechaValorFin);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_CREACION_INI, fechaCreacionIni);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_CREACION_FIN, fechaCreacionFin);
		return solicitudesSiteDao.getDetallesLiquidacionXListaCriteriosMultiples(criterios);
	}

	public List getDetallesLiquidacionXCriteriosMultiplesHoy(String ticket, Boolean operacion, String idDivisa,
			String claveFormaLiquidacion, String claveTipoLiquidacion, Boolean mensajeria, String status,
			Long idBancoNacBenef, Long idBancoIntBenef, Long idBancoIntermediario, Integer generadaLiquidada,
			Integer bofaDeutscheBank, Date fechaValor, Integer firstResult, Integer maxResult, Integer comprobante,
			String estadoImpresion, Boolean liquidacionAnticipada, String claveCanal, String claveSistema,
			Date fechaLiquidadoIni, Date fechaLiquidadoFin, Boolean contraparteLiquidada, String tipoFechaValor,
			Boolean tomaEnFirme, Boolean facturaAnticipada, Long idCliente, String nombreCliente, Long idPromotor,
			String nombrePromotor, String horaCreacionIni, String horaCreacionFin, String horaLiquidacionIni,
			String horaLiquidacionFin, Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE)
			throws SiteException, SeguridadException {
		Map criterios = criterios(operacion, idDivisa, claveFormaLiquidacion, claveTipoLiquidacion, mensajeria, status,
				idBancoNacBenef, idBancoIntBenef, idBancoIntermediario, generadaLiquidada, bofaDeutscheBank,
				firstResult, maxResult, comprobante, estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema,
				fechaLiquidadoIni, fechaLiquidadoFin, contraparteLiquidada, tipoFechaValor, tomaEnFirme,
				facturaAnticipada, idCliente, nombreCliente, idPromotor, nombrePromotor, horaCreacionIni,
				horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin, isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR, fechaValor);
		return solicitudesSiteDao.getDetallesLiquidacionXCriteriosMultiplesHoy(criterios);
	}

	public List getDetallesLiquidacionHoyXListaCriteriosMultiples(String ticket, Boolean operacion, String idDivisa,
			List clavesFormaLiquidacion, List clavesTipoLiquidacion, Boolean mensajeria, String status,
			Long idBancoNacBenef, Long idBancoIntBenef, Long idBancoIntermediario, Integer generadaLiquidada,
			Integer bofaDeutscheBank, Date fechaValor, Integer firstResult, Integer maxResult, Integer comprobante,
			String estadoImpresion, Boolean liquidacionAnticipada, String claveCanal, String claveSistema,
			Date fechaLiquidadoIni, Date fechaLiquidadoFin, Boolean contraparteLiquidada, String tipoFechaValor,
			Boolean tomaEnFirme, Boolean facturaAnticipada, Long idCliente, String nombreCliente, Long idPromotor,
			String nombrePromotor, String horaCreacionIni, String horaCreacionFin, String horaLiquidacionIni,
			String horaLiquidacionFin, Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE)
			throws SiteException, SeguridadException {
		Map criterios = criterios(operacion, idDivisa, clavesFormaLiquidacion, clavesTipoLiquidacion, mensajeria, status,
				idBancoNacBenef, idBancoIntBenef, idBancoIntermediario, generadaLiquidada, bofaDeutscheBank,
				firstResult, maxResult, comprobante, estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema,
				fechaLiquidadoIni, fechaLiquidadoFin, contraparteLiquidada, tipoFechaValor, tomaEnFirme,
				facturaAnticipada, idCliente, nombreCliente, idPromotor, nombrePromotor, horaCreacionIni,
				horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin, isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
		criterios.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR, fechaValor);
		return solicitudesSiteDao.getDetallesLiquidacionHoyXListaCriteriosMultiples(criterios);
	}

	/**
	 * Los criterios que comparten las cuatro busquedas de detalles; las formas y tipos de
	 * liquidacion son String o List de String.
	 */
	private Map criterios(Boolean operacion, String idDivisa, Object clavesFormaLiquidacion,
			Object clavesTipoLiquidacion, Boolean mensajeria, String status, Long idBancoNacBenef,
			Long idBancoIntBenef, Long idBancoIntermediario, Integer generadaLiquidada, Integer bofaDeutscheBank,
			Integer firstResult, Integer maxResult, Integer comprobante, String estadoImpresion,
			Boolean liquidacionAnticipada, String claveCanal, String claveSistema, Date fechaLiquidadoIni,
			Date fechaLiquidadoFin, Boolean contraparteLiquidada, String tipoFechaValor, Boolean tomaEnFirme,
			Boolean facturaAnticipada, Long idCliente, String nombreCliente, Long idPromotor, String nombrePromotor,
			String horaCreacionIni, String horaCreacionFin, String horaLiquidacionIni, String horaLiquidacionFin,
			Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE) {
		Map m = new HashMap();
		m.put(SolicitudesSiteDao.CRITERIO_OPERACION, operacion);
		m.put(SolicitudesSiteDao.CRITERIO_ID_DIVISA, idDivisa);
		m.put(SolicitudesSiteDao.CRITERIO_CLAVE_FORMA_LIQUIDACION, clavesFormaLiquidacion);
		m.put(SolicitudesSiteDao.CRITERIO_CLAVE_TIPO_LIQUIDACION, clavesTipoLiquidacion);
		m.put(SolicitudesSiteDao.CRITERIO_MENSAJERIA, mensajeria);
		m.put(SolicitudesSiteDao.CRITERIO_STATUS, status);
		m.put(SolicitudesSiteDao.CRITERIO_ID_BANCO_NAC_BENEF, idBancoNacBenef);
		m.put(SolicitudesSiteDao.CRITERIO_ID_BANCO_INT_BENEF, idBancoIntBenef);
		m.put(SolicitudesSiteDao.CRITERIO_ID_BANCO_INTERMEDIARIO, idBancoIntermediario);
		m.put(SolicitudesSiteDao.CRITERIO_GENERADA_LIQUIDADA, generadaLiquidada);
		m.put(SolicitudesSiteDao.CRITERIO_BOFA_DEUTSCHE_BANK, bofaDeutscheBank);
		m.put(SolicitudesSiteDao.CRITERIO_FIRST_RESULT, firstResult);
		m.put(SolicitudesSiteDao.CRITERIO_MAX_RESULT, maxResult);
		m.put(SolicitudesSiteDao.CRITERIO_COMPROBANTE, comprobante);
		m.put(SolicitudesSiteDao.CRITERIO_ESTADO_IMPRESION, estadoImpresion);
		m.put(SolicitudesSiteDao.CRITERIO_LIQUIDACION_ANTICIPADA, liquidacionAnticipada);
		m.put(SolicitudesSiteDao.CRITERIO_CLAVE_CANAL, claveCanal);
		m.put(SolicitudesSiteDao.CRITERIO_CLAVE_SISTEMA, claveSistema);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_LIQUIDADO_INI, fechaLiquidadoIni);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_LIQUIDADO_FIN, fechaLiquidadoFin);
		m.put(SolicitudesSiteDao.CRITERIO_CONTRAPARTE_LIQUIDADA, contraparteLiquidada);
		m.put(SolicitudesSiteDao.CRITERIO_TIPO_FECHA_VALOR, tipoFechaValor);
		m.put(SolicitudesSiteDao.CRITERIO_TOMA_EN_FIRME, tomaEnFirme);
		m.put(SolicitudesSiteDao.CRITERIO_FACTURA_ANTICIPADA, facturaAnticipada);
		m.put(SolicitudesSiteDao.CRITERIO_ID_CLIENTE, idCliente);
		m.put(SolicitudesSiteDao.CRITERIO_NOMBRE_CLIENTE, nombreCliente);
		m.put(SolicitudesSiteDao.CRITERIO_ID_PROMOTOR, idPromotor);
		m.put(SolicitudesSiteDao.CRITERIO_NOMBRE_PROMOTOR, nombrePromotor);
		m.put(SolicitudesSiteDao.CRITERIO_HORA_CREACION_INI, horaCreacionIni);
		m.put(SolicitudesSiteDao.CRITERIO_HORA_CREACION_FIN, horaCreacionFin);
		m.put(SolicitudesSiteDao.CRITERIO_HORA_LIQUIDACION_INI, horaLiquidacionIni);
		m.put(SolicitudesSiteDao.CRITERIO_HORA_LIQUIDACION_FIN, horaLiquidacionFin);
		m.put(SolicitudesSiteDao.CRITERIO_RECIBIMOS, isRecibimos);
		m.put(SolicitudesSiteDao.CRITERIO_TIPO_ORDEN, tipoOrden);
		m.put(SolicitudesSiteDao.CRITERIO_CARGA_REF, cargaRef);
		m.put(SolicitudesSiteDao.CRITERIO_MENSAJERIA_FE, mensajeriaFE);
		return m;
	}

	public List getLiquidacionesXCriteriosMultiples(String t2, String canal, Date fechaIngresoIni, Date fechaIngresoFin,
			Date fechaValor, String tipoFechaValor, String status, Boolean operacion, Boolean usaMensajeria,
			Boolean facturaAnticipada, Boolean liquidacionAnticipada, Boolean tomaEnFirme, Integer facturaComprobante,
			Long idCliente, String nombreCliente, Long idPromotor, String nombrePromotor, Boolean cargaRef,
			Boolean usaMensajeriaFE) throws SiteException, SeguridadException {
		Map m = new HashMap();
		m.put(SolicitudesSiteDao.CRITERIO_CLAVE_CANAL, canal);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_INGRESO_INI, fechaIngresoIni);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_INGRESO_FIN, fechaIngresoFin);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR, fechaValor);
		m.put(SolicitudesSiteDao.CRITERIO_TIPO_FECHA_VALOR, tipoFechaValor);
		m.put(SolicitudesSiteDao.CRITERIO_STATUS, status);
		m.put(SolicitudesSiteDao.CRITERIO_OPERACION, operacion);
		m.put(SolicitudesSiteDao.CRITERIO_MENSAJERIA, usaMensajeria);
		m.put(SolicitudesSiteDao.CRITERIO_FACTURA_ANTICIPADA, facturaAnticipada);
		m.put(SolicitudesSiteDao.CRITERIO_LIQUIDACION_ANTICIPADA, liquidacionAnticipada);
		m.put(SolicitudesSiteDao.CRITERIO_TOMA_EN_FIRME, tomaEnFirme);
		m.put(SolicitudesSiteDao.CRITERIO_COMPROBANTE, facturaComprobante);
		m.put(SolicitudesSiteDao.CRITERIO_ID_CLIENTE, idCliente);
		m.put(SolicitudesSiteDao.CRITERIO_NOMBRE_CLIENTE, nombreCliente);
		m.put(SolicitudesSiteDao.CRITERIO_ID_PROMOTOR, idPromotor);
		m.put(SolicitudesSiteDao.CRITERIO_NOMBRE_PROMOTOR, nombrePromotor);
		m.put(SolicitudesSiteDao.CRITERIO_CARGA_REF, cargaRef);
		m.put(SolicitudesSiteDao.CRITERIO_MENSAJERIA_FE, usaMensajeriaFE);
		return solicitudesSiteDao.getLiquidacionesXCriteriosMultiples(m);
	}

	public String consultaRFCNombreDireccionFiscal(String t2, String numeroOrden) throws SiteException, SeguridadException {
		return solicitudesSiteDao.consultaRFCNombreDireccionFiscal(t2, numeroOrden);
	}

	// ==== impresion ====

	/**
	 * Imprime la factura o comprobante del detalle; la primera vez le registra un folio nuevo.
	 */
	public void imprimeDocumento(String t2, Long idDetalle, Long idPersonaModifica) throws SiteException, SeguridadException, PrintException, FileNotFoundException {
		Long idPersona = getIdPersona(t2, idPersonaModifica);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		Integer tipoDocumento = detalle.getTesLiquidacion().getComprobanteRequerido();
		if (tipoDocumento == null || (tipoDocumento.intValue() != 1 && tipoDocumento.intValue() != 2))
			throw new SiteException("La orden del detalle no. " + idDetalle + " no requiere factura ni comprobante.");
		if (!solicitudesSiteDao.previamenteImpreso(idDetalle)) {
			Integer secuencia = tipoDocumento.intValue() == 1 ? printServicesDao.selectInvoiceSequence()
					: printServicesDao.selectDocumentSequence();
			Long folio = new Long(secuencia.longValue());
			if (solicitudesSiteDao.folioYaRegistrado(folio, idDetalle))
				throw new SiteException("El folio " + folio + " ya esta registrado en otro detalle.");
			solicitudesSiteDao.registraImpreso(folio, idDetalle, idPersona);
		}
		imprimeDocumentoSinFolio(idDetalle, idPersona);
		loggerMovs.info(new StringBuffer().append("imprimeDocumento|TDL").append(idDetalle)
				.append("|F").append(solicitudesSiteDao.getFolioFacturaComprobante(idDetalle))
				.append("|P").append(idPersona).append("|").toString());
	}

	public void imprimeDocumentoSinFolio(String t2, OperacionDetalleVO detalle) throws SeguridadException, SiteException, FileNotFoundException, PrintException {
		imprimeDocumentoSinFolio(detalle.getIdDetalleLiquidacion(), getIdPersona(t2, detalle.getIdPersonaModifica()));
	}

	private void imprimeDocumentoSinFolio(Long idDetalle, Long idPersona) throws SiteException, PrintException {
		StringBuffer xml = impresionDocumentosService.getDocumentXmlData(idDetalle, idPersona);
		if (xml == null)
			throw new SiteException("No hay factura ni comprobante que imprimir para el detalle no. " + idDetalle);
		imprime(impresionDocumentosService.getPrinterFactura(), xml, "ISO-8859-1");
	}

	/**
	 * Imprime cada documento; el resultado de cada uno queda en su resultString.
	 */
	public List imprimeListaFacturas(String t2, List detalles) throws SeguridadException {
		for (int i = 0; i < detalles.size(); i++) {
			OperacionDetalleVO detalle = (OperacionDetalleVO) detalles.get(i);
			try {
				imprimeDocumento(t2, detalle.getIdDetalleLiquidacion(), detalle.getIdPersonaModifica());
				detalle.setResultString("Documento del detalle " + detalle.getIdDetalleLiquidacion() + " impreso.");
			} catch (SeguridadException se) {
				throw se;
			} catch (Exception e) {
				LOG.error("imprimeListaFacturas " + detalle.getIdDetalleLiquidacion(), e);
				detalle.setResultString("Error: " + e.getMessage());
			}
		}
		return detalles;
	}

	public void imprimeSobre(String t2, Long idDetalle) throws SiteException, SeguridadException, PrintException, FileNotFoundException {
		getTicketInfo(t2);
		StringBuffer xml = impresionDocumentosService.getEnvelopeXmlData(idDetalle);
		if (xml == null)
			throw new SiteException("No hay datos de cliente y direccion para el sobre del detalle no. " + idDetalle);
		imprime(impresionDocumentosService.getPrinterSobre(), xml, "ISO-8859-1");
	}

	public List imprimeListaSobres(String t2, List detalles) throws SiteException, SeguridadException, PrintException, FileNotFoundException {
		for (int i = 0; i < detalles.size(); i++) {
			OperacionDetalleVO detalle = (OperacionDetalleVO) detalles.get(i);
			try {
				imprimeSobre(t2, detalle.getIdDetalleLiquidacion());
				detalle.setResultString("Sobre del detalle " + detalle.getIdDetalleLiquidacion() + " impreso.");
			} catch (SiteException e) {
				detalle.setResultString("Error: " + e.getMessage());
			}
		}
		return detalles;
	}

	/**
	 * Imprime el cheque de caja del detalle (tipoCheque: el delegate siempre pasa 1) con un folio nuevo.
	 */
	public void imprimeCheque(String t2, Long idDetalle, int tipoCheque) throws SiteException, SeguridadException, PrintException, FileNotFoundException {
		Long idPersona = getIdPersona(t2, null);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		String folio = solicitudesSiteDao.getFolioCheque(idDetalle);
		if (folio != null && solicitudesSiteDao.chequeCajaYaImpreso(folio, idDetalle))
			throw new SiteException("El cheque de caja del detalle no. " + idDetalle + " ya fue impreso con folio " + folio);
		folio = printServicesDao.selectCheckSequence().toString();
		imprime(impresionDocumentosService.getChequeCaja(), impresionDocumentosService.getChequeCajaXmlData(detalle), "UTF-8");
		solicitudesSiteDao.registraChequeCajaImpreso(folio, idDetalle, idPersona);
		loggerMovs.info(new StringBuffer().append("imprimeCheque|TDL").append(idDetalle)
				.append("|F").append(folio).append("|P").append(idPersona).append("|").toString());
	}

	/**
	 * La persona dada o, si no viene, la del ticket.
	 */
	private Long getIdPersona(String t2, Long idPersona) throws SeguridadException, SiteException {
		TicketInfo ticketInfo = getTicketInfo(t2);
		if (idPersona != null)
			return idPersona;
		return ticketInfo.getIdPersona() == null ? null : new Long(ticketInfo.getIdPersona().longValue());
	}

	/**
	 * Envia el XML como documento a la impresora con ese nombre.
	 */
	private void imprime(String impresora, StringBuffer xml, String charset) throws PrintException {
		PrintService[] servicios = PrintServiceLookup.lookupPrintServices(null, null);
		PrintService servicio = null;
		for (int i = 0; servicio == null && i < servicios.length; i++) {
			if (servicios[i].getName().equalsIgnoreCase(impresora))
				servicio = servicios[i];
		}
		if (servicio == null)
			throw new PrintException("No se encontro la impresora " + impresora);
		byte[] datos = null;
		try {
			datos = xml.toString().getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new PrintException(e);
		}
		servicio.createPrintJob().print(new SimpleDoc(datos, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), new HashPrintRequestAttributeSet());
	}

	// ==== catalogos ====

	public List getBancos(String t2) throws SiteException, SeguridadException {
		return bancoCuentaDao.getBancos();
	}

	public List getBancosLineaBancaria(String t2) throws SiteException, SeguridadException {
		return bancoCuentaDao.getBancosLineaBancaria();
	}

	public List getBancosXOperaSpei(String t2) throws SeguridadException, SiteException {
		return bancoCuentaDao.getBancosXOperaSpei();
	}

	public BupBanco getBancoXId(String t2, Long idBanco) throws SiteException, SeguridadException {
		return bancoCuentaDao.getBancoXId(idBanco);
	}

	public BupBanco getBancoXAba(String t2, String claveAba) throws SiteException, SeguridadException {
		return bancoCuentaDao.getBancoXAba(claveAba);
	}

	public BupBanco getBancoXSwift(String t2, String claveSwift) throws SiteException, SeguridadException {
		return bancoCuentaDao.getBancoXSwift(claveSwift);
	}

	public BupBanco getBancoXChips(String t2, String claveChips) throws SiteException, SeguridadException {
		return bancoCuentaDao.getBancoXChips(claveChips);
	}

	public List getCuentasInternacionalesDeutscheBank(String t2) throws SiteException, SeguridadException {
		return bancoCuentaDao.getCuentasInternacionalesDeutscheBank();
	}

	public List getCuentasInternacionalesBankOfAmerica(String t2) throws SiteException, SeguridadException {
		return bancoCuentaDao.getCuentasInternacionalesBankOfAmerica();
	}

	public List getDivisas(String t2, boolean isFrecuente) throws SiteException, SeguridadException {
		return bancoCuentaDao.getDivisas(isFrecuente);
	}

	public CuentaIxeTerceros getCuentaIxe(String ticket2, String cuentaIxe) throws SiteException, SeguridadException {
		return bancoCuentaDao.getCuentaIxeXNumeroCuenta(cuentaIxe);
	}

	public List getFormasLiquidacion(String t2) throws SiteException, SeguridadException {
		return formaTipoLiquidacionDao.getFormasLiquidacion();
	}

	public List getFormasLiquidacion(String t2, List clavesFormasLiquidacion) throws SiteException, SeguridadException {
		return formaTipoLiquidacionDao.getFormasLiquidacion(clavesFormasLiquidacion);
	}

	public List getTiposLiquidacion(String t2) throws SiteException, SeguridadException {
		return formaTipoLiquidacionDao.getTiposLiquidacion();
	}

	public List getTiposLiquidacionXFormaLiquidacion(String t2, String claveFormaLiquidacion) throws SiteException, SeguridadException {
		return formaTipoLiquidacionDao.getTiposLiquidacionXFormaLiquidacion(claveFormaLiquidacion);
	}

	public List getTiposLiquidacionXFormaLiquidacion(String t2, List clavesFormaLiquidacion) throws SeguridadException, SiteException {
		return formaTipoLiquidacionDao.getTiposLiquidacionXFormaLiquidacion(clavesFormaLiquidacion);
	}

	public List getMatrizXOperacionFormaTipoLiquidacion(String t2, boolean entregamos, String claveFormaLiquidacion, String claveTipoLiquidacion) throws SeguridadException, SiteException {
		return formaTipoLiquidacionDao.getMatrizXOperacionFormaTipoLiquidacion(entregamos, claveFormaLiquidacion, claveTipoLiquidacion);
	}

	public List getMatrizXOperacionFormaTipoLiquidacion(String t2, boolean entregamos, String claveFormaLiquidacion, String claveTipoLiquidacion, Long idMatriz) throws SeguridadException, SiteException {
		return formaTipoLiquidacionDao.getMatrizXOperacionFormaTipoLiquidacion(entregamos, claveFormaLiquidacion, claveTipoLiquidacion, idMatriz);
	}

	public List getMatrizXDivisa(String t2, boolean entregamos, Long idMatriz) throws SeguridadException, SiteException {
		return formaTipoLiquidacionDao.getMatrizXDivisa(entregamos, idMatriz);
	}

	public List getMotivosCancelacion(String t2) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getMotivosCancelacion();
	}

	public List getListaDirecciones(String t2, Long idPersona) throws SiteException, SeguridadException {
		return medioContactoDao.getListaDirecciones(idPersona);
	}

	public List getFechasLiquidacionParaHoy(String t2) throws SiteException, SeguridadException {
		return siteValidador.getFechasValorHoy();
	}

	public List getProveedorPhoenix(String t2) throws SiteException, SeguridadException {
		return siteServiceCache.getProveedorPhoenix(t2);
	}

	/**
	 * Pone en BUP_BANCO.id_banco_phoenix el proveedor de Phoenix de cada banco: el proveedor activo
	 * cuya clave SPEI es la clave Banxico del banco.
	 */
	public void actualizaCatalogoBancosPhoenix(String ticket) throws SiteException, SeguridadException {
		List proveedores = phoenixService.getProveedorPhoenix(ticket);
		List bancos = bancoCuentaDao.getBancos();
		if (proveedores == null || bancos == null)
			return;
		for (int i = 0; i < bancos.size(); i++) {
			BupBanco banco = (BupBanco) bancos.get(i);
			if (banco.getClaveBanxico() == null || !StringUtils.isNumeric(banco.getClaveBanxico().trim())
					|| banco.getClaveBanxico().trim().length() == 0)
				continue;
			int claveBanxico = Integer.parseInt(banco.getClaveBanxico().trim());
			for (int j = 0; j < proveedores.size(); j++) {
				AdGbProveedor proveedor = (AdGbProveedor) proveedores.get(j);
				if (proveedor.getIdProveedorSpei() != null && proveedor.getIdProveedorSpei().intValue() == claveBanxico
						&& proveedor.getPtidProveedor() != null) {
					String idBancoPhoenix = proveedor.getPtidProveedor().toString();
					if (!idBancoPhoenix.equals(banco.getIdBancoPhoenix())) {
						loggerMovs.info(new StringBuffer().append("actualizaCatalogoBancosPhoenix|B").append(banco.getIdBanco())
								.append("|").append(banco.getIdBancoPhoenix()).append("|").append(idBancoPhoenix).append("|").toString());
						banco.setIdBancoPhoenix(idBancoPhoenix);
						bancoCuentaDao.update(banco);
					}
					break;
				}
			}
		}
	}

	public List findPersons(String ticket, String razonSocial, String nombre, String paterno, String materno,
			String nombreComercial, String rfc, String idPersona, String cuenta, int maximoRegistros)
			throws SiteException, SeguridadException {
		return bupServiceData.findPersons(razonSocial, nombre, paterno, materno, nombreComercial, rfc, idPersona, cuenta, maximoRegistros);
	}

	/**
	 * Claves de referencia (BUP_PERSONA_CLAVE_REFERENCIA) de la persona, como ClaveReferenciaPersona.
	 */
	public List findClavesReferenciaPersona(String ticket, Long idPersona) throws SiteException, SeguridadException {
		List claves = new ArrayList();
		List todas = solicitudesSiteDao.getAll("BupPersonaClaveReferencia");
		for (int i = 0; idPersona != null && i < todas.size(); i++) {
			BupPersonaClaveReferencia bcr = (BupPersonaClaveReferencia) todas.get(i);
			if (idPersona.equals(bcr.getIdPersona())) {
				ClaveReferenciaPersona crp = new ClaveReferenciaPersona();
				crp.setClaveReferencia(bcr.getClaveReferencia());
				crp.setIdPersona(bcr.getIdPersona().longValue());
				if (bcr.getIdPersonaAnterior() != null)
					crp.setIdPersonaAnterior(bcr.getIdPersonaAnterior().longValue());
				crp.setStatus(bcr.getStatus());
				if (bcr.getFechaUltMod() != null)
					crp.setUltimaModificacion(new UltimaModificacion(bcr.getFechaUltMod(), bcr.getUsuarioUltMod()));
				claves.add(crp);
			}
		}
		return claves;
	}

	public Integer findIdPersonaParaClaveReferencia(String ticket2, String claveReferencia) throws SiteException, SeguridadException {
		if (claveReferencia == null)
			return null;
		BupPersonaClaveReferencia bcr = (BupPersonaClaveReferencia) solicitudesSiteDao.getById(BupPersonaClaveReferencia.class, claveReferencia.trim());
		if (bcr == null || bcr.getIdPersona() == null)
			return null;
		return new Integer(bcr.getIdPersona().intValue());
	}

	// ==== actualizaciones ====

	/**
	 * Copia del VO los campos editables del detalle; un cambio de matriz se notifica con
	 * CambioFormaLiquidacionMessage.
	 */
	public void actualizarDetalleLiquidacion(String t2, SiteDetalleLiquidacionVO vo) throws SeguridadException, SiteException {
		BupEmpleadoIxe empleado = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(vo.getIdDetalleLiquidacion());
		if ("LIQD".equals(detalle.getStatus()) || "CANC".equals(detalle.getStatus()))
			throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion() + " tiene status " + detalle.getStatus() + ", no puede modificarse.");
		boolean cambioMatriz = cambiaMatriz(detalle, vo.getIdMatriz());
		detalle.setObservaciones(vo.getObservaciones());
		detalle.setNumeroCuentaCliente(vo.getNumeroCuentaCliente());
		detalle.setNumeroDocumentoCliente(vo.getNumeroDocumentoCliente());
		detalle.setInstruccionesBeneficiario(vo.getInstruccionesBeneficiario());
		detalle.setInstruccionesBancoBeneficiario(vo.getInstruccionesBancoBeneficiario());
		detalle.setInstruccionesBancoIntermediario(vo.getInstruccionesBancoIntermediario());
		detalle.setUsaMensajeria(vo.getUsaMensajeria());
		detalle.setCuentaBancoInterm(vo.getCuentaDD());
		detalle.setTipoClaveBancoCliente(vo.getTipoClaveBancoCliente());
		detalle.setTipoClaveBancoIntermediario(vo.getTipoClaveBancoIntermediario());
		detalle.setNombreBancoInternacional(vo.getNombreBancoInternacional());
		detalle.setCveRastreoSpei(vo.getCveRastreoSpei());
		detalle.setBancoNacionalBeneficiario(vo.getIdBancoNacionalBeneficiario() == null ? null
				: (BupBanco) solicitudesSiteDao.getById(BupBanco.class, vo.getIdBancoNacionalBeneficiario()));
		detalle.setBancoInternacionalBeneficiario(vo.getIdBancoInternacionalBeneficiario() == null ? null
				: (TesBancoInternacional) solicitudesSiteDao.getById(TesBancoInternacional.class, vo.getIdBancoInternacionalBeneficiario()));
		detalle.setBancoIntermediario(vo.getIdBancoIntermediario() == null ? null
				: (TesBancoInternacional) solicitudesSiteDao.getById(TesBancoInternacional.class, vo.getIdBancoIntermediario()));
		detalle.setPersonaModifica(empleado);
		detalle.setFechaUltimaModificacion(new Date());
		solicitudesSiteDao.update(detalle);
		logMovimiento("actualizarDetalleLiquidacion", detalle);
		if (cambioMatriz)
			enviaCambioMatriz(t2, detalle);
	}

	public void actualizarDetalleLiquidacion(String t2, Long idDetalle, String status) throws SeguridadException, SiteException {
		getTicketInfo(t2);
		solicitudesSiteDao.actualizaDetalleSolicitud(idDetalle, status);
		logMovimiento("actualizarDetalleLiquidacion", getDetalle(idDetalle));
	}

	public int actualizarDetalleLiquidacion(String t2, TesDetalleLiquidacion detalle, String reloj) throws SeguridadException, SiteException {
		detalle.setPersonaModifica(getEmpleado(t2));
		detalle.setFechaUltimaModificacion(new Date());
		solicitudesSiteDao.update(detalle);
		logMovimiento("actualizarDetalleLiquidacion", detalle);
		return 1;
	}

	/**
	 * Copia los campos editables de la orden, como ExternalSiteServiceImpl.modificaSolicitud.
	 */
	public void actualizarLiquidacion(String t2, SiteLiquidacionVO vo) throws SeguridadException, SiteException {
		BupEmpleadoIxe empleado = getEmpleado(t2);
		TesLiquidacion liquidacion = (TesLiquidacion) solicitudesSiteDao.getById(TesLiquidacion.class, vo.getIdLiquidacion());
		if (liquidacion == null)
			throw new SiteException("No existe solicitud de liquidación con identificador " + vo.getIdLiquidacion());
		if ("CANC".equals(liquidacion.getStatus()))
			throw new SiteException("La orden esta cancelada y no pueden recibirse modificaciones");
		if (!"LIQD".equals(liquidacion.getStatus())) {
			if (vo.getLiquidacionAnticipada() != null)
				liquidacion.setLiquidacionAnticipada(vo.getLiquidacionAnticipada());
			if (vo.getTomaEnFirme() != null)
				liquidacion.setTomaEnFirme(vo.getTomaEnFirme());
			liquidacion.setObservaciones(vo.getObservaciones());
			liquidacion.setMensajeria(vo.getMensajeria());
			liquidacion.setDireccion(vo.getIdDireccion() == null ? null
					: (BupDireccion) solicitudesSiteDao.getById(BupDireccion.class, vo.getIdDireccion()));
			for (Iterator it = liquidacion.getTesDetalleLiquidacions().iterator(); it.hasNext();) {
				((TesDetalleLiquidacion) it.next()).setUsaMensajeria(liquidacion.getMensajeria());
			}
		}
		if (vo.getFacturaAnticipada() != null)
			liquidacion.setFacturaAnticipada(vo.getFacturaAnticipada());
		if (vo.getComprobanteRequerido() != null)
			liquidacion.setComprobanteRequerido(vo.getComprobanteRequerido());
		liquidacion.setPersonaModifica(empleado);
		solicitudesSiteDao.update(liquidacion);
		loggerMovs.info(new StringBuffer()
		.append("actualizarLiquidacion|D").append(liquidacion.getNumeroOrden())
		.append("|TL").append(liquidacion.getIdLiquidacion())
		.append("|P").append(empleado.getIdPersona())
		.append("|").toString());
	}

	/**
	 * Cambia la matriz (boveda) de cada detalle a la del VO; un ResultadoLiquidacion por detalle.
	 */
	public List aplicarCambioBoveda(String t2, List detallesVO) throws SeguridadException, SiteException {
		BupEmpleadoIxe empleado = getEmpleado(t2);
		List resultados = new ArrayList();
		for (int i = 0; i < detallesVO.size(); i++) {
			SiteDetalleLiquidacionVO vo = (SiteDetalleLiquidacionVO) detallesVO.get(i);
			ResultadoLiquidacion resultado = new ResultadoLiquidacion();
			resultado.setIdDetalleLiquidacion(vo.getIdDetalleLiquidacion());
			TesDetalleLiquidacion detalle = getDetalle(vo.getIdDetalleLiquidacion());
			resultado.setStatus(detalle.getStatus());
			if ("LIQD".equals(detalle.getStatus()) || "CANC".equals(detalle.getStatus())) {
				resultado.setSuccessful(false);
				resultado.setResultString("El detalle no. " + detalle.getIdDetalleLiquidacion() + " tiene status " + detalle.getStatus() + ", no se cambia de boveda.");
			} else {
				if (cambiaMatriz(detalle, vo.getIdMatriz())) {
					detalle.setPersonaModifica(empleado);
					detalle.setFechaUltimaModificacion(new Date());
					solicitudesSiteDao.update(detalle);
					logMovimiento("aplicarCambioBoveda", detalle);
					enviaCambioMatriz(t2, detalle);
				}
				resultado.setSuccessful(true);
				resultado.setResultString("Cambio de boveda aplicado al detalle no. " + detalle.getIdDetalleLiquidacion());
			}
			resultados.add(resultado);
		}
		return resultados;
	}

	/**
	 * Pone al detalle la matriz idMatriz si es otra; true si la cambio.
	 */
	private boolean cambiaMatriz(TesDetalleLiquidacion detalle, Long idMatriz) throws SiteException {
		if (idMatriz == null || (detalle.getTesMatriz() != null && idMatriz.equals(detalle.getTesMatriz().getIdMatriz())))
			return false;
		TesMatriz matriz = (TesMatriz) solicitudesSiteDao.getById(TesMatriz.class, idMatriz);
		if (matriz == null)
			throw new SiteException("No existe la matriz con identificador " + idMatriz);
		detalle.setTesMatriz(matriz);
		return true;
	}

	private void enviaCambioMatriz(String t2, TesDetalleLiquidacion detalle) {
		CambioFormaLiquidacionMessage msg = new CambioFormaLiquidacionMessage();
		msg.setIdMatriz(detalle.getTesMatriz().getIdMatriz());
		enviaMensaje(t2, detalle, msg, "CAMBIO DE FORMA DE LIQUIDACION", true);
	}

	// ==== cancelaciones ====

	public List getAutorizacionesCancelacionHoy(String t2) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getAutorizacionesCancelacionHoy();
	}

	public List getAutorizacionesCancelacionXAutorizador(String t2, Integer idAutorizador) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getAutorizacionesCancelacionXAutorizador(idAutorizador);
	}

	public List getAutorizacionesCancelacionXMotivo(String t2, String claveMotivo) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getAutorizacionesCancelacionXMotivo(claveMotivo);
	}

	public List getAutorizacionesCancelacionXRangoFechas(String t2, Date fechaInicio, Date fechaFin) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getAutorizacionesCancelacionXRangoFechas(fechaInicio, fechaFin);
	}

	public List getAutorizacionesCancelacionXDetalleLiquidacion(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getAutorizacionesCancelacionXDetalleLiquidacion(idDetalle);
	}

	public List getAutorizacionesCancelacionXLiquidacion(String t2, Long idLiquidacion) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getAutorizacionesCancelacionXLiquidacion(idLiquidacion);
	}

	public List getTesAutorizacionCancelacion(String t2, Long idDetalleLiquidacion) throws SiteException, SeguridadException {
		return autorizacionCancelacionDao.getTesAutorizacionCancelacion(idDetalleLiquidacion);
	}

	/**
	 * Autoriza la cancelacion: guarda la autorizacion, cancela el detalle y su factura y lo notifica,
	 * como ExternalSiteServiceImpl.autorizacionCancelacionAutomatica.
	 */
	public Long autorizarCancelacionDetalle(String t2, Long idDetalle, String claveMotivo, String observaciones) throws SiteException, SeguridadException {
		BupEmpleadoIxe autorizador = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		if ("LIQD".equals(detalle.getStatus()))
			throw new SiteException("El detalle no. " + idDetalle + " ya ha sido liquidado. Imposible cancelarlo.");
		if ("CANC".equals(detalle.getStatus()))
			throw new SiteException("El detalle no. " + idDetalle + " ya esta cancelado.");
		Long l = guardaAutorizacion(t2, detalle, claveMotivo, observaciones, autorizador, SiteConstants.DET_AUTORIZADO_CANCELACION);

		detalle.setStatusAnterior(detalle.getStatus());
		detalle.setStatus(SiteConstants.SOLICITUD_CANCELADA);
		detalle.setMarcadoCancelacion(new Integer(SiteConstants.DET_AUTORIZADO_CANCELACION));
		detalle.setPersonaModifica(autorizador);
		detalle.setFechaUltimaModificacion(new Date());
		solicitudesSiteDao.update(detalle);

		signatureService.cancelarFacturaSignature(t2, detalle.getIdDetalleLiquidacion(),
				detalle.getTesLiquidacion().getIdLiquidacion(),
				detalle.getTesLiquidacion().getPromotor().getIdPersona());
		enviaMensaje(t2, detalle, new CancelacionDetalleMessage(), "DETALLE CANCELADO", true);
		logMovimiento("autorizarCancelacionDetalle", detalle);
		return l;
	}

	/**
	 * Niega la cancelacion: guarda la autorizacion negada, marca el detalle como cancelacion
	 * denegada y lo notifica.
	 */
	public Long denegarCancelacionDetalle(String t2, Long idDetalle, String claveMotivo, String observaciones) throws SiteException, SeguridadException {
		BupEmpleadoIxe autorizador = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		Long l = guardaAutorizacion(t2, detalle, claveMotivo, observaciones, autorizador, SiteConstants.DET_DENEGADO_CANCELACION);

		detalle.setMarcadoCancelacion(new Integer(SiteConstants.DET_DENEGADO_CANCELACION));
		detalle.setPersonaModifica(autorizador);
		detalle.setFechaUltimaModificacion(new Date());
		solicitudesSiteDao.update(detalle);

		enviaMensaje(t2, detalle, new CancelacionDetalleMessage(), "CANCELACION DENEGADA", false);
		logMovimiento("denegarCancelacionDetalle", detalle);
		return l;
	}

	private Long guardaAutorizacion(String t2, TesDetalleLiquidacion detalle, String claveMotivo, String observaciones,
			BupEmpleadoIxe autorizador, int marca) throws SiteException, SeguridadException {
		TesMotivoCancelacion motivo = claveMotivo == null ? null
				: (TesMotivoCancelacion) autorizacionCancelacionDao.getById(TesMotivoCancelacion.class, claveMotivo);
		if (motivo == null)
			throw new SiteException("No existe el motivo de cancelacion " + claveMotivo);
		TesMarcaCancCat marcaCancelacion = siteServiceCache.getTesMarcaCanc(t2, new Integer(marca));
		TesAutorizacionCancelacion autorizacion = new TesAutorizacionCancelacion();
		autorizacion.setAutorizada(new Boolean(marca == SiteConstants.DET_AUTORIZADO_CANCELACION));
		autorizacion.setDetalleLiquidacion(detalle.getIdDetalleLiquidacion());
		autorizacion.setMotivo(motivo);
		autorizacion.setObservaciones(observaciones);
		autorizacion.setPersonaAutorizacion(autorizador);
		autorizacion.setFechaCancelado(new Date());
		autorizacion.setIdMarcaCanc(marcaCancelacion);
		return (Long) autorizacionCancelacionDao.store(autorizacion);
	}

    // ==== LIQUIDACION (siteservice-liq) ====
    // ==== FIN LIQUIDACION ====

}
