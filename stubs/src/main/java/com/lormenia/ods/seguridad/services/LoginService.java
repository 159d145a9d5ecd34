// Stand-in for the security server's login service (com.lormenia.ods.seguridad.services.LoginService):
// checks user and password against seguridad-usuarios.properties on the classpath and issues a
// ticket, kept in memory (shared by every instance) together with the user's data and faculties.
// Each user is described by the keys <user>.clave, <user>.idPersona, <user>.idUsuario,
// <user>.sistema, <user>.empleado and <user>.facultades (codes separated by commas).
package com.lormenia.ods.seguridad.services;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class LoginService {

	private static final Logger LOG = Logger.getLogger(LoginService.class);

	private static final String ARCHIVO_USUARIOS = "seguridad-usuarios.properties";

	private static final int LONGITUD_TICKET = 40;

	/** ticket -> Sesion, for every instance of the services. */
	private static final Map SESIONES = Collections.synchronizedMap(new HashMap());

	private static final SecureRandom AZAR = new SecureRandom();

	private static Properties usuarios;

	public String login(String usuario, String perfil, String clave, String ip) throws SeguridadException {
		Properties p = getUsuarios();
		String claveRegistrada = usuario == null ? null : p.getProperty(usuario + ".clave");
		if (claveRegistrada == null || !claveRegistrada.equals(clave)) {
			LOG.info("login rechazado|" + usuario + "|" + perfil + "|" + ip);
			throw new SeguridadException("Usuario o clave incorrectos.");
		}
		TicketInfo info = new TicketInfo();
		info.setIdPersona(new Integer(p.getProperty(usuario + ".idPersona").trim()));
		info.setIdUsuario(Integer.parseInt(p.getProperty(usuario + ".idUsuario").trim()));
		info.setNombreSistema(p.getProperty(usuario + ".sistema"));
		info.setEmpleado(Boolean.valueOf(p.getProperty(usuario + ".empleado", "false").trim()));
		Set facultades = new HashSet();
		String[] codigos = p.getProperty(usuario + ".facultades", "").split(",");
		for (int i = 0; i < codigos.length; i++) {
			if (codigos[i].trim().length() > 0) {
				facultades.add(codigos[i].trim());
			}
		}
		String ticket = nuevoTicket();
		SESIONES.put(ticket, new Sesion(usuario, info, Collections.unmodifiableSet(facultades)));
		LOG.info("login|" + usuario + "|" + perfil + "|" + ip);
		return ticket;
	}

	/** The session of a ticket issued by login, or null. */
	static Sesion getSesion(String ticket) {
		return ticket == null ? null : (Sesion) SESIONES.get(ticket);
	}

	static Sesion getSesionValida(String ticket) throws SeguridadException {
		Sesion sesion = getSesion(ticket);
		if (sesion == null) {
			throw new SeguridadException("EL TICKET NO ES VALIDO O YA EXPIRO.");
		}
		return sesion;
	}

	private static String nuevoTicket() {
		StringBuffer sb = new StringBuffer(LONGITUD_TICKET);
		for (int i = 0; i < LONGITUD_TICKET; i++) {
			sb.append(Character.forDigit(AZAR.nextInt(36), 36));
		}
		return sb.toString().toUpperCase();
	}

	private static synchronized Properties getUsuarios() throws SeguridadException {
		if (usuarios == null) {
			InputStream in = LoginService.class.getClassLoader().getResourceAsStream(ARCHIVO_USUARIOS);
			if (in == null) {
				throw new SeguridadException("No se encontro " + ARCHIVO_USUARIOS + " en el classpath.");
			}
			try {
				Properties p = new Properties();
				p.load(in);
				usuarios = p;
			} catch (IOException e) {
				throw new SeguridadException("No se pudo leer " + ARCHIVO_USUARIOS + ": " + e.getMessage());
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					// nada que hacer
				}
			}
		}
		return usuarios;
	}

	static class Sesion {
		final String usuario;

		final TicketInfo info;

		final Set facultades;

		Sesion(String usuario, TicketInfo info, Set facultades) {
			this.usuario = usuario;
			this.info = info;
			this.facultades = facultades;
		}
	}
}
