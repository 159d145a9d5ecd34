/*
 * Turns a money amount into the uppercase words of its legend: Spanish for MXN, English for USD,
 * GBP and any other code. convertir rounds to cents, then walks the integer part in three-digit
 * groups from the lowest. It spells each group with convLt1000 and appends the scale word for that
 * group's position from the tables below. English text then gets an AND inserted, and both forms
 * end with the cents as NN/100.
 */
package com.lormenia.treasury.facturacionv2.util;

public class Number2Legend {

	/**
	 * Spells 0 to 999 with the Spanish tables when pesos is true, else the English ones; words
	 * keep a trailing space and 0 gives an empty string. The last two digits are spelled first,
	 * then n is cut to its hundreds digit, which picks the hundreds word: 764 gives "SESENTA Y
	 * CUATRO ", then "SETECIENTOS " in front.
	 */
	private static String convLt1000(int n, boolean pesos){

		boolean special = false;
		String soFar;

		// Only 101 to 199 use CIENTO; exactly 100 reads CIEN from the hundreds table.
		if ((100 < n)&(n < 200))
			special = true;

		if (n % 100 < 20){

			if (pesos)
				soFar = numeros[n % 100];
			else
				soFar = nums[n % 100];
			n /= 100;
		}
		else if ((20 < n % 100)&(n % 100 < 30)){
				
			// 21 to 29 form one Spanish word, 25 giving "VEINTICINCO "; 20 itself falls to the
			// next branch and reads "VEINTE ".
			if (pesos)
				soFar = "VEINTI"+numeros[n % 10];
			else
				soFar = "TWENTY "+nums[n % 10];
			n /= 100;
		}
		else {

			if (pesos)
				soFar = numeros[n % 10];
			else
				soFar = nums[n % 10];

			if ((n % 10) == 0){
				n /= 10;
				if (pesos)
					soFar = numerosX10[n % 10] + soFar;
				else
					soFar = nom10[n % 10] + soFar;
			}
			else {
				// Spanish joins tens and units with Y, 45 giving "CUARENTA Y CINCO "; English
				// gives "FORTY FIVE ".
				n /= 10;
				if (pesos)
					soFar = numerosX10[n % 10]+"Y "+soFar;
				else
					soFar = nom10[n % 10]+""+soFar;
			}
			n /= 10;
		}

		if (n == 0){
			return soFar;
		}
		else if (special) {
			if (pesos)
				return "CIENTO " + soFar;
			else
				return "ONE HUNDRED " + soFar;
		}
		else {
			if (pesos)
				return numerosX100[n] + soFar;
			else
				return nom100[n] + soFar;
		}
	}

