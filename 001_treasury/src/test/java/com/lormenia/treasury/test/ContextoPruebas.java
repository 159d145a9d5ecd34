package com.lormenia.treasury.test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Contextos de Spring de las pruebas: los XML reales del proyecto sobre una base H2 en memoria
 * creada con el mismo esquema y catalogos (sql/init.sql). Un contexto por lista de archivos,
 * compartido por todas las pruebas de la JVM, igual que la base.
 */
public class ContextoPruebas {

	public static final String URL_PRUEBAS = "jdbc:h2:mem:treasury;MODE=Oracle;DB_CLOSE_DELAY=-1;"
			+ "INIT=RUNSCRIPT FROM 'classpath:sql/init.sql'";

	private static final Map CONTEXTOS = new HashMap();

	public static synchronized ApplicationContext contexto(String[] archivos) {
		System.setProperty("jdbc.url", URL_PRUEBAS);
		if (System.getProperty("jms.broker.url") == null) {
			System.setProperty("jms.broker.url", "tcp://127.0.0.1:0");
		}
		String clave = Arrays.asList(archivos).toString();
		ApplicationContext contexto = (ApplicationContext) CONTEXTOS.get(clave);
		if (contexto == null) {
			contexto = new ClassPathXmlApplicationContext(archivos);
			CONTEXTOS.put(clave, contexto);
		}
		return contexto;
	}
}
