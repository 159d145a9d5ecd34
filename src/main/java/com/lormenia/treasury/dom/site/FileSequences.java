/*
 * Groups one date with ten Integer sequence counters as a plain holder. It neither increments nor
 * persists the counters; their values change only through the constructor and the setters.
 */
package com.lormenia.treasury.dom.site;

import java.util.Date;

public class FileSequences {
	/**
	 * Fields are package-private, so classes in this package can bypass the accessors. All eleven
	 * start null; the explicit null here repeats the default.
	 */
	Date sequenceDate = null;
	Integer secuenciaBofa;
	Integer secuenciaDeutsche;
	Integer secuenciaCitibank;
	Integer secuenciaJPMorgan;
	Integer secuenciaBanamex;
	Integer secuenciaBanorte;
	Integer secuenciaBancomer;
	Integer secuenciaScotia;
	Integer secuenciaSantander;
	Integer secuenciaHSBC;
	
	
	
	public FileSequences() {
		
	}
	
	/**
	 * Sets only the first two counters; the other eight and sequenceDate stay null.
	 */
	public FileSequences(Integer secuenciaBofa, Integer secuenciaDeutsche) {
		this.secuenciaBofa = secuenciaBofa;
		this.secuenciaDeutsche = secuenciaDeutsche;
		
	}
	/**
	 * The getters return Integer, so assigning an unset counter to an int unboxes null and throws
	 * NullPointerException. For example, after the two-argument constructor only the first two
	 * getters are safe to unbox.
	 */
	public Integer getSecuenciaBofa() {
		return secuenciaBofa;
	}
	public void setSecuenciaBofa(Integer secuenciaBofa) {
		this.secuenciaBofa = secuenciaBofa;
	}
	public Integer getSecuenciaDeutsche() {
		return secuenciaDeutsche;
	}
	public void setSecuenciaDeutsche(Integer secuenciaDeutsche) {
		this.secuenciaDeutsche = secuenciaDeutsche;
	}
	public Integer getSecuenciaCitibank() {
		return secuenciaCitibank;
	}
	public void setSecuenciaCitibank(Integer secuenciaCitibank) {
		this.secuenciaCitibank = secuenciaCitibank;
	}
	public Date getSequenceDate() {
		return sequenceDate;
	}

	public void setSequenceDate(Date sequenceDate) {
		this.sequenceDate = sequenceDate;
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
