/*
 * A serializable address record that holds identity, location, proof-of-address, status and audit
 * fields, GPS coordinates and the street numbers. It is filled either by one of two full
 * constructors or by the no-argument constructor followed by setters, and every value is stored as
 * given with no checks. Five getters (street, colony, city, delegation and state) turn a null
 * field into "", and the rest return the stored value. toString builds its address line from these
 * getters, so their null handling decides what the text shows.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Address record with no equals or hashCode of its own, so two instances are equal only if they
 * are the same object. Sets and comparisons of addresses work by reference.
 */
public class BupDireccion implements Serializable {

    /**
     * Fixed at 1L, so Java serialization uses this ID instead of one computed from the class
     * shape, and adding or removing fields does not change it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Wrapper types are used throughout, so every field, ids included, can be null; the
     * no-argument constructor leaves all but bilytics null.
     */
    private Long idDireccion;
    private Long idPersona;
    private String idTipoDireccion;
    /**
     * Three states: true, false or null. getEsFiscal returns it as is, so a caller that unboxes it
     * to boolean gets a NullPointerException when it is null.
     */
    private Boolean esFiscal;
    /**
     * Always the first part of toString, printed with no label.
     */
    private String calleYNumero;
    private String colonia;
    private String ciudad;
    private String delegacionMunicipio;
    private String entidadFederativa;
    private String codigoPostal;
    private String idPais;
    private String idTipoComprobante;
    private String noComprobante;
    /**
     * Date fields are assigned and returned by reference in the constructors, getters and setters,
     * so changing a Date obtained from this record also changes the record.
     */
    private Date fechaExpideComprobante;
    private String entreCalles;
    private String status;
    private Date fechaStatus;
    /**
     * Nothing in this class fills the audit fields automatically; they change only through a
     * constructor or their setters.
     */
    private String usuarioUltimaModificacion;
    private Date fechaUltimaModificacion;
    private String idDocumento;
    private String idTipoDocumento;
    /**
     * Starts at 0 only with the no-argument constructor. Both full constructors overwrite it with
     * the value passed, even null.
     */
    private Integer bilytics = new Integer(0); // Numeric para BILYTICS
    // coordenadas GPS para BILYTICS
    private Float coordenadaX;
    private Float coordenadaY;
    private String rumbo;
    /**
     * Set only by the second constructor or the setters; with the first constructor or the
     * no-argument one they stay null.
     */
    private String numeroExt;
    private String numeroInt;

    /**
     * Takes every column except numeroExt and numeroInt. Those stay null, and toString then leaves
     * them out.
     */
    public BupDireccion(Long idDireccion, Long idPersona,
            String idTipoDireccion, Boolean esFiscal, String calleYNumero,
            String colonia, String ciudad, String delegacionMunicipio,
            String entidadFederativa, String codigoPostal, String idPais,
            String idTipoComprobante, String noComprobante,
            Date fechaExpideComprobante, String entreCalles, String status,
            Date fechaStatus, String usuarioUltimaModificacion,
            Date fechaUltimaModificacion, String idDocumento,
            String idTipoDocumento, Integer ilytics, Float coordenadaX,
            Float coordenadaY, String rumbo) {
        // Assigns each parameter to the field of the same name, in parameter order, with no
        // conversion or copying.
        this.idDireccion = idDireccion;
        this.idPersona = idPersona;
        this.idTipoDireccion = idTipoDireccion;
        this.esFiscal = esFiscal;
        this.calleYNumero = calleYNumero;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.delegacionMunicipio = delegacionMunicipio;
        this.entidadFederativa = entidadFederativa;
        this.codigoPostal = codigoPostal;
        this.idPais = idPais;
        this.idTipoComprobante = idTipoComprobante;
        this.noComprobante = noComprobante;
        this.fechaExpideComprobante = fechaExpideComprobante;
        this.entreCalles = entreCalles;
        this.status = status;
        this.fechaStatus = fechaStatus;
        this.usuarioUltimaModificacion = usuarioUltimaModificacion;
        this.fechaUltimaModificacion = fechaUltimaModificacion;
        this.idDocumento = idDocumento;
        this.idTipoDocumento = idTipoDocumento;
        this.bilytics = ilytics;
        this.coordenadaX = coordenadaX;
        this.coordenadaY = coordenadaY;
        this.rumbo = rumbo;
    }

