/*
 * Accepts settlement orders and their detail lines from external systems, checks every referenced
 * record through the DAOs, and stores them as TesLiquidacion and TesDetalleLiquidacion entities.
 * Collaborators are injected through setters, and a method fails if a collaborator it uses was
 * never set. Creation runs agregarSolicitud, then construirDetalle for each line, then a DAO
 * insert. Cancellation runs through autorizacionCancelacionAutomatica, which stores an
 * authorization and cancels the invoice before the DAO changes status. Bank and country finders
 * are thin pass-throughs, most converted by Binder, and state-changing methods write a
 * pipe-delimited audit line to the MovsLog logger.
 */
package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;
import com.lormenia.treasury.dom.common.Banco;
import com.lormenia.treasury.dom.common.CancelacionDetalleMessage;
import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.dom.common.FoliosDeal;
import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.dom.common.Liquidacion;
import com.lormenia.treasury.dom.common.NotificacionCambioMessage;
import com.lormenia.treasury.dom.common.Pais;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.external.BancoDao;
import com.lormenia.treasury.integration.dao.external.FormaLiquidacionDao;
import com.lormenia.treasury.integration.dao.external.SolicitudesExternasDao;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.jms.NotificacionCambioSender;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.BupEmpleadoIxe;
import com.lormenia.treasury.integration.model.BupPersona;
import com.lormenia.treasury.integration.model.SeguSistema;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesCatalogoCanal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.integration.model.TesMarcaCancCat;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.integration.model.TesMotivoCancelacion;
import com.lormenia.treasury.integration.model.TesPais;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;
import com.lormenia.treasury.middleware.service.ExternalSiteService;
import com.lormenia.treasury.middleware.service.SiteValidador;
import com.lormenia.treasury.middleware.service.cache.SiteServiceCache;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;
import com.lormenia.treasury.presentation.binder.Binder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;
import org.springframework.orm.ObjectRetrievalFailureException;

/**
 * Many public methods take a ticket, but the finders ignore it. Only agregarSolicitud,
 * cancelarSolicitudConDetalles and the INCP branch of solicitarCancelacionDetalle resolve it
 * through seguridadService. The cancellation paths also forward it to the cache, the signature
 * service and the JMS message.
 */
public class ExternalSiteServiceImpl implements ExternalSiteService{
	
	private static final Log LOG = LogFactory.getLog( ExternalSiteServiceImpl.class );
	/**
	 * Audit logger kept apart from LOG. Its lines use the prefixes D for order number, TL for
	 * liquidation id, TDL for detail id and P for person id. An example is
	 * agregarSolicitud|D<numeroOrden>|TL<id>|TDLSize[n]|, so keep the field order stable when
	 * editing.
	 */
	private static final Logger loggerMovs = Logger.getLogger("MovsLog");

	
	/**
	 * Resolves beneficiary and intermediary bank keys in construirDetalle and backs all the bank,
	 * routing-key and country finders.
	 */
	private BancoDao bancoDao = null;

	private FormaLiquidacionDao formaLiquidacionDao = null;
	
	/**
	 * Serves every getById lookup and every order and detail write. Some callers catch
	 * ObjectRetrievalFailureException and others test for null, so a missing row is handled in
	 * whichever form each call site expects.
	 */
	private SolicitudesExternasDao solicitudesExternasDao = null;
	
	private SiteValidador siteValidador = null;
	
	private Float iva = null;
	
	/**
	 * Stores the automatic cancellation authorizations and reads them back for
	 * getMotivosCancelacionXIdDetalleLiquidacion.
	 */
	private AutorizacionCancelacionDao autorizacionCancelacionDao=null;
	
	private SeguridadService seguridadService=null;
	
	/**
	 * Used only by enviaMensajeCancelacion, so only INCP detail cancellations send a JMS notice.
	 */
	private NotificacionCambioSender notificacionCambioSender=null;
	
	/**
	 * Used only to fetch the cancellation-mark catalog entry with key 2 during automatic
	 * cancellation.
	 */
	private SiteServiceCache siteServiceCache = null;
	/**
	 * Called after each automatic authorization is stored. Any failure there becomes an
	 * ExternalSiteException naming the detail.
	 */
	private GeneraFacturaSignatureService signatureService = null;
	
	
	
	public ExternalSiteServiceImpl() {
		super();
	}
	
	
	/**
	 * @param bancoDao The bancoDao to set.
	 */
	public void setBancoDao(BancoDao bancoDao) {
		this.bancoDao = bancoDao;
	}
	
	
	
	/**
	 * @param formaLiquidacionDao The formaLiquidacionDao to set.
	 */
	public void setFormaLiquidacionDao(FormaLiquidacionDao formaLiquidacionDao) {
		this.formaLiquidacionDao = formaLiquidacionDao;
	}
	
	
	/**
	 * @param solicitudesExternasDao The solicitudesExternasDao to set.
	 */
	public void setSolicitudesExternasDao(
			SolicitudesExternasDao solicitudesExternasDao) {
		this.solicitudesExternasDao = solicitudesExternasDao;
	}
	

	/**
	 * @param siteServiceCache The siteServiceCache to set.
	 */
	public void setSiteServiceCache(SiteServiceCache siteServiceCache) {
		this.siteServiceCache = siteServiceCache;
	}

	/**
	 * No ticket check. Filtering by system, channel, currency, buy/sell flag and settlement form
	 * happens entirely in the DAO.
	 */
	public List findFormasPagoLiq( String ticket, String claveSistema, String claveCanal, String idDivisa, boolean compra, String claveFormaLiquidacion ) throws SeguridadException {
		return formaLiquidacionDao.findFormasPagoLiq(claveSistema, claveCanal, idDivisa, compra, claveFormaLiquidacion);
	}

	/**
	 * Single lookup by mnemonic inside the given system, channel and currency. The result comes
	 * straight from the DAO with no conversion.
	 */
	public FormaPagoLiq findFormaPagoLiq( String ticket, String claveSistema, String claveCanal, String idDivisa, String mnemonico ) throws SeguridadException {
		return formaLiquidacionDao.findFormaPagoLiq(claveSistema, claveCanal, idDivisa, mnemonico);
	}
	
	public List findFormaPagoLiq( String ticket, String claveSistema, String claveCanal ) throws SeguridadException {
		return formaLiquidacionDao.findFormaPagoLiq(claveSistema, claveCanal);
	}

	/**
	 * Delivery media for a settlement form and settlement type, returned as the DAO list.
	 */
	public List findMediosEntrega( String ticket, String claveFormaLiquidacion, String claveTipoLiquidacion ) throws SeguridadException {
		return formaLiquidacionDao.findMediosEntrega(claveFormaLiquidacion, claveTipoLiquidacion);
	}
	
