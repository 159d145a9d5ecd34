/*
 * Holds one settlement record with its client and promoter, addresses, flags, dates, amounts and a
 * set of detail rows. An instance can be built empty, from plain values, or from a Liquidacion in
 * the common domain package. The Liquidacion-based constructors copy the source's fields. One of
 * them also turns each DetalleLiquidacion into a TesDetalleLiquidacion that points back to this
 * object, and gives it the TesMatriz found in a lookup table under the detail's matrix id.
 * Equality and hash code depend only on idLiquidacion, so two records whose ids are both null
 * compare equal.
 */
package com.lormenia.treasury.integration.model;

import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.Liquidacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements Liquidable. Fields not passed to a constructor stay null, except version, which
 * starts at 0.
 */
public class TesLiquidacion implements Serializable, Liquidable{

	private static final long serialVersionUID = 1L;
	private Long idLiquidacion;
	private String numeroOrden;
	private BupPersona promotor;
	private BupPersona cliente;
	private String status;
	private Boolean facturaAnticipada;
	private Boolean liquidacionAnticipada;
	private Date fechaIngreso;
	private Integer comprobanteRequerido;
	/**
	 * Raw Set whose elements are TesDetalleLiquidacion objects, as the Liquidacion-and-table
	 * constructor and addDetalleLiquidacion show. It stays null after the no-arg constructor and
	 * the Liquidacion-only constructors.
	 */
	private Set tesDetalleLiquidacions;
	private Boolean compra;
	private BupDireccion direccion;
	private String statusMensajeria;
	private Boolean tomaEnFirme;
	private Date fechaLiquidacion;
	private Integer marcadoCancelacion;
	private Date fechaValor;
	private TesCatalogoCanal canal;
	private String tipoFechaValor;
	private Boolean mensajeria;
	private String observaciones;
	private String tipoOrden;
	private Long idLiquidacionReverso;
	private BupPersona personaModifica;
	private String acudirCon;
	/**
	 * Starts at 0 for every instance. getVersion also turns a null stored through setVersion back
	 * into 0, so callers of the getter never receive null.
	 */
	private Integer version = new Integer(0);
	private BigDecimal montoMonedaNacional;
	private BigDecimal montoDivisa;
	private SeguSistema sistemaOrigen;
	private SeguSistema sistemaRegistra;
	private BigDecimal montoBalanceoMN;
	private BupDireccion feDirMsj;
	private Long idDireccionCliente;
	private String cuentaIxeCliente;
	private String metodoPago;
	private String cuentaPago;

	/**
	 * Assigns each argument to its field; the argument comprobante is stored in
	 * comprobanteRequerido. Amounts, systems, order type, reversal id, payment data and the client
	 * account stay null.
	 */
	public TesLiquidacion(Long idLiquidacion, String numeroOrden,
		BupPersona promotor,
			 BupPersona cliente, String status, Boolean facturaAnticipada,
			Boolean liquidacionAnticipada, Date fechaIngreso,
			Set tesDetalleLiquidacions, Boolean compra, BupDireccion direccion, String statusMensajeria, Boolean tomaEnFirme, Date fechaLiquidacion, Integer marcadoCancelacion, Date fechaValor, Integer comprobante, TesCatalogoCanal canal, String tipoFechaValor, Boolean mensajeria, String observaciones) {

		this.idLiquidacion = idLiquidacion;
		this.numeroOrden = numeroOrden;
		this.promotor = promotor;
		this.cliente = cliente;
		this.status = status;
		this.facturaAnticipada = facturaAnticipada;
		this.liquidacionAnticipada = liquidacionAnticipada;
		this.fechaIngreso = fechaIngreso;
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
		this.compra = compra;
		this.direccion = direccion;
		this.statusMensajeria = statusMensajeria;
		this.tomaEnFirme = tomaEnFirme;
		this.fechaLiquidacion = fechaLiquidacion;
		this.marcadoCancelacion = marcadoCancelacion;
		this.fechaValor = fechaValor;
		this.comprobanteRequerido = comprobante;
		this.canal = canal;
		this.tipoFechaValor = tipoFechaValor;
		this.mensajeria = mensajeria;
		this.observaciones = observaciones;
	}
	
