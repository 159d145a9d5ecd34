/*
 * Spells an amount as the uppercase words printed on a payment, in Spanish for MXN and in English
 * otherwise, ending in a cents fraction such as "05/100". convertir rounds the amount to cents,
 * splits the whole part into groups of three digits from the right, and has convLt1000 word each
 * group. Each group then gets a scale word from the tables, picked by group position, language and
 * currency. The English result gets an "AND" after the hundreds, and the Spanish result ends in
 * "M.N.".
 */
package com.lormenia.treasury.middleware.service.util;

public class Number2Legend
{
	/**
	 * Convierte 3 digitos con centenas, decenas y unidades
	 * @param n numero menor a 1000
	 * @param enEspanol true para la leyenda en español, false para ingles
	 * @return leyenda del numero
	 */
	private static String convLt1000(int n,boolean enEspanol)
	{	
		String soFar;
		
		// Only 101 to 199 take "CIENTO"; exactly 100 falls through to numerosX100[1], "CIEN ".
		boolean porCiento = false;
		if ((100 < n) && (n < 200))
		{porCiento = true;}
		
		// Below 20 the units tables hold whole words, so 15 becomes "QUINCE " with no tens part,
		// and n is left as the hundreds digit.
		if (n % 100 < 20)
		{	if(enEspanol)
			{soFar = numeros[n % 100];}
			else
			{soFar = nums[n % 100];}
			n /= 100;
		}
		else if ((20 < n % 100) && (n % 100 < 30))
		{	if(enEspanol)
			{soFar = "VEINTI" + numeros[n % 10];}
			else
			{soFar = "TWENTY " + nums[n % 10];}
			n /= 100;
		}
		else
		{	
			if(enEspanol)
			{soFar = numeros[n % 10];}
			else
			{soFar = nums[n % 10];}
			
			// With a zero units digit no "Y " is joined, so 345 gives "CUARENTA Y CINCO " but 340
			// gives just "CUARENTA ". English never inserts "Y ".
			if(n%10==0)
			{n /= 10;
			 if(enEspanol)
				{soFar = numerosX10[n % 10] + soFar;}
			 else
				{soFar = nom10[n % 10] + soFar;}
			}
			else
			{n /= 10;
			if(enEspanol)
			{soFar = numerosX10[n % 10] + "Y " + soFar;}
			else
			{soFar = nom10[n % 10] + soFar;}
			}
			n /= 10;
		}
		if (n == 0)
		{
			return soFar;
		}
		
		// Example: 120 reaches here with soFar "VEINTE " and returns "CIENTO VEINTE ".
		if(porCiento)
		{
			if(enEspanol)
				{return "CIENTO " + soFar;}
			else
				{return "ONE HUNDRED " + soFar;}
		}
		
		if(enEspanol)
			{return numerosX100[n] + soFar;}
		else
			{return nom100[n] + soFar;}
		
	}
	
	/**
	 * Convierte un numero double a su representacion en letra en la moneda especificada
	 * @param n Numero a convertir
	 * @param currency Codigo de moneda (MXN, USD, GBP)
	 * @return String Representacion logica del numero
	 */
	
