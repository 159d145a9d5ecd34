/*
 * Checks the query, catalog, update and cancellation operations of siteService, using the bean
 * from the full contexts. The class setup upserts one client, order 990001 and two details built
 * from one MERGE template. Detail 990001 (matrix 2) is marked for cancellation, and detail 990002
 * (matrix 6) is not; each detail's ID_DETALLE_EXT equals its own id. The queries test reads both
 * rows. The update and cancellation tests each change a different row, so neither disturbs the
 * other, and both finish by reading the notification published for their detail.
 */
package com.lormenia.treasury.middleware.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.common.CambioFormaLiquidacionMessage;
import com.lormenia.treasury.dom.common.CancelacionDetalleMessage;
import com.lormenia.treasury.dom.common.NotificacionCambioMessage;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.integration.model.ScDivisa;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.test.ContextoPruebas;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * SiteService por el bean "siteService" de los contextos reales: consultas, catalogos,
 * actualizaciones y cancelaciones. Los renglones de prueba usan ids 9900xx.
 */
public class SiteServiceImplTest {

	private static final Long ORDEN = new Long(990001);
	/**
	 * It shares the value 990001 with ORDEN, but the two are keys of different tables: a detail
	 * and an order.
	 */
	private static final Long DETALLE_CANCELAR = new Long(990001);
	private static final Long DETALLE_ACTUALIZAR = new Long(990002);

	private static SiteService siteService;
	private static JdbcTemplate jdbc;
	private static String ticket;

