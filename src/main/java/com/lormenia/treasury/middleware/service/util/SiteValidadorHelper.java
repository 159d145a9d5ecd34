package com.lormenia.treasury.middleware.service.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class SiteValidadorHelper {

    /**
     * Regresa true si la hora de time se encuentra entre las horas de timeInicio y timeFin,
     * sin tomar en cuenta la fecha. Un limite nulo toma el valor de time.
     * @param timeInicio hora de inicio
     * @param timeFin hora de fin
     * @param time hora a evaluar
     * @return true si la hora esta dentro del rango
     */
    
	public static boolean isTimeBetween(Date timeInicio, Date timeFin, Date time)
	{	Calendar calInicio = Calendar.getInstance();	
		Calendar calFin = Calendar.getInstance();	
		Calendar cal = Calendar.getInstance();	
		
		// A null bound takes the value of time itself, so that side always passes.
		calInicio.setTime((timeInicio==null?time:timeInicio));	
		calFin.setTime((timeFin==null?time:timeFin));	
		cal.setTime(time);		
		
		// All three are moved to the same date so only the time of day is compared; MONTH is
		// zero-based, so 1 is February. Bounds are inclusive, and a start later than the end
		// matches no time.
		cal.set(Calendar.DAY_OF_MONTH, 1);		
		cal.set(Calendar.MONTH, 1);		
		cal.set(Calendar.YEAR, 2005);		
		long entreMili = cal.getTimeInMillis();
		
		calInicio.set(Calendar.DAY_OF_MONTH, 1);		
		calInicio.set(Calendar.MONTH, 1);		
		calInicio.set(Calendar.YEAR, 2005);		
		long inicioMili = calInicio.getTimeInMillis();
		
		calFin.set(Calendar.DAY_OF_MONTH, 1);		
		calFin.set(Calendar.MONTH, 1);		
		calFin.set(Calendar.YEAR, 2005);		
		long finMili = calFin.getTimeInMillis();		
		
		return (inicioMili<= entreMili && entreMili<=finMili );	
	}	

	/**
	 * Regresa true si el numero Big se encuentra en medio de los otros dos numeros proporcionados.
	 * Un limite nulo o cero no se toma en cuenta.
	 * @param big1 limite inferior
	 * @param big2 limite superior
	 * @param big numero a evaluar
	 * @return true si el numero esta dentro del rango
	 */
	
    
	public static boolean isBigDecimalBetween(BigDecimal big1, BigDecimal big2, BigDecimal big)
	{
    	// big must be non-null whenever a bound is given.
    	int bigCompare1 = (big1 == null) ? 0 : big.compareTo(big1);
    	int bigCompare2 = (big2 == null) ? 0 : big.compareTo(big2);
    	
    	// signum ignores scale, so a zero of any scale (0, 0.00) means no limit.
    	if( big1==null || big1.signum()==0)
    		{bigCompare1=0;}
    	
    	if( big2==null || big2.signum()==0)
    		{bigCompare2=0;}
    		
    	// Both ends are inclusive, and compareTo returns only -1, 0 or 1.
    	return ( (bigCompare1==0 || bigCompare1==1) && (bigCompare2==0 || bigCompare2==-1) );
    }
    
    
    /** 
     * Regresa true si la fecha valor es la fecha de hoy
     * 
     * @param fechaValor fecha a evaluar
     * @return true si la fecha es hoy
     */
	
	public static boolean isHoy(Date fechaValor)
	{	Calendar hoy = Calendar.getInstance();
		Calendar fValor = Calendar.getInstance();
		fValor.setTime(fechaValor);
		// Both calendars are cut to midnight in the default time zone, so any time on the current
		// day matches.
		hoy.set(Calendar.HOUR_OF_DAY,0);
		fValor.set(Calendar.HOUR_OF_DAY,0);
		hoy.set(Calendar.MINUTE,0);
		fValor.set(Calendar.MINUTE,0);
		hoy.set(Calendar.SECOND,0);		
		fValor.set(Calendar.SECOND,0);		
		hoy.set(Calendar.MILLISECOND,0);		
		fValor.set(Calendar.MILLISECOND,0);		
		return hoy.equals(fValor);	
	}
	
	/**
	 * Convierte un BigDecimal a su formateo de moneda (2 decimales)
	 * @param value BigDecimal a convertir
	 * @return String con el tipo de moneda incluido
	 */
	public static String cadenaDoubleAFormatoMoneda(BigDecimal value){

		String strValue = "$0.00";
		if(value!=null)
		{
			// es_MX groups with commas and uses a dot for decimals. No minimum fraction digits are
			// set, so 1234.5 gives "$1,234.5" and 5 gives "$5"; null gives "$0.00".
			NumberFormat formater = NumberFormat.getInstance(new Locale("es","MX"));
			formater.setMaximumFractionDigits(2);
			   strValue = "$" + formater.format(new Double(value.doubleValue()));
		}
		return strValue;
	}
	
	/**
	 * Convierte un BigDecimal a su formateo de moneda (2 decimales) sin el tipo de moneda
	 * @param value BigDecimal a convertir
	 * @return String
	 */
	public static String cadenaDoubleAFormatoMonedaSinSimbolo(BigDecimal value){
		
		String strValue = "0.00";
		if(value!=null)
		{
			// Same format as above without the "$". Null gives "0.00".
			NumberFormat formater = NumberFormat.getInstance(new Locale("es","MX"));
			formater.setMaximumFractionDigits(2);
			strValue = formater.format(new Double(value.doubleValue()));
		}
		
		return strValue;
		
	}
	
    /**
     * Tranforma la cadena de hora en un array conteniendo la hora, minuto y segundo independientes
     * @param cadena la cadena de la hora a separar
     * @param horaDefault la hora defualt en caso de que una hora por separado en la cadena venga con un formato no numerico o fuera de rango
     * @param minutoDefault el minuto default en caso de que un minuto por separado en la cadena venga con un formato no numerico o fuera de rango
     * @param segundoDefault el segundo default en caso de que un segundo por separado en la cadena venga con un formato no numerico o fuera de rango
     * @return el array conteniendo [hora,minuto,segundo]
     */
	public static int[] separaCadenaHora(String cadena, int horaDefault, int minutoDefault,int segundoDefault)
	{
	    int horaCreacion = horaDefault;
	    int minutoCreacion = minutoDefault;
	    int segundoCreacion = segundoDefault;
	    
		// StringUtils.split returns null for null input and merges adjacent separators, so the
		// null check must come before length, and "::45" gives one token that is read as the hour.
		String[] horarioCreacion = StringUtils.split(cadena, ':');
		
		if (cadena != null && horarioCreacion.length > 0) 
		{	
			for(int i=0 ; i<horarioCreacion.length ; i++)
			{
				// An hour is taken only from 5 to 24, and minutes and seconds from 0 to 59.
				// Anything else, or a non-numeric token, keeps the default, and tokens after the
				// third are ignored: "08:30" gives [8, 30, segundoDefault].
				if (i==0 && StringUtils.isNumeric(horarioCreacion[0])
						 && Integer.parseInt(horarioCreacion[0]) <= 24
						 && Integer.parseInt(horarioCreacion[0]) >= 5) 
				{ 
					horaCreacion = Integer.parseInt(horarioCreacion[0]);
				}	    
		    
				if (i==1 && StringUtils.isNumeric(horarioCreacion[1]) 
						 && Integer.parseInt(horarioCreacion[1]) <= 59 
						 && Integer.parseInt(horarioCreacion[1]) >= 0) 
				{ 
					minutoCreacion = Integer.parseInt(horarioCreacion[1]);
				}	    
		    
				if (i==2 && StringUtils.isNumeric(horarioCreacion[2]) 
						 && Integer.parseInt(horarioCreacion[2]) <= 59 
						 && Integer.parseInt(horarioCreacion[2]) >= 0) 
				{ 
					segundoCreacion = Integer.parseInt(horarioCreacion[2]);
				}	
			}
		}
		
		int [] arregloHora = new int [3];
		arregloHora[0] = horaCreacion;
		arregloHora[1] = minutoCreacion;
		arregloHora[2] = segundoCreacion;
		return(arregloHora);
	}

}
