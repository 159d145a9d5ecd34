package com.lormenia.treasury.middleware.service.swift;

import com.lormenia.treasury.middleware.service.swift.vo.ResultadoValidacionVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Clase con m&eacute;todos &uacute;tiles para el manejo de swifts
 */
public class FuncionesUtileriaSwift {
	/**
	 * Set codes used by validaChars.
	 */
	public static final int CONJUNTO_X = 1;
	
	public static final int CONJUNTO_Y = 2;
	
	public static final int CONJUNTO_Z = 3;
	
	/**
	 * tipoClave values accepted by esValida_Clave_ABA_CHIP.
	 */
	public static final int TIPO_CLAVE_ABA = 1;
	
	public static final int TIPO_CLAVE_CHIP = 2;
	
	/**
	 * Expresi&oacute;n regular para SWIFT conjunto X
	 */
	private final static String conjuntoSwiftX = "[a-zA-Z0-9?)(\\.,\\x20]";

	/**
	 * Expresi&oacute;n regular para SWIFT conjunto Y
	 */
	private final static String conjuntoSwiftY = "[A-Z0-9\\x20\\.,)(=?]";

	/**
	 * Expresi&oacute;n regular para SWIFT conjunto Z
	 */
	private final static String conjuntoSwiftZ = "[a-zA-Z0-9\\.,)(=?@#\\x20]";

	/**
	 * Expresi&oacute;n regular para los n&uacute;meros de cuenta (entre otras cosas)
	 */
	private final static String conjuntoCuentas = "[^a-zA-Z0-9]";

	/**
	 * Expresi&oacute;n regular para los NO caracteres v&aacute;lidos
	 * dentro de un nombre/cuenta SWIFT conjunto X
	 */
	private final static String conjuntoNoSwiftX = "[^a-zA-Z0-9?)(\\.,\\x20]";

	/**
	 * Expresi&oacute;n regular para los NO caracteres v&aacute;lidos
	 * dentro de un nombre/cuenta SWIFT conjunto Y
	 */
	private final static String conjuntoNoSwiftY = "[^A-Z0-9\\x20\\.,)(=?]";

	/**
	 * Expresi&oacute;n regular para los NO caracteres v&aacute;lidos
	 * dentro de un nombre/cuenta SWIFT conjunto Z
	 */
	private final static String conjuntoNoSwiftZ = "[^a-zA-Z0-9\\.,)(=?@#\\x20]";

	/**
	 * Expresi&oacute;n regular para el formato c&oacute;digo SWIFT 
	 * (8 u 11 car&aacute;cteres)
	 */
	private final static String formatoBIC = "[A-Z]{6}[A-Z0-9]{2}|[A-Z]{6}[A-Z0-9]{2}[A-Z0-9]{3}";
		
	/**
	 * Expresi&oacute;n regular para el formato de la clave
	 * ABA. (9 d&iacute;gitos)
	 */
	private final static String formatoABA = "[0-9]{9}";
	
	/**
	 * Expresi&oacute;n regular para el formato de la clave
	 * CHIPS. (4 o 6 d&iacute;gitos)
	 */
	private final static String formatoCHIPS = "[0-9]{6}|[0-9]{4}";
	
	
	/**
	 * 
	 * <b>Remueve</b> los s&iacute;mbolos de <i>IBAN, CUENTA y :</i> as&iacute; como tambi&eacute;n
	 * 		quita los acentos y borra todos los caracteres que no sean alfanum&eacute;ricos
	 * 		del n&uacute;mero de cuenta proporcionado.
	 * 
	 * @param numeroCuenta el valor del n&uacute;mero de cuenta sin limpiar
	 * 
	 * @return String Cadena con el valor de la cuenta limpio de s&iacute;mbolos y acentos
	 */
	public static String limpiaCuentas(final String numeroCuenta) {		
		// Cadena de salida
		String salida = null;
				
		// Null, empty or whitespace-only input returns null, never an empty string.
		if( numeroCuenta != null && !numeroCuenta.trim().equals("") ) {
			// Guardar el numero de cuenta proporcionado en una copia
			salida = numeroCuenta.toUpperCase();
			
			// Eliminar acentos
			salida = salida.replaceAll("Á|À", "A").
				            replaceAll("É|È", "E").
				            replaceAll("Í|Ì", "I").
				            replaceAll("Ó|Ò", "O").
				            replaceAll("Ú|Ù", "U");
			
			// Upper-casing first means only upper-case accented vowels need mapping. They are
			// mapped before the non-alphanumeric strip so they survive as plain letters; other
			// diacritics such as Ü are simply removed. Stripping before removing CUENTA/IBAN
			// rejoins words split by punctuation: "IBAN: ES12-34" becomes "IBANES1234" and then
			// "ES1234". Those words are also removed from inside other text, so "ACUENTA1" becomes
			// "A1".
			salida = salida.replaceAll("Ñ", "N");
						
			// Eliminar y reemplazar
			salida = salida.replaceAll(conjuntoCuentas, "").
							replaceAll("CUENTA|IBAN", "");
			
		} else
			salida = null;
		
		return salida;
	}
	
