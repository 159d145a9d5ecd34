/*
 * Reads the largest id_folio_factura_detalle in tes_folio_factura_detalle through a
 * MappingSqlQuery with no parameters. An empty table yields an empty result list rather than a
 * value.
 */
package com.lormenia.treasury.middleware.signature.model;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.object.MappingSqlQuery;

public class MaxIdTesFolioFacturaDetalle extends MappingSqlQuery {

	public MaxIdTesFolioFacturaDetalle(JdbcTemplate jdbcTemplate) {
		super();
		setJdbcTemplate(jdbcTemplate);
		// rownum is applied after the ordering so the highest id is returned
		String query = "select id_folio_factura_detalle from (select id_folio_factura_detalle from tes_folio_factura_detalle " +
				"order by id_folio_factura_detalle desc) " + 
				"where rownum < 2 ";
		setSql(query);
		compile();
	}

	protected Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		// rs.getLong returns 0 for SQL NULL, so a null id would come back as 0L.
		Long maxId = new Long(rs.getLong("id_folio_factura_detalle"));
		return maxId;
	}
}
