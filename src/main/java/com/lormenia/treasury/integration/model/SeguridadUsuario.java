/*
 * Carries one user record as a mutable bean. Its fields are filled either by setters after the
 * no-argument constructor, or all at once by the sixteen-argument constructor. equals and hashCode
 * rest only on claveUsuario and idUsuario, so two records match whenever those two values match,
 * whatever the other fourteen fields hold. toString prints a different subset: claveUsuario,
 * email, idUsuario and status.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Mapped user record. seguridadPerfiles is a raw Set, and its element type is not checked here.
 */
public class SeguridadUsuario implements Serializable {

    /**
     * Declared explicitly so the serialization identifier stays fixed at 1 rather than being
     * computed from the class shape, which can shift when members are added or removed.
     */
    private static final long serialVersionUID = 1L;
   
    private Long           idUsuario; 
    private String         claveUsuario; 
    private Long           tipoUsuario;
    private String         passPhrase; 
    private String         password; 
    private String         numeroSerie;
    private Long           idPersona;
    /**
     * This is a Boolean wrapper rather than a primitive, so it is null after the no-argument
     * constructor, and unboxing it in a condition without a null check throws
     * NullPointerException. The same holds for reinicializaPassword and every numeric wrapper
     * field here.
     */
    private Boolean         administraIxe; 
    private String         email; 
    private Boolean  reinicializaPassword;
    private Integer        status; 
    private Date           fechaAlta;
    private Date           fechaUltimaModificacion;
    private Long           idUsuarioUltimaModificacion;
    private Long           idUsuarioAlta;
    /**
     * The constructor and setter store the caller's Set reference directly and the getter hands
     * that same reference back, so adding to or removing from it elsewhere changes this record's
     * contents.
     */
    private Set            seguridadPerfiles;

    /**
     * Leaves every field null, so two freshly built instances are equal to each other, because
     * EqualsBuilder treats two nulls as a match.
     */
    public SeguridadUsuario() {
    }

    /**
     * Assigns each argument to the field of the same name without checks. Arguments are
     * positional, so passing idPersona where idUsuarioAlta belongs (both are Long) compiles
     * without complaint.
     */
    public SeguridadUsuario(Long idUsuario,String claveUsuario, 
                            Long tipoUsuario, String passPhrase, String password,
                            String numeroSerie, Long idPersona,Boolean administraIxe, String email,
                            Boolean reinicializaPassword,Integer status,  
                            Date fechaAlta, Date fechaUltimaModificacion,
                            Long idUsuarioUltimaModificacion,Long idUsuarioAlta,Set seguridadPerfiles)
    {
        this.idUsuario=idUsuario;
        this.claveUsuario = claveUsuario;
        this.tipoUsuario = tipoUsuario;
        this.passPhrase = passPhrase;
        this.password = password;
        this.numeroSerie = numeroSerie;
        this.idPersona = idPersona;
        this.administraIxe = administraIxe;
        this.email = email;
        this.reinicializaPassword = reinicializaPassword;
        this.status = status;
        this.fechaAlta = fechaAlta;
        this.fechaUltimaModificacion = fechaUltimaModificacion;
        this.idUsuarioUltimaModificacion = idUsuarioUltimaModificacion;
        this.idUsuarioAlta = idUsuarioAlta;
        this.seguridadPerfiles = seguridadPerfiles;
    }

    public Boolean getAdministraIxe() {
        return administraIxe;
    }

    public String getClaveUsuario() {
        return claveUsuario;
    }

    public String getEmail() {
        return email;
    }

    public Date getFechaAlta() {
        return fechaAlta;
    }

    public Date getFechaUltimaModificacion() {
        return fechaUltimaModificacion;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public Long getIdUsuarioAlta() {
        return idUsuarioAlta;
    }

    public Long getIdUsuarioUltimaModificacion() {
        return idUsuarioUltimaModificacion;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public String getPassPhrase() {
        return passPhrase;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getReinicializaPassword() {
        return reinicializaPassword;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTipoUsuario() {
        return tipoUsuario;
    }

    public void setAdministraIxe(Boolean administraIxe) {
        this.administraIxe = administraIxe;
    }

    public void setClaveUsuario(String claveUsuario) {
        this.claveUsuario = claveUsuario;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFechaAlta(Date fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
        this.fechaUltimaModificacion = fechaUltimaModificacion;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setIdUsuarioAlta(Long idUsuarioAlta) {
        this.idUsuarioAlta = idUsuarioAlta;
    }

    public void setIdUsuarioUltimaModificacion(Long idUsuarioUltimaModificacion) {
        this.idUsuarioUltimaModificacion = idUsuarioUltimaModificacion;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public void setPassPhrase(String passPhrase) {
        this.passPhrase = passPhrase;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReinicializaPassword(Boolean reinicializaPassword) {
        this.reinicializaPassword = reinicializaPassword;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTipoUsuario(Long tipoUsuario) {
        this.tipoUsuario = tipoUsuario;
    }
    
    /**
     * Only four fields are printed, so password, passPhrase, numeroSerie and the date fields never
     * appear in text built by this method.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("clave usuario ", this.claveUsuario)
            .append("email", this.email)
            .append("id usuario", this.idUsuario)
            .append("status", this.status)
            .toString();
    }

    

    public boolean equals(Object other) {
        // The instanceof test runs before the cast, so a null argument returns false instead of
        // throwing, and a subclass instance also passes.
        if ( !(other instanceof SeguridadUsuario) ) return false;
        if ( this == other ) return true;
        SeguridadUsuario castOther = (SeguridadUsuario) other;
        // Compares claveUsuario, then idUsuario, using null-aware equality. Records with
        // claveUsuario "ab" and idUsuario 7 are equal even if their emails differ, and two records
        // with claveUsuario "ab" and both ids null are also equal.
        return new EqualsBuilder()
            .append(this.getClaveUsuario(), castOther.getClaveUsuario())
            .append(this.getIdUsuario(), castOther.getIdUsuario())
            .isEquals();
    }

    /**
     * The hash uses claveUsuario and idUsuario, the same fields as equals.
     */
    public int hashCode() {
        // Changing claveUsuario or idUsuario after the object goes into a HashSet or becomes a
        // HashMap key changes this value, so the entry may no longer be found.
        return new HashCodeBuilder()
            .append(this.getClaveUsuario())
            .append(this.getIdUsuario())
            .toHashCode();
    }

    public Set getSeguridadPerfiles() {
        return seguridadPerfiles;
    }

    public void setSeguridadPerfiles(Set seguridadPerfiles) {
        this.seguridadPerfiles = seguridadPerfiles;
    }

}
