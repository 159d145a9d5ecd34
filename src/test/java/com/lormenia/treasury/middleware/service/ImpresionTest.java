/*
 * Runs each printing operation of the siteService bean and then inspects the file the printer
 * leaves in a temporary folder: XML documents are searched as plain text, and cheque images are
 * checked by counting dark pixels inside given rectangles. The class setup points
 * impresion.directorio at the folder, builds the service context and upserts one client, two
 * addresses, a deal, an order and two detail rows, so repeated runs reuse the same ids. All tests
 * share the folder. Each test counts the files its printer already wrote before printing, so the
 * next file name does not depend on test order.
 */
package com.lormenia.treasury.middleware.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.facturacionv2.util.Number2Legend;
import com.lormenia.treasury.middleware.service.util.impresioncheques.IxeEuro6;
import com.lormenia.treasury.test.ContextoPruebas;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Los trabajos de impresion por el bean "siteService" de los contextos reales, leyendo lo que la
 * impresora stand-in (stubs/) deja en su carpeta: factura, sobre, cheque de caja, cheques de los
 * bancos e IxeEuro6. Los renglones de prueba usan ids 9970xx.
 */
public class ImpresionTest {

	private static final Long DETALLE_FACTURA = new Long(997001);
	private static final Long DETALLE_CHEQUE = new Long(997002);

	private static File carpeta;
	private static SiteService siteService;
	private static JdbcTemplate jdbc;
	private static String ticket;

	@BeforeClass
	public static void prepara() throws Exception {
		// Only the unique name is kept: the temporary file is deleted at once and nothing here
		// creates the directory, so the folder appears only when something is printed.
		carpeta = File.createTempFile("impresiones", "");
		carpeta.delete();
		// The error test changes this property between calls and expects the change to take
		// effect, so the printing code reads it at print time rather than once at startup.
		System.setProperty("impresion.directorio", carpeta.getPath());
		ApplicationContext ctx = ContextoPruebas.servicios();
		siteService = (SiteService) ctx.getBean("siteService");
		jdbc = (JdbcTemplate) ctx.getBean("jdbcTemplate");
		ticket = ContextoPruebas.ticket(ctx);

		// The order points ID_DIRECCION_CLIENTE at the non-fiscal address 997102, while the deal's
		// invoice address is the fiscal 997101. The invoice and envelope tests tell the two apart
		// by postal code: 06600 against 11560.
		jdbc.batchUpdate(new String[] {
			"MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC, ID_PAIS) KEY(ID_PERSONA) "
				+ "VALUES (997001, 'PM', 'CLIENTE IMPRESION', 'CLIENTE IMPRESION SA', 'CIM010101AAA', '484'), "
				+ "(997002, 'PF', 'JUAN BENEFICIARIO', NULL, 'JBE010101AAA', '484')",
			"MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, COLONIA, CIUDAD, "
				+ "CODIGO_POSTAL, ID_PAIS) KEY(ID_DIRECCION) VALUES "
				+ "(997101, 997001, 'S', 'REFORMA 222', 'JUAREZ', 'MEXICO', '06600', '484'), "
				+ "(997102, 997001, 'N', 'HOMERO 440', 'POLANCO', 'MEXICO', '11560', '484')",
			"MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, FECHA_CAPTURA, NOMBRE_FACTURA, RFC_FACTURA, ID_DIR_FACTURA) KEY(ID_DEAL) "
				+ "VALUES (997001, SYSDATE, 'CLIENTE IMPRESION & ASOCIADOS SA DE CV', 'CIM010101AAA', 997101)",
			// La orden pide factura y manda su correspondencia a la direccion no fiscal del cliente
			"MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA, MONTO_MONEDA_NACIONAL, ID_DIRECCION_CLIENTE) KEY(ID_LIQUIDACION) VALUES "
				+ "(997001, '997001', 'PEND', CURRENT_TIMESTAMP, 1, 1, 0, CURRENT_DATE, 'S', 1001, 997001, 'DIR', 'SICA', 'SICA', "
				+ "106000, 997102)",
			"MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MONTO_DIVISA, TIPO_CAMBIO, COMISION_CONCERTADA, MARCADO_CANCELACION, FECHA_CREACION, "
				+ "FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO, USA_MENSAJERIA, NO_CUENTA_CLIENTE) "
				+ "KEY(ID_DETALLE_LIQUIDACION) VALUES "
				// SPEI MXN
				+ "(997001, 997001, 2, 'PEND', 5000, 5000, 1, 116, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 997002, 'S', '012180001'), "
				// cheque Ixe MXN (cheque de caja)
				+ "(997002, 997001, 12, 'PEND', 101000, 101000, 1, 0, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 997002, 'S', NULL)" });
	}

