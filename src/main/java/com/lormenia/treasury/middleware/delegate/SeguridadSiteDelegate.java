package com.lormenia.treasury.middleware.delegate;

import com.lormenia.ods.bup.model.Persona;
import com.lormenia.ods.bup.sdo.BupServiceData;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.VariablesSeguridadVO;
import com.lormenia.treasury.integration.dao.connection.DatabaseService;
import com.lormenia.treasury.middleware.seguridad.BupRolService;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.middleware.service.cache.SiteServiceCache;
import com.lormenia.treasury.presentation.binder.Binder;
import com.lormenia.treasury.springframework.web.context.ServletContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Clase Delegate para utilizacion de los servicios de Seguridad.
 * Sus principales funciones son autenticar al usuario, validar su ticket y recuperar sus facultades.
 *
 */
public class SeguridadSiteDelegate extends BaseFlexDelegate {

	private static final Log LOG = LogFactory.getLog(SeguridadSiteDelegate.class);
	private static final Logger loggerAdmin = Logger.getLogger("AdminLog");
	private static final Logger loggerMovs = Logger.getLogger("MovsLog");
	
	/**
	 * Metodo para autenticar al usuario
	 * @param usuario Usuario a autenticar
	 * @param modulo Nombre del modulo
	 * @param password Contrasena
	 * @return El ticket del usuario autenticado
	 * @throws SeguridadException
	 */
	public String login(String usuario, String modulo, String password) throws SeguridadException {
			
		String ticket = null;
		LOG.debug(">>>>>>>>>>>>>>>> SeguridadSiteDelegate.login(....) >>>>>>>");
		SeguridadService serviceData = getSeguridadService();
		String ipLocal = getHttpRequest().getRemoteAddr();
		ticket = serviceData.login(usuario,modulo, password, ipLocal);
		
		getHttpRequest().setAttribute("ticket", ticket);
		
		LOG.debug("\nEl metodo login regresa el ticket:"+ticket);
		return ticket;
	}
	
	/**
	 * Metodo para validar el ticket de un usuario
	 * @param ticket El ticket a validar.
	 * @return true si el ticket es valido
	 * @throws SeguridadException
	 */
	public boolean isTicketValido (String ticket) throws SeguridadException {
	
		boolean res = false;
		LOG.debug(">>>>>>>>>>>>>>>> SeguridadSiteDelegate.isTicketValido("+ticket+") >>>>>>>");
		SeguridadService serviceData = getSeguridadService();
		res=serviceData.isTicketValido(ticket);
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< LiquidacionesSiteDelegate.isTicketValido() <<<<, ejecutado. ");
		return res;
		
	}
		
