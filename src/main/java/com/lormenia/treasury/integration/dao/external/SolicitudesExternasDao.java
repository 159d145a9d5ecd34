/*
 * Declares persistence for settlement requests (TesLiquidacion) and their detail lines
 * (TesDetalleLiquidacion): adding, updating, locking, unlocking, cancelling and marking for
 * cancellation. It also reads requests, their status and counterpart details. The add methods
 * return Long values. Lookups take an int request ID or a String order number, and
 * findTesLiquidacion returns a different type for each. Every method declared here may throw
 * ExternalSiteException.
 */
package com.lormenia.treasury.integration.dao.external;

import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.dom.common.Liquidacion;
import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.integration.model.Liquidable;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;

import java.util.List;

public interface SolicitudesExternasDao extends BaseDao
{

    public abstract Long agregarSolicitud(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    public abstract void actualizarSolicitud(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    /**
     * This overload also takes the parent TesLiquidacion explicitly, and the one-argument overload
     * below takes only the detail line.
     */
    public abstract Long agregarDetalleSolicitud(TesDetalleLiquidacion detalle, TesLiquidacion liquidacion)
        throws ExternalSiteException;

    public abstract Long agregarDetalleSolicitud(TesDetalleLiquidacion detalle)
        throws ExternalSiteException;

    /**
     * The int overload returns Liquidacion, while the numeroOrden overload returns TesLiquidacion.
     */
    public abstract Liquidacion findTesLiquidacion(int idSolicitud)
        throws ExternalSiteException;

    public abstract String getStatusSolicitud(int idSolicitud)
        throws ExternalSiteException;

    public abstract void bloquearSolicitud(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    public abstract void desbloquearSolicitud(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    /**
     * Cancellation comes in two forms, by int request ID or by the TesLiquidacion object, and
     * detail lines have the same pair.
     */
    public abstract void cancelarSolicitud(int idSolicitud)
        throws ExternalSiteException;

    public abstract void cancelarSolicitud(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    public abstract void cancelaDetalleSolicitud(TesDetalleLiquidacion detalle)
        throws ExternalSiteException;

    public abstract void cancelaDetalleSolicitud(int idDetalle)
        throws ExternalSiteException;

    public abstract TesLiquidacion findTesLiquidacion(String numeroOrden)
        throws ExternalSiteException;

    /**
     * These two checks each return a yes or no answer for one given TesLiquidacion.
     */
    public abstract boolean isLiquidacionCancelable(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    public abstract boolean isLiquidacionFacturada(TesLiquidacion liquidacion)
        throws ExternalSiteException;

    /**
     * The cancellation marker is passed as a boxed Integer.
     */
    public abstract void marcarParaCancelacion(Liquidable liquidable, Integer tipoCancelacion)
        throws ExternalSiteException;

    /**
     * This returns a List for one order number, while findTesLiquidacion(String) returns a single
     * TesLiquidacion.
     */
    public abstract List getLiquidacionesXNumeroOrden(String numeroOrden)
        throws ExternalSiteException;

    /**
     * refresh is declared here, not in BaseDao, and unlike the BaseDao methods it declares
     * ExternalSiteException.
     */
    public abstract void refresh(Object objeto)
        throws ExternalSiteException;

    /**
     * recibimos picks the counterpart operation: key 10 when true and 9 when false, both with
     * subkey 300.
     */
    public abstract List getDetallesDeContraparte(Long idLiquidacion, boolean recibimos)
        throws ExternalSiteException;
}
