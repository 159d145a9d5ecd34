/*
 * Declares the in-JVM client view of the external-site session bean, obtained from
 * ExternalSiteSessionLocalHome.create(). Every method takes a user string (usuario or user) first
 * and can throw SeguridadException; all except the four FormaPagoLiq and medios lookups also
 * declare ExternalSiteException. The methods cover work on Liquidacion and DetalleLiquidacion
 * requests, Banco and BupBanco lookups by id, nombreCorto, ABA, SWIFT, CHIPS or routing key and
 * country, Pais and routing-key lists, and payment-form queries. The same 33 methods appear in
 * ExternalSiteSessionEJB_1g0gg5_Intf.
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

import javax.ejb.EJBLocalObject;

public interface ExternalSiteSessionLocal extends EJBLocalObject {
    List getPaises(String usuario) throws ExternalSiteException, SeguridadException;
    /**
     * Request ids are typed unevenly: the status and cancel calls take an int idSolicitud, while
     * agregarDetalleSolicitud, bloquearDeal and solicitarBloqueo take a Long. A caller narrowing a
     * Long must keep it within int range, since 3000000000L.intValue() yields -1294967296.
     */
    FoliosDeal agregarSolicitud(String usuario, Liquidacion liquidacion) throws ExternalSiteException, SeguridadException;
    void modificaSolicitud(String usuario, Liquidacion liquidacion) throws ExternalSiteException, SeguridadException;
    String getStatusSolicitud(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;
    void cancelarSolicitudConDetalles(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;
    void solicitarCancelacion(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;
    void solicitarCancelacionDetalle(String usuario, int idSolicitud, Integer idDetalle) throws ExternalSiteException, SeguridadException;
    Liquidacion findTesLiquidacion(String usuario, int idSolicitud) throws ExternalSiteException, SeguridadException;
    Banco findBancoInternacionalById(String usuario, Long idBanco) throws ExternalSiteException, SeguridadException;
    Banco findBancoInternacionalByNombreCorto(String usuario, String nombreCorto) throws ExternalSiteException, SeguridadException;
    /**
     * Raw Map and List types leave criteria keys and element types unchecked by the compiler;
     * callers cast the elements.
     */
    List findBancosInternacionales(String usuario, Map criteria) throws ExternalSiteException, SeguridadException;
    BupBanco findBupBancoXABA(String usuario, String codigoABA) throws ExternalSiteException, SeguridadException;
    BupBanco findBupBancoXSwift(String usuario, String codigoSwift) throws ExternalSiteException, SeguridadException;
    BupBanco findBupBancoXChips(String usuario, String codigoChips) throws ExternalSiteException, SeguridadException;
    List getMotivosCancelacionXIdDetalleLiquidacion(String usuario, Long idDetalleLiquidacion) throws SeguridadException, ExternalSiteException;
    List getClavesRuteo(String usuario) throws ExternalSiteException, SeguridadException;
    List getClavesRuteoXPais(String usuario, String cvePais) throws ExternalSiteException, SeguridadException;
    Pais getPaisXClaveISO(String usuario, String claveISO) throws ExternalSiteException, SeguridadException;
    Banco findBancoInternacionalByABA(String usuario, String aba) throws ExternalSiteException, SeguridadException;
    Banco findBancoInternacionalBySwift(String usuario, String swift) throws ExternalSiteException, SeguridadException;
    Banco findBancoInternacionalByChips(String usuario, String chips) throws ExternalSiteException, SeguridadException;
    Banco findBancoInternacionalByClaveRuteoPais(String usuario, String claveRuteo, String clavePais) throws ExternalSiteException, SeguridadException;
    Long agregaBancoPequeno(String usuario, Banco banco) throws ExternalSiteException, SeguridadException;
    /**
     * Chosen by arity: five Strings select this single-result form, three Strings select the List
     * form on the next line.
     */
    FormaPagoLiq findFormaPagoLiq(String usuario, String cvePais, String cveMoneda, String mediosLiquid, String medioEntrega) throws SeguridadException;
    List findFormaPagoLiq(String usuario, String cvePais, String cveMoneda) throws SeguridadException;
    /**
     * filtrarBancosTroplifizados is the only boolean parameter across these methods.
     */
    List findFormasPagoLiq(String usuario, String cvePais, String cveMoneda, String mediosLiquid, boolean filtrarBancosTroplifizados, String medioEntrega) throws SeguridadException;
    List findMediosEntrega(String usuario, String cvePais, String cveMoneda) throws SeguridadException;
    List getLiquidacionesXNumeroOrden(String usuario, String numeroOrden) throws SeguridadException, ExternalSiteException;
    /**
     * Shares its parameter list with desbloquearDeal; nothing in this interface enforces an order
     * between the two calls.
     */
    void bloquearDeal(String user, Long idSolicitud, Long idDealMesa, String llaveSesionUsuario) throws SeguridadException, ExternalSiteException;
    Long agregarDetalleSolicitud(String usuario, Long solicitudId, DetalleLiquidacion detalleLiquidacion) throws ExternalSiteException, SeguridadException;
    void desbloquearDeal(String user, Long idSolicitud, Long idDealMesa, String llaveSesionUsuario) throws SeguridadException, ExternalSiteException;
    /**
     * Unlike bloquearDeal, this takes an idDetalleLiquidacion and a tipo string rather than an
     * idDealMesa and llaveSesionUsuario.
     */
    void solicitarBloqueo(String user, Long idSolicitud, Long idDetalleLiquidacion, String tipo) throws ExternalSiteException, SeguridadException;
    List getBancosNacionalesXOperaSpei(String usuario) throws SeguridadException, ExternalSiteException;
}