	/**
	 * Same assignments as the previous constructor, plus idDireccionCliente and cuentaIxeCliente.
	 */
	public TesLiquidacion(Long idLiquidacion, String numeroOrden,
			BupPersona promotor,
				 BupPersona cliente, String status, Boolean facturaAnticipada,
				Boolean liquidacionAnticipada, Date fechaIngreso,
				Set tesDetalleLiquidacions, Boolean compra, BupDireccion direccion, String statusMensajeria, Boolean tomaEnFirme, Date fechaLiquidacion, Integer marcadoCancelacion, Date fechaValor, Integer comprobante, TesCatalogoCanal canal, String tipoFechaValor, Boolean mensajeria, String observaciones,
				Long idDireccionCliente, String cuentaIxeCliente) {

			this.idLiquidacion = idLiquidacion;
			this.numeroOrden = numeroOrden;
			this.promotor = promotor;
			this.cliente = cliente;
			this.status = status;
			this.facturaAnticipada = facturaAnticipada;
			this.liquidacionAnticipada = liquidacionAnticipada;
			this.fechaIngreso = fechaIngreso;
			this.tesDetalleLiquidacions = tesDetalleLiquidacions;
			this.compra = compra;
			this.direccion = direccion;
			this.statusMensajeria = statusMensajeria;
			this.tomaEnFirme = tomaEnFirme;
			this.fechaLiquidacion = fechaLiquidacion;
			this.marcadoCancelacion = marcadoCancelacion;
			this.fechaValor = fechaValor;
			this.comprobanteRequerido = comprobante;
			this.canal = canal;
			this.tipoFechaValor = tipoFechaValor;
			this.mensajeria = mensajeria;
			this.observaciones = observaciones;
			this.idDireccionCliente = idDireccionCliente;
			this.cuentaIxeCliente = cuentaIxeCliente;			
		}

	/**
	 * Partial constructor: client, promoter, addresses, dates other than fechaIngreso, and id are
	 * left null.
	 */
	public TesLiquidacion(String numeroOrden, String status, Boolean facturaAnticipada,
			Boolean liquidacionAnticipada, Date fechaIngreso,Integer comprobanteRequerido,
			Boolean compra,Set tesDetalleLiquidacions) {
		this.numeroOrden = numeroOrden;
		this.status = status;
		this.facturaAnticipada = facturaAnticipada;
		this.liquidacionAnticipada = liquidacionAnticipada;
		this.fechaIngreso = fechaIngreso;
		this.comprobanteRequerido = comprobanteRequerido;
		this.compra =compra;
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
		
	}

	/**
	 * Leaves tesDetalleLiquidacions null, so a detail set must be given through
	 * setTesDetalleLiquidacions before addDetalleLiquidacion is called.
	 */
	public TesLiquidacion() {

	}

	/**
	 * Smallest value constructor: only order number, status, voucher flag, purchase flag and
	 * detail set are filled.
	 */
	public TesLiquidacion(String numeroOrden, String status,
			Integer comprobanteRequerido,Boolean compra, Set tesDetalleLiquidacions) {
		this.numeroOrden = numeroOrden;
		this.status = status;
		this.comprobanteRequerido = comprobanteRequerido;
		this.compra = compra;
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
	}
	
