/*
 * Reads conf/fact.properties from the working directory into a Properties object holding the
 * datasource keys that Conexion.getConenctionOracle uses, and returns null on any failure. main is
 * a manual check that prints those keys and masks the password.
 */
package com.lormenia.treasury.facturacionv2.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class CargarProperties {
	
	public static void main (String args[]){
		
		Properties datos = getPropertiesFacturacion();
		// Null covers both a missing file and an unreadable one.
		if(datos==null)
			System.out.println("Error no se pudo cargar el archivo properties");
		else {
			System.out.println("datasource.driverClassName.name:"+datos.getProperty("datasource.driverClassName.name"));
			System.out.println("datasource.url.name:"+datos.getProperty("datasource.url.name"));
			System.out.println("datasource.username.name:"+datos.getProperty("datasource.username.name"));
			// the password itself is never printed, only whether it is set
			System.out.println("datasource.pass.name:"+(datos.getProperty("datasource.pass.name")!=null ? "****" : null));
			
		}
	
	
	
	}		
	public static Properties getPropertiesFacturacion(){
		Properties properties = null;
		try {
			 
			// The path is relative to the working directory, not the classpath.
			File file = new File("." + File.separator + "conf" + File.separator + "fact.properties");
			properties = new Properties();
			try (FileInputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		} catch (IOException ex) {		
			ex.printStackTrace();
			// Reset to null because the object created before loading may already hold some
			// entries, and callers treat null as the only failure signal.
			properties = null;
		} catch (Exception e) {	
			e.printStackTrace();
			properties = null;
		}
		return properties;
	}
	
}