    /**
     * Same as the previous constructor, plus the exterior and interior numbers.
     */
    public BupDireccion(Long idDireccion, Long idPersona,
            String idTipoDireccion, Boolean esFiscal, String calleYNumero,
            String colonia, String ciudad, String delegacionMunicipio,
            String entidadFederativa, String codigoPostal, String idPais,
            String idTipoComprobante, String noComprobante,
            Date fechaExpideComprobante, String entreCalles, String status,
            Date fechaStatus, String usuarioUltimaModificacion,
            Date fechaUltimaModificacion, String idDocumento,
            String idTipoDocumento, Integer ilytics, Float coordenadaX,
            Float coordenadaY, String rumbo, String numeroExt,
            String numeroInt) {
        // The body repeats every assignment of the first constructor, so a new column has to be
        // added to both constructors.
        this.idDireccion = idDireccion;
        this.idPersona = idPersona;
        this.idTipoDireccion = idTipoDireccion;
        this.esFiscal = esFiscal;
        this.calleYNumero = calleYNumero;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.delegacionMunicipio = delegacionMunicipio;
        this.entidadFederativa = entidadFederativa;
        this.codigoPostal = codigoPostal;
        this.idPais = idPais;
        this.idTipoComprobante = idTipoComprobante;
        this.noComprobante = noComprobante;
        this.fechaExpideComprobante = fechaExpideComprobante;
        this.entreCalles = entreCalles;
        this.status = status;
        this.fechaStatus = fechaStatus;
        this.usuarioUltimaModificacion = usuarioUltimaModificacion;
        this.fechaUltimaModificacion = fechaUltimaModificacion;
        this.idDocumento = idDocumento;
        this.idTipoDocumento = idTipoDocumento;
        this.bilytics = ilytics;
        this.coordenadaX = coordenadaX;
        this.coordenadaY = coordenadaY;
        this.rumbo = rumbo;
        // The only two assignments this constructor has that the first lacks.
        this.numeroExt = numeroExt;
        this.numeroInt = numeroInt;
    }

    /**
     * Leaves every field null except bilytics, which keeps its initial 0, so toString on such an
     * object gives ", Col. , C.P. null, Del. , Ciudad  ".
     */
    public BupDireccion() {
    }

    /**
     * Returns 0 after the no-argument constructor, but can return null after a full constructor or
     * setBilytics(null).
     */
    public Integer getBilytics() {
        return this.bilytics;
    }

    /**
     * Returns "" instead of null, so toString never prints "null" for the street. The setter still
     * stores null as given.
     */
    public String getCalleYNumero() {
        // Only null is replaced. An empty or blank string is returned unchanged, and toString
        // prints it as it is.
        if (calleYNumero != null) {
            return this.calleYNumero;
        } else
            return "";
    }

    /**
     * Same rule: a null city is returned as "".
     */
    public String getCiudad() {
        if (ciudad != null) {
            return this.ciudad;
        } else
            return "";

    }

    /**
     * Unlike the street, colony and city getters, this one can return null. toString then shows
     * "C.P. null".
     */
    public String getCodigoPostal() {
        return this.codigoPostal;
    }

    /**
     * A null colony is returned as "".
     */
    public String getColonia() {
        if (colonia != null)
            return this.colonia;
        else
            return "";
    }

    /**
     * Returns null when no coordinate was supplied; there is no fallback value as for the text
     * fields.
     */
    public Float getCoordenadaX() {
        return this.coordenadaX;
    }

    public Float getCoordenadaY() {
        return this.coordenadaY;
    }

    /**
     * A null delegation or municipality is returned as "".
     */
    public String getDelegacionMunicipio() {
        if (delegacionMunicipio != null) {
            return this.delegacionMunicipio;
        } else
            return "";
    }

    /**
     * A null state is returned as "".
     */
    public String getEntidadFederativa() {
        if (entidadFederativa != null) {
            return this.entidadFederativa;
        } else
            return "";
    }

    /**
     * Can return null. This field is not part of toString.
     */
    public String getEntreCalles() {
        return this.entreCalles;
    }

    public Boolean getEsFiscal() {
        return this.esFiscal;
    }

    public Date getFechaExpideComprobante() {
        return this.fechaExpideComprobante;
    }

    public Date getFechaStatus() {
        return this.fechaStatus;
    }

    public Date getFechaUltimaModificacion() {
        return this.fechaUltimaModificacion;
    }

    /**
     * Null for an object made with the no-argument constructor until setIdDireccion is called.
     */
    public Long getIdDireccion() {
        return this.idDireccion;
    }

    public String getIdDocumento() {
        return this.idDocumento;
    }

    public String getIdPais() {
        return this.idPais;
    }

    public Long getIdPersona() {
        return this.idPersona;
    }

    public String getIdTipoComprobante() {
        return this.idTipoComprobante;
    }

    public String getIdTipoDireccion() {
        return this.idTipoDireccion;
    }

    public String getIdTipoDocumento() {
        return this.idTipoDocumento;
    }

    public String getNoComprobante() {
        return this.noComprobante;
    }