	/**
	 * 
	 * Valida la estructura de la clave ABA ó la clave CHIPS, los cuales deber&aacute;n de tener
	 * nueve d&iacute;gitos el ABA (4 o 6 para el caso de CHIPS), en caso de que la cadena no
	 * coincida con el tipo dado, se retornara falso
	 * 
	 * @param tipoClave el tipo de la clave de cuenta, esta puede ser ABA o CHIP
	 * @param claveBanco cadena con el valor de la clave de cuenta a validar
	 * @return boolean el resultado de comparar el patron de la clave ABA o CHIP con la cadena
	 *                 proporcionada
	 */
	public static boolean esValida_Clave_ABA_CHIP(final int tipoClave, final String claveBanco) {
		boolean resultado = false;
		
		// Si no se proporciona una cadena de entrada
		if( claveBanco == null ) {
			// A null key returns false, and so does an unknown tipoClave, because resultado stays
			// false.
			return resultado;
		} else {
			// De acuerdo al tipo de clave
			switch (tipoClave) {
				// La clave ABA tiene un tamaño de 9 dígitos
				case TIPO_CLAVE_ABA:
					resultado = claveBanco.matches(formatoABA);
					break;
				// La clave CHIP tiene un tamaño de 4 o 6 dígitos
				case TIPO_CLAVE_CHIP:
					// String.matches requires the whole string to match, so exactly 4 or 6 digits
					// pass and 5 do not.
					resultado = claveBanco.matches(formatoCHIPS);
					break;
			}
		}
		
		// Retornar el resultado
		return resultado;	
	}
	
	
	