	@BeforeClass
	public static void prepara() throws Exception {
		ApplicationContext ctx = ContextoPruebas.servicios();
		siteService = (SiteService) ctx.getBean("siteService");
		jdbc = (JdbcTemplate) ctx.getBean("jdbcTemplate");
		ticket = ContextoPruebas.ticket(ctx);

		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC) KEY(ID_PERSONA) "
				+ "VALUES (990001, 'PM', 'CLIENTE SITESERVICE', 'CLIENTE SITESERVICE SA', 'CSS010101AAA')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA, MONTO_MONEDA_NACIONAL) KEY(ID_LIQUIDACION) VALUES "
				+ "(?, '990001', 'PEND', CURRENT_TIMESTAMP, 2, 1, 1, CURRENT_DATE, 'N', 1001, 990001, 'DIR', 'SICA', 'SICA', 3000)",
				new Object[] { ORDEN });
		// The parameters are, in order: detail id, order id, matrix, cancellation mark and
		// external id.
		String detalle = "MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MARCADO_CANCELACION, FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO, "
				+ "USA_MENSAJERIA, ID_DETALLE_EXT) KEY(ID_DETALLE_LIQUIDACION) VALUES (?, ?, ?, 'PEND', 1500, ?, CURRENT_TIMESTAMP, "
				+ "CURRENT_TIMESTAMP, 990001, 'N', ?)";
		jdbc.update(detalle, new Object[] { DETALLE_CANCELAR, ORDEN, new Long(2), new Integer(1), DETALLE_CANCELAR });
		jdbc.update(detalle, new Object[] { DETALLE_ACTUALIZAR, ORDEN, new Long(6), new Integer(0), DETALLE_ACTUALIZAR });
	}

	@Test
	public void consultas() throws Exception {
		List detalles = siteService.getDetallesLiquidacionXSolicitud(ticket, ORDEN);
		// Both seeded details belong to this order, so any row left by other runs under the same
		// order would change the count.
		assertEquals(2, detalles.size());
		assertEquals(1, siteService.getLiquidacionesXNumeroOrden(ticket, "990001").size());

		// Only the currency and the client id 990001 are set; every other filter is null. Both
		// details of that client must come back.
		List porCliente = siteService.getDetallesLiquidacionXCriteriosMultiples(ticket, null, "MXN", null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, new Long(990001), null, null, null, null, null, null, null, null, null, null, null);
		assertEquals(2, porCliente.size());
	}

	@Test
	public void catalogos() throws Exception {
		List divisas = siteService.getDivisas(ticket, true);
		List ids = new ArrayList();
		for (int i = 0; i < divisas.size(); i++)
			ids.add(((ScDivisa) divisas.get(i)).getIdDivisa());
		assertTrue(ids.contains("MXN"));

		// Looking up the SPEI transfer must give exactly one matrix, id 2, the same matrix that
		// SPEI detail rows use in these tests.
		List matrices = siteService.getMatrizXOperacionFormaTipoLiquidacion(ticket, true, "TRANSF", "SPEI");
		assertEquals(1, matrices.size());
		assertEquals(new Long(2), ((TesMatriz) matrices.get(0)).getIdMatriz());
		assertTrue(siteService.getMotivosCancelacion(ticket).size() > 0);

		// El proveedor de Phoenix de SANTANDER (clave SPEI 40014) es el 14
		jdbc.update("UPDATE SITE_ADMIN.BUP_BANCO SET ID_BANCO_PHOENIX = NULL WHERE ID_BANCO = 14");
		siteService.actualizaCatalogoBancosPhoenix(ticket);
		assertEquals("14", jdbc.queryForObject("SELECT ID_BANCO_PHOENIX FROM SITE_ADMIN.BUP_BANCO WHERE ID_BANCO = 14", String.class));
	}

	@Test
	public void actualizaciones() throws Exception {
		siteService.actualizarDetalleLiquidacion(ticket, DETALLE_ACTUALIZAR, "TRAN");
		assertEquals("TRAN", status(DETALLE_ACTUALIZAR));

		SiteDetalleLiquidacionVO vo = new SiteDetalleLiquidacionVO();
		vo.setIdDetalleLiquidacion(DETALLE_ACTUALIZAR);
		vo.setIdMatriz(new Long(4));
		List vos = new ArrayList();
		vos.add(vo);
		// Each value object carries only the detail id and the new matrix. One
		// ResultadoLiquidacion comes back per object sent.
		List resultados = siteService.aplicarCambioBoveda(ticket, vos);
		assertEquals(1, resultados.size());
		assertTrue(((ResultadoLiquidacion) resultados.get(0)).isSuccessful());
		assertEquals(4, jdbc.queryForInt("SELECT ID_MATRIZ FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = ?",
				new Object[] { DETALLE_ACTUALIZAR }));
		// With create=false, ActiveMQ's vm transport connects to the in-JVM broker that already
		// exists and does not start a new one.
		NotificacionCambioMessage msg = ContextoPruebas.notificacion("vm://localhost?create=false", DETALLE_ACTUALIZAR);
		assertTrue(msg instanceof CambioFormaLiquidacionMessage);
		assertEquals(new Long(4), ((CambioFormaLiquidacionMessage) msg).getIdMatriz());
	}

	@Test
	public void cancelaciones() throws Exception {
		// Authorizing the cancellation changes the detail at once: status CANC, and
		// MARCADO_CANCELACION moves from the seeded 1 to 2.
		Long idAutorizacion = siteService.autorizarCancelacionDetalle(ticket, DETALLE_CANCELAR, "CLIENTE", "Lo pide el cliente");
		assertNotNull(idAutorizacion);
		assertEquals("CANC", status(DETALLE_CANCELAR));
		assertEquals(2, jdbc.queryForInt("SELECT MARCADO_CANCELACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = ?",
				new Object[] { DETALLE_CANCELAR }));

		List autorizaciones = siteService.getAutorizacionesCancelacionXDetalleLiquidacion(ticket, DETALLE_CANCELAR);
		assertEquals(1, autorizaciones.size());
		TesAutorizacionCancelacion autorizacion = (TesAutorizacionCancelacion) autorizaciones.get(0);
		// Exactly one authorization must exist, and its id must match the one just returned, so
		// repeated runs against a database that keeps data would fail here.
		assertEquals(idAutorizacion, autorizacion.getIdAutorizacion());
		assertEquals(Boolean.TRUE, autorizacion.getAutorizada());
		assertEquals("CLIENTE", autorizacion.getMotivo().getClaveMotivo());

		NotificacionCambioMessage msg = ContextoPruebas.notificacion("vm://localhost?create=false", DETALLE_CANCELAR);
		assertTrue(msg instanceof CancelacionDetalleMessage);
		assertEquals("CANC", msg.getStatusNuevo());
		assertTrue(msg.isAutorizada());
	}

	private static String status(Long idDetalle) {
		return (String) jdbc.queryForObject("SELECT STATUS FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = ?",
				new Object[] { idDetalle }, String.class);
	}
}
