/*
 * Wraps the stored procedure FACTURA_ADMIN.SP_INSERTDETAILINVOICE, which stores one invoice detail
 * line, as a reusable Spring StoredProcedure. The constructor declares nineteen inputs and one
 * output status in the procedure's positional order, then compiles the call once. execute copies a
 * FacturaDetalle into a map under those same names, runs the call, and returns the procedure's
 * status text.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.FacturaDetalle;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

public class CallInsertaDetalle extends StoredProcedure {

	/**
	 * The procedure to be invoked.
	 */
	public static final String procedure = "FACTURA_ADMIN.SP_INSERTDETAILINVOICE";

	
	
	//Llamar el procedimiento para cargar los datos
	public CallInsertaDetalle(JdbcTemplate jdbcTemplate) {
		
		setJdbcTemplate(jdbcTemplate);
		// With false, Spring builds a plain {call ...} statement instead of the {? = call ...}
		// form used for functions, so the status comes back only through the declared OUT
		// parameter.
		setFunction(false);
		
		// Spring adds one placeholder per declared parameter to this name and binds them in
		// declaration order, so the declareParameter calls below must follow the procedure's own
		// argument order.
		setSql(procedure);
		
		//Los parametros se generan mediante el metodo declareParameter
		declareParameter(new SqlParameter("pIdDocNumeroInterno", Types.CHAR));
		declareParameter(new SqlParameter("pIdDocSistema", Types.CHAR));
		declareParameter(new SqlParameter("pIdDocFolio", Types.NUMERIC));	
		declareParameter(new SqlParameter("pDetalleDscItem", Types.CHAR));
		declareParameter(new SqlParameter("pDetalleQtyItem", Types.NUMERIC));	
		declareParameter(new SqlParameter("pDetalleUnmdItem", Types.CHAR));
		declareParameter(new SqlParameter("pDetallePrcNetoItem", Types.NUMERIC));	
		declareParameter(new SqlParameter("pDetalleMontoNetoItem", Types.NUMERIC));	
		declareParameter(new SqlParameter("pIdDocSerie", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado1", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado2", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado3", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado4", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado5", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado6", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado7", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado8", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado9", Types.CHAR));
		declareParameter(new SqlParameter("pPersonalizado10", Types.CHAR));
		// execute reads the output back from the result map under this exact name, so a rename
		// here needs the same change there.
		declareParameter(new SqlOutParameter("spStatus", Types.CHAR));
		
		// Compiling fixes the parameter list, and Spring rejects any later declareParameter call,
		// so every declaration must come before this line.
		compile();
	}
	
	
	
	/**
	 * Every declared input name must be present as a key, even with a null value, or Spring
	 * rejects the call before it reaches the database; returns the status string, or null when the
	 * procedure leaves it unset.
	 */
	public String execute(FacturaDetalle facturaDetalle) {
		String retorno = null;
		
		Map inParams = new HashMap(20);
		
		inParams.put("pIdDocNumeroInterno", facturaDetalle.getIdDocNumeroInterno());
		inParams.put("pIdDocSistema", facturaDetalle.getIdDocSistema());
		// Numeric fields are wrapped as Integer or Double objects because the map holds objects;
		// they are bound to the NUMERIC types declared above.
		inParams.put("pIdDocFolio", new Integer(facturaDetalle.getIdDocFolio()));	
		inParams.put("pDetalleDscItem", facturaDetalle.getDetalleDscItem());
		inParams.put("pDetalleQtyItem", new Double(facturaDetalle.getDetalleQtyItem()));	
		inParams.put("pDetalleUnmdItem", facturaDetalle.getDetalleUnmdItem());
		inParams.put("pDetallePrcNetoItem", new Double(facturaDetalle.getDetallePrcNetoItem()));	
		inParams.put("pDetalleMontoNetoItem", new Double(facturaDetalle.getDetalleMontoNetoItem()));	
		inParams.put("pIdDocSerie", facturaDetalle.getPIdDocSerie());
		inParams.put("pPersonalizado1", facturaDetalle.getPersonalizado1());
		inParams.put("pPersonalizado2", facturaDetalle.getPersonalizado2());
		inParams.put("pPersonalizado3", facturaDetalle.getPersonalizado3());
		inParams.put("pPersonalizado4", facturaDetalle.getPersonalizado4());
		inParams.put("pPersonalizado5", facturaDetalle.getPersonalizado5());
		inParams.put("pPersonalizado6", facturaDetalle.getPersonalizado6());
		inParams.put("pPersonalizado7", facturaDetalle.getPersonalizado7());
		inParams.put("pPersonalizado8", facturaDetalle.getPersonalizado8());
		inParams.put("pPersonalizado9", facturaDetalle.getPersonalizado9());
		inParams.put("pPersonalizado10", facturaDetalle.getPersonalizado10());
		
		// Calls the inherited map-based execute, which returns the OUT values keyed by their
		// declared names.
		Map out = execute(inParams);
		
		// The status is turned into text only when it is present, so a missing or null OUT value
		// gives a null return instead of an exception.
		if(out.size()>0 && out.get("spStatus")!=null){
			retorno = out.get("spStatus").toString();		
		}
		
		return retorno;		
		
	}
}
