package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.dao.site.FechaInhabilDao;
import com.lormenia.treasury.integration.model.BupFechaInhabil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Dias inhabiles bancarios (BUP_FECHA_INHABIL). Las fechas se comparan por dia: la hora de la
 * fecha dada no cuenta.
 */
public class FechaInhabilDaoImpl extends BaseDaoImpl implements FechaInhabilDao {

	/**
	 * El primer dia inhabil desde el dia de la fecha (incluido), o null.
	 */
	public BupFechaInhabil getProximaFechaInhabil(Date fecha) throws SiteException {
		List fechas = getProximasFechasInhabiles(fecha);
		return fechas.isEmpty() ? null : (BupFechaInhabil) fechas.get(0);
	}

	/**
	 * Los dias inhabiles desde el dia de la fecha (incluido), en orden.
	 */
	public List getProximasFechasInhabiles(Date fecha) throws SiteException {
		return getHibernateTemplate().findByNamedParam(
				"from BupFechaInhabil as F where F.fecha >= :desde order by F.fecha", "desde", inicioDelDia(fecha, 0));
	}

	/**
	 * Los dias inhabiles entre los dias de ambas fechas, ambos incluidos, en orden.
	 */
	public List getFechasInhabilesEntre(Date fechaInicio, Date fechaFin) throws SiteException {
		return getHibernateTemplate().findByNamedParam(
				"from BupFechaInhabil as F where F.fecha >= :desde and F.fecha < :hasta order by F.fecha",
				new String[] { "desde", "hasta" },
				new Object[] { inicioDelDia(fechaInicio, 0), inicioDelDia(fechaFin, 1) });
	}

	public boolean isFechaInhabil(Date fecha) throws SiteException {
		return !getFechasInhabilesEntre(fecha, fecha).isEmpty();
	}

	/**
	 * Sabado, domingo o dia inhabil.
	 */
	public boolean isFechaInhabilOFinSemana(Date fecha) throws SiteException {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		int dia = cal.get(Calendar.DAY_OF_WEEK);
		return dia == Calendar.SATURDAY || dia == Calendar.SUNDAY || isFechaInhabil(fecha);
	}

	/**
	 * Las 00:00 del dia de la fecha mas los dias dados.
	 */
	private Date inicioDelDia(Date fecha, int dias) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fecha);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, dias);
		return cal.getTime();
	}
}
