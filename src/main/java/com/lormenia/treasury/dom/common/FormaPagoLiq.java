package com.lormenia.treasury.dom.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable Serializable bean. Every field is a wrapper type, so null means not set. No method
 * checks ranges or relations between fields, such as montoMinimo not exceeding montoMaximo or
 * horaInicio preceding horaCierre; callers that rely on these must check them.
 */
public class FormaPagoLiq implements Serializable {

    /**
     * Constructor de conveniencia
     * 
     * @param idMatriz
     * @param mnemonico
     * @param plazaBanco
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param recibimos
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param idBanco
     * @param nombreBanco
     * @param multiplo
     * @param operacionMinima
     * @param claveBanxico
     * @param cuentaContable
     */
    public FormaPagoLiq(Long idMatriz, String mnemonico, String plazaBanco, String claveFormaLiquidacion,
            String claveTipoLiquidacion, Integer claveOperacion, Integer subclaveOperacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer usaLineaCredito, String descripcion, Integer tiempoLiberacion, Boolean recibimos,
            String nombreTipoLiquidacion, String nombreFormaLiquidacion, Long idBanco, String nombreBanco,
            Double multiplo, BigDecimal operacionMinima, String claveBanxico, String cuentaContable) {
        // The argument order starts with idMatriz, mnemonico and plazaBanco and matches no other
        // constructor. Many adjacent arguments share a type (String, Integer, Double, BigDecimal),
        // so swapped arguments compile without error; keep call sites in exactly this order.
        // plazoAcreditacion and the flags after it (desplegableSica, liquidacionEspecial, depRef,
        // status, idReverso, desplegableTeller) stay null.
        this.idMatriz = idMatriz;
        this.mnemonico = mnemonico;
        this.plazaBanco = plazaBanco;
        this.claveFormaLiquidacion = claveFormaLiquidacion;
        this.claveTipoLiquidacion = claveTipoLiquidacion;
        this.claveOperacion = claveOperacion;
        this.subclaveOperacion = subclaveOperacion;
        this.noCuenta = noCuenta;
        this.idDivisa = idDivisa;
        this.horaInicio = horaInicio;
        this.horaCierre = horaCierre;
        this.montoMinimo = montoMinimo;
        this.montoMaximo = montoMaximo;
        this.costo = costo;
        this.comision = comision;
        this.esElectronica = esElectronica;
        this.impresion = impresion;
        this.usaPlantilla = usaPlantilla;
        this.usaLineaCredito = usaLineaCredito;
        this.descripcion = descripcion;
        this.tiempoLiberacion = tiempoLiberacion;
        this.recibimos = recibimos;
        this.nombreTipoLiquidacion = nombreTipoLiquidacion;
        this.nombreFormaLiquidacion = nombreFormaLiquidacion;
        this.idBanco = idBanco;
        this.nombreBanco = nombreBanco;
        this.multiplo = multiplo;
        this.operacionMinima = operacionMinima;
        this.claveBanxico = claveBanxico;
        this.cuentaContable = cuentaContable;
    }

    /**
     * Constructor de conveniencia
     * 
     * @param noCuenta
     */
    public FormaPagoLiq(String noCuenta) {
        // Only the account number is set and every other field stays null. isRecibimos throws
        // NullPointerException on such an instance until claveOperacion is set.
        super();
        this.noCuenta = noCuenta;
    }

