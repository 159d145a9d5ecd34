/*
 * Holds one row describing a settlement form and settlement type: two keys, a name and
 * description, flags and release figures. Objects are built either through the nine-argument
 * constructor or through the no-argument constructor followed by setters; neither path validates
 * anything. Identity is defined only by claveFormaLiquidacion plus claveTipoLiquidacion: equals
 * and hashCode read just those two keys. Two objects with the same pair of keys therefore collapse
 * into one entry in a HashSet or HashMap, even if their other fields differ.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SiteTipoFormaLiquidacionVO implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats old and new class shapes as compatible until this
     * value is changed by hand.
     */
    private static final long serialVersionUID = 1L;

    private String claveFormaLiquidacion;
    private String claveTipoLiquidacion;
    private String nombreTipoLiquidacion;
    private String descripcion;
    /**
     * Boolean rather than boolean, so this flag has three states; null is what the no-argument
     * constructor leaves.
     */
    private Boolean esElectronica;
    private String impresion;
    /**
     * A primitive int, unlike the wrapper fields around it: it can never be null and starts at 0
     * when the no-argument constructor is used.
     */
    private int porcentajeLiberacion;
    private Boolean riesgoMensajeria;
    private Integer tiempoLiberacion;

    /**
     * Constructor con parametros.
     * 
     * @param claveFormaLiquidacion
     * @param claveTipoLiquidacion
     * @param nombreTipoLiquidacion
     * @param descripcion
     * @param esElectronica
     * @param impresion
     * @param porcentajeLiberacion
     * @param riesgoMensajeria
     * @param tiempoLiberacion
     */
    public SiteTipoFormaLiquidacionVO(String claveFormaLiquidacion, String claveTipoLiquidacion,
            String nombreTipoLiquidacion, String descripcion, Boolean esElectronica,
            String impresion, int porcentajeLiberacion, Boolean riesgoMensajeria,
            Integer tiempoLiberacion) {
        // Stores every argument as given, with no null or range checks; a negative or over-100
        // porcentajeLiberacion is kept as is.
        this.claveFormaLiquidacion = claveFormaLiquidacion;
        this.claveTipoLiquidacion = claveTipoLiquidacion;
        this.nombreTipoLiquidacion = nombreTipoLiquidacion;
        this.descripcion = descripcion;
        this.esElectronica = esElectronica;
        this.impresion = impresion;
        this.porcentajeLiberacion = porcentajeLiberacion;
        this.riesgoMensajeria = riesgoMensajeria;
        this.tiempoLiberacion = tiempoLiberacion;
    }

    /**
     * Constructor sin parametros.
     */
    public SiteTipoFormaLiquidacionVO() {
    }

    public String getClaveFormaLiquidacion() {
        return this.claveFormaLiquidacion;
    }

    public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
        this.claveFormaLiquidacion = claveFormaLiquidacion;
    }

    public String getClaveTipoLiquidacion() {
        return this.claveTipoLiquidacion;
    }

    public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
        this.claveTipoLiquidacion = claveTipoLiquidacion;
    }

    public String getNombreTipoLiquidacion() {
        return this.nombreTipoLiquidacion;
    }

    public void setNombreTipoLiquidacion(String nombreTipoLiquidacion) {
        this.nombreTipoLiquidacion = nombreTipoLiquidacion;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Boolean getEsElectronica() {
        return this.esElectronica;
    }

    public void setEsElectronica(Boolean esElectronica) {
        this.esElectronica = esElectronica;
    }

    public String getImpresion() {
        return this.impresion;
    }

    public void setImpresion(String impresion) {
        this.impresion = impresion;
    }

    public int getPorcentajeLiberacion() {
        return this.porcentajeLiberacion;
    }

    public void setPorcentajeLiberacion(int porcentajeLiberacion) {
        this.porcentajeLiberacion = porcentajeLiberacion;
    }

    public Boolean getRiesgoMensajeria() {
        return this.riesgoMensajeria;
    }

    public void setRiesgoMensajeria(Boolean riesgoMensajeria) {
        this.riesgoMensajeria = riesgoMensajeria;
    }

    public Integer getTiempoLiberacion() {
        return this.tiempoLiberacion;
    }

    public void setTiempoLiberacion(Integer tiempoLiberacion) {
        this.tiempoLiberacion = tiempoLiberacion;
    }

    /**
     * Prints the fields by name in declaration order through commons-lang ToStringBuilder; null
     * fields print as the builder's null text and do not throw.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("claveFormaLiquidacion", getClaveFormaLiquidacion())
                .append("claveTipoLiquidacion", getClaveTipoLiquidacion()).append(
                        "nombreTipoLiquidacion", getNombreTipoLiquidacion()).append("descripcion",
                        getDescripcion()).append("esElectronica", getEsElectronica()).append(
                        "impresion", getImpresion()).append("porcentajeLiberacion",
                        getPorcentajeLiberacion()).append("riesgoMensajeria",
                        getRiesgoMensajeria()).toString();
    }

    /**
     * Identity check first, then instanceof, which also returns false for null; a subclass
     * instance can compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SiteTipoFormaLiquidacionVO))
            return false;
        SiteTipoFormaLiquidacionVO castOther = (SiteTipoFormaLiquidacionVO) other;
        // Only the two keys are compared, and EqualsBuilder treats two nulls as equal. For
        // example, objects keyed ("A","B") with descriptions "x" and "y" are equal.
        return new EqualsBuilder().append(getClaveFormaLiquidacion(),
                castOther.getClaveFormaLiquidacion()).append(getClaveTipoLiquidacion(),
                castOther.getClaveTipoLiquidacion()).isEquals();
    }

    /**
     * Built from exactly the two keys equals compares, in the same order, so equal objects always
     * produce equal hash codes; adding a field to one method means adding it to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getClaveFormaLiquidacion()).append(
                getClaveTipoLiquidacion()).toHashCode();
    }

}
