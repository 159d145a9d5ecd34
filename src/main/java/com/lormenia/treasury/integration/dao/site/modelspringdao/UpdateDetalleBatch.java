/*
 * Sets archivo_batch to null on the single tes_detalle_liquidacion row with the given id, using a
 * Spring SqlUpdate compiled once in the constructor.
 */
package com.lormenia.treasury.integration.dao.site.modelspringdao;

import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.SqlUpdate;

public class UpdateDetalleBatch extends SqlUpdate{
	
	public UpdateDetalleBatch(JdbcTemplate jdbcTemplate){
		String update = "update tes_detalle_liquidacion set archivo_batch = null where ID_DETALLE_LIQUIDACION = ?";
		setJdbcTemplate(jdbcTemplate);
		setSql(update);
		declareParameter(new SqlParameter(Types.NUMERIC));
		compile();		
	}
	
	/**
	 * Returns the number of rows changed, so 0 means no detail has that id.
	 */
	public int eliminarBatchDetalles(Long idDetalle){		
		Object[] objs = {idDetalle};
		return super.update(objs);
	}

}
