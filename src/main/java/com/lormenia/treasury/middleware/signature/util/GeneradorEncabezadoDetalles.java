/*
 * Builds the header and line items of an invoice document from a settled foreign-exchange
 * liquidation. The caller passes everything in one map: the deal, the liquidation and its details,
 * precomputed invoice amounts and texts, the folio data, the fiscal address and an invoice type
 * code. execute fills one FacturaEncabezado with issuer, receiver, totals, taxes and custom
 * fields, then walks the liquidation details to add one item per detail plus an optional
 * commission item. It ends by appending zero-amount informational lines through creaDetallesExtra
 * and returns the header and item collection in a new map.
 */
package com.lormenia.treasury.middleware.signature.util;

import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.middleware.service.util.Number2Legend;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.DirFiscalVO;
import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;
import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;
import com.lormenia.treasury.middleware.signature.vo.MedioDistribucionFactura;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds no fields, so each call to execute works only on its own inputs and output.
 */
public class GeneradorEncabezadoDetalles{

	/**
	 * Returns a map with "encabezado" (the header) and "detalles" (items in the order they were
	 * added). When construirObjetoCancelacion is true the same header is built but marked as a
	 * cancellation. The liquidation, deal, folio data, invoice type and the Double amounts in
	 * "datosFacturaCalculados" are dereferenced or unboxed directly, so a missing one ends in a
	 * NullPointerException.
	 */
	public Map execute(Map params, boolean construirObjetoCancelacion) {
		
		/*Parámetros de entrada*/
		Collection detallesLiquidacion;
		detallesLiquidacion =  (Collection) params.get("detallesLiquidacion");
		String pais= (String)params.get("nombrePais");
		Map datosFactura = (Map) params.get("datosFacturaCalculados");
		TesLiquidacion liq = (TesLiquidacion) params.get("liquidacion");
		TesDetalleLiquidacion det = (TesDetalleLiquidacion) params.get("detalleLiquidacion");
		ScDeal deal = (ScDeal) params.get("deal");
		DatosCedulaFiscal dcf = (DatosCedulaFiscal) params.get("datosFolioGenerado");
		String tipoFactura = (String) params.get("tipoFactura");
		Timestamp fechaCreacion = (Timestamp) params.get("fechaCreacionFolio");
		DirFiscalVO vodir = (DirFiscalVO) params.get("dirFiscal");
       
		
		/*parámetros de salida*/
		Map encabezadoDetalles;
		
		// The symbols are fixed instead of taken from the default locale so the formatted text
		// always uses '.' as decimal point and can be parsed back by new Double.
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
		simbolos.setGroupingSeparator(',');
		simbolos.setDecimalSeparator('.');
		// The "#.#" pattern has no grouping, so output has no thousands separators. formateador
		// rounds to exactly 2 decimals (10.456 gives "10.46") and formateador2 to 8 decimals
		// (19.123456789 gives "19.12345679").
		DecimalFormat formateador = new DecimalFormat("#.#", simbolos);
		DecimalFormat formateador2 = new DecimalFormat("#.#", simbolos);
		formateador.setMinimumFractionDigits( 2 );
		formateador.setMaximumFractionDigits( 2 );
		formateador2.setMinimumFractionDigits( 8 );
		formateador2.setMaximumFractionDigits( 8 );
		String rfc = "";
		String nombreFiscal = "";
		encabezadoDetalles = new HashMap();
		String tipoOperacion = null;
		boolean esEntregamos = false;
		MedioDistribucionFactura distribucionFactura = new MedioDistribucionFactura();
		FacturaEncabezado encabezado = null;
		BupDireccion dir = null;
		BupDireccion dirMensajeria = (BupDireccion) params.get("DirFacturaMensajeria");
		FacturaDetalle detalle = null;
		FacturaDetalle detalleComision = null;
		Collection detallesFactura = new ArrayList();
		String emailFactura;
		Long idDirFactMens;
		
		encabezado = new FacturaEncabezado();
		
		
		// Invoice is always required. Courier delivery follows the liquidation's flag.
		distribucionFactura.setRequiereFactura(true); //siempre será true
		distribucionFactura.setRequiereMensajeria(liq.getMensajeria()); //regresa true o false
		
		emailFactura = deal.getEmailFactura();
		idDirFactMens = deal.getIdDirFactMens();
		
		if (emailFactura == null && idDirFactMens == null) {
			encabezado.setPersonalizado1("");
			encabezado.setPersonalizado3("");
		}else if(emailFactura != null && !emailFactura.equals("")){
			//los correos se separan con punto y coma
			encabezado.setPersonalizado1(emailFactura.replaceAll(",", ";"));
		}else if(idDirFactMens != null){
			//debe de arrojar un id de la bup dirección
			
			StringBuffer direccionMensajeria = new StringBuffer();
		
			// Needs the "DirFacturaMensajeria" address in params whenever the deal has an address
			// id, since it is used without a null check. Each optional part is added with its own
			// label only when not null.
			direccionMensajeria.append(dirMensajeria.getCalleYNumero())
			          .append(" ")
					  .append( dirMensajeria.getNumeroExt() == null ? "" : dirMensajeria.getNumeroExt())
					  .append(dirMensajeria.getNumeroInt() == null ? "" : new StringBuffer(" Int. ").append( dirMensajeria.getNumeroInt()).toString() )
					  .append(dirMensajeria.getColonia() == null ? "" : new StringBuffer(" Col. ").append(dirMensajeria.getColonia()).toString() )
					  .append(dirMensajeria.getDelegacionMunicipio() == null ? "" : new StringBuffer(" Delelegacion/Municipio: ").append(dirMensajeria.getDelegacionMunicipio() ).toString() )
					  .append(dirMensajeria.getCodigoPostal() == null ? "" : new StringBuffer(" C.P. " ).append(dirMensajeria.getCodigoPostal()).toString() )
					  .append(dirMensajeria.getCiudad() == null ? "" : new StringBuffer("Cd: ").append(dirMensajeria.getCiudad()).toString() )
					  .append(dirMensajeria.getEntidadFederativa() == null ? "" : new StringBuffer(" EntidadFederativa: ").append(dirMensajeria.getEntidadFederativa()).toString());
		
			// The same trimmed address text goes to the distribution object and to header custom
			// field 3.
			distribucionFactura.setDireccionFacturaMensajeria(direccionMensajeria.toString().trim());
			encabezado.setPersonalizado3(direccionMensajeria.toString().trim());
	
		}
		
		
		encabezado.setIdPersonaModifica(dcf.getIdPersonaModifica());
		// Starts as the liquidation id. The detail loop overwrites it, so after the loop it holds
		// the last detail's id, which the extra lines below reuse.
		encabezado.setIdDocNumeroInterno(liq.getIdLiquidacion().toString().trim());
		encabezado.setIdDocSistema(liq.getSistemaOrigen().getNombre().trim());
		encabezado.setIdDocTipo("33");
		
		// The document state is the only header value that depends on the cancellation flag.
		if(construirObjetoCancelacion){
  		    encabezado.setIdDocEstado("DELETE");
  		  }else{
  		    encabezado.setIdDocEstado("ORIGINAL");
  		  }
		
		encabezado.setIdDocFechaEmis(fechaCreacion);
		encabezado.setIdDocFormaPago("PAGO EN UNA SOLA EXHIBICION");
		encabezado.setExEmisorRFCEmisor("IBA950503GTA");
		//RFC del receptor; por default se manda el XAXX010101000
		
		if (deal !=null && deal.getRfcFactura() != null && !deal.getRfcFactura().equals("")){
			     rfc = deal.getRfcFactura().replaceAll("\\s", "");
			    }else if(vodir != null && vodir.getRfc() != null && !vodir.getRfc().equals("")){
			      rfc = vodir.getRfc().trim();
			    }else{
			      rfc = "XAXX010101000";
			    }

			   
			    // Name precedence: the deal's invoice name, else a name from the fiscal address.
			    // When both short and commercial names exist and the short one is shorter, the
			    // commercial name is used, so "ACME" versus "ACME SA DE CV" picks the latter. If
			    // both are equally long, the short name is used. With no deal name and no fiscal
			    // address the name stays empty.
			    if(deal != null && deal.getNombreFactura() !=null && !deal.getNombreFactura().equals("")){
			    	nombreFiscal = deal.getNombreFactura();
			    }else if(vodir != null ){
			      if(vodir.getNombreCorto() !=null && vodir.getNombreComercial() != null && vodir.getNombreCorto().length() < vodir.getNombreComercial().length()){
			        nombreFiscal = vodir.getNombreComercial().trim();
			      }else if(vodir.getNombreCorto() !=null && !vodir.getNombreCorto().equals("")){
			        nombreFiscal = vodir.getNombreCorto().trim();
			        
			      }else if(vodir.getNombreComercial() !=null && !vodir.getNombreComercial().equals("")){
			        nombreFiscal = vodir.getNombreComercial().trim();
			         
			      }else{
			    nombreFiscal = "Público General";

			      }
			    }  
			    // The receiver's street address comes only from the deal. The fiscal address is
			    // the fallback further down.
			    if(deal != null && deal.getDireccionFactura() != null){
			     dir = deal.getDireccionFactura();
			    } 

	
		// Only type "1" uses the computed RFC and name. Types "2" and "3" get the fixed foreign
		// receiver, and any other code gets the generic public receiver. tipoFactura must not be
		// null.
		if(tipoFactura.equals("1")){
			encabezado.setExReceptorRFCRecep(rfc);
			encabezado.setExReceptorNmbRecep(nombreFiscal);
			
		}else if(tipoFactura.equals("2") || tipoFactura.equals("3")){
			encabezado.setExReceptorRFCRecep("XEXX010101000");
			encabezado.setExReceptorNmbRecep("Empresa Extranjera");
		}else{
			encabezado.setExReceptorRFCRecep("XAXX010101000");
			encabezado.setExReceptorNmbRecep("Público General");
		}
		
		// Types "1", "2" and "4" get a street address, taken from the deal's address when present,
		// else from the fiscal address. If neither exists, no address fields are set. The country
		// comes from the "nombrePais" parameter in the first case and from the fiscal address's
		// own country in the second, defaulting to "MEXICO" when empty.
		if(tipoFactura.equals("1") || tipoFactura.equals("4") || tipoFactura.equals("2")){
			if(dir !=null){
			     encabezado.setExReceptorDomFiscalCalle(dir.getCalleYNumero() == null ? "" : dir.getCalleYNumero().trim());  
			     encabezado.setExReceptorDomFiscalNroExterior(dir.getNumeroExt() == null || dir.getNumeroExt().equals("") ? ""  : dir.getNumeroExt().trim());
			     encabezado.setExReceptorDomFiscalNroInterior(dir.getNumeroInt() == null || dir.getNumeroInt().equals("") ? "" : dir.getNumeroInt().trim());
			     encabezado.setExReceptorDomFiscalColonia(dir.getColonia() == null ? "" : dir.getColonia().trim());
			     encabezado.setExReceptorDomFiscalLocalidad(dir.getCiudad() == null ? "" : dir.getCiudad().trim());
			     encabezado.setExReceptorDomFiscalReferencia(dir.getEntreCalles() == null ? "" : dir.getEntreCalles().trim());
			     encabezado.setExReceptorDomFiscalMunicipio(dir.getDelegacionMunicipio() == null ? "" : dir.getDelegacionMunicipio().trim());
			     encabezado.setExReceptorDomFiscalEstado(dir.getEntidadFederativa() == null ? "" : dir.getEntidadFederativa().trim());
			     encabezado.setExRepectorDomFiscalPais(pais == null || pais.equals("") ? "MEXICO" : pais.trim());
			     encabezado.setExReceptorDomFiscalCodigoPostal(dir.getCodigoPostal() == null ? "" : dir.getCodigoPostal().trim());
			}else if(vodir != null){
				encabezado.setExReceptorDomFiscalCalle(vodir.getCalleNumero() == null ? "" : vodir.getCalleNumero().trim());  
			    encabezado.setExReceptorDomFiscalNroExterior(vodir.getNumExterior() == null ? ""  : vodir.getNumExterior().trim());
			    encabezado.setExReceptorDomFiscalNroInterior(vodir.getNumInterior() == null  ? "" : vodir.getNumInterior().trim());
			    encabezado.setExReceptorDomFiscalColonia(vodir.getColonia() == null || vodir.getColonia().equals("")? "" : vodir.getColonia().trim());
			    encabezado.setExReceptorDomFiscalLocalidad(vodir.getCiudad() == null || vodir.getCiudad().equals("")  ? "" : vodir.getCiudad().trim());
			    encabezado.setExReceptorDomFiscalReferencia(vodir.getEntreCalles()  == null || vodir.getEntreCalles().equals("")  ? "" : vodir.getEntreCalles().trim());
			    encabezado.setExReceptorDomFiscalMunicipio(vodir.getDelegacionMunicipio()  == null || vodir.getDelegacionMunicipio().equals("") ? "" : vodir.getDelegacionMunicipio().trim());
			    encabezado.setExReceptorDomFiscalEstado(vodir.getEntidadFederativa()  == null || vodir.getEntidadFederativa().equals("") ? "" : vodir.getEntidadFederativa().trim());
			    encabezado.setExRepectorDomFiscalPais(( vodir.getPais() !=null && !vodir.getPais().equals("")) ? vodir.getPais().trim() :"MEXICO");
			    encabezado.setExReceptorDomFiscalCodigoPostal(vodir.getCp() == null ? "" : vodir.getCp());
			}
		}else{
			// Every other type gets blank address fields. The country is "MEXICO" for type "5",
			// the raw "nombrePais" value for "3", and left unset for any other code.
			encabezado.setExReceptorDomFiscalCalle("");
			encabezado.setExReceptorDomFiscalNroExterior("");
			encabezado.setExReceptorDomFiscalNroInterior("");
			encabezado.setExReceptorDomFiscalColonia("");
			encabezado.setExReceptorDomFiscalLocalidad("");
			encabezado.setExReceptorDomFiscalReferencia("");
			encabezado.setExReceptorDomFiscalMunicipio("");
			encabezado.setExReceptorDomFiscalEstado("");
			encabezado.setExReceptorDomFiscalCodigoPostal("");
			if(tipoFactura.equals("5")){
				encabezado.setExRepectorDomFiscalPais("MEXICO");	
			}else if(tipoFactura.equals("3")){
				encabezado.setExRepectorDomFiscalPais(pais == null ?  "" : pais);
			}
		}
		
		encabezado.setTotalesMoneda("MXN");
		// The conversion factor field is filled with the channel's IVA percentage, the same value
		// used as the IVA tax rate below.
		encabezado.setTotalesFctConv(liq.getCanal().getBupTipoIva().getPorcIva().floatValue());
		
		// Each amount is rounded to 2 decimals by formatting and parsing back into a Double. For
		// example, 1234.567 becomes "1234.57" and then 1234.57.
		encabezado.setTotalesSubtotal(new Double(formateador.format(((Double) datosFactura.get("totalSinIva")).doubleValue())));
		encabezado.setTotalesMntBase(new Double(formateador.format(((Double) datosFactura.get("comisionSinIva")).doubleValue())));
		encabezado.setTotalesMntImp(new Double(formateador.format(((Double) datosFactura.get("iva")).doubleValue())).doubleValue());
		encabezado.setTotalesVlrPagar(new Double(formateador.format(((Double) datosFactura.get("total")).doubleValue())));
		// The amount in words is derived from the already rounded total and the "MXN" currency, so
		// it matches the payable value exactly.
		encabezado.setTotalesVlrPalabras(Number2Legend.convertir(encabezado.getTotalesVlrPagar(), encabezado.getTotalesMoneda()));
		
		encabezado.setExImpuestosTiposImp1("IVA");
		encabezado.setExImpuestosTasaImp1(liq.getCanal().getBupTipoIva().getPorcIva().floatValue());
		encabezado.setExImpuestosMontoImp1(new Double(formateador.format(((Double) datosFactura.get("iva")).doubleValue())));
		encabezado.setExImpuestosTiposImp2("IEPS");
		// The second tax slot is always reported with zero rate and zero amount.
		encabezado.setExImpuestosTasaImp2(0.0);
		encabezado.setExImpuestosMontoImp2(0.0);
		
		if(liq.getCompra() ){ 
			tipoOperacion ="compra";	
		}else{
			tipoOperacion = "venta";
		}
		encabezado.setDivTipoOperacion(tipoOperacion);
		// Gives "CAMBIOS-REGION1-DIR" for the DIR channel. Other channels get the channel id, a
		// dash and the trimmed promoter name appended, so the promoter name must not be null
		// there.
		if(liq.getCanal().getIdCanal().equals("DIR")){
			encabezado.setPersonalizado2(new StringBuffer().append("CAMBIOS-REGION1-").append(liq.getCanal().getIdCanal()).toString());
		}else{
			encabezado.setPersonalizado2(new StringBuffer().append("CAMBIOS-REGION1-").append(liq.getCanal().getIdCanal()).append("-").append(liq.getNombrePromotor().trim()).toString());
		}
		// Custom field 5 carries the IVA percentage as text only when IVA is non-zero. A
		// percentage of 16 gives "16.0", because it is appended as a double.
		if(datosFactura.get("iva") == null || ((Double) datosFactura.get("iva")).doubleValue() == 0 ){
			encabezado.setPersonalizado5(null);
		}else{
			encabezado.setPersonalizado5(new StringBuffer().append(liq.getCanal().getBupTipoIva().getPorcIva().doubleValue()).append("").toString());
		}
		encabezado.setPersonalizado6(liq.getNumeroOrden());
		encabezado.setPersonalizado7((String)datosFactura.get("formaPago"));
		encabezado.setPersonalizado8("");
		encabezado.setPersonalizado9("");
		encabezado.setPersonalizado10("");
		encabezado.setPersonalizado11("");
		encabezado.setPersonalizado12("");
		encabezado.setPersonalizado13("");
		encabezado.setPersonalizado14("");
		encabezado.setPersonalizado15("");
		encabezado.setPersonalizado16("");
		encabezado.setPersonalizado17("");
		encabezado.setPersonalizado18("");
		encabezado.setPersonalizado19("");
		encabezado.setPersonalizado20("");
		
			
		// Each liquidation detail yields one item and, when a commission exists, a second item.
		// For example, two details with a commission give four items.
		for(Iterator it = detallesLiquidacion.iterator() ; it.hasNext() ; ){
			det = (TesDetalleLiquidacion) it.next();
			detalle = new FacturaDetalle();
			esEntregamos = !det.isRecibimos(); 
			
			encabezado.setIdDocNumeroInterno(det.getIdDetalleLiquidacion().toString());
			
			detalle.setIdDocNumeroInterno(det.getIdDetalleLiquidacion().toString());
			// Items take the system name from the registering system, while the header and the
			// commission item use the origin system.
			detalle.setIdDocSistema(liq.getSistemaRegistra().getNombre().trim());
			
			detalle.setDetalleDscItem(((String) datosFactura.get("instrumento")).trim());
			// The foreign amount arrives as text that may contain grouping commas, which are
			// removed before parsing. For example, "1,250.00" becomes 1250.0.
			detalle.setDetalleQtyItem(new Double(((String) datosFactura.get("montoDivisa")).replaceAll(",", "")));
			detalle.setDetalleUnmdItem(((String) datosFactura.get("divisa")).trim());
			detalle.setDetalleMontoNetoItem(new Double(formateador.format(det.getMontoMonedaNacional().doubleValue())));
			// The exchange rate keeps 8 decimals, unlike the amounts, which keep 2.
			detalle.setDetallePrcNetoItem(new Double(formateador2.format(((Double) datosFactura.get("tipoCambio")).doubleValue())));
			detalle.setPersonalizado1(((String) datosFactura.get("referencia")).trim());
		
			/** campos personalizados; del 4 al 10 vacios **/
			detalle.setPersonalizado2(new StringBuffer().append(encabezado.getExImpuestosTasaImp1()).append("").toString());
			// Custom fields 2 and 3 copy the header's IVA rate and IVA amount as text, so every
			// item repeats the invoice-level tax.
			detalle.setPersonalizado3(new StringBuffer().append(encabezado.getExImpuestosMontoImp1()).append("").toString());
			detalle.setPersonalizado4("");
			detalle.setPersonalizado5("");
			detalle.setPersonalizado6("");
			detalle.setPersonalizado7("");
			detalle.setPersonalizado8("");
			detalle.setPersonalizado9("");
			detalle.setPersonalizado10("");
			
			detalle.setDatosExtra(false);
			// Overwritten on every pass, so the header ends up referring to the last detail's
			// external id.
			encabezado.setSustituyeA(det.getIdDetalleExt());
			detallesFactura.add(detalle);
			
			// The commission check reads the header's rounded commission base, which is the same
			// for every detail, so either every detail gets a commission item or none does.
			if(encabezado.getTotalesMntBase() > 0.0){
				detalleComision = new FacturaDetalle();
				detalleComision.setIdDocNumeroInterno(det.getIdDetalleLiquidacion().toString());
				detalleComision.setIdDocSistema(liq.getSistemaOrigen().getNombre().trim());
					formateador.setMaximumFractionDigits( 2 );
					detalleComision.setDetalleDscItem("Comisión");
					detalleComision.setDetalleUnmdItem("MXN");
					// Quantity and net amount both equal the rounded commission, with a unit price
					// of 1.0, so quantity times price equals the amount.
					detalleComision.setDetalleQtyItem(new Double(formateador.format(((Double) datosFactura.get("comisionSinIva")).doubleValue())).doubleValue());
					detalleComision.setDetallePrcNetoItem(1.0d);
					detalleComision.setDetalleMontoNetoItem(new Double(formateador.format(((Double) datosFactura.get("comisionSinIva")).doubleValue())).doubleValue());
					detalleComision.setPersonalizado1("");
					detalleComision.setPersonalizado2("");
					detalleComision.setPersonalizado3("");
					detalleComision.setPersonalizado4("");
					detalleComision.setPersonalizado5("");
					detalleComision.setPersonalizado6("");
					detalleComision.setPersonalizado7("");
					detalleComision.setPersonalizado8("");
					detalleComision.setPersonalizado9("");
					detalleComision.setPersonalizado10("");
					detalleComision.setDatosExtra(true);
					
					detallesFactura.add(detalleComision);
				
			}
			
		}
		
		// The international bank value must contain a "/": the parts before and after it become
		// two separate lines, and a value without a slash would fail on banco[1]. For example,
		// "BANK A/CITY" yields "BANK A" and "CITY". Bank key and the two instruction texts follow.
		if(datosFactura.get("bancoInternacional") != null &&  !datosFactura.get("bancoInternacional").equals("")){
			String[] banco = ((String) datosFactura.get("bancoInternacional")).split("/");
			creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(),banco[0], detallesFactura,0);
			creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(),banco[1], detallesFactura,0);
			creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(),(String) datosFactura.get("claveBanco"), detallesFactura,1);
			creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(),(String) datosFactura.get("instrucBcoBeneficiario"), detallesFactura,0);
			creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(),(String) datosFactura.get("instrucBeneficiario"), detallesFactura,0);
		}
		
		// These four lines are always attempted. creaDetallesExtra drops any whose value is empty.
		creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(), (String) datosFactura.get("cuenta"), detallesFactura,2);
		creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(), (String) datosFactura.get("numeroCheque"), detallesFactura,3);
		creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(), (String) datosFactura.get("beneficiario"), detallesFactura,4);
		creaDetallesExtra(encabezado.getIdDocNumeroInterno(),encabezado.getIdDocSistema(), (String) datosFactura.get("cveRefCliente"), detallesFactura,5);


		// Only the header and the item collection are returned. The distribution object built
		// above is not put in the result.
		encabezadoDetalles.put("encabezado", encabezado);		  
		encabezadoDetalles.put("detalles", detallesFactura);
		
		return encabezadoDetalles;
	    
	}
	/**
	 * Appends one informational item to the caller's collection, or nothing when the text is null,
	 * empty or the literal "- - -". opcion picks a label prefix: 1 "Clave:", 2 "Cuenta:", 3
	 * "Cheque No:", 4 "Beneficiario:", 5 "Ref. Cliente:", and 0 or any other value the bare text.
	 * For example, opcion 2 with " 0123 " gives "Cuenta:0123".
	 */
	private void creaDetallesExtra(String idDetLiq, String sistemaOrigen, String descripcion, Collection detallesFactura, int opcion){
		FacturaDetalle detalleExtra = null;
		if(descripcion == null || descripcion.equals("") || descripcion.equals("- - -"))
			return;
		detalleExtra = new FacturaDetalle();
		detalleExtra.setIdDocNumeroInterno(idDetLiq);
		detalleExtra.setIdDocSistema(sistemaOrigen);
		
		switch(opcion){
		    case 1 : detalleExtra.setDetalleDscItem(new StringBuffer("Clave:").append(descripcion.trim()).toString());
		    		break;
		    case 2 : detalleExtra.setDetalleDscItem(new StringBuffer("Cuenta:").append(descripcion.trim()).toString());
    				 break;
		    case 3 : detalleExtra.setDetalleDscItem(new StringBuffer("Cheque No:").append(descripcion.trim()).toString());
			 		 break;
		    case 4 : detalleExtra.setDetalleDscItem(new StringBuffer("Beneficiario:").append(descripcion.trim()).toString());
			 break;
		    case 5 : detalleExtra.setDetalleDscItem(new StringBuffer("Ref. Cliente:").append(descripcion.trim()).toString());
			 break;
		    default: detalleExtra.setDetalleDscItem(descripcion.trim());
			 		 break;
		}
		
		// Amounts are zero and datosExtra is true, so these items add nothing to the totals and
		// are marked as extra text lines, like the commission item.
		detalleExtra.setDetalleQtyItem(0.0d);
		detalleExtra.setDetalleUnmdItem("     ");
		detalleExtra.setDetallePrcNetoItem(0.0d);
		detalleExtra.setDetalleMontoNetoItem(0.0d);
		detalleExtra.setDatosExtra(true);
		detallesFactura.add(detalleExtra);		
	}
	
}
