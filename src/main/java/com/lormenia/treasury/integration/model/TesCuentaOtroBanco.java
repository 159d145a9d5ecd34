/*
 * Describes a bank account identified by a two-part key of account number and bank id. Alongside
 * the key it holds a deposit balance, account codes, branch and address data, a status, references
 * to a bank and a currency, and a raw set of related records. An instance is built in one of three
 * ways: all at once through the full constructor, through a shorter constructor that fills only
 * some fields, or empty and then filled through the setters. Identity rests on the key alone,
 * because equals and hashCode both delegate to the key object. toString lists the key and the
 * scalar fields but not the related objects.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesCuentaOtroBanco implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/*PROPIEDADES*/
	private TesCuentaOtroBancoPK comp_id;
	private String idBancoTas;
	/**
	 * Held as BigDecimal so that amounts keep an exact decimal scale rather than being rounded
	 * like binary floating-point values.
	 */
	private BigDecimal disponibleDepositos;
	private String iban;
	private String clabe;
	private String cuentaTercerosPropias;
	private Integer centroRegional;
	private Integer numeroSucursal;
	private String direccion;
	private String colonia;
	private String ciudad;
	private String cp;
	private String estado;
	private String status;
	private String codigoBandaSeguridad;
	private Integer plazaCompensacion;
	
	/*RELACIONES*/
	private BupBanco bupBanco;
	private ScDivisa scDivisa;
	/**
	 * Raw Set with no element type, so callers must cast its elements themselves. The constructors
	 * and the setter store the reference they receive, so later changes to the caller's set show
	 * through this object.
	 */
	private Set tesCuentaBancoTipoLiquidacions;
	
	/*CONSTRUCTORES*/
    public TesCuentaOtroBanco(TesCuentaOtroBancoPK comp_id, String idBancoTas, BigDecimal disponibleDepositos, String iban, String clabe, String cuentaTercerosPropias, Integer centroRegional, Integer numeroSucursal, String direccion, String colonia, String ciudad, String cp, String estado, String status, String codigoBandaSeguridad, Integer plazaCompensacion, BupBanco bupBanco, ScDivisa scDivisa, Set tesCuentaBancoTipoLiquidacions) 
    {
        this.comp_id = comp_id;
        this.idBancoTas = idBancoTas;
        this.disponibleDepositos = disponibleDepositos;
        this.iban = iban;
        this.clabe = clabe;
        this.cuentaTercerosPropias = cuentaTercerosPropias;
        this.centroRegional = centroRegional;
        this.numeroSucursal = numeroSucursal;
        this.direccion = direccion;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.cp = cp;
        this.estado = estado;
        this.status = status;
        this.codigoBandaSeguridad = codigoBandaSeguridad;
        this.plazaCompensacion = plazaCompensacion;
        this.bupBanco = bupBanco;
        this.scDivisa = scDivisa;
        this.tesCuentaBancoTipoLiquidacions = tesCuentaBancoTipoLiquidacions;
    }
    
    public TesCuentaOtroBanco() {}
    
    /**
     * Shorter constructor. It leaves iban, clabe, cuentaTercerosPropias, centroRegional,
     * numeroSucursal, direccion, colonia, cp, codigoBandaSeguridad, plazaCompensacion and bupBanco
     * null until the setters fill them.
     */
    public TesCuentaOtroBanco(TesCuentaOtroBancoPK comp_id, String idBancoTas, BigDecimal disponibleDepositos, String ciudad, String estado, String status, ScDivisa scDivisa, Set tesCuentaBancoTipoLiquidacions) 
    {
        this.comp_id = comp_id;
        this.idBancoTas = idBancoTas;
        this.disponibleDepositos = disponibleDepositos;
        this.ciudad = ciudad;
        this.estado = estado;
        this.status = status;
        this.scDivisa = scDivisa;
        this.tesCuentaBancoTipoLiquidacions = tesCuentaBancoTipoLiquidacions;
    }
   
    /*METODOS SETTERS Y GETTERS*/
	public TesCuentaOtroBancoPK getComp_id() {
		return comp_id;
	}
	public void setComp_id(TesCuentaOtroBancoPK comp_id) {
		this.comp_id = comp_id;
	}
	public String getIdBancoTas() {
		return idBancoTas;
	}
	public void setIdBancoTas(String idBancoTas) {
		this.idBancoTas = idBancoTas;
	}
	public BigDecimal getDisponibleDepositos() {
		return disponibleDepositos;
	}
	public void setDisponibleDepositos(BigDecimal disponibleDepositos) {
		this.disponibleDepositos = disponibleDepositos;
	}
	public String getIban() {
		return iban;
	}
	public void setIban(String iban) {
		this.iban = iban;
	}
	public String getClabe() {
		return clabe;
	}
	public void setClabe(String clabe) {
		this.clabe = clabe;
	}
	public String getCuentaTercerosPropias() {
		return cuentaTercerosPropias;
	}
	public void setCuentaTercerosPropias(String cuentaTercerosPropias) {
		this.cuentaTercerosPropias = cuentaTercerosPropias;
	}
	public Integer getCentroRegional() {
		return centroRegional;
	}
	public void setCentroRegional(Integer centroRegional) {
		this.centroRegional = centroRegional;
	}
	public Integer getNumeroSucursal() {
		return numeroSucursal;
	}
	public void setNumeroSucursal(Integer numeroSucursal) {
		this.numeroSucursal = numeroSucursal;
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
	public String getColonia() {
		return colonia;
	}
	public void setColonia(String colonia) {
		this.colonia = colonia;
	}
	public String getCiudad() {
		return ciudad;
	}
	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}
	public String getCp() {
		return cp;
	}
	public void setCp(String cp) {
		this.cp = cp;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCodigoBandaSeguridad() {
		return codigoBandaSeguridad;
	}
	public void setCodigoBandaSeguridad(String codigoBandaSeguridad) {
		this.codigoBandaSeguridad = codigoBandaSeguridad;
	}
	public Integer getPlazaCompensacion() {
		return plazaCompensacion;
	}
	public void setPlazaCompensacion(Integer plazaCompensacion) {
		this.plazaCompensacion = plazaCompensacion;
	}
	public BupBanco getBupBanco() {
		return bupBanco;
	}
	public void setBupBanco(BupBanco bupBanco) {
		this.bupBanco = bupBanco;
	}
	public ScDivisa getScDivisa() {
		return scDivisa;
	}
	public void setScDivisa(ScDivisa scDivisa) {
		this.scDivisa = scDivisa;
	}
	public Set getTesCuentaBancoTipoLiquidacions() {
		return tesCuentaBancoTipoLiquidacions;
	}
	public void setTesCuentaBancoTipoLiquidacions(
			Set tesCuentaBancoTipoLiquidacions) {
		this.tesCuentaBancoTipoLiquidacions = tesCuentaBancoTipoLiquidacions;
	}
	
	/*METODOS DE APACHE COMMONS*/
    public String toString() {
        // Prints the key through TesCuentaOtroBancoPK.toString, plus every scalar field. It leaves
        // out bupBanco, scDivisa and the set, so printing never walks into related objects.
        return new ToStringBuilder(this)
        .append("comp_id", getComp_id())
        .append("idBancoTas", getIdBancoTas())
        .append("disponibleDepositos", getDisponibleDepositos())
        .append("iban", getIban())
        .append("clabe", getClabe())
        .append("cuentaTercerosPropias", getCuentaTercerosPropias())
        .append("centroRegional", getCentroRegional())
        .append("numeroSucursal", getNumeroSucursal())
        .append("direccion", getDireccion())
        .append("colonia", getColonia())
        .append("ciudad", getCiudad())
        .append("cp", getCp())
        .append("estado", getEstado())
        .append("status", getStatus())
        .append("codigoBandaSeguridad", getCodigoBandaSeguridad())
        .append("plazaCompensacion", getPlazaCompensacion())
        .toString();
    }
   
    public boolean equals(final Object other) {
         // Null and objects of other types fail the instanceof check before the identity test is
         // reached.
         if ( !(other instanceof TesCuentaOtroBanco) ) {
        	 return false;
         }
         if(this == other) {
        	 return true;
         }
         TesCuentaOtroBanco castOther = (TesCuentaOtroBanco) other;
         // Only the key is compared. Two accounts with the same account number and bank id are
         // equal even if their balance, status or address differ; two accounts whose keys are both
         // null also compare equal.
         return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
		 .isEquals();
    }
    
    public int hashCode() {
         // Hashes only the key, matching equals, so accounts that are equal by key always get the
         // same hash code.
         return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
}
