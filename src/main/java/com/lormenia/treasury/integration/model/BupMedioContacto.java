/*
 * Holds one contact entry for a BupPersona: a type code, its value, and who last changed it and
 * when. Instances are compared and hashed only by idMedioContacto, so two entries with the same id
 * count as equal whatever their other fields hold. The values are filled either through the full
 * constructor or through the setters after the no-argument constructor.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BupMedioContacto implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long idMedioContacto;
	private BupPersona bupPersona;
	private String idTipoMedioContacto;
	private String valor;
	private String usuarioUltimaModificacion;
	private Date fechaUltimaModificacion;

	public BupMedioContacto() {
	}

	public BupMedioContacto(Long idMedioContacto, BupPersona bupPersona,
			String idTipoMedioContacto, String valor,
			String usuarioUltimaModificacion, Date fechaUltimaModificacion) {
		this.idMedioContacto = idMedioContacto;
		this.bupPersona = bupPersona;
		this.idTipoMedioContacto = idTipoMedioContacto;
		this.valor = valor;
		this.usuarioUltimaModificacion = usuarioUltimaModificacion;
		this.fechaUltimaModificacion = fechaUltimaModificacion;
	}

	public Date getFechaUltimaModificacion() {
		return fechaUltimaModificacion;
	}

	public Long getIdMedioContacto() {
		return idMedioContacto;
	}

	public String getIdTipoMedioContacto() {
		return idTipoMedioContacto;
	}

	public BupPersona getBupPersona() {
		return bupPersona;
	}

	public String getUsuarioUltimaModificacion() {
		return usuarioUltimaModificacion;
	}

	public String getValor() {
		return valor;
	}

	public void setFechaUltimaModificacion(Date fechaUltimaModificacion) {
		this.fechaUltimaModificacion = fechaUltimaModificacion;
	}

	public void setIdMedioContacto(Long idMedioContacto) {
		this.idMedioContacto = idMedioContacto;
	}

	public void setIdTipoMedioContacto(String idTipoMedioContacto) {
		this.idTipoMedioContacto = idTipoMedioContacto;
	}

	public void setBupPersona(BupPersona bupPersona) {
		this.bupPersona = bupPersona;
	}

	public void setUsuarioUltimaModificacion(String usuarioUltimaModificacion) {
		this.usuarioUltimaModificacion = usuarioUltimaModificacion;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	/**
	 * Only the id is compared, through EqualsBuilder, which treats two null ids as equal, so two
	 * entries that both lack an id are equal to each other; anything that is not a
	 * BupMedioContacto, null included, yields false.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BupMedioContacto)) {
			return false;
		}
		BupMedioContacto castOther = (BupMedioContacto) other;
		return new EqualsBuilder().append(this.getIdMedioContacto(),
				castOther.getIdMedioContacto()).isEquals();
	}

	public int hashCode() {
		// Hashes the same single field that equals compares, so equal entries always share a hash;
		// with the builder's defaults a null id gives 17 × 37 = 629 and an id of 5 gives 629 + 5 =
		// 634.
		return new HashCodeBuilder().append(this.getIdMedioContacto())
				.toHashCode();
	}

	public String toString() {
		// Leaves out the audit fields; the persona is printed through BupPersona's toString, which
		// that class does not override, so it appears as a class name with a hash.
		return new ToStringBuilder(this).append("Id: ", this.idMedioContacto)
				.append("Persona: ", this.bupPersona).append(
						"TipoMedioContacto: ", this.idTipoMedioContacto)
				.append("Valor: ", this.valor).toString();
	}

}
