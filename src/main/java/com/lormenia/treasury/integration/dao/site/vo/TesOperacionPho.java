package com.lormenia.treasury.integration.dao.site.vo;

import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.phoenix.dao.util.CargoAbonoVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object combining one TesDetalleLiquidacion with its CargoAbonoVO data and the user who
 * acts on it.
 */
public class TesOperacionPho 
{
	private Long idDetalleLiquidacion;
	private Long idPhoenix;
	private Long idPhoenixReverso;
	/**
	 * 1 marks a reversal; the constructor then takes idPhoenix from the reversal transaction id.
	 */
	private Long reverso;
	/**
	 * Set by the constructor to "157" when the detail is recibimos and to "117" otherwise; it
	 * decides which account is copied.
	 */
	private String concepto;
	private String descripcion;
	private String cuentaCliente;
	private String tipoCuenta;
	private String idDivisa;
	private Date fecha;
	private BigDecimal montoDivisa;
	private BigDecimal montoMN;
	private String numeroOrden;
	/**
	 * 1 when the settlement is a purchase (getCompra true), 0 otherwise.
	 */
	private Long compraVenta;
	private String idCanal;
	private Long idPersonaCliente;
	private Long idPersonaUsuario;
	/**
	 * -1 when the settlement has no promotor or the promotor has no id.
	 */
	private Long idPersonaPromotor;
	private String nombreCliente;
	private String nombrePromotor;
	private String nombreUsuario;
	private String fechaTexto;
	
	public TesOperacionPho() {		
	}
	
	/**
	 * Leaves idPhoenixReverso, the three names and fechaTexto unset, so they stay null until their
	 * setters are called. Walks detalle through getTesMatriz, getTesLiquidacion and
	 * getBeneficiario, so all of them must be set.
	 */
	public TesOperacionPho(TesDetalleLiquidacion detalle, CargoAbonoVO datosCargoAbonoVO, Long reverso, long idUsuario){
		this.idDetalleLiquidacion = detalle.getIdDetalleLiquidacion();
		this.reverso = reverso;
		// Only the exact value 1 selects the reversal transaction id; any other value, including 0
		// or 2, selects the normal one. Both ids end up in idPhoenix, while idPhoenixReverso is
		// untouched.
		if (reverso.longValue() == 1){
			this.idPhoenix = new Long(datosCargoAbonoVO.getTesDetalleIdTransaccionReverso());
		} else {
			this.idPhoenix = new Long(datosCargoAbonoVO.getTesDetalleIdTransaccion());			
		}
		this.descripcion = datosCargoAbonoVO.getDescripcion();
		this.idDivisa = detalle.getTesMatriz().getScDivisa().getIdDivisa();
		this.fecha = datosCargoAbonoVO.getFechaEfectiva();
		this.montoDivisa = detalle.getMontoDivisa();
		this.montoMN = detalle.getMontoMonedaNacional(); 
		this.numeroOrden = detalle.getTesLiquidacion().getNumeroOrden();
		this.compraVenta = (detalle.getTesLiquidacion().getCompra().booleanValue() ? new Long(1):new Long(0)); 
		this.idCanal = detalle.getTesLiquidacion().getCanal().getIdCanal();
		this.idPersonaCliente =	detalle.getBeneficiario().getIdPersona();
		// The primitive user id is boxed here; unlike the promotor, it never takes the -1
		// placeholder.
		this.idPersonaUsuario = new Long(idUsuario);
		// Both the promotor and its id are checked, so either being null gives -1 instead of a
		// null id.
		if(detalle.getTesLiquidacion().getPromotor()!=null && 
			detalle.getTesLiquidacion().getPromotor().getIdPersona() !=null){
				this.idPersonaPromotor = detalle.getTesLiquidacion().getPromotor().getIdPersona();
			} else {
				this.idPersonaPromotor = new Long(-1);
			} 
		// concepto is always one of the two literals here, so the null check on the next line
		// never fails after this assignment.
		this.concepto = (detalle.isRecibimos() ? "157" : "117");
		// "117" copies the abono account and account type; every other concepto copies the cargo
		// ones. Example: recibimos true gives "157" and the cargo account.
		if (concepto!=null  && concepto.equals("117")){
			this.cuentaCliente = datosCargoAbonoVO.getCuentaAbono();
			this.tipoCuenta = datosCargoAbonoVO.getTipoCuentaAbono();
		} else {
			this.cuentaCliente = datosCargoAbonoVO.getCuentaCargo();
			this.tipoCuenta = datosCargoAbonoVO.getTipoCuentaCargo();
		}		
	}

	/**
	 * @return Returns the compraVenta.
	 */
	public Long getCompraVenta() {
		return compraVenta;
	}

	/**
	 * @param compraVenta The compraVenta to set.
	 */
	public void setCompraVenta(Long compraVenta) {
		this.compraVenta = compraVenta;
	}

	/**
	 * @return Returns the concepto.
	 */
	public String getConcepto() {
		return concepto;
	}

	/**
	 * @param concepto The concepto to set.
	 */
	public void setConcepto(String concepto) {
		this.concepto = concepto;
	}

	/**
	 * @return Returns the cuentaCliente.
	 */
	public String getCuentaCliente() {
		return cuentaCliente;
	}