	public static String convertir(double num, String curr) throws IllegalArgumentException {

		String ret = null;

		if (num > 10e15)
			throw new IllegalArgumentException("El número a traducir es demasiado grande.");

		num = Math.rint(num * 100) / 100;
		// The rounded double prints like "80.0", so the text before the point is the cent count; a
		// single digit is padded, 0.05 giving "05".
		String decimal = ""+Math.rint( (Math.abs(num) - Math.floor(Math.abs(num))) * 100);
		decimal = decimal.substring(0, decimal.indexOf("."));

		if (decimal.length() == 1)
			decimal = "0" + decimal;

		boolean pesos = false;
		boolean american = false;

		// USD takes the short-scale tables (BILLION at place 3); GBP and unknown codes take the
		// long-scale ones (THOUSAND MILLION at place 3), and an unknown code leaves the currency
		// word empty.
		if (curr.compareToIgnoreCase("MXN") == 0){

			pesos = true;
			curr = "PESOS";
		}
		else if (curr.compareToIgnoreCase("USD") == 0){
			curr = "DOLLARS ";
			american = true;
		}
		else if (curr.compareToIgnoreCase("GBP") == 0)
			curr = "POUNDS ";
		else
			curr = "";

		boolean special = false;

		// Computed before the sign is dropped. It marks amounts whose last two digits are 10..19,
		// where the English AND goes before the final word instead of before a "-TY" word.
		if (((num % 100) >= 10) & ((num % 100) < 20))
			special = true;

		if (num == 0)
			if (pesos)
				return "CERO " + curr + " Y " + decimal + "/100 " + "M.N.";
			else
				return "ZERO " + curr + "AND " + decimal + "/100 ";

        String prefix = "";

        if (num < 0){
        	num = -num;
    			if (pesos)
    				prefix = "MENOS ";
    			else
    				prefix = "MINUS ";
        }

        String soFar = "";
        int place = 0;

	    do {
	        // The division below is not floored, so this cast is what drops the digits moved
	        // behind the point; 2764690.0 yields groups 690, 764 and 2.
	        int n = (int) (num % 1000);
	        if (n != 0){
	                // A group of exactly 1 above the units takes the singular scale word, which
	                // already holds the "one", so 1 is subtracted first. Example: 1,000 gives "UN
	                // MIL ", 101,000 "CIENTO UN MIL ".
	                boolean singular = (n == 1) && (place != 0);
	                if (singular){
						String s = convLt1000(n - 1, pesos);
						if (pesos)
							soFar = s + sNumerosGrandes[place] + soFar;
						else if (american)
							soFar = s + sMajorNamesUSD[place] + soFar;
						else
							soFar = s + sMajorNames[place] + soFar;
	                }
	                else {
						String s = convLt1000(n, pesos);
						if (pesos)
							soFar = s + pNumerosGrandes[place] + soFar;
						else if (american)
							soFar = s + pMajorNamesUSD[place] + soFar;
						else				
							soFar = s + pMajorNames[place] + soFar;
	                }
	        }
	        place++;
	        num /= 1000;
	    } while (num > 0);

	    // Amounts under one, such as 0.50, leave soFar empty and read as zero.
	    if (soFar.length() == 0)
	    	soFar = pesos ? "CERO " : "ZERO ";

	    // Spanish skips the AND step: 2764690.0 MXN gives "DOS MILLONES SETECIENTOS SESENTA Y
	    // CUATRO MIL SEISCIENTOS NOVENTA PESOS Y 00/100 M.N.".
	    if (!pesos){

			// insert changes the buffer in place, so the last assignment still carries the AND.
			// With 10 to 19 at the end the AND goes before the final word: 115 USD gives "ONE
			// HUNDRED AND FIFTEEN DOLLARS AND 00/100 ".
			if (special){

				StringBuffer legend = new StringBuffer((prefix + soFar).trim());
				int index = legend.lastIndexOf(" ");

				if (index > 0)
					ret = (legend.insert(index, " AND")) + " " + curr+"AND " + decimal + "/100 ";
				ret = legend + " " + curr+"AND " + decimal + "/100 ";
			}
			else{

				StringBuffer legend = new StringBuffer((prefix + soFar).trim());
				// Otherwise the AND goes before the last word holding TY: 145 gives "ONE HUNDRED
				// AND FORTY FIVE". Without TY the search from -1 returns -1, so 105 stays "ONE
				// HUNDRED FIVE".
				int index = legend.lastIndexOf(" ", legend.lastIndexOf("TY"));

				if (index > 0)
					ret = (legend.insert(index, " AND")) + " " + curr+"AND " + decimal + "/100 ";
				ret = legend + " " + curr+"AND " + decimal + "/100 ";
			}
	    }
	    else
	    	ret = (prefix + soFar).trim() + " " + curr + " Y " + decimal + "/100 " + "M.N."; 

        return ret;
	}

	private static final String sMajorNamesUSD[] = {
		"",
		"ONE THOUSAND ",
		"ONE MILLION ",
		"ONE BILLION ",
		"ONE TRILLION ",
		"*** ",
		"**** "
	};

