/*
 * Stand-in for the procedures of Signature, the outside electronic invoicing system, and for the
 * Oracle procedure that hands out its folios: SITE_ADMIN.SP_FOLIOSFACTURACION,
 * FACTURA_ADMIN.SP_INSERTDETAILINVOICE and FACTURA_ADMIN.SP_INSERTHEADERINVOICE. Each public method
 * is an H2 alias (sql/signature.sql) that does the procedure's work on tables: it takes the next
 * folio of the system's active range (TES_FOLIO_SAT_SISTEMA, TES_FOLIO_FACTURA and the sequence its
 * SEC column names), and stores invoice lines and headers in FACTURA_ADMIN.INVOICES_DETAIL and
 * FACTURA_ADMIN.INVOICES_HEADER. H2 has no OUT parameters: a call answers one row with one column
 * per parameter of the call, in order, and the OUT values in the columns of the OUT parameters,
 * where H2's CallableStatement reads a registered OUT parameter.
 */
package signature.standin;

import com.lormenia.treasury.stubs.h2.ProcedimientosH2;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class ProcedimientosSignature {

	private static final String[] SALIDAS_FOLIO = { "outNumError", "outMsgError", "outFolio", "outNumAprobacion",
			"outAnioAprobacion", "outSerie", "outIdFolioFactura" };

	/** Columnas de FACTURA_ADMIN.INVOICES_DETAIL, en el orden de los parametros del procedimiento. */
	private static final String[] DETALLE = { "ID_DOC_NUMERO_INTERNO", "ID_DOC_SISTEMA", "ID_DOC_FOLIO", "DSC_ITEM",
			"QTY_ITEM", "UNMD_ITEM", "PRC_NETO_ITEM", "MONTO_NETO_ITEM", "ID_DOC_SERIE", "PERSONALIZADO1",
			"PERSONALIZADO2", "PERSONALIZADO3", "PERSONALIZADO4", "PERSONALIZADO5", "PERSONALIZADO6", "PERSONALIZADO7",
			"PERSONALIZADO8", "PERSONALIZADO9", "PERSONALIZADO10" };

	/** Columnas de FACTURA_ADMIN.INVOICES_HEADER, en el orden de los parametros del procedimiento. */
	private static final String[] ENCABEZADO = { "ID_DOC_NUMERO_INTERNO", "ID_DOC_SISTEMA", "ID_DOC_NRO_APROB",
			"ID_DOC_ANO_APROB", "ID_DOC_TIPO", "ID_DOC_FOLIO", "ID_DOC_ESTADO", "ID_DOC_FECHA_EMIS", "ID_DOC_FORMA_PAGO",
			"EMISOR_RFC", "RECEPTOR_RFC", "RECEPTOR_NOMBRE", "RECEPTOR_CALLE", "RECEPTOR_PAIS", "TOTALES_MONEDA",
			"TOTALES_FCT_CONV", "TOTALES_SUBTOTAL", "TOTALES_MNT_IMP", "TOTALES_VLR_PAGAR", "IMP1_TIPO", "IMP1_TASA",
			"IMP1_MONTO", "ID_DOC_SERIE", "RECEPTOR_NRO_EXT", "RECEPTOR_NRO_INT", "RECEPTOR_COLONIA",
			"RECEPTOR_LOCALIDAD", "RECEPTOR_REFERENCIA", "RECEPTOR_MUNICIPIO", "RECEPTOR_ESTADO", "RECEPTOR_CP",
			"TOTALES_MNT_BASE", "TOTALES_VLR_PALABRAS", "IMP2_TIPO", "IMP2_TASA", "IMP2_MONTO", "DIV_TIPO_OPERACION",
			"PERSONALIZADO1", "PERSONALIZADO2", "PERSONALIZADO3", "PERSONALIZADO4", "PERSONALIZADO5", "PERSONALIZADO6",
			"PERSONALIZADO7", "PERSONALIZADO8", "PERSONALIZADO9", "PERSONALIZADO10", "PERSONALIZADO11",
			"PERSONALIZADO12", "PERSONALIZADO13", "PERSONALIZADO14", "PERSONALIZADO15", "PERSONALIZADO16",
			"PERSONALIZADO17", "PERSONALIZADO18", "PERSONALIZADO19", "PERSONALIZADO20" };

	/**
	 * SP_FOLIOSFACTURACION(pIdDocSistema, 7 OUT): el siguiente folio del rango activo (STATUS 1) del
	 * sistema; un error deja outNumError con el codigo y outMsgError con el motivo.
	 */
	public static ResultSet foliosFacturacion(Connection con, String sistema, String outNumError,
			String outMsgError, String outFolio, String outNumAprobacion, String outAnioAprobacion, String outSerie,
			String outIdFolioFactura) throws SQLException {
		SimpleResultSet rs = respuesta(new String[] { "ID_DOC_SISTEMA" }, SALIDAS_FOLIO);
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		PreparedStatement ps = con.prepareStatement("SELECT FF.ID_FOLIO_FACTURA, FF.NUM_APROBACION, "
				+ "FF.ANO_APROBACION, FF.SERIE, FF.SEC, FF.FOLIO_INICIAL, FF.FOLIO_FINAL "
				+ "FROM SITE_ADMIN.TES_FOLIO_SAT_SISTEMA FSS, SITE_ADMIN.TES_FOLIO_FACTURA FF "
				+ "WHERE FSS.SISTEMA_ORIGEN = ? AND FF.ID_FOLIO_FACTURA = FSS.ID_FOLIO_FACTURA AND FF.STATUS = 1 "
				+ "ORDER BY FF.ID_FOLIO_FACTURA");
		ps.setString(1, sistema == null ? null : sistema.trim());
		ResultSet r = ps.executeQuery();
		Object[] fila;
		if (!r.next()) {
			fila = new Object[] { sistema, "-20001", "No hay rango de folios activo para el sistema " + sistema, null,
					null, null, null, null };
		} else {
			long folio = ProcedimientosH2.siguiente(con, "SITE_ADMIN", r.getString(5));
			if ((r.getObject(6) != null && folio < r.getLong(6)) || (r.getObject(7) != null && folio > r.getLong(7))) {
				fila = new Object[] { sistema, "-20002", "El folio " + folio + " esta fuera del rango " + r.getLong(6)
						+ "-" + r.getLong(7) + " de la serie " + r.getString(4), null, null, null, null, null };
			} else {
				fila = new Object[] { sistema, "OK", null, String.valueOf(folio), String.valueOf(r.getLong(2)),
						String.valueOf(r.getLong(3)), r.getString(4).trim(), String.valueOf(r.getLong(1)) };
			}
		}
		ps.close();
		rs.addRow(fila);
		return rs;
	}

	/**
	 * SP_INSERTDETAILINVOICE(19 IN, spStatus OUT): guarda un concepto de la factura del numero interno,
	 * sistema, serie y folio dados, numerado dentro de ella; spStatus es OK o el motivo del rechazo.
	 */
	public static ResultSet insertDetailInvoice(Connection con, String numeroInterno, String sistema,
			BigDecimal folio, String descripcion, BigDecimal cantidad, String unidad, BigDecimal precio,
			BigDecimal monto, String serie, String p1, String p2, String p3, String p4, String p5, String p6,
			String p7, String p8, String p9, String p10, String spStatus) throws SQLException {
		SimpleResultSet rs = respuesta(DETALLE, new String[] { "spStatus" });
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		Object[] valores = { recorta(numeroInterno), recorta(sistema), folio, descripcion, cantidad, unidad, precio,
				monto, recorta(serie), p1, p2, p3, p4, p5, p6, p7, p8, p9, p10 };
		String estado = faltante(valores, new int[] { 0, 1, 2, 8 }, DETALLE);
		if (estado == null) {
			Object[] llave = { valores[0], valores[1], valores[8], folio };
			int linea = ProcedimientosH2.cuenta(con, "SELECT COUNT(*) FROM FACTURA_ADMIN.INVOICES_DETAIL WHERE ID_DOC_NUMERO_INTERNO = ? "
					+ "AND ID_DOC_SISTEMA = ? AND ID_DOC_SERIE = ? AND ID_DOC_FOLIO = ?", llave) + 1;
			inserta(con, "INVOICES_DETAIL", "ID_DETAIL", "NUM_LINEA", new Integer(linea), DETALLE, valores);
			estado = "OK";
		}
		rs.addRow(conEstado(20, estado));
		return rs;
	}

	/**
	 * SP_INSERTHEADERINVOICE(57 IN, SpStatus OUT): guarda el encabezado de una factura cuyos conceptos
	 * ya llegaron. Estado ORIGINAL emite el folio una sola vez; estado DELETE cancela un folio ya
	 * emitido y no cancelado. SpStatus es OK o el motivo del rechazo.
	 */
	public static ResultSet insertHeaderInvoice(Connection con, String numeroInterno, String sistema,
			BigDecimal nroAprob, BigDecimal anoAprob, String tipo, BigDecimal folio, String estadoDoc,
			Timestamp fechaEmis, String formaPago, String rfcEmisor, String rfcReceptor, String nombreReceptor,
			String calle, String pais, String moneda, BigDecimal fctConv, BigDecimal subtotal, BigDecimal mntImp,
			BigDecimal vlrPagar, String tipoImp1, BigDecimal tasaImp1, BigDecimal montoImp1, String serie,
			String nroExt, String nroInt, String colonia, String localidad, String referencia, String municipio,
			String estado, String cp, BigDecimal mntBase, String vlrPalabras, String tipoImp2, BigDecimal tasaImp2,
			BigDecimal montoImp2, String tipoOperacion, String p1, String p2, String p3, String p4, String p5,
			String p6, String p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14,
			String p15, String p16, String p17, String p18, String p19, String p20, String spStatus)
			throws SQLException {
		SimpleResultSet rs = respuesta(ENCABEZADO, new String[] { "SpStatus" });
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		Object[] valores = { recorta(numeroInterno), recorta(sistema), nroAprob, anoAprob, tipo, folio,
				recorta(estadoDoc), fechaEmis, formaPago, rfcEmisor, rfcReceptor, nombreReceptor, calle, pais, moneda,
				fctConv, subtotal, mntImp, vlrPagar, tipoImp1, tasaImp1, montoImp1, recorta(serie), nroExt, nroInt,
				colonia, localidad, referencia, municipio, estado, cp, mntBase, vlrPalabras, tipoImp2, tasaImp2,
				montoImp2, tipoOperacion, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17,
				p18, p19, p20 };
		String status = faltante(valores, new int[] { 0, 1, 5, 6, 22 }, ENCABEZADO);
		if (status == null) {
			status = rechazoEncabezado(con, (String) valores[1], (String) valores[22], folio, (String) valores[6]);
		}
		if (status == null) {
			inserta(con, "INVOICES_HEADER", "ID_HEADER", null, null, ENCABEZADO, valores);
			status = "OK";
		}
		rs.addRow(conEstado(58, status));
		return rs;
	}

	/** El motivo por el que Signature no acepta el encabezado, o null si lo acepta. */
	private static String rechazoEncabezado(Connection con, String sistema, String serie, BigDecimal folio,
			String estadoDoc) throws SQLException {
		String factura = "la factura serie " + serie + " folio " + folio;
		Object[] llave = { sistema, serie, folio };
		String porEstado = "SELECT COUNT(*) FROM FACTURA_ADMIN.INVOICES_HEADER WHERE ID_DOC_SISTEMA = ? "
				+ "AND ID_DOC_SERIE = ? AND ID_DOC_FOLIO = ? AND ID_DOC_ESTADO = ";
		if (!"ORIGINAL".equals(estadoDoc) && !"DELETE".equals(estadoDoc)) {
			return "ERROR: estado de documento invalido " + estadoDoc;
		}
		if (ProcedimientosH2.cuenta(con, "SELECT COUNT(*) FROM FACTURA_ADMIN.INVOICES_DETAIL WHERE ID_DOC_SERIE = ? AND ID_DOC_FOLIO = ?",
				new Object[] { serie, folio }) == 0) {
			return "ERROR: no llegaron conceptos para " + factura;
		}
		int emitida = ProcedimientosH2.cuenta(con, porEstado + "'ORIGINAL'", llave);
		if ("ORIGINAL".equals(estadoDoc)) {
			return emitida > 0 ? "ERROR: " + factura + " ya fue emitida" : null;
		}
		if (emitida == 0) {
			return "ERROR: " + factura + " no fue emitida, no se puede cancelar";
		}
		return ProcedimientosH2.cuenta(con, porEstado + "'DELETE'", llave) > 0 ? "ERROR: " + factura + " ya fue cancelada" : null;
	}

	/** Una columna de texto por parametro de entrada y luego una por parametro de salida. */
	private static SimpleResultSet respuesta(String[] entradas, String[] salidas) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 0; i < entradas.length; i++) {
			rs.addColumn("IN_" + entradas[i], Types.VARCHAR, 1000, 0);
		}
		for (int i = 0; i < salidas.length; i++) {
			rs.addColumn(salidas[i], Types.VARCHAR, 1000, 0);
		}
		return rs;
	}

	/** El renglon de respuesta: nulas las columnas de entrada, el estado en la ultima. */
	private static Object[] conEstado(int columnas, String estado) {
		Object[] fila = new Object[columnas];
		fila[columnas - 1] = estado;
		return fila;
	}

	private static String faltante(Object[] valores, int[] requeridos, String[] nombres) {
		for (int i = 0; i < requeridos.length; i++) {
			if (valores[requeridos[i]] == null || "".equals(valores[requeridos[i]])) {
				return "ERROR: falta " + nombres[requeridos[i]];
			}
		}
		return null;
	}

	private static String recorta(String texto) {
		return texto == null ? null : texto.trim();
	}

	private static void inserta(Connection con, String tabla, String id, String extra, Object valorExtra,
			String[] columnas, Object[] valores) throws SQLException {
		StringBuffer sql = new StringBuffer("INSERT INTO FACTURA_ADMIN.").append(tabla).append(" (").append(id)
				.append(", FECHA_RECIBIDO");
		StringBuffer marcas = new StringBuffer(") VALUES (NEXT VALUE FOR FACTURA_ADMIN.INVOICES_SEQ, CURRENT_TIMESTAMP");
		if (extra != null) {
			sql.append(", ").append(extra);
			marcas.append(", ?");
		}
		for (int i = 0; i < columnas.length; i++) {
			sql.append(", ").append(columnas[i]);
			marcas.append(", ?");
		}
		PreparedStatement ps = con.prepareStatement(sql.append(marcas).append(")").toString());
		int n = 1;
		if (extra != null) {
			ps.setObject(n++, valorExtra);
		}
		for (int i = 0; i < valores.length; i++) {
			ps.setObject(n++, valores[i]);
		}
		ps.executeUpdate();
		ps.close();
	}
}
