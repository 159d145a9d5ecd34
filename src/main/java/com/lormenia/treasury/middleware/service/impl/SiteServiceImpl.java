/*
 * Serves settlement orders (TesLiquidacion) and their detail lines (TesDetalleLiquidacion) behind
 * the SiteService interface. Plain queries and catalogs go straight to the injected DAOs. Updates,
 * cancellations, settlements, batch files and printing follow one pattern: they resolve the caller
 * from the ticket, load and change a detail, persist it through solicitudesSiteDao, write a
 * pipe-separated audit line to the MovsLog logger and, for status changes, publish a
 * NotificacionCambioMessage through notificacionCambioSender. Every entregarX* and recibirX* call
 * goes through liquidaDetalle, which checks the detail, may post to the external DAOs, and then
 * calls marcaLiquidado. All collaborators come from setters, so they must be set before any call.
 */
package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.ods.bup.model.ClaveReferenciaPersona;
import com.lormenia.ods.bup.model.UltimaModificacion;
import com.lormenia.ods.bup.sdo.BupServiceData;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;
import com.lormenia.treasury.dom.common.CambioFormaLiquidacionMessage;
import com.lormenia.treasury.dom.common.CancelacionDetalleMessage;
import com.lormenia.treasury.dom.common.DetalleLiquidadoMessage;
import com.lormenia.treasury.dom.common.NotificacionCambioMessage;
import com.lormenia.treasury.dom.common.PendienteDetalleMessage;
import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.dom.site.AdGbProveedor;
import com.lormenia.treasury.dom.site.CuentaIxeTerceros;
import com.lormenia.treasury.dom.site.CuentaPhoenix;
import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.OperacionDetalleVO;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteDatosImpresionCheque;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.SiteLiquidacionVO;
import com.lormenia.treasury.dom.site.TransferenciaInternacionalResult;
import com.lormenia.treasury.dom.site.TransferenciaPhoenix;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.dao.site.BancoCuentaDao;
import com.lormenia.treasury.integration.dao.site.FormaTipoLiquidacionDao;
import com.lormenia.treasury.integration.dao.site.JdbcSicaSpringDao;
import com.lormenia.treasury.integration.dao.site.JdbcSiteSpringDao;
import com.lormenia.treasury.integration.dao.site.MedioContactoDao;
import com.lormenia.treasury.integration.dao.site.SolicitudesSiteDao;
import com.lormenia.treasury.integration.dao.site.vo.TesOperacionPho;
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
import com.lormenia.treasury.integration.model.TesPropiedadesImpresionCheque;
import com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao;
import com.lormenia.treasury.integration.phoenix.dao.util.CargoAbonoVO;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;
import com.lormenia.treasury.middleware.service.GeneracionArchivoTransferenciasInternacionalesService;
import com.lormenia.treasury.middleware.service.ImpresionDocumentosService;
import com.lormenia.treasury.middleware.service.PhoenixService;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.middleware.service.SiteValidador;
import com.lormenia.treasury.middleware.service.cache.SiteServiceCache;
import com.lormenia.treasury.middleware.service.util.ValidacionesClienteBeneficiario;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;
import com.mx.ixe.pagos.vo.PagosVO;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

/**
 * Apart from the injected collaborators and printerCheques, the instance holds only static
 * constants. Each method works on its arguments and on entities it loads fresh, so calls share
 * nothing but the DAOs and services.
 */
public class SiteServiceImpl implements SiteService {

	/**
	 * Used only for stack traces that the code swallows: per-item failures in imprimeListaFacturas
	 * and any failure caught in reversoCargoAbonoPhoenix.
	 */
	private static final Log LOG = LogFactory.getLog(SiteServiceImpl.class);
	/**
	 * Audit trail of changes. Each line starts with the method name, followed by tagged fields
	 * such as TDL (detail id), F (folio), P (persona) and PHO/REV (transaction ids), each ending
	 * in '|'.
	 */
	private static final Logger loggerMovs = Logger.getLogger("MovsLog");

	/**
	 * Every collaborator stays null until its setter runs. A method that reaches one still unset
	 * fails with NullPointerException instead of SiteException.
	 */
	private SolicitudesSiteDao solicitudesSiteDao = null;
	private FormaTipoLiquidacionDao formaTipoLiquidacionDao = null;
	private BancoCuentaDao bancoCuentaDao = null;
	private AutorizacionCancelacionDao autorizacionCancelacionDao = null;
	private MedioContactoDao medioContactoDao = null;
	/**
	 * Plain JDBC access used for several checks and writes: the external permission switch and
	 * operation checks, TES_OPERACION_PHO inserts, the SQL that sets a detail back to pending,
	 * batch removal and the operations report.
	 */
	private JdbcSiteSpringDao jdbcSiteSpringDao = null;
	/**
	 * Used only by regresoPendienteDetalleSICASITE, and only after the SITE half of that operation
	 * has reported success.
	 */
	private JdbcSicaSpringDao jdbcSicaSpringDao = null;
	private PrintServicesDao printServicesDao = null;
	private SiteValidador siteValidador = null;
	private BupServiceData bupServiceData = null;
	private SeguridadService seguridadService = null;
	private PhoenixService phoenixService = null;
	private GeneraFacturaSignatureService signatureService = null;
	private ImpresionDocumentosService impresionDocumentosService = null;
	private GeneracionArchivoTransferenciasInternacionalesService generacionArchivoTransferenciasInternacionalesService = null;
	/**
	 * Supplies the proveedor list for getProveedorPhoenix and the TesMarcaCancCat row for each
	 * cancellation mark used by guardaAutorizacion.
	 */
	private SiteServiceCache siteServiceCache = null;
	/**
	 * Receives every NotificacionCambioMessage built by enviaMensaje. It is called after the
	 * entity update, so a send failure surfaces after the change has been handed to the DAO.
	 */
	private NotificacionCambioSender notificacionCambioSender = null;
	/**
	 * Posts and reverses charges and credits, runs transfers, and looks up accounts for the matrix
	 * account of a detail.
	 */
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

	/**
	 * The printer name is compared with the installed print services without regard to case. A
	 * null name never matches, so impresionCheques then fails with SiteException.
	 */
	public void setPrinterCheques(String printerCheques) {
		this.printerCheques = printerCheques;
	}

	// ==== utilerias comunes ====

	/**
	 * Informacion del ticket de Flash (t2); SiteException si no es valido.
	 */
	private TicketInfo getTicketInfo(String t2) throws SeguridadException, SiteException {
		// A null TicketInfo becomes SiteException. Several public methods call this and discard
		// the result, using it only as a ticket check; a SeguridadException from seguridadService
		// passes through unchanged.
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
		// The employee row is looked up only for a ticket flagged as employee that also has an id
		// persona. A null isEmpleado flag counts as not an employee.
		if (ticketInfo.isEmpleado() != null && ticketInfo.isEmpleado().booleanValue() && ticketInfo.getIdPersona() != null)
			empleado = (BupEmpleadoIxe) solicitudesSiteDao.getById(BupEmpleadoIxe.class, new Long(ticketInfo.getIdPersona().longValue()));
		// This one check covers both a non-employee ticket and a missing BupEmpleadoIxe row. The
		// message can show "null" when the ticket has no id persona.
		if (empleado == null)
			throw new SiteException("El usuario con id de persona " + ticketInfo.getIdPersona() + " no es un empleado Ixe");
		return empleado;
	}

	/**
	 * Carga un detalle por id; SiteException si no existe.
	 */
	private TesDetalleLiquidacion getDetalle(Long idDetalle) throws SiteException {
		TesDetalleLiquidacion detalle = null;
		// A null id skips the lookup and ends in the same exception, whose message reads
		// "identificador null".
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
		// The SA field takes whatever statusAnterior the detail last had. Paths that do not call
		// setStatusAnterior, such as the field-only updates, log an older previous status here.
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
		// The detail must have its TesLiquidacion, which is dereferenced here and below without a
		// null check.
		msg.setIdLiquidacion(detalle.getTesLiquidacion().getIdLiquidacion());
		msg.setMensaje(mensaje);
		msg.setNumeroOrden(detalle.getTesLiquidacion().getNumeroOrden());
		msg.setStatusNuevo(detalle.getStatus());
		// Each system name is trimmed only when the system relation exists. A relation whose
		// nombre is null fails with NullPointerException at trim.
		if (detalle.getTesLiquidacion().getSistemaOrigen() != null)
			msg.setSistema(detalle.getTesLiquidacion().getSistemaOrigen().getNombre().trim());
		if (detalle.getTesLiquidacion().getSistemaRegistra() != null)
			msg.setSistemaRegistra(detalle.getTesLiquidacion().getSistemaRegistra().getNombre().trim());
		if (detalle.getTesMatriz() != null)
			msg.setMnemonico(detalle.getTesMatriz().getMnemonico());
		msg.setIdDetalleExt(detalle.getIdDetalleExt());
		msg.setTicket(ticket);
		// Callers pass true for cancellation approvals, liquidations, returns to pending and
		// matrix changes. Only denegarCancelacionDetalle passes false.
		msg.setAutorizada(autorizada);
		// The cast fails with ClassCastException for a message class that is not Serializable.
		// Callers invoke this after their DAO update and before logMovimiento.
		notificacionCambioSender.send((Serializable) msg);
	}

	// ==== consultas ====