	/**
	 * Agrega una nueva orden al SITE
	 */
	public FoliosDeal agregarSolicitud(final String ticket, final Liquidacion liquidacion) throws ExternalSiteException, SeguridadException {
		
		BupPersona promotor = null;
		BupPersona cliente = null;
		BupDireccion direccion = null;
		BupDireccion direccionFE = null;
		TesCatalogoCanal canal = null;
		SeguSistema sistemaOrigen  = null;
		List detalles = new ArrayList();
		
		
		LOG.debug("==[DBG]== agregarSolicitud(ticket, liquidacion), liquidacion:\n"+ liquidacion);
		
		// Validar el objeto que quiere crear
		if (liquidacion == null)
			throw new ExternalSiteException("No se recibio objeto liquidacion, no se puede capturar orden");
		
		//obtener ticketInfo
		TicketInfo ticketInfo = this.seguridadService.getTicketInfoEJB(ticket);
		// The ticket is validated before any database lookup, so an unknown ticket fails without
		// touching the tables.
		if(ticketInfo == null)
			throw new ExternalSiteException("No se recupero la informacion del ticket o ticket no valido.");
		
		SeguSistema sistemaRegistra=null;
		//obtener canal y sistema
		//Sistema queregistra la orden...
		if ( liquidacion.getSistemaRegistra() == null) {
			// A missing registering system is replaced by a fixed default key, so the lookup below
			// always runs with a non-null id. This writes to the caller's Liquidacion, and the
			// caller sees the default afterwards.
			liquidacion.setSistemaRegistra("SICA");
		}
		if ( liquidacion.getSistemaRegistra() != null) {
			LOG.debug("Se recibio sistema "+liquidacion.getSistemaRegistra()+" buscarlo en SEGU_SISTEMA...");
			// Comprobar que el sistema es valido
			try	{
				// A missing row arrives as ObjectRetrievalFailureException and is rethrown with
				// the SEGU_SISTEMA key in the message. The null check below covers a lookup that
				// returns null instead.
				sistemaRegistra = (SeguSistema) solicitudesExternasDao.getById(SeguSistema.class, liquidacion.getSistemaRegistra());
			}
			catch(ObjectRetrievalFailureException orfe)	{
				throw new ExternalSiteException("No se encontro el sistema que registra la orden, " + liquidacion.getSistemaRegistra() + " en SEGU_SISTEMA");
			}			
		}
		else if(ticketInfo!=null && ticketInfo.getNombreSistema()!=null){
			sistemaRegistra = (SeguSistema) solicitudesExternasDao.getById(SeguSistema.class, ticketInfo.getNombreSistema());
		}
		
		if(sistemaRegistra==null)
			throw new ExternalSiteException("No se envio el sistema que registra la orden, no se puede agregar orden");
		
		// Comprobar que el usuario promotor es valido
		promotor = (BupPersona)solicitudesExternasDao.getById(BupPersona.class, liquidacion.getIdPersonaPromotor());
		if(promotor == null)
			throw new ExternalSiteException("EL idPersonaPromotor enviado no fue encontrado para la orden " + liquidacion.getNumeroOrden());
		
		// Comprobar que el usuario cliente es valido
		cliente = (BupPersona)solicitudesExternasDao.getById(BupPersona.class, liquidacion.getIdPersonaCliente());
		if ((cliente == null))
			throw new ExternalSiteException("El idPersonaCliente enviado no fue encontrado para la orden " + liquidacion.getNumeroOrden());
		
		// Comprobar 'idDireccion' y obtener direccion
		if ( (liquidacion.getMensajeria() != null) && (liquidacion.getMensajeria().booleanValue() == true)) {
			// Comprobar que el id direccion enviado sea valido
			if ( (liquidacion.getIdDireccion() != null) && (liquidacion.getIdDireccion().intValue() != 0) ){
				// Reached only when mensajeria is Boolean.TRUE and idDireccion is non-null and not
				// 0. With courier delivery requested, a null or zero id is rejected, and a null or
				// false flag skips the address altogether.
				try {
						direccion = (BupDireccion)solicitudesExternasDao.getById(BupDireccion.class, liquidacion.getIdDireccion());
				}
				catch(ObjectRetrievalFailureException orfe){
				throw new ExternalSiteException("Se solicita mensajeria pero el id direccion enviado por la orden " + liquidacion.getNumeroOrden() + " no se encontro en la base de datos.", orfe);
				}
			}
			else
				throw new ExternalSiteException("Se solicita mensajeria pero no se envio idDireccion para la orden " + liquidacion.getNumeroOrden() + ".");
		} //getMensajeria

		// The electronic-invoice courier address is optional: a null feDirMsj skips it. A value of
		// 0 counts as an address requested but not sent and is rejected. A lookup miss is rethrown
		// with the cause attached.
		if( liquidacion.getFeDirMsj() != null){
			if ((liquidacion.getFeDirMsj() != null) && (liquidacion.getFeDirMsj().intValue() != 0)) {
				try {
						direccionFE = (BupDireccion)solicitudesExternasDao.getById(BupDireccion.class, liquidacion.getFeDirMsj());
				}
				catch(ObjectRetrievalFailureException orfe){
				throw new ExternalSiteException("Se solicita mensajeria para facturación electrónica pero el id direccion enviado por la orden " + liquidacion.getNumeroOrden() + " no se encontro en la base de datos.", orfe);
				}
			}else {
				throw new ExternalSiteException("Se solicita mensajeria para facturación electrónica pero no se envio idDireccion para la orden " + liquidacion.getNumeroOrden() + ".");
			}
			
		}
			
		////canal
		if ( liquidacion.getCanal() != null) {
			LOG.debug("Se recibio canal "+liquidacion.getCanal()+" buscarlo en TES_CATALOGO_CANAL...");
			// Comprobar que el canal es valido
			try	{
				// The channel is mandatory for everything that follows. A missing row becomes an
				// exception naming TES_CATALOGO_CANAL. init is applied to the channel's tax type
				// right after the lookup, before the channel is attached to the order.
				canal = (TesCatalogoCanal)solicitudesExternasDao.getById(TesCatalogoCanal.class, liquidacion.getCanal());
				solicitudesExternasDao.init(canal.getBupTipoIva());
			}
			catch(ObjectRetrievalFailureException orfe)	{
				throw new ExternalSiteException("No se encontro el canal " + liquidacion.getCanal() + " en TES_CATALOGO_CANAL");
			}
			
			//1. Marcar sistema que ingresa, por default SICA
			if ( liquidacion.getSistemaOrigen() == null) {
				// Same defaulting as the registering system: a null origin system becomes the same
				// fixed key before lookup, again written into the caller's object.
				liquidacion.setSistemaOrigen("SICA");
			}
			
			if ( liquidacion.getSistemaOrigen() != null) {
				LOG.debug("Se recibio sistema "+liquidacion.getSistemaOrigen()+" buscarlo en SEGU_SISTEMA...");
				
				// Comprobar que el sistema es valido
				try	{
					sistemaOrigen = (SeguSistema)solicitudesExternasDao.getById(SeguSistema.class, liquidacion.getSistemaOrigen());
				}
				catch(ObjectRetrievalFailureException orfe)	{
					throw new ExternalSiteException("No se encontro el sistema origen " + liquidacion.getSistemaOrigen() + " en SEGU_SISTEMA");
				}	
			}else {
				throw new ExternalSiteException("No se envio el sistema origen de captura, no se puede agregar orden");
			}
			
			// Validar montos
			if (liquidacion.getMontoMonedaNacional() == null && liquidacion.getMontoDivisa() == null)
				throw new ExternalSiteException("La órden no indica el monto total (MXN o Divisa) de las instrucciones.");
			
			
			//1.- quitar horas y segundos de la fecha valor
			Calendar valor = Calendar.getInstance();
			// Truncates fechaValor to midnight in the JVM default time zone, so 14:35:10.250
			// becomes 00:00:00.000 of the same day. The truncated value is written back into the
			// request before the entity copies it.
			valor.setTime(liquidacion.getFechaValor());
			valor.set(Calendar.HOUR_OF_DAY, 0);
			valor.set(Calendar.MINUTE, 0);
			valor.set(Calendar.SECOND, 0);
			valor.set(Calendar.MILLISECOND, 0);		
			liquidacion.setFechaValor(valor.getTime());
			
			
			// Crear objeto de Liquidaciones a partir del Dmn_Liquidaciones que llega
			TesLiquidacion tesLiquidacion = new TesLiquidacion( liquidacion, promotor, cliente, direccion, direccionFE );
			tesLiquidacion.setTipoOrden(liquidacion.getTipoOrden());
			tesLiquidacion.setCanal( canal );
			tesLiquidacion.setSistemaOrigen(sistemaOrigen);
			tesLiquidacion.setSistemaRegistra(sistemaRegistra);
			tesLiquidacion.setAcudirCon( liquidacion.getAcudirCon() );
			
			// A reversal must name an existing liquidation, and only that liquidation's id is
			// stored on the new order. When a reversal id is present, detail ids are also left out
			// of the local detalles list in the loop.
			if (liquidacion.getIdLiquidacionReverso() != null ) {
				TesLiquidacion tesLiquidacionReverso = (TesLiquidacion)solicitudesExternasDao.getById(TesLiquidacion.class, liquidacion.getIdLiquidacionReverso());

				if ( tesLiquidacionReverso == null ) 
					throw new ExternalSiteException("La orden " + liquidacion.getNumeroOrden() +  " solicita reverso para la liquidacion con id_liquidacion " + liquidacion.getIdLiquidacionReverso() + " pero esta no fue encontrada.");
				else
					tesLiquidacion.setIdLiquidacionReverso(tesLiquidacionReverso.getIdLiquidacion());
			}
			
			
			// Every new order starts as PEND with courier status PREP and cancellation mark 0,
			// whatever the request carried. The header is inserted before the detail loop, so the
			// folios read the id assigned by that insert and each detail links to a stored parent.
			tesLiquidacion.setFechaIngreso( new Date() );
			tesLiquidacion.setStatus("PEND");//Siempre pendiente al crear
			tesLiquidacion.setStatusMensajeria("PREP");
			tesLiquidacion.setMarcadoCancelacion(new Integer(0));
			solicitudesExternasDao.agregarSolicitud(tesLiquidacion);
			
			FoliosDeal foliosDeal = new FoliosDeal();
			foliosDeal.setNumeroOrden(tesLiquidacion.getNumeroOrden());
			foliosDeal.setIdLiquidacion(tesLiquidacion.getIdLiquidacion());
			// foliosHm maps each detail's folio to its new id, and detallesExtHm maps the caller's
			// external detail id to the same new id. For example, folio 3 stored as id 8812 gives
			// 3 → 8812 in the first map.
			HashMap foliosHm = new HashMap();
			HashMap detallesExtHm = new HashMap();
			
			
			// Cachar el id_detalle de solicitud y enviarlo en folios
			Long idDetLiq = null;
			TesDetalleLiquidacion detalle = null;
			// A missing or empty detail list is rejected only after the header insert above has
			// run.
			if( null != liquidacion.getDetallesLiquidacion() && !liquidacion.getDetallesLiquidacion().isEmpty() ) {
				for ( Iterator i = liquidacion.getDetallesLiquidacion().iterator(); i.hasNext(); ) {
					idDetLiq = null;
					final DetalleLiquidacion det = (DetalleLiquidacion)i.next();
					LOG.debug("==[DBG]== detalle de liquidacion \n" + det.toString());
		
					//construir detalle
					detalle = null;
					// Any failure while building or inserting one detail is rethrown with that
					// detail's folio and the original message, including construirDetalle's own
					// validation errors. Details inserted in earlier iterations are not undone by
					// this method.
					try{										
						detalle = construirDetalle(det, tesLiquidacion);
						idDetLiq = solicitudesExternasDao.agregarDetalleSolicitud(detalle);
						if(liquidacion.getIdLiquidacionReverso() == null)
							detalles.add(idDetLiq);
						// A null id from the DAO leaves the detail out of both maps but does not
						// stop the loop.
						if (idDetLiq != null) {
							foliosHm.put(detalle.getFolioDetalle(), idDetLiq);
							detallesExtHm.put(detalle.getIdDetalleExt(), idDetLiq);
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						throw new ExternalSiteException("Error en el detalle " + det.getFolioDetalle() + ", " + e.getMessage());
					}
				} // for detalles de liquidacion
				
				// Colocar todos los folios con su respectivo id_detalle, linkear por hashtable
				foliosDeal.setFolios(foliosHm);
				foliosDeal.setDetallesExt(detallesExtHm);
				
			}else {
				throw new ExternalSiteException("Orden " + liquidacion.getNumeroOrden() + " no contiene detalles, imposible crear.");
			}
			
			// Devolver Obj que contiene FoliosDeal
			if(foliosDeal != null){
				// The audit line records how many external ids were mapped. This can be fewer than
				// the details sent: a null insert id adds nothing, and two details with the same
				// external id overwrite one HashMap entry.
				int detSize = 0;
				if(foliosDeal.getDetallesExt()!=null)
					detSize = foliosDeal.getDetallesExt().size();
				
				//imprimir en archivo de logs:
				loggerMovs.info(new StringBuffer()
				.append("agregarSolicitud|D").append(foliosDeal.getNumeroOrden()).append("|")
				.append("TL").append(foliosDeal.getIdLiquidacion()).append("|")
				.append("TDLSize[").append(detSize).append("]|")
				.toString());
			}else throw new ExternalSiteException("No se pudieron agregar detalles a la orden " + liquidacion.getNumeroOrden() + ", alguno debe estar incompleto.");
			return foliosDeal;
		}else throw new ExternalSiteException("No se envio el canal de captura, no se puede agregar orden");
	} // agregarSolicitud
	
	/**
	 * Actualiza una orden en el SITE
	 */
	public void modificaSolicitud( final String ticket, final Liquidacion liquidacion ) throws ExternalSiteException, SeguridadException {
		
		BupPersona promotor = null;
		BupDireccion direccion = null;
		
		// The request is dereferenced here without a null test, so a null Liquidacion fails with
		// NullPointerException rather than ExternalSiteException as in agregarSolicitud.
		LOG.debug("==[DBG]== modificaSolicitud(ticket, liquidacion), liquidacion:\n"+ liquidacion.toString());

		// The promoter id doubles as the modifying person. A missing id or an unknown person
		// aborts before the order is loaded.
		if( null != liquidacion.getIdPersonaPromotor()) {
			// Comprobar que el usuario promotor es valido
			promotor = (BupPersona) solicitudesExternasDao.getById( BupPersona.class, liquidacion.getIdPersonaPromotor());
		}
		
		if(promotor == null)
			throw new ExternalSiteException("No se pudo obtener persona que modifica orden");
		
		// Comprobar 'idDireccion' y obtener direccion
		if ( (liquidacion.getMensajeria() != null) && (liquidacion.getMensajeria().booleanValue() == true) ) {
			
			// Comprobar que el id direccion enviado sea valido
			if ( (liquidacion.getIdDireccion() != null) && (liquidacion.getIdDireccion().intValue() != 0) ){
				try {
						direccion = (BupDireccion) solicitudesExternasDao.getById( BupDireccion.class, liquidacion.getIdDireccion() );
				}
				catch(ObjectRetrievalFailureException orfe){
				throw new ExternalSiteException("Se solicita mensajeria pero el id direccion enviado por la orden " + liquidacion.getNumeroOrden() + " no se encontro en la base de datos.", orfe);
				}
			}
			else
				throw new ExternalSiteException("Se solicita mensajeria pero no se envio idDireccion para la orden " + liquidacion.getNumeroOrden() + ".");
		}
		// The address is resolved before the order is loaded, so an invalid address fails the call
		// even when the order turns out to be cancelled or settled.
		TesLiquidacion tesLiquidacion = (TesLiquidacion) solicitudesExternasDao.getById( TesLiquidacion.class, liquidacion.getIdLiquidacion() );
		
		if( null != tesLiquidacion) {
			
			// se actualizan los montos de la orden, antes de insertar o actualizar los detalles de ACC
			System.out.println("Actualizando montos (MN,Divisa,Neteo) en tesLiquidacion");
			// Amounts are copied before the status checks, so a LIQD order still saves the new
			// MXN, currency and balance amounts. A CANC order throws before actualizarSolicitud is
			// reached.
			tesLiquidacion.setMontoBalanceoMN(liquidacion.getMontoBalanceoMN());
			tesLiquidacion.setMontoDivisa(liquidacion.getMontoDivisa());
			tesLiquidacion.setMontoMonedaNacional(liquidacion.getMontoMonedaNacional());
			
			//imprimir en archivo de logs:
			StringBuffer datosOrden = new StringBuffer();
			datosOrden.append(new StringBuffer().append("D").append(tesLiquidacion.getNumeroOrden()).append("|").toString())
			.append(new StringBuffer().append("TL").append(tesLiquidacion.getIdLiquidacion()).append("|").toString())
			.append(new StringBuffer().append(tesLiquidacion.getStatus()).append("|").toString());
			if(tesLiquidacion.getLiquidacionAnticipada()!=null)
				datosOrden.append(new StringBuffer().append(tesLiquidacion.getLiquidacionAnticipada().booleanValue()).append("|").toString());
			else datosOrden.append("null|");
			if(tesLiquidacion.getFacturaAnticipada()!=null)
				datosOrden.append(new StringBuffer().append(tesLiquidacion.getFacturaAnticipada().booleanValue()).append("|").toString());
			else datosOrden.append("null|");
			if(tesLiquidacion.getTomaEnFirme()!=null)
				datosOrden.append(new StringBuffer().append(tesLiquidacion.getTomaEnFirme().booleanValue()).append("|").toString());
			else datosOrden.append("null|");
			if(tesLiquidacion.getObservaciones()!=null)
				datosOrden.append(tesLiquidacion.getObservaciones().replace('|',' ')).append("|");
			else datosOrden.append("null|");
			if(tesLiquidacion.getMensajeria()!=null)
				datosOrden.append(new StringBuffer().append(tesLiquidacion.getMensajeria().booleanValue()).append("|").toString());
			else datosOrden.append("null|");
			if(tesLiquidacion.getDireccion()!=null)
				datosOrden.append(new StringBuffer().append(tesLiquidacion.getDireccion().getIdDireccion()).append("|").toString());
			else datosOrden.append("null|");
			if(tesLiquidacion.getAcudirCon()!=null)
				datosOrden.append(new StringBuffer().append(tesLiquidacion.getAcudirCon()).append("|").toString());
			else datosOrden.append("null|");
			
			loggerMovs.info(new StringBuffer()
			.append("modificaSolicitud|P").append(promotor.getIdPersona()).append("|")
			.append(datosOrden.toString()).toString());
			
			// Assumes a non-null status. CANC rejects every change. LIQD freezes the delivery
			// fields but still lets the invoice fields below change while the order is not
			// invoiced.
			if(tesLiquidacion.getStatus().equals("CANC"))
				throw new ExternalSiteException("La orden esta cancelada y no pueden recibirse modificaciones");
			if(!tesLiquidacion.getStatus().equals("LIQD")){ 
				// A null flag in the request keeps the stored anticipated-settlement or firm-take
				// value. Observations, courier flag, address and acudirCon are overwritten even
				// when null.
				if( null != liquidacion.getLiquidacionAnticipada()) {
					tesLiquidacion.setLiquidacionAnticipada(liquidacion.getLiquidacionAnticipada());
				}
				if( null != liquidacion.getTomaEnFirme()){
					tesLiquidacion.setTomaEnFirme(liquidacion.getTomaEnFirme());
				}
				tesLiquidacion.setObservaciones(liquidacion.getObservaciones());				
				tesLiquidacion.setMensajeria(liquidacion.getMensajeria());
				tesLiquidacion.setDireccion(direccion);				
				tesLiquidacion.setAcudirCon( liquidacion.getAcudirCon() );
				//se actualizan los detalles de ACC
				//se recorren los detalles de la liquidacion principal
				for(Iterator liquidaciones = tesLiquidacion.getTesDetalleLiquidacions().iterator();liquidaciones.hasNext();){
					TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) liquidaciones.next();
					detalle.setUsaMensajeria( tesLiquidacion.getMensajeria() );
				}	
			}
			// Invoice fields change only while the DAO reports the order as not invoiced. A null
			// facturaAnticipada keeps the stored value, and comprobanteRequerido is overwritten as
			// sent.
			if(!solicitudesExternasDao.isLiquidacionFacturada(tesLiquidacion)){
				if( null != liquidacion.getFacturaAnticipada()){
					tesLiquidacion.setFacturaAnticipada(liquidacion.getFacturaAnticipada());
				}
				tesLiquidacion.setComprobanteRequerido( liquidacion.getComprobanteRequerido() );
			}
			solicitudesExternasDao.actualizarSolicitud(tesLiquidacion);
			
		}else {
			throw new ExternalSiteException("No existe solicitud de liquidación con identificador " + liquidacion.getIdLiquidacion());
		}
	}
	
