/*
 * Keeps one shared Oracle JDBC connection in static fields. It reads the URL, user and password
 * from the given properties and opens a new connection only when none exists or the cached one is
 * closed.
 */
package com.lormenia.treasury.facturacionv2.conexion;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

public class Conexion {
	private static String url;
	private static String user;
	private static String password;
	private static Connection conn =null; 
	public static Connection getConenctionOracle(Properties datos){

		try {
			// The credentials are reread only when reconnecting, so changed properties have no
			// effect while the cached connection stays open.
			if(conn==null || conn.isClosed()){
			    url  =  datos.getProperty("datasource.url.name");
				user  =		      datos.getProperty("datasource.username.name");
				password  = 	  datos.getProperty("datasource.pass.name");
				createConnection();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return conn;
	}
	
	private static void createConnection(){
		Driver systemDriver;
		try {
			systemDriver = new OracleDriver();
			DriverManager.registerDriver(systemDriver);
			// If this fails, the error is only printed and conn keeps its earlier null or closed
			// value, which the caller then receives.
			conn = DriverManager.getConnection(url,user,password); 
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
