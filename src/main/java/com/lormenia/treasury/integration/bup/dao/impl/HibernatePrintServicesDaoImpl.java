/*
 * Reads treasury settlement data through Spring's HibernateTemplate and copies it into flat
 * objects such as InvoiceData, ClientData, ClientAddress, BankData and Currency. getInvoice builds
 * an InvoiceData from one settlement detail. The ids it carries (matrix, client, address) are the
 * input that getForm, getCompleteCurrency, getSendersAccountCurrency and getAddress read back.
 * Folio numbers come from database sequences read as plain SQL through consultaSecuencia. Per-day
 * counters, one field per bank, live in TesSeqArchivos rows keyed by date and are read, inserted
 * and updated by three matching methods. Most lookups that find nothing return null; getBankData
 * throws instead.
 */
package com.lormenia.treasury.integration.bup.dao.impl;

import com.lormenia.treasury.dom.site.BankData;
import com.lormenia.treasury.dom.site.ClientAddress;
import com.lormenia.treasury.dom.site.ClientData;
import com.lormenia.treasury.dom.site.Currency;
import com.lormenia.treasury.dom.site.DatosComplementariosCliente;
import com.lormenia.treasury.dom.site.FileSequences;
import com.lormenia.treasury.dom.site.FormaLiquidacion;
import com.lormenia.treasury.dom.site.InvoiceData;
import com.lormenia.treasury.dom.site.Pais;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.BupPais;
import com.lormenia.treasury.integration.model.BupPersona;
import com.lormenia.treasury.integration.model.BupPersonaFisica;
import com.lormenia.treasury.integration.model.BupPersonaMoral;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.integration.model.TesSeqArchivos;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.orm.hibernate.HibernateCallback;
import org.springframework.orm.hibernate.HibernateTemplate;

/**
 * Every method borrows the HibernateTemplate supplied by BaseDaoImpl, and the class declares no
 * fields, so no state is kept between calls.
 */
public class HibernatePrintServicesDaoImpl extends BaseDaoImpl implements PrintServicesDao {

    /**
     * Copies one settlement detail and its settlement header into an InvoiceData, or returns null
     * when no detail has the given id. Optional links are copied only when present: national or
     * international beneficiary bank, intermediary bank, client and promoter. The beneficiary, the
     * matrix with its currency, and the channel with its tax type are read without null checks, so
     * the detail must have them.
     */
    public InvoiceData getInvoice(Long idDetalleLiquidacion) {
        InvoiceData invoice = null;
        HibernateTemplate hibernateTemplate = getHibernateTemplate();

        TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) hibernateTemplate.get(TesDetalleLiquidacion.class, idDetalleLiquidacion);

