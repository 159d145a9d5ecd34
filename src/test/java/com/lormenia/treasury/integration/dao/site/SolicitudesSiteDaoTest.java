/*
 * Integration tests that check SolicitudesSiteDao against the DAO Spring context and a database
 * seeded once for the class. Tests look up orders and their details by id, list, search criteria
 * and counterpart, then update statuses and record settlement, printed folios and cheques. Seeding
 * runs in insertaDatos before any test. Each test reads the same shared rows, and every assertion
 * compares id lists built by the two ids helpers. criterios adds the client id as a default to the
 * search maps passed to the criteria methods.
 */
package com.lormenia.treasury.integration.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.integration.model.BupEmpleadoIxe;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.test.ContextoPruebas;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * SolicitudesSiteDao sobre el contexto real. Cliente 880001: orden 880100 de hoy (detalles 880201
 * recibimos SPEI, 880202 entregamos SPEI, 880203 entregamos Bank of America liquidado) y orden
 * 880110 vencida (880211 cheque marcado para cancelacion). Cliente 880004: orden 880120 que las
 * pruebas de actualizacion modifican (880221 recibimos, 880222 entregamos).
 */
public class SolicitudesSiteDaoTest {

	/**
	 * Static fields, so the context and DAO are fetched once and shared by the seeding method and
	 * every test.
	 */
	private static final ApplicationContext CTX = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" });
	private static final SolicitudesSiteDao DAO = (SolicitudesSiteDao) CTX.getBean("solicitudesSiteDao");
	/**
	 * Default client that criterios puts into every criteria map.
	 */
	private static final Long CLIENTE = new Long(880001);

