/*
 * Looks up the series, approval number, approval year, SEC value and folio id of one invoice folio
 * record for a given source system. Two positional placeholders take the system name and the folio
 * id, and mapRow turns each joined row into a DatosCedulaFiscal.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

public class DatosCedulaFiscalDigitalQuery  extends MappingSqlQuery{
	

	/**
	 * @param jdbcTemplate
	 */
	public DatosCedulaFiscalDigitalQuery(JdbcTemplate  jdbcTemplate) {
		StringBuffer query;
		
		setJdbcTemplate(jdbcTemplate);
		
		query = new StringBuffer();
		query.append(" SELECT ");
		query.append(" FF.SERIE, ");		          
		query.append(" FF.NUM_APROBACION, ");		         
		query.append(" FF.ANO_APROBACION, ");		         
		query.append(" FF.SEC, ");
		query.append(" FF.ID_FOLIO_FACTURA ");
		query.append(" FROM tes_folio_factura ff, tes_folio_sat_sistema fss, segu_sistema ss ");
		// The join through segu_sistema only admits source systems that also appear there by name;
		// when nothing matches, the query returns an empty list.
		query.append(" WHERE fss.sistema_origen = ? AND ff.id_folio_factura = ? AND fss.id_folio_factura = ff.id_folio_factura and ss.nombre = fss.sistema_origen ");

		setSql(query.toString());
		// These labels only describe the values, which bind by position, so execute must receive
		// the system name first and the folio id second.
		declareParameter(new SqlParameter("fss.sistema_origen", Types.VARCHAR));
		declareParameter(new SqlParameter("ff.id_folio_factura", Types.NUMERIC));
		compile();
	}
	

	/* (non-Javadoc)
	 * @see org.springframework.jdbc.object.MappingSqlQuery#mapRow(java.sql.ResultSet, int)
	 */
	protected Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		DatosCedulaFiscal datos = new DatosCedulaFiscal();
		
		datos.setAnioAprobacion(rs.getInt("ANO_APROBACION"));
		// The SEC column is kept as text in nombreSeq; the folio number and error fields are left
		// unset because this query does not return them.
		datos.setNombreSeq(rs.getString("SEC"));
		datos.setNumAprobacion(rs.getInt("NUM_APROBACION"));
		datos.setSerie(rs.getString("SERIE"));
		datos.setIdFolioFactura(rs.getLong("ID_FOLIO_FACTURA"));
		
		return datos;
	}

}