    /**
     * Constructor de conveniencia
     * 
     * @param mnemonico
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param recibimos
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param descripcion
     * @param usaLineaCredito
     * @param idBanco
     * @param nombreBanco
     * @param idMatriz
     * @param plazaBanco
     * @param multiplo
     * @param operacionMinima
     * @param claveBanxico
     * @param cuentaContable
     */
    public FormaPagoLiq(String mnemonico, String claveFormaLiquidacion, String claveTipoLiquidacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer tiempoLiberacion, Boolean recibimos, String nombreTipoLiquidacion, String nombreFormaLiquidacion,
            Integer claveOperacion, Integer subclaveOperacion, String descripcion, Integer usaLineaCredito,
            Long idBanco, String nombreBanco, Long idMatriz, String plazaBanco, Double multiplo,
            BigDecimal operacionMinima, String claveBanxico, String cuentaContable) {
        // Takes the same values as the first constructor in a different order, with idMatriz and
        // plazaBanco near the end. plazoAcreditacion, desplegableSica, liquidacionEspecial,
        // depRef, status, idReverso and desplegableTeller stay null.
        this.mnemonico = mnemonico;
        this.claveFormaLiquidacion = claveFormaLiquidacion;
        this.claveTipoLiquidacion = claveTipoLiquidacion;
        this.noCuenta = noCuenta;
        this.idDivisa = idDivisa;
        this.horaInicio = horaInicio;
        this.horaCierre = horaCierre;
        this.montoMinimo = montoMinimo;
        this.montoMaximo = montoMaximo;
        this.costo = costo;
        this.comision = comision;
        this.esElectronica = esElectronica;
        this.impresion = impresion;
        this.usaPlantilla = usaPlantilla;
        this.tiempoLiberacion = tiempoLiberacion;
        this.recibimos = recibimos;
        this.nombreTipoLiquidacion = nombreTipoLiquidacion;
        this.nombreFormaLiquidacion = nombreFormaLiquidacion;
        this.subclaveOperacion = subclaveOperacion;
        this.claveOperacion = claveOperacion;
        this.descripcion = descripcion;
        this.usaLineaCredito = usaLineaCredito;
        this.idBanco = idBanco;
        this.nombreBanco = nombreBanco;
        this.idMatriz = idMatriz;
        this.plazaBanco = plazaBanco;
        this.multiplo = multiplo;
        this.operacionMinima = operacionMinima;
        this.claveBanxico = claveBanxico;
        this.cuentaContable = cuentaContable;
    }

    /**
     * Constructor de conveniencia
     * 
     * @param mnemonico
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param descripcion
     * @param usaLineaCredito
     * @param idBanco
     * @param nombreBanco
     * @param idMatriz
     * @param plazaBanco
     * @param multiplo
     * @param operacionMinima
     * @param plazoAcreditacion
     * @param claveBanxico
     * @param cuentaContable
     */
    public FormaPagoLiq(String mnemonico, String claveFormaLiquidacion, String claveTipoLiquidacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer tiempoLiberacion, String nombreTipoLiquidacion, String nombreFormaLiquidacion,
            Integer claveOperacion, Integer subclaveOperacion, String descripcion, Integer usaLineaCredito,
            Long idBanco, String nombreBanco, Long idMatriz, String plazaBanco, Double multiplo,
            BigDecimal operacionMinima, Integer plazoAcreditacion, String claveBanxico, String cuentaContable) {
        // Base of the delegation chain used by all the longer constructors. It assigns every field
        // it receives but not recibimos, which therefore stays null for each constructor built on
        // it. It has the same argument count (30) as the two constructors above, with different
        // types at some positions. A call that passes bare null literals at every position where
        // those types differ matches more than one of them and fails to compile as ambiguous, so
        // cast such nulls to the intended type.
        this.mnemonico = mnemonico;
        this.claveFormaLiquidacion = claveFormaLiquidacion;
        this.claveTipoLiquidacion = claveTipoLiquidacion;
        this.noCuenta = noCuenta;
        this.idDivisa = idDivisa;
        this.horaInicio = horaInicio;
        this.horaCierre = horaCierre;
        this.montoMinimo = montoMinimo;
        this.montoMaximo = montoMaximo;
        this.costo = costo;
        this.comision = comision;
        this.esElectronica = esElectronica;
        this.impresion = impresion;
        this.usaPlantilla = usaPlantilla;
        this.tiempoLiberacion = tiempoLiberacion;
        this.nombreTipoLiquidacion = nombreTipoLiquidacion;
        this.nombreFormaLiquidacion = nombreFormaLiquidacion;
        this.subclaveOperacion = subclaveOperacion;
        this.claveOperacion = claveOperacion;
        this.descripcion = descripcion;
        this.usaLineaCredito = usaLineaCredito;
        this.idBanco = idBanco;
        this.nombreBanco = nombreBanco;
        this.idMatriz = idMatriz;
        this.plazaBanco = plazaBanco;
        this.multiplo = multiplo;
        this.operacionMinima = operacionMinima;
        this.plazoAcreditacion = plazoAcreditacion;
        this.claveBanxico = claveBanxico;
        this.cuentaContable = cuentaContable;
    }

