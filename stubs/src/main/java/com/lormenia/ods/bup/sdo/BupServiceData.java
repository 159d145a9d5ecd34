// Stand-in for the person registry library's search service (com.lormenia.ods.bup.sdo.BupServiceData):
// searches the SITE_ADMIN.BUP_* tables of the application's own database.
package com.lormenia.ods.bup.sdo;

import com.lormenia.ods.bup.model.Persona;
import com.lormenia.ods.bup.model.PersonaFisica;
import com.lormenia.ods.bup.model.PersonaMoral;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class BupServiceData {

	private DataSource dataSource;

	/**
	 * Persons matching every filter given; blank or null filters are left out. Text filters match
	 * any part, ignoring case: razonSocial on BUP_PERSONA_MORAL.razon_social, nombre, paterno and
	 * materno on BUP_PERSONA.nombre_corto (names and surnames), nombreComercial and rfc on
	 * BUP_PERSONA; idPersona is exact, cuenta is a BUP_PERSONA_CUENTA_ROL.numero_cuenta of the
	 * person. At most max persons (all when max is not positive), ordered by nombre_corto.
	 * Each comes back as PersonaFisica (tipo_persona PF or AE), PersonaMoral (PM) or Persona.
	 */
	public List findPersons(String razonSocial, String nombre, String paterno, String materno,
			String nombreComercial, String rfc, String idPersona, String cuenta, int max) {
		StringBuffer sql = new StringBuffer("SELECT p.tipo_persona, p.nombre_corto FROM SITE_ADMIN.BUP_PERSONA p");
		List parametros = new ArrayList();
		if (!vacio(razonSocial)) {
			sql.append(" JOIN SITE_ADMIN.BUP_PERSONA_MORAL m ON m.id_persona = p.id_persona");
		}
		sql.append(" WHERE 1 = 1");
		agregaParecido(sql, parametros, "m.razon_social", razonSocial);
		agregaParecido(sql, parametros, "p.nombre_corto", nombre);
		agregaParecido(sql, parametros, "p.nombre_corto", paterno);
		agregaParecido(sql, parametros, "p.nombre_corto", materno);
		agregaParecido(sql, parametros, "p.nombre_comercial", nombreComercial);
		agregaParecido(sql, parametros, "p.rfc", rfc);
		if (!vacio(idPersona)) {
			sql.append(" AND p.id_persona = ?");
			parametros.add(new Long(idPersona.trim()));
		}
		if (!vacio(cuenta)) {
			sql.append(" AND EXISTS (SELECT 1 FROM SITE_ADMIN.BUP_PERSONA_CUENTA_ROL r")
					.append(" WHERE r.id_persona = p.id_persona AND r.numero_cuenta = ?)");
			parametros.add(cuenta.trim());
		}
		sql.append(" ORDER BY p.nombre_corto");

		JdbcTemplate jdbcTemplate = new JdbcTemplate(this.dataSource);
		if (max > 0) {
			jdbcTemplate.setMaxRows(max);
		}
		return jdbcTemplate.query(sql.toString(), parametros.toArray(), new RowMapper() {
			public Object mapRow(ResultSet rs, int fila) throws SQLException {
				String tipo = rs.getString(1);
				String clave = tipo == null ? "" : tipo.trim();
				Persona persona;
				if ("PF".equals(clave) || "AE".equals(clave)) {
					persona = new PersonaFisica();
				} else if ("PM".equals(clave)) {
					persona = new PersonaMoral();
				} else {
					persona = new Persona();
				}
				persona.setTipoPersona(tipo);
				persona.setNombreCorto(rs.getString(2));
				return persona;
			}
		});
	}

	private static void agregaParecido(StringBuffer sql, List parametros, String columna, String valor) {
		if (!vacio(valor)) {
			sql.append(" AND UPPER(").append(columna).append(") LIKE ?");
			parametros.add("%" + valor.trim().toUpperCase() + "%");
		}
	}

	private static boolean vacio(String valor) {
		return valor == null || valor.trim().length() == 0;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
}
