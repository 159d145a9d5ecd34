package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Value Object del Banco Bup.
 */
public class SiteBupBancoVO implements Serializable{

	/**
	 * Only idBanco takes part in equals and hashCode. Two banks with the same idBanco are equal
	 * whatever their other fields hold.
	 */
	private static final long serialVersionUID = 1L;

	private String plaza;
	private Long idBanco;
	private String nombreCorto;
	/**
	 * The flags are Boolean objects, so each can be null as well as true or false. Code that
	 * unboxes one in a plain if throws NullPointerException when it is null.
	 */
	private Boolean operaTefbv;
	private Boolean operaSpeua;
	private String claveBanxico;
	private String idBancoPhoenix;
	private String idBancoTas;
	private String idBancoAs400;
	private Boolean disponibleInternet;
	/**
	 * Unlike the other ids this is a primitive long. It is 0 when unset and never null, so a
	 * stored 0 cannot be told apart from no value.
	 */
	private long idPersonaMoral;
	private String claveSwift;
	private String claveAba;
	private String claveChips;
	private String status;
	private String noBancoBandaMag;
	private String idPais;
	private String descripcionPais;
	private Boolean esBancoPequeno;
    

	/**
	 * Constructor por default
	 */
	public SiteBupBancoVO() {
		super();
	}
	
	/**
	 * Arguments are stored in order without checks. idPersonaMoral is a primitive, so passing a
	 * null Long for it throws NullPointerException at the call during unboxing, before any object
	 * exists.
	 */
	public SiteBupBancoVO(String plaza, Long idBanco, String nombreCorto,
			Boolean operaTefbv, Boolean operaSpeua, String claveBanxico,
			String idBancoPhoenix, String idBancoTas, String idBancoAs400,
			Boolean disponibleInternet, long idPersonaMoral, String claveSwift,
			String claveAba, String claveChips, String status,
			String noBancoBandaMag, String idPais, String descripcionPais,
			Boolean esBancoPequeno) {
		super();

		this.plaza = plaza;
		this.idBanco = idBanco;
		this.nombreCorto = nombreCorto;
		this.operaTefbv = operaTefbv;
		this.operaSpeua = operaSpeua;
		this.claveBanxico = claveBanxico;
		this.idBancoPhoenix = idBancoPhoenix;
		this.idBancoTas = idBancoTas;
		this.idBancoAs400 = idBancoAs400;
		this.disponibleInternet = disponibleInternet;
		this.idPersonaMoral = idPersonaMoral;
		this.claveSwift = claveSwift;
		this.claveAba = claveAba;
		this.claveChips = claveChips;
		this.status = status;
		this.noBancoBandaMag = noBancoBandaMag;
		this.idPais = idPais;
		this.descripcionPais = descripcionPais;
		this.esBancoPequeno = esBancoPequeno;
	}

