package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.JdbcSiteSpringDao;
import com.lormenia.treasury.integration.dao.site.modelspringdao.UpdateDetalleBatch;
import com.lormenia.treasury.integration.dao.site.vo.TesOperacionPho;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * @see com.lormenia.treasury.integration.dao.site.JdbcSiteSpringDao
 */

public class JdbcSiteSpringDaoImpl extends JdbcDaoSupport implements
		JdbcSiteSpringDao {

	/**
	 * 
	 * @param detalles
	 *            : Lista con el id_detalle_liquidacion. Para ello esta lista va
	 *            conformada por un valor numerico
	 */
	public List eliminarBatchDetalles(List detalles) {
		ResultadoLiquidacion mensaje = null;
		ArrayList resultado = new ArrayList();
		UpdateDetalleBatch update = new UpdateDetalleBatch(getJdbcTemplate());
		Long id = null;
		int registroActualizado = 0;
		if (detalles != null && detalles.size() != 0) {

			// One result per input entry, in input order, and a failed entry does not stop the
			// rest.
			for (int i = 0; i < detalles.size(); i++) {
				mensaje = new ResultadoLiquidacion();
				mensaje.setSuccessful(false);
				try {
					// Each entry must be a Double, and the cast to long truncates it, so 12.9
					// deletes detail 12; a null entry or any other type throws, and that entry is
					// reported as failed.
					id = new Long((long) ((Double) detalles.get(i))
							.doubleValue());
					mensaje.setIdDetalleLiquidacion(id);
					registroActualizado = update.eliminarBatchDetalles(id);
					// Zero affected rows is reported as not updated, with successful left false.
					if (registroActualizado > 0) {
						mensaje.setResultString("OK");
						mensaje.setSuccessful(true);
					} else {
						mensaje.setResultString("Registro no actualizado");
					}
				} catch (Exception e) {
					mensaje
							.setResultString("Registro no actualizado: "
									+ e.getMessage());
					e.printStackTrace();
				} finally {
					// Adding in finally keeps the result list the same length as the input even
					// when an entry throws.
					resultado.add(mensaje);
				}
			}
		} else {
			// A null or empty list yields a single failed result with detail id 0 instead of an
			// empty list.
			mensaje = new ResultadoLiquidacion();
			mensaje.setSuccessful(false);
			mensaje.setIdDetalleLiquidacion(new Long(0));
			mensaje.setResultString("Favor de agregar al menos una instrucción de pago.");
			resultado.add(mensaje);
			return resultado;
		}
		return resultado;
	}

	/**
	 * regresa la operacion a estatus pendiente de acuerdo al tipo de
	 * operacion
	 * 
	 * @param idDeal
	 *            : String con el número de orden a actualizar
	 * @param idLiquidacion
	 *            : Id de la liquidacion padre
	 * @param esRecibimos
	 *            : boolean si es true manejaremos las updates para una operacion
	 *            de recibimos si es false sera para una de pagamos
	 * @param status
	 *            : si es TRAN solo se regresa el detalle a estatus PEND
	 * @return la respuesta de site en un String "SITE: OK" o el motivo por el
	 *         que no se pudo regresar a pendiente
	 * 
	 * @throws SiteException
	 * 
	 * 
	 * */
	public String regresoPendienteDetalle(String idDeal, long idLiquidacion,
			long idDetalle, boolean esRecibimos, String status)
			throws SiteException {
		String[] statements = new String[3];
		String mensaje = "SITE. Ha ocurrido un error al procesar esta solicitud [";
		long fecha = 0;
		Calendar cal = null;
		Calendar cal2 = null;
		String updTesLiquidacion = null;
		String updTesDetalleLiq = null;
		String updArchivoBatch = null;
		String whereUpdTesDetalleLiq = null;
		String delTesDetLiquidado = null;
		String updContraparteLiquidada = null;
		String strFechaLiquidado = null;

		try {

			// With TRAN only the detail row returns to PEND; the date check, the parent order and
			// the other tables are skipped.
			if (status != null && status.equals("TRAN")) {
				updTesLiquidacion = new StringBuffer()
						.append(
								"UPDATE TES_DETALLE_LIQUIDACION SET STATUS = 'PEND' WHERE ID_DETALLE_LIQUIDACION = ")
						.append(idDetalle).toString();

				statements = new String[1];
				statements[0] = updTesLiquidacion;
			} else {
				strFechaLiquidado = new StringBuffer()
						.append(
								"select to_Number(to_char(fecha_liquidado,'YYYYMMDD')) fLiq from tes_detalle_liquidacion where id_detalle_liquidacion = ")
						.append(idDetalle).append(
								" and rownum < 2 order by fecha_liquidado desc")
						.toString();

				// Spring's queryForLong returns 0 for a SQL NULL date, which the next check
				// rejects; no matching row throws instead and ends up as a SiteException.
				fecha = getJdbcTemplate()
						.queryForLong(strFechaLiquidado);

				if (fecha == 0) {
					return "SITE: Esta operacion no se puede regresar a pendiente. Fecha de liquiación no encontrada: (TES_DET_LIQ)";
				}

				int mes = 0;
				String anio = null;

				String dia = null;

				// fecha de hoy
				cal = Calendar.getInstance();
				// Time fields are cleared on both calendars so that equals compares only the day;
				// both come from getInstance, so time zone and other settings also match.
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);
				cal2 = Calendar.getInstance();

				// The number is read as yyyymmdd digits, split at positions 4, 6 and 8, so it must
				// have exactly eight digits.
				anio = new StringBuffer().append(fecha).toString()
						.substring(0, 4);
				// Calendar months are zero-based, hence the minus one.
				mes = Integer.parseInt(new StringBuffer().append(
						fecha).toString().substring(4, 6)) - 1;
				dia = new StringBuffer()
						.append(fecha)
						.toString().substring(6, 8);

				// fecha de liquidado
				cal2.set(Integer.parseInt(anio), mes, Integer.parseInt(dia));

				cal2.set(Calendar.HOUR_OF_DAY, 0);
				cal2.set(Calendar.MINUTE, 0);
				cal2.set(Calendar.SECOND, 0);
				cal2.set(Calendar.MILLISECOND, 0);

				// Outside TRAN, only a detail liquidated today can go back to pending.
				if (!cal.equals(cal2)) {
					return "SITE: Esta operacion no se puede regresar a pendiente \n"
							+ "por que no fue liquidada el día de hoy.";
				}

				updTesLiquidacion = new StringBuffer()
						.append(
								"UPDATE TES_LIQUIDACION SET STATUS = 'PEND' WHERE NUMERO_ORDEN = '")
						.append(escapaComillas(idDeal)).append("'").toString();

				updTesDetalleLiq = "UPDATE TES_DETALLE_LIQUIDACION SET STATUS = 'PEND', fecha_liquidado = null ";
				updArchivoBatch = " ,ARCHIVO_BATCH = null ";
				whereUpdTesDetalleLiq = new StringBuffer().append(
						" WHERE ID_DETALLE_LIQUIDACION = ").append(idDetalle)
						.toString();

				// si la operacion es de recibimos
				if (esRecibimos) {
					// Recibimos keeps ARCHIVO_BATCH; only pagamos clears it as well.
					updTesDetalleLiq = new StringBuffer().append(
							updTesDetalleLiq).append(whereUpdTesDetalleLiq)
							.toString();
				} else {// si la operacion es de Pagamos
					updTesDetalleLiq = new StringBuffer().append(
							updTesDetalleLiq).append(updArchivoBatch).append(
							whereUpdTesDetalleLiq).toString();
				}

				delTesDetLiquidado = new StringBuffer().append(
						"delete tes_detalle_liquidado WHERE ID_DETALLE_LIQUIDACION = ")
						.append(idDetalle).toString();

				if (esRecibimos) {
					updContraparteLiquidada = new StringBuffer()
							.append(
									"UPDATE TES_DETALLE_LIQUIDACION SET CONTRAPARTE_LIQUIDADA = null WHERE ID_LIQUIDACION = ")
							.append(idLiquidacion).toString();

					// Recibimos needs a fourth statement, so the array is replaced here, before
					// slots 0 to 2 are filled below; filling them first would lose them.
					statements = new String[3 + 1];
					statements[3] = updContraparteLiquidada;
				}

				statements[0] = updTesLiquidacion;
				statements[1] = updTesDetalleLiq;
				statements[2] = delTesDetLiquidado;

			}

			// All statements go to the database in one JDBC batch, in array order.
			getJdbcTemplate().batchUpdate(statements);
			mensaje = "SITE: OK";
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including an empty date query, reaches the caller as a SiteException.
			throw new SiteException("SITE: " + e.getMessage(), e);
		}

		return mensaje;

	}

	/**
	 * Regresa de bup_ejecutivo_origen el ID_ORIGINAL de Phoenix de acuerdo al
	 * ID_PERSONA ingresado
	 * 
	 * @param idPersona
	 */
	public String consultaIdOriginal(long idPersona) {
		String query = new StringBuffer()
				.append(
						"select id_original from bup_ejecutivo_origen where sistema_origen = 'PHO' and status = 'ACTIVO' and no_empleado is not null and id_persona = ")
				.append(idPersona).toString();

		String idOriginalPhoenix = null;
		List resultado = getJdbcTemplate().queryForList(query);

		if (resultado != null && resultado.size() > 0) {
			// No match, or a NULL ID_ORIGINAL, returns null.
			Object idOriginal = ((Map) resultado.get(0)).get("ID_ORIGINAL");
			idOriginalPhoenix = idOriginal == null ? null : idOriginal.toString();
		}

		return idOriginalPhoenix;
	}

	public String consultaPermisoPhoenix() {
		String resultado[] = null;
		String query = "select valor from tes_propiedades_cat where nombre = 'CARGOABONOPHOENIX'";
		String valor = null;
		List datos = getJdbcTemplate().queryForList(query);

		if (datos != null && datos.size() > 0) {
			// {VALOR=[CARGOABONOPHOENIX=true]} 
			valor = datos.get(0).toString();
			// Braces and brackets are stripped and the text is split only at the first '=', so a
			// value containing '=' stays whole.
			resultado = valor.replaceAll("[\\{\\}\\[\\]]", "").split("=", 2);
			// A database NULL appears as the text "null" in the row text and is turned back into a
			// real null.
			if (resultado[1] == null || resultado[1].toUpperCase().equals("NULL")) {
				valor = null;
			}else
				valor = resultado[1];
		}
		if (resultado != null) {
			resultado[0] = null;
			resultado[1] = null;
		}
		resultado = null;
		return valor;
	}

	/**
	 * Regresa el PROC_PHOENIX del detalle y el MNEMONICO de tes_matriz de
	 * acuerdo al ID_DETALLE_LIQUIDACION
	 * 
	 * @param idDetalleLiq
	 * @throws Exception
	 */
	public String[] consultaIdTransPhoenix(long idDetalleLiq) throws Exception {
		List resultado = null;
		String tem[] = null;
		String query = new StringBuffer()
				.append(
						"select td.proc_phoenix, tm.mnemonico from tes_detalle_liquidacion td, tes_matriz tm where td.id_detalle_liquidacion = ")
				.append(idDetalleLiq).append(" and td.id_matriz = tm.id_matriz")
				.toString();

		resultado = getJdbcTemplate().queryForList(query);

		if (resultado != null && resultado.size() > 0) {
			// The row text is split at its first comma, so index 0 and 1 follow the column order
			// in that text, and the first value may not contain a comma.
			tem = resultado.get(0).toString().split(",", 2);
			tem[0] = tem[0].replaceAll("[\\{\\}\\[\\]]", "").split("=", 2)[1];
			tem[1] = tem[1].replaceAll("[\\{\\}\\[\\]]", "").split("=", 2)[1];

			// The text "null" from a database NULL becomes a real null in the returned array.
			for (int i = 0; i < 2; i++)
				if (tem[i] != null && tem[i].toLowerCase().equals("null"))
					tem[i] = null;
		}
		return tem; // puede regresar null
	}

	/**
	 * Revisa si se puede aplicar el cargo o abono dependiendo de la fecha de
	 * creacion.
	 * 
	 * @param fecha
	 * @param idDetalleLiq
	 * @param opcion
	 *            : 1 cargo/abono, 2 reverso
	 * @throws Exception
	 */
	public String sePuedeProcesarOperacionPhoenix(Date fecha,
			long idDetalleLiq, int opcion) throws Exception {
		List resultado = null;
		String tem[] = null;
		String respuesta = null;

		if(fecha == null){
			respuesta = "Error: No se puede procesar la operación porque la fecha de creacion es inválida.";
		}else if(opcion != CARGO_ABONO && opcion != REVERSO){
			respuesta = "Error: No se puede determinar el tipo de operacion que desea procesar.";
		}else{
			String formatoFecha = getFormatoFecha(fecha);
			
			// Only rows for this detail at or after fecha are read, newest first, and only the
			// newest one decides the answer.
			String query = new StringBuffer()
					.append(
							"SELECT ID_PHOENIX, REVERSO, TO_CHAR(FECHA,'dd/mm/yyyy hh24:mi:ss') as FECHA from SITE_ADMIN.TES_OPERACION_PHO  WHERE FECHA >= TO_DATE('")
					.append(formatoFecha).append("','dd/mm/yyyy hh24:mi:ss')").append(" and ID_DETALLE_LIQUIDACION = ").append(idDetalleLiq).append(" ORDER BY FECHA DESC").toString();
					
					resultado = getJdbcTemplate().queryForList(query);

			if (resultado != null && resultado.size() != 0) {
				
				// The row text splits into three fields at commas, so none of the values may
				// contain a comma.
				tem = resultado.get(0).toString().split(",", 3);
				
				String idPhoenix = tem[0].replaceAll("[\\{\\}\\[\\]]", "").split("=", 2)[1];
				String reverso = tem[1].replaceAll("[\\{\\}\\[\\]]", "").split("=", 2)[1];
				String fechaOperacion = tem[2].replaceAll("[\\{\\}\\[\\]]", "").split("=", 2)[1];
				
				if(idPhoenix == null){
					respuesta = new StringBuffer().append("Favor de validar con el área de sistemas el detalle ").append(idDetalleLiq).append(" para procesar esta operación en Phonenix. No se encuentra el identificador phoenix.").toString();
				}
				else{
					// A REVERSO value other than 0 or 1 matches no branch and the method returns
					// null.
					switch(opcion){
						// A charge or credit is allowed only when the latest transaction is a
						// reversal (REVERSO 1).
						case CARGO_ABONO:
							if(reverso == null || reverso.trim().equals("0")){
								respuesta = "No se puede aplicar el cargo o abono porque la operacion ya fue procesada.";
								//O si ya hay una, se puede en el caso de que sia un reverso 
							}else if(reverso != null && reverso.trim().equals("1")){
								respuesta = "OK";
							}
							
							//Va a ser procesada siempre y cuando en su última transacción, fecha actual (cargo/abono o reversos), en sus idTranPHO reverso sea 1.. hará un reverso, se inserta..
							break;
							
						// A reversal is allowed only when the latest transaction is not a
						// reversal; the answer carries the id and date to reverse, as "OK;" +
						// idPhoenix + ";" + the dd/mm/yyyy hh24:mi:ss date.
						case REVERSO:
							if(reverso == null || reverso.trim().equals("0")){
								respuesta = new StringBuffer().append("OK;").append(idPhoenix).append(";").append(fechaOperacion).toString();//mandar un id de transaccion signo de ; fecha
							}else if(reverso != null && reverso.trim().equals("1")){
								respuesta = "La operación no se puede reversar porque ya se solicitó anteriormente.";
							}
							
							//Va a ser procesada el reverso si en su última transacción, fecha actual (cargo/abono o reversos), en sus idTranPHO reverso sea 0..
						
							break;
					}
				}
			}else{
				// With no prior transaction a charge is allowed and a reversal is refused.
				if(opcion == REVERSO)
					respuesta = "La operación no se puede reversar porque no se a procesado en Phoenix.";
				else
					respuesta = "OK";
			}
		}
		return respuesta;	
	}

	/**
	 * Metodo que regresa la informacion de las operaciones Phoenix de acuerdo a
	 * un rango de fechas de la tabla TES_OPERACION_PHO.
	 * 
	 * @param fechaInicio
	 * @param fechaFin
	 * @param opcionConsulta
	 * @param idPersona
	 * @throws SiteException
	 */
	public List reporteOperacionesPhoenix(String fechaInicio, String fechaFin,
			String opcionConsulta, long idPersona) throws SiteException {
		List operaciones = new ArrayList();

		Calendar cal = Calendar.getInstance();
		int dia = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar months are zero-based, so one is added for the date text.
		int mes = cal.get(Calendar.MONTH) + 1;
		int anio = cal.get(Calendar.YEAR);

		// If either bound is missing both are replaced, giving today from 00:00:01 through
		// 23:59:59 in dd/mm/yyyy format.
		if (fechaInicio == null || fechaInicio.equals("") || fechaFin == null
				|| fechaFin.equals("")) {
			fechaInicio = new StringBuffer().append(
					dia < 10 ? new StringBuffer().append("0").append(dia)
							.toString() : new StringBuffer().append(dia)
							.toString()).append("/").append(
					mes < 10 ? new StringBuffer().append("0").append(mes)
							.toString()
							: new StringBuffer().append(mes)
									.toString()).append("/").append(anio)
					.append(" 00:00:01").toString();
			fechaFin = new StringBuffer().append(
					dia < 10 ? new StringBuffer().append("0").append(dia)
							.toString() : new StringBuffer().append(dia)
							.toString()).append("/").append(
					mes < 10 ? new StringBuffer().append("0").append(mes)
							.toString()
							: new StringBuffer().append(mes)
									.toString()).append("/").append(anio)
					.append(" 23:59:59").toString();
		}

		String query = new StringBuffer()
				.append(
						"SELECT PHO.ID_DETALLE_LIQUIDACION, ")
				.append(
						"	   PHO.ID_PHOENIX, ")
				.append(
						"       PHO.REVERSO, ")
				.append(
						"       PHO.CONCEPTO, ")
				.append(
						"       PHO.DESCRIPCION, ")
				.append(
						"       PHO.NO_CUENTA_CLIENTE, ")
				.append(
						"       PHO.TIPO_CUENTA, ")
				.append(
						"       PHO.ID_DIVISA, ")
				.append(
						"       PHO.FECHA, ")
				.append(
						"       PHO.MONTO_DIVISA, ")
				.append(
						"       PHO.MONTO_MN, ")
				.append(
						"      PHO.NUMERO_ORDEN, ")
				.append(
						"       PHO.COMPRA_VENTA, ")
				.append(
						"       PHO.ID_CANAL, ")
				.append(
						"       BPC.NOMBRE_CORTO AS CLIENTE, ")
				.append(
						"       BPU.NOMBRE_CORTO AS USUARIO, ")
				.append(
						"       BPP.NOMBRE_CORTO AS PROMOTOR, ")
				.append(
						"       PHO.ID_PHOENIX_REV ")
				.append(
						"  FROM SITE_ADMIN.TES_OPERACION_PHO PHO ")
				.append(
						"  LEFT JOIN BUP_PERSONA BPC ON PHO.ID_PERSONA_CLIENTE  = BPC.ID_PERSONA ")
				.append(
						"  LEFT JOIN BUP_PERSONA BPU ON PHO.ID_PERSONA_USUARIO  = BPU.ID_PERSONA ")
				.append(
						"  LEFT JOIN BUP_PERSONA BPP ON PHO.ID_PERSONA_PROMOTOR = BPP.ID_PERSONA ")
				.append(
						" WHERE PHO.FECHA >= TO_DATE('")
				.append(escapaComillas(fechaInicio)).append(
						"','dd/mm/yyyy HH24:mi:ss') ")
				.append("   AND PHO.FECHA <= TO_DATE('").append(escapaComillas(fechaFin))
				.append("','dd/mm/yyyy HH24:mi:ss') ") 
				.toString();

		String usuario = " AND PHO.ID_PERSONA_USUARIO = ";
		// Rows are grouped by detail, with the highest Phoenix id first within each detail.
		String order = " ORDER BY PHO.ID_DETALLE_LIQUIDACION, PHO.ID_PHOENIX DESC";

		// Only option "1" filters by user; any other option ignores idPersona.
		if (opcionConsulta != null && opcionConsulta.trim().equals("1")) {
			query = new StringBuffer().append(query).append(usuario).append(
					idPersona).toString();
		}

		query = new StringBuffer().append(query).append(order).toString();

		RowMapper rowmapper = new RowMapper() {

			// Null numeric columns become 0, except ID_PHOENIX_REV, which stays null; a parse
			// error is printed and the partly filled object is still returned.
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				TesOperacionPho vo = new TesOperacionPho();
				String texto = "";

				try {
					texto = rs.getString("ID_DETALLE_LIQUIDACION");
					if (texto != null)
						vo.setIdDetalleLiquidacion(new Long(texto));
					else
						vo.setIdDetalleLiquidacion(new Long(0));

					texto = rs.getString("ID_PHOENIX");
					if (texto != null)
						vo.setIdPhoenix(new Long(texto));
					else
						vo.setIdPhoenix(new Long(0));

					texto = rs.getString("REVERSO");
					if (texto != null)
						vo.setReverso(new Long(texto));
					else
						vo.setReverso(new Long(0));

					vo.setConcepto(rs.getString("CONCEPTO"));
					vo.setDescripcion(rs.getString("DESCRIPCION"));
					vo.setCuentaCliente(rs.getString("NO_CUENTA_CLIENTE"));
					vo.setTipoCuenta(rs.getString("TIPO_CUENTA"));
					vo.setIdDivisa(rs.getString("ID_DIVISA"));
					vo.setFechaTexto(rs.getString("FECHA"));

					texto = rs.getString("MONTO_DIVISA");
					if (texto != null)
						vo.setMontoDivisa(new BigDecimal(texto));
					else
						vo.setMontoDivisa(new BigDecimal(0));

					texto = rs.getString("MONTO_MN");
					if (texto != null)
						vo.setMontoMN(new BigDecimal(texto));
					else
						vo.setMontoMN(new BigDecimal(0));

					vo.setNumeroOrden(rs.getString("NUMERO_ORDEN"));

					texto = rs.getString("COMPRA_VENTA");
					if (texto != null)
						vo.setCompraVenta(new Long(texto));
					else
						vo.setCompraVenta(new Long(0));

					vo.setIdCanal(rs.getString("ID_CANAL"));

					vo.setNombreCliente(rs.getString("CLIENTE"));
					vo.setNombreUsuario(rs.getString("USUARIO"));
					vo.setNombrePromotor(rs.getString("PROMOTOR"));

					texto = rs.getString("ID_PHOENIX_REV");

					if (texto != null)
						vo.setIdPhoenixReverso(new Long(texto));
					else
						vo.setIdPhoenixReverso(null);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return vo;
			};
		};

		// A failing query is printed and reported to the caller as a SiteException.
		try {
			operaciones = getJdbcTemplate().query(query, rowmapper);

			if (operaciones == null)
				System.out.println("lista nula");
			else if (operaciones.size() == 0)
				System.out.println("no hay resultados");

		} catch (Exception e) {
			e.printStackTrace();
			throw new SiteException("SITE: " + e.getMessage(), e);
		}

		return operaciones;
	}

	/**
	 * Metodo que inserta la informacion de las transacciones de Phoenix
	 * exitosas.
	 * 
	 * @param transaccionExitosa
	 * @throws SiteException
	 */
	public String insertaTesOperacionPHO(TesOperacionPho transaccionExitosa)
			throws SiteException {
		String[] statements = null;
		String mensaje = null;
		int[] registrosActualizados = null;
		boolean esReverso = false;
		try {
			if (transaccionExitosa.getReverso() != null
					&& transaccionExitosa.getReverso().longValue() == 1) {
				esReverso = true;
			}

			// The insert is positional, so the value order must match the table's column order;
			// reverso and every other numeric field read here must be non-null or the call ends
			// in a SiteException, while a null text field is stored as NULL.
			String insertTesOperacionPho = new StringBuffer().append(
					"INSERT INTO SITE_ADMIN.TES_OPERACION_PHO values(").append(
					transaccionExitosa.getIdDetalleLiquidacion().longValue())
					.append(",").append(
							transaccionExitosa.getIdPhoenix().longValue())
					.append(",").append(
							transaccionExitosa.getReverso().longValue()).append(
							",").append(
							literalTexto(transaccionExitosa.getConcepto())).append(",")
					.append(literalTexto(transaccionExitosa.getDescripcion()))
					.append(",").append(
							literalTexto(transaccionExitosa.getCuentaCliente())).append(",")
					.append(literalTexto(transaccionExitosa.getTipoCuenta()))
					.append(",").append(
							literalTexto(transaccionExitosa.getIdDivisa())).append(",")
					.append("TO_DATE('").append(getFormatoFecha(new Date()))
					.append("','dd/mm/yyyy HH24:mi:ss'),").append(
							transaccionExitosa.getMontoDivisa().doubleValue())
					.append(",").append(
							transaccionExitosa.getMontoMN().doubleValue())
					.append(",").append(
							literalTexto(transaccionExitosa.getNumeroOrden())).append(",")
					.append(
							transaccionExitosa.getCompraVenta().longValue())
					.append(",").append(
							literalTexto(transaccionExitosa.getIdCanal())).append(",")
					.append(
							transaccionExitosa.getIdPersonaCliente()
									.longValue()).append(",").append(
							transaccionExitosa.getIdPersonaUsuario()
									.longValue()).append(",").append(
							transaccionExitosa.getIdPersonaPromotor()
									.longValue()).toString();

			// A reversal stores the reversed transaction's id in the last column and, in the same
			// batch, marks that earlier row with this transaction's id in ID_PHOENIX_REV.
			if (esReverso) {
				insertTesOperacionPho = new StringBuffer().append(
						insertTesOperacionPho).append(",").append(
						transaccionExitosa.getIdPhoenixReverso().longValue())
						.append(")").toString();

				// The earlier row is found by detail, the reversed Phoenix id and a date at or
				// after fechaTexto, which must be in DD/MM/YYYY HH24:MI:SS form.
				String updateTesOperacionPho = new StringBuffer().append(
						"UPDATE SITE_ADMIN.TES_OPERACION_PHO SET ID_PHOENIX_REV = ")
						.append(transaccionExitosa.getIdPhoenix().longValue())
						.append(" WHERE FECHA >= TO_DATE('").append(
								escapaComillas(transaccionExitosa.getFechaTexto())).append(
								"','DD/MM/YYYY HH24:MI:SS') ").append(
								"   AND ID_DETALLE_LIQUIDACION = ").append(
								transaccionExitosa.getIdDetalleLiquidacion()
										.longValue()).append(
								"   AND ID_PHOENIX = ").append(
								transaccionExitosa.getIdPhoenixReverso()
										.longValue()).toString();

				statements = new String[2];
				statements[0] = insertTesOperacionPho;
				statements[1] = updateTesOperacionPho;

			} else {
				// A normal transaction leaves ID_PHOENIX_REV as NULL.
				insertTesOperacionPho = new StringBuffer().append(
						insertTesOperacionPho).append(",NULL)").toString();
				statements = new String[1];
				statements[0] = insertTesOperacionPho;
			}

			registrosActualizados = getJdbcTemplate().batchUpdate(statements);

			// Only the insert's count (index 0) is checked; the count for the reversal update is
			// not.
			if (registrosActualizados != null && registrosActualizados[0] == 0) {
				mensaje = new StringBuffer().append(
						"No se pudo guardar el registro para la transaccion ")
						.append(
								transaccionExitosa.getIdPhoenix().longValue())
						.append(", detalle: ").append(
								transaccionExitosa.getIdDetalleLiquidacion()
										.longValue()).toString();
			} else {
				mensaje = "OK";
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SiteException("SITE: " + e.getMessage(), e);
		}
		return mensaje;
	}

	public String eliminaAutorizacionParaBloqueo(long idDetalleLiquidacion)
			throws SiteException {
		String[] statements = new String[1];
		String mensaje = null;
		int[] registrosActualizados = null;

		String deleteAutorizacion = new StringBuffer()
				.append(
						"DELETE FROM SITE_ADMIN.TES_DETALLE_LIQUIDADO WHERE ID_DETALLE_LIQUIDACION = ")
				.append(idDetalleLiquidacion).toString();

		statements[0] = deleteAutorizacion;

		try {
			registrosActualizados = getJdbcTemplate().batchUpdate(statements);

			// Deleting zero rows is reported as a failure message, not as an exception.
			if (registrosActualizados != null && registrosActualizados[0] == 0) {
				mensaje = new StringBuffer().append(
						"No se pudo guardar el registro para el detalle ")
						.append(idDetalleLiquidacion).toString();
			} else {
				mensaje = "OK";
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SiteException("SITE: " + e.getMessage(), e);
		}

		return mensaje;
	}

	/**
	 * @method insertaAutorizacionParaBloqueo
	 * @param idDetalleLiquidacion Identificador del detalle de liquidacion que se desea autorizar en TES_DETALLE_LIQUIDADO
	 * @param idPersonaUsuario Identificador de la persona que desea autorizar el bloqueo de operaciones
	 * @return String OK si se inserto, o un mensaje de error si no se guardo el registro
	 */
	public String insertaAutorizacionParaBloqueo(long idDetalleLiquidacion,
			long idPersonaUsuario) throws SiteException {
		String[] statements = new String[1];
		String mensaje = null;
		int[] registrosActualizados = null;

		String insertAutorizacion = null;
		try {

			// Positional insert: detail, user, SYSDATE and two NULL columns, in the table's column
			// order.
			insertAutorizacion = new StringBuffer().append(
					"INSERT INTO SITE_ADMIN.TES_DETALLE_LIQUIDADO VALUES(")
					.append(idDetalleLiquidacion).append(",").append(
							idPersonaUsuario).append(", SYSDATE, NULL, NULL)")
					.toString();

			statements[0] = insertAutorizacion;

			registrosActualizados = getJdbcTemplate().batchUpdate(statements);

			if (registrosActualizados != null && registrosActualizados[0] == 0) {
				mensaje = new StringBuffer().append(
						"No se pudo guardar el registro para el detalle ")
						.append(idDetalleLiquidacion).toString();
			} else {
				mensaje = "OK";
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SiteException("SITE: " + e.getMessage(), e);
		}

		return mensaje;
	}

	/**
	 * Devuelve la fecha con el formato escrito dentro del método
	 * 
	 * @param fecha
	 * @return cadena de texto con la fecha y con el formato escrito
	 */
	private String getFormatoFecha(Date fecha) {
		// dia/mes/año hora:minuto:segundo
		SimpleDateFormat formatSwift = new SimpleDateFormat(
				"dd/MM/yyyy HH:mm:ss");
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe; its
		// pattern matches the SQL 'dd/mm/yyyy hh24:mi:ss' used with it.
		return formatSwift.format(fecha);
	}

	/**
	 * Duplica las comillas simples para usar el valor dentro de una literal SQL.
	 * Un valor nulo se regresa sin cambios.
	 */
	private String escapaComillas(String valor) {
		return valor == null ? null : valor.replaceAll("'", "''");
	}

	/**
	 * Regresa la literal SQL entre comillas del valor, o NULL si el valor es nulo.
	 */
	private String literalTexto(String valor) {
		return valor == null ? "NULL" : "'" + escapaComillas(valor) + "'";
	}
}
