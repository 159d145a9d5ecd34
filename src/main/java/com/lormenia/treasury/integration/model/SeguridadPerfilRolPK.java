/*
 * Holds the two-part key of a profile-role link: a profile id and a role id. It compares and
 * hashes by both ids, so instances work by value as map or set keys.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SeguridadPerfilRolPK implements Serializable {
    private static final long serialVersionUID = 1L;
	// Key components
    private java.lang.Long idPerfil;
    private java.lang.Long idRol;

    public SeguridadPerfilRolPK() {
    }

    public SeguridadPerfilRolPK(java.lang.Long idPerfil, java.lang.Long idRol) {
        this.idPerfil = idPerfil;
        this.idRol = idRol;
    }

	/**
	 * @return Returns the idPerfil.
	 */
	public java.lang.Long getIdPerfil() {
		return idPerfil;
	}
	/**
	 * @return Returns the idRol.
	 */
	public java.lang.Long getIdRol() {
		return idRol;
	}
	/**
	 * @param idPerfil The idPerfil to set.
	 */
	public void setIdPerfil(java.lang.Long idPerfil) {
		this.idPerfil = idPerfil;
	}
	/**
	 * @param idRol The idRol to set.
	 */
	public void setIdRol(java.lang.Long idRol) {
		this.idRol = idRol;
	}

    public String toString() {
        return new ToStringBuilder(this).append("id Perfil", this.idPerfil).append("id rol", this.idRol).toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof SeguridadPerfilRolPK) ) return false;
        if (this == other) return true;
        SeguridadPerfilRolPK castOther = (SeguridadPerfilRolPK) other;
        // Both ids must match for two keys to be equal. Two keys whose ids are all null are also
        // equal.
        return new EqualsBuilder()
            .append(this.getIdPerfil(), castOther.getIdPerfil())
            .append(this.getIdRol(), castOther.getIdRol())
            .isEquals();
    }

    public int hashCode() {
        // The hash is (17*37 + hash(idPerfil))*37 + hash(idRol), with a null part counted as 0.
        // For idPerfil 1 and idRol 2 that is 630*37 + 2 = 23312.
        return new HashCodeBuilder()
            .append(getIdPerfil())
            .append(getIdRol())
            .toHashCode();
    }
}
