package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Role within a sistema. The seguridadPerfilRoles set is kept out of toString, equals and
 * hashCode, so those never walk the link rows.
 */
public class SeguridadRol implements Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.Long idRol;

    // Fields
    private java.lang.String sistema;
    private java.lang.String nombre;
    private java.lang.String descripcion;
    private java.util.Set seguridadPerfilRoles;

    public SeguridadRol() {
    }

    public SeguridadRol(java.lang.Long idRol, java.lang.String sistema, java.lang.String nombre, java.lang.String descripcion, java.util.Set seguridadPerfilRoles) {
        this.idRol = idRol;
        this.sistema = sistema;
        this.nombre = nombre;
        this.descripcion = descripcion;
		this.seguridadPerfilRoles = seguridadPerfilRoles;
    }

    /**
	 * @return Returns the descripcion.
	 */
	public java.lang.String getDescripcion() {
		return descripcion;
	}
    /**
	 * @return Returns the idRol.
	 */
	public java.lang.Long getIdRol() {
		return idRol;
	}
    /**
	 * @return Returns the nombre.
	 */
	public java.lang.String getNombre() {
		return nombre;
	}
    /**
	 * @return Returns the sistema.
	 */
	public java.lang.String getSistema() {
		return sistema;
	}
    /**
	 * @param descripcion The descripcion to set.
	 */
	public void setDescripcion(java.lang.String descripcion) {
		this.descripcion = descripcion;
	}
    /**
	 * @param idRol The idRol to set.
	 */
	public void setIdRol(java.lang.Long idRol) {
		this.idRol = idRol;
	}
    /**
	 * @param nombre The nombre to set.
	 */
	public void setNombre(java.lang.String nombre) {
		this.nombre = nombre;
	}
    /**
	 * @param sistema The sistema to set.
	 */
	public void setSistema(java.lang.String sistema) {
		this.sistema = sistema;
	}

    public String toString() {
        // Prints descripcion, nombre and sistema. idRol is not shown.
        return new ToStringBuilder(this).append("descripcion", this.descripcion).append("nombre", this.nombre).append("sistema", this.sistema).toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof SeguridadRol) ) return false;
        if (this == other) return true;
        SeguridadRol castOther = (SeguridadRol) other;
        // Two roles are equal when descripcion and idRol both match, with null matching null.
        // sistema, nombre and the link set are not compared.
        return new EqualsBuilder()
            .append(this.getDescripcion(), castOther.getDescripcion())
            .append(this.getIdRol(), castOther.getIdRol())
            .isEquals();
    }

    public int hashCode() {
        // Folds in descripcion and idRol, the same fields as equals.
        return new HashCodeBuilder()
            .append(getDescripcion())
            .append(getIdRol())
            .toHashCode();
    }

	/**
	 * @return the seguridadPerfilRoles
	 */
	public java.util.Set getSeguridadPerfilRoles() {
		return seguridadPerfilRoles;
	}

	/**
	 * @param seguridadPerfilRoles the seguridadPerfilRoles to set
	 */
	public void setSeguridadPerfilRoles(java.util.Set seguridadPerfilRoles) {
		this.seguridadPerfilRoles = seguridadPerfilRoles;
	}
}
