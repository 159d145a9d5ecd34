/*
 * Holds one bank record as a mutable bean: identifiers used by several systems, clearing and wire
 * codes, flags for the transfer schemes it operates, a status, its country and a set of related
 * accounts. Identity rests on idBanco alone, so equals and hashCode agree and both change once
 * that id is set. Neither argument constructor fills the id or plaza; those come only through
 * setters afterwards. toString prints the scalar attributes but not plaza, the country or the
 * account set.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BupBanco implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Not set by either argument constructor; only setPlaza fills it, and it is left out of
     * toString, equals and hashCode.
     */
    private String plaza;
    /**
     * Sole key for equals and hashCode; it stays null until setIdBanco is called, so every
     * instance built by a constructor starts without it.
     */
    private Long idBanco;
    private String nombreCorto;
    /**
     * These flags are Boolean wrappers rather than primitives, so each can also hold null, which
     * the getters return unchanged.
     */
    private Boolean operaTefbv;
    private Boolean operaSpeua;
    private String claveBanxico;
    private String idBancoPhoenix;
    private String idBancoTas;
    private String idBancoAs400;
    private Boolean disponibleInternet;
    private Long idPersonaMoral;
    private String claveSwift;
    private String claveAba;
    private String claveChips;
    private String status;
    private String noBancoBandaMag;
    /**
     * Country of the bank; it takes no part in toString, equals or hashCode.
     */
    private BupPais bupPais;
    /**
     * Raw set whose element type is not fixed here; it is stored as the given reference, without
     * copying, and the getter returns that same reference.
     */
    private Set tesCuentaOtroBancos;

    /**
     * Construye un banco con sus atributos, sin su id ni plaza.
     */
    public BupBanco(String nombreCorto, Boolean operaTefbv,
            Boolean operaSpeua, String claveBanxico, String idBancoPhoenix,
            String idBancoTas, String idBancoAs400, Boolean disponibleInternet,
            Long idPersonaMoral, String claveSwift, String claveAba,
            String claveChips, String status, 
            String noBancoBandaMag, BupPais bupPais, Set tesCuentaOtroBancos) {
        // Each argument is stored as passed, including the account set, so later changes the
        // caller makes to that set show through this bank.
        this.nombreCorto = nombreCorto;
        this.operaTefbv = operaTefbv;
        this.operaSpeua = operaSpeua;
        this.claveBanxico = claveBanxico;
        this.idBancoPhoenix = idBancoPhoenix;
        this.idBancoTas = idBancoTas;
        this.idBancoAs400 = idBancoAs400;
        this.disponibleInternet = disponibleInternet;
        this.idPersonaMoral = idPersonaMoral;
        this.claveSwift = claveSwift;
        this.claveAba = claveAba;
        this.claveChips = claveChips;
        this.status = status;
        this.noBancoBandaMag = noBancoBandaMag;
        this.bupPais = bupPais;
        this.tesCuentaOtroBancos = tesCuentaOtroBancos;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public BupBanco() {
    }

    /**
     * Construye un banco sin su id, solo con sus atributos basicos.
     */
    public BupBanco(String nombreCorto, Boolean operaTefbv,
            Boolean operaSpeua, String claveBanxico, Long idPersonaMoral,
            String status, BupPais bupPais, Set tesCuentaOtroBancos) {
        // Besides the id and plaza, this leaves idBancoPhoenix, idBancoTas, idBancoAs400,
        // disponibleInternet, claveSwift, claveAba, claveChips and noBancoBandaMag null.
        this.nombreCorto = nombreCorto;
        this.operaTefbv = operaTefbv;
        this.operaSpeua = operaSpeua;
        this.claveBanxico = claveBanxico;
        this.idPersonaMoral = idPersonaMoral;
        this.status = status;
        this.bupPais = bupPais;
        this.tesCuentaOtroBancos = tesCuentaOtroBancos;
    }

    public Long getIdBanco() {
        return this.idBanco;
    }

    public void setIdBanco(Long idBanco) {
        this.idBanco = idBanco;
    }

    public String getNombreCorto() {
        return this.nombreCorto;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public Boolean getOperaTefbv() {
        return this.operaTefbv;
    }

    public void setOperaTefbv(Boolean operaTefbv) {
        this.operaTefbv = operaTefbv;
    }

    public Boolean getOperaSpeua() {
        return this.operaSpeua;
    }

    public void setOperaSpeua(Boolean operaSpeua) {
        this.operaSpeua = operaSpeua;
    }

    public String getClaveBanxico() {
        return this.claveBanxico;
    }

    public void setClaveBanxico(String claveBanxico) {
        this.claveBanxico = claveBanxico;
    }

    public String getIdBancoPhoenix() {
        return this.idBancoPhoenix;
    }

    public void setIdBancoPhoenix(String idBancoPhoenix) {
        this.idBancoPhoenix = idBancoPhoenix;
    }

    public String getIdBancoTas() {
        return this.idBancoTas;
    }

    public void setIdBancoTas(String idBancoTas) {
        this.idBancoTas = idBancoTas;
    }

    public String getIdBancoAs400() {
        return this.idBancoAs400;
    }

    public void setIdBancoAs400(String idBancoAs400) {
        this.idBancoAs400 = idBancoAs400;
    }

    public Boolean getDisponibleInternet() {
        return this.disponibleInternet;
    }

    public void setDisponibleInternet(Boolean disponibleInternet) {
        this.disponibleInternet = disponibleInternet;
    }

    public Long getIdPersonaMoral() {
        return this.idPersonaMoral;
    }

    public void setIdPersonaMoral(Long idPersonaMoral) {
        this.idPersonaMoral = idPersonaMoral;
    }

    public String getClaveSwift() {
        return this.claveSwift;
    }

    public void setClaveSwift(String claveSwift) {
        this.claveSwift = claveSwift;
    }

    public String getClaveAba() {
        return this.claveAba;
    }

    public void setClaveAba(String claveAba) {
        this.claveAba = claveAba;
    }

    public String getClaveChips() {
        return this.claveChips;
    }

    public void setClaveChips(String claveChips) {
        this.claveChips = claveChips;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNoBancoBandaMag() {
        return noBancoBandaMag;
    }

    public void setNoBancoBandaMag(String noBancoBandaMag) {
        this.noBancoBandaMag = noBancoBandaMag;
    }

    public BupPais getBupPais() {
        return bupPais;
    }

    public void setBupPais(BupPais bupPais) {
        this.bupPais = bupPais;
    }

    public Set getTesCuentaOtroBancos() {
        return tesCuentaOtroBancos;
    }

    public void setTesCuentaOtroBancos(Set tesCuentaOtroBancos) {
        this.tesCuentaOtroBancos = tesCuentaOtroBancos;
    }

    public String toString() {
        // Prints idBanco and the scalar attributes in declaration order; plaza, bupPais and
        // tesCuentaOtroBancos are left out.
        return new ToStringBuilder(this).append("idBanco", getIdBanco())
                .append("nombreCorto", getNombreCorto()).append("operaTefbv",
                        getOperaTefbv()).append("operaSpeua", getOperaSpeua())
                .append("claveBanxico", getClaveBanxico()).append(
                        "idBancoPhoenix", getIdBancoPhoenix()).append(
                        "idBancoTas", getIdBancoTas()).append("idBancoAs400",
                        getIdBancoAs400()).append("disponibleInternet",
                        getDisponibleInternet()).append("idPersonaMoral",
                        getIdPersonaMoral()).append("claveSwift",
                        getClaveSwift()).append("claveAba", getClaveAba())
                .append("claveChips", getClaveChips())
                .append("status", getStatus()).append("noBancoBandaMag",
                        getNoBancoBandaMag()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also fails this instanceof test and yields false.
        if (!(other instanceof BupBanco)) {
            return false;
        }
        BupBanco castOther = (BupBanco) other;
        // Two banks are equal when their idBanco values are equal, whatever their other fields;
        // two instances whose ids are both still null also compare equal, since EqualsBuilder
        // treats a pair of nulls as matching.
        return new EqualsBuilder().append(this.getIdBanco(),
                castOther.getIdBanco()).isEquals();
    }

    public int hashCode() {
        // Hashes only idBanco, matching equals; because the id is mutable, setting it after the
        // bean has been put in a hash-based set changes the bucket it belongs in.
        return new HashCodeBuilder().append(getIdBanco()).toHashCode();
    }

	/**
	 * Read and written only through these accessors; no constructor touches it.
	 */
	public String getPlaza() {
		return plaza;
	}

	public void setPlaza(String plaza) {
		this.plaza = plaza;
	}

}