	public static String convertir(double n,String currency) throws IllegalArgumentException
	{	

		
		if (n > 1e16)		
		{		
			throw new IllegalArgumentException("El n\u00famero a traducir es demasiado grande.");		
		}					
		String legend = null;
		
		// Rounds to cents first, so 10.005 and the cents derived below agree.
		n = Math.rint(n * 100) / 100;
		double centavos = Math.rint (((Math.abs(n) - Math.floor(Math.abs(n)))* 100));		
		// Keeps the digits before the decimal point of the double's text and pads to two, so a
		// centavos of 5.0 gives "05".
		String centavosStr = centavos + "";		
		centavosStr = centavosStr.substring(0,centavosStr.indexOf("."));				
		if(centavosStr.length()==1)	{centavosStr = "0"+centavosStr;	}	 		
	
		boolean enEspanol;
		boolean eDollar=false;
		if( currency.compareToIgnoreCase("MXN")==0 )
			{enEspanol = true;currency = "PESOS";}
		else if( currency.compareToIgnoreCase("USD")==0 )
			{enEspanol = false;currency = "DOLLARS ";eDollar=true;}
		else if( currency.compareToIgnoreCase("GBP")==0 )
			{enEspanol = false;currency = "POUNDS ";}
		else
			{enEspanol = false;currency = "";}
		
		
		boolean porCiento = false;
		// Computed from the signed amount before the sign is removed; it selects the English "AND"
		// placement below for amounts ending in 10 to 19.
		if(((n%100) >= 10) && ((n%100) < 20))
		{porCiento = true;}
		
		if (n == 0)
		{
			if (enEspanol)
				{return "CERO " + currency + " Y " + centavosStr + "/100" + " M.N.";}
			else
				{return "ZERO " + currency + "AND " + centavosStr + "/100" + " ";}
		}
		
		String prefix = "";
		if (n < 0)
		{	n = -n;
			if (enEspanol)
			{prefix = "MENOS ";}
			else
			{prefix = "MINUS ";}
	
		}
		String soFar = "";
		int place = 0;
		boolean singular;
		String tmpLegend;
		do {
			// The cast drops any fraction, so for 1234.56 the first group is 234 and the next is
			// 1. A zero group adds nothing but still advances place.
			int tn = (int)(n % 1000);
			if (tn != 0)
			{
				singular = false;
				// A group of exactly 1 above the units uses the singular tables with tn-1. So 1000
				// reads "UN MIL ", with the "UN" coming from the table; 101000 reads "CIENTO UN MIL ".
				if(tn==1 && place!=0)
				{singular=true;}
				if (singular)
				{
					tmpLegend = convLt1000(tn - 1,enEspanol);
					if(enEspanol)
					{soFar = tmpLegend + sNumerosGrandes[place] + soFar;}
					else
					{	if(eDollar)
						{soFar = tmpLegend + sMajorNamesUSD[place] + soFar;}
						else
						{soFar = tmpLegend + sMajorNames[place] + soFar;}
					}
				}
				else
				{
					tmpLegend = convLt1000(tn,enEspanol);
					if(enEspanol)
					{soFar = tmpLegend + pNumerosGrandes[place] + soFar;}
					else
					{	if(eDollar)
						{soFar = tmpLegend + pMajorNamesUSD[place] + soFar;}
						else
						{soFar = tmpLegend + pMajorNames[place] + soFar;}
					}
				}
			}
			place++;
			n /= 1000;
		} while (n > 0);
		// Reached when the amount is between 0 and 1, for example 0.50, whose groups are all zero.
		if (soFar.length() == 0)
		{soFar = enEspanol ? "CERO " : "ZERO ";}
		
		if(!enEspanol)
		{	if (porCiento)
			{	
				StringBuffer strbTemp = new StringBuffer((prefix + soFar).trim());
				int indice = strbTemp.lastIndexOf(" ");
				// insert changes strbTemp itself, so for "ONE HUNDRED FIFTEEN" the buffer becomes
				// "ONE HUNDRED AND FIFTEEN".
				if(indice > 0)							
					{legend = strbTemp.insert(indice," AND") + " " + currency + "AND " + centavosStr + "/100" + " ";}
					
				// This overwrites the legend just built, but strbTemp already holds the inserted "
				// AND", so the text comes out the same.
				legend = strbTemp + " " + currency + "AND " + centavosStr + "/100" + " ";
					
				
			}
			else
			{	
				StringBuffer strbTemp = new StringBuffer((prefix + soFar).trim());

				// Puts "AND" before the last tens word. For "TWO HUNDRED FORTY FIVE" the space
				// before "FORTY" is found, giving "TWO HUNDRED AND FORTY FIVE". With no "TY" both
				// indexes are -1 and nothing is inserted.
				int inIndice = strbTemp.lastIndexOf("TY");
				int indice = strbTemp.lastIndexOf(" ",inIndice);
				
				if(indice > 0)
					{legend = strbTemp.insert(indice,(" AND")) + " " + currency + "AND " + centavosStr + "/100" + " ";}
					
				legend = strbTemp + " " + currency + "AND " + centavosStr + "/100" + " ";
			}
	
		}
		else
		{legend = (prefix + soFar).trim() + " " + currency + " Y "+ centavosStr + "/100" + " M.N."; }
		
		
		return legend;
	}


	/**
	 * Indexed by group position. A group of exactly 1 is worded from tn-1, which is an empty
	 * string, so the "ONE" comes from this table. The USD tables use the short scale, with BILLION
	 * at place 3.
	 */
	private static final String[] sMajorNamesUSD =
	{ "", 
	    "ONE THOUSAND ", 
	    "ONE MILLION ", 
	    "ONE BILLION ", 
	    "ONE TRILLION ", 
	    "*** ",
	    "**** "
	};
	/**
	 * Spanish long scale: places 3, 5 and 7 are a thousand of the previous unit, as in "MIL
	 * MILLONES".
	 */
	private static final String[] sNumerosGrandes =
	{ "", 
	    "UN MIL ", 
	    "UN MILLON ", 
	    "MIL MILLONES ", 
	    "UN BILLON ", 
	    "MIL BILLONES ", 
	    "UN TRILLON ", 
	    "MIL TRILLONES ", 
	    "*** "
	};

