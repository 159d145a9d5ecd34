/*
 * Reads settlement payment options and their delivery media through Hibernate HQL queries, using
 * the template that getHibernateTemplate() returns from BaseDaoImpl. Three queries select the same
 * column list from TesMatriz into FormaPagoLiq objects. They filter by system name and channel,
 * and sometimes also by currency, operation keys, settlement form or mnemonic. Each of them keeps
 * only rows whose linked bank account and settlement type record has status "ACTI". A fourth query
 * reads MedioEntregaLiquidacion objects from TesMedioEntregaTipoFormaLiquidacion. The methods
 * share no state except the logger, so they can be called in any order.
 */
package com.lormenia.treasury.integration.dao.external.impl;

import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.integration.dao.external.FormaLiquidacionDao;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FormaLiquidacionDaoImpl extends BaseDaoImpl implements FormaLiquidacionDao {
	/**
	 * The logger is used only for the entry trace in findFormasPagoLiq.
	 */
	private static final Log LOG = LogFactory.getLog(FormaLiquidacionDaoImpl.class);

	/**
	 * Obtiene las formas de pago cuyas denominaciones correspondan a la divisa, al sistema, al canal, 
	 * a la clave de operacion, a la subclave de operacion y a la clave de forma de liquidacion.
	 * Hace una consulta HQL sobre TesMatriz. 
	 * 
	 * @param claveSistema
	 * @param claveCanal
	 * @param idDivisa
	 * @param compra
	 * @param claveFormaLiquidacion
	 * 
	 */
	public List findFormasPagoLiq(String claveSistema, String claveCanal, String idDivisa,
			boolean compra, String claveFormaLiquidacion) {
		LOG.debug("findFormasPagoLiq");
		Integer claveOperacion;
		Integer subclaveOperacion;

		// Clave de operacion 9 para compra y 10 para venta, ambas con subclave 300
		if (compra == true) { 
			// The keys are built as Integer objects because they travel in the Object[] of bound
			// values. For example, compra=false binds claveOperacion=10 and subclaveOperacion=300.
			claveOperacion = new Integer(9);
			subclaveOperacion = new Integer(300);
		} else {
			claveOperacion = new Integer(10);
			subclaveOperacion = new Integer(300);
		}
		
		// This is an HQL constructor expression, so Hibernate creates one FormaPagoLiq per row by
		// matching these columns, in this order, to a FormaPagoLiq constructor. Adding, removing
		// or reordering a column means changing that constructor to match, and also the two other
		// queries below that repeat this list.
		StringBuffer query = new StringBuffer("SELECT new com.lormenia.treasury.dom.common.FormaPagoLiq(");
		query.append("A.mnemonico, ");
		// The settlement form key, settlement type key and account number come from the composite
		// id (comp_id) of the linked bank account and settlement type record.
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.noCuenta ,");
		query.append("A.scDivisa.idDivisa, ");
		query.append("A.horaInicio, ");
		query.append("A.horaCierre, ");
		query.append("A.montoMinimo, ");
		query.append("A.montoMaximo, ");
		query.append("A.costo, ");
		query.append("A.comision, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.esElectronica, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.impresion, ");
		query.append("A.usaPlantilla, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tiempoLiberacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.nombreTipoLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tesFormaLiquidacion.nombreFormaLiquidacion, ");
		query.append("A.tesOperacion.comp_id.claveOperacion, ");
		query.append("A.tesOperacion.comp_id.subclaveOperacion, ");
		query.append("A.descripcion, ");
		query.append("A.usaLineaCredito, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.idBanco, ");
		// Paths such as tesCuentaOtroBanco.bupBanco are implicit association joins, which
		// Hibernate makes as inner joins. A matrix row whose association on this path is empty
		// therefore drops out of the result.
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.nombreCorto, ");
		query.append("A.idMatriz, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.plaza, ");
		query.append("A.multiplo, ");
		query.append("A.operacionMinima, ");
		query.append("A.plazoAcreditacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.claveBanxico, ");
		query.append("A.cuentaContable, ");
		query.append("A.desplegableSica, ");
		query.append("A.liquidacionEspecial, ");
		query.append("A.depRef, ");
		query.append("A.status, ");
		query.append("A.idReverso, ");
		query.append("A.desplegableTeller");
		// Every path in the select and where clauses starts from the alias A, so renaming the
		// alias means changing every line of the query.
		query.append(") FROM TesMatriz As A ");
    	query.append("WHERE A.seguSistema.nombre=:claveSistema ");
    	query.append("AND A.bupCanal.claveCanal=:claveCanal ");
    	query.append("AND A.scDivisa.idDivisa=:idDivisa ");
    	query.append("AND A.tesOperacion.comp_id.claveOperacion=:claveOperacion ");
    	query.append("AND A.tesOperacion.comp_id.subclaveOperacion=:subclaveOperacion ");
    	query.append("AND A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion=:claveFormaLiquidacion ");
    	// The status condition applies to the linked account and settlement type record, not to
    	// A.status. A.status is only selected and is never filtered on.
    	query.append("AND A.tesCuentaBancoTipoLiquidacion.status=:status ");
    	// findByNamedParam pairs each name with the value at the same index, so both arrays must
    	// keep the same length and order. The literal "ACTI" is bound last for :status. When
    	// nothing matches, the returned list is empty.
    	return getHibernateTemplate().findByNamedParam(query.toString(),	
    			  new String [] {
				"claveSistema", "claveCanal",
				"idDivisa", "claveOperacion", "subclaveOperacion", 
				"claveFormaLiquidacion", "status" },
		   		  new Object [] {
				claveSistema, claveCanal,
				idDivisa, claveOperacion, subclaveOperacion,
				claveFormaLiquidacion, "ACTI"
		   		  });
	}
	
	
	/**
	 * Busca la forma de pago basandose en el mnemonico que se le pase.
	 * Hace una consulta HQL sobre TesMatriz; regresa null si no hay exactamente un resultado. 
	 */
	public FormaPagoLiq findFormaPagoLiq(String claveSistema, String claveCanal, String idDivisa, String mnemonico){ 
		// DISTINCT compares the selected column tuples, so matrix rows that yield identical values
		// collapse into a single FormaPagoLiq before the size check below.
		StringBuffer query = new StringBuffer("SELECT distinct new com.lormenia.treasury.dom.common.FormaPagoLiq(");
		query.append("A.mnemonico, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.noCuenta ,");
		query.append("A.scDivisa.idDivisa, ");
		query.append("A.horaInicio, ");
		query.append("A.horaCierre, ");
		query.append("A.montoMinimo, ");
		query.append("A.montoMaximo, ");
		query.append("A.costo, ");
		query.append("A.comision, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.esElectronica, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.impresion, ");
		query.append("A.usaPlantilla, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tiempoLiberacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.nombreTipoLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tesFormaLiquidacion.nombreFormaLiquidacion, ");
		query.append("A.tesOperacion.comp_id.claveOperacion, ");
		query.append("A.tesOperacion.comp_id.subclaveOperacion, ");
		query.append("A.descripcion, ");
		query.append("A.usaLineaCredito, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.idBanco, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.nombreCorto, ");
		query.append("A.idMatriz, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.plaza, ");
		query.append("A.multiplo, ");
		query.append("A.operacionMinima, ");
		query.append("A.plazoAcreditacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.claveBanxico, ");
		query.append("A.cuentaContable, ");
		query.append("A.desplegableSica, ");
		query.append("A.liquidacionEspecial, ");
		query.append("A.depRef, ");
		query.append("A.status, ");
		query.append("A.idReverso, ");
		query.append("A.desplegableTeller");
		query.append(") FROM TesMatriz As A ");
    	query.append("WHERE A.seguSistema.nombre=:claveSistema ");
    	query.append("AND A.bupCanal.claveCanal=:claveCanal ");
    	query.append("AND A.scDivisa.idDivisa=:idDivisa ");
    	query.append("AND A.mnemonico=:mnemonico ");
    	query.append("AND A.tesCuentaBancoTipoLiquidacion.status=:status ");
		// The names array and the values array line up index by index, with the fixed "ACTI" value
		// bound to :status.
		String [] strings = new String [] { "claveSistema", "claveCanal", "idDivisa", "mnemonico", "status" };
		Object [] objects = new Object [] { claveSistema, claveCanal, idDivisa, mnemonico, "ACTI" };
		List result = getHibernateTemplate().findByNamedParam(query.toString(), strings, objects);
		FormaPagoLiq ret = null;
		// Exactly one result is required. Zero matches return null, and so do two or more distinct
		// rows for the same mnemonic, for example two active accounts that share it. Callers
		// cannot tell "not found" apart from "ambiguous".
		if (result.size() == 1) {
			ret = (FormaPagoLiq) result.get(0);
		}
		return ret;
	}
	
	/**
	 * This overload lists every active payment option for a system and channel across all
	 * currencies and operations, with duplicates removed by DISTINCT.
	 */
	public List findFormaPagoLiq(String claveSistema, String claveCanal) {
		StringBuffer query = new StringBuffer("SELECT distinct new com.lormenia.treasury.dom.common.FormaPagoLiq( ");
		query.append("A.mnemonico, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.comp_id.noCuenta, ");
		query.append("A.scDivisa.idDivisa, ");
		query.append("A.horaInicio, "); 
		query.append("A.horaCierre, "); 
		query.append("A.montoMinimo, "); 
		query.append("A.montoMaximo, "); 
		query.append("A.costo, ");
		query.append("A.comision, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.esElectronica, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.impresion, ");
		query.append("A.usaPlantilla, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tiempoLiberacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.nombreTipoLiquidacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tesFormaLiquidacion.nombreFormaLiquidacion, ");
		query.append("A.tesOperacion.comp_id.claveOperacion, ");
		query.append("A.tesOperacion.comp_id.subclaveOperacion, ");
		query.append("A.descripcion, ");
		query.append("A.usaLineaCredito, ");
		// Unlike the two queries above, the bank id here is read through the linked bank entity
		// rather than through the composite id of the account record.
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.idBanco, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.nombreCorto, ");
		query.append("A.idMatriz, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.plaza, ");
		query.append("A.multiplo, ");
		query.append("A.operacionMinima, ");
		query.append("A.plazoAcreditacion, ");
		query.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.claveBanxico, ");
		query.append("A.cuentaContable, ");
		query.append("A.desplegableSica, ");
		query.append("A.liquidacionEspecial, ");
		query.append("A.depRef, ");
		query.append("A.status, ");
		query.append("A.idReverso, ");
		query.append("A.desplegableTeller"); 
    	query.append(") FROM TesMatriz As A ");
    	query.append("WHERE A.seguSistema.nombre=:claveSistema "); 
    	query.append("AND A.bupCanal.claveCanal=:claveCanal ");
    	// The filter has no currency, operation or mnemonic condition, so the list can hold rows
    	// with different idDivisa and claveOperacion values.
    	query.append("AND A.tesCuentaBancoTipoLiquidacion.status=:status ");
		String [] strings = new String [] { "claveSistema", "claveCanal", "status"};
		Object [] objetos = new Object [] { claveSistema, claveCanal, "ACTI" };
		return getHibernateTemplate().findByNamedParam(query.toString(), strings, objetos);
	}
	
	/**
	 * Returns the delivery media for one pair of settlement form and settlement type. There is no
	 * status filter and no DISTINCT, so every matching association row yields its own object.
	 */
	public List findMediosEntrega(String claveFormaLiquidacion, String claveTipoLiquidacion) {
		// The ten selected columns must match, in order, a constructor of MedioEntregaLiquidacion.
		// The media attributes come first, then the time and the two settlement keys.
		StringBuffer query = new StringBuffer("SELECT new com.lormenia.treasury.dom.common.MedioEntregaLiquidacion( ");
		query.append("B.tesMedioEntrega.claveMedioEntrega, ");
		query.append("B.tesMedioEntrega.descripcion, ");
		query.append("B.tesMedioEntrega.unidad, ");
		query.append("B.tesMedioEntrega.horaInicio, ");
		query.append("B.tesMedioEntrega.horaCierre, ");
		query.append("B.tesMedioEntrega.importeMinimo, ");
		query.append("B.tesMedioEntrega.importeMaximo, ");
		query.append("B.tiempoLiquidacion, ");
		query.append("B.comp_id.claveTipoLiquidacion, ");
		query.append("B.comp_id.claveFormaLiquidacion ");
    	query.append(") ");
    	query.append("FROM TesMedioEntregaTipoFormaLiquidacion As B ");		
    	// The filter goes through the composite id of the associated settlement type, while the
    	// select reads the same keys from the composite id of B itself.
    	query.append("WHERE B.tesTipoFormaLiquidacion.comp_id.claveFormaLiquidacion=:claveFormaLiquidacion ");
    	query.append("AND B.tesTipoFormaLiquidacion.comp_id.claveTipoLiquidacion=:claveTipoLiquidacion ");
    	// The two names are bound by position to claveFormaLiquidacion and claveTipoLiquidacion.
    	// When no association exists for the pair, the returned list is empty.
    	return getHibernateTemplate().findByNamedParam(query.toString(),	
    			  new String [] {
				"claveFormaLiquidacion", "claveTipoLiquidacion" },
		   		  new Object [] {
				claveFormaLiquidacion, claveTipoLiquidacion
		   		  });
	}
}
