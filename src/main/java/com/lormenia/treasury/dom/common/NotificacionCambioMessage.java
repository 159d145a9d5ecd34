/*
 * Carries a change notification for an order record: which record and detail changed, the new
 * status and messaging status, a free-text message, a ticket string, and several source fields.
 * Two constructors set the core identifiers, message and ticket, and one of them also sets the
 * messaging status; everything else is set afterwards through setters. PendienteDetalleMessage
 * extends this class and adds only its own serialVersionUID, so these fields and this toString
 * apply to it too.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificacionCambioMessage implements Serializable {

    /**
     * These explicit null initializers match Java's defaults and run before the constructor
     * bodies, so the constructors still overwrite them.
     */
    private Long idLiquidacion = null;

    private String numeroOrden = null;

    private Long idDetalleLiquidacion = null;

    private String statusNuevo = null;

    private String statusMensajeriaNuevo = null;

    private String mensaje = null;

    /**
     * Changing it breaks deserialization of stored instances of this class and of its subclasses,
     * since their streams also describe this superclass.
     */
    private static final long serialVersionUID = 1L;

    private String ticket = null;

    /**
     * A primitive boolean that defaults to false; no constructor sets it, so only setAutorizada
     * can make it true.
     */
    private boolean autorizada = false;

    private String sistema = null;

    private String sistemaRegistra = null;

    private String mnemonico = null;

    private Long idDetalleExt = null;
    
    private String mensajeMT;
    
    private String fed;
    
    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public NotificacionCambioMessage() {
        super();
    }

    /**
     * Sets the record id, order number, detail id, new status, new messaging status, message and
     * ticket. All other fields keep their initial null or false.
     */
    public NotificacionCambioMessage(Long idLiquidacion, String numeroOrden,
            Long idDetalleLiquidacion, String statusNuevo, String statusMensajeriaNuevo,
            String mensaje, String ticket) {
        this.idLiquidacion = idLiquidacion;
        this.numeroOrden = numeroOrden;
        this.idDetalleLiquidacion = idDetalleLiquidacion;
        this.statusNuevo = statusNuevo;
        this.statusMensajeriaNuevo = statusMensajeriaNuevo;
        this.mensaje = mensaje;
        this.ticket = ticket;
    }

    /**
     * Same as the seven-argument constructor without statusMensajeriaNuevo, which therefore stays
     * null.
     */
    public NotificacionCambioMessage(Long idLiquidacion, String numeroOrden,
            Long idDetalleLiquidacion, String statusNuevo, String mensaje, String ticket) {
        super();
        this.idLiquidacion = idLiquidacion;
        this.numeroOrden = numeroOrden;
        this.idDetalleLiquidacion = idDetalleLiquidacion;
        this.statusNuevo = statusNuevo;
        this.mensaje = mensaje;
        this.ticket = ticket;
    }

    public Long getIdDetalleLiquidacion() {
        return idDetalleLiquidacion;
    }

    public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
        this.idDetalleLiquidacion = idDetalleLiquidacion;
    }

    public String getNumeroOrden() {
        return numeroOrden;
    }

    public void setNumeroOrden(String numeroOrden) {
        this.numeroOrden = numeroOrden;
    }

    public String getStatusNuevo() {
        return statusNuevo;
    }

    public void setStatusNuevo(String statusNuevo) {
        this.statusNuevo = statusNuevo;
    }

    public Long getIdLiquidacion() {
        return idLiquidacion;
    }

    public void setIdLiquidacion(Long idLiquidacion) {
        this.idLiquidacion = idLiquidacion;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getStatusMensajeriaNuevo() {
        return statusMensajeriaNuevo;
    }

    public void setStatusMensajeriaNuevo(String stausMensajeriaNuevo) {
        this.statusMensajeriaNuevo = stausMensajeriaNuevo;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public boolean isAutorizada() {
        return autorizada;
    }

    public void setAutorizada(boolean autorizada) {
        this.autorizada = autorizada;
    }

    /**
     * ToStringBuilder's default style gives
     * ClassName@hash[autorizada=false,idDetalleLiquidacion=...], and null values print as <null>.
     * mensajeMT and fed are not appended, so they never show in this text.
     */
    public String toString() {
        return new ToStringBuilder(this).append("autorizada", autorizada).append(
                "idDetalleLiquidacion", idDetalleLiquidacion).append("idLiquidacion",
                idLiquidacion).append("mensaje", mensaje).append("numeroOrden", numeroOrden)
                .append("sistema", sistema).append("sistemaRegistra", sistemaRegistra).append(
                        "statusMensajeriaNuevo", statusMensajeriaNuevo).append("statusNuevo",
                        statusNuevo).append("ticket", ticket).append("mnemonico", mnemonico)
                .append("idDetalleExt", idDetalleExt).toString();
    }

    public String getMnemonico() {
        return mnemonico;
    }

    public void setMnemonico(String mnemonico) {
        this.mnemonico = mnemonico;
    }

    public Long getIdDetalleExt() {
        return idDetalleExt;
    }

    public void setIdDetalleExt(Long idDetalleExt) {
        this.idDetalleExt = idDetalleExt;
    }

    public String getSistemaRegistra() {
        return sistemaRegistra;
    }

    public void setSistemaRegistra(String sistemaRegistra) {
        this.sistemaRegistra = sistemaRegistra;
    }

	public String getFed() {
		return fed;
	}

	public void setFed(String fed) {
		this.fed = fed;
	}

	public String getMensajeMT() {
		return mensajeMT;
	}

	public void setMensajeMT(String mensajeMT) {
		this.mensajeMT = mensajeMT;
	}


}
