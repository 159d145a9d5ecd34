/*
 * Holds an id and a description as a serializable value object. Both fields can be set through the
 * constructor or the setters. Equality and hashing use both fields, so two separate instances with
 * the same id and description compare equal and hash alike.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesCatalogoImpresion implements Serializable
{
	public static final long serialVersionUID = 1L;
	
	/*PROPIEDADES*/
	private Long idImpresion;
	private String descripcion;
	
	/*CONSTRUCTORES*/
	public TesCatalogoImpresion() {}

	public TesCatalogoImpresion(Long idImpresion, String descripcion) 
	{
		this.idImpresion = idImpresion;
		this.descripcion = descripcion;
	}
	
	/*METODOS SETTERS Y GETTERS*/
	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Long getIdImpresion() {
		return idImpresion;
	}

	public void setIdImpresion(Long idImpresion) {
		this.idImpresion = idImpresion;
	}
	
	/*METODOS DE APACHE COMMONS*/
	public String toString() {
        // Uses the default ToStringBuilder style, which prints the class name and identity hash
        // followed by the labelled fields; the labels keep their trailing space, as in "Id
        // impresion =5".
        return new ToStringBuilder(this)
        .append("Id impresion ", this.idImpresion)
        .append("Descripcion ", this.descripcion)   
        .toString();
    }
	
	public boolean equals(final Object other) {
        // The instanceof test runs first and also rejects null, because null is never an instance
        // of any type; instances of subclasses pass it.
        if( !(other instanceof TesCatalogoImpresion) ) return false;
        if (this == other) return true;
        TesCatalogoImpresion castOther = (TesCatalogoImpresion) other;
        return new EqualsBuilder()
			.append(this.getIdImpresion(), castOther.getIdImpresion())
			.append(this.getDescripcion(), castOther.getDescripcion())
            .isEquals();
    }

	/**
	 * Hashes the same two fields that equals compares, so equal entries give equal hash codes. The
	 * fields are appended in the opposite order to equals, which changes the resulting number but
	 * keeps that guarantee.
	 */
	public int hashCode() {
        return new HashCodeBuilder()
        .append(this.getDescripcion())
        .append(this.getIdImpresion())
        .toHashCode();
    }
	
}