	/**
	 * 
	 * Elimina los caracteres que no sean los permitidos para la cadena formando
	 * parte del <b>Conjunto de caracteres SWIFT X/Y/Z</b>, siendo
	 * <p>CONJUNTO X</p> "a-zA-Z0-9?)(\\.,\\x20"
	 * <p>CONJUNTO Y</p> "A-Z0-9\\x20\\.,)(=?"
	 * <p>CONJUNTO Z</p> "a-zA-Z0-9\\.,)(=?@#\\x20" 
	 * 
	 * @param entrada Cadena con los valores para limpiar/eliminar
	 * 					los caracteres <u>no</u> permitidos.
	 * @param conjuntoSwift c&oacute;digo del conjunto SWIFT
	 * 			(CONJUNTO X, CONJUNTO Y, CONJUNTO Z)
	 * @return String Cadena de salida con los caracteres permitidos por SWIFT
	 * 				en el conjunto indicado. Adicionalmente se eliminan los caracteres acentuados
	 * 				y se reemplazan por aquellos sin acentos.
	 * 				<p>Si el conjunto es el 2, la cadena se retornar&aacute; todo en caracteres
	 * 					may&uacute;sculas.</p>
	 */
	public static String validaChars(String entrada, int conjuntoSwift) {
		// Cadena con la variable formato
		String salida = null;
		// Si la variable <b>entrada</b> es nula
		if( entrada == null )
			return salida; 
		
		// Limpiar espacios en blanco a los extremos de la cadena
		salida = entrada.trim();
		
		// Si el conjunto es el _Y_, cambiar a Mayúsculas cadena de salida
		if( conjuntoSwift == CONJUNTO_Y )
			salida = salida.toUpperCase();

		// Eliminar acentos
		salida = salida.replaceAll("Á|À", "A").
						replaceAll("É|È", "E").
						replaceAll("Í|Ì", "I").
						replaceAll("Ó|Ò", "O").
						replaceAll("Ú|Ù", "U");
		// For Y the text was already upper-cased, so lower-case accents and ñ are handled by the
		// upper-case mappings; that is why the lower-case block is skipped for Y.
		salida = salida.replace('Ñ', 'N');
				
		// Si el conjunto es el _Y_, 
		// no se convierten las vocales minúsculas acentuadas, ni las enies
		if( conjuntoSwift != CONJUNTO_Y ) {
			salida = salida.replaceAll("á|à", "a").
							replaceAll("é|è", "e").
							replaceAll("í|ì", "i").
							replaceAll("ó|ò", "o").
							replaceAll("ú|ù", "u");
			salida = salida.replace('ñ', 'n');
		}
			
				
		// Eliminar los caracteres no permitidos
		switch(conjuntoSwift) {
			// A set code other than X, Y or Z skips filtering and only gets the trim, accent and
			// space steps. Hyphens are in none of the sets, so the leading-hyphen removal below
			// only changes output for such codes. Trim runs before filtering, so removed
			// characters can leave a leading or trailing space, as in "@ A" under X giving " A".
			case CONJUNTO_X:
				salida = salida.replaceAll(conjuntoNoSwiftX, "");
				break;
			case CONJUNTO_Y:
				salida = salida.replaceAll(conjuntoNoSwiftY, "");
				break;
			case CONJUNTO_Z:
				salida = salida.replaceAll(conjuntoNoSwiftZ, "");
				break;
		}
			
		// Restringir mas de un espacio por uno
		salida = salida.replaceAll("\\x20{2,}", " ");
		
		// Limpiar caracteres "-" al inicio de la cadena
		salida = salida.replaceFirst("^-{1,}", "");
		
		// Retornar la cadena con los caracteres SWIFT validos
		return salida;
	}
	
	/**
	 * 
	 * Regresa una cadena con la fecha proporcionada por el objeto
	 * Date con un formato para mensajes SWIFT: AAMMDD
	 * 
	 * @param fechaValor
	 * @return String con formato AAMMDD
	 */
	public static String getFechaFormatoSwift(Date fechaValor) {
		// Objeto para realizar transformacion al mensaje SWIFT
		SimpleDateFormat formatSwift = new SimpleDateFormat("yyMMdd");
		
		// Retornar el formato SWIFT
		return formatSwift.format(fechaValor);
	}
	
