/*
 * Runs the debit/credit DAO against account balances in the test database. It covers a transfer
 * between two accounts with its reversal, and an outgoing SPEI transfer. Each test reads the
 * balances with saldo before calling the DAO and compares differences, not absolute amounts. The
 * two tests touch different accounts, so neither depends on the other's effects.
 */
package com.lormenia.treasury.integration.phoenix.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.dom.site.TransferenciaPhoenix;
import com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao;
import com.lormenia.treasury.integration.phoenix.dao.util.CargoAbonoVO;
import com.lormenia.treasury.test.ContextoPruebas;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class CargoAbonoPhoenixDaoImplTest {

	private ApplicationContext ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" });
	private CargoAbonoPhoenixDao dao = (CargoAbonoPhoenixDao) ctx.getBean("cargoAbonoPhoenixDao");

	/**
	 * Reads SALDO for one account through the context's JdbcTemplate. BigDecimal.equals also
	 * compares scale, so the assertions below need the stored balance and the two-decimal amounts
	 * to keep matching scales.
	 */
	private BigDecimal saldo(String cuenta) {
		return (BigDecimal) ((JdbcTemplate) ctx.getBean("jdbcTemplate")).queryForObject(
				"SELECT SALDO FROM PHOENIX.CUENTA WHERE ACCT_NO = ?", new Object[] { cuenta }, BigDecimal.class);
	}

	@Test
	public void cargoAbonoYSuReverso() throws Exception {
		BigDecimal cliente = saldo("2000000003");
		BigDecimal ixe = saldo("1000000002");
		BigDecimal monto = new BigDecimal("100.25");

		// The first account is debited and the second credited by the same amount. For example, a
		// balance of 1000.00 drops to 899.75 while the other account gains 100.25.
		CargoAbonoVO vo = dao.aplicaCargoAbono("2000000003", "1000000002", monto, "157", "RECIBIMOS", "1", "EMP1");
		assertEquals(cliente.subtract(monto), saldo("2000000003"));
		assertEquals(ixe.add(monto), saldo("1000000002"));
		assertEquals("2000000003", vo.getCuentaCargo());
		assertEquals("DDA", vo.getTipoCuentaAbono());
		assertNotNull(vo.getFechaEfectiva());

		// The reversal is found only by the transaction id from the first result and must restore
		// both balances exactly. It returns that same id and the debited account.
		CargoAbonoVO rev = dao.reversoCargoAbono(vo.getTesDetalleIdTransaccion(), "EMP1");
		assertEquals(cliente, saldo("2000000003"));
		assertEquals(ixe, saldo("1000000002"));
		assertEquals(vo.getTesDetalleIdTransaccion(), rev.getTesDetalleIdTransaccion());
		assertEquals("2000000003", rev.getCuentaCargo());
	}

	@Test
	public void transferenciaSpei() throws Exception {
		BigDecimal origen = saldo("1000000001");
		TransferenciaPhoenix t = new TransferenciaPhoenix(new Integer(1), new Date(), "SITE", SiteConstants.SERVICIO_SPEI,
				"1000000001", "DDA", "012180001234567890", new BigDecimal("500.00"), new Integer(1), "PAGO SPEI",
				"XAXX010101000", "BENEFICIARIO", "CALLE 1", "COL CENTRO", "REF1");
		// The provider id and the stored procedure are set after construction. aplicaTransferencia
		// then writes the confirmation key, the authorization and the transaction id back into
		// this same object.
		t.setIdProveedor(new Integer(12));
		t.setStoredProcedure(CargoAbonoPhoenixDao.SP_TRANSFERENCIA);
		dao.aplicaTransferencia(t);
		assertNotNull(t.getClaveConfirmacion());
		assertNotNull(t.getAutorizacion());
		assertNotNull(t.getIdTransaccion());
		// Only the origin balance is asserted: it must drop by exactly the 500.00 sent.
		assertEquals(origen.subtract(new BigDecimal("500.00")), saldo("1000000001"));
	}
}
