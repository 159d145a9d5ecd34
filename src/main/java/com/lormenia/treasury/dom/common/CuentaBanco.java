/*
 * Carries one bank account as a serializable bean: account number, numeric bank id, bank name,
 * iban, clabe, status, country name and the swift, aba and chips codes. All ten values are
 * supplied together by the single constructor. Afterwards they are read or replaced one by one
 * through getters and setters, with no validation. toString lists every field for debugging.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;

public class CuentaBanco implements Serializable {
	/**
	 * Version de serializacion
	 */
	private static final long serialVersionUID = 1L;

	private String noCuenta;

	/**
	 * This is a primitive long, so it can never be null and holds whatever was passed in,
	 * including 0. Every other field is a String that may be null.
	 */
	private long idBanco;

	private String nombreBanco;

	private String iban;

	private String clabe;

	private String status;

	private String nombrePais;

	private String swift;

	private String aba;

	private String chips;
	
	/**
	 * There is no no-argument constructor, so each instance needs all ten values in this
	 * positional order. The order differs from the order toString prints them in, so pass the
	 * values carefully.
	 */
	public CuentaBanco( String noCuenta, 
            long idBanco, 
            String nombreBanco, 
            String iban, 
            String clabe, 
            String status, 
            String nombrePais,
            String swift,
            String aba,
            String chips){
        this.noCuenta = noCuenta;
        this.idBanco = idBanco;
        this.nombreBanco = nombreBanco;
        this.iban = iban;
        this.clabe = clabe;
        this.status = status;
	    this.nombrePais = nombrePais;
	    this.swift = swift;
	    this.aba = aba;
	    this.chips = chips;
    }

    
    public String getAba() {
	return aba;
    }

    public void setAba(String aba) {
	this.aba = aba;
    }

    public String getChips() {
	return chips;
    }

    public void setChips(String chips) {
	this.chips = chips;
    }

    public String getClabe() {
        return clabe;
    }
    
    public void setClabe(String clabe) {
        this.clabe = clabe;
    }
    
    public String getIban() {
        return iban;
    }
    
    public void setIban(String iban) {
        this.iban = iban;
    }
    
    public long getIdBanco() {
        return idBanco;
    }
    
    public void setIdBanco(long idBanco) {
        this.idBanco = idBanco;
    }
    
    public String getNoCuenta() {
        return noCuenta;
    }
    
    public void setNoCuenta(String noCuenta) {
        this.noCuenta = noCuenta;
    }
    
    public String getNombreBanco() {
        return nombreBanco;
    }
    
    public void setNombreBanco(String nombreBanco) {
        this.nombreBanco = nombreBanco;
    }
    
    public String getNombrePais() {
        return nombrePais;
    }
    
    public void setNombrePais(String nombrePais) {
        this.nombrePais = nombrePais;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getSwift() {
	return swift;
    }

    public void setSwift(String swift) {
	this.swift = swift;
    }

    /**
     * Prints one field per line, labelled in alphabetical order rather than constructor order.
     * Null strings print as "null", while idBanco always prints as a number; for example, 12 gives
     * "idBanco: 12".
     */
    public String toString() {
        StringBuffer cadena = new StringBuffer();
        cadena.append("CuentaBanco.-\naba: " + aba);
        cadena.append("\nchips: " + chips);
        cadena.append("\nclabe: " + clabe);
        cadena.append("\niban: " + iban);
        cadena.append("\nidBanco: " + idBanco);
        cadena.append("\nnoCuenta: " + noCuenta);
        cadena.append("\nnombreBanco: " + nombreBanco);
        cadena.append("\nnombrePais: " + nombrePais);
        cadena.append("\nstatus: " + status);
        cadena.append("\nswift: " + swift);
        
        return cadena.toString();
    }
}