    public String getRumbo() {
        return this.rumbo;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUsuarioUltimaModificacion() {
        return this.usuarioUltimaModificacion;
    }

    /**
     * Accepts null, which replaces the initial 0.
     */
    public void setBilytics(Integer ilytics) {
        this.bilytics = ilytics;
    }

    public void setCalleYNumero(String calleYNumero) {
        this.calleYNumero = calleYNumero;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public void setCoordenadaX(Float coordenadaX) {
        this.coordenadaX = coordenadaX;
    }

    public void setCoordenadaY(Float coordenadaY) {
        this.coordenadaY = coordenadaY;
    }

    public void setDelegacionMunicipio(String delegacionMunicipio) {
        this.delegacionMunicipio = delegacionMunicipio;
    }

    public void setEntidadFederativa(String entidadFederativa) {
        this.entidadFederativa = entidadFederativa;
    }

    public void setEntreCalles(String entreCalles) {
        this.entreCalles = entreCalles;
    }

    public void setEsFiscal(Boolean esFiscal) {
        this.esFiscal = esFiscal;
    }

    public void setFechaExpideComprobante(Date fechaExpideComprobante) {
        this.fechaExpideComprobante = fechaExpideComprobante;
    }

    public void setFechaStatus(Date fechaStatus) {
        this.fechaStatus = fechaStatus;
    }

    public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
        this.fechaUltimaModificacion = fechaUltimaModificacion;
    }

    public void setIdDireccion(Long idDireccion) {
        this.idDireccion = idDireccion;
    }

    public void setIdDocumento(String idDocumento) {
        this.idDocumento = idDocumento;
    }

    public void setIdPais(String idPais) {
        this.idPais = idPais;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public void setIdTipoComprobante(String idTipoComprobante) {
        this.idTipoComprobante = idTipoComprobante;
    }

    public void setIdTipoDireccion(String idTipoDireccion) {
        this.idTipoDireccion = idTipoDireccion;
    }

    public void setIdTipoDocumento(String idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
    }

    public void setNoComprobante(String noComprobante) {
        this.noComprobante = noComprobante;
    }

    public void setRumbo(String rumbo) {
        this.rumbo = rumbo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsuarioUltimaModificacion(String usuarioUltimaModificacion) {
        this.usuarioUltimaModificacion = usuarioUltimaModificacion;
    }

    /**
     * Builds a one-line postal address rather than a field dump. For example, street "A", ext "5",
     * int blank, colony "B", CP "123", delegation "C", city "D" and state "E" give "A, Num. Ext.
     * 5, Col. B, C.P. 123, Del. C, Ciudad D E".
     */
    public String toString() {
        // Each part is built in its own temporary StringBuffer and then appended here; the text is
        // the same as appending the pieces directly.
        StringBuffer direccionString = new StringBuffer("");

        // With a null or empty street and no numbers, the line starts with the colony label, e.g.
        // ", Col. B, ...".
        direccionString.append(new StringBuffer().append(
                getCalleYNumero()).toString());

        // Exterior and interior numbers are appended only when they are non-blank after trimming.
        // The other parts always appear, so an empty colony still leaves ", Col. " in the text.
        if (getNumeroExt() != null && !getNumeroExt().trim().equals(""))
            direccionString.append(new StringBuffer().append(", Num. Ext. ")
                    .append(getNumeroExt()).toString());

        // Uses the same blank test as the exterior number: "  " is skipped, while "3B" adds ",
        // Num. Int. 3B".
        if (getNumeroInt() != null && !getNumeroInt().trim().equals(""))
            direccionString.append(new StringBuffer().append(", Num. Int. ")
                    .append(getNumeroInt()).toString());

        // Colony, postal code, delegation and city labels are always written, in this fixed order,
        // whatever their values.
        direccionString.append(new StringBuffer().append(", Col. ").append(
                getColonia()).toString());
        direccionString.append(new StringBuffer().append(", C.P. ").append(
                getCodigoPostal()).toString());
        // The "Del." label is used for any value of delegacionMunicipio, municipality or not.
        direccionString.append(new StringBuffer()
                .append(", Del. ").append(getDelegacionMunicipio()).toString());
        direccionString.append(new StringBuffer().append(", Ciudad ").append(
                getCiudad()).toString());
        // The state follows the city after a single space, with no comma.
        direccionString.append(new StringBuffer().append(" ").append(
                getEntidadFederativa()).toString());
        // Fields such as idPais, entreCalles, status and the coordinates never reach this text, so
        // two records that differ only in them print the same.
        return direccionString.toString();
    }

    /**
     * Has no "" fallback, so toString tests for null itself before trimming.
     */
    public String getNumeroExt() {
        return numeroExt;
    }

    public void setNumeroExt(String numeroExt) {
        this.numeroExt = numeroExt;
    }

    /**
     * Returns null when unset; toString treats null, empty and all-space values alike and leaves
     * the interior number out.
     */
    public String getNumeroInt() {
        return numeroInt;
    }

    public void setNumeroInt(String numeroInt) {
        this.numeroInt = numeroInt;
    }

}
