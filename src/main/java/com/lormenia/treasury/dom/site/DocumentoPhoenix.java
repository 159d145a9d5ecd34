/*
 * Represents one check document as sixteen serializable fields. They are set all at once by the
 * sixteen-argument constructor or one by one through setters, and toString produces a multi-line
 * dump for logs. No method validates or derives anything; every getter returns exactly what was
 * last stored, nulls included.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DocumentoPhoenix implements Serializable {
	private static final long serialVersionUID = 1L;

	private String tipoCheque;
	private Integer checkNo;
	private Integer crncyId;
	private String acctNo;
	/**
	 * amount is a BigDecimal, so equals also compares scale. For example, 10.0 and 10.00 are not
	 * equal under equals, while compareTo returns 0 for them.
	 */
	private BigDecimal amount;
	private Integer branchNo;
	private Integer drawerNo;
	/**
	 * The Date fields are stored and returned by reference, with no copy made in the constructor,
	 * getters or setters. Changing a Date obtained from getFechaVenta or getFechaPagado therefore
	 * changes this object too.
	 */
	private Date fechaVenta;
	private Date fechaPagado;
	private String staCont;
	private String staImp;
	private String chBloqueo;
	private String destinatario;
	private Integer rimNo;
	private String nomRemitente;
	private String idConf;

	/**
	 * Several adjacent arguments share a type: checkNo and crncyId, branchNo and drawerNo,
	 * fechaVenta and fechaPagado, and the run of Strings from staCont to destinatario. Swapping
	 * two of them compiles and stores each value in the other field.
	 */
	public DocumentoPhoenix(String tipoCheque, Integer checkNo,
			Integer crncyId, String acctNo, BigDecimal amount,
			Integer branchNo, Integer drawerNo, Date fechaVenta,
			Date fechaPagado, String staCont, String staImp, String chBloqueo,
			String destinatario, Integer rimNo, String nomRemitente, String idConf) {
		super();
		this.tipoCheque = tipoCheque;
		this.checkNo = checkNo;
		this.crncyId = crncyId;
		this.acctNo = acctNo;
		this.amount = amount;
		this.branchNo = branchNo;
		this.drawerNo = drawerNo;
		this.fechaVenta = fechaVenta;
		this.fechaPagado = fechaPagado;
		this.staCont = staCont;
		this.staImp = staImp;
		this.chBloqueo = chBloqueo;
		this.destinatario = destinatario;
		this.rimNo = rimNo;
		this.nomRemitente = nomRemitente;
		this.idConf = idConf;
	}
	
	/**
	 * Leaves every field null, and toString prints each of them as <null>.
	 */
	public DocumentoPhoenix(){
		
	}

	public String getAcctNo() {
		return acctNo;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Integer getBranchNo() {
		return branchNo;
	}

	public String getChBloqueo() {
		return chBloqueo;
	}

	public Integer getCheckNo() {
		return checkNo;
	}

	public Integer getCrncyId() {
		return crncyId;
	}

	public String getDestinatario() {
		return destinatario;
	}

	public Integer getDrawerNo() {
		return drawerNo;
	}

	public Date getFechaPagado() {
		return fechaPagado;
	}

	public Date getFechaVenta() {
		return fechaVenta;
	}

	public String getIdConf() {
		return idConf;
	}

	public String getNomRemitente() {
		return nomRemitente;
	}

	public Integer getRimNo() {
		return rimNo;
	}

	public String getStaCont() {
		return staCont;
	}

	public String getStaImp() {
		return staImp;
	}

	public String getTipoCheque() {
		return tipoCheque;
	}

	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBranchNo(Integer branchNo) {
		this.branchNo = branchNo;
	}

	public void setChBloqueo(String chBloqueo) {
		this.chBloqueo = chBloqueo;
	}

	public void setCheckNo(Integer checkNo) {
		this.checkNo = checkNo;
	}

	public void setCrncyId(Integer crncyId) {
		this.crncyId = crncyId;
	}

	public void setDestinatario(String destinatario) {
		this.destinatario = destinatario;
	}

	public void setDrawerNo(Integer drawerNo) {
		this.drawerNo = drawerNo;
	}

	public void setFechaPagado(Date fechaPagado) {
		this.fechaPagado = fechaPagado;
	}

	public void setFechaVenta(Date fechaVenta) {
		this.fechaVenta = fechaVenta;
	}

	public void setIdConf(String idConf) {
		this.idConf = idConf;
	}

	public void setNomRemitente(String nomRemitente) {
		this.nomRemitente = nomRemitente;
	}

	public void setRimNo(Integer rimNo) {
		this.rimNo = rimNo;
	}

	public void setStaCont(String staCont) {
		this.staCont = staCont;
	}

	public void setStaImp(String staImp) {
		this.staImp = staImp;
	}

	public void setTipoCheque(String tipoCheque) {
		this.tipoCheque = tipoCheque;
	}
	
	/**
	 * Lists all sixteen fields, one per line, starting with chBloqueo and then in alphabetical
	 * order of field name. ToStringBuilder puts each label before "=" and its value, and wraps the
	 * whole list after the class name and identity hash. A field added to the class appears here
	 * only if an append for it is added too.
	 */
	public String toString(){		
		return new ToStringBuilder(this)				
				.append("\n  >> chBloqueo: ",getChBloqueo())
				.append("\n  >> acctNo: ",getAcctNo())
				.append("\n  >> amount: ",getAmount())
				.append("\n  >> branchNo: ",getBranchNo())
				.append("\n  >> checkNo: ",getCheckNo())
				.append("\n  >> crncyId: ",getCrncyId())
				.append("\n  >> destinatario: ",getDestinatario())
				.append("\n  >> drawerNo: ",getDrawerNo())
				.append("\n  >> fechaPagado: ",getFechaPagado())
				.append("\n  >> fechaVenta: ",getFechaVenta())
				.append("\n  >> idConf: ",getIdConf())
				.append("\n  >> nomRemitente: ",getNomRemitente())
				.append("\n  >> rimNo: ",getRimNo())
				.append("\n  >> staCont: ",getStaCont())
				.append("\n  >> staImp: ",getStaImp())
				.append("\n  >> tipoCheque: ",getTipoCheque())
				.toString();
	}
	
}
