/*
 * Implements the signature invoicing DAO on Spring's JdbcDaoSupport, creating a new query, call or
 * update object on the inherited JdbcTemplate in each method, so calls share no state beyond the
 * template. Lookups bind their arguments as a positional Object array. They then unwrap the result
 * list by taking the first row unchecked, taking the first row or returning null, substituting a
 * default, or returning the whole list with a warning on the inherited logger when it is empty.
 * Writes pass their arguments straight through.
 */
package com.lormenia.treasury.middleware.signature.dao.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.middleware.signature.dao.SignatureDao;
import com.lormenia.treasury.middleware.signature.model.CallInsertaDetalle;
import com.lormenia.treasury.middleware.signature.model.CallInsertaEncabezado;
import com.lormenia.treasury.middleware.signature.model.CallObtenerFolio;
import com.lormenia.treasury.middleware.signature.model.DatosCedulaFiscalDigitalQuery;
import com.lormenia.treasury.middleware.signature.model.DirFiscal;
import com.lormenia.treasury.middleware.signature.model.FolioSecSicaQuery;
import com.lormenia.treasury.middleware.signature.model.GetTesFolioFacturaDetalle;
import com.lormenia.treasury.middleware.signature.model.GuardaEstadoFacturacion;
import com.lormenia.treasury.middleware.signature.model.GuardarTesFolioFacturaDetalle;
import com.lormenia.treasury.middleware.signature.model.MaxIdTesFolioFacturaDetalle;
import com.lormenia.treasury.middleware.signature.model.QueryDatosFacturaCanceladoSignature;
import com.lormenia.treasury.middleware.signature.model.QueryDetallesNoFacturados;
import com.lormenia.treasury.middleware.signature.model.QueryFacturarDetallesQuartz;
import com.lormenia.treasury.middleware.signature.model.QueryLlaveTesFolioFacturaDetalle;
import com.lormenia.treasury.middleware.signature.model.QueryTesFolioFActuraDetalles;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.DirFiscalVO;
import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;
import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;
import com.lormenia.treasury.middleware.signature.vo.TesFolioFActuraDetalleVO;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class JdbcSignatureDao extends JdbcDaoSupport  implements SignatureDao{
	
	/**
	 * Parameters are positional: sistemaOrigen first, then the id boxed as Long. Only the first
	 * row is used, and an empty result makes get(0) throw IndexOutOfBoundsException rather than
	 * return null.
	 */
	public DatosCedulaFiscal getDatosCedulaFiscal(String sistemaOrigen, long idFolioFactura) throws SiteException{
		DatosCedulaFiscal datos = null;
		DatosCedulaFiscalDigitalQuery query = new DatosCedulaFiscalDigitalQuery(getJdbcTemplate());
		
		Object parameters[] = new Object[2];
		parameters[0] = sistemaOrigen;
		parameters[1] = new Long(idFolioFactura);
		datos = (DatosCedulaFiscal) ((List)query.execute(parameters)).get(0);
		return datos;
	}
	
	public Integer getFolioCedulaFiscal() throws SiteException{
		Integer folio = null;
		FolioSecSicaQuery query = new FolioSecSicaQuery(getJdbcTemplate());
	
		// The same first-row rule applies with no emptiness check, and the row must be an Integer
		// for the cast to succeed.
		folio = (Integer) (query.execute()).get(0);
		return folio;
	}
	
	public Long getMaxIdTesFolioFacturaDetalle() throws SiteException{
		Long maxId = null;
		List m= null;
		
		MaxIdTesFolioFacturaDetalle query = new MaxIdTesFolioFacturaDetalle(getJdbcTemplate());
		m = query.execute();
		// A null or empty result yields 0 instead of null; for example, with no rows the caller
		// gets a Long of 0.
		if(m != null && m.size() != 0){
			maxId = (Long) m.get(0);
		}else{
			maxId = new Long(0);
		}
		
		return maxId;
	}
	
	public String callInsertaEncabezado(FacturaEncabezado encabezado) throws SiteException{
		CallInsertaEncabezado call = new CallInsertaEncabezado(getJdbcTemplate());
		return  call.execute(encabezado);
	}

	public String callInsertaDetalle(FacturaDetalle detalle) throws SiteException{
		CallInsertaDetalle call = new CallInsertaDetalle(getJdbcTemplate());
		return call.execute(detalle);
	}
	
	/**
	 * Forwards the seven values to insert in the same order; fechaAplicado is java.sql.Date.
	 */
	public void  guardaTesFolioFacturaDetalle(Long id_folio_factura_detalle, Long id_detalle_liquidacion, Date fechaAplicado, 
			Long id_persona_modifica, String id_doc_estado, Long id_folio_factura, Long folio_seq) throws SiteException{
		GuardarTesFolioFacturaDetalle save = new GuardarTesFolioFacturaDetalle(getJdbcTemplate());
		save.insert(id_folio_factura_detalle, id_detalle_liquidacion, fechaAplicado, id_persona_modifica, id_doc_estado, id_folio_factura, folio_seq);
	}
	
	/**
	 * Looks up by id_detalle_liquidacion and returns the first row, or null when nothing is found.
	 * queryTesFolioFacturaDetalle has the same shape but runs QueryTesFolioFActuraDetalles.
	 */
	public TesFolioFActuraDetalleVO getTesFolioFacturaDetalle(Long id_detalle_liquidacion) throws SiteException{
		TesFolioFActuraDetalleVO vo = null;
		List lista = null;
		
		Object[] parameters = new Object[1];
		parameters[0] =id_detalle_liquidacion;
		
		GetTesFolioFacturaDetalle tes = new GetTesFolioFacturaDetalle(getJdbcTemplate());
		lista = tes.execute(parameters);
		if(lista != null && lista.size() > 0){
			vo = (TesFolioFActuraDetalleVO) lista.get(0);
		}
		return vo;
	}
	
	public TesFolioFActuraDetalleVO queryTesFolioFacturaDetalle(Long id_detalle_liquidacion) throws SiteException{
		TesFolioFActuraDetalleVO vo = null;
		List lista = null;
		
		Object[] parameters = new Object[1];
		parameters[0] =id_detalle_liquidacion;
		
		QueryTesFolioFActuraDetalles query = new QueryTesFolioFActuraDetalles(getJdbcTemplate());
		lista = query.execute(parameters);
		if(lista != null && lista.size() > 0){
			vo = (TesFolioFActuraDetalleVO) lista.get(0);
		}
		return vo;
	}
	
	/**
	 * Returns the first DirFiscalVO for idPersona, or null when there is none.
	 */
	public DirFiscalVO queryDireccionFiscal(Long idPersona) throws SiteException{
		DirFiscalVO vo = null;
		List lista = null;
		
		Object[] parameters = new Object[1];
		parameters[0] =idPersona;
		DirFiscal dir = new DirFiscal(getJdbcTemplate()); 
		lista = dir.execute(parameters);
		if(lista != null && lista.size() > 0){
			vo = (DirFiscalVO) lista.get(0);
		}
		
		return vo;
	}
	
	public void guardaEstadoFacturacion(Long estadoFacturacion, Long idDetalleLiquidacion)throws SiteException{
		
		GuardaEstadoFacturacion save = new GuardaEstadoFacturacion(getJdbcTemplate());
		// Argument order matters: the state comes first, the detail id second.
		save.actualizaEstadoFacturacion(estadoFacturacion, idDetalleLiquidacion);
	}
	
	public DatosCedulaFiscal queryDatosFacturaCanceladoSignature(Long sustituyeA) throws SiteException{
		DatosCedulaFiscal vo = null;
		List lista = null;		
		
		Object[] parameters = new Object[1];
		parameters[0] =sustituyeA;
		QueryDatosFacturaCanceladoSignature query = new QueryDatosFacturaCanceladoSignature(getJdbcTemplate());
		
		// When no row matches sustituyeA, the method logs a warning and returns null, so callers
		// must check for null.
		lista = query.execute(parameters);
		if(lista != null && lista.size() > 0){
			vo = (DatosCedulaFiscal) lista.get(0);
		}else{
			logger.warn("no hay datos de cancelacion:qdfcs");
		}
		
		return vo;
	}
	
	public List queryFacturasPendientesSignature(java.util.Date fecha) throws SiteException{
		List pendientes = null;
		
		// The same fecha fills both positions, so the query's two parameters always receive one
		// date.
		Object parameters[] = new Object[2];
		parameters[0] = fecha;
		parameters[1] = fecha;
		QueryDetallesNoFacturados query = new QueryDetallesNoFacturados(getJdbcTemplate());
		
		pendientes = query.execute(parameters);
		// Null or empty results are only logged; the list is returned as is, null included.
		if(pendientes == null || pendientes.size() == 0){
			logger.warn("qfps:No se encontraron detalles para facturar.");
		}
		
		return pendientes;
	}
	
	public Long getLlaveTesFolioFacturaDetalle() throws SiteException{
		Long llave = null;
		
		QueryLlaveTesFolioFacturaDetalle query = new QueryLlaveTesFolioFacturaDetalle(getJdbcTemplate());
		// Expects at least one row whose first element is a Long; an empty result throws
		// IndexOutOfBoundsException.
		llave = (Long) (query.execute()).get(0);
		
		return llave;
	}
	
	/**
	 * Declares no SiteException; the call object's result is returned unchanged.
	 */
	public DatosCedulaFiscal callObtenerFolio(String sistemaOrigen){
		CallObtenerFolio call = new CallObtenerFolio(getJdbcTemplate());
		return call.execute(sistemaOrigen);
	}
	
	public List queryFacturarDetallesQuartz(Timestamp fechaQuartz){
		List pendientes = null;
		
		// Binds the single Timestamp; as in queryFacturasPendientesSignature, an empty or null
		// result is logged and returned unchanged.
		Object parameters[] = new Object[1];
		parameters[0] = fechaQuartz;
		QueryFacturarDetallesQuartz query = new QueryFacturarDetallesQuartz(getJdbcTemplate());
		
		pendientes = query.execute(parameters);
		if(pendientes == null || pendientes.size() == 0){
			logger.warn("qfdqua : No se encontraron detalles para facturar.");
		}
		
		return pendientes;
	}

}
