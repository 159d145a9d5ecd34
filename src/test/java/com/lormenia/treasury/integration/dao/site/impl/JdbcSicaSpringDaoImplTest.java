/*
 * Checks that regresoPendienteDetalle puts a settled deal and its detail back to PEND. The test
 * upserts its own SC_DEAL and SC_DEAL_DETALLE rows in LIQD and calls the DAO. It then reads both
 * statuses back through the context's JdbcTemplate and checks that an unknown settlement detail id
 * is not answered with the success text.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lormenia.treasury.integration.dao.site.JdbcSicaSpringDao;
import com.lormenia.treasury.test.ContextoPruebas;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class JdbcSicaSpringDaoImplTest {

	private ApplicationContext ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" });
	private JdbcSicaSpringDao dao = (JdbcSicaSpringDao) ctx.getBean("jdbcSicaSpringDao");

	@Test
	public void regresaAPendienteElDetalleYElDeal() throws Exception {
		JdbcTemplate jdbc = (JdbcTemplate) ctx.getBean("jdbcTemplate");
		// A MERGE keyed on the id makes the setup repeatable: a rerun on the same database
		// overwrites the row instead of failing on a duplicate key.
		jdbc.update("MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, STATUS_DEAL) KEY(ID_DEAL) VALUES (990001, 'LIQD')");
		jdbc.update("MERGE INTO SITE_ADMIN.SC_DEAL_DETALLE (ID_DEAL_POSICION, ID_DEAL, ID_LIQUIDACION_DETALLE, "
				+ "STATUS_DETALLE_DEAL) KEY(ID_DEAL_POSICION) VALUES (990002, 990001, 990003, 'LIQD')");
		// The detail is reached through the deal id and its ID_LIQUIDACION_DETALLE (990003), not
		// through its own position id 990002.
		assertEquals("SICA: OK", dao.regresoPendienteDetalle("990001", 990003L));
		assertEquals("PEND", jdbc.queryForObject(
				"SELECT STATUS_DETALLE_DEAL FROM SITE_ADMIN.SC_DEAL_DETALLE WHERE ID_DEAL_POSICION = 990002", String.class));
		assertEquals("PEND", jdbc.queryForObject("SELECT STATUS_DEAL FROM SITE_ADMIN.SC_DEAL WHERE ID_DEAL = 990001",
				String.class));
		assertFalse("SICA: OK".equals(dao.regresoPendienteDetalle("990001", 990099L)));
	}
}
