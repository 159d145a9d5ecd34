package com.lormenia.treasury.middleware.service.util;

import org.apache.commons.lang.StringUtils;

public class Utilerias {
	
	/** 
	 * M&eacute;todo que remplaza los caracteres no validos para BOFA
	 * @param cadena cadena a limpiar
	 * @return la cadena con los caracteres remplazados, o cadena vacia si es nula o vacia
	 */
	public static String remplazaCaracteresNoValidosBOFA(String cadena) 
	{
		// Each character in this class becomes "-".
		String regex3 = "[!\u2018'^|\"$<>~\u00b0_\u00ac\u00a8\u00a1\u00b4\u00bf?]";//'<>^~°¬¨!?¡´

		String replacement = "-";

		// Null or empty input yields "", never null.
		if (cadena != null && cadena.length() > 0) 
		{	cadena = cadena.replaceAll(regex3, replacement);		
			cadena = cadena.replace('á', 'a');
			cadena = cadena.replace('é', 'e');
			cadena = cadena.replace('í', 'i');
			cadena = cadena.replace('ó', 'o');
			cadena = cadena.replace('ú', 'u');
			
			cadena = cadena.replace('à', 'a');
			cadena = cadena.replace('è', 'e');
			cadena = cadena.replace('ì', 'i');
			cadena = cadena.replace('ò', 'o');
			cadena = cadena.replace('ù', 'u');

			cadena = cadena.replace('Á', 'A');
			cadena = cadena.replace('É', 'E');
			cadena = cadena.replace('Í', 'I');
			cadena = cadena.replace('Ó', 'O');
			cadena = cadena.replace('Ú', 'U');
			
			cadena = cadena.replace('À', 'A');
			cadena = cadena.replace('È', 'E');
			cadena = cadena.replace('Ì', 'I');
			cadena = cadena.replace('Ò', 'O');
			cadena = cadena.replace('Ù', 'U');
			
			cadena = cadena.replace('Ñ', 'N');
			cadena = cadena.replace('ñ', 'n');
			
			cadena = cadena.replace('{', '(');
			cadena = cadena.replace('}', ')');
			cadena = cadena.replace('[', '(');
			cadena = cadena.replace(']', ')');

			cadena = cadena.replace('*', 'X');

			cadena = cadena.replace(';', ',');
			
			cadena = cadena.replace('\\', '/');
			cadena = cadena.replace(':', '-');
			
			cadena = cadena.replaceAll("\\|", "");
			
			
			// Single symbols become words here, so the result can be longer than the input: "50%"
			// becomes "50PERCENT".
			cadena = cadena.replaceAll("[#]","No.");
			cadena = cadena.replaceAll("[%]","PERCENT");
			cadena = cadena.replaceAll("[&]", "AND");
			cadena = cadena.replaceAll("[=]", "EQUAL");

			// Runs last and matches inside words too, so "MACHINE" becomes "MAQHINE".
			cadena = StringUtils.replace(cadena, "mac", "maq") ;
			cadena = StringUtils.replace(cadena, "Mac" , "Maq");
			cadena = StringUtils.replace(cadena, "MAC" , "MAQ");

		}
		else{ cadena = "";	}
        
		return cadena;		
	}
	
	/**
	 * Ajusta el valor a la longitud indicada: si es mas corto lo alinea a la derecha
	 * rellenando con el primer caracter de valorRelleno, si es mas largo lo trunca.
	 * @param longitud longitud del resultado
	 * @param valorRelleno cadena cuyo primer caracter se usa de relleno
	 * @param valor valor a ajustar
	 * @return el valor ajustado
	 */

	public static String agregaRelleno(int longitud , String valorRelleno , String valor)
	{ 
		char[] cadena= new char[longitud];//cadena resultante
		char[] array = valor.toCharArray();
		// Right-aligns valor in longitud characters, padded with the first char of valorRelleno:
		// "42" to 5 with "0" gives "00042". A longer valor keeps its first longitud characters.
		if (array.length < cadena.length )
		{ 
			int y =array.length-1;
			int pos = (y < 0) ? cadena.length + 1 : 0;
			int ban=0;
			// A one-character valor takes the second loop, so "7" to 3 with "0" gives "007".
			if (y==0)
				{  ban = 1; }
	  
			if ( ban == 0)// si la longitud del valor es distinta de 1
					{ for(int t = cadena.length-1 ; t >= 0 ; t--)// recorre de derecha a izquierda
			  					{    if (y>= 0)   				 //copia los caracteres del valor
			  					   	{ cadena[t] = array[y];
			  							if ( --y == 0 )
			  							  {pos = t;}
			  						}
									//a la izquierda del valor se llena con el relleno
			  						if (t < pos-1	 ) 
			  						{ cadena[t] = valorRelleno.toCharArray()[0];}
			  						}
					}
			else// si solo es 1
					{ 
						for(int t=cadena.length-1;t>=0;t--)
						{   if (y >= 0)
							{ cadena[t] = array[y];
							  if (y == 0)
							  {pos = t;}
							  y--;
							}
							if (t < pos)
							{ cadena[t] = valorRelleno.toCharArray()[0];}
						} 
					}
		} 
		else if (cadena.length == valor.length() )
		{cadena=valor.toCharArray();}
		else
		{for(int v=0;v<cadena.length;v++)
			{cadena[v]=valor.toCharArray()[v];   }
		}
		String cad= new String();
		for( int v=0; v<cadena.length; v++)
		  {cad=cad+cadena[v];}
		return cad;
	}
	
	/**
	 * Elimina los espacios de la cadena
	 * @param str cadena original
	 * @return la cadena sin espacios
	 */
	public static String eliminaSpacios(String str)
	{
		String cadena = "";
		for (int x=0; x<str.length(); x++)
		{
			// Only 0x20 is removed; tabs and other whitespace stay.
			if (!(str.charAt(x)==0x20))
			{
				cadena += str.charAt(x);
			}
			
		}
		return (cadena);
	}
}
