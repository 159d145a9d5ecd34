/*
 * Holds a company's incorporation record: its name, constitution date and deed number, registry
 * entry, notary details and two text flags. A company can point to its business group both as a
 * plain id and as a full BupPersonaMoral reference. These two links are stored separately, and
 * neither setter updates the other, so callers must keep them consistent themselves. The class
 * defines no equals or hashCode, so instances compare by identity.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.util.Date;

public class BupPersonaMoral implements Serializable {

	// **** ATRIBUTOS *******************************************************************************
	private Long idPersona;
	/**
	 * Kept apart from _grupoEmpresarial; changing one does not change the other.
	 */
	private Long idGrupoEmpresarial;
	private String razonSocial;
	private Date fechaConstitucion;
	private String noActaConstitutiva;
	private String regPubPropiedad;
	private String nombreNotario;
	private String noNotaria;
	private String plazaNotaria;
	/**
	 * Kept as a String, not a Boolean, so callers must compare it against whatever codes the
	 * stored data uses.
	 */
	private String operaEnIxe;
	private String esGrupo;			// si esGrupo, representa un grupo de compañías empresariales
	/**
	 * The object form of the group link, which may be null even when idGrupoEmpresarial is set.
	 */
	private BupPersonaMoral _grupoEmpresarial;

	// **** CONSTRUCTORES ***************************************************************************
	/**
	 * CTOR
	 */
	public BupPersonaMoral() {}
	
	/**
	 * PK constructor
	 * @param idPersona ID de la persona
	 */
	public BupPersonaMoral(Long idPersona) {
		// Sets only the id; every other field stays null.
		this.idPersona = idPersona;		
	}		
	
	
		
	// **** GETTERS/SETTERS *************************************************************************
	
	
	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}		
		
	
	public Long getIdGrupoEmpresarial() {
		return idGrupoEmpresarial;
	}

	public void setIdGrupoEmpresarial(Long idGrupoEmpresarial) {
		this.idGrupoEmpresarial = idGrupoEmpresarial;
	}		
	
	
	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}	
	
	
	public Date getFechaConstitucion() {
		return fechaConstitucion;
	}

	public void setFechaConstitucion(Date fechaConstitucion) {
		this.fechaConstitucion = fechaConstitucion;
	}

	public String getNoActaConstitutiva() {
		return noActaConstitutiva;
	}

	public void setNoActaConstitutiva(String noActaConstitutiva) {
		this.noActaConstitutiva = noActaConstitutiva;
	}	
		
		
	
	public String getRegPubPropiedad() {
		return regPubPropiedad;
	}

	public void setRegPubPropiedad(String regPubPropiedad) {
		this.regPubPropiedad = regPubPropiedad;
	}


		
	public String getNombreNotario() {
		return nombreNotario;
	}

	public void setNombreNotario(String nombreNotario) {
		this.nombreNotario = nombreNotario;
	}
	
	
	public String getNoNotaria() {
		return noNotaria;
	}

	public void setNoNotaria(String noNotaria) {
		this.noNotaria = noNotaria;
	}	
	

	public String getPlazaNotaria() {
		return plazaNotaria;
	}

	public void setPlazaNotaria(String plazaNotaria) {
		this.plazaNotaria = plazaNotaria;
	}	

	
	public String getOperaEnIxe() {
		return operaEnIxe;
	}

	public void setOperaEnIxe(String operaEnIxe) {
		this.operaEnIxe = operaEnIxe;
	}

	public String getEsGrupo() {
		return esGrupo;
	}

	public void setEsGrupo(String esGrupo) {
		this.esGrupo = esGrupo;
	}

	/**
	 * @return  The parent BupPersonaMoral group 
	 */
	public BupPersonaMoral getGrupoEmpresarial() {
		return _grupoEmpresarial;
	}

	public void setGrupoEmpresarial(BupPersonaMoral grupoEmpresarial) {
		// Stores the reference as given without checking it against idGrupoEmpresarial or against
		// esGrupo.
		_grupoEmpresarial = grupoEmpresarial;
	}


}
