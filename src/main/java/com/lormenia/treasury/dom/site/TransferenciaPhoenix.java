/*
 * Carries the data for one transfer: accounts, amount, currency, party details, reference, and the
 * fields filled in after processing such as authorization, confirmation and transaction id. The
 * fifteen-argument constructor sets the core transfer data; every other field stays null until its
 * setter runs. Many getters are not backed by fields and return fixed values or null on every
 * call. Callers therefore always see the same module, product, operation, exchange rate and
 * payment-type values whatever was set.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TransferenciaPhoenix implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date fechaAplicacion;
    private String tranProg;
    private Integer idServicio;
    private Integer rim;
    private String cuentaOrigen;
    private String tipoCuentaOrigen;
    private String cuentaDestino;
    private BigDecimal monto;
    private Integer idMoneda;
    private String descripcionLarga;
    private String rfc;
    private String nombre;
    private String direccion;
    private String direccion1;
    private String referencia;
    private Integer idProveedor;
    private String nombreBeneficiario;
    private String leyenda;
    private String instrucciones;
    private String storedProcedure;

    /**
     * Fills rim and the fourteen transfer fields. It leaves idProveedor, nombreBeneficiario,
     * leyenda, instrucciones, storedProcedure, the post-processing fields, numeroOrden,
     * tipoCuentaDestino and employeeId null.
     */
    public TransferenciaPhoenix(Integer rim, Date fechaAplicacion, String tranProg, Integer idServicio,
            String cuentaOrigen, String tipoCuentaOrigen, String cuentaDestino, BigDecimal monto, Integer idMoneda,
            String descripcionLarga, String rfc, String nombre, String direccion, String direccion1, String referencia) {
        super();
        
        this.rim = rim;
        this.fechaAplicacion = fechaAplicacion;
        this.tranProg = tranProg;
        this.idServicio = idServicio;
        this.cuentaOrigen = cuentaOrigen;
        this.tipoCuentaOrigen = tipoCuentaOrigen;
        this.cuentaDestino = cuentaDestino;
        this.monto = monto;
        this.idMoneda = idMoneda;
        this.descripcionLarga = descripcionLarga;
        this.rfc = rfc;
        this.nombre = nombre;
        this.direccion = direccion;
        this.direccion1 = direccion1;
        this.referencia = referencia;
    }

    /**
     * Constructor sin parametros.
     */
    public TransferenciaPhoenix() {
    }

    /**
     * @return the cuentaDestino
     */
    public String getCuentaDestino() {
        return cuentaDestino;
    }

    /**
     * @param cuentaDestino
     *            the cuentaDestino to set
     */
    public void setCuentaDestino(String cuentaDestino) {
        this.cuentaDestino = cuentaDestino;
    }

    /**
     * @return the cuentaOrigen
     */
    public String getCuentaOrigen() {
        return cuentaOrigen;
    }

    /**
     * @param cuentaOrigen
     *            the cuentaOrigen to set
     */
    public void setCuentaOrigen(String cuentaOrigen) {
        this.cuentaOrigen = cuentaOrigen;
    }

    /**
     * @return the tipoCuentaOrigen
     */
    public String tipoCuentaOrigen() {
        return tipoCuentaOrigen;
    }

    /**
     * @param tipoCuentaOrigen
     *            the tipoCuentaOrigen to set
     */
    public void setTipoCuentaOrigen(String tipoCuentaOrigen) {
        this.tipoCuentaOrigen = tipoCuentaOrigen;
    }

    /**
     * @return the descripcionLarga
     */
    public String getDescripcionLarga() {
        return descripcionLarga;
    }

    /**
     * @param descripcionLarga
     *            the descripcionLarga to set
     */
    public void setDescripcionLarga(String descripcionLarga) {
        this.descripcionLarga = descripcionLarga;
    }

    /**
     * @return the direccion
     */
    public String getDireccion() {
        return direccion;
    }

    /**
     * @param direccion
     *            the direccion to set
     */
    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    /**
     * @return the direccion1
     */
    public String getDireccion1() {
        return direccion1;
    }

    /**
     * @param direccion1
     *            the direccion1 to set
     */
    public void setDireccion1(String direccion1) {
        this.direccion1 = direccion1;
    }

    /**
     * @return the fechaAplicacion
     */
    public Date getFechaAplicacion() {
        return fechaAplicacion;
    }

    /**
     * @param fechaAplicacion
     *            the fechaAplicacion to set
     */
    public void setFechaAplicacion(Date fechaAplicacion) {
        this.fechaAplicacion = fechaAplicacion;
    }

    /**
     * @return the fechaLimite
     */
    public Date getFechaLimite() {
        // Returns null on every call; there is no field or setter behind it.
        return null;
    }

    /**
     * @return the idServicio
     */
    public Integer getIdServicio() {
        return idServicio;
    }

    /**
     * @param idServicio
     *            the idServicio to set
     */
    public void setIdServicio(Integer idServicio) {
        this.idServicio = idServicio;
    }

    /**
     * @return the monto
     */
    public BigDecimal getMonto() {
        return monto;
    }

    /**
     * @return the montoIva
     */
    public Float getMontoIva() {
        // Returns null on every call, regardless of monto.
        return null;
    }

    public void setMonto(BigDecimal monto) {
        this.monto = monto;
    }

    /**
     * @param idMoneda
     *            the idMoneda to set
     */
    public void setIdMoneda(Integer idMoneda) {
        this.idMoneda = idMoneda;

    }

    /**
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * @param nombre
     *            the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * @return the referencia
     */
    public String getReferencia() {
        return referencia;
    }

    /**
     * @param referencia
     *            the referencia to set
     */
    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    /**
     * @return the rfc
     */
    public String getRfc() {
        return rfc;
    }

    /**
     * @param rfc
     *            the rfc to set
     */
    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setIdProveedor(Integer idProveedor) {
        this.idProveedor = idProveedor;
    }

    public void setNombreBeneficiario(String nombreBeneficiario) {
        this.nombreBeneficiario = nombreBeneficiario;
    }

    public void setLeyenda(String leyenda) {
        this.leyenda = leyenda;
    }

    public void setInstrucciones(String instrucciones) {
        this.instrucciones = instrucciones;

    }

    public Date getFechaRecibo() {
        return null;
    }

    public Integer getIdProveedor() {
        return this.idProveedor;
    }

    public Integer getIdProducto() {
        // Each call creates a new Integer of 1, so compare results with equals, not ==.
        return new Integer(1);
    }

    public String getDigitoVerificador() {
        return null;
    }

    public String getNombreBeneficiario() {
        return this.nombreBeneficiario;
    }

    public Integer getRim() {
        return this.rim;
    }

    public Double getFolioPreregistro() {
        return null;
    }

    public String getTipoPago() {
        // Returns a constant string; no setter can change it.
        return "INM";
    }

    public Integer getIdMoneda() {
        return this.idMoneda;
    }

    public String getVerificaCuenta() {
        return "N";
    }

    public String getLeyenda() {
        return this.leyenda;
    }

    public Integer getIdOperacion() {
        return new Integer(1);
    }

    public String getInstrucciones() {
        return this.instrucciones;
    }

    public Integer getIdEmpleado() {
        // Returns a fixed 0 and does not read the employeeId field set through setEmployeeId.
        return new Integer(0);
    }

    public Integer getIdPlaza() {
        return new Integer(1);
    }

    public Integer getIdPlazaProveedor() {
        return null;
    }

    public Integer getIdModulo() {
        // Fixed module id; getIdOrigen delegates here, so changing this value changes both.
        return new Integer(13);
    }

    public Integer getIdOrigen() {
        return getIdModulo();
    }

    public Integer getTipoCambio() {
        // Always 1; setTipoCambio below discards its argument, so nothing can change this value.
        return new Integer(1);// siempre es 1
    }

    public String getTipoCheque() {
        return null;// siempre es null
    }

    /**
     * These fields are declared here instead of with the others; they start null, and the
     * constructor does not touch them.
     */
    private String claveConfirmacion = null;
    private String autorizacion = null;
    private BigDecimal idTransaccion = null;
    private Integer numeroOrden;
    private String tipoCuentaDestino;

    public String getAutorizacion() {
        return this.autorizacion;
    }

    public String getClaveConfirmacion() {
        return this.claveConfirmacion;
    }

    public BigDecimal getIdTransaccion() {
        return this.idTransaccion;
    }

    public void setAutorizacion(String autorizacion) {
        this.autorizacion = autorizacion;
    }

    public void setClaveConfirmacion(String claveConfirmacion) {
        this.claveConfirmacion = claveConfirmacion;
    }

    public void setIdTransaccion(BigDecimal idTransaccion) {
        this.idTransaccion = idTransaccion;

    }

    public void setRim(Integer rim) {
        this.rim = rim;
    }

    public String getTipoCuentaOrigen() {
        return tipoCuentaOrigen;
    }

    public Integer getNumeroOrden() {
        return numeroOrden;
    }

    public void setNumeroOrden(Integer numeroOrden) {
        this.numeroOrden = numeroOrden;
    }

    public String getTranProg() {
        return tranProg;
    }

    public void setTranProg(String tranProg) {
        this.tranProg = tranProg;
    }

    /**
     * Has an empty body: the argument is ignored, and getTipoCambio keeps returning 1.
     */
    public void setTipoCambio(Integer tipoCambio) {
    }

    /**
     * @return the tipoCuentaDestino
     */
    public String getTipoCuentaDestino() {
        return tipoCuentaDestino;
    }

    /**
     * @param tipoCuentaDestino
     *            the tipoCuentaDestino to set
     */
    public void setTipoCuentaDestino(String tipoCuentaDestino) {
        this.tipoCuentaDestino = tipoCuentaDestino;
    }

    private Integer employeeId;

    /**
     * @param employeeId
     *            the employeeId to set
     */
    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * @return the employeeId
     */
    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getStoredProcedure() {
        return storedProcedure;
    }

    public void setStoredProcedure(String storedProcedure) {
        this.storedProcedure = storedProcedure;
    }
}
