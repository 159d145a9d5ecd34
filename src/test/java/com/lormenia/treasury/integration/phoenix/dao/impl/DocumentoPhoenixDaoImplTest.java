/*
 * Sells a cashier's check through entregarXDocumentoPhoenix and checks what it leaves behind. The
 * DAO stamps a sale date and a confirmation id onto the DocumentoPhoenix it receives, and debits
 * the account by the check amount. It also stores a CHEQUE_CAJA row, which is read back through
 * the object's check number.
 */
package com.lormenia.treasury.integration.phoenix.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.integration.phoenix.dao.DocumentoPhoenixDao;
import com.lormenia.treasury.test.ContextoPruebas;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class DocumentoPhoenixDaoImplTest {

	private ApplicationContext ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" });
	private DocumentoPhoenixDao dao = (DocumentoPhoenixDao) ctx.getBean("documentoPhoenixDao");

	@Test
	public void chequeDeCajaConNumero() throws Exception {
		JdbcTemplate jdbc = (JdbcTemplate) ctx.getBean("jdbcTemplate");
		String saldo = "SELECT SALDO FROM PHOENIX.CUENTA WHERE ACCT_NO = '2000000002'";
		BigDecimal antes = (BigDecimal) jdbc.queryForObject(saldo, BigDecimal.class);

		// Most constructor arguments are null. Afterwards only the account, the amount and the
		// recipient name are checked.
		DocumentoPhoenix cheque = new DocumentoPhoenix("1", null, new Integer(1), "2000000002", new BigDecimal("1234.56"),
				new Integer(1), new Integer(1), null, null, null, null, null, "JUAN PEREZ", new Integer(1002), "CLIENTE DEMO", null);
		dao.entregarXDocumentoPhoenix(cheque);
		assertNotNull(cheque.getFechaVenta());
		assertNotNull(cheque.getIdConf());
		// The same query runs before and after the sale, so the check holds whatever balance the
		// account was seeded with.
		assertEquals(antes.subtract(new BigDecimal("1234.56")), jdbc.queryForObject(saldo, BigDecimal.class));
		assertEquals("JUAN PEREZ", jdbc.queryForObject("SELECT DESTINATARIO FROM PHOENIX.CHEQUE_CAJA WHERE CHECK_NO = ?",
				new Object[] { cheque.getCheckNo() }, String.class));
	}
}
