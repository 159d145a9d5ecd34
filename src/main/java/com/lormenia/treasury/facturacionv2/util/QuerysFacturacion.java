/*
 * Holds the SQL text and stored-procedure call strings for a billing run over foreign-currency
 * settlement details. Two kinds of parameters appear: the SET-... tokens are plain text swapped in
 * by string replacement before a statement is prepared, and each ? is bound by position. Query 1
 * returns id_detalle_liquidacion values, the column query 2 filters through its id list. Both keep
 * only rows whose estado_facturacion is 0, the column the update in _11 sets.
 */
package com.lormenia.treasury.facturacionv2.util;

public class QuerysFacturacion {

	/**
	 * The tokens hold only letters and hyphens, so replaceFirst, which reads its first argument as
	 * a regular expression, matches them literally; each token occurs once per query, so one
	 * replacement fills it.
	 */
	public final static String SET_FECHA_INICIAL = "SET-FECHA-INICIAL";
	public final static String SET_FECHA_LIMITE = "SET-FECHA-LIMITE";
	public final static String SET_ID_DETALLES_LIQUIDACION = "SET-ID-DETALLES-LIQUIDACION";
	public final static String SET_IDS_PERSONAS = "SET-IDS-PERSONAS";
	public final static String SET_IDS_DIRECCION = "SET-IDS-DIRECCION";
	public final static String SET_VARIABLES = "SET-VARIABLES";
	
	/**
	 * Lists billable details entered between two timestamps, oldest first. The settlement must not
	 * be reversed, cancelled or blocked, and the detail must be unbilled, with marcado_cancelacion
	 * 0, 3, 6 or 9 and a matrix currency other than MXN. The date tokens sit inside quotes, so the
	 * substituted text is the bare value in DD/MM/YY hh24:mi:ss form.
	 */
	public static String _1_BUSCA_DEALS_FACTURABLES = 
		"select tl.id_liquidacion, tl.numero_orden, td.id_detalle_liquidacion " + 
		"from tes_liquidacion tl, tes_detalle_liquidacion td, tes_matriz tm " +
		"where tl.fecha_ingreso >= TO_TIMESTAMP('"+SET_FECHA_INICIAL+"','DD/MM/YY hh24:mi:ss') " +  
		"  and tl.fecha_ingreso <= TO_TIMESTAMP('"+SET_FECHA_LIMITE+"','DD/MM/YY hh24:mi:ss') " +  
		"  and tl.id_liquidacion_reverso is null and tl.status not in ('CANC','BLOQ') " +  
		"  and tl.id_liquidacion = td.id_liquidacion " +  
		"  and td.marcado_cancelacion in (0,3,6,9) and td.status not in ('CANC','BLOQ') and td.estado_facturacion = 0 " +  
		"  and td.id_matriz = tm.id_matriz and tm.id_divisa != 'MXN' "+  
		"order by fecha_ingreso asc";
	
	/**
	 * Loads the full billing data for the chosen details and repeats the status and currency
	 * filters. All joins are inner, so a detail without a matching deal, channel IVA rate or
	 * settlement form is left out. The id list goes into IN (...) verbatim, so it must be a
	 * non-empty comma-separated list.
	 */
	public static String _2_BUSCA_DATOS_DEALS_SELECCIONADOS = 
		"SELECT tl.id_liquidacion, tl.numero_orden, tl.sistema_registra, tl.fecha_valor,tl.id_canal , " +
		"       tl.id_dir_fact_mens,tl.id_persona_cliente, tl.id_persona_promotor, tl.compra_venta, " +
		"       bi.porc_iva, sc.nombre_factura, sc.rfc_factura, sc.id_dir_factura, sc.email_factura, " +
		"       td.id_detalle_liquidacion, td.monto_moneda_nacional, td.monto_divisa, td.comision_concertada, " +
		"       td.id_persona_beneficiario, td.tipo_cambio,td.instrucciones_beneficiario ," +
		"       td.instrucciones_banco_benef, td.cuenta_banco_interm, td.nombre_banco_internacional, " +
		"       td.id_banco_intermediario, td.id_banco_internacional_cliente, td.tipo_clave_banco_intermediario, " +
		"       td.tipo_clave_banco_cliente, tm.id_divisa, tf.descripcion, tm.clave_operacion, " +
		"       td.no_documento_cliente, td.no_cuenta_cliente, td.sustituye_a " +
		"  FROM tes_liquidacion tl, tes_detalle_liquidacion td, tes_matriz tm, " +
		"       tes_cuenta_banco_tipliq tliq, tes_tipo_forma_liquidacion tf, sc_deal sc, " +
		"       tes_catalogo_canal tc, bup_tipo_iva bi " +
		" WHERE td.id_detalle_liquidacion in ("+SET_ID_DETALLES_LIQUIDACION+") " +
		"   and td.id_liquidacion = tl.id_liquidacion " +
		"   and tl.status not in ('CANC','BLOQ') " +
		"	and td.marcado_cancelacion in (0,3,6,9) and td.status not in ('CANC','BLOQ') and td.estado_facturacion = 0 " +
		"	and td.id_matriz = tm.id_matriz and tm.id_divisa != 'MXN' " +
		"	and sc.id_deal = tl.numero_orden " +
		"	and tc.clave_tipo_iva = bi.clave_tipo_iva and tl.id_canal = tc.id_canal " + 
		"	and tm.no_cuenta = tliq.no_cuenta and tm.id_banco = tliq.id_banco " +
		"   and tm.clave_tipo_liquidacion = tliq.clave_tipo_liquidacion " +
		"   and tm.clave_forma_liquidacion = tliq.clave_forma_liquidacion " +
		"	and tliq.clave_forma_liquidacion = tf.clave_forma_liquidacion " +
		"   and tliq.clave_tipo_liquidacion = tf.clave_tipo_liquidacion " +
		"ORDER BY tl.fecha_ingreso ASC";
	
