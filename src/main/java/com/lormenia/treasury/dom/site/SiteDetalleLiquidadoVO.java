/*
 * Carries the data of one settled detail: its id, the name of the person who settled it, when, and
 * the employee id. It can be built empty and filled through setters, or built complete through the
 * four-argument constructor. Identity rests only on idDetalleLiquidacion, which equals and
 * hashCode both use.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Value Object del Detalle Liquidado.
 */
public class SiteDetalleLiquidadoVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long idDetalleLiquidacion;
	private String nombrePersonaLiquida;
	/**
	 * The Date is kept by reference. The constructor, setter and getter all pass the same object
	 * along, so changing that Date later also changes what this object holds.
	 */
	private Date fechaLiquidacion;
	private Long idEmpleado;

	/**
	 * Constructor por default
	 */
	public SiteDetalleLiquidadoVO() {
		super();
	}
	
	public SiteDetalleLiquidadoVO(Long idDetalleLiquidacion,
			String nombrePersonaLiquida, Date fechaLiquidacion,
			Long idEmpleado) {
		super();
		this.idDetalleLiquidacion = idDetalleLiquidacion;
		this.nombrePersonaLiquida = nombrePersonaLiquida;
		this.fechaLiquidacion = fechaLiquidacion;
		this.idEmpleado = idEmpleado;
	}

	/**
	 * @return Returns the fechaLiquidacion.
	 */
	public Date getFechaLiquidacion() {
		return fechaLiquidacion;
	}
	/**
	 * @param fechaLiquidacion The fechaLiquidacion to set.
	 */
	public void setFechaLiquidacion(Date fechaLiquidacion) {
		this.fechaLiquidacion = fechaLiquidacion;
	}
	/**
	 * @return Returns the idDetalleLiquidacion.
	 */
	public Long getIdDetalleLiquidacion() {
		return idDetalleLiquidacion;
	}
	/**
	 * @param idDetalleLiquidacion The idDetalleLiquidacion to set.
	 */
	public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
		this.idDetalleLiquidacion = idDetalleLiquidacion;
	}
	/**
	 * @return Returns the idEmpleado.
	 */
	public Long getIdEmpleado() {
		return idEmpleado;
	}
	/**
	 * @param idEmpleado The idEmpleado to set.
	 */
	public void setIdEmpleado(Long idEmpleado) {
		this.idEmpleado = idEmpleado;
	}
	/**
	 * @return Returns the nombrePersonaLiquida.
	 */
	public String getNombrePersonaLiquida() {
		return nombrePersonaLiquida;
	}
	/**
	 * @param nombrePersonaLiquida The nombrePersonaLiquida to set.
	 */
	public void setNombrePersonaLiquida(String nombrePersonaLiquida) {
		this.nombrePersonaLiquida = nombrePersonaLiquida;
	}

	/**
	 * Some labels differ from the field names, such as "persona liquida" and "fechaLiquidado", so
	 * searches in the logs must use these labels.
	 */
	public String toString() {
		
		return new ToStringBuilder(this)
		.append("idDetalleLiquidacion",this.idDetalleLiquidacion)
		.append("persona liquida", this.nombrePersonaLiquida)
		.append("fechaLiquidado", this.fechaLiquidacion)
		.append("idEmpleado",this.idEmpleado)
		.toString();
	}
	
	/**
	 * Compares only idDetalleLiquidacion. Two objects with the same id but different names or
	 * dates count as equal. Two objects whose ids are both null also count as equal, because
	 * EqualsBuilder treats a pair of nulls as a match.
	 */
	public boolean equals(Object other) {
		
		if (this == other)
			return true;
		if (!(other instanceof SiteDetalleLiquidadoVO))
			return false;
		SiteDetalleLiquidadoVO castOther = (SiteDetalleLiquidadoVO) other;
		return new EqualsBuilder().append(this.getIdDetalleLiquidacion(),
				castOther.getIdDetalleLiquidacion()).isEquals();
	}

	/**
	 * Hashes the same single field that equals compares, keeping the two consistent. If the id
	 * changes while the object sits in a HashSet or is a HashMap key, lookups will no longer find
	 * it.
	 */
	public int hashCode() {
		
		return new HashCodeBuilder().append(this.getIdDetalleLiquidacion())
				.toHashCode();
	}

}
