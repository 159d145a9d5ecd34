/*
 * Holds the pieces of text for printing one cheque: payee, amount in words and in figures, the
 * date as a whole, by part and digit by digit, plus three spare strings. Callers fill it through
 * the setters or by writing the public fields directly, since both reach the same state, and then
 * read the fields back out. No method checks, formats or derives any value. A caller that fills
 * only some fields leaves the rest null. The class has no equals or hashCode override, so two
 * instances with identical text still compare as different objects.
 */
package com.lormenia.treasury.dom.site;

public class SiteDatosImpresionCheque {
	/**
	 * Each pair is two separate slots. Nothing here splits a long payee name or amount text across
	 * them, so the caller decides what goes into the first and second slot.
	 */
	public String beneficiario1,beneficiario2;
	public String montoTexto1,montoTexto2;
	public String monto1,monto2;
	/**
	 * These fields are independent of each other. For example, calling setFecha with a full date
	 * leaves fechaDia, fechaMes, fechaAnio and every digit field untouched, so the caller must
	 * fill all of them consistently.
	 */
	public String fecha,
		fechaDia, fechaMes, fechaAnio,
		fechaDiaDig1, fechaDiaDig2,
		fechaMesDig1, fechaMesDig2,
		fechaAnioDig1, fechaAnioDig2, fechaAnioDig3, fechaAnioDig4;
	/**
	 * Inside this class the aux fields only appear in their accessors and in toString, so their
	 * meaning comes entirely from the caller.
	 */
	public String aux1,aux2,aux3;
	
	
	public String getBeneficiario1() {
		return beneficiario1;
	}
	public void setBeneficiario1(String beneficiario1) {
		this.beneficiario1 = beneficiario1;
	}
	public String getBeneficiario2() {
		return beneficiario2;
	}
	public void setBeneficiario2(String beneficiario2) {
		this.beneficiario2 = beneficiario2;
	}
	public String getMontoTexto1() {
		return montoTexto1;
	}
	public void setMontoTexto1(String montoTexto1) {
		this.montoTexto1 = montoTexto1;
	}
	public String getMontoTexto2() {
		return montoTexto2;
	}
	public void setMontoTexto2(String montoTexto2) {
		this.montoTexto2 = montoTexto2;
	}
	public String getMonto1() {
		return monto1;
	}
	public void setMonto1(String monto1) {
		this.monto1 = monto1;
	}
	public String getMonto2() {
		return monto2;
	}
	public void setMonto2(String monto2) {
		this.monto2 = monto2;
	}
	public String getFecha() {
		return fecha;
	}
	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
	public String getFechaDia() {
		return fechaDia;
	}
	public void setFechaDia(String fechaDia) {
		this.fechaDia = fechaDia;
	}
	public String getFechaMes() {
		return fechaMes;
	}
	public void setFechaMes(String fechaMes) {
		this.fechaMes = fechaMes;
	}
	public String getFechaAnio() {
		return fechaAnio;
	}
	public void setFechaAnio(String fechaAnio) {
		this.fechaAnio = fechaAnio;
	}
	public String getFechaDiaDig1() {
		return fechaDiaDig1;
	}
	public void setFechaDiaDig1(String fechaDiaDig1) {
		this.fechaDiaDig1 = fechaDiaDig1;
	}
	public String getFechaDiaDig2() {
		return fechaDiaDig2;
	}
	public void setFechaDiaDig2(String fechaDiaDig2) {
		this.fechaDiaDig2 = fechaDiaDig2;
	}
	public String getFechaMesDig1() {
		return fechaMesDig1;
	}
	public void setFechaMesDig1(String fechaMesDig1) {
		this.fechaMesDig1 = fechaMesDig1;
	}
	public String getFechaMesDig2() {
		return fechaMesDig2;
	}
	public void setFechaMesDig2(String fechaMesDig2) {
		this.fechaMesDig2 = fechaMesDig2;
	}
	public String getFechaAnioDig1() {
		return fechaAnioDig1;
	}
	public void setFechaAnioDig1(String fechaAnioDig1) {
		this.fechaAnioDig1 = fechaAnioDig1;
	}
	public String getFechaAnioDig2() {
		return fechaAnioDig2;
	}
	public void setFechaAnioDig2(String fechaAnioDig2) {
		this.fechaAnioDig2 = fechaAnioDig2;
	}
	public String getFechaAnioDig3() {
		return fechaAnioDig3;
	}
	public void setFechaAnioDig3(String fechaAnioDig3) {
		this.fechaAnioDig3 = fechaAnioDig3;
	}
	public String getFechaAnioDig4() {
		return fechaAnioDig4;
	}
	public void setFechaAnioDig4(String fechaAnioDig4) {
		this.fechaAnioDig4 = fechaAnioDig4;
	}
	public String getAux1() {
		return aux1;
	}
	public void setAux1(String aux1) {
		this.aux1 = aux1;
	}
	public String getAux2() {
		return aux2;
	}
	public void setAux2(String aux2) {
		this.aux2 = aux2;
	}
	public String getAux3() {
		return aux3;
	}
	public void setAux3(String aux3) {
		this.aux3 = aux3;
	}
	
	/**
	 * Lists every field in declaration order in the form name=value. A field that was never set
	 * prints as the text null rather than being skipped, which makes missing values visible in
	 * logs.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("SiteDatosImpresionCheque [");
		sb.append("beneficiario1=").append(beneficiario1);
		sb.append(", beneficiario2=").append(beneficiario2);
		sb.append(", montoTexto1=").append(montoTexto1);
		sb.append(", montoTexto2=").append(montoTexto2);
		sb.append(", monto1=").append(monto1);
		sb.append(", monto2=").append(monto2);
		sb.append(", fecha=").append(fecha);
		sb.append(", fechaDia=").append(fechaDia);
		sb.append(", fechaMes=").append(fechaMes);
		sb.append(", fechaAnio=").append(fechaAnio);
		sb.append(", fechaDiaDig1=").append(fechaDiaDig1);
		sb.append(", fechaDiaDig2=").append(fechaDiaDig2);
		sb.append(", fechaMesDig1=").append(fechaMesDig1);
		sb.append(", fechaMesDig2=").append(fechaMesDig2);
		sb.append(", fechaAnioDig1=").append(fechaAnioDig1);
		sb.append(", fechaAnioDig2=").append(fechaAnioDig2);
		sb.append(", fechaAnioDig3=").append(fechaAnioDig3);
		sb.append(", fechaAnioDig4=").append(fechaAnioDig4);
		sb.append(", aux1=").append(aux1);
		sb.append(", aux2=").append(aux2);
		sb.append(", aux3=").append(aux3);
		sb.append("]");
		return sb.toString();
	}
}