	/**
	 * Convertir la cantidad proporcionada en el par&aacute;metro <b>montoDivisa</b>
	 * a un formato para SWIFT. Recibe una cantidad decimal y la convierte
	 * al formato: #,## en el cual el total no deber&aacute; exceder
	 * 15 caracteres incluyendo la coma y la parte decimal
	 * ser&aacute; de 2 d&iacute;gitos.
	 * Ejemplos v&aacute;lidos: 0,00 - 1000,99 - 1700,00 - 999,00 - 123456789012,00, etc.
	 * 
	 * @param montoDivisa cantidad en decimal, se admiten enteros
	 * @return String cantidad con formato requerido para SWIFT, o un mensaje de
	 *          error si excede los 15 caracteres.
	 */
	public static String getMontoFormatoSwift(double montoDivisa) {
		// Arreglo con la parte entera y decimal de la cadena
		String[] datos = null;
		String parteDecimal = null;
		String parteEntera = null;
		// salida final
		String montoFormateado = null;
		
		String temp = null;
				
		// Pattern "#" has no grouping, so only the decimal separator from these symbols shows up
		// in the output.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator(',');
		DecimalFormat formato =  new DecimalFormat("#",dfs);
		
		// Parte entera (1 mínimo) y parte decimal (2 exactos). (12345678901234,56) 
		formato.setMinimumIntegerDigits(1);
		// Exactly two decimals, rounded with DecimalFormat's default HALF_EVEN: 1234.5 gives
		// "1234,50" and 0 gives "0,00".
		formato.setMinimumFractionDigits(2);
		formato.setMaximumFractionDigits(2);
		// para que aún sin haber d&iacute;gitos despu&eacute;s del separador decimal,
		// siempre se muestre
		formato.setDecimalSeparatorAlwaysShown(true);
		
		// Formatear
		montoFormateado = formato.format(montoDivisa);
		
		// Descomponer parte entera y parte decimal
		datos = montoFormateado.split(",",2);
		
		// The separator is always shown, so splitting with limit 2 always yields two parts.
		parteEntera = datos[0];
		parteDecimal = datos[1];
		
		/*
		 *  Si la longitud del monto formateado es menor o igual a 15
	 	 *  entonces no hay problemas; si es mayor a 15 solamente se puede
	 	 *  corregir cuando la parte decimal sea exactamente 2 ceros,
	 	 *  quit&aacute;ndolos y dejando solo la coma.
		 */
		if( montoFormateado.length() > 15 ) {
			// The error text is returned as an ordinary string, not thrown, so callers must tell
			// it apart from an amount. Only a ",00" fraction is shortened. A 14-digit integer part
			// gives "12345678901234,00" (17 characters), which becomes "12345678901234," (15). A
			// 13-digit integer part gives 16 characters, which becomes 14. A 15-digit integer part
			// yields the error.
			if ( parteDecimal.equals("00") && parteEntera.length() <= 14 ) {
				// quitar los ceros decimales
				temp = parteEntera + ",";
				// si no excede los 15 caracteres, usarlo
				if( temp.length() <= 15 ) {
					montoFormateado = temp;
				} else {
					montoFormateado =  "Error: El monto debe tener 15 caracteres incluyendo la coma: " +
											montoFormateado + " (longitud(" + montoFormateado.length() + ")";
				}
			} else {
				montoFormateado =  "Error: El monto debe tener 15 caracteres incluyendo la coma: " +
										montoFormateado + " (longitud(" + montoFormateado.length() + ")";
			}
		}
		
		// Retornar la cadena formateada
		return montoFormateado;
	}
	
	/**
	 * Devuelve el n&uacute;mero de l&iacute;neas que quedan por ocupar.
	 * 
	 * @param longitudTotal  longitud restante, normalmente de una cadena
	 * @param longitudLinea   m&aacute;xima de caracteres por l&iacute;nea
	 * @param maxLineas n&uacute;mero de l&iacute;neas disponibles
	 * 
	 * @return int <ol>
	 * 				<li>0 -> no queda ninguna l&iacute;nea por ocupar</li>
	 * 				<li>mayor que 0 -> si queda una l&iacute;nea por ocupar</li>				
	 * 		</ol>
	 */
	public static int getNumeroLineasPorOcupar(
			int longitudTotal, 
			final int longitudLinea, 
			final int maxLineas) {
				
		int resultado = 0;
		
		int cociente = 0;
		int residuo = 0;
				
		int lineasLibres = maxLineas;
		
		// si la longitud de la cadena es menor o igual a la de la linea
		if (longitudTotal <= longitudLinea) {
			// solamente hay una linea y se toma por completo
			if (lineasLibres > 0) 
				return 1;
			else
				return 0;
		} 
		
		// si longitudTotal es mayor a la longitud de la linea (en cualquier iteracion)
		
		do
		{
			if (longitudTotal <= longitudLinea) {			// &uacute;ltima linea
				resultado++;								// ocupada una linea mas
				break;										// romper el do
			} else {
				cociente = longitudTotal / longitudLinea; 	// cociente de dividir longitudTotal / longitudLinea
				residuo = longitudTotal % longitudLinea; 	// residuo de dividir longitudTotal / longitudLinea
				
				if (residuo == 0) {							// Si es divisible entre longitudLinea
					resultado = cociente;
					break;									// romper el do
				} else {
					resultado += cociente; 					// Se suma el cociente a la variable que cuenta las lineas ocupadas
					longitudTotal = residuo;				// la cadena es lo que quedo del residuo.
		
					// When this reaches 0 or less the remainder line is not counted; the cap below
					// then bounds the result by maxLineas.
					lineasLibres -= resultado;				// se resta el # de lineas ocupadas
				}
			}
		} while(lineasLibres > 0);
		
		// m&aacute;ximo permitido.
		if (resultado > maxLineas)
			resultado = maxLineas;
		
		return resultado;
	}
	
