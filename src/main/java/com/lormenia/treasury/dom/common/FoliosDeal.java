/*
 * Mutable holder for an order number, a Long id and two raw HashMaps, with no logic linking them;
 * it only stores and returns what callers give it.
 */
package com.lormenia.treasury.dom.common;

import java.util.HashMap;

/**
 * Contiene una relación entre los idDetalleLiquidacion de un mismo idMatriz 
 * 
 */
public class FoliosDeal {
	
	private String numeroOrden;
	private Long idLiquidacion;
	/**
	 * A raw HashMap, so the compiler checks no key or value types and readers must cast; the
	 * setter keeps the caller's map itself, so both sides share later changes.
	 */
	private HashMap folios;
	/**
	 * Handled the same raw, shared way as folios; both maps stay null until their setters run.
	 */
	private HashMap detallesExt;
	
	public HashMap getFolios() {
		return folios;
	}
	
	public void setFolios(HashMap folios) {
		this.folios = folios;
	}
	
	public Long getIdLiquidacion() {
		return idLiquidacion;
	}
	
	public void setIdLiquidacion(Long idLiquidacion) {
		this.idLiquidacion = idLiquidacion;
	}
	
	public String getNumeroOrden() {
		return numeroOrden;
	}
	
	public void setNumeroOrden(String numeroOrden) {
		this.numeroOrden = numeroOrden;
	}

	public HashMap getDetallesExt() {
		return this.detallesExt;
	}

	public void setDetallesExt(HashMap detallesExt) {
		this.detallesExt = detallesExt;
	}
}
