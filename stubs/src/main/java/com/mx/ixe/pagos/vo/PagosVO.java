// Stand-in for the payments system's value object com.mx.ixe.pagos.vo.PagosVO: one international
// payment handed to GeneradorArchivosSwift (the fields are filled by the sender, e.g. through XStream).
package com.mx.ixe.pagos.vo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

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

	public String getAutorizacion() {
		return this.autorizacion;
	}

	public String getClaveBancoIntermediario() {
		return this.claveBancoIntermediario;
	}

	public String getClaveBancoInternacional() {
		return this.claveBancoInternacional;
	}

	public String getConcepto() {
		return this.concepto;
	}

	public String getCtaBancoIntermediario() {
		return this.ctaBancoIntermediario;
	}

	public String getCtaDestino() {
		return this.ctaDestino;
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

	public String getDireccionBancoIntermediario() {
		return this.direccionBancoIntermediario;
	}

	public String getDireccionBancoIntermediario2() {
		return this.direccionBancoIntermediario2;
	}

	public String getDireccionBancoInternacional() {
		return this.direccionBancoInternacional;
	}

	public String getDireccionBancoInternacional2() {
		return this.direccionBancoInternacional2;
	}

	public String getDireccionBeneficiario() {
		return this.direccionBeneficiario;
	}

	public String getDireccionOrdenante() {
		return this.direccionOrdenante;
	}

	public String getFechaValor() {
		return this.fechaValor;
	}

	public String getImporte() {
		return this.importe;
	}

	public String getIndicador() {
		return this.indicador;
	}

	public String getInstruccionesBancoIntermediario() {
		return this.instruccionesBancoIntermediario;
	}

	public String getInstruccionesBancoInternacional() {
		return this.instruccionesBancoInternacional;
	}

	public String getInstruccionesBeneficiario() {
		return this.instruccionesBeneficiario;
	}

	public String getMonedaOrigen() {
		return this.monedaOrigen;
	}

	public String getNombreBancoIntermediario() {
		return this.nombreBancoIntermediario;
	}

	public String getNombreBancoInternacional() {
		return this.nombreBancoInternacional;
	}

	public String getNombreBeneficiario() {
		return this.nombreBeneficiario;
	}

	public String getNombreOrdenante() {
		return this.nombreOrdenante;
	}

	public String getReferenciaAlfa() {
		return this.referenciaAlfa;
	}

	public String getRfcOrdenante() {
		return this.rfcOrdenante;
	}

	public String getTexto() {
		return this.texto;
	}

	public String getTipoClaveBancoIntermediario() {
		return this.tipoClaveBancoIntermediario;
	}

	public String getTipoClaveBancoInternacional() {
		return this.tipoClaveBancoInternacional;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
