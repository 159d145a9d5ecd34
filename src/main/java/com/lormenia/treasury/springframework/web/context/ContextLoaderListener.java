package com.lormenia.treasury.springframework.web.context;

import javax.servlet.ServletContextEvent;

/**
 * <p>Carga el contexto de Spring de la aplicacion web y lo deja en ServletContextHolder para los
 * delegates de Flash.</p>
 */
public class ContextLoaderListener extends org.springframework.web.context.ContextLoaderListener {

	public void contextInitialized(ServletContextEvent event) {
		super.contextInitialized(event);
		ServletContextHolder.setServletContext(event.getServletContext());
	}
}