	@AfterClass
	public static void limpia() {
		// list() returns null when the folder was never created, for example when no test printed
		// anything. The null check in the loop covers that case, and only files directly inside
		// the folder are removed.
		String[] nombres = carpeta.list();
		for (int i = 0; nombres != null && i < nombres.length; i++)
			new File(carpeta, nombres[i]).delete();
		carpeta.delete();
	}

	@Test
	public void factura() throws Exception {
		// The file for this print is FACTURAS-(antes+1).xml. If the invoice was already printed
		// once earlier in the run, antes is 1 and the expected file is FACTURAS-2.xml.
		int antes = impresos("FACTURAS");
		siteService.imprimeDocumento(ticket, DETALLE_FACTURA, null);
		// The folio is read only after printing, because printing is what stores
		// FOLIO_FACTURA_COMPROBANTE on the detail.
		Long folio = new Long(jdbc.queryForLong("SELECT FOLIO_FACTURA_COMPROBANTE FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
				+ "WHERE ID_DETALLE_LIQUIDACION = ?", new Object[] { DETALLE_FACTURA }));
		assertTrue(folio.longValue() > 0);
		String xml = lee(new File(carpeta, "FACTURAS-" + (antes + 1) + ".xml"));
		assertTrue(xml, xml.indexOf("<tipoDocumento>Factura</tipoDocumento>") >= 0);
		assertTrue(xml, xml.indexOf("<folio>" + folio + "</folio>") >= 0);
		// The name comes from the deal's NOMBRE_FACTURA, not from the client's commercial name,
		// and its '&' must appear escaped as an XML entity.
		assertTrue(xml, xml.indexOf("<nombreCliente>CLIENTE IMPRESION &amp; ASOCIADOS SA DE CV</nombreCliente>") >= 0);
		assertTrue(xml, xml.indexOf("<rfcCliente>CIM010101AAA</rfcCliente>") >= 0);
		assertTrue(xml, xml.indexOf("<codigoPostalCliente>06600</codigoPostalCliente>") >= 0);
		// los importes en pesos del locale del banco (es_MX)
		assertTrue(xml, xml.indexOf("<montoDivisa>$5,000.00</montoDivisa>") >= 0);
		// la comision concertada (116) ya trae el IVA del 16%
		assertTrue(xml, xml.indexOf("<iva>$16.00</iva>") >= 0);
		// Worked numbers: the agreed commission 116 split at 16% gives 116 / 1.16 = 100 before tax
		// and 16 of tax. The subtotal is 5000 + 100 = 5100 and the total is 5000 + 116 = 5116.
		assertTrue(xml, xml.indexOf("<comisionSinIva>$100.00</comisionSinIva>") >= 0);
		assertTrue(xml, xml.indexOf("<totalSinIva>$5,100.00</totalSinIva>") >= 0);
		assertTrue(xml, xml.indexOf("<total>$5,116.00</total>") >= 0);

		// Reimpresa, conserva su folio
		siteService.imprimeDocumento(ticket, DETALLE_FACTURA, null);
		// The reprint creates a new file, antes+2, but the stored folio is reused rather than
		// incremented.
		assertTrue(lee(new File(carpeta, "FACTURAS-" + (antes + 2) + ".xml")).indexOf("<folio>" + folio + "</folio>") >= 0);
	}

