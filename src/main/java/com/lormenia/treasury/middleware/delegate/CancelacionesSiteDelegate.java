/*
 * Exposes cancellation-authorization operations to Flex clients by delegating to the SiteService
 * bean looked up from the Spring application context. Query methods pass the caller's ticket to
 * the service and convert the returned list through Binder before handing it back. The authorize
 * and deny methods call the service, then write an entry through the FacultadSimpleService bean
 * with the caller's remote address. The login variants first log in a second user and check that
 * user's simple faculties against the liquidation type before acting. Beans are fetched afresh on
 * every call, and this class declares no instance fields.
 */
package com.lormenia.treasury.middleware.delegate;

import com.lormenia.ods.seguridad.TicketHelper;
import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TipoRespuesta;
import com.lormenia.ods.seguridad.services.FacultadSimpleService;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.presentation.binder.Binder;
import com.lormenia.treasury.springframework.web.context.ServletContextHolder;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

public class CancelacionesSiteDelegate extends BaseFlexDelegate {

    /**
     * The logger is created during class initialization from the Class object resolved by name
     * through loadClass and cached in cancelacionesSiteDelegateClass. Because that cache field is
     * declared further down without an initializer, the value assigned here survives; giving it an
     * explicit initializer would reset it after LOG is built.
     */
    private static final Log LOG = LogFactory.getLog((CancelacionesSiteDelegate.cancelacionesSiteDelegateClass == null ? (CancelacionesSiteDelegate.cancelacionesSiteDelegateClass = loadClass("com.lormenia.treasury.middleware.delegate.CancelacionesSiteDelegate")) : CancelacionesSiteDelegate.cancelacionesSiteDelegateClass));

    /**
     * Fetches the list from the service's getAutorizacionesCancelacionHoy and converts it with
     * Binder.list2ListCancelacionVO. The five query methods that follow use the same fetch,
     * convert and log-size sequence and differ only in the service filter they call. Service
     * exceptions propagate unchanged.
     */
    public List getAutorizacionesCancelacionHoy(String ticket)
            throws SeguridadException, SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData.getAutorizacionesCancelacionHoy(ticket);

