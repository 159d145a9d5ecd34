package com.lormenia.treasury.integration.dao.external.impl;

import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.integration.dao.external.FormaLiquidacionDao;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DAO for settlement and payment forms. Every query is HQL built as a string with named parameters
 * and run through the Hibernate template from BaseDaoImpl.
 */
public class FormaLiquidacionDaoImpl extends BaseDaoImpl implements FormaLiquidacionDao {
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
			claveOperacion = new Integer(9);
			subclaveOperacion = new Integer(300);
		} else {
			claveOperacion = new Integer(10);
			subclaveOperacion = new Integer(300);
		}
		
		// The projection order must match the FormaPagoLiq constructor parameter by parameter. All
		// three FormaPagoLiq queries in this class repeat the same list, so a field added or moved
		// here has to be changed in every one of them.
		StringBuffer stringTemp = new StringBuffer("SELECT new com.lormenia.treasury.dom.common.FormaPagoLiq(");
		stringTemp.append("A.mnemonico, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.noCuenta ,");
		stringTemp.append("A.scDivisa.idDivisa, ");
		stringTemp.append("A.horaInicio, ");
		stringTemp.append("A.horaCierre, ");
		stringTemp.append("A.montoMinimo, ");
		stringTemp.append("A.montoMaximo, ");
		stringTemp.append("A.costo, ");
		stringTemp.append("A.comision, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.esElectronica, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.impresion, ");
		stringTemp.append("A.usaPlantilla, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tiempoLiberacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.nombreTipoLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tesFormaLiquidacion.nombreFormaLiquidacion, ");
		stringTemp.append("A.tesOperacion.comp_id.claveOperacion, ");
		stringTemp.append("A.tesOperacion.comp_id.subclaveOperacion, ");
		stringTemp.append("A.descripcion, ");
		stringTemp.append("A.usaLineaCredito, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.idBanco, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.nombreCorto, ");
		stringTemp.append("A.idMatriz, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.plaza, ");
		stringTemp.append("A.multiplo, ");
		stringTemp.append("A.operacionMinima, ");
		stringTemp.append("A.plazoAcreditacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.claveBanxico, ");
		stringTemp.append("A.cuentaContable, ");
		stringTemp.append("A.desplegableSica, ");
		stringTemp.append("A.liquidacionEspecial, ");
		stringTemp.append("A.depRef, ");
		stringTemp.append("A.status, ");
		stringTemp.append("A.idReverso, ");
		// This is the last constructor argument, so it has no trailing comma. Every other fragment
		// ends with a comma or a space so the concatenated string stays valid HQL.
		stringTemp.append("A.desplegableTeller");
		stringTemp.append(") FROM TesMatriz As A ");
    	// All criteria are equality matches joined by AND. A null argument bound to "=" matches no
    	// row in SQL, so it gives an empty list rather than all rows.
    	stringTemp.append("WHERE A.seguSistema.nombre=:claveSistema ");
    	stringTemp.append("AND A.bupCanal.claveCanal=:claveCanal ");
    	stringTemp.append("AND A.scDivisa.idDivisa=:idDivisa ");
    	stringTemp.append("AND A.tesOperacion.comp_id.claveOperacion=:claveOperacion ");
    	stringTemp.append("AND A.tesOperacion.comp_id.subclaveOperacion=:subclaveOperacion ");
    	stringTemp.append("AND A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion=:claveFormaLiquidacion ");
    	// This filters on the linked TesCuentaBancoTipoLiquidacion status, not on A.status.
    	// A.status is only projected, so matrix rows of any status still come back.
    	stringTemp.append("AND A.tesCuentaBancoTipoLiquidacion.status=:status ");
    	// Names and values are paired by position, so both arrays must keep the same order and
    	// length. Status is always bound to "ACTI", so only rows whose linked account status is
    	// "ACTI" are returned.
    	return getHibernateTemplate().findByNamedParam(stringTemp.toString(),	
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
		// Unlike the first query, this uses distinct, so identical projected rows count once
		// before the single-result check below.
		StringBuffer stringTemp = new StringBuffer("SELECT distinct new com.lormenia.treasury.dom.common.FormaPagoLiq(");
		stringTemp.append("A.mnemonico, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.noCuenta ,");
		stringTemp.append("A.scDivisa.idDivisa, ");
		stringTemp.append("A.horaInicio, ");
		stringTemp.append("A.horaCierre, ");
		stringTemp.append("A.montoMinimo, ");
		stringTemp.append("A.montoMaximo, ");
		stringTemp.append("A.costo, ");
		stringTemp.append("A.comision, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.esElectronica, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.impresion, ");
		stringTemp.append("A.usaPlantilla, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tiempoLiberacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.nombreTipoLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tesFormaLiquidacion.nombreFormaLiquidacion, ");
		stringTemp.append("A.tesOperacion.comp_id.claveOperacion, ");
		stringTemp.append("A.tesOperacion.comp_id.subclaveOperacion, ");
		stringTemp.append("A.descripcion, ");
		stringTemp.append("A.usaLineaCredito, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.idBanco, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.nombreCorto, ");
		stringTemp.append("A.idMatriz, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.plaza, ");
		stringTemp.append("A.multiplo, ");
		stringTemp.append("A.operacionMinima, ");
		stringTemp.append("A.plazoAcreditacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.claveBanxico, ");
		stringTemp.append("A.cuentaContable, ");
		stringTemp.append("A.desplegableSica, ");
		stringTemp.append("A.liquidacionEspecial, ");
		stringTemp.append("A.depRef, ");
		stringTemp.append("A.status, ");
		stringTemp.append("A.idReverso, ");
		stringTemp.append("A.desplegableTeller");
		stringTemp.append(") FROM TesMatriz As A ");
    	stringTemp.append("WHERE A.seguSistema.nombre=:claveSistema ");
    	stringTemp.append("AND A.bupCanal.claveCanal=:claveCanal ");
    	stringTemp.append("AND A.scDivisa.idDivisa=:idDivisa ");
    	stringTemp.append("AND A.mnemonico=:mnemonico ");
    	stringTemp.append("AND A.tesCuentaBancoTipoLiquidacion.status=:status ");
		String [] strings = new String [] { "claveSistema", "claveCanal", "idDivisa", "mnemonico", "status" };
		Object [] objects = new Object [] { claveSistema, claveCanal, idDivisa, mnemonico, "ACTI" };
		List result = getHibernateTemplate().findByNamedParam(stringTemp.toString(), strings, objects);
		FormaPagoLiq ret = null;
		// Both zero matches and more than one distinct match give null. Callers cannot tell "not
		// found" from "ambiguous".
		if (result.size() == 1) {
			ret = (FormaPagoLiq) result.get(0);
		}
		return ret;
	}
	
	/**
	 * Returns every distinct active settlement form for a system and channel, across all
	 * currencies and operations.
	 */
	public List findFormaPagoLiq(String claveSistema, String claveCanal) {
		StringBuffer stringTemp = new StringBuffer("SELECT distinct new com.lormenia.treasury.dom.common.FormaPagoLiq( ");
		stringTemp.append("A.mnemonico, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveFormaLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.claveTipoLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.comp_id.noCuenta, ");
		stringTemp.append("A.scDivisa.idDivisa, ");
		stringTemp.append("A.horaInicio, "); 
		stringTemp.append("A.horaCierre, "); 
		stringTemp.append("A.montoMinimo, "); 
		stringTemp.append("A.montoMaximo, "); 
		stringTemp.append("A.costo, ");
		stringTemp.append("A.comision, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.esElectronica, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.impresion, ");
		stringTemp.append("A.usaPlantilla, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tiempoLiberacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.nombreTipoLiquidacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesTipoFormaLiquidacion.tesFormaLiquidacion.nombreFormaLiquidacion, ");
		stringTemp.append("A.tesOperacion.comp_id.claveOperacion, ");
		stringTemp.append("A.tesOperacion.comp_id.subclaveOperacion, ");
		stringTemp.append("A.descripcion, ");
		stringTemp.append("A.usaLineaCredito, ");
		// Unlike the other two FormaPagoLiq queries, this takes idBanco from bupBanco rather than
		// from the composite key of TesCuentaBancoTipoLiquidacion.
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.idBanco, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.nombreCorto, ");
		stringTemp.append("A.idMatriz, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.plaza, ");
		stringTemp.append("A.multiplo, ");
		stringTemp.append("A.operacionMinima, ");
		stringTemp.append("A.plazoAcreditacion, ");
		stringTemp.append("A.tesCuentaBancoTipoLiquidacion.tesCuentaOtroBanco.bupBanco.claveBanxico, ");
		stringTemp.append("A.cuentaContable, ");
		stringTemp.append("A.desplegableSica, ");
		stringTemp.append("A.liquidacionEspecial, ");
		stringTemp.append("A.depRef, ");
		stringTemp.append("A.status, ");
		stringTemp.append("A.idReverso, ");
		stringTemp.append("A.desplegableTeller"); 
    	stringTemp.append(") FROM TesMatriz As A ");
    	stringTemp.append("WHERE A.seguSistema.nombre=:claveSistema "); 
    	stringTemp.append("AND A.bupCanal.claveCanal=:claveCanal ");
    	stringTemp.append("AND A.tesCuentaBancoTipoLiquidacion.status=:status ");
		String [] strings = new String [] { "claveSistema", "claveCanal", "status"};
		Object [] objetos = new Object [] { claveSistema, claveCanal, "ACTI" };
		return getHibernateTemplate().findByNamedParam(stringTemp.toString(), strings, objetos);
	}
	
	/**
	 * Lists the delivery media linked to one pair of settlement form and settlement type, through
	 * TesMedioEntregaTipoFormaLiquidacion.
	 */
	public List findMediosEntrega(String claveFormaLiquidacion, String claveTipoLiquidacion) {
		// The constructor arguments of MedioEntregaLiquidacion follow this order. The last two
		// come from the composite key of the join row.
		StringBuffer stringTemp = new StringBuffer("SELECT new com.lormenia.treasury.dom.common.MedioEntregaLiquidacion( ");
		stringTemp.append("B.tesMedioEntrega.claveMedioEntrega, ");
		stringTemp.append("B.tesMedioEntrega.descripcion, ");
		stringTemp.append("B.tesMedioEntrega.unidad, ");
		stringTemp.append("B.tesMedioEntrega.horaInicio, ");
		stringTemp.append("B.tesMedioEntrega.horaCierre, ");
		stringTemp.append("B.tesMedioEntrega.importeMinimo, ");
		stringTemp.append("B.tesMedioEntrega.importeMaximo, ");
		stringTemp.append("B.tiempoLiquidacion, ");
		stringTemp.append("B.comp_id.claveTipoLiquidacion, ");
		stringTemp.append("B.comp_id.claveFormaLiquidacion ");
    	stringTemp.append(") ");
    	stringTemp.append("FROM TesMedioEntregaTipoFormaLiquidacion As B ");		
    	// The filter goes through the tesTipoFormaLiquidacion association, while the projection
    	// reads the row's own comp_id. Both are expected to carry the same form and type keys.
    	stringTemp.append("WHERE B.tesTipoFormaLiquidacion.comp_id.claveFormaLiquidacion=:claveFormaLiquidacion ");
    	stringTemp.append("AND B.tesTipoFormaLiquidacion.comp_id.claveTipoLiquidacion=:claveTipoLiquidacion ");
    	return getHibernateTemplate().findByNamedParam(stringTemp.toString(),	
    			  new String [] {
				"claveFormaLiquidacion", "claveTipoLiquidacion" },
		   		  new Object [] {
				claveFormaLiquidacion, claveTipoLiquidacion
		   		  });
	}
}
