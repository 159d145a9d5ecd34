/*
 * Integration tests that check BancoCuentaDao's read-only lookups against catalog data already in
 * the test database, since nothing is inserted here. They cover banks by id and by SWIFT, ABA or
 * CHIPS code, SPEI and credit-line banks, international accounts, currencies, and an account
 * lookup by number.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.site.CuentaIxeTerceros;
import com.lormenia.treasury.integration.dao.site.BancoCuentaDao;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.ScDivisa;
import com.lormenia.treasury.integration.model.TesCuentaOtroBanco;
import com.lormenia.treasury.test.ContextoPruebas;

import java.util.List;

import org.junit.Test;

public class BancoCuentaDaoImplTest {

	/**
	 * The field is set for each test instance, so every test obtains the DAO from
	 * ContextoPruebas.contexto.
	 */
	private BancoCuentaDao dao = (BancoCuentaDao) ContextoPruebas.contexto(
			new String[] { "applicationContext-dao.xml" }).getBean("bancoCuentaDao");

	@Test
	public void bancosPorClave() throws Exception {
		assertFalse(dao.getBancos().isEmpty());
		assertEquals("BANAMEX", dao.getBancoXId(new Long(2)).getNombreCorto());
		assertEquals(new Long(2), dao.getBancoXSwift("BNMXMXMM").getIdBanco());
		assertEquals(new Long(106), dao.getBancoXAba("026009593").getIdBanco());
		// An unknown code is expected to give null rather than an exception.
		assertNull(dao.getBancoXChips("NOEXISTE"));
	}

	@Test
	public void bancosSpeiYLineaBancaria() throws Exception {
		List spei = dao.getBancosXOperaSpei();
		assertFalse(spei.isEmpty());
		// Every bank returned must have its SPEI flag set to TRUE.
		for (int i = 0; i < spei.size(); i++) {
			assertEquals(Boolean.TRUE, ((BupBanco) spei.get(i)).getOperaSpeua());
		}
		List linban = dao.getBancosLineaBancaria();
		// The test data has exactly one credit-line bank, id 32.
		assertEquals(1, linban.size());
		assertEquals(new Long(32), ((BupBanco) linban.get(0)).getIdBanco());
	}

	@Test
	public void cuentasInternacionales() throws Exception {
		List bofa = dao.getCuentasInternacionalesBankOfAmerica();
		assertFalse(bofa.isEmpty());
		for (int i = 0; i < bofa.size(); i++) {
			// Every international account of this kind belongs to bank 106, which is also the bank
			// found by ABA code above.
			assertEquals(new Long(106), ((TesCuentaOtroBanco) bofa.get(i)).getComp_id().getIdBanco());
		}
		List deutsche = dao.getCuentasInternacionalesDeutscheBank();
		assertEquals(new Long(124), ((TesCuentaOtroBanco) deutsche.get(0)).getComp_id().getIdBanco());
	}

	@Test
	public void divisasFrecuentesYTodas() throws Exception {
		List frecuentes = dao.getDivisas(true);
		// getDivisas(true) gives only type "F" currencies with MXN first, and getDivisas(false)
		// gives strictly more.
		for (int i = 0; i < frecuentes.size(); i++) {
			assertEquals("F", ((ScDivisa) frecuentes.get(i)).getTipo());
		}
		assertEquals("MXN", ((ScDivisa) frecuentes.get(0)).getIdDivisa());
		assertTrue(dao.getDivisas(false).size() > frecuentes.size());
	}

	@Test
	public void cuentaIxeDePhoenix() throws Exception {
		CuentaIxeTerceros cuenta = dao.getCuentaIxeXNumeroCuenta("2000000001");
		assertEquals(new Long(1001), cuenta.getRimNo());
		assertEquals("DDA", cuenta.getAcctType());
		// An account number that does not exist is expected to give null.
		assertNull(dao.getCuentaIxeXNumeroCuenta("0000000000"));
	}
}
