package com.lormenia.treasury.integration.phoenix.dao.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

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
	 * @return el renglon que contesta Phoenix, o null si no contesta ninguno
	 */
	Map ejecuta(Object[] valores) {
		Map in = new HashMap();
		for (int i = 0; i < nombres.length; i++) {
			in.put(nombres[i], valores[i]);
		}
		List renglones = (List) execute(in).get(RESULTADO);
		return renglones == null || renglones.isEmpty() ? null : (Map) renglones.get(0);
	}

	/**
	 * El motivo de un rechazo de Phoenix: el mensaje de la causa mas profunda.
	 */
	static String motivo(Throwable e) {
		while (e.getCause() != null && e.getCause() != e) {
			e = e.getCause();
		}
		return e.getMessage();
	}
}
