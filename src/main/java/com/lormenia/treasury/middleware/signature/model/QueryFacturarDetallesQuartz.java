/*
 * Selects liquidation details created today that still lack an invoice folio, up to a timestamp
 * the caller supplies, and maps each one to a FacturaPendienteVO that also carries the
 * liquidation's promoter id. That TIMESTAMP is the only bound value, and the lower bounds come
 * from the database clock.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.FacturaPendienteVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

public class QueryFacturarDetallesQuartz extends MappingSqlQuery {

	public QueryFacturarDetallesQuartz(JdbcTemplate jdbcTemplate) {
		// Compared with the date-parameterised listing, this query also drops liquidations in REVR
		// status and orders rows by creation time. The window opens at 07:00:00 of the current
		// day. For example, with an argument of 15:30 today, it returns details created between
		// 07:00 and 15:30.
		String query = "select l.numero_orden, " + 
				"d.id_detalle_liquidacion, " + 
				"d.id_liquidacion, " + 
				"l.id_persona_promotor " + 
				"from   tes_detalle_liquidacion d, " + 
				"tes_matriz m, " + 
				"tes_liquidacion l " + 
				"where  d.id_detalle_liquidacion not in (select distinct f.id_detalle_liquidacion from tes_folio_factura_detalle f) " + 
				"and to_date(d.fecha_creacion,'DD/MM/YY') >= to_date(sysdate,'DD/MM/YY') " + 
				"and d.id_liquidacion = l.id_liquidacion " + 
				"and l.id_liquidacion not in ( " + 
				"    select tel.id_liquidacion from tes_liquidacion tel " + 
				"   where l.id_liquidacion_reverso = tel.id_liquidacion " + 
				"   and to_date(l.fecha_ingreso,'DD/MM/YY') >= to_date(sysdate,'DD/MM/YY') " + 
				") " + 
				"and l.id_liquidacion_reverso is null  " + 
				"and (d.estado_facturacion = 0 or d.estado_facturacion is null)   " + 
				"and d.id_matriz = m.id_matriz " + 
				"and m.id_divisa != 'MXN'   " + 
				"and d.status not in ('CANC','BLOQ')   " + 
				"and l.status not in ('CANC','BLOQ','REVR')  " + 
				"and d.fecha_creacion >= TO_TIMESTAMP(to_char(sysdate,'DD/MM/YY') || " +
						"'07:00:00','DD/MM/YY hh24:mi:ss')  " + 
				"and d.fecha_creacion <= ? order by d.fecha_creacion";
		setJdbcTemplate(jdbcTemplate);
		setSql(query);
		declareParameter(new SqlParameter(Types.TIMESTAMP));
		compile();
	}

	protected Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {
		final FacturaPendienteVO vo = new FacturaPendienteVO();
		//TODO: Corresponde al id de DetalleLiquidacion
		vo.setIdDetalleLiq(new Long(rs.getLong("id_detalle_liquidacion")));
		//TODO: Corresponde al id de Liquidacion
		vo.setIdLiquidacion(new Long(rs.getLong("id_liquidacion")));
		vo.setNumeroOrden(rs.getString("numero_orden"));
		// id_persona_promotor is stored as the modifying person id, a field that
		// QueryDetallesNoFacturados leaves unset.
		vo.setIdPersonaModifica(new Long (rs.getLong("id_persona_promotor")));
		return vo;
	}
}
