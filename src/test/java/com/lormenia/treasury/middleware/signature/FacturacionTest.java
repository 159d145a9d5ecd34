/*
 * Covers three invoicing entry points. The signatureService bean runs in this JVM on the context's
 * DataSource; the v1 and v2 batch main classes each run in a child JVM against an H2 file database
 * in a fresh temporary folder. sembrar seeds one client, deal, order and settled detail per case.
 * encabezado and lineas then check the header and lines the invoicing procedures wrote, and valor
 * reads the detail's ESTADO_FACTURACION. The batch tests choose a time zone where the current time
 * is about noon and date their details 08:00 or 08:30 of that zone's day, which keeps them inside
 * the batch window whatever the real hour.
 */
package com.lormenia.treasury.middleware.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.test.ContextoPruebas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.ApplicationContext;

/**
 * Las tres entradas de la facturacion electronica, cada una por donde arranca: el bean
 * signatureService (factura un detalle, muestra sus datos y cancela su factura), el main del batch
 * v1 y el main del batch v2. Cada prueba lee lo que guardaron los procedimientos de Signature
 * (encabezados y conceptos en FACTURA_ADMIN) y el ESTADO_FACTURACION del detalle.
 *
 * Los batch facturan lo creado hoy desde las 07:00 hasta hace diez minutos, por el reloj de la
 * maquina: corren en otra JVM, en una zona horaria donde son las 12, sobre una base H2 de archivo
 * en una carpeta temporal.
 */
public class FacturacionTest {

	private static final String TICKET = "";