	private static final String sNumerosGrandes[] = {
		"",
		"UN MIL ",
		"UN MILLON ",
		"MIL MILLONES ",
		"UN BILLON ",
		"MIL BILLONES ",
		"UN TRILLON ",
		"MIL TRILLONES ",
		"*** "
	};

	private static final String sMajorNames[] = {
		"",
		"ONE THOUSAND ",
		"ONE MILLION ",
		"ONE THOUSAND MILLION ",
		"ONE BILLION ",
		"ONE THOUSAND BILLION ",
		"ONE TRILLION ",
		"ONE THOUSAND TRILLION ",
		"*** "
	};

	private static final String pMajorNamesUSD[] = {
		"",
		"THOUSAND ",
		"MILLION ",
		"BILLION ",
		"TRILLION ",
		"*** ",
		"**** "
	};

	private static final String pNumerosGrandes[] = {
		"",
		"MIL ",
		"MILLONES ",
		"MILES DE MILLONES ",
		"BILLONES ",
		"MILES DE BILLONES ",
		"TRILLONES ",
		"MILES DE TRILLONES ",
		"*** "
	};

	private static final String pMajorNames[] = {
		"",
		"THOUSAND ",
		"MILLION ",
		"THOUSAND MILLION ",
		"BILLION ",
		"THOUSAND BILLION ",
		"TRILLION ",
		"THOUSAND TRILLION ",
		"*** "
	};

	private static final String nom10[] = {
		"",
		"TEN ",
		"TWENTY ",
		"THIRTY ",
		"FORTY ",
		"FIFTY ",
		"SIXTY ",
		"SEVENTY ",
		"EIGHTY ",
		"NINETY "
	};

	private static final String numerosX10[] = {
		"",
		"DIEZ ",
		"VEINTE ",
		"TREINTA ",
		"CUARENTA ",
		"CINCUENTA ",
		"SESENTA ",
		"SETENTA ",
		"OCHENTA ",
		"NOVENTA "
	};

	private static final String nom100[] = {
		"",
		"ONE HUNDRED ",
		"TWO HUNDRED ",
		"THREE HUNDRED ",
		"FOUR HUNDRED ",
		"FIVE HUNDRED ",
		"SIX HUNDRED ",
		"SEVEN HUNDRED ",
		"EIGHT HUNDRED ",
		"NINE HUNDRED "
	};

	private static final String numerosX100[] = {
		"",
		"CIEN ",
		"DOSCIENTOS ",
		"TRESCIENTOS ",
		"CUATROCIENTOS ",
		"QUINIENTOS ",
		"SEISCIENTOS ",
		"SETECIENTOS ",
		"OCHOCIENTOS ",
		"NOVECIENTOS "
	};

	private static final String nums[] = {"",
		"ONE ",
		"TWO ",
		"THREE ",
		"FOUR ",
		"FIVE ",
		"SIX ",
		"SEVEN ",
		"EIGHT ",
		"NINE ",
		"TEN ",
		"ELEVEN ",
		"TWELVE ",
		"THIRTEEN ",
		"FOURTEEN ",
		"FIFTEEN ",
		"SIXTEEN ",
		"SEVENTEEN ",
		"EIGHTEEN ",
		"NINETEEN "
	};

	private static final String numeros[] = {"",
		"UN ",
		"DOS ",
		"TRES ",
		"CUATRO ",
		"CINCO ",
		"SEIS ",
		"SIETE ",
		"OCHO ",
		"NUEVE ",
		"DIEZ ",
		"ONCE ",
		"DOCE ",
		"TRECE ",
		"CATORCE ",
		"QUINCE ",
		"DIECISEIS ",
		"DIECISIETE ",
		"DIECIOCHO ",
		"DIECINUEVE "
	};

	public static void main(String args[]){

		try{
			double num = 3184568779880.80;

			System.out.println(convertir(num, "MXN") + ", " + convertir(num, "MXN").length());
			System.out.println(convertir(2764690.0, "MXN") + ", " + convertir(2764690.0, "MXN").length());
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
}