	/**
	 * Runs once before any test. Each MERGE ... KEY updates the row when the key exists and
	 * inserts it otherwise, so a rerun against a database that kept earlier rows does not fail on
	 * duplicate keys.
	 */
	@BeforeClass
	public static void insertaDatos() {
		JdbcTemplate jdbc = (JdbcTemplate) CTX.getBean("jdbcTemplate");
		jdbc.execute("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC) "
				+ "KEY(ID_PERSONA) VALUES (880001, 'PM', 'CLIENTE', 'CLIENTE PRUEBA SOLICITUDES SA', 'CPS010101AAA'), "
				+ "(880002, 'PF', 'PROMOTOR PRUEBA', NULL, NULL), (880003, 'PF', 'CAJERO PRUEBA', NULL, NULL), "
				+ "(880004, 'PF', 'OTRO CLIENTE', NULL, NULL)");
		// Person 880003 is the employee: it is loaded as BupEmpleadoIxe later and is expected to
		// have channel DIR.
		jdbc.execute("MERGE INTO SITE_ADMIN.BUP_EMPLEADO_IXE (ID_PERSONA) KEY(ID_PERSONA) VALUES (880003)");
		// The fiscal address ('S') supplies the DIRECCION line that
		// consultaRFCNombreDireccionFiscal is expected to build.
		jdbc.execute("MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, COLONIA, "
				+ "CODIGO_POSTAL) KEY(ID_DIRECCION) VALUES (880010, 880001, 'S', 'REFORMA 1', 'CENTRO', '06000')");
		// Two reference keys, which the order search is expected to join as "REFSOL1, REFSOL2, ",
		// trailing separator included.
		jdbc.execute("MERGE INTO SITE_ADMIN.BUP_PERSONA_CLAVE_REFERENCIA (CLAVE_REFERENCIA, ID_PERSONA) KEY(CLAVE_REFERENCIA) "
				+ "VALUES ('REFSOL1', 880001), ('REFSOL2', 880001)");
		// Deal id matches order 880100. The RFC is stored with spaces, and the expected fiscal
		// text has them removed.
		jdbc.execute("MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, RFC_FACTURA) KEY(ID_DEAL) VALUES (880100, 'XAXX 010101 000')");
		jdbc.execute("MERGE INTO SITE_ADMIN.TES_USUARIO_CANAL (ID_CANAL, ID_PERSONA) KEY(ID_CANAL, ID_PERSONA) VALUES ('DIR', 880003)");
		// hoy is midnight today, and pasado is midnight three days earlier (3 × 86,400,000 ms).
		// The L suffix keeps the product in long arithmetic.
		Timestamp hoy = hora(new Date(), 0), pasado = hora(new Date(System.currentTimeMillis() - 3L * 86400000L), 0);
		// One parameterized statement for all three orders, which differ only in id, order number,
		// client and the two dates.
		String orden = "MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, ID_PERSONA_CLIENTE, "
				+ "ID_PERSONA_PROMOTOR, ID_CANAL, SISTEMA_ORIGEN, COMPRA_VENTA, COMPROBANTE_REQUERIDO, TOMA_EN_FIRME, "
				+ "MARCADO_CANCELACION, FECHA_VALOR, FECHA_INGRESO) KEY(ID_LIQUIDACION) VALUES (?, ?, 'PEND', ?, 880002, 'DIR', "
				+ "'SICA', 1, 1, 'N', 0, ?, ?)";
		jdbc.update(orden, new Object[] { new Long(880100), "880100", CLIENTE, hoy, hoy });
		jdbc.update(orden, new Object[] { new Long(880110), "880110", CLIENTE, pasado, pasado });
		jdbc.update(orden, new Object[] { new Long(880120), "880120", new Long(880004), hoy, hoy });
		String detalle = "MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, "
				+ "STATUS, MONTO_MONEDA_NACIONAL, MONTO_DIVISA, NO_DOCUMENTO_CLIENTE, ID_BANCO_CLIENTE, INSTRUCCIONES_BENEFICIARIO, "
				+ "FECHA_CREACION, FECHA_LIQUIDADO, ARCHIVO_BATCH, MARCADO_CANCELACION) KEY(ID_DETALLE_LIQUIDACION) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// Each row follows the column order of the statement above. Creation times 10:30, 11:00
		// and 09:00 give the hour-range search in criteriosMultiplesYPaginas one row (10:30)
		// inside its window.
		Object[][] detalles = {
				{ new Long(880201), new Long(880100), new Long(1), "PEND", new BigDecimal("1500"), null, "1234567",
						new Long(12), "PAGO FACTURA 77", hora(hoy, 1030), null, null, new Integer(0) },
				{ new Long(880202), new Long(880100), new Long(2), "PEND", new BigDecimal("1500"), null, null, null, null,
						hora(hoy, 1100), null, null, new Integer(0) },
				{ new Long(880203), new Long(880100), new Long(20), "LIQD", null, new BigDecimal("100"), null, null, null,
						hora(hoy, 900), hoy, "bofa.txt", new Integer(0) },
				{ new Long(880211), new Long(880110), new Long(10), "PEND", new BigDecimal("20"), null, null, null, null,
						pasado, null, null, new Integer(1) },
				{ new Long(880221), new Long(880120), new Long(1), "PEND", new BigDecimal("10"), null, null, null, null, hoy,
						null, null, new Integer(0) },
				{ new Long(880222), new Long(880120), new Long(2), "PEND", new BigDecimal("10"), null, null, null, null, hoy,
						null, null, new Integer(0) } };
		// JdbcTemplate binds each row's nulls as SQL NULL.
		for (int i = 0; i < detalles.length; i++) {
			jdbc.update(detalle, detalles[i]);
		}
	}

