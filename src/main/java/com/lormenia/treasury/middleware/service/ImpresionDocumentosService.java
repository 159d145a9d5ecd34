/*
 * Declares builders of XML payloads returned as StringBuffer: one for a document by detail and
 * folio, one for an envelope by detail, and getChequeCajaXmlData from a TesDetalleLiquidacion. It
 * also declares four String getters for printer and cheque settings. Only getChequeCajaXmlData
 * declares a checked exception.
 */
package com.lormenia.treasury.middleware.service;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;

public interface ImpresionDocumentosService {

    public abstract StringBuffer getDocumentXmlData(Long idDetalle, Long idFolio);
    
    public abstract StringBuffer getEnvelopeXmlData(Long idDetalle);
    
    public abstract String getPrinterFactura();
    
    public abstract String getPrinterSobre();
    
    public abstract String getPrinterServer();
    
    public abstract String getChequeCaja();
    
    public abstract StringBuffer getChequeCajaXmlData(TesDetalleLiquidacion detalle) throws SiteException;
    
    
}
