/*
 * Holds one user's session data as a serializable value object: identifiers, a system name, a
 * role, and a large set of Boolean permission flags, plus a few lists, two printer names and the
 * mod flags. Callers fill it in one of two ways. The long positional constructor sets most fields
 * in one call. The no-argument constructor followed by setters sets them one at a time. Nothing in
 * the class validates or derives data. Each getter returns exactly what was last stored, and
 * toString renders most fields into a single labelled line for logging.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implementing Serializable lets instances be written to a session or sent between tiers. Every
 * field type here is a String, Integer, Boolean or List, so serialization also depends on the
 * contents of the lists being serializable.
 */
public class VariablesSeguridadVO implements Serializable {
	/**
	 * Fixed at 1L, so a serialized copy made before fields were added or removed still
	 * deserializes. Fields missing from the stream come back as null, not as the FALSE
	 * initializers below.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * toString prints this value first, under the class-name label rather than a field label.
	 */
	private java.lang.String ticket;

	private java.lang.Integer idPersona;
	/**
	 * The constructor never sets this and toString never prints it, so it is only filled through
	 * setNombre.
	 */
	private java.lang.String nombre;
	private java.lang.Integer idUsuario;

	private java.lang.String nombreSistema;

	private java.lang.String rolUsuario;

	/**
	 * These two lists are stored exactly as given, with raw element types, and no code here keeps
	 * their sizes or order in step. toString prints only the keys list, so the values list never
	 * appears in log output.
	 */
	private List formasLiqXTipoConsultaKeys;
	private List formasLiqXTipoConsultaValues;


	/**
	 * Every permission flag from here down to liqAntTranNac starts as Boolean.FALSE. An object
	 * built with the no-argument constructor therefore denies everything until a setter turns a
	 * flag on. Code that unboxes these getters is safe on such an object, but not after null has
	 * been set or passed.
	 */
	private java.lang.Boolean consLiqMsj = Boolean.FALSE;

	private java.lang.Boolean consLiqDocNac = Boolean.FALSE;

	private java.lang.Boolean consLiqDocExt = Boolean.FALSE;

	private java.lang.Boolean consLiqTranInt = Boolean.FALSE;

	private java.lang.Boolean consLiqTranNac = Boolean.FALSE;

	private java.lang.Boolean consLiqEfe = Boolean.FALSE;

	private java.lang.Boolean liqTranNac = Boolean.FALSE;

	private java.lang.Boolean cancTranNac = Boolean.FALSE;

	private java.lang.Boolean liqTranInt = Boolean.FALSE;

	private java.lang.Boolean cancTranInt = Boolean.FALSE;

	private java.lang.Boolean liqDocNac = Boolean.FALSE;

	private java.lang.Boolean cancDocNac = Boolean.FALSE;

	private java.lang.Boolean liqDocExt = Boolean.FALSE;

	private java.lang.Boolean cancDocExt = Boolean.FALSE;

	private java.lang.Boolean liqEfe = Boolean.FALSE;

	private java.lang.Boolean cancEfe = Boolean.FALSE;

	private java.lang.Boolean transitoDocNac = Boolean.FALSE;

	private java.lang.Boolean transitoDocExt = Boolean.FALSE;

	private java.lang.Boolean impComprobante = Boolean.FALSE;

	private java.lang.Boolean impInstrucciones = Boolean.FALSE;

	private java.lang.Boolean actDetDoc = Boolean.FALSE;

	private java.lang.Boolean actDetInt = Boolean.FALSE;

	private java.lang.Boolean genPagoInt = Boolean.FALSE;

	private java.lang.Boolean transitoEfe = Boolean.FALSE;
	

	/**
	 * These five flags follow the same FALSE-by-default rule and are set near the end of the long
	 * constructor, after transitoEfe.
	 */
	private java.lang.Boolean liqAntDocNac = Boolean.FALSE;
	
	private java.lang.Boolean liqAntDocExt = Boolean.FALSE;
	
	private java.lang.Boolean liqAntEfe = Boolean.FALSE;
	
	private java.lang.Boolean liqAntTranInt = Boolean.FALSE;

	private java.lang.Boolean liqAntTranNac = Boolean.FALSE;
	
