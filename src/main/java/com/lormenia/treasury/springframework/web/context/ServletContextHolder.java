package com.lormenia.treasury.springframework.web.context;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * <p>Da acceso al contexto de Spring de la aplicacion web a las clases que no lo reciben
 * por inyeccion (los delegates de Flash).</p>
 */
public class ServletContextHolder {

	private static ServletContext servletContext;

	public static void setServletContext(ServletContext context) {
		servletContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
	}
}
