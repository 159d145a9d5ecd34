package com.lormenia.treasury.middleware.service.util;

public class Multiline2OneLine {
	/**
	 * Método que convierte la cadena en una sola linea
	 * @param cadena cadena a convertir
	 * @param caracter caracter que sustituye a los saltos de linea
	 * @return la cadena en una sola linea
	 */
	public static String convertir (String cadena , char caracter)
	{	String cadenaNueva = null;
		
		if((cadena!=null) && (cadena.length()>0)) 
		{	cadenaNueva = cadena;		
			// Each pass trims when it replaces, so a replacement character that lands at either
			// end is dropped: "A\r\n" with ' ' comes back as "A".
			cadenaNueva = sustituyeCaracter(cadenaNueva, (byte) 0xd, caracter);	// EOL 0-d,     //SI LA CADENA CONTIENE ESTOS CARACTERES , LOS SUSTITUYE POR EL CARACTER INDICADO
			cadenaNueva = sustituyeCaracter(cadenaNueva, (byte) 0xa,  caracter);	// EOL 0-a,
			cadenaNueva = sustituyeCaracter(cadenaNueva, (byte) 0xe,  caracter);	// 0-e,
		}
		else
		{ cadenaNueva = cadena; }
		
		return cadenaNueva;	}

	/**
	 * M&eacute;todo que sustituye todas las apariciones de un caracter por otro y recorta la cadena resultante
	 * @param cadena cadena original
	 * @param caracter caracter a sustituir
	 * @param nuevo caracter que lo reemplaza
	 * @return la cadena con el caracter sustituido
	 */
	public static String sustituyeCaracter (String cadena , byte caracter , char nuevo)
	{ String cadenaNueva = cadena;
		// Null and empty strings come back unchanged.
		if((cadena!=null) && (cadena.length()>0)) 
		{ int indice = cadena.indexOf(caracter);
		  if(indice!=-1)
		    { StringBuffer buf = new StringBuffer(cadena);
		      char elemento = buf.charAt(indice);
		      cadenaNueva = cadena.replace(elemento , nuevo).trim();
	 	     }
		}
		return cadenaNueva;	}	
}
