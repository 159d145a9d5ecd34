/*
 * Lists liquidation details still waiting for an invoice folio, from a caller-given date onward,
 * as FacturaPendienteVO objects ordered by order number. Executing it needs two DATE arguments, in
 * declaration order.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.FacturaPendienteVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

 /*
  * Consulta todos los detalles de liquidacion que no tengan un folio de Factura
  * asociado, y que tengan status valido
  */
 public class QueryDetallesNoFacturados extends MappingSqlQuery{
 	
 	public QueryDetallesNoFacturados(JdbcTemplate jdbcTemplate) {
 		setJdbcTemplate(jdbcTemplate);
 		// A detail qualifies only when no tes_folio_factura_detalle row references it, its billing
 		// state is 0 or null, its matrix currency is not MXN, neither it nor its liquidation is
 		// CANC or BLOQ, and the liquidation has no id_liquidacion_reverso.
 		String query = 
 			"select l.numero_orden, " +
 			"d.id_detalle_liquidacion, " +
 			"d.id_liquidacion " +
 			"from tes_detalle_liquidacion d, " +
 			"tes_matriz m, " +
 			"tes_liquidacion l where d.id_detalle_liquidacion not in (select distinct f.id_detalle_liquidacion from tes_folio_factura_detalle f) " +
 			"and to_date(d.fecha_creacion,'DD/MM/YY') >= ? " +
 			"and d.id_liquidacion = l.id_liquidacion " +
 			"and l.id_liquidacion not in ( " +
 			"select tel.id_liquidacion from tes_liquidacion tel " +
 			"where l.id_liquidacion_reverso = tel.id_liquidacion " +
 			"and to_date(l.fecha_ingreso,'DD/MM/YY') >= ? ) " +
 			"and l.id_liquidacion_reverso is null " +
 			"and (d.estado_facturacion = 0 or d.estado_facturacion is null) " +
 			"and d.id_matriz = m.id_matriz " +
 			"and m.id_divisa != 'MXN' " +
 			"and d.status not in ('CANC','BLOQ')" +
 			" and l.status not in ('CANC','BLOQ') " +
 			"order by l.numero_orden";
 		setSql(query);
 		// The first date filters the detail creation date and the second filters the liquidation
 		// entry date inside the reversal subquery. The names given here are only labels, because
 		// the '?' placeholders bind by position.
 		declareParameter(new SqlParameter("d.fecha_creacion", Types.DATE));
 		declareParameter(new SqlParameter("l.fecha_creacion", Types.DATE));
 		compile();
 	}

 	
 	protected Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {
 		final FacturaPendienteVO vo = new FacturaPendienteVO();
 		//TODO: Corresponde al id de DetalleLiquidacion
 		vo.setIdDetalleLiq(new Long(rs.getLong("id_detalle_liquidacion")));
 		//TODO: Corresponde al id de Liquidacion
 		vo.setIdLiquidacion(new Long(rs.getLong("id_liquidacion")));
 		vo.setNumeroOrden(rs.getString("numero_orden"));
 		return vo;
 	}
 }
