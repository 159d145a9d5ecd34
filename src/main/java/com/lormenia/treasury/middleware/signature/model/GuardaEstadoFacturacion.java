/*
 * Updates the billing state column of one tes_detalle_liquidacion row, using a Spring SqlUpdate
 * that the constructor compiles once and actualizaEstadoFacturacion then runs.
 */
package com.lormenia.treasury.middleware.signature.model;

import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.SqlUpdate;

public class GuardaEstadoFacturacion extends SqlUpdate {

	public GuardaEstadoFacturacion(JdbcTemplate jdbcTemplate) {
		String query = "update tes_detalle_liquidacion set ESTADO_FACTURACION = ? where ID_DETALLE_LIQUIDACION = ?";
		setJdbcTemplate(jdbcTemplate);
		setSql(query);
		// Both placeholders are bound as NUMERIC and by position: the new state first, then the
		// row id.
		declareParameter(new SqlParameter(Types.NUMERIC));
		declareParameter(new SqlParameter(Types.NUMERIC));
		compile();
	}

	public void actualizaEstadoFacturacion(Long estadoFacturacion, Long idDetalleLiquidacion){
		Object[] objs = new Object[]{estadoFacturacion, idDetalleLiquidacion };
		super.update(objs);
    }
}
