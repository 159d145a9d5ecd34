// Stand-in for the person registry's record of the last change of a registry row (when and by
// whom), as ClaveReferenciaPersona.getUltimaModificacion() gives it.
package com.lormenia.ods.bup.model;

import java.io.Serializable;
import java.util.Date;

public class UltimaModificacion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date fecha;

	private String usuario;

	public UltimaModificacion(Date fecha, String usuario) {
		this.fecha = fecha;
		this.usuario = usuario;
	}

	public Date getFecha() {
		return this.fecha;
	}

	public String getUsuario() {
		return this.usuario;
	}
}
