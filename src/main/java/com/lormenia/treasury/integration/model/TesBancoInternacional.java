/*
 * Holds one international bank's identity and routing data as a serializable bean: name, country,
 * city, country routing number and key, SWIFT and CHIPS keys, and a status string. It is filled
 * either through the nine-argument constructor or through the setters after the no-argument
 * constructor. Nothing checks or normalizes the values. equals and hashCode use
 * idBancoInternacional alone, so two entries with the same id but different names or codes count
 * as the same bank.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * International bank entry. pais is a TesPais object, even though the constructor and setter name
 * that argument clavePais.
 */
public class TesBancoInternacional implements Serializable {

/**
 * Changing this value makes instances serialized under the old value fail to deserialize.
 */
private static final long serialVersionUID= 1L;

    private Long idBancoInternacional;
    private String nombre;
    private TesPais pais; 
    private String ciudad; 
    private String numeroRuteoPais; 
    private String claveRuteoPais; 
    private String claveSwift;
    private String claveChips;
    /**
     * Status is a plain String that accepts any value, null included, since nothing here restricts
     * it.
     */
    private String status;

    public TesBancoInternacional() {
    }

    /**
     * All nine fields are assigned directly. Nothing is validated, trimmed or defaulted.
     */
    public TesBancoInternacional(Long idBancoInternacional,
                    String nombre, TesPais clavePais, String ciudad, String numeroRuteoPais, String claveRuteoPais, String claveSwift, String claveChips, String status) {
        this.idBancoInternacional=idBancoInternacional;
        this.nombre = nombre;
        this.pais = clavePais;
        this.ciudad = ciudad;
        this.numeroRuteoPais = numeroRuteoPais;
        this.claveRuteoPais = claveRuteoPais;
        this.claveSwift = claveSwift;
        this.claveChips = claveChips;
        this.status = status;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getClaveChips() {
        return claveChips;
    }

    public String getClaveRuteoPais() {
        return claveRuteoPais;
    }

    public String getClaveSwift() {
        return claveSwift;
    }

    public TesPais getPais() {
        return pais;
    }

    public String getStatus() {
        return status;
    }

    public Long getIdBancoInternacional() {
        return this.idBancoInternacional;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumeroRuteoPais() {
        return numeroRuteoPais;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public void setClaveChips(String claveChips) {
        this.claveChips = claveChips;
    }

    public void setClaveRuteoPais(String claveRuteoPais) {
        this.claveRuteoPais = claveRuteoPais;
    }

    public void setClaveSwift(String claveSwift) {
        this.claveSwift = claveSwift;
    }

    public void setPais(TesPais clavePais) {
        this.pais = clavePais;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The id is the only input to equals and hashCode, so changing it while the bank is in a
     * HashSet or is a HashMap key leaves that entry unreachable.
     */
    public void setIdBancoInternacional(Long idBancoInternacional) {
        this.idBancoInternacional = idBancoInternacional;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNumeroRuteoPais(String numeroRuteoPais) {
        this.numeroRuteoPais = numeroRuteoPais;
    }

    /**
     * ciudad, claveChips and status are left out. pais is printed through its own toString under
     * the label "Clave Pais".
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("Id Banco: ", this.idBancoInternacional)
            .append("Nombre: ",this.nombre)
            .append("Clave Pais: ",this.pais)
            .append("Clave Ruteo Pais: ",this.claveRuteoPais)
            .append("Clave Swift: ",this.claveSwift)
            .append("Numero Ruteo Pais",this.numeroRuteoPais)
            .toString();
     }

     /**
      * Identity is idBancoInternacional alone, so two unsaved banks with null ids compare equal. A
      * null argument fails instanceof and returns false.
      */
     public boolean equals(Object other) {
         // The instanceof test runs before the identity check. The result is the same either way,
         // because a bank compared with itself passes instanceof and then returns true.
         if ( !(other instanceof TesBancoInternacional) ) 
        	 return false;
         if ( this == other ) 
        	 return true;
         TesBancoInternacional castOther = (TesBancoInternacional) other;
         // Only the ids are compared, so a bank with id 7 named "A" and another with id 7 named
         // "B" are equal.
         return new EqualsBuilder().append(this.getIdBancoInternacional(), castOther.getIdBancoInternacional()).isEquals();
     }

     /**
      * The hash uses idBancoInternacional alone, as equals does.
      */
     public int hashCode() {
         // Equal ids always yield equal hashes, so banks that are equal under equals land in the
         // same hash bucket.
         return new HashCodeBuilder()
         .append(this.getIdBancoInternacional())
         .toHashCode();
     }


}