	/**
	 * Obtiene las facultades de un usuario
	 * @param ticket Ticket del usuario
	 * @return Las facultades en un Set.
	 * @throws SeguridadException
	 */
	public Set getFacultadesSimples(String ticket) throws SeguridadException {
		
		Set res = null;
		
		LOG.debug(">>>>>>>>>>>>>>>> SeguridadSiteDelegate.getFacultadesSimples("+ticket+") >>>>>>>");
		SeguridadService serviceData = getSeguridadService();		
		res = serviceData.getFacultadesSimples(ticket);
		
		//Imprimir las facultades.
		Iterator i = res.iterator();
		LOG.debug("Las facultades asociadas son: ");
		while(i.hasNext()) {
			String s = (String)i.next();
			LOG.debug("(" + s + ")");
		}
		
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SeguridadSiteDelegate.getFacultadesSimples() <<<<, ejecutado. ");
		return res;
				
	}
	
	
	/**
	 * Obtiene las variables de seguridad de un usuario.
	 * @param ticket Ticket del usuario
	 * @return VariablesSeguridadVO
	 * @throws SeguridadException
	 */
	public VariablesSeguridadVO getVariablesSeguridad(String ticket) throws SeguridadException, SiteException {
		
		// Se remueve la variable de sesion previa
		getHttpSession().removeAttribute("VSVO");
		
		Set res = null;
		VariablesSeguridadVO vsvo = new VariablesSeguridadVO();
		LOG.debug("\n\n>>>>>>>>>>>>>>>> SeguridadSiteDelegate.getVariablesSeguridad("+ticket+") >>>>>>>");
		SeguridadService serviceData = getSeguridadService();
		BupRolService bupRolService = getBupRolService();
		SiteService siteServiceData = getSiteService();
		BupServiceData bupServiceData = getBupServiceData();
		if(serviceData.isTicketValido(ticket)){
			res = serviceData.getFacultadesSimples(ticket);
			//Imprimir las facultades.
			Iterator i = res.iterator();
			LOG.debug("Las facultades asociadas son: ");
			while(i.hasNext()) {
				String s = (String)i.next();
				LOG.debug("(" + s + ")");
				
				/*
					============================================
					Consultas de liquidaciones / operaciones de venta SITE
					============================================
				*/					
					if (s.equals("CONS_LIQ_MSJ")) {
						vsvo.setConsLiqMsj(Boolean.TRUE);
					} else if (s.equals("CONS_LIQ_DOC_NAC")) {
						vsvo.setConsLiqDocNac(Boolean.TRUE);
					} else if (s.equals("CONS_LIQ_DOC_EXT")) {
						vsvo.setConsLiqDocExt(Boolean.TRUE);
					} else if (s.equals("CONS_LIQ_TRAN_INT")) {
						vsvo.setConsLiqTranInt(Boolean.TRUE);
					} else if (s.equals("CONS_LIQ_TRAN_NAC")) {
						vsvo.setConsLiqTranNac(Boolean.TRUE);
					} else if (s.equals("CONS_LIQ_EFE")) {
						vsvo.setConsLiqEfe(Boolean.TRUE);
		
				/*
					============================================
					Liquidar / Cancelar operaciones de venta SITE
					============================================
				*/			
					} else if (s.equals("LIQ_TRAN_INT")) {
							vsvo.setLiqTranInt(Boolean.TRUE);
					} else if (s.equals("CANC_TRAN_INT")) {
						vsvo.setCancTranInt(Boolean.TRUE);
					} else if (s.equals("LIQ_TRAN_NAC")) {
						vsvo.setLiqTranNac(Boolean.TRUE);
					} else if (s.equals("CANC_TRAN_NAC")) {
						vsvo.setCancTranNac(Boolean.TRUE);
					} else if (s.equals("LIQ_DOC_NAC")) {
						vsvo.setLiqDocNac(Boolean.TRUE);
					} else if (s.equals("CANC_DOC_NAC")) {
						vsvo.setCancDocNac(Boolean.TRUE);
					} else if (s.equals("LIQ_DOC_EXT")) {
						vsvo.setLiqDocExt(Boolean.TRUE);
					} else if (s.equals("CANC_DOC_EXT")) {
						vsvo.setCancDocExt(Boolean.TRUE);
					} else if (s.equals("LIQ_EFE")) {
						vsvo.setLiqEfe(Boolean.TRUE);
					} else if (s.equals("CANC_EFE")) {
						vsvo.setCancEfe(Boolean.TRUE);
		
				/*
					============================================
					Operaciones en transito SITE
					============================================
				*/			
					} else if (s.equals("TRANSITO_DOC_NAC")) {
						vsvo.setTransitoDocNac(Boolean.TRUE);
					} else if (s.equals("TRANSITO_DOC_EXT")) {
						vsvo.setTransitoDocExt(Boolean.TRUE);
					} else if (s.equals("IMP_COMPROBANTE")) {
						vsvo.setImpComprobante(Boolean.TRUE);
					} else if (s.equals("IMP_INSTRUCCIONES")) {
						vsvo.setImpInstrucciones(Boolean.TRUE);
					} else if (s.equals("ACT_DET_DOC")) {
						vsvo.setActDetDoc(Boolean.TRUE);
					} else if (s.equals("ACT_DET_INT")) {
						vsvo.setActDetInt(Boolean.TRUE);
					} else if (s.equals("GEN_PAGO_INT")) {
						vsvo.setGenPagoInt(Boolean.TRUE);
					} else if (s.equals("TRANSITO_EFE")) {
						vsvo.setTransitoEfe(Boolean.TRUE);
		
				/*
					============================================
					Operaciones de compra SITE
					============================================
				*/			
					} else if (s.equals("LIQ_ANT_DOC_NAC")) {
						vsvo.setLiqAntDocNac(Boolean.TRUE);
					} else if (s.equals("LIQ_ANT_DOC_EXT")) {
						vsvo.setLiqAntDocExt(Boolean.TRUE);
					} else if (s.equals("LIQ_ANT_EFE")) {
						vsvo.setLiqAntEfe(Boolean.TRUE);
					} else if (s.equals("LIQ_ANT_TRAN_INT")) {
						vsvo.setLiqAntTranInt(Boolean.TRUE);
					} else if (s.equals("LIQ_ANT_TRAN_NAC")) {
						vsvo.setLiqAntTranNac(Boolean.TRUE);
					} else if (s.equals("SITE_MOD_DET_DOC")) {
						vsvo.setModDetDoc(Boolean.TRUE);
					} else if (s.equals("SITE_MOD_DET_CTA")) {
						vsvo.setModDetCta(Boolean.TRUE);
					} else if (s.equals("SITE_MOD_MNEMONICO")) {
						vsvo.setModMnemonico(Boolean.TRUE);
					} else if (s.equals("SITE_MOD_ESTADO")) {
						vsvo.setModEstado(Boolean.TRUE);
					} 
				
				
			}
			//Recuperar el TicketInfo para setear el IdPersona y el IdUsuario
			TicketInfo ti = new TicketInfo();
			ti = serviceData.getTicketInfo(ticket);
			vsvo.setIdPersona(ti.getIdPersona());
			vsvo.setIdUsuario(new Integer(ti.getIdUsuario()));	
			vsvo.setNombreSistema(ti.getNombreSistema());
			
			/*
			 * Obtiene el nombre del usuario
			 */
			if(ti.getIdPersona() != null) {
				try {
					List personas = bupServiceData.findPersons("","","","","","",ti.getIdPersona().toString(),"",50);
					if(personas != null){
						for(int cont=0; cont<personas.size(); cont++) {
							Object personaObj = personas.get(cont);
							if(personaObj instanceof Persona) {
								Persona persona = (Persona)personaObj;
								vsvo.setNombre(persona.getNombreCorto());
								break;
							}
						}
					}
				}catch(Exception e) {
					vsvo.setNombre("Desconocido");
				}
			}
			
			/**
			 * Obtiene el rol del usuario
			 */
			String rolUsuario = bupRolService.obtenRol(ticket, "SITE", ti.getIdPersona());
			vsvo.setRolUsuario(rolUsuario);
		
			/****************************************************************************************
			 ****************************************************************************************
			 *** FORMAS DE LIQUIDACION *************************************************************
			 ****************************************************************************************
			 ****************************************************************************************/
			/*
			 * Determina que formas de liquidacion puede usar un determinado ticket
			 */
			HashMap formasLiqXTipoConsulta = mapaFormasLiquidacionXTipoConsulta();
			List formasLiqXTipoConsultaKeys = new ArrayList(formasLiqXTipoConsulta.keySet());
			List formasLiqXTipoConsultaValues = new ArrayList();
			
			Iterator it = formasLiqXTipoConsultaKeys.iterator();
			while(it.hasNext()) {
				
				String llave = (String)it.next();
				
				List formasLiqList = (List)formasLiqXTipoConsulta.get(llave);
				List formasLiqListObj = siteServiceData.getFormasLiquidacion(ticket, formasLiqList);
				List copiaSiteFormasLiq = Binder.copiaListaFormaLiquidacion(formasLiqListObj);
				formasLiqXTipoConsultaValues.add(copiaSiteFormasLiq);
			}
			vsvo.setFormasLiqXTipoConsultaKeys(formasLiqXTipoConsultaKeys);
			vsvo.setFormasLiqXTipoConsultaValues(formasLiqXTipoConsultaValues);
			
			/****************************************************************************************
			 ****************************************************************************************
			 *** CANALES PERMITIDOS *****************************************************************
			 ****************************************************************************************
			 ****************************************************************************************/
			/*
			 * Determina que canales pueden usar el usuario del ticket
			 */
			if(ti.getIdPersona() != null) {
				vsvo.setCanalesPermitidos(siteServiceData.getCanalesXUsuario(ticket, new Long(ti.getIdPersona().intValue())));
			}
			
			if(vsvo.getFormasLiqXTipoConsultaValues() != null) {
			}
			
			LOG.debug("\n\n"+vsvo);
			getHttpSession().setAttribute("VSVO", vsvo);
			LOG.debug("\n<<<<<<<<<<<<<<<<<<<<<<<<< SeguridadSiteDelegate.getVariablesSeguridad() <<<<, ejecutado. \n\n\n");
			return vsvo;	
		
		}else{
			throw new SeguridadException("EL TICKET NO ES VALIDO O YA EXPIRO.");
		}
	}
	
