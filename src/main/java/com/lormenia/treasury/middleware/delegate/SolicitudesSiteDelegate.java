/*
 * Serves a remote client with searches over settlement requests and their detail rows, reference
 * catalogues, person lookups, printing, invoice signing and batch deletion, mostly by forwarding
 * to a SiteService bean fetched from the Spring application context. Most query methods follow one
 * path: call the service with the caller's ticket, convert the returned entities into client
 * objects through Binder, then write an audit entry through FacultadSimpleService with a
 * per-operation code and sometimes a reference id. The ticket recorded in that entry comes from
 * desencriptarTicket2Showsys, which passes short tickets through and decrypts longer ones against
 * the caller's remote address. The class holds no state of its own beyond its logger; services are
 * looked up again on each call, and the request, session and remote address come from accessors
 * inherited from the base delegate. A few methods also read and write HTTP session attributes or
 * list a directory under the server's working directory.
 */
package com.lormenia.treasury.middleware.delegate;

import com.lormenia.ods.bup.model.Persona;
import com.lormenia.ods.bup.model.PersonaFisica;
import com.lormenia.ods.bup.model.PersonaMoral;
import com.lormenia.ods.seguridad.TicketHelper;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TipoRespuesta;
import com.lormenia.ods.seguridad.services.FacultadSimpleService;
import com.lormenia.treasury.dom.site.OperacionDetalleVO;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidadoVO;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.SiteFormaLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteTipoFormaLiquidacionVO;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.middleware.service.util.AlphabeticComparator;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;
import com.lormenia.treasury.presentation.binder.Binder;
import com.lormenia.treasury.springframework.web.context.ServletContextHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.print.PrintException;
import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

/**
 * Holds no instance fields, so nothing carries over between calls except what the inherited
 * request and session accessors expose. Every audit entry in this class passes the module key
 * CONS_LIQ_TRAN_NAC, TipoRespuesta.AUTORIZADA and false to grabaLogFacultadSimple. Only the
 * operation code and the reference text vary, so a new audited method can copy an existing call
 * and change just those two values.
 */
public class SolicitudesSiteDelegate extends BaseFlexDelegate{

    /**
     * Shared static commons-logging logger that receives the entry and exit debug lines of each
     * method. Several diagnostic messages in this class go to standard output through System.out
     * instead, so not all traces end up in the log configuration.
     */
    private static final Log LOG = LogFactory.getLog(SolicitudesSiteDelegate.class);


