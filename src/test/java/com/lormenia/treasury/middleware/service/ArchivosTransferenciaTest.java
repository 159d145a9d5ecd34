/*
 * Generates international payment files through the service bean and checks their names, per-day
 * sequence numbers and contents. prepara seeds persons, addresses, banks, one PEND order and seven
 * details once for the class. Each test clears the sequence table first, runs a generator inside
 * enTransaccion, and reads the written file with lee, which also records it for deletion. limpia
 * deletes every recorded file and, when the applications folder did not exist before the run,
 * removes the empty folders left under it.
 */
package com.lormenia.treasury.middleware.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.TransferenciaInternacionalResult;
import com.lormenia.treasury.test.ContextoPruebas;
import com.mx.ixe.pagos.vo.PagosVO;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Archivos de transferencias internacionales (Bank of America, Deutsche Bank, Citibank y SWIFT
 * MT103) por el bean generacionArchivoTransferenciasInternacionalesService de los contextos reales,
 * cada uno en una transaccion como lo llama siteService. Los archivos se leen de
 * applications/site/<banco>/ (relativa al directorio de trabajo, el codigo no deja cambiarla) y se
 * borran al terminar. Los renglones de prueba usan ids 9930xxx.
 */
public class ArchivosTransferenciaTest {

	/**
	 * The path is relative, so the files land under the working directory of the test run.
	 */
	private static final File APLICACIONES = new File("applications");

	private static GeneracionArchivoTransferenciasInternacionalesService servicio;
	private static JdbcTemplate jdbc;
	private static TransactionTemplate tx;
	/**
	 * It is captured before any file is written, so limpia removes the folder tree only when this
	 * run created it.
	 */
	private static boolean existiaAplicaciones;
	/**
	 * Holds every file read or expected, including one that must not exist. File.delete on a
	 * missing file just returns false.
	 */
	private static final List GENERADOS = new ArrayList();

	/**
	 * Lets a step throw checked exceptions. enTransaccion adapts it to Spring's
	 * TransactionCallback.
	 */
	private interface Paso {
		Object correr() throws Exception;
	}

