/*
 * Runs one invoicing batch from the command line. main configures log4j, takes one timestamp,
 * builds a Spring context from an XML file on the classpath, fetches the signature service bean
 * and passes it the timestamp. The steps depend on that order: the context must exist before the
 * bean lookup, and the bean before the service call.
 */
package com.lormenia.treasury.init;

import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;

import java.sql.Timestamp;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacturacionM {
	
	static Class facturacionMClass;
	/**
	 * The ternary calls classForName only while facturacionMClass is null and stores the result,
	 * and the logger is named after that class.
	 */
	static Logger logger = Logger.
	getLogger((facturacionMClass == null ? (facturacionMClass = classForName("com.lormenia.treasury.init.FacturacionM")) :    
		facturacionMClass).getName());

	public static void main(String args[]){
		GeneraFacturaSignatureService signatureService=null;
		ApplicationContext ac=null;
		Timestamp fechaEjecucion = null;		
		FacturacionM facturacionM=null;
		
		try {						
			facturacionM=new FacturacionM();			
			// The properties file is found through the class loader, so it must be on the
			// classpath under conf.
			PropertyConfigurator.configure(facturacionM.getClass().getClassLoader().getResource("./conf/log4j.properties"));						
			// The same timestamp is logged, passed to the service and reported on failure, so all
			// three name one execution time.
			fechaEjecucion = new Timestamp(System.currentTimeMillis());
			logger.warn("Fecha: " + fechaEjecucion);						
			logger.warn("Cargando configuración...");
			ac = new ClassPathXmlApplicationContext("applicationContextControlM.xml");
			// If the bean is not a GeneraFacturaSignatureService, the cast throws, and the catch
			// below logs it and exits with status 1.
			signatureService=(GeneraFacturaSignatureService) ac.getBean("signatureServiceTarget");
			logger.warn("Iniciando proceso de facturación...");	
			signatureService.facturasSignatureQuartz(fechaEjecucion);			
			logger.warn("Fin de proceso de facturación.");
			logger.warn("**************************************************************************************************************************************");
		} catch (Exception e) {
			// Every failure is logged and printed and ends the run with a non-zero exit status,
			// and fechaEjecucion is null here if the failure came before it was set.
			logger.error("Fecha: " + fechaEjecucion + " ----++++++----" + e.getMessage(),e);
			e.printStackTrace();
			System.exit(1);
		}
	}//fin de método main
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Turning the checked exception into an Error lets the static logger initializer call
			// this without a try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
}//fin de clase FacturacionM
