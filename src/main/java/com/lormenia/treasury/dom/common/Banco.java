/*
 * Holds one bank record as a serializable bean: a numeric id, country id and name, short name,
 * several code strings, status, plaza, estado, a small-bank flag and an IBAN length. Values come
 * in through one of three constructors or the setters and go out through matching getters. Nothing
 * is validated, derived or copied on the way. toString renders only some of the fields as a single
 * line.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;

public class Banco implements Serializable {
    /**
     * Java serialization checks this value when it reads a stream, so keep it unchanged unless
     * older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is a boxed Long, so it is null until it is set. The no-argument constructor leaves
     * every field null.
     */
    private Long idBanco;    
    private String idPais;
    private String nombrePais;
    private String nombreCorto;
    private String idBancoPhoenix;
    private String claveSWIFT;
    private String claveABA;
    private String claveCHIPS;
    private String status;
    private String plaza;
    /**
     * This flag has three states. Only the ten-argument constructor or setEsBancoPequeno assigns
     * it, so after the nine-argument constructor it is null, and auto-unboxing it would throw
     * NullPointerException.
     */
    private Boolean esBancoPequeno;
    /**
     * No constructor sets nombrePais, claveRuteoPais, numeroRuteoPais, estado, claveBanxico or
     * longitudIban. They stay null until their setters run.
     */
    private String claveRuteoPais;
    private String numeroRuteoPais;
    private String estado;    
    private String claveBanxico;
    /**
     * This is a boxed Integer that is null until it is set. Callers that compare it with a length
     * must handle null before unboxing.
     */
    private Integer longitudIban;

    /**
     * Sets the same nine fields as the nine-argument constructor, and also stores esPequeno into
     * esBancoPequeno.
     */
    public Banco(Long idBanco, 
                 String idPais, 
                 String nombreCorto, 
                 String idBancoPhoenix, 
                 String claveSWIFT, 
                 String claveABA, 
                 String claveCHIPS, 
                 String status, 
                 String plaza, 
                 Boolean esPequeno ){
        this.idBanco = idBanco;
        this.idPais = idPais;
        this.nombreCorto = nombreCorto;
        this.idBancoPhoenix = idBancoPhoenix;
        this.claveSWIFT = claveSWIFT;
        this.claveABA = claveABA;
        this.claveCHIPS = claveCHIPS;
        this.status = status;
        this.plaza = plaza;
        this.esBancoPequeno = esPequeno;
    }
    
    /**
     * Sets the nine fields given and leaves esBancoPequeno and the six setter-only fields null.
     */
    public Banco(Long idBanco, 
                 String idPais, 
                 String nombreCorto, 
                 String idBancoPhoenix, 
                 String claveSWIFT, 
                 String claveABA, 
                 String claveCHIPS, 
                 String status, 
                 String plaza ){
        this.idBanco = idBanco;
        this.idPais = idPais;
        this.nombreCorto = nombreCorto;
        this.idBancoPhoenix = idBancoPhoenix;
        this.claveSWIFT = claveSWIFT;
        this.claveABA = claveABA;
        this.claveCHIPS = claveCHIPS;
        this.status = status;
        this.plaza = plaza;
    }
    
    /**
     * Every field stays null, so an instance built this way is filled entirely through setters.
     */
    public Banco(){
    }

    public String getClaveABA() {
        return claveABA;
    }

    public void setClaveABA(String pClaveABA) {
        claveABA = pClaveABA;
    }

    public String getClaveCHIPS() {
        return claveCHIPS;
    }

    public void setClaveCHIPS(String pClaveCHIPS) {
        claveCHIPS = pClaveCHIPS;
    }

    public String getClaveSWIFT() {
        return claveSWIFT;
    }

    public void setClaveSWIFT(String pClaveSWIFT) {
        claveSWIFT = pClaveSWIFT;
    }

    public Long getIdBanco() {
        return idBanco;
    }

    public void setIdBanco(Long pIdBanco) {
        idBanco = pIdBanco;
    }

    public String getIdBancoPhoenix() {
        return idBancoPhoenix;
    }

    public void setIdBancoPhoenix(String pIdBancoPhoenix) {
        idBancoPhoenix = pIdBancoPhoenix;
    }

    public String getIdPais() {
        return idPais;
    }

    public void setIdPais(String pIdPais) {
        idPais = pIdPais;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public void setNombreCorto(String pNombreCorto) {
        nombreCorto = pNombreCorto;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String pStatus) {
        status = pStatus;
    }

    /**
     * Builds one line that starts with a newline and separates fields with "- ". It covers idBanco
     * through status plus the flag, and leaves out plaza, nombrePais, both ruteo fields, estado,
     * claveBanxico and longitudIban. Null fields print as "null", so a default Banco starts
     * "\nBanco.-idBanco: null- idPais: null".
     */
    public String toString() {
        StringBuffer cadena = new StringBuffer();
        
        cadena.append("\nBanco.-" + "idBanco: " + idBanco);
        cadena.append("- idPais: " + idPais);
        cadena.append("- nombreCorto: " + nombreCorto);
        cadena.append("- idBancoPhoenix: " + idBancoPhoenix);
        cadena.append("- claveSWIFT: " + claveSWIFT);
        cadena.append("- claveABA: " + claveABA);
        cadena.append("- claveCHIPS: " + claveCHIPS);
        cadena.append("- status: " + status);
        // The field is printed under the label esPequeno, not its own name, so searches in logs
        // must use that label.
        cadena.append("- esPequeno: " + esBancoPequeno);
        
        return cadena.toString();
    }

    public String getPlaza() {
        return plaza;
    }

    public void setPlaza(String plaza) {
        this.plaza = plaza;
    }

    public Boolean getEsBancoPequeno() {
        return esBancoPequeno;
    }

    public void setEsBancoPequeno(Boolean esPequeno) {
        esBancoPequeno = esPequeno;
    }

    public String getClaveRuteoPais() {
        return claveRuteoPais;
    }

    public void setClaveRuteoPais(String pClaveRuteoPais) {
        claveRuteoPais = pClaveRuteoPais;
    }

    public String getNumeroRuteoPais() {
        return numeroRuteoPais;
    }

    public void setNumeroRuteoPais(String pNumeroRuteoPais) {
        numeroRuteoPais = pNumeroRuteoPais;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String pEstado) {
        estado = pEstado;
    }

    public String getNombrePais() {
        return nombrePais;
    }

    public void setNombrePais(String pNombrePais) {
        nombrePais = pNombrePais;
    }    

    public void setClaveBanxico(String pClaveBanxico) {
        claveBanxico = pClaveBanxico;
    }

    public String getClaveBanxico() {
        return claveBanxico;
    }

    public Integer getLongitudIban() {
        return longitudIban;
    }

    public void setLongitudIban(Integer longitudIban) {
        this.longitudIban = longitudIban;
    }
}
