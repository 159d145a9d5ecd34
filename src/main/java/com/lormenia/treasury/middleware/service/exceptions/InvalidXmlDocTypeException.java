package com.lormenia.treasury.middleware.service.exceptions;

/**
 * <p>
 * Descripcion:
 * Excepcion que se lanza cuando se recibe un xml general con un tipo de mensaje no soportado por 
 * este sistema 
 */
public class InvalidXmlDocTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidXmlDocTypeException(String msg) {
		super(msg);
	}
	
	/**
	 * Leaves the message null. The cause-only constructor instead takes its message from
	 * cause.toString().
	 */
	public InvalidXmlDocTypeException() {
		super();
	}
	
	public InvalidXmlDocTypeException(Throwable cause) {
		super(cause);
	}
}
