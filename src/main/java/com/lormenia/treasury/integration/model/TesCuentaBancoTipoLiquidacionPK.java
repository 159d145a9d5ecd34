/*
 * Composite key of four values: an account number, a numeric bank id and two clave strings.
 * Equality and hashing use all four fields in the same order, so two keys built separately with
 * the same values match in hash-based sets and maps. A key filled field by field through the
 * no-argument constructor and the setters behaves the same as one built with the four-argument
 * constructor. Changing any field while the key sits in a hashed collection changes its hash code,
 * and the collection may then fail to find it.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesCuentaBancoTipoLiquidacionPK implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/*PROPIEDADES*/
	private String noCuenta;
	private Long idBanco;
    private String claveTipoLiquidacion;
    private String claveFormaLiquidacion;
	
	/*CONSTRUCTORES*/
	public TesCuentaBancoTipoLiquidacionPK(String noCuenta, Long idBanco,
			String claveTipoLiquidacion, String claveFormaLiquidacion) 
	{
		this.noCuenta = noCuenta;
		this.idBanco = idBanco;
		this.claveTipoLiquidacion = claveTipoLiquidacion;
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	/**
	 * Leaves all four fields null. Two such empty keys compare equal, because EqualsBuilder treats
	 * two nulls as equal.
	 */
	public TesCuentaBancoTipoLiquidacionPK() {}
	
	/*METODOS SETTERS Y GETTERS*/
	public String getNoCuenta() {
		return noCuenta;
	}
	public void setNoCuenta(String noCuenta) {
		this.noCuenta = noCuenta;
	}
	public Long getIdBanco() {
		return idBanco;
	}
	public void setIdBanco(Long idBanco) {
		this.idBanco = idBanco;
	}
	public String getClaveTipoLiquidacion() {
		return claveTipoLiquidacion;
	}
	public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
		this.claveTipoLiquidacion = claveTipoLiquidacion;
	}
	public String getClaveFormaLiquidacion() {
		return claveFormaLiquidacion;
	}
	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}
	
	/*METODOS DE APACHE COMMONS*/
	public String toString() {
        return new ToStringBuilder(this)
			.append("noCuenta", getNoCuenta())
			.append("idBanco", getIdBanco())
			.append("claveTipoLiquidacion", getClaveTipoLiquidacion())
			.append("claveFormaLiquidacion", getClaveFormaLiquidacion())
            .toString();
    }

    public boolean equals(final Object other) {
         // The identity check comes before the type test. A null argument fails the instanceof
         // check and returns false.
         if (this == other) return true;
         if ( !(other instanceof TesCuentaBancoTipoLiquidacionPK) ) return false;
         TesCuentaBancoTipoLiquidacionPK castOther = (TesCuentaBancoTipoLiquidacionPK ) other;
         // A single differing field, or a null on one side only, makes the keys unequal. For
         // example, the same account, bank and tipo clave with a different forma clave gives
         // false.
         return new EqualsBuilder()
			 .append(this.getNoCuenta(), castOther.getNoCuenta())
			 .append(this.getIdBanco(), castOther.getIdBanco())
			 .append(this.getClaveTipoLiquidacion(), castOther.getClaveTipoLiquidacion())
			 .append(this.getClaveFormaLiquidacion(), castOther.getClaveFormaLiquidacion())
             .isEquals();
    }
	
	public int hashCode() {
         // Appends the same four fields, in the same order as equals, so equal keys always produce
         // equal hash codes.
         return new HashCodeBuilder()
			 .append(getNoCuenta())
			 .append(getIdBanco())
			 .append(getClaveTipoLiquidacion())
			 .append(getClaveFormaLiquidacion())
             .toHashCode();
    }
}
