/*
 * Decides which invoice type a deal gets, builds its header and details, then records them through
 * the two DAOs. validarGeneracionFactura stores the fiscal address from the parameter map in
 * vodir. validarRFC, validarPais and validaNombreFiscalCedula fall back on vodir, so they depend
 * on that step having run. generarFactura either obtains a new folio or reuses a stored one for a
 * cancellation. It inserts the details and then the header, and marks each billable detail's
 * billing state. Both DAOs must be set before generarFactura runs. Most failures come back as the
 * returned message string rather than as exceptions.
 */
package com.lormenia.treasury.middleware.signature.util;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;
import com.lormenia.treasury.middleware.signature.dao.FacturaDao;
import com.lormenia.treasury.middleware.signature.dao.SignatureDao;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.DirFiscalVO;
import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;
import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;
import com.lormenia.treasury.middleware.signature.vo.TesFolioFActuraDetalleVO;

import java.sql.Date;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Clase q contiene la logica necesaria para validar la generacion de facturas.
 *
 */
public class ValidaGeneracionFacturas {
   private SignatureDao signatureDao = null;
   private FacturaDao facturaDao = null;

	/**
	 * Fiscal address from the latest validarGeneracionFactura call; it is overwritten on each call
	 * and read by the validators as a fallback source.
	 */
	DirFiscalVO vodir;

	static Logger logger = Logger.getLogger(ValidaGeneracionFacturas.class);

   public ValidaGeneracionFacturas(){
   }

   /**
    * Reads "deal", "dirFiscal" and "nombrePais" from params, writes the chosen "tipoFactura" back
    * into the same map, then generates the invoice. It returns generarFactura's message, or the
    * exception message if building or generating fails.
    */
   public String validarGeneracionFactura(Map params, String ticket, GeneraFacturaSignatureService signature, boolean construirObjetoCancelacion) throws SiteException, SeguridadException{

	   ScDeal deal = (ScDeal)params.get("deal");
	   DatosCedulaFiscal dcf = (DatosCedulaFiscal)params.get("datosFolioGenerado");
	   String pais = (String)params.get("nombrePais");
   	String salida="";
   	
   	
   	vodir = (DirFiscalVO)params.get("dirFiscal");
   	boolean esValidoRFC = validarRFC(deal.getRfcFactura());//si no tiene rfc, esta variable es false
   	boolean esValidaDireccion = validarDireccion(deal.getDireccionFactura(), vodir);
   	boolean esValidoNombreFactura = validaNombreFiscalCedula(deal.getNombreFactura());
   	boolean esEmpresaExtranjera = validarPais(pais);
   	
   	// A valid RFC wins over the country check. RFC plus address gives "1", RFC without address
   	// gives "4". Foreign without RFC gives "2" or "3", and domestic without RFC gives "4" or "5".
   	// Example: a foreign client with no RFC and no street gets "3".
   	if(esValidoRFC){				
   		if(esValidaDireccion){
   			params.put("tipoFactura", "1");
   		}else{
   			params.put("tipoFactura", "4");
   		}
   	}else if(esEmpresaExtranjera){
   		if(esValidaDireccion){
   			params.put("tipoFactura", "2");
   		}else{
   			params.put("tipoFactura", "3");
   		}
   	}else{
   		if(esValidaDireccion){
   			params.put("tipoFactura", "4");
   		}else{
   			params.put("tipoFactura", "5");
   		}
   	}
   	GeneradorEncabezadoDetalles gen = new GeneradorEncabezadoDetalles();

		// Any exception from building the header and details or from generation is logged, and its
		// message becomes the result instead of propagating.
		try {
			salida = generarFactura(gen.execute(params,construirObjetoCancelacion));
		} catch (Exception e) {
         e.printStackTrace();
         salida = e.getMessage();
         logger.error(salida, e);
		}

   	return salida;
   }