	/**
	 * Metodo utilizado para conocer el IdUsuario y IdPersona de un ticket
	 * @param ticket El ticket del usuario.
	 * @return Regresa un TicketInfo que contiene el IdUsuario y el IdPersona.
	 * @throws SeguridadException
	 */
	public TicketInfo getTicketInfo(String ticket) throws SeguridadException {
		
		LOG.debug(">>>>>>>>>>>>>>>> SeguridadSiteDelegate.getTicketInfo("+ticket+") >>>>>>>");
		SeguridadService serviceData = getSeguridadService();
		TicketInfo ticketInfo = serviceData.getTicketInfo(ticket);
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SeguridadSiteDelegate.getTicketInfo() <<<<, ejecutado. ");
		return ticketInfo;
				
	}
	
	/**
	 * Obtiene un BupServiceData
	 * @return BupServiceData
	 */
	public BupServiceData getBupServiceData(){
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		BupServiceData service = (BupServiceData)ac.getBean("bupServiceData");
		if(service!=null){
			LOG.debug("BupServiceData obtenido.");
		}else{
			LOG.debug("BupServiceData es null");
		}
		
		return service;
	}
	
	/**
	 * Recupera el IdPersona del usuario del Ticket
	 * @param ticket Ticket del usuario
	 * @return El IdPersona, o null si no hay informacion del ticket
	 * @throws SeguridadException
	 */
	public Integer getIdPersonaUsuario(String ticket) throws SeguridadException {
	
		Integer idPersona = null;
		
		LOG.debug(">>>>>>>>>>>>>>>> SeguridadSiteDelegate.getIdPersonaUsuario("+ticket+") >>>>>>>");
		SeguridadService serviceData = getSeguridadService();
		TicketInfo ticketInfo = serviceData.getTicketInfo(ticket);
		LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SeguridadSiteDelegate.getIdPersonaUsuario() <<<<, ejecutado. ");
		
		if(ticketInfo != null){
			idPersona = ticketInfo.getIdPersona();
		}
		
		return idPersona;
	}
	