	/**
	 * Validates one incoming line and builds an unsaved detail linked to its parent, and the
	 * caller must persist it. Banks are resolved by key type: SWFT, CHIP and ABA give
	 * international banks, and BUP gives a domestic bank only for a numeric key. The beneficiary
	 * bank may be omitted only when an intermediary was found and an intermediary account was
	 * sent, and such details get key type DD. No beneficiary key plus a SWFT intermediary with an
	 * account is accepted; the same request without the account is rejected.
	 */
	private TesDetalleLiquidacion construirDetalle(final DetalleLiquidacion det, final TesLiquidacion tesLiquidacion) throws ExternalSiteException {
		// Comprobar que el Nemonico es valido
		TesMatriz matriz = (TesMatriz)solicitudesExternasDao.getById(TesMatriz.class, det.getIdMatriz());

		// The matrix entry, or mnemonic, is mandatory. The beneficiary person fetched next is
		// passed on without a null check.
		if ( matriz == null )
			throw new ExternalSiteException("Un detalle de la orden envía un mnemonico con identificador " + det.getIdMatriz() + " que no existe.");
		
		// Comprobar que el beneficiario es valido
		BupPersona beneficiario = (BupPersona)solicitudesExternasDao.getById( BupPersona.class, det.getIdBeneficiario() );
		
		// En detalle Banco Cliente puede traer una Swift, CHIP o Nal
		BupBanco bancoBeneficiario = null;
		// At most one of bancoBeneficiario (domestic) and bancoInternacionalBeneficiario gets set,
		// depending on the key type.
		TesBancoInternacional bancoInternacionalBeneficiario = null;
		
		TesBancoInternacional bancoIntermediario = null;
		// Validar el claveBancoIntermediario
		boolean conIntermediario = false;
		// Becomes true only when a valid intermediary was found and cuentaBancoInterm is non-null.
		// It is the only case that lets the beneficiary bank be absent.
		boolean cuentaDD = false;
		if ( (det.getClaveBancoIntermediario() != null) && (det.getTipoClaveBancoIntermediario() != null) ){
			// Traer el banco por la clave indicada en el objeto detalle liquidacion
			conIntermediario = true;
			// Type keys are trimmed and compared case-sensitively. An unrecognised type such as
			// "swft" leaves bancoIntermediario null and is reported as not found.
			if ("SWFT".equals(det.getTipoClaveBancoIntermediario().trim()) ) {
				bancoIntermediario = bancoDao.findBancoInternacionalBySwift(det.getClaveBancoIntermediario().trim());
			}
			else if ("CHIP".equals(det.getTipoClaveBancoIntermediario().trim()) ) {
				bancoIntermediario = bancoDao.findBancoInternacionalByChips(det.getClaveBancoIntermediario().trim());
			}
			else if ("ABA".equals(det.getTipoClaveBancoIntermediario().trim()) ) {
				bancoIntermediario = bancoDao.findBancoInternacionalByClaveRuteoPais("ABA", det.getClaveBancoIntermediario().trim());
			}			

			if (bancoIntermediario == null)
				throw new ExternalSiteException("No se encontro banco intermediario, " + det.getClaveBancoIntermediario() + ", " + det.getTipoClaveBancoIntermediario());
			
			if(det.getCuentaBancoInterm()!=null)
				cuentaDD = true;
			
		}else if( ((det.getClaveBancoIntermediario() == null) && (det.getTipoClaveBancoIntermediario() != null)) ||
			((det.getClaveBancoIntermediario() != null) && (det.getTipoClaveBancoIntermediario() == null)) ){
			// Sending only one of the intermediary key and type is an error, while sending neither
			// means the detail has no intermediary.
			throw new ExternalSiteException("No se encontro banco intermediario, " + det.getClaveBancoIntermediario() + ", " + det.getTipoClaveBancoIntermediario());
		}
		
		// Validar el claveBancoBeneficiario
		System.out.println("Obtener banco beneficiario");
		String tipoClaveBancoCliente = null;
		if( det.getClaveBancoCliente() == null){
			if(!cuentaDD){
				throw new ExternalSiteException("No se envio banco internacional beneficiario y es requerido");
			}
		}else{
			// Validar el tipoClaveBancoCliente
			if (det.getTipoClaveBancoCliente() == null){
				throw new ExternalSiteException("Se requiere el tipo de banco del beneficiario.");
			}else{
				// Traer el banco por el tipo de clave indicada en el objeto detalle liquidacion
				if ("SWFT".equals(det.getTipoClaveBancoCliente().trim()) ) {
					bancoInternacionalBeneficiario = bancoDao.findBancoInternacionalBySwift(det.getClaveBancoCliente().trim());
					tipoClaveBancoCliente = "SWFT";
				}
				else if ("CHIP".equals(det.getTipoClaveBancoCliente().trim()) ) {
					bancoInternacionalBeneficiario = bancoDao.findBancoInternacionalByChips(det.getClaveBancoCliente().trim());
					tipoClaveBancoCliente = "CHIP";
				}
				else if ("ABA".equals(det.getTipoClaveBancoCliente().trim()) ) {
					bancoInternacionalBeneficiario = bancoDao.findBancoInternacionalByClaveRuteoPais("ABA", det.getClaveBancoCliente().trim());
					tipoClaveBancoCliente = "ABA";
				}
				else if ("BUP".equals(det.getTipoClaveBancoCliente().trim()) ) {
					// A non-numeric BUP key skips the lookup and leaves both bank fields null, so
					// the check below rejects it with the key and type in the message.
					if ( StringUtils.isNumeric(det.getClaveBancoCliente()) ) {// solo una clave numerica se busca como banco BUP
						bancoBeneficiario = (BupBanco)bancoDao.getById(BupBanco.class, new Long(det.getClaveBancoCliente().trim()));
					}
					tipoClaveBancoCliente = "BUP";
					LOG.debug("\n\n*--*(DOS)*--*\nExternalSiteService bup tipoClaveBancoCliente: "+det.getTipoClaveBancoCliente());
				}
				
				// Also catches an unrecognised beneficiary key type, since such a type sets
				// neither bank field.
				if(bancoInternacionalBeneficiario==null && bancoBeneficiario==null)
					throw new ExternalSiteException("No se encontro banco del beneficiario, " + det.getClaveBancoCliente() + ", " + det.getTipoClaveBancoCliente());
			}
		}
		
		// Crear Detalle en TES, vincularlo con todas las entidades no primitivas
		TesDetalleLiquidacion detalle = new TesDetalleLiquidacion(det, beneficiario);
		detalle.setTesMatriz( matriz );
		detalle.setBancoNacionalBeneficiario(bancoBeneficiario);
		detalle.setBancoIntermediario(bancoIntermediario);
		detalle.setBancoInternacionalBeneficiario(bancoInternacionalBeneficiario);
		detalle.setCuentaBancoInterm(det.getCuentaBancoInterm());
		// The international bank name is cut to its first 35 characters, so a 40-character name
		// keeps characters 0 through 34 and a shorter one is copied whole.
		if(det.getNombreBancoInternacional()!=null){
			if(det.getNombreBancoInternacional().length() > 35){
				detalle.setNombreBancoInternacional(det.getNombreBancoInternacional().substring(0, 35));
			}
			else{
				detalle.setNombreBancoInternacional(det.getNombreBancoInternacional());
			}
		}
		
		// Se quitan tabuladores, saltos de linea y espacios repetidos de las instrucciones
		detalle.setInstruccionesBancoBeneficiario(det.getInstruccionesBancoBeneficiario() != null ? det.getInstruccionesBancoBeneficiario().replaceAll("\\t|\n|\\x0B|\f|\r|\\x20{2,}", "") : det.getInstruccionesBancoBeneficiario() );
		// The regex deletes tabs, line feeds, vertical tabs, form feeds, carriage returns and
		// every run of two or more spaces. Runs are removed, not collapsed: "ABC  DEF" becomes
		// "ABCDEF", while "ABC DEF" keeps its single space. Null instructions stay null.
		detalle.setInstruccionesBancoIntermediario(det.getInstruccionesBancoIntermediario() != null ? det.getInstruccionesBancoIntermediario().replaceAll("\\t|\n|\\x0B|\f|\r|\\x20{2,}", "") : det.getInstruccionesBancoIntermediario());
		detalle.setInstruccionesBeneficiario(det.getInstruccionesBeneficiario() != null ? det.getInstruccionesBeneficiario().replaceAll("\\t|\n|\\x0B|\f|\r|\\x20{2,}", "") : det.getInstruccionesBeneficiario() );
		//clave beneficiario banco
		if (tipoClaveBancoCliente != null)
			detalle.setTipoClaveBancoCliente(tipoClaveBancoCliente.trim());
		else if(det.getCuentaBancoInterm()!=null)
			detalle.setTipoClaveBancoCliente("DD");//destino directo
		//clave banco intermediario
		if(det.getTipoClaveBancoIntermediario()!=null)
			detalle.setTipoClaveBancoIntermediario(det.getTipoClaveBancoIntermediario().trim());
		detalle.setFolioDetalle(new Integer(det.getFolioDetalle()));
		detalle.setIdDetalleExt(det.getIdDetalleExt());
		detalle.setNombreBeneficiario(det.getNombreBeneficiario());
		
		// A zero commission counts as none, so comisionConcertada keeps whatever the constructor
		// set.
		if( null != det.getComision() && det.getComision().doubleValue() != 0) {
			detalle.setComisionConcertada(det.getComision());
		}
		
		// A detail flagged incomplete starts as INCP, which solicitarCancelacionDetalle cancels at
		// once instead of only marking it. Every other detail starts as PEND.
		if( null != det.getIncompleto() && det.getIncompleto().booleanValue()) {
			detalle.setStatus("INCP");
		}
		else {
			detalle.setStatus("PEND");
		}
			
		detalle.setFechaCreacion(new Date());
		detalle.setFechaUltimaModificacion(new Date());
		detalle.setSustituyeA( det.getSustituyeA() );
		
		// Relacionar con su Solicitud de Liquidacion
		detalle.setTesLiquidacion(tesLiquidacion);
		// Inicializar el estado de Facturacion
		detalle.setEstadoFacturacion(new Integer(0));
		return detalle;
	}
	
	
	/**
	 * Agrega un detalle a una orden ya existente...
	 */
	public Long agregarDetalleSolicitud( String ticket, Long idLiquidacion, DetalleLiquidacion det ) throws ExternalSiteException, SeguridadException {		
		Long idDetalle = null;

		// Comprobar que la liquidacion es valida
		TesLiquidacion liquidacion = (TesLiquidacion) solicitudesExternasDao.getById(TesLiquidacion.class, idLiquidacion);
		if( null == liquidacion )
			throw new ExternalSiteException("La solicitud de liquidación con número de orden " + idLiquidacion + " no existe");

		TesDetalleLiquidacion detalle = construirDetalle(det, liquidacion);
		// Passes the detail's recibimos flag, so the check looks at the opposite direction's
		// details of this same order.
		boolean isContraparteLiquidada =  isContraparteLiquidada( ticket, liquidacion, detalle.isRecibimos() );
		 
		 if( isContraparteLiquidada ) {
			 detalle.setContraparteLiquidada( Boolean.TRUE );
		 }
		 if (detalle != null) {
			//Agregar a set de detalles de liquidacion
			 		 
			 if( liquidacion.getTesDetalleLiquidacions() == null )	{
				 // A new HashSet is created only when the parent has no detail set yet. Otherwise
				 // the detail joins the existing collection, keeping the in-memory parent in step
				 // with the insert.
				 Set dets = new HashSet(1);
				 dets.add(detalle);
				 liquidacion.setTesDetalleLiquidacions( dets );
			 }
			 else {
				 liquidacion.getTesDetalleLiquidacions().add(detalle);		 
			 }
			 
			 // Status de la orden
			 liquidacion.setStatus("PEND");
			 // Just above, the order was reopened as PEND whatever its previous status. Both the
			 // detail and the order go to the two-argument DAO insert, and the returned id is
			 // logged and returned.
			 idDetalle = solicitudesExternasDao.agregarDetalleSolicitud( detalle, liquidacion );
			 
			 //imprimir en archivo de logs:
				loggerMovs.info(new StringBuffer()
				.append("agregarDetalleSolicitud|D").append(liquidacion.getNumeroOrden())
				.append("|TL").append(liquidacion.getIdLiquidacion())
				.append("|TDL").append(idDetalle)
				.append("|")
				.toString());
		 }else throw new ExternalSiteException("El detalle que pertenece a la orden " + liquidacion.getNumeroOrden() +  " no esta completo.");
		 
		return idDetalle;
	}
	
