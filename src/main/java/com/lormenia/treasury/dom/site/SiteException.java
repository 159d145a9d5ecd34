package com.lormenia.treasury.dom.site;

/**
 * Excepcion de negocio de SITE. Checked, como ExternalSiteException.
 */
public class SiteException extends Exception {
	private static final long serialVersionUID = 1L;

	public SiteException(String message) {
		super(message);
	}

	public SiteException(Throwable t) {
		super(t);
	}

	public SiteException(String message, Throwable cause) {
		super(message, cause);
	}
}
