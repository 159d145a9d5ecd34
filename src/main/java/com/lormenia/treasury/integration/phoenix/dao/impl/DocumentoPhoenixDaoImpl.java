/*
 * Issues a cashier's cheque through SP_CHEQUE_CAJA using ProcedimientoPhoenix. It then copies
 * CHECK_NO, CH_BLOQUEO, FECHA_VENTA, STA_CONT, STA_IMP and ID_CONF from the answer row back into
 * the same DocumentoPhoenix.
 */
package com.lormenia.treasury.integration.phoenix.dao.impl;

import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.phoenix.dao.DocumentoPhoenixDao;

import java.sql.Types;
import java.util.Date;
import java.util.Map;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * @see com.lormenia.treasury.integration.phoenix.dao.DocumentoPhoenixDao
 */
public class DocumentoPhoenixDaoImpl extends JdbcDaoSupport implements DocumentoPhoenixDao {

	public static final String SP_CHEQUE_CAJA = "PHOENIX.SP_CHEQUE_CAJA";

	public void entregarXDocumentoPhoenix(DocumentoPhoenix doc) throws SiteException {
		ProcedimientoPhoenix sp = new ProcedimientoPhoenix(getDataSource(), SP_CHEQUE_CAJA,
				new String[] { "tipoCheque", "crncyId", "acctNo", "amount", "branchNo", "drawerNo", "destinatario",
						"rimNo", "nomRemitente" },
				new int[] { Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.NUMERIC, Types.INTEGER, Types.INTEGER,
						Types.VARCHAR, Types.INTEGER, Types.VARCHAR });
		// The values follow the order of the names declared above. A rejection or empty answer
		// arrives as SiteException, and the document is left unchanged.
		Map res = sp.ejecuta(new Object[] { doc.getTipoCheque(), doc.getCrncyId(), doc.getAcctNo(), doc.getAmount(),
				doc.getBranchNo(), doc.getDrawerNo(), doc.getDestinatario(), doc.getRimNo(), doc.getNomRemitente() },
				"la emision del cheque de caja");
		// CHECK_NO is read as any Number and narrowed to an Integer.
		doc.setCheckNo(new Integer(((Number) res.get("CHECK_NO")).intValue()));
		doc.setChBloqueo((String) res.get("CH_BLOQUEO"));
		// FECHA_VENTA is copied into a new java.util.Date with the same milliseconds.
		doc.setFechaVenta(new Date(((Date) res.get("FECHA_VENTA")).getTime()));
		doc.setStaCont((String) res.get("STA_CONT"));
		doc.setStaImp((String) res.get("STA_IMP"));
		doc.setIdConf((String) res.get("ID_CONF"));
	}
}
