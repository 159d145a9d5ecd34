package com.lormenia.treasury.integration.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identity is the triple idPerfil, idUsuario and sistema. The role set and the linked user play no
 * part in equals, hashCode or toString, so comparing or printing a profile never reaches into
 * SeguridadPerfilRol or SeguridadUsuario.
 */
public class SeguridadPerfil implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.Long idPerfil;
    private java.lang.Long idUsuario;

    // Fields
    private java.lang.Long tipoPerfil;
    private Boolean tipoFirma;
    private Boolean bloqueado;
    private java.lang.Long idTipoUnivCta;
    private java.lang.String sistema;
    private Boolean dejaLog;
    private Boolean usaCertificado;
    private java.lang.Integer numeroIntentosFallidos;
    private java.lang.String aliasUsuario;
    private java.lang.Integer status;
	private java.util.Set seguridadPerfilRoles;
	private SeguridadUsuario seguridadUsuario;

    /**
     * Every field starts null, numeroIntentosFallidos and status included. Both are wrappers, so
     * unboxing them to int before they are set throws NullPointerException.
     */
    public SeguridadPerfil() {
    }

    /**
     * The role set and the user are kept by reference, not copied.
     */
    public SeguridadPerfil(java.lang.Long idPerfil, java.lang.Long idUsuario, java.lang.Long tipoPerfil, Boolean tipoFirma, Boolean bloqueado, java.lang.Long idTipoUnivCta, java.lang.String sistema, Boolean dejaLog, Boolean usaCertificado, java.lang.Integer numeroIntentosFallidos, java.lang.String aliasUsuario, java.lang.Integer status, java.util.Set seguridadPerfilRoles, com.lormenia.treasury.integration.model.SeguridadUsuario seguridadUsuario) {
        this.idPerfil = idPerfil;
        this.idUsuario = idUsuario;
        this.tipoPerfil = tipoPerfil;
        this.tipoFirma = tipoFirma;
        this.bloqueado = bloqueado;
        this.idTipoUnivCta = idTipoUnivCta;
        this.sistema = sistema;
        this.dejaLog = dejaLog;
        this.usaCertificado = usaCertificado;
        this.numeroIntentosFallidos = numeroIntentosFallidos;
        this.aliasUsuario = aliasUsuario;
        this.status = status;
		this.seguridadPerfilRoles = seguridadPerfilRoles;
		this.seguridadUsuario = seguridadUsuario;
    }

    /**
	 * @return Returns the aliasUsuario.
	 */
	public java.lang.String getAliasUsuario() {
		return aliasUsuario;
	}
    /**
	 * @return Returns the bloqueado.
	 */
	public Boolean getBloqueado() {
		return bloqueado;
	}
    /**
	 * @return Returns the dejaLog.
	 */
	public Boolean getDejaLog() {
		return dejaLog;
	}
    /**
	 * @return Returns the idPerfil.
	 */
	public java.lang.Long getIdPerfil() {
		return idPerfil;
	}
    /**
	 * @return Returns the idTipoUnivCta.
	 */
	public java.lang.Long getIdTipoUnivCta() {
		return idTipoUnivCta;
	}
    /**
	 * @return Returns the idUsuario.
	 */
	public java.lang.Long getIdUsuario() {
		return idUsuario;
	}
    /**
	 * @return Returns the numeroIntentosFallidos.
	 */
	public java.lang.Integer getNumeroIntentosFallidos() {
		return numeroIntentosFallidos;
	}
    /**
	 * @return Returns the sistema.
	 */
	public java.lang.String getSistema() {
		return sistema;
	}
    /**
	 * @return Returns the status.
	 */
	public java.lang.Integer getStatus() {
		return status;
	}
    /**
	 * @return Returns the tipoFirma.
	 */
	public Boolean getTipoFirma() {
		return tipoFirma;
	}
    /**
	 * @return Returns the tipoPerfil.
	 */
	public java.lang.Long getTipoPerfil() {
		return tipoPerfil;
	}
    /**
	 * @return Returns the usaCertificado.
	 */
	public Boolean getUsaCertificado() {
		return usaCertificado;
	}
    /**
	 * @param aliasUsuario The aliasUsuario to set.
	 */
	public void setAliasUsuario(java.lang.String aliasUsuario) {
		this.aliasUsuario = aliasUsuario;
	}
    /**
	 * @param bloqueado The bloqueado to set.
	 */
	public void setBloqueado(Boolean bloqueado) {
		this.bloqueado = bloqueado;
	}
    /**
	 * @param dejaLog The dejaLog to set.
	 */
	public void setDejaLog(Boolean dejaLog) {
		this.dejaLog = dejaLog;
	}
    /**
	 * @param idPerfil The idPerfil to set.
	 */
	public void setIdPerfil(java.lang.Long idPerfil) {
		// idPerfil, idUsuario and sistema together form the hash. Changing any of them while the
		// profile is held in a hash set or map key leaves it unreachable there.
		this.idPerfil = idPerfil;
	}
    /**
	 * @param idTipoUnivCta The idTipoUnivCta to set.
	 */
	public void setIdTipoUnivCta(java.lang.Long idTipoUnivCta) {
		this.idTipoUnivCta = idTipoUnivCta;
	}
    /**
	 * @param idUsuario The idUsuario to set.
	 */
	public void setIdUsuario(java.lang.Long idUsuario) {
		this.idUsuario = idUsuario;
	}
    /**
	 * @param numeroIntentosFallidos The numeroIntentosFallidos to set.
	 */
	public void setNumeroIntentosFallidos(java.lang.Integer numeroIntentosFallidos) {
		this.numeroIntentosFallidos = numeroIntentosFallidos;
	}
    /**
	 * @param sistema The sistema to set.
	 */
	public void setSistema(java.lang.String sistema) {
		this.sistema = sistema;
	}
    /**
	 * @param status The status to set.
	 */
	public void setStatus(java.lang.Integer status) {
		this.status = status;
	}
    /**
	 * @param tipoFirma The tipoFirma to set.
	 */
	public void setTipoFirma(Boolean tipoFirma) {
		this.tipoFirma = tipoFirma;
	}
    /**
	 * @param tipoPerfil The tipoPerfil to set.
	 */
	public void setTipoPerfil(java.lang.Long tipoPerfil) {
		this.tipoPerfil = tipoPerfil;
	}
    /**
	 * @param usaCertificado The usaCertificado to set.
	 */
	public void setUsaCertificado(Boolean usaCertificado) {
		this.usaCertificado = usaCertificado;
	}

    public String toString() {
        // Prints the three identity fields plus aliasUsuario. Flags, counters and links are left
        // out.
        return new ToStringBuilder(this).append("id perfil ", this.idPerfil).append("alias usuario", this.aliasUsuario).append("id usuario", this.idUsuario).append("sistema", this.sistema).toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof SeguridadPerfil) ) return false;
        if (this == other) return true;
        SeguridadPerfil castOther = (SeguridadPerfil) other;
        // All three fields must match, and in each position null matches null. Two profiles with
        // all three null are therefore equal.
        return new EqualsBuilder()
            .append(this.getIdPerfil(), castOther.getIdPerfil())
            .append(this.getIdUsuario(), castOther.getIdUsuario())
            .append(this.getSistema(), castOther.getSistema())
            .isEquals();
    }

    public int hashCode() {
        // Reads the same three fields as equals, in the same order. For example, idPerfil 1,
        // idUsuario 2 and a null sistema give ((17 * 37 + 1) * 37 + 2) * 37 = 862544.
        return new HashCodeBuilder()
            .append(getIdPerfil())
            .append(getIdUsuario())
            .append(getSistema())
            .toHashCode();
    }


	/**
	 * @return the seguridadPerfilRoles
	 */
	public java.util.Set getSeguridadPerfilRoles() {
		// A raw, live Set. Edits to the returned set change this profile.
		return seguridadPerfilRoles;
	}

	/**
	 * @param seguridadPerfilRoles the seguridadPerfilRoles to set
	 */
	public void setSeguridadPerfilRoles(java.util.Set seguridadPerfilRoles) {
		this.seguridadPerfilRoles = seguridadPerfilRoles;
	}

	/**
	 * @return the seguridadUsuario
	 */
	public SeguridadUsuario getSeguridadUsuario() {
		return seguridadUsuario;
	}

	/**
	 * @param seguridadUsuario the seguridadUsuario to set
	 */
	public void setSeguridadUsuario(SeguridadUsuario seguridadUsuario) {
		this.seguridadUsuario = seguridadUsuario;
	}

	
}