        // Conversion happens here, so callers receive Binder's objects rather than those the
        // service returned; the size logged below is that of the converted list.
        List copiaSite = Binder.list2ListCancelacionVO(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< getAutorizacionesCancelacionHoy() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    /**
     * The authorizer id is passed to the service as given; no null check is done here.
     */
    public List getAutorizacionesCancelacionXAutorizador(String ticket,
            Integer idPersonaAutorizador) throws SeguridadException,
            SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData.getAutorizacionesCancelacionXAutorizador(ticket,
                idPersonaAutorizador);

        List copiaSite = Binder.list2ListCancelacionVO(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< getAutorizacionesCancelacionXAutorizador() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    public List getAutorizacionesCancelacionXMotivo(String ticket,
            String claveMotivo) throws SeguridadException, SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData
                .getAutorizacionesCancelacionXMotivo(ticket, claveMotivo);

        List copiaSite = Binder.list2ListCancelacionVO(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< getAutorizacionesCancelacionXMotivo() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    /**
     * The range is handed to the service as given; nothing here checks that from precedes to or
     * that either is non-null.
     */
    public List getAutorizacionesCancelacionXRangoFechas(String ticket,
            Date from, Date to) throws SeguridadException, SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData.getAutorizacionesCancelacionXRangoFechas(ticket,
                from, to);

        List copiaSite = Binder.list2ListCancelacionVO(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< getAutorizacionesCancelacionXRangoFechas() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    public List getAutorizacionesCancelacionXDetalleLiquidacion(String ticket,
            Long idDetalleLiquidacion) throws SeguridadException, SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData.getAutorizacionesCancelacionXDetalleLiquidacion(
                ticket, idDetalleLiquidacion);

        List copiaSite = Binder.list2ListCancelacionVO(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< getAutorizacionesCancelacionXDetalleLiquidacion() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    public List getAutorizacionesCancelacionXLiquidacion(String ticket,
            Long idLiquidacion) throws SeguridadException, SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData
                .getAutorizacionesCancelacionXLiquidacion(ticket, idLiquidacion);

        List copiaSite = Binder.list2ListCancelacionVO(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< getAutorizacionesCancelacionXLiquidacion() <<<<, copiaSite.size(): " + copiaSite.size());
        return copiaSite;
    }

    /**
     * Authorizes cancellation of one liquidation detail through the service, then writes an entry
     * through grabaLogFacultadSimple under CONS_LIQ_TRAN_NAC with code UPD_2, keyed by the detail
     * id. The returned id is whatever the service yields.
     */
    public Long autorizarCancelacionDetalle(String ticket,
            Long idDetalleLiquidacion, String claveMotivo, String observaciones)
            throws SeguridadException, SiteException {
        LOG.debug(
                ">>>>>>>>>>>>>>>> CancelacionesSiteDelegate.autorizarCancelacionDetalle(" + ticket + ", " + idDetalleLiquidacion + "," + claveMotivo + "," + observaciones + ") >>>>>>>");
        SiteService serviceData = getSiteService();

        Long id = null;

        try {
            id = serviceData.autorizarCancelacionDetalle(ticket,
                    idDetalleLiquidacion, claveMotivo, observaciones);

            // Tickets shorter than 33 characters after trimming are logged as received; longer
            // ones are decrypted with the caller's address first.
            String ticketParaLog = desencriptarTicket2Showsys(ticket);

            // This call sits in the same try as the service call, so a failure here, including a
            // null idDetalleLiquidacion reaching toString, is reported as SiteException even
            // though the service call has already returned.
            getFacultyService().grabaLogFacultadSimple(ticketParaLog, getHttpRequest().getRemoteAddr(), "CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetalleLiquidacion.toString(), "UPD_2", false);
        } catch (Exception e) {
            // Every exception, SeguridadException included, is printed, logged and rethrown as
            // SiteException with its message appended, so callers never see the original type from
            // this block.
            e.printStackTrace();
            LOG.error(e.getMessage());
            throw new SiteException(
                    " guarde pantalla y contacte a sistemas, " + e.getMessage());
        }

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< autorizarCancelacionDetalle() ");
        return id;
    }

    /**
     * Mirrors autorizarCancelacionDetalle but calls denegarCancelacionDetalle on the service and
     * logs with code UPD_4; every failure is wrapped into SiteException in the same way.
     */
    public Long denegarCancelacionDetalle(String ticket,
            Long idDetalleLiquidacion, String claveMotivo, String observaciones)
            throws SeguridadException, SiteException {
        LOG.debug(
                ">>>>>>>>>>>>>>>> CancelacionesSiteDelegate.denegarCancelacionDetalle(" + ticket + ", " + idDetalleLiquidacion + "," + claveMotivo + "," + observaciones + ") >>>>>>>");
        SiteService serviceData = getSiteService();

        Long id = null;

        try {
            id = serviceData.denegarCancelacionDetalle(ticket,
                    idDetalleLiquidacion, claveMotivo, observaciones);

            String ticketParaLog = desencriptarTicket2Showsys(ticket);

            getFacultyService().grabaLogFacultadSimple(ticketParaLog, getHttpRequest().getRemoteAddr(), "CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetalleLiquidacion.toString(), "UPD_4", false);
        } catch (Exception e) {
            e.printStackTrace();
            LOG.error(e.getMessage());
            throw new SiteException(
                    " guarde pantalla y contacte a sistemas, " + e.getMessage());
        }

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< denegarCancelacionDetalle(" + id + ") ");
        return id;
    }

    /**
     * Authorizes a cancellation only if a second user, identified by usuario and password, holds
     * the faculty matching cveTipoLiq. That user is logged in under SITE to obtain a temporary
     * ticket whose faculty set is checked. The service call still runs with the caller's ticket;
     * the temporary ticket is used only for the log entry with code UPD_3.
     */
    public Long autorizarCancelacionLoginDetalle(String ticket,
            Long idDetalleLiquidacion, String claveMotivo, String observaciones, String cveTipoLiq,
            String usuario, String password)
            throws SeguridadException, SiteException {
        LOG.debug(
                ">>>>>>>>>>>>>>>> CancelacionesSiteDelegate.autorizarCancelacionDetalle(" + ticket + ", " + idDetalleLiquidacion + ","
                + claveMotivo + "," + observaciones + "," + cveTipoLiq + ", " + usuario + " ... ) >>>>>>>");
        SiteService serviceData = getSiteService();
        // A new SeguridadSiteDelegate is built per call. Login and faculty lookup run outside the
        // try block, so their exceptions reach the caller unwrapped.
        SeguridadSiteDelegate ssd = new SeguridadSiteDelegate();
        boolean tieneFacultad = false;
        String ticketTemporal = ssd.login(usuario, "SITE", password);
        // res holds faculty names, tested with contains below.
        Set res = ssd.getFacultadesSimples(ticketTemporal);

        // equals is called on cveTipoLiq, so a null value throws NullPointerException before any
        // check. Each group of codes needs one faculty: CTAIXE, SPEI and LINBAN need
        // CANC_TRAN_NAC; TRAEXT needs CANC_TRAN_INT; CHEIXE, CHESBC and CHEQUE need CANC_DOC_NAC;
        // DOCEXT, REMEXT and CHVIAJ need CANC_DOC_EXT; EFECTI needs CANC_EFE. Any other code
        // leaves tieneFacultad false. For example, SPEI with a faculty set holding only
        // CANC_DOC_NAC is refused.
        if (cveTipoLiq.equals("CTAIXE")
                || cveTipoLiq.equals("SPEI")
                || cveTipoLiq.equals("LINBAN")) {

            if (res.contains("CANC_TRAN_NAC")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("TRAEXT")) {

            if (res.contains("CANC_TRAN_INT")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("CHEIXE")
                || cveTipoLiq.equals("CHESBC")
                || cveTipoLiq.equals("CHEQUE")) {

            if (res.contains("CANC_DOC_NAC")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("DOCEXT")
                || cveTipoLiq.equals("REMEXT")
                || cveTipoLiq.equals("CHVIAJ")) {

            if (res.contains("CANC_DOC_EXT")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("EFECTI")) {
            if (res.contains("CANC_EFE")) {
                tieneFacultad = true;
            }
        }
        // When the check fails, nothing is sent to the service and no log entry is written.
        if (tieneFacultad) {
            Long id;
            try {
                id = serviceData.autorizarCancelacionDetalle(ticket, idDetalleLiquidacion, claveMotivo, observaciones);

                getFacultyService().grabaLogFacultadSimple(ticketTemporal, getHttpRequest().getRemoteAddr(), "CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetalleLiquidacion.toString(), "UPD_3", false);
            } catch (Exception e) {
                e.printStackTrace();
                LOG.error(e.getMessage());
                throw new SiteException(
                        " guarde pantalla y contacte a sistemas, " + e.getMessage());
            }

            LOG.debug(
                    "<<<<<<<<<<<<<<<<<<<<<<<<< autorizarCancelacionDetalle(" + tieneFacultad + ") ");
            return id;
        } else {
            // Thrown outside the try, so callers get SeguridadException here rather than the
            // SiteException used for service failures.
            throw new SeguridadException("No tiene facultad para autorizar la cancelacion");
        }
    }

    /**
     * Same code-to-faculty table as autorizarCancelacionLoginDetalle, but it calls
     * denegarCancelacionDetalle and logs with code UPD_5. A change to the table must be made in
     * both methods.
     */
    public Long denegarCancelacionLoginDetalle(String ticket,
            Long idDetalleLiquidacion, String claveMotivo, String observaciones, String cveTipoLiq,
            String usuario, String password)
            throws SeguridadException, SiteException {
        LOG.debug(
                ">>>>>>>>>>>>>>>> CancelacionesSiteDelegate.denegarCancelacionDetalle(" + ticket + ", " + idDetalleLiquidacion + ","
                + claveMotivo + "," + observaciones + "," + cveTipoLiq + ", " + usuario + " ... ) >>>>>>>");
        SiteService serviceData = getSiteService();
        SeguridadSiteDelegate ssd = new SeguridadSiteDelegate();
        boolean tieneFacultad = false;
        String ticketTemporal = ssd.login(usuario, "SITE", password);
        Set res = ssd.getFacultadesSimples(ticketTemporal);

        if (cveTipoLiq.equals("CTAIXE")
                || cveTipoLiq.equals("SPEI")
                || cveTipoLiq.equals("LINBAN")) {

            if (res.contains("CANC_TRAN_NAC")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("TRAEXT")) {

            if (res.contains("CANC_TRAN_INT")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("CHEIXE")
                || cveTipoLiq.equals("CHESBC")
                || cveTipoLiq.equals("CHEQUE")) {

            if (res.contains("CANC_DOC_NAC")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("DOCEXT")
                || cveTipoLiq.equals("REMEXT")
                || cveTipoLiq.equals("CHVIAJ")) {

            if (res.contains("CANC_DOC_EXT")) {
                tieneFacultad = true;
            }
        } else if (cveTipoLiq.equals("EFECTI")) {
            if (res.contains("CANC_EFE")) {
                tieneFacultad = true;
            }
        }
        if (tieneFacultad) {
            Long id;
            try {
                // As in the authorize variant, the caller's ticket goes to the service and the
                // temporary ticket only to the log call.
                id = serviceData.denegarCancelacionDetalle(ticket, idDetalleLiquidacion, claveMotivo, observaciones);

                getFacultyService().grabaLogFacultadSimple(ticketTemporal, getHttpRequest().getRemoteAddr(), "CONS_LIQ_TRAN_NAC", TipoRespuesta.AUTORIZADA, idDetalleLiquidacion.toString(), "UPD_5", false);
            } catch (Exception e) {
                e.printStackTrace();
                LOG.error(e.getMessage());
                throw new SiteException(" guarde pantalla y contacte a sistemas, " + e.getMessage());
            }
            LOG.debug("<<<<<<<<<<<<<<<<<<<<<<<<< denegarCancelacionDetalle(" + tieneFacultad + ") ");
            return id;
        } else {
            throw new SeguridadException("No tiene facultad para denegar la cancelacion.");
        }
    }

    /**
     * Loads cancellation reasons and converts them with Binder.listaTesMotivoCanc2listaVO, a
     * different converter from the one the authorization queries use.
     */
    public List getMotivosCancelacion(String ticket) throws SeguridadException,
            SiteException {
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        SiteService serviceData = getSiteService();

        List result = serviceData.getMotivosCancelacion(ticket);

        List copiaSite = Binder.listaTesMotivoCanc2listaVO(result);
        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< autorizarCancelacionDetalle() ");
        return copiaSite;
    }

    /**
     * Returns the records for one liquidation detail, copied through
     * Binder.copiaListaTesAutorizacionCancelacion; service exceptions propagate unchanged.
     */
    public List getTesAutorizacionCancelacion(String ticket,
            Long idDetalleLiquidacion) throws SeguridadException, SiteException {
        LOG.debug(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        LOG.debug(
                ">>>>>>>>>>>>>>>> SolicitudesSiteDelegate.getTesAutorizacionCancelacion(" + ticket + "," + idDetalleLiquidacion + ") >>>>>>>");
        SiteService serviceData = getSiteService();

        List result = serviceData.getTesAutorizacionCancelacion(ticket,
                idDetalleLiquidacion);

        List copiaSite = Binder.copiaListaTesAutorizacionCancelacion(result);

        LOG.debug(
                "<<<<<<<<<<<<<<<<<<<<<<<<< SolicitudesSiteDelegate.getTesDetalleLiquidado() <<<<");
        return copiaSite;
    }

    /**
     * Looks up the siteService bean from the context held by ServletContextHolder on each call.
     * The null branch only logs, and the bean is returned either way; a missing bean definition
     * makes Spring's getBean throw rather than return null.
     */
    private SiteService getSiteService() {
        ApplicationContext ac = ServletContextHolder.getApplicationContext();
        SiteService service = (SiteService) ac.getBean("siteService");
        if (service != null) {
            LOG.debug(
                    "SiteService obtenido.");
        } else {
            LOG.debug(
                    "SiteService es null");
        }
        return service;
    }

    /**
     * Same lookup pattern for the facultyService bean; unlike getSiteService it is public.
     */
    public FacultadSimpleService getFacultyService() {
        ApplicationContext ac = ServletContextHolder.getApplicationContext();
        FacultadSimpleService facultyService = (FacultadSimpleService) ac.getBean("facultyService");
        if (facultyService != null) {
            LOG.debug("FacultyService obtenido.");
        } else {
            LOG.debug("FacultyService es null");
        }
        return facultyService;
    }

    /**
     * Produces the ticket form passed to the log entries. A non-null ticket whose trimmed length
     * is under 33 is returned untrimmed, exactly as received. Any other ticket, null included,
     * goes to TicketHelper.desencriptarTicket with the request's remote address. For example, a
     * 20-character ticket comes back unchanged, while a 40-character one is decrypted.
     */
    private String desencriptarTicket2Showsys(String ticket) {
        String ticketDesencriptado = null;
        String ipRemota = null;
        int longitudTicket2ShowSys = 33;

        if (ticket != null && ticket.trim().length() < longitudTicket2ShowSys) {
            /**
             * La construcción de la funcion valida lo siguiente: ticket.length
             * < 33 Si el ticket es menor a 33 caracteres se envia directamente
             * como ticketDesencriptado
             */
            ticketDesencriptado = ticket;
        } else {
            try {
                if (getHttpRequest() != null) {
                }
                // If getHttpRequest returns null this line throws, and the catch below turns that
                // into a null result.
                ipRemota = getHttpRequest().getRemoteAddr();
                ticketDesencriptado = TicketHelper.desencriptarTicket(ticket, ipRemota);

            } catch (Exception e) {
                // Failures go to standard output instead of LOG and are swallowed, so the method
                // returns null and the caller passes null on to grabaLogFacultadSimple instead of
                // failing here.
                System.out.println(
                        "*****************************************************************************************************");
                System.out.println(
                        "Error producido en 'desencriptarTicket2Showsys' --> CancelacionesSiteDelegate");
                e.printStackTrace();
                System.out.println("*****************************************************************************************************");
            }
        }
        return ticketDesencriptado;
    }

    /**
     * Holds the Class object used to build LOG; package-private and filled once during class
     * initialization.
     */
    static Class cancelacionesSiteDelegateClass;

    /**
     * Resolves a class by name for the static LOG initializer.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it is turned into the unchecked
            // NoClassDefFoundError, which lets the lookup run inside that initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
