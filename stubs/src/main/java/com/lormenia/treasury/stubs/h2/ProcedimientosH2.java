/*
 * Database stand-in: helpers shared by the H2 aliases that stand in for outside procedures
 * (phoenix.standin.ProcedimientosPhoenix, signature.standin.ProcedimientosSignature).
 */
package com.lormenia.treasury.stubs.h2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ProcedimientosH2 {

	/** El siguiente valor de la secuencia esquema.secuencia. */
	public static long siguiente(Connection con, String esquema, String secuencia) throws SQLException {
		PreparedStatement ps = con.prepareStatement("SELECT " + esquema + ".\"" + secuencia.trim().toUpperCase()
				+ "\".NEXTVAL FROM DUAL");
		ResultSet r = ps.executeQuery();
		r.next();
		long valor = r.getLong(1);
		ps.close();
		return valor;
	}

	/** La primera columna (un COUNT) de la consulta con esos valores. */
	public static int cuenta(Connection con, String sql, Object[] valores) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			ps.setObject(i + 1, valores[i]);
		}
		ResultSet r = ps.executeQuery();
		r.next();
		int total = r.getInt(1);
		ps.close();
		return total;
	}

	/** Ejecuta el INSERT o UPDATE con esos valores. */
	public static void actualiza(Connection con, String sql, Object[] valores) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			ps.setObject(i + 1, valores[i]);
		}
		ps.executeUpdate();
		ps.close();
	}

	/** H2 llama a la funcion al preparar la sentencia solo para conocer sus columnas. */
	public static boolean esListaColumnas(Connection con) throws SQLException {
		return con.getMetaData().getURL().startsWith("jdbc:columnlist:");
	}
}