	/**
	 * Copies the header flags, order number, client account and address id, then converts each
	 * source detail. tesMatricesHash must map each detail's matrix id to a TesMatriz. The detail
	 * set assigned at the end is never null: it is empty when the source has no details.
	 */
	public TesLiquidacion(Liquidacion sicaTesLiquidacion,Hashtable tesMatricesHash) {
		super();
		facturaAnticipada = sicaTesLiquidacion.isFacturaAnticipada();
		liquidacionAnticipada = sicaTesLiquidacion.isLiquidacionAnticipada();
		numeroOrden = sicaTesLiquidacion.getNumeroOrden();
		compra = sicaTesLiquidacion.isCompra();
		cuentaIxeCliente = sicaTesLiquidacion.getCuentaIxeCliente();
		idDireccionCliente = sicaTesLiquidacion.getIdDireccionCliente();
		// Fields assigned above are already set when each TesDetalleLiquidacion receives this as
		// its parent below.
		Set sicaDetalles  = sicaTesLiquidacion.getDetallesLiquidacion();
		Set detalles = new HashSet();
		// Both a null and an empty source set skip the loop and leave detalles empty.
		if (sicaDetalles!=null && sicaDetalles.size() > 0) {
			for (Iterator it = sicaDetalles.iterator(); it.hasNext();) {
				DetalleLiquidacion sicaTesDetalleLiquidacion
							= (DetalleLiquidacion)it.next();
				TesDetalleLiquidacion tesDetalleLiquidacion = new TesDetalleLiquidacion(sicaTesDetalleLiquidacion,this);
				// An id with no entry in the table makes Hashtable.get return null, and the detail
				// is then left without a matrix.
				TesMatriz tempTesMatriz = (TesMatriz)tesMatricesHash.get(sicaTesDetalleLiquidacion.getIdMatriz());
				tesDetalleLiquidacion.setTesMatriz(tempTesMatriz);
				// HashSet keeps a single entry for details that are equal under
				// TesDetalleLiquidacion.equals, so the result can be smaller than the source set.
				detalles.add(tesDetalleLiquidacion);
			}
		}
		tesDetalleLiquidacions = detalles;
	}
	
	/**
	 * Copies only the scalar settlement data. Details, amounts, people, addresses and status are
	 * not touched here, so tesDetalleLiquidacions stays null.
	 */
	public TesLiquidacion(Liquidacion sicaTesLiquidacion)	{
		numeroOrden = sicaTesLiquidacion.getNumeroOrden();
		facturaAnticipada = sicaTesLiquidacion.isFacturaAnticipada();
		liquidacionAnticipada = sicaTesLiquidacion.isLiquidacionAnticipada();
		compra = sicaTesLiquidacion.isCompra();
		tomaEnFirme = sicaTesLiquidacion.isTomaEnFirme();
		fechaValor = sicaTesLiquidacion.getFechaValor();
		comprobanteRequerido = sicaTesLiquidacion.getComprobanteRequerido();
		tipoFechaValor = sicaTesLiquidacion.getTipoFechaValor();
		observaciones = sicaTesLiquidacion.getObservaciones();
		mensajeria = sicaTesLiquidacion.getMensajeria();
		cuentaIxeCliente = sicaTesLiquidacion.getCuentaIxeCliente();
		idDireccionCliente = sicaTesLiquidacion.getIdDireccionCliente();		
	}
	
	/**
	 * Runs the Liquidacion-only constructor first, then adds the people, addresses, amounts and
	 * payment data. It never fills a detail set.
	 */
	public TesLiquidacion(Liquidacion sicaTesLiquidacion, BupPersona promotor, BupPersona cliente, BupDireccion direccionCte, BupDireccion feDirMsj){
		this(sicaTesLiquidacion);
		this.promotor = promotor;
		this.cliente = cliente;
		this.direccion = direccionCte;
		this.feDirMsj = feDirMsj;
		// New records start with the cancellation mark at 0 rather than null.
		marcadoCancelacion = new Integer(0);		
		
		montoMonedaNacional = sicaTesLiquidacion.getMontoMonedaNacional();
		montoDivisa = sicaTesLiquidacion.getMontoDivisa();
		// A null balance in the source leaves montoBalanceoMN at its default null.
		if(sicaTesLiquidacion.getMontoBalanceoMN()!=null)
			montoBalanceoMN = sicaTesLiquidacion.getMontoBalanceoMN();
		cuentaIxeCliente = sicaTesLiquidacion.getCuentaIxeCliente();
		idDireccionCliente = sicaTesLiquidacion.getIdDireccionCliente();	
		metodoPago = sicaTesLiquidacion.getMetodoPago();
		cuentaPago = sicaTesLiquidacion.getCuentaPago();
	}
	
