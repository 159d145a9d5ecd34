/*
 * Carries a bank's identifiers and location as a plain mutable holder with no validation. The
 * eight-argument constructor and the setters are the two ways to fill it.
 */
package com.lormenia.treasury.dom.site;

public class BankData {

	/**
	 * Fields have package access, so classes in the same package can read or write them without
	 * the accessors. The two Long ids start as null, like the Strings.
	 */
	Long idBanco;
	Long idPersonaMoral;
	/**
	 * The explicit null initializers change nothing, since a reference field already defaults to
	 * null.
	 */
	String nombreCorto = null;
	String claveSwift = null;
	String claveAba = null;
	String claveChips = null;
	String pais = null;
	String ciudad = null;
	
	public BankData() {		
	}
	
	/**
	 * Parameters follow the field order. The six String arguments are adjacent, so passing them in
	 * the wrong order compiles and silently swaps values.
	 */
	public BankData(Long idBanco, Long idPersonaMoral,
			String nombreCorto, String claveSwift, String claveAba,
			String claveChips, String pais, String ciudad) {
		this.idBanco = idBanco;
		this.idPersonaMoral = idPersonaMoral;
		this.nombreCorto = nombreCorto;
		this.claveSwift = claveSwift;
		this.claveAba = claveAba;
		this.claveChips = claveChips;
		this.pais = pais;
		this.ciudad = ciudad;
	}

	public String getNombreCorto() {
		return nombreCorto;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}

	public String getClaveSwift() {
		return claveSwift;
	}

	public void setClaveSwift(String claveSwift) {
		this.claveSwift = claveSwift;
	}

	public String getClaveAba() {
		return claveAba;
	}

	public void setClaveAba(String claveAba) {
		this.claveAba = claveAba;
	}

	public String getClaveChips() {
		return claveChips;
	}

	public void setClaveChips(String claveChips) {
		this.claveChips = claveChips;
	}

	public Long getIdBanco() {
		return idBanco;
	}

	public void setIdBanco(Long idBanco) {
		this.idBanco = idBanco;
	}

	public Long getIdPersonaMoral() {
		return idPersonaMoral;
	}

	public void setIdPersonaMoral(Long idPersonaMoral) {
		this.idPersonaMoral = idPersonaMoral;
	}

	public String getCiudad() {
		return ciudad;
	}

	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}

	public String getPais() {
		return pais;
	}

	/**
	 * The argument is named clavePais but is stored in pais and returned by getPais.
	 */
	public void setPais(String clavePais) {
		this.pais = clavePais;
	}

}