	public Liquidacion findTesLiquidacion( final String ticket, final int idLiquidacion ) throws ExternalSiteException, SeguridadException {
		return solicitudesExternasDao.findTesLiquidacion(idLiquidacion);
	}
	
	/**
	 * Status text for one detail, read by the DAO with no ticket check.
	 */
	public String getStatusSolicitud( final String ticket, final int idDetalleLiquidacion ) throws ExternalSiteException, SeguridadException {
		return solicitudesExternasDao.getStatusSolicitud(idDetalleLiquidacion);
	}
		
	/**
	 * Only marks the whole order with cancellation mark 1, and only when the DAO reports it
	 * cancelable; it cancels nothing itself. Unlike cancelarSolicitudConDetalles it needs no
	 * employee ticket, and its audit line goes out at debug level.
	 */
	public void solicitarCancelacion( final String ticket, final int idLiquidacion ) throws ExternalSiteException, SeguridadException {
		// Buscar en TES la solicitud
		TesLiquidacion liq = (TesLiquidacion) solicitudesExternasDao.getById(TesLiquidacion.class, new Long(idLiquidacion));
		
		if( null == liq )
			throw new ExternalSiteException("No existe solicitud de liquidación con identificador " + idLiquidacion);
		
		if( solicitudesExternasDao.isLiquidacionCancelable(liq) ) {
			solicitudesExternasDao.marcarParaCancelacion( liq, new Integer(1) );
	
			//imprimir en archivo de logs:
			loggerMovs.debug(new StringBuffer()
			.append("solicitarCancelacion|D").append(liq.getNumeroOrden())
			.append("|TL").append(liq.getIdLiquidacion())
			.append("|")
			.toString());
		}
		else {
			throw new ExternalSiteException("La liquidación no. " + idLiquidacion + " tiene detalles ya liquidados (LIQD). Imposible cancelarlo.");
		}
	}
	
