/*
 * Carries a contract account: its number, a rim, a type code, a status and a linked account-type
 * object, all null until set. Equality and hashing go by numeroCuenta only. toString shows number,
 * rim and status under readable labels and leaves out the type code and the linked type.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BupCuentaContrato implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The explicit null initialisers match Java's defaults; with no argument constructor declared,
     * the setters are the only way to fill these fields.
     */
    private String numeroCuenta = null;
    private Long rim = null;
    /**
     * tipoCuenta is a plain string kept separately from bupTipoCuentaContrato, and nothing here
     * keeps the two in step.
     */
    private String tipoCuenta = null;
    private String status = null;
    private BupTipoCuentaContrato bupTipoCuentaContrato = null;

    public String getNumeroCuenta() {
        return numeroCuenta;
    }

    public void setNumeroCuenta(String numeroCuenta) {
        this.numeroCuenta = numeroCuenta;
    }

    public Long getRim() {
        return rim;
    }

    public void setRim(Long rim) {
        this.rim = rim;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTipoCuenta() {
        return tipoCuenta;
    }

    public void setTipoCuenta(String tipoCuenta) {
        this.tipoCuenta = tipoCuenta;
    }

    public BupTipoCuentaContrato getBupTipoCuentaContrato() {
        return bupTipoCuentaContrato;
    }

    public void setBupTipoCuentaContrato(
            BupTipoCuentaContrato bupTipoCuentaContrato) {
        this.bupTipoCuentaContrato = bupTipoCuentaContrato;
    }

    public String toString() {
        return new ToStringBuilder(this).append("Numero de Cuenta",
                getNumeroCuenta()).append("Rim", getRim()).append("Status",
                getStatus()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BupCuentaContrato)) {
            return false;
        }
        BupCuentaContrato castOther = (BupCuentaContrato) other;
        // Accounts with the same number are equal even when rim, status or type differ; two
        // accounts whose numbers are both null are also equal.
        return new EqualsBuilder().append(this.getNumeroCuenta(),
                castOther.getNumeroCuenta()).isEquals();
    }

    // Solo el numero de cuenta, igual que equals
    public int hashCode() {
        return new HashCodeBuilder().append(getNumeroCuenta())
                .toHashCode();
    }

}
