/*
 * Holds one cancellation authorization as a serializable bean: the authorizing employee, the
 * reason, free-text notes, the cancellation date, whether it was authorized, and an optional mark.
 * The no-argument constructor leaves every field null for setter-based filling. The seven-argument
 * constructor sets everything but the mark, and the eight-argument one adds it. equals and
 * hashCode both use idAutorizacion alone, so instances put in a hash-based collection before the
 * id is assigned all match one another and collapse into a single entry.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Cancellation authorization record. detalleLiquidacion is held as a Long id, not as an object
 * reference.
 */
public class TesAutorizacionCancelacion implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long idAutorizacion;
    private Long detalleLiquidacion;
    private BupEmpleadoIxe personaAutorizacion;
    private TesMotivoCancelacion motivo;
    private String observaciones;
    private Date fechaCancelado;
    /**
     * A Boolean rather than a boolean, so it can be null as well as true or false, and unboxing it
     * without a check can throw NullPointerException.
     */
    private Boolean autorizada;
    /**
     * Holds a TesMarcaCancCat object despite the id-style name. Only the eight-argument
     * constructor or setIdMarcaCanc assigns it, so it stays null otherwise.
     */
    private TesMarcaCancCat idMarcaCanc; // clave de la marca utilizada
                                                // cuando se utilizo una marca

    public TesAutorizacionCancelacion(Long idAutorizacion, Long detalleLiquidacion,
            BupEmpleadoIxe personaAutorizacion, TesMotivoCancelacion claveMotivo,
            String observaciones, Date fechaCancelado, Boolean autorizada) {
        this.idAutorizacion = idAutorizacion;
        this.detalleLiquidacion = detalleLiquidacion;
        this.personaAutorizacion = personaAutorizacion;
        // The parameter named claveMotivo lands in the field motivo, which getMotivo and setMotivo
        // read and write.
        this.motivo = claveMotivo;
        this.observaciones = observaciones;
        this.fechaCancelado = fechaCancelado;
        this.autorizada = autorizada;
    }

    /**
     * Delegates the first seven fields to the other constructor, then sets idMarcaCanc. The
     * this(...) call must remain the first statement.
     */
    public TesAutorizacionCancelacion(Long idAutorizacion, Long detalleLiquidacion,
            BupEmpleadoIxe personaAutorizacion, TesMotivoCancelacion claveMotivo,
            String observaciones, Date fechaCancelado, Boolean autorizada, TesMarcaCancCat idMarcaCanc) {
        this( idAutorizacion,  detalleLiquidacion,  personaAutorizacion, claveMotivo,  observaciones,fechaCancelado,  autorizada);

        this.idMarcaCanc = idMarcaCanc;
    }

    /**
     * Every field stays null here, including autorizada and idMarcaCanc.
     */
    public TesAutorizacionCancelacion() {
    }

    public TesMotivoCancelacion getMotivo() {
        return motivo;
    }

    public Long getDetalleLiquidacion() {
        return detalleLiquidacion;
    }

    public Long getIdAutorizacion() {
        return idAutorizacion;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public BupEmpleadoIxe getPersonaAutorizacion() {
        return personaAutorizacion;
    }

    public void setMotivo(TesMotivoCancelacion claveMotivo) {
        this.motivo = claveMotivo;
    }

    public void setDetalleLiquidacion(Long detalleLiquidacion) {
        this.detalleLiquidacion = detalleLiquidacion;
    }

    /**
     * Because idAutorizacion drives equals and hashCode, changing it while the object sits in a
     * HashSet or is a HashMap key leaves the entry unreachable.
     */
    public void setIdAutorizacion(Long idAutorizacion) {
        this.idAutorizacion = idAutorizacion;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setPersonaAutorizacion(BupEmpleadoIxe personaAutorizacion) {
        this.personaAutorizacion = personaAutorizacion;
    }

    public Date getFechaCancelado() {
        return fechaCancelado;
    }

    public void setFechaCancelado(Date fechaCancelado) {
        this.fechaCancelado = fechaCancelado;
    }

    public Boolean getAutorizada() {
        return autorizada;
    }

    public void setAutorizada(Boolean autorizada) {
        this.autorizada = autorizada;
    }

    public TesMarcaCancCat getIdMarcaCanc() {
        return idMarcaCanc;
    }

    public void setIdMarcaCanc(TesMarcaCancCat idMarcaCanc) {
        this.idMarcaCanc = idMarcaCanc;
    }

    /**
     * idMarcaCanc and motivo are not printed. personaAutorizacion appears through its own
     * toString.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("Autorizada: ", this.autorizada)
                .append("Id Detalle asociado: ", this.detalleLiquidacion)
                .append("Fecha Cancelado: ", this.fechaCancelado)
                .append("id Autorizacion: ", this.idAutorizacion)
                .append("Observaciones: ", this.observaciones)
                .append("Persona que autoriza: ", this.personaAutorizacion)
                .toString();
    }

    /**
     * Only idAutorizacion decides equality, so instances with null ids compare equal to each
     * other. The identity check comes first, and the instanceof test rejects null.
     */
    public boolean equals(Object other) {
        if (this == other) {
			return true;
		}
        if (!(other instanceof TesAutorizacionCancelacion)) {
			return false;
		}
        TesAutorizacionCancelacion castOther = (TesAutorizacionCancelacion) other;
        // EqualsBuilder compares the two Long ids with equals, so two separately boxed ids of 5
        // match even though they are different objects.
        return new EqualsBuilder().append(this.getIdAutorizacion(), castOther.getIdAutorizacion()).isEquals();
    }

    /**
     * The hash uses idAutorizacion alone, as equals does.
     */
    public int hashCode() {
        // An instance with a null id gets the builder's fixed hash for null, which it shares with
        // every other null-id instance, in line with equals treating them as equal.
        return new HashCodeBuilder()
        .append(this.getIdAutorizacion())
        .toHashCode();
    }

}