	/**
	 * Marca para bloqueo una orden que ya no puede cancelarse, agregando las observaciones del usuario
	 * @throws SeguridadException 
	 */
	public void solicitarBloqueo( final String ticket, final Long idLiquidacion, final Long idPersona, final String  observaciones ) throws ExternalSiteException, SeguridadException {
		// Buscar en TES la solicitud
		TesLiquidacion liq = (TesLiquidacion) solicitudesExternasDao.getById(TesLiquidacion.class, idLiquidacion);
		
		if( null == liq )
			throw new ExternalSiteException("No existe solicitud de liquidación con identificador " + idLiquidacion);
		// The opposite of solicitarCancelacion's test: a block is accepted only for an order the
		// DAO reports as not cancelable, and such an order gets mark 7 instead of 1.
		if( !solicitudesExternasDao.isLiquidacionCancelable( liq ) ) {
			
			// Comprobar que el usuario promotor es valido
			BupPersona personaModifica = (BupPersona)solicitudesExternasDao.getById(BupPersona.class, idPersona);
			if(personaModifica == null){
				throw new ExternalSiteException("El idPersona de la orden " + liq.getNumeroOrden() +  " que solicita bloqueo no existe.");
			}else{
				liq.setPersonaModifica(personaModifica);
			}
		
			//Concatenar observaciones originales y comentarios del usuario que ordeno el bloqueo
			String nuevasObservaciones = agregaObservaciones(liq.getObservaciones(), observaciones);
			liq.setObservaciones( nuevasObservaciones );		 
			solicitudesExternasDao.marcarParaCancelacion( liq, new Integer(7) );	
		
			//imprimir en archivo de logs:
			loggerMovs.debug(new StringBuffer()
			.append("solicitarBloqueo|D").append(liq.getNumeroOrden())
			.append("|TL").append(liq.getIdLiquidacion())
			.append("|P").append(liq.getPersonaModifica().getIdPersona())
			.append("|").append(observaciones)
			.append("|")
			.toString());
		
		} else {
			throw new ExternalSiteException("La Orden no. " + liq.getNumeroOrden() + " puede cancelarse. Por favor solicite Cancelación.");
		}
	}
	
	
	
