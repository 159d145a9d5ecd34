/*
 * Serves as a stateless session bean whose business methods forward each call, arguments in the
 * same order, to a service object fetched by name from the Spring bean factory. The only shared
 * state is that one service reference: onEjbCreate stores it and every business method reads it,
 * so the container's creation callback must finish before any call arrives. No method catches
 * anything, so SeguridadException, ExternalSiteException and runtime exceptions from the service
 * reach the caller unchanged, and return values come back exactly as the service produced them.
 * Apart from two console messages in agregarSolicitud, the methods add no logic of their own.
 */
package com.lormenia.treasury.middleware.ejb;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.dom.common.Pais;
import com.lormenia.treasury.middleware.service.ExternalSiteService;

import java.util.List;

import javax.ejb.CreateException;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

/**
 * Stateless bean that hands every call to the Spring-managed "externalSiteService" bean. It
 * implements ExternalSiteService rather than the remote interface, so its methods drop
 * RemoteException. Each method must still keep the name and parameter types of its
 * ExternalSiteSession counterpart, because remote calls are matched to bean methods by signature.
 */
public class ExternalSiteSessionBean extends AbstractStatelessSessionBean implements ExternalSiteService {
    /**
     * Set once per instance in onEjbCreate. Every delegating method dereferences it, so none of
     * them may run before creation completes.
     */
    private ExternalSiteService externalSiteService = null;
    /**
     * A fixed value stops Java serialization from computing an identifier from the class's shape,
     * which would change whenever a method is added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Spring's AbstractStatelessSessionBean loads the bean factory in ejbCreate and then calls
     * this hook, so getBeanFactory() is ready here. The lookup is by bean name. A missing bean, or
     * one of another type (ClassCastException), fails here at creation as a runtime exception
     * rather than on the first business call.
     */
    protected void onEjbCreate() throws CreateException {
        this.externalSiteService = (ExternalSiteService) getBeanFactory().getBean("externalSiteService");
    }


