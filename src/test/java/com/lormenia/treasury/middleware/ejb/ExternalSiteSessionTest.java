/*
 * Exercises the remote session bean end to end. despliega creates the bean once through the
 * generated home, with the JMS broker pointed at a free local port, and logs in for the ticket
 * that every call passes. Most tests create their own orders through nuevaOrden, drive the bean,
 * and then check the effect with direct SQL on the shared JdbcTemplate. Each test uses its own
 * order number, so tests do not see each other's rows in the shared database.
 */
package com.lormenia.treasury.middleware.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormenia.ods.seguridad.services.LoginService;
import com.lormenia.treasury.dom.common.Banco;
import com.lormenia.treasury.dom.common.CancelacionDetalleMessage;
import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.FoliosDeal;
import com.lormenia.treasury.dom.common.Liquidacion;
import com.lormenia.treasury.test.ContextoPruebas;

import ejbhost.ExternalSiteSessionMain;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * ExternalSiteSession por el objeto remoto que da el home generado, desplegado en el stand-in de
 * WebLogic como lo hace el main de ejemplo, sobre la base en memoria de las pruebas. Una prueba por
 * grupo de trabajos; los renglones de prueba usan ids y ordenes 9907xx.
 */
public class ExternalSiteSessionTest {

	/**
	 * The fields are static because JUnit builds a new instance for each test method. They are set
	 * once in despliega and shared by every test.
	 */
	private static ExternalSiteSession remoto;
	private static String ticket;
	private static JdbcTemplate jdbc;
	private static String brokerUrl;

	@BeforeClass
	public static void despliega() throws Exception {
		jdbc = (JdbcTemplate) ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" }).getBean("jdbcTemplate");
		// Person 990701 is used by every order as the client and by every detail as the
		// beneficiary, so it must exist before any order is sent.
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO) KEY(ID_PERSONA) VALUES (990701, 'PM', 'CLIENTE EJB')");

