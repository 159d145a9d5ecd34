/*
 * Represents a channel keyed by claveCanal, with a name, a description and a raw set of related
 * entries. Equality and hashing use claveCanal alone, and toString prints the three string fields
 * but not the set.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BupCanal implements Serializable {

    private static final long serialVersionUID = 1L;
    private String claveCanal;
    private String nombreCanal;
    private String descripcionCanal;
    /**
     * Raw set held as the reference passed to the constructor or setter; it is excluded from
     * toString, equals and hashCode.
     */
    private Set tesMatrizs;

    public BupCanal(String claveCanal, String nombreCanal,
            String descripcionCanal, Set tesMatrizs) {
        this.claveCanal = claveCanal;
        this.nombreCanal = nombreCanal;
        this.descripcionCanal = descripcionCanal;
        this.tesMatrizs = tesMatrizs;
    }

    /**
     * Leaves all fields null for filling through the setters.
     */
    public BupCanal() {
    }

    public String getClaveCanal() {
        return this.claveCanal;
    }

    public void setClaveCanal(String claveCanal) {
        this.claveCanal = claveCanal;
    }

    public String getNombreCanal() {
        return this.nombreCanal;
    }

    public void setNombreCanal(String nombreCanal) {
        this.nombreCanal = nombreCanal;
    }

    public String getDescripcionCanal() {
        return this.descripcionCanal;
    }

    public void setDescripcionCanal(String descripcionCanal) {
        this.descripcionCanal = descripcionCanal;
    }

    public Set getTesMatrizs() {
        return tesMatrizs;
    }

    public void setTesMatrizs(Set tesMatrizs) {
        this.tesMatrizs = tesMatrizs;
    }

    public String toString() {
        return new ToStringBuilder(this).append("claveCanal", getClaveCanal())
                .append("nombreCanal", getNombreCanal()).append(
                        "descripcionCanal", getDescripcionCanal()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BupCanal)) {
            return false;
        }
        BupCanal castOther = (BupCanal) other;
        // Channels match on claveCanal only, so differing names or descriptions do not matter; two
        // channels that both have a null key are equal.
        return new EqualsBuilder().append(this.getClaveCanal(),
                castOther.getClaveCanal()).isEquals();
    }

    public int hashCode() {
        // Consistent with equals because it hashes the same single field.
        return new HashCodeBuilder().append(getClaveCanal()).toHashCode();
    }
}
