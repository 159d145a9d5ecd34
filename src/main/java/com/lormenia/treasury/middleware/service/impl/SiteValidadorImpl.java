package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.FechaInhabilDao;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.middleware.service.SiteValidador;
import com.lormenia.treasury.middleware.service.util.SiteValidadorHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementaci&oacute;n del servicio de validaci&oacute;n de Site.
 * 
 * @see SiteValidador
 */
public class SiteValidadorImpl implements SiteValidador {
	
	/**
	 * Objeto formateador de montos
	 */
	private DecimalFormat moneyFormat = null;
	
	/**
	 * Objeto formateador de horas
	 */
	private SimpleDateFormat hmsFormat = null;
	
	/**
	 * Objeto formateador de fechas
	 */
	private SimpleDateFormat dateFormat = null;
	
	/**
	 * DAO que nos indica si la fecha es inhabil
	 */
	private FechaInhabilDao fechaInhabilDao = null;

	/**
	 * <ol>
	 *   <li>Verifca que est&eacute; dentro del rango de horas establecido en la matriz de Site.</li>
	 *   <li>Verifca que est&eacute; dentro del rango de montos establecido en la matriz de Site.</li>
	 * </ol>
	 * 
	 * @param detalle
	 * @return boolean verdadero si el detalle puede ser liquidado o false en caso contrario;
	 * 
	 * @throws SiteException en caso de no cumplir con alguna de las validaciones.
	 */
	public boolean isFechaMontoValidas(TesDetalleLiquidacion detalle, Date fechaActualizacion)
			throws SiteException {
		// preparar todo para hacer el c&aacute;lculo del monto y fecha
		boolean fechaValida = false;
		boolean montoValido = false;
		
		// MXN details are checked on the national-currency amount, the rest on the
		// foreign-currency amount. The amount is checked first, so its exception wins when both
		// checks fail.
		montoValido = isMontoValido(detalle,
				(detalle.isDetalleMXN()) ? detalle.getMontoMonedaNacional() : detalle.getMontoDivisa());
		fechaValida = isFechaValida(detalle, fechaActualizacion);

		// Both checks throw instead of returning false, so reaching this line means both passed.
		return fechaValida && montoValido;
	}

	/**
	 * <ol>
	 *   <li>Verifica que la fecha valor sea menor o igual al d&iacute;a de hoy</li>
	 *   <li>Verifca que est&eacute; dentro del rango de horas establecido en la matriz de Site.</li>
	 * </ol>
	 * 
	 * @param detalle
	 * @return boolean verdadero si el detalle puede ser liquidado o false en caso contrario;
	 * 
	 * @throws SiteException en caso de no cumplir con alguna de las validaciones.
	 */
	public boolean isFechaValida(TesDetalleLiquidacion detalle, Date fechaActualizacion)
			throws SiteException {
		// preparar todo para hacer el c&aacute;lculo de la fecha
		boolean fechaValida = false;

		Date fechaValor = detalle.getTesLiquidacion().getFechaValor();
		
		Date from = detalle.getTesMatriz().getHoraInicio();
		Date to = detalle.getTesMatriz().getHoraCierre();
		
		Calendar between = Calendar.getInstance();
		between.setTime(fechaActualizacion);
		
		// Necesito obtener solamente el d&iacute;a sin haber tiempo
		// para poder hacer la comparaci&oacute;n (lesser/greater/equal)
		// de manera correcta
		Calendar fechaHoy = Calendar.getInstance();
		// fechaHoy comes from the system clock, not from fechaActualizacion, so the value-date
		// check uses the machine's current day.
		fechaHoy.set(Calendar.HOUR_OF_DAY, 0);
		fechaHoy.set(Calendar.MINUTE, 0);
		fechaHoy.set(Calendar.SECOND, 0);
		fechaHoy.set(Calendar.MILLISECOND, 0);
		
		// Necesito hacerlo tambi&eacute;n para la fecha del detalle
		Calendar fechaValorDetalle = Calendar.getInstance();
		fechaValorDetalle.setTime(fechaValor);
		fechaValorDetalle.set(Calendar.HOUR_OF_DAY, 0);
		fechaValorDetalle.set(Calendar.MINUTE, 0);
		fechaValorDetalle.set(Calendar.SECOND, 0);
		fechaValorDetalle.set(Calendar.MILLISECOND, 0);
		
		// The checks run in this order: non-business day, then schedule window, then value date.
		// The first failure decides the message. Only isFechaInhabil is consulted here, not the
		// weekend variant.
		if (fechaInhabilDao.isFechaInhabil(fechaActualizacion)) {
			fechaValida = false;
			throw new SiteException("La fecha " + dateFormat.format(fechaActualizacion)
					+ " es inhábil. Imposible liquidar.");
		}

		if (SiteValidadorHelper.isTimeBetween(from, to, fechaActualizacion)) {
			fechaValida = true;
		} else {
			fechaValida = false;
			throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion()
					+ " no cumple con el horario de " + hmsFormat.format(from) + " - "
						+ hmsFormat.format(to));
		}

