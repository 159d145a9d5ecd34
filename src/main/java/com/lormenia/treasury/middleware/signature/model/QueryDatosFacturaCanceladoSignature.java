/*
 * Finds the original invoice data (approval year and number, series and folio) for the deal
 * position that a given position replaces, and maps each row to a DatosCedulaFiscal.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

public class QueryDatosFacturaCanceladoSignature extends MappingSqlQuery {

	public QueryDatosFacturaCanceladoSignature(JdbcTemplate jdbcTemplate) {
		setJdbcTemplate(jdbcTemplate);
		// The nested subqueries go from the given id_deal_posicion to its sustituye_a position and
		// then to that position's liquidation detail. Only ORIGINAL folio details are joined, and
		// each '=' subquery must return at most one row, or Oracle raises an error.
		String query = "select tf.ano_aprobacion, tf.num_aprobacion, tf.serie, tffd.folio_seq " +
				"from tes_folio_factura_detalle tffd, tes_folio_factura tf " +
				"where  id_doc_estado = 'ORIGINAL' " +
				"and tffd.id_folio_factura = tf.id_folio_factura " +
				"and id_detalle_liquidacion = " + 
				"(select id_liquidacion_detalle from sc_deal_detalle " +
				"where id_deal_posicion = " +
				"(select sustituye_a from sc_deal_detalle " +
				"where id_deal_posicion = ?))";
		setSql(query);
		declareParameter(new SqlParameter("id_deal_posicion", Types.NUMERIC));
		compile();
	}

	@Override
	protected Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {
		final DatosCedulaFiscal vo = new DatosCedulaFiscal();

		vo.setAnioAprobacion(rs.getShort("ano_aprobacion"));
		vo.setNumAprobacion(rs.getInt("num_aprobacion"));
		vo.setSerie(rs.getString("serie"));
		vo.setFolio(rs.getInt("folio_seq"));
		return vo;
	}
}
