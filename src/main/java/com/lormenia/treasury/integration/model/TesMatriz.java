/*
 * Holds one TesMatriz record: an identifier, text and flag fields, cost and commission, a start
 * and close time, amount limits, a currency and several linked objects, plus a raw Set of detail
 * entries. An instance is filled either through one of the two all-field constructors or through
 * the no-arg constructor followed by setters. Nothing here validates or derives a value; every
 * accessor only reads or writes its field. Identity rests on idMatriz alone, which equals and
 * hashCode both use, so two instances with the same id count as equal whatever their other fields
 * hold.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TesMatriz implements Serializable {

	/**
	 * Fixed at 1L, so instances serialized before a field change still deserialize; changing the
	 * value makes older serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private Long idMatriz;
	private String mnemonico;
	private Boolean usaPlantilla;
	private String descripcion;
	private Integer usaLineaCredito;
	private Double costo;
	private Double comision;
	private SeguSistema seguSistema;
	private BupCanal bupCanal;
	private TesOperacion tesOperacion;
	private TesCuentaBancoTipoLiquidacion tesCuentaBancoTipoLiquidacion;
	/**
	 * Raw Set with no element type, so callers must cast each element they read out of it.
	 */
	private Set tesDetalleLiquidacions;
	private Boolean desplegableSica;
	private Integer liquidacionEspecial;
	private String cuentaContable;
	/**
	 * Primitive int, unlike the wrapper-typed numbers around it, so it is 0 rather than null after
	 * the no-arg constructor and can never hold null.
	 */
	private int plazoAcreditacion;
	private Date horaInicio;
	private Date horaCierre;
	private BigDecimal montoMinimo;
	private BigDecimal montoMaximo;
	private Double multiplo;
	private BigDecimal operacionMinima;
	private ScDivisa scDivisa;
	/**
	 * Neither constructor sets this field or the ones after it except the four strings the second
	 * constructor takes; they stay null until their setters are called.
	 */
	private String status; 
	private Integer depRef;
	private Long idReverso;
	private Boolean desplegableTeller;
	private String swiftBancoCorresponsal;
	private String branchCode;
	private String terminalLogica;
	private String cuentaRequerida;
	private String bicOdenante;
	private String branchBicOrdenante;
	
	/**
	 * Sets 23 fields positionally. Several neighbouring parameters share a type (costo and
	 * comision are both Double, horaInicio and horaCierre are both Date, montoMinimo and
	 * montoMaximo are both BigDecimal), so swapping two of them still compiles and stores the
	 * values in the wrong fields. The parameter order also differs from the field order, with
	 * descripcion after tesDetalleLiquidacions.
	 */
	public TesMatriz(   Long idMatriz
					  , String mnemonico
					  , Boolean usaPlantilla
					  , SeguSistema seguSistema
					  , BupCanal bupCanal
					  , TesOperacion tesOperacion
					  , TesCuentaBancoTipoLiquidacion tesCuentaBancoTipoLiquidacion
					  , Set tesDetalleLiquidacions
					  , String descripcion
					  , Integer usaLineaCredito
					  , Double costo
					  , Double comision
					  , Boolean desplegableSica
					  , Integer liquidacionEspecial
					  , String cuentaContable
					  , int plazoAcreditacion
					  , Date horaInicio
					  , Date horaCierre
					  , BigDecimal montoMinimo
					  , BigDecimal montoMaximo
					  , Double multiplo
					  , BigDecimal operacionMinima
					  , ScDivisa scDivisa ) {

		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.usaPlantilla = usaPlantilla;
		this.seguSistema = seguSistema;
		this.bupCanal = bupCanal;
		this.tesOperacion = tesOperacion;
		this.tesCuentaBancoTipoLiquidacion = tesCuentaBancoTipoLiquidacion;
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
		this.descripcion = descripcion;
		this.usaLineaCredito = usaLineaCredito;
		this.costo = costo;
		this.comision = comision;
		this.desplegableSica = desplegableSica;
		this.liquidacionEspecial = liquidacionEspecial;
		this.cuentaContable = cuentaContable;
		this.plazoAcreditacion = plazoAcreditacion;
		this.horaInicio = horaInicio;
		this.horaCierre = horaCierre;
		this.montoMinimo = montoMinimo;
		this.montoMaximo = montoMaximo;
		this.multiplo = multiplo;
		this.operacionMinima = operacionMinima;
		this.scDivisa = scDivisa;
	}
	
	/**
	 * Takes the same 23 leading parameters as the first constructor and four trailing Strings. It
	 * repeats the assignments instead of delegating, so a field added to one constructor must be
	 * added to the other as well. Because the last four are all String, passing branchCode where
	 * swiftBancoCorresponsal belongs is not caught by the compiler.
	 */
	public TesMatriz(   Long idMatriz
			  , String mnemonico
			  , Boolean usaPlantilla
			  , SeguSistema seguSistema
			  , BupCanal bupCanal
			  , TesOperacion tesOperacion
			  , TesCuentaBancoTipoLiquidacion tesCuentaBancoTipoLiquidacion
			  , Set tesDetalleLiquidacions
			  , String descripcion
			  , Integer usaLineaCredito
			  , Double costo
			  , Double comision
			  , Boolean desplegableSica
			  , Integer liquidacionEspecial
			  , String cuentaContable
			  , int plazoAcreditacion
			  , Date horaInicio
			  , Date horaCierre
			  , BigDecimal montoMinimo
			  , BigDecimal montoMaximo
			  , Double multiplo
			  , BigDecimal operacionMinima
			  , ScDivisa scDivisa
			  , String swiftBancoCorresponsal
			  , String branchCode
			  , String terminalLogica
			  , String cuentaRequerida ) {

		this.idMatriz = idMatriz;
		this.mnemonico = mnemonico;
		this.usaPlantilla = usaPlantilla;
		this.seguSistema = seguSistema;
		this.bupCanal = bupCanal;
		this.tesOperacion = tesOperacion;
		this.tesCuentaBancoTipoLiquidacion = tesCuentaBancoTipoLiquidacion;
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
		this.descripcion = descripcion;
		this.usaLineaCredito = usaLineaCredito;
		this.costo = costo;
		this.comision = comision;
		this.desplegableSica = desplegableSica;
		this.liquidacionEspecial = liquidacionEspecial;
		this.cuentaContable = cuentaContable;
		this.plazoAcreditacion = plazoAcreditacion;
		this.horaInicio = horaInicio;
		this.horaCierre = horaCierre;
		this.montoMinimo = montoMinimo;
		this.montoMaximo = montoMaximo;
		this.multiplo = multiplo;
		this.operacionMinima = operacionMinima;
		this.scDivisa = scDivisa;
		this.swiftBancoCorresponsal = swiftBancoCorresponsal;
		this.branchCode = branchCode;
		this.terminalLogica = terminalLogica;
		this.cuentaRequerida = cuentaRequerida;
	}
	

	/**
	 * Leaves every reference field null and plazoAcreditacion at 0; setters then populate the
	 * instance.
	 */
	public TesMatriz() {
	}

	public Long getIdMatriz() {
		return this.idMatriz;
	}

	public void setIdMatriz(Long idMatriz) {
		this.idMatriz = idMatriz;
	}
	
	public String getMnemonico() {
		return this.mnemonico;
	}
	
	public void setMnemonico(String mnemonico) {
		this.mnemonico = mnemonico;
	}
	
	public Boolean getUsaPlantilla() {
		return this.usaPlantilla;
	}
	
	public void setUsaPlantilla(Boolean usaPlantilla) {
		this.usaPlantilla = usaPlantilla;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getUsaLineaCredito() {
		return usaLineaCredito;
	}

	public void setUsaLineaCredito(Integer usaLineaCredito) {
		this.usaLineaCredito = usaLineaCredito;
	}

	public SeguSistema getSeguSistema() {
		return seguSistema;
	}

	public void setSeguSistema(SeguSistema seguSistema) {
		this.seguSistema = seguSistema;
	}

	public BupCanal getBupCanal() {
		return bupCanal;
	}

	public void setBupCanal(BupCanal bupCanal) {
		this.bupCanal = bupCanal;
	}

	public TesOperacion getTesOperacion() {
		return tesOperacion;
	}

	public void setTesOperacion(TesOperacion tesOperacion) {
		this.tesOperacion = tesOperacion;
	}

	public TesCuentaBancoTipoLiquidacion getTesCuentaBancoTipoLiquidacion() {
		return tesCuentaBancoTipoLiquidacion;
	}

	public void setTesCuentaBancoTipoLiquidacion(
			TesCuentaBancoTipoLiquidacion tesCuentaBancoTipoLiquidacion) {
		this.tesCuentaBancoTipoLiquidacion = tesCuentaBancoTipoLiquidacion;
	}

	/**
	 * Returns the stored Set itself, so adding to or removing from the result changes this
	 * object's contents.
	 */
	public Set getTesDetalleLiquidacions() {
		return tesDetalleLiquidacions;
	}

	public void setTesDetalleLiquidacions(Set tesDetalleLiquidacions) {
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
	}

	/**
	 * Prints only idMatriz, mnemonico and usaPlantilla, so logging an instance never walks the
	 * linked objects or the detail Set.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("idMatriz", getIdMatriz())
				.append("mnemonico", getMnemonico())
				.append("usaPlantilla", getUsaPlantilla()).toString();
	}

	/**
	 * Compares only idMatriz through EqualsBuilder. Because EqualsBuilder treats two nulls as
	 * equal, two instances made with the no-arg constructor and no id set compare equal. The
	 * instanceof check lets a subclass instance equal a TesMatriz with the same id.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TesMatriz))
			return false;
		TesMatriz castOther = (TesMatriz) other;
		return new EqualsBuilder().append(getIdMatriz(), castOther.getIdMatriz()).isEquals();
	}

	/**
	 * Hashes only idMatriz, matching equals. Changing the id of an instance already stored in a
	 * HashSet or HashMap leaves it in its old bucket, so later lookups for it miss.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdMatriz()).toHashCode();
	}

	public Double getComision() {
		return comision;
	}

	
	/**
	 * Double rather than BigDecimal, so comparing this with montoMinimo or montoMaximo needs a
	 * conversion first.
	 */
	public void setComision(Double comision) {
		this.comision = comision;
	}

	
	public Double getCosto() {
		return costo;
	}

	
	public void setCosto(Double costo) {
		this.costo = costo;
	}

	public Boolean getDesplegableSica() {
		return desplegableSica;
	}

	public void setDesplegableSica(Boolean desplegableSica) {
		this.desplegableSica = desplegableSica;
	}

	public String getCuentaContable() {
		return cuentaContable;
	}

	public void setCuentaContable(String cuentaContable) {
		this.cuentaContable = cuentaContable;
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

	public Integer getLiquidacionEspecial() {
		return liquidacionEspecial;
	}

	public void setLiquidacionEspecial(Integer liquidacionEspecial) {
		this.liquidacionEspecial = liquidacionEspecial;
	}

	public BigDecimal getMontoMaximo() {
		return montoMaximo;
	}

	public void setMontoMaximo(BigDecimal montoMaximo) {
		this.montoMaximo = montoMaximo;
	}

	public BigDecimal getMontoMinimo() {
		return montoMinimo;
	}

	public void setMontoMinimo(BigDecimal montoMinimo) {
		this.montoMinimo = montoMinimo;
	}

	public Double getMultiplo() {
		return multiplo;
	}

	public void setMultiplo(Double multiplo) {
		this.multiplo = multiplo;
	}

	public BigDecimal getOperacionMinima() {
		return operacionMinima;
	}

	public void setOperacionMinima(BigDecimal operacionMinima) {
		this.operacionMinima = operacionMinima;
	}

	public ScDivisa getScDivisa() {
		return scDivisa;
	}

	public void setScDivisa(ScDivisa scDivisa) {
		this.scDivisa = scDivisa;
	}

	public int getPlazoAcreditacion() {
		return plazoAcreditacion;
	}

	public void setPlazoAcreditacion(int plazoAcreditacion) {
		this.plazoAcreditacion = plazoAcreditacion;
	}

	public Integer getDepRef() {
		return depRef;
	}

	public void setDepRef(Integer depRef) {
		this.depRef = depRef;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getIdReverso() {
		return idReverso;
	}

	public void setIdReverso(Long idReverso) {
		this.idReverso = idReverso;
	}

	public Boolean getDesplegableTeller() {
		return desplegableTeller;
	}

	public void setDesplegableTeller(Boolean desplegableTeller) {
		this.desplegableTeller = desplegableTeller;
	}

	
	public String getSwiftBancoCorresponsal() {
		return swiftBancoCorresponsal;
	}

	
	public void setSwiftBancoCorresponsal(String swiftBancoCorresponsal) {
		this.swiftBancoCorresponsal = swiftBancoCorresponsal;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getTerminalLogica() {
		return terminalLogica;
	}

	public void setTerminalLogica(String terminalLogica) {
		this.terminalLogica = terminalLogica;
	}

	public String getCuentaRequerida() {
		return cuentaRequerida;
	}

	public void setCuentaRequerida(String cuentaRequerida) {
		this.cuentaRequerida = cuentaRequerida;
	}

	public String getBicOdenante() {
		return bicOdenante;
	}

	public void setBicOdenante(String bicOdenante) {
		this.bicOdenante = bicOdenante;
	}

	public String getBranchBicOrdenante() {
		return branchBicOrdenante;
	}

	public void setBranchBicOrdenante(String branchBicOrdenante) {
		this.branchBicOrdenante = branchBicOrdenante;
	}

}
