/*
 * Declares the remote business interface of a session bean. Because it extends EJBObject, every
 * method declares RemoteException. Every method also takes a String ticket as its first argument
 * and declares SeguridadException. Clients get a reference from create() on the home in
 * ExternalSiteSessionEJB_1g0gg5_HomeImpl, which returns this type. The first four methods do not
 * declare ExternalSiteException and all the others do, so callers of those four handle only the
 * remote and security exceptions.
 */
package com.lormenia.treasury.middleware.ejb;

/**
 * Extending javax.ejb.EJBObject also gives each reference getEJBHome, getHandle, getPrimaryKey,
 * isIdentical and remove, beside the methods listed here.
 */
public interface ExternalSiteSession extends javax.ejb.EJBObject{
	/**
	 * This is the only method with a boolean parameter. compra is a primitive, so it cannot be
	 * null and each caller must pick a value. The result is a raw List with no element type fixed
	 * by the signature, so callers cast each element.
	 */
	public java.util.List findFormasPagoLiq(java.lang.String ticket,java.lang.String claveSistema, java.lang.String claveCanal, java.lang.String idDivisa, boolean compra, java.lang.String claveFormaLiquidacion) throws java.rmi.RemoteException,com.lormenia.ods.seguridad.model.SeguridadException;
	/**
	 * Overloaded with the next declaration. With three Strings it returns a List; adding idDivisa
	 * and claveFormaLiquidacion selects the variant that returns one FormaPagoLiq. Overload choice
	 * goes by argument list, so dropping those two arguments changes the return type.
	 */
	public java.util.List findFormaPagoLiq(java.lang.String ticket,java.lang.String claveSistema, java.lang.String claveCanal) throws java.rmi.RemoteException,com.lormenia.ods.seguridad.model.SeguridadException;
	public com.lormenia.treasury.dom.common.FormaPagoLiq findFormaPagoLiq(java.lang.String ticket,java.lang.String claveSistema, java.lang.String claveCanal, java.lang.String idDivisa, java.lang.String claveFormaLiquidacion) throws java.rmi.RemoteException,com.lormenia.ods.seguridad.model.SeguridadException;
    public java.util.List findMediosEntrega(java.lang.String ticket,java.lang.String claveSistema, java.lang.String claveCanal) throws java.rmi.RemoteException,com.lormenia.ods.seguridad.model.SeguridadException;
    /**
     * Returns a FoliosDeal object. modificaSolicitud below takes the same Liquidacion type but
     * returns void, so it reports failure only by throwing.
     */
    public com.lormenia.treasury.dom.common.FoliosDeal agregarSolicitud(java.lang.String ticket, com.lormenia.treasury.dom.common.Liquidacion liquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public void modificaSolicitud(java.lang.String ticket, com.lormenia.treasury.dom.common.Liquidacion liquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    /**
     * The parent id here is a Long, while the four methods that follow take primitive int ids. A
     * caller holding a null Long that unboxes it for those methods gets a NullPointerException
     * before any call is made.
     */
    public java.lang.Long agregarDetalleSolicitud(java.lang.String ticket, java.lang.Long idLiquidacion, com.lormenia.treasury.dom.common.DetalleLiquidacion detalleLiquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    /**
     * findTesLiquidacion, getStatusSolicitud and solicitarCancelacion take an
     * idDetalleLiquidacion, while cancelarSolicitudConDetalles takes an idLiquidacion. Both are
     * plain int, so passing one kind where the other is expected still compiles.
     */
    public com.lormenia.treasury.dom.common.Liquidacion findTesLiquidacion(java.lang.String ticket, int idDetalleLiquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.lang.String getStatusSolicitud(java.lang.String ticket, int idDetalleLiquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public void solicitarCancelacion(java.lang.String ticket, int idDetalleLiquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public void cancelarSolicitudConDetalles(java.lang.String ticket, int idLiquidacion) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    /**
     * idCatalogoEntrega is a boxed Integer, so unlike the int id before it, the signature lets
     * callers pass null.
     */
    public void solicitarCancelacionDetalle(java.lang.String ticket, int idDetalleLiquidacion, java.lang.Integer idCatalogoEntrega) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.lang.Long agregaBancoPequeno(java.lang.String ticket, com.lormenia.treasury.dom.common.Banco banco) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    /**
     * These three lookups return the integration-model BupBanco. The
     * findBancoInternacionalByChips, BySwift and ByABA methods below take the same kinds of key
     * but return the domain Banco, so the method a caller picks fixes the result type.
     */
    public com.lormenia.treasury.integration.model.BupBanco findBupBancoXSwift(java.lang.String ticket, java.lang.String claveSwift) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.integration.model.BupBanco findBupBancoXABA(java.lang.String ticket, java.lang.String numeroAba) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.integration.model.BupBanco findBupBancoXChips(java.lang.String ticket, java.lang.String cveChips) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalById(java.lang.String ticket, java.lang.Long idBancoInternacional) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByClaveRuteoPais(java.lang.String ticket, java.lang.String idClaveRuteo, java.lang.String cveRuteo) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByNombreCorto(java.lang.String ticket, java.lang.String nombreCorto) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByChips(java.lang.String ticket, java.lang.String cveChips) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalBySwift(java.lang.String ticket, java.lang.String cveSwift) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByABA(java.lang.String ticket, java.lang.String numeroAba) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    /**
     * The filter is a raw Map whose key and value types the signature does not fix, so callers and
     * the implementing bean must agree on them. The result is again a raw List.
     */
    public java.util.List findBancosInternacionales(java.lang.String ticket, java.util.Map filtro) throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.util.List getPaises(java.lang.String ticket)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.util.List getClavesRuteoXPais(java.lang.String ticket,java.lang.String idPais)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.util.List getClavesRuteo(java.lang.String ticket)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public com.lormenia.treasury.dom.common.Pais getPaisXClaveISO(java.lang.String ticket,java.lang.String claveIso)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.util.List getBancosNacionalesXOperaSpei(java.lang.String ticket)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.util.List getLiquidacionesXNumeroOrden(java.lang.String ticket, java.lang.String noOrden)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
    public java.util.List getMotivosCancelacionXIdDetalleLiquidacion(java.lang.String ticket,java.lang.Long idDetalle)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
	/**
	 * The last three methods share one shape: a ticket, two Long ids and a String reason,
	 * returning void. Success is shown only by the absence of an exception.
	 */
	public void solicitarBloqueo(java.lang.String ticket, java.lang.Long folioDeal,java.lang.Long idDetalle, java.lang.String motivoBloqueo)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException;
	public void desbloquearDeal(java.lang.String ticket,java.lang.Long folioDeal,java.lang.Long idDetalle,java.lang.String motivo)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException ;
	public void bloquearDeal(java.lang.String ticket,java.lang.Long folioDeal,java.lang.Long idDetalle,java.lang.String motivo)throws java.rmi.RemoteException, com.lormenia.ods.seguridad.model.SeguridadException, com.lormenia.treasury.dom.common.ExternalSiteException ;
}