	public List getDetallesLiquidacionXSolicitud(String t2, Long idLiquidacion) throws SeguridadException, SiteException {
		// Like the other pass-through queries that follow, the ticket is accepted but never
		// checked here. The list is exactly what solicitudesSiteDao returns.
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
		// The lookup is done directly rather than through getDetalle, so a missing detail gets
		// this message instead of the generic one.
		TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) solicitudesSiteDao.getById(TesDetalleLiquidacion.class, idDetalleLiq);
		if (detalle == null)
			throw new SiteException("El detalle no. " + idDetalleLiq + " no existe. Verifique sus datos.");
		// Each relation the caller is expected to read is passed to init before the detail is
		// returned. getTesLiquidacion and getTesMatriz are dereferenced without null checks, so a
		// detail lacking either one fails here.
		solicitudesSiteDao.init(detalle.getTesLiquidacion());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getCliente());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getPromotor());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getCanal());
		solicitudesSiteDao.init(detalle.getTesLiquidacion().getTesDetalleLiquidacions());
		solicitudesSiteDao.init(detalle.getBeneficiario());
		solicitudesSiteDao.init(detalle.getBancoNacionalBeneficiario());
		// The intermediary and international banks are optional. Their pais is initialized only
		// when the bank itself is present, which avoids dereferencing null.
		if (detalle.getBancoIntermediario() != null) {
			solicitudesSiteDao.init(detalle.getBancoIntermediario());
			solicitudesSiteDao.init(detalle.getBancoIntermediario().getPais());
		}
		if (detalle.getBancoInternacionalBeneficiario() != null) {
			solicitudesSiteDao.init(detalle.getBancoInternacionalBeneficiario());
			solicitudesSiteDao.init(detalle.getBancoInternacionalBeneficiario().getPais());
		}
		// The matrix parts (operation, account and currency) are needed later by cuentaMatriz and
		// montoDetalle-based callers.
		solicitudesSiteDao.init(detalle.getTesMatriz().getTesOperacion());
		solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion());
		solicitudesSiteDao.init(detalle.getTesMatriz().getScDivisa());
		// For each cancellation authorization, its motivo and the authorizing persona are loaded
		// so callers can show who cancelled and why.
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
		// Returns whatever getById returns, including null for an unknown id. No exception is
		// raised here.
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
		// Uses the date-range form of criterios. fechaValor is null, and the value and creation
		// ranges are filled. Forma and tipo are single String keys.
		return solicitudesSiteDao.getDetallesLiquidacionXCriteriosMultiples(criterios(operacion, idDivisa,
				claveFormaLiquidacion, claveTipoLiquidacion, mensajeria, status, idBancoNacBenef, idBancoIntBenef,
				idBancoIntermediario, generadaLiquidada, bofaDeutscheBank, firstResult, maxResult, comprobante,
				estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema, fechaLiquidadoIni, fechaLiquidadoFin,
				contraparteLiquidada, tipoFechaValor, tomaEnFirme, facturaAnticipada, idCliente, nombreCliente,
				idPromotor, nombrePromotor, horaCreacionIni, horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin,
				isRecibimos, tipoOrden, cargaRef, mensajeriaFE, null, fechaValorIni, fechaValorFin, fechaCreacionIni,
				fechaCreacionFin));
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
		// Same as the single-key search, except that forma and tipo are Lists of keys under the
		// same map entries, so the DAO must accept either type.
		return solicitudesSiteDao.getDetallesLiquidacionXListaCriteriosMultiples(criterios(operacion, idDivisa,
				clavesFormaLiquidacion, clavesTipoLiquidacion, mensajeria, status, idBancoNacBenef, idBancoIntBenef,
				idBancoIntermediario, generadaLiquidada, bofaDeutscheBank, firstResult, maxResult, comprobante,
				estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema, fechaLiquidadoIni, fechaLiquidadoFin,
				contraparteLiquidada, tipoFechaValor, tomaEnFirme, facturaAnticipada, idCliente, nombreCliente,
				idPromotor, nombrePromotor, horaCreacionIni, horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin,
				isRecibimos, tipoOrden, cargaRef, mensajeriaFE, null, fechaValorIni, fechaValorFin, fechaCreacionIni,
				fechaCreacionFin));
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
		// Uses the same-day form: fechaValor is set and all four range dates are null. Forma and
		// tipo are single String keys.
		return solicitudesSiteDao.getDetallesLiquidacionXCriteriosMultiplesHoy(criterios(operacion, idDivisa,
				claveFormaLiquidacion, claveTipoLiquidacion, mensajeria, status, idBancoNacBenef, idBancoIntBenef,
				idBancoIntermediario, generadaLiquidada, bofaDeutscheBank, firstResult, maxResult, comprobante,
				estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema, fechaLiquidadoIni, fechaLiquidadoFin,
				contraparteLiquidada, tipoFechaValor, tomaEnFirme, facturaAnticipada, idCliente, nombreCliente,
				idPromotor, nombrePromotor, horaCreacionIni, horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin,
				isRecibimos, tipoOrden, cargaRef, mensajeriaFE, fechaValor, null, null, null, null));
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
		// Uses the same-day form with Lists of forma and tipo keys. fechaValor is set and the four
		// range dates are null.
		return solicitudesSiteDao.getDetallesLiquidacionHoyXListaCriteriosMultiples(criterios(operacion, idDivisa,
				clavesFormaLiquidacion, clavesTipoLiquidacion, mensajeria, status, idBancoNacBenef, idBancoIntBenef,
				idBancoIntermediario, generadaLiquidada, bofaDeutscheBank, firstResult, maxResult, comprobante,
				estadoImpresion, liquidacionAnticipada, claveCanal, claveSistema, fechaLiquidadoIni, fechaLiquidadoFin,
				contraparteLiquidada, tipoFechaValor, tomaEnFirme, facturaAnticipada, idCliente, nombreCliente,
				idPromotor, nombrePromotor, horaCreacionIni, horaCreacionFin, horaLiquidacionIni, horaLiquidacionFin,
				isRecibimos, tipoOrden, cargaRef, mensajeriaFE, fechaValor, null, null, null, null));
	}

	/**
	 * Los criterios de las cuatro busquedas de detalles (fechaValor las de hoy, los rangos de fechas
	 * las otras); las formas y tipos de liquidacion son String o List de String.
	 */
	private Map criterios(Boolean operacion, String idDivisa, Object clavesFormaLiquidacion,
			Object clavesTipoLiquidacion, Boolean mensajeria, String status, Long idBancoNacBenef,
			Long idBancoIntBenef, Long idBancoIntermediario, Integer generadaLiquidada, Integer bofaDeutscheBank,
			Integer firstResult, Integer maxResult, Integer comprobante, String estadoImpresion,
			Boolean liquidacionAnticipada, String claveCanal, String claveSistema, Date fechaLiquidadoIni,
			Date fechaLiquidadoFin, Boolean contraparteLiquidada, String tipoFechaValor, Boolean tomaEnFirme,
			Boolean facturaAnticipada, Long idCliente, String nombreCliente, Long idPromotor, String nombrePromotor,
			String horaCreacionIni, String horaCreacionFin, String horaLiquidacionIni, String horaLiquidacionFin,
			Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE, Date fechaValor,
			Date fechaValorIni, Date fechaValorFin, Date fechaCreacionIni, Date fechaCreacionFin) {
		// Every key is put even when its value is null, so the DAO sees a present entry with a
		// null value. Whether null means "no filter" depends on the DAO.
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
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR, fechaValor);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR_INI, fechaValorIni);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_VALOR_FIN, fechaValorFin);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_CREACION_INI, fechaCreacionIni);
		m.put(SolicitudesSiteDao.CRITERIO_FECHA_CREACION_FIN, fechaCreacionFin);
		return m;
	}

	public List getLiquidacionesXCriteriosMultiples(String t2, String canal, Date fechaIngresoIni, Date fechaIngresoFin,
			Date fechaValor, String tipoFechaValor, String status, Boolean operacion, Boolean usaMensajeria,
			Boolean facturaAnticipada, Boolean liquidacionAnticipada, Boolean tomaEnFirme, Integer facturaComprobante,
			Long idCliente, String nombreCliente, Long idPromotor, String nombrePromotor, Boolean cargaRef,
			Boolean usaMensajeriaFE) throws SiteException, SeguridadException {
		// This search builds its own map and uses ingreso dates instead of detail dates. Keys not
		// listed here are absent from the map, not null.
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
		// Unlike the other pass-through queries, the ticket is passed on to the DAO.
		return solicitudesSiteDao.consultaRFCNombreDireccionFiscal(t2, numeroOrden);
	}

	// ==== impresion ====

	/**
	 * Imprime la factura o comprobante del detalle; la primera vez le registra un folio nuevo.
	 */
	public void imprimeDocumento(String t2, Long idDetalle, Long idPersonaModifica) throws SiteException, SeguridadException, PrintException, FileNotFoundException {
		// The ticket is validated here even when idPersonaModifica is supplied. The persona then
		// records who registered the folio and who printed.
		Long idPersona = getIdPersona(t2, idPersonaModifica);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		// Only comprobanteRequerido values 1 and 2 are printable. A null value or any other number
		// ends the call before anything is stored.
		Integer tipoDocumento = detalle.getTesLiquidacion().getComprobanteRequerido();
		if (tipoDocumento == null || (tipoDocumento.intValue() != 1 && tipoDocumento.intValue() != 2))
			throw new SiteException("La orden del detalle no. " + idDetalle + " no requiere factura ni comprobante.");
		// A folio is assigned only on the first print. A reprint skips this block and keeps the
		// folio already registered.
		if (!solicitudesSiteDao.previamenteImpreso(idDetalle)) {
			// Value 1 draws from the invoice sequence, and any other accepted value (that is, 2)
			// draws from the document sequence.
			Integer secuencia = tipoDocumento.intValue() == 1 ? printServicesDao.selectInvoiceSequence()
					: printServicesDao.selectDocumentSequence();
			Long folio = new Long(secuencia.longValue());
			// The new folio is checked against the same document type before it is registered. A
			// clash aborts the call, and the sequence value just drawn is not recorded anywhere.
			if (solicitudesSiteDao.existeNumeroFolio(folio, tipoDocumento))
				throw new SiteException("El folio " + folio + " ya esta registrado en otro detalle.");
			// The folio is registered before printing, so a print failure leaves the detail with a
			// folio and later calls treat it as a reprint.
			solicitudesSiteDao.registraImpreso(folio, idDetalle, idPersona);
		}
		imprimeDocumentoSinFolio(idDetalle, idPersona);
		// The folio is read back from the DAO rather than taken from the local variable, so
		// reprints also log the stored folio.
		loggerMovs.info(new StringBuffer().append("imprimeDocumento|TDL").append(idDetalle)
				.append("|F").append(solicitudesSiteDao.getFolioFacturaComprobante(idDetalle))
				.append("|P").append(idPersona).append("|").toString());
	}

	public void imprimeDocumentoSinFolio(String t2, OperacionDetalleVO detalle) throws SeguridadException, SiteException, FileNotFoundException, PrintException {
		// This path never assigns a folio. The persona comes from the VO, or from the ticket when
		// the VO has none.
		imprimeDocumentoSinFolio(detalle.getIdDetalleLiquidacion(), getIdPersona(t2, detalle.getIdPersonaModifica()));
	}

	private void imprimeDocumentoSinFolio(Long idDetalle, Long idPersona) throws SiteException, PrintException {
		// A null XML means the detail has nothing to print and becomes SiteException, not a
		// PrintException.
		StringBuffer xml = impresionDocumentosService.getDocumentXmlData(idDetalle, idPersona);
		if (xml == null)
			throw new SiteException("No hay factura ni comprobante que imprimir para el detalle no. " + idDetalle);
		// Invoices and envelopes are encoded as ISO-8859-1, while imprimeCheque sends its XML as
		// UTF-8.
		imprime(impresionDocumentosService.getPrinterFactura(), xml, "ISO-8859-1");
	}

	/**
	 * Imprime cada documento; el resultado de cada uno queda en su resultString.
	 */
	public List imprimeListaFacturas(String t2, List detalles) throws SeguridadException {
		// The same list is filled in and returned. A SeguridadException stops the whole batch; any
		// other failure is logged and written into that item's resultString, and the loop goes on.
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
		// Validates the ticket only; the result is discarded.
		getTicketInfo(t2);
		StringBuffer xml = impresionDocumentosService.getEnvelopeXmlData(idDetalle);
		if (xml == null)
			throw new SiteException("No hay datos de cliente y direccion para el sobre del detalle no. " + idDetalle);
		imprime(impresionDocumentosService.getPrinterSobre(), xml, "ISO-8859-1");
	}

	/**
	 * Only SiteException is caught per item. A PrintException or FileNotFoundException leaves the
	 * loop, and earlier items keep the results already written to them.
	 */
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
		// No persona is passed in, so the persona always comes from the ticket.
		Long idPersona = getIdPersona(t2, null);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		// The folio already stored for the detail is used only to refuse a reprint of a cheque the
		// DAO reports as printed.
		String folio = solicitudesSiteDao.getFolioCheque(idDetalle);
		if (folio != null && solicitudesSiteDao.chequeCajaYaImpreso(folio, idDetalle))
			throw new SiteException("El cheque de caja del detalle no. " + idDetalle + " ya fue impreso con folio " + folio);
		// A fresh check sequence value always replaces any stored folio.
		folio = printServicesDao.selectCheckSequence().toString();
		// Printing comes before registration, so a print failure leaves nothing recorded and the
		// cheque can be retried with a new folio.
		imprime(impresionDocumentosService.getChequeCaja(), impresionDocumentosService.getChequeCajaXmlData(detalle), "UTF-8");
		solicitudesSiteDao.registraChequeCajaImpreso(folio, idDetalle, idPersona);
		loggerMovs.info(new StringBuffer().append("imprimeCheque|TDL").append(idDetalle)
				.append("|F").append(folio).append("|P").append(idPersona).append("|").toString());
	}

	/**
	 * La persona dada o, si no viene, la del ticket.
	 */
	private Long getIdPersona(String t2, Long idPersona) throws SeguridadException, SiteException {
		// Runs first so that an invalid ticket fails even when an explicit persona is supplied.
		TicketInfo ticketInfo = getTicketInfo(t2);
		if (idPersona != null)
			return idPersona;
		// The ticket's persona id is converted to Long. A ticket without one gives null, which
		// callers pass on as the persona.
		return ticketInfo.getIdPersona() == null ? null : new Long(ticketInfo.getIdPersona().longValue());
	}

	/**
	 * Envia el XML como documento a la impresora con ese nombre.
	 */
	private void imprime(String impresora, StringBuffer xml, String charset) throws PrintException {
		// The printer is found by name at each call. A name with no match becomes PrintException,
		// not SiteException.
		PrintService servicio = buscaImpresora(impresora);
		if (servicio == null)
			throw new PrintException("No se encontro la impresora " + impresora);
		byte[] datos = null;
		try {
			// The byte encoding must match what the receiving printer expects. An unknown charset
			// name is wrapped in PrintException.
			datos = xml.toString().getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new PrintException(e);
		}
		// AUTOSENSE leaves format detection to the print service. The empty attribute set adds no
		// options, and any PrintException from the job reaches the caller.
		servicio.createPrintJob().print(new SimpleDoc(datos, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), new HashPrintRequestAttributeSet());
	}

	// ==== catalogos ====

	public List getBancos(String t2) throws SiteException, SeguridadException {
		// Catalog lookups in this section ignore the ticket and return the DAO or validator result
		// as is.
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
		// Comes from siteValidador, not from a DAO. It is the same component that liquidaDetalle
		// uses to check the value date.
		return siteValidador.getFechasValorHoy();
	}

	public List getProveedorPhoenix(String t2) throws SiteException, SeguridadException {
		// Goes through the cache. actualizaCatalogoBancosPhoenix instead asks phoenixService
		// directly, so that job always sees a current list.
		return siteServiceCache.getProveedorPhoenix(t2);
	}

	/**
	 * Pone en BUP_BANCO.id_banco_phoenix el proveedor de Phoenix de cada banco: el proveedor activo
	 * cuya clave SPEI es la clave Banxico del banco.
	 */
	public void actualizaCatalogoBancosPhoenix(String ticket) throws SiteException, SeguridadException {
		// The ticket is passed to phoenixService but not validated here.
		List proveedores = phoenixService.getProveedorPhoenix(ticket);
		List bancos = bancoCuentaDao.getBancos();
		// If either list is null, nothing is updated. An empty list simply makes no matches.
		if (proveedores == null || bancos == null)
			return;
		for (int i = 0; i < bancos.size(); i++) {
			BupBanco banco = (BupBanco) bancos.get(i);
			// StringUtils.isNumeric treats the empty string as numeric, which is why the length
			// test is also needed. Null, blank and non-digit keys are skipped.
			if (banco.getClaveBanxico() == null || !StringUtils.isNumeric(banco.getClaveBanxico().trim())
					|| banco.getClaveBanxico().trim().length() == 0)
				continue;
			// Leading zeros disappear: a key of "040012" becomes 40012. A key too long for int
			// throws NumberFormatException and stops the whole job.
			int claveBanxico = Integer.parseInt(banco.getClaveBanxico().trim());
			for (int j = 0; j < proveedores.size(); j++) {
				AdGbProveedor proveedor = (AdGbProveedor) proveedores.get(j);
				// Matching is by integer value, so proveedor 40012 matches the bank key "040012".
				// Proveedores without a ptidProveedor are ignored.
				if (proveedor.getIdProveedorSpei() != null && proveedor.getIdProveedorSpei().intValue() == claveBanxico
						&& proveedor.getPtidProveedor() != null) {
					String idBancoPhoenix = proveedor.getPtidProveedor().toString();
					// The bank is written only when the stored value differs, which keeps updates
					// and log lines to real changes.
					if (!idBancoPhoenix.equals(banco.getIdBancoPhoenix())) {
						loggerMovs.info(new StringBuffer().append("actualizaCatalogoBancosPhoenix|B").append(banco.getIdBanco())
								.append("|").append(banco.getIdBancoPhoenix()).append("|").append(idBancoPhoenix).append("|").toString());
						banco.setIdBancoPhoenix(idBancoPhoenix);
						bancoCuentaDao.update(banco);
					}
					// The first matching proveedor wins, even when it caused no change. Later
					// proveedores with the same SPEI key are never considered.
					break;
				}
			}
		}
	}

	public List findPersons(String ticket, String razonSocial, String nombre, String paterno, String materno,
			String nombreComercial, String rfc, String idPersona, String cuenta, int maximoRegistros)
			throws SiteException, SeguridadException {
		// Passes the criteria and the row limit straight to bupServiceData. The ticket is not
		// used.
		return bupServiceData.findPersons(razonSocial, nombre, paterno, materno, nombreComercial, rfc, idPersona, cuenta, maximoRegistros);
	}

	/**
	 * Claves de referencia (BUP_PERSONA_CLAVE_REFERENCIA) de la persona, como ClaveReferenciaPersona.
	 */
	public List findClavesReferenciaPersona(String ticket, Long idPersona) throws SiteException, SeguridadException {
		List claves = new ArrayList();
		// A null persona gives an empty list without querying.
		if (idPersona == null)
			return claves;
		List registros = solicitudesSiteDao.getClavesReferencia(idPersona);
		for (int i = 0; i < registros.size(); i++) {
			BupPersonaClaveReferencia bcr = (BupPersonaClaveReferencia) registros.get(i);
			ClaveReferenciaPersona crp = new ClaveReferenciaPersona();
			crp.setClaveReferencia(bcr.getClaveReferencia());
			// getIdPersona is unboxed without a check, so a row with a null persona fails here.
			crp.setIdPersona(bcr.getIdPersona().longValue());
			if (bcr.getIdPersonaAnterior() != null)
				crp.setIdPersonaAnterior(bcr.getIdPersonaAnterior().longValue());
			crp.setStatus(bcr.getStatus());
			// The last-modification data is attached only when a date exists; the user alone is
			// not enough.
			if (bcr.getFechaUltMod() != null)
				crp.setUltimaModificacion(new UltimaModificacion(bcr.getFechaUltMod(), bcr.getUsuarioUltMod()));
			claves.add(crp);
		}
		return claves;
	}

	public Integer findIdPersonaParaClaveReferencia(String ticket2, String claveReferencia) throws SiteException, SeguridadException {
		if (claveReferencia == null)
			return null;
		// The key is trimmed before lookup. A null key, a missing row or a row without persona
		// gives null, not an exception.
		BupPersonaClaveReferencia bcr = (BupPersonaClaveReferencia) solicitudesSiteDao.getById(BupPersonaClaveReferencia.class, claveReferencia.trim());
		if (bcr == null || bcr.getIdPersona() == null)
			return null;
		// The id is narrowed with intValue, so values beyond the int range do not survive.
		return new Integer(bcr.getIdPersona().intValue());
	}

	// ==== actualizaciones ====

	/**
	 * Copia del VO los campos editables del detalle; un cambio de matriz se notifica con
	 * CambioFormaLiquidacionMessage.
	 */
	public void actualizarDetalleLiquidacion(String t2, SiteDetalleLiquidacionVO vo) throws SeguridadException, SiteException {
		// The employee is resolved first, so a bad ticket fails before any lookup.
		BupEmpleadoIxe empleado = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(vo.getIdDetalleLiquidacion());
		if ("LIQD".equals(detalle.getStatus()) || "CANC".equals(detalle.getStatus()))
			throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion() + " tiene status " + detalle.getStatus() + ", no puede modificarse.");
		// The matrix is changed before the fields are copied. A missing matrix throws before any
		// field of the detail is touched.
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
		// A null bank id clears the relation. Each relation is reloaded by id instead of being
		// taken from the VO.
		detalle.setBancoNacionalBeneficiario(vo.getIdBancoNacionalBeneficiario() == null ? null
				: (BupBanco) solicitudesSiteDao.getById(BupBanco.class, vo.getIdBancoNacionalBeneficiario()));
		detalle.setBancoInternacionalBeneficiario(vo.getIdBancoInternacionalBeneficiario() == null ? null
				: (TesBancoInternacional) solicitudesSiteDao.getById(TesBancoInternacional.class, vo.getIdBancoInternacionalBeneficiario()));
		detalle.setBancoIntermediario(vo.getIdBancoIntermediario() == null ? null
				: (TesBancoInternacional) solicitudesSiteDao.getById(TesBancoInternacional.class, vo.getIdBancoIntermediario()));
		// The editor and timestamp are set only on this path. The status and statusAnterior fields
		// stay as they were.
		detalle.setPersonaModifica(empleado);
		detalle.setFechaUltimaModificacion(new Date());
		solicitudesSiteDao.update(detalle);
		logMovimiento("actualizarDetalleLiquidacion", detalle);
		// The notification goes out only when the matrix really changed, and only after the update
		// and log line.
		if (cambioMatriz)
			enviaCambioMatriz(t2, detalle);
	}

	/**
	 * The ticket is checked, the DAO writes the status directly, and the detail is reloaded
	 * afterwards. A missing id therefore fails after the status call has already run.
	 */
	public void actualizarDetalleLiquidacion(String t2, Long idDetalle, String status) throws SeguridadException, SiteException {
		getTicketInfo(t2);
		solicitudesSiteDao.actualizaDetalleSolicitud(idDetalle, status);
		logMovimiento("actualizarDetalleLiquidacion", getDetalle(idDetalle));
	}

	/**
	 * The caller's entity is persisted as given, apart from the editor and timestamp. The method
	 * returns 1 once update returns.
	 */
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
		// The employee is resolved before the order is loaded, so a bad ticket fails first.
		BupEmpleadoIxe empleado = getEmpleado(t2);
		TesLiquidacion liquidacion = (TesLiquidacion) solicitudesSiteDao.getById(TesLiquidacion.class, vo.getIdLiquidacion());
		if (liquidacion == null)
			throw new SiteException("No existe solicitud de liquidación con identificador " + vo.getIdLiquidacion());
		// A cancelled order is rejected outright. A settled (LIQD) order is still accepted, but
		// only the fields after the block below change.
		if ("CANC".equals(liquidacion.getStatus()))
			throw new SiteException("La orden esta cancelada y no pueden recibirse modificaciones");
		// For an order that is not settled, observaciones, mensajeria and direccion are
		// overwritten even when the VO carries null. The two Boolean flags change only when given.
		if (!"LIQD".equals(liquidacion.getStatus())) {
			if (vo.getLiquidacionAnticipada() != null)
				liquidacion.setLiquidacionAnticipada(vo.getLiquidacionAnticipada());
			if (vo.getTomaEnFirme() != null)
				liquidacion.setTomaEnFirme(vo.getTomaEnFirme());
			liquidacion.setObservaciones(vo.getObservaciones());
			liquidacion.setMensajeria(vo.getMensajeria());
			liquidacion.setDireccion(vo.getIdDireccion() == null ? null
					: (BupDireccion) solicitudesSiteDao.getById(BupDireccion.class, vo.getIdDireccion()));
			// The details get the order's mensajeria in memory. Only the order is passed to
			// update.
			for (Iterator it = liquidacion.getTesDetalleLiquidacions().iterator(); it.hasNext();) {
				((TesDetalleLiquidacion) it.next()).setUsaMensajeria(liquidacion.getMensajeria());
			}
		}
		// These two fields can change at any status except CANC, and only when the VO supplies
		// them.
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
		// The employee is resolved once for the whole list.
		BupEmpleadoIxe empleado = getEmpleado(t2);
		List resultados = new ArrayList();
		for (int i = 0; i < detallesVO.size(); i++) {
			SiteDetalleLiquidacionVO vo = (SiteDetalleLiquidacionVO) detallesVO.get(i);
			ResultadoLiquidacion resultado = new ResultadoLiquidacion();
			resultado.setIdDetalleLiquidacion(vo.getIdDetalleLiquidacion());
			// A missing id throws here and stops the loop. Details already processed stay updated
			// and notified.
			TesDetalleLiquidacion detalle = getDetalle(vo.getIdDetalleLiquidacion());
			// The status reported is the one read before any change.
			resultado.setStatus(detalle.getStatus());
			if ("LIQD".equals(detalle.getStatus()) || "CANC".equals(detalle.getStatus())) {
				resultado.setSuccessful(false);
				resultado.setResultString("El detalle no. " + detalle.getIdDetalleLiquidacion() + " tiene status " + detalle.getStatus() + ", no se cambia de boveda.");
			} else {
				// A VO whose matrix equals the current one, or is null, still counts as a success.
				// It causes no update, log line or message.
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
		// A null id or the same id means no change. A detail with no matrix at all receives the
		// new one, so with current matrix 5, a request for 5 gives false and a request for 7 loads
		// matrix 7.
		if (idMatriz == null || (detalle.getTesMatriz() != null && idMatriz.equals(detalle.getTesMatriz().getIdMatriz())))
			return false;
		// The new matrix is validated before it is set, so a bad id leaves the detail untouched.
		TesMatriz matriz = (TesMatriz) solicitudesSiteDao.getById(TesMatriz.class, idMatriz);
		if (matriz == null)
			throw new SiteException("No existe la matriz con identificador " + idMatriz);
		detalle.setTesMatriz(matriz);
		return true;
	}

	private void enviaCambioMatriz(String t2, TesDetalleLiquidacion detalle) {
		CambioFormaLiquidacionMessage msg = new CambioFormaLiquidacionMessage();
		// The message carries the new matrix id, read after cambiaMatriz has set it.
		msg.setIdMatriz(detalle.getTesMatriz().getIdMatriz());
		enviaMensaje(t2, detalle, msg, "CAMBIO DE FORMA DE LIQUIDACION", true);
	}

	// ==== cancelaciones ====

	public List getAutorizacionesCancelacionHoy(String t2) throws SiteException, SeguridadException {
		// Cancellation queries in this group pass straight to autorizacionCancelacionDao and
		// ignore the ticket.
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
		// Both status checks run before anything is stored, so a LIQD or CANC detail leaves no
		// authorization row.
		BupEmpleadoIxe autorizador = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		if ("LIQD".equals(detalle.getStatus()))
			throw new SiteException("El detalle no. " + idDetalle + " ya ha sido liquidado. Imposible cancelarlo.");
		if ("CANC".equals(detalle.getStatus()))
			throw new SiteException("El detalle no. " + idDetalle + " ya esta cancelado.");
		// A missing motivo throws here, before the detail is changed.
		Long idAutorizacion = guardaAutorizacion(t2, detalle, claveMotivo, observaciones, autorizador, SiteConstants.DET_AUTORIZADO_CANCELACION);

		// The previous status is kept, so the log line and a later reader can tell what was
		// cancelled.
		detalle.setStatusAnterior(detalle.getStatus());
		detalle.setStatus(SiteConstants.SOLICITUD_CANCELADA);
		detalle.setMarcadoCancelacion(new Integer(SiteConstants.DET_AUTORIZADO_CANCELACION));
		detalle.setPersonaModifica(autorizador);
		detalle.setFechaUltimaModificacion(new Date());
		// The detail is updated before the invoice is cancelled and the message is sent. A failure
		// in either later step leaves the detail already marked CANC.
		solicitudesSiteDao.update(detalle);

		// The order must have a promotor, which is dereferenced here to get its persona id.
		signatureService.cancelarFacturaSignature(t2, detalle.getIdDetalleLiquidacion(),
				detalle.getTesLiquidacion().getIdLiquidacion(),
				detalle.getTesLiquidacion().getPromotor().getIdPersona());
		// This message goes out only after the invoice cancellation returned normally.
		enviaMensaje(t2, detalle, new CancelacionDetalleMessage(), "DETALLE CANCELADO", true);
		logMovimiento("autorizarCancelacionDetalle", detalle);
		return idAutorizacion;
	}

	/**
	 * Niega la cancelacion: guarda la autorizacion negada, marca el detalle como cancelacion
	 * denegada y lo notifica.
	 */
	public Long denegarCancelacionDetalle(String t2, Long idDetalle, String claveMotivo, String observaciones) throws SiteException, SeguridadException {
		// No status is checked here, so a denial can be recorded on a detail of any status.
		BupEmpleadoIxe autorizador = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		Long idAutorizacion = guardaAutorizacion(t2, detalle, claveMotivo, observaciones, autorizador, SiteConstants.DET_DENEGADO_CANCELACION);

		// Only the cancellation mark changes; status and statusAnterior stay as they were.
		detalle.setMarcadoCancelacion(new Integer(SiteConstants.DET_DENEGADO_CANCELACION));
		detalle.setPersonaModifica(autorizador);
		detalle.setFechaUltimaModificacion(new Date());
		solicitudesSiteDao.update(detalle);

		// This is the only notification sent with autorizada false.
		enviaMensaje(t2, detalle, new CancelacionDetalleMessage(), "CANCELACION DENEGADA", false);
		logMovimiento("denegarCancelacionDetalle", detalle);
		return idAutorizacion;
	}

	private Long guardaAutorizacion(String t2, TesDetalleLiquidacion detalle, String claveMotivo, String observaciones,
			BupEmpleadoIxe autorizador, int marca) throws SiteException, SeguridadException {
		// A null key skips the lookup and ends in the same "does not exist" exception.
		TesMotivoCancelacion motivo = claveMotivo == null ? null
				: (TesMotivoCancelacion) autorizacionCancelacionDao.getById(TesMotivoCancelacion.class, claveMotivo);
		if (motivo == null)
			throw new SiteException("No existe el motivo de cancelacion " + claveMotivo);
		// The catalog row for the mark comes from the cache, keyed by the same int that is stored
		// on the detail.
		TesMarcaCancCat marcaCancelacion = siteServiceCache.getTesMarcaCanc(t2, new Integer(marca));
		TesAutorizacionCancelacion autorizacion = new TesAutorizacionCancelacion();
		// The authorization is true only for DET_AUTORIZADO_CANCELACION. Every other mark stores
		// false.
		autorizacion.setAutorizada(new Boolean(marca == SiteConstants.DET_AUTORIZADO_CANCELACION));
		autorizacion.setDetalleLiquidacion(detalle.getIdDetalleLiquidacion());
		autorizacion.setMotivo(motivo);
		autorizacion.setObservaciones(observaciones);
		autorizacion.setPersonaAutorizacion(autorizador);
		autorizacion.setFechaCancelado(new Date());
		autorizacion.setIdMarcaCanc(marcaCancelacion);
		// store must return the generated key as a Long; any other type fails the cast.
		return (Long) autorizacionCancelacionDao.store(autorizacion);
	}

    // ==== LIQUIDACION (siteservice-liq) ====

	/** Llamada externa con que se liquida cada forma (liquidaDetalle). */
	private static final int SIN_LLAMADA = 0;
	/**
	 * Along with SIN_LLAMADA, these select the external call in liquidaDetalle: 1 runs
	 * aplicaCargoAbonoPhoenix, 2 runs emiteChequeCaja and 3 runs aplicaTransferenciaPhoenix.
	 * SIN_LLAMADA makes no external call and leaves the clave null.
	 */
	private static final int CARGO_ABONO_PHOENIX = 1;
	private static final int CHEQUE_CAJA_PHOENIX = 2;
	private static final int TRANSFERENCIA_PHOENIX = 3;

	/** Clave de confirmacion de un reverso que Phoenix no aplico; LiquidacionesSiteDelegate la compara. */
	private static final String ERROR_PHOENIX = "Error - PHOENIX";

	/** Formatos de cheque de util/impresioncheques que se imprimen con datos; el mnemonico es su nombre o su numero. */
	private static final String[] FORMATOS_CHEQUE = { "BofaEuro1", "BofaFrancoCHF2", "BofaEuro4", "BanregioUSD5", "IxeUSD7",
			"BofaEuro8", "BofaEuro9", "BanregioMXN10", "BancomerUSD11", "BancomerMXN12", "ScotiaUSD13", "ScotiabankMXN14",
			"SantanderUSD15", "SantanderMXN16", "HSBCMXN17", "HSBCUSD18", "BanorteMXN19", "BanorteUSD20", "BanamexUSD21",
			"BanamexMXN22" };

	/** Campos de SiteDatosImpresionCheque que recibe el constructor de un formato, por su numero de textos. */
	private static final String[][] ARGUMENTOS_CHEQUE = { null, null, null, null,
			{ "beneficiario1", "montoTexto1", "monto1", "fecha" },
			{ "beneficiario1", "montoTexto1", "montoTexto2", "monto1", "fecha" },
			{ "beneficiario1", "beneficiario2", "montoTexto1", "monto1", "fecha", "fechaAnio" },
			{ "beneficiario1", "montoTexto1", "montoTexto2", "monto1", "fechaDia", "fechaMes", "fechaAnio" }, null, null, null,
			{ "beneficiario1", "montoTexto1", "monto1", "fechaDiaDig1", "fechaDiaDig2", "fechaMesDig1", "fechaMesDig2",
					"fechaAnioDig1", "fechaAnioDig2", "fechaAnioDig3", "fechaAnioDig4" } };

	/** Campos de un cheque, en el orden de sus posiciones en TesPropiedadesImpresionCheque. */
	private static final String[] CAMPOS_CHEQUE = { "beneficiario1", "beneficiario2", "montoTexto1", "montoTexto2", "monto1",
			"monto2", "fecha", "fechaDia", "fechaMes", "fechaAnio", "fechaDiaDig1", "fechaDiaDig2", "fechaMesDig1",
			"fechaMesDig2", "fechaAnioDig1", "fechaAnioDig2", "fechaAnioDig3", "fechaAnioDig4", "aux1", "aux2", "aux3" };

	/**
	 * SPEI and SIAC deliveries both run the same external transfer. Only the method name written
	 * to the log differs.
	 */
	public ResultadoLiquidacion entregarXSpei(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, TRANSFERENCIA_PHOENIX, "entregarXSpei");
	}

	public ResultadoLiquidacion entregarXSiac(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, TRANSFERENCIA_PHOENIX, "entregarXSiac");
	}

	/**
	 * Con ejecucionAutomatica (irAPhoenix del delegate) abona la cuenta Ixe del cliente en Phoenix.
	 */
	public ResultadoLiquidacion entregarXTerceros(String t2, Long idDetalle, Boolean forzar, Boolean ejecucionAutomatica)
			throws SiteException, SeguridadException {
		// Without the automatic flag, this records the settlement with no external posting, like
		// the other SIN_LLAMADA forms.
		return liquidaDetalle(t2, idDetalle, true, forzar,
				Boolean.TRUE.equals(ejecucionAutomatica) ? CARGO_ABONO_PHOENIX : SIN_LLAMADA, "entregarXTerceros");
	}

	public ResultadoLiquidacion entregarXLineaBancaria(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		// This and the similar delivery forms below only record the settlement. They still check
		// the counterpart, and forzar can bypass that check.
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXLineaBancaria");
	}

	public ResultadoLiquidacion entregarXTransferencia(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXTransferencia");
	}

	public ResultadoLiquidacion entregarXTransferenciaBankOfAmerica(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXTransferenciaBankOfAmerica");
	}

	public ResultadoLiquidacion entregarXTransferenciaDeutscheBank(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXTransferenciaDeutscheBank");
	}

	public ResultadoLiquidacion entregarXTravellerCheck(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXTravellerCheck");
	}

	public ResultadoLiquidacion entregarXChequeOtroBanco(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXChequeOtroBanco");
	}

	/**
	 * Emite en Phoenix el cheque de caja; el resultado lleva su numero, clave de bloqueo, beneficiario y monto.
	 */
	public ResultadoLiquidacion entregarXChequeCajaIxe(String t2, Long idDetalle, Boolean forzar) throws SeguridadException, SiteException {
		// The cheque number, lock key, beneficiary and amount are placed on the result by
		// emiteChequeCaja, because liquidaDetalle returns that same object.
		return liquidaDetalle(t2, idDetalle, true, forzar, CHEQUE_CAJA_PHOENIX, "entregarXChequeCajaIxe");
	}

	public ResultadoLiquidacion entregarXGiroBankOfAmerica(String t2, Long idDetalle, Boolean forzar) throws SeguridadException, SiteException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXGiroBankOfAmerica");
	}

	public ResultadoLiquidacion entregarXEfectivo(String t2, Long idDetalle, Boolean forzar) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, true, forzar, SIN_LLAMADA, "entregarXEfectivo");
	}

	public ResultadoLiquidacion recibirXSpei(String t2, Long idDetalle) throws SiteException, SeguridadException {
		// Receipts pass forzar as null, and liquidaDetalle checks the counterpart only for
		// deliveries.
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXSpei");
	}

	public ResultadoLiquidacion recibirXSiac(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXSiac");
	}

	/**
	 * Con ejecucionAutomatica carga la cuenta Ixe del cliente en Phoenix.
	 */
	public ResultadoLiquidacion recibirXTerceros(String t2, Long idDetalle, Boolean ejecucionAutomatica) throws SiteException, SeguridadException {
		// With the automatic flag, the order of accounts and the concept are taken from the detail
		// being a receipt, inside aplicaCargoAbonoPhoenix.
		return liquidaDetalle(t2, idDetalle, false, null,
				Boolean.TRUE.equals(ejecucionAutomatica) ? CARGO_ABONO_PHOENIX : SIN_LLAMADA, "recibirXTerceros");
	}

	public ResultadoLiquidacion recibirXLineaBancaria(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXLineaBancaria");
	}

	public ResultadoLiquidacion recibirXTransferencia(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXTransferencia");
	}

	public ResultadoLiquidacion recibirXTransferenciaBankOfAmerica(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXTransferenciaBankOfAmerica");
	}

	public ResultadoLiquidacion recibirXTransferenciaDeutscheBank(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXTransferenciaDeutscheBank");
	}

	public ResultadoLiquidacion recibirXTravellerCheck(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXTravellerCheck");
	}

	public ResultadoLiquidacion recibirXCheque(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXCheque");
	}

	public ResultadoLiquidacion recibirXRemesa(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXRemesa");
	}

	public ResultadoLiquidacion recibirXEfectivo(String t2, Long idDetalle) throws SiteException, SeguridadException {
		return liquidaDetalle(t2, idDetalle, false, null, SIN_LLAMADA, "recibirXEfectivo");
	}

	/**
	 * Pasos comunes de entregarX* y recibirX*: revisa el detalle, su fecha y monto y, al entregar,
	 * su contraparte (sin ella solo con forzar); hace la llamada externa de la forma y lo marca
	 * liquidado. Un rechazo regresa un resultado no exitoso con el motivo.
	 */
	private ResultadoLiquidacion liquidaDetalle(String t2, Long idDetalle, boolean entregar, Boolean forzar, int llamada,
			String metodo) throws SiteException, SeguridadException {
		// Failures to resolve the employee or the detail propagate as exceptions. Only the checks
		// inside the try below become unsuccessful results.
		BupEmpleadoIxe empleado = getEmpleado(t2);
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		// When motivoRechazo gives null, this object becomes the final result. Fields set on it by
		// emiteChequeCaja or aplicaTransferenciaPhoenix therefore reach the caller.
		ResultadoLiquidacion resultado = resultadoLiquidacion(idDetalle, false, motivoRechazo(detalle, entregar));
		if (resultado.getResultString() != null)
			return resultado;
		// Flags a delivery that went ahead only because forzar was TRUE. It is stored on the
		// liquidado record and echoed in the message.
		boolean sinContraparte = false;
		String clave = null;
		try {
			// The validator signals a bad date or amount with SiteException, which the catch below
			// turns into an unsuccessful result.
			siteValidador.isFechaMontoValidas(detalle, new Date());
			// The counterpart is checked before any external call, so a refused delivery never
			// reaches the external system.
			if (entregar && !isContraparteLiquidada(t2, detalle)) {
				if (!Boolean.TRUE.equals(forzar))
					return resultadoLiquidacion(idDetalle, false, "La contraparte del detalle no. " + idDetalle + " no ha sido liquidada.");
				sinContraparte = true;
			}
			// Any SiteException from these calls turns into an unsuccessful result.
			// SeguridadException and unchecked exceptions propagate.
			if (llamada == CARGO_ABONO_PHOENIX)
				clave = aplicaCargoAbonoPhoenix(detalle, empleado);
			else if (llamada == CHEQUE_CAJA_PHOENIX)
				clave = emiteChequeCaja(t2, detalle, resultado);
			else if (llamada == TRANSFERENCIA_PHOENIX)
				clave = aplicaTransferenciaPhoenix(detalle, empleado, resultado);
		} catch (SiteException e) {
			// The reason is the exception message. The detail stays unchanged because
			// marcaLiquidado has not run.
			return resultadoLiquidacion(idDetalle, false, e.getMessage());
		}
		// Runs only after the external call has returned. An exception from it propagates, and no
		// step here undoes a posting already made.
		marcaLiquidado(t2, detalle, empleado, clave, sinContraparte, metodo);
		resultado.setSuccessful(true);
		resultado.setStatus(detalle.getStatus());
		// The clave is null for SIN_LLAMADA forms and for a cargo/abono with the switch off. For
		// transfers it repeats the value aplicaTransferenciaPhoenix already set.
		resultado.setClaveConfirmacion(clave);
		resultado.setResultString("Detalle no. " + idDetalle + " liquidado" + (sinContraparte ? " sin contraparte." : "."));
		return resultado;
	}

	/**
	 * Por que no puede liquidarse el detalle, o null si puede.
	 */
	private String motivoRechazo(TesDetalleLiquidacion detalle, boolean entregar) {
		// The checks run in a fixed order, and the first match decides the message. A detail that
		// is both LIQD and marked for cancellation reports "ya fue liquidado".
		String status = StringUtils.trim(detalle.getStatus());
		String texto = "El detalle no. " + detalle.getIdDetalleLiquidacion();
		if (SiteConstants.SOLICITUD_LIQUIDADA.equals(status))
			return texto + " ya fue liquidado.";
		if (SiteConstants.SOLICITUD_CANCELADA.equals(status))
			return texto + " esta cancelado.";
		// The Boolean is unboxed, so a null mark throws NullPointerException instead of giving a
		// reason.
		if (detalle.isMarcadoParaCancelacion().booleanValue())
			return texto + " esta marcado para cancelacion o bloqueo.";
		// A block on either the detail or its order stops liquidation. Both statuses are trimmed
		// before comparing.
		if (SiteConstants.SOLICITUD_BLOQUEADA.equals(status)
				|| SiteConstants.SOLICITUD_BLOQUEADA.equals(StringUtils.trim(detalle.getTesLiquidacion().getStatus())))
			return texto + " o su orden estan bloqueados.";
		// A receipt detail asked to deliver, or a delivery detail asked to receive, is refused.
		// For example, isRecibimos true with entregar true gives the first message.
		if (detalle.isRecibimos() == entregar)
			return texto + (entregar ? " es de recibimos, no puede entregarse." : " es de entregamos, no puede recibirse.");
		return null;
	}

	/**
	 * Marca el detalle LIQD y registra quien lo liquido; al recibir, si ya se recibio todo, marca la
	 * contraparte liquidada; la orden queda LIQD cuando todos sus detalles lo estan. Notifica el cambio.
	 */
	private void marcaLiquidado(String t2, TesDetalleLiquidacion detalle, BupEmpleadoIxe empleado, String clave,
			boolean sinContraparte, String metodo) throws SiteException, SeguridadException {
		// The same instant goes to the detail, the liquidado record and, if completed, the order.
		Date ahora = new Date();
		detalle.setStatusAnterior(detalle.getStatus());
		detalle.setStatus(SiteConstants.SOLICITUD_LIQUIDADA);
		detalle.setFechaLiquidado(ahora);
		detalle.setFechaUltimaModificacion(ahora);
		detalle.setPersonaModifica(empleado);
		solicitudesSiteDao.update(detalle);
		// The clave stored is whatever the external call returned, or the batch file name on the
		// file path. It may be null.
		TesDetalleLiquidado liquidado = new TesDetalleLiquidado(clave, ahora, detalle, Boolean.valueOf(sinContraparte), empleado);
		liquidado.setIdDetalleLiquidacion(detalle.getIdDetalleLiquidacion());
		solicitudesSiteDao.registraLiquidado(liquidado);
		// The flush runs before the queries below, so that the counts of liquidated details
		// include this one.
		solicitudesSiteDao.flush();
		// Only a receipt can complete the counterpart. When its whole side is settled, each
		// delivery detail of the order gets contraparteLiquidada, which isContraparteLiquidada
		// later reads as a shortcut.
		if (detalle.isRecibimos() && isRecibimosOEntregamosLiquidada(t2, detalle)) {
			List contraparte = solicitudesSiteDao.getDetallesDeContraparte(detalle);
			for (int i = 0; i < contraparte.size(); i++) {
				TesDetalleLiquidacion otro = (TesDetalleLiquidacion) contraparte.get(i);
				otro.setContraparteLiquidada(Boolean.TRUE);
				solicitudesSiteDao.update(otro);
			}
		}
		TesLiquidacion orden = detalle.getTesLiquidacion();
		// The DAO answers with the text "true". Any other answer leaves the order status as it
		// was.
		if ("true".equals(solicitudesSiteDao.isLiquidacionCompletaConStatus(orden, SiteConstants.SOLICITUD_LIQUIDADA))) {
			orden.setStatus(SiteConstants.SOLICITUD_LIQUIDADA);
			orden.setFechaLiquidacion(ahora);
			solicitudesSiteDao.update(orden);
		}
		// The notification and log line come last, after the order may have changed, and carry the
		// detail's new LIQD status.
		enviaMensaje(t2, detalle, new DetalleLiquidadoMessage(), "DETALLE LIQUIDADO", true);
		logMovimiento(metodo, detalle);
	}

	private static ResultadoLiquidacion resultadoLiquidacion(Long idDetalle, boolean exito, String mensaje) {
		ResultadoLiquidacion resultado = new ResultadoLiquidacion();
		resultado.setIdDetalleLiquidacion(idDetalle);
		resultado.setSuccessful(exito);
		resultado.setResultString(mensaje);
		return resultado;
	}

	/**
	 * Entregamos: la contraparte (los recibimos de la orden) esta liquidada si la orden se liquida
	 * anticipadamente, si el detalle ya esta marcado o si todos sus recibimos lo estan.
	 */
	public boolean isContraparteLiquidada(String t2, TesDetalleLiquidacion detalle) throws SeguridadException, SiteException {
		// An early-settlement order or an already flagged detail returns true without any query.
		if (Boolean.TRUE.equals(detalle.getTesLiquidacion().getLiquidacionAnticipada())
				|| Boolean.TRUE.equals(detalle.getContraparteLiquidada()))
			return true;
		List contraparte = solicitudesSiteDao.getDetallesDeContraparte(detalle);
		// An order with no counterpart counts as settled. Otherwise the first counterpart detail
		// stands for its side, and isRecibimosOEntregamosLiquidada checks every detail on that
		// side.
		return contraparte.isEmpty() || isRecibimosOEntregamosLiquidada(t2, (TesDetalleLiquidacion) contraparte.get(0));
	}

	/**
	 * Los detalles de la orden del mismo lado que este (recibimos o entregamos) estan liquidados;
	 * si hay cancelados, cuando lo liquidado cubre el monto de la orden.
	 */
	public boolean isRecibimosOEntregamosLiquidada(String t2, TesDetalleLiquidacion detalle) throws SeguridadException, SiteException {
		// Loads both sides of the order and keeps only those on the same side as the given detail.
		List todos = solicitudesSiteDao.getDetallesRecibimosOEntregamos(detalle.getTesLiquidacion().getIdLiquidacion());
		List lado = new ArrayList();
		boolean cancelados = false;
		for (int i = 0; i < todos.size(); i++) {
			TesDetalleLiquidacion otro = (TesDetalleLiquidacion) todos.get(i);
			if (otro.isRecibimos() != detalle.isRecibimos())
				continue;
			lado.add(otro);
			// Any status other than CANC or LIQD returns false at once. An empty side returns
			// true.
			if (SiteConstants.SOLICITUD_CANCELADA.equals(StringUtils.trim(otro.getStatus())))
				cancelados = true;
			else if (!SiteConstants.SOLICITUD_LIQUIDADA.equals(StringUtils.trim(otro.getStatus())))
				return false;
		}
		// If nothing is cancelled, all details on the side are LIQD. If some are, the sum decides:
		// with an order of 1000, A LIQD 600, B CANC 400 and C LIQD 400, the liquidated total is
		// 1000 and the result is true.
		return !cancelados || isRecibimosLiquidadaBySaldo(t2, detalle, lado);
	}

	/**
	 * Lo liquidado (moneda nacional) de los detalles dados, o de los recibimos de la orden si no se
	 * dan, es el monto en moneda nacional de la orden.
	 */
	public boolean isRecibimosLiquidadaBySaldo(String t2, TesDetalleLiquidacion detalle, List detalles) throws SeguridadException, SiteException {
		TesLiquidacion orden = detalle.getTesLiquidacion();
		// Given no list, this always sums the order's receipts, whatever side the detail is on.
		if (detalles == null)
			detalles = solicitudesSiteDao.getDetallesRecibimos(orden.getIdLiquidacion());
		// Checked before summing, so an order without a national-currency amount throws even when
		// nothing is liquidated.
		if (orden.getMontoMonedaNacional() == null)
			throw new SiteException("El monto total en moneda nacional de la orden " + orden.getNumeroOrden() + " no puede ser nulo.");
		BigDecimal total = new BigDecimal(0);
		for (int i = 0; i < detalles.size(); i++) {
			TesDetalleLiquidacion otro = (TesDetalleLiquidacion) detalles.get(i);
			// Only LIQD details with an amount are added, so cancelled and pending details never
			// count.
			if (SiteConstants.SOLICITUD_LIQUIDADA.equals(StringUtils.trim(otro.getStatus())) && otro.getMontoMonedaNacional() != null)
				total = total.add(otro.getMontoMonedaNacional());
		}
		// compareTo ignores scale, so 1000.00 equals 1000. Both 999.99 and 1000.01 give false,
		// which means an overpaid side does not count as settled either.
		return total.compareTo(orden.getMontoMonedaNacional()) == 0;
	}

	// ---- Phoenix ----

	/**
	 * CTAIXE: carga (recibimos, concepto 157) o abona (entregamos, 117) la cuenta Ixe del cliente
	 * contra la cuenta de la matriz y lo registra en TES_OPERACION_PHO.
	 * 
	 * @return la transaccion de Phoenix, o null si los cargos y abonos a Phoenix estan apagados
	 */
	private String aplicaCargoAbonoPhoenix(TesDetalleLiquidacion detalle, BupEmpleadoIxe empleado) throws SiteException {
		// With the switch off, liquidation goes ahead with no posting and no TES_OPERACION_PHO
		// row.
		if (!isPermisoPhoenix())
			return null;
		// Only the exact text "OK" allows the posting. Any other text, including null, becomes the
		// exception message.
		String permiso = sePuedeProcesarPhoenix(detalle, JdbcSiteSpringDao.CARGO_ABONO);
		if (!"OK".equals(permiso))
			throw new SiteException(permiso);
		// Without an external employee id, the posting is refused before any account is touched.
		String idEmpleado = idEmpleadoPhoenix(empleado);
		if (idEmpleado == null)
			throw new SiteException("El usuario " + empleado.getIdPersona() + " no tiene clave de empleado en Phoenix.");
		String cuentaIxe = cuentaMatriz(detalle);
		String cuentaCliente = detalle.getNumeroCuentaCliente();
		String referencia = String.valueOf(detalle.getIdDetalleLiquidacion());
		String descripcion = "LIQUIDACION ORDEN " + detalle.getTesLiquidacion().getNumeroOrden() + " DETALLE " + referencia;
		// The two account arguments swap places: a receipt passes the client account then the
		// matrix account with 157, and a delivery passes the matrix account then the client
		// account with 117. The amount comes from montoDetalle in both cases.
		CargoAbonoVO vo = detalle.isRecibimos()
				? cargoAbonoPhoenixDao.aplicaCargoAbono(cuentaCliente, cuentaIxe, montoDetalle(detalle), "157", descripcion, referencia, idEmpleado)
				: cargoAbonoPhoenixDao.aplicaCargoAbono(cuentaIxe, cuentaCliente, montoDetalle(detalle), "117", descripcion, referencia, idEmpleado);
		// The operation row (reverso 0) is written right after the posting.
		// reversoCargoAbonoPhoenix later finds the transaction to reverse through
		// consultaIdTransPhoenix.
		jdbcSiteSpringDao.insertaTesOperacionPHO(operacionPhoenix(detalle, vo, 0, empleado));
		// The transaction id is stored on the entity only in memory. marcaLiquidado's update is
		// what persists it.
		detalle.setIdTransaccionPhoenix(new Long(vo.getTesDetalleIdTransaccion()));
		return String.valueOf(vo.getTesDetalleIdTransaccion());
	}

	/**
	 * CHEIXE: cheque de caja de Phoenix con cargo a la cuenta de la matriz.
	 */
	private String emiteChequeCaja(String t2, TesDetalleLiquidacion detalle, ResultadoLiquidacion resultado)
			throws SiteException, SeguridadException {
		String beneficiario = nombreBeneficiario(detalle);
		// Only the document type, currency, matrix account, amount, beneficiary and client name
		// are filled. The other positions are null.
		DocumentoPhoenix doc = new DocumentoPhoenix(
				String.valueOf(SiteConstants.CHEQUE_CAJA), null, detalle.getTesMatriz().getScDivisa().getIdMoneda(),
				cuentaMatriz(detalle), montoDetalle(detalle), null, null, null, null, null, null, null, beneficiario, null,
				detalle.getTesLiquidacion().getCliente() == null ? null : detalle.getTesLiquidacion().getCliente().getNombre(), null);
		// The service fills the document in place. The cheque number, lock key, amount and
		// confirmation are read back from it afterwards.
		phoenixService.entregarXDocumentoPhoenix(t2, doc);
		resultado.setCheckNo(doc.getCheckNo());
		resultado.setChBloqueo(doc.getChBloqueo());
		resultado.setBeneficiario(beneficiario);
		// The amount is converted to double, so decimal digits beyond double precision do not
		// survive in the result.
		resultado.setMonto(new Double(doc.getAmount().doubleValue()));
		// The confirmation id from the document becomes the clave stored on the liquidado record.
		return doc.getIdConf();
	}

	/**
	 * SPEI/SIAC entregamos: transferencia de Phoenix de la cuenta de la matriz a la cuenta del
	 * beneficiario en su banco (proveedor de Phoenix).
	 */
	private String aplicaTransferenciaPhoenix(TesDetalleLiquidacion detalle, BupEmpleadoIxe empleado, ResultadoLiquidacion resultado)
			throws SiteException {
		String cuentaOrigen = cuentaMatriz(detalle);
		// The origin account must exist on the external side, because its rim number and account
		// type fill the transfer.
		CuentaPhoenix origen = cargoAbonoPhoenixDao.getCuentaPhoenix(cuentaOrigen);
		if (origen == null)
			throw new SiteException("La cuenta " + cuentaOrigen + " no existe en Phoenix.");
		BupBanco banco = detalle.getBancoNacionalBeneficiario();
		// The provider key is the one actualizaCatalogoBancosPhoenix wrote on the bank. A missing
		// bank or a value that is not numeric gives null, and the transfer is refused.
		Integer proveedor = banco == null ? null : enteroPhoenix(banco.getIdBancoPhoenix());
		if (proveedor == null)
			throw new SiteException("El banco del beneficiario del detalle no. " + detalle.getIdDetalleLiquidacion()
					+ " no tiene clave de proveedor en Phoenix.");
		String nombre = nombreBeneficiario(detalle);
		TesLiquidacion orden = detalle.getTesLiquidacion();
		// The service is SERVICIO_SPEI for both SPEI and SIAC deliveries. The detail id is passed
		// as the reference.
		TransferenciaPhoenix transferencia = new TransferenciaPhoenix(
				origen.getRimNo(), new Date(), null, SiteConstants.SERVICIO_SPEI, cuentaOrigen, origen.getAcctType(),
				detalle.getNumeroCuentaCliente(), montoDetalle(detalle), detalle.getTesMatriz().getScDivisa().getIdMoneda(),
				"LIQUIDACION ORDEN " + orden.getNumeroOrden(), detalle.getBeneficiario() == null ? null : detalle.getBeneficiario().getRfc(),
				nombre, null, null, String.valueOf(detalle.getIdDetalleLiquidacion()));
		transferencia.setIdProveedor(proveedor);
		transferencia.setNombreBeneficiario(nombre);
		transferencia.setInstrucciones(detalle.getInstruccionesBeneficiario());
		// Order numbers or employee ids that are not numeric, or longer than nine digits, become
		// null instead of failing.
		transferencia.setNumeroOrden(enteroPhoenix(orden.getNumeroOrden()));
		// Unlike cargo/abono, a missing employee id is not refused here. The transfer goes with a
		// null employee.
		transferencia.setEmployeeId(enteroPhoenix(idEmpleadoPhoenix(empleado)));
		transferencia.setStoredProcedure(CargoAbonoPhoenixDao.SP_TRANSFERENCIA);
		cargoAbonoPhoenixDao.aplicaTransferencia(transferencia);
		// The confirmation, authorization and optional transaction id are written on the shared
		// result before returning the confirmation as the clave.
		resultado.setClaveConfirmacion(transferencia.getClaveConfirmacion());
		resultado.setAutorizacion(transferencia.getAutorizacion());
		if (transferencia.getIdTransaccion() != null)
			resultado.setIdTransferencia(transferencia.getIdTransaccion().longValue());
		return transferencia.getClaveConfirmacion();
	}

	/**
	 * El renglon de TES_OPERACION_PHO (reverso 1 para un reverso); un detalle MXN sin monto en divisa
	 * lleva el monto movido.
	 */
	private static TesOperacionPho operacionPhoenix(TesDetalleLiquidacion detalle, CargoAbonoVO vo, long reverso,
			BupEmpleadoIxe empleado) {
		// reverso is 0 for a posting and 1 for a reversal. The row records the operating
		// employee's persona id.
		TesOperacionPho pho = new TesOperacionPho(detalle, vo, new Long(reverso), empleado.getIdPersona().longValue());
		// When the row has no foreign-currency amount, it takes the amount actually moved, in the
		// detail's own currency.
		if (pho.getMontoDivisa() == null)
			pho.setMontoDivisa(montoDetalle(detalle));
		return pho;
	}

	private boolean isPermisoPhoenix() throws SiteException {
		try {
			// The trimmed value must equal "true" ignoring case. Any other value, including null,
			// turns the switch off. Lookup errors become SiteException prefixed "SITE: ".
			return "true".equalsIgnoreCase(StringUtils.trim(jdbcSiteSpringDao.consultaPermisoPhoenix()));
		} catch (Exception e) {
			throw new SiteException("SITE: " + e.getMessage(), e);
		}
	}

	private String sePuedeProcesarPhoenix(TesDetalleLiquidacion detalle, int opcion) throws SiteException {
		try {
			// The answer is returned verbatim. Cargo/abono requires exactly "OK", and the reversal
			// requires the prefix "OK;".
			return jdbcSiteSpringDao.sePuedeProcesarOperacionPhoenix(detalle.getFechaCreacion(),
					detalle.getIdDetalleLiquidacion().longValue(), opcion);
		} catch (Exception e) {
			throw new SiteException("SITE: " + e.getMessage(), e);
		}
	}

	/**
	 * Id original en Phoenix del empleado (BUP_EJECUTIVO_ORIGEN), o null si no tiene.
	 */
	private String idEmpleadoPhoenix(BupEmpleadoIxe empleado) throws SiteException {
		String idOriginal = null;
		try {
			idOriginal = jdbcSiteSpringDao.consultaIdOriginal(empleado.getIdPersona().longValue());
		} catch (Exception e) {
			throw new SiteException("SITE: " + e.getMessage(), e);
		}
		// A blank id counts as missing, the same as null.
		return StringUtils.trimToNull(idOriginal);
	}

	/** El texto como Integer de Phoenix, o null si no es un numero de hasta 9 digitos. */
	private static Integer enteroPhoenix(String texto) {
		String valor = StringUtils.trimToEmpty(texto);
		// The nine-digit limit keeps the value inside the Integer range. " 42 " gives 42, while
		// "1234567890", "" and "A1" give null. The empty check is needed because isNumeric accepts
		// "".
		return valor.length() > 0 && valor.length() < 10 && StringUtils.isNumeric(valor) ? new Integer(valor) : null;
	}

	private static String cuentaMatriz(TesDetalleLiquidacion detalle) {
		// The matrix, its account relation and the composite id must all be present, or this
		// throws NullPointerException.
		return detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getComp_id().getNoCuenta();
	}

	/** Monto en la moneda del detalle: moneda nacional para MXN, divisa para las demas. */
	private static BigDecimal montoDetalle(TesDetalleLiquidacion detalle) {
		// For a foreign-currency detail, montoMonedaNacional is never used here.
		return detalle.isDetalleMXN() ? detalle.getMontoMonedaNacional() : detalle.getMontoDivisa();
	}

	private static String nombreBeneficiario(TesDetalleLiquidacion detalle) {
		// A non-blank name on the detail wins. With no beneficiary entity, the detail's value is
		// returned even when it is blank or null.
		if (StringUtils.isNotBlank(detalle.getNombreBeneficiario()) || detalle.getBeneficiario() == null)
			return detalle.getNombreBeneficiario();
		return detalle.getBeneficiario().getNombre();
	}

	// ---- regreso a pendiente ----

	/**
	 * Regresa el detalle a pendiente en SITE y, si SITE lo acepta, la posicion del deal en SICA.
	 * Los parametros son los que pasa LiquidacionesSiteDelegate.regresoPendienteDetalle.
	 */
	public ResultadoLiquidacion regresoPendienteDetalleSICASITE(String t2, String idDeal, Double idLiquidacion, Double idDetalle,
			Boolean esRecibimos, String status) throws SiteException, SeguridadException {
		getTicketInfo(t2);
		// Both Double ids are narrowed with longValue, so any fractional part is dropped.
		Long id = new Long(idDetalle.longValue());
		// SITE runs first, and success means its answer equals exactly "SITE: OK". Any other text
		// becomes the reason on an unsuccessful result.
		String site = jdbcSiteSpringDao.regresoPendienteDetalle(idDeal, idLiquidacion.longValue(), id.longValue(),
				Boolean.TRUE.equals(esRecibimos), status);
		ResultadoLiquidacion resultado = resultadoLiquidacion(id, "SITE: OK".equals(site), site);
		// SICA is never called when SITE refused, so the two systems change together or SICA is
		// left alone.
		if (!resultado.isSuccessful())
			return resultado;
		String sica = null;
		try {
			// A SICA failure does not undo SITE or fail the result. Its message is appended to the
			// result text, which reads "SITE: OK " followed by SICA's answer.
			sica = jdbcSicaSpringDao.regresoPendienteDetalle(idDeal, id.longValue());
		} catch (SiteException e) {
			sica = e.getMessage();
		}
		resultado.setResultString(site + " " + sica);
		// The result reports PENDIENTE whatever SICA answered.
		resultado.setStatus(SiteConstants.SOLICITUD_PENDIENTE);
		// se lee despues del SQL para notificar el status nuevo
		TesDetalleLiquidacion detalle = getDetalle(id);
		enviaMensaje(t2, detalle, new PendienteDetalleMessage(), "DETALLE PENDIENTE", true);
		logMovimiento("regresoPendienteDetalleSICASITE", detalle);
		return resultado;
	}

	/**
	 * Reversa en Phoenix el ultimo cargo/abono del detalle. Nunca regresa null ni una clave de
	 * confirmacion nula: un fallo lleva "Error - PHOENIX"; un detalle sin operacion en Phoenix es exitoso.
	 */
	public ResultadoLiquidacion reversoCargoAbonoPhoenix(String t2, Double idDetalle, Boolean esRecibimos) throws SiteException, SeguridadException {
		// The employee is resolved outside the try, so a bad ticket throws. Everything later
		// becomes a result.
		BupEmpleadoIxe empleado = getEmpleado(t2);
		Long id = new Long(idDetalle.longValue());
		// The failure clave is set in advance, so any early exit through the catch still carries
		// it.
		ResultadoLiquidacion resultado = resultadoLiquidacion(id, false, null);
		resultado.setClaveConfirmacion(ERROR_PHOENIX);
		try {
			// Inside the try, so a missing detail becomes an unsuccessful result rather than an
			// exception.
			TesDetalleLiquidacion detalle = getDetalle(id);
			String[] transaccion = jdbcSiteSpringDao.consultaIdTransPhoenix(id.longValue());
			// A detail with no recorded transaction counts as reversed. The switch is not even
			// consulted.
			if (transaccion == null || transaccion[0] == null) {
				resultado.setSuccessful(true);
				resultado.setClaveConfirmacion("SIN OPERACION PHOENIX");
				resultado.setResultString("El detalle no. " + id + " no tiene cargos ni abonos en Phoenix.");
				return resultado;
			}
			// The switch is checked only once a transaction exists.
			if (!isPermisoPhoenix())
				throw new SiteException("Los cargos y abonos a Phoenix estan deshabilitados.");
			String respuesta = sePuedeProcesarPhoenix(detalle, JdbcSiteSpringDao.REVERSO);
			// The answer must start with "OK;" and have three parts, as in "OK;98765;" followed by
			// the original date text. With fewer parts, operacion[2] throws, and the catch reports
			// that as a failure.
			if (respuesta == null || !respuesta.startsWith("OK;"))
				throw new SiteException(respuesta);
			// OK;idPhoenix;fecha de la operacion a reversar
			String[] operacion = respuesta.split(";", 3);
			// A missing external employee id refuses the reversal before anything is sent.
			String idEmpleado = idEmpleadoPhoenix(empleado);
			if (idEmpleado == null)
				throw new SiteException("El usuario " + empleado.getIdPersona() + " no tiene clave de empleado en Phoenix.");
			// The id to reverse comes from the permission answer, not from consultaIdTransPhoenix.
			// A value that is not numeric throws NumberFormatException, which is caught below.
			CargoAbonoVO vo = cargoAbonoPhoenixDao.reversoCargoAbono(
					Long.parseLong(operacion[1].trim()), idEmpleado);
			// Marked as a reversal (1), with the id of the new reversal and the date text of the
			// original operation.
			TesOperacionPho pho = operacionPhoenix(detalle, vo, 1, empleado);
			pho.setIdPhoenixReverso(new Long(vo.getTesDetalleIdTransaccion()));
			pho.setFechaTexto(operacion[2]);
			jdbcSiteSpringDao.insertaTesOperacionPHO(pho);
			// The reversal id is persisted on the detail. The detail's status is left unchanged.
			detalle.setIdTranReversoPhoenix(new Long(vo.getTesDetalleIdTransaccionReverso()));
			detalle.setFechaUltimaModificacion(new Date());
			solicitudesSiteDao.update(detalle);
			resultado.setSuccessful(true);
			resultado.setClaveConfirmacion(String.valueOf(vo.getTesDetalleIdTransaccionReverso()));
			resultado.setIdTransferencia(vo.getTesDetalleIdTransaccionReverso());
			resultado.setResultString("Transaccion " + operacion[1] + " de Phoenix reversada con la "
					+ vo.getTesDetalleIdTransaccionReverso() + ".");
			loggerMovs.info(new StringBuffer().append("reversoCargoAbonoPhoenix|TDL").append(id).append("|PHO")
					.append(operacion[1]).append("|REV").append(vo.getTesDetalleIdTransaccionReverso()).append("|").toString());
		} catch (Exception e) {
			// Every exception, checked or not, ends as an unsuccessful result with ERROR_PHOENIX.
			// Nothing is thrown to the caller.
			LOG.error("reversoCargoAbonoPhoenix " + id, e);
			resultado.setSuccessful(false);
			resultado.setClaveConfirmacion(ERROR_PHOENIX);
			resultado.setResultString(e.getMessage());
		}
		return resultado;
	}

	/**
	 * Operaciones enviadas a Phoenix en el rango de fechas (dd/mm/yyyy hh24:mi:ss); tipoOperacion
	 * "1" solo las del usuario del ticket.
	 */
	public List operacionesEnviadosPhoenix(String ticket2, String fechaInicio, String fechaFin, String tipoOperacion)
			throws SeguridadException, SiteException {
		TicketInfo ticketInfo = getTicketInfo(ticket2);
		// A ticket without persona filters as persona 0. Whether that filter applies depends on
		// tipoOperacion in the DAO.
		long idPersona = ticketInfo.getIdPersona() == null ? 0 : ticketInfo.getIdPersona().longValue();
		return jdbcSiteSpringDao.reporteOperacionesPhoenix(fechaInicio, fechaFin, tipoOperacion, idPersona);
	}

	public ResultadoLiquidacion validaClienteYBeneficiario(String ticket2, Long idDetalle) throws SeguridadException, SiteException {
		// The detail must exist; validation itself is left to the static helper.
		return ValidacionesClienteBeneficiario.validaClienteBeneficiario(getDetalle(idDetalle));
	}

	/**
	 * Vence al cierre los detalles pendientes cuya fecha valor ya llego.
	 */
	public void cierreTesoreriaCambios(String t2) throws SeguridadException, SiteException {
		getTicketInfo(t2);
		// Each due detail is expired and logged in turn. An exception stops the loop, and the
		// earlier details stay expired.
		List detalles = solicitudesSiteDao.getDetallesLiquidacionAVencer();
		for (int i = 0; i < detalles.size(); i++) {
			TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) detalles.get(i);
			// The entity passed to the log is the one loaded here, so its logged status depends on
			// whether vencerLiquidacion updates that instance.
			solicitudesSiteDao.vencerLiquidacion(detalle);
			logMovimiento("cierreTesoreriaCambios", detalle);
		}
	}

	// ---- archivos de transferencias ----

	/**
	 * @param ids ids (Double) de los detalles
	 * @param fechaValorBatch "id;fecha,id;fecha..." con la fecha valor de cada detalle
	 */
	public List generarArchivoTransferenciasBankOfAmerica(String t2, List ids, String fechaValorBatch) throws SiteException, SeguridadException {
		// BOFA, DEUTSCHE, CITIBANK and SWIFT are the dispatch keys inherited from SiteService.
		return generaArchivoTransferencias(t2, BOFA, ids, fechaValorBatch);
	}

	public List generarArchivoTransferenciasDeutscheBank(String t2, List ids, String fechaValorBatch) throws SiteException, SeguridadException {
		return generaArchivoTransferencias(t2, DEUTSCHE, ids, fechaValorBatch);
	}

	public List generarArchivoTransferenciasCitibank(String t2, List ids) throws SiteException, SeguridadException {
		// The Citibank file takes no per-detail value dates, so fechaValorBatch is null.
		return generaArchivoTransferencias(t2, CITIBANK, ids, null);
	}

	public List generarArchivoTransferenciasSwift(String t2, List ids, String fechaValorBatch) throws SeguridadException, SiteException {
		return generaArchivoTransferencias(t2, SWIFT, ids, fechaValorBatch);
	}

	/**
	 * Despacha por banco (constantes de SiteService): bofa, deutsche, citibank y swift; jpmorgan
	 * va como MT103 (swift). Los demas bancos no tienen archivo.
	 */
	public List generarArchivoTransferencias(String t2, List ids, String banco, String mnemonicoBanco, String fechaValorBatch)
			throws SiteException, SeguridadException {
		// The bank name is trimmed and lowercased before comparing, so it matches only constants
		// written in lowercase. A null bank becomes "".
		String clave = StringUtils.trimToEmpty(banco).toLowerCase();
		// This bank has no file of its own and is sent through the SWIFT path.
		if (JPMORGAN.equals(clave))
			clave = SWIFT;
		// The check runs before the employee lookup, so an unsupported bank fails even with a bad
		// ticket.
		if (!BOFA.equals(clave) && !DEUTSCHE.equals(clave) && !CITIBANK.equals(clave) && !SWIFT.equals(clave))
			throw new SiteException("No hay archivo de transferencias para el banco " + banco + " (" + mnemonicoBanco + ").");
		return generaArchivoTransferencias(t2, clave, ids, fechaValorBatch);
	}

	/**
	 * Genera el archivo del banco y deja LIQD los detalles incluidos, con el nombre del archivo
	 * en archivoBatch y su fecha valor de envio. Regresa los resultados de los incluidos y de los
	 * no incluidos.
	 */
	private List generaArchivoTransferencias(String t2, String banco, List ids, String fechaValorBatch)
			throws SiteException, SeguridadException {
		// The employee is resolved once and used for every marcaLiquidado call below.
		BupEmpleadoIxe empleado = getEmpleado(t2);
		List idsDetalle = new ArrayList();
		// Ids may be any Number (the callers send Double) and are narrowed with longValue. A null
		// list gives no ids.
		for (int i = 0; ids != null && i < ids.size(); i++)
			idsDetalle.add(new Long(((Number) ids.get(i)).longValue()));
		List incluidos = new ArrayList();
		List resultados = new ArrayList();
		String archivo = null;
		if (SWIFT.equals(banco)) {
			List pagos = new ArrayList();
			// Each payment is built before the file is generated. A missing detail throws and
			// stops the whole batch before anything is written.
			for (int i = 0; i < idsDetalle.size(); i++)
				pagos.add(creaPagoSwift(getDetalle((Long) idsDetalle.get(i)), fechaValorBatch));
			// The service returns one result per payment. Successful ones are liquidated below,
			// and the rest are returned unchanged.
			List generados = generacionArchivoTransferenciasInternacionalesService.generateSwiftPaymentFile(pagos);
			for (int i = 0; i < generados.size(); i++) {
				ResultadoLiquidacion generado = (ResultadoLiquidacion) generados.get(i);
				(generado.isSuccessful() ? incluidos : resultados).add(generado);
			}
		} else {
			// One call per file. Only the BOFA and DEUTSCHE files receive the per-detail dates.
			TransferenciaInternacionalResult generado = BOFA.equals(banco)
					? generacionArchivoTransferenciasInternacionalesService.generateBankOfAmericaPaymentFile(idsDetalle, fechaValorBatch)
					: DEUTSCHE.equals(banco)
							? generacionArchivoTransferenciasInternacionalesService.generateDeutscheBankPaymentFile(idsDetalle, fechaValorBatch)
							: generacionArchivoTransferenciasInternacionalesService.generateCitibankPaymentFile(idsDetalle);
			// A single file name for the whole batch. SWIFT leaves it null, so each detail takes
			// its name from its own resultString.
			archivo = generado.getOutputFilename();
			if (generado.getIncludedOrders() != null)
				incluidos.addAll(generado.getIncludedOrders());
			if (generado.getNotIncludedOrders() != null)
				resultados.addAll(generado.getNotIncludedOrders());
		}
		// Each included detail is reloaded, and a missing one throws after the file was already
		// generated.
		for (int i = 0; i < incluidos.size(); i++) {
			ResultadoLiquidacion incluido = (ResultadoLiquidacion) incluidos.get(i);
			TesDetalleLiquidacion detalle = getDetalle(incluido.getIdDetalleLiquidacion());
			detalle.setArchivoBatch(archivo != null ? archivo : incluido.getResultString());
			// The raw date text is stored as given, and its parsed form goes to the envio field.
			detalle.setFechaValorBatch(incluido.getFechaValorBatchEnvioReal());
			detalle.setFechaValorBatchEnvioReal(fechaEnvioBatch(incluido.getFechaValorBatchEnvioReal()));
			// un lote dado de baja (eliminarBatchDetalles) que se genera otra vez ya quedo liquidado
			if (SiteConstants.SOLICITUD_LIQUIDADA.equals(StringUtils.trim(detalle.getStatus())))
				solicitudesSiteDao.update(detalle);
			else
				marcaLiquidado(t2, detalle, empleado, detalle.getArchivoBatch(), false, "generarArchivoTransferencias");
			// Reports the status after this step, which is LIQD for every included detail.
			incluido.setStatus(detalle.getStatus());
		}
		// The returned list is the included list, with the excluded results appended after the
		// included ones.
		incluidos.addAll(resultados);
		return incluidos;
	}

	/** La fecha valor de envio: yyMMdd (Bank of America, SWIFT) o MM.dd.yyyy (Deutsche Bank); hoy si no trae. */
	private static Date fechaEnvioBatch(String fecha) {
		// The format is chosen by length alone. Six characters are read as yyMMdd, and anything
		// else as MM.dd.yyyy.
		String valor = StringUtils.trimToEmpty(fecha);
		SimpleDateFormat formato = new SimpleDateFormat(valor.length() == 6 ? "yyMMdd" : "MM.dd.yyyy");
		formato.setLenient(false);
		// Non-lenient parsing rejects impossible days or months. Any failure, including null or
		// empty text, gives the current time instead of throwing.
		try {
			return formato.parse(valor);
		} catch (ParseException e) {
			return new Date();
		}
	}

	/** La fecha de "id;fecha,id;fecha..." para el detalle, o null. */
	private static String fechaBatchDetalle(String fechaValorBatch, Long idDetalle) {
		// Null input becomes "", and then no pair matches. With "17;A,18;B" and detail 18, the
		// result is "B".
		String[] pares = StringUtils.defaultString(fechaValorBatch).split(",");
		for (int i = 0; i < pares.length; i++) {
			String[] par = pares[i].split(";");
			// Pairs without exactly one ';' are skipped. Ids are compared as text, so " 18"
			// matches after trim but "018" does not.
			if (par.length == 2 && par[0].trim().equals(String.valueOf(idDetalle)))
				return par[1].trim();
		}
		return null;
	}

	/**
	 * El pago MT103 del detalle: ordenante el cliente de la orden, corresponsal el de la matriz (o
	 * el banco de su cuenta), beneficiario y sus bancos los del detalle.
	 */
	private PagosVO creaPagoSwift(TesDetalleLiquidacion detalle, String fechaValorBatch) {
		PagosVO pago = new PagosVO();
		TesLiquidacion orden = detalle.getTesLiquidacion();
		TesMatriz matriz = detalle.getTesMatriz();
		pago.setIdDetalleLiq(detalle.getIdDetalleLiquidacion().longValue());
		// The matrix's own correspondent takes priority. Otherwise the SWIFT key of the bank in
		// the account's composite id is used.
		String corresponsal = matriz.getSwiftBancoCorresponsal();
		if (StringUtils.isBlank(corresponsal)) {
			BupBanco banco = (BupBanco) solicitudesSiteDao.getById(BupBanco.class,
					matriz.getTesCuentaBancoTipoLiquidacion().getComp_id().getIdBanco());
			corresponsal = banco == null ? null : banco.getClaveSwift();
		}
		// With no correspondent, this field stays unset. Otherwise it holds four parts joined by
		// ';', with missing parts empty, as in "<swift>;;;<cuenta>".
		if (corresponsal != null)
			pago.setAutorizacion(corresponsal.trim() + ";" + StringUtils.defaultString(matriz.getBranchCode()) + ";"
					+ StringUtils.defaultString(matriz.getTerminalLogica()) + ";" + StringUtils.defaultString(matriz.getCuentaRequerida()));
		pago.setReferenciaAlfa(orden.getNumeroOrden());
		String fecha = fechaBatchDetalle(fechaValorBatch, detalle.getIdDetalleLiquidacion());
		// A detail's own date is used only when it is six characters long. Otherwise today's date
		// is written as yyMMdd.
		pago.setFechaValor(fecha != null && fecha.length() == 6 ? fecha : new SimpleDateFormat("yyMMdd").format(new Date()));
		pago.setMonedaOrigen(matriz.getScDivisa().getIdDivisa());
		// Rounded to two decimals half-up with a comma separator, so 1234.5 becomes "1234,50" and
		// 10.005 becomes "10,01". A null amount leaves the field unset.
		if (detalle.getMontoDivisa() != null)
			pago.setImporte(detalle.getMontoDivisa().setScale(2, BigDecimal.ROUND_HALF_UP).toString().replace('.', ','));
		pago.setCuentaIxeContratoSicaOrdenante(orden.getCuentaIxeCliente());
		pago.setCtaOrigen(cuentaMatriz(detalle));
		if (orden.getCliente() != null) {
			pago.setNombreOrdenante(orden.getCliente().getNombre());
			pago.setRfcOrdenante(orden.getCliente().getRfc());
		}
		// The order's address wins, then the FE messaging address. With neither, the field is
		// null.
		pago.setDireccionOrdenante(textoDireccion(orden.getDireccion() != null ? orden.getDireccion() : orden.getFeDirMsj()));
		// All intermediary fields, except its account, are filled only when an intermediary bank
		// exists.
		TesBancoInternacional intermediario = detalle.getBancoIntermediario();
		if (intermediario != null) {
			pago.setClaveBancoIntermediario(claveBanco(intermediario, detalle.getTipoClaveBancoIntermediario()));
			pago.setTipoClaveBancoIntermediario(detalle.getTipoClaveBancoIntermediario());
			pago.setNombreBancoIntermediario(intermediario.getNombre());
			pago.setDireccionBancoIntermediario(intermediario.getCiudad());
			pago.setDireccionBancoIntermediario2(intermediario.getPais() == null ? null : intermediario.getPais().getNombre());
		}
		pago.setCtaBancoIntermediario(detalle.getCuentaBancoInterm());
		// The key type chooses the beneficiary bank source. DD reuses the intermediary account as
		// the bank key, and BUP with a national bank switches the type to SWFT.
		String tipo = StringUtils.trimToEmpty(detalle.getTipoClaveBancoCliente());
		TesBancoInternacional banco = detalle.getBancoInternacionalBeneficiario();
		if ("DD".equals(tipo)) {
			pago.setClaveBancoInternacional(detalle.getCuentaBancoInterm());
		} else if ("BUP".equals(tipo) && detalle.getBancoNacionalBeneficiario() != null) {
			// The reported type is rewritten, so the file sees SWFT and not BUP.
			tipo = "SWFT";
			pago.setClaveBancoInternacional(detalle.getBancoNacionalBeneficiario().getClaveSwift());
			pago.setNombreBancoInternacional(detalle.getBancoNacionalBeneficiario().getNombreCorto());
		} else if (banco != null) {
			// Any other type, blank included, uses the international bank through claveBanco. If
			// no bank matches, only the type is set.
			pago.setClaveBancoInternacional(claveBanco(banco, tipo));
			pago.setNombreBancoInternacional(banco.getNombre());
			pago.setDireccionBancoInternacional(banco.getCiudad());
			pago.setDireccionBancoInternacional2(banco.getPais() == null ? null : banco.getPais().getNombre());
		}
		// The type is set even when no bank key was found.
		pago.setTipoClaveBancoInternacional(tipo);
		// A non-blank name typed on the detail replaces the name taken from any bank above.
		if (StringUtils.isNotBlank(detalle.getNombreBancoInternacional()))
			pago.setNombreBancoInternacional(detalle.getNombreBancoInternacional());
		pago.setCtaDestino(detalle.getNumeroCuentaCliente());
		pago.setNombreBeneficiario(nombreBeneficiario(detalle));
		pago.setInstruccionesBeneficiario(detalle.getInstruccionesBeneficiario());
		pago.setInstruccionesBancoInternacional(detalle.getInstruccionesBancoBeneficiario());
		pago.setInstruccionesBancoIntermediario(detalle.getInstruccionesBancoIntermediario());
		return pago;
	}

	/** La clave del banco del tipo dado: SWFT swift, CHIP chips, ABA numero de ruteo. */
	private static String claveBanco(TesBancoInternacional banco, String tipo) {
		// The type is trimmed. CHIP and ABA select their own keys, and SWFT, blank and any other
		// value fall back to SWIFT.
		String clave = StringUtils.trimToEmpty(tipo);
		if ("CHIP".equals(clave))
			return banco.getClaveChips();
		if ("ABA".equals(clave))
			return banco.getNumeroRuteoPais();
		return banco.getClaveSwift();
	}

	private static String textoDireccion(BupDireccion direccion) {
		if (direccion == null)
			return null;
		// Blank parts are skipped, and the rest are trimmed and joined with single spaces. An
		// address with all parts blank gives "".
		String[] partes = { direccion.getCalleYNumero(), direccion.getColonia(), direccion.getCiudad(), direccion.getCodigoPostal() };
		StringBuffer texto = new StringBuffer();
		for (int i = 0; i < partes.length; i++)
			if (StringUtils.isNotBlank(partes[i]))
				texto.append(texto.length() > 0 ? " " : "").append(partes[i].trim());
		return texto.toString();
	}

	public List eliminarBatchDetalles(String ticket, List ids) throws SiteException, SeguridadException {
		getTicketInfo(ticket);
		// Only the ticket is checked here. Whether each detail can leave its batch is decided by
		// the DAO.
		List resultados = jdbcSiteSpringDao.eliminarBatchDetalles(ids);
		for (int i = 0; i < resultados.size(); i++) {
			ResultadoLiquidacion resultado = (ResultadoLiquidacion) resultados.get(i);
			// Only successful removals reach the audit log.
			if (resultado.isSuccessful())
				loggerMovs.info("eliminarBatchDetalles|TDL" + resultado.getIdDetalleLiquidacion() + "|");
		}
		return resultados;
	}

	// ---- cheques de otros bancos ----

	/**
	 * Imprime cheques en la impresora de cheques (printer.cheques) con el formato del mnemonico: uno
	 * de util/impresioncheques (su nombre o su numero) o, si no, TesPropiedadesImpresionCheque.
	 * 
	 * @param datosCheques cheques separados por '|'; cada uno, pares campo=valor separados por ';'
	 *            con los campos de SiteDatosImpresionCheque (beneficiario1, montoTexto1, monto1,
	 *            fecha dd/MM/yyyy...). El dia, mes, anio y sus digitos que falten salen de fecha.
	 */
	public void impresionCheques(String t2, String datosCheques, String mnemonico) throws SiteException, SeguridadException {
		getTicketInfo(t2);
		// All cheques are parsed first, so bad input fails before anything is printed.
		List cheques = leeCheques(datosCheques);
		// Built-in formats are tried first. The properties table is consulted only when the
		// mnemonic names none of them.
		Constructor formato = formatoCheque(mnemonico);
		TesPropiedadesImpresionCheque propiedades = null;
		if (formato == null)
			propiedades = (TesPropiedadesImpresionCheque) solicitudesSiteDao.getById(
					TesPropiedadesImpresionCheque.class, StringUtils.trimToEmpty(mnemonico));
		// Both sources missing means no printing at all.
		if (formato == null && propiedades == null)
			throw new SiteException("No existe el formato de impresion de cheques " + mnemonico);
		// The printer is looked up once for the whole list.
		PrintService impresora = impresoraCheques();
		for (int i = 0; i < cheques.size(); i++) {
			SiteDatosImpresionCheque cheque = (SiteDatosImpresionCheque) cheques.get(i);
			try {
				PrinterJob job = PrinterJob.getPrinterJob();
				job.setPrintService(impresora);
				if (formato != null) {
					// The argument list is chosen by constructor size minus one. A five-parameter
					// constructor takes entry 4, that is four fields plus the job. A size whose
					// entry is null throws, and the catch reports it.
					String[] campos = ARGUMENTOS_CHEQUE[formato.getParameterTypes().length - 1];
					Object[] argumentos = new Object[campos.length + 1];
					for (int j = 0; j < campos.length; j++)
						argumentos[j] = campoCheque(cheque, campos[j]);
					// The PrinterJob is the last constructor argument, so the format prints
					// through the job prepared with the cheque printer.
					argumentos[campos.length] = job;
					// The instance is not kept, because building it is what prints.
					formato.newInstance(argumentos);
				} else {
					imprimeChequePropiedades(job, propiedades, cheque);
				}
			} catch (Exception e) {
				// The first failure stops the run, and earlier cheques are already printed. The
				// number is 1-based, and a constructor's own exception is reported through its
				// cause.
				throw new SiteException("No se imprimio el cheque " + (i + 1) + " (" + mnemonico + "): " + (e.getCause() != null ? e.getCause() : e).getMessage(), e);
			}
		}
		// Logged only after every cheque printed, with the mnemonic and the count.
		loggerMovs.info("impresionCheques|" + mnemonico + "|" + cheques.size() + "|");
	}

	private List leeCheques(String datosCheques) throws SiteException {
		List cheques = new ArrayList();
		// '|' must be escaped because split takes a regex. Blank records between separators are
		// skipped.
		String[] registros = StringUtils.defaultString(datosCheques).split("\\|");
		for (int i = 0; i < registros.length; i++) {
			if (StringUtils.isBlank(registros[i]))
				continue;
			SiteDatosImpresionCheque cheque = new SiteDatosImpresionCheque();
			String[] campos = registros[i].split(";");
			for (int j = 0; j < campos.length; j++) {
				// A limit of 2 keeps any '=' inside the value. A field with no '=' makes par[1]
				// throw, and an unknown field name makes asignaCampoCheque throw; both become
				// SiteException.
				String[] par = campos[j].split("=", 2);
				try {
					asignaCampoCheque(cheque, par[0].trim(), par[1].trim());
				} catch (Exception e) {
					throw new SiteException("Dato de cheque invalido: " + campos[j]);
				}
			}
			String fecha = StringUtils.defaultString(cheque.fecha).trim();
			// Only the exact form dd/dd/dddd is expanded. Any other date text leaves the derived
			// fields as given.
			if (fecha.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
				// defaultString keeps a value supplied explicitly and falls back to the part taken
				// from fecha only when the field is null.
				cheque.fechaDia = StringUtils.defaultString(cheque.fechaDia, fecha.substring(0, 2));
				cheque.fechaMes = StringUtils.defaultString(cheque.fechaMes, fecha.substring(3, 5));
				cheque.fechaAnio = StringUtils.defaultString(cheque.fechaAnio, fecha.substring(6));
				String[] digitos = { "fechaDiaDig1", "fechaDiaDig2", "fechaMesDig1", "fechaMesDig2", "fechaAnioDig1",
						"fechaAnioDig2", "fechaAnioDig3", "fechaAnioDig4" };
				// Removing the slashes leaves eight digits in day-month-year order. Digit j fills
				// field j of the list, but only where that field is still empty.
				String texto = fecha.replaceAll("/", "");
				for (int j = 0; j < digitos.length; j++)
					if (campoCheque(cheque, digitos[j]).length() == 0)
						asignaCampoCheque(cheque, digitos[j], texto.substring(j, j + 1));
			}
			cheques.add(cheque);
		}
		// Input that is null, blank or only separators gives no cheques and is refused.
		if (cheques.isEmpty())
			throw new SiteException("No se recibieron cheques para imprimir.");
		return cheques;
	}

	/** El campo del cheque, "" si no trae. */
	private static String campoCheque(SiteDatosImpresionCheque cheque, String campo) {
		try {
			// Reads a public field by reflection, with null becoming "". An unknown name becomes
			// IllegalArgumentException carrying the name.
			return StringUtils.defaultString((String) cheque.getClass().getField(campo).get(cheque));
		} catch (Exception e) {
			throw new IllegalArgumentException(campo);
		}
	}

	private static void asignaCampoCheque(SiteDatosImpresionCheque cheque, String campo, String valor) {
		try {
			// Writes a public String field by reflection. An unknown name, or a value the field
			// cannot take, becomes IllegalArgumentException carrying the name.
			cheque.getClass().getField(campo).set(cheque, valor);
		} catch (Exception e) {
			throw new IllegalArgumentException(campo);
		}
	}

	/** El constructor que imprime del formato de util/impresioncheques con ese nombre o numero, o null. */
	private static Constructor formatoCheque(String mnemonico) throws SiteException {
		String clave = StringUtils.trimToEmpty(mnemonico);
		for (int i = 0; i < FORMATOS_CHEQUE.length; i++) {
			// A format matches by its full name, ignoring case, or by its digits alone. A blank
			// mnemonic matches no entry, since every name contains digits.
			if (!FORMATOS_CHEQUE[i].equalsIgnoreCase(clave) && !FORMATOS_CHEQUE[i].replaceAll("\\D", "").equals(clave))
				continue;
			try {
				// The class is loaded by name from the impresioncheques package. A listed name
				// without a class is a SiteException rather than a fall-through to the properties
				// table.
				Constructor[] constructores = Class.forName(
						"com.lormenia.treasury.middleware.service.util.impresioncheques." + FORMATOS_CHEQUE[i]).getConstructors();
				// The first public constructor with more than one parameter is taken. If there is
				// none, the search goes on with the next listed format.
				for (int j = 0; j < constructores.length; j++)
					if (constructores[j].getParameterTypes().length > 1)
						return constructores[j];
			} catch (ClassNotFoundException e) {
				throw new SiteException("No existe el formato de cheque " + FORMATOS_CHEQUE[i], e);
			}
		}
		return null;
	}

	/**
	 * Imprime el cheque con el papel, letra y posiciones de TesPropiedadesImpresionCheque; un campo
	 * sin posicion no se imprime.
	 */
	private static void imprimeChequePropiedades(PrinterJob job, final TesPropiedadesImpresionCheque propiedades,
			SiteDatosImpresionCheque cheque) throws Exception {
		final List textos = new ArrayList();
		final List posiciones = new ArrayList();
		for (int i = 0; i < CAMPOS_CHEQUE.length; i++) {
			String campo = StringUtils.capitalize(CAMPOS_CHEQUE[i]);
			// Each field needs public get<Campo>X and get<Campo>Y getters. A missing getter throws
			// NoSuchMethodException, and impresionCheques reports it.
			Object x = propiedades.getClass().getMethod("get" + campo + "X", new Class[0]).invoke(propiedades, new Object[0]);
			Object y = propiedades.getClass().getMethod("get" + campo + "Y", new Class[0]).invoke(propiedades, new Object[0]);
			// Printed only with both coordinates and a non-empty value. The coordinates must be
			// Integer, or the cast fails.
			if (x != null && y != null && campoCheque(cheque, CAMPOS_CHEQUE[i]).length() > 0) {
				textos.add(campoCheque(cheque, CAMPOS_CHEQUE[i]));
				posiciones.add(new Point(((Integer) x).intValue(), ((Integer) y).intValue()));
			}
		}
		Paper papel = new Paper();
		// A custom size is used only when both dimensions are set, and then its imageable area is
		// the whole sheet. Otherwise Paper keeps its defaults.
		if (propiedades.getCustomWidth() != null && propiedades.getCustomHeight() != null) {
			papel.setSize(propiedades.getCustomWidth().doubleValue(), propiedades.getCustomHeight().doubleValue());
			papel.setImageableArea(0, 0, propiedades.getCustomWidth().doubleValue(), propiedades.getCustomHeight().doubleValue());
		}
		PageFormat pagina = new PageFormat();
		pagina.setPaper(papel);
		PrintRequestAttributeSet atributos = new HashPrintRequestAttributeSet();
		// Any orientation value other than LANDSCAPE, including null, prints in portrait.
		atributos.add("LANDSCAPE".equalsIgnoreCase(StringUtils.trim(propiedades.getOrientationRequested()))
				? OrientationRequested.LANDSCAPE : OrientationRequested.PORTRAIT);
		// The name is mapped onto a MediaSizeName constant, so "iso-a4" becomes ISO_A4. An unknown
		// name throws NoSuchFieldException.
		if (StringUtils.isNotBlank(propiedades.getMediaSizeName()))
			atributos.add((Attribute) MediaSizeName.class.getField(
					propiedades.getMediaSizeName().trim().toUpperCase().replace('-', '_')).get(null));
		// Defaults are Arial, plain and size 8 when the table leaves them null.
		final Font letra = new Font(StringUtils.defaultString(propiedades.getFontName(), "Arial"),
				propiedades.getFontStyle() == null ? Font.PLAIN : propiedades.getFontStyle().intValue(),
				propiedades.getFontSize() == null ? 8 : propiedades.getFontSize().intValue());
		job.setPrintable(new Printable() {
			public int print(Graphics g, PageFormat formato, int indice) {
				// A single page: any page index above zero ends the job.
				if (indice > 0)
					return NO_SUCH_PAGE;
				Graphics2D g2d = (Graphics2D) g;
				g2d.setFont(letra);
				// Coordinates from the table are measured from the imageable origin, not from the
				// paper edge.
				g2d.translate(formato.getImageableX(), formato.getImageableY());
				for (int i = 0; i < textos.size(); i++) {
					Point punto = (Point) posiciones.get(i);
					g2d.drawString((String) textos.get(i), punto.x, punto.y);
				}
				return PAGE_EXISTS;
			}
		}, job.validatePage(pagina));
		// The request attributes (orientation and optional media) are applied only here, at print
		// time.
		job.print(atributos);
	}

	private PrintService impresoraCheques() throws SiteException {
		// A null or unknown name gives null, which becomes SiteException naming the configured
		// printer.
		PrintService impresora = buscaImpresora(printerCheques);
		if (impresora == null)
			throw new SiteException("No se encontro la impresora de cheques " + printerCheques);
		return impresora;
	}

	/** La impresora con ese nombre (sin distinguir mayusculas), o null. */
	private static PrintService buscaImpresora(String nombre) {
		// All installed services are listed without any filter on document flavor.
		PrintService[] servicios = PrintServiceLookup.lookupPrintServices(null, null);
		// The first service whose name matches, ignoring case, wins. A null name never matches.
		for (int i = 0; i < servicios.length; i++)
			if (servicios[i].getName().equalsIgnoreCase(nombre))
				return servicios[i];
		return null;
	}

    // ==== FIN LIQUIDACION ====

}
