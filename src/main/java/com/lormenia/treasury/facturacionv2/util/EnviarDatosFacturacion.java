/*
 * Turns one settlement detail into an invoice through stored procedures called on a connection the
 * caller supplies. executeStoredProceduresSignature first runs a lookup that writes folio,
 * approval number, approval year and series into the value object, and a folio id into a field. If
 * those numbers parse, it inserts the main detail line, an optional commission line and several
 * text-only lines, then the header. Each insert helper checks its inputs, runs its procedure and
 * reads back a status string in which "OK" means success. The header step stores the sent or
 * rejected state and, when sent, adds a folio tracking row using the folio id kept from the
 * lookup.
 */
package com.lormenia.treasury.facturacionv2.util;

import com.lormenia.treasury.facturacionv2.vo.DatosDetalleFacturaVO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EnviarDatosFacturacion {

    static Logger logger = Logger.getLogger(EnviarDatosFacturacion.class);

    /**
     * Status code written to the settlement row when a detail insert or the header insert does not
     * answer "OK".
     */
    private final long FACTURA_RECHAZADA = 3;
    /**
     * Status code written when the header insert answers "OK"; only this state leads to the folio
     * tracking row.
     */
    private final long FACTURA_ENVIADA = 1;

    /**
     * Folio id from output 8 of the lookup, kept on the instance so insertarInvoiceHeader can
     * write it to the tracking row. It holds the value from the most recent lookup, or 0 before
     * any lookup, so the header step must run after the lookup on the same instance.
     */
    private long id_folio_factura = 0;

    /**
     * Exceptions are caught inside and only logged, so the caller gets neither a result nor an
     * exception. The outcome shows only in the settlement status rows the helpers write and in the
     * folio fields now set on detalleVO.
     */
    public void executeStoredProceduresSignature(Connection dbConexion, DatosDetalleFacturaVO detalleVO) {

        /* --------- Procesamiento SP Datos Factura --------- */
        String outNumError = null;
        String outMsgError = null;
        // The success text set here is never logged or returned; resultado is reused below as
        // scratch space for each truncated text field.
        String resultado = "Se ha generado la factura y se envió exitósamente a signature.";
        CallableStatement cs = null;
        try {

            // The lookup takes the origin system as its only input and returns everything else
            // through outputs 2 to 8, all registered as VARCHAR and read back as strings.
            cs = dbConexion.prepareCall(QuerysFacturacion._8_BUSCA_DATOS_FACTURA);

            cs.setString(1, detalleVO.getSistemaOrigen()); // Id del sistema

            cs.registerOutParameter(2, Types.VARCHAR);  /*CodigoError  */
            cs.registerOutParameter(3, Types.VARCHAR);  /*MensajeError */

            cs.registerOutParameter(4, Types.VARCHAR);  /*Folio Factura*/
            cs.registerOutParameter(5, Types.VARCHAR);  /*Num de Aprob */
            cs.registerOutParameter(6, Types.VARCHAR);  /*Aprob Anio   */
            cs.registerOutParameter(7, Types.VARCHAR);  /*SERIE Factura*/
            cs.registerOutParameter(8, Types.VARCHAR);  /*Id_folio_factura*/

            cs.execute();

            // A code other than "OK" is only logged below; processing goes on to the numeric
            // check.
            outNumError = cs.getString(2);
            outMsgError = cs.getString(3);

            detalleVO.setFolioFactura(cs.getString(4));
            detalleVO.setNumAprobacionFactura(cs.getString(5));
            detalleVO.setAnioAprobacionFactura(cs.getString(6));
            // The series is trimmed before it is stored, so the length check in
            // insertarInvoiceDetail and the value it sends agree.
            detalleVO.setSerieFactura(cs.getString(7).trim());
            // Parsed to a long now so insertarInvoiceHeader can bind it with setLong later.
            id_folio_factura = Utilerias.validarDatoNumerico(cs.getString(8));

            // Closed and set to null early, so the catch block passes null to cerrarObjetosDB when
            // a later step fails.
            cs.close();
            cs = null;

            // Written at warn level, so the deal, detail id and folio still appear when the log
            // threshold is set to warn.
            logger.warn(new StringBuffer(" Deal:").append(detalleVO.getNumeroOrden()).toString());
            logger.warn(new StringBuffer("  Det:").append(detalleVO.getIdDetalleLiq()).toString());
            logger.warn(new StringBuffer("Folio:").append(detalleVO.getFolioFactura()).toString());

            if (!outNumError.equals("OK")) {
                logger.error(new StringBuffer("Error, codigoSQL --> ").append(outNumError).append(". \r\n MsgError:").append(outMsgError).toString());
            }

            //Validar si el folio obtenido para la factura es valido (numerico)
            if (Utilerias.validarDatoNumerico(detalleVO.getFolioFactura()) == Utilerias.DATO_NO_PROPORCIONADO
                                                                                                    ||
                                    Utilerias.validarDatoNumerico(detalleVO.getNumAprobacionFactura()) == Utilerias.DATO_NO_PROPORCIONADO
                                                                                                    ||
                                    Utilerias.validarDatoNumerico(detalleVO.getAnioAprobacionFactura()) == Utilerias.DATO_NO_PROPORCIONADO) {
                // If folio, approval number or approval year equals DATO_NO_PROPORCIONADO, the
                // method returns before any insert. No detail, header or status update is written,
                // so the settlement keeps its earlier state.
                logger.error("Error, no se envió la factura porque los datos no son numericos, Clave de Error --> -1");
                logger.error(new StringBuffer("        FolioFactura:").append(detalleVO.getFolioFactura())
                                .append(", Clave:").append(Utilerias.validarDatoNumerico(detalleVO.getFolioFactura()))
                                .append(", Valor:").append(detalleVO.getFolioFactura()).toString());
                logger.error(new StringBuffer("NumAprobacionFactura:").append(detalleVO.getNumAprobacionFactura())
                                .append(", Clave:").append(Utilerias.validarDatoNumerico(detalleVO.getNumAprobacionFactura()))
                                .append(", Valor:").append(detalleVO.getNumAprobacionFactura()).toString());
                logger.error(new StringBuffer("AñoAprobacionFactura:").append(detalleVO.getAnioAprobacionFactura())
                                .append(", Clave:").append(Utilerias.validarDatoNumerico(detalleVO.getAnioAprobacionFactura()))
                                .append(", Valor:").append(detalleVO.getAnioAprobacionFactura()).toString());
                return;
            }

            /* --------- Procesamiento SP INVOICES DETAIL --------- */

            //Insertar registro, detalle de factura
            insertarInvoiceDetail(dbConexion, detalleVO, null, false, false);

            //Verificar si existe comisión, si existe se insertar la comision como detalle de factura
            if ((detalleVO.getFactComisionSinIva() > 0)) {
                // The commission line is added only for a pre-tax commission strictly above zero.
                // Passing true and true selects the commission branch of insertarInvoiceDetail.
                insertarInvoiceDetail(dbConexion, detalleVO, null, true, true);
            }

            //Insertar registro NOMBRE DEL BANCO BENEFICIARIO
            resultado = StringUtils.substring(detalleVO.getNombreBancoBeneficiario(), 0, 150);
            // Each text line is cut with StringUtils.substring, which returns null for null input,
            // then skipped when null or blank; the empty if body leaves only the else branch to
            // insert. For example, a 200-character bank name is cut to 150, trimmed, and sent as a
            // zero-amount extra line.
            if (resultado == null || resultado.trim().equals(""));
            else
                insertarInvoiceDetail(dbConexion, detalleVO, resultado.trim(), true, false);

            //Insertar registro CIUDAD DEL BANCO BENEFICIARIO
            resultado = StringUtils.substring(detalleVO.getCiudadBancoBeneficiario(), 0, 150);
            if (resultado == null || resultado.trim().equals(""));
            else
                insertarInvoiceDetail(dbConexion, detalleVO, resultado.trim(), true, false);

            //Insertar registro CLAVE
            resultado = StringUtils.substring(detalleVO.getClave_ABA_SWIFT(), 0, 140);
            // The text is "CLAVE:", the key type, a space and up to 140 characters of the trimmed
            // key.
            if (resultado == null || resultado.trim().equals(""));
            else
                insertarInvoiceDetail(dbConexion, detalleVO, (new StringBuffer("CLAVE:").append(detalleVO.getTipoClaveBancoCliente()).append(" ").append(resultado.trim())).toString(), true, false);

            //Insertar registro Instrucciones Banco Beneficiario
            resultado = StringUtils.substring(detalleVO.getInstruccionesBancoBenef(), 0, 136);
            // The cut is 136 because the 14-character prefix "Ins Bco Benef:" brings the total to
            // 150.
            if (resultado == null || resultado.trim().equals(""));
            else
                insertarInvoiceDetail(dbConexion, detalleVO, (new StringBuffer("Ins Bco Benef:").append(resultado.trim())).toString(), true, false);

            //Insertar registro Instrucciones Beneficiario
            resultado = StringUtils.substring(detalleVO.getInstruccionesBeneficiario(), 0, 140);
            // The 10-character prefix "Ins Benef:" plus up to 140 characters gives at most 150.
            if (resultado == null || resultado.trim().equals(""));
            else
                insertarInvoiceDetail(dbConexion, detalleVO, (new StringBuffer("Ins Benef:").append(resultado.trim())).toString(), true, false);

            // Account, cheque and beneficiary lines are added only when isRecibimos() is false.
            // These three append the cut value untrimmed, after a trimmed blank check.
            if (!detalleVO.isRecibimos()) {

                //Insertar registro Cuenta Cliente
                resultado = StringUtils.substring(detalleVO.getNumeroCuentaCliente(), 0, 143);
                // "Cuenta:" is 7 characters, so 143 keeps the line at 150 or fewer.
                if (resultado == null || resultado.trim().equals(""));
                else
                    insertarInvoiceDetail(dbConexion, detalleVO, (new StringBuffer("Cuenta:").append(resultado)).toString(), true, false);

                //Insertar registro Cheque
                resultado = StringUtils.substring(detalleVO.getNumDocumentoCliente(), 0, 143);
                // "Cheque:" is 7 characters; 7 + 143 = 150.
                if (resultado == null || resultado.trim().equals(""));
                else
                    insertarInvoiceDetail(dbConexion, detalleVO, (new StringBuffer("Cheque:").append(resultado)).toString(), true, false);

                //Insertar registro Beneficiario
                resultado = StringUtils.substring(detalleVO.getNombreBeneficiario(), 0, 137);
                // "Beneficiario:" is 13 characters; 13 + 137 = 150.
                if (resultado == null || resultado.trim().equals(""));
                else
                    insertarInvoiceDetail(dbConexion, detalleVO, (new StringBuffer("Beneficiario:").append(resultado)).toString(), true, false);
            }

            /* --------- Procesamiento SP INVOICES HEADER -------- */

            //Insertar registro en invoices_header
            insertarInvoiceHeader(dbConexion, detalleVO);

        } catch (Exception e) {
            // Any failure in the lookup or in a helper lands here. A helper's validation or status
            // error stops the remaining lines and the header, and is then only printed and logged.
            Utilerias.cerrarObjetosDB(null, cs);
            e.printStackTrace();
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Inserts one invoice detail line through a procedure with 19 inputs and a status output at
     * 20. esDetalleExtra false builds the main line from the operation fields and ignores
     * descripcion; true with esDetalleComision builds the commission line; true alone builds a
     * text-only line from descripcion. It throws before execute on a failed check, or after
     * execute on a non-"OK" status once the settlement is marked rejected; a null status counts as
     * success.
     */
    private void insertarInvoiceDetail(Connection dbConexion, DatosDetalleFacturaVO detalleVO, String descripcion, boolean esDetalleExtra, boolean esDetalleComision) throws Exception {
        double tRespuesta = 0;
        long numTemp = -1;
        String temp = "";
        CallableStatement cs = null;

        // Prepared before the try block: if prepareCall fails there is no statement to close, and
        // every later exit goes through the finally.
        cs = dbConexion.prepareCall(QuerysFacturacion._9_INSERTA_DETALLE_FACTURA);
        try {

        // Input 1 is the detail id as text, limited to 30 characters.
        temp = new StringBuffer().append(temp).append(detalleVO.getIdDetalleLiq()).toString();
        if (temp.length() > 30) //1
            throw new Exception((new StringBuffer("Error de validacion: el id del detalle sobrepasa la longitud aceptada(30 chars), idDet:")).append(detalleVO.getIdDetalleLiq()).toString());
        cs.setString(1, temp);

        temp = detalleVO.getSistemaOrigen();
        // The origin system must be non-null and at most 30 characters after trimming; the trimmed
        // value is sent, and an empty string passes.
        if (temp == null || temp.trim().length() > 30) //2
            throw new Exception((new StringBuffer("Error de validacion: el nombre del sistema origen es invalido. [longitud aceptada(30 chars)], sistema origen:")).append(detalleVO.getSistemaOrigen()).toString());
        cs.setString(2, temp.trim());

        // The folio is parsed again from the value object; a negative result throws before
        // anything is executed.
        numTemp = Utilerias.validarDatoNumerico(detalleVO.getFolioFactura());
        if (numTemp < 0)
            throw new Exception((new StringBuffer("Error de validacion: el folio de la factura es invalido, folio:")).append(detalleVO.getFolioFactura()).toString());
        cs.setLong(3, numTemp);

        if (esDetalleExtra) {

            if (esDetalleComision) //Si es el detalle de comisiones que se inserta
            {
                // Commission line: the unit amount and the total are both the pre-tax commission,
                // in MXN at rate 1.
                cs.setString(4, "Comisión");
                cs.setDouble(5, detalleVO.getFactComisionSinIva());
                cs.setString(6, "MXN");
                cs.setDouble(7, 1);
                cs.setDouble(8, detalleVO.getFactComisionSinIva());
            } else //Solo si es un detalle extra
            {
                // Text-only line: descripcion goes in input 4, with zero amounts, zero rate and
                // five spaces as currency.
                cs.setString(4, descripcion);
                cs.setDouble(5, 0);
                cs.setString(6, "     "); //empty
                cs.setDouble(7, 0);
                cs.setDouble(8, 0);
            }

            temp = detalleVO.getSerieFactura();
            // The series must have 1 to 10 characters after trimming; the value is sent as stored,
            // already trimmed by the lookup.
            if (temp == null || temp.trim().length() <= 0 || temp.trim().length() > 10)
                throw new Exception((new StringBuffer("Error de validacion: La serie de la factura es invalida [longitud aceptada(10 chars)], serie:")).append(detalleVO.getSerieFactura()).toString());
            cs.setString(9, temp);

            // INICIO Parametros personalizables para el Detalle de la factura
            cs.setString(10, null);
            cs.setString(11, null);
            cs.setString(12, null);
            cs.setString(13, null);
            cs.setString(14, null);
            cs.setString(15, null);
            cs.setString(16, null);
            cs.setString(17, null);
            cs.setString(18, null);
            cs.setString(19, null);
            // FIN Parametros personalizables para el Detalle de la factura

        } else {

            // The instrument description must be non-blank; only a trimmed description of 150
            // characters or fewer is bound to input 4.
            temp = detalleVO.getInstrumentoDesc();
            if (temp == null || temp.trim().equals(""))
                throw new Exception((new StringBuffer("Error de validacion: la descripcion de la operacion (instrumento) de la factura es invalida, desc:")).append(detalleVO.getInstrumentoDesc()).toString());
            if (temp.trim().length() <= 150)//4
                cs.setString(4, temp.trim());

            cs.setDouble(5, detalleVO.getMontoDivisa());

            temp = detalleVO.getIdDivisa();
            // The currency id needs 1 to 32 characters after trimming, but the untrimmed value is
            // sent.
            if (temp == null || temp.trim().length() <= 0 || temp.trim().length() > 32)
                throw new Exception((new StringBuffer("Error de validacion: el id de la divisa es invalida [longitud aceptada(32 chars)], divisa:")).append(detalleVO.getIdDivisa()).toString());
            cs.setString(6, temp);

            cs.setDouble(7, detalleVO.getTipoCambio());

            cs.setDouble(8, detalleVO.getMontoMonedaNacional());

            temp = detalleVO.getSerieFactura();
            if (temp == null || temp.trim().length() <= 0 || temp.trim().length() > 10)
                throw new Exception((new StringBuffer("Error de validacion: La serie de la factura es invalida [longitud aceptada(10 chars)], serie:")).append(detalleVO.getSerieFactura()).toString());
            cs.setString(9, temp);

            // INICIO Parametros personalizables para el Detalle de la factura
            cs.setString(10, detalleVO.getDetailPersonalizado1());
            cs.setString(11, detalleVO.getDetailPersonalizado2());
            cs.setString(12, detalleVO.getDetailPersonalizado3());
            cs.setString(13, detalleVO.getDetailPersonalizado4());
            cs.setString(14, detalleVO.getDetailPersonalizado5());
            cs.setString(15, detalleVO.getDetailPersonalizado6());
            cs.setString(16, detalleVO.getDetailPersonalizado7());
            cs.setString(17, detalleVO.getDetailPersonalizado8());
            cs.setString(18, detalleVO.getDetailPersonalizado9());
            cs.setString(19, detalleVO.getDetailPersonalizado10());
            // FIN Parametros personalizables para el Detalle de la factura
        }

        // Output 20 carries the procedure's status text checked below.
        cs.registerOutParameter(20, Types.VARCHAR);

        // Elapsed time covers execute and reading the output; dividing by 1000 gives seconds as a
        // double, for example 1250 ms logs as 1.25.
        tRespuesta = System.currentTimeMillis();
        cs.execute();
        temp = cs.getString(20);
        tRespuesta = System.currentTimeMillis() - tRespuesta;

        // Set to null after closing, so the finally block passes null on the normal path.
        cs.close();
        cs = null;

        tRespuesta = tRespuesta / 1000;

        logger.warn(new StringBuffer("Tiempo de respuesta de SP_INSERTDETAILINVOICE:").append(tRespuesta).toString());

        // Null or "OK" counts as success. Any other text sets the settlement to FACTURA_RECHAZADA
        // (3), logs the message and throws, which makes the caller skip the remaining lines and
        // the header.
        if (temp == null || temp.equals("OK"));
        else {
            //Actualiza la tabla de Liquidaciones con el estado numerico de acuerdo con el error
            PreparedStatement ps_upd_estado_facturacion = dbConexion.prepareStatement(QuerysFacturacion._11_ACTUALIZA_ESTADO_FACTURACION);
            // The status update takes the state first and the settlement id second;
            // insertarInvoiceHeader reuses the same query in the same order.
            ps_upd_estado_facturacion.setLong(1, FACTURA_RECHAZADA);
            ps_upd_estado_facturacion.setLong(2, detalleVO.getIdDetalleLiq());
            ps_upd_estado_facturacion.executeUpdate();
            ps_upd_estado_facturacion.close();
            ps_upd_estado_facturacion = null;

            logger.error(new StringBuffer("No fue posible insertar el detalle, idDetalleLiquidacion: ")
                            .append(detalleVO.getIdDetalleLiq()).toString());
            logger.error(new StringBuffer("StatusDetalle, Mensaje-Stored-Procedure:")
                            .append(temp).append("\r\n").toString());
            throw new Exception((new StringBuffer("StatusDetalle: Error al insertar detalle, mensaje:")).append(temp).toString());
        }
        } finally {
            Utilerias.cerrarObjetosDB(null, cs);
        }
    }

    /**
     * Binds 57 header inputs, filling fixed fields with constants and missing address parts with
     * fallbacks, runs the procedure and reads its status from output 58. It then writes 1 or 3 to
     * the settlement status and, only for 1, takes a sequence value and inserts a folio tracking
     * row. Unlike the detail insert, a non-"OK" status is recorded but does not throw.
     */
    private void insertarInvoiceHeader(Connection dbConexion, DatosDetalleFacturaVO detalleVO) throws Exception {

        long numTemp = -1;
        double tRespuesta = 0;
        String temp = "";

        ResultSet rs = null;
        Statement st = null;
        PreparedStatement ps = null;
        CallableStatement cs = null;

        cs = dbConexion.prepareCall(QuerysFacturacion._10_INSERTA_HEADER_FACTURA);
        try {

        // The detail id is sent as text; approval number, approval year and folio are parsed again
        // with validarDatoNumerico.
        cs.setString(1, (new StringBuffer().append(detalleVO.getIdDetalleLiq()).append("").toString()));
        cs.setString(2, detalleVO.getSistemaOrigen().trim());
        cs.setLong(3, Utilerias.validarDatoNumerico(detalleVO.getNumAprobacionFactura()));
        cs.setLong(4, Utilerias.validarDatoNumerico(detalleVO.getAnioAprobacionFactura()));
        cs.setString(5, "33");
        cs.setLong(6, Utilerias.validarDatoNumerico(detalleVO.getFolioFactura()));
        cs.setString(7, "ORIGINAL");
        // The value date is converted to a Timestamp from its milliseconds, so any time of day it
        // holds is kept.
        cs.setTimestamp(8, (new java.sql.Timestamp(detalleVO.getFechaValor().getTime())));

        cs.setString(9, "PAGO EN UNA SOLA EXHIBICION");
        cs.setString(10, "IBA950503GTA");
        cs.setString(11, detalleVO.getScRfcFactura());
        cs.setString(12, detalleVO.getScNombreFactura());

        // The street falls back to "DOMICILIO CONOCIDO" when the address object or its street is
        // null; the country below falls back to "MEXICO".
        if (detalleVO.getDireccionFacturaVO() != null
                                && detalleVO.getDireccionFacturaVO().getCalle() != null) {
            cs.setString(13, detalleVO.getDireccionFacturaVO().getCalle());
        } else {
            cs.setString(13, "DOMICILIO CONOCIDO");
        }

        if (detalleVO.getNombrePais() != null) {
            cs.setString(14, detalleVO.getNombrePais());
        } else {
            cs.setString(14, "MEXICO");
        }

        cs.setString(15, "MXN");
        // The VAT rate and VAT amount are bound twice: in the totals (16 and 18) and again in the
        // tax block (21 and 22).
        cs.setDouble(16, detalleVO.getPorcIVA());
        cs.setDouble(17, detalleVO.getFactTotalSinIva());
        cs.setDouble(18, detalleVO.getFactMontoIVA());
        cs.setDouble(19, detalleVO.getFactTotal());

        //IMPUESTOS
        cs.setString(20, "IVA");
        cs.setDouble(21, detalleVO.getPorcIVA());
        cs.setDouble(22, detalleVO.getFactMontoIVA());

        cs.setString(23, detalleVO.getSerieFactura());

        // With an address, each null part becomes an empty string; without one, every part is
        // empty. Input 28 is null in both branches.
        if (detalleVO.getDireccionFacturaVO() != null) {
            if (detalleVO.getDireccionFacturaVO().getNumeroExt() != null) {
                cs.setString(24, detalleVO.getDireccionFacturaVO().getNumeroExt());
            } else {
                cs.setString(24, "");
            }

            if (detalleVO.getDireccionFacturaVO().getNumeroInt() != null) {
                cs.setString(25, detalleVO.getDireccionFacturaVO().getNumeroInt());
            } else {
                cs.setString(25, "");
            }

            if (detalleVO.getDireccionFacturaVO().getColonia() != null) {
                cs.setString(26, detalleVO.getDireccionFacturaVO().getColonia());
            } else {
                cs.setString(26, "");
            }

            if (detalleVO.getDireccionFacturaVO().getCiudad() != null) {
                cs.setString(27, detalleVO.getDireccionFacturaVO().getCiudad());
            } else {
                cs.setString(27, "");
            }

            cs.setString(28, null);

            if (detalleVO.getDireccionFacturaVO().getDelegacionMunicipio() != null) {
                cs.setString(29, detalleVO.getDireccionFacturaVO().getDelegacionMunicipio());
            } else {
                cs.setString(29, "");
            }

            if (detalleVO.getDireccionFacturaVO().getEntidadFederativa() != null) {
                cs.setString(30, detalleVO.getDireccionFacturaVO().getEntidadFederativa());
            } else {
                cs.setString(30, "");
            }

            if (detalleVO.getDireccionFacturaVO().getCodigoPostal() != null) {
                cs.setString(31, detalleVO.getDireccionFacturaVO().getCodigoPostal());
            } else {
                cs.setString(31, "");
            }

        } else {

            cs.setString(24, "");
            cs.setString(25, "");
            cs.setString(26, "");
            cs.setString(27, "");
            cs.setString(28, null);
            cs.setString(29, "");
            cs.setString(30, "");
            cs.setString(31, "");
        }


        //COMISIÓN
        cs.setDouble(32, detalleVO.getFactComisionSinIva());
        cs.setString(33, detalleVO.getTotalesVlrPalabras());
        // Inputs 34 to 36 are bound as SQL NULL with Types.NULL.
        cs.setNull(34, Types.NULL);
        cs.setNull(35, Types.NULL);
        cs.setNull(36, Types.NULL);

        cs.setString(37, detalleVO.getStrCompraVenta());

        cs.setString(38, detalleVO.getHeaderPersonalizado1());
        cs.setString(39, detalleVO.getHeaderPersonalizado2());
        cs.setString(40, detalleVO.getHeaderPersonalizado3());
        cs.setString(41, detalleVO.getHeaderPersonalizado4());
        cs.setString(42, detalleVO.getHeaderPersonalizado5());
        cs.setString(43, detalleVO.getHeaderPersonalizado6());
        cs.setString(44, detalleVO.getHeaderPersonalizado7());
        cs.setString(45, detalleVO.getHeaderPersonalizado8());
        cs.setString(46, detalleVO.getHeaderPersonalizado9());
        cs.setString(47, detalleVO.getHeaderPersonalizado10());
        cs.setString(48, detalleVO.getHeaderPersonalizado11());
        cs.setString(49, detalleVO.getHeaderPersonalizado12());
        cs.setString(50, detalleVO.getHeaderPersonalizado13());
        cs.setString(51, detalleVO.getHeaderPersonalizado14());
        cs.setString(52, detalleVO.getHeaderPersonalizado15());
        cs.setString(53, detalleVO.getHeaderPersonalizado16());
        cs.setString(54, detalleVO.getHeaderPersonalizado17());
        cs.setString(55, detalleVO.getHeaderPersonalizado18());
        cs.setString(56, detalleVO.getHeaderPersonalizado19());
        cs.setString(57, detalleVO.getHeaderPersonalizado20());

        // Output 58 is the header procedure's status text.
        cs.registerOutParameter(58, Types.VARCHAR);

        tRespuesta = System.currentTimeMillis();
        cs.execute();
        temp = cs.getString(58);
        tRespuesta = System.currentTimeMillis() - tRespuesta;

        cs.close();
        cs = null;

        tRespuesta = tRespuesta / 1000;

        logger.warn(new StringBuffer("\r\nTiempo de respuesta de SP_INSERTHEADERINVOICE:").append(tRespuesta).toString());

        // "OK".equals treats a null status as a rejection, whereas the detail insert treats null
        // as success.
        if ("OK".equals(temp)) //No hubo error
        {
            numTemp = FACTURA_ENVIADA; //Factura enviada a signature correctamente
        } else {

            numTemp = FACTURA_RECHAZADA;
            logger.error(new StringBuffer("statusEncabezado: ").append(temp).append("\r\n")
                            .append("No fue posible insertar el encabezado, idDetalleLiquidacion: ")
                            .append(detalleVO.getIdDetalleLiq()).toString());
            logger.warn("---------------------------------------------------------------------------");
        }

        //Actualiza el estado de facturacion con su valor correspondiente (FACTURA_ENVIADA = 1 ó FACTURA_RECHAZADA = 3)
        ps = dbConexion.prepareStatement(QuerysFacturacion._11_ACTUALIZA_ESTADO_FACTURACION);
        // The status update runs for both outcomes, writing either FACTURA_ENVIADA or
        // FACTURA_RECHAZADA for this settlement.
        ps.setLong(1, numTemp);
        ps.setLong(2, detalleVO.getIdDetalleLiq());
        ps.executeUpdate();
        ps.close();
        ps = null;

        // The tracking row is added only for a sent invoice.
        if (numTemp == FACTURA_ENVIADA) {
            //Obtener el valor para la llave primaria
            st = dbConexion.createStatement();
            rs = st.executeQuery(QuerysFacturacion._12_GET_NEXTVAL_TES_FOLIO_FACTURA_DETALLE_SEQ);

            numTemp = -1;
            // If the sequence query returns no row, numTemp stays -1 and the insert below is
            // skipped without an error.
            if (rs != null && rs.next()) {
                numTemp = rs.getLong(1);
                rs.close();
                rs = null;
            }
            // Closes the statement, and the result set when no row was read; the finally calls the
            // same helper again for these objects.
            Utilerias.cerrarObjetosDB(rs, st);

            if (numTemp > -1) {
                //Inserta en la tabla de tes_folio_factura_detalle
                ps = dbConexion.prepareStatement(QuerysFacturacion._13_INSERTA_TES_FOLIO_FACTURA_DETALLE);
                ps.setLong(1, numTemp);
                ps.setLong(2, detalleVO.getIdDetalleLiq());
                // Column 3 gets today's date from the system clock, not the value date.
                ps.setDate(3, (new java.sql.Date(System.currentTimeMillis())));
                ps.setLong(4, detalleVO.getIdPersonaPromotor());
                ps.setString(5, "ORIGINAL");

                // Folio id from the lookup, held in the instance field since
                // executeStoredProceduresSignature ran it.
                ps.setLong(6, id_folio_factura);

                ps.setLong(7, Utilerias.validarDatoNumerico(detalleVO.getFolioFactura()));

                ps.executeUpdate();
                ps.close();
                ps = null;
            }
        }
        } finally {
            // Runs on every exit, normal or failing; statements already closed on the normal path
            // were set to null first.
            Utilerias.cerrarObjetosDB(rs, st);
            Utilerias.cerrarObjetosDB(null, ps);
            Utilerias.cerrarObjetosDB(null, cs);
        }
    }
}
