/*
 * Checked exception whose three constructors pass a message, a cause or both to Exception;
 * Throwable already makes it Serializable.
 */
package com.lormenia.treasury.dom.common;

import java.io.Serializable;

public class ExternalSiteException extends Exception implements Serializable {
	private static final long serialVersionUID = 1L;

	public ExternalSiteException(String message) {
		super(message);
	}

	public ExternalSiteException(Throwable t) {
		super(t);
	}

	public ExternalSiteException(String message, Throwable cause) {
		super(message,cause);
	}
}