	/**
	 * Neither list has an initializer, and neither is set by the constructor or printed by
	 * toString. Both stay null unless their setters are called.
	 */
	private List canalesPermitidos;
	private List listaIdsDetalles;
	
	//VARIABLES PARA MODIFICAR INSTRUCCIONES
	private java.lang.Boolean modDetDoc;
	/**
	 * Unlike the permission flags, the mod flags have no initializer and start as null. Only
	 * modEstado is set by the long constructor, so modDetDoc, modDetCta and modMnemonico stay null
	 * until their setters run. Unboxing them to boolean before then throws NullPointerException.
	 */
	private java.lang.Boolean modDetCta;
	private java.lang.Boolean modMnemonico;
	private java.lang.Boolean modEstado;
	/**
	 * Only settable through its setter. In toString it is printed under a label that does not
	 * match this field name, so search logs by that label rather than by the field name.
	 */
	private java.lang.String idUsuarioBanorte;
	/**
	 * The two printer names are plain strings with no default. They stay null unless set, and
	 * toString then shows them as null.
	 */
	private java.lang.String impresora1;
	private java.lang.String impresora2;
	
	/**
	 * Leaves the identifiers, strings and lists null and every permission flag at FALSE. Callers
	 * are expected to populate the object through setters afterwards.
	 */
	public VariablesSeguridadVO() {
	}
	
	/**
	 * All arguments are positional, and most are Boolean, so swapping two flags compiles without
	 * error but grants the wrong permission. Note that the two lists come between genPagoInt and
	 * transitoEfe, and modEstado is last. Any argument passed as null replaces the FALSE default
	 * with null.
	 */
	public VariablesSeguridadVO(String ticket, Integer idPersona, Integer idUsuario, String nombreSistema, String rolUsuario, 
			Boolean consLiqMsj, Boolean consLiqDocNac, Boolean consLiqDocExt, Boolean consLiqTranInt, Boolean consLiqTranNac, Boolean consLiqEfe,
			Boolean liqTranNac, Boolean cancTranNac, Boolean liqTranInt, Boolean cancTranInt, 
			Boolean liqDocNac, Boolean cancDocNac, Boolean liqDocExt, Boolean cancDocExt, Boolean liqEfe, Boolean cancEfe, Boolean transitoDocNac, Boolean transitoDocExt,
			Boolean impComprobante, Boolean impInstrucciones, Boolean actDetDoc, Boolean actDetInt, Boolean genPagoInt, List formasLiqXTipoConsultaKeys, List formasLiqXTipoConsultaValues,
			Boolean transitoEfe, Boolean liqAntDocNac, Boolean liqAntDocExt, Boolean liqAntEfe, Boolean liqAntTranInt, Boolean liqAntTranNac,
			Boolean modEstado) {
		// Assignments are straight copies with no checks. An empty ticket or a null id is stored
		// as is.
		this.ticket = ticket;
		
		this.idPersona = idPersona;		
		this.idUsuario = idUsuario;
		
		this.nombreSistema = nombreSistema;
		this.rolUsuario = rolUsuario;
		
		// These assignments overwrite the FALSE initializers. For example, passing null for
		// consLiqMsj makes getConsLiqMsj() return null rather than FALSE.
		this.consLiqMsj = consLiqMsj;
		this.consLiqDocNac = consLiqDocNac;
		this.consLiqDocExt = consLiqDocExt;
		this.consLiqTranInt = consLiqTranInt;
		this.consLiqTranNac = consLiqTranNac;
		this.consLiqEfe = consLiqEfe;
		
		this.liqTranNac = liqTranNac;
		this.cancTranNac = cancTranNac;
		this.liqTranInt = liqTranInt;
		this.cancTranInt = cancTranInt;
		this.liqDocNac = liqDocNac;
		this.cancDocNac = cancDocNac;
		this.liqDocExt = liqDocExt;
		this.cancDocExt = cancDocExt;
		this.liqEfe = liqEfe;
		this.cancEfe = cancEfe;
		
		this.transitoDocNac = transitoDocNac;
		this.transitoDocExt = transitoDocExt;
		
		this.impComprobante = impComprobante;
		this.impInstrucciones = impInstrucciones;
		
		this.actDetDoc = actDetDoc;
		this.actDetInt = actDetInt;
		this.genPagoInt = genPagoInt;
		
		// Only the references are stored. A caller that later adds to or clears its list changes
		// what this object and its getters see.
		this.formasLiqXTipoConsultaKeys = formasLiqXTipoConsultaKeys;
		this.formasLiqXTipoConsultaValues = formasLiqXTipoConsultaValues;
		
		this.transitoEfe = transitoEfe;
		
		this.liqAntDocNac = liqAntDocNac;
		this.liqAntDocExt = liqAntDocExt;
		this.liqAntEfe = liqAntEfe;
		this.liqAntTranInt = liqAntTranInt;
		this.liqAntTranNac = liqAntTranNac;
	
		// The other mod flags, nombre, the printer fields, canalesPermitidos and listaIdsDetalles
		// are not taken by this constructor.
		this.modEstado=modEstado;
	}

