/*
 * Inserts one row into tes_folio_factura_detalle, linking a liquidation detail to an invoice
 * folio. The constructor fixes and compiles the statement and its seven typed parameters, and
 * insert binds the values by position.
 */
package com.lormenia.treasury.middleware.signature.model;

import java.sql.Date;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.SqlUpdate;

public class GuardarTesFolioFacturaDetalle extends SqlUpdate {

	public GuardarTesFolioFacturaDetalle(JdbcTemplate jdbcTemplate) {
		String insert = "insert into tes_folio_factura_detalle (" + 
			"	id_folio_factura_detalle, " +
			"   id_detalle_liquidacion, " + 
			"   fecha_aplicado, " + 
			"  id_persona_modifica, " +  
			"   id_doc_estado, " +  
			"   id_folio_factura, " +  
			"   folio_seq) " + 
			"values(?, ?, ?, ?, ?, ?, ?)";
		setJdbcTemplate(jdbcTemplate);
		setSql(insert);
		// Declaration order must match the column list. The third parameter is the only DATE and
		// the fifth (id_doc_estado) is the only VARCHAR, so reordering either list binds values to
		// the wrong types.
		declareParameter(new SqlParameter(Types.NUMERIC));
		declareParameter(new SqlParameter(Types.NUMERIC));
		declareParameter(new SqlParameter(Types.DATE));
		declareParameter(new SqlParameter(Types.NUMERIC));
		declareParameter(new SqlParameter(Types.VARCHAR));
		declareParameter(new SqlParameter(Types.NUMERIC));
		declareParameter(new SqlParameter(Types.NUMERIC));
		compile();
	}

	public void insert(Long id_folio_factura_detalle,
		Long id_detalle_liquidacion, Date fecha_aplicado,
		Long id_persona_modifica, String id_doc_estado, Long id_folio_factura,
		Long folio_seq){
		// The array order must follow the declared parameters. super.update returns the affected
		// row count, which this method does not pass back.
		Object[] objs = new Object[]{ id_folio_factura_detalle,
				 id_detalle_liquidacion,  fecha_aplicado,
				 id_persona_modifica,  id_doc_estado,  id_folio_factura,
				 folio_seq };
		super.update(objs);
    }
}
