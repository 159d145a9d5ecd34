package com.lormenia.treasury.integration.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Invoicing data for one deal. Equality, hashing and toString use only a few fields, so the
 * address, emails, capture date and payment fields never decide whether two deals match.
 */
public class ScDeal {

	private static final long serialVersionUID = 1L;
	private java.lang.Long idDeal;
	// Fields
	private java.lang.String nombreFactura;
	private java.lang.String rfcFactura;
	private java.lang.Long idDirFactMens;
	private com.lormenia.treasury.integration.model.BupDireccion direccionFactura;
	private java.lang.String emailFactura;
	private java.lang.String emailFacturaOtro;
	private java.util.Date fechaCaptura;
	private java.lang.String metodoPago;
	private java.lang.String cuentaPago;

	/**
	 * Simple constructor of ScDeal instances.
	 */
	public ScDeal() {
	}

	/**
	 * Constructor of ScDeal instances given its id, invoice name, RFC and invoice address.
	 * @param idDeal The IdDeal.
	 */
	public ScDeal(Long idDeal, String nombreFactura, String rfcFactura, BupDireccion direccion) {
		// Any field not passed here stays null: idDirFactMens, the two emails, fechaCaptura,
		// metodoPago and cuentaPago.
		this.direccionFactura = direccion;
		this.idDeal = idDeal;
		this.nombreFactura = nombreFactura;
		this.rfcFactura = rfcFactura;
	}

	public BupDireccion getDireccionFactura() {
		return direccionFactura;
	}

	public void setDireccionFactura(BupDireccion direccionFactura) {
		this.direccionFactura = direccionFactura;
	}

	public java.lang.Long getIdDeal() {
		return this.idDeal;
	}

	public void setIdDeal(java.lang.Long idDeal) {
		// idDeal is the only field equals and hashCode read. Changing it while the deal is held in
		// a hash set or used as a map key leaves it unreachable there.
		this.idDeal = idDeal;
	}

	public java.lang.String getNombreFactura() {
		return this.nombreFactura;
	}

	public void setNombreFactura(java.lang.String nombreFactura) {
		this.nombreFactura = nombreFactura;
	}

	public java.lang.String getRfcFactura() {
		return this.rfcFactura;
	}

	public void setRfcFactura(java.lang.String rfcFactura) {
		this.rfcFactura = rfcFactura;
	}

	/**
	 * Returns a string representation of the object.
	 * @return a string representation of the object.
	 */
	public String toString() {
		// Prints only the id, invoice name and RFC. The address object and emails are left out.
		return new ToStringBuilder(this)
			.append("idDeal", getIdDeal())
			.append("nombreFactura", getNombreFactura())
			.append("rfcFactura", getRfcFactura())
			.toString();
	}

	/**
	 * Returns true if the argument is an ScDeal instance and all 
	 * identifiers are equal, false otherwise.
	 * @param other The object to compare to.
	 * @return true if the argument is an ScDeal instance and all 
	 * identifiers are equal, false otherwise.
	 */
	public boolean equals(Object other) {
		// The instanceof test also turns a null argument into false before the cast.
		if ( !(other instanceof ScDeal) ) return false;
		if (this == other) return true;
		ScDeal castOther = (ScDeal) other;
		// Identity rests on idDeal alone, so two instances whose idDeal are both null compare
		// equal.
		return new EqualsBuilder()
			.append(this.getIdDeal(), castOther.getIdDeal())
			.isEquals();
	}

	/**
	 * Returns a hash code based on this ScDeal identifier.
	 * @return hash code.
	 */
	public int hashCode() {
		// Reads the same single field as equals, which keeps the two consistent. With the default
		// seeds 17 and 37, idDeal 5 gives 17 * 37 + 5 = 634, and a null idDeal gives 629.
		return new HashCodeBuilder()
			.append(getIdDeal())
			.toHashCode();
	}

	/**
	 * @return the idDirFactMens
	 */
	public java.lang.Long getIdDirFactMens() {
		return idDirFactMens;
	}

	/**
	 * @param idDirFactMens the idDirFactMens to set
	 */
	public void setIdDirFactMens(java.lang.Long idDirFactMens) {
		this.idDirFactMens = idDirFactMens;
	}

	/**
	 * @return the emailFactura
	 */
	public java.lang.String getEmailFactura() {
		return emailFactura;
	}

	/**
	 * @param emailFactura the emailFactura to set
	 */
	public void setEmailFactura(java.lang.String emailFactura) {
		this.emailFactura = emailFactura;
	}

	/**
	 * @return the emailFacturaOtro
	 */
	public java.lang.String getEmailFacturaOtro() {
		return emailFacturaOtro;
	}

	/**
	 * @param emailFacturaOtro the emailFacturaOtro to set
	 */
	public void setEmailFacturaOtro(java.lang.String emailFacturaOtro) {
		this.emailFacturaOtro = emailFacturaOtro;
	}

	/**
	 * @return the fechaCaptura
	 */
	public java.util.Date getFechaCaptura() {
		return fechaCaptura;
	}

	/**
	 * @param fechaCaptura the fechaCaptura to set
	 */
	public void setFechaCaptura(java.util.Date fechaCaptura) {
		this.fechaCaptura = fechaCaptura;
	}

	public java.lang.String getCuentaPago() {
		return cuentaPago;
	}

	public void setCuentaPago(java.lang.String cuentaPago) {
		this.cuentaPago = cuentaPago;
	}

	public java.lang.String getMetodoPago() {
		return metodoPago;
	}

	public void setMetodoPago(java.lang.String metodoPago) {
		this.metodoPago = metodoPago;
	}

}