    /**
     * Obtiene el listado de solicitudes de liquidación que tengan el
     * numero de orden proporcionado. Puede regresar más de un valor.
     * @param ticket
     * @param numeroOrden
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getLiquidacionesXNumeroOrden(String ticket, String numeroOrden) throws SeguridadException, SiteException{
        // The service is queried with the raw numeroOrden string before any parsing, so a
        // non-numeric order number still reaches the query. The parsing below only decides what
        // reference text the audit entry carries. The service may return several requests that
        // share one order number, and the caller receives the Binder copy rather than the service
        // entities.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getLiquidacionesXNumeroOrden(" + ticket + "," + numeroOrden + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getLiquidacionesXNumeroOrden(ticket, numeroOrden);

        Long numOrden = null;
        try{
            // new Long parses the text strictly. For example, "00123" becomes 123 and is recorded
            // as "123". Inputs such as " 123", "12.5", "ABC", a value beyond Long.MAX_VALUE or a
            // null numeroOrden raise NumberFormatException. That exception is caught and leaves
            // numOrden null, so the audit entry is written without a reference instead of failing
            // the call.
            numOrden = new Long(numeroOrden);
        }catch(NumberFormatException nfe){
            // numero de orden no numerico: se registra sin referencia
        }

        // Writes the raw service count to standard output, not to the logger. This happens before
        // Binder turns the service entities into the objects returned to the client.
        System.out.println("------ result: " + result.size() + ", ahora va al binder ");
        // Binder.copiaListaLiquidaciones converts the service list into client-side objects. This
        // copy, not result, is what the method returns, and its size is what the exit debug line
        // reports.
        List copiaSite = Binder.copiaListaLiquidaciones(result);

        // The decrypted ticket is used only for the audit entry; the service call above already
        // received the original ticket. Decryption and auditing happen after the query, so a query
        // that throws leaves no audit entry.
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        // Both branches record the same code CON_18. They differ only in the reference: the parsed
        // order number in its canonical decimal text, or null when the text did not parse.
        if(numOrden!=null){
            /*Facultad 18*/
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            numOrden.toString(),
                                                            "CON_18",
                                                            false);
        }else {
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                    getHttpRequest().getRemoteAddr(),
                    "CONS_LIQ_TRAN_NAC",
                    TipoRespuesta.AUTORIZADA,
                    null,
                    "CON_18",
                    false);
        }
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getLiquidacionesXNumeroOrden() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    /**
     * Obtiene el listado de solicitudes de liquidación que tengan el
     * idDetalleLiquidacion proporcionado.
     * @param ticket
     * @param idDetalleLiquidacion
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getLiquidacionesXIdDetalle(String ticket, Long idDetalleLiquidacion) throws SeguridadException, SiteException{
        // Service query, Binder copy and audit run in that order. The CON_14 entry with the id as
        // reference is written only when idDetalleLiquidacion is non-null, so a null id still
        // reaches the service but leaves no audit trace. getTesDetalleLiquidado writes the same
        // code for the same id.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getLiquidacionesXIdDetalle(" + ticket + "," + idDetalleLiquidacion + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getLiquidacionesXIdDetalle(ticket, idDetalleLiquidacion);

        List copiaSite = Binder.copiaListaLiquidaciones(result);
        if(idDetalleLiquidacion!=null){
            /*Facultad 14*/
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idDetalleLiquidacion.toString(),
                                                            "CON_14",
                                                            false);
        }
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getLiquidacionesXIdDetalle() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }


    /**
     * Obtiene el listado de detalles de liquidación de la solicitud con el
     * idLiquidacion proporcionado.
     * @param ticket
     * @param idLiquidacion
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getDetallesLiquidacionXSolicitud(String ticket, Long idLiquidacion) throws SeguridadException, SiteException{
        // Returns the detail rows of one request, copied through
        // Binder.copiaListaDetallesLiquidacion rather than the request copier used by the request
        // queries. The CON_8 entry is written only for a non-null idLiquidacion, and even then it
        // stores null as its reference. The entry therefore records that the consult happened, but
        // not which request was consulted.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getDetallesLiquidacionXSolicitud(" + ticket + "," + idLiquidacion + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getDetallesLiquidacionXSolicitud(ticket, idLiquidacion);

        List copiaSiteDetalle = Binder.copiaListaDetallesLiquidacion(result);
        if(idLiquidacion!=null){
            /*Facultad 008. CON-008.*/
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            null,
                                                            "CON_8",
                                                            false);
        }
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getDetallesLiquidacionXSolicitud() <<<<, copiaSiteDetalle.size(): " + copiaSiteDetalle.size());
        return copiaSiteDetalle;
    }

    /**
     * Obtiene el listado de solicitudes de liquidación que cumplan el
     * criterio de búsqueda proporcionado.
     * @param ticket
     * @param operacion
     * @param idDivisa
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param mensajeria
     * @param status
     * @param fechaValorInicio
     * @param fechaValorFin
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getDetallesLiquidacionXCriteriosMultiples(String ticket,
                                                          Boolean operacion,
                                                          String idDivisa,
                                                          String claveFormaLiquidacion,
                                                          String claveTipoLiquidacion,
                                                          Boolean mensajeria,
                                                          String status,
                                                          java.util.Date fechaValorInicio,
                                                          java.util.Date fechaValorFin,
                                                          java.util.Date fechaCreacionInicio,
                                                          java.util.Date fechaCreacionFin,
                                                          Long idBancoNacionalBeneficiario,
                                                          Long idBancoInternacionalBeneficiario,
                                                          Long idBancoIntermediario,
                                                          Integer generadaLiquidada,
                                                          Integer bofaDeutscheBank,
                                                          Integer firstResult,
                                                          Integer maxResult,
                                                          Integer comprobante,
                                                          String estadoImpresion,
                                                          Boolean liquidacionAnticipada,
                                                          String claveCanal,
                                                          String claveSistema,
                                                          java.util.Date fechaLiquidadoInicio,
                                                          java.util.Date fechaLiquidadoFin,
                                                          Boolean contraparteLiquidada,
                                                          String  tipoFechaValor,
                                                          Boolean tomaEnFirme,
                                                          Boolean facturaAnticipada,
                                                          Long idCliente,
                                                          String nombreCliente,
                                                          Long idPromotor,
                                                          String nombrePromotor,
                                                          String horaCreacionInicio,
                                                          String horaCreacionFin,
                                                          String horaLiquidacionInicio,
                                                          String horaLiquidacionFin,
                                                          Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE ) throws SeguridadException, SiteException{

        // Pass-through search in which every filter, including the paging values firstResult and
        // maxResult, goes unchanged to the service in the same order. The service alone decides
        // how null filters are treated. The debug line below lists only some of the filters:
        // paging, tipoFechaValor, tomaEnFirme, facturaAnticipada, isRecibimos, tipoOrden, cargaRef
        // and mensajeriaFE are absent from it.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiples(" + ticket + "," +
                                                                                                operacion + "," +
                                                                                                idDivisa + "," +
                                                                                                claveFormaLiquidacion + "," +
                                                                                                claveTipoLiquidacion + "," +
                                                                                                mensajeria + "," +
                                                                                                status + "," +
                                                                                                fechaValorInicio + "," +
                                                                                                fechaValorFin + "," +
                                                                                                fechaCreacionInicio + "," +
                                                                                                fechaCreacionFin + "," +
                                                                                                idBancoNacionalBeneficiario + "," +
                                                                                                idBancoInternacionalBeneficiario + "," +
                                                                                                idBancoIntermediario + "," +
                                                                                                generadaLiquidada + "," +
                                                                                                bofaDeutscheBank + "," +
                                                                                                comprobante + "," +
                                                                                                estadoImpresion + "," +
                                                                                                liquidacionAnticipada + "," +
                                                                                                claveCanal + "," +
                                                                                                claveSistema + "," +
                                                                                                fechaLiquidadoInicio + "," +
                                                                                                fechaLiquidadoFin + "," +
                                                                                                contraparteLiquidada + "," +
                                                                                                idCliente + "," +
                                                                                                nombreCliente + "," +
                                                                                                idPromotor + "," +
                                                                                                nombrePromotor + "," +
                                                                                                horaCreacionInicio + "," +
                                                                                                horaCreacionFin + "," +
                                                                                                horaLiquidacionInicio + "," +
                                                                                                horaLiquidacionFin + ") >>>>>>>");
        // Qualifying with SolicitudesSiteDelegate.this calls the same instance method as the plain
        // getSiteService() used elsewhere, and it performs a fresh bean lookup in the same way.
        SiteService serviceData = SolicitudesSiteDelegate.this.getSiteService();
        // The argument order here must match the service signature exactly. Many neighbouring
        // parameters share a type (String, Date, Long, Integer, Boolean), so swapping two of them
        // would still compile while filtering on the wrong field.
        List result = serviceData.getDetallesLiquidacionXCriteriosMultiples(ticket,
                                                                        operacion,
                                                                        idDivisa,
                                                                        claveFormaLiquidacion,
                                                                        claveTipoLiquidacion,
                                                                        mensajeria,
                                                                        status,
                                                                        fechaValorInicio,
                                                                        fechaValorFin,
                                                                        fechaCreacionInicio,
                                                                        fechaCreacionFin,
                                                                        idBancoNacionalBeneficiario,
                                                                        idBancoInternacionalBeneficiario,
                                                                        idBancoIntermediario,
                                                                        generadaLiquidada,
                                                                        bofaDeutscheBank,
                                                                        firstResult,
                                                                        maxResult,
                                                                        comprobante,
                                                                        estadoImpresion,
                                                                        liquidacionAnticipada,
                                                                        claveCanal,
                                                                        claveSistema,
                                                                        fechaLiquidadoInicio,
                                                                        fechaLiquidadoFin,
                                                                        contraparteLiquidada,
                                                                        tipoFechaValor,
                                                                        tomaEnFirme,
                                                                        facturaAnticipada,
                                                                        idCliente,
                                                                        nombreCliente,
                                                                        idPromotor,
                                                                        nombrePromotor,
                                                                        horaCreacionInicio,
                                                                        horaCreacionFin,
                                                                        horaLiquidacionInicio,
                                                                        horaLiquidacionFin,
                                                                        isRecibimos, tipoOrden,
                                                                        cargaRef,
                                                                        mensajeriaFE);

        // Unlike the id-based queries, CON_4 is logged after every successful search and with no
        // reference, since no single key identifies the search. An exception from the service or
        // from Binder propagates before this point, so a failed search writes no entry.
        List copiaSiteDetalle = Binder.copiaListaDetallesLiquidacion(result);
        /*Facultad 004. CON-004. Consulta de detalles segun filtros de busqueda.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_4",
                                                        false);

      LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiples() <<<<, copiaSiteDetalle.size(): " + copiaSiteDetalle.size());
      return copiaSiteDetalle;
    }

    /**
     * Obtiene el listado de solicitudes de liquidación que cumplan el
     * criterio de búsqueda proporcionado.
     * @param ticket
     * @param operacion
     * @param idDivisa
     * @param clavesFormaLiquidacion
     * @param clavesTipoLiquidacion
     * @param mensajeria
     * @param status
     * @param fechaValorInicio
     * @param fechaValorFin
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getDetallesLiquidacionXCriteriosMultiplesListas(String ticket,
                                                          Boolean operacion,
                                                          String idDivisa,
                                                          List clavesFormaLiquidacion,
                                                          List clavesTipoLiquidacion,
                                                          Boolean mensajeria,
                                                          String status,
                                                          java.util.Date fechaValorInicio,
                                                          java.util.Date fechaValorFin,
                                                          java.util.Date fechaCreacionInicio,
                                                          java.util.Date fechaCreacionFin,
                                                          Long idBancoNacionalBeneficiario,
                                                          Long idBancoInternacionalBeneficiario,
                                                          Long idBancoIntermediario,
                                                          Integer generadaLiquidada,
                                                          Integer bofaDeutscheBank,
                                                          Integer firstResult,
                                                          Integer maxResult,
                                                          Integer comprobante,
                                                          String estadoImpresion,
                                                          Boolean liquidacionAnticipada,
                                                          String claveCanal,
                                                          String claveSistema,
                                                          java.util.Date fechaLiquidadoInicio,
                                                          java.util.Date fechaLiquidadoFin,
                                                          Boolean contraparteLiquidada,
                                                          String  tipoFechaValor,
                                                          Boolean tomaEnFirme,
                                                          Boolean facturaAnticipada,
                                                          Long idCliente,
                                                          String nombreCliente,
                                                          Long idPromotor,
                                                          String nombrePromotor,
                                                          String horaCreacionInicio,
                                                          String horaCreacionFin,
                                                          String horaLiquidacionInicio,
                                                          String horaLiquidacionFin,
                                                          Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE )
                                                          throws SeguridadException, SiteException{
        // Differs from getDetallesLiquidacionXCriteriosMultiples only in accepting lists of forma
        // and tipo view objects instead of single keys. Those lists are reduced below to lists of
        // key strings and sent to getDetallesLiquidacionXListaCriteriosMultiples. The audit code
        // is CON_7 instead of CON_4.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiplesListas(" + ticket + "," +
                                                                                                operacion + "," +
                                                                                                idDivisa + "," +
                                                                                                clavesFormaLiquidacion + "," +
                                                                                                clavesTipoLiquidacion + "," +
                                                                                                mensajeria + "," +
                                                                                                status + "," +
                                                                                                fechaValorInicio + "," +
                                                                                                fechaValorFin + "," +
                                                                                                fechaCreacionInicio + "," +
                                                                                                fechaCreacionFin + "," +
                                                                                                idBancoNacionalBeneficiario + "," +
                                                                                                idBancoInternacionalBeneficiario + "," +
                                                                                                idBancoIntermediario + "," +
                                                                                                generadaLiquidada + "," +
                                                                                                bofaDeutscheBank + "," +
                                                                                                comprobante + "," +
                                                                                                estadoImpresion + "," +
                                                                                                liquidacionAnticipada+ "," +
                                                                                                claveCanal+ "," +
                                                                                                claveSistema + "," +
                                                                                                fechaLiquidadoInicio + "," +
                                                                                                fechaLiquidadoFin + "," +
                                                                                                contraparteLiquidada + "," +
                                                                                                idCliente + "," +
                                                                                                nombreCliente + "," +
                                                                                                idPromotor + "," +
                                                                                                nombrePromotor + "," +
                                                                                                horaCreacionInicio + "," +
                                                                                                horaCreacionFin + "," +
                                                                                                horaLiquidacionInicio + "," +
                                                                                                horaLiquidacionFin + ") >>>>>>>");

        //Interpreta y almacena las claves de las formas de liquidacion recibidas
        ArrayList listaClavesFormaLiquidacion = null;
        // A null or empty input list leaves listaClavesFormaLiquidacion null. A non-empty list
        // whose entries all have null or empty keys yields an empty ArrayList instead, so the
        // service can receive either null or an empty list. Example: entries with keys "A", "",
        // null and "B" give ["A", "B"]. Duplicates are kept and input order is preserved.
        if(clavesFormaLiquidacion!=null && clavesFormaLiquidacion.size()>0){
            listaClavesFormaLiquidacion = new ArrayList();
            for(int i=0; i<clavesFormaLiquidacion.size(); i++){
                // Each element must be a SiteFormaLiquidacionVO. Another type raises
                // ClassCastException, and a null element raises NullPointerException at
                // getClaveFormaLiquidacion. Either one aborts the method before the query or the
                // audit.
                SiteFormaLiquidacionVO sflvo = (SiteFormaLiquidacionVO)clavesFormaLiquidacion.get(i);
                    if(sflvo.getClaveFormaLiquidacion()!=null && !"".equals(sflvo.getClaveFormaLiquidacion())) {
                        listaClavesFormaLiquidacion.add(sflvo.getClaveFormaLiquidacion());
                    }
            }
        }

        ArrayList listaClavesTipoLiquidacion = null;
        // Applies the same reduction to the tipo keys, reading getClaveTipoLiquidacion from
        // SiteTipoFormaLiquidacionVO entries. A list of forma objects passed in this position
        // fails the cast.
        if(clavesTipoLiquidacion!=null && clavesTipoLiquidacion.size()>0){
            listaClavesTipoLiquidacion = new ArrayList();
            for(int i=0; i<clavesTipoLiquidacion.size(); i++){
                SiteTipoFormaLiquidacionVO stflvo = (SiteTipoFormaLiquidacionVO)clavesTipoLiquidacion.get(i);
                    if(stflvo.getClaveTipoLiquidacion()!=null && !"".equals(stflvo.getClaveTipoLiquidacion())) {
                        listaClavesTipoLiquidacion.add(stflvo.getClaveTipoLiquidacion());
                    }
            }
        }


        SiteService serviceData = getSiteService();
        // Only the two key lists replace the caller's view-object lists. Every other filter passes
        // through unchanged and in the same order as in the single-key search.
        List result = serviceData.getDetallesLiquidacionXListaCriteriosMultiples(
                                                                ticket,
                                                                operacion,
                                                                idDivisa,
                                                                listaClavesFormaLiquidacion,
                                                                listaClavesTipoLiquidacion,
                                                                mensajeria,
                                                                status,
                                                                fechaValorInicio,
                                                                fechaValorFin,
                                                                fechaCreacionInicio,
                                                                fechaCreacionFin,
                                                                idBancoNacionalBeneficiario,
                                                                idBancoInternacionalBeneficiario,
                                                                idBancoIntermediario,
                                                                generadaLiquidada,
                                                                bofaDeutscheBank,
                                                                firstResult,
                                                                maxResult,
                                                                comprobante,
                                                                estadoImpresion,
                                                                liquidacionAnticipada,
                                                                claveCanal,
                                                                claveSistema,
                                                                fechaLiquidadoInicio,
                                                                fechaLiquidadoFin,
                                                                contraparteLiquidada,
                                                                tipoFechaValor,
                                                                tomaEnFirme,
                                                                facturaAnticipada,
                                                                idCliente,
                                                                nombreCliente,
                                                                idPromotor,
                                                                nombrePromotor,
                                                                horaCreacionInicio,
                                                                horaCreacionFin,
                                                                horaLiquidacionInicio,
                                                                horaLiquidacionFin,
                                                                isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
        // CON_7 is logged after every successful list search, again without a reference. A failure
        // in the reduction, the service or Binder propagates before this point, so no entry is
        // written in that case.
        List copiaSiteDetalle = Binder.copiaListaDetallesLiquidacion(result);
        /*Facultad 007. CON-007. Consulta de detalles segun filtros de busqueda.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_7",
                                                        false);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiplesListas() <<<<, copiaSiteDetalle.size(): " + copiaSiteDetalle.size());
        return copiaSiteDetalle;
    }

    /**
     * Obtiene el listado de solicitudes de liquidación que cumplan el
     * criterio de búsqueda proporcionado. Las solicitudes deben ser para el 'día de hoy'
     * @param ticket
     * @param operacion
     * @param idDivisa
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param mensajeria
     * @param status
     * @param fechaValor
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getDetallesLiquidacionXCriteriosMultiplesHoy(String ticket,
                                                          Boolean operacion,
                                                          String idDivisa,
                                                          String claveFormaLiquidacion,
                                                          String claveTipoLiquidacion,
                                                          Boolean mensajeria,
                                                          String status,
                                                          Long idBancoNacionalBeneficiario,
                                                          Long idBancoInternacionalBeneficiario,
                                                          Long idBancoIntermediario,
                                                          Integer generadaLiquidada,
                                                          Integer bofaDeutscheBank,
                                                          java.util.Date fechaValor,
                                                          Integer firstResult,
                                                          Integer maxResult,
                                                          Integer comprobante,
                                                          String estadoImpresion,
                                                          Boolean liquidacionAnticipada,
                                                          String claveCanal,
                                                          String claveSistema,
                                                          java.util.Date fechaLiquidadoInicio,
                                                          java.util.Date fechaLiquidadoFin,
                                                          Boolean contraparteLiquidada,
                                                          String tipoFechaValor,
                                                          Boolean tomaEnFirme,
                                                          Boolean facturaAnticipada,
                                                          Long idCliente, String nombreCliente,
                                                          Long idPromotor, String nombrePromotor,
                                                          String horaCreacionInicio,
                                                          String horaCreacionFin,
                                                          String horaLiquidacionInicio,
                                                          String horaLiquidacionFin,
                                                          Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE ) throws SeguridadException, SiteException{

        // Same-day variant that takes a single fechaValor instead of the value and creation date
        // ranges, forwards it to getDetallesLiquidacionXCriteriosMultiplesHoy and logs CON_5. Its
        // parameter order differs from the range search: fechaValor sits after the bank filters
        // and before firstResult. A caller therefore cannot reuse the argument list of the other
        // method unchanged.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiplesHoy(" + ticket + "," +
                                                                                                operacion + "," +
                                                                                                idDivisa + "," +
                                                                                                claveFormaLiquidacion + "," +
                                                                                                claveTipoLiquidacion + "," +
                                                                                                mensajeria + "," +
                                                                                                status + "," +
                                                                                                idBancoNacionalBeneficiario + "," +
                                                                                                idBancoInternacionalBeneficiario + "," +
                                                                                                idBancoIntermediario + "," +
                                                                                                generadaLiquidada + "," +
                                                                                                bofaDeutscheBank + "," +
                                                                                                fechaValor + "," +
                                                                                                comprobante + "," +
                                                                                                estadoImpresion + "," +
                                                                                                liquidacionAnticipada+ "," +
                                                                                                claveCanal+ "," +
                                                                                                claveSistema + "," +
                                                                                                fechaLiquidadoInicio + "," +
                                                                                                fechaLiquidadoFin + "," +
                                                                                                contraparteLiquidada + "," +
                                                                                                idCliente + "," +
                                                                                                nombreCliente + "," +
                                                                                                idPromotor + "," +
                                                                                                nombrePromotor + "," +
                                                                                                horaCreacionInicio + "," +
                                                                                                horaCreacionFin + "," +
                                                                                                horaLiquidacionInicio + "," +
                                                                                                horaLiquidacionFin + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        // How "today" is applied, and how fechaValor combines with it, is decided by the service;
        // this method only forwards the values in order.
        List result = serviceData.getDetallesLiquidacionXCriteriosMultiplesHoy(ticket,
                                                                        operacion,
                                                                        idDivisa,
                                                                        claveFormaLiquidacion,
                                                                        claveTipoLiquidacion,
                                                                        mensajeria,
                                                                        status,
                                                                        idBancoNacionalBeneficiario,
                                                                        idBancoInternacionalBeneficiario,
                                                                        idBancoIntermediario,
                                                                        generadaLiquidada,
                                                                        bofaDeutscheBank,
                                                                        fechaValor,
                                                                        firstResult,
                                                                        maxResult,
                                                                        comprobante,
                                                                        estadoImpresion,
                                                                        liquidacionAnticipada,
                                                                        claveCanal,
                                                                        claveSistema,
                                                                        fechaLiquidadoInicio,
                                                                        fechaLiquidadoFin,
                                                                        contraparteLiquidada,
                                                                        tipoFechaValor,
                                                                        tomaEnFirme,
                                                                        facturaAnticipada,
                                                                        idCliente,
                                                                        nombreCliente,
                                                                        idPromotor,
                                                                        nombrePromotor,
                                                                        horaCreacionInicio,
                                                                        horaCreacionFin,
                                                                        horaLiquidacionInicio,
                                                                        horaLiquidacionFin,
                                                                        isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
        // The copy comes before the audit step, so a conversion failure leaves no CON_5 entry and
        // reaches the caller as an exception.
        List copiaSiteDetalle = Binder.copiaListaDetallesLiquidacion(result);
        /*Facultad 005. CON-005. Consulta de detalles del dia segun filtros de busqueda.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_5",
                                                        false);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiplesHoy() <<<<, copiaSiteDetalle.size(): " + copiaSiteDetalle.size());
        return copiaSiteDetalle;
    }

    /**
     * Obtiene el listado de solicitudes de liquidación que cumplan el
     * criterio de búsqueda proporcionado. Las solicitudes deben ser para el 'día de hoy'
     * @param ticket
     * @param operacion
     * @param idDivisa
     * @param clavesFormaLiquidacion
     * @param clavesTipoLiquidacion
     * @param mensajeria
     * @param status
     * @param fechaValor
     * @return el listado, o null si ocurre un error
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getDetallesLiquidacionXCriteriosMultiplesHoyListas(String ticket,
                                                          Boolean operacion,
                                                          String idDivisa,
                                                          List clavesFormaLiquidacion,
                                                          List clavesTipoLiquidacion,
                                                          Boolean mensajeria,
                                                          String status,
                                                          Long idBancoNacionalBeneficiario,
                                                          Long idBancoInternacionalBeneficiario,
                                                          Long idBancoIntermediario,
                                                          Integer generadaLiquidada,
                                                          Integer bofaDeutscheBank,
                                                          java.util.Date fechaValor,
                                                          Integer firstResult,
                                                          Integer maxResult,
                                                          Integer comprobante,
                                                          String estadoImpresion,
                                                          Boolean liquidacionAnticipada,
                                                          String claveCanal,
                                                          String claveSistema,
                                                          java.util.Date fechaLiquidadoInicio,
                                                          java.util.Date fechaLiquidadoFin,
                                                          Boolean contraparteLiquidada,
                                                          String tipoFechaValor,
                                                          Boolean tomaEnFirme,
                                                          Boolean facturaAnticipada,
                                                          Long idCliente,
                                                          String nombreCliente,
                                                          Long idPromotor,
                                                          String nombrePromotor,
                                                          String horaCreacionInicio,
                                                          String horaCreacionFin,
                                                          String horaLiquidacionInicio,
                                                          String horaLiquidacionFin,
                                                          Boolean isRecibimos, String tipoOrden, Boolean cargaRef, Boolean mensajeriaFE)
                                                          throws SeguridadException, SiteException{

        // Combines the list reduction of the Listas search with the same-day service query and
        // logs CON_6. Unlike its siblings, it catches every exception, SeguridadException and
        // SiteException included, and prints the stack trace. It then returns whatever
        // copiaSiteDetalle holds: null when the failure came before the Binder copy, or the copied
        // list when only the audit step failed.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiplesHoyListas(" + ticket + "," +
                                                                                                operacion + "," +
                                                                                                idDivisa + "," +
                                                                                                clavesFormaLiquidacion + "," +
                                                                                                clavesTipoLiquidacion + "," +
                                                                                                mensajeria + "," +
                                                                                                status + "," +
                                                                                                idBancoNacionalBeneficiario + "," +
                                                                                                idBancoInternacionalBeneficiario + "," +
                                                                                                idBancoIntermediario + "," +
                                                                                                generadaLiquidada + "," +
                                                                                                bofaDeutscheBank + "," +
                                                                                                fechaValor + "," +
                                                                                                comprobante + "," +
                                                                                                estadoImpresion+ "," +
                                                                                                liquidacionAnticipada+ "," +
                                                                                                claveCanal + "," +
                                                                                                claveSistema + "," +
                                                                                                fechaLiquidadoInicio + "," +
                                                                                                fechaLiquidadoFin + "," +
                                                                                                contraparteLiquidada + "," +
                                                                                                idCliente + "," +
                                                                                                nombreCliente + "," +
                                                                                                idPromotor + "," +
                                                                                                nombrePromotor + "," +
                                                                                                horaCreacionInicio + "," +
                                                                                                horaCreacionFin + "," +
                                                                                                horaLiquidacionInicio + "," +
                                                                                                horaLiquidacionFin + ") >>>>>>>");

        // Starts as null so the catch path has a defined return value. Because no exception
        // reaches callers from this body, a null list is their only failure signal.
        List copiaSiteDetalle = null;
        try {
            /*Interpreta y almacena las claves de las formas de liquidacion recibidas*/
            ArrayList listaClavesFormaLiquidacion = null;
            // Performs the same reduction as in getDetallesLiquidacionXCriteriosMultiplesListas:
            // null or empty input gives null, otherwise an ArrayList of the non-empty keys in
            // input order. Here a wrong element type is caught by the handler below, so the method
            // returns null instead of throwing.
            if(clavesFormaLiquidacion!=null && clavesFormaLiquidacion.size()>0){
                listaClavesFormaLiquidacion = new ArrayList();
                for(int i=0; i<clavesFormaLiquidacion.size(); i++){
                        SiteFormaLiquidacionVO sflvo = (SiteFormaLiquidacionVO)clavesFormaLiquidacion.get(i);
                            if(sflvo.getClaveFormaLiquidacion()!=null && !"".equals(sflvo.getClaveFormaLiquidacion())) {
                                listaClavesFormaLiquidacion.add(sflvo.getClaveFormaLiquidacion());
                            }
                }
            }

            /*Interpreta y almacena las claves del tipo de liquidacion recibidas*/
            ArrayList listaClavesTipoLiquidacion = null;
            if(clavesTipoLiquidacion!=null && clavesTipoLiquidacion.size()>0){
                listaClavesTipoLiquidacion = new ArrayList();
                for(int i=0; i<clavesTipoLiquidacion.size(); i++){
                        SiteTipoFormaLiquidacionVO stflvo = (SiteTipoFormaLiquidacionVO)clavesTipoLiquidacion.get(i);
                            if(stflvo.getClaveTipoLiquidacion()!=null && !"".equals(stflvo.getClaveTipoLiquidacion())) {
                                listaClavesTipoLiquidacion.add(stflvo.getClaveTipoLiquidacion());
                            }
                }
            }

            SiteService serviceData = getSiteService();
            List result = serviceData.getDetallesLiquidacionHoyXListaCriteriosMultiples(ticket,
                                                                        operacion,
                                                                        idDivisa,
                                                                        listaClavesFormaLiquidacion,
                                                                        listaClavesTipoLiquidacion,
                                                                        mensajeria,
                                                                        status,
                                                                        idBancoNacionalBeneficiario,
                                                                        idBancoInternacionalBeneficiario,
                                                                        idBancoIntermediario,
                                                                        generadaLiquidada,
                                                                        bofaDeutscheBank,
                                                                        fechaValor,
                                                                        firstResult,
                                                                        maxResult,
                                                                        comprobante,
                                                                        estadoImpresion,
                                                                        liquidacionAnticipada,
                                                                        claveCanal,
                                                                        claveSistema,
                                                                        fechaLiquidadoInicio,
                                                                        fechaLiquidadoFin,
                                                                        contraparteLiquidada,
                                                                        tipoFechaValor,
                                                                        tomaEnFirme,
                                                                        facturaAnticipada,
                                                                        idCliente,
                                                                        nombreCliente,
                                                                        idPromotor,
                                                                        nombrePromotor,
                                                                        horaCreacionInicio,
                                                                        horaCreacionFin,
                                                                        horaLiquidacionInicio,
                                                                        horaLiquidacionFin,
                                                                        isRecibimos, tipoOrden, cargaRef, mensajeriaFE);
            // Assigned before the audit call, which is why a failure in decryption or in
            // grabaLogFacultadSimple still returns the copied rows.
            copiaSiteDetalle = Binder.copiaListaDetallesLiquidacion(result);
            /*Facultad 006. CON-006. Consulta de detalles del dia segun filtros de busqueda.*/
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            null,
                                                            "CON_6",
                                                            false);
            LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getDetallesLiquidacionXCriteriosMultiplesHoyListas() <<<<, copiaSiteDetalle.size(): " + copiaSiteDetalle.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return copiaSiteDetalle;
    }

    /**
     * Obtiene el listado de solicitudes de liquidación
     * capturadas para ser canceladas.
     * @param ticket
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getSolicitudesMarcadasParaCancelacion(String ticket) throws SeguridadException, SiteException{
        // Takes no criteria apart from the ticket. The CON_26 entry is logged with no reference
        // after every successful call, and the rows pass through the request copier.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getSolicitudesMarcadasParaCancelacion(" + ticket + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getSolicitudesMarcadasParaCancelacion(ticket);

        List copiaSite = Binder.copiaListaLiquidaciones(result);
        /*Facultad 026. CON-026. Consulta Solicitudes marcadas para cancelacion.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_26",
                                                        false);

        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getSolicitudesMarcadasParaCancelacion() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }


    /**
     * Obtiene el listado de solicitudes de liquidación vencidas.
     * @param ticket
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getSolicitudesVencidas(String ticket) throws SeguridadException, SiteException{
        // Forwards to the service's getLiquidacionesVencidas; note that the two method names
        // differ. CON_27 is logged unconditionally, and the results pass through the same request
        // copier as the other request queries.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getSolicitudesVencidas(" + ticket + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getLiquidacionesVencidas(ticket);

        List copiaSite = Binder.copiaListaLiquidaciones(result);
        /*Facultad 027. CON-027. Consulta Solicitudes vencidas.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_27",
                                                        false);

        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getSolicitudesVencidas() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }


    /**
     * Obtiene el listado de divisas.
     * @param isFrecuente
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getDivisas(String ticket, boolean isFrecuente) throws SeguridadException, SiteException{
        // Catalogue lookup that writes no audit entry. isFrecuente is forwarded as it is, and the
        // service decides what it filters. The exit debug line reports the size of the raw service
        // list rather than of the returned copy.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getDivisas(" + ticket + "," + isFrecuente + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getDivisas(ticket, isFrecuente);

        List copiaSite = Binder.copiaListaScDivisa(result);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getDivisas() <<<<, result.size(): " + result.size());
        return copiaSite;
    }

    /**
     * Obtiene el listado de formas de liquidación.
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getFormasLiquidacion(String ticket) throws SeguridadException, SiteException{
        // Unaudited catalogue lookup whose results are copied with
        // Binder.copiaListaFormaLiquidacion. As in getDivisas, the exit debug line counts the raw
        // service list.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getFormasLiquidacion(" + ticket + ") >>>>>>>");
        SiteService serviceData = getSiteService();
        List result = serviceData.getFormasLiquidacion(ticket);

        List copiaSite = Binder.copiaListaFormaLiquidacion(result);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getFormasLiquidacion() <<<<, result.size(): " + result.size());
        return copiaSite;
    }

    /**
     * Obtiene el listado de matrices xoperación, forma y tipo liquidación.
     * @param ticket
     * @param entregamos
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getMatrizXOperacionFormaTipoLiquidacion(String ticket, boolean entregamos, String claveFormaLiquidacion, String claveTipoLiquidacion) throws SeguridadException, SiteException{
        // Overload without idMatriz that audits as CON_24 after every successful call. The
        // five-argument overload audits as CON_25, so the two overloads leave distinguishable
        // entries even though neither records a reference.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getMatrizXOperacionFormaTipoLiquidacion(" + ticket + "," + entregamos + "," + claveFormaLiquidacion + "," + claveTipoLiquidacion + ") >>>>>>>");
        SiteService serviceData = (SiteService)getSiteService();
        List result = serviceData.getMatrizXOperacionFormaTipoLiquidacion(ticket, entregamos, claveFormaLiquidacion, claveTipoLiquidacion);

        List copiaSite = Binder.copiaListaMatriz(result);
        /*Facultad 024. CON-024. Consulta Matriz liquidacion.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_24",
                                                        false);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getMatrizXOperacionFormaTipoLiquidacion() <<<<, result.size(): " + result.size());
        return copiaSite;
    }

    /**
     * Obtiene el detalle del idMatriz con la forma y tipo de liquidación indicados.
     * @param ticket
     * @param entregamos
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param idMatriz
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getMatrizXOperacionFormaTipoLiquidacion(String ticket, boolean entregamos, String claveFormaLiquidacion, String claveTipoLiquidacion, Long idMatriz) throws SeguridadException, SiteException{
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getMatrizXOperacionFormaTipoLiquidacion(" + ticket + "," + entregamos + "," + claveFormaLiquidacion + "," + claveTipoLiquidacion + "," + idMatriz + ") >>>>>>>");
        // Adds idMatriz to the lookup. The audit entry still stores null as its reference, so the
        // id is not recorded even when it is present.
        SiteService serviceData = getSiteService();
        List result = serviceData.getMatrizXOperacionFormaTipoLiquidacion(ticket, entregamos, claveFormaLiquidacion, claveTipoLiquidacion, idMatriz);

        List copiaSite = Binder.copiaListaMatriz(result);
        /*Facultad 025. CON-025. Consulta Matriz liquidacion.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_25",
                                                        false);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getMatrizXOperacionFormaTipoLiquidacion() <<<<, result.size(): " + result.size());
        return copiaSite;
    }

    /**
     * Obtiene el listado de matrices por divisa.
     * @param ticket
     * @param entregamos
     * @param idMatriz
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getMatrizXDivisa(String ticket, boolean entregamos, Long idMatriz) throws SeguridadException, SiteException{
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getMatrizXDivisa(" + ticket + "," + entregamos + "," + idMatriz +") >>>>>>>");
        // The service is queried even when idMatriz is null; only the CON_23 audit depends on it.
        // When the entry is written, it stores the id's decimal text, so 42 becomes "42".
        SiteService serviceData = getSiteService();
        List result = serviceData.getMatrizXDivisa(ticket, entregamos, idMatriz);

        List copiaSite = Binder.copiaListaMatriz(result);
        if(idMatriz!=null){
            /*Facultad 023. CON-023. Consulta Matriz liquidacion.*/
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idMatriz.toString(),
                                                            "CON_23",
                                                            false);
        }
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getMatrizXDivisa() <<<<, result.size(): " + result.size());
        return copiaSite;
    }


    /**
     * Obtiene los tipos de liquidacion para la forma de liquidacion proporcionada.
     * @param ticket
     * @param formaLiquidacion
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getTiposLiquidacionXFormaLiquidacion(String ticket, String formaLiquidacion) throws SeguridadException, SiteException{
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getTiposLiquidacionXFormaLiquidacion(" + ticket + "," + formaLiquidacion +") >>>>>>>");
        // Audited as CON_28 after every successful call, whatever the value of formaLiquidacion.
        // The list-based getTiposLiquidacionXFormaLiquidacionList calls a different service
        // overload and writes no audit entry.
        SiteService serviceData = getSiteService();
        List result = serviceData.getTiposLiquidacionXFormaLiquidacion(ticket, formaLiquidacion);

        List copiaSite = Binder.copiaListaTipoFormaLiquidacion(result);
        /*Facultad 028. CON-028. Consulta Tipos liquidacion existentes.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_28",
                                                        false);
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getTiposLiquidacionXFormaLiquidacion() <<<<, result.size(): " + result.size());
        return copiaSite;
    }


    /**
     * Obtiene el listado de bancos.
     * @return el listado, o null si falla la carga
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getBancos(String ticket) throws SeguridadException, SiteException{
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getBancos(" + ticket + ") >>>>>>>");
        // Both variables start as null so the exit debug line and the return have defined values
        // after a failure. Any exception from the service or from Binder is caught, printed and
        // logged at error level, and the method then returns null. As a result, the declared
        // SeguridadException and SiteException never leave this body. If only Binder failed,
        // result is set and its size is logged, while the return value is still null.
        SiteService serviceData = getSiteService();
        List result = null, copiaSite = null;
        try{
            result = serviceData.getBancos(ticket);
            copiaSite = Binder.copiaListaBupBanco(result);
        }catch(Exception e){
           e.printStackTrace();
           LOG.error("fallo carga bancos, " +  e.getMessage());
        }

        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getBancos() <<<<, result.size(): " + (result != null ? result.size() : 0));
        return copiaSite;
    }

    /**
     * Looks up the bean named siteService in the Spring application context held by
     * ServletContextHolder on every call, with no caching. Each delegate method therefore repeats
     * the lookup. The cast raises ClassCastException if a bean of another type is registered under
     * that name.
     */
    public SiteService getSiteService() {
        ApplicationContext ac = ServletContextHolder.getApplicationContext();
        SiteService service = (SiteService)  ac.getBean("siteService");
        if(service!=null) {
            LOG.debug("SiteService obtenido.");
        }
        else {
            LOG.debug("SiteService es null");
        }
        return service;
    }

    /**
     * Performs the same per-call lookup for the bean named signatureService, cast to
     * GeneraFacturaSignatureService. The invoice methods below call it twice, once for the null
     * check and once for the actual call.
     */
    public GeneraFacturaSignatureService getSignatureService() {
        ApplicationContext ac = ServletContextHolder.getApplicationContext();
        GeneraFacturaSignatureService service = (GeneraFacturaSignatureService)  ac.getBean("signatureService");
        if(service!=null) {
            LOG.debug("SiteService obtenido.");
        }
        else {
            LOG.debug("SiteService es null");
        }
        return service;
    }

    /**
     * Resolves the bean named facultyService that receives every audit entry in this class. It is
     * looked up again for each entry, so a method that writes two entries, such as
     * findNombresPersonasParaClaveReferencia, also looks it up twice.
     */
    public FacultadSimpleService getFacultyService() {
        ApplicationContext ac = ServletContextHolder.getApplicationContext();
        FacultadSimpleService facultyService = (FacultadSimpleService) ac.getBean("facultyService");
        if(facultyService!=null) {
            LOG.debug("FacultyService obtenido.");
        }
        else {
            LOG.debug("FacultyService es null");
        }
        return facultyService;
    }

    /**
     * Persists the detail through the service, then writes an UPD_1 audit entry carrying the
     * detail id when detalleVO and its id are non-null. Every exception from either step,
     * including SeguridadException and SiteException, is printed, logged and replaced by a new
     * SiteException. That exception carries the fixed advice text plus the original message only,
     * so callers see a SiteException without the original cause. A failure in the audit step
     * therefore surfaces as an error even though the update was already sent.
     */
    public void actualizarDetalleLiquidacion(String ticket, SiteDetalleLiquidacionVO detalleVO) throws SeguridadException, SiteException {
        try {
            getSiteService().actualizarDetalleLiquidacion(ticket, detalleVO);
            // A null detalleVO is still handed to the service on the line above; this check only
            // guards the audit step.
            if(detalleVO!=null && detalleVO.getIdDetalleLiquidacion()!=null) {
                /*Facultad UPD_1*/
                String ticketParaLog = desencriptarTicket2Showsys(ticket);
                getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                                getHttpRequest().getRemoteAddr(),
                                                                "CONS_LIQ_TRAN_NAC",
                                                                TipoRespuesta.AUTORIZADA,
                                                                detalleVO.getIdDetalleLiquidacion().toString(),
                                                                "UPD_1",
                                                                false);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            LOG.error(e.getMessage());
            throw new SiteException(" guarde pantalla y contacte a sistemas, " + e.getMessage());
        }
    }

     /**
     * Consulta los tipos de liquidacion cuya forma de liquidacion esta en la lista de formas de liquidacion especificada.
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getTiposLiquidacionXFormaLiquidacionList(String ticket, List formas) throws SeguridadException, SiteException{
        // Queries the service with the whole list of formas, then copies the result with Binder.
        // There is no audit entry and no catch, so exceptions from the service and from Binder
        // reach the caller unchanged.
        return Binder.copiaListaTipoFormaLiquidacion(getSiteService().getTiposLiquidacionXFormaLiquidacion(ticket, formas));
    }

    /**
     * Obtiene el listado de bancos que admiten linea bancaria.
     * @return el listado, o null si falla la carga
     * @throws SeguridadException
     * @throws SiteException
     */
    public List getBancosLineaBancaria(String ticket) throws SeguridadException, SiteException{

        // Any exception from the service or from Binder is caught, printed and logged at error
        // level, and the method returns null, matching getBancos. A successful call returns the
        // Binder copy directly.
        try {
            return Binder.copiaListaBupBanco(getSiteService().getBancosLineaBancaria(ticket));
        }catch(Exception e){
           e.printStackTrace();
           LOG.error("fallo carga bancos linea bancaria, " + e.getMessage());
           return null;
        }

    }

    /**
     * Here the CON_22 entry, with the person id as its reference, is written before the query
     * rather than after it. A query that then fails still leaves an entry. A null idPersona skips
     * the audit but is still passed to the service, and the result is converted by
     * Binder.listaBupDireccion2ListaSiteBupDireccionVO.
     */
    public List getListaDirecciones(String ticket, Long idPersona) throws SiteException, SeguridadException{
        if(idPersona!=null) {

        /*Facultad 022. CON-022. Consultar direcciones de una persona.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        idPersona.toString(),
                                                        "CON_22",
                                                        false);
        }
        return Binder.listaBupDireccion2ListaSiteBupDireccionVO(getSiteService().getListaDirecciones(ticket, idPersona));
    }

    /**
     * Prints through the service first. The IMP_2 audit entry follows only when idDetalle is
     * non-null, and it stores null as its reference. PrintException and FileNotFoundException from
     * the service propagate unchanged and prevent the audit entry.
     */
    public void imprimeDocumento(String ticket, Long idDetalle, Long idPersonaModifica)
            throws SiteException, SeguridadException, PrintException, FileNotFoundException{

        getSiteService().imprimeDocumento(ticket, idDetalle, idPersonaModifica);

        if(idDetalle!=null) {
            /*Facultad IMP_2*/
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            null,
                                                            "IMP_2",
                                                            false);
        }
    }

    /**
     * The steps run in a fixed order. The loop first casts every element to OperacionDetalleVO, so
     * a list holding another type fails with ClassCastException before anything is audited or sent
     * to the service. IMP_3 is logged next, and only then is the service called. A null
     * listaDetalles raises NullPointerException at size(). An empty list skips the loop and still
     * writes the audit entry before the service call.
     */
    public List imprimeListaFacturas(String ticket, List listaDetalles)
            throws SiteException, SeguridadException, PrintException, FileNotFoundException{

        for(int i=0; i<listaDetalles.size(); i++){
            OperacionDetalleVO detalleImpresion = (OperacionDetalleVO)listaDetalles.get(i);

        }
        /*Facultad IMP_3*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "IMP_3",
                                                        false);
        // The service's returned list is passed back as it is, without a Binder copy.
        return getSiteService().imprimeListaFacturas(ticket, listaDetalles);
    }

    /**
     * Works like imprimeDocumento, except that the IMP_5 audit entry stores idDetalle as its
     * reference. The service prints first, and its exceptions stop the audit.
     */
    public void imprimeSobre(String ticket, Long idDetalle)
            throws SiteException, SeguridadException, PrintException, FileNotFoundException{

            getSiteService().imprimeSobre(ticket, idDetalle);

            if(idDetalle!=null) {
                /*Facultad IMP_5*/
                String ticketParaLog = desencriptarTicket2Showsys(ticket);
                getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                                getHttpRequest().getRemoteAddr(),
                                                                "CONS_LIQ_TRAN_NAC",
                                                                TipoRespuesta.AUTORIZADA,
                                                                idDetalle.toString(),
                                                                "IMP_5",
                                                                false);
            }
    }

    /**
     * Follows the same sequence as imprimeListaFacturas, with audit code IMP_4: the element cast
     * check, the audit entry, then the service call, whose list is returned unchanged.
     */
    public List imprimeListaSobres(String ticket, List listaDetalles)
            throws SiteException, SeguridadException, PrintException, FileNotFoundException{

        for(int i=0; i<listaDetalles.size(); i++){
            OperacionDetalleVO detalleImpresion = (OperacionDetalleVO)listaDetalles.get(i);

        }
        /*Facultad IMP_4*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "IMP_4",
                                                        false);

        return getSiteService().imprimeListaSobres(ticket, listaDetalles);
    }


    /**
     * Unlike the other methods, checks the ticket itself through the seguridadService bean before
     * touching the file system, and writes no audit entry. It returns the sorted entry names of a
     * directory, or a one-element description for any path that is not a directory.
     */
    public String[] listaDirectorio(String ticket, String ruta) throws SeguridadException{
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.listaDirectorio(" + ticket + "," + ruta +") >>>>>>>");
        SeguridadService seguridadService = (SeguridadService) ServletContextHolder.getApplicationContext().getBean("seguridadService");
        // isTicketValido decides validity. A rejected or expired ticket ends the call with
        // SeguridadException before any path is built.
        if(!seguridadService.isTicketValido(ticket)) {
            throw new SeguridadException("EL TICKET NO ES VALIDO O YA EXPIRO.");
        }

        String logPdf = "";
        logPdf += "Datos del Request y ServletContext \n";
        logPdf += "req.getContextPath(): " + getHttpRequest().getContextPath() + "\n";
        logPdf += "req.getPathInfo(): " + getHttpRequest().getPathInfo() + "\n";
        logPdf += "req.getPathTranslated(): " + getHttpRequest().getPathTranslated() + "\n";
        logPdf += "req.getRemoteHost(): " + getHttpRequest().getRemoteHost() + "\n";
        logPdf += "req.getRequestURI(): " + getHttpRequest().getRequestURI() + "\n";
        logPdf += "req.getRequestURL(): " + getHttpRequest().getRequestURL() + "\n";
        logPdf += "req.getServerName(): " + getHttpRequest().getServerName() + "\n";
        logPdf += "req.getServerPort(): " + getHttpRequest().getServerPort() + "\n";
        logPdf += "req.getServletPath(): " + getHttpRequest().getServletPath() + "\n";

        ServletContext svtCtx = getHttpSession().getServletContext();

        logPdf += "svtCtx.getServerInfo(): " + svtCtx.getServerInfo() + "\n";
        logPdf += "svtCtx.getServletContextName(): " + svtCtx.getServletContextName() + "\n";

        logPdf += "\n ---TERMINA LISTADO DEL CONTEXTO--- \n\n";


        File path = null;
        // A null, empty or blank ruta falls back to ".", the JVM working directory. A relative
        // ruta is resolved against that same directory.
        if(ruta!=null && ruta.trim().length()>0) {
            path = new File(ruta);
        }
        else {
            path = new File(".");
        }
        // Solo rutas dentro del directorio de trabajo del servidor.
        try {
            // Canonicalises both sides, which resolves "..", "." and symbolic links, and
            // Path.startsWith compares whole name elements rather than characters. Example with
            // working directory /srv/app: "logs" becomes /srv/app/logs and is accepted, while
            // "../etc" becomes /srv/etc and is rejected. /srv/app2 is also rejected, because its
            // last element is app2, not app. The working directory itself is accepted.
            if(!path.getCanonicalFile().toPath().startsWith(new File(".").getCanonicalFile().toPath())) {
                throw new SeguridadException("La ruta " + ruta + " esta fuera del directorio de la aplicacion.");
            }
        } catch (IOException e) {
            // getCanonicalFile can throw IOException. It is reported as a SeguridadException
            // carrying only the message, so callers see one exception type for both rejected and
            // unresolvable paths.
            throw new SeguridadException(e.getMessage());
        }


        logPdf += "Existe?: " + path.exists() + "\n";
        logPdf += "Puede leer: " + path.canRead() + "\n";
        logPdf += "Puede escribir: " + path.canWrite() + "\n";
        logPdf += "absoluteFile: " + path.getAbsoluteFile() + "\n";
        logPdf += "absolutePath: " + path.getAbsolutePath() + "\n";
        logPdf += "parent: " + path.getParent() + "\n";
        logPdf += "parentFile: " + path.getParentFile() + "\n";
        logPdf += "path: " + path.getPath() + "\n";
        logPdf += "isDirectory?: " + path.isDirectory() + "\n";
        logPdf += "isFile?: " + path.isFile() + "\n\n";
        logPdf += "length?: " + path.length() + "\n\n";

        String[] list = null;
        // File.list returns null when the directory cannot be read, and the method then returns
        // null. Otherwise the names are sorted in place with AlphabeticComparator before they are
        // returned.
        if(path.isDirectory()){
            list = path.list();
            if(list!=null) {
                Arrays.sort(list, new AlphabeticComparator());

                logPdf += "<<<<<< LISTADO DEL DIRECTORIO >>>>>>>>> \n";
                for (int i = 0; i<list.length; i++){
                    logPdf += (list[i] + "\n");
                }
                logPdf += "<<<<<< TERMINA LISTADO DEL DIRECTORIO >>>>>>>>> \n\n";
            }
        }
        else{
            // Reached for regular files and for paths that do not exist. For a missing path,
            // canRead is false, length is 0 and lastModified is 0, which prints as the epoch date
            // in the server's default time zone.
            String propiedadesArchivo = "read["+path.canRead() +"], length["+path.length()+"], lastModified["+(new java.util.Date(path.lastModified()))+"]";
            list = new String[1];
            list[0] = propiedadesArchivo;

        }

        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.listaDirectorio() <<<<, list.length: " + (list != null ? list.length : 0));
        return list;
    }

    /**
     * The cheque type forwarded to the service comes from dameTipoCheque, which returns 1 for any
     * nombreBanco and idDivisa. The IMP_1 audit entry, carrying idDetalle, is written only after
     * the service returns and only when idDetalle is non-null.
     */
    public void imprimeCheque(String ticket, Long idDetalle, String nombreBanco, String idDivisa)
            throws SiteException, SeguridadException, PrintException, FileNotFoundException{

        getSiteService().imprimeCheque(ticket, idDetalle, dameTipoCheque(nombreBanco, idDivisa));

        if(idDetalle!=null) {
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            /*Facultad IMP_1*/
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idDetalle.toString(),
                                                            "IMP_1",
                                                            false);
        }
    }

    // Siempre se usa el mismo tipo de cheque, sin importar banco ni divisa
    private int dameTipoCheque(String nombreBanco, String idDivisa){
        return 1;
    }


    /**
     * Returns the service's list unchanged, with no Binder copy and no audit entry. The service
     * method is named getFechasLiquidacionParaHoy, which differs from this method's name.
     */
    public List obtieneFechasValorParaHoy(String ticket) throws SiteException, SeguridadException {
        return getSiteService().getFechasLiquidacionParaHoy(ticket);
    }

    /**
     * Request-level search by channel, entry date range, value date and flags. It forwards all
     * nineteen arguments, ticket included, in order to the service and logs CON_13 with no
     * reference. Only after that does it copy the rows through Binder.copiaListaLiquidaciones.
     * Because the copy follows the audit step, a conversion failure still leaves a CON_13 entry,
     * unlike the detail searches, which copy first.
     */
    public List getLiquidacionesXCriteriosMultiples(String ticket,
                                                String canal,
                                                java.util.Date fechaIngresoInicio,
                                                java.util.Date fechaIngresoFin,
                                                java.util.Date fechaValor,
                                                String tipoFechaValor,
                                                String status,
                                                Boolean operacion,
                                                Boolean usaMensajeria,
                                                Boolean facturaAnticipada,
                                                Boolean liquidacionAnticipada,
                                                Boolean tomaEnFirme,
                                                Integer facturaComprobante,
                                                Long idCliente,
                                                String nombreCliente,
                                                Long idPromotor,
                                                String nombrePromotor,
                                                Boolean cargaRef,
                                                Boolean usaMensajeriaFE) throws SeguridadException, SiteException {
        // The debug line omits tipoFechaValor, cargaRef and usaMensajeriaFE, so those filters
        // cannot be read back from the log.
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.getLiquidacionesXCriteriosMultiples(" +
                ticket + ", " +
                canal + ", " +
                fechaIngresoInicio + ", " +
                fechaIngresoFin + ", " +
                fechaValor + ", " +
                status + ", " +
                operacion + ", " +
                usaMensajeria + ", " +
                facturaAnticipada + ", " +
                liquidacionAnticipada + ", " +
                tomaEnFirme + ", " +
                facturaComprobante + ", " +
                idCliente + ", " +
                nombreCliente + ", " +
                idPromotor + ", " +
                nombrePromotor + ") >>>>>>>");
        List result = getSiteService().getLiquidacionesXCriteriosMultiples(
                                                ticket,
                                                canal,
                                                fechaIngresoInicio,
                                                fechaIngresoFin,
                                                fechaValor,
                                                tipoFechaValor,
                                                status,
                                                operacion,
                                                usaMensajeria,
                                                facturaAnticipada,
                                                liquidacionAnticipada,
                                                tomaEnFirme,
                                                facturaComprobante,
                                                idCliente,
                                                nombreCliente,
                                                idPromotor,
                                                nombrePromotor,
                                                cargaRef,
                                                usaMensajeriaFE);
        /*Facultad CON_13. Consulta de pagos de servicios/divisas segun filtros de busqueda.*/
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_13",
                                                        false);

        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getLiquidacionesXCriteriosMultiples() <<<<");
        return Binder.copiaListaLiquidaciones(result);
    }

     /**
     * Adiciona a la sesión la lista de ids recibida, convertidos a texto.
     * @param nombre
     * @param obj
     */
    public void sessionSetAttribute(String ticket, String nombre, List obj){
        // Stores under nombre a new list holding the decimal text of each non-null id, replacing
        // any previous value. For example, [5, null, 12] becomes ["5", "12"], and an empty list
        // stores an empty list. Every element must be a Long; another type raises
        // ClassCastException before setAttribute, which leaves the session as it was. A null obj
        // stores nothing and keeps the old value. Reads through sessionGetAttribute therefore
        // return Strings, not Longs.
        if(obj!=null) {
            if(obj instanceof List) {
                List lista = new ArrayList();
                Iterator ite = obj.iterator();
                while(ite.hasNext()) {
                    Long detalle = (Long) ite.next();
                    if(detalle!=null) {
                        lista.add(detalle.toString());
                    }
                }

                getHttpSession().setAttribute(nombre, lista);
            }
            else {
                System.out.println("No se recibio una instancia de List, " + obj.getClass().getName());
            }
        }
        else System.out.println("Se recibio un objeto nulo");
    }

    /**
     * Adiciona un atributo a la sesión.
     * @param nombre
     * @param obj
     */
    public void sessionSetStringAttribute(String ticket, String nombre, String obj){
        // A non-null value replaces whatever is stored under nombre. A null value is only reported
        // on standard output and does not remove the old attribute; sessionRemoveAttribute is the
        // way to clear it.
        System.out.println("nombre objeto: " + nombre);
        if(obj!=null) {
            getHttpSession().setAttribute(nombre, obj);
        }
        else System.out.println("Se recibio un objeto nulo");

    }


    /**
     * Returns the raw session value, or null when nothing is bound under nombre. The object has
     * the type its setter stored, for example a List of String from sessionSetAttribute.
     */
    public Object sessionGetAttribute(String ticket, String nombre){
        return getHttpSession().getAttribute(nombre);
    }


    /**
     * Unbinds the attribute from the current HTTP session. Under the servlet API, removing a name
     * that is not bound has no effect.
     */
    public void sessionRemoveAttribute(String ticket, String nombre){
        getHttpSession().removeAttribute(nombre);
    }

    /**
     * Audits CON_1 with the person id before querying, then copies the reference keys through
     * Binder.copiaListaClavesReferencia. A null idPersona skips only the audit and is still passed
     * to the service.
     */
    public List findClavesReferenciaPersona(String ticket, Long idPersona) throws SeguridadException, SiteException{

        if(idPersona!=null) {
            /* Facultad CON-001. */
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idPersona.toString(),
                                                            "CON_1",
                                                            false);
        }

        return Binder.copiaListaClavesReferencia(getSiteService().findClavesReferenciaPersona(ticket, idPersona));

    }

    /**
     * Uses the same audit code CON_1 and the same service query as findClavesReferenciaPersona,
     * but joins the keys into one String with Binder.cadenaClavesReferencia. Both methods
     * therefore produce identical audit entries for the same person.
     */
    public String findCadenaClavesReferenciaPersona(String ticket, Long idPersona) throws SeguridadException, SiteException{
        System.out.println("findCadenaClavesReferenciaPersona: " + idPersona);
        if(idPersona!=null) {
            /* Facultad CON-001. */
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idPersona.toString(),
                                                            "CON_1",
                                                            false);
        }

        List claves = getSiteService().findClavesReferenciaPersona(ticket, idPersona);
        return Binder.cadenaClavesReferencia(claves);
    }


    /**
     * Resolves a reference key to a person id, then reuses findNombresPersona with every other
     * filter empty, the id as the only criterion and a limit of 50. That inner call writes its own
     * CON_2 entry, after which CON_3 is logged with the key cve as reference, so a hit produces
     * two audit entries. A key with no person returns an empty list and writes no entry.
     */
    public List findNombresPersonasParaClaveReferencia(String ticket, String cve) throws SeguridadException, SiteException{
        Integer idPersona = getSiteService().findIdPersonaParaClaveReferencia(ticket, cve);
        List nombres = new ArrayList();
        if(idPersona!=null) {
            try {
                // idPersona arrives from the service as an Integer, but findNombresPersona takes
                // it as text, hence the toString. The service decides how the empty strings for
                // the other filters are treated.
                nombres = findNombresPersona(ticket, "", "", "", "", "", "", idPersona.toString(), "", 50);
                /* Facultad CON-003. */
                String ticketParaLog = desencriptarTicket2Showsys(ticket);
                getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                                getHttpRequest().getRemoteAddr(),
                                                                "CONS_LIQ_TRAN_NAC",
                                                                TipoRespuesta.AUTORIZADA,
                                                                cve,
                                                                "CON_3",
                                                                false);
            }catch(Exception e){
             e.printStackTrace();
             // Exceptions of the two declared types are rethrown unchanged. Anything else, such as
             // a runtime failure while auditing, is wrapped in a SiteException carrying only its
             // message. The key lookup at the top sits outside the try, so its exceptions
             // propagate directly.
             if(e instanceof SeguridadException) throw (SeguridadException)e;
             if(e instanceof SiteException) throw (SiteException)e;
             throw new SiteException(e.getMessage());
            }
        }
        return nombres;
    }

    /**
     * Realiza la busqueda por nombre del cliente.
     * @param ticket
     * @param razonSocial
     * @param nombre
     * @param paterno
     * @param materno
     * @param nombreComercial
     * @param rfc
     * @param idPersona
     * @param cuenta
     * @param maxResults
     * @return
     * @throws SiteException
     * @throws SeguridadException
     */
    public List findNombresPersona(String ticket, String razonSocial, String nombre, String paterno, String materno, String nombreComercial,
                                    String rfc, String idPersona, String cuenta, int maxResults)
                                     throws SiteException, SeguridadException {
        // Returns a list of HashMaps, one per match whose short name is non-null. Each map holds
        // the short name under "Nombre" and the person type under "Persona". The CON_2 entry is
        // written right after the search and before the mapping, so it exists even if the mapping
        // later fails. A null result from the service yields an empty list.
        List personas = null;
        List personasRes = new ArrayList();

        personas = getSiteService().findPersons(ticket, razonSocial, nombre, paterno, materno, nombreComercial, rfc, idPersona, cuenta, maxResults);
        /* Facultad CON-002. */
        String ticketParaLog = desencriptarTicket2Showsys(ticket);
        getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                        getHttpRequest().getRemoteAddr(),
                                                        "CONS_LIQ_TRAN_NAC",
                                                        TipoRespuesta.AUTORIZADA,
                                                        null,
                                                        "CON_2",
                                                        false);

        if(personas!=null){
            for(int i=0; i<personas.size();i++){
                String cadenaNombre = null;
                String tipoPersona = null;
                Object personaObj = personas.get(i);
                // The instanceof tests run in the order Persona, PersonaFisica, PersonaMoral, and
                // the first match supplies the values. Elements of any other type leave
                // cadenaNombre null and are skipped.
                if(personaObj instanceof Persona) {
                    Persona persona = (Persona)personaObj;
                    cadenaNombre = persona.getNombreCorto();
                    tipoPersona = persona.getTipoPersona();
                }else if(personaObj instanceof PersonaFisica){
                    PersonaFisica persona = (PersonaFisica)personaObj;
                    cadenaNombre = persona.getNombreCorto();
                    tipoPersona = persona.getTipoPersona();
                }else if(personaObj instanceof PersonaMoral) {
                    PersonaMoral persona = (PersonaMoral)personaObj;
                    cadenaNombre = persona.getNombreCorto();
                    tipoPersona = persona.getTipoPersona();
                }
                if(cadenaNombre!=null) {
                    HashMap map = new HashMap();
                    map.put("Nombre", cadenaNombre);
                    map.put("Persona", tipoPersona);
                    personasRes.add(map);
                }
            }
        }

        return personasRes;
    }

    /**
     * Actualiza el catalogo de bancos Phoenix.
     */
    public void actualizaCatalogoBancosPhoenix(String ticket) {
        // Forwards the catalogue refresh to the service. Any exception, checked or not, is printed
        // and rethrown as a RuntimeException that keeps the original as its cause, which lets the
        // method declare no checked exceptions.
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.actualizaCatalogoBancosPhoenix() <<<<");
        try {
            SiteService serviceData = getSiteService();
            serviceData.actualizaCatalogoBancosPhoenix(ticket);
        }catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Genera un detalle vo con los datos reales del TesDetalleLiquidado
     * @param ticket
     * @param idDetalleLiquidacion
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public SiteDetalleLiquidadoVO getTesDetalleLiquidado(String ticket, Long idDetalleLiquidacion) throws SeguridadException, SiteException{
        // Fetches a single TesDetalleLiquidado and converts it with Binder.copiaDetalleLiquidado.
        // The CON_14 entry, written only for a non-null id, matches the one
        // getLiquidacionesXIdDetalle writes, so the two consults cannot be told apart in the audit
        // log.
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getTesDetalleLiquidado(" + ticket + "," + idDetalleLiquidacion +") >>>>>>>");
        SiteService serviceData = getSiteService();
        TesDetalleLiquidado result = serviceData.getTesDetalleLiquidado(ticket, idDetalleLiquidacion);

        SiteDetalleLiquidadoVO copiaSite = Binder.copiaDetalleLiquidado(result);
        if(idDetalleLiquidacion!=null){
            /*Facultad 014. CON-014. Consulta detalle por id.*/
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idDetalleLiquidacion.toString(),
                                                            "CON_14",
                                                            false);
        }
        LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getTesDetalleLiquidado() <<<<");
        return copiaSite;
    }

    /**
     * Passes the request straight to the service and returns its String unchanged, with no Binder
     * step and no audit entry.
     */
    public String consultaRFCNombreDireccionFiscal(String ticket, String numeroOrden) throws SeguridadException, SiteException {
        SiteService serviceData = getSiteService();
        return serviceData.consultaRFCNombreDireccionFiscal(ticket, numeroOrden);
    }

    /**
     * Returns the signature service's result when that bean resolves, and the empty string
     * otherwise. In both cases a GEN_FAC entry with idDetalleLiq as its reference is written
     * afterwards. A null idDetalleLiq therefore raises NullPointerException at toString after the
     * invoice step has already run. idLiquidacion and idPersonaModifica are forwarded untouched,
     * together with a constant false.
     */
    public String generarFacturaIndividualSignature(String ticket, Long idDetalleLiq, Long idLiquidacion, Long idPersonaModifica)
            throws SeguridadException, SiteException {
        String resultado = "";
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.generarFacturaIndividualSignature() >>>>>>>");
        // getSignatureService is called twice, once here and once for the call itself, so each
        // invoice costs two context lookups.
        if(getSignatureService()!=null) {
            System.out.println("SignatureService OK");
            resultado = getSignatureService().generarFacturaIndividualSignature(ticket, idDetalleLiq, idLiquidacion, idPersonaModifica, false);
        }
        else {
            System.out.println("SignatureService NULL");
        }

            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idDetalleLiq.toString(),
                                                            "GEN_FAC",
                                                            false);

        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.generarFacturaIndividualSignature() >>>>>>>");
        return resultado;
    }

    /**
     * Follows the same sequence as generarFacturaIndividualSignature, with audit code CAN_FAC: the
     * signature call when the bean resolves, the empty string otherwise, then the audit entry,
     * which needs a non-null idDetalleLiq.
     */
    public String cancelarFacturaSignature(String ticket, Long idDetalleLiq, Long idLiquidacion, Long idPersonaModifica)
            throws SeguridadException, SiteException {
        String resultado = "";
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.cancelarFacturaSignature() >>>>>>>");
        if(getSignatureService()!=null) {
            System.out.println("SignatureService CANCELACION OK");
            resultado = getSignatureService().cancelarFacturaSignature(ticket, idDetalleLiq, idLiquidacion, idPersonaModifica);
            System.out.println("SignatureService CANCELACION OK -- " + resultado);
        }
        else {
            System.out.println("SignatureService NULL");
        }
            String ticketParaLog = desencriptarTicket2Showsys(ticket);
            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
                                                            getHttpRequest().getRemoteAddr(),
                                                            "CONS_LIQ_TRAN_NAC",
                                                            TipoRespuesta.AUTORIZADA,
                                                            idDetalleLiq.toString(),
                                                            "CAN_FAC",
                                                            false);

        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.cancelarFacturaSignature() >>>>>>>");
        return resultado;
    }

    /**
     * Read-only counterpart of the invoice calls. It returns the signature service's text, or the
     * empty string when the bean does not resolve, and writes no audit entry.
     */
    public String datosFacturaSignature(String ticket, Long idDetalleLiq, Long idLiquidacion)
            throws SeguridadException, SiteException {
        String resultado = "";
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.datosFacturaSignature() >>>>>>>");
        if(getSignatureService()!=null) {
            System.out.println("SignatureService OK");
            resultado = getSignatureService().datosFacturaSignature(ticket, idDetalleLiq, idLiquidacion);
        }
        else {
            System.out.println("SignatureService NULL");
        }
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.datosFacturaSignature() >>>>>>>");
        return resultado;
    }

    /**
     * Genera las facturas que estan pendientes de generar
     * @param ticket
     * @param fecha
     * @return
     * @throws SeguridadException
     * @throws SiteException
     */
    public String procesaFacturasPendientesSignature(String ticket, java.util.Date fecha, Long idPersonaModifica)
            throws SeguridadException, SiteException {
        // Batch counterpart of the invoice calls. It forwards the date and the modifier id to the
        // signature service and returns its text, or the empty string when the bean does not
        // resolve. No audit entry is written, and both the date and the full result text are
        // echoed to standard output.
        String resultado = "";
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.procesaFacturasPendientesSignature() >>>>>>>");
        System.out.println("Fecha: " + fecha);

        if(getSignatureService()!=null) {
            System.out.println("procesaFacturasPendientesSignature OK");
            resultado = getSignatureService().procesaFacturasPendientesSignature(ticket, fecha, idPersonaModifica);
        }
        else {
            System.out.println("procesaFacturasPendientesSignature: getSignatureService() = NULL");
        }

        System.out.println("SolicitudesSiteDelegate.procesaFacturasPendientesSignature():\n" + resultado);
        LOG.debug( ">>>>>>>>>>>>>>>> " +
                "SolicitudesSiteDelegate.procesaFacturasPendientesSignature() >>>>>>>");
        return resultado;
    }

    /**
     * Elimina el listado de detalles de liquidacion que son seleccionados
     * en la pantalla que despliega el Batch del día
     * @param ticket
     * @param operacionDetalles
     * @param nombresBatch Nombres de los archivos batch
     */
    public List eliminarBatchDetalles(String ticket, List operacionDetalles, List nombresBatch) throws SeguridadException, SiteException{
    	// operacionDetalles and nombresBatch are parallel lists: element i of nombresBatch names
    	// the batch file of element i of operacionDetalles. nombresBatch must therefore be at
    	// least as long, or an IndexOutOfBoundsException, wrapped as SiteException, ends the loop.
    	// The service deletion runs before the loop, so a failure while auditing still reports an
    	// error after the deletion was already requested.
    	List resultado = null;
    	long id = 0;
    	String nombreBatch = "";
        SiteService serviceData = getSiteService();

        try{

    		resultado = serviceData.eliminarBatchDetalles(ticket, operacionDetalles);

    		String ticketParaLog = desencriptarTicket2Showsys(ticket);

    		for(int i=0; i < operacionDetalles.size(); i++){
    			// Ids arrive as Double and are truncated by longValue: 1234.0 becomes 1234, and
    			// 12.9 would become 12. Any other element type raises ClassCastException, which is
    			// wrapped as SiteException.
    			id = ((Double)operacionDetalles.get(i)).longValue();
    			// Entries with a null or blank batch name are part of the deletion but are not
    			// audited. The audit code is a dash followed by the name without its last four
    			// characters. For example, "lote01.txt" gives "-lote01" and "abcd" gives "-",
    			// while a name shorter than four characters, such as "ab", is kept whole as "-ab".
    			// The id's decimal text is the reference.
    			nombreBatch = (String)nombresBatch.get(i);


	            /*Registra la eliminacion con el nombre del batch sin extension*/
				if(nombreBatch != null && !nombreBatch.trim().equals(""))
		            getFacultyService().grabaLogFacultadSimple(ticketParaLog,
																getHttpRequest().getRemoteAddr(),
																"CONS_LIQ_TRAN_NAC",
																TipoRespuesta.AUTORIZADA,
																id + "",
																"-" + (nombreBatch.length() >= 4 ? nombreBatch.substring(0, nombreBatch.length() - 4) : nombreBatch),
																false);

    		}

		}catch(Exception e){
			e.printStackTrace();
			// Exceptions of the two declared types pass through unchanged. Any other exception,
			// including the cast and index errors above, becomes a SiteException carrying only its
			// message.
			if(e instanceof SeguridadException) throw (SeguridadException)e;
			if(e instanceof SiteException) throw (SiteException)e;
			throw new SiteException(e.getMessage());
		}

        return resultado;
    }


    public void impresionCheques(String ticket, String datosCheques, String mnemonico)
            throws SeguridadException, SiteException {
        // Both text arguments are checked before the service call. A null or blank datosCheques,
        // such as "   ", or a null or blank mnemonico raises SiteException whose message echoes
        // the rejected value. The service bean is looked up before the checks, so a lookup failure
        // comes before a validation error. No audit entry is written.
        SiteService serviceData = getSiteService();
        if(datosCheques == null || datosCheques.trim().equals(""))
        	throw new SiteException("Error: La informaci\u00f3n de los cheques que se desean imprimir son inv\u00e1lidos [datos:" + datosCheques +"]");

        if(mnemonico == null || mnemonico.trim().equals(""))
        	throw new SiteException("Error: El mnemonico de los cheques que se desean imprimir es inv\u00e1lido [mnemonico:" + mnemonico +"]");


        serviceData.impresionCheques(ticket, datosCheques, mnemonico);
    }
    
    /**
     * Produces the ticket text recorded in audit entries. A non-null ticket whose trimmed length
     * is under 33 characters is returned as given, untrimmed. A ticket of 33 or more characters,
     * or a null ticket, goes to TicketHelper.desencriptarTicket together with the caller's remote
     * address. For example, a 20-character ticket is logged as it is, while a 40-character one is
     * decrypted. Any exception during decryption is printed to standard output and null is
     * returned, so the caller goes on to grabaLogFacultadSimple with null rather than receiving an
     * exception.
     */
    private String desencriptarTicket2Showsys(String ticket){
    	String ticketDesencriptado = null;
    	String ipRemota = null;
    	
    	// The cut-off is exclusive: a trimmed length of 32 passes through, while 33 goes to
    	// decryption.
    	final int longitudTicket2ShowSys = 33;
    	if(ticket != null && ticket.trim().length() < longitudTicket2ShowSys)
    		ticketDesencriptado = ticket;
    	else
	    	try{
		        if(this.getHttpRequest() != null){
		        }
		        ipRemota = getHttpRequest().getRemoteAddr();
		        // Decryption takes the request's remote address, the same value the audit entries
		        // record, so the result depends on the caller's address as the server sees it.
		        ticketDesencriptado = TicketHelper.desencriptarTicket(ticket, ipRemota);
			}catch(Exception e){
				System.out.println("*****************************************************************************************************");
				System.out.println("Error producido en 'desencriptarTicket2Showsys' --> SolicitudesSiteDelegate");
				e.printStackTrace();
				System.out.println("*****************************************************************************************************");
			}

    	return ticketDesencriptado;
    }
}