	/**
	 * Like every simple getter in this class, this returns the stored field directly. The result
	 * is FALSE if the field was never touched, or null if null was set or passed to the
	 * constructor.
	 */
	public java.lang.Boolean getActDetDoc() {
		return actDetDoc;
	}

	/**
	 * Setters accept null and perform no checks, so setting a flag to null removes its FALSE
	 * default.
	 */
	public void setActDetDoc(java.lang.Boolean actDetDoc) {
		this.actDetDoc = actDetDoc;
	}

	public java.lang.Boolean getActDetInt() {
		return actDetInt;
	}

	public void setActDetInt(java.lang.Boolean actDetInt) {
		this.actDetInt = actDetInt;
	}

	public java.lang.Boolean getCancDocExt() {
		return cancDocExt;
	}

	public void setCancDocExt(java.lang.Boolean cancDocExt) {
		this.cancDocExt = cancDocExt;
	}

	public java.lang.Boolean getCancDocNac() {
		return cancDocNac;
	}

	public void setCancDocNac(java.lang.Boolean cancDocNac) {
		this.cancDocNac = cancDocNac;
	}

	public java.lang.Boolean getCancEfe() {
		return cancEfe;
	}

	public void setCancEfe(java.lang.Boolean cancEfe) {
		this.cancEfe = cancEfe;
	}

	public java.lang.Boolean getCancTranInt() {
		return cancTranInt;
	}

	public void setCancTranInt(java.lang.Boolean cancTranInt) {
		this.cancTranInt = cancTranInt;
	}

	public java.lang.Boolean getCancTranNac() {
		return cancTranNac;
	}

	public void setCancTranNac(java.lang.Boolean cancTranNac) {
		this.cancTranNac = cancTranNac;
	}

	public java.lang.Boolean getConsLiqDocExt() {
		return consLiqDocExt;
	}

	public void setConsLiqDocExt(java.lang.Boolean consLiqDocExt) {
		this.consLiqDocExt = consLiqDocExt;
	}

	public java.lang.Boolean getConsLiqDocNac() {
		return consLiqDocNac;
	}

	public void setConsLiqDocNac(java.lang.Boolean consLiqDocNac) {
		this.consLiqDocNac = consLiqDocNac;
	}

	public java.lang.Boolean getConsLiqEfe() {
		return consLiqEfe;
	}

	public void setConsLiqEfe(java.lang.Boolean consLiqEfe) {
		this.consLiqEfe = consLiqEfe;
	}

	public java.lang.Boolean getConsLiqMsj() {
		return consLiqMsj;
	}

	public void setConsLiqMsj(java.lang.Boolean consLiqMsj) {
		this.consLiqMsj = consLiqMsj;
	}

	public java.lang.Boolean getConsLiqTranInt() {
		return consLiqTranInt;
	}

	public void setConsLiqTranInt(java.lang.Boolean consLiqTranInt) {
		this.consLiqTranInt = consLiqTranInt;
	}

	public java.lang.Boolean getConsLiqTranNac() {
		return consLiqTranNac;
	}

	public void setConsLiqTranNac(java.lang.Boolean consLiqTranNac) {
		this.consLiqTranNac = consLiqTranNac;
	}

	public java.lang.Boolean getGenPagoInt() {
		return genPagoInt;
	}

	public void setGenPagoInt(java.lang.Boolean genPagoInt) {
		this.genPagoInt = genPagoInt;
	}