	@Test
	public void porIdYListas() throws Exception {
		assertEquals(ids(new long[] { 880201, 880202, 880203 }), ids(DAO.getDetallesLiquidacionXSolicitud(new Long(880100))));
		// Ids are given as a Double and a Long in reverse order. The DAO is expected to accept
		// both types and return the rows in ascending id order.
		assertEquals(ids(new long[] { 880201, 880203 }),
				ids(DAO.getDetallesLiquidacionXListaIDs(Arrays.asList(new Object[] { new Double(880203), new Long(880201) }))));
		// The comma-separated string form, with a leading space the DAO has to tolerate.
		assertEquals(ids(new long[] { 880201, 880202 }), ids(DAO.getDetallesLiquidacionXListaIDs(" 880201, 880202")));
		assertEquals("880100", ((TesLiquidacion) DAO.getLiquidacionesXNumeroOrden("880100").get(0)).getNumeroOrden());
		assertEquals(1, DAO.getLiquidacionesXIdLiquidacion(new Long(880100)).size());
		assertEquals(new Long(880110), ((TesLiquidacion) DAO.getLiquidacionesXIdDetalle(new Long(880211)).get(0)).getIdLiquidacion());
		assertEquals("PAGO FACTURA 77", DAO.getDetalleXId(new Long(880201)).getInstruccionesBeneficiario());
		List marcadas = ids(DAO.getSolicitudesMarcadasParaCancelacion());
		assertTrue(marcadas.contains(new Long(880110)) && !marcadas.contains(new Long(880100)));
		BigDecimal monto = new BigDecimal("1500");
		assertEquals(ids(new long[] { 880201 }), ids(DAO.getDetallesRecibimosSpeiXBancoMonto(new Integer(12), monto, "MXN")));
		assertEquals(ids(new long[] { 880201 }), ids(DAO.getDetallesRecibimosSpeiXReferenciaMonto(new Integer(1234567), monto, "MXN")));
		// "factura 77" is expected to match the stored "PAGO FACTURA 77" despite the different
		// case.
		assertEquals(ids(new long[] { 880201 }), ids(DAO.getDetallesRecibimosSpeiXConceptoMonto("factura 77", monto, "MXN")));
		// The concept still matches, but amount 1 differs from 1500, so nothing is returned.
		assertTrue(DAO.getDetallesRecibimosSpeiXConceptoMonto("factura 77", new BigDecimal("1"), "MXN").isEmpty());
		assertEquals(Arrays.asList(new String[] { "DIR" }), DAO.getCanalesXUsuario(new Long(880003)));
		// The country name comes from catalog data that this class does not insert.
		assertEquals("MEXICO", DAO.getNombrePais("MX"));
		assertEquals("RFC: XAXX010101000\nNOMBRE: CLIENTE PRUEBA SOLICITUDES SA\nDIRECCION: REFORMA 1, CENTRO, C.P. 06000",
				DAO.consultaRFCNombreDireccionFiscal("ticket", "880100"));
	}

	@Test
	public void criteriosMultiplesYPaginas() throws Exception {
		// RECIBIMOS false leaves 880202, 880203 and 880211 for client 880001. First result 1 skips
		// 880202 and max 1 keeps only 880203.
		Map c = criterios(new Object[] { SolicitudesSiteDao.CRITERIO_RECIBIMOS, Boolean.FALSE,
				SolicitudesSiteDao.CRITERIO_FIRST_RESULT, new Integer(1), SolicitudesSiteDao.CRITERIO_MAX_RESULT, new Integer(1) });
		assertEquals(ids(new long[] { 880203 }), ids(DAO.getDetallesLiquidacionXCriteriosMultiples(c)));
		// A null max is expected to lift the limit while the offset still applies, giving 880203
		// and 880211.
		c.put(SolicitudesSiteDao.CRITERIO_MAX_RESULT, null);
		assertEquals(ids(new long[] { 880203, 880211 }), ids(DAO.getDetallesLiquidacionXCriteriosMultiples(c)));
		c = criterios(new Object[] { SolicitudesSiteDao.CRITERIO_CLAVE_TIPO_LIQUIDACION, Arrays.asList(new String[] { "TRAEXTBOFAM", "SPEI" }),
				SolicitudesSiteDao.CRITERIO_GENERADA_LIQUIDADA, new Integer(1),
				SolicitudesSiteDao.CRITERIO_FECHA_LIQUIDADO_INI, new Date() });
		assertEquals(ids(new long[] { 880203 }), ids(DAO.getDetallesLiquidacionXListaCriteriosMultiples(c)));
		// Value 2 of this criterion matches no detail of client 880001.
		c = criterios(new Object[] { SolicitudesSiteDao.CRITERIO_BOFA_DEUTSCHE_BANK, new Integer(2) });
		assertTrue(DAO.getDetallesLiquidacionXCriteriosMultiples(c).isEmpty());
		// Hoy: la fecha valor de hoy; sin fecha de creacion, las horas son de hoy
		c = criterios(new Object[] { SolicitudesSiteDao.CRITERIO_NOMBRE_CLIENTE, "prueba solic",
				SolicitudesSiteDao.CRITERIO_HORA_CREACION_INI, "10:00", SolicitudesSiteDao.CRITERIO_HORA_CREACION_FIN, "10:45" });
		assertEquals(ids(new long[] { 880201 }), ids(DAO.getDetallesLiquidacionXCriteriosMultiplesHoy(c)));
		c = criterios(new Object[] { SolicitudesSiteDao.CRITERIO_STATUS, "PEND",
				SolicitudesSiteDao.CRITERIO_CLAVE_FORMA_LIQUIDACION, Arrays.asList(new String[] { "TRANSF", "DOCUM" }) });
		// Only today's pending details qualify, so the past order's 880211 and the settled 880203
		// are left out.
		assertEquals(ids(new long[] { 880201, 880202 }), ids(DAO.getDetallesLiquidacionHoyXListaCriteriosMultiples(c)));
		c = criterios(new Object[] { SolicitudesSiteDao.CRITERIO_CLAVE_CANAL, "DIR", SolicitudesSiteDao.CRITERIO_FECHA_VALOR,
				new Date(), SolicitudesSiteDao.CRITERIO_CARGA_REF, Boolean.TRUE, SolicitudesSiteDao.CRITERIO_OPERACION, Boolean.TRUE,
				SolicitudesSiteDao.CRITERIO_TOMA_EN_FIRME, Boolean.FALSE, SolicitudesSiteDao.CRITERIO_MENSAJERIA_FE, Boolean.FALSE,
				SolicitudesSiteDao.CRITERIO_COMPROBANTE, new Integer(1) });
		List ordenes = DAO.getLiquidacionesXCriteriosMultiples(c);
		assertEquals(ids(new long[] { 880100 }), ids(ordenes));
		// getClavesReferenciaPersona is expected to end with a separator after the last key.
		assertEquals("REFSOL1, REFSOL2, ", ((TesLiquidacion) ordenes.get(0)).getCliente().getClavesReferenciaPersona());
	}