	/**
	 * Devuelve una subcadena de una cadena dada, siendo limitada de acuerdo a la
	 * constante dada como l&iacute;nea (si es l&iacute;nea 1, se libera la primer l&iacute;nea, etc...)
	 * 
	 * @param cadena  de entrada
	 * @param linea   l&iacute;nea en la cual se nos debe regresar su respectiva subcadena
	 * 
	 * @return String subcadena devuelta dependiendo de la l&iacute;nea que nos indican, si la l&iacute;nea no est&aacute; definida (1,2,3,4,5,6), se devuelve null.
	 */
	public static String getCadenaLimitada(String cadena, int linea) {
		String resultado = null;
		
		switch (linea) {
			case 1:
				resultado = StringUtils.substring(cadena,0,35).trim();
			break;
			case 2:
				resultado = StringUtils.substring(cadena,35,70).trim();
			break;
			case 3:
				resultado = StringUtils.substring(cadena,70,105).trim();
			break;
			case 4:
				resultado = StringUtils.substring(cadena,105,140).trim();
			break;
			case 5:
				resultado = StringUtils.substring(cadena,140,175).trim();
			break;
			case 6:
				resultado = StringUtils.substring(cadena,175,210).trim();
			break;
			default: // Opci&oacute;n con valor de error
			break;
		}
		
		return resultado;
	}
	
	/**
	 * Construye una cadena con saltos de l&iacute;nea si se requieren, todo para el campo 72 de los swifts.
	 * 
	 * @param cadena  	de entrada.
	 * @param opcion  	seg&uacute;n opci&oacute;n el proceso correr&aacute; en una secuencia espec&iacute;fica
	 * 
	 * @return String
	 */
	public static String  getCadenaLimitadaCampo72(String cadena, int opcion) {
		String resultado = "";
		String temp = null;
		
		String[] datos = null;

		// The first line takes 35 raw characters; each continuation takes 33 and is prefixed with
		// "//" so it also spans 35. Blank continuations are omitted and every emitted line ends in
		// CRLF. Option 1 covers up to 134 characters and option 2 up to 68. Any other option
		// returns "".
		switch (opcion) {			
			case 1:
				resultado = StringUtils.substring(cadena,0,35) + "\r\n";
				
				temp = StringUtils.substring(cadena,35,68).trim();
				resultado += ((temp != null && !temp.trim().equals("")) ? "//" + temp.trim() + "\r\n" : "");
				
				temp = StringUtils.substring(cadena,68,101);
				resultado +=  ((temp != null && !temp.trim().equals("")) ? "//" + temp.trim() + "\r\n" : "");
				
				temp = StringUtils.substring(cadena,101,134);
				resultado += ((temp != null && !temp.trim().equals("")) ? "//" + temp.trim() + "\r\n" : "");
			break;
			
			case 2:
				resultado += StringUtils.substring(cadena,0,35) + "\r\n";
				
				temp = StringUtils.substring(cadena,35,68).trim();
				resultado += ((temp != null && !temp.trim().equals("")) ? "//" + temp.trim() + "\r\n" : "");
			break;
			
			case 3:
				// cadena must contain ";COD;". The text before it becomes its own first line,
				// untrimmed and of any length, followed by up to 101 characters of the rest.
				datos = cadena.split(";COD;", 2);
				
				resultado = datos[0] + "\r\n" + StringUtils.substring(datos[1],0,35) + "\r\n";
				
				temp = StringUtils.substring(datos[1],35,68).trim();
				resultado += ((temp != null && !temp.trim().equals("")) ? "//" + temp.trim() + "\r\n" : "");
				
				temp = StringUtils.substring(datos[1],68,101);
				resultado +=  ((temp != null && !temp.trim().equals("")) ? "//" + temp.trim() + "\r\n" : "");
			
			break;	
		}
		
		return resultado;
	}
	