	@BeforeClass
	public static void prepara() {
		ApplicationContext ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml",
				"applicationContext-service.xml" });
		servicio = (GeneracionArchivoTransferenciasInternacionalesService) ctx
				.getBean("generacionArchivoTransferenciasInternacionalesService");
		jdbc = (JdbcTemplate) ctx.getBean("jdbcTemplate");
		// Built from the context's transactionManager, so each generator call commits or rolls
		// back on its own.
		tx = new TransactionTemplate((PlatformTransactionManager) ctx.getBean("transactionManager"));
		existiaAplicaciones = APLICACIONES.exists();

		String liquidacion = "MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, LIQUIDACION_ANTICIPADA, "
				+ "FECHA_INGRESO, COMPROBANTE_REQUERIDO, COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, ID_PERSONA_PROMOTOR, "
				+ "ID_PERSONA_CLIENTE, ID_CANAL, SISTEMA_ORIGEN, SISTEMA_REGISTRA) KEY(ID_LIQUIDACION) VALUES "
				+ "(9930001, '9930001', 'PEND', 'N', CURRENT_TIMESTAMP, 1, 0, 0, CURRENT_DATE, 9930001, 9930001, 'DIR', 'SICA', 'SICA')";
		// The rows are upserts, so a rerun overwrites them. In the files the beneficiary name is
		// NOMBRE_COMERCIAL when present, else NOMBRE_CORTO: 9930002 appears as BENEFICIARIO UNO
		// and 9930003 as BENEFICIARIO DOS GMBH. The trailing '&' of 9930004 exercises the removal
		// of characters SWIFT does not accept. Address 9930011 belongs to person 9930011, the
		// ID_PERSONA_MORAL of the intermediary bank, and that is where the 56D street comes from.
		jdbc.batchUpdate(new String[] {
			"MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, ID_PAIS) KEY(ID_PERSONA) VALUES "
				+ "(9930001, 'PM', 'CLIENTE ARCHIVOS', 'CLIENTE ARCHIVOS SA DE CV', '484'), "
				+ "(9930002, 'PF', 'BENEFICIARIO UNO', NULL, '840'), "
				+ "(9930003, 'PM', 'BENEFICIARIO DOS', 'BENEFICIARIO DOS GMBH', '276'), "
				+ "(9930004, 'PM', 'BENEFICIARIO TRES', 'BENEFICIARIO TRES SA &', '276')",
			"MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, COLONIA, CIUDAD, CODIGO_POSTAL, "
				+ "ID_PAIS) KEY(ID_DIRECCION) VALUES (9930001, 9930001, 'S', 'REFORMA 222', 'JUAREZ', 'MEXICO', '06600', '484'), "
				+ "(9930011, 9930011, 'S', 'PARK AVENUE 270', 'MIDTOWN', 'NEW YORK', '10017', '840')",
			// El intermediario es un banco de la BUP (con direccion) y de TES_BANCO_INTERNACIONAL con el
			// mismo id, como lo resuelve getBankData; los beneficiarios solo estan en TES_BANCO_INTERNACIONAL.
			"MERGE INTO SITE_ADMIN.BUP_BANCO (ID_BANCO, ID_PAIS, NOMBRE_CORTO, OPERA_SPEUA, ID_PERSONA_MORAL, CLAVE_SWIFT, CLAVE_ABA, "
				+ "STATUS) KEY(ID_BANCO) VALUES (9930011, '840', 'INTERMEDIARIO NY', 'N', 9930011, 'CHASUS33', '021000021', 'ACTI')",
			"MERGE INTO SITE_ADMIN.TES_BANCO_INTERNACIONAL (ID_BANCO_INTERNACIONAL, NOMBRE, CIUDAD, NUMERO_RUTEO_PAIS, CLAVE_SWIFT, "
				+ "STATUS, CLAVE_PAIS) KEY(ID_BANCO_INTERNACIONAL) VALUES "
				+ "(9930011, 'INTERMEDIARIO NY', 'New York', '021000021', 'CHASUS33', 'ACTI', 'US'), "
				+ "(9930012, 'COMMERZBANK', 'Frankfurt', NULL, 'COBADEFF', 'ACTI', 'DE'), "
				+ "(9930013, 'WELLS FARGO', 'San Francisco', '121000248', 'WFBIUS6S', 'ACTI', 'US')",
			liquidacion });
		// id, matriz (20 BofA, 22 Deutsche, 18 TRAEXT), beneficiario, cuenta, tipo clave banco, banco,
		// banco intermediario, tipo clave intermediario, monto
		Object[][] detalles = {
			{ new Long(9930101), new Long(20), new Long(9930002), "111-222-333", "SWFT", new Long(9930012), new Long(9930011), "ABA", "1000.50" },
			{ new Long(9930102), new Long(20), new Long(9930003), "444555666", "ABA", new Long(9930013), null, null, "2500" },
			{ new Long(9930103), new Long(20), new Long(9930004), "777888999", "SWFT", new Long(9930012), null, null, "10" },
			{ new Long(9930201), new Long(22), new Long(9930002), "111222333", "SWFT", new Long(9930012), null, null, "300" },
			{ new Long(9930202), new Long(22), new Long(9930003), "444555666", "ABA", new Long(9930013), null, null, "400.25" },
			{ new Long(9930301), new Long(18), new Long(9930002), "111222333", "SWFT", new Long(9930012), null, null, "500" },
			{ new Long(9930302), new Long(18), new Long(9930003), "444555666", "ABA", new Long(9930013), new Long(9930011), "SWFT", "600" } };
		// Each array row fills the placeholders in order: id, matrix, beneficiary, account, key
		// type, bank, intermediary, intermediary key type and amount. All seven details belong to
		// order 9930001.
		for (int i = 0; i < detalles.length; i++)
			jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
					+ "ID_PERSONA_BENEFICIARIO, NO_CUENTA_CLIENTE, TIPO_CLAVE_BANCO_CLIENTE, ID_BANCO_INTERNACIONAL_CLIENTE, "
					+ "ID_BANCO_INTERMEDIARIO, TIPO_CLAVE_BANCO_INTERMEDIARIO, MONTO_DIVISA, CONTRAPARTE_LIQUIDADA, MARCADO_CANCELACION, "
					+ "FECHA_CREACION, INSTRUCCIONES_BENEFICIARIO) KEY(ID_DETALLE_LIQUIDACION) "
					+ "VALUES (?, 9930001, ?, 'PEND', ?, ?, ?, ?, ?, ?, ?, 'S', 0, CURRENT_TIMESTAMP, 'PAYMENT ORDER 9930001')",
					detalles[i]);
	}

	@Before
	public void sinSecuenciasDelDia() {
		// With no sequence row left, the first file each test writes is numbered 01, whatever
		// order the tests run in.
		jdbc.update("DELETE FROM SITE_ADMIN.TES_SEQ_ARCHIVOS");
	}

	@AfterClass
	public static void limpia() {
		for (int i = 0; i < GENERADOS.size(); i++)
			((File) GENERADOS.get(i)).delete();
		if (!existiaAplicaciones)
			borraVacias(APLICACIONES);
	}

	/**
	 * Recurses depth first and then deletes the folder. File.delete fails on a folder that is not
	 * empty, so any folder still holding files survives.
	 */
	private static void borraVacias(File carpeta) {
		File[] hijos = carpeta.listFiles();
		for (int i = 0; hijos != null && i < hijos.length; i++)
			if (hijos[i].isDirectory())
				borraVacias(hijos[i]);
		carpeta.delete();
	}

	/**
	 * Runtime exceptions pass through unchanged and checked ones are wrapped, because
	 * doInTransaction cannot declare them. In both cases TransactionTemplate rolls back and the
	 * exception reaches the test.
	 */
	private static Object enTransaccion(final Paso paso) {
		return tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus estado) {
				try {
					return paso.correr();
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * The file is recorded for cleanup before the existence check, so it is deleted even if a
	 * later assertion fails. read may return fewer bytes than asked for, hence the loop.
	 * ISO-8859-1 maps each byte to one char, so offsets in the string match the file.
	 */
	private static String lee(String banco, String nombre) throws Exception {
		File archivo = new File(new File(new File(APLICACIONES, "site"), banco), nombre);
		GENERADOS.add(archivo);
		assertTrue(archivo.getPath() + " no existe", archivo.isFile());
		FileInputStream entrada = new FileInputStream(archivo);
		try {
			byte[] bytes = new byte[(int) archivo.length()];
			int leidos = 0;
			while (leidos < bytes.length)
				leidos += entrada.read(bytes, leidos, bytes.length - leidos);
			return new String(bytes, "ISO-8859-1");
		} finally {
			entrada.close();
		}
	}

	private static String hoy(String formato) {
		return new SimpleDateFormat(formato).format(new Date());
	}

	/**
	 * Reads one column of the sequence row. Spring's queryForInt fails unless the table holds
	 * exactly one row.
	 */
	private static int secuencia(String columna) {
		return jdbc.queryForInt("SELECT " + columna + " FROM SITE_ADMIN.TES_SEQ_ARCHIVOS");
	}

	/**
	 * Sends the given first id and 9930102. The second argument pairs each id with today's yyMMdd
	 * date as "id;date", with the pairs separated by a comma.
	 */
	private static TransferenciaInternacionalResult bankOfAmerica(final long primero) {
		return (TransferenciaInternacionalResult) enTransaccion(new Paso() {
			public Object correr() throws Exception {
				return servicio.generateBankOfAmericaPaymentFile(Arrays.asList(new Long[] { new Long(primero), new Long(9930102) }),
						primero + ";" + hoy("yyMMdd") + ",9930102;" + hoy("yyMMdd"));
			}
		});
	}

	@Test
	public void bankOfAmerica_dosDetallesYSecuenciaDelDia() throws Exception {
		TransferenciaInternacionalResult resultado = bankOfAmerica(9930101);
		// The name is B, today's MMdd and the two-digit sequence of the day. Since the sequence
		// table was emptied, this first file ends in 01.
		String nombre = "B" + hoy("MMdd") + "01.txt";
		assertEquals(Boolean.TRUE, resultado.getProcesoExitoso());
		assertEquals(nombre, resultado.getOutputFilename());
		assertEquals(2, resultado.getIncludedOrders().size());
		assertEquals(1, secuencia("BOFA_SEQUENCE"));
		String archivo = lee("BOFA", nombre);

		assertTrue(archivo.startsWith(nombre + " " + hoy("MMddyy") + " 01 BANK OF AMERICA      \r\n*ENDMSG*\r\n"));
		// Splitting on the end-of-message marker gives the header, one message per detail and the
		// trailer: four parts for two details.
		String[] mensajes = archivo.split("\\*ENDMSG\\*\r\n");
		assertEquals(4, mensajes.length);
		// el encabezado del TO lleva su fin de linea completo
		assertTrue(mensajes[1].indexOf("TO: /NA-MTNA\r\nBANK OF AMERICA\r\nMONEY TRANSFER OPERATIONS\r\nCONCORD, CAL.\r\n") > 0);
		assertTrue(mensajes[1].indexOf(":20 SENDERS REF:9930001\r\n") > 0);
		assertTrue(mensajes[1].indexOf(":56D INTERMEDIARY:/FW-021000021\r\nINTERMEDIARIO NY\r\nPARK AVENUE 270") > 0);
		// 57D lleva la ciudad y el pais del banco beneficiario, no la direccion del intermediario
		assertTrue(mensajes[1].indexOf(":57D PAY THRU:/SA-COBADEFF\r\nCOMMERZBANK\r\nFRANKFURT ALEMANIA\r\n:59 BENEFICIARY:/DD-111222333\r\n") > 0);
		assertTrue(mensajes[2].indexOf(":57D PAY THRU:/FW-121000248\r\nWELLS FARGO\r\nSAN FRANCISCO ESTADOS UNIDOS\r\n:59 BENEFICIARY:/DD-444555666\r\nBENEFICIARIO DOS GMBH\r\n") > 0);
		// sin instrucciones para el banco no lleva el campo 72
		assertTrue(mensajes[2].endsWith("PAYMENT ORDER 9930001\r\n"));
		// The trailer carries the message count, here 000002 for two payments.
		assertTrue(mensajes[3].startsWith("*ENDFILE* 000002 "));

		// segundo archivo del dia
		resultado = bankOfAmerica(9930101);
		assertEquals("B" + hoy("MMdd") + "02.txt", resultado.getOutputFilename());
		assertEquals(2, secuencia("BOFA_SEQUENCE"));
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.TES_SEQ_ARCHIVOS"));
		assertTrue(lee("BOFA", resultado.getOutputFilename()).startsWith(resultado.getOutputFilename() + " " + hoy("MMddyy") + " 02 "));

		// el nombre termina en un caracter que SWIFT no admite: se quita y el lote sigue
		resultado = bankOfAmerica(9930103);
		assertEquals(Boolean.TRUE, resultado.getProcesoExitoso());
		assertTrue(lee("BOFA", resultado.getOutputFilename()).indexOf(":59 BENEFICIARY:/DD-777888999\r\nBENEFICIARIO TRES SA\r\n") > 0);

		// el primer detalle no existe: el lote falla y su archivo a medias se borra
		resultado = bankOfAmerica(9930199);
		assertEquals(Boolean.FALSE, resultado.getProcesoExitoso());
		File incompleto = new File(new File(new File(APLICACIONES, "site"), "BOFA"), resultado.getOutputFilename());
		GENERADOS.add(incompleto);
		assertTrue(!incompleto.exists());
	}

	@Test
	public void deutscheBank_paisDelBic() throws Exception {
		TransferenciaInternacionalResult resultado = (TransferenciaInternacionalResult) enTransaccion(new Paso() {
			public Object correr() throws Exception {
				return servicio.generateDeutscheBankPaymentFile(Arrays.asList(new Long[] { new Long(9930201), new Long(9930202) }),
						"9930201;" + hoy("MM.dd.yyyy") + ",9930202;" + hoy("MM.dd.yyyy"));
			}
		});
		// The name is D, today's MMddyy and the sequence 01. This format reads its own sequence
		// column, DEUTSCHE_SEQUENCE.
		String nombre = "D" + hoy("MMddyy") + "01.TXT";
		assertEquals(nombre, resultado.getOutputFilename());
		assertEquals(2, resultado.getIncludedOrders().size());
		assertEquals(1, secuencia("DEUTSCHE_SEQUENCE"));
		// Two details give exactly two lines.
		String[] lineas = lee("DEUTSCHE", nombre).split("\n");
		assertEquals(2, lineas.length);
		// The line starts with the order number 9930001. The fixture amount 300 is written with
		// two decimals as 300.00.
		assertTrue(lineas[0].startsWith("CUT;9930001;300.00;USD;"));
		// BIC COBADEFF: banco COBA, pais DE, plaza FF
		assertTrue(lineas[0].indexOf(";1;9930201;CLIENTE ARCHIVOS SA DE CV;MX;;;;;;;DE;COBADEFF;") > 0);
		assertTrue(lineas[0].endsWith(";ACTNO;111222333;BENEFICIARIO UNO;PAYMENT ORDER 9930001;;;;OUR;;"));
		// Detail 9930202 has key type ABA, so its bank is identified by the routing number
		// 121000248 rather than by a BIC.
		assertTrue(lineas[1].indexOf(";USFEDWIRE;121000248;US;;") > 0);
	}

	@Test
	public void citibank_dosDetalles() throws Exception {
		TransferenciaInternacionalResult resultado = (TransferenciaInternacionalResult) enTransaccion(new Paso() {
			public Object correr() throws Exception {
				return servicio.generateCitibankPaymentFile(Arrays.asList(new Long[] { new Long(9930301), new Long(9930302) }));
			}
		});
		// The name is C, today's MMddyy and the sequence 01 taken from SECUENCIA_CITIBANK.
		String nombre = "C" + hoy("MMddyy") + "01.TXT";
		assertEquals(nombre, resultado.getOutputFilename());
		assertEquals(2, resultado.getIncludedOrders().size());
		assertEquals(1, secuencia("SECUENCIA_CITIBANK"));
		String[] lineas = lee("CITI", nombre).split("\n");
		assertEquals(2, lineas.length);
		// The line opens with today's date in yyyyMMdd, and 500 is the amount of detail 9930301.
		assertTrue(lineas[0].startsWith("#US#FT#" + hoy("yyyyMMdd") + "######500"));
		assertTrue(lineas[0].indexOf("#NOT A BANK#/ACCT/#111222333#BENEFICIARIO UNO#####IS#COBADEFF#") > 0);
		// Detail 9930302 has intermediary 9930011 with key type SWFT, so the intermediary's SWIFT
		// key CHASUS33 and its name follow the beneficiary bank.
		assertTrue(lineas[1].indexOf("#//FW#121000248##WELLS FARGO####IS#CHASUS33#INTERMEDIARIO NY#") > 0);
	}

	/**
	 * Builds the payment directly, without the database. Only the intermediary's key, name and
	 * address change between payments. The amount uses a decimal comma, and both bank keys are of
	 * type ABA.
	 */
	private static PagosVO pago(long idDetalle, String claveIntermediario, String nombreIntermediario, String direccionIntermediario) {
		PagosVO pago = new PagosVO();
		pago.setIdDetalleLiq(idDetalle);
		pago.setAutorizacion("BOFAUS3N;;;N");
		pago.setReferenciaAlfa(String.valueOf(idDetalle));
		pago.setFechaValor(hoy("yyMMdd"));
		pago.setMonedaOrigen("USD");
		pago.setImporte("1000,50");
		pago.setCuentaIxeContratoSicaOrdenante("6550000001");
		pago.setNombreOrdenante("CLIENTE ARCHIVOS SA DE CV");
		pago.setDireccionOrdenante("REFORMA 222 JUAREZ MEXICO 06600");
		pago.setClaveBancoIntermediario(claveIntermediario);
		pago.setTipoClaveBancoIntermediario("ABA");
		pago.setNombreBancoIntermediario(nombreIntermediario);
		pago.setDireccionBancoIntermediario(direccionIntermediario);
		pago.setClaveBancoInternacional("121000248");
		pago.setTipoClaveBancoInternacional("ABA");
		pago.setNombreBancoInternacional("WELLS FARGO");
		pago.setDireccionBancoInternacional("SAN FRANCISCO");
		pago.setCtaDestino("111222333");
		pago.setNombreBeneficiario("BENEFICIARIO UNO");
		return pago;
	}

	@Test
	public void swiftMT103_campo56PorPago() throws Exception {
		final List pagos = new ArrayList();
		pagos.add(pago(9930401, "021000021", "INTERMEDIARIO NY", "PARK AVENUE 270 NEW YORK"));
		// sin nombre de intermediario: no debe heredar el del pago anterior
		pagos.add(pago(9930402, "026009593", null, "CHARLOTTE NC"));
		// una clave ABA de ocho digitos no es valida: el pago se rechaza
		pagos.add(pago(9930403, "02100002", "INTERMEDIARIO NY", "PARK AVENUE 270 NEW YORK"));
		List resultados = (List) enTransaccion(new Paso() {
			public Object correr() throws Exception {
				return servicio.generateSwiftPaymentFile(pagos);
			}
		});
		// There is one result per payment, in input order. The third payment fails on its
		// eight-digit ABA key and the other two succeed.
		assertEquals(3, resultados.size());
		assertTrue(!((ResultadoLiquidacion) resultados.get(2)).isSuccessful());
		ResultadoLiquidacion primero = (ResultadoLiquidacion) resultados.get(0);
		assertTrue(primero.getResultString(), primero.isSuccessful());
		assertTrue(((ResultadoLiquidacion) resultados.get(1)).isSuccessful());
		// For a successful payment the result string is the file name: S103_, ten digits and .rje.
		String nombre = primero.getResultString();
		assertTrue(nombre.matches("S103_\\d{10}\\.rje"));
		// Messages are separated by '$'. The rejected payment is not written, so two messages
		// remain.
		String[] mensajes = lee("SWIFT", nombre).split("\\$");
		assertEquals(2, mensajes.length);
		assertTrue(mensajes[0].startsWith("{1:F01IXEBMXMMAXXX1234123456}{2:I103BOFAUS3NXXXXN}{4:\r\n:20:9930401\r\n"));
		assertTrue(mensajes[0].indexOf(":56D://FW021000021\r\nINTERMEDIARIO NY\r\nPARK AVENUE 270 NEW YORK\r\n:57D://FW121000248\r\n") > 0);
		// The second payment's 56D has the key and the address but no name line, so nothing was
		// carried over from the first payment.
		assertTrue(mensajes[1].indexOf(":56D://FW026009593\r\nCHARLOTTE NC\r\n:57D://FW121000248\r\nWELLS FARGO\r\nSAN FRANCISCO\r\n:59:/111222333\r\n") > 0);
		// The last message closes with the -} block terminator.
		assertTrue(mensajes[1].endsWith("-}"));
	}
}