	@Test
	public void contraparte() throws Exception {
		TesDetalleLiquidacion recibimos = DAO.getDetalleXId(new Long(880201));
		// The counterparts of a receiving detail are the delivering details of the same order, and
		// the reverse is expected for a delivering one.
		assertEquals(ids(new long[] { 880202, 880203 }), ids(DAO.getDetallesDeContraparte(recibimos)));
		assertEquals(ids(new long[] { 880201 }), ids(DAO.getDetallesDeContraparte(DAO.getDetalleXId(new Long(880202)))));
		assertEquals(ids(new long[] { 880201 }), ids(DAO.getDetallesRecibimos(new Long(880100))));
		// Order 880100 has three details, and every one is expected to count as receiving or
		// delivering.
		assertEquals(3, DAO.getDetallesRecibimosOEntregamos(new Long(880100)).size());
	}

	@Test
	public void actualizacionesYLiquidado() throws Exception {
		// Status changes here use order 880120 of client 880004, so the searches for client 880001
		// in the other tests do not see them.
		Long recibimos = new Long(880221), entregamos = new Long(880222), empleado = new Long(880003);
		TesLiquidacion orden = (TesLiquidacion) DAO.getLiquidacionesXIdLiquidacion(new Long(880120)).get(0);
		// Moving the delivering detail to TRAN first takes it out of the pending set, so the next
		// call changes only the receiving detail.
		DAO.actualizaDetalleSolicitud(entregamos, "TRAN");
		assertEquals("TRAN", DAO.getDetalleXId(entregamos).getStatus());
		DAO.cambiarStatusADetallesPendientes(orden, "LIQD");
		assertEquals("LIQD", DAO.getDetalleXId(recibimos).getStatus());
		// The answer is a String. It stays "false" while the delivering detail is TRAN and becomes
		// "true" once both are LIQD.
		assertEquals("false", DAO.isLiquidacionCompletaConStatus(orden, "LIQD"));
		DAO.actualizaDetalleSolicitud(entregamos, "LIQD");
		assertEquals("true", DAO.isLiquidacionCompletaConStatus(orden, "LIQD"));

		// The settlement record names its employee through the generic getById lookup. It is tied
		// to the detail by id before registraLiquidado.
		TesDetalleLiquidado liquidado = new TesDetalleLiquidado("CONF-1", new Date(), null, Boolean.FALSE,
				(BupEmpleadoIxe) DAO.getById(BupEmpleadoIxe.class, empleado));
		liquidado.setIdDetalleLiquidacion(recibimos);
		DAO.registraLiquidado(liquidado);
		assertEquals("CONF-1", DAO.getTesDetalleLiquidado(recibimos).getClaveConfirmacion());
		// A detail with no settlement record gives null rather than an exception.
		assertNull(DAO.getTesDetalleLiquidado(entregamos));

		assertFalse(DAO.previamenteImpreso(recibimos));
		// Folio 885001 is registered as printed for the receiving detail by employee 880003.
		DAO.registraImpreso(new Long(885001), recibimos, empleado);
		assertEquals(new Long(885001), DAO.getFolioFacturaComprobante(recibimos));
		// The Integer argument narrows the check: 1 is expected to find the folio and 0 not.
		assertTrue(DAO.existeNumeroFolio(new Long(885001)) && DAO.existeNumeroFolio(new Long(885001), new Integer(1)));
		assertFalse(DAO.existeNumeroFolio(new Long(885001), new Integer(0)));
		// folioYaRegistrado reports true when the folio belongs to another detail and false for
		// the detail that holds it.
		assertTrue(DAO.folioYaRegistrado(new Long(885001), entregamos));
		assertFalse(DAO.folioYaRegistrado(new Long(885001), recibimos));
		DAO.registraChequeCajaImpreso("CH-885", entregamos, empleado);
		assertTrue(DAO.chequeCajaYaImpreso("CH-885", entregamos));
		assertEquals("CH-885", DAO.getFolioCheque(entregamos));

		// Both the past detail 880211 and today's pending 880201 are expected among those to
		// expire.
		List aVencer = ids(DAO.getDetallesLiquidacionAVencer());
		assertTrue(aVencer.contains(new Long(880211)) && aVencer.contains(new Long(880201)));
		// Expiring the detail is expected to also list its order 880110 among expired orders.
		DAO.vencerLiquidacion(DAO.getDetalleXId(new Long(880211)));
		assertTrue(ids(DAO.getDetallesLiquidacionVencidos()).contains(new Long(880211)));
		assertTrue(ids(DAO.getLiquidacionesVencidas()).contains(new Long(880110)));
	}