	/**
	 * Cancels an order outright. The ticket must belong to an employee and the order must be
	 * cancelable. Each detail then gets a stored automatic authorization and an invoice
	 * cancellation before the DAO cancels the order. A failure on one detail aborts the loop after
	 * earlier details were already processed.
	 */
	public void cancelarSolicitudConDetalles( final String ticket, final int idLiquidacion ) throws ExternalSiteException, SeguridadException {
		// Buscar en TES la solicitud
		TesLiquidacion liq = (TesLiquidacion) solicitudesExternasDao.getById(TesLiquidacion.class, new Long(idLiquidacion));
		
		if( null == liq )
			throw new ExternalSiteException("No existe solicitud de liquidación con identificador " + idLiquidacion);
		
		//obtener ticketInfo
		TicketInfo ticketInfo = this.seguridadService.getTicketInfoEJB(ticket);
		if(ticketInfo == null)
			throw new ExternalSiteException("No se recupero la informacion del ticket o ticket no valido.");
		
		//Usuario que autoriza la cancelacion
		BupEmpleadoIxe autorizador = null;
		// isEmpleado is a Boolean, so null and FALSE are both rejected. The employee is looked up
		// by the ticket's idPersona, converted to a new Long.
		if(ticketInfo.isEmpleado()!=null && ticketInfo.isEmpleado().booleanValue()){
			autorizador = (BupEmpleadoIxe)solicitudesExternasDao.getById(BupEmpleadoIxe.class, new Long(ticketInfo.getIdPersona().longValue()));
		}else{
			throw new ExternalSiteException("El usuario con id de persona " + ticketInfo.getIdPersona() + " no es un empleado Ixe");
		}
		
		if(solicitudesExternasDao.isLiquidacionCancelable(liq)){
			//registrar en TES_AUTORIZACION_CANCELACION el detalle
			Iterator itIns=liq.getTesDetalleLiquidacions().iterator();
			while(itIns.hasNext()){
				TesDetalleLiquidacion tesDetalleLiquidacion =(TesDetalleLiquidacion) itIns.next();
				//llamar funcion para cancelacion automatica
				autorizacionCancelacionAutomatica(ticket,tesDetalleLiquidacion,autorizador);
			}	
			solicitudesExternasDao.cancelarSolicitud( liq );
			
			//imprimir en archivo de logs:
			loggerMovs.info(new StringBuffer()
			.append("cancelarSolicitudConDetalles|D").append(liq.getNumeroOrden())
			.append("|TL").append(liq.getIdLiquidacion())
			.append("|P").append(autorizador.getIdPersona())
			.append("|")
			.toString());
		}
		else {
			throw new ExternalSiteException("La orden " + liq.getNumeroOrden() + " tiene algún detalle ya liquidado.");
		}
	}
	
	/**
	 * Cancela un detalle de una orden no liquidado
	 * @param tesDetalleLiquidacion
	 */
	private Long autorizacionCancelacionAutomatica(final String ticket, final TesDetalleLiquidacion tesDetalleLiquidacion,final BupEmpleadoIxe autorizador )
	 throws ExternalSiteException{
		 // Every automatic cancellation uses the fixed motive MOTIVO_CANC_AUTO and the cached mark
		 // with key 2. A ticket or catalog error becomes ExternalSiteException before anything is
		 // stored.
		 TesMotivoCancelacion motivo=TesMotivoCancelacion.MOTIVO_CANC_AUTO;
		TesMarcaCancCat marcaCancelacion = null;
		try{
			marcaCancelacion=siteServiceCache.getTesMarcaCanc(ticket,new Integer(2));
		}catch (SeguridadException se) {
			throw new ExternalSiteException("ticket no valido.");
		} catch (SiteException se) {
			throw new ExternalSiteException("Error. "+se.getMessage());
		}
		Date fechaCancelado = new Date();
		Long idAutorizacion = null;
		 
		// The authorization is stored first and the invoice cancelled second. One catch covers
		// both steps, so either failure yields a single message with the detail id and no attached
		// cause. Both callers in this class ignore the returned id.
		try{
			TesAutorizacionCancelacion autorizacion=new TesAutorizacionCancelacion();
			autorizacion.setAutorizada(new Boolean(true));
			autorizacion.setDetalleLiquidacion(tesDetalleLiquidacion.getIdDetalleLiquidacion());
			autorizacion.setMotivo(motivo);
			autorizacion.setObservaciones("Se ejecuto una cancelacion automatica de deal.");
			autorizacion.setPersonaAutorizacion(autorizador);
			autorizacion.setFechaCancelado(fechaCancelado);
			autorizacion.setIdMarcaCanc(marcaCancelacion);
			idAutorizacion = (Long)autorizacionCancelacionDao.store(autorizacion);
			
			//Llamar Servicio:
			this.getSignatureService().cancelarFacturaSignature(ticket, tesDetalleLiquidacion.getIdDetalleLiquidacion(), 
					tesDetalleLiquidacion.getTesLiquidacion().getIdLiquidacion(),
					tesDetalleLiquidacion.getTesLiquidacion().getPromotor().getIdPersona());
			
			
		}catch(Exception e){
			throw new ExternalSiteException("No puede cancelar este detalle, id_detalle: "+tesDetalleLiquidacion.getIdDetalleLiquidacion());
		}
		return idAutorizacion;
	}
	
	/**
	 * Solicita la cancelacion de un detalle; si esta incompleto (INCP) se cancela directamente
	 * y se notifica, en otro caso se marca para cancelacion
	 */
	public void solicitarCancelacionDetalle( final String ticket, final int idDetalleSolicitud, final Integer tipoCancelacion ) throws ExternalSiteException, SeguridadException {
		LOG.debug("solicitarCancelacionDetalle");
		//Obtener el detalle		
		TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) solicitudesExternasDao.getById(TesDetalleLiquidacion.class, new Long(idDetalleSolicitud));

		if( null == detalle )
			throw new ExternalSiteException("No existe detalle de solicitud de liquidación con identificador " + idDetalleSolicitud);
		