    /**
     * @param mnemonico
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param comision
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param descripcion
     * @param usaLineaCredito
     * @param idBanco
     * @param nombreBanco
     * @param idMatriz
     * @param plazaBanco
     * @param multiplo
     * @param operacionMinima
     * @param plazoAcreditacion
     * @param claveBanxico
     * @param cuentaContable
     * @param desplegableSica
     * @param liquidacionEspecial
     */
    public FormaPagoLiq(String mnemonico, String claveFormaLiquidacion, String claveTipoLiquidacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer tiempoLiberacion, String nombreTipoLiquidacion, String nombreFormaLiquidacion,
            Integer claveOperacion, Integer subclaveOperacion, String descripcion, Integer usaLineaCredito,
            Long idBanco, String nombreBanco, Long idMatriz, String plazaBanco, Double multiplo,
            BigDecimal operacionMinima, Integer plazoAcreditacion, String claveBanxico, String cuentaContable,
            Boolean desplegableSica, Integer liquidacionEspecial) {
        // Everything up to cuentaContable is assigned by the 30-argument base constructor, so only
        // the two extra flags are set here. depRef, status, idReverso, desplegableTeller and
        // recibimos stay null.
        this(mnemonico, claveFormaLiquidacion, claveTipoLiquidacion, noCuenta, idDivisa, horaInicio, horaCierre,
                montoMinimo, montoMaximo, costo, comision, esElectronica, impresion, usaPlantilla,
                tiempoLiberacion, nombreTipoLiquidacion, nombreFormaLiquidacion, claveOperacion,
                subclaveOperacion, descripcion, usaLineaCredito, idBanco, nombreBanco, idMatriz, plazaBanco,
                multiplo, operacionMinima, plazoAcreditacion, claveBanxico, cuentaContable);
        this.desplegableSica = desplegableSica;
        this.liquidacionEspecial = liquidacionEspecial;
    }

    /**
     * @param mnemonico
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param comision
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param descripcion
     * @param usaLineaCredito
     * @param idBanco
     * @param nombreBanco
     * @param idMatriz
     * @param plazaBanco
     * @param multiplo
     * @param operacionMinima
     * @param plazoAcreditacion
     * @param claveBanxico
     * @param cuentaContable
     * @param desplegableSica
     * @param liquidacionEspecial
     * @param depRef
     * @param status
     * @param idReverso
     */
    public FormaPagoLiq(String mnemonico, String claveFormaLiquidacion, String claveTipoLiquidacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer tiempoLiberacion, String nombreTipoLiquidacion, String nombreFormaLiquidacion,
            Integer claveOperacion, Integer subclaveOperacion, String descripcion, Integer usaLineaCredito,
            Long idBanco, String nombreBanco, Long idMatriz, String plazaBanco, Double multiplo,
            BigDecimal operacionMinima, Integer plazoAcreditacion, String claveBanxico, String cuentaContable,
            Boolean desplegableSica, Integer liquidacionEspecial, Integer depRef, String status, Long idReverso) {
        // Leaves desplegableTeller null. recibimos also stays null, because no constructor in this
        // chain accepts it.
        this(mnemonico, claveFormaLiquidacion, claveTipoLiquidacion, noCuenta, idDivisa, horaInicio, horaCierre,
                montoMinimo, montoMaximo, costo, comision, esElectronica, impresion, usaPlantilla,
                tiempoLiberacion, nombreTipoLiquidacion, nombreFormaLiquidacion, claveOperacion,
                subclaveOperacion, descripcion, usaLineaCredito, idBanco, nombreBanco, idMatriz, plazaBanco,
                multiplo, operacionMinima, plazoAcreditacion, claveBanxico, cuentaContable, desplegableSica,
                liquidacionEspecial);
        this.depRef = depRef;
        this.status = status;
        this.idReverso = idReverso;
    }