	/**
	 * Verifica si la cadena contiene un c&oacute;digo SWIFT con formato v&aacute;lido. Estos
	 * pueden ser de 8 u 11 caracteres.
	 * 
	 * @param claveSwift
	 * 
	 * @return boolean true si la cadena de caracteres es v&aacute;lida, <ul>
	 * 					v&aacute;lida seg&uacute;n el caso, <ul>
	 * 					<li>&lt;8&gt;{6[A-Z],2[A-Z0-9]} o</li>
	 * 					<li>&lt;8&gt;{6[A-Z],2[A-Z0-9]} &lt;3&gt;{3[A-Z0-9]}</li>
	 *                  </ul>
	 *                  </ul>
	 *                  .
	 */
	public static boolean esValidoBIC( final String claveSwift ) {
		// Verificar longitud
		boolean esValido = true;

		// Si es nulo o tiene espacios en blanco
		if ( claveSwift == null || claveSwift.trim().equals("") 
				|| (claveSwift.length() != 8 && claveSwift.length() != 11) )
			return false;
		// Hacer match con la expresion regular formatoBIC
		esValido = claveSwift.matches(formatoBIC);
		
		// The length test matches the regex's two alternatives: "ABCDEF12" and "ABCDEF12XYZ" pass,
		// while lower case or 9 and 10 characters fail.
		return esValido;
	}
	
	/**
	 * Encuentra los caracteres inv&aacute;lidos contenidos en la cadena original del 
	 * objeto <b>vo</b> del tipo ResultadoValidacionVO de acuerdo al Conjunto 
	 * SWIFT X o al conjunto de cuentas. La cadena de caracteres inv&aacute;lidos se asigna en la
	 * propiedad caracteresInvalidos.
	 * 
	 * Los datos del objeto <b>vo</b> de tipo ResultadoValidacionVO que es retornado tiene:
	 * <ul>
	 * 		<li>TienesCharsInvalidos. El estatus de la cadena.</li>
	 * 		<li>Caracteres Invalidos. Caracteres inv&aacute;lidos encontrados en la cadena de entrada.</li>
	 * 		<li>Cadena Correcta. Cadena de entrada que tiene los caracteres validos.</li>
	 * </ul>
	 * 
	 * @param vo el objeto vo conteniendo la cadena original
	 * @param opcion 1 si se evaluan numeros de cuenta, cualquier otro valor para el conjunto SWIFT X
	 * @return boolean <ul>
	 * 					<li><b>true</b> si encontr&oacute; caracteres inv&aacute;lidos</li>
	 * 					<li><b>false</b> si no encontr&oacute; caracteres inv&aacute;lidos</li>
	 * 				   </ul>
	 */
	public static boolean encontrarCaracteresInvalidos( ResultadoValidacionVO vo, int opcion ) {
		// Bandera
		boolean seEncontraron = true;
	
		// Variable para quitar los caracteres validos
		String temporal = null;
		
		// Cadena con la variable formato
		String conjuntoInvalido = null;
		
		// These shadow the field of the same name and additionally allow hyphen and space.
		String conjuntoCuentas = "[a-zA-Z0-9\\-\\x20]";
		String conjuntoCuentasInvalido = "[^a-zA-Z0-9\\-\\x20]";
			
		// Si no se proporciona una cadena para validar
		if ( vo == null || vo.getCadenaOriginal() == null || vo.getCadenaOriginal().trim().equals("")) {
			// No se realizan validaciones
			seEncontraron =  false;
			// A non-null vo with a blank original does not return here; processing continues, and
			// a spaces-only original under set X ends as not found.
			if ( vo == null || vo.getCadenaOriginal() == null )
				return seEncontraron;
		}
		
		// De acuerdo a la opcion indicada
		switch( opcion ) {
			case 1:
				// Deleting the valid characters leaves exactly the invalid ones, in their original
				// order.
				temporal = vo.getCadenaOriginal().replaceAll(conjuntoCuentas, "");
				// Escribir la cadena correcta
				vo.setCadenaCorrecta( vo.getCadenaOriginal().replaceAll( conjuntoCuentasInvalido, "" ) );
				// Conjunto de caracteres invalidos
				conjuntoInvalido = conjuntoCuentasInvalido;
				break;
			default:
				temporal = vo.getCadenaOriginal().replaceAll(conjuntoSwiftX, "");
				// Escribir la cadena correcta
				vo.setCadenaCorrecta( vo.getCadenaOriginal().replaceAll( conjuntoNoSwiftX, "" ) );
				// Conjunto de caracteres invalidos
				conjuntoInvalido = conjuntoNoSwiftX;
		}
				
		// Buscar caracteres invalidos y asignarle su respectivo valor a la entidad de datos
		if (temporal != null && !temporal.equals("")) {
			seEncontraron =  temporal.matches( conjuntoInvalido + "+" );
			
			// caracteresInvalidos is only written when something is found; otherwise it keeps its
			// previous value, so reset vo with inicializaResultadoValidacionVO before reuse.
			vo.setCaracteresInvalidos(temporal);

		} else {
			seEncontraron =  false;
		}

		// Encontro caracteres invalidos
		vo.setTienesCharsInvalidos( seEncontraron );
				
		// retornar el valor que hace match
		return seEncontraron;
	}
	
