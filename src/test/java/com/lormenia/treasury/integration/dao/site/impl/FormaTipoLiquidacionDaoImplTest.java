/*
 * Checks the settlement-form DAO against the test database. It covers the catalog of forms (all of
 * them, by a list of keys and by one key), the types linked to a form, and the matrices filtered
 * by operation, form, type, currency and matrix id. The DAO is taken from the Spring context that
 * ContextoPruebas builds for each test instance. Each test calls only lookup methods, so the tests
 * can run in any order.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.integration.dao.site.FormaTipoLiquidacionDao;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.integration.model.TesTipoFormaLiquidacion;
import com.lormenia.treasury.test.ContextoPruebas;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FormaTipoLiquidacionDaoImplTest {

	private FormaTipoLiquidacionDao dao = (FormaTipoLiquidacionDao) ContextoPruebas.contexto(
			new String[] { "applicationContext-dao.xml" }).getBean("formaTipoLiquidacionDao");

	@Test
	public void formasTodasPorListaYPorClave() throws Exception {
		assertFalse(dao.getFormasLiquidacion().isEmpty());
		// Asking for two keys expects exactly two forms back, so both TRANSF and DOCUM must exist
		// in the seeded catalog.
		assertEquals(2, dao.getFormasLiquidacion(Arrays.asList(new String[] { "TRANSF", "DOCUM" })).size());
		assertEquals("DOCUMENTO", dao.getFormasLiquidacion("DOCUM").getNombreFormaLiquidacion());
	}

	@Test
	public void tiposPorForma() throws Exception {
		List tipos = dao.getTiposLiquidacionXFormaLiquidacion("DOCUM");
		// The flag is ORed in the loop, so one CHEIXE row anywhere in the list is enough, whatever
		// the order of the list.
		boolean cheixe = false;
		for (int i = 0; i < tipos.size(); i++) {
			TesTipoFormaLiquidacion t = (TesTipoFormaLiquidacion) tipos.get(i);
			// Every type returned for DOCUM must carry DOCUM as the form part of its composite
			// key, so the filter must not let in types of other forms.
			assertEquals("DOCUM", t.getComp_id().getClaveFormaLiquidacion());
			cheixe |= "CHEIXE".equals(t.getComp_id().getClaveTipoLiquidacion());
		}
		assertTrue(cheixe);
		List ambas = dao.getTiposLiquidacionXFormaLiquidacion(Arrays.asList(new String[] { "TRANSF", "DOCUM" }));
		// The list overload must return the union of the single-key results. The form key is part
		// of comp_id, so rows of TRANSF and DOCUM never coincide, and the size must be the DOCUM
		// count plus the TRANSF count.
		assertEquals(tipos.size() + dao.getTiposLiquidacionXFormaLiquidacion("TRANSF").size(), ambas.size());
	}

	@Test
	public void matrizPorOperacionFormaTipoYDivisa() throws Exception {
		// With the flag true, every TRANSF/SPEI matrix must belong to operation 10. With false, in
		// the currency queries below, the matrices belong to operation 9.
		List matrices = dao.getMatrizXOperacionFormaTipoLiquidacion(true, "TRANSF", "SPEI");
		assertFalse(matrices.isEmpty());
		for (int i = 0; i < matrices.size(); i++) {
			TesMatriz m = (TesMatriz) matrices.get(i);
			assertEquals(10, m.getTesOperacion().getComp_id().getClaveOperacion().intValue());
			assertEquals("SPEI", m.getTesCuentaBancoTipoLiquidacion().getComp_id().getClaveTipoLiquidacion());
		}
		// Matriz 1 (REC.SPEI.MXN): solo matrices en pesos, de recibimos
		List mxn = dao.getMatrizXDivisa(false, new Long(1));
		assertFalse(mxn.isEmpty());
		for (int i = 0; i < mxn.size(); i++) {
			TesMatriz m = (TesMatriz) mxn.get(i);
			assertEquals("MXN", m.getScDivisa().getIdDivisa());
			assertEquals(9, m.getTesOperacion().getComp_id().getClaveOperacion().intValue());
		}
		// A null matrix id must return strictly more rows than id 1, so null widens the search
		// instead of matching nothing.
		assertTrue(dao.getMatrizXDivisa(false, null).size() > mxn.size());
		// Adding matrix id 1 to the operation, form and type narrows TRANSF/CTAIXE to a single
		// matrix.
		assertEquals(1, dao.getMatrizXOperacionFormaTipoLiquidacion(false, "TRANSF", "CTAIXE", new Long(1)).size());
	}
}