	@Test
	public void sobre() throws Exception {
		int antes = impresos("SOBRES");
		siteService.imprimeSobre(ticket, DETALLE_FACTURA);
		String xml = lee(new File(carpeta, "SOBRES-" + (antes + 1) + ".xml"));
		// The envelope uses the person's NOMBRE_COMERCIAL, not the deal's invoice name that the
		// invoice shows.
		assertTrue(xml, xml.indexOf("<cliente>CLIENTE IMPRESION SA</cliente>") >= 0);
		// Promoter 1001 is not seeded by this class; its name comes from data the shared test
		// context already holds.
		assertTrue(xml, xml.indexOf("<promotor>OPERADOR TESORERIA</promotor>") >= 0);
		// la direccion que la orden indica, no la fiscal
		assertTrue(xml, xml.indexOf("<codigoPostal>11560</codigoPostal>") >= 0);
		// The country is seeded as the code '484' and is expected to be printed by name.
		assertTrue(xml, xml.indexOf("<paisCliente>MEXICO</paisCliente>") >= 0);
	}

	@Test
	public void chequeCaja() throws Exception {
		int antes = impresos("CHEQUES_CAJA");
		// Printing the cheque records its folio in TES_FOLIO_CHEQUE under the detail id, which the
		// next query reads back.
		siteService.imprimeCheque(ticket, DETALLE_CHEQUE, 1);
		String folio = (String) jdbc.queryForObject("SELECT FOLIO_CHEQUE FROM SITE_ADMIN.TES_FOLIO_CHEQUE "
				+ "WHERE ID_DETALLE_LIQUIDACION = ?", new Object[] { DETALLE_CHEQUE }, String.class);
		assertNotNull(folio);
		String xml = lee(new File(carpeta, "CHEQUES_CAJA-" + (antes + 1) + ".xml"));
		assertTrue(xml, xml.indexOf("<chequeCaja>") >= 0);
		assertTrue(xml, xml.indexOf("<nombreCliente>JUAN BENEFICIARIO</nombreCliente>") >= 0);
		// 101000 is printed with thousands grouping, and the amount in words matches what
		// leyendaCientoUnMil expects from Number2Legend.
		assertTrue(xml, xml.indexOf("101,000.00") >= 0);
		assertTrue(xml, xml.indexOf("CIENTO UN MIL PESOS Y 00/100 M.N.") >= 0);
	}

	@Test
	public void chequesBanco() throws Exception {
		int antes = impresos("CHEQUES");
		// Cheques are separated by '|' and each holds key=value pairs separated by ';'. The last
		// argument names the layout, and each cheque becomes its own PNG file.
		siteService.impresionCheques(ticket, "beneficiario1=JUAN BENEFICIARIO;montoTexto1=CIENTO UN MIL PESOS 00/100 M.N.;"
				+ "monto1=101,000.00;fecha=17/12/2025|beneficiario1=OTRO BENEFICIARIO;montoTexto1=UN PESO 00/100 M.N.;"
				+ "monto1=1.00;fecha=17/12/2025", "BanamexMXN22");
		for (int i = 1; i <= 2; i++) {
			BufferedImage cheque = ImageIO.read(new File(carpeta, "CHEQUES-" + (antes + i) + ".png"));
			// 936 pixels is 6.5 inches at 144 pixels per inch, the same page width checked in
			// ixeEuro6.
			assertEquals(936, cheque.getWidth());
			// fecha (295, 65), beneficiario (10, 98), monto (350, 106) y monto en letra (10, 119)
			assertTrue(tinta(cheque, 590, 112, 700, 132) > 0);
			assertTrue(tinta(cheque, 20, 178, 200, 198) > 0);
			assertTrue(tinta(cheque, 700, 194, 800, 214) > 0);
			assertTrue(tinta(cheque, 20, 220, 200, 240) > 0);
			// Nothing may be drawn below y = 250, so any field printed outside its place would
			// fail here.
			assertEquals(0, tinta(cheque, 0, 250, 936, 522));
		}
		// Two cheques in the input must produce exactly two images; a third file would mean an
		// extra page.
		assertTrue(!new File(carpeta, "CHEQUES-" + (antes + 3) + ".png").exists());
	}

