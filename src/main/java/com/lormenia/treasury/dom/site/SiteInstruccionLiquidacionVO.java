/*
 * Carries one settlement instruction as a mutable bean: name, bank, account, free-text
 * instructions, a sequence number and two identifiers. It is filled either by the seven-argument
 * constructor or by setters. Equality and hashing depend only on secuenciaInstruccion, so within a
 * collection the sequence number acts as the instruction's identity. toString prints a readable
 * subset and starts on a new indented line, so a printed list shows one instruction per line.
 */
package com.lormenia.treasury.dom.site;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SiteInstruccionLiquidacionVO {

    private Long idInstruccionLiquidacion;
    private String nombre;
    private String banco;
    private String cuenta;
    private String instrucciones;
    private Integer secuenciaInstruccion;
    private Long idDetalleLiquidacion;

    public SiteInstruccionLiquidacionVO(){}
	
	/**
	 * Assigns the arguments in order to the fields of the same names without validating them, so
	 * any of them may be null.
	 */
	public SiteInstruccionLiquidacionVO(Long idInstruccionLiquidacion,
			String nombre, String banco, String cuenta,
			String instrucciones, Integer secuenciaInstruccion, Long idDetalleLiquidacion) {
		super();
		this.idInstruccionLiquidacion = idInstruccionLiquidacion;
		this.nombre = nombre;
		this.banco = banco;
		this.cuenta = cuenta;
		this.instrucciones = instrucciones;
		this.secuenciaInstruccion = secuenciaInstruccion;
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
	
	public String getBanco() {
		return banco;
	}
	public void setBanco(String banco) {
		this.banco = banco;
	}
	public String getCuenta() {
		return cuenta;
	}
	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}
	public Long getIdDetalleLiquidacion() {
		return idDetalleLiquidacion;
	}
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
	public Long getIdInstruccionLiquidacion() {
		return idInstruccionLiquidacion;
	}
	public void setIdInstruccionLiquidacion(Long idInstruccionLiquidacion) {
		this.idInstruccionLiquidacion = idInstruccionLiquidacion;
	}
	public String getInstrucciones() {
		return instrucciones;
	}
	public void setInstrucciones(String instrucciones) {
		this.instrucciones = instrucciones;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public Integer getSecuenciaInstruccion() {
		return secuenciaInstruccion;
	}
	public void setSecuenciaInstruccion(Integer secuenciaInstruccion) {
		this.secuenciaInstruccion = secuenciaInstruccion;
	}
	
	/**
	 * Leaves out both id fields. The labels already end in a colon and ToStringBuilder's default
	 * style adds "=", so the output reads like "nombre:=value".
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("\n    >> secuenciaInstruccion:", getSecuenciaInstruccion()) 
				.append("nombre:", getNombre())
				.append("banco:", getBanco())
				.append("cuenta:", getCuenta())
				.append("instrucciones:", getInstrucciones())
				.toString();
	}
	
    /**
     * Two instructions with the same sequence number are equal even if every other field differs,
     * so adding both to a HashSet keeps only the first. Two null sequence numbers are also equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SiteInstruccionLiquidacionVO) ) return false;
        SiteInstruccionLiquidacionVO castOther = (SiteInstruccionLiquidacionVO) other;
        return new EqualsBuilder()
            .append(this.getSecuenciaInstruccion(), castOther.getSecuenciaInstruccion())
            .isEquals();
    }
 
    /**
     * Built from the same single field that equals compares, so a null sequence hashes to 629.
     * Changing the sequence number while the object is in a hashed collection makes it unfindable
     * there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getSecuenciaInstruccion())
            .toHashCode();
    }
}
