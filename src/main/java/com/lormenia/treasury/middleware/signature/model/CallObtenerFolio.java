/*
 * Asks the procedure SITE_ADMIN.SP_FOLIOSFACTURACION for folio data of one source system and turns
 * its seven outputs into a DatosCedulaFiscal. The constructor declares one input and seven VARCHAR
 * outputs, then compiles the call. execute sends the system name and parses the outputs, filling
 * the folio, approval number and year, series and folio id only when the error code reads OK.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

public class CallObtenerFolio extends StoredProcedure {
	/**
	 * The procedure to be invoked.
	 */
	public static final String procedure = "SITE_ADMIN.SP_FOLIOSFACTURACION";

	//Llamar el procedimiento para cargar los datos
	public CallObtenerFolio(JdbcTemplate jdbcTemplate) {
		
		setJdbcTemplate(jdbcTemplate);
		setFunction(false);
		
		setSql(procedure);
		
		//Los parametros se generan mediante el metodo declareParameter
		//IN
		declareParameter(new SqlParameter("pIdDocSistema", Types.VARCHAR));
		//OUT
		declareParameter(new SqlOutParameter("outNumError", Types.VARCHAR));
		declareParameter(new SqlOutParameter("outMsgError", Types.VARCHAR));
		// Every output, numeric ones included, is declared VARCHAR, so execute parses the folio,
		// approval values and folio id from text.
		declareParameter(new SqlOutParameter("outFolio", Types.VARCHAR));
		declareParameter(new SqlOutParameter("outNumAprobacion", Types.VARCHAR));
		declareParameter(new SqlOutParameter("outAnioAprobacion", Types.VARCHAR));		
		declareParameter(new SqlOutParameter("outSerie", Types.VARCHAR));
		declareParameter(new SqlOutParameter("outIdFolioFactura", Types.VARCHAR));
		
		compile();
	}

	/**
	 * Always returns a DatosCedulaFiscal; callers should check getNumError for OK before they use
	 * the folio fields.
	 */
	public DatosCedulaFiscal execute(String sistemaOrigen) {
		DatosCedulaFiscal retorno = new DatosCedulaFiscal();
		
		Map inParams = new HashMap(1);
		inParams.put("pIdDocSistema", sistemaOrigen);
		Map out= execute(inParams);
		
		if(out != null && out.size()>0){
			
			// A null error code becomes "0" and a null message becomes an empty string, so neither
			// field is left null.
			retorno.setNumError(out.get("outNumError")==null ? "0" : out.get("outNumError").toString());
			retorno.setMsgError(out.get("outMsgError")==null ? "" : out.get("outMsgError").toString());
if (retorno.getNumError()!=null) {
				
				// Only the exact text OK fills the folio fields; any other code, including the "0"
				// default, leaves them unset.
				if (retorno.getNumError().equals("OK")) {
					retorno.setFolio(Integer.parseInt(out.get("outFolio").toString()));
					retorno.setNumAprobacion(Integer.parseInt(out.get("outNumAprobacion").toString()));
					retorno.setAnioAprobacion(Integer.parseInt(out.get("outAnioAprobacion").toString()));
					retorno.setSerie(out.get("outSerie").toString());
					retorno.setIdFolioFactura(Long.parseLong(out.get("outIdFolioFactura").toString()));			

					
				}
			}
		}else{
			// When there are no output values, the result carries error code "0" and a fixed
			// message instead of folio data.
			retorno.setNumError("0");
			retorno.setMsgError("No fue posible obtener los datos de facturaci\u00f3n (CallObtenerFolio 62).");
	}
		
		return retorno;	
	}
}
