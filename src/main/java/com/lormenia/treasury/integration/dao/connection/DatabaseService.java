package com.lormenia.treasury.integration.dao.connection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ejecuta una consulta SQL sobre un data source de JNDI. Cada renglon del resultado es un Map
 * de nombre de columna a valor.
 */
public class DatabaseService {

	public List executeSQL(String dataSourceName, String sql) throws Exception {
		GenericDataSourceConnection gdc = new GenericDataSourceConnection(dataSourceName);
		Connection con = gdc.getConnection();
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sql);
			ResultSetMetaData md = rs.getMetaData();
			List resultado = new ArrayList();
			while (rs.next()) {
				Map renglon = new HashMap();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					renglon.put(md.getColumnName(i), rs.getObject(i));
				}
				resultado.add(renglon);
			}
			rs.close();
			st.close();
			return resultado;
		} finally {
			gdc.closeConnection(con);
		}
	}
}
