/*
 * Data-access contract that reads DatosCedulaFiscal, folio and key values,
 * TesFolioFActuraDetalleVO rows, DirFiscalVO records and pending-detail lists. It writes
 * encabezado, detalle, folio-detail and billing-state records. List results are raw Lists whose
 * element type is left to the implementation. The Date imported here is java.sql.Date, while the
 * pending query takes java.util.Date and the Quartz query a Timestamp.
 */
package com.lormenia.treasury.middleware.signature.dao;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.DirFiscalVO;
import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;
import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;
import com.lormenia.treasury.middleware.signature.vo.TesFolioFActuraDetalleVO;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public interface SignatureDao {
	public DatosCedulaFiscal getDatosCedulaFiscal(String sistemaOrigen, long idFolioFactura) throws SiteException;
	
	public Integer getFolioCedulaFiscal() throws SiteException;
	
	public Long getMaxIdTesFolioFacturaDetalle() throws SiteException;
	
	public String callInsertaEncabezado(FacturaEncabezado encabezado) throws SiteException;
	
	public String callInsertaDetalle(FacturaDetalle detalle) throws SiteException;
	
	/**
	 * fechaAplicado is java.sql.Date, so a java.util.Date must be converted before calling.
	 */
	public void guardaTesFolioFacturaDetalle(Long id_folio_factura_detalle, Long id_detalle_liquidacion, Date fechaAplicado, 
			Long id_persona_modifica, String id_doc_estado, Long id_folio_factura, Long folio_seq) throws SiteException;
	
	public TesFolioFActuraDetalleVO getTesFolioFacturaDetalle(Long id_detalle_liquidacion) throws SiteException;
	
	public TesFolioFActuraDetalleVO queryTesFolioFacturaDetalle(Long id_detalle_liquidacion) throws SiteException;
	
	public DirFiscalVO queryDireccionFiscal(Long idPersona) throws SiteException;
	
	public void guardaEstadoFacturacion(Long estadoFacturacion, Long idDetalleLiquidacion)throws SiteException;
	
	public DatosCedulaFiscal queryDatosFacturaCanceladoSignature(Long sustituyeA) throws SiteException;
	
	public List queryFacturasPendientesSignature(java.util.Date fecha) throws SiteException;
	
	public Long getLlaveTesFolioFacturaDetalle() throws SiteException;
	
	/**
	 * Unlike most methods here, this one and queryFacturarDetallesQuartz declare no SiteException.
	 */
	public DatosCedulaFiscal callObtenerFolio(String sistemaOrigen);

	public List queryFacturarDetallesQuartz(Timestamp fechaQuartz);
}