		// Both calendars are truncated to midnight, so a value date equal to today passes whatever
		// its time of day. Only a later day is rejected.
		if (fechaValorDetalle.after(fechaHoy)) {
			fechaValida = false;
			throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion()
					+ " tiene fecha valor posterior al día de hoy. Imposible liquidar o poner en tránsito.");
		}
		return fechaValida;
	}

	/**
	 * M&eacute;todo que verifica que la cantidad se encuentre entre los rangos especificados
	 * 
	 * @param detalle  Detalle de la liquidaci&oacute;n
	 * @param monto  Monto que se va a verificar si se encuentra dentro del rango de
	 *        Montos establecidos en la matriz
	 * 
	 * @return boolean true si el monto se encuentra entre los rangos false en caso contrario
	 * @throws SiteException en caso de no cumplir con alguna de las validaciones.
	 */
	public boolean isMontoValido(TesDetalleLiquidacion detalle, BigDecimal monto)
			throws SiteException {
		boolean montoValido = false;

		BigDecimal montoMin = detalle.getTesMatriz().getMontoMinimo();
		BigDecimal montoMax = detalle.getTesMatriz().getMontoMaximo();

		// Bounds come from the detail's matriz. moneyFormat is used only to build the failure
		// message, so it must be injected before the first out-of-range amount.
		if (SiteValidadorHelper.isBigDecimalBetween(montoMin, montoMax, monto)) {
			montoValido = true;
		} else {
			montoValido = false;
			throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion()
					+ " no cumple con el rango de montos " + moneyFormat.format(montoMin) + " - "
							+ moneyFormat.format(montoMax));
		}

		return montoValido;
	}

	/**
	 * @param hmsFormat a hmsFormat to set
	 */
	public void setHmsFormat(SimpleDateFormat hmsFormat) {
		this.hmsFormat = hmsFormat;
	}

	/**
	 * @param moneyFormat a moneyFormat to set
	 */
	public void setMoneyFormat(DecimalFormat moneyFormat) {
		this.moneyFormat = moneyFormat;
	}

	/**
	 * @param dateFormat a dateFormat to set
	 */
	public void setDateFormat(SimpleDateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * M&eacute;todo que verifica si puede liquidarse dado la fecha de liquidaci&oacute;n, 
	 * comparando si la fecha valor de la liquidaci&oacute;n es igual a fechaParaLiquidar 
	 * m&aacute;s fechaValor d&iacute;as.
	 * 
	 * @param liq  Liquidación para verificar
	 * @param fechaParaLiquidar  Fecha en la cual se quiere verificar que se ejecute
	 * @param fechaValor  N&uacute;mero de d&iacute;as (0 a 4)
	 * @return boolean Verdadero si se puede ejecutar en esa fecha, false en caso contrario
	 * @throws SiteException
	 */
	public boolean isLiquidableEnFechaValor(TesLiquidacion liq, Date fechaParaLiquidar,
			int fechaValor) throws SiteException {
		boolean ret = false;

		Calendar paraLiquidar = Calendar.getInstance();
		paraLiquidar.setTime(fechaParaLiquidar);
		paraLiquidar.set(Calendar.HOUR_OF_DAY, 0);
		paraLiquidar.set(Calendar.MINUTE, 0);
		paraLiquidar.set(Calendar.SECOND, 0);
		paraLiquidar.set(Calendar.MILLISECOND, 0);

		Calendar valor = Calendar.getInstance();
		valor.setTime(liq.getFechaValor());
		valor.set(Calendar.HOUR_OF_DAY, 0);
		valor.set(Calendar.MINUTE, 0);
		valor.set(Calendar.SECOND, 0);
		valor.set(Calendar.MILLISECOND, 0);
		
		// Offsets outside 0 to 4 return false instead of throwing.
		if (fechaValor == 0 || fechaValor == 1
				|| fechaValor == 2 || fechaValor == 3
					|| fechaValor == 4) {
			// Si los días de diferencia son iguales a la fecha valor significa que
			// paraLiquidar es el momento en que debe liquidarse (72 horas, 48... etc)
			paraLiquidar.add(Calendar.DATE, fechaValor);
			// The offset is in calendar days, not business days. For example, fechaParaLiquidar
			// Monday 15:30 with fechaValor 2 gives Wednesday 00:00, and only a value date on that
			// Wednesday matches.
			ret = valor.equals(paraLiquidar);
		} else {
			ret = false;
		}

		return ret;
	}

	/**
	 * Calcula la fecha valor en base a la fecha base que se le env&iacute;e y el c&oacute;digo
	 * <ul>
	 *   <li>0-CASH</li>
	 *   <li>1-TOM</li>
	 *   <li>2-SPOT</li>
	 *   <li>3-72HR</li>
	 * </ul>
	 * 
	 * @param date  Fecha en la que quiere obtenerse la fecha valor
	 * @param fechaValor  N&uacute;mero de d&iacute;as laborables a sumar
	 * @return date Fecha valor que se obtuvo a partir de la fecha base
	 * @throws SiteException si fechaValor no es 0, 1, 2 o 3
	 */
	public Date getFechaValor(Date date, int fechaValor) throws SiteException {
		Date ret = null;

		// Only 0 to 3 are accepted here; 4 (VFUT), which getTipoFechaValor and
		// isLiquidableEnFechaValor allow, throws.
		if (fechaValor != 0 && fechaValor != 1
				&& fechaValor != 2 && fechaValor != 3) {
			throw new SiteException(
					"Sólo son posibles los valores 0 (CASH), 1 (TOM), 2 (SPOT) y 3 (72HR) para la fecha valor");
		} else {
			int diferencia = 0;
			Calendar paraLiquidar = Calendar.getInstance();
			paraLiquidar.setTime(date);
			paraLiquidar.set(Calendar.HOUR_OF_DAY, 0);
			paraLiquidar.set(Calendar.MINUTE, 0);
			paraLiquidar.set(Calendar.SECOND, 0);
			paraLiquidar.set(Calendar.MILLISECOND, 0);

			// CASH returns the base date at midnight even if that day is inhábil or a weekend.
			if (fechaValor == 0) {
				ret = paraLiquidar.getTime();
			} else {
				// Sumar los días saltándose los inhábiles y fines de semana
				for (diferencia = fechaValor; diferencia > 0; diferencia--) {
					// Pasar siguiente día sí, y sí es inhábil entonces seguir pasando días
					paraLiquidar.add(Calendar.DATE, 1);
					// Each step moves one calendar day and then skips every following day the DAO
					// reports as inhábil or weekend, so the result is always a business day. For
					// example, Friday with 1 (TOM) goes through Saturday and Sunday to Monday, or
					// to Tuesday if Monday is inhábil.
					while (fechaInhabilDao.isFechaInhabilOFinSemana(paraLiquidar.getTime())) {
						paraLiquidar.add(Calendar.DATE, 1);
					}
				}
				ret = paraLiquidar.getTime();
			}
		}

		return ret;
	}

	/**
	 * Obtiene la diferencia de d&iacute;as h&aacute;biles que existen entre la fecha de
	 * creaci&oacute;n del detalle y su fecha valor. <br /> Esta llamada tiene la responsabilidad
	 * de verificar que si la fecha de creaci&oacute;n es inferior por m&aacute;s de 2 a la fecha
	 * valor, el m&eacute;todo lance una SiteException indicando que el movimiento ya ha vencido
	 * 
	 * @param detalle
	 * @return int
	 * @throws SiteException <ol> <li>En caso de que la fecha de creaci&oacute;n del detalle sea
	 *         posterior a la fecha valor.</li> <li>En caso de que la diferencia sea mayor
	 *         a 2 d&iacute;as h&aacute;biles.</li> </ol>
	 */
	public int getFechaValorAsInt(TesDetalleLiquidacion detalle) throws SiteException {
		Calendar fechaCreacion = Calendar.getInstance();
		fechaCreacion.setTime(detalle.getFechaCreacion());
		fechaCreacion.set(Calendar.HOUR_OF_DAY, 0);
		fechaCreacion.set(Calendar.MINUTE, 0);
		fechaCreacion.set(Calendar.SECOND, 0);
		fechaCreacion.set(Calendar.MILLISECOND, 0);

		Calendar fechaValor = Calendar.getInstance();
		fechaValor.setTime(detalle.getTesLiquidacion().getFechaValor());
		fechaValor.set(Calendar.HOUR_OF_DAY, 0);
		fechaValor.set(Calendar.MINUTE, 0);
		fechaValor.set(Calendar.SECOND, 0);
		fechaValor.set(Calendar.MILLISECOND, 0);
		
		int diferencia = 0;
		
		// This must run before the counting loop, because that loop only moves fechaCreacion
		// forward and would never reach an earlier fechaValor.
		if (fechaCreacion.getTime().after(fechaValor.getTime()))
			throw new SiteException("La fecha de creación "
					+ dateFormat.format(fechaCreacion.getTime())
						+ " no debe ser posterior a la fecha valor "
							+ dateFormat.format(fechaValor.getTime()));
				
		if (fechaCreacion.equals(fechaValor)) {
			// Estas dos fechas son iguales, por lo tanto no existe diferencia
			diferencia = 0;
		} else {
			// Cuento sólo los días hábiles que no son fines de semana
			while (!fechaCreacion.equals(fechaValor)) {
				fechaCreacion.add(Calendar.DATE, 1);
				// Only days after the creation day are counted, and the value day itself is
				// counted. Created Thursday with value Monday gives Friday plus Monday = 2, which
				// is accepted; value Tuesday gives 3 and throws.
				if (fechaCreacion.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY
						&& fechaCreacion.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
					// No es sabado o domingo
					// Verificar que no sea fecha inhábil
					if (!fechaInhabilDao.isFechaInhabil(fechaCreacion.getTime()))
						diferencia++;
				}
			}
			if (diferencia > 2)
				throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion()
						+ " ya ha vencido. La fecha de creación "
							+ dateFormat.format(detalle.getFechaCreacion())
								+ " es anterior por más de 48 hrs. hábiles a la fecha valor "
									+ dateFormat.format(fechaValor.getTime()));
		}

		return diferencia;
	}

	/**
	 * @param fechaInhabilDao a fechaInhabilDao to set
	 */
	public void setFechaInhabilDao(FechaInhabilDao fechaInhabilDao) {
		this.fechaInhabilDao = fechaInhabilDao;
	}
	
	/**
	 * Obtiene el nombre del tipo de fecha valor, estandarizado en 4 
	 * caracteres para cada tipo.
	 * <p/>
	 * Registros: 0:CASH, 1:TOM, 2:SPOT, 3:72HR, 4:VFUT
	 * 
	 * @param tipoFechaValor n&uacute;mero de d&iacute;as de diferencia (0,1,2,3,4)
	 * @return String nombre del tipo de fecha valor.
	 * @throws SiteException si el tipo es desconocido
	 */
	public String getTipoFechaValor(int tipoFechaValor) throws SiteException {
		// Every name is exactly 4 characters; TOM carries a trailing space to keep that width.
		switch (tipoFechaValor) {
			case 0:
				return "CASH";
			case 1:
				return "TOM ";
			case 2:
				return "SPOT";
			case 3:
				return "72HR";
			case 4:
				return "VFUT";
			default:
				throw new SiteException("Tipo fecha valor desconocido, debe ser 0(cash), 1(tom), 2(spot), 3(72horas) y 4(valor futuro)");
		}
	}

	/**
	 * Obtiene un List de Object[] que tiene el nombre del tipo de fecha valor
	 * estandarizado en 4 caracteres para cada tipo y la fecha valor
	 * exacta. Los d&iacute;as de la fecha valor est&aacute;n calculados de acuerdo
	 * a si &eacute;stos son h&aacute;biles, descartando aquellos que sean fines de 
	 * semana o inh&aacute;biles.
	 * 
	 * @return List de Object[] con nombre de tipo de fecha valor y fecha.
	 * @throws SiteException
	 */
	public List getFechasValorHoy() throws SiteException {
		List fechas = new ArrayList();
		Object[] fechaValor;
		// Comenzar a obtener las fechas desde hoy y hasta la m&aacute;xima, tales
		// que no se consideren inh&aacute;biles ni fines de semana.
		Date hoy = new Date();
		 
		// Empezar a obtener desde 0 (CASH) hasta 3 (72HR)
		for (int i = 0; i <= 3; i++)
		{ 
			fechaValor = new Object[] {getTipoFechaValor(i), getFechaValor(hoy, i)};
			// Each entry is {name, Date}, and its list index equals the fecha valor code.
			fechas.add(i, fechaValor);
		}
		
		return fechas;
	}
}