	/**
	 * Non-USD English uses the same long scale as the Spanish tables.
	 */
	private static final String[] sMajorNames =
	{ "", 
	    "ONE THOUSAND ", 
	    "ONE MILLION ", 
	    "ONE THOUSAND MILLION ", 
	    "ONE BILLION ", 
	    "ONE THOUSAND BILLION ", 
	    "ONE TRILLION ", 
	    "ONE THOUSAND TRILLION ", 
	    "*** "
	};
	
	private static final String[] pMajorNamesUSD =
	{ "", 
	    "THOUSAND ", 
	    "MILLION ", 
	    "BILLION ", 
	    "TRILLION ", 
	    "*** ", 
	    "**** "
	};
	
	private static final String[] pNumerosGrandes =
	{ "", 
	    "MIL ", 
	    "MILLONES ", 
	    "MILES DE MILLONES ", 
	    "BILLONES ", 
	    "MILES DE BILLONES ", 
	    "TRILLONES ", 
		"MILES DE TRILLONES ",
	    "*** "
	};

	private static final String[] pMajorNames =
	{ "", 
	    "THOUSAND ", 
	    "MILLION ", 
	    "THOUSAND MILLION ", 
	    "BILLION ", 
	    "THOUSAND BILLION ", 
	    "TRILLION ", 
	    "THOUSAND TRILLION ", 
	    "*** "
	};


	private static final String[] nom10 =									//decenas, ingles
		{ "", "TEN ", "TWENTY ", "THIRTY ", "FORTY ", "FIFTY ", "SIXTY ", "SEVENTY ", "EIGHTY ", "NINETY " };
	private static final String[] numerosX10 =								//decenas, español
		{ "", "DIEZ ", "VEINTE ", "TREINTA ", "CUARENTA ", "CINCUENTA ", "SESENTA ",  "SETENTA ", "OCHENTA ", "NOVENTA " };
	private static final String[] nom100 =									//centenas, ingles 
		{ "", "ONE HUNDRED ", "TWO HUNDRED ", "THREE HUNDRED ", "FOUR HUNDRED ", "FIVE HUNDRED ", "SIX HUNDRED ", "SEVEN HUNDRED ", "EIGHT HUNDRED ", "NINE HUNDRED " };
	private static final String[] numerosX100 =								//centenas, español 
		{ "", "CIEN ", "DOSCIENTOS ", "TRESCIENTOS ", "CUATROCIENTOS ", "QUINIENTOS ", "SEISCIENTOS ", "SETECIENTOS ", "OCHOCIENTOS ", "NOVECIENTOS " };
	private static final String[] nums = 									//unidades, ingles
		{ "",
		  "ONE ", "TWO ", "THREE ", "FOUR ", "FIVE ", "SIX ", "SEVEN ", "EIGHT ", "NINE ",
		  "TEN ", "ELEVEN ", "TWELVE ", "THIRTEEN ", "FOURTEEN ", "FIFTEEN ",
		  "SIXTEEN ", "SEVENTEEN ", "EIGHTEEN ", "NINETEEN "
		};
	private static final String[] numeros = 								//unidades, español
		{ "",
		  "UN ", "DOS ", "TRES ", "CUATRO ", "CINCO ", "SEIS ", "SIETE ", "OCHO ", "NUEVE ",
		  "DIEZ ", "ONCE ", "DOCE ", "TRECE ", "CATORCE ", "QUINCE ",
		  "DIECISEIS ", "DIECISIETE ", "DIECIOCHO ", "DIECINUEVE "
		};



	  public static void main(String[] args)
	  {
	    try {
	       
	    	double num = 3184568779880.8;  
	    	System.out.println(convertir(num,"MXN") + ", " + convertir(num,"MXN").length() );
	    	
	    	double dec= 10.00;
	    	// The lookahead matches only the " AND" right before the cents fraction, so "TEN AND
	    	// 00/100 " becomes "TEN EURO 00/100 ".
	    	System.out.println(convertir(dec,"EUR").replaceAll("\\x20AND(?=\\x20\\d{2}/\\d{3})"," EURO") + ", " + convertir(dec,"EUR").length() );
	    	
	    	double dec1= 1299989;
	    	System.out.println(convertir(dec1,"USD").replaceAll("DOLLARS AND ","") + ", " + convertir(dec1,"USD").length() );
	    	
	    	String dec2= "AND WORD AND WORD AND AND AND 99/100 AND WORD AND ";
	    	System.out.println(dec2.replaceAll("\\x20AND(?=\\x20\\d{2}/\\d{3})"," EURO") );
	    	
	    	
	    } catch (Exception e)
	    {e.printStackTrace();}
	  }
	  
}
