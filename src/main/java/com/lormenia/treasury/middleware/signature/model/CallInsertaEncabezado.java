/*
 * Wraps the stored procedure FACTURA_ADMIN.sp_insertHeaderInvoice, which stores one invoice
 * header, as a Spring StoredProcedure. The constructor declares 57 inputs followed by one output
 * status, in the positional order the procedure expects, and compiles the call once. execute
 * copies a FacturaEncabezado into a map under exactly those names, sends null for the three
 * second-tax inputs, runs the call, and returns the status text. Only the compiled call definition
 * is kept, so one instance can serve many headers.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.FacturaEncabezado;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

public class CallInsertaEncabezado extends StoredProcedure  {
	
	/**
	 * The procedure to be invoked.
	 */
	public static final String procedure = "FACTURA_ADMIN.sp_insertHeaderInvoice";

	//Llamar el procedimiento para cargar los datos
	public CallInsertaEncabezado(JdbcTemplate jdbcTemplate) {
		
		
		setJdbcTemplate(jdbcTemplate);
		// Marks the call as a procedure, so Spring emits {call name(?, ...)} with no leading
		// return placeholder.
		setFunction(false);
		
		// The declarations below are bound by position in this order, so adding or moving one
		// shifts every later argument; the map keys in execute must match these names exactly.
		setSql(procedure);
		
		//Los parametros se generan mediante el metodo declareParameter
//		IN
		declareParameter(new SqlParameter("pIdDocNumeroInterno", Types.VARCHAR));
		declareParameter(new SqlParameter("pIdDocSistema", Types.VARCHAR));
		declareParameter(new SqlParameter("pIdDocNroAprob", Types.NUMERIC));
		declareParameter(new SqlParameter("pIdDocAnoAprob", Types.NUMERIC));
		declareParameter(new SqlParameter("pIdDocTipo", Types.VARCHAR));
		declareParameter(new SqlParameter("pIdDocFolio", Types.NUMERIC));
		declareParameter(new SqlParameter("pIdDocEstado", Types.VARCHAR));
		// The emission date is bound as a TIMESTAMP, and execute passes the header's value through
		// without converting it.
		declareParameter(new SqlParameter("pIdDocFechaEmis", Types.TIMESTAMP));
		// This name starts with a lowercase pid, unlike its neighbours; execute uses the same
		// spelling, and the two must stay identical.
		declareParameter(new SqlParameter("pidDocFormaPago", Types.VARCHAR));

		declareParameter(new SqlParameter("pExEmisorRFCEmisor", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorRFCRecep", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorNmbRecep", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalCalle", Types.VARCHAR));
		// Spelled pExRepectorDomFiscalPais both here and in execute; the map key must match this
		// declaration character for character.
		declareParameter(new SqlParameter("pExRepectorDomFiscalPais", Types.VARCHAR));
		declareParameter(new SqlParameter("pTotalesMoneda", Types.VARCHAR));
		// The conversion factor and the three totals after it are declared NUMERIC, and execute
		// supplies them as Double values.
		declareParameter(new SqlParameter("pTotalesFctConv", Types.NUMERIC));
		declareParameter(new SqlParameter("pTotalesSubtotal", Types.NUMERIC));		
		declareParameter(new SqlParameter("pTotalesMntImp", Types.NUMERIC));
		declareParameter(new SqlParameter("pTotalesVlrPagar", Types.NUMERIC));
		
		// First tax slot: the type is text, while the rate and amount are NUMERIC; execute fills
		// all three from the header.
		declareParameter(new SqlParameter("pExImpuestosTiposImp1", Types.VARCHAR));
		declareParameter(new SqlParameter("pExImpuestosTasaImp1", Types.NUMERIC));
		declareParameter(new SqlParameter("pExImpuestosMontoImp1", Types.NUMERIC));
		declareParameter(new SqlParameter("pIdDocSerie", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalNroExt", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalNroInt", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalColonia", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalLocalidad", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalReferencia", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalMunicipio", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalEstado", Types.VARCHAR));
		declareParameter(new SqlParameter("pExReceptorDomFiscalCP", Types.VARCHAR));
		
		declareParameter(new SqlParameter("pTotalesMntBase", Types.NUMERIC));
		declareParameter(new SqlParameter("pTotalesVlrPalabras", Types.VARCHAR));
		// The second tax slot is declared so the argument count matches the procedure, but execute
		// always binds null to all three of its parameters.
		declareParameter(new SqlParameter("pExImpuestosTiposImp2", Types.VARCHAR));
		declareParameter(new SqlParameter("pExImpuestosTasaImp2", Types.NUMERIC));
		declareParameter(new SqlParameter("pExImpuestosMontoImp2", Types.NUMERIC));
		declareParameter(new SqlParameter("pDivTipoOperacion", Types.VARCHAR));
						
		// Twenty free-form text fields. execute sends each one as the header holds it.
		declareParameter(new SqlParameter("pPersonalizado1", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado2", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado3", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado4", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado5", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado6", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado7", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado8", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado9", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado10", Types.VARCHAR));		
		declareParameter(new SqlParameter("pPersonalizado11", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado12", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado13", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado14", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado15", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado16", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado17", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado18", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado19", Types.VARCHAR));
		declareParameter(new SqlParameter("pPersonalizado20", Types.VARCHAR));
//		OUT
		declareParameter(new SqlOutParameter("SpStatus", Types.VARCHAR));
		
		// The only output is declared just above as SpStatus, with a capital S unlike the detail
		// procedure's spStatus, and execute reads it back with this exact casing; after compile no
		// more parameters can be declared.
		compile();
	}
	
	
	/**
	 * Builds the input map from the header, runs the procedure once, and returns its status text,
	 * or null when the status is unset. Spring checks that every declared input is present as a
	 * map key before it runs the call, so unused inputs are still put with null.
	 */
	public String execute(FacturaEncabezado facturaEncabezado) {
		
		String retorno = null;
		
		// 20 is only the starting capacity; the map grows to hold all 57 entries.
		Map inParams = new HashMap(20);
		
		inParams.put("pIdDocNumeroInterno", facturaEncabezado.getIdDocNumeroInterno());
		inParams.put("pIdDocSistema", facturaEncabezado.getIdDocSistema());
		// The approval number, approval year and folio are wrapped as Integer to fill their
		// NUMERIC parameters.
		inParams.put("pIdDocNroAprob", new Integer(facturaEncabezado.getIdDocNroAprob()));//integer
		inParams.put("pIdDocAnoAprob", new Integer(facturaEncabezado.getIdDocAnoAprob()));//integer
		inParams.put("pIdDocTipo", facturaEncabezado.getIdDocTipo());
		inParams.put("pIdDocFolio", new Integer(facturaEncabezado.getIdDocFolio()));//integer
		inParams.put("pIdDocEstado", facturaEncabezado.getIdDocEstado());
		// Passed through as the header returns it, to be bound as the declared TIMESTAMP.
		inParams.put("pIdDocFechaEmis", facturaEncabezado.getIdDocFechaEmis());
		inParams.put("pidDocFormaPago", facturaEncabezado.getIdDocFormaPago());

		inParams.put("pExEmisorRFCEmisor", facturaEncabezado.getExEmisorRFCEmisor());
		inParams.put("pExReceptorRFCRecep", facturaEncabezado.getExReceptorRFCRecep());
		inParams.put("pExReceptorNmbRecep", facturaEncabezado.getExReceptorNmbRecep());
		inParams.put("pExReceptorDomFiscalCalle", facturaEncabezado.getExReceptorDomFiscalCalle());
		inParams.put("pExRepectorDomFiscalPais", facturaEncabezado.getExRepectorDomFiscalPais());
		inParams.put("pTotalesMoneda", facturaEncabezado.getTotalesMoneda());
		// Amounts, rates and the conversion factor are wrapped as Double for their NUMERIC
		// parameters.
		inParams.put("pTotalesFctConv", new Double(facturaEncabezado.getTotalesFctConv()));
		inParams.put("pTotalesSubtotal", new Double(facturaEncabezado.getTotalesSubtotal()));		
		inParams.put("pTotalesMntImp", new Double(facturaEncabezado.getTotalesMntImp()));
		inParams.put("pTotalesVlrPagar", new Double(facturaEncabezado.getTotalesVlrPagar()));
		
		inParams.put("pExImpuestosTiposImp1", facturaEncabezado.getExImpuestosTiposImp1());
		inParams.put("pExImpuestosTasaImp1", new Double(facturaEncabezado.getExImpuestosTasaImp1()));
		inParams.put("pExImpuestosMontoImp1", new Double(facturaEncabezado.getExImpuestosMontoImp1()));
		inParams.put("pIdDocSerie", facturaEncabezado.getIdDocSerie());
		// Getter names differ from parameter names here: NroExterior maps to NroExt, NroInterior
		// to NroInt, and CodigoPostal below to CP. Renaming either side will not show the link.
		inParams.put("pExReceptorDomFiscalNroExt", facturaEncabezado.getExReceptorDomFiscalNroExterior());
		inParams.put("pExReceptorDomFiscalNroInt", facturaEncabezado.getExReceptorDomFiscalNroInterior()); 		
		inParams.put("pExReceptorDomFiscalColonia", facturaEncabezado.getExReceptorDomFiscalColonia());		
		inParams.put("pExReceptorDomFiscalLocalidad", facturaEncabezado.getExReceptorDomFiscalLocalidad());
		inParams.put("pExReceptorDomFiscalReferencia", facturaEncabezado.getExReceptorDomFiscalReferencia());
		inParams.put("pExReceptorDomFiscalMunicipio", facturaEncabezado.getExReceptorDomFiscalMunicipio());
		inParams.put("pExReceptorDomFiscalEstado", facturaEncabezado.getExReceptorDomFiscalEstado());
		inParams.put("pExReceptorDomFiscalCP", facturaEncabezado.getExReceptorDomFiscalCodigoPostal());
		
		inParams.put("pTotalesMntBase", new Double(facturaEncabezado.getTotalesMntBase()));
		inParams.put("pTotalesVlrPalabras", facturaEncabezado.getTotalesVlrPalabras());
		// Explicit nulls keep the three second-tax keys in the map; without them Spring would
		// reject the call for missing parameters.
		inParams.put("pExImpuestosTiposImp2", null);
		inParams.put("pExImpuestosTasaImp2", null);
		inParams.put("pExImpuestosMontoImp2", null);
		inParams.put("pDivTipoOperacion", facturaEncabezado.getDivTipoOperacion());
						
		// The twenty free-form fields go through unchanged, and a null from a getter is sent as a
		// SQL NULL of the declared VARCHAR type.
		inParams.put("pPersonalizado1", facturaEncabezado.getPersonalizado1());
		inParams.put("pPersonalizado2", facturaEncabezado.getPersonalizado2());
		inParams.put("pPersonalizado3", facturaEncabezado.getPersonalizado3());
		inParams.put("pPersonalizado4", facturaEncabezado.getPersonalizado4());
		inParams.put("pPersonalizado5", facturaEncabezado.getPersonalizado5());
		inParams.put("pPersonalizado6", facturaEncabezado.getPersonalizado6());
		inParams.put("pPersonalizado7", facturaEncabezado.getPersonalizado7());
		inParams.put("pPersonalizado8", facturaEncabezado.getPersonalizado8());
		inParams.put("pPersonalizado9", facturaEncabezado.getPersonalizado9());
		inParams.put("pPersonalizado10", facturaEncabezado.getPersonalizado10());
		
		inParams.put("pPersonalizado11", facturaEncabezado.getPersonalizado11());
		inParams.put("pPersonalizado12", facturaEncabezado.getPersonalizado12());
		inParams.put("pPersonalizado13", facturaEncabezado.getPersonalizado13());
		inParams.put("pPersonalizado14", facturaEncabezado.getPersonalizado14());
		inParams.put("pPersonalizado15", facturaEncabezado.getPersonalizado15());
		inParams.put("pPersonalizado16", facturaEncabezado.getPersonalizado16());
		inParams.put("pPersonalizado17", facturaEncabezado.getPersonalizado17());
		inParams.put("pPersonalizado18", facturaEncabezado.getPersonalizado18());
		inParams.put("pPersonalizado19", facturaEncabezado.getPersonalizado19());
		inParams.put("pPersonalizado20", facturaEncabezado.getPersonalizado20());
		
		// The inherited execute returns the OUT values keyed by their declared names.
		Map out = execute(inParams);
		
		// Because both size and null are checked, a missing or null status gives a null return
		// instead of an exception.
		if(out.size()>0 && out.get("SpStatus")!=null){
			retorno = out.get("SpStatus").toString();		
		}
		
		return retorno;
	}
}