	/**
	 * @param cuentaCliente The cuentaCliente to set.
	 */
	public void setCuentaCliente(String cuentaCliente) {
		this.cuentaCliente = cuentaCliente;
	}

	/**
	 * @return Returns the descripcion.
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion The descripcion to set.
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return Returns the fecha.
	 */
	public Date getFecha() {
		return fecha;
	}

	/**
	 * @param fecha The fecha to set.
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	/**
	 * @return Returns the fechaTexto.
	 */
	public String getFechaTexto() {
		return fechaTexto;
	}

	/**
	 * @param fechaTexto The fechaTexto to set.
	 */
	public void setFechaTexto(String fechaTexto) {
		this.fechaTexto = fechaTexto;
	}

	/**
	 * @return Returns the idCanal.
	 */
	public String getIdCanal() {
		return idCanal;
	}

	/**
	 * @param idCanal The idCanal to set.
	 */
	public void setIdCanal(String idCanal) {
		this.idCanal = idCanal;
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
	 * @return Returns the idDivisa.
	 */
	public String getIdDivisa() {
		return idDivisa;
	}

	/**
	 * @param idDivisa The idDivisa to set.
	 */
	public void setIdDivisa(String idDivisa) {
		this.idDivisa = idDivisa;
	}

	/**
	 * @return Returns the idPersonaCliente.
	 */
	public Long getIdPersonaCliente() {
		return idPersonaCliente;
	}

	/**
	 * @param idPersonaCliente The idPersonaCliente to set.
	 */
	public void setIdPersonaCliente(Long idPersonaCliente) {
		this.idPersonaCliente = idPersonaCliente;
	}

	/**
	 * @return Returns the idPersonaUsuario.
	 */
	public Long getIdPersonaUsuario() {
		return idPersonaUsuario;
	}

	/**
	 * @param idPersonaUsuario The idPersonaUsuario to set.
	 */
	public void setIdPersonaUsuario(Long idPersonaUsuario) {
		this.idPersonaUsuario = idPersonaUsuario;
	}

	/**
	 * @return Returns the idPhoenix.
	 */
	public Long getIdPhoenix() {
		return idPhoenix;
	}

	/**
	 * @param idPhoenix The idPhoenix to set.
	 */
	public void setIdPhoenix(Long idPhoenix) {
		this.idPhoenix = idPhoenix;
	}

	/**
	 * @return Returns the montoDivisa.
	 */
	public BigDecimal getMontoDivisa() {
		return montoDivisa;
	}

	/**
	 * @param montoDivisa The montoDivisa to set.
	 */
	public void setMontoDivisa(BigDecimal montoDivisa) {
		this.montoDivisa = montoDivisa;
	}

	/**
	 * @return Returns the montoMN.
	 */
	public BigDecimal getMontoMN() {
		return montoMN;
	}

	/**
	 * @param montoMN The montoMN to set.
	 */
	public void setMontoMN(BigDecimal montoMN) {
		this.montoMN = montoMN;
	}

	/**
	 * @return Returns the nombreCliente.
	 */
	public String getNombreCliente() {
		return nombreCliente;
	}

	/**
	 * @param nombreCliente The nombreCliente to set.
	 */
	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}

	/**
	 * @return Returns the nombreUsuario.
	 */
	public String getNombreUsuario() {
		return nombreUsuario;
	}

	/**
	 * @param nombreUsuario The nombreUsuario to set.
	 */
	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	/**
	 * @return Returns the numeroOrden.
	 */
	public String getNumeroOrden() {
		return numeroOrden;
	}

	/**
	 * @param numeroOrden The numeroOrden to set.
	 */
	public void setNumeroOrden(String numeroOrden) {
		this.numeroOrden = numeroOrden;
	}

	/**
	 * @return Returns the reverso.
	 */
	public Long getReverso() {
		return reverso;
	}

	/**
	 * @param reverso The reverso to set.
	 */
	public void setReverso(Long reverso) {
		this.reverso = reverso;
	}

	/**
	 * @return Returns the tipoCuenta.
	 */
	public String getTipoCuenta() {
		return tipoCuenta;
	}

	/**
	 * @param tipoCuenta The tipoCuenta to set.
	 */
	public void setTipoCuenta(String tipoCuenta) {
		this.tipoCuenta = tipoCuenta;
	}

	/**
	 * @return Returns the idPersonaPromotor.
	 */
	public Long getIdPersonaPromotor() {
		return idPersonaPromotor;
	}

	/**
	 * @param idPersonaPromotor The idPersonaPromotor to set.
	 */
	public void setIdPersonaPromotor(Long idPersonaPromotor) {
		this.idPersonaPromotor = idPersonaPromotor;
	}

	/**
	 * @return Returns the nombrePromotor.
	 */
	public String getNombrePromotor() {
		return nombrePromotor;
	}

	/**
	 * @param nombrePromotor The nombrePromotor to set.
	 */
	public void setNombrePromotor(String nombrePromotor) {
		this.nombrePromotor = nombrePromotor;
	}

	/**
	 * @return Returns the idPhoenixReverso.
	 */
	public Long getIdPhoenixReverso() {
		return idPhoenixReverso;
	}

	/**
	 * @param idPhoenixReverso The idPhoenixReverso to set.
	 */
	public void setIdPhoenixReverso(Long idPhoenixReverso) {
		this.idPhoenixReverso = idPhoenixReverso;
	}
}