		// El broker de JMS del contexto del bean escucha en un puerto libre, solo para esta prueba
		ServerSocket libre = new ServerSocket(0);
		// A ServerSocket on port 0 gets a free port from the operating system. It is closed right
		// away so that the broker can bind the same port.
		brokerUrl = "tcp://127.0.0.1:" + libre.getLocalPort();
		libre.close();
		// The property is set only around create(). The finally block restores the previous value,
		// or clears it if there was none, so the override does not outlive bean creation even if
		// create() throws.
		String anterior = System.getProperty("jms.broker.url");
		System.setProperty("jms.broker.url", brokerUrl);
		try {
			remoto = ExternalSiteSessionMain.getHome().create();
		} finally {
			if (anterior == null)
				System.clearProperty("jms.broker.url");
			else
				System.setProperty("jms.broker.url", anterior);
		}
		// The ticket is the first argument of every remote call, so it must be obtained before any
		// test runs.
		ticket = new LoginService().login("operador", "SITE", "operador", "127.0.0.1");
	}

	@Test
	public void catalogoFormasLiquidacion() throws Exception {
		// Looks up the settlement form by system, channel, currency and matrix label. ENT.SPEI.MXN
		// through the DIR channel must resolve to matrix 2.
		assertEquals(new Long(2), remoto.findFormaPagoLiq(ticket, "SICA", "DIR", "MXN", "ENT.SPEI.MXN").getIdMatriz());
	}

	@Test
	public void registraYModificaOrden() throws Exception {
		Long idLiquidacion = nuevaOrden("990701", false);
		// modificaSolicitud gets a new Liquidacion with only the id and the changed fields.
		// OBSERVACIONES is read back to confirm that the change reached the table.
		Liquidacion cambio = new Liquidacion();
		cambio.setIdLiquidacion(idLiquidacion);
		cambio.setIdPersonaPromotor(new Long(1001));
		cambio.setMensajeria(Boolean.FALSE);
		cambio.setObservaciones("Entregar antes de las 12");
		cambio.setMontoMonedaNacional(new BigDecimal("4500"));
		remoto.modificaSolicitud(ticket, cambio);
		assertEquals("Entregar antes de las 12", jdbc.queryForObject(
				"SELECT OBSERVACIONES FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = ?", new Object[] { idLiquidacion }, String.class));

		// The order already has folios 1 and 2. Adding a matrix-6 detail with folio 3 must bring
		// the order to three detail rows.
		Long idDetalle = remoto.agregarDetalleSolicitud(ticket, idLiquidacion, detalle(6, 3, false));
		assertNotNull(idDetalle);
		assertEquals(3, jdbc.queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_LIQUIDACION = ?",
				new Object[] { idLiquidacion }));
	}

	@Test
	public void consultaOrden() throws Exception {
		Long idLiquidacion = nuevaOrden("990702", false);
		// findTesLiquidacion and several other calls take the id as an int, so the generated ids
		// must stay within int range.
		Liquidacion liquidacion = remoto.findTesLiquidacion(ticket, idLiquidacion.intValue());
		assertEquals("990702", liquidacion.getNumeroOrden());
		assertEquals(2, liquidacion.getDetallesLiquidacion().size());
		List porOrden = remoto.getLiquidacionesXNumeroOrden(ticket, "990702");
		assertEquals(1, porOrden.size());
		// Any detail of the only order found will do. Both start in PEND with no cancellation
		// reasons, so it does not matter which one the iterator returns first.
		DetalleLiquidacion det = (DetalleLiquidacion) ((Liquidacion) porOrden.get(0)).getDetallesLiquidacion().iterator().next();
		assertEquals("PEND", remoto.getStatusSolicitud(ticket, det.getIdDetalleLiquidacion().intValue()));
		assertTrue(remoto.getMotivosCancelacionXIdDetalleLiquidacion(ticket, det.getIdDetalleLiquidacion()).isEmpty());
	}

	@Test
	public void cancelaOrdenes() throws Exception {
		Long marcada = nuevaOrden("990703", false);
		remoto.solicitarCancelacion(ticket, marcada.intValue());
		// solicitarCancelacion is checked through the flag alone: MARCADO_CANCELACION on the order
		// becomes 1.
		assertEquals(1, jdbc.queryForInt("SELECT MARCADO_CANCELACION FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = ?", new Object[] { marcada }));

		Long cancelada = nuevaOrden("990704", false);
		remoto.cancelarSolicitudConDetalles(ticket, cancelada.intValue());
		// cancelarSolicitudConDetalles must leave no detail of the order in any status other than
		// CANC.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_LIQUIDACION = ? AND STATUS <> 'CANC'",
				new Object[] { cancelada }));

		// Un detalle incompleto se cancela en el acto y se notifica: por el main de ejemplo, y el
		// aviso se lee de la cola como otro cliente de JMS, por TCP
		Long conIncompleto = nuevaOrden("990705", true);
		// Because the second detail was built incomplete, exactly one detail of the order is INCP.
		// Spring's queryForLong throws if zero or several rows match.
		Long incompleto = new Long(jdbc.queryForLong("SELECT ID_DETALLE_LIQUIDACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_LIQUIDACION = ? AND STATUS = 'INCP'",
				new Object[] { conIncompleto }));
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// llama takes a method name and its arguments as an XML object array, here the detail id
		// and a null, and writes the serialized result to the stream. The test expects it to
		// return true and to print <null/>.
		assertTrue(ExternalSiteSessionMain.llama(new String[] { "solicitarCancelacionDetalle",
				"<object-array><int>" + incompleto + "</int><null/></object-array>" }, new PrintStream(salida, true)));
		assertEquals("<null/>", salida.toString().trim());
		assertEquals("CANC", remoto.getStatusSolicitud(ticket, incompleto.intValue()));
		assertEquals("Cancelacion Automatica", remoto.getMotivosCancelacionXIdDetalleLiquidacion(ticket, incompleto).get(0));
		// notificacion reads the message for this detail id from the broker at brokerUrl, which is
		// why despliega keeps the URL of the port it chose.
		CancelacionDetalleMessage aviso = (CancelacionDetalleMessage) ContextoPruebas.notificacion(brokerUrl, incompleto);
		assertEquals("CANC", aviso.getStatusNuevo());
		assertEquals("990705", aviso.getNumeroOrden());
	}

	@Test
	public void bloqueaOrden() throws Exception {
		// Capturada ayer en SICA: ya no se cancela, se bloquea
		Long idLiquidacion = nuevaOrden("990706", false);
		// Moving the deal's FECHA_CAPTURA to yesterday makes solicitarBloqueo block the order
		// instead of cancelling it. The deal id equals the order number because orden() seeds
		// SC_DEAL with it.
		jdbc.update("UPDATE SITE_ADMIN.SC_DEAL SET FECHA_CAPTURA = CURRENT_DATE - 1 WHERE ID_DEAL = 990706");
		Long persona = new Long(1001);
		remoto.solicitarBloqueo(ticket, idLiquidacion, persona, "Cliente no localizado");
		assertEquals("Cliente no localizado", jdbc.queryForObject("SELECT OBSERVACIONES FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = ?",
				new Object[] { idLiquidacion }, String.class));
		// Value 7 marks a block request, distinct from the 1 that solicitarCancelacion sets.
		assertEquals(7, jdbc.queryForInt("SELECT MARCADO_CANCELACION FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = ?", new Object[] { idLiquidacion }));

		// The matrix-1 detail is set to LIQD before bloquearDeal, so the order has one settled
		// detail when it is blocked.
		jdbc.update("UPDATE SITE_ADMIN.TES_DETALLE_LIQUIDACION SET STATUS = 'LIQD' WHERE ID_LIQUIDACION = ? AND ID_MATRIZ = 1", new Object[] { idLiquidacion });
		remoto.bloquearDeal(ticket, idLiquidacion, persona, "Bloqueo autorizado");
		assertEquals("BLOQ", statusOrden(idLiquidacion));
		remoto.desbloquearDeal(ticket, idLiquidacion, persona, "Cliente localizado");
		// Unblocking puts the order back to PEND, and the line below checks that the block flag is
		// cleared to 0.
		assertEquals("PEND", statusOrden(idLiquidacion));
		assertEquals(0, jdbc.queryForInt("SELECT MARCADO_CANCELACION FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = ?", new Object[] { idLiquidacion }));
	}

	@Test
	public void bloqueaOrdenDeOtroAnio() throws Exception {
		// Sin detalles liquidados, capturada el mismo dia del mes de hace un anio: se bloquea
		Long idLiquidacion = nuevaOrden("990708", false);
		// FECHA_INGRESO is moved back exactly one year, so the day and the month still match
		// today's.
		jdbc.update("UPDATE SITE_ADMIN.TES_LIQUIDACION SET FECHA_INGRESO = DATEADD(YEAR, -1, CURRENT_TIMESTAMP) WHERE ID_LIQUIDACION = ?",
				new Object[] { idLiquidacion });
		remoto.bloquearDeal(ticket, idLiquidacion, new Long(1001), "Bloqueo autorizado");
		assertEquals("BLOQ", statusOrden(idLiquidacion));
	}

	@Test
	public void ordenSoloEnDivisa() throws Exception {
		Liquidacion liquidacion = orden("990707");
		Set detalles = new HashSet();
		detalles.add(detalle(1, 1, false));
		liquidacion.setDetallesLiquidacion(detalles);
		try {
			remoto.agregarSolicitud(ticket, liquidacion);
			// AssertionError is an Error, not an Exception, so the catch below does not swallow it
			// if agregarSolicitud wrongly succeeds.
			throw new AssertionError("una orden sin montos se rechaza");
		} catch (Exception e) {
			// orden() sets no amounts and the detail alone is not enough: the rejection text must
			// mention "monto total".
			assertTrue(String.valueOf(e), String.valueOf(e).indexOf("monto total") >= 0);
		}
		liquidacion.setMontoDivisa(new BigDecimal("1000"));
		// With only a foreign-currency amount, the same order is accepted and returns one folio
		// for its single detail.
		assertEquals(1, remoto.agregarSolicitud(ticket, liquidacion).getFolios().size());
	}

	@Test
	public void bancosYPaises() throws Exception {
		// Catalogo BIC: uno trae la clave CHIPS de un banco ya dado de alta, otro es nuevo
		jdbc.update("MERGE INTO SITE_ADMIN.TES_CATALOGO_BICPLUSIBAN1 (ID_BICPLUSIBAN, NOMBRE_BANCO, CIUDAD, CLAVE_ISO_PAIS, TIPO_CLAVE_RUTEO, CLAVE_RUTEO, CLAVE_SWIFT, CLAVE_CHIPS) KEY(ID_BICPLUSIBAN) VALUES "
				+ "(990701, 'BANCO PRUEBA EJB', 'FRANKFURT', 'DE', NULL, NULL, 'PRUEDEFF', '9901'), "
				+ "(990702, 'BANCO NUEVO EJB', 'NEW YORK', 'US', 'ABA', '099070211', 'NUEVUS33', '9902')");
		// agregaBancoPequeno returns the new id of each bank. PRUEDEFF has a catalog row seeded
		// above and SINBGB2L has none.
		Long id = remoto.agregaBancoPequeno(ticket, banco("DE", "BANCO PRUEBA EJB", "FRANKFURT", "PRUEDEFF"));
		Long sinCatalogo = remoto.agregaBancoPequeno(ticket, banco("GB", "BANCO SIN BIC EJB", "LONDON", "SINBGB2L"));
		// getBankData busca cada id primero en BUP_BANCO: los ids nuevos no caen en los del catalogo
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.BUP_BANCO WHERE ID_BANCO IN (?, ?)", new Object[] { id, sinCatalogo }));

		// The bank with a catalog match can be found by its SWIFT key and has taken the catalog's
		// CHIPS key 9901.
		Banco sincronizado = remoto.findBancoInternacionalBySwift(ticket, "PRUEDEFF");
		assertEquals(id, sincronizado.getIdBanco());
		assertEquals("9901", sincronizado.getClaveCHIPS());
		// The bank with no catalog row is not found by SWIFT, and its TES_BANCO_INTERNACIONAL row
		// stays in BLOQ.
		assertNull(remoto.findBancoInternacionalBySwift(ticket, "SINBGB2L"));
		assertEquals("BLOQ", jdbc.queryForObject("SELECT STATUS FROM SITE_ADMIN.TES_BANCO_INTERNACIONAL WHERE ID_BANCO_INTERNACIONAL = ?",
				new Object[] { sinCatalogo }, String.class));
		// Una busqueda por clave y una por catalogo: las demas son del BancoDao (DaoContextoTest)
		assertEquals("BANCO NUEVO EJB", remoto.findBancoInternacionalByABA(ticket, "099070211").getNombreCorto());
		assertEquals(new Integer(840), remoto.getPaisXClaveISO(ticket, "US").getNumeroPais());
		assertEquals(new Long(2), remoto.findBupBancoXSwift(ticket, "BNMXMXMM").getIdBanco());
	}

	/** Una orden de SICA de hoy con dos detalles (recibimos y entregamos por SPEI); el id de la orden. */
	private static Long nuevaOrden(String numeroOrden, boolean segundoIncompleto) throws Exception {
		Liquidacion liquidacion = orden(numeroOrden);
		liquidacion.setMontoMonedaNacional(new BigDecimal("3000"));
		Set detalles = new HashSet();
		detalles.add(detalle(1, 1, false));
		detalles.add(detalle(2, 2, segundoIncompleto));
		liquidacion.setDetallesLiquidacion(detalles);
		// agregarSolicitud returns one folio per detail, so two details must give two folios. The
		// settlement id it returns is what the other remote calls take.
		FoliosDeal folios = remoto.agregarSolicitud(ticket, liquidacion);
		assertEquals(2, folios.getFolios().size());
		return folios.getIdLiquidacion();
	}

	/** Los datos de una orden de SICA de hoy, sin montos ni detalles. */
	private static Liquidacion orden(String numeroOrden) {
		// new Long parses the order number, so numeroOrden must be numeric. The MERGE keyed on
		// ID_DEAL lets the same number be prepared again, and the deal id it writes is the one
		// bloqueaOrden later updates.
		jdbc.update("MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, FECHA_CAPTURA) KEY(ID_DEAL) VALUES (?, CURRENT_DATE)", new Object[] { new Long(numeroOrden) });
		Liquidacion liquidacion = new Liquidacion();
		liquidacion.setNumeroOrden(numeroOrden);
		liquidacion.setIdPersonaPromotor(new Long(1001));
		liquidacion.setIdPersonaCliente(new Long(990701));
		liquidacion.setCompra(Boolean.TRUE);
		liquidacion.setFechaValor(new Date());
		liquidacion.setComprobanteRequerido(new Integer(2));
		liquidacion.setCanal("DIR");
		liquidacion.setMensajeria(Boolean.FALSE);
		return liquidacion;
	}

	/**
	 * Every detail carries 3000 in local currency, beneficiary 990701 and the same client bank
	 * account. The folio number is also used as the external detail id, and the flag marks the
	 * detail incomplete.
	 */
	private static DetalleLiquidacion detalle(long idMatriz, int folio, boolean incompleto) {
		DetalleLiquidacion detalle = new DetalleLiquidacion();
		detalle.setIdMatriz(new Long(idMatriz));
		detalle.setMontoMonedaNacional(new BigDecimal("3000"));
		detalle.setIdBeneficiario(new Long(990701));
		detalle.setClaveBancoCliente("14");
		detalle.setTipoClaveBancoCliente("BUP");
		detalle.setNumeroCuentaCliente("014180655000000001");
		detalle.setFolioDetalle(folio);
		detalle.setIdDetalleExt(new Long(folio));
		detalle.setIncompleto(Boolean.valueOf(incompleto));
		return detalle;
	}

	private static Banco banco(String pais, String nombre, String ciudad, String swift) {
		// Only the country, short name, city and SWIFT key are filled in.
		Banco banco = new Banco();
		banco.setIdPais(pais);
		banco.setNombreCorto(nombre);
		banco.setPlaza(ciudad);
		banco.setClaveSWIFT(swift);
		return banco;
	}

	/**
	 * Reads the STATUS of the order itself, not of one of its details.
	 */
	private static String statusOrden(Long idLiquidacion) {
		return (String) jdbc.queryForObject("SELECT STATUS FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = ?",
				new Object[] { idLiquidacion }, String.class);
	}
}