    /**
     * The primitive boolean compra cannot be null, so the service always gets true or false; the
     * String arguments, null included, are passed as received. The List is raw, so its element
     * type depends only on what the service puts in it.
     */
    public java.util.List findFormasPagoLiq(java.lang.String ticket, java.lang.String claveSistema, java.lang.String claveCanal, java.lang.String idDivisa, boolean compra, String claveFormaLiquidacion) throws com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findFormasPagoLiq(ticket, claveSistema, claveCanal, idDivisa, compra, claveFormaLiquidacion);
    }

    /**
     * This five-argument lookup returns a single FormaPagoLiq, and its last argument, mnemonico,
     * selects it. It shares its name with the three-argument overload below, so the compiler picks
     * between them by argument count.
     */
    public com.lormenia.treasury.dom.common.FormaPagoLiq findFormaPagoLiq(java.lang.String ticket, java.lang.String claveSistema, java.lang.String claveCanal, java.lang.String idDivisa, java.lang.String mnemonico) throws com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findFormaPagoLiq(ticket, claveSistema, claveCanal, idDivisa, mnemonico);
    }

	/**
	 * This overload takes only ticket, claveSistema and claveCanal and returns a raw List instead
	 * of one FormaPagoLiq. Adding a parameter to either overload changes which one existing calls
	 * bind to.
	 */
	public List findFormaPagoLiq(String ticket, String claveSistema,String claveCanal) throws SeguridadException {
		return externalSiteService.findFormaPagoLiq(ticket,claveSistema,claveCanal);
	}


    /**
     * Arguments are forwarded by position. The remote interface calls the second and third
     * parameters claveSistema and claveCanal; here they are named claveFormaLiquidacion and
     * claveTipoLiquidacion.
     */
    public java.util.List findMediosEntrega(java.lang.String ticket, java.lang.String claveFormaLiquidacion, String claveTipoLiquidacion) throws SeguridadException {
        // The call reuses the local parameter names, but only their positions matter to the
        // service.
        return externalSiteService.findMediosEntrega(ticket, claveFormaLiquidacion, claveTipoLiquidacion);

    }

    public com.lormenia.treasury.dom.common.FoliosDeal agregarSolicitud(java.lang.String ticket,
                                                                   com.lormenia.treasury.dom.common.Liquidacion liquidacion) throws ExternalSiteException, SeguridadException {
        // Both messages go to standard output before the service is called, so they are printed
        // even when the service then throws. Neither line reads or changes the ticket or the
        // liquidacion.
        System.out.println("SITE - Validar Ticket... agregarSolicitud\n");

        System.out.println("SITE - Termina Validacion ticket.");
        // The FoliosDeal result is handed back as the service returns it; null is not checked
        // here.
        return externalSiteService.agregarSolicitud(ticket, liquidacion);

    }


    /**
     * This returns nothing, so a caller learns of failure only through the declared exceptions or
     * a runtime exception.
     */
    public void modificaSolicitud(java.lang.String ticket, com.lormenia.treasury.dom.common.Liquidacion liquidacion) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        externalSiteService.modificaSolicitud(ticket, liquidacion);
    }
    /**
     * The detail is linked to its parent through the Long idLiquidacion, which may be null because
     * it is boxed. The Long the service returns is passed straight back.
     */
    public java.lang.Long agregarDetalleSolicitud(java.lang.String ticket,java.lang.Long idLiquidacion, com.lormenia.treasury.dom.common.DetalleLiquidacion sicaTesDetalleLiquidacion) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.agregarDetalleSolicitud(ticket, idLiquidacion, sicaTesDetalleLiquidacion);
    }

    /**
     * The remote interface names this int idDetalleLiquidacion; it reaches the service unchanged.
     */
    public com.lormenia.treasury.dom.common.Liquidacion findTesLiquidacion(java.lang.String ticket, int idLiquidacion) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findTesLiquidacion(ticket, idLiquidacion);
    }

    /**
     * The status arrives as a raw String from the service; nothing here maps or validates it.
     */
    public java.lang.String getStatusSolicitud(java.lang.String ticket, int idDetalleLiquidacion) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.getStatusSolicitud(ticket, idDetalleLiquidacion);
    }

    /**
     * Unlike cancelarSolicitudConDetalles below, this passes a single detail id. Each of the two
     * calls its own service method.
     */
    public void solicitarCancelacion(java.lang.String ticket, int idDetalleSolicitud) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        externalSiteService.solicitarCancelacion(ticket, idDetalleSolicitud);
    }
    /**
     * This has the same parameter shape as bloquearDeal near the end of the class, but it goes to
     * a different service method, solicitarBloqueo. Neither calls the other.
     */
    public void solicitarBloqueo(java.lang.String ticket, java.lang.Long folioDeal,java.lang.Long idDetalle, java.lang.String motivoBloqueo) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
    		externalSiteService.solicitarBloqueo(ticket, folioDeal, idDetalle, motivoBloqueo);
		}
    /**
     * The int idLiquidacion is passed through; this bean does not loop over the details itself.
     */
    public void cancelarSolicitudConDetalles(java.lang.String ticket, int idLiquidacion) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        externalSiteService.cancelarSolicitudConDetalles(ticket, idLiquidacion);
    }

    /**
     * The remote interface names this Integer idCatalogoEntrega; it is forwarded as received, null
     * included.
     */
    public void solicitarCancelacionDetalle(java.lang.String ticket, int idDetalleLiquidacion, java.lang.Integer iLiquidez) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        externalSiteService.solicitarCancelacionDetalle(ticket, idDetalleLiquidacion, iLiquidez);
    }

    /**
     * The Long the service returns goes back unchanged. The Banco argument is passed by reference.
     */
    public java.lang.Long agregaBancoPequeno(java.lang.String ticket, com.lormenia.treasury.dom.common.Banco banco) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.agregaBancoPequeno(ticket, banco);
    }

    /**
     * findBupBancoXSwift, findBupBancoXABA and findBupBancoXChips each return the
     * integration-model BupBanco. The findBancoInternacionalBy methods further down return the
     * domain Banco for the same kinds of keys.
     */
    public com.lormenia.treasury.integration.model.BupBanco findBupBancoXSwift(java.lang.String ticket, java.lang.String claveSwift) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBupBancoXSwift(ticket, claveSwift);
    }
    
    public com.lormenia.treasury.integration.model.BupBanco findBupBancoXABA(java.lang.String ticket, java.lang.String numeroAba) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBupBancoXABA(ticket, numeroAba);
    }
    
	/**
	 * This is the Chips variant of the BupBanco lookups, forwarded in the same way.
	 */
	public com.lormenia.treasury.integration.model.BupBanco findBupBancoXChips(java.lang.String ticket, java.lang.String cveChips) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
		return externalSiteService.findBupBancoXChips(ticket, cveChips);
	}
	
    /**
     * The boxed Long id may be null and is forwarded without a check.
     */
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalById(java.lang.String ticket, java.lang.Long idBancoInternacional) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancoInternacionalById(ticket, idBancoInternacional);
    }

	   /**
	    * Both String keys are forwarded in the order received, idClaveRuteo first and then
	    * cveRuteo.
	    */
	   public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByClaveRuteoPais(java.lang.String ticket, java.lang.String idClaveRuteo, java.lang.String cveRuteo) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancoInternacionalByClaveRuteoPais(ticket, idClaveRuteo, cveRuteo);
	   }

	   public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByNombreCorto(java.lang.String ticket, java.lang.String nombreCorto) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancoInternacionalByNombreCorto(ticket, nombreCorto);
    }
    
    /**
     * Chips, Swift and ABA each also have a BupBanco lookup above; these return Banco instead.
     */
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByChips(java.lang.String ticket, java.lang.String cveChips) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancoInternacionalByChips(ticket, cveChips);
    }
    
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalBySwift(java.lang.String ticket, java.lang.String cveSwift) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancoInternacionalBySwift(ticket, cveSwift);
    }
    
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByABA(java.lang.String ticket, java.lang.String numeroAba) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancoInternacionalByABA(ticket, numeroAba);
    }

    /**
     * The raw Map filtro goes to the service as the same object reference, with no copy and no
     * check of its keys.
     */
    public java.util.List findBancosInternacionales(java.lang.String ticket, java.util.Map filtro) throws com.lormenia.treasury.dom.common.ExternalSiteException, com.lormenia.ods.seguridad.model.SeguridadException {
        return externalSiteService.findBancosInternacionales(ticket, filtro);
    }

    /**
     * From here on, calls go through this.externalSiteService. That is the same field the
     * unqualified calls above use, so the two spellings behave the same.
     */
    public List getPaises(String ticket) throws ExternalSiteException, SeguridadException {
        return this.externalSiteService.getPaises(ticket);
    }

	/**
	 * idPais is a String here, while getPaisXClaveISO below looks a country up by its ISO code.
	 */
	public List getClavesRuteoXPais(String ticket, String idPais) throws ExternalSiteException, SeguridadException {
		return this.externalSiteService.getClavesRuteoXPais(ticket, idPais);
	}

	public List getClavesRuteo(String ticket) throws ExternalSiteException, SeguridadException {
		return this.externalSiteService.getClavesRuteo(ticket);
	}

	/**
	 * This is the only method returning a Pais; the other country and routing queries return raw
	 * Lists.
	 */
	public Pais getPaisXClaveISO(String ticket, String claveIso) throws ExternalSiteException, SeguridadException {
		return this.externalSiteService.getPaisXClaveISO(ticket, claveIso);
	}

	/**
	 * Each method from here on declares SeguridadException before ExternalSiteException. The order
	 * of a throws clause has no effect in Java.
	 */
	public List getBancosNacionalesXOperaSpei(String ticket) throws SeguridadException, ExternalSiteException {
		return this.externalSiteService.getBancosNacionalesXOperaSpei(ticket);
	}

	public List getLiquidacionesXNumeroOrden(String ticket, String noOrden) throws SeguridadException, ExternalSiteException {
		return this.externalSiteService.getLiquidacionesXNumeroOrden(ticket, noOrden);
	}

	/**
	 * The boxed Long idDetalle is forwarded as received, null included.
	 */
	public List getMotivosCancelacionXIdDetalleLiquidacion(String ticket, Long idDetalle) throws SeguridadException, ExternalSiteException {
		return this.externalSiteService.getMotivosCancelacionXIdDetalleLiquidacion(ticket, idDetalle);
	}
	
	/**
	 * desbloquearDeal and bloquearDeal take the same four arguments in the same order, ticket,
	 * folioDeal, idDetalle and motivo. Each goes to its own service method.
	 */
	public void desbloquearDeal(java.lang.String ticket,java.lang.Long folioDeal,java.lang.Long idDetalle,java.lang.String motivo) throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException {
		externalSiteService.desbloquearDeal(ticket, folioDeal, idDetalle, motivo);
	}
	/**
	 * This forwards to bloquearDeal, not to the solicitarBloqueo service method used earlier, so
	 * changes to one path leave the other untouched.
	 */
	public void bloquearDeal(java.lang.String ticket,java.lang.Long folioDeal,java.lang.Long idDetalle,java.lang.String motivo) throws com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException {
		externalSiteService.bloquearDeal(ticket, folioDeal, idDetalle, motivo);
	}
	

}