    /**
     * @param mnemonico
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param comision
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param descripcion
     * @param usaLineaCredito
     * @param idBanco
     * @param nombreBanco
     * @param idMatriz
     * @param plazaBanco
     * @param multiplo
     * @param operacionMinima
     * @param plazoAcreditacion
     * @param claveBanxico
     * @param cuentaContable
     * @param desplegableSica
     * @param liquidacionEspecial
     * @param depRef
     * @param status
     * @param idReverso
     * @param desplegableTeller
     */
    public FormaPagoLiq(String mnemonico, String claveFormaLiquidacion, String claveTipoLiquidacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer tiempoLiberacion, String nombreTipoLiquidacion, String nombreFormaLiquidacion,
            Integer claveOperacion, Integer subclaveOperacion, String descripcion, Integer usaLineaCredito,
            Long idBanco, String nombreBanco, Long idMatriz, String plazaBanco, Double multiplo,
            BigDecimal operacionMinima, Integer plazoAcreditacion, String claveBanxico, String cuentaContable,
            Boolean desplegableSica, Integer liquidacionEspecial, Integer depRef, String status, Long idReverso,
            Boolean desplegableTeller) {
        // Delegates to the 32-argument constructor rather than the 35-argument one, so depRef,
        // status and idReverso are assigned again here. A field added to the 35-argument
        // constructor must also be added to this one or it stays null on this path.
        this(mnemonico, claveFormaLiquidacion, claveTipoLiquidacion, noCuenta, idDivisa, horaInicio, horaCierre,
                montoMinimo, montoMaximo, costo, comision, esElectronica, impresion, usaPlantilla,
                tiempoLiberacion, nombreTipoLiquidacion, nombreFormaLiquidacion, claveOperacion,
                subclaveOperacion, descripcion, usaLineaCredito, idBanco, nombreBanco, idMatriz, plazaBanco,
                multiplo, operacionMinima, plazoAcreditacion, claveBanxico, cuentaContable, desplegableSica,
                liquidacionEspecial);
        this.depRef = depRef;
        this.status = status;
        this.idReverso = idReverso;
        this.desplegableTeller = desplegableTeller;
    }

    /**
     * @param mnemonico
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param noCuenta
     * @param idDivisa
     * @param horaInicio
     * @param horaCierre
     * @param montoMinimo
     * @param montoMaximo
     * @param costo
     * @param comision
     * @param esElectronica
     * @param impresion
     * @param usaPlantilla
     * @param tiempoLiberacion
     * @param nombreTipoLiquidacion
     * @param nombreFormaLiquidacion
     * @param claveOperacion
     * @param subclaveOperacion
     * @param descripcion
     * @param usaLineaCredito
     * @param idBanco
     * @param nombreBanco
     * @param idMatriz
     * @param plazaBanco
     * @param multiplo
     * @param operacionMinima
     * @param plazoAcreditacion
     * @param claveBanxico
     * @param cuentaContable
     * @param desplegableSica
     * @param liquidacionEspecial
     * @param depRef
     * @param status
     */
    public FormaPagoLiq(String mnemonico, String claveFormaLiquidacion, String claveTipoLiquidacion, String noCuenta,
            String idDivisa, Date horaInicio, Date horaCierre, BigDecimal montoMinimo, BigDecimal montoMaximo,
            Double costo, Double comision, Boolean esElectronica, String impresion, Boolean usaPlantilla,
            Integer tiempoLiberacion, String nombreTipoLiquidacion, String nombreFormaLiquidacion,
            Integer claveOperacion, Integer subclaveOperacion, String descripcion, Integer usaLineaCredito,
            Long idBanco, String nombreBanco, Long idMatriz, String plazaBanco, Double multiplo,
            BigDecimal operacionMinima, Integer plazoAcreditacion, String claveBanxico, String cuentaContable,
            Boolean desplegableSica, Integer liquidacionEspecial, Integer depRef, String status) {
        // Same as the 35-argument constructor minus the last argument. idReverso,
        // desplegableTeller and recibimos stay null.
        this(mnemonico, claveFormaLiquidacion, claveTipoLiquidacion, noCuenta, idDivisa, horaInicio, horaCierre,
                montoMinimo, montoMaximo, costo, comision, esElectronica, impresion, usaPlantilla,
                tiempoLiberacion, nombreTipoLiquidacion, nombreFormaLiquidacion, claveOperacion,
                subclaveOperacion, descripcion, usaLineaCredito, idBanco, nombreBanco, idMatriz, plazaBanco,
                multiplo, operacionMinima, plazoAcreditacion, claveBanxico, cuentaContable, desplegableSica,
                liquidacionEspecial);
        this.depRef = depRef;
        this.status = status;
    }

