/*
 * Lists providers by status. It requires every returned row to carry the status asked for, and the
 * list to include the provider whose id equals the SiteConstants id constant.
 */
package com.lormenia.treasury.integration.phoenix.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.dom.site.AdGbProveedor;
import com.lormenia.treasury.integration.phoenix.dao.ProveedoresPhoenixDao;
import com.lormenia.treasury.test.ContextoPruebas;

import java.util.List;

import org.junit.Test;

public class ProveedoresPhoenixDaoImplTest {

	private ProveedoresPhoenixDao dao = (ProveedoresPhoenixDao) ContextoPruebas.contexto(
			new String[] { "applicationContext-dao.xml" }).getBean("proveedoresPhoenixDao");

	@Test
	public void proveedoresActivos() throws Exception {
		List activos = dao.getProveedoresPhoenix("Active");
		boolean ixe = false;
		for (int i = 0; i < activos.size(); i++) {
			AdGbProveedor p = (AdGbProveedor) activos.get(i);
			assertEquals("Active", p.getStatus());
			// The flag is ORed, so it stays true once any row matches, whatever the order of the
			// list.
			ixe |= SiteConstants.ID_IXE_PHOENIX.equals(p.getPtidProveedor());
		}
		assertTrue(ixe);
	}
}
