/*
 * Two-part key of an account number and a numeric bank id, with equality and hashing over both
 * fields. TesCuentaOtroBanco uses this key as its whole identity.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesCuentaOtroBancoPK implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String noCuenta;
	private Long idBanco;
	
	public TesCuentaOtroBancoPK(String noCuenta, Long idBanco) 
	{
		this.noCuenta = noCuenta;
		this.idBanco = idBanco;
	}

	/**
	 * Leaves both parts null until the setters fill them.
	 */
	public TesCuentaOtroBancoPK() {}
	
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
	
	public String toString() {
        return new ToStringBuilder(this)
			.append("noCuenta", getNoCuenta())
			.append("idBanco", getIdBanco())
            .toString();
    }

    public boolean equals(final Object other) {
         if (this == other) return true;
         if ( !(other instanceof TesCuentaOtroBancoPK) ) return false;
         TesCuentaOtroBancoPK castOther = (TesCuentaOtroBancoPK ) other;
         // Equal only when both parts match, with null matching null. For example, the same
         // account number under bank id 1 and under bank id 2 gives false.
         return new EqualsBuilder()
			 .append(this.getNoCuenta(), castOther.getNoCuenta())
			 .append(this.getIdBanco(), castOther.getIdBanco())
             .isEquals();
    }

    public int hashCode() {
    	// Hashes the same two fields as equals, so equal keys always share a hash code.
    	return new HashCodeBuilder()
		 	.append(this.getNoCuenta())
		 	.append(this.getIdBanco())
		 	.toHashCode();
    }   
}