	public Long getIdLiquidacion() {
		return this.idLiquidacion;
	}

	public void setIdLiquidacion(Long idLiquidacion) {
		this.idLiquidacion = idLiquidacion;
	}
	public String getNumeroOrden() {
		return this.numeroOrden;
	}

	public void setNumeroOrden(String numeroOrden) {
		this.numeroOrden = numeroOrden;
	}
	
	public BupPersona getCliente() {
		return cliente;
	}

	public void setCliente(BupPersona idPersonaCliente) {
		this.cliente = idPersonaCliente;
	}

	public BupPersona getPromotor() {
		return promotor;
	}

	public void setPromotor(BupPersona idPersonaPromotor) {
		this.promotor = idPersonaPromotor;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Boolean getFacturaAnticipada() {
		return this.facturaAnticipada;
	}

	public void setFacturaAnticipada(Boolean facturaAnticipada) {
		this.facturaAnticipada = facturaAnticipada;
	}

	public Boolean getLiquidacionAnticipada() {
		return this.liquidacionAnticipada;
	}

	public void setLiquidacionAnticipada(Boolean liquidacionAnticipada) {
		this.liquidacionAnticipada = liquidacionAnticipada;
	}

	public Date getFechaIngreso() {
		return this.fechaIngreso;
	}

	public void setFechaIngreso(Date fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}

	public Set getTesDetalleLiquidacions() {
		return this.tesDetalleLiquidacions;
	}

	public void setTesDetalleLiquidacions(Set tesDetalleLiquidacions) {
		this.tesDetalleLiquidacions = tesDetalleLiquidacions;
	}

	/**
	 * Returns the same Boolean field as getCompra. Unboxing it to boolean throws
	 * NullPointerException when the field is null.
	 */
	public Boolean isCompra() {
		return this.compra;
	}

	public void setCompra(Boolean compra) {
		this.compra = compra;
	}
	
	/**
	 * Needs tesDetalleLiquidacions to be non-null; otherwise this call throws
	 * NullPointerException.
	 */
	public void addDetalleLiquidacion(TesDetalleLiquidacion tesDetalleLiquidacion) {
		tesDetalleLiquidacions.add(tesDetalleLiquidacion);
	}
	
	
	/**
	 * Builds the details text first, then the ToStringBuilder output. compra appears twice. The
	 * details text is appended as one unnamed value after statusMensajeria.
	 */
	public String toString() {
		StringBuffer detallesString = new StringBuffer("");
		// A null or empty set gives an empty details string, so no NullPointerException occurs
		// here.
		if(tesDetalleLiquidacions!=null && tesDetalleLiquidacions.size()> 0){
			for(Iterator it = tesDetalleLiquidacions.iterator(); it.hasNext();)
				detallesString.append(it.next().toString());			
		}
		return new ToStringBuilder(this)
				.append("\n>> idLiquidacion:",
						this.getIdLiquidacion())		
				.append("numeroOrden:", this.getNumeroOrden())
				.append("compra:", this.isCompra()).append("cliente:", this.getCliente()).append(
						"promotor:", this.getPromotor()).append(
						"status:", this.getStatus()).append(
						"facturaAnticipada:", this.getFacturaAnticipada()).append(
						"liquidacionAnticipada:", this.getLiquidacionAnticipada()).append(
						"fechaIngreso:", this.getFechaIngreso()).append("compra:", this.isCompra())						
				.append("direccion:", this.getDireccion())
				.append("tomaEnFirme:", this.isTomaEnFirme())
				.append("statusMensajeria:", this.getStatusMensajeria())				
				.append(detallesString.toString())				
				.toString();

	}	

	
	/**
	 * Identity is the database id alone. Two records with the same idLiquidacion are equal even if
	 * every other field differs. Any other type, and null, gives false.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof TesLiquidacion) ) return false;
		TesLiquidacion castOther = (TesLiquidacion) other;
		return new EqualsBuilder()
				.append(this.getIdLiquidacion(), castOther.getIdLiquidacion())
				.isEquals();
	}	

	
	/**
	 * Uses the same single field as equals, so equal records hash alike. Changing idLiquidacion
	 * after the object is placed in a HashSet strands it under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getIdLiquidacion())
				.toHashCode();
	}

	public BupDireccion getDireccion() {
		return direccion;
	}

	public void setDireccion(BupDireccion idDireccion) {
		this.direccion = idDireccion;
	}

	public String getStatusMensajeria() {
		return statusMensajeria;
	}

	public void setStatusMensajeria(String statusMensajeria) {
		this.statusMensajeria = statusMensajeria;
	}

	public Boolean isTomaEnFirme() {
		return tomaEnFirme;
	}

	public void setTomaEnFirme(Boolean tomaEnFirme) {
		this.tomaEnFirme = tomaEnFirme;
	}

	public Date getFechaLiquidacion() {
		return fechaLiquidacion;
	}

	public void setFechaLiquidacion(Date fechaLiquidacion) {
		this.fechaLiquidacion = fechaLiquidacion;
	}

	/**
	 * Returns the same Integer field as getMarcadoCancelacion despite the is prefix.
	 */
	public Integer isMarcadoCancelacion() {
		return marcadoCancelacion;
	}

	public void setMarcadoCancelacion(Integer marcadoCancelacion) {
		this.marcadoCancelacion = marcadoCancelacion;
	}

	public String getMetodoPago() {
		return metodoPago;
	}

	public void setMetodoPago(String metodoPago) {
		this.metodoPago = metodoPago;
	}

	public String getCuentaPago() {
		return cuentaPago;
	}

	public void setCuentaPago(String cuentaPago) {
		this.cuentaPago = cuentaPago;
	}
	
	public Boolean getCompra(){
		return compra;
	}

	public Date getFechaValor() {
		return fechaValor;
	}

	public Integer getMarcadoCancelacion() {
		return marcadoCancelacion;
	}

	public Boolean getTomaEnFirme() {
		return tomaEnFirme;
	}

	public void setFechaValor(Date fechaValor) {
		this.fechaValor = fechaValor;
	}
	
	public Integer getComprobanteRequerido() {
		return comprobanteRequerido;
	}

	public void setComprobanteRequerido(Integer comprobanteRequerido) {
		this.comprobanteRequerido = comprobanteRequerido;
	}
	
	/**
	 * Picks a display name by client type. For a persona fisica the short name wins and the
	 * commercial name is the fallback; for any other client the order is reversed. Example: a
	 * non-fisica client with commercial name null and short name set returns the short name. With
	 * no client the result is null, and it is also null when both names are null.
	 */
	public String getNombreCliente() {
		if (cliente != null){
			if (cliente.isPersonaFisica()){
				if (cliente.getNombreCorto() != null)
					return cliente.getNombreCorto();
				return cliente.getNombreComercial(); 
			}else{
				if (cliente.getNombreComercial() != null)
					return cliente.getNombreComercial(); 
				return cliente.getNombreCorto();
			}
		}
		return null;
	}
	
	/**
	 * Uses only the promoter's short name, with no fallback. The result is null when there is no
	 * promoter.
	 */
	public String getNombrePromotor() {
		if (promotor != null){
			return promotor.getNombreCorto();
		}
		return null;
	}

	public TesCatalogoCanal getCanal() {
		return canal;
	}

	public void setCanal(TesCatalogoCanal canal) {
		this.canal = canal;
	}

	
	public String getTipoFechaValor() {
		return tipoFechaValor;
	}

	public void setTipoFechaValor(String tipoFechaValor) {
		this.tipoFechaValor = tipoFechaValor;
	}

	public Boolean getMensajeria() {
		return mensajeria;
	}

	public void setMensajeria(Boolean mensajeria) {
		this.mensajeria = mensajeria;
	}
	
	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getTipoOrden() {
		return tipoOrden;
	}

	public void setTipoOrden(String tipoOrden) {
		this.tipoOrden = tipoOrden;
	}

	public Long getIdLiquidacionReverso() {
		return idLiquidacionReverso;
	}

	public void setIdLiquidacionReverso(Long idLiquidacionReverso) {
		this.idLiquidacionReverso = idLiquidacionReverso;
	}

	public BupPersona getPersonaModifica() {
		return personaModifica;
	}

	public void setPersonaModifica(BupPersona personaModifica) {
		this.personaModifica = personaModifica;
	}

	public String getAcudirCon() {
		return acudirCon;
	}

	public void setAcudirCon(String acudirCon) {
		this.acudirCon = acudirCon;
	}

	/**
	 * Replaces a null version with 0 and stores it in the field, so a setVersion(null) is undone
	 * on the next read.
	 */
	public Integer getVersion() {
		if(version == null) version = new Integer(0);
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * @return the montoMonedaNacional
	 */
	public BigDecimal getMontoMonedaNacional() {
		return montoMonedaNacional;
	}

	/**
	 * @param montoMonedaNacional the montoMonedaNacional to set
	 */
	public void setMontoMonedaNacional(BigDecimal montoMonedaNacional) {
		this.montoMonedaNacional = montoMonedaNacional;
	}

	/**
	 * @return the montoDivisa
	 */
	public BigDecimal getMontoDivisa() {
		return montoDivisa;
	}

	/**
	 * @param montoDivisa the montoDivisa to set
	 */
	public void setMontoDivisa(BigDecimal montoDivisa) {
		this.montoDivisa = montoDivisa;
	}

	/**
	 * @return the sistemaOrigen
	 */
	public SeguSistema getSistemaOrigen() {
		return sistemaOrigen;
	}

	/**
	 * @param sistemaOrigen the sistemaOrigen to set
	 */
	public void setSistemaOrigen(SeguSistema sistemaOrigen) {
		this.sistemaOrigen = sistemaOrigen;
	}

	/**
	 * @return the sistemaRegistra
	 */
	public SeguSistema getSistemaRegistra() {
		return sistemaRegistra;
	}

	/**
	 * @param sistemaRegistra the sistemaRegistra to set
	 */
	public void setSistemaRegistra(SeguSistema sistemaRegistra) {
		this.sistemaRegistra = sistemaRegistra;
	}

	public BigDecimal getMontoBalanceoMN() {
		return montoBalanceoMN;
	}

	public void setMontoBalanceoMN(BigDecimal montoBalanceoMN) {
		this.montoBalanceoMN = montoBalanceoMN;
	}

	public BupDireccion getFeDirMsj() {
		return feDirMsj;
	}

	public void setFeDirMsj(BupDireccion feDirMsj) {
		this.feDirMsj = feDirMsj;
	}

	public Long getIdDireccionCliente() {
		return idDireccionCliente;
	}

	public void setIdDireccionCliente(Long idDireccionCliente) {
		this.idDireccionCliente = idDireccionCliente;
	} 
	
	public String getCuentaIxeCliente(){
		return cuentaIxeCliente;
	}
	
	public void setCuentaIxeCliente(String cuentaIxeCliente){
		this.cuentaIxeCliente = cuentaIxeCliente;
	}

}
