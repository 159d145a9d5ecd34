/*
 * Holds one catalogue row of eleven fields, keyed by idBicplusiban, as a mutable bean. It can be
 * built empty, with five of the fields, or with all eleven, and setters can fill or overwrite any
 * field afterwards. It does not override equals or hashCode, so two instances carrying the same
 * idBicplusiban still count as distinct objects in collections and comparisons.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

public class TesCatalogoBicplusiban1 implements Serializable {

    private Long idBicplusiban;
    private String nombreBanco;
    private String ciudad;
    private String direccion;
    private String claveIsoPais;
    private String nombrePais;
    private String tipoClaveRuteo;
    private String claveRuteo;
    private String claveSwift;
    private String claveChips;
    /**
     * This is a Long wrapper, so it stays null unless the full constructor or setValidado supplies
     * it, and unboxing it unchecked throws NullPointerException.
     */
    private Long validado;

    /**
     * Leaves all eleven fields null, ready for setter-based population.
     */
    public TesCatalogoBicplusiban1(){
    }
    
    /**
     * Sets only idBicplusiban, nombreBanco, ciudad, claveIsoPais and nombrePais. direccion,
     * tipoClaveRuteo, claveRuteo, claveSwift, claveChips and validado stay null until their
     * setters run.
     */
    public TesCatalogoBicplusiban1(Long idBicplusiban, String nombreBanco,
            String ciudad, String claveIsoPais, String nombrePais) {
        this.idBicplusiban = idBicplusiban;
        this.nombreBanco = nombreBanco;
        this.ciudad = ciudad;
        this.claveIsoPais = claveIsoPais;
        this.nombrePais = nombrePais;
    }

    /**
     * Nine of the eleven parameters are Strings in a fixed order. Swapping two of them, such as
     * claveSwift and claveChips, still compiles and stores each value in the other's field.
     */
    public TesCatalogoBicplusiban1(Long idBicplusiban, String nombreBanco,
            String ciudad, String direccion, String claveIsoPais,
            String nombrePais, String tipoClaveRuteo, String claveRuteo,
            String claveSwift, String claveChips, Long validado) {
        this.idBicplusiban = idBicplusiban;
        this.nombreBanco = nombreBanco;
        this.ciudad = ciudad;
        this.direccion = direccion;
        this.claveIsoPais = claveIsoPais;
        this.nombrePais = nombrePais;
        this.tipoClaveRuteo = tipoClaveRuteo;
        this.claveRuteo = claveRuteo;
        this.claveSwift = claveSwift;
        this.claveChips = claveChips;
        this.validado = validado;
    }

    /**
     * Returns the stored key as is, which is null for an instance built with the no-argument
     * constructor until setIdBicplusiban is called.
     */
    public Long getIdBicplusiban() {
        return this.idBicplusiban;
    }

    public void setIdBicplusiban(Long idBicplusiban) {
        this.idBicplusiban = idBicplusiban;
    }

    public String getNombreBanco() {
        return this.nombreBanco;
    }

    public void setNombreBanco(String nombreBanco) {
        this.nombreBanco = nombreBanco;
    }

    public String getCiudad() {
        return this.ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getDireccion() {
        return this.direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getClaveIsoPais() {
        return this.claveIsoPais;
    }

    public void setClaveIsoPais(String claveIsoPais) {
        this.claveIsoPais = claveIsoPais;
    }

    public String getNombrePais() {
        return this.nombrePais;
    }

    public void setNombrePais(String nombrePais) {
        this.nombrePais = nombrePais;
    }

    public String getTipoClaveRuteo() {
        return this.tipoClaveRuteo;
    }

    public void setTipoClaveRuteo(String tipoClaveRuteo) {
        this.tipoClaveRuteo = tipoClaveRuteo;
    }

    public String getClaveRuteo() {
        return this.claveRuteo;
    }

    public void setClaveRuteo(String claveRuteo) {
        this.claveRuteo = claveRuteo;
    }

    public String getClaveSwift() {
        return this.claveSwift;
    }

    public void setClaveSwift(String claveSwift) {
        this.claveSwift = claveSwift;
    }

    public String getClaveChips() {
        return this.claveChips;
    }

    public void setClaveChips(String claveChips) {
        this.claveChips = claveChips;
    }

    public Long getValidado() {
        return this.validado;
    }

    public void setValidado(Long validado) {
        this.validado = validado;
    }

    
}
