/*
 * Serializable holder describing how an invoice is delivered: whether one is wanted, a
 * distribution-medium code taken from the int constants, whether courier delivery applies, and the
 * delivery and email addresses. The setters do no checking, so a medium code outside the declared
 * constants, or flags that do not match the addresses, are stored exactly as given.
 */
package com.lormenia.treasury.middleware.signature.vo;

import java.io.Serializable;

/**
 * Indica si se requiere factura, el medio de distribucion, si es por mensajeria
 * y la direccion de entrega o de correo.
 *
 */
public class MedioDistribucionFactura implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final int NO_LO_SOLICITO = 0;
	public static final int IMPRESA = 1;
	public static final int PDF = 2;
	public static final int LIGA_PORTAL = 3;
	

	/**
	 * These two codes lie outside the medium range 0 to 3 and no member here reads them;
	 * setMedioDistribucion would also accept them without complaint.
	 */
	public static final int FACTURA = 10;
	public static final int COMPROBANTE = 11;

	/**
	 * Defaults: an invoice is required, no courier, medium NO_LO_SOLICITO, and both addresses null
	 * until set.
	 */
	private boolean requiereFactura = true;
	private boolean requiereMensajeria = false;
	private int medioDistribucion = NO_LO_SOLICITO;
	private String direccionFacturaMensajeria = null;
	private String direccionEmail = null;
	
	public boolean isRequiereFactura() 
	{
		return requiereFactura;
	}
	
	public void setRequiereFactura(boolean requiereFactura) 
	{
		this.requiereFactura = requiereFactura;
	}
	
	public boolean isRequiereMensajeria() 
	{
		return requiereMensajeria;
	}
	
	public void setRequiereMensajeria(boolean requiereMensajeria) 
	{
		this.requiereMensajeria = requiereMensajeria;
	}
	
	public int getMedioDistribucion() 
	{
		return medioDistribucion;
	}
	
	public void setMedioDistribucion(int medioDistribucion) 
	{
		this.medioDistribucion = medioDistribucion;
	}
	
	public String getDireccionFacturaMensajeria()
	{
		return direccionFacturaMensajeria;
	}
	
	public void setDireccionFacturaMensajeria(String direccionFacturaMensajeria)
	{
		this.direccionFacturaMensajeria = direccionFacturaMensajeria;
	}

	public String getDireccionEmail() 
	{
		return direccionEmail;
	}
	
	public void setDireccionEmail(String direccionEmail) 
	{
		this.direccionEmail = direccionEmail;
	}

	
}