    /**
     * All fields stay null. isRecibimos throws NullPointerException until claveOperacion is set,
     * and also until subclaveOperacion is set when claveOperacion is 9 or 10.
     */
    public FormaPagoLiq() {
    }

    /**
     * @return Returns the claveFormaLiquidacion.
     */
    public String getClaveFormaLiquidacion() {
        return claveFormaLiquidacion;
    }

    /**
     * @param claveFormaLiquidacion
     *            The claveFormaLiquidacion to set.
     */
    public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
        this.claveFormaLiquidacion = claveFormaLiquidacion;
    }

    /**
     * @return Returns the claveTipoLiquidacion.
     */
    public String getClaveTipoLiquidacion() {
        return claveTipoLiquidacion;
    }

    /**
     * @param claveTipoLiquidacion
     *            The claveTipoLiquidacion to set.
     */
    public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
        this.claveTipoLiquidacion = claveTipoLiquidacion;
    }

    /**
     * @return Returns the costo.
     */
    public Double getCosto() {
        return costo;
    }

    /**
     * @param costo
     *            The costo to set.
     */
    public void setCosto(Double costo) {
        this.costo = costo;
    }

    /**
     * @return Returns the esElectronica.
     */
    public Boolean getEsElectronica() {
        return esElectronica;
    }

    /**
     * @param esElectronica
     *            The esElectronica to set.
     */
    public void setEsElectronica(Boolean esElectronica) {
        this.esElectronica = esElectronica;
    }

    /**
     * @return Returns the horaCierre.
     */
    public Date getHoraCierre() {
        return horaCierre;
    }

    /**
     * @param horaCierre
     *            The horaCierre to set.
     */
    public void setHoraCierre(Date horaCierre) {
        this.horaCierre = horaCierre;
    }

    /**
     * @return Returns the horaInicio.
     */
    public Date getHoraInicio() {
        return horaInicio;
    }

    /**
     * @param horaInicio
     *            The horaInicio to set.
     */
    public void setHoraInicio(Date horaInicio) {
        this.horaInicio = horaInicio;
    }

    /**
     * @return Returns the idDivisa.
     */
    public String getIdDivisa() {
        return idDivisa;
    }

    /**
     * @param idDivisa
     *            The idDivisa to set.
     */
    public void setIdDivisa(String idDivisa) {
        this.idDivisa = idDivisa;
    }

    /**
     * @return Returns the impresion.
     */
    public String getImpresion() {
        return impresion;
    }

    /**
     * @param impresion
     *            The impresion to set.
     */
    public void setImpresion(String impresion) {
        this.impresion = impresion;
    }

    /**
     * @return Returns the mnemonico.
     */
    public String getMnemonico() {
        return mnemonico;
    }

    /**
     * @param mnemonico
     *            The mnemonico to set.
     */
    public void setMnemonico(String mnemonico) {
        this.mnemonico = mnemonico;
    }

    /**
     * @return Returns the montoMaximo.
     */
    public BigDecimal getMontoMaximo() {
        return montoMaximo;
    }

    /**
     * @param montoMaximo
     *            The montoMaximo to set.
     */
    public void setMontoMaximo(BigDecimal montoMaximo) {
        this.montoMaximo = montoMaximo;
    }

    /**
     * @return Returns the montoMinimo.
     */
    public BigDecimal getMontoMinimo() {
        return montoMinimo;
    }

    /**
     * @param montoMinimo
     *            The montoMinimo to set.
     */
    public void setMontoMinimo(BigDecimal montoMinimo) {
        this.montoMinimo = montoMinimo;
    }

    /**
     * @return Returns the noCuenta.
     */
    public String getNoCuenta() {
        return noCuenta;
    }

    /**
     * @param noCuenta
     *            The noCuenta to set.
     */
    public void setNoCuenta(String noCuenta) {
        this.noCuenta = noCuenta;
    }

    /**
     * @return Returns the tiempoLiberacion.
     */
    public Integer getTiempoLiberacion() {
        return tiempoLiberacion;
    }

    /**
     * @param tiempoLiberacion
     *            The tiempoLiberacion to set.
     */
    public void setTiempoLiberacion(Integer tiempoLiberacion) {
        this.tiempoLiberacion = tiempoLiberacion;
    }

    public Boolean getUsaPlantilla() {
        return usaPlantilla;
    }

    public void setUsaPlantilla(Boolean flag) {
        usaPlantilla = flag;
    }

    /**
     * Deriva el sentido a partir de la clave y subclave de operacion; null si no aplica.
     */
    public Boolean isRecibimos() {
        // Derived value that never reads the stored recibimos field, so setRecibimos has no effect
        // on it and the answer can differ from getRecibimos. Returns TRUE only for claveOperacion
        // 9 with subclaveOperacion 300, FALSE only for 10 with 300, and null for any other pair,
        // for example 9 with 301 or 11 with 300.
        Boolean ret = null;
        // Both keys are unboxed with intValue, so a null value throws NullPointerException.
        // Because of the short-circuit, subclaveOperacion is only read when claveOperacion is 9 or
        // 10. With claveOperacion 5 and a null subclave the method returns null, but with
        // claveOperacion 9 and a null subclave it throws. A null claveOperacion always throws.
        if (getClaveOperacion().intValue() == 9 && getSubclaveOperacion().intValue() == 300)
            ret = Boolean.TRUE;
        else if (getClaveOperacion().intValue() == 10 && getSubclaveOperacion().intValue() == 300)
            ret = Boolean.FALSE;
        return ret;
    }

    /**
     * Writes only the stored field that getRecibimos returns. isRecibimos keeps deriving its
     * result from claveOperacion and subclaveOperacion.
     */
    public void setRecibimos(Boolean flag) {
        recibimos = flag;
    }

    public String getNombreFormaLiquidacion() {
        return nombreFormaLiquidacion;
    }

    public void setNombreFormaLiquidacion(String nombreFormaLiquidacion) {
        this.nombreFormaLiquidacion = nombreFormaLiquidacion;
    }

    public String getNombreTipoLiquidacion() {
        return nombreTipoLiquidacion;
    }

    public void setNombreTipoLiquidacion(String nombreTipoLiquidacion) {
        this.nombreTipoLiquidacion = nombreTipoLiquidacion;
    }

    public Integer getClaveOperacion() {
        return claveOperacion;
    }

    public void setClaveOperacion(Integer claveOperacion) {
        this.claveOperacion = claveOperacion;
    }

    public Integer getSubclaveOperacion() {
        return subclaveOperacion;
    }

    public void setSubclaveOperacion(Integer subclaveOperacion) {
        this.subclaveOperacion = subclaveOperacion;
    }

    /**
     * Prints only part of the state. idMatriz, plazaBanco, claveBanxico, cuentaContable,
     * claveOperacion, subclaveOperacion, recibimos, the two names, idBanco, nombreBanco, multiplo,
     * operacionMinima, plazoAcreditacion, usaLineaCredito, descripcion and idReverso are left out.
     * A new field appears here only if it is appended explicitly. Null fields print as the text
     * null.
     */
    public String toString() {
        StringBuffer cadena = new StringBuffer();
        cadena.append("FormaPagoLiq - mnemonico: " + mnemonico);
        cadena.append(", claveFormaLiquidacion: " + claveFormaLiquidacion);
        cadena.append(", claveTipoLiquidacion: " + claveTipoLiquidacion);
        // This label uses a tab where every other label uses a space, so text that splits this
        // output on ": " must allow for the tab after noCuenta.
        cadena.append(", noCuenta:\t" + noCuenta);
        cadena.append(", idDivisa: " + idDivisa);
        cadena.append(", horaInicio: " + horaInicio);
        cadena.append(", horaCierre: " + horaCierre);
        cadena.append(", montoMinimo: " + montoMinimo);
        cadena.append(", montoMaximo: " + montoMaximo);
        cadena.append(", costo: " + costo);
        cadena.append(", comision: " + comision);
        cadena.append(", esElectronica: " + esElectronica);
        cadena.append(", impresion: " + impresion);
        cadena.append(", usaPlantilla: " + usaPlantilla);
        cadena.append(", tiempoLiberacion: " + tiempoLiberacion);
        cadena.append(", desplegableSica: " + desplegableSica);
        cadena.append(", desplegableTeller: " + desplegableTeller);
        cadena.append(", liquidacionEspecial: " + liquidacionEspecial);
        cadena.append(", depRef: " + depRef);
        cadena.append(", status: " + status);
        return cadena.toString();
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Integer getUsaLineaCredito() {
        return usaLineaCredito;
    }

    public void setUsaLineaCredito(Integer usaLineaCredito) {
        this.usaLineaCredito = usaLineaCredito;
    }

    /**
     * Returns the stored field, which is written only by setRecibimos and by the two constructors
     * that take a recibimos argument. Unlike isRecibimos, it never looks at the operation keys.
     * Every constructor from the plazoAcreditacion one onward leaves this field null.
     */
    public Boolean getRecibimos() {
        return recibimos;
    }

    public Long getIdBanco() {
        return idBanco;
    }

    public void setIdBanco(Long idBanco) {
        this.idBanco = idBanco;
    }

    public String getNombreBanco() {
        return nombreBanco;
    }

    public void setNombreBanco(String nombreBanco) {
        this.nombreBanco = nombreBanco;
    }

    /**
     * @return Returns the idMatriz.
     */
    public Long getIdMatriz() {
        return idMatriz;
    }

    /**
     * @param idMatriz
     *            The idMatriz to set.
     */
    public void setIdMatriz(Long idMatriz) {
        this.idMatriz = idMatriz;
    }

    /**
     * @return Returns the plazaBanco.
     */
    public String getPlazaBanco() {
        return plazaBanco;
    }

    /**
     * @param plazaBanco
     *            The plazaBanco to set.
     */
    public void setPlazaBanco(String plazaBanco) {
        this.plazaBanco = plazaBanco;
    }

    public Double getMultiplo() {
        return multiplo;
    }

    /**
     * @return Returns the operacionMinima.
     */
    public BigDecimal getOperacionMinima() {
        return operacionMinima;
    }

    /**
     * @param multiplo
     *            The multiplo to set.
     */
    public void setMultiplo(Double multiplo) {
        this.multiplo = multiplo;
    }

    /**
     * @param operacionMinima
     *            The operacionMinima to set.
     */
    public void setOperacionMinima(BigDecimal operacionMinima) {
        this.operacionMinima = operacionMinima;
    }

    /**
     * @return Returns the plazoAcreditacion.
     */
    public Integer getPlazoAcreditacion() {
        return plazoAcreditacion;
    }

    /**
     * @param plazoAcreditacion
     *            The plazoAcreditacion to set.
     */
    public void setPlazoAcreditacion(Integer plazoAcreditacion) {
        this.plazoAcreditacion = plazoAcreditacion;
    }

    /**
     * @return Returns the comision.
     */
    public Double getComision() {
        return comision;
    }

    /**
     * @param comision
     *            The comision to set.
     */
    public void setComision(Double comision) {
        this.comision = comision;
    }

    public String getClaveBanxico() {
        return claveBanxico;
    }

    public void setClaveBanxico(String claveBanxico) {
        this.claveBanxico = claveBanxico;
    }

    /**
     * @return Returns the cuentaContable.
     */
    public String getCuentaContable() {
        return cuentaContable;
    }

    /**
     * @param cuentaContable
     *            The cuentaContable to set.
     */
    public void setCuentaContable(String cuentaContable) {
        this.cuentaContable = cuentaContable;
    }

    public Boolean getDesplegableSica() {
        return desplegableSica;
    }

    public void setDesplegableSica(Boolean desplegableSica) {
        this.desplegableSica = desplegableSica;
    }

    public Integer getLiquidacionEspecial() {
        return liquidacionEspecial;
    }

    public void setLiquidacionEspecial(Integer liquidacionEspecial) {
        this.liquidacionEspecial = liquidacionEspecial;
    }

    /**
     * @return the depRef
     */
    public Integer getDepRef() {
        return depRef;
    }

    /**
     * @param depRef
     *            the depRef to set
     */
    public void setDepRef(Integer depRef) {
        this.depRef = depRef;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Long getIdReverso() {
        return idReverso;
    }

    public void setIdReverso(Long idReverso) {
        this.idReverso = idReverso;
    }

    public Boolean getDesplegableTeller() {
        return desplegableTeller;
    }

    public void setDesplegableTeller(Boolean desplegableTeller) {
        this.desplegableTeller = desplegableTeller;
    }

    /* #region Fields */

    private static final long serialVersionUID = 1L;

    /**
     * serialVersionUID is fixed at 1, so data serialized earlier can still be read after fields
     * are added. Changing the declared type of an existing field makes that earlier data fail to
     * deserialize.
     */
    private Long                  idMatriz;
    private String                mnemonico;
    private String                plazaBanco;
    private String                claveBanxico;
    private String                cuentaContable;
    private String                claveFormaLiquidacion;
    private String                claveTipoLiquidacion;
    private Integer               claveOperacion;
    private Integer               subclaveOperacion;
    private String                noCuenta;
    private String                idDivisa;
    /**
     * The Date is kept as the same object the caller passed and is returned as that object.
     * Changing the Date afterwards changes the value held here.
     */
    private Date                  horaInicio;
    private Date                  horaCierre;
    /**
     * Amounts are BigDecimal, while costo, comision and multiplo are Double, so combining them
     * needs an explicit conversion. Compare BigDecimals with compareTo rather than equals, because
     * equals also compares scale: 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal            montoMinimo;
    private BigDecimal            montoMaximo;
    /**
     * Stored as Double, unlike montoMinimo and montoMaximo. Values pass through unchanged, with no
     * rounding or range check here.
     */
    private Double                costo;
    private Boolean               esElectronica;
    private String                impresion;
    private Boolean               usaPlantilla;
    /**
     * Held as an Integer, not a Boolean like the other flags. Null, 0 and any other value are
     * stored as given, and no method in this class interprets them.
     */
    private Integer               usaLineaCredito;
    private String                descripcion;
    private Integer               tiempoLiberacion;
    /**
     * Read only by getRecibimos. isRecibimos ignores this field and derives its value from
     * claveOperacion and subclaveOperacion.
     */
    private Boolean               recibimos;
    private String                nombreTipoLiquidacion;
    private String                nombreFormaLiquidacion;
    private Long                  idBanco;
    private String                nombreBanco;
    /**
     * Stored as Double while operacionMinima is BigDecimal. Relating the two, for example checking
     * that an amount is a whole multiple, needs a conversion first.
     */
    private Double                multiplo;
    private BigDecimal            operacionMinima;
    /**
     * Set only by setPlazoAcreditacion and by the constructors that take it. The first two
     * 30-argument constructors and the single-account constructor leave it null.
     */
    private Integer               plazoAcreditacion;
    private Double                comision;
    private Boolean               desplegableSica;
    /**
     * Integer rather than Boolean, like usaLineaCredito. Set only by setLiquidacionEspecial and by
     * the constructors with 32 or more arguments.
     */
    private Integer               liquidacionEspecial;
    private String                status;
    /**
     * Set only by setDepRef and by the constructors with 34 or more arguments. The shorter
     * constructors leave it null.
     */
    private Integer               depRef;
    /**
     * Set only by setIdReverso and by the two constructors that end with idReverso. The
     * 34-argument constructor leaves it null.
     */
    private Long                  idReverso;
    /**
     * Set only by setDesplegableTeller and by the 36-argument constructor. Every other constructor
     * leaves it null.
     */
    private Boolean               desplegableTeller;

    /* #endregion */
}