        if (tesDetalleLiquidacion != null) {

            // Forces the lazily loaded settlement header to be fetched, since most of the fields
            // copied below are read through it.
            hibernateTemplate.initialize(tesDetalleLiquidacion.getTesLiquidacion());

            invoice = new InvoiceData();

            invoice.setComision(tesDetalleLiquidacion.getComisionConcertada());

            // A detail in status LIQD is dated by its settlement date. Any other status gets the
            // current time, that is, the moment this method runs.
            if (tesDetalleLiquidacion.getStatus().equals("LIQD")) {
                invoice.setFechaOperacion(tesDetalleLiquidacion.getFechaLiquidado());
            } else {
                invoice.setFechaOperacion(new Date());
            }

            invoice.setFechaValor(tesDetalleLiquidacion.getTesLiquidacion().getFechaValor());

            invoice.setFolio(tesDetalleLiquidacion.getFolioFacturaComprobante());

            if (tesDetalleLiquidacion.getBancoNacionalBeneficiario() != null) {
                invoice.setIdBancoCliente((tesDetalleLiquidacion.getBancoNacionalBeneficiario().getIdBanco()));
            }

            invoice.setTipoClaveBancoCliente(tesDetalleLiquidacion.getTipoClaveBancoCliente());

            invoice.setCuentaBancoInterm(tesDetalleLiquidacion.getCuentaBancoInterm());

            if (tesDetalleLiquidacion.getBancoInternacionalBeneficiario() != null) {

                invoice.setIdBancoInternacionalBeneficiario((tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getIdBancoInternacional()));

            }

            invoice.setNombreBancoInternacional(tesDetalleLiquidacion.getNombreBancoInternacional());


            if (tesDetalleLiquidacion.getBancoIntermediario() != null) {
                invoice.setIdBancoIntermediario(tesDetalleLiquidacion.getBancoIntermediario().getIdBancoInternacional());
                invoice.setTipoClaveBancoIntermediario(tesDetalleLiquidacion.getTipoClaveBancoIntermediario());
            }

            if (tesDetalleLiquidacion.getBeneficiario().getIdPersona() != null) {
                invoice.setIdBeneficiario((tesDetalleLiquidacion.getBeneficiario().getIdPersona()));
            }

            if (tesDetalleLiquidacion.getTesLiquidacion().getCliente() != null) {
                invoice.setIdCliente((tesDetalleLiquidacion.getTesLiquidacion().getCliente().getIdPersona()));
            }

            invoice.setIdMatriz(tesDetalleLiquidacion.getTesMatriz().getIdMatriz());

            invoice.setIdDivisa(tesDetalleLiquidacion.getTesMatriz().getScDivisa().getIdDivisa());

            // The country ISO code is copied only when all of these hold: the beneficiary bank is
            // international, it has a country, and the currency is not USD, CAD or JPY. For
            // example, a EUR payment gets the code of the bank's country, while a USD payment
            // leaves claveISO unset.
            if (invoice.getIdDivisa() != null) {
                if (tesDetalleLiquidacion.getBancoInternacionalBeneficiario() != null) {
                    if (tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getPais() != null) {
                        if (!invoice.getIdDivisa().equals("USD") && !invoice.getIdDivisa().equals("CAD") && !invoice.getIdDivisa().equals("JPY")) {
                            invoice.setClaveISO(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getPais().getClaveISO());
                        }
                    }
                }
            }

            if (tesDetalleLiquidacion.getTesLiquidacion().getPromotor() != null) {
                invoice.setIdPromotor(tesDetalleLiquidacion.getTesLiquidacion().getPromotor().getIdPersona());
            }

            invoice.setInstruccionesBancoBenef(tesDetalleLiquidacion.getInstruccionesBancoBeneficiario());

            invoice.setInstruccionesBancoInterm(tesDetalleLiquidacion.getInstruccionesBancoIntermediario());

            invoice.setInstruccionesBeneficiario(tesDetalleLiquidacion.getInstruccionesBeneficiario());

            // The amount is converted with doubleValue() into a Double; a null amount leaves
            // montoDivisa unset.
            if (tesDetalleLiquidacion.getMontoDivisa() != null) {
                invoice.setMontoDivisa(new Double(tesDetalleLiquidacion.getMontoDivisa().doubleValue()));
            }

            invoice.setNoDocCliente(tesDetalleLiquidacion.getNumeroDocumentoCliente());

            invoice.setNumCuenta(tesDetalleLiquidacion.getNumeroCuentaCliente());

            invoice.setObservaciones(tesDetalleLiquidacion.getTesLiquidacion().getObservaciones());

            // The tax percentage (porcIva) comes from the tax type of the settlement's channel, so
            // both links must exist.
            invoice.setPorcentajeIva(tesDetalleLiquidacion.getTesLiquidacion().getCanal().getBupTipoIva().getPorcIva());

            invoice.setReferencia(tesDetalleLiquidacion.getTesLiquidacion().getNumeroOrden());

            invoice.setTipoCambio(tesDetalleLiquidacion.getTipoCambio());

            // Operation type is stored as 1 when getCompra() is true and 0 otherwise.
            if (tesDetalleLiquidacion.getTesLiquidacion().getCompra()) {
                invoice.setTipoOperacion(new Long(1));
            } else {
                invoice.setTipoOperacion(new Long(0));
            }

            invoice.setTipoDocumento(tesDetalleLiquidacion.getTesLiquidacion().getComprobanteRequerido());

            invoice.setContraparteLiquidada(tesDetalleLiquidacion.getContraparteLiquidada());

            invoice.setLiquidacionAnticipada(tesDetalleLiquidacion.getTesLiquidacion().getLiquidacionAnticipada());

            invoice.setCuentaIxeCliente(tesDetalleLiquidacion.getTesLiquidacion().getCuentaIxeCliente());

            invoice.setIdDireccionCliente(tesDetalleLiquidacion.getTesLiquidacion().getIdDireccionCliente());

        }

