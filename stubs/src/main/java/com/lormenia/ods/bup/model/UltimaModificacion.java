// Stand-in for the person registry's record of the last change of a registry row (when and by
// whom), as ClaveReferenciaPersona.getUltimaModificacion() gives it.
package com.lormenia.ods.bup.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UltimaModificacion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date fecha;

	private String usuario;

	public UltimaModificacion() {
	}

	public UltimaModificacion(Date fecha, String usuario) {
		this.fecha = fecha;
		this.usuario = usuario;
	}

	public Date getFecha() {
		return this.fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String toString() {
		return new ToStringBuilder(this).append("fecha", this.fecha).append("usuario", this.usuario).toString();
	}
}