	public java.lang.Integer getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(java.lang.Integer idPersona) {
		this.idPersona = idPersona;
	}

	public java.lang.Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(java.lang.Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public java.lang.Boolean getImpComprobante() {
		return impComprobante;
	}

	public void setImpComprobante(java.lang.Boolean impComprobante) {
		this.impComprobante = impComprobante;
	}

	public java.lang.Boolean getImpInstrucciones() {
		return impInstrucciones;
	}

	public void setImpInstrucciones(java.lang.Boolean impInstrucciones) {
		this.impInstrucciones = impInstrucciones;
	}

	public java.lang.Boolean getLiqDocExt() {
		return liqDocExt;
	}

	public void setLiqDocExt(java.lang.Boolean liqDocExt) {
		this.liqDocExt = liqDocExt;
	}

	public java.lang.Boolean getLiqDocNac() {
		return liqDocNac;
	}

	public void setLiqDocNac(java.lang.Boolean liqDocNac) {
		this.liqDocNac = liqDocNac;
	}

	public java.lang.Boolean getLiqEfe() {
		return liqEfe;
	}

	public void setLiqEfe(java.lang.Boolean liqEfe) {
		this.liqEfe = liqEfe;
	}

	public java.lang.Boolean getLiqTranInt() {
		return liqTranInt;
	}

	public void setLiqTranInt(java.lang.Boolean liqTranInt) {
		this.liqTranInt = liqTranInt;
	}

	public java.lang.Boolean getLiqTranNac() {
		return liqTranNac;
	}

	public void setLiqTranNac(java.lang.Boolean liqTranNac) {
		this.liqTranNac = liqTranNac;
	}

	public java.lang.String getNombreSistema() {
		return nombreSistema;
	}

	public void setNombreSistema(java.lang.String nombreSistema) {
		this.nombreSistema = nombreSistema;
	}

	public java.lang.String getRolUsuario() {
		return rolUsuario;
	}

	public void setRolUsuario(java.lang.String rolUsuario) {
		this.rolUsuario = rolUsuario;
	}

	/**
	 * The ticket is the value toString labels with the class name, so changing it changes the
	 * first entry of every log line built from this object.
	 */
	public java.lang.String getTicket() {
		return ticket;
	}

	public void setTicket(java.lang.String ticket) {
		this.ticket = ticket;
	}

	/**
	 * @return Returns the transitoDocExt.
	 */
	public java.lang.Boolean getTransitoDocExt() {
		return transitoDocExt;
	}

	/**
	 * @param transitoDocExt The transitoDocExt to set.
	 */
	public void setTransitoDocExt(java.lang.Boolean transitoDocExt) {
		this.transitoDocExt = transitoDocExt;
	}

	/**
	 * @return Returns the transitoDocNac.
	 */
	public java.lang.Boolean getTransitoDocNac() {
		return transitoDocNac;
	}

	/**
	 * @param transitoDocNac The transitoDocNac to set.
	 */
	public void setTransitoDocNac(java.lang.Boolean transitoDocNac) {
		this.transitoDocNac = transitoDocNac;
	}

	/**
	 * Returns the stored list itself, not a copy. Changes made through it are visible to every
	 * holder of this object.
	 */
	public List getFormasLiqXTipoConsultaKeys() {
		return formasLiqXTipoConsultaKeys;
	}

	public void setFormasLiqXTipoConsultaKeys(List formasLiqXTipoConsultaKeys) {
		this.formasLiqXTipoConsultaKeys = formasLiqXTipoConsultaKeys;
	}

	/**
	 * This list is not included in toString, so to inspect its contents you must read it here.
	 */
	public List getFormasLiqXTipoConsultaValues() {
		return formasLiqXTipoConsultaValues;
	}

	public void setFormasLiqXTipoConsultaValues(List formasLiqXTipoConsultaValues) {
		this.formasLiqXTipoConsultaValues = formasLiqXTipoConsultaValues;
	}

	public java.lang.Boolean getLiqAntDocExt() {
		return liqAntDocExt;
	}

	public void setLiqAntDocExt(java.lang.Boolean liqAntDocExt) {
		this.liqAntDocExt = liqAntDocExt;
	}

	public java.lang.Boolean getLiqAntDocNac() {
		return liqAntDocNac;
	}

	public void setLiqAntDocNac(java.lang.Boolean liqAntDocNac) {
		this.liqAntDocNac = liqAntDocNac;
	}

	public java.lang.Boolean getLiqAntEfe() {
		return liqAntEfe;
	}

	public void setLiqAntEfe(java.lang.Boolean liqAntEfe) {
		this.liqAntEfe = liqAntEfe;
	}

	public java.lang.Boolean getTransitoEfe() {
		return transitoEfe;
	}

	/**
	 * @param transitoEfe The transitoEfe to set.
	 */
	public void setTransitoEfe(java.lang.Boolean transitoEfe) {
		this.transitoEfe = transitoEfe;
	}

	public java.lang.Boolean getLiqAntTranInt() {
		return liqAntTranInt;
	}

	public void setLiqAntTranInt(java.lang.Boolean liqAntTranInt) {
		this.liqAntTranInt = liqAntTranInt;
	}

	public java.lang.Boolean getLiqAntTranNac() {
		return liqAntTranNac;
	}

	public void setLiqAntTranNac(java.lang.Boolean liqAntTranNac) {
		this.liqAntTranNac = liqAntTranNac;
	}

	/**
	 * Null unless setCanalesPermitidos was called, because no constructor sets it.
	 */
	public List getCanalesPermitidos() {
		return canalesPermitidos;
	}

	public void setCanalesPermitidos(List canalesPermitidos) {
		this.canalesPermitidos = canalesPermitidos;
	}

	/**
	 * Like canalesPermitidos, this is null until its setter runs, and it is absent from toString.
	 */
	public List getListaIdsDetalles() {
		return listaIdsDetalles;
	}

	public void setListaIdsDetalles(List listaIdsDetalles) {
		this.listaIdsDetalles = listaIdsDetalles;
	}
	
	
	/**
	 * @return Returns the modMnemonico.
	 */
	public java.lang.Boolean getModMnemonico() {
		// Returns null if never set, because modMnemonico has no initializer and the long
		// constructor skips it.
		return modMnemonico;
	}

	/**
	 * @param modMnemonico The modMnemonico to set.
	 */
	public void setModMnemonico(java.lang.Boolean modMnemonico) {
		this.modMnemonico = modMnemonico;
	}

	/**
	 * @return Returns the modDetDoc.
	 */
	public java.lang.Boolean getModDetDoc() {
		// Same null default as modMnemonico. Callers need a null check before treating this as a
		// yes/no answer.
		return modDetDoc;
	}

	/**
	 * @param modDetDoc The modDetDoc to set.
	 */
	public void setModDetDoc(java.lang.Boolean modDetDoc) {
		this.modDetDoc = modDetDoc;
	}

	/**
	 * @return Returns the modDetCta.
	 */
	public java.lang.Boolean getModDetCta() {
		return modDetCta;
	}

	/**
	 * @param modDetCta The modDetCta to set.
	 */
	public void setModDetCta(java.lang.Boolean modDetCta) {
		this.modDetCta = modDetCta;
	}
	

	/**
	 * @return Returns the nombre.
	 */
	public java.lang.String getNombre() {
		return nombre;
	}

	/**
	 * @param nombre The nombre to set.
	 */
	public void setNombre(java.lang.String nombre) {
		this.nombre = nombre;
	}
	
	/**
	 * @return the idUsuarioBanorte
	 */
	public java.lang.String getIdUsuarioBanorte() {
		return idUsuarioBanorte;
	}
	/**
	 * @param idUsuarioBanorte the idUsuarioBanorte to set
	 */
	public void setIdUsuarioBanorte(java.lang.String idUsuarioBanorte) {
		this.idUsuarioBanorte = idUsuarioBanorte;
	}
	
	/**
	 * @return the impresora1
	 */
	public java.lang.String getImpresora1() {
		return impresora1;
	}
	
	/**
	 * @param impresora1 the impresora1 to set
	 */
	public void setImpresora1(java.lang.String impresora1) {
		this.impresora1 = impresora1;
	}
	
	/**
	 * @return the impresora2
	 */
	public java.lang.String getImpresora2() {
		return impresora2;
	}
	
	/**
	 * @param impresora2 the impresora2 to set
	 */
	public void setImpresora2(java.lang.String impresora2) {
		this.impresora2 = impresora2;
	}
	/**
	 * Builds the string with Commons Lang ToStringBuilder in its default style, which joins each
	 * label and value with '=' inside brackets after the class name and hash. For ticket "T1" and
	 * idPersona 5, the output starts with the class name and hash followed by
	 * "[VariablesSeguridadVO:=T1,idPersona:=5,". The one-argument append of "\nFACULTADES: " adds
	 * an unlabelled entry whose newline starts the flag section on a fresh line. Null fields print
	 * as the builder's null marker.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("VariablesSeguridadVO:", this.getTicket())
				.append("idPersona:", this.getIdPersona())
				.append("idUsuario:", this.getIdUsuario())
				.append("nombreSistema:", this.getNombreSistema())
				
				.append("rolUsuario:", this.getRolUsuario())
				.append("idUsuarioBancoEjemplo:", this.getIdUsuarioBanorte())
				.append("impresora1:", this.getImpresora1())
				.append("impresora2:", this.getImpresora2())
				.append("formasLiqXTipoConsulta:", this.getFormasLiqXTipoConsultaKeys())
				
				.append("\nFACULTADES: ")
				.append("CONS_LIQ_MSJ:", this.getConsLiqMsj())
				.append("CONS_LIQ_DOC_NAC:", this.getConsLiqDocNac())
				.append("CONS_LIQ_DOC_EXT:", this.getConsLiqDocExt())
				.append("CONS_LIQ_TRAN_INT:", this.getConsLiqTranInt())
				.append("CONS_LIQ_TRAN_NAC:", this.getConsLiqTranNac())
				.append("CONS_LIQ_EFE:", this.getConsLiqEfe())
				.append("LIQ_TRAN_NAC:", this.getLiqTranNac())
				.append("CANC_TRAN_NAC:", this.getCancTranNac())
				.append("LIQ_TRAN_INT:", this.getLiqTranInt())
				.append("CANC_TRAN_INT:", this.getCancTranInt())
				.append("LIQ_DOC_NAC:", this.getLiqDocNac())
				.append("CANC_DOC_NAC:", this.getCancDocNac())
				.append("LIQ_DOC_EXT:", this.getLiqDocExt())
				.append("CANC_DOC_EXT:", this.getCancDocExt())
				.append("LIQ_EFE:", this.getLiqEfe())
				.append("CANC_EFE:", this.getCancEfe())
				.append("TRANSITO_DOC_NAC:", this.getTransitoDocNac())
				.append("TRANSITO_DOC_EXT:", this.getTransitoDocExt())
				.append("IMP_COMPROBANTE:", this.getImpComprobante())
				.append("IMP_INSTRUCCIONES:", this.getImpInstrucciones())
				.append("ACT_DET_DOC:", this.getActDetDoc())
				.append("ACT_DET_INT:", this.getActDetInt())
				.append("GEN_PAGO_INT:", this.getGenPagoInt())
				.append("TRANSITO_EFE:", this.getTransitoEfe())
				.append("LIQ_ANT_DOC_NAC:", this.getLiqAntDocNac())
				.append("LIQ_ANT_DOC_EXT:", this.getLiqAntDocExt())
				.append("LIQ_ANT_EFE:", this.getLiqAntEfe())
				.append("LIQ_ANT_TRAN_INT:", this.getLiqAntTranInt())
				.append("LIQ_ANT_TRAN_NAC:", this.getLiqAntTranNac())
				.append("SITE_MOD_DET_DOC:", this.getModDetDoc())
				.append("SITE_MOD_DET_CTA:", this.getModDetCta())
				.append("SITE_MOD_MNEMONICO:", this.getModMnemonico())
				.append("SITE_MOD_ESTADO:", this.getModEstado())

				.toString();
	}

	/**
	 * May return null: the default constructor leaves modEstado unset, and the long constructor
	 * stores whatever was passed.
	 */
	public java.lang.Boolean getModEstado() {
		return modEstado;
	}

	/**
	 * The only mod flag that can also come from the long constructor; this setter overwrites that
	 * value.
	 */
	public void setModEstado(java.lang.Boolean modEstado) {
		this.modEstado = modEstado;
	}
}