   /**
    * The deal RFC passes when it is 12 or 13 characters after removing all whitespace; "ABC
    * 1234567890" has 14 characters but 13 without the space, so it passes. vodir is consulted only
    * when the deal RFC is null or empty, not when it merely has a wrong length. That fallback
    * rewrites vodir's RFC without whitespace in place.
    */
   public boolean validarRFC(String rfc){
   	boolean tieneRFC = false;
   	if(rfc != null && !rfc.equals("") ){
   		if(rfc.replaceAll("\\s","").length()==13 || rfc.replaceAll("\\s","").length()==12){
   			tieneRFC = true;
   		}
   	}else if(vodir != null && vodir.getRfc() != null && !vodir.getRfc().equals("")){
   		vodir.setRfc(vodir.getRfc().replaceAll("\\s",""));
   		if(vodir.getRfc().trim().length()==13 || vodir.getRfc().trim().length()==12)
   			tieneRFC = true;
   	}
   	return tieneRFC;
   }

   /**
    * Defaults to foreign. Only an exact, case-sensitive "MEXICO" or "48", from the parameter or
    * else from vodir's country, marks the client as domestic. A null country with no vodir
    * therefore counts as foreign.
    */
   public boolean validarPais(String pais){
   	boolean esExtranjero = true;
   	if(pais != null && (pais.equals("MEXICO") || pais.equals("48"))){
   		esExtranjero = false;
   	}else if(vodir != null && vodir.getPais()!= null && (vodir.getPais().equals("MEXICO") || vodir.getPais().equals("48"))){
   		esExtranjero = false;
   	}
   	return esExtranjero;
   }

	/**
	 * @params dir direccion con la que se cuenta cuando se da validarGeneracionFactura, este objeto es
	 *                     de bup y contiene direccion legal(juridica) del cliente
	 *                     
	 * vodir direccion proveniente de la consulta de datos fiscales, se usa si dir es nulo
	 */
	public boolean validarDireccion(BupDireccion dir, DirFiscalVO vodir) {
		
		
		
		boolean tieneDireccion = false;
		
		String calle = "";
		String colonia = "";
		String localidad = "";
		String delegacionMunicipio = "";
		String estado = "";
		String cp = "";


		// The BUP address takes precedence whenever it is non-null, even if its fields are blank;
		// vodir is read only when dir is null.
		if(dir == null && vodir == null)
			return false;
		
		
		if(dir!=null){
			calle = dir.getCalleYNumero();
			colonia = dir.getColonia();
			localidad = dir.getCiudad();
			delegacionMunicipio = dir.getDelegacionMunicipio();
			estado = dir.getEntidadFederativa();
			cp = dir.getCodigoPostal();
		}else if(vodir!=null){
			calle = vodir.getCalleNumero();
			colonia = vodir.getColonia();
			localidad = vodir.getCiudad();
			delegacionMunicipio = vodir.getDelegacionMunicipio();
			estado = vodir.getEntidadFederativa();
			cp = vodir.getCp();
		}
		// Only street, neighbourhood and postal code decide the result; each must be non-null and
		// non-blank after trimming.
		if( (calle != null && !calle.trim().equals(""))
				 && (colonia != null && !colonia.trim().equals("")) 
				 && (cp != null && !cp.trim().equals(""))
		   ){
			tieneDireccion = true;
		}
		return tieneDireccion;
	}

	/**
	 * Este metodo valida que la factura tenga nombre fiscal, o nombre corto o comercial para poder asignarselo
	 * a la cedula fiscal
	 */
   public boolean validaNombreFiscalCedula(String nombre){
   	boolean nombreValido = false;
   	if(nombre != null && !nombre.equals("")){
   		nombreValido = true;
   	}else if(vodir != null && (vodir.getNombreCorto() != null ||
   			                                  vodir.getNombreComercial()!= null)){
   		nombreValido = true;
   	}
   	return nombreValido;
   }
   
