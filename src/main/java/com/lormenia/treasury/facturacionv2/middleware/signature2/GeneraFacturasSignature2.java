/*
 * Selects settlement details of deals that are ready to invoice, fills each with address, name,
 * bank, payment-form, VAT and custom text data, and hands it to EnviarDatosFacturacion.
 * procesarFacturas drives the run. It first calls buscarDealsFacturables, which fills the
 * listaDetallesVO field. Then, for each entry whose check query in esFacturableDetalle counts
 * zero, it calls buscaDireccionesNombres. That method does its lookups in a fixed order, then runs
 * calcularIVA, cargaPersonalizados, the ReglasFacturacion rules and the send, so each later step
 * reads what earlier steps stored on the same DatosDetalleFacturaVO. Errors are logged and
 * swallowed per detail, so one bad record does not stop the batch.
 */
package com.lormenia.treasury.facturacionv2.middleware.signature2;

import com.lormenia.treasury.facturacionv2.util.EnviarDatosFacturacion;
import com.lormenia.treasury.facturacionv2.util.Number2Legend;
import com.lormenia.treasury.facturacionv2.util.QuerysFacturacion;
import com.lormenia.treasury.facturacionv2.util.ReglasFacturacion;
import com.lormenia.treasury.facturacionv2.util.Utilerias;
import com.lormenia.treasury.facturacionv2.vo.DatosDetalleFacturaVO;
import com.lormenia.treasury.facturacionv2.vo.DireccionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class GeneraFacturasSignature2 {
    static Logger logger = Logger.getLogger(GeneraFacturasSignature2.class);
    /**
     * Filled by buscarDealsFacturables and read by procesarFacturas; it stays null until the
     * detail query returns a result set, and later calls only replace it, never clear it.
     */
    private ArrayList<DatosDetalleFacturaVO> listaDetallesVO = null;
    /**
     * Sentinel that validarDatoNumerico returns for a null, empty or unparsable id; callers
     * compare against it or test for values above zero.
     */
    private static final long DATO_NO_PROPORCIONADO = -1;

    public GeneraFacturasSignature2(){
    }

    /**
     * totalFacturas caps how many deals the first query may pick. Every query and the final send
     * use the same connection, which this class never closes.
     */
    public void procesarFacturas(Connection dbConexion, int totalFacturas){
        DatosDetalleFacturaVO detalleVO = null;
        EnviarDatosFacturacion facturacion = null;
        ReglasFacturacion reglas = null;

        logger.warn("Iniciando búsqueda de deals facturables....");
        // This must run first, because it fills listaDetallesVO, which the rest of the method
        // reads.
        this.buscarDealsFacturables(dbConexion, totalFacturas);
        logger.warn("Búsqueda de deals facturables finalizada.");

        if(this.listaDetallesVO != null && this.listaDetallesVO.size() > 0){
            double seg = 0;
            facturacion = new EnviarDatosFacturacion();
            reglas = new ReglasFacturacion();
            logger.warn("Lista con " + this.listaDetallesVO.size() + " registros a procesar");
            for(int contador = 0; contador < this.listaDetallesVO.size(); contador++){
            	logger.warn("----------------------------------------------------------------------------------------");
            	logger.warn("--------------------------- FACTURA ----------------------------------------------------");
                logger.warn("Factura[" + (contador + 1) + "]");
                detalleVO = this.listaDetallesVO.get(contador);
                if(detalleVO == null){
                    logger.warn("Este detalle se omite porque fue extraido de la lista con valor nulo");
                }else{
                    logger.warn("idDet:" + detalleVO.getIdDetalleLiq());
                    seg = System.currentTimeMillis();
                    
                    // The check runs just before each detail is processed, so a detail invoiced
                    // after the list was built is still skipped; a failing check also returns
                    // false and skips the detail.
                    if(this.esFacturableDetalle(dbConexion, detalleVO.getIdDetalleLiq())){
                      this.buscaDireccionesNombres(dbConexion, detalleVO, reglas, facturacion);
                    }else{
                      logger.warn("El detalle se omite debido a que ya fue facturado, evidencia en t_folio_fact_det (id:" + detalleVO.getIdDetalleLiq() + ").");
                    }
                    
                    // Elapsed milliseconds are turned into seconds, so 2350 ms is logged as 2.35.
                    seg = System.currentTimeMillis() - seg;
                    seg = seg / 1000;
                    logger.warn("Factura[" + (contador + 1) + "] -Fin- Duración: " + seg + " segundos.");
                    logger.warn("----------------------------------------------------------------------------------------");
                }
            }
        }else{
            logger.warn("No hay detalles por facturar.");
        }
    }

    /**
     * Runs two queries. The first lists the deals in today's window and keeps the first
     * totalFacturas detail ids; the second loads the full data of those ids into listaDetallesVO.
     * Errors are logged, not thrown, and rows already read stay in the list.
     */
    private void buscarDealsFacturables(Connection dbConexion, int totalFacturas){
        //Fechas para filtrar deals a facturar
        int dia = 0;
        int mes = 0;
        int anio = 0;
        int hora = 0;
        int minuto = 0;
        int segundo = 0;
        long diezMinutos = 10 * 60 * 1000;
        double seg = 0;

        String fechaInicial = "";
        String fechaFinal = "";
        String q = null;
        String idsDetalles = null;
        String numOrdenes = null;
        String temporal = null;

        DatosDetalleFacturaVO detalleVO = null;
        //Acceso a DB
        Statement stm = null;
        ResultSet rs = null;

        Calendar cal = Calendar.getInstance();
        Calendar fechaValorConHora = null;

        //Creando fecha limite
        cal.setTimeInMillis(Calendar.getInstance().getTimeInMillis() - diezMinutos);

        // The window ends ten minutes before now, so records from the last ten minutes wait for a
        // later run; just after midnight the shift also moves the date back to the previous day.
        dia = cal.get(Calendar.DAY_OF_MONTH);
        mes = cal.get(Calendar.MONTH) + 1;//Sumando uno debido a que los meses tienen valores entre 0-11
        anio = cal.get(Calendar.YEAR);
        hora = cal.get(Calendar.HOUR_OF_DAY);
        minuto = cal.get(Calendar.MINUTE);
        segundo = cal.get(Calendar.SECOND);

        // Builds a dd/MM/yy prefix with leading zeros, where substring(2) keeps the last two
        // digits of a four-digit year. The start uses that day at 07:00:00 and the end uses the
        // shifted time, so hour 8, minute 5 and second 9 give 08:05:09.
        fechaInicial = ((dia < 10) ? ("0" + dia) : ("" + dia)) + "/";
        fechaInicial = fechaInicial + ((mes < 10) ? ("0" + mes) : ("" + mes)) + "/";
        fechaInicial = fechaInicial + (anio + "").substring(2);
        fechaFinal = fechaInicial;
        fechaInicial = fechaInicial + " 07:00:00";
        fechaFinal = fechaFinal + ((hora < 10) ? (" 0" + hora) : (" " + hora)) + ":";
        fechaFinal = fechaFinal + ((minuto < 10) ? ("0" + minuto) : ("" + minuto)) + ":";
        fechaFinal = fechaFinal + ((segundo < 10) ? ("0" + segundo) : ("" + segundo));

        //Buscando deals facturables
        q = QuerysFacturacion._1_BUSCA_DEALS_FACTURABLES;
        // replaceFirst treats the placeholder constant as a regular expression and fills only its
        // first match; the date strings hold only digits, slashes, colons and a space.
        q = q.replaceFirst(QuerysFacturacion.SET_FECHA_INICIAL, fechaInicial);
        q = q.replaceFirst(QuerysFacturacion.SET_FECHA_LIMITE, fechaFinal);
        logger.warn("Fecha Ini:" + fechaInicial + " ---------- " + "Fecha Fin:" + fechaFinal);

        try{
            stm = dbConexion.createStatement();
            seg = System.currentTimeMillis();
            rs = stm.executeQuery(q);
            seg = System.currentTimeMillis() - seg;
            seg = seg / 1000;
            logger.warn("Tiempo de respuesta al buscar los deals facturables: " + seg);
            if(rs != null){
                idsDetalles = "";
                numOrdenes = "";
                // rs.next() is tested before the limit, so the loop stops at totalFacturas rows or
                // at the end of the data. A comma follows each value except when the index reaches
                // totalFacturas - 1.
                for(int contador = 0; rs.next() && contador < totalFacturas; contador++){
                    numOrdenes = numOrdenes + rs.getString(2);
                    idsDetalles = idsDetalles + rs.getLong(3);
                    if(contador < totalFacturas - 1){
                        numOrdenes = numOrdenes + ",";
                        idsDetalles = idsDetalles + ",";
                    }
                }
                // When fewer rows than totalFacturas come back, the last comma stays: a limit of 5
                // with ids 11, 12 and 13 yields "11,12,13," and this trims it to "11,12,13". Only
                // idsDetalles is trimmed, since numOrdenes only feeds the log. With no rows, or a
                // limit of 0 or less, the string stays empty.
                if(idsDetalles != null && !idsDetalles.trim().equals("") && idsDetalles.length() > 0){
                    temporal = idsDetalles.charAt(idsDetalles.length() - 1) + "";
                    if(temporal.equals(",")){
                        idsDetalles = idsDetalles.substring(0, idsDetalles.length() - 1);
                    }
                }
                logger.warn("Facturar    Deals:" + numOrdenes);
                logger.warn("Facturar Detalles:" + idsDetalles);
            }
            // Closing here frees the first statement before the second is created; the finally
            // block may close the same objects again.
            cerrarObjetosDB(rs, stm);

            q = "";
            // An empty id list skips the detail query, so listaDetallesVO keeps whatever value it
            // had.
            if(idsDetalles != null && !idsDetalles.trim().equals("")){
                q = QuerysFacturacion._2_BUSCA_DATOS_DEALS_SELECCIONADOS;
                // The id list is written into the SQL text, not bound as a parameter; it holds
                // only digits and commas, since each part came from rs.getLong.
                q = q.replaceFirst(QuerysFacturacion.SET_ID_DETALLES_LIQUIDACION, idsDetalles);
                stm = dbConexion.createStatement();
                seg = System.currentTimeMillis();
                rs = stm.executeQuery(q);
                seg = System.currentTimeMillis() - seg;
                seg = seg / 1000;
                logger.warn("Tiempo de respuesta al consultar los datos de los detalles seleccionados: " + seg);
                if(rs != null){
                    // A new list is created each time this query returns, replacing any list from
                    // a previous call.
                    this.listaDetallesVO = new ArrayList<DatosDetalleFacturaVO>();
                    // One Calendar is reused for every row, and each row gets its own Date built
                    // from it.
                    fechaValorConHora = Calendar.getInstance();
                    while(rs.next()){
                        try{
                            detalleVO = new DatosDetalleFacturaVO();
                            detalleVO.setIdLiquidacion(rs.getLong(1));
                            detalleVO.setNumeroOrden(rs.getString(2));
                            detalleVO.setSistemaOrigen(rs.getString(3));
                            // The value date comes from column 4, with its time set to the end of
                            // the search window, so every detail in a run carries the same hour,
                            // minute and second. A null column 4 throws here, and the catch below
                            // skips that row.
                            fechaValorConHora.setTimeInMillis(rs.getDate(4).getTime());
                            fechaValorConHora.set(Calendar.HOUR_OF_DAY, hora);
                            fechaValorConHora.set(Calendar.MINUTE, minuto);
                            fechaValorConHora.set(Calendar.SECOND, segundo);
                            detalleVO.setFechaValor(new Date(fechaValorConHora.getTimeInMillis()));
                            detalleVO.setIdCanal(rs.getString(5));
                            // Id columns are read as text and parsed, so null, empty or
                            // non-numeric values become DATO_NO_PROPORCIONADO.
                            detalleVO.setIdDirFactMens(this.validarDatoNumerico(rs.getString(6)));
                            detalleVO.setIdPersonaCliente(this.validarDatoNumerico(rs.getString(7)));
                            detalleVO.setIdPersonaPromotor(this.validarDatoNumerico(rs.getString(8)));
                            detalleVO.setCompraVenta(rs.getInt(9));
                            detalleVO.setPorcIVA(rs.getDouble(10));
                            detalleVO.setScNombreFactura(rs.getString(11));
                            detalleVO.setScRfcFactura(rs.getString(12));
                            detalleVO.setScIdDirFactura(this.validarDatoNumerico(rs.getString(13)));
                            detalleVO.setScEmailFactura(rs.getString(14));
                            detalleVO.setIdDetalleLiq(rs.getLong(15));
                            detalleVO.setMontoMonedaNacional(rs.getDouble(16));
                            detalleVO.setMontoDivisa(rs.getDouble(17));
                            detalleVO.setComisionConcertada(rs.getDouble(18));
                            detalleVO.setIdPersonaBeneficiario(this.validarDatoNumerico(rs.getString(19)));
                            detalleVO.setTipoCambio(rs.getDouble(20));
                            detalleVO.setInstruccionesBeneficiario(rs.getString(21));
                            detalleVO.setInstruccionesBancoBenef(rs.getString(22));
                            detalleVO.setCuentaBancoInterm(rs.getString(23));
                            detalleVO.setNombreBancoInternacional(rs.getString(24));
                            detalleVO.setIdBancoInterm(this.validarDatoNumerico(rs.getString(25)));
                            detalleVO.setIdBancoInternacionalCliente(this.validarDatoNumerico(rs.getString(26)));
                            detalleVO.setTipoClaveBancoInter(rs.getString(27));
                            detalleVO.setTipoClaveBancoCliente(rs.getString(28));
                            detalleVO.setIdDivisa(rs.getString(29));
                            detalleVO.setInstrumentoDesc(rs.getString(30));
                            detalleVO.setClaveOperacion(rs.getInt(31));
                            detalleVO.setNumDocumentoCliente(rs.getString(32));
                            detalleVO.setNumeroCuentaCliente(rs.getString(33));
                            detalleVO.setIdSustituyeA(this.validarDatoNumerico(rs.getString(34)));
                            this.listaDetallesVO.add(detalleVO);
                        }catch(Exception e){
                            detalleVO = null;
                            logger.error(e.getMessage(), e);
                            e.printStackTrace();
                        }
                    }
                }
                cerrarObjetosDB(rs, stm);
            }
        }catch(Exception e){
            logger.error(e.getMessage(), e);
            e.printStackTrace();
        }finally{
            cerrarObjetosDB(rs, stm);
        }
    }

    /**
     * Returns true only when a row of the count query holds 0. No row, a non-zero count or any
     * exception gives false, and the caller then skips the detail.
     */
    private boolean esFacturableDetalle(Connection dbConexion, long idDetalle){
        PreparedStatement stm = null;
        ResultSet rs = null;
        int total = 0;

        try{
            stm = dbConexion.prepareStatement(QuerysFacturacion._3_BUSCA_DETALLE_FACTURADO);
            stm.setLong(1, idDetalle);
            rs = stm.executeQuery();
            if(rs != null){
                while(rs.next()){
                    total = rs.getInt(1);
                    if(total == 0){
                        cerrarObjetosDB(rs, stm);
                        return true;
                    }
                }
            }
            cerrarObjetosDB(rs, stm);
        }catch(Exception e){
            logger.warn("Id detalle:" + idDetalle);
            logger.error(e.getMessage(), e);
            e.printStackTrace();
        }finally{
            cerrarObjetosDB(rs, stm);
        }
        return false;
    }

    /**
     * Enriches one detail and then sends it. Every lookup writes onto detalleVO, and the later
     * steps rely on those fields. Any exception aborts the remaining steps, the send included, and
     * is only logged.
     */
    private void buscaDireccionesNombres(Connection dbConexion, DatosDetalleFacturaVO detalleVO, ReglasFacturacion reglas, EnviarDatosFacturacion facturacion){
        DireccionVO direccionVO = null;
        PreparedStatement ps = null;
        Statement stm = null;
        ResultSet rs = null;
        String q = null, ids = null;

        // The invoice and messenger address ids, where above zero, go into one list for a single
        // query; two equal ids give a list such as "7,7".
        try{
            //Buscando direcciones
            if(detalleVO.getScIdDirFactura() > 0){
                ids = detalleVO.getScIdDirFactura() + "";
            }
            if(detalleVO.getIdDirFactMens() > 0){
                ids = (ids == null || ids.trim().equals(""))?(detalleVO.getIdDirFactMens() + ""):(ids + "," + detalleVO.getIdDirFactMens());
            }
            if(ids != null && !ids.trim().equals("")){
                q = QuerysFacturacion._4_BUSCA_DIRECCION;
                q = q.replaceFirst(QuerysFacturacion.SET_IDS_DIRECCION, ids);

                stm = dbConexion.createStatement();
                rs = stm.executeQuery(q);
                if(rs != null){
                    while(rs.next()){
                        direccionVO = new DireccionVO();
                        direccionVO.setId_direccion(rs.getLong(1));
                        direccionVO.setEsFiscal(rs.getString(2));
                        direccionVO.setCalle(rs.getString(3));
                        direccionVO.setColonia(rs.getString(4));
                        direccionVO.setCiudad(rs.getString(5));
                        direccionVO.setDelegacionMunicipio(rs.getString(6));
                        direccionVO.setEntidadFederativa(rs.getString(7));
                        direccionVO.setCodigoPostal(rs.getString(8));
                        direccionVO.setId_pais(rs.getString(9));
                        direccionVO.setNumeroExt(rs.getString(10));
                        direccionVO.setNumeroInt(rs.getString(11));

                        // With one shared address id, the first row serves as both invoice and
                        // messenger address and the loop stops. Only an invoice address goes
                        // through Utilerias.limpiaDireccion; a separate messenger address is kept
                        // as read.
                        if(detalleVO.getScIdDirFactura() == detalleVO.getIdDirFactMens() && detalleVO.getScIdDirFactura() > 0){
                            Utilerias.limpiaDireccion(direccionVO);
                            detalleVO.setDireccionFacturaVO(direccionVO);
                            detalleVO.setDirMensajeriaFacturaVO(direccionVO);
                            break;
                        }else if(detalleVO.getScIdDirFactura() > 0 && detalleVO.getScIdDirFactura() == direccionVO.getId_direccion()){
                            Utilerias.limpiaDireccion(direccionVO);
                            detalleVO.setDireccionFacturaVO(direccionVO);
                        }else if(detalleVO.getIdDirFactMens() > 0 && detalleVO.getIdDirFactMens() == direccionVO.getId_direccion()){
                            detalleVO.setDirMensajeriaFacturaVO(direccionVO);
                        }
                    }
                    cerrarObjetosDB(rs, stm);
                    q = null;
                    // The country name is looked up only for an invoice address with a numeric
                    // country id; a non-numeric id leaves the name unset. No invoice address, or a
                    // null country id, sets MEXICO. When neither address id is above zero, this
                    // whole block is skipped and no country is set.
                    ids = null;

                    //Buscando nombre de país correspondiente al id del país
                    if(detalleVO.getDireccionFacturaVO() != null && detalleVO.getDireccionFacturaVO().getId_pais() != null){
                        long idPais = this.validarDatoNumerico(detalleVO.getDireccionFacturaVO().getId_pais());
                        if(idPais > DATO_NO_PROPORCIONADO){
                            ps = dbConexion.prepareStatement(QuerysFacturacion._4A_BUSCA_PAIS);
                            ps.setLong(1, idPais);
                            rs = ps.executeQuery();
                            if(rs != null){
                                // If the query returns several rows, the last name read wins.
                                while(rs.next()){
                                    detalleVO.setNombrePais(rs.getString(1));
                                    logger.warn("PAIS:" + detalleVO.getNombrePais() + ", " + "idPais:" + idPais);
                                }
                            }
                            cerrarObjetosDB(rs, ps);
                        }
                    }else{
                        detalleVO.setNombrePais("MEXICO");
                    }

                }
                cerrarObjetosDB(rs, stm);
                q = null;
                ids = null;
            }

            //Buscando nombres
            if(detalleVO.getIdPersonaPromotor() > 0){
                ids = detalleVO.getIdPersonaPromotor() + "";
            }
            if(detalleVO.getIdPersonaBeneficiario() > 0){
                ids = (ids == null || ids.trim().equals(""))?(detalleVO.getIdPersonaBeneficiario() + ""):(ids + "," + detalleVO.getIdPersonaBeneficiario());
            }
            // Promoter and beneficiary ids above zero go into one query. If both ids are equal,
            // the else-if sets only the promoter name.
            if(ids != null){
                q = QuerysFacturacion._5_BUSCA_NOMBRES;
                q = q.replaceFirst(QuerysFacturacion.SET_IDS_PERSONAS, ids);

                stm = dbConexion.createStatement();
                rs = stm.executeQuery(q);
                if(rs != null){
                    long idPersona = 0;
                    while(rs.next()){
                        idPersona = rs.getLong(1);
                        if(detalleVO.getIdPersonaPromotor() > 0 && detalleVO.getIdPersonaPromotor() == idPersona){
                            detalleVO.setNombrePromotor(rs.getString(2));
                        }else if(detalleVO.getIdPersonaBeneficiario() > 0 && detalleVO.getIdPersonaBeneficiario() == idPersona){
                            detalleVO.setNombreBeneficiario(rs.getString(2));
                        }
                    }
                }
                cerrarObjetosDB(rs, stm);
                q = null;
                ids = null;
            }

            //Buscando nombre y ciudad del banco beneficiario
            if(detalleVO.getIdBancoInternacionalCliente() > 0){
                ps = dbConexion.prepareStatement(QuerysFacturacion._6_BUSCA_BANCO_INTERNACIONAL);
                ps.setLong(1, detalleVO.getIdBancoInternacionalCliente());
                rs = ps.executeQuery();
                if(rs != null){
                    while(rs.next()){
                        // Columns 2 and 3 are joined with ", " as the city. Column 4 or 5 becomes
                        // the bank key when tipoClaveBancoCliente is exactly ABA or SWFT; any
                        // other value leaves the key unset.
                        if(rs.getString(1) != null){
                            detalleVO.setNombreBancoBeneficiario(rs.getString(1));
                        }
                        if(rs.getString(2) != null){
                            detalleVO.setCiudadBancoBeneficiario(rs.getString(2));
                        }
                        if(rs.getString(3) != null){
                            detalleVO.setCiudadBancoBeneficiario(detalleVO.getCiudadBancoBeneficiario() + ", " + rs.getString(3));
                        }
                        if(detalleVO.getTipoClaveBancoCliente() != null && !detalleVO.getTipoClaveBancoCliente().trim().equals("")){
                            if(detalleVO.getTipoClaveBancoCliente().equals("ABA") && rs.getString(4) != null && !rs.getString(4).trim().equals("")){
                                detalleVO.setClave_ABA_SWIFT(rs.getString(4));
                            }else if(detalleVO.getTipoClaveBancoCliente().equals("SWFT") && rs.getString(5) != null && !rs.getString(5).trim().equals("")){
                                detalleVO.setClave_ABA_SWIFT(rs.getString(5));
                            }
                        }
                    }
                }
                cerrarObjetosDB(rs, ps);
            }

            // isRecibimos picks the value 10 or 9, which is bound as the second parameter of the
            // payment-form query.
            int clave = 0;
            if(detalleVO.isRecibimos()){
              clave = 10;
            }else{
              clave = 9;
            }
            //Buscando formas de pago
            ps = dbConexion.prepareStatement(QuerysFacturacion._7_BUSCA_FORMAS_DE_PAGO);
            ps.setLong(1, detalleVO.getIdLiquidacion());
            ps.setInt(2, clave);
            rs = ps.executeQuery();
            if(rs != null){
                // Payment forms are joined with commas in row order; with no rows the field is set
                // to an empty string.
                String formasDePago = "";
                while(rs.next()){
                    formasDePago = formasDePago + ((formasDePago.equals(""))?(rs.getString(1)):(("," + rs.getString(1))));
                }
                detalleVO.setFormasDePago(formasDePago);
            }
            // The steps after this close must keep their order. calcularIVA comes before
            // cargaPersonalizados, which copies the VAT amount and the payment forms into custom
            // fields. The rules then see the finished detail, and the send runs last, so nothing
            // is sent when an earlier step throws.
            cerrarObjetosDB(rs, ps);

            //Calculando IVA
            this.calcularIVA(detalleVO);

            //Personalizados
            this.cargaPersonalizados(dbConexion, detalleVO);

            //Aplicando reglas de facturación
            reglas.aplicarReglasFacturacion(detalleVO);

            //Enviando datos de facturación
            facturacion.executeStoredProceduresSignature(dbConexion, detalleVO);
        }catch(Exception e){
            logger.warn("     Orden:" + detalleVO.getNumeroOrden());
            logger.warn("Id detalle:" + detalleVO.getIdDetalleLiq());
            logger.error(e.getMessage(), e);
            e.printStackTrace();
        }finally{
            // Closing a JDBC object that is already closed has no effect, and null arguments are
            // skipped, so this block works whatever point the try reached.
            cerrarObjetosDB(rs, stm);
            cerrarObjetosDB(null, ps);
        }
    }

    /**
     * Parses an id column. Null, empty or non-numeric text, including text with spaces, returns
     * DATO_NO_PROPORCIONADO, while "0" returns 0, which the > 0 tests in buscaDireccionesNombres
     * also treat as missing.
     */
    public long validarDatoNumerico(String id){
        if(id == null || id.equals("")){
            return DATO_NO_PROPORCIONADO;
        }else{
            try{
                return Long.parseLong(id);
            }catch(Exception e){
                return DATO_NO_PROPORCIONADO;
            }
        }
    }

    /**
     * Closes the result set before its statement, and errors are logged, not thrown. Setting the
     * parameters to null does not change the caller's variables.
     */
    private static void cerrarObjetosDB(ResultSet rs, Statement st){
        try{
            if(rs != null){rs.close();rs=null;}
            if(st != null){st.close();st=null;}
        }catch(Exception e){
            logger.error(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * The agreed commission already includes VAT, so it is split back out. With a commission of
     * 116, VAT at 16 and an amount of 1000, that gives 100 without VAT, 16 of VAT, 1100 before VAT
     * and 1116 in total. A VAT of 0 leaves the whole commission as the base.
     */
    private void calcularIVA(DatosDetalleFacturaVO detalleVO){
        double comision = detalleVO.getComisionConcertada();
        // No rounding is done: a commission of 100 at a VAT of 16 gives a base of 86.2068... and
        // VAT of 13.7931..., stored as raw doubles, and the words come from the same unrounded
        // total.
        double comisionSinIva = comision / (1 + (detalleVO.getPorcIVA() / 100));
        double iva = comision - comisionSinIva;
        double totalSinIva = detalleVO.getMontoMonedaNacional() + comisionSinIva;
        double total = totalSinIva + iva;

        detalleVO.setFactComision(comision);
        detalleVO.setFactComisionSinIva(comisionSinIva);
        detalleVO.setFactMontoIVA(iva);
        detalleVO.setFactTotalSinIva(totalSinIva);
        detalleVO.setFactTotal(total);
        detalleVO.setTotalesVlrPalabras(Number2Legend.convertir(total, "MXN"));
    }

    /**
     * Fills the custom header and detail text fields from data set earlier in
     * buscaDireccionesNombres. Only header 4 needs a query; the rest is copied or formatted from
     * detalleVO.
     */
    private void cargaPersonalizados(Connection dbConexion, DatosDetalleFacturaVO detalleVO){
        String direccionMensajeria = "";
        DireccionVO dir = null;

        if(detalleVO != null){
            // Commas in the e-mail field become semicolons, so "a,b" is stored as "a;b"; a blank
            // field gives an empty header.
            if(detalleVO.getScEmailFactura() != null && !detalleVO.getScEmailFactura().trim().equals("")){
                detalleVO.setHeaderPersonalizado1(detalleVO.getScEmailFactura().trim().replaceAll(",", ";"));
            }else{
                detalleVO.setHeaderPersonalizado1("");
            }

            // The channel DIR gets a fixed header, and other channels add the promoter name when
            // it is known. A null or blank channel still gets the prefix, followed by the trimmed
            // channel text.
            if(detalleVO.getIdCanal() != null && !detalleVO.getIdCanal().trim().equals("")){
                if(detalleVO.getIdCanal().equals("DIR")){
                    detalleVO.setHeaderPersonalizado2("CAMBIOS-REGION1-DIR");
                }else{
                    if(detalleVO.getNombrePromotor() != null && !detalleVO.getNombrePromotor().equals("")){
                        detalleVO.setHeaderPersonalizado2("CAMBIOS-REGION1-" + detalleVO.getIdCanal().trim() + "-" + detalleVO.getNombrePromotor().trim());
                    }else{
                        detalleVO.setHeaderPersonalizado2("CAMBIOS-REGION1-" + detalleVO.getIdCanal().trim());
                        logger.warn("Warning(HeaderPersonalizado2): Es posible que la factura no se pueda consultar, nombre de promotor inválido: " + detalleVO.getNombrePromotor());
                    }
                }
            }else{
                detalleVO.setHeaderPersonalizado2("CAMBIOS-REGION1-" + (detalleVO.getIdCanal() == null ? "" : detalleVO.getIdCanal().trim()));
                logger.warn("Warning: Es posible que la factura no se pueda consultar, canal inválido: " + detalleVO.getIdCanal());
            }

            detalleVO.setHeaderPersonalizado3("");

            if(detalleVO.getDirMensajeriaFacturaVO() != null){
                dir = detalleVO.getDirMensajeriaFacturaVO();

                // Null parts are skipped and each present part brings its own label, so street S,
                // exterior number E and postal code P alone give "S E C.P. P". Empty strings are
                // not skipped, and trim removes the leading or trailing spaces they leave.
                direccionMensajeria = (dir.getCalle() == null?"":dir.getCalle())
                    + (dir.getNumeroExt() == null?"":(" " + dir.getNumeroExt()))
                    + (dir.getNumeroInt() == null?"":(" " + dir.getNumeroInt()))
                    + (dir.getColonia() == null?"":(" Col. " + dir.getColonia()))
                    + (dir.getDelegacionMunicipio() == null?"":(" Del/Municipio: " + dir.getDelegacionMunicipio()))
                    + (dir.getCodigoPostal() == null?"":(" C.P. " + dir.getCodigoPostal()))
                    + (dir.getCiudad() == null?"":(" Cd: " + dir.getCiudad()))
                    + (dir.getEntidadFederativa() == null?"":(" Edo: " + dir.getEntidadFederativa()));

                detalleVO.setHeaderPersonalizado3(direccionMensajeria.trim());
            }

            // Any parsed id, 0 included, starts the lookup of the replaced invoice; only a missing
            // or non-numeric value skips it. A null serie makes trim throw, which leaves the
            // cancel fields set but header 4 unset. The error is caught here, so the fields after
            // this block are still filled.
            if(detalleVO.getIdSustituyeA() != DATO_NO_PROPORCIONADO){
                PreparedStatement ps = null;
                ResultSet rs = null;

                try{
                    ps = dbConexion.prepareStatement(QuerysFacturacion._7A_BUSCA_SUSTITUYE_A);
                    ps.setLong(1, detalleVO.getIdSustituyeA());
                    rs = ps.executeQuery();
                    if(rs != null){
                        if(rs.next()){
                            detalleVO.setCancelaAnioAprobacionFactura(rs.getString(1));
                            detalleVO.setCancelaNumAprobacionFactura(rs.getString(2));
                            detalleVO.setCancelaSerieFactura(rs.getString(3));
                            detalleVO.setCancelaFolioFactura(rs.getString(4));
                            detalleVO.setHeaderPersonalizado4("Esta factura cancela total o parcialmente"
                                + " a la factura cuyos datos son, serie: " + detalleVO.getCancelaSerieFactura().trim()
                                + ", folio: " + detalleVO.getCancelaFolioFactura()
                                + ", año de aprobación: " + detalleVO.getCancelaAnioAprobacionFactura()
                                + " y número de aprobación: " + detalleVO.getCancelaNumAprobacionFactura() + ".");
                        }
                    }
                }catch(Exception e){
                    logger.warn("     Orden:" + detalleVO.getNumeroOrden());
                    logger.warn("Id detalle:" + detalleVO.getIdDetalleLiq());
                    logger.error(e.getMessage(), e);
                    e.printStackTrace();
                }finally{
                    cerrarObjetosDB(rs, ps);
                }
            }

            // Headers 6 and 7 and the detail fields use the order number, payment forms and VAT
            // amount already stored. The numbers are turned to text by string concatenation, so a
            // VAT rate of 16 becomes "16.0".
            detalleVO.setHeaderPersonalizado6(detalleVO.getNumeroOrden());
            detalleVO.setHeaderPersonalizado7(detalleVO.getFormasDePago());

            detalleVO.setDetailPersonalizado1(detalleVO.getNumeroOrden() + ", " + detalleVO.getIdDetalleLiq());
            detalleVO.setDetailPersonalizado2(detalleVO.getPorcIVA() + "");
            detalleVO.setDetailPersonalizado3(detalleVO.getFactMontoIVA() + "");
        }
    }
}
