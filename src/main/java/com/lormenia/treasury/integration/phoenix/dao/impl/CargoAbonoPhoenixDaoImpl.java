/*
 * Talks to Phoenix over the data source supplied through JdbcDaoSupport. A plain query reads one
 * account. The cargo/abono, its reverso and transfers each build a ProcedimientoPhoenix from
 * parameter names and SQL types, run it with values in the same order, and read the single row it
 * answers. A DataAccessException or an empty answer surfaces from ProcedimientoPhoenix as
 * SiteException. Cargo/abono and reverso share cargoAbonoVO to turn that row into a CargoAbonoVO.
 */
package com.lormenia.treasury.integration.phoenix.dao.impl;

import com.lormenia.treasury.dom.site.CuentaPhoenix;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.TransferenciaPhoenix;
import com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao;
import com.lormenia.treasury.integration.phoenix.dao.util.CargoAbonoVO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * @see com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao
 */
public class CargoAbonoPhoenixDaoImpl extends JdbcDaoSupport implements CargoAbonoPhoenixDao {

	public static final String SP_CARGO_ABONO = "PHOENIX.SP_CARGO_ABONO";
	public static final String SP_REVERSO_CARGO_ABONO = "PHOENIX.SP_REVERSO_CARGO_ABONO";

	public CuentaPhoenix getCuentaPhoenix(String acctNo) throws SiteException {
		List cuentas = getJdbcTemplate().query(
				"SELECT ACCT_NO, ACCT_TYPE, RIM_NO, NOMBRE FROM PHOENIX.CUENTA WHERE ACCT_NO = ?",
				new Object[] { acctNo }, new RowMapper() {
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
						// RIM_NO is checked with getObject first because getInt turns SQL NULL
						// into 0. This way a null RIM_NO stays null instead of becoming 0.
						CuentaPhoenix cuenta = new CuentaPhoenix(rs.getString("ACCT_NO"), rs.getString("ACCT_TYPE"),
								rs.getObject("RIM_NO") == null ? null : new Integer(rs.getInt("RIM_NO")));
						cuenta.setNombre(rs.getString("NOMBRE"));
						return cuenta;
					}
				});
		// Returns null when Phoenix has no such account; if several rows match, only the first is
		// used.
		return cuentas.isEmpty() ? null : (CuentaPhoenix) cuentas.get(0);
	}

	public CargoAbonoVO aplicaCargoAbono(String cuentaCargo, String cuentaAbono, BigDecimal monto, String concepto,
			String descripcion, String referencia, String idEmpleado) throws SiteException {
		// The names and Types arrays pair up by position and must match the order of the values
		// array given to ejecuta in the next statement. Monto goes as NUMERIC, and every other
		// parameter goes as VARCHAR.
		ProcedimientoPhoenix sp = new ProcedimientoPhoenix(getDataSource(), SP_CARGO_ABONO,
				new String[] { "cuentaCargo", "cuentaAbono", "monto", "concepto", "descripcion", "referencia", "idEmpleado" },
				new int[] { Types.VARCHAR, Types.VARCHAR, Types.NUMERIC, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
						Types.VARCHAR });
		return cargoAbonoVO(sp.ejecuta(new Object[] { cuentaCargo, cuentaAbono, monto, concepto, descripcion,
				referencia, idEmpleado }, "el cargo/abono"));
	}

	public CargoAbonoVO reversoCargoAbono(long idTransaccion, String idEmpleado) throws SiteException {
		ProcedimientoPhoenix sp = new ProcedimientoPhoenix(getDataSource(), SP_REVERSO_CARGO_ABONO,
				new String[] { "idTransaccion", "idEmpleado" }, new int[] { Types.BIGINT, Types.VARCHAR });
		// The id is boxed into a Long for the BIGINT parameter. It is also added to the error
		// text, so a failed reverso names its transaction.
		return cargoAbonoVO(sp.ejecuta(new Object[] { new Long(idTransaccion), idEmpleado }, "el reverso de la transaccion "
				+ idTransaccion));
	}

	/**
	 * Los parametros van en el orden de los getters de TransferenciaPhoenix, incluidos los fijos.
	 */
	public void aplicaTransferencia(TransferenciaPhoenix t) throws SiteException {
		// The procedure name comes from the transfer itself, so this one method serves any
		// procedure that takes these 38 parameters in this order.
		ProcedimientoPhoenix sp = new ProcedimientoPhoenix(getDataSource(), t.getStoredProcedure(),
				new String[] { "rim", "fechaAplicacion", "tranProg", "idServicio", "cuentaOrigen", "tipoCuentaOrigen",
						"cuentaDestino", "tipoCuentaDestino", "monto", "montoIva", "idMoneda", "tipoCambio",
						"descripcionLarga", "rfc", "nombre", "direccion", "direccion1", "referencia", "idProveedor",
						"idProducto", "digitoVerificador", "nombreBeneficiario", "folioPreregistro", "tipoPago",
						"verificaCuenta", "leyenda", "idOperacion", "instrucciones", "idEmpleado", "idPlaza",
						"idPlazaProveedor", "idModulo", "idOrigen", "tipoCheque", "fechaLimite", "fechaRecibo",
						"numeroOrden", "employeeId" },
				new int[] { Types.INTEGER, Types.TIMESTAMP, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR,
						Types.VARCHAR, Types.VARCHAR, Types.NUMERIC, Types.REAL, Types.INTEGER, Types.INTEGER,
						Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
						Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.DOUBLE, Types.VARCHAR,
						Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.INTEGER,
						Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.TIMESTAMP, Types.TIMESTAMP,
						Types.INTEGER, Types.INTEGER });
		// The three dates go through timestamp so the TIMESTAMP parameters receive
		// java.sql.Timestamp values, with null passed through as null.
		Map res = sp.ejecuta(new Object[] { t.getRim(), timestamp(t.getFechaAplicacion()), t.getTranProg(),
				t.getIdServicio(), t.getCuentaOrigen(), t.getTipoCuentaOrigen(), t.getCuentaDestino(),
				t.getTipoCuentaDestino(), t.getMonto(), t.getMontoIva(), t.getIdMoneda(), t.getTipoCambio(),
				t.getDescripcionLarga(), t.getRfc(), t.getNombre(), t.getDireccion(), t.getDireccion1(),
				t.getReferencia(), t.getIdProveedor(), t.getIdProducto(), t.getDigitoVerificador(),
				t.getNombreBeneficiario(), t.getFolioPreregistro(), t.getTipoPago(), t.getVerificaCuenta(),
				t.getLeyenda(), t.getIdOperacion(), t.getInstrucciones(), t.getIdEmpleado(), t.getIdPlaza(),
				t.getIdPlazaProveedor(), t.getIdModulo(), t.getIdOrigen(), t.getTipoCheque(),
				timestamp(t.getFechaLimite()), timestamp(t.getFechaRecibo()), t.getNumeroOrden(), t.getEmployeeId() },
				"la transferencia");
		// The answer row is written back into the same transfer object. The caller reads the
		// confirmation key, authorization and transaction id from it after the call.
		t.setClaveConfirmacion((String) res.get("CLAVE_CONFIRMACION"));
		t.setAutorizacion((String) res.get("AUTORIZACION"));
		// The value is converted through its string form, so whatever Number type the driver
		// returns becomes a BigDecimal; for example, a Long 12345 gives BigDecimal 12345.
		t.setIdTransaccion(new BigDecimal(res.get("ID_TRANSACCION").toString()));
	}

	/**
	 * Maps a cargo/abono or reverso answer row by column name. The reverso id is set only when
	 * ID_TRANSACCION_REVERSO is present; otherwise it stays 0.
	 */
	private CargoAbonoVO cargoAbonoVO(Map res) {
		CargoAbonoVO vo = new CargoAbonoVO();
		vo.setTesDetalleIdTransaccion(((Number) res.get("ID_TRANSACCION")).longValue());
		if (res.get("ID_TRANSACCION_REVERSO") != null) {
			vo.setTesDetalleIdTransaccionReverso(((Number) res.get("ID_TRANSACCION_REVERSO")).longValue());
		}
		// Copies the driver's date into a new java.util.Date holding the same milliseconds.
		vo.setFechaEfectiva(new Date(((Date) res.get("FECHA_EFECTIVA")).getTime()));
		vo.setDescripcion((String) res.get("DESCRIPCION"));
		vo.setCuentaCargo((String) res.get("CUENTA_CARGO"));
		vo.setTipoCuentaCargo((String) res.get("TIPO_CUENTA_CARGO"));
		vo.setCuentaAbono((String) res.get("CUENTA_ABONO"));
		vo.setTipoCuentaAbono((String) res.get("TIPO_CUENTA_ABONO"));
		return vo;
	}

	/**
	 * Converts a java.util.Date to java.sql.Timestamp, returning null for null.
	 */
	private static java.sql.Timestamp timestamp(Date fecha) {
		return fecha == null ? null : new java.sql.Timestamp(fecha.getTime());
	}
}
