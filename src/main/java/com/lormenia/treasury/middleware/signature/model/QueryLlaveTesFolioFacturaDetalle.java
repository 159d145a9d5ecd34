/*
 * Draws the next value of the SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE_SEQ sequence. Each execution
 * advances the sequence, so a drawn value is used up even if no row is ever inserted with it.
 */
package com.lormenia.treasury.middleware.signature.model;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.object.MappingSqlQuery;

public class QueryLlaveTesFolioFacturaDetalle extends MappingSqlQuery {

	public QueryLlaveTesFolioFacturaDetalle(JdbcTemplate jdbcTemplate) {
		super();
		setJdbcTemplate(jdbcTemplate);
		String query = "SELECT SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE_SEQ.NEXTVAL as FOLIO FROM DUAL";
		setSql(query);
		compile();
	}

	protected Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long folio = new Long(rs.getInt("FOLIO"));
		return folio;
	}
}
