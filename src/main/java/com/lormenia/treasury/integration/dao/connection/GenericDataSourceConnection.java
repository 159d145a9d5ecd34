/*
 * Wraps a DataSource found by JNDI and hands out its connections, along with helpers for commit,
 * rollback, auto-commit and closing. The no-argument constructor looks up ODSDataSource, and the
 * other constructor looks up a name the caller gives. Each helper that takes a connection does
 * nothing when it is null, and estadoAutoCommit returns FALSE in that case.
 */
package com.lormenia.treasury.integration.dao.connection;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class GenericDataSourceConnection {

	private static GenericDataSourceConnection uniqueInstance=null;
	private DataSource ds=null;

	public Connection getConnection() throws Exception {
		return ds.getConnection();
	}

	/**
	 * Cierra la conexion.
	 */
	public void closeConnection(Connection con) throws Exception {
		if(con!=null)
			con.close();
	}

	/**
	 * This is synchronized, so concurrent first calls build only one default instance. If the JNDI
	 * lookup throws, uniqueInstance stays null and a later call tries again.
	 */
	public static synchronized GenericDataSourceConnection getUniqueInstance() throws Exception {
		if (uniqueInstance == null) {
			uniqueInstance = new GenericDataSourceConnection();
			return uniqueInstance;
		} else
			return uniqueInstance;
	}

	public GenericDataSourceConnection() throws Exception {
		InitialContext ctx = new InitialContext();
		String dataSourceName="ODSDataSource";
		ds = (DataSource)ctx.lookup(dataSourceName);
	}

	public GenericDataSourceConnection(String dataSourceName) throws Exception {
		InitialContext ctx = new InitialContext();
		ds = (DataSource)ctx.lookup(dataSourceName);
	}
	
	public DataSource getDataSource(){
		return ds;
	}
	
	public void autoCommit(Connection con, boolean bandera)throws Exception{
		if(con!=null)
			con.setAutoCommit(bandera);
	}
	
	public Boolean estadoAutoCommit(Connection con)throws Exception{
		if(con!=null)
			return new Boolean(con.getAutoCommit());
		return Boolean.FALSE;
	}

	public void commit(Connection con)throws Exception{
		if(con!=null)
			con.commit();
	}
	
	public void rollback(Connection con)throws Exception{
		if(con!=null)
			con.rollback();
	}
}
