/*
 * Links one security profile to one security role. The link is keyed by a SeguridadPerfilRolPK of
 * profile and role ids plus a sequence number, and it holds references to the linked
 * SeguridadPerfil and SeguridadRol objects. The key and the object references are set separately,
 * so nothing here keeps the ids in comp_id in step with the referenced profile and role.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SeguridadPerfilRol implements Serializable {
    private static final long serialVersionUID = 1L;
	// Composite key
    private com.lormenia.treasury.integration.model.SeguridadPerfilRolPK comp_id;

    // Fields
    private java.lang.Long secuencia;
	/**
	 * These references take no part in toString, equals or hashCode. Those methods work from
	 * comp_id and secuencia alone and never reach into the profile or the role.
	 */
	private SeguridadPerfil seguridadPerfil;
	private SeguridadRol seguridadRol;

    public SeguridadPerfilRol() {
    }

    public SeguridadPerfilRol(com.lormenia.treasury.integration.model.SeguridadPerfilRolPK comp_id, java.lang.Long secuencia, com.lormenia.treasury.integration.model.SeguridadPerfil seguridadPerfil, com.lormenia.treasury.integration.model.SeguridadRol seguridadRol) {
        this.comp_id = comp_id;
        this.secuencia = secuencia;
		this.seguridadPerfil = seguridadPerfil;
		this.seguridadRol = seguridadRol;
    }

	/**
	 * @return Returns the comp_id.
	 */
	public com.lormenia.treasury.integration.model.SeguridadPerfilRolPK getComp_id() {
		return comp_id;
	}
	/**
	 * @param comp_id The comp_id to set.
	 */
	public void setComp_id(com.lormenia.treasury.integration.model.SeguridadPerfilRolPK comp_id) {
		this.comp_id = comp_id;
	}
	/**
	 * @return Returns the secuencia.
	 */
	public java.lang.Long getSecuencia() {
		return secuencia;
	}
	/**
	 * @param secuencia The secuencia to set.
	 */
	public void setSecuencia(java.lang.Long secuencia) {
		this.secuencia = secuencia;
	}

    public String toString() {
        // Prints comp_id through its own toString, which shows both of its ids, followed by the
        // sequence number.
        return new ToStringBuilder(this).append("id compuesto", this.comp_id).append("secuencia", this.secuencia).toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof SeguridadPerfilRol) ) return false;
        if (this == other) return true;
        SeguridadPerfilRol castOther = (SeguridadPerfilRol) other;
        // Equality needs an equal composite key and the same secuencia. The key is compared by
        // value through its equals on the profile and role ids, so links with the same ids but a
        // different secuencia are not equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .append(this.getSecuencia(), castOther.getSecuencia())
            .isEquals();
    }

    public int hashCode() {
        // Appends secuencia before comp_id, the reverse of equals. Since both methods use the same
        // two fields, equal objects still get equal hashes.
        return new HashCodeBuilder()
            .append(getSecuencia())
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * @return the seguridadPerfil
	 */
	public com.lormenia.treasury.integration.model.SeguridadPerfil getSeguridadPerfil() {
		return seguridadPerfil;
	}


	/**
	 * @return the seguridadRol
	 */
	public com.lormenia.treasury.integration.model.SeguridadRol getSeguridadRol() {
		return seguridadRol;
	}

	/**
	 * @param seguridadPerfil the seguridadPerfil to set
	 */
	public void setSeguridadPerfil(com.lormenia.treasury.integration.model.SeguridadPerfil seguridadPerfil) {
		this.seguridadPerfil = seguridadPerfil;
	}


	/**
	 * @param seguridadRol the seguridadRol to set
	 */
	public void setSeguridadRol(com.lormenia.treasury.integration.model.SeguridadRol seguridadRol) {
		this.seguridadRol = seguridadRol;
	}
}