	/**
	 * @return Returns the claveAba.
	 */
	public String getClaveAba() {
		return claveAba;
	}
	/**
	 * @param claveAba The claveAba to set.
	 */
	public void setClaveAba(String claveAba) {
		this.claveAba = claveAba;
	}
	/**
	 * @return Returns the claveBanxico.
	 */
	public String getClaveBanxico() {
		return claveBanxico;
	}
	/**
	 * @param claveBanxico The claveBanxico to set.
	 */
	public void setClaveBanxico(String claveBanxico) {
		this.claveBanxico = claveBanxico;
	}
	/**
	 * @return Returns the claveChips.
	 */
	public String getClaveChips() {
		return claveChips;
	}
	/**
	 * @param claveChips The claveChips to set.
	 */
	public void setClaveChips(String claveChips) {
		this.claveChips = claveChips;
	}
	/**
	 * @return Returns the claveSwift.
	 */
	public String getClaveSwift() {
		return claveSwift;
	}
	/**
	 * @param claveSwift The claveSwift to set.
	 */
	public void setClaveSwift(String claveSwift) {
		this.claveSwift = claveSwift;
	}
	/**
	 * @return Returns the descripcionPais.
	 */
	public String getDescripcionPais() {
		return descripcionPais;
	}
	/**
	 * @param descripcionPais The descripcionPais to set.
	 */
	public void setDescripcionPais(String descripcionPais) {
		this.descripcionPais = descripcionPais;
	}
	/**
	 * @return Returns the disponibleInternet.
	 */
	public Boolean getDisponibleInternet() {
		return disponibleInternet;
	}
	/**
	 * @param disponibleInternet The disponibleInternet to set.
	 */
	public void setDisponibleInternet(Boolean disponibleInternet) {
		this.disponibleInternet = disponibleInternet;
	}
	/**
	 * @return Returns the esBancoPequeno.
	 */
	public Boolean getEsBancoPequeno() {
		return esBancoPequeno;
	}
	/**
	 * @param esBancoPequeno The esBancoPequeno to set.
	 */
	public void setEsBancoPequeno(Boolean esBancoPequeno) {
		this.esBancoPequeno = esBancoPequeno;
	}
	/**
	 * @return Returns the idBanco.
	 */
	public Long getIdBanco() {
		return idBanco;
	}
	/**
	 * @param idBanco The idBanco to set.
	 */
	public void setIdBanco(Long idBanco) {
		// Changing idBanco after the object is stored in a hash-based collection leaves it under
		// its old hash, and it can no longer be found there.
		this.idBanco = idBanco;
	}
	/**
	 * @return Returns the idBancoAs400.
	 */
	public String getIdBancoAs400() {
		return idBancoAs400;
	}
	/**
	 * @param idBancoAs400 The idBancoAs400 to set.
	 */
	public void setIdBancoAs400(String idBancoAs400) {
		this.idBancoAs400 = idBancoAs400;
	}
	/**
	 * @return Returns the idBancoPhoenix.
	 */
	public String getIdBancoPhoenix() {
		return idBancoPhoenix;
	}
	/**
	 * @param idBancoPhoenix The idBancoPhoenix to set.
	 */
	public void setIdBancoPhoenix(String idBancoPhoenix) {
		this.idBancoPhoenix = idBancoPhoenix;
	}
	/**
	 * @return Returns the idBancoTas.
	 */
	public String getIdBancoTas() {
		return idBancoTas;
	}
	/**
	 * @param idBancoTas The idBancoTas to set.
	 */
	public void setIdBancoTas(String idBancoTas) {
		this.idBancoTas = idBancoTas;
	}
	/**
	 * @return Returns the idPais.
	 */
	public String getIdPais() {
		return idPais;
	}
	/**
	 * @param idPais The idPais to set.
	 */
	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}
	/**
	 * @return Returns the idPersonaMoral.
	 */
	public long getIdPersonaMoral() {
		return idPersonaMoral;
	}
	/**
	 * @param idPersonaMoral The idPersonaMoral to set.
	 */
	public void setIdPersonaMoral(long idPersonaMoral) {
		this.idPersonaMoral = idPersonaMoral;
	}
	/**
	 * @return Returns the noBancoBandaMag.
	 */
	public String getNoBancoBandaMag() {
		return noBancoBandaMag;
	}
	/**
	 * @param noBancoBandaMag The noBancoBandaMag to set.
	 */
	public void setNoBancoBandaMag(String noBancoBandaMag) {
		this.noBancoBandaMag = noBancoBandaMag;
	}
	/**
	 * @return Returns the nombreCorto.
	 */
	public String getNombreCorto() {
		return nombreCorto;
	}
	/**
	 * @param nombreCorto The nombreCorto to set.
	 */
	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}
	/**
	 * @return Returns the operaSpeua.
	 */
	public Boolean getOperaSpeua() {
		return operaSpeua;
	}
	/**
	 * @param operaSpeua The operaSpeua to set.
	 */
	public void setOperaSpeua(Boolean operaSpeua) {
		this.operaSpeua = operaSpeua;
	}
	/**
	 * @return Returns the operaTefbv.
	 */
	public Boolean getOperaTefbv() {
		return operaTefbv;
	}
	/**
	 * @param operaTefbv The operaTefbv to set.
	 */
	public void setOperaTefbv(Boolean operaTefbv) {
		this.operaTefbv = operaTefbv;
	}
	/**
	 * @return Returns the plaza.
	 */
	public String getPlaza() {
		return plaza;
	}
	/**
	 * @param plaza The plaza to set.
	 */
	public void setPlaza(String plaza) {
		this.plaza = plaza;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String toString() {
		
		// The newline in the first label starts each bank on its own line when several are logged
		// together. Values are read through the getters, so a subclass override of a getter shows
		// up here.
		return new ToStringBuilder(this)
		.append("\n>> nombreCorto:", this.getNombreCorto())
		.append("idBanco:", this.getIdBanco())
		.append("idBancoAs400:", this.getIdBancoAs400())
		.append("idBancoPhoenix:", this.getIdBancoPhoenix())
		.append("idBancoTas:", this.getIdBancoTas())
		.append("idPais:", this.getIdPais())
		.append("descripcionPais:", this.getDescripcionPais())
		.append("claveAba:", this.getClaveAba())
		.append("claveBanxico:", this.getClaveBanxico())
		.append("claveChips:", this.getClaveChips())
		.append("claveSwift:", this.getClaveSwift())
		.append("disponibleInternet:", this.getDisponibleInternet())
		.append("esBancoPeque\ufffdo:", this.getEsBancoPequeno())
		.append("idPersonaMoral", this.getIdPersonaMoral())
		.append("noBancoBandaMag:", this.getNoBancoBandaMag())
		.append("operaSpeua:", this.getOperaSpeua())
		.append("operaTefbv:", this.getOperaTefbv())
		.append("plaza:", this.getPlaza())
		.append("status:", this.getStatus())
		.toString();
	}

	/**
	 * The instanceof check lets a subclass instance compare equal. A null idBanco on both sides
	 * also counts as equal.
	 */
	public boolean equals(Object other) {
		
		if (this == other)
			return true;
		if (!(other instanceof SiteBupBancoVO))
			return false;
		SiteBupBancoVO castOther = (SiteBupBancoVO) other;
		return new EqualsBuilder().append(this.getIdBanco(),
				castOther.getIdBanco()).isEquals();
	}

	/**
	 * This is kept in step with equals. idBanco 12 gives 17*37+12 = 641, and a null idBanco gives
	 * 629 for every instance.
	 */
	public int hashCode() {
		
		return new HashCodeBuilder().append(this.getIdBanco()).toHashCode();
	}
}
