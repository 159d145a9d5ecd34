package com.lormenia.treasury.middleware.service;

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

/**
 * Esta interfaz contiene metodos para integracion con un external site.
 */
public interface ExternalSiteService {
	/**
	 * Obtiene las formas de pago en base a
	 * idUsuario, divisa, operacion, claveFormaPago, esNacional y canal
	 * @param idUsuario o clave de usuario del lado de liquidaciones
	 * @param divisa testigo 
	 * @param operacion testigo, nombres: Compra o Venta
	 * @param claveFormaPago testigo, nombre de la clave
	 * @param esNacional indica si la forma de pago es nacional
	 * @param canal de operaciones, i.e. Orden Telefonica, o Internet
	 * @return la lista de formas de pago
	 */
	public List findFormasPagoLiq(String idUsuario, String divisa,
			String operacion, String claveFormaPago, boolean esNacional,
			String canal) throws SeguridadException;
	
	/**
	 * Este metodo arroja información sobre la forma de pago correspondiente.
	 * @param idUsuario o clave de usuario del lado de liquidaciones
	 * @param divisa divisa que se trata
	 * @param operacion Compra o Venta
	 * @param claveRuteoPago 
	 * @param idFormaPago identificador de la forma de pago
	 * @return la forma de pago
	 */
	public FormaPagoLiq findFormaPagoLiq(String idUsuario, String divisa,
			String operacion, String claveRuteoPago, String idFormaPago) throws SeguridadException;	
	
	/**
	 * Se usa cuando el pago es HOME (es decir, cuando se liquida con cuenta 
	 * propia por sweep, etc). 
	 * NO se usa esNacional ni el canal de operaciones
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param divisa
	 * @param operacion
	 * @return lista de formas de pago
	 */
	public List findFormaPagoLiq(String usuario, String divisa, String operacion)
   		throws SeguridadException;

	/**
	 * Método para obtener los Medios de Entrega según Divisa y Operación
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param divisa
	 * @param operacion ; Compra o Venta
	 * @return lista de medios de entrega
	 */
	public List findMediosEntrega(String usuario, String divisa, String operacion) throws SeguridadException;

	/**
	 * Agrega una solicitud de liquidaciones. 
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param liquidacion
	 * @throws ExternalSiteException
	 */
	public FoliosDeal agregarSolicitud(String usuario, Liquidacion liquidacion)
	throws ExternalSiteException, SeguridadException;

	/**
	 * Modifica una solicitud de liquidaciones. 
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param liquidacion
	 * @throws ExternalSiteException
	 */
	public void modificaSolicitud(String usuario, Liquidacion liquidacion)
	throws ExternalSiteException, SeguridadException;

	/**
	 * Agrega un detalle a la solicitud de liquidaciones. 
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitud
	 * @param detalle
	 * @throws ExternalSiteException
	 */
	public Long agregarDetalleSolicitud(String usuario, Long idSolicitud, DetalleLiquidacion detalle)
	throws ExternalSiteException, SeguridadException;

	/**
	 * Obtiene una liquidación a partir del id especificado.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param id identificador de la liquidación
	 * @return la liquidación cargada
	 * @throws ExternalSiteException
	 */
	public Liquidacion findTesLiquidacion(String usuario, int id)
	throws ExternalSiteException, SeguridadException;

	/**
	 * Regresa el status a partir de el id de una solicitud. 
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitud identificador de la solicitud de liquidaciones.
	 * @return el status seg&uacute;n el fideicomiso.
	 * @throws ExternalSiteException
	 */
	public String getStatusSolicitud(String usuario, int idSolicitud) 
	throws ExternalSiteException, SeguridadException;

	/**
	 * Manda una solicitud de cancelación.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitud identificador de la solicitud de liquidaciones.
	 * @throws ExternalSiteException 
	 */
	public void solicitarCancelacion(String usuario, int idSolicitud) 
	throws ExternalSiteException, SeguridadException;

	/**
	 * Solicita un bloqueo al fideicomiso.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param folioDeal clave de la clase del fideicomiso
	 * @param folioDetalle clave del detalle del fideicomiso
	 * @param motivo de solicitar el bloqueo
	 * @throws ExternalSiteException
	 */
	public void solicitarBloqueo(String usuario, Long folioDeal,
			Long folioDetalle, String motivo)
			throws ExternalSiteException, SeguridadException;

	/**
	 * Manda a cancelar la solicitud con detalles.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitudLiq identificador de la solicitud de liquidaciones.
	 * @throws ExternalSiteException
	 */
	public void cancelarSolicitudConDetalles(String usuario, int idSolicitudLiq)
			throws ExternalSiteException, SeguridadException;

	/**
	 * Manda a bloquear un deal.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitud id de la solicitud a bloquear
	 * @param idPartida partida a bloquear
	 * @param motivo motivo por el cual se bloquea
	 * @throws ExternalSiteException
	 */
	public void bloquearDeal(String usuario, Long idSolicitud, Long idPartida, String motivo)
	throws ExternalSiteException, SeguridadException;

	/**
	 * Manda a desbloquear una instrucción.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitud
	 * @param idPartida
	 * @param motivo
	 * @throws ExternalSiteException
	 */
	public void desbloquearDeal(String usuario, Long idSolicitud, Long idPartida, String motivo)
	throws ExternalSiteException, SeguridadException;

