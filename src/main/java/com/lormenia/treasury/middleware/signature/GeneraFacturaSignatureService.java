package com.lormenia.treasury.middleware.signature;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.model.ScDeal;

import java.util.Date;

/**
 * Invoice operations. All but the last take the origin system as their first argument.
 */
public interface GeneraFacturaSignatureService {
	public String generarFacturaIndividualSignature(String sistemaOrigen, Long idDetalleLiquidacion, Long idPersona, Long idFolioFactura, boolean forzar) 
		throws SiteException, SeguridadException;
	
	public ScDeal getDeal(String sistemaOrigen, Long idDealGenerado) throws SiteException, SeguridadException;	
	
	public String cancelarFacturaSignature(String sistemaOrigen, Long sustituyeA, Long folioFactura, Long idPersona) 
		throws SeguridadException, SiteException;
	
	public String datosFacturaSignature(String sistemaOrigen,Long sustituyeA, Long idPersona) throws SeguridadException, SiteException;
	
	public String procesaFacturasPendientesSignature(String sistemaOrigen, Date fecha, Long idPersona) throws SeguridadException, SiteException;
	
	/**
	 * Takes only a date, with no origin system or person, and returns nothing.
	 */
	public void facturasSignatureQuartz(Date fecha) throws SeguridadException, SiteException;
}