		// Si el Deal esta Liquidado no pueden hacer nada
		if( "LIQD".equals(detalle.getStatus().trim()) ) {
			throw new ExternalSiteException("El detalle no. " + idDetalleSolicitud + " ya ha sido liquidado. Imposible solicitar cancelacion.");
		}
		if( "CANC".equals(detalle.getStatus().trim()) ) {
			throw new ExternalSiteException("El detalle no. " + idDetalleSolicitud + " ya esta marcado como cancelado. Imposible solicitar nuevamente su cancelación.");
		}
		// Y si solo esta incompleto se cancela directamente
		if( "INCP".equals(detalle.getStatus().trim()) ) {
			// An incomplete detail skips the marking step. The caller must be an employee, then an
			// automatic authorization is stored, the detail is cancelled and a JMS notice is sent,
			// in that order. tipoCancelacion is ignored on this path.
			TicketInfo ticketInfo = this.seguridadService.getTicketInfoEJB(ticket);
			if(ticketInfo == null)
				throw new ExternalSiteException("No se recupero la informacion del ticket o ticket no valido.");
			
			//Usuario que autoriza la cancelacion
			BupEmpleadoIxe autorizador = null;
			if(ticketInfo.isEmpleado()!=null && ticketInfo.isEmpleado().booleanValue()){
				autorizador = (BupEmpleadoIxe)solicitudesExternasDao.getById(BupEmpleadoIxe.class, new Long(ticketInfo.getIdPersona().longValue()));
			}else{
				throw new ExternalSiteException("El usuario con id de persona " + ticketInfo.getIdPersona() + " no es un empleado Ixe");
			}
			
			autorizacionCancelacionAutomatica(ticket,detalle,autorizador);
			
			solicitudesExternasDao.cancelaDetalleSolicitud(detalle);
			//enviar mesaje de notificacion
			enviaMensajeCancelacion(ticket,detalle);
			
			//imprimir en archivo de logs de movimientos
			loggerMovs.info(new StringBuffer()
			.append("solicitarCancelacionDetalle|TDL").append(detalle.getIdDetalleLiquidacion())
			.append("|SA[").append(detalle.getStatusAnterior())
			.append("|S").append(detalle.getStatus())
			.append("|")
			.toString());
		}
		else {
			// Any other status, such as PEND or TRAN, is only marked with the caller's
			// tipoCancelacion. No authorization, status change or notice happens here.
			solicitudesExternasDao.marcarParaCancelacion( detalle, tipoCancelacion );
				
			//imprimir en archivo de logs de movimientos
			loggerMovs.info(new StringBuffer()
			.append("solicitarCancelacionDetalle|TDL").append(detalle.getIdDetalleLiquidacion())
			.append("|SA[").append(detalle.getStatusAnterior())
			.append("|S").append(detalle.getStatus())
			.append("|")
			.toString());
		}

	}
	
	/**
	 * Builds a CancelacionDetalleMessage for one cancelled detail with new status CANC and
	 * autorizada true, then hands it to notificacionCambioSender. The order's origin and
	 * registering systems and the detail's matrix must be loaded, because their names and mnemonic
	 * are read. The system names are trimmed.
	 */
	private void enviaMensajeCancelacion(String ticket, TesDetalleLiquidacion detalle) {
		// se notifica mediante envio de mensaje JMS
		
		NotificacionCambioMessage msg = new CancelacionDetalleMessage();
		
		msg.setIdDetalleLiquidacion( detalle.getIdDetalleLiquidacion() );
		msg.setIdLiquidacion( detalle.getTesLiquidacion().getIdLiquidacion() );
		msg.setMensaje( "DETALLE CANCELADO" );
		msg.setNumeroOrden( detalle.getTesLiquidacion().getNumeroOrden() );
		msg.setStatusNuevo( "CANC" );
		msg.setSistema( detalle.getTesLiquidacion().getSistemaOrigen().getNombre().trim() );
		msg.setSistemaRegistra( detalle.getTesLiquidacion().getSistemaRegistra().getNombre().trim() );
		msg.setTicket( ticket );			
		msg.setMnemonico( detalle.getTesMatriz().getMnemonico() );
		msg.setAutorizada(true);
		msg.setIdDetalleExt(detalle.getIdDetalleExt());
		
		// Enviar mensaje por JMS
		notificacionCambioSender.send( (Serializable) msg );
	}
	
	/**
	 * Bloquea una orden, agregando las observaciones del usuario que lo solicita
	 * @param ticket
	 * @param idLiquidacion
	 * @param idPersona
	 * @param observaciones
	 * @throws ExternalSiteException
	 * @throws SeguridadException
	 */
	public void bloquearDeal( final String ticket, final Long idLiquidacion, final Long idPersona, final String  observaciones ) throws ExternalSiteException, SeguridadException {
		// Unlike solicitarBloqueo, there is no cancelability check, so any existing order can be
		// blocked and the status change is left to bloquearSolicitud. This audit line has no D, TL
		// or P prefixes and logs the combined observations.
		LOG.debug("bloquearDeal");	

		
		//Obtener el Deal		
		TesLiquidacion liquidacion = (TesLiquidacion) solicitudesExternasDao.getById(TesLiquidacion.class, idLiquidacion);
		if(liquidacion==null)
			throw new ExternalSiteException("No existe en el SITE ó no se ha procesado aún la orden " + idLiquidacion);
		
		// Comprobar que el usuario promotor es valido
		BupPersona personaModifica = (BupPersona)solicitudesExternasDao.getById(BupPersona.class, idPersona);
		if(personaModifica == null){
			throw new ExternalSiteException("El idPersona de la orden " + liquidacion.getNumeroOrden() +  " que solicita bloqueo no esta en la BUP");
		}else{
			liquidacion.setPersonaModifica(personaModifica);
		}
		//Concatenar observaciones originales y comentarios del usuario que ordeno el bloqueo
		String nuevasObservaciones = agregaObservaciones(liquidacion.getObservaciones(), observaciones);
		liquidacion.setObservaciones( nuevasObservaciones );
		solicitudesExternasDao.bloquearSolicitud( liquidacion );
		//imprimir en archivo de logs de movimientos
		loggerMovs.info(new StringBuffer()
		.append("bloquearDeal|").append(liquidacion.getNumeroOrden())
		.append("|").append(liquidacion.getPersonaModifica().getIdPersona())
		.append("|").append(liquidacion.getObservaciones())
		.append("|")
		.toString());
	}
	
	/**
	 * Recibe idLiquidacion
	 */
	public void desbloquearDeal( final String ticket, final Long idLiquidacion, final Long idPersona, final String observaciones ) throws ExternalSiteException, SeguridadException {
		LOG.debug("desbloquearDeal");
		
		//Obtener el Deal
		TesLiquidacion liquidacion = (TesLiquidacion)solicitudesExternasDao.getById(TesLiquidacion.class, idLiquidacion);
		if(liquidacion==null)
			throw new ExternalSiteException("No existe Deal con no: " + idLiquidacion);
		
		// Comprobar que el usuario promotor es valido
		BupPersona personaModifica = (BupPersona)solicitudesExternasDao.getById(BupPersona.class, idPersona);
		if(personaModifica == null){
			throw new ExternalSiteException("El idPersona de la orden " + liquidacion.getNumeroOrden() +  " que solicita desbloqueo no esta en la BUP");
		}else{
			liquidacion.setPersonaModifica(personaModifica);
		}
		//Concatenar observaciones originales y comentarios de referencia al desbloqueo
		String nuevasObservaciones = agregaObservaciones(liquidacion.getObservaciones(), observaciones);
		liquidacion.setObservaciones( nuevasObservaciones );
		// Sets PEND itself before the DAO call, so an unblocked order returns to pending whatever
		// status it had before the block.
		liquidacion.setStatus("PEND");
		solicitudesExternasDao.desbloquearSolicitud( liquidacion );
		//imprimir en archivo de logs de movimientos
		loggerMovs.info(new StringBuffer()
		.append("desbloquearDeal|D").append(liquidacion.getNumeroOrden())
		.append("|TL").append(liquidacion.getIdLiquidacion())
		.append("|").append(liquidacion.getPersonaModifica().getIdPersona())
		.append("|").append(observaciones)
		.append("|")
		.toString());
	}
	
	
	/**
	 * Creates an international bank with status ACTI from the presentation object, using
	 * nombreCorto as the bank name. The country is looked up by id but not checked, and the id
	 * assigned by the DAO is logged and returned.
	 */
	public Long agregaBancoPequeno( final String ticket, final Banco banco ) throws ExternalSiteException, SeguridadException {
		// Obtener el pais del banco
		TesPais pais = (TesPais)solicitudesExternasDao.getById(TesPais.class, banco.getIdPais());
		
		// Generar banco 
		TesBancoInternacional bancoAInsertar = new TesBancoInternacional();
		bancoAInsertar.setPais(pais);
		bancoAInsertar.setCiudad(banco.getPlaza());
		bancoAInsertar.setClaveChips(banco.getClaveCHIPS());
		bancoAInsertar.setClaveRuteoPais(banco.getClaveRuteoPais());
		bancoAInsertar.setClaveSwift(banco.getClaveSWIFT());
		bancoAInsertar.setNombre(banco.getNombreCorto());
		bancoAInsertar.setNumeroRuteoPais(banco.getNumeroRuteoPais());
		bancoAInsertar.setStatus("ACTI");
		
		Long idBanco = bancoDao.agregaBancoPequeno(bancoAInsertar);
		
		//imprimir en archivo de logs de movimientos
		loggerMovs.info(new StringBuffer()
		.append("agregaBancoPequeno|").append(bancoAInsertar.getNombre())
		.append("|").append(idBanco)
		.append("|")
		.toString());
		
		return idBanco;
	}
	
	/**
	 * These three finders search domestic BUP banks by SWIFT, ABA or CHIPS key and return the DAO
	 * entity unconverted, unlike the international finders below, which go through Binder.
	 */
	public BupBanco findBupBancoXSwift(String ticket,String claveSwift) throws ExternalSiteException, SeguridadException
	{
		return bancoDao.findBupBancoXSWIFT( claveSwift );
	}
	public BupBanco findBupBancoXABA(String ticket,String claveAba) throws ExternalSiteException, SeguridadException
	{
		return bancoDao.findBupBancoXABA( claveAba );
	}
	public BupBanco findBupBancoXChips(String ticket,String claveChips) throws ExternalSiteException, SeguridadException
	{
		return bancoDao.findBupBancoXChips( claveChips );
	}

	/**
	 * @param siteValidador The siteValidador to set.
	 */
	public void setSiteValidador(SiteValidador siteValidador) {
		this.siteValidador = siteValidador;
	}
	
	
	/**
	 * Each international finder converts the DAO entity through Binder. The ABA variant is the
	 * routing-key finder with the key type fixed to ABA.
	 */
	public Banco findBancoInternacionalById(String ticket,Long idBancoInternacional) throws ExternalSiteException, SeguridadException 
	{
		return Binder.bancoInter2BancoSica(bancoDao.findBancoInternacionalById(idBancoInternacional));
	}

	public Banco findBancoInternacionalByClaveRuteoPais(String ticket,String claveRuteo, String numeroRuteo) throws ExternalSiteException, SeguridadException 
	{
		return Binder.bancoInter2BancoSica(bancoDao.findBancoInternacionalByClaveRuteoPais(claveRuteo, numeroRuteo));
	}
	
	public Banco findBancoInternacionalByNombreCorto(String ticket,String nombreCorto) throws ExternalSiteException, SeguridadException 
	{	
		return Binder.bancoInter2BancoSica(bancoDao.findBancoInternacionalByNombreCorto(nombreCorto));	
	}
	
	public Banco findBancoInternacionalByChips(String ticket,String claveChips) throws ExternalSiteException, SeguridadException 
	{
		return Binder.bancoInter2BancoSica(bancoDao.findBancoInternacionalByChips(claveChips));
	}
	
	public Banco findBancoInternacionalBySwift(String ticket,String claveSwift) throws ExternalSiteException, SeguridadException 
	{
		return Binder.bancoInter2BancoSica(bancoDao.findBancoInternacionalBySwift(claveSwift));
	}
	
	public Banco findBancoInternacionalByABA(String ticket,String numeroRuteo) throws ExternalSiteException, SeguridadException 
	{
		return Binder.bancoInter2BancoSica(bancoDao.findBancoInternacionalByClaveRuteoPais("ABA", numeroRuteo));
	}

	public List findBancosInternacionales(String ticket,Map param) throws ExternalSiteException, SeguridadException 
	{
		return Binder.listaBancoInter2ListaBancoSica(bancoDao.findBancosInternacionales(param));
	}
	
	public List getPaises(String ticket) throws ExternalSiteException, SeguridadException 
	{
		// Countries come from bancoDao and are converted to presentation Pais objects by Binder.
		return Binder.listaTesPais2ListaPais(bancoDao.getPaises());
	}
	
	public List getClavesRuteoXPais(String ticket,String idPais) throws ExternalSiteException, SeguridadException 
	{
		return bancoDao.getClavesRuteoXPais(idPais);
	}
	
	public Pais getPaisXClaveISO(String ticket, String idPais) throws ExternalSiteException, SeguridadException {
		return Binder.tesPais2Pais(bancoDao.getPaisXClaveISO(idPais));
	}
	
	/**
	 * Domestic banks selected by the DAO's SPEI criterion, converted to presentation banks by
	 * Binder.
	 */
	public List getBancosNacionalesXOperaSpei(String ticket) throws SeguridadException, ExternalSiteException {
		return Binder.listaBupBanco2ListaSicaBanco(bancoDao.getBancosNacionalesXOperaSpei());
	}
	
	/**
	 * Asigna el valor del iva
	 * @param iva
	 */
	public void setIva(Float iva){
		this.iva=iva;
	}

	public List getClavesRuteo(String ticket) throws ExternalSiteException, SeguridadException{
		return bancoDao.getClavesRuteo();
	}
	
	public List getLiquidacionesXNumeroOrden(String ticket,String numeroOrden) throws SeguridadException, ExternalSiteException{
		// Returns the DAO list whenever it is non-null, including an empty one. Only a null list
		// produces the "no liquidations" exception.
		List liquidaciones=solicitudesExternasDao.getLiquidacionesXNumeroOrden(numeroOrden);
		if(liquidaciones!=null && liquidaciones.size()>=0)
			return liquidaciones;
		else
			throw new ExternalSiteException("No existen liquidaciones ingresadas con el número de orden "+numeroOrden);
	}
	
	public List getMotivosCancelacionXIdDetalleLiquidacion(String ticket,Long idDetalleLiquidacion) throws SeguridadException, ExternalSiteException{
		List autorizaciones=null;
		try{
			// Collects the motive description of every authorization stored for the detail, in DAO
			// order. Duplicates are kept, so two cancellations with the same motive give two
			// entries, and a SiteException is wrapped.
			autorizaciones=autorizacionCancelacionDao.getAutorizacionesCancelacionXDetalleLiquidacion(idDetalleLiquidacion);
		}catch(SiteException se){
			throw new ExternalSiteException(se);
		}
		List result=new ArrayList();
		TesAutorizacionCancelacion cancelacion=null;
		for(int i=0;(!autorizaciones.isEmpty()) && i<autorizaciones.size();i++){
			cancelacion=(TesAutorizacionCancelacion)autorizaciones.get(i);
			result.add(cancelacion.getMotivo().getDescripcionMotivo());
		}
		return result;
	}	
		
	/**
	 * @param autorizacionCancelacionDao the autorizacionCancelacionDao to set
	 */
	public void setAutorizacionCancelacionDao(
			AutorizacionCancelacionDao autorizacionCancelacionDao) {
		this.autorizacionCancelacionDao = autorizacionCancelacionDao;
	}

	
	
	
	// Métodos para invocar al servicio de Seguridad
	
	/**
	 * @return the seguridadService
	 */
	public SeguridadService getSeguridadService() {
		return seguridadService;
	}


	/**
	 * @param seguridadService the seguridadService to set
	 */
	public void setSeguridadService(SeguridadService seguridadService) {
		this.seguridadService = seguridadService;
	}
	
	/**
	 * @param notificacionCambioSender The notificacionCambioSender to set.
	 */
	public void setNotificacionCambioSender(
			NotificacionCambioSender notificacionCambioSender) {
		this.notificacionCambioSender = notificacionCambioSender;
	}
	
	/**
	 * Verifica si no hay detalles pendientes en la contraparte... (entregamos ó recibimos)
	 * @throws SeguridadException
	 * @throws ExternalSiteException
	 */
	private boolean isContraparteLiquidada( String ticket, final TesLiquidacion liquidacion,  final boolean recibimos ) throws SeguridadException, ExternalSiteException {
		// Decides whether the opposite side of the order is settled. Anticipated settlement
		// returns true at once. Any opposite detail in PEND, TRAN or BLOQ returns false.
		// Otherwise, if at least one is CANC, the settled total must equal the order's MXN amount.
		// With no opposite details, or only other statuses such as LIQD or INCP, the result is
		// true.
		boolean ret = true;
		boolean aplicaronCancelaciones = false;
		List detallesContraparte = null;
		
		// getLiquidacionAnticipada is unboxed only after its null test, so a null flag falls
		// through to the detail check.
		if( null != liquidacion.getLiquidacionAnticipada() && liquidacion.getLiquidacionAnticipada() ) {
			return true;
		}
		
		// Obtener los deals de la contraparte ( opuesto a recibimos ) 
		detallesContraparte = solicitudesExternasDao.getDetallesDeContraparte( liquidacion.getIdLiquidacion(), recibimos );
		
		if( null != detallesContraparte && !detallesContraparte.isEmpty() ) {
			TesDetalleLiquidacion d = null;
			for( int i = 0; i < detallesContraparte.size(); i++) {
				d = (TesDetalleLiquidacion)detallesContraparte.get(i);
				if( "CANC".equals(d.getStatus() ) ) {
					aplicaronCancelaciones = true;
				}
				else if( "PEND".equals(d.getStatus()) || "TRAN".equals(d.getStatus()) || "BLOQ".equals(d.getStatus())  ) {					 
					return false;
				}
			}

			// For example, opposite details LIQD 600, LIQD 400 and CANC 250 on a 1000 MXN order
			// give a settled total of 1000 and true. The same details on a 1250 order give false.
			if( aplicaronCancelaciones ) {
				
				// .- si los montos netos recibimos o entregamos son iguales ya estan liquidados
				// para ambos casos de compra y venta
				if( isRecibimosOEntregamosLiquidadaBySaldo( ticket, detallesContraparte, liquidacion.getMontoMonedaNacional() ) ) {						
					return true;
				}
				else { 
					return false;
				}
			}

		}
		return ret;
	}
	
	private boolean isRecibimosOEntregamosLiquidadaBySaldo( String ticket, List detalles, BigDecimal montoMonedaNacional ) throws SeguridadException, ExternalSiteException {
		// Sums montoMonedaNacional over the LIQD details only and compares with compareTo, so 1000
		// and 1000.00 match. A null or empty list counts as settled, and a null order amount
		// throws only when there are details to compare.
		boolean ret = true;
		if( null != detalles && !detalles.isEmpty() ) {
			TesDetalleLiquidacion d = null;
			BigDecimal total = new BigDecimal( 0 );
			for( int i = 0; i < detalles.size(); i++) {
				d = (TesDetalleLiquidacion)detalles.get(i);
				if( d.getStatus().equals("LIQD") ){
					// sumar los deals liquidados
					total = total.add( d.getMontoMonedaNacional() );
				}
			}
			if( null != montoMonedaNacional ) {				
				return( total.compareTo(montoMonedaNacional) == 0 ); // el total liquidado coincide con el monto de la orden
			}
			else {
				throw new ExternalSiteException("El monto total en moneda nacional para la orden no puede ser nulo.");
			}
		}
		else{ ret = true;}
		
		return ret;
	}


	/**
	 * Las observaciones guardadas seguidas de las nuevas; sin observaciones guardadas, solo las nuevas.
	 */
	private static String agregaObservaciones(String anteriores, String nuevas) {
		// With anteriores "A" and nuevas "B" the result is "A. B". A null nuevas after stored text
		// is appended as the text "null", while a null anteriores returns nuevas unchanged, even
		// when it is null.
		return anteriores == null ? nuevas : new StringBuffer().append(anteriores).append(". ").append(nuevas).toString();
	}

	/**
	 * @return the signatureService
	 */
	public GeneraFacturaSignatureService getSignatureService() {
		return signatureService;
	}


	/**
	 * @param signatureService the signatureService to set
	 */
	public void setSignatureService(GeneraFacturaSignatureService signatureService) {
		this.signatureService = signatureService;
	}

}
