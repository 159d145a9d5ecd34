/*
 * Holds one mutable, serializable set of printing layout settings keyed by a mnemonico string. The
 * settings are page width and height, a media size name, an orientation, a font name, style and
 * size, and twenty-one Integer X/Y pairs. The class only stores values. Callers fill it through
 * the 50-argument constructor, or through the no-argument constructor followed by setters, and
 * read it back through getters. Identity rests on mnemonico alone: equals and hashCode ignore
 * every other field, so two instances with the same mnemonico but different coordinates count as
 * the same element in sets and as the same map key.
 */
package com.lormenia.treasury.integration.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class TesPropiedadesImpresionCheque implements Serializable {

	/**
	 * Declared explicitly, so adding a field keeps older serialized instances readable; renaming a
	 * field or changing its type still breaks them.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The only field used by equals and hashCode. Changing it while the instance sits in a HashSet
	 * or is a HashMap key leaves it filed under its old hash, and lookups will no longer find it.
	 */
	private String mnemonico;
	/**
	 * customWidth and customHeight are Double wrappers, so null can mean no custom size was given.
	 * The unit is not fixed by this class, so whoever reads the values must agree with whoever
	 * stored them.
	 */
	private Double customWidth;
	private Double customHeight;
	/**
	 * mediaSizeName and orientationRequested are plain Strings with no check on their content;
	 * whatever text is set is kept and returned unchanged.
	 */
	private String mediaSizeName;
	private String orientationRequested;
	private String fontName;
	/**
	 * fontStyle and fontSize are Integer, so an unset value is null, and a caller that unboxes it
	 * to int gets a NullPointerException.
	 */
	private Integer fontStyle;
	private Integer fontSize;
	/**
	 * From here on, every position is an Integer X/Y pair: twenty-one pairs, forty-two fields.
	 * Each field is read and written on its own, with no check that a pair is complete or that a
	 * value is non-negative.
	 */
	private Integer beneficiario1X;
	private Integer beneficiario1Y;
	private Integer beneficiario2X;
	private Integer beneficiario2Y;
	private Integer montoTexto1X;
	private Integer montoTexto1Y;
	private Integer montoTexto2X;
	private Integer montoTexto2Y;
	private Integer monto1X;
	private Integer monto1Y;
	private Integer monto2X;
	private Integer monto2Y;
	/**
	 * The date has positions at three levels: the whole date (fechaX/fechaY), each part (day,
	 * month, year), and each single digit (two for the day, two for the month, four for the year).
	 */
	private Integer fechaX;
	private Integer fechaY;
	private Integer fechaDiaX;
	private Integer fechaDiaY;
	private Integer fechaMesX;
	private Integer fechaMesY;
	private Integer fechaAnioX;
	private Integer fechaAnioY;
	private Integer fechaDiaDig1X;
	private Integer fechaDiaDig1Y;
	private Integer fechaDiaDig2X;
	private Integer fechaDiaDig2Y;
	private Integer fechaMesDig1X;
	private Integer fechaMesDig1Y;
	private Integer fechaMesDig2X;
	private Integer fechaMesDig2Y;
	private Integer fechaAnioDig1X;
	private Integer fechaAnioDig1Y;
	private Integer fechaAnioDig2X;
	private Integer fechaAnioDig2Y;
	private Integer fechaAnioDig3X;
	private Integer fechaAnioDig3Y;
	private Integer fechaAnioDig4X;
	private Integer fechaAnioDig4Y;
	/**
	 * Three generic aux pairs, with no meaning fixed in this class.
	 */
	private Integer aux1X;
	private Integer aux1Y;
	private Integer aux2X;
	private Integer aux2Y;
	private Integer aux3X;
	private Integer aux3Y;

	/**
	 * Leaves every field null. An instance built this way has a null mnemonico, so it equals any
	 * other instance whose mnemonico is also null.
	 */
	public TesPropiedadesImpresionCheque() {
	}

	/**
	 * Constructor full-based.
	 * 
	 */
	public TesPropiedadesImpresionCheque(String mnemonico, Double customWidth,
			Double customHeight, String mediaSizeName,
			String orientationRequested, String fontName, Integer fontStyle,
			Integer fontSize, Integer beneficiario1x, Integer beneficiario1y,
			Integer beneficiario2x, Integer beneficiario2y,
			Integer montoTexto1X, Integer montoTexto1Y, Integer montoTexto2X,
			Integer montoTexto2Y, Integer monto1x, Integer monto1y,
			Integer monto2x, Integer monto2y, Integer fechaX, Integer fechaY,
			Integer fechaDiaX, Integer fechaDiaY, Integer fechaMesX,
			Integer fechaMesY, Integer fechaAnioX, Integer fechaAnioY,
			Integer fechaDiaDig1X, Integer fechaDiaDig1Y,
			Integer fechaDiaDig2X, Integer fechaDiaDig2Y,
			Integer fechaMesDig1X, Integer fechaMesDig1Y,
			Integer fechaMesDig2X, Integer fechaMesDig2Y,
			Integer fechaAnioDig1X, Integer fechaAnioDig1Y,
			Integer fechaAnioDig2X, Integer fechaAnioDig2Y,
			Integer fechaAnioDig3X, Integer fechaAnioDig3Y,
			Integer fechaAnioDig4X, Integer fechaAnioDig4Y,
			Integer aux1x, Integer aux1y,
			Integer aux2x, Integer aux2y,
			Integer aux3x, Integer aux3y) {
		// Arguments are positional and every coordinate has the type Integer, so swapping an X
		// with its Y, or one pair with another, compiles without complaint. The 50 parameters
		// follow the field declaration order. Some parameter names end in lowercase x/y but still
		// go to the uppercase fields, e.g. beneficiario1x is stored in beneficiario1X. Nothing is
		// copied or validated.
		this.mnemonico = mnemonico;
		this.customWidth = customWidth;
		this.customHeight = customHeight;
		this.mediaSizeName = mediaSizeName;
		this.orientationRequested = orientationRequested;
		this.fontName = fontName;
		this.fontStyle = fontStyle;
		this.fontSize = fontSize;
		this.beneficiario1X = beneficiario1x;
		this.beneficiario1Y = beneficiario1y;
		this.beneficiario2X = beneficiario2x;
		this.beneficiario2Y = beneficiario2y;
		this.montoTexto1X = montoTexto1X;
		this.montoTexto1Y = montoTexto1Y;
		this.montoTexto2X = montoTexto2X;
		this.montoTexto2Y = montoTexto2Y;
		this.monto1X = monto1x;
		this.monto1Y = monto1y;
		this.monto2X = monto2x;
		this.monto2Y = monto2y;
		this.fechaX = fechaX;
		this.fechaY = fechaY;
		this.fechaDiaX = fechaDiaX;
		this.fechaDiaY = fechaDiaY;
		this.fechaMesX = fechaMesX;
		this.fechaMesY = fechaMesY;
		this.fechaAnioX = fechaAnioX;
		this.fechaAnioY = fechaAnioY;
		this.fechaDiaDig1X = fechaDiaDig1X;
		this.fechaDiaDig1Y = fechaDiaDig1Y;
		this.fechaDiaDig2X = fechaDiaDig2X;
		this.fechaDiaDig2Y = fechaDiaDig2Y;
		this.fechaMesDig1X = fechaMesDig1X;
		this.fechaMesDig1Y = fechaMesDig1Y;
		this.fechaMesDig2X = fechaMesDig2X;
		this.fechaMesDig2Y = fechaMesDig2Y;
		this.fechaAnioDig1X = fechaAnioDig1X;
		this.fechaAnioDig1Y = fechaAnioDig1Y;
		this.fechaAnioDig2X = fechaAnioDig2X;
		this.fechaAnioDig2Y = fechaAnioDig2Y;
		this.fechaAnioDig3X = fechaAnioDig3X;
		this.fechaAnioDig3Y = fechaAnioDig3Y;
		this.fechaAnioDig4X = fechaAnioDig4X;
		this.fechaAnioDig4Y = fechaAnioDig4Y;
		this.aux1X = aux1x;
		this.aux1Y = aux1y;
		this.aux2X = aux2x;
		this.aux2Y = aux2y;
		this.aux3X = aux3x;
		this.aux3Y = aux3y;
	}

	public String getMnemonico() {
		return this.mnemonico;
	}

	/**
	 * No null or blank check. Setting null makes this instance equal to every other instance with
	 * a null mnemonico and gives them all the same hash code.
	 */
	public void setMnemonico(String mnemonico) {
		this.mnemonico = mnemonico;
	}

	public Double getCustomWidth() {
		return customWidth;
	}

	public void setCustomWidth(Double customWidth) {
		this.customWidth = customWidth;
	}

	public Double getCustomHeight() {
		return customHeight;
	}

	public void setCustomHeight(Double customHeight) {
		this.customHeight = customHeight;
	}

	public String getMediaSizeName() {
		return mediaSizeName;
	}

	public void setMediaSizeName(String mediaSizeName) {
		this.mediaSizeName = mediaSizeName;
	}

	public String getOrientationRequested() {
		return orientationRequested;
	}

	public void setOrientationRequested(String orientationRequested) {
		this.orientationRequested = orientationRequested;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public Integer getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(Integer fontStyle) {
		this.fontStyle = fontStyle;
	}

	public Integer getFontSize() {
		return fontSize;
	}

	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}

	public Integer getBeneficiario1X() {
		return beneficiario1X;
	}

	public void setBeneficiario1X(Integer beneficiario1x) {
		this.beneficiario1X = beneficiario1x;
	}

	public Integer getBeneficiario1Y() {
		return beneficiario1Y;
	}

	public void setBeneficiario1Y(Integer beneficiario1y) {
		this.beneficiario1Y = beneficiario1y;
	}

	public Integer getBeneficiario2X() {
		return beneficiario2X;
	}

	public void setBeneficiario2X(Integer beneficiario2x) {
		this.beneficiario2X = beneficiario2x;
	}

	public Integer getBeneficiario2Y() {
		return beneficiario2Y;
	}

	public void setBeneficiario2Y(Integer beneficiario2y) {
		this.beneficiario2Y = beneficiario2y;
	}

	public Integer getMontoTexto1X() {
		return montoTexto1X;
	}

	public void setMontoTexto1X(Integer montoTexto1X) {
		this.montoTexto1X = montoTexto1X;
	}

	public Integer getMontoTexto1Y() {
		return montoTexto1Y;
	}

	public void setMontoTexto1Y(Integer montoTexto1Y) {
		this.montoTexto1Y = montoTexto1Y;
	}

	public Integer getMontoTexto2X() {
		return montoTexto2X;
	}

	public void setMontoTexto2X(Integer montoTexto2X) {
		this.montoTexto2X = montoTexto2X;
	}

	public Integer getMontoTexto2Y() {
		return montoTexto2Y;
	}

	public void setMontoTexto2Y(Integer montoTexto2Y) {
		this.montoTexto2Y = montoTexto2Y;
	}

	public Integer getMonto1X() {
		return monto1X;
	}

	public void setMonto1X(Integer monto1x) {
		this.monto1X = monto1x;
	}

	public Integer getMonto1Y() {
		return monto1Y;
	}

	public void setMonto1Y(Integer monto1y) {
		this.monto1Y = monto1y;
	}

	public Integer getMonto2X() {
		return monto2X;
	}

	public void setMonto2X(Integer monto2x) {
		this.monto2X = monto2x;
	}

	public Integer getMonto2Y() {
		return monto2Y;
	}

	public void setMonto2Y(Integer monto2y) {
		this.monto2Y = monto2y;
	}

	public Integer getFechaX() {
		return fechaX;
	}

	public void setFechaX(Integer fechaX) {
		this.fechaX = fechaX;
	}

	public Integer getFechaY() {
		return fechaY;
	}

	public void setFechaY(Integer fechaY) {
		this.fechaY = fechaY;
	}

	public Integer getFechaDiaX() {
		return fechaDiaX;
	}

	public void setFechaDiaX(Integer fechaDiaX) {
		this.fechaDiaX = fechaDiaX;
	}

	public Integer getFechaDiaY() {
		return fechaDiaY;
	}

	public void setFechaDiaY(Integer fechaDiaY) {
		this.fechaDiaY = fechaDiaY;
	}

	public Integer getFechaMesX() {
		return fechaMesX;
	}

	public void setFechaMesX(Integer fechaMesX) {
		this.fechaMesX = fechaMesX;
	}

	public Integer getFechaMesY() {
		return fechaMesY;
	}

	public void setFechaMesY(Integer fechaMesY) {
		this.fechaMesY = fechaMesY;
	}

	public Integer getFechaAnioX() {
		return fechaAnioX;
	}

	public void setFechaAnioX(Integer fechaAnioX) {
		this.fechaAnioX = fechaAnioX;
	}

	public Integer getFechaAnioY() {
		return fechaAnioY;
	}

	public void setFechaAnioY(Integer fechaAnioY) {
		this.fechaAnioY = fechaAnioY;
	}

	public Integer getFechaDiaDig1X() {
		return fechaDiaDig1X;
	}

	public void setFechaDiaDig1X(Integer fechaDiaDig1X) {
		this.fechaDiaDig1X = fechaDiaDig1X;
	}

	public Integer getFechaDiaDig1Y() {
		return fechaDiaDig1Y;
	}

	public void setFechaDiaDig1Y(Integer fechaDiaDig1Y) {
		this.fechaDiaDig1Y = fechaDiaDig1Y;
	}

	public Integer getFechaDiaDig2X() {
		return fechaDiaDig2X;
	}

	public void setFechaDiaDig2X(Integer fechaDiaDig2X) {
		this.fechaDiaDig2X = fechaDiaDig2X;
	}

	public Integer getFechaDiaDig2Y() {
		return fechaDiaDig2Y;
	}

	public void setFechaDiaDig2Y(Integer fechaDiaDig2Y) {
		this.fechaDiaDig2Y = fechaDiaDig2Y;
	}

	public Integer getFechaMesDig1X() {
		return fechaMesDig1X;
	}

	public void setFechaMesDig1X(Integer fechaMesDig1X) {
		this.fechaMesDig1X = fechaMesDig1X;
	}

	public Integer getFechaMesDig1Y() {
		return fechaMesDig1Y;
	}

	public void setFechaMesDig1Y(Integer fechaMesDig1Y) {
		this.fechaMesDig1Y = fechaMesDig1Y;
	}

	public Integer getFechaMesDig2X() {
		return fechaMesDig2X;
	}

	public void setFechaMesDig2X(Integer fechaMesDig2X) {
		this.fechaMesDig2X = fechaMesDig2X;
	}

	public Integer getFechaMesDig2Y() {
		return fechaMesDig2Y;
	}

	public void setFechaMesDig2Y(Integer fechaMesDig2Y) {
		this.fechaMesDig2Y = fechaMesDig2Y;
	}

	public Integer getFechaAnioDig1X() {
		return fechaAnioDig1X;
	}

	public void setFechaAnioDig1X(Integer fechaAnioDig1X) {
		this.fechaAnioDig1X = fechaAnioDig1X;
	}

	public Integer getFechaAnioDig1Y() {
		return fechaAnioDig1Y;
	}

	public void setFechaAnioDig1Y(Integer fechaAnioDig1Y) {
		this.fechaAnioDig1Y = fechaAnioDig1Y;
	}

	public Integer getFechaAnioDig2X() {
		return fechaAnioDig2X;
	}

	public void setFechaAnioDig2X(Integer fechaAnioDig2X) {
		this.fechaAnioDig2X = fechaAnioDig2X;
	}

	public Integer getFechaAnioDig2Y() {
		return fechaAnioDig2Y;
	}

	public void setFechaAnioDig2Y(Integer fechaAnioDig2Y) {
		this.fechaAnioDig2Y = fechaAnioDig2Y;
	}

	public Integer getFechaAnioDig3X() {
		return fechaAnioDig3X;
	}

	public void setFechaAnioDig3X(Integer fechaAnioDig3X) {
		this.fechaAnioDig3X = fechaAnioDig3X;
	}

	public Integer getFechaAnioDig3Y() {
		return fechaAnioDig3Y;
	}

	public void setFechaAnioDig3Y(Integer fechaAnioDig3Y) {
		this.fechaAnioDig3Y = fechaAnioDig3Y;
	}

	public Integer getFechaAnioDig4X() {
		return fechaAnioDig4X;
	}

	public void setFechaAnioDig4X(Integer fechaAnioDig4X) {
		this.fechaAnioDig4X = fechaAnioDig4X;
	}

	public Integer getFechaAnioDig4Y() {
		return fechaAnioDig4Y;
	}

	public void setFechaAnioDig4Y(Integer fechaAnioDig4Y) {
		this.fechaAnioDig4Y = fechaAnioDig4Y;
	}

	public Integer getAux1X() {
		return aux1X;
	}

	public void setAux1X(Integer aux1x) {
		this.aux1X = aux1x;
	}

	public Integer getAux1Y() {
		return aux1Y;
	}

	public void setAux1Y(Integer aux1y) {
		this.aux1Y = aux1y;
	}

	public Integer getAux2X() {
		return aux2X;
	}

	public void setAux2X(Integer aux2x) {
		this.aux2X = aux2x;
	}

	public Integer getAux2Y() {
		return aux2Y;
	}

	public void setAux2Y(Integer aux2y) {
		this.aux2Y = aux2y;
	}

	public Integer getAux3X() {
		return aux3X;
	}

	public void setAux3X(Integer aux3x) {
		this.aux3X = aux3x;
	}

	public Integer getAux3Y() {
		return aux3Y;
	}

	public void setAux3Y(Integer aux3y) {
		this.aux3Y = aux3y;
	}

	@Override
	public String toString() {
		// Built by plain string concatenation, so null fields print as the text "null" and Doubles
		// print through Double.toString, e.g. 8.5 prints as "8.5". All 50 stored fields appear in
		// declaration order. A new field has to be added here by hand, since nothing generates
		// this list.
		return "TesPropiedadesImpresionCheque [mnemonico=" + mnemonico
				+ ", customWidth=" + customWidth + ", customHeight="
				+ customHeight + ", mediaSizeName=" + mediaSizeName
				+ ", orientationRequested=" + orientationRequested
				+ ", fontName=" + fontName + ", fontStyle=" + fontStyle
				+ ", fontSize=" + fontSize + ", beneficiario1X="
				+ beneficiario1X + ", beneficiario1Y=" + beneficiario1Y
				+ ", beneficiario2X=" + beneficiario2X + ", beneficiario2Y="
				+ beneficiario2Y + ", montoTexto1X=" + montoTexto1X
				+ ", montoTexto1Y=" + montoTexto1Y + ", montoTexto2X="
				+ montoTexto2X + ", montoTexto2Y=" + montoTexto2Y + ", monto1X="
				+ monto1X + ", monto1Y=" + monto1Y + ", monto2X=" + monto2X
				+ ", monto2Y=" + monto2Y + ", fechaX=" + fechaX + ", fechaY="
				+ fechaY + ", fechaDiaX=" + fechaDiaX + ", fechaDiaY="
				+ fechaDiaY + ", fechaMesX=" + fechaMesX + ", fechaMesY="
				+ fechaMesY + ", fechaAnioX=" + fechaAnioX + ", fechaAnioY="
				+ fechaAnioY + ", fechaDiaDig1X=" + fechaDiaDig1X
				+ ", fechaDiaDig1Y=" + fechaDiaDig1Y + ", fechaDiaDig2X="
				+ fechaDiaDig2X + ", fechaDiaDig2Y=" + fechaDiaDig2Y
				+ ", fechaMesDig1X=" + fechaMesDig1X + ", fechaMesDig1Y="
				+ fechaMesDig1Y + ", fechaMesDig2X=" + fechaMesDig2X
				+ ", fechaMesDig2Y=" + fechaMesDig2Y + ", fechaAnioDig1X="
				+ fechaAnioDig1X + ", fechaAnioDig1Y=" + fechaAnioDig1Y
				+ ", fechaAnioDig2X=" + fechaAnioDig2X + ", fechaAnioDig2Y="
				+ fechaAnioDig2Y + ", fechaAnioDig3X=" + fechaAnioDig3X
				+ ", fechaAnioDig3Y=" + fechaAnioDig3Y + ", fechaAnioDig4X="
				+ fechaAnioDig4X + ", fechaAnioDig4Y=" + fechaAnioDig4Y
				+ ", aux1X=" + aux1X + ", aux1Y=" + aux1Y + ", aux2X=" + aux2X
				+ ", aux2Y=" + aux2Y + ", aux3X=" + aux3X + ", aux3Y=" + aux3Y
				+ "]";
	}

	/**
	 * The instanceof test runs first, so a null argument returns false before the cast is reached;
	 * instances of a subclass also pass the test. The identity check then returns early when both
	 * references are the same object. Only mnemonico is compared: EqualsBuilder treats two nulls
	 * as equal and otherwise uses String.equals. So "A1" and "A1" match whatever their coordinates
	 * are, while "A1" and "a1" do not.
	 */
	public boolean equals(final Object other) {
		if (!(other instanceof TesPropiedadesImpresionCheque))
			return false;
		if(this == other )
			return true;
		TesPropiedadesImpresionCheque castOther = (TesPropiedadesImpresionCheque) other;
		return new EqualsBuilder().append(this.getMnemonico(),
				castOther.getMnemonico()).isEquals();
	}

	/**
	 * Hashes only mnemonico, in step with equals; any field added to equals must be appended here
	 * too, or equal objects could land in different hash buckets. HashCodeBuilder starts at 17 and
	 * multiplies by 37 before adding the string's hash, so every instance with a null mnemonico
	 * hashes to 17 × 37 = 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getMnemonico())
			.toHashCode();
	}

}