   /**
    * Expects the map built by GeneradorEncabezadoDetalles, with a FacturaEncabezado under
    * "encabezado" and a collection of FacturaDetalle under "detalles".
    */
   public String generarFactura(Map params){
		DatosCedulaFiscal dcf = null;
		DatosCedulaFiscal dcfCancel = null;
		FacturaEncabezado encabezado = null;
		FacturaDetalle detalle = null;
		Map encabezadoDetalles = null;
		Collection detalles = null;
		Iterator it = null;
		String status = null;
		Long nmax = null;
		Long sustituyeA = null;
		Long idDetalle = null;

		String resultado = "Se ha generado la factura y se envió exitósamente a signature.";
 
		
		encabezadoDetalles = params;

		
   	encabezado = (FacturaEncabezado)encabezadoDetalles.get("encabezado");
   	detalles = (Collection)encabezadoDetalles.get("detalles");
		
		try{
			
			
			// "ORIGINAL" requests a fresh folio. Every other state is handled as a cancellation
			// that reuses the folio already recorded for this document's internal number.
			if(encabezado.getIdDocEstado().equals("ORIGINAL")){

				dcf = facturaDao.callObtenerFolio( encabezado.getIdDocSistema());
				// Only the exact status "OK" continues. A null status yields "Error: " followed by
				// the DAO's message, or a default text when that is also null.
				if(dcf.getNumError() == null || !dcf.getNumError().equals("OK")){
					resultado = "Error: "+(dcf.getNumError()== null?"":dcf.getNumError());
					resultado = resultado +"\n Mensaje: "+(dcf.getMsgError()== null?"No fue posible obtener el folio para la factura.":dcf.getMsgError());	
					return resultado;
				}
				encabezado.setIdTesFolioFactura(dcf.getIdFolioFactura());
				encabezado.setIdDocNroAprob(dcf.getNumAprobacion());
				encabezado.setIdDocAnoAprob(dcf.getAnioAprobacion());
				encabezado.setIdDocSerie(dcf.getSerie().trim());
				encabezado.setIdDocFolio(dcf.getFolio());
				
				sustituyeA = encabezado.getSustituyeA();
				// When the header replaces an earlier invoice, personalizado4 cites that invoice's
				// serie, folio, approval year and approval number. If no cancelled invoice data is
				// found, the field is left untouched.
				if(sustituyeA != null){
					dcfCancel = signatureDao.queryDatosFacturaCanceladoSignature(sustituyeA);
					if(dcfCancel != null){
						String personalizado4 = "Esta factura cancela total o parcialmente a la factura cuyos datos son, "+
																		"serie: "+dcfCancel.getSerie().trim()+", "+
																		"folio: "+dcfCancel.getFolio()+", "+
																		"año de aprobación: "+dcfCancel.getAnioAprobacion()+""+
																		" y número de aprobación: "+dcfCancel.getNumAprobacion()+".";
						encabezado.setPersonalizado4(personalizado4);
					}
				}
			}else{
				//Creando objetos para guardar mas adelante
				TesFolioFActuraDetalleVO vo = null;

				vo = signatureDao.getTesFolioFacturaDetalle(new Long(encabezado.getIdDocNumeroInterno()));
				dcf = signatureDao.getDatosCedulaFiscal(encabezado.getIdDocSistema(), vo.getIdFolioFactura());
				if(dcf == null){
					resultado = "No fue posible obtener los datos fiscales del detalle para su cancelación.";
					return resultado;
				}
				// The folio comes from the stored folio-detail row's sequence, not from the fiscal
				// data, so the cancellation carries the original folio.
				dcf.setFolio((int)vo.getFolioSeq());
				dcf.setIdFolioFactura(vo.getIdFolioFactura());
				
				encabezado.setIdDocNroAprob(dcf.getNumAprobacion());
				encabezado.setIdDocAnoAprob(dcf.getAnioAprobacion());
				encabezado.setIdDocSerie(dcf.getSerie().trim());
				encabezado.setIdDocFolio(dcf.getFolio());
				
				encabezado.setIdTesFolioFactura(dcf.getIdFolioFactura());
			}
			
			logger.warn("IdDocNumeroInterno: "+encabezado.getIdDocNumeroInterno());
			logger.warn("IdDocFolio: "+encabezado.getIdDocFolio());
			
			// Any folio obtained above is kept even when there are no details to insert.
			if(detalles != null && detalles.size() > 0){
				it = detalles.iterator();
				
				while(it.hasNext()){
					detalle = (FacturaDetalle)it.next();
					
					// Every detail receives the same serie and folio as the header before
					// insertion.
					detalle.setPIdDocSerie(dcf.getSerie().trim());
					detalle.setIdDocFolio(dcf.getFolio());
					
					status = facturaDao.callInsertaDetalle(detalle);
					System.out.println("statusDetalle: "+status+", idDetalleLiquidacion: "+encabezado.getIdDocNumeroInterno());
					idDetalle = new Long(detalle.getIdDocNumeroInterno());
					// The first detail that does not return "OK" is marked RECHAZADO and ends the
					// run. Details inserted earlier are left in place, and the header is never
					// inserted.
					if(!"OK".equals(status)){
						signatureDao.guardaEstadoFacturacion(Constantes.RECHAZADO, idDetalle);
						resultado = "No fue posible insertar el detalle "+encabezado.getIdDocNumeroInterno();
						logger.error("statusDetalle: "+status+"\n"+resultado);
						logger.warn("---------------------------------------------------------------------------");
						return resultado;
					}
				}
				// The header insert runs only after every detail succeeded. On failure, the
				// header's own internal number is marked rejected.
				idDetalle = new Long(encabezado.getIdDocNumeroInterno());
				
				status = facturaDao.callInsertaEncabezado(encabezado);
				System.out.println("statusEncabezdo: "+status+", idDetalleLiquidacion: "+encabezado.getIdDocNumeroInterno());
				if(!"OK".equals(status)){
					signatureDao.guardaEstadoFacturacion(Constantes.RECHAZADO, idDetalle);
					resultado = "No fue posible insertar el encabezado, idDetalleLiquidacion: "+encabezado.getIdDocNumeroInterno();
					logger.error("statusEncabezado: "+status+"\n"+resultado);
					logger.warn("---------------------------------------------------------------------------");
					return resultado;
				}
				
				it = detalles.iterator();
				// One timestamp is shared by every folio-detail row written in this pass.
				Date fechaAplicado = new Date(System.currentTimeMillis());
				
				while(it.hasNext()){
					detalle = (FacturaDetalle)it.next();
					// Skips extra-data lines, lines described as "Comisión", lines with a blank
					// unit and lines whose unit is "MXN". Only the remaining lines get a
					// folio-detail row and a billing state.
					if(!detalle.isDatosExtra() && 
							!detalle.getDetalleDscItem().equals("Comisión") && 
							!detalle.getDetalleUnmdItem().trim().equals("") && 
							!detalle.getDetalleUnmdItem().equals("MXN")){
						// A new key is fetched per billable line and paired with the line's
						// internal number, the folio id and the header folio.
						nmax = signatureDao.getLlaveTesFolioFacturaDetalle();
						
						idDetalle = new Long(detalle.getIdDocNumeroInterno());
						signatureDao.guardaTesFolioFacturaDetalle(nmax, idDetalle,fechaAplicado,new Long(encabezado.getIdPersonaModifica()), encabezado.getIdDocEstado(),new Long(dcf.getIdFolioFactura()),new Long(encabezado.getIdDocFolio()));
						// ORIGINAL marks the line FACTURADO and DELETE marks it CANCELADO. Any
						// other state saves the folio-detail row without changing the billing
						// state.
						if(encabezado.getIdDocEstado().equals("ORIGINAL")){
							signatureDao.guardaEstadoFacturacion(Constantes.FACTURADO, idDetalle);
						}else if(encabezado.getIdDocEstado().equals("DELETE")){
							signatureDao.guardaEstadoFacturacion(Constantes.CANCELADO, idDetalle);
						}						
					}
				}
			}else{
				resultado = "No existen detalles a insertar, verifique la información.";
			}
		}catch(Exception e){
			// The exception message becomes the result, which can be null when the exception
			// carries no message.
			resultado = e.getMessage();
			e.printStackTrace();
			logger.error(resultado, e);
		}
		logger.warn("---------------------------------------------------------------------------");
		return resultado;
   }

	public SignatureDao getSignatureDao() {
		return signatureDao;
	}


	/**
	 * Must be injected before generarFactura; it handles the cancelled-invoice lookup, stored
	 * folio rows and billing states.
	 */
	public void setSignatureDao(SignatureDao signatureDao) {
		this.signatureDao = signatureDao;
	}

	public FacturaDao getFacturaDao() {
		return facturaDao;
	}

	/**
	 * Must be injected before generarFactura; it provides the folio and performs the detail and
	 * header inserts.
	 */
	public void setFacturaDao(FacturaDao facturaDao) {
		this.facturaDao = facturaDao;
	}
}
