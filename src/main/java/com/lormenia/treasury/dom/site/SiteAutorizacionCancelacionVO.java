package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Value Object de la Autorizacion de Cancelacion.
 */
public class SiteAutorizacionCancelacionVO implements Serializable { 

	/**
	 * Value object for a cancellation authorization. Only idAutorizacion takes part in equals and
	 * hashCode, so instances that differ in every other field still count as equal.
	 */
	private static final long serialVersionUID = 1L;

	private Long idAutorizacion;
	private Long idDetalleLiquidacion;
	private String observaciones;
	private Date fechaCancelado;
	private String claveMotivo;
	private String descripcionMotivo;
	private Long idEmpleado;
	private String nombreCorto;
	private Boolean autorizada;
	private Integer idMarcaCanc;
	
	// Atributo extra para manejar la descripcion de la marca de cancelacion
	private String descripcionMarcaCancCat;

	/**
	 * Constructor por default
	 */
	public SiteAutorizacionCancelacionVO() {
		super();
	}
	
	/**
	 * Sets every field except idMarcaCanc and descripcionMarcaCancCat. Those two stay null until
	 * their setters are called.
	 */
	public SiteAutorizacionCancelacionVO(Long idAutorizacion,
			Long idDetalleLiquidacion, String observaciones,
			Date fechaCancelado, String claveMotivo, String descripcionMotivo,
			Long idEmpleado, String nombreCorto, Boolean autorizada) {

		this.idAutorizacion = idAutorizacion;
		this.idDetalleLiquidacion = idDetalleLiquidacion;
		this.observaciones = observaciones;
		this.fechaCancelado = fechaCancelado;
		this.claveMotivo = claveMotivo;
		this.descripcionMotivo = descripcionMotivo;
		this.idEmpleado = idEmpleado;
		this.nombreCorto = nombreCorto;
		this.autorizada = autorizada;
	}

	/**
	 * @return Returns the claveMotivo.
	 */
	public String getClaveMotivo() {
		return claveMotivo;
	}

	
	/**
	 * @return Returns the descripcionMotivo.
	 */
	public String getDescripcionMotivo() {
		return descripcionMotivo;
	}
	
	/**
	 * @return Returns the fechaCancelado.
	 */
	public Date getFechaCancelado() {
		// Returns the stored Date itself, so changing it through the returned reference also
		// changes this object.
		return fechaCancelado;
	}

	/**
	 * @return Returns the idAutorizacion.
	 */
	public Long getIdAutorizacion() {
		return idAutorizacion;
	}

	/**
	 * @return Returns the idDetalleLiquidacion.
	 */
	public Long getIdDetalleLiquidacion() {
		return idDetalleLiquidacion;
	}

	/**
	 * @return Returns the idEmpleado.
	 */
	public Long getIdEmpleado() {
		return idEmpleado;
	}

	/**
	 * @return Returns the nombreCorto.
	 */
	public String getNombreCorto() {
		return nombreCorto;
	}

	/**
	 * @return Returns the observaciones.
	 */
	public String getObservaciones() {
		return observaciones;
	}

	/**
	 * @param claveMotivo The claveMotivo to set.
	 */
	public void setClaveMotivo(String claveMotivo) {
		this.claveMotivo = claveMotivo;
	}

	
	/**
	 * @param descripcionMotivo The descripcionMotivo to set.
	 */
	public void setDescripcionMotivo(String descripcionMotivo) {
		this.descripcionMotivo = descripcionMotivo;
	}
	/**
	 * @param fechaCancelado The fechaCancelado to set.
	 */
	public void setFechaCancelado(Date fechaCancelado) {
		this.fechaCancelado = fechaCancelado;
	}

	/**
	 * @param idAutorizacion The idAutorizacion to set.
	 */
	public void setIdAutorizacion(Long idAutorizacion) {
		// Changing the id after the object is in a HashSet or is a HashMap key leaves it under its
		// old hash, and lookups no longer find it.
		this.idAutorizacion = idAutorizacion;
	}

	/**
	 * @param idDetalleLiquidacion The idDetalleLiquidacion to set.
	 */
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}

	/**
	 * @param idEmpleado The idEmpleado to set.
	 */
	public void setIdEmpleado(Long idEmpleado) {
		this.idEmpleado = idEmpleado;
	}

	/**
	 * @param nombreCorto The nombreCorto to set.
	 */
	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}

	/**
	 * @param observaciones The observaciones to set.
	 */
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	/**
	 * @return Returns the autorizada.
	 */
	public Boolean getAutorizada() {
		return autorizada;
	}
	/**
	 * @param autorizada The autorizada to set.
	 */
	public void setAutorizada(Boolean autorizada) {
		this.autorizada = autorizada;
	}

	/**
	 * @return Returns the idMarcaCanc.
	 */
	public Integer getIdMarcaCanc() {
		return idMarcaCanc;
	}
	/**
	 * @param idMarcaCanc The idMarcaCanc to set.
	 */
	public void setIdMarcaCanc(Integer idMarcaCanc) {
		this.idMarcaCanc = idMarcaCanc;
	}

	/**
	 * @return Returns the descripcionMarcaCancCat.
	 */
	public String getDescripcionMarcaCancCat() {
		return descripcionMarcaCancCat;
	}

	/**
	 * @param descripcionMarcaCancCat The descripcionMarcaCancCat to set.
	 */
	public void setDescripcionMarcaCancCat(String descripcionMarcaCancCat) {
		this.descripcionMarcaCancCat = descripcionMarcaCancCat;
	}

	public String toString() {

		return new ToStringBuilder(this).append("idAurorizacion",
				this.idAutorizacion).append(
				"clave del motivo", this.claveMotivo).append(
				"descripcionMotivo", this.descripcionMotivo).append(
				"fechaCancelado", this.fechaCancelado).append(
				"idDetalleLiquidacion", this.idDetalleLiquidacion).append(
				"idEmpleado", this.idEmpleado).append("nombreCorto",
				this.nombreCorto).append("observaciones", this.observaciones)
				.append("autorizada", this.autorizada).append("idMarcaCanc",
						this.idMarcaCanc).append("descripcionMarcaCancCat",	this.descripcionMarcaCancCat)
				.toString();
	}

	/**
	 * EqualsBuilder treats two nulls as equal, so two instances with null idAutorizacion compare
	 * equal. The instanceof check also lets a subclass instance equal this one.
	 */
	public boolean equals(Object other) {

		if (this == other) return true;
		if (!(other instanceof SiteAutorizacionCancelacionVO)) return false;
		SiteAutorizacionCancelacionVO castOther = (SiteAutorizacionCancelacionVO) other;
		return new EqualsBuilder().append(this.getIdAutorizacion(),castOther.getIdAutorizacion()).isEquals();
	}

	/**
	 * This must stay in step with equals. With id 5 the result is 17*37+5 = 634. With a null id
	 * every instance hashes to 629.
	 */
	public int hashCode() {

		return new HashCodeBuilder().append(this.getIdAutorizacion())
				.toHashCode();
	}
}