	/**
	 * JUnit gives each test a new folder and deletes it afterwards, so every batch run starts from
	 * a new database.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void signatureServiceFacturaMuestraYCancelaUnDetalle() throws Exception {
		// Only the DAO and service contexts are loaded; the batch tests do not use this context.
		ApplicationContext ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml",
				"applicationContext-service.xml" });
		GeneraFacturaSignatureService servicio = (GeneraFacturaSignatureService) ctx.getBean("signatureService");
		Connection con = ((DataSource) ctx.getBean("dataSource")).getConnection();
		try {
			// The detail is dated now in the local zone, since this path does not go through the
			// batch time window.
			String hoy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			sembrar(con, 9950001, hoy, "484", "CFA010101AB1");
			Long det = new Long(9950001);

			String factura = servicio.generarFacturaIndividualSignature(TICKET, det, det, new Long(9951001), false);
			assertTrue(factura, factura.startsWith("Se ha generado la factura"));
			// The detail was seeded with ESTADO_FACTURACION 0; after invoicing the test expects 1.
			assertEquals(new BigDecimal(1), valor(con, "SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9950001"));
			String folio = encabezado(con, "9950001", "ORIGINAL", "CFA010101AB1", "MEXICO");
			assertTrue(lineas(con, "9950001", folio) >= 2);
			// Invoicing the same detail a second time must not produce a new invoice; the answer
			// reports that it is already done.
			assertTrue(servicio.generarFacturaIndividualSignature(TICKET, det, det, new Long(9951001), false)
					.indexOf("ya est") > 0);

			String datos = servicio.datosFacturaSignature(TICKET, det, det);
			assertTrue(datos, datos.indexOf("Serie: CAM, Folio: " + folio) > 0);

			String cancelada = servicio.cancelarFacturaSignature(TICKET, det, det, new Long(9951001));
			assertEquals("Se ha cancelado satisfactoriamente la factura para el detalle: 9950001", cancelada);
			// The cancellation sends a second header with the same folio in the DELETE state, and
			// the detail then moves to 2.
			assertEquals(folio, encabezado(con, "9950001", "DELETE", "CFA010101AB1", "MEXICO"));
			assertEquals(new BigDecimal(2), valor(con, "SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9950001"));

			// Un folio que Signature nunca recibio: Signature rechaza su cancelacion y el servicio lo dice.
			sembrar(con, 9950002, hoy, "484", "CFA010101AB1");
			// This folio row claims that FOLIO_SEQ 999999 was issued for 9950002, but no header
			// was ever sent for it. The rejected cancellation leaves that detail at 3.
			ejecuta(con, "INSERT INTO SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE (ID_FOLIO_FACTURA_DETALLE, ID_DETALLE_LIQUIDACION, "
					+ "FECHA_APLICADO, ID_DOC_ESTADO, ID_FOLIO_FACTURA, FOLIO_SEQ) VALUES (SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE_SEQ.NEXTVAL, "
					+ "9950002, SYSDATE, 'ORIGINAL', 1, 999999)", new Object[0]);
			Long otro = new Long(9950002);
			String rechazada = servicio.cancelarFacturaSignature(TICKET, otro, otro, new Long(9951001));
			assertTrue(rechazada, rechazada.startsWith("No fue posible insertar el encabezado"));
			assertEquals(new BigDecimal(3), valor(con, "SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9950002"));
		} finally {
			con.close();
		}
	}

	@Test
	public void batchV1FacturaLosDetallesPendientes() throws Exception {
		File dir = carpeta.newFolder("v1");
		String url = url(dir);
		String zona = zonaDelMediodia();
		Connection con = DriverManager.getConnection(url, "sa", "");
		// 08:00 in the noon zone is after the 07:00 start and well before the ten-minute cutoff,
		// so the batch picks it up.
		sembrar(con, 9960001, hoy(zona) + " 08:00:00", "484", "CFA010101AB1");
		con.close();

		// The v1 batch receives the database URL as a system property.
		String salida = correr(dir, zona, new String[] { "-Djdbc.url=" + url }, "com.lormenia.treasury.init.FacturacionM");

		con = DriverManager.getConnection(url, "sa", "");
		try {
			assertEquals(salida, new BigDecimal(1), valor(con, "SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9960001"));
			String folio = encabezado(con, "9960001", "ORIGINAL", "CFA010101AB1", "MEXICO");
			assertTrue(lineas(con, "9960001", folio) >= 2);
			assertEquals("ORIGINAL", valor(con, "SELECT ID_DOC_ESTADO FROM SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9960001"));
		} finally {
			con.close();
		}
	}

	@Test
	public void batchV2FacturaLosDetallesPendientes() throws Exception {
		File dir = carpeta.newFolder("v2");
		String url = url(dir);
		String zona = zonaDelMediodia();
		Connection con = DriverManager.getConnection(url, "sa", "");
		// Cliente de Estados Unidos sin RFC: factura a empresa extranjera con el pais de su direccion.
		sembrar(con, 9970001, hoy(zona) + " 08:00:00", "840", null);
		// El tope guardado en TES_PROPIEDADES_CAT sigue valiendo cuando el batch abre su conexion
		sembrar(con, 9970002, hoy(zona) + " 08:30:00", "840", null);
		// With the cap set to 1 only one of the two pending details is invoiced. The test expects
		// the 08:00 detail to be invoiced (1) and the 08:30 one to stay at 0.
		ejecuta(con, "UPDATE SITE_ADMIN.TES_PROPIEDADES_CAT SET VALOR = '1' WHERE NOMBRE = 'FACTURACIONV2_NUM_FACTURAS'", new Object[0]);
		con.close();
		// The v2 batch reads conf/fact.properties relative to its working directory. A copy with
		// only the URL replaced is written under dir, and dir is the child JVM's working
		// directory.
		Properties fact = new Properties();
		FileInputStream entrada = new FileInputStream("conf/fact.properties");
		fact.load(entrada);
		entrada.close();
		fact.setProperty("datasource.url.name", url);
		new File(dir, "conf").mkdir();
		FileOutputStream archivo = new FileOutputStream(new File(dir, "conf/fact.properties"));
		fact.store(archivo, null);
		archivo.close();

		String salida = correr(dir, zona, new String[0], "com.lormenia.treasury.facturacionv2.inicio.FacturacionM");

		con = DriverManager.getConnection(url, "sa", "");
		try {
			assertEquals(salida, new BigDecimal(1), valor(con, "SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9970001"));
			String folio = encabezado(con, "9970001", "ORIGINAL", "XEXX010101000", "ESTADOS UNIDOS");
			assertTrue(lineas(con, "9970001", folio) >= 2);
			// The folio on the header is the same number stored as FOLIO_SEQ for the detail.
			assertEquals(new BigDecimal(folio), valor(con, "SELECT FOLIO_SEQ FROM SITE_ADMIN.TES_FOLIO_FACTURA_DETALLE "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9970001"));
			assertEquals(salida, new BigDecimal(0), valor(con, "SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
					+ "WHERE ID_DETALLE_LIQUIDACION = 9970002"));
		} finally {
			con.close();
		}
	}

	/**
	 * Una orden de SICA del canal DIR, del promotor 1001 del catalogo, con un detalle que entrega
	 * 1,000 USD (matriz 20) al cliente, comision de 116 con IVA, y el deal con la direccion de
	 * facturacion del cliente en el pais dado.
	 */
	private static void sembrar(Connection con, long id, String fecha, String pais, String rfc) throws SQLException {
		// One id serves as the key of the person, address, deal, order and detail, so each call
		// with a new id stays apart from the others.
		Long cliente = new Long(id);
		String nombre = "CLIENTE " + id;
		Timestamp f = Timestamp.valueOf(fecha);
		ejecuta(con, "INSERT INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC, ID_PAIS) "
				+ "VALUES (?, 'PM', ?, ?, ?, ?)", new Object[] { cliente, nombre, nombre + " SA", rfc, pais });
		ejecuta(con, "INSERT INTO SITE_ADMIN.BUP_PERSONA_MORAL (ID_PERSONA, FECHA_CONSTITUCION) VALUES (?, DATE '2001-03-05')",
				new Object[] { cliente });
		ejecuta(con, "INSERT INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, NUMERO_EXT, COLONIA, "
				+ "CIUDAD, DELEGACION_MUNICIPIO, ENTIDAD_FEDERATIVA, CODIGO_POSTAL, ID_PAIS) VALUES (?, ?, 'S', 'PASEO DE LA REFORMA', "
				+ "'222', 'JUAREZ', 'MEXICO', 'CUAUHTEMOC', 'CDMX', '06600', ?)", new Object[] { cliente, cliente, pais });
		ejecuta(con, "INSERT INTO SITE_ADMIN.SC_DEAL (ID_DEAL, FECHA_CAPTURA, NOMBRE_FACTURA, RFC_FACTURA, ID_DIR_FACTURA, EMAIL_FACTURA) "
				+ "VALUES (?, ?, ?, ?, ?, 'facturas@cliente.example')", new Object[] { cliente, f, nombre + " SA", rfc, cliente });
		ejecuta(con, "INSERT INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA) VALUES (?, ?, 'LIQD', ?, 1, 0, 0, ?, 'N', 1001, ?, 'DIR', 'SICA', 'SICA')",
				new Object[] { cliente, String.valueOf(id), f, f, cliente });
		// 1000 USD at 17.5 gives 17500 MXN. With the 116 commission the payable total is 17616,
		// the value encabezado expects.
		ejecuta(con, "INSERT INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MONTO_DIVISA, TIPO_CAMBIO, COMISION_CONCERTADA, ID_PERSONA_BENEFICIARIO, NO_CUENTA_CLIENTE, "
				+ "FECHA_CREACION, FECHA_LIQUIDADO, MARCADO_CANCELACION, ESTADO_FACTURACION) VALUES (?, ?, 20, 'LIQD', 17500, 1000, "
				+ "17.5, 116, ?, '0012345678', ?, ?, 0, 0)", new Object[] { cliente, cliente, cliente, f, f });
	}

