/*
 * Holds one date and ten nullable Integer counters as a serializable bean. Each counter is read
 * and written only through its own getter and setter, with no checks or defaults. Every counter
 * starts null until it is set, and sequenceDate is set to null explicitly, so callers must handle
 * null before reading or incrementing a value. toString and hashCode go through the getters rather
 * than the fields.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesSeqArchivos implements Serializable {
	/**
	 * All fields are package-private, so classes in the same package can read or change them
	 * directly, without the setters.
	 */
	Date sequenceDate = null;
	Integer bofaSequence;
	Integer deutscheSequence;
	Integer secuenciaCitibank;
	Integer secuenciaJPMorgan;
	Integer secuenciaBanamex;
	Integer secuenciaBanorte;
	Integer secuenciaBancomer;
	Integer secuenciaScotia;
	Integer secuenciaSantander;
	Integer secuenciaHSBC;
	
	static final long serialVersionUID = 1L;
	
	public Integer getBofaSequence() {
		return bofaSequence;
	}
	
	public void setBofaSequence(Integer bofaSequence) {
		this.bofaSequence = bofaSequence;
	}
	
	public Integer getDeutscheSequence() {
		return deutscheSequence;
	}
	
	public void setDeutscheSequence(Integer deutcheSequence) {
		this.deutscheSequence = deutcheSequence;
	}
	
	public Date getSequenceDate() {
		return sequenceDate;
	}
	
	public void setSequenceDate(Date sequenceDate) {
		this.sequenceDate = sequenceDate;
	}

	public Integer getSecuenciaCitibank() {
		return secuenciaCitibank;
	}

	public void setSecuenciaCitibank(Integer secuenciaCitibank) {
		this.secuenciaCitibank = secuenciaCitibank;
	}
	public String toString()
	{
		// Prints sequenceDate and only four of the ten counters, in this order. The remaining
		// counters never appear in the text, so log output won't show their values.
		return new ToStringBuilder( this )
		.append( "sequenceDate" , getSequenceDate() )
		.append( "bofaSequence" , getBofaSequence() )
		.append( "deutscheSequence" , getDeutscheSequence() )
		.append( "secuenciaCitibank" , getSecuenciaCitibank() )
		.append( "jpmorganSecuente" , getSecuenciaJPMorgan() )
		.toString();
	}
	
	public int hashCode()
	{
		// Hashes sequenceDate alone, so objects with the same date share a hash whatever their
		// counters hold. HashCodeBuilder accepts null, so a null date still yields a value instead
		// of throwing.
		return new HashCodeBuilder()
		.append( getSequenceDate() )
		.toHashCode();
	}
	public Integer getSecuenciaJPMorgan() {
		return secuenciaJPMorgan;
	}

	public void setSecuenciaJPMorgan(Integer secuenciaJPMorgan) {
		this.secuenciaJPMorgan = secuenciaJPMorgan;
	}

	public Integer getSecuenciaBanamex() {
		return secuenciaBanamex;
	}

	public void setSecuenciaBanamex(Integer secuenciaBanamex) {
		this.secuenciaBanamex = secuenciaBanamex;
	}

	public Integer getSecuenciaBanorte() {
		return secuenciaBanorte;
	}

	public void setSecuenciaBanorte(Integer secuenciaBanorte) {
		this.secuenciaBanorte = secuenciaBanorte;
	}

	public Integer getSecuenciaBancomer() {
		return secuenciaBancomer;
	}

	public void setSecuenciaBancomer(Integer secuenciaBancomer) {
		this.secuenciaBancomer = secuenciaBancomer;
	}

	public Integer getSecuenciaScotia() {
		return secuenciaScotia;
	}

	public void setSecuenciaScotia(Integer secuenciaScotia) {
		this.secuenciaScotia = secuenciaScotia;
	}

	public Integer getSecuenciaSantander() {
		return secuenciaSantander;
	}

	public void setSecuenciaSantander(Integer secuenciaSantander) {
		this.secuenciaSantander = secuenciaSantander;
	}

	public Integer getSecuenciaHSBC() {
		return secuenciaHSBC;
	}

	public void setSecuenciaHSBC(Integer secuenciaHSBC) {
		this.secuenciaHSBC = secuenciaHSBC;
	}
}
