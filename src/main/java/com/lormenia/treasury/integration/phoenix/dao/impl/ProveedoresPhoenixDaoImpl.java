/*
 * Reads the providers of PHOENIX.AD_GB_PROVEEDOR that have a given status, through the
 * JdbcTemplate of JdbcDaoSupport, and maps each row to an AdGbProveedor.
 */
package com.lormenia.treasury.integration.phoenix.dao.impl;

import com.lormenia.treasury.dom.site.AdGbProveedor;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.phoenix.dao.ProveedoresPhoenixDao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Catalogo de proveedores de Phoenix (PHOENIX.AD_GB_PROVEEDOR).
 */
public class ProveedoresPhoenixDaoImpl extends JdbcDaoSupport implements ProveedoresPhoenixDao {

	public List getProveedoresPhoenix(String status) throws SiteException {
		// Rows come back ordered by PTID_PROVEEDOR. When no provider matches the status, the
		// result is an empty list, not null.
		return getJdbcTemplate().query("SELECT PTID_PROVEEDOR, ID_PROVEEDOR, ID_TIPO_PROVEEDOR, DESCRIPCION, "
				+ "RAZON_SOCIAL, STATUS, ID_PROVEEDOR_SPEI FROM PHOENIX.AD_GB_PROVEEDOR WHERE STATUS = ? "
				+ "ORDER BY PTID_PROVEEDOR", new Object[] { status }, new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				return new AdGbProveedor(entero(rs, "PTID_PROVEEDOR"), rs.getString("ID_PROVEEDOR"),
						rs.getString("ID_TIPO_PROVEEDOR"), rs.getString("DESCRIPCION"), rs.getString("RAZON_SOCIAL"),
						rs.getString("STATUS"), entero(rs, "ID_PROVEEDOR_SPEI"));
			}
		});
	}

	/**
	 * Checks getObject first because getInt returns 0 for SQL NULL. This keeps a null
	 * PTID_PROVEEDOR or ID_PROVEEDOR_SPEI as null.
	 */
	private static Integer entero(ResultSet rs, String columna) throws SQLException {
		return rs.getObject(columna) == null ? null : new Integer(rs.getInt(columna));
	}
}