	/** El encabezado que recibio Signature en el estado dado, con su receptor; devuelve su folio. */
	private static String encabezado(Connection con, String numeroInterno, String estado, String rfc, String pais)
			throws SQLException {
		// A filter on internal number and state must match exactly one header; a second row fails
		// the final check.
		ResultSet rs = consulta(con, "SELECT ID_DOC_FOLIO, ID_DOC_SERIE, RECEPTOR_RFC, RECEPTOR_PAIS, TOTALES_VLR_PAGAR "
				+ "FROM FACTURA_ADMIN.INVOICES_HEADER WHERE ID_DOC_NUMERO_INTERNO = ? AND ID_DOC_ESTADO = ?",
				new Object[] { numeroInterno, estado });
		assertTrue("sin encabezado " + estado + " de " + numeroInterno, rs.next());
		String folio = rs.getString(1);
		assertEquals("CAM", rs.getString(2));
		assertEquals(rfc, rs.getString(3));
		assertEquals(pais, rs.getString(4));
		assertEquals(17616.0, rs.getDouble(5), 0.005);
		assertTrue(!rs.next());
		return folio;
	}

	private static int lineas(Connection con, String numeroInterno, String folio) throws SQLException {
		ResultSet rs = consulta(con, "SELECT COUNT(*) FROM FACTURA_ADMIN.INVOICES_DETAIL WHERE ID_DOC_NUMERO_INTERNO = ? "
				+ "AND ID_DOC_SERIE = 'CAM' AND ID_DOC_FOLIO = ?", new Object[] { numeroInterno, folio });
		// COUNT(*) always returns one row, so the result of next() is not checked.
		rs.next();
		return rs.getInt(1);
	}

