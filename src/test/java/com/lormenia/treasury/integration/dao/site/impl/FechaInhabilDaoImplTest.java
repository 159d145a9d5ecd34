/*
 * Integration tests that check FechaInhabilDao's holiday and weekend checks against a holiday row
 * the test upserts. The fecha helper builds the instants, each at a chosen hour, to show that the
 * checks depend only on the day.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.integration.dao.site.FechaInhabilDao;
import com.lormenia.treasury.test.ContextoPruebas;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class FechaInhabilDaoImplTest {

	private ApplicationContext ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" });
	private FechaInhabilDao dao = (FechaInhabilDao) ctx.getBean("fechaInhabilDao");

	private static Date fecha(int anio, int mes, int dia, int hora) {
		Calendar cal = Calendar.getInstance();
		// clear() resets seconds and milliseconds. The month argument is 1-based and converted to
		// Calendar's 0-based month.
		cal.clear();
		cal.set(anio, mes - 1, dia, hora, 30);
		return cal.getTime();
	}

	@Test
	public void inhabilPorDiaYFinDeSemana() throws Exception {
		// Martes 22 de diciembre de 2099, inhabil
		((JdbcTemplate) ctx.getBean("jdbcTemplate")).update(
				"MERGE INTO SITE_ADMIN.BUP_FECHA_INHABIL KEY(FECHA) VALUES (DATE '2099-12-22')");
		// The same day passes at any hour, and the day before does not.
		assertTrue(dao.isFechaInhabil(fecha(2099, 12, 22, 15)));
		assertFalse(dao.isFechaInhabil(fecha(2099, 12, 21, 15)));
		assertTrue(dao.isFechaInhabilOFinSemana(fecha(2099, 12, 22, 9)));
		// Three days before the holiday is a weekend day, so only the combined check reports it.
		assertTrue(dao.isFechaInhabilOFinSemana(fecha(2099, 12, 19, 9)));
		assertFalse(dao.isFechaInhabilOFinSemana(fecha(2099, 12, 21, 9)));
		// The search starts on the first of the same month and is expected to find the seeded
		// holiday.
		assertEquals("2099-12-22",
				new SimpleDateFormat("yyyy-MM-dd").format(dao.getProximaFechaInhabil(fecha(2099, 12, 1, 12)).getFecha()));
		// The first argument is late on the holiday and the second is early on it, and exactly one
		// holiday is expected.
		assertEquals(1, dao.getFechasInhabilesEntre(fecha(2099, 12, 22, 23), fecha(2099, 12, 22, 1)).size());
	}
}