	/**
	 * Obtiene un objeto SeguridadService.
	 * @return El SeguridadService
	 */
	public SeguridadService getSeguridadService(){
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		SeguridadService service = (SeguridadService)ac.getBean("seguridadService");
		if(service!=null){
			LOG.debug("SeguridadService obtenido.");
		}else{
			LOG.debug("SeguridadService es null");
		}
		
		return service;
	}
	
	/**
	 * Obtiene un objeto BupRolService
	 * @return BupRolService
	 */
	public BupRolService getBupRolService(){
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		BupRolService service = (BupRolService)ac.getBean("bupRolService");
		if(service!=null){
			LOG.debug("BupRolService obtenido.");
		}else{
			LOG.debug("BupRolService es null");
		}
		
		return service;
	}
	
	public SiteService getSiteService(){

		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		SiteService service = (SiteService)ac.getBean("siteService");
		if(service!=null){
			LOG.debug("SiteService obtenido.");
		}else{
			LOG.debug("SiteService es null");
		}
		
		return service;
	}
	
	public SiteServiceCache getSiteServiceCache(){

		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		SiteServiceCache service = (SiteServiceCache)ac.getBean("siteServiceCache");
		if(service!=null){
			LOG.debug("siteServiceCache obtenido.");
		}else{
			LOG.debug("siteServiceCache es null");
		}
		
		return service;
	}
	
	/**
	 * Obtiene el mapa que relaciona los tipos de consulta con las formas de liquidacion
	 *
	 */
	public HashMap mapaFormasLiquidacionXTipoConsulta(){
		ApplicationContext ac = ServletContextHolder.getApplicationContext();
		HashMap mapa = (HashMap)ac.getBean("mapaFormasLiquidacionXTipoConsulta");
		if(mapa!=null){
			LOG.debug("mapaFormasLiquidacionXTipoConsulta obtenido.");
		}else{
			LOG.debug("mapaFormasLiquidacionXTipoConsulta es null");
		}
		
		return mapa;		
	}
	
	/**
	 * Ejecuta una consulta SQL sobre el data source indicado y la registra en el log de administracion.
	 * @param ticket Ticket del usuario
	 * @param dataSourceName Nombre del data source
	 * @param sql Consulta a ejecutar
	 * @return El resultado de la consulta
	 * @throws SeguridadException
	 */
	public List getResultQuery(String ticket, String dataSourceName, String sql ) throws SeguridadException{
		if(!getSeguridadService().isTicketValido(ticket)){
			throw new SeguridadException("EL TICKET NO ES VALIDO O YA EXPIRO.");
		}
		String ipLocal = getHttpRequest().getRemoteAddr();
		
		DatabaseService dbs = new DatabaseService();
		
		List resultado = null;
		try {
			StringBuffer sb = new StringBuffer(ipLocal);
			sb.append("|");
			sb.append(dataSourceName);
			sb.append("|");
			sb.append(sql);
			sb.append("|");
			
			resultado = dbs.executeSQL(dataSourceName, sql);

			if(resultado != null)
				sb.append("ejecutado");

			/*
			 * Registro de consulta ejecutada en el log de administracion
			 */
			loggerAdmin.info("getResultQuery|Hibernate|INFO|" + sb.toString());
		
			return resultado;
			
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(" fallo ejecucion query, " + e.getMessage());
			throw new SeguridadException(" fallo ejecucion query, " + e.getMessage());
		}
	}
	
	
	
}
