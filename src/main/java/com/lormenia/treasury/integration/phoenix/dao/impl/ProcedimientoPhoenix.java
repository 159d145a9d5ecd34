package com.lormenia.treasury.integration.phoenix.dao.impl;

import com.lormenia.treasury.dom.site.SiteException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.SqlReturnResultSet;
import org.springframework.jdbc.object.StoredProcedure;

/**
 * Un procedimiento de Phoenix: recibe parametros de entrada y contesta un renglon con su
 * resultado, que llega como Map de columna a valor.
 */
class ProcedimientoPhoenix extends StoredProcedure {

	private static final String RESULTADO = "resultado";

	private final String[] nombres;

	/**
	 * @param nombres nombres de los parametros de entrada, en el orden del procedimiento
	 * @param tipos sus tipos java.sql.Types
	 */
	ProcedimientoPhoenix(DataSource dataSource, String procedimiento, String[] nombres, int[] tipos) {
		setDataSource(dataSource);
		setSql(procedimiento);
		declareParameter(new SqlReturnResultSet(RESULTADO, new ColumnMapRowMapper()));
		for (int i = 0; i < nombres.length; i++) {
			declareParameter(new SqlParameter(nombres[i], tipos[i]));
		}
		this.nombres = nombres;
		compile();
	}

	/**
	 * @param valores en el orden de los nombres
	 * @param operacion lo que hace la llamada, para los mensajes de error
	 * @return el renglon que contesta Phoenix
	 * @throws SiteException con el motivo si Phoenix la rechaza o no contesta ningun renglon
	 */
	Map ejecuta(Object[] valores, String operacion) throws SiteException {
		Map in = new HashMap();
		for (int i = 0; i < nombres.length; i++) {
			in.put(nombres[i], valores[i]);
		}
		List renglones;
		try {
			renglones = (List) execute(in).get(RESULTADO);
		} catch (DataAccessException e) {
			throw new SiteException("PHOENIX: no se aplico " + operacion + ": " + motivo(e), e);
		}
		if (renglones == null || renglones.isEmpty()) {
			throw new SiteException("PHOENIX: no contesto " + operacion + ".");
		}
		return (Map) renglones.get(0);
	}

	/**
	 * El motivo de un rechazo de Phoenix: el mensaje de la causa mas profunda.
	 */
	private static String motivo(Throwable e) {
		while (e.getCause() != null && e.getCause() != e) {
			e = e.getCause();
		}
		return e.getMessage();
	}
}
