/*
 * Lists every folio detail recorded for one liquidation detail as TesFolioFActuraDetalleVO
 * objects, newest id first, so callers needing the latest entry can take the first element.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.TesFolioFActuraDetalleVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

public class QueryTesFolioFActuraDetalles extends MappingSqlQuery{
	public QueryTesFolioFActuraDetalles(JdbcTemplate jdbcTemplate) {
		setJdbcTemplate(jdbcTemplate);
		// Descending order on id_folio_factura_detalle puts the highest id first, and an id with
		// no rows yields an empty list.
		String query ="select folio_seq ,id_doc_estado,id_folio_factura_detalle, id_folio_factura from tes_folio_factura_detalle where id_detalle_liquidacion = ? order by id_folio_factura_detalle DESC";
		setSql(query);
		declareParameter(new SqlParameter("id_detalle_liquidacion",Types.NUMERIC));
		compile();
	}
	
	protected Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {
		final TesFolioFActuraDetalleVO vo = new TesFolioFActuraDetalleVO();
		vo.setIdDocEstado(rs.getString("id_doc_estado"));
		// rs.getLong maps SQL NULL to 0, so a missing folio or invoice id reads as 0.
		vo.setIdFolioFactura(rs.getLong("id_folio_factura"));
		vo.setFolioSeq(rs.getLong("folio_seq"));
		vo.setIdFolioFacturaDetalle(rs.getLong("id_folio_factura_detalle"));
		return vo;
	}
}
