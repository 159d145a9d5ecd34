/*
 * Holds one provider record as plain serializable fields. It is filled either by the
 * seven-argument constructor or by the no-argument constructor plus setters, and toString renders
 * it for logging. No method checks or changes a value, so nulls and empty strings pass through
 * exactly as given.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdGbProveedor implements Serializable {
	
	/**
	 * Fixed at 1L, so instances serialized before a field change are still accepted for reading,
	 * whether or not the layout still matches.
	 */
	private static final long serialVersionUID = 1L;

	// Identificador del proveedor
	private Integer ptidProveedor;

	// Identificador del proveedor en SPEI
	private Integer idProveedorSpei;

	// Clave del proveedor
	private String idProveedor;

	// Tipo de proveedor
	private String idTipoProveedor;

	// Descripcion del proveedor
	private String descripcion;

	// Razon social del proveedor
	private String razonSocial;

	// Status del proveedor
	private String status;

	/**
	 * The argument order differs from the field order: idProveedorSpei comes last here although it
	 * is declared second. Four String arguments also sit next to each other, so swapping any two
	 * of them still compiles and stores each value in the wrong field.
	 */
	public AdGbProveedor(Integer ptidProveedor, String idProveedor, String idTipoProveedor, String descripcion,
			String razonSocial, String status, Integer idProveedorSpei) {
		super();
		this.ptidProveedor = ptidProveedor;
		this.idProveedor = idProveedor;
		this.idTipoProveedor = idTipoProveedor;
		this.descripcion = descripcion;
		this.razonSocial = razonSocial;
		this.status = status;
		this.idProveedorSpei = idProveedorSpei;
	}

	public AdGbProveedor() {
		super();
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getIdProveedor() {
		return idProveedor;
	}

	public void setIdProveedor(String idProveedor) {
		this.idProveedor = idProveedor;
	}

	public Integer getIdProveedorSpei() {
		return idProveedorSpei;
	}

	public void setIdProveedorSpei(Integer idProveedorSpei) {
		this.idProveedorSpei = idProveedorSpei;
	}

	public String getIdTipoProveedor() {
		return idTipoProveedor;
	}

	public void setIdTipoProveedor(String idTipoProveedor) {
		this.idTipoProveedor = idTipoProveedor;
	}

	public Integer getPtidProveedor() {
		return ptidProveedor;
	}

	public void setPtidProveedor(Integer ptidProveedor) {
		this.ptidProveedor = ptidProveedor;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Each label passed to ToStringBuilder.append is used as the field name. In the builder's
		// default style the result is the class name and identity hash followed by bracketed
		// label=value pairs, with a null value shown as <null>.
		return new ToStringBuilder(this)
				.append("  >> ptid_proveedor: ", getPtidProveedor())
				.append(" , id_proveedor_spei: ", getIdProveedorSpei())
				.append(" , id_proveedor: ", getIdProveedor())
				.append(" , id_tipo_proveedor: ", getIdTipoProveedor())
				.append(" , descripcion: ", getDescripcion())
				.append(" , razon_social: ", getRazonSocial())
				.append(" , status: ", getStatus())
				.toString();
	}
}