	@Test
	public void chequeNoImpresoEsError() throws Exception {
		// la impresora no puede escribir en su carpeta
		File noCarpeta = new File(carpeta.getPath() + "-archivo");
		noCarpeta.createNewFile();
		System.setProperty("impresion.directorio", noCarpeta.getPath());
		try {
			siteService.impresionCheques(ticket, "beneficiario1=JUAN BENEFICIARIO;montoTexto1=UN DOLAR 00/100 USD;"
					+ "monto1=1.00;fecha=17/12/2025", "BanamexUSD21");
			// AssertionError is not a SiteException, so it escapes the catch and fails the test
			// when no error was reported.
			throw new AssertionError("el cheque no se imprimio y no se informo");
		} catch (SiteException e) {
			// The message names the position of the cheque in the input (1) and the layout used.
			assertTrue(e.getMessage(), e.getMessage().startsWith("No se imprimio el cheque 1 (BanamexUSD21)"));
		} finally {
			// The property is restored in finally so that tests running afterwards print into the
			// shared folder again.
			System.setProperty("impresion.directorio", carpeta.getPath());
			noCarpeta.delete();
		}
	}

	@Test
	public void ixeEuro6() throws Exception {
		int antes = impresos("PREDETERMINADA");
		// The main method prints a sample to the printer whose files start with PREDETERMINADA.
		IxeEuro6.main(new String[0]);
		BufferedImage pagina = ImageIO.read(new File(carpeta, "PREDETERMINADA-" + (antes + 1) + ".png"));
		// sobre personal (3 5/8 x 6 1/2 pulgadas) apaisado, a 144 puntos por pulgada
		assertEquals(936, pagina.getWidth());
		// 522 pixels is 3 5/8 inches times 144.
		assertEquals(522, pagina.getHeight());
		// la linea de la fecha y el monto (y = 54) lleva tinta; la parte baja de la hoja no
		assertTrue(tinta(pagina, 0, 80, 936, 112) > 0);
		assertEquals(0, tinta(pagina, 0, 330, 936, 522));
	}

	@Test
	public void leyendaCientoUnMil() {
		assertEquals("CIENTO UN MIL PESOS Y 00/100 M.N.", Number2Legend.convertir(101000, "MXN"));
	}

	@Test
	public void leyendaRedondeaLosCentavos() {
		// un total calculado apenas debajo del entero lleva al peso siguiente
		assertEquals("DIECISIETE MIL QUINIENTOS CUARENTA Y NUEVE PESOS Y 00/100 M.N.", Number2Legend.convertir(17548.999999999996, "MXN"));
	}

	/** Cuantos archivos lleva la impresora en la carpeta. */
	private static int impresos(String impresora) {
		// The dash after the printer name keeps CHEQUES from also counting CHEQUES_CAJA-n files.
		// With no folder, list() is null and the count is 0.
		String[] nombres = carpeta.list();
		int n = 0;
		for (int i = 0; nombres != null && i < nombres.length; i++)
			if (nombres[i].startsWith(impresora + "-"))
				n++;
		return n;
	}

	private static String lee(File archivo) throws IOException {
		byte[] datos = new byte[(int) archivo.length()];
		FileInputStream in = new FileInputStream(archivo);
		try {
			in.read(datos);
		} finally {
			in.close();
		}
		// ISO-8859-1 maps each byte to one character, so the ASCII tags searched in the tests are
		// found whatever encoding the XML declares.
		return new String(datos, "ISO-8859-1");
	}

	/** Pixeles oscuros del rectangulo (x0, y0)-(x1, y1). */
	private static int tinta(BufferedImage imagen, int x0, int y0, int x1, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = x0; x < x1; x++)
				if ((imagen.getRGB(x, y) & 0xff) < 128)
					n++;
		return n;
	}
}
