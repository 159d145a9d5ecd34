/*
 * Holds one operation's descriptive attributes, accounting flags and two related collections,
 * keyed by a composite TesOperacionPK. Values go in through the full constructor or the setters
 * and come out through matching getters, with no checks or conversion. Identity rests only on
 * comp_id: equals and hashCode both read that key alone, so two instances with the same key
 * compare equal whatever their other fields hold.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesOperacion implements Serializable {

	/**
	 * Default serial version id
	 */
	private static final long serialVersionUID = 1L;

	
	// Fields
	private TesOperacionPK comp_id;	
	
	private String nombreOperacion;
	/**
	 * The two market keys are primitive ints, so after the no-arg constructor they read 0 rather
	 * than null, and an unset value cannot be told apart from a real 0.
	 */
	private int claveMercado;
	private int claveSubmercado;
	private String descripcionLarga;
	private String descripcionCorta;
	/**
	 * The flags are Boolean wrappers and start as null after the no-arg constructor, so code that
	 * unboxes them into a boolean must handle null first.
	 */
	private Boolean afectaPrecioPromedio;
	private Boolean afectaComprometido;
	private Boolean fusionCapa;
	private Boolean explosionContable;
	private Boolean aplicaIva;
	private Boolean aplicaIsr;
	private String tipoOperacion;
	private String posicionCapas;
	private Boolean signoAfecta;
	/**
	 * These are raw Sets with no element type, so anything read from them needs a cast. The
	 * constructor and setters store the reference they are given, so later changes through that
	 * reference show up here.
	 */
	private Set tesMatrizs;
	private Set tesReglasOperacions;
	
	
	/**
	 * Assigns every field exactly as passed, with no null or range checks; a null comp_id is
	 * accepted here and then drives equals and hashCode.
	 */
	public TesOperacion(TesOperacionPK comp_id, String nombreOperacion,
			int claveMercado, int claveSubmercado, String descripcionLarga,
			String descripcionCorta, Boolean afectaPrecioPromedio,
			Boolean afectaComprometido, Boolean fusionCapa,
			Boolean explosionContable, Boolean aplicaIva, Boolean aplicaIsr,
			String tipoOperacion, String posicionCapas, Boolean signoAfecta,
			Set tesMatrizs, Set tesReglasOperacions) {
		this.comp_id = comp_id;
		this.nombreOperacion = nombreOperacion;
		this.claveMercado = claveMercado;
		this.claveSubmercado = claveSubmercado;
		this.descripcionLarga = descripcionLarga;
		this.descripcionCorta = descripcionCorta;
		this.afectaPrecioPromedio = afectaPrecioPromedio;
		this.afectaComprometido = afectaComprometido;
		this.fusionCapa = fusionCapa;
		this.explosionContable = explosionContable;
		this.aplicaIva = aplicaIva;
		this.aplicaIsr = aplicaIsr;
		this.tipoOperacion = tipoOperacion;
		this.posicionCapas = posicionCapas;
		this.signoAfecta = signoAfecta;
		this.tesMatrizs = tesMatrizs;
		this.tesReglasOperacions = tesReglasOperacions;
	}

	/*
	 * Constructors
	 */
	/** default constructor */
	public TesOperacion() {
	}

	public TesOperacionPK getComp_id() {
		return comp_id;
	}

	/**
	 * Replacing the key changes this object's equality and hash code, so it should not be called
	 * while the object sits in a HashSet or is a HashMap key.
	 */
	public void setComp_id(TesOperacionPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getNombreOperacion() {
		return nombreOperacion;
	}

	public void setNombreOperacion(String nombreOperacion) {
		this.nombreOperacion = nombreOperacion;
	}

	public int getClaveMercado() {
		return claveMercado;
	}

	public void setClaveMercado(int claveMercado) {
		this.claveMercado = claveMercado;
	}

	public int getClaveSubmercado() {
		return claveSubmercado;
	}

	public void setClaveSubmercado(int claveSubmercado) {
		this.claveSubmercado = claveSubmercado;
	}

	public String getDescripcionLarga() {
		return descripcionLarga;
	}

	public void setDescripcionLarga(String descripcionLarga) {
		this.descripcionLarga = descripcionLarga;
	}

	public String getDescripcionCorta() {
		return descripcionCorta;
	}

	public void setDescripcionCorta(String descripcionCorta) {
		this.descripcionCorta = descripcionCorta;
	}

	public Boolean getAfectaPrecioPromedio() {
		return afectaPrecioPromedio;
	}

	public void setAfectaPrecioPromedio(Boolean afectaPrecioPromedio) {
		this.afectaPrecioPromedio = afectaPrecioPromedio;
	}

	public Boolean getAfectaComprometido() {
		return afectaComprometido;
	}

	public void setAfectaComprometido(Boolean afectaComprometido) {
		this.afectaComprometido = afectaComprometido;
	}

	public Boolean getFusionCapa() {
		return fusionCapa;
	}

	public void setFusionCapa(Boolean fusionCapa) {
		this.fusionCapa = fusionCapa;
	}

	public Boolean getExplosionContable() {
		return explosionContable;
	}

	public void setExplosionContable(Boolean explosionContable) {
		this.explosionContable = explosionContable;
	}

	public Boolean getAplicaIva() {
		return aplicaIva;
	}

	public void setAplicaIva(Boolean aplicaIva) {
		this.aplicaIva = aplicaIva;
	}

	public Boolean getAplicaIsr() {
		return aplicaIsr;
	}

	public void setAplicaIsr(Boolean aplicaIsr) {
		this.aplicaIsr = aplicaIsr;
	}

	public String getTipoOperacion() {
		return tipoOperacion;
	}

	public void setTipoOperacion(String tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}

	public String getPosicionCapas() {
		return posicionCapas;
	}

	public void setPosicionCapas(String posicionCapas) {
		this.posicionCapas = posicionCapas;
	}

	public Boolean getSignoAfecta() {
		return signoAfecta;
	}

	public void setSignoAfecta(Boolean signoAfecta) {
		this.signoAfecta = signoAfecta;
	}

	public Set getTesMatrizs() {
		return tesMatrizs;
	}

	public void setTesMatrizs(Set tesMatrizs) {
		this.tesMatrizs = tesMatrizs;
	}

	public Set getTesReglasOperacions() {
		return tesReglasOperacions;
	}

	public void setTesReglasOperacions(Set tesReglasOperacions) {
		this.tesReglasOperacions = tesReglasOperacions;
	}

	/**
	 * Lists comp_id, through its own toString, and every scalar field, but leaves out both sets,
	 * so printing an operation never walks the related collections.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", getComp_id())			
				.append("nombreOperacion", getNombreOperacion())
				.append("claveMercado", getClaveMercado())
				.append("claveSubmercado", getClaveSubmercado())
				.append("descripcionLarga", getDescripcionLarga())
				.append("descripcionCorta", getDescripcionCorta())
				.append("afectaPrecioPromedio", getAfectaPrecioPromedio())
				.append("afectaComprometido", getAfectaComprometido())
				.append("fusionCapa", getFusionCapa())
				.append("explosionContable", getExplosionContable())
				.append("aplicaIva", getAplicaIva())
				.append("aplicaIsr", getAplicaIsr())
				.append("tipoOperacion", getTipoOperacion())
				.append("posicionCapas", getPosicionCapas())
				.append("signoAfecta", getSignoAfecta()).toString();
	}

	/**
	 * Compares only comp_id and ignores all other fields, so operations keyed (1,2) with different
	 * names are equal. If both keys are null, EqualsBuilder treats them as equal, so two unkeyed
	 * instances match.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof TesOperacion))
			return false;
		TesOperacion castOther = (TesOperacion) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes the same single field that equals compares, which keeps equal objects on equal hash
	 * codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