	private static Object valor(Connection con, String sql) throws SQLException {
		ResultSet rs = consulta(con, sql, new Object[0]);
		// Tests compare the result with new BigDecimal(n), which relies on these numeric columns
		// coming back as BigDecimal with scale 0. It returns null when there is no row.
		return rs.next() ? rs.getObject(1) : null;
	}

	private static ResultSet consulta(Connection con, String sql, Object[] valores) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++)
			ps.setObject(i + 1, valores[i]);
		return ps.executeQuery();
	}

	private static void ejecuta(Connection con, String sql, Object[] valores) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++)
			ps.setObject(i + 1, valores[i]);
		ps.executeUpdate();
		ps.close();
	}

	private static String url(File dir) {
		// AUTO_SERVER lets this JVM and the child JVM open the same file database. INIT runs
		// init.sql whenever a connection opens, and Oracle mode accepts SYSDATE and sequence
		// NEXTVAL.
		return "jdbc:h2:file:" + new File(dir, "treasury").getAbsolutePath() + ";MODE=Oracle;AUTO_SERVER=TRUE;"
				+ "INIT=RUNSCRIPT FROM 'classpath:sql/init.sql'";
	}

	/** Una zona horaria donde ahora son las 12 y algo. */
	private static String zonaDelMediodia() {
		// If it is 15:00 GMT, desfase is -3 and the zone is "GMT-03:00", where it is 12:00. At
		// 03:00 GMT the zone is "GMT+09:00".
		int hora = Integer.parseInt(hoy("GMT", "HH"));
		int desfase = 12 - hora;
		return "GMT" + (desfase < 0 ? "-" : "+") + (Math.abs(desfase) < 10 ? "0" : "") + Math.abs(desfase) + ":00";
	}

	private static String hoy(String zona) {
		return hoy(zona, "yyyy-MM-dd");
	}

	private static String hoy(String zona, String formato) {
		SimpleDateFormat f = new SimpleDateFormat(formato);
		f.setTimeZone(TimeZone.getTimeZone(zona));
		return f.format(new Date());
	}

	/** Corre el main en otra JVM desde la carpeta dada y devuelve lo que escribio. */
	private static String correr(File dir, String zona, String[] propiedades, String clase) throws Exception {
		// The command holds seven fixed entries plus the extra properties: java, the add-opens
		// flag, three -D settings, the properties, -cp and the class path. The class name is
		// appended after them.
		String[] comando = new String[7 + propiedades.length];
		comando[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		comando[1] = "--add-opens=java.base/java.lang=ALL-UNNAMED";
		comando[2] = "-Duser.timezone=" + zona;
		// Spanish language and Mexico country give the batch the same locale for formatting in
		// every environment.
		comando[3] = "-Duser.language=es";
		comando[4] = "-Duser.country=MX";
		System.arraycopy(propiedades, 0, comando, 5, propiedades.length);
		comando[5 + propiedades.length] = "-cp";
		comando[6 + propiedades.length] = System.getProperty("java.class.path");
		String[] conClase = new String[comando.length + 1];
		System.arraycopy(comando, 0, conClase, 0, comando.length);
		conClase[comando.length] = clase;
		File log = new File(dir, "salida.txt");
		// Standard output and error are merged into one file in the test folder and read back once
		// the process ends.
		Process proceso = new ProcessBuilder(conClase).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
		// A process that is still running after 180 seconds fails the test.
		assertTrue(clase + " no termino", proceso.waitFor(180, TimeUnit.SECONDS));
		String salida = new String(Files.readAllBytes(log.toPath()), "UTF-8");
		// The output is echoed to the test log and also returned for use as the message of the
		// assertions.
		System.out.println(salida);
		return salida;
	}
}