    /**
     * Selects the same billing data by time instead of by ids, from 07:00 of the current day up to
     * the timestamp bound to its single ?; it reads sistema_origen and lacks the document number,
     * client account and sustituye_a columns.
     */
    public static String _ORIGINAL_BUSCA_DATOS_DEALS_SELECCIONADOS = 
	    "SELECT tl.id_liquidacion, tl.numero_orden, tl.sistema_origen, tl.fecha_valor,tl.id_canal , " +
	    "       tl.id_dir_fact_mens,tl.id_persona_cliente, tl.id_persona_promotor, tl.compra_venta, " +
	    "       bi.porc_iva, sc.nombre_factura, sc.rfc_factura, sc.id_dir_factura, sc.email_factura, " +
	    "       td.id_detalle_liquidacion, td.monto_moneda_nacional, td.monto_divisa, td.comision_concertada, " +
	    "       td.id_persona_beneficiario, td.tipo_cambio,td.instrucciones_beneficiario ," +
	    "       td.instrucciones_banco_benef, td.cuenta_banco_interm, td.nombre_banco_internacional, " +
	    "       td.id_banco_intermediario, td.id_banco_internacional_cliente, td.tipo_clave_banco_intermediario, " +
	    "       td.tipo_clave_banco_cliente, tm.id_divisa, tf.descripcion, tm.clave_operacion " +
	    "  FROM tes_liquidacion tl, tes_detalle_liquidacion td, tes_matriz tm, " +
	    "       tes_cuenta_banco_tipliq tliq, tes_tipo_forma_liquidacion tf, sc_deal sc, " +
	    "       tes_catalogo_canal tc, bup_tipo_iva bi " +
	    " WHERE tl.fecha_ingreso >= TO_TIMESTAMP(to_char(sysdate,'DD/MM/YY') || '07:00:00','DD/MM/YY hh24:mi:ss') " +
	    "   and tl.fecha_ingreso <= TO_TIMESTAMP(?,'DD/MM/YY hh24:mi:ss') " +
	    "	and tl.id_liquidacion_reverso is null and tl.status not in ('CANC','BLOQ') " +
	    "   and tl.id_liquidacion = td.id_liquidacion " + 
	    "	and td.marcado_cancelacion in (0,3,6,9) and td.status not in ('CANC','BLOQ') and td.estado_facturacion = 0 " +
	    "	and td.id_matriz = tm.id_matriz and tm.id_divisa != 'MXN' " +
	    "	and sc.id_deal = tl.numero_orden " +
	    "	and tc.clave_tipo_iva = bi.clave_tipo_iva and tl.id_canal = tc.id_canal " + 
	    "	and tm.no_cuenta = tliq.no_cuenta and tm.id_banco = tliq.id_banco " +
	    "   and tm.clave_tipo_liquidacion = tliq.clave_tipo_liquidacion " +
	    "   and tm.clave_forma_liquidacion = tliq.clave_forma_liquidacion " +
	    "	and tliq.clave_forma_liquidacion = tf.clave_forma_liquidacion " +
	    "   and tliq.clave_tipo_liquidacion = tf.clave_tipo_liquidacion " +
	    "ORDER BY tl.fecha_ingreso ASC";
    
	/**
	 * Counts folio rows applied to one detail from the current day onward; a count above zero
	 * shows the detail already has such a row.
	 */
	public static String _3_BUSCA_DETALLE_FACTURADO = 
		"SELECT count(id_detalle_liquidacion) from tes_folio_factura_detalle " +
		" WHERE id_detalle_liquidacion = ? and fecha_aplicado >= to_date(sysdate,'dd/mm/yy')";
	
	/**
	 * Fetches addresses for a comma list of ids put in place of the token, so the list has to be
	 * non-empty as in query 2.
	 */
	public static String _4_BUSCA_DIRECCION = 
		"SELECT id_direccion, es_fiscal, calle_y_numero, colonia, ciudad, delegacion_municipio, entidad_federativa, " +
		"       codigo_postal, id_pais, numero_ext, numero_int " +
		"  FROM BUP_DIRECCION WHERE ID_DIRECCION in ("+SET_IDS_DIRECCION+")";
	
	public static String _4A_BUSCA_PAIS = 
		"select NOMBRE from tes_pais where id_pais = ?";
	
