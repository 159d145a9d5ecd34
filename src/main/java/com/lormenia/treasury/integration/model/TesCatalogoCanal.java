/*
 * Holds one catalogue entry: idCanal, a description, a BupTipoIva reference, a SeguSistema
 * reference and a status string. equals, hashCode and toString use only idCanal and descripcion,
 * so the two references and status never affect identity or printed output.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesCatalogoCanal implements Serializable {
	public static final long serialVersionUID = 1;

	private String idCanal;
    private String descripcion;
    private BupTipoIva bupTipoIva;
    private SeguSistema sistemaOrigen;
    private String status;

    public TesCatalogoCanal() {
    }

    /**
     * Sets three fields, leaving sistemaOrigen and status null until their setters are called.
     */
    public TesCatalogoCanal(String idCanal, String descripcion, BupTipoIva bupTipoIva) {
        this.idCanal = idCanal;
        this.descripcion = descripcion;
        this.bupTipoIva = bupTipoIva;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getIdCanal() {
        return idCanal;
    }

    public void setIdCanal(String idCanal) {
        this.idCanal = idCanal;
    }

    public BupTipoIva getBupTipoIva() {
        return bupTipoIva;
    }

    public void setBupTipoIva(BupTipoIva bupTipoIva) {
        this.bupTipoIva = bupTipoIva;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
                .append("Id canal", this.idCanal)
                .append("Descripcion", this.descripcion)
                .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof TesCatalogoCanal) ) return false;
        if ( this == other ) return true;
        TesCatalogoCanal castOther = (TesCatalogoCanal) other;
        // Both idCanal and descripcion must match. Entries with idCanal "X" but descriptions "a"
        // and "b" are unequal, while a null in the same field of both objects counts as a match.
        return new EqualsBuilder()
        	.append(this.getIdCanal(), castOther.getIdCanal())
        	.append(this.getDescripcion(), castOther.getDescripcion())
        	.isEquals();
    }

    public int hashCode() {
        // Appends descripcion before idCanal, the reverse of the order in equals. That changes the
        // resulting number but not consistency, since both methods use the same two fields.
        return new HashCodeBuilder()
        	.append(this.getDescripcion())
        	.append(this.getIdCanal())
        	.toHashCode();
    }

	public SeguSistema getSistemaOrigen() {
		return sistemaOrigen;
	}

	public void setSistemaOrigen(SeguSistema sistemaOrigen) {
		this.sistemaOrigen = sistemaOrigen;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
