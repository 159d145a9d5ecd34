/*
 * Runs one billing batch. It configures log4j, loads the properties, opens the shared Oracle
 * connection and reads two control values from a database query before handing the connection to
 * GeneraFacturasSignature2. The properties give key names, and the query rows replace each key
 * with its stored value. Invoices are processed only when the permission value equals "1". The
 * connection is closed in the finally block whenever it was opened.
 */
package com.lormenia.treasury.facturacionv2.inicio;

import com.lormenia.treasury.facturacionv2.conexion.Conexion;
import com.lormenia.treasury.facturacionv2.middleware.signature2.GeneraFacturasSignature2;
import com.lormenia.treasury.facturacionv2.util.CargarProperties;
import com.lormenia.treasury.facturacionv2.util.QuerysFacturacion;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class FacturacionM {
	static Logger logger = Logger.getLogger(FacturacionM.class.getName());
	
	public static void main(String[] args){
		Timestamp time = null;
		FacturacionM m = new FacturacionM();
		Connection dbNeg = null;
		Properties datos = null;
		Statement st =null;
		ResultSet rs = null;
		GeneraFacturasSignature2 signature = null;
		String permiso = null;
		String totalFacturas = null;
		String queryTES_PROPIEDADES = null;
		String campos = null;
		int numFacturas  = 0 ;
		boolean fallo = false;
		try{
			time = new Timestamp(System.currentTimeMillis());
			PropertyConfigurator.configure(m.getClass().getClassLoader().getResource("./conf/log4j.properties"));
			
			logger.warn("***********************************************************************************************************************************");
			logger.warn("Fecha: " + time);
			logger.warn("Cargando configuracion...");
			datos=   CargarProperties.getPropertiesFacturacion();
			
			if(datos!=null){
				permiso = datos.getProperty("proceso.campo.permiso");
				totalFacturas = datos.getProperty("proceso.campo.num.facturas");
				if(permiso==null){
					logger.error("No se ejecutó el proceso proque no se encontraron las propiedades de configuración");
					logger.error("permiso:"+permiso);
					return;
				}
				logger.warn("Abriendo conexion....");
				dbNeg = Conexion.getConenctionOracle(datos);
					
				if(dbNeg!=null){				
					// The two key names become a quoted list, so keys P and N give 'P','N'. This
					// list replaces the first match of SET_VARIABLES, which replaceFirst treats as
					// a regular expression, and the values go into the SQL as literal text.
					campos = "'"+permiso+"','"+totalFacturas+"'";
					queryTES_PROPIEDADES = QuerysFacturacion._CONSULTA_TES_PPROPIEDADES ;
					queryTES_PROPIEDADES = queryTES_PROPIEDADES.replaceFirst(QuerysFacturacion.SET_VARIABLES, campos);
					st = dbNeg.createStatement();
					rs = st.executeQuery(queryTES_PROPIEDADES);
					if(rs!=null){
						// Column 1 is compared with each key, and on a match column 2 replaces
						// that variable. If no row matches, the variable keeps the key name
						// itself.
						while(rs.next()){
							if(rs.getString(1)!=null && rs.getString(1).equals(permiso))
								permiso = rs.getString(2);
							if(rs.getString(1)!=null && rs.getString(1).equals(totalFacturas))
								totalFacturas = rs.getString(2);
						}
						rs.close();
					}
					st.close();
					
					// If the permission row's value is "0", or no row matched, the batch is
					// skipped without an error and the connection is still closed.
					if(permiso!=null && permiso.equals("1")){
						try{
							// A null or non-numeric value such as "abc" makes parseInt throw, so
							// 20 invoices are processed instead.
							numFacturas = Integer.parseInt(totalFacturas);
						} catch(Exception e){
							numFacturas=20;
							logger.warn("Error al 'parsear' el campo totalFacturas["+totalFacturas+"], por omisión, se procesarán "+numFacturas+" registros.");
						}
						signature = new GeneraFacturasSignature2();
						logger.warn("Iniciando proceso de facturacion..... Date: "+ new Date());
						signature.procesarFacturas(dbNeg,numFacturas);
						logger.warn("Fin de proceso de facturacion........ Date: "+ new Date());
					}
				}else 
					logger.error("No se pudo abrir la conexion a la base de datos");
			} else 
				logger.error("No se pudo cargar la configuracion de conexion");
		}catch (Exception e) {
			// Any exception from loading the configuration, the query or the processing lands here
			// and marks the run as failed.
			logger.error(e.getMessage(), e);
			e.printStackTrace();
			fallo = true;
		}finally {
			if(dbNeg!=null)  {
				try {
					// Setting the reference to null only clears this local variable. The static
					// cache in Conexion still holds the closed connection, which its isClosed
					// check handles.
					dbNeg.close();
					dbNeg = null;
					logger.error("Conexion de base de datos cerrada.");
				} catch(Exception d) {
					logger.error("Ocurrió un error al tratar de cerrar la conexión a la base de datos.");
					logger.error(d.getMessage(), d);
					d.printStackTrace();
				} 
			}
			logger.warn("***********************************************************************************************************************************");
		}
		// A failure ends the run with a non-zero exit status once the connection is closed.
		if(fallo)
			System.exit(1);
	}
	
}
