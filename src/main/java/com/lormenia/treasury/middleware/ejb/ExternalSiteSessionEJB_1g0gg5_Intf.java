/*
 * Declares every method the container may call on the external-site session bean: four EJB
 * lifecycle callbacks, get and set for its SessionContext, setters for a Spring BeanFactoryLocator
 * and its key, and the same 33 business methods that ExternalSiteSessionLocal offers clients.
 * Extending WebLogic's WLEnterpriseBean ties the bean class to that container.
 * ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl reflects on this interface when it loads to find a
 * no-argument ejbCreate, so that signature here has to match what the home looks up.
 */
package com.lormenia.treasury.middleware.ejb;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.common.Banco;
import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.dom.common.FoliosDeal;
import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.dom.common.Liquidacion;
import com.lormenia.treasury.dom.common.Pais;
import com.lormenia.treasury.integration.model.BupBanco;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.springframework.beans.factory.access.BeanFactoryLocator;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public interface ExternalSiteSessionEJB_1g0gg5_Intf extends WLEnterpriseBean {

   /**
    * EJBException is unchecked, so declaring it on ejbActivate and ejbPassivate puts no catch
    * obligation on callers; it is the route by which these callbacks can report failure to the
    * container.
    */
   public void ejbActivate() throws EJBException;

   public Long agregaBancoPequeno(String usuario, Banco banco) throws ExternalSiteException, SeguridadException;

   public Long agregarDetalleSolicitud(String usuario, Long solicitudId, DetalleLiquidacion detalleLiquidacion) throws ExternalSiteException, SeguridadException;

   public FoliosDeal agregarSolicitud(String usuario, Liquidacion liquidacion) throws ExternalSiteException, SeguridadException;

   public void bloquearDeal(String user, Long idSolicitud, Long idDealMesa, String llaveSesionUsuario) throws SeguridadException, ExternalSiteException;

   public void cancelarSolicitudConDetalles(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;

   public void desbloquearDeal(String user, Long idSolicitud, Long idDealMesa, String llaveSesionUsuario) throws SeguridadException, ExternalSiteException;

   public Banco findBancoInternacionalByABA(String usuario, String aba) throws ExternalSiteException, SeguridadException;

   public Banco findBancoInternacionalByChips(String usuario, String chips) throws ExternalSiteException, SeguridadException;

   public Banco findBancoInternacionalByClaveRuteoPais(String usuario, String claveRuteo, String clavePais) throws ExternalSiteException, SeguridadException;

   public Banco findBancoInternacionalById(String usuario, Long idBanco) throws ExternalSiteException, SeguridadException;

   public Banco findBancoInternacionalByNombreCorto(String usuario, String nombreCorto) throws ExternalSiteException, SeguridadException;

   public Banco findBancoInternacionalBySwift(String usuario, String swift) throws ExternalSiteException, SeguridadException;

   /**
    * The criteria Map and the returned List are raw types, so the compiler checks neither keys nor
    * element types and callers must cast what they read.
    */
   public List findBancosInternacionales(String usuario, Map criteria) throws ExternalSiteException, SeguridadException;

   public BupBanco findBupBancoXABA(String usuario, String codigoABA) throws ExternalSiteException, SeguridadException;

   public BupBanco findBupBancoXChips(String usuario, String codigoChips) throws ExternalSiteException, SeguridadException;

   public BupBanco findBupBancoXSwift(String usuario, String codigoSwift) throws ExternalSiteException, SeguridadException;

   /**
    * Overloaded by arity: the five-String form returns one FormaPagoLiq, the three-String form
    * below returns a List. Both declare only SeguridadException, as do findFormasPagoLiq and
    * findMediosEntrega.
    */
   public FormaPagoLiq findFormaPagoLiq(String usuario, String cvePais, String cveMoneda, String mediosLiquid, String medioEntrega) throws SeguridadException;

   public List findFormaPagoLiq(String usuario, String cvePais, String cveMoneda) throws SeguridadException;

   public List findFormasPagoLiq(String usuario, String cvePais, String cveMoneda, String mediosLiquid, boolean filtrarBancosTroplifizados, String medioEntrega) throws SeguridadException;

   public List findMediosEntrega(String usuario, String cvePais, String cveMoneda) throws SeguridadException;

   public Liquidacion findTesLiquidacion(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;

   public List getBancosNacionalesXOperaSpei(String usuario) throws SeguridadException, ExternalSiteException;

   public List getClavesRuteo(String usuario) throws ExternalSiteException, SeguridadException;

   public List getClavesRuteoXPais(String usuario, String cvePais) throws ExternalSiteException, SeguridadException;

   public List getLiquidacionesXNumeroOrden(String usuario, String numeroOrden) throws SeguridadException, ExternalSiteException;

   public List getMotivosCancelacionXIdDetalleLiquidacion(String usuario, Long idDetalleLiquidacion) throws SeguridadException, ExternalSiteException;

   public Pais getPaisXClaveISO(String usuario, String claveISO) throws ExternalSiteException, SeguridadException;

   public List getPaises(String usuario) throws ExternalSiteException, SeguridadException;

   /**
    * Pairs with setSessionContext further down, which is the container's standard way to hand the
    * bean its javax.ejb.SessionContext.
    */
   public SessionContext getSessionContext();

   public String getStatusSolicitud(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;

   public void modificaSolicitud(String usuario, Liquidacion liquidacion) throws ExternalSiteException, SeguridadException;

   /**
    * Injection points for a Spring BeanFactoryLocator and a key string; the interface fixes no
    * order between these two setters.
    */
   public void setBeanFactoryLocator(BeanFactoryLocator beanFactoryLocator);

   public void setBeanFactoryLocatorKey(String beanFactoryLocatorKey);

   public void setSessionContext(SessionContext sessionContext);

   public void solicitarBloqueo(String user, Long idSolicitud, Long idDetalleLiquidacion, String tipo) throws ExternalSiteException, SeguridadException;

   public void solicitarCancelacion(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;

   /**
    * idSolicitud is a primitive int here while idDetalle is a boxed Integer, so a null idDetalle
    * compiles but a null idSolicitud cannot be passed.
    */
   public void solicitarCancelacionDetalle(String usuario, int idSolicitud, Integer idDetalle) throws ExternalSiteException, SeguridadException;

   public void ejbPassivate() throws EJBException;

   /**
    * Unlike the other lifecycle callbacks, ejbRemove declares no exception.
    */
   public void ejbRemove();

   /**
    * LocalHomeImpl's static initializer calls getMethod("ejbCreate") with an empty parameter array
    * on this interface; adding parameters here makes that lookup throw NoSuchMethodException,
    * which it turns into an AssertionError. A CreateException thrown from here reaches
    * LocalHomeImpl.create's callers unchanged.
    */
   public void ejbCreate() throws CreateException;
}
