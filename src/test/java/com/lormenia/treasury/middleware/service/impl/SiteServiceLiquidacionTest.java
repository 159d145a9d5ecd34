/*
 * Drives settlement and its reversal through siteService, checking balances in PHOENIX.CUENTA and
 * transfers in PHOENIX.TRANSFERENCIA in the same database. The class setup creates three orders.
 * Order 990101 pairs a receipt from the client's account (detail 990101) with a SPEI delivery
 * (detail 990102). Order 990102 holds a second receipt (detail 990103), and order 990103 holds a
 * cashier's-cheque delivery (detail 990104) whose amount has cents. Both balance tests debit
 * CUENTA_CLIENTE, but each reads the balance at its own start, so they pass in either order.
 */
package com.lormenia.treasury.middleware.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.middleware.service.SiteService;
import com.lormenia.treasury.test.ContextoPruebas;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Liquidacion y regreso a pendiente por el bean "siteService" de los contextos reales, con el
 * stand-in de Phoenix. Los renglones de prueba usan ids 9901xx.
 */
public class SiteServiceLiquidacionTest {

	private static final String CUENTA_CLIENTE = "2000000001";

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
				+ "VALUES (990101, 'PM', 'CLIENTE LIQUIDA', 'CLIENTE LIQUIDA SA', 'CLI010101AAA')");
		// The three orders differ only in id and order number.
		String orden = "MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, LIQUIDACION_ANTICIPADA, ID_PERSONA_PROMOTOR, "
				+ "ID_PERSONA_CLIENTE, ID_CANAL, SISTEMA_ORIGEN, SISTEMA_REGISTRA, MONTO_MONEDA_NACIONAL) KEY(ID_LIQUIDACION) VALUES "
				+ "(?, ?, 'PEND', CURRENT_TIMESTAMP, 2, 1, 0, CURRENT_DATE, 'N', 'N', 1001, 990101, 'DIR', 'SICA', 'SICA', 1000)";
		jdbc.update(orden, new Object[] { new Long(990101), "990101" });
		jdbc.update(orden, new Object[] { new Long(990102), "990102" });
		jdbc.update(orden, new Object[] { new Long(990103), "990103" });
		// id, orden, matriz (5 recibimos CTAIXE, 2 entregamos SPEI, 12 entregamos CHEIXE), cuenta del cliente, banco del cliente
		String detalle = "MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MARCADO_CANCELACION, FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO, "
				+ "NO_CUENTA_CLIENTE, ID_BANCO_CLIENTE, USA_MENSAJERIA) KEY(ID_DETALLE_LIQUIDACION) "
				+ "VALUES (?, ?, ?, 'PEND', 1000, 0, DATEADD(SECOND, -1, CURRENT_TIMESTAMP), CURRENT_TIMESTAMP, 990101, ?, ?, 'N')";
		jdbc.update(detalle, new Object[] { new Long(990101), new Long(990101), new Long(5), CUENTA_CLIENTE, null });
		jdbc.update(detalle, new Object[] { new Long(990102), new Long(990101), new Long(2), "012180001234567890", new Long(12) });
		jdbc.update(detalle, new Object[] { new Long(990103), new Long(990102), new Long(5), CUENTA_CLIENTE, null });
		// un monto con centavos que un Float no guarda
		jdbc.update(detalle.replace("'PEND', 1000", "'PEND', 345678.91"), new Object[] { new Long(990104), new Long(990103), new Long(12), null, null });
	}

	@Test
	public void liquida() throws Exception {
		BigDecimal saldo = saldo(CUENTA_CLIENTE);
		// The delivery is refused while its counterpart receipt 990101 is still pending.
		ResultadoLiquidacion sinContraparte = siteService.entregarXSpei(ticket, new Long(990102), Boolean.FALSE);
		assertFalse(sinContraparte.isSuccessful());

		ResultadoLiquidacion recibido = siteService.recibirXTerceros(ticket, new Long(990101), Boolean.TRUE);
		assertTrue(recibido.getResultString(), recibido.isSuccessful());
		assertEquals("LIQD", status(990101));
		// compareTo is used rather than equals because BigDecimal.equals also compares scale.
		// Receiving 1000 from the client must lower the balance by exactly 1000.
		assertEquals(saldo.subtract(new BigDecimal(1000)).compareTo(saldo(CUENTA_CLIENTE)), 0);
		assertEquals("157", jdbc.queryForObject("SELECT CONCEPTO FROM SITE_ADMIN.TES_OPERACION_PHO WHERE ID_DETALLE_LIQUIDACION = 990101",
				String.class));
		assertEquals(recibido.getClaveConfirmacion(), jdbc.queryForObject("SELECT CLAVE_CONFIRMACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDADO "
				+ "WHERE ID_DETALLE_LIQUIDACION = 990101", String.class));
		// Settling the receipt marks the paired SPEI detail's counterpart as settled, and that
		// flag is what lets the next entregarXSpei call succeed.
		assertEquals("S", jdbc.queryForObject("SELECT CONTRAPARTE_LIQUIDADA FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION "
				+ "WHERE ID_DETALLE_LIQUIDACION = 990102", String.class));

		ResultadoLiquidacion entregado = siteService.entregarXSpei(ticket, new Long(990102), Boolean.FALSE);
		assertTrue(entregado.getResultString(), entregado.isSuccessful());
		assertTrue(entregado.getClaveConfirmacion().startsWith("PHX"));
		// The transfer row is found by the confirmation key the service returned, and its
		// destination is the detail's client account.
		assertEquals("012180001234567890", jdbc.queryForObject("SELECT CUENTA_DESTINO FROM PHOENIX.TRANSFERENCIA WHERE "
				+ "CLAVE_CONFIRMACION = ?", new Object[] { entregado.getClaveConfirmacion() }, String.class));
		assertEquals("LIQD", status(990102));
		// With both of its details settled, the order itself becomes LIQD.
		assertEquals("LIQD", jdbc.queryForObject("SELECT STATUS FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = 990101", String.class));
	}

	@Test
	public void chequeDeCaja() throws Exception {
		ResultadoLiquidacion cheque = siteService.entregarXChequeCajaIxe(ticket, new Long(990104), Boolean.TRUE);
		assertTrue(cheque.getResultString(), cheque.isSuccessful());
		// As a float, 345678.91 would be stored as 345678.90625, which is 0.00375 away and outside
		// the 0.001 tolerance, so this check fails unless the amount keeps double precision or
		// better.
		assertEquals(345678.91, cheque.getMonto().doubleValue(), 0.001);
	}

	@Test
	public void regresaAPendiente() throws Exception {
		BigDecimal saldo = saldo(CUENTA_CLIENTE);
		assertTrue(siteService.recibirXTerceros(ticket, new Long(990103), Boolean.TRUE).isSuccessful());
		assertEquals(saldo.subtract(new BigDecimal(1000)).compareTo(saldo(CUENTA_CLIENTE)), 0);

		// The reversal takes the detail id as a Double and returns the 1000 to the account, so the
		// balance equals its value before the receipt.
		ResultadoLiquidacion reverso = siteService.reversoCargoAbonoPhoenix(ticket, new Double(990103), Boolean.TRUE);
		assertTrue(reverso.getResultString(), reverso.isSuccessful());
		assertEquals(saldo.compareTo(saldo(CUENTA_CLIENTE)), 0);
		// The arguments are the order number as text, then the order id and detail id as Doubles,
		// and finally the status being left. Afterwards the detail is PEND again and its
		// TES_DETALLE_LIQUIDADO row is gone.
		ResultadoLiquidacion pendiente = siteService.regresoPendienteDetalleSICASITE(ticket, "990102", new Double(990102),
				new Double(990103), Boolean.TRUE, "LIQD");
		assertTrue(pendiente.getResultString(), pendiente.isSuccessful());
		assertEquals("PEND", status(990103));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.TES_DETALLE_LIQUIDADO WHERE ID_DETALLE_LIQUIDACION = 990103"));

		// sin un nuevo cargo no hay otro reverso
		ResultadoLiquidacion otroReverso = siteService.reversoCargoAbonoPhoenix(ticket, new Double(990103), Boolean.TRUE);
		assertFalse(otroReverso.isSuccessful());
		// A failed Phoenix reversal is reported through this fixed confirmation key rather than an
		// exception.
		assertEquals("Error - PHOENIX", otroReverso.getClaveConfirmacion());
	}

	private static String status(long idDetalle) {
		return (String) jdbc.queryForObject("SELECT STATUS FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = ?",
				new Object[] { new Long(idDetalle) }, String.class);
	}

	private static BigDecimal saldo(String cuenta) {
		return (BigDecimal) jdbc.queryForObject("SELECT SALDO FROM PHOENIX.CUENTA WHERE ACCT_NO = ?", new Object[] { cuenta },
				BigDecimal.class);
	}
}
