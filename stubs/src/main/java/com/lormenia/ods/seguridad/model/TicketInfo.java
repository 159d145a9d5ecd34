// Stand-in for the security server's ticket data (com.lormenia.ods.seguridad.model.TicketInfo):
// who holds a ticket issued by the sign-in stand-in.
package com.lormenia.ods.seguridad.model;

import java.io.Serializable;

public class TicketInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idPersona;

	private int idUsuario;

	private String nombreSistema;

	private Boolean empleado;

	public Integer getIdPersona() {
		return this.idPersona;
	}

	public void setIdPersona(Integer idPersona) {
		this.idPersona = idPersona;
	}

	public int getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getNombreSistema() {
		return this.nombreSistema;
	}

	public void setNombreSistema(String nombreSistema) {
		this.nombreSistema = nombreSistema;
	}

	public Boolean isEmpleado() {
		return this.empleado;
	}

	public void setEmpleado(Boolean empleado) {
		this.empleado = empleado;
	}
}