	/** Criterios del cliente 880001 mas los pares llave, valor dados. */
	private static Map criterios(Object[] pares) {
		// The client goes in first, so a CRITERIO_ID_CLIENTE pair in the arguments would replace
		// it. Pairs alternate key then value, and an odd length throws
		// ArrayIndexOutOfBoundsException.
		Map c = new HashMap();
		c.put(SolicitudesSiteDao.CRITERIO_ID_CLIENTE, CLIENTE);
		for (int i = 0; i < pares.length; i += 2) {
			c.put(pares[i], pares[i + 1]);
		}
		return c;
	}

	/**
	 * Wraps the expected ids as Long so that List.equals, which is order-sensitive, can compare
	 * them with ids(List).
	 */
	private static List ids(long[] ids) {
		List lista = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			lista.add(new Long(ids[i]));
		}
		return lista;
	}

	/** Los ids de detalles u ordenes, en su orden. */
	private static List ids(List objetos) {
		List lista = new ArrayList();
		for (int i = 0; i < objetos.size(); i++) {
			Object o = objetos.get(i);
			// Anything that is not a TesLiquidacion is cast to TesDetalleLiquidacion, so any other
			// element type throws ClassCastException.
			lista.add(o instanceof TesLiquidacion ? ((TesLiquidacion) o).getIdLiquidacion()
					: ((TesDetalleLiquidacion) o).getIdDetalleLiquidacion());
		}
		return lista;
	}

	/** El dia de la fecha a la hora hhmm. */
	private static Timestamp hora(Date fecha, int hhmm) {
		// Uses the default time zone. For example, hhmm 1030 sets hour 10 and minute 30, and
		// seconds and milliseconds are cleared.
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.set(Calendar.HOUR_OF_DAY, hhmm / 100);
		cal.set(Calendar.MINUTE, hhmm % 100);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return new Timestamp(cal.getTimeInMillis());
	}
}