        return invoice;
    }

    /**
     * Loads a settlement detail by id and initializes its association graph, so callers can walk
     * it after the Hibernate session that loaded it is closed. The graph covers the header,
     * client, promoter, channel and tax type, the banks and their countries, and the matrix with
     * its account, currency and settlement form. It also covers cancellation authorizations and
     * the origin systems. The id must exist: with no match the list is empty and get(0) throws
     * IndexOutOfBoundsException.
     */
    public TesDetalleLiquidacion getDetalleXId(Long idDetalleLiquidacion) {

        StringBuffer qry = new StringBuffer();
        qry.append(" FROM TesDetalleLiquidacion As A ");
        qry.append(" WHERE A.idDetalleLiquidacion = :idDetalleLiquidacion ");


        // Each row found is initialized, but only the first one is returned.
        List detalles = getHibernateTemplate().findByNamedParam(qry.toString(), "idDetalleLiquidacion", idDetalleLiquidacion);

        for (int i = 0; i < detalles.size(); i++) {
            TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) detalles.get(i);

            org.springframework.orm.hibernate.HibernateTemplate ht = getHibernateTemplate();
            ht.initialize(detalle.getTesLiquidacion());
            ht.initialize(detalle.getTesLiquidacion().getCliente());
            ht.initialize(detalle.getTesLiquidacion().getPromotor());
            ht.initialize(detalle.getTesLiquidacion().getCanal());
            ht.initialize(detalle.getTesLiquidacion().getCanal().getBupTipoIva());
            // Optional associations such as the address and the two international banks are
            // initialized only when present; the others are assumed non-null.
            if (detalle.getTesLiquidacion().getDireccion() != null) {
                ht.initialize(detalle.getTesLiquidacion().getDireccion());
            }

            ht.initialize(detalle.getBeneficiario());
            ht.initialize(detalle.getBancoNacionalBeneficiario());

            if (detalle.getBancoIntermediario() != null) {
                ht.initialize(detalle.getBancoIntermediario());
                ht.initialize(detalle.getBancoIntermediario().getPais());
            }
            if (detalle.getBancoInternacionalBeneficiario() != null) {
                ht.initialize(detalle.getBancoInternacionalBeneficiario());
                ht.initialize(detalle.getBancoInternacionalBeneficiario().getPais());
            }
            // The matrix chain is walked link by link, because each proxy is reached through the
            // one before it: account type, other-bank account, its bank, form type, then
            // settlement form.
            ht.initialize(detalle.getTesMatriz().getTesOperacion());

            ht.initialize(detalle.getTesLiquidacion());

            ht.initialize(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion());
            ht.initialize(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco());
            ht.initialize(detalle.getTesMatriz().getScDivisa());
            ht.initialize(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getBupBanco());
            ht.initialize(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion());
            ht.initialize(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion().getTesFormaLiquidacion());
            if (detalle.getAutorizacionCancelacion() != null) {
                // Each cancellation authorization is loaded together with its reason and its
                // authorizing person, so the collection's elements are usable too, not just the
                // collection.
                Iterator ite = detalle.getAutorizacionCancelacion().iterator();
                while (ite.hasNext()) {
                    TesAutorizacionCancelacion tac = (TesAutorizacionCancelacion) ite.next();
                    ht.initialize(tac);
                    ht.initialize(tac.getMotivo());
                    ht.initialize(tac.getPersonaAutorizacion());
                }
            }

            ht.initialize(detalle.getTesLiquidacion().getCanal());
            ht.initialize(detalle.getTesLiquidacion().getSistemaOrigen());
            ht.initialize(detalle.getTesLiquidacion().getSistemaRegistra());
            ht.initialize(detalle.getPersonaModifica());
        }

        return (TesDetalleLiquidacion) detalles.get(0);
    }


    /**
     * Builds the settlement form from the matrix named by the invoice, so ref_obj must carry an
     * idMatriz, as set by getInvoice. The account number and bank id come from the composite key
     * of the other-bank account, and the description from the settlement form type. Returns null
     * when the matrix id is unknown.
     */
    public FormaLiquidacion getForm(InvoiceData ref_obj) {
        FormaLiquidacion forma_obj = null;
        HibernateTemplate hibernateTemplate = getHibernateTemplate();
        TesMatriz tes_matriz = (TesMatriz) hibernateTemplate.get(TesMatriz.class, ref_obj.getIdMatriz());
        if (tes_matriz != null) {
            forma_obj = new FormaLiquidacion();
            forma_obj.setNoCuenta((tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getComp_id().getNoCuenta()));
            forma_obj.setIdBanco((tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getComp_id().getIdBanco()));
            forma_obj.setDescripcion((tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion().getDescripcion()));
        }
        return forma_obj;
    }

    /**
     * Returns the matrix's own currency with its English description (getDescripcionEn). Returns
     * null when the matrix id is unknown.
     */
    public Currency getCompleteCurrency(InvoiceData ref_obj) {
        Currency currency_obj = null;
        HibernateTemplate hibernateTemplate = getHibernateTemplate();
        TesMatriz tes_matriz = (TesMatriz) hibernateTemplate.get(TesMatriz.class, ref_obj.getIdMatriz());
        if (tes_matriz != null) {
            hibernateTemplate.initialize(tes_matriz.getScDivisa());
            currency_obj = new Currency();
            currency_obj.setDescripcion(tes_matriz.getScDivisa().getDescripcionEn());
            currency_obj.setIdDivisa(tes_matriz.getScDivisa().getIdDivisa());
        }
        return currency_obj;
    }

    /**
     * Returns the currency of the other-bank account linked to the invoice's matrix, which can
     * differ from the matrix currency given by getCompleteCurrency; this one uses getDescripcion.
     * Returns null when the matrix id is unknown.
     */
    public Currency getSendersAccountCurrency(InvoiceData ref_obj) {
        Currency currency_obj = null;
        HibernateTemplate hibernateTemplate = getHibernateTemplate();
        TesMatriz tes_matriz = (TesMatriz) hibernateTemplate.get(TesMatriz.class, ref_obj.getIdMatriz());

        if (tes_matriz != null) {

            // Each link is initialized in order, since each is only reachable through the previous
            // one.
            hibernateTemplate.initialize(tes_matriz.getTesCuentaBancoTipoLiquidacion());
            hibernateTemplate.initialize(tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco());
            hibernateTemplate.initialize(tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getScDivisa());

            currency_obj = new Currency();
            currency_obj.setDescripcion(tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getScDivisa().getDescripcion());
            currency_obj.setIdDivisa(tes_matriz.getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getScDivisa().getIdDivisa());
        }
        return currency_obj;
    }

    /**
     * Maps a BUP person to ClientData, or returns null when no person has the id. Neither name
     * field is left null: whichever name the person type does not choose ends as an empty string.
     */
    public ClientData getClient(Long client_id) {
        ClientData client_obj = null;

        HibernateTemplate hibernateTemplate = getHibernateTemplate();
        BupPersona bup_persona = (BupPersona) hibernateTemplate.get(BupPersona.class, client_id);

        if (bup_persona != null) {
            client_obj = new ClientData();
            client_obj.setIdCliente(bup_persona.getIdPersona());
            // The country id is stored as text. It is copied only when the trimmed text is
            // numeric, and it passes through BigDecimal, so both " 52 " and "52.0" become 52. Text
            // such as "MX" leaves idPais unset.
            if (bup_persona.getIdPais() != null && NumberUtils.isNumber(bup_persona.getIdPais().trim())) {
            	client_obj.setIdPais(new Long(new BigDecimal(bup_persona.getIdPais().trim()).longValue()));
            }
            client_obj.setRfc(bup_persona.getRfc());
            client_obj.setTipoPersona(bup_persona.getTipoPersona());

            // Type PM keeps the commercial name, falling back to the short name. Types PF and AE
            // keep the short name, falling back to the commercial name. The comparison ignores
            // case, so "pm" matches too. Any other type sets neither name before the defaults
            // below.
            if (client_obj.getTipoPersona().compareToIgnoreCase("PM") == 0) {
                client_obj.setNombreComercial(bup_persona.getNombreComercial() != null ? bup_persona.getNombreComercial() : bup_persona.getNombreCorto());

            } else if (client_obj.getTipoPersona().compareToIgnoreCase("PF") == 0 ||
                       client_obj.getTipoPersona().compareToIgnoreCase("AE") == 0) {
                client_obj.setNombreCorto(bup_persona.getNombreCorto() != null ? bup_persona.getNombreCorto() : bup_persona.getNombreComercial());
            }

            // Both names default to empty strings, so callers get text rather than null.
            if (client_obj.getNombreComercial() == null)
                client_obj.setNombreComercial("");

            if (client_obj.getNombreCorto() == null)
                client_obj.setNombreCorto("");

        }
        return client_obj;
    }

    /**
     * Picks one address for the invoice client. If the invoice carries an address id, the
     * address with that id is taken. Otherwise, or when it does not exist, the client's addresses
     * are queried.
     */
    public ClientAddress getAddress(InvoiceData ref_obj) {

        ClientAddress address_obj = null;
        List bup_direccion_list = null;
        int indice = 0;
        StringBuffer query = new StringBuffer();
        query.append("FROM BupDireccion as BD ");
        query.append(" WHERE BD.idPersona =:value order by BD.esFiscal desc");
        //Si se encontro una direccion con el numero que se le envia, se regresa esa, de otro modo
        //se realiza la consulta
        if (ref_obj.getIdDireccionCliente() != null) {
            bup_direccion_list = getHibernateTemplate().findByNamedParam("FROM BupDireccion as BD WHERE BD.idDireccion =:value", "value", ref_obj.getIdDireccionCliente());
        }
        // An unknown address id yields an empty list, which falls through to the client query.
        // When that is empty too, the method returns null.
        if (bup_direccion_list == null || bup_direccion_list.isEmpty())
            bup_direccion_list = getHibernateTemplate().findByNamedParam(query.toString(), "value", ref_obj.getIdCliente());

        if (bup_direccion_list.size() > 0) {
            BupDireccion bup_direccion = null;
            // The loop stops at the first address whose esFiscal is true. When none is,
            // bup_direccion is left on the last address of the list, and that is the one mapped.
            for (int i = 0; i < bup_direccion_list.size(); i++) {
                bup_direccion = (BupDireccion) bup_direccion_list.get(i);
                if (bup_direccion.getEsFiscal() != null)
                    if (bup_direccion.getEsFiscal().booleanValue())
                        break;
                if (bup_direccion.getCalleYNumero() != null)
                    indice = i;
            }
            if (bup_direccion == null)
                bup_direccion = (BupDireccion) bup_direccion_list.get(indice);

            if (bup_direccion != null) {
                address_obj = new ClientAddress();
                address_obj.setIdDireccion(bup_direccion.getIdDireccion());
                address_obj.setIdPais(bup_direccion.getIdPais());
                // Street, exterior and interior numbers are joined with single spaces, and null
                // parts are skipped. Street "Reforma", exterior "222" and interior "3" give
                // "Reforma 222 3"; with no interior number the result is "Reforma 222". The other
                // null fields become empty strings.
                address_obj.setCalleNum(new StringBuffer().append(bup_direccion.getCalleYNumero() != null ? bup_direccion.getCalleYNumero() + " " : "").append(bup_direccion.getNumeroExt() != null ? bup_direccion.getNumeroExt() : "").append(bup_direccion.getNumeroInt() != null ? " " + bup_direccion.getNumeroInt() : "").toString());
                address_obj.setColonia(bup_direccion.getColonia() != null ? bup_direccion.getColonia() : "");
                address_obj.setCiudad(bup_direccion.getCiudad() != null ? bup_direccion.getCiudad() : "");
                address_obj.setDelegacionMunicipio(bup_direccion.getDelegacionMunicipio() != null ? bup_direccion.getDelegacionMunicipio() : "");
                address_obj.setEntidadFederativa(bup_direccion.getEntidadFederativa() != null ? bup_direccion.getEntidadFederativa() : "");
                address_obj.setCodigoPostal(bup_direccion.getCodigoPostal() != null ? bup_direccion.getCodigoPostal() : "");
            }
        }
        return address_obj;
    }

    /**
     * Uses the same selection and mapping as getAddress, but always queries all addresses of the
     * given person. Returns null only when the person has no address.
     */
    public ClientAddress getAddressByID(Long id_persona) {

        ClientAddress address_obj = null;
        int indice = 0;
        StringBuffer query = new StringBuffer();
        query.append("FROM BupDireccion as BD ");
        query.append(" WHERE BD.idPersona =:value order by BD.esFiscal desc");

        List bup_direccion_list = getHibernateTemplate().findByNamedParam(query.toString(), "value", id_persona);

        if (bup_direccion_list.size() > 0) {
            BupDireccion bup_direccion = null;
            for (int i = 0; i < bup_direccion_list.size(); i++) {
                bup_direccion = (BupDireccion) bup_direccion_list.get(i);
                if (bup_direccion.getEsFiscal() != null)
                    if (bup_direccion.getEsFiscal().booleanValue())
                        break;
                if (bup_direccion.getCalleYNumero() != null)
                    indice = i;
            }
            if (bup_direccion == null)
                bup_direccion = (BupDireccion) bup_direccion_list.get(indice);

            address_obj = new ClientAddress();
            address_obj.setIdDireccion(bup_direccion.getIdDireccion());
            address_obj.setIdPais(bup_direccion.getIdPais());
            address_obj.setCalleNum(new StringBuffer().append(bup_direccion.getCalleYNumero() != null ? bup_direccion.getCalleYNumero() + " " : "").append(bup_direccion.getNumeroExt() != null ? bup_direccion.getNumeroExt() : "").append(bup_direccion.getNumeroInt() != null ? " " + bup_direccion.getNumeroInt() : "").toString());
            address_obj.setColonia(bup_direccion.getColonia() != null ? bup_direccion.getColonia() : "");
            address_obj.setCiudad(bup_direccion.getCiudad() != null ? bup_direccion.getCiudad() : "");
            address_obj.setDelegacionMunicipio(bup_direccion.getDelegacionMunicipio() != null ? bup_direccion.getDelegacionMunicipio() : "");
            address_obj.setEntidadFederativa(bup_direccion.getEntidadFederativa() != null ? bup_direccion.getEntidadFederativa() : "");
            address_obj.setCodigoPostal(bup_direccion.getCodigoPostal() != null ? bup_direccion.getCodigoPostal() : "");

        }
        return address_obj;
    }


    /**
     * Finds today's sequence row. The cutoff is midnight of the current day in the JVM's default
     * time zone, so any row dated today or later matches. The counters of the first matching row
     * are copied one by one. With no match, a message goes to standard output and null is
     * returned.
     */
    public FileSequences selectFileSequences() {
        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.set(Calendar.HOUR_OF_DAY, 0);
        fechaInicial.set(Calendar.MINUTE, 0);
        fechaInicial.set(Calendar.SECOND, 0);
        fechaInicial.set(Calendar.MILLISECOND, 0);
        FileSequences sequence_obj = null;
        TesSeqArchivos tes_seq_obj = null;
        StringBuffer query = new StringBuffer();
        query.append("FROM TesSeqArchivos as TSA ");
        query.append(" WHERE TSA.sequenceDate >=:fechaHoy");
        // The name and value arrays bind the midnight Date to :fechaHoy.
        List tes_sequences_list = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"fechaHoy"}, new Object[]{fechaInicial.getTime()});
        if (tes_sequences_list != null && tes_sequences_list.size() > 0) {
            // The query has no ORDER BY, so when several rows are dated today or later, the
            // database decides which one comes first.
            tes_seq_obj = (TesSeqArchivos) tes_sequences_list.get(0);
            if (tes_seq_obj != null) {
                sequence_obj = new FileSequences();
                sequence_obj.setSequenceDate(tes_seq_obj.getSequenceDate());
                sequence_obj.setSecuenciaBofa(tes_seq_obj.getBofaSequence());
                sequence_obj.setSecuenciaDeutsche(tes_seq_obj.getDeutscheSequence());
                sequence_obj.setSecuenciaCitibank(tes_seq_obj.getSecuenciaCitibank());
                sequence_obj.setSecuenciaJPMorgan(tes_seq_obj.getSecuenciaJPMorgan());
                sequence_obj.setSecuenciaBanamex(tes_seq_obj.getSecuenciaBanamex());
                sequence_obj.setSecuenciaBancomer(tes_seq_obj.getSecuenciaBancomer());
                sequence_obj.setSecuenciaBanorte(tes_seq_obj.getSecuenciaBanorte());
                sequence_obj.setSecuenciaHSBC(tes_seq_obj.getSecuenciaHSBC());
                sequence_obj.setSecuenciaScotia(tes_seq_obj.getSecuenciaScotia());
                sequence_obj.setSecuenciaSantander(tes_seq_obj.getSecuenciaSantander());

            }
        } else
            System.out.println("tes_sequences_list es NULO");
        return sequence_obj;
    }

    /**
     * Saves a new sequence row holding the date and every bank counter from the argument. A null
     * argument does nothing.
     */
    public void insertFileSequences(FileSequences sequences_ref) {

        TesSeqArchivos tes_seq_obj = null;
        if (sequences_ref != null) {
            tes_seq_obj = new TesSeqArchivos();
            tes_seq_obj.setSequenceDate(sequences_ref.getSequenceDate());
            tes_seq_obj.setBofaSequence(sequences_ref.getSecuenciaBofa());
            tes_seq_obj.setDeutscheSequence(sequences_ref.getSecuenciaDeutsche());
            tes_seq_obj.setSecuenciaCitibank(sequences_ref.getSecuenciaCitibank());
            tes_seq_obj.setSecuenciaJPMorgan(sequences_ref.getSecuenciaJPMorgan());
            tes_seq_obj.setSecuenciaBanamex(sequences_ref.getSecuenciaBanamex());
            tes_seq_obj.setSecuenciaBancomer(sequences_ref.getSecuenciaBancomer());
            tes_seq_obj.setSecuenciaBanorte(sequences_ref.getSecuenciaBanorte());
            tes_seq_obj.setSecuenciaHSBC(sequences_ref.getSecuenciaHSBC());
            tes_seq_obj.setSecuenciaScotia(sequences_ref.getSecuenciaScotia());
            tes_seq_obj.setSecuenciaSantander(sequences_ref.getSecuenciaSantander());
            getHibernateTemplate().save(tes_seq_obj);
        }

    }

    /**
     * Loads the stored row using the sequence date as its identifier and overwrites every bank
     * counter, leaving the date as it is. The date must equal the stored key exactly, as returned
     * by selectFileSequences. Otherwise only a message is printed and nothing is written.
     */
    public void updateFileSequences(FileSequences sequences_ref) {

        TesSeqArchivos tes_seq_obj = null;
        if (sequences_ref != null) {
            tes_seq_obj = (TesSeqArchivos) getHibernateTemplate().get(TesSeqArchivos.class, sequences_ref.getSequenceDate());
            if (tes_seq_obj != null) {
                tes_seq_obj.setDeutscheSequence(sequences_ref.getSecuenciaDeutsche());
                tes_seq_obj.setBofaSequence(sequences_ref.getSecuenciaBofa());
                tes_seq_obj.setSecuenciaCitibank(sequences_ref.getSecuenciaCitibank());
                tes_seq_obj.setSecuenciaJPMorgan(sequences_ref.getSecuenciaJPMorgan());
                tes_seq_obj.setSecuenciaBanamex(sequences_ref.getSecuenciaBanamex());
                tes_seq_obj.setSecuenciaBancomer(sequences_ref.getSecuenciaBancomer());
                tes_seq_obj.setSecuenciaBanorte(sequences_ref.getSecuenciaBanorte());
                tes_seq_obj.setSecuenciaHSBC(sequences_ref.getSecuenciaHSBC());
                tes_seq_obj.setSecuenciaScotia(sequences_ref.getSecuenciaScotia());
                tes_seq_obj.setSecuenciaSantander(sequences_ref.getSecuenciaSantander());
                getHibernateTemplate().update(tes_seq_obj);
            } else
                System.out.println("\n\n ++++++++++++++ NO CARGO tes_seq_obj +++++++++");
        }
    }

    /**
     * Resolves a bank id against BUP banks first, then against international banks with the same
     * id. Throws SiteException when neither table has it, so a returned value is never null.
     */
    public BankData getBankData(Long idBanco) throws SiteException {
        BankData bank_obj = null;
        BupBanco bup_banco = null;
        TesBancoInternacional bancoInternacional = null;
        HibernateTemplate hibernateTemplate = getHibernateTemplate();
        bup_banco = (BupBanco) hibernateTemplate.get(BupBanco.class, idBanco);
        if (bup_banco != null) {
            bank_obj = new BankData();
            bank_obj.setIdBanco(bup_banco.getIdBanco());
            bank_obj.setIdPersonaMoral(new Long(bup_banco.getIdPersonaMoral()));
            bank_obj.setNombreCorto(bup_banco.getNombreCorto());
            bank_obj.setClaveSwift(bup_banco.getClaveSwift());
            bank_obj.setClaveAba(bup_banco.getClaveAba());
            bank_obj.setClaveChips(bup_banco.getClaveChips());
        } else {
            bancoInternacional = (TesBancoInternacional) hibernateTemplate.get(TesBancoInternacional.class, idBanco);
            if (bancoInternacional != null) {
                // The country is initialized before its name is read below.
                hibernateTemplate.initialize(bancoInternacional.getPais());
                bank_obj = new BankData();
                bank_obj.setIdBanco(bancoInternacional.getIdBancoInternacional());
                bank_obj.setIdPersonaMoral(null);
                bank_obj.setNombreCorto(bancoInternacional.getNombre());
                bank_obj.setClaveSwift(bancoInternacional.getClaveSwift());
                // For an international bank, the ABA field carries the country routing number and
                // there is no legal-person id. The country name and the upper-cased city are
                // filled in, so the city must not be null.
                bank_obj.setClaveAba(bancoInternacional.getNumeroRuteoPais());
                bank_obj.setClaveChips(bancoInternacional.getClaveChips());
                bank_obj.setPais(bancoInternacional.getPais().getNombre());
                bank_obj.setCiudad(bancoInternacional.getCiudad().toUpperCase());
            }
        }
        if (bank_obj == null) {
            throw new SiteException("No existe banco con el id: " + idBanco + " en las tablas de la BUP ni TES_BANCO_INTERNACIONAL");
        }
        return bank_obj;
    }

    /**
     * Takes the next check folio. NEXTVAL advances the sequence on every call, so a number drawn
     * and never used is gone. Null is returned only if the query yields no row.
     */
    public Integer selectCheckSequence() {
        Integer check_sequence = null;
        String query_str = "SELECT TES_FOLIO_CHEQUE_SEQ.NEXTVAL FROM DUAL";
        Object[] array = null;
        List sequence_list = consultaSecuencia(query_str);
        if (sequence_list.size() > 0) {
            array = (Object[]) sequence_list.get(0);
            check_sequence = (Integer) array[0];
        }
        return check_sequence;
    }

    /**
     * Runs a sequence SELECT as SQL on the session's connection (HibernateTemplate.find takes HQL
     * only) and returns its first row as an Object[] holding an Integer.
     */
    private List consultaSecuencia(final String sql) {
        return (List) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                List filas = new ArrayList();
                // The statement runs on the session's own JDBC connection, which is left open for
                // Hibernate. Only the statement is closed, and under JDBC closing it also closes
                // its ResultSet.
                Statement st = session.connection().createStatement();
                try {
                    ResultSet rs = st.executeQuery(sql);
                    if (rs.next()) {
                        // Only the first column of the first row is read, as an int. A SQL NULL
                        // reads as 0, and any further rows are ignored.
                        filas.add(new Object[] {new Integer(rs.getInt(1))});
                    }
                } finally {
                    st.close();
                }
                return filas;
            }
        });
    }

    /**
     * Same pattern as selectCheckSequence, for envelope folios; each call consumes one value.
     */
    public Integer selectEnvelopeSequence() {
        Integer envelope_sequence = null;
        String query_str = "SELECT TES_FOLIO_SOBRE_SEQ.NEXTVAL FROM DUAL";
        Object[] array_env = null;
        List sequence_list = consultaSecuencia(query_str);
        if (sequence_list.size() > 0) {
            array_env = (Object[]) sequence_list.get(0);
            envelope_sequence = (Integer) array_env[0];
        }
        return envelope_sequence;
    }

    /**
     * Same pattern as selectCheckSequence, for invoice folios; each call consumes one value.
     */
    public Integer selectInvoiceSequence() {
        Integer invoice_sequence = null;
        String query_str = "SELECT TES_FOLIO_FACTURA_SEQ.NEXTVAL FROM DUAL";
        Object[] array_inv = null;
        List sequence_list = consultaSecuencia(query_str);
        if (sequence_list.size() > 0) {
            array_inv = (Object[]) sequence_list.get(0);
            invoice_sequence = (Integer) array_inv[0];
        }
        return invoice_sequence;
    }

    /**
     * Same pattern as selectCheckSequence, for receipt folios; each call consumes one value.
     */
    public Integer selectDocumentSequence() {
        Integer document_sequence = null;
        String query_str = "SELECT TES_FOLIO_COMPROBANTE_SEQ.NEXTVAL FROM DUAL";
        Object[] array_doc = null;
        List sequence_list = consultaSecuencia(query_str);
        if (sequence_list.size() > 0) {
            array_doc = (Object[]) sequence_list.get(0);
            document_sequence = (Integer) array_doc[0];
        }
        return document_sequence;
    }

    /**
     * Looks up a country by its text id and copies its id and description. Returns null when no
     * row matches and takes the first row when several do.
     */
    public Pais getCountry(String id_pais) {

        Pais pais_obj = null;
        BupPais bup_pais = null;
        StringBuffer query = new StringBuffer();
        query.append("FROM BupPais as BP ");
        query.append(" WHERE BP.idPais =:value ");

        List bup_pais_list = getHibernateTemplate().findByNamedParam(query.toString(), "value", id_pais);

        if (bup_pais_list.size() > 0) {
            bup_pais = (BupPais) bup_pais_list.get(0);
            pais_obj = new Pais();
            pais_obj.setIdPais(bup_pais.getIdPais());
            pais_obj.setDescripcion(bup_pais.getDescripcion());
        }
        return pais_obj;
    }

    /**
     * Returns the deal entity itself rather than a flat copy, or null when the id is unknown.
     */
    public ScDeal getDeal(Long id_deal) {
        return (ScDeal) getHibernateTemplate().get(ScDeal.class, id_deal);
    }

    /**
     * Reads the impresion part of the composite key of the person's site user row. Returns null
     * when the person has no row, and the first value when there are several.
     */
    public Long getIdImpresion(Long idPersona) {
        Long idImpresion = null;
        List resultado = null;
        StringBuffer query = new StringBuffer();
        query.append(" SELECT usuario.comp_id.impresion FROM TesUsuarioSite AS usuario ");
        query.append(" WHERE usuario.comp_id.idPersona = :idPersona");
        resultado = getHibernateTemplate().findByNamedParam(query.toString(), "idPersona", idPersona);
        if (resultado != null && resultado.size() > 0) {
            idImpresion = (Long) resultado.get(0);
        }
        return idImpresion;
    }

    /**
     * Gathers extra client details. Type PM gets the incorporation date. Any other non-blank type
     * gets birth date, birthplace and CURP. Either way, the text of the given address is added.
     * Returns null when the person id or type is missing or blank. Otherwise an object is returned
     * even if no lookup found anything.
     */
    public DatosComplementariosCliente getDatosComplementariosCliente(Long id_persona, Long idDireccion, String tipoPersona) {
        List resultado = null;
        DatosComplementariosCliente datos = null;
        BupDireccion direccion = null;
        BupPersonaMoral pm = null;
        BupPersonaFisica pf = null;
        // Dates print as day/month/year, so 5 March 1998 becomes 05/03/1998.
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        String queryPersonaMoral = "FROM BupPersonaMoral as BPM WHERE BPM.idPersona = :value";
        String queryPersonaFisica = "FROM BupPersonaFisica as BPF WHERE BPF.idPersona = :value";
        String queryDireccion = "FROM BupDireccion as BD WHERE BD.idDireccion = :value";
        String dir = null;
        System.out.println("id_persona:" + id_persona + ",tipoPersona:" + tipoPersona + ",idDireccion:" + idDireccion);
        if (id_persona != null && tipoPersona != null && !tipoPersona.trim().equals("")) {
            datos = new DatosComplementariosCliente();
            // This type check is case-sensitive, unlike getClient: "pm" takes the physical-person
            // branch.
            if (tipoPersona.equals("PM")) {
                resultado = getHibernateTemplate().findByNamedParam(queryPersonaMoral, "value", id_persona);
                if (resultado != null && resultado.size() > 0) {
                    pm = (BupPersonaMoral) resultado.get(0);
                    if (pm != null) {
                        if (pm.getFechaConstitucion() != null) {
                            // An incorporation date of 5 March 1998 yields
                            // "INCORPORATION-05/03/1998".
                            datos.setFechaDeConstitucion("INCORPORATION-" + formato.format(pm.getFechaConstitucion()));
                        }
                    }
                }
            } else {
                resultado = getHibernateTemplate().findByNamedParam(queryPersonaFisica, "value", id_persona);
                if (resultado != null && resultado.size() > 0) {
                    pf = (BupPersonaFisica) resultado.get(0);
                    if (pf != null) {
                        if (pf.getFechaNacimiento() != null) {
                            datos.setFechaNacimiento(formato.format(pf.getFechaNacimiento()));
                        }
                        // Blank birthplaces and CURPs are skipped, and a kept CURP gets the prefix
                        // CURPID-.
                        if (pf.getLugarNacimiento() != null && !pf.getLugarNacimiento().trim().equals("")) {
                            datos.setLugarNacimiento(pf.getLugarNacimiento());
                        }
                        if (pf.getCurp() != null && !pf.getCurp().trim().equals(""))
                            datos.setCurp("CURPID-" + pf.getCurp());
                    }
                }
            }
        }
        // The address is added only when the person branch above created datos.
        if (idDireccion != null && datos != null) {
            resultado = getHibernateTemplate().findByNamedParam(queryDireccion, "value", idDireccion);
            if (resultado != null && resultado.size() > 0) {
                direccion = (BupDireccion) resultado.get(0);
                if (direccion != null) {
                    // Each present part is followed by one space and the result is trimmed. Street
                    // "Reforma", number "222" and postal code "06600", with the rest null, give
                    // "Reforma 222 06600". When every part is null, the address is not set.
                    dir = "";
                    dir += (direccion.getCalleYNumero() != null ? direccion.getCalleYNumero() + " " : "");
                    dir += (direccion.getNumeroExt() != null ? direccion.getNumeroExt() + " " : "");
                    dir += (direccion.getNumeroInt() != null ? direccion.getNumeroInt() + " " : "");
                    dir += (direccion.getColonia() != null ? direccion.getColonia() + " " : "");
                    dir += (direccion.getCiudad() != null ? direccion.getCiudad() + " " : "");
                    dir += (direccion.getDelegacionMunicipio() != null ? direccion.getDelegacionMunicipio() + " " : "");
                    dir += (direccion.getEntidadFederativa() != null ? direccion.getEntidadFederativa() + " " : "");
                    dir += (direccion.getCodigoPostal() != null ? direccion.getCodigoPostal() : "");
                    dir = dir.trim();
                    if (!dir.equals("")) {
                        datos.setDireccion(dir);
                    }
                }
            }

        }
        return datos;
    }
}
