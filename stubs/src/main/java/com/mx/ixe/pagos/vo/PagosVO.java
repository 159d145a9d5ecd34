// Stand-in for the payments system's value object com.mx.ixe.pagos.vo.PagosVO: one international
// payment handed to GeneradorArchivosSwift (the fields are filled by the sender, e.g. through XStream).
package com.mx.ixe.pagos.vo;

import java.io.Serializable;

public class PagosVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long idDetalleLiq;
	private String autorizacion;
	private String claveBancoIntermediario;
	private String claveBancoInternacional;
	private String concepto;
	private String ctaBancoIntermediario;
	private String ctaDestino;
	private String ctaOrigen;
	private String cuentaIxeContratoSicaOrdenante;
	private String direccionBancoIntermediario;
	private String direccionBancoIntermediario2;
	private String direccionBancoInternacional;
	private String direccionBancoInternacional2;
	private String direccionBeneficiario;
	private String direccionOrdenante;
	private String fechaValor;
	private String importe;
	private String indicador;
	private String instruccionesBancoIntermediario;
	private String instruccionesBancoInternacional;
	private String instruccionesBeneficiario;
	private String monedaOrigen;
	private String nombreBancoIntermediario;
	private String nombreBancoInternacional;
	private String nombreBeneficiario;
	private String nombreOrdenante;
	private String referenciaAlfa;
	private String rfcOrdenante;
	private String texto;
	private String tipoClaveBancoIntermediario;
	private String tipoClaveBancoInternacional;

	public long getIdDetalleLiq() {
		return this.idDetalleLiq;
	}

	public void setIdDetalleLiq(long idDetalleLiq) {
		this.idDetalleLiq = idDetalleLiq;
	}

	public String getAutorizacion() {
		return this.autorizacion;
	}

	public void setAutorizacion(String autorizacion) {
		this.autorizacion = autorizacion;
	}

	public String getClaveBancoIntermediario() {
		return this.claveBancoIntermediario;
	}

	public void setClaveBancoIntermediario(String claveBancoIntermediario) {
		this.claveBancoIntermediario = claveBancoIntermediario;
	}

	public String getClaveBancoInternacional() {
		return this.claveBancoInternacional;
	}

	public void setClaveBancoInternacional(String claveBancoInternacional) {
		this.claveBancoInternacional = claveBancoInternacional;
	}

	public String getConcepto() {
		return this.concepto;
	}

	public void setConcepto(String concepto) {
		this.concepto = concepto;
	}

	public String getCtaBancoIntermediario() {
		return this.ctaBancoIntermediario;
	}

	public void setCtaBancoIntermediario(String ctaBancoIntermediario) {
		this.ctaBancoIntermediario = ctaBancoIntermediario;
	}

	public String getCtaDestino() {
		return this.ctaDestino;
	}

	public void setCtaDestino(String ctaDestino) {
		this.ctaDestino = ctaDestino;
	}

	public String getCtaOrigen() {
		return this.ctaOrigen;
	}

	public void setCtaOrigen(String ctaOrigen) {
		this.ctaOrigen = ctaOrigen;
	}

	public String getCuentaIxeContratoSicaOrdenante() {
		return this.cuentaIxeContratoSicaOrdenante;
	}

	public void setCuentaIxeContratoSicaOrdenante(String cuentaIxeContratoSicaOrdenante) {
		this.cuentaIxeContratoSicaOrdenante = cuentaIxeContratoSicaOrdenante;
	}

	public String getDireccionBancoIntermediario() {
		return this.direccionBancoIntermediario;
	}

	public void setDireccionBancoIntermediario(String direccionBancoIntermediario) {
		this.direccionBancoIntermediario = direccionBancoIntermediario;
	}

	public String getDireccionBancoIntermediario2() {
		return this.direccionBancoIntermediario2;
	}

	public void setDireccionBancoIntermediario2(String direccionBancoIntermediario2) {
		this.direccionBancoIntermediario2 = direccionBancoIntermediario2;
	}

	public String getDireccionBancoInternacional() {
		return this.direccionBancoInternacional;
	}

	public void setDireccionBancoInternacional(String direccionBancoInternacional) {
		this.direccionBancoInternacional = direccionBancoInternacional;
	}

	public String getDireccionBancoInternacional2() {
		return this.direccionBancoInternacional2;
	}

	public void setDireccionBancoInternacional2(String direccionBancoInternacional2) {
		this.direccionBancoInternacional2 = direccionBancoInternacional2;
	}

	public String getDireccionBeneficiario() {
		return this.direccionBeneficiario;
	}

	public String getDireccionOrdenante() {
		return this.direccionOrdenante;
	}

	public void setDireccionOrdenante(String direccionOrdenante) {
		this.direccionOrdenante = direccionOrdenante;
	}

	public String getFechaValor() {
		return this.fechaValor;
	}

	public void setFechaValor(String fechaValor) {
		this.fechaValor = fechaValor;
	}

	public String getImporte() {
		return this.importe;
	}

	public void setImporte(String importe) {
		this.importe = importe;
	}

	public String getIndicador() {
		return this.indicador;
	}

	public String getInstruccionesBancoIntermediario() {
		return this.instruccionesBancoIntermediario;
	}

	public void setInstruccionesBancoIntermediario(String instruccionesBancoIntermediario) {
		this.instruccionesBancoIntermediario = instruccionesBancoIntermediario;
	}

	public String getInstruccionesBancoInternacional() {
		return this.instruccionesBancoInternacional;
	}

	public void setInstruccionesBancoInternacional(String instruccionesBancoInternacional) {
		this.instruccionesBancoInternacional = instruccionesBancoInternacional;
	}

	public String getInstruccionesBeneficiario() {
		return this.instruccionesBeneficiario;
	}

	public void setInstruccionesBeneficiario(String instruccionesBeneficiario) {
		this.instruccionesBeneficiario = instruccionesBeneficiario;
	}

	public String getMonedaOrigen() {
		return this.monedaOrigen;
	}

	public void setMonedaOrigen(String monedaOrigen) {
		this.monedaOrigen = monedaOrigen;
	}

	public String getNombreBancoIntermediario() {
		return this.nombreBancoIntermediario;
	}

	public void setNombreBancoIntermediario(String nombreBancoIntermediario) {
		this.nombreBancoIntermediario = nombreBancoIntermediario;
	}

	public String getNombreBancoInternacional() {
		return this.nombreBancoInternacional;
	}

	public void setNombreBancoInternacional(String nombreBancoInternacional) {
		this.nombreBancoInternacional = nombreBancoInternacional;
	}

	public String getNombreBeneficiario() {
		return this.nombreBeneficiario;
	}

	public void setNombreBeneficiario(String nombreBeneficiario) {
		this.nombreBeneficiario = nombreBeneficiario;
	}

	public String getNombreOrdenante() {
		return this.nombreOrdenante;
	}

	public void setNombreOrdenante(String nombreOrdenante) {
		this.nombreOrdenante = nombreOrdenante;
	}

	public String getReferenciaAlfa() {
		return this.referenciaAlfa;
	}

	public void setReferenciaAlfa(String referenciaAlfa) {
		this.referenciaAlfa = referenciaAlfa;
	}

	public String getRfcOrdenante() {
		return this.rfcOrdenante;
	}

	public void setRfcOrdenante(String rfcOrdenante) {
		this.rfcOrdenante = rfcOrdenante;
	}

	public String getTexto() {
		return this.texto;
	}

	public String getTipoClaveBancoIntermediario() {
		return this.tipoClaveBancoIntermediario;
	}

	public void setTipoClaveBancoIntermediario(String tipoClaveBancoIntermediario) {
		this.tipoClaveBancoIntermediario = tipoClaveBancoIntermediario;
	}

	public String getTipoClaveBancoInternacional() {
		return this.tipoClaveBancoInternacional;
	}

	public void setTipoClaveBancoInternacional(String tipoClaveBancoInternacional) {
		this.tipoClaveBancoInternacional = tipoClaveBancoInternacional;
	}
}