	/**
	 * M&eacute;todo main con fines de pruebas.
	 * @param args
	 */
	public static void main(String[] args) {
		
		 String importeDivisa = "1000,00";
		 // split drops trailing empty strings, so "34000," gives the single element "34000" and
		 // "2000" gives "2000".
		 System.out.println( "Parte entera: #" +  importeDivisa.split(",")[0] + "," + "#");
		 
		 importeDivisa = "2000";
		 System.out.println( "Parte entera: #" +  importeDivisa.split(",")[0] + "," + "#");
		 
		 importeDivisa = "34000,";
		 System.out.println( "Parte entera: #" +  importeDivisa.split(",")[0] + "," + "#");
		 
		 String numeroCuenta = " IBAN:òóASIBAWESD@#G~€~¬#~|CUENTA-#@FD€#~@#~€~¬#€~€@~€€~IBAN¬#€~¬@#~€€7~¬8€¬8€¬7#~€CUENTA:~€~¬7~€¬FH346567|@#|@#";
		 numeroCuenta = "I;\tB, A--N:EMPIEZA123456789CU:E;N,   T\tiA-88888";
		 System.out.println("numeroCuenta original: " + numeroCuenta +
		 		"\r\n" + "numeroCuenta corregida: " + FuncionesUtileriaSwift.limpiaCuentas(numeroCuenta) );
		 
		 System.out.println("numeroCuenta original: ó " + "ó".toUpperCase() +
		 		" numeroCuenta corregida: " + "ó".toUpperCase().replaceAll( "Ó", "O" ) );
		 
		 System.out.println("------------------------------------------------------------" );
		 
		 
		 String[] datos = new String[4];
		 datos[0] = ":59:/0000000000\r\n";
		 datos[1] = "EMPRESA EJEMPLO SA\r\n";
		 datos[2] = "\r\n";
		 datos[3] = ":70:/ROC/XAXX010101000\r\n";
		 
		 // Imprimir solo las lineas que no esten vacias
		 for( int i = 0; i < datos.length; i++ ) 
		 {
			 // Only entries exactly equal to CRLF are skipped.
			 if( !datos[i].equals( "\r\n" )) {
				 System.out.print( datos[i] );
			 }
		 }
		 
		 System.out.println("------------------------------------------------------------" );
	}
	
	/**
	 * Inicializa los datos del objeto <b>vo</b> que es de tipo ResultadoValidacionVO dejando
	 * a todos sus propiedades nulas o a sus valores por defecto.
	 * 
	 * @param vo
	 */
	public static void inicializaResultadoValidacionVO( final ResultadoValidacionVO vo ) {
		// Si es nulo
		if ( vo == null ) {
			// A null vo is ignored without error.
			return;
		} else {
			// Si no es nulo
			vo.setCadenaCorrecta( null );
			vo.setCadenaOriginal( null );
			vo.setCaracteresInvalidos( null );
			vo.setTienesCharsInvalidos( false );
		}
	}
}
