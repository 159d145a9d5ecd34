package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Clase que representa a la tabla de países en la base de datos
 */
public class TesPais implements Serializable {
	
	/**
	 * Llave primaria de la tabla
	 */
	private String claveISO;
	
	private String nombre;
	
	private String nombreLargo;
	
	private String claveISO3;
	
	private String paraisoFiscal;
	
	/**
	 * codigo and longitudIban are Integer objects and may be null. Unboxing either into an int
	 * throws NullPointerException.
	 */
	private Integer codigo;
	
	private String idBupPais;

	private Integer longitudIban;
	
	private String sancionadoOFAC;
	
	private String altoRiesgoGAFI;
	
	/**
	 * Constructores de la clase
	 */
	public TesPais () {
		
	}
	
	/**
	 * Constructor con llave primaría
	 * @param claveISO
	 * @param nombre
	 * @param nombreLargo
	 * @param claveISO3
	 * @param codigo
	 */
	public TesPais(String claveISO, String nombre, String nombreLargo, String claveISO3, Integer codigo) {
		// idBupPais, paraisoFiscal, longitudIban, sancionadoOFAC and altoRiesgoGAFI are not passed
		// here and stay null until set.
		this.claveISO = claveISO;
		this.nombre = nombre;
		this.nombreLargo = nombreLargo;
		this.claveISO3 = claveISO3;
		this.codigo = codigo;
	}
	
	/**
	 * Constructor con llave primaría
	 * @param claveISO
	 * @param nombre
	 * @param nombreLargo
	 * @param claveISO3
	 * @param codigo
	 * @param idBupPais
	 * @param paraisoFiscal
	 */
	public TesPais(String claveISO, String nombre, String nombreLargo, String claveISO3, Integer codigo, String idBupPais, String paraisoFiscal) {
		this.claveISO = claveISO;
		this.nombre = nombre;
		this.nombreLargo = nombreLargo;
		this.claveISO3 = claveISO3;
		this.codigo = codigo;
		// longitudIban, sancionadoOFAC and altoRiesgoGAFI still stay null with this constructor.
		this.idBupPais = idBupPais;
		this.paraisoFiscal = paraisoFiscal;
	}
	
	/**
	 * Getters y setters
	 */

	public String getClaveISO() {
		return claveISO;
	}

	public String getClaveISO3() {
		return claveISO3;
	}
	
	public Integer getCodigo() {
		return codigo;
	}
	
	public String getNombre() {
		return nombre;
	}

	public String getNombreLargo() {
		return nombreLargo;
	}
	
	public String getIdBupPais() {
		return idBupPais;
	}
	
	public String getParaisoFiscal() {
		return paraisoFiscal;
	}

	public String getSancionadoOFAC() {
		return sancionadoOFAC;
	}
	
	public String getAltoRiesgoGAFI() {
		return altoRiesgoGAFI;
	}

	public void setClaveISO(String claveISO) {
		this.claveISO = claveISO;
	}

	public void setClaveISO3(String claveISO3) {
		this.claveISO3 = claveISO3;
	}
	
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setNombreLargo(String nombreLargo) {
		this.nombreLargo = nombreLargo;
	}
	
	public void setIdBupPais(String idBupPais) {
		this.idBupPais = idBupPais;
	}
	
	public void setParaisoFiscal(String paraisoFiscal) {
		this.paraisoFiscal = paraisoFiscal;
	}
	
	public void setSancionadoOFAC(String sancionadoOFAC) {
		this.sancionadoOFAC = sancionadoOFAC;
	}

	public void setAltoRiesgoGAFI(String altoRiesgoGAFI) {
		this.altoRiesgoGAFI = altoRiesgoGAFI;
	}

	/**
	 * Método que imprime en forma de String los datos del resultado
	 */
	public String toString() {
		// longitudIban, sancionadoOFAC and altoRiesgoGAFI are not printed. Labels are used exactly
		// as written, including their trailing spaces.
		return new ToStringBuilder(this)
				.append("claveISO ", this.claveISO)
				.append("claveISO3", this.claveISO3)
				.append("codigo ", this.codigo)
				.append("nombre ", this.nombre)
				.append("nombre largo ", this.nombreLargo)
				.append("idBupPais ", this.idBupPais)
				.append("paraisoFiscal ", this.paraisoFiscal)
				.toString();
	}

	/**
	 * Método que compara dos objetos TesPais, determina si son iguales... Las comparaciones son con base en las llaves primarias
	 * @param other objeto a comparar
	 * @return true si claveISO y claveISO3 coinciden
	 */
	public boolean equals(Object other) {
	      // The instanceof test runs first, so a null argument returns false before the identity
	      // check is reached. Both claveISO and claveISO3 must match, so two countries sharing
	      // claveISO but differing in claveISO3 are not equal.
	      if ( !(other instanceof TesPais) ) return false;
		  if ( this == other ) return true;
		  TesPais castOther = (TesPais) other;
	      return new EqualsBuilder()
	         .append(this.getClaveISO(), castOther.getClaveISO())
	         .append(this.getClaveISO3(), castOther.getClaveISO3())
	         .isEquals();
	}

	public Integer getLongitudIban() {
		return longitudIban;
	}

	public void setLongitudIban(Integer longitudIban) {
		this.longitudIban = longitudIban;
	}

	/**
	 * Método que genera un hashcode
	 */
	public int hashCode() {
		// This hashes the same two fields as equals, in the same order. Adding a field to one
		// method without the other breaks HashMap and HashSet lookups.
		return new HashCodeBuilder()
				 .append(getClaveISO())
				 .append(getClaveISO3())
				 .toHashCode();
	}
}