	/**
	 * Manda cancelar un detalle.
	 * @param usuario o clave de usuario del lado de liquidaciones
	 * @param idSolicitudLiq identicador de la solicitud de la liquidación
	 * @param folioDetalle identificador del detalle
	 * @throws ExternalSiteException
	 */
	public void solicitarCancelacionDetalle(String usuario, int idSolicitudLiq,
			Integer folioDetalle) throws ExternalSiteException, SeguridadException;
	
    /**
	 * Agrega un banco pequeño.
	 * @param usuario id del usuario.
	 * @param bancoPequeno objeto con la información del banco.
	 * @return el identificador regresado por el servicio
	 * @throws ExternalSiteException 
	 */
    public Long agregaBancoPequeno( String usuario, Banco bancoPequeno ) throws ExternalSiteException, SeguridadException;
    
    /**
     * Busca el banco por el codigo SWIFT.
     * @param String usuario
     * @param String clave SWIFT con la que se va a buscar 
     * @return BupBanco
     */
    public BupBanco findBupBancoXSwift(String usuario, String swift) throws ExternalSiteException, SeguridadException;
    
	/**
     * Busca el banco por el codigo ABA.
     * @param String usuario
     * @param String clave ABA con la que se va a buscar
     * @return BupBanco
     */
    public BupBanco findBupBancoXABA(String usuario, String aba) throws ExternalSiteException, SeguridadException;
    
	/**
     * Busca el banco por el codigo Chips.
     * @param String usuario
     * @param String clave Chips con la que se va a buscar
     * @return BupBanco
     */
    public BupBanco findBupBancoXChips(String usuario, String chips) throws ExternalSiteException, SeguridadException;
    
    /**
     * Obtiene los datos de un banco a partir del id especificado.
	 * @param String usuario
     * @param idBanco identificador del Banco
     * @return el banco cargado
     */
    public Banco findBancoInternacionalById(String usuario, Long idBanco) throws ExternalSiteException, SeguridadException;    
    
    /**
     * Busca el banco internacional a partir de su clave de ruteo y el pais.
     * @param String usuario
     * @param String idBancoExtranjero
     * @param String idPais
     * @return Banco
     */
    public Banco findBancoInternacionalByClaveRuteoPais(String usuario, String idBancoExtranjero, String idPais) throws ExternalSiteException, SeguridadException; 
    
    /**
     * Obtiene el banco internacional por su NombreCorto.
     * @param String usuario
     * @param String idBancoExtranjero
     * @return  Banco
     */
    public Banco findBancoInternacionalByNombreCorto(String usuario, String idBancoExtranjero) throws ExternalSiteException, SeguridadException;    
        
    /**
     * Obtiene el banco internacional por el codigo Chips.
     * @param String usuario
     * @param String claveChips
     * @return  Banco
     */
    public Banco findBancoInternacionalByChips(String usuario, String claveChips) throws ExternalSiteException, SeguridadException;                

    /**
     * Obtiene el banco internacional por el codigo SWIFT.
     * @param String usuario
     * @param String claveSwift
     * @return  Banco
     */
    public Banco findBancoInternacionalBySwift(String usuario, String claveSwift) throws ExternalSiteException, SeguridadException;

    /**
     * Obtiene el banco internacional por el codigo ABA.
     * @param String usuario
     * @param String claveABA
     * @return  Banco
     */
    public Banco findBancoInternacionalByABA(String usuario, String claveABA) throws ExternalSiteException, SeguridadException;

    /**
     * Busca bancos internacionales en base a los
     * parametros aqui especificados
     * @param String usuario
     * @param Map filtros
     * @return  List
     */
    public List findBancosInternacionales(String usuario, Map filtros) throws ExternalSiteException, SeguridadException;
    
    
    /**
     * Método para obtener la lista de todos los paises
     * @param usuario
     * @return lista con todos los paises
     */
    public List getPaises(String usuario) throws ExternalSiteException, SeguridadException;    
    
     
    /**
     * Regresa las claves de ruteo por país.
     * @param usuario
     * @param idPais
     * @return la lista de claves
     */
    public List getClavesRuteoXPais(String usuario, String idPais) throws ExternalSiteException, SeguridadException;

    /**
     * Regresa todas las claves de ruteo.
     * @param usuario
     * @return la lista de claves de ruteo
     */
    public List getClavesRuteo(String usuario) throws ExternalSiteException, SeguridadException;    
        
    
    /**
	 * Obtiene un pais a partir de su clave.
	 * @param usuario
	 * @param clave es por ejemplo CA, MX
	 * @return el pais
	 */
	public Pais getPaisXClaveISO(String usuario, String clave) throws ExternalSiteException, SeguridadException;
    	/**
	 * Obtiene los bancos nacionales que si operan spei
	 */
	public List getBancosNacionalesXOperaSpei(String idUsuario) throws SeguridadException, ExternalSiteException;
	/**
	 * Obtiene las liquidaciones a partir del numero de orden.
	 */
	public List getLiquidacionesXNumeroOrden(String idUsuario, String idSistemaDetalle) throws SeguridadException, ExternalSiteException;
	/**
	 * Obtiene los motivos de cancelacion de un detalle de liquidacion.
	 */
	public List getMotivosCancelacionXIdDetalleLiquidacion(String idUsuario, Long idDetalleLiquidacion) throws SeguridadException, ExternalSiteException;
}
