package com.lormenia.treasury.middleware.signature;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.model.ScDeal;

import java.util.Date;

/**
 * Invoice operations. All but the last take the caller's ticket as their first argument.
 */
public interface GeneraFacturaSignatureService {
	public String generarFacturaIndividualSignature(String ticket, Long idDetalleLiq, Long idLiquidacion, Long idPersonaModifica, boolean construirObjetoCancelacion) 
		throws SiteException, SeguridadException;
	
	public ScDeal getDeal(String ticket, Long numeroOrden) throws SiteException, SeguridadException;	
	
	public String cancelarFacturaSignature(String ticket, Long idDetalleLiq, Long idLiquidacion, Long idPersonaModifica) 
		throws SeguridadException, SiteException;
	
	public String datosFacturaSignature(String ticket,Long idDetalleLiq, Long idLiquidacion) throws SeguridadException, SiteException;
	
	public String procesaFacturasPendientesSignature(String ticket, Date fecha, Long idPersonaModifica) throws SeguridadException, SiteException;
	
	/**
	 * Takes only a date, with no ticket or person, and returns nothing.
	 */
	public void facturasSignatureQuartz(Date fecha) throws SeguridadException, SiteException;
}
