package com.lormenia.treasury.test;

import com.lormenia.treasury.dom.common.NotificacionCambioMessage;
import com.lormenia.treasury.middleware.seguridad.SeguridadService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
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

	/** La base en memoria y, si nadie lo fijo, un puerto libre para el broker de JMS. */
	public static void propiedades() {
		System.setProperty("jdbc.url", URL_PRUEBAS);
		if (System.getProperty("jms.broker.url") == null) {
			System.setProperty("jms.broker.url", "tcp://127.0.0.1:0");
		}
	}

	public static synchronized ApplicationContext contexto(String[] archivos) {
		propiedades();
		String clave = Arrays.asList(archivos).toString();
		ApplicationContext contexto = (ApplicationContext) CONTEXTOS.get(clave);
		if (contexto == null) {
			contexto = new ClassPathXmlApplicationContext(archivos);
			CONTEXTOS.put(clave, contexto);
		}
		return contexto;
	}

	/** Los contextos de DAO y de servicios. */
	public static ApplicationContext servicios() {
		return contexto(new String[] { "applicationContext-dao.xml", "applicationContext-service.xml" });
	}

	/** Un ticket del operador de tesoreria (persona 1001). */
	public static String ticket(ApplicationContext contexto) throws Exception {
		return ((SeguridadService) contexto.getBean("seguridadService")).login("operador", "SITE", "operador", "127.0.0.1");
	}

	/** La notificacion de ese detalle en la cola SITE.NOTIFICACION_CAMBIO del broker dado. */
	public static NotificacionCambioMessage notificacion(String broker, Long idDetalle) throws Exception {
		ActiveMQConnectionFactory cf = new ActiveMQConnectionFactory(broker);
		cf.setTrustAllPackages(true);
		Connection conexion = cf.createConnection();
		try {
			conexion.start();
			Session sesion = conexion.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumidor = sesion.createConsumer(sesion.createQueue("SITE.NOTIFICACION_CAMBIO"));
			ObjectMessage m;
			while ((m = (ObjectMessage) consumidor.receive(5000)) != null) {
				NotificacionCambioMessage msg = (NotificacionCambioMessage) m.getObject();
				if (idDetalle.equals(msg.getIdDetalleLiquidacion()))
					return msg;
			}
			throw new AssertionError("No llego la notificacion del detalle " + idDetalle);
		} finally {
			conexion.close();
		}
	}
}
