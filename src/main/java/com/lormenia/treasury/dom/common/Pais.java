/*
 * Represents a country record keyed by its ISO code. equals and hashCode both use only claveISO,
 * so sets and maps treat records with the same code as one element, whatever their names or
 * numbers. The other fields are plain strings and integers set through setters, and toString joins
 * the code, name and number for display.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;

public class Pais implements Serializable {

    private static final long serialVersionUID = -1285956093063154695L;

    private Integer numeroPais;

    private String idBupPais;

    private String claveISO;

    private String nombrePais;

    private String paraisoFiscal;

    private Integer longitudIban;
    
    private String sancionadoOFAC;
    
    private String altoRiesgoGAFI;

    public String getClaveISO() {
        return claveISO;
    }

    public void setClaveISO(String claveISO) {
        this.claveISO = claveISO;
    }

    public String getNombrePais() {
        return nombrePais;
    }

    public void setNombrePais(String nombrePais) {
        this.nombrePais = nombrePais;
    }

    public Integer getNumeroPais() {
        return numeroPais;
    }

    public void setNumeroPais(Integer numeroPais) {
        this.numeroPais = numeroPais;
    }

    public void setIdBupPais(String idBupPais) {
        this.idBupPais = idBupPais;
    }

    public String getIdBupPais() {
        return idBupPais;
    }

    public void setParaisoFiscal(String paraisoFiscal) {
        this.paraisoFiscal = paraisoFiscal;
    }

    public String getParaisoFiscal() {
        return paraisoFiscal;
    }
    
    public String getSancionadoOFAC() {
    	return sancionadoOFAC;
	}
    
    public String getAltoRiesgoGAFI() {
		return altoRiesgoGAFI;
	}
    
    public void setSancionadoOFAC(String sancionadoOFAC) {
		this.sancionadoOFAC = sancionadoOFAC;
	}
    
    public void setAltoRiesgoGAFI(String altoRiesgoGAFI) {
		this.altoRiesgoGAFI = altoRiesgoGAFI;
	}

	/**
	 * Returns true only when the argument is a Pais, subclasses included, whose claveISO is
	 * non-null and matches this one's. nombrePais, numeroPais and the other fields are ignored.
	 */
	public boolean equals(Object o) {
        boolean ret = false;
        if (!(o instanceof Pais))
            ret = false;
        else if (((Pais) o).getClaveISO() != null
                && ((Pais) o).getClaveISO().equals(this.getClaveISO()))
            ret = true;
        else
            ret = false;

        return ret;
    }

    /**
     * Uses the same field as equals and returns 0 when claveISO is null, so records that are equal
     * always share a hash.
     */
    public int hashCode() {
        return this.getClaveISO() == null ? 0 : this.getClaveISO().hashCode();
    }

    /**
     * With claveISO X, nombrePais Y and numeroPais 7 the result is "X - Y - 7"; a null part prints
     * as null.
     */
    public String toString() {
        return new StringBuffer().append(this.getClaveISO()).append(" - ").append(
                this.getNombrePais()).append(" - ").append(this.getNumeroPais()).toString();
    }

    public Integer getLongitudIban() {
        return longitudIban;
    }

    public void setLongitudIban(Integer longitudIban) {
        this.longitudIban = longitudIban;
    }
}