	public static String _5_BUSCA_NOMBRES =
		"select id_persona, nombre_corto from bup_persona where id_persona in ("+SET_IDS_PERSONAS+")";
	
	public static String _6_BUSCA_BANCO_INTERNACIONAL = 
		"select nombre, ciudad, clave_pais, numero_ruteo_pais, clave_swift, clave_chips from tes_banco_internacional " +
		"where id_banco_internacional = ?"; 
	
	/**
	 * The two ? take the settlement id and then the operation key; DISTINCT collapses details that
	 * share a settlement form.
	 */
	public static String _7_BUSCA_FORMAS_DE_PAGO = 
		"select distinct(tf.descripcion) " +
		"  from tes_detalle_liquidacion td, tes_matriz tm, tes_tipo_forma_liquidacion tf, " +
		"       tes_cuenta_banco_tipliq tliq " +
		" where td.id_liquidacion = ? and td.id_matriz = tm.id_matriz and tm.clave_operacion = ? " +
		"   and tm.no_cuenta = tliq.no_cuenta and tm.id_banco = tliq.id_banco " +
		"	and tm.clave_tipo_liquidacion = tliq.clave_tipo_liquidacion " +
		"	and tm.clave_forma_liquidacion = tliq.clave_forma_liquidacion " +
		"	and tliq.clave_forma_liquidacion = tf.clave_forma_liquidacion " +
		"	and tliq.clave_tipo_liquidacion = tf.clave_tipo_liquidacion " ;
	
	/**
	 * Finds series and folio of the ORIGINAL invoice for the position that the bound deal position
	 * replaces: the inner subquery reads its sustituye_a, and the middle one maps that position to
	 * its settlement detail. Each subquery is compared with =, so more than one row there raises
	 * an error, and none gives an empty result.
	 */
	public static String _7A_BUSCA_SUSTITUYE_A =
		"select tf.ano_aprobacion, tf.num_aprobacion, tf.serie, tffd.folio_seq " + 
		"  from tes_folio_factura_detalle tffd, tes_folio_factura tf " +
		" where id_doc_estado = 'ORIGINAL' and tffd.id_folio_factura = tf.id_folio_factura and " +
		"       id_detalle_liquidacion = " +
		"       (select id_liquidacion_detalle from sc_deal_detalle where id_deal_posicion = " +
		"        (select sustituye_a from sc_deal_detalle where id_deal_posicion = ?)" +
		"       )";
	
	/**
	 * JDBC escape syntax for a CallableStatement; bound values follow the procedure's parameter
	 * order, eight here.
	 */
	public static String _8_BUSCA_DATOS_FACTURA = 
		"{call SITE_ADMIN.SP_FOLIOSFACTURACION(?,?,?,?,?,?,?,?)}";
	
	public static String _9_INSERTA_DETALLE_FACTURA = 
		"{call FACTURA_ADMIN.SP_INSERTDETAILINVOICE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	
	public static String _10_INSERTA_HEADER_FACTURA = 
		"{call FACTURA_ADMIN.sp_INSERTHEADERINVOICE(" +
		"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	
	/**
	 * The first ? is the new state and the second the detail id; any value other than 0 keeps the
	 * detail out of queries 1 and 2.
	 */
	public static String _11_ACTUALIZA_ESTADO_FACTURACION = 
		"update tes_detalle_liquidacion set ESTADO_FACTURACION = ? where ID_DETALLE_LIQUIDACION = ?";
	
	/**
	 * Draws the next sequence value under the alias FOLIO; each execution consumes one number.
	 */
	public static String _12_GET_NEXTVAL_TES_FOLIO_FACTURA_DETALLE_SEQ = 
		"SELECT SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE_SEQ.NEXTVAL as FOLIO FROM DUAL";
	
	/**
	 * The seven ? are bound in the column order listed, starting with the folio detail id.
	 */
	public static String _13_INSERTA_TES_FOLIO_FACTURA_DETALLE = 
		"insert into tes_folio_factura_detalle (" +
		"	id_folio_factura_detalle, " +
		"   id_detalle_liquidacion, " +
		"   fecha_aplicado, "  +
		"  id_persona_modifica, " +
		"   id_doc_estado, " +
		"   id_folio_factura, " +
		"   folio_seq" +
		") values(?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * The token is replaced by the property names as is, so any quoting must already be in the
	 * substituted text.
	 */
	public static String _CONSULTA_TES_PPROPIEDADES = 
		"select * from SITE_ADMIN.TES_PROPIEDADES_CAT where NOMBRE in ("+SET_VARIABLES+")";
	
	/**
	 * Prints queries with one token filled; in query 1 only the start date is replaced, so
	 * SET-FECHA-LIMITE stays in the printed text.
	 */
	public static void main(String args[]){

		System.out.println(_1_BUSCA_DEALS_FACTURABLES.replaceFirst(SET_FECHA_INICIAL, "22/12/2009 07:00:00"));
		System.out.println(_2_BUSCA_DATOS_DEALS_SELECCIONADOS.replaceFirst(SET_ID_DETALLES_LIQUIDACION, "1,2,3,4,5,6,7,8,9,10"));
	}
}
