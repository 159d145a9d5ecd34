/*
 * Holds the configuration of one delivery medium as a serializable bean: keys, description, unit,
 * an opening and a closing time, minimum and maximum amounts, and a time value. The single
 * constructor takes every field, and setters can change any of them afterwards. toString renders
 * all ten fields on one newline-prefixed line for logs.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MedioEntregaLiquidacion implements Serializable {

    private static final long serialVersionUID = 1L;
	
	private String claveMedioEntrega;

    private String descripcion;
    
    private String unidad;
    
    private Date horaInicio;
    
    private Date horaCierre;
    
    /**
     * Stored as given, with no ordering enforced between importeMinimo and importeMaximo.
     */
    private BigDecimal importeMinimo;
    
    private BigDecimal importeMaximo;
    
    /**
     * A primitive int, so it can never be null, and the constructor always requires a value for
     * it.
     */
    private int tiempoLiquidacion;
    
    private String claveTipoLiquidacion;

    private String claveFormaLiquidacion;
   
    /**
     * The only constructor requires every field, so there is no no-argument form. The Date
     * arguments are kept by reference, so later changes to them show through getHoraInicio and
     * getHoraCierre.
     */
    public MedioEntregaLiquidacion(String claveMedioEntrega,
			String descripcion, String unidad, Date horaInicio,
			Date horaCierre, BigDecimal importeMinimo,
			BigDecimal importeMaximo, int tiempoLiquidacion,
			String claveTipoLiquidacion, String claveFormaLiquidacion) {
		super();
		this.claveMedioEntrega = claveMedioEntrega;
		this.descripcion = descripcion;
		this.unidad = unidad;
		this.horaInicio = horaInicio;
		this.horaCierre = horaCierre;
		this.importeMinimo = importeMinimo;
		this.importeMaximo = importeMaximo;
		this.tiempoLiquidacion = tiempoLiquidacion;
		this.claveTipoLiquidacion = claveTipoLiquidacion;
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}
    
    public String getClaveFormaLiquidacion() {
		return claveFormaLiquidacion;
	}

	public void setClaveFormaLiquidacion(String claveFormaLiquidacion) {
		this.claveFormaLiquidacion = claveFormaLiquidacion;
	}

	public String getClaveMedioEntrega() {
		return claveMedioEntrega;
	}

	public void setClaveMedioEntrega(String claveMedioEntrega) {
		this.claveMedioEntrega = claveMedioEntrega;
	}

    public String getClaveTipoLiquidacion() {
		return claveTipoLiquidacion;
	}

	public void setClaveTipoLiquidacion(String claveTipoLiquidacion) {
		this.claveTipoLiquidacion = claveTipoLiquidacion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Date getHoraCierre() {
		return horaCierre;
	}

	public void setHoraCierre(Date horaCierre) {
		this.horaCierre = horaCierre;
	}

	public Date getHoraInicio() {
		return horaInicio;
	}

	public void setHoraInicio(Date horaInicio) {
		this.horaInicio = horaInicio;
	}

	public BigDecimal getImporteMaximo() {
		return importeMaximo;
	}

	public void setImporteMaximo(BigDecimal importeMaximo) {
		this.importeMaximo = importeMaximo;
	}

	public BigDecimal getImporteMinimo() {
		return importeMinimo;
	}

	public void setImporteMinimo(BigDecimal importeMinimo) {
		this.importeMinimo = importeMinimo;
	}

	
	public int getTiempoLiquidacion() {
		return tiempoLiquidacion;
	}

	public void setTiempoLiquidacion(int tiempoLiquidacion) {
		this.tiempoLiquidacion = tiempoLiquidacion;
	}

	public String getUnidad() {
		return unidad;
	}

	public void setUnidad(String unidad) {
		this.unidad = unidad;
	}

	
	/**
	 * Writes a leading newline and the TesMedEntFrmLiq.- prefix, then each field as "- name:
	 * value". String concatenation prints a null field as null, and Dates use Date.toString. For
	 * example, claveMedioEntrega A and claveFormaLiquidacion B start the text as
	 * "\nTesMedEntFrmLiq.-claveMedioEntrega: A- claveFormaLiquidacion: B".
	 */
	public String toString() {
       
        StringBuffer cadena = new StringBuffer();
        
        cadena.append("\nTesMedEntFrmLiq.-claveMedioEntrega: " + this.claveMedioEntrega );
        cadena.append("- claveFormaLiquidacion: " + this.claveFormaLiquidacion );
        cadena.append("- claveTipoLiquidacion: " + this.claveTipoLiquidacion );
        cadena.append("- descripcion: " + this.descripcion );
        cadena.append("- horaCierre: " + this.horaCierre );
        cadena.append("- horaInicio: " + this.horaInicio );
        cadena.append("- importeMaximo: " + this.importeMaximo );
        cadena.append("- importeMinimo: " + this.importeMinimo );
        cadena.append("- tiempoLiquidacion: " + this.tiempoLiquidacion );
        cadena.append("- unidad: " + this.unidad );
        
        return(cadena.toString());
    }

}
