/*
 * Stand-in for the stored procedures of Phoenix, the bank's core accounts system, which the
 * treasury reaches through the DAOs of com.lormenia.treasury.integration.phoenix.dao. Each public
 * method is an H2 alias (sql/phoenix.sql) and does the work for real on the PHOENIX tables: it
 * moves balances, writes one movement row per account, takes cheque numbers and authorizations
 * from sequences and reverses a transaction with opposite movements. Each answers one row, the
 * procedure's output; a rejection is an SQLException with Phoenix's reason.
 */
package phoenix.standin;

import com.lormenia.treasury.stubs.h2.ProcedimientosH2;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class ProcedimientosPhoenix {

	/** Cuentas internas (sembradas en sql/phoenix.sql) que reciben el abono de cheques y SPEI. */
	static final String CUENTA_CHEQUES_CAJA = "9900000001";
	static final String CUENTA_SPEI_SALIENTE = "9900000002";

	/** Servicio de transferencia a cuentas de terceros en el mismo banco (SiteConstants). */
	static final int SERVICIO_TERCEROS = 3;

	/**
	 * SP_CARGO_ABONO: carga monto a cuentaCargo y lo abona a cuentaAbono en una transaccion.
	 */
	public static ResultSet cargoAbono(Connection con, String cuentaCargo, String cuentaAbono, BigDecimal monto,
			String concepto, String descripcion, String referencia, String idEmpleado) throws SQLException {
		SimpleResultSet rs = columnasCargoAbono();
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		validaMonto(monto);
		validaCuentas(con, new String[] { cuentaCargo, cuentaAbono });
		long idTran = ProcedimientosH2.siguiente(con, "PHOENIX", "SEQ_TRANSACCION");
		Timestamp fecha = new Timestamp(System.currentTimeMillis());
		String tipoCargo = mueve(con, idTran, cuentaCargo, "C", monto, concepto, descripcion, referencia, idEmpleado, fecha, null);
		String tipoAbono = mueve(con, idTran, cuentaAbono, "A", monto, concepto, descripcion, referencia, idEmpleado, fecha, null);
		rs.addRow(new Object[] { new Long(idTran), null, fecha, descripcion, cuentaCargo, tipoCargo, cuentaAbono, tipoAbono });
		return rs;
	}

	/**
	 * SP_REVERSO_CARGO_ABONO: reversa una transaccion no reversada con movimientos contrarios.
	 */
	public static ResultSet reversoCargoAbono(Connection con, Long idTransaccion, String idEmpleado) throws SQLException {
		SimpleResultSet rs = columnasCargoAbono();
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		PreparedStatement ps = con.prepareStatement("SELECT ACCT_NO, TIPO, MONTO, CONCEPTO, DESCRIPCION, REFERENCIA, "
				+ "ID_TRANSACCION_REVERSO, ID_TRANSACCION_ORIGINAL FROM PHOENIX.MOVIMIENTO WHERE ID_TRANSACCION = ? "
				+ "ORDER BY ID_MOVIMIENTO");
		ps.setObject(1, idTransaccion);
		ResultSet movs = ps.executeQuery();
		List legs = new ArrayList();
		while (movs.next()) {
			if (movs.getObject(7) != null) {
				throw new SQLException("PHOENIX: la transaccion " + idTransaccion + " ya fue reversada por la "
						+ movs.getLong(7));
			}
			if (movs.getObject(8) != null) {
				throw new SQLException("PHOENIX: la transaccion " + idTransaccion + " es un reverso");
			}
			legs.add(new Object[] { movs.getString(1), movs.getString(2), movs.getBigDecimal(3), movs.getString(4),
					movs.getString(5), movs.getString(6) });
		}
		ps.close();
		if (legs.isEmpty()) {
			throw new SQLException("PHOENIX: no existe la transaccion " + idTransaccion);
		}
		for (int i = 0; i < legs.size(); i++) {
			validaCuentas(con, new String[] { (String) ((Object[]) legs.get(i))[0] });
		}
		long idRev = ProcedimientosH2.siguiente(con, "PHOENIX", "SEQ_TRANSACCION");
		Timestamp fecha = new Timestamp(System.currentTimeMillis());
		Object[] fila = new Object[] { idTransaccion, new Long(idRev), fecha, null, null, null, null, null };
		for (int i = 0; i < legs.size(); i++) {
			Object[] leg = (Object[]) legs.get(i);
			boolean eraCargo = "C".equals(leg[1]);
			fila[3] = "REVERSO " + leg[4];
			String tipo = mueve(con, idRev, (String) leg[0], eraCargo ? "A" : "C", (BigDecimal) leg[2], (String) leg[3],
					(String) fila[3], (String) leg[5], idEmpleado, fecha, idTransaccion);
			fila[eraCargo ? 4 : 6] = leg[0];
			fila[eraCargo ? 5 : 7] = tipo;
		}
		ProcedimientosH2.actualiza(con, "UPDATE PHOENIX.MOVIMIENTO SET ID_TRANSACCION_REVERSO = ? WHERE ID_TRANSACCION = ?",
				new Object[] { new Long(idRev), idTransaccion });
		rs.addRow(fila);
		return rs;
	}

	/**
	 * SP_CHEQUE_CAJA: vende un cheque de caja con cargo a acctNo; su numero sale de SEQ_CHEQUE.
	 */
	public static ResultSet chequeCaja(Connection con, String tipoCheque, Integer crncyId, String acctNo,
			BigDecimal amount, Integer branchNo, Integer drawerNo, String destinatario, Integer rimNo,
			String nomRemitente) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("CHECK_NO", Types.INTEGER, 10, 0);
		rs.addColumn("CH_BLOQUEO", Types.VARCHAR, 20, 0);
		rs.addColumn("FECHA_VENTA", Types.TIMESTAMP, 26, 0);
		rs.addColumn("STA_CONT", Types.VARCHAR, 1, 0);
		rs.addColumn("STA_IMP", Types.VARCHAR, 1, 0);
		rs.addColumn("ID_CONF", Types.VARCHAR, 20, 0);
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		validaMonto(amount);
		validaCuentas(con, new String[] { acctNo, CUENTA_CHEQUES_CAJA });
		long idTran = ProcedimientosH2.siguiente(con, "PHOENIX", "SEQ_TRANSACCION");
		int checkNo = (int) ProcedimientosH2.siguiente(con, "PHOENIX", "SEQ_CHEQUE");
		Timestamp fecha = new Timestamp(System.currentTimeMillis());
		String descripcion = "CHEQUE DE CAJA " + checkNo + " A " + destinatario;
		mueve(con, idTran, acctNo, "C", amount, "CHQ", descripcion, String.valueOf(checkNo), null, fecha, null);
		mueve(con, idTran, CUENTA_CHEQUES_CAJA, "A", amount, "CHQ", descripcion, String.valueOf(checkNo), null, fecha, null);
		// Clave de proteccion impresa en el cheque: de su numero, cuenta e importe.
		String chBloqueo = String.valueOf(100000000L + Math.abs((long) (checkNo + "|" + acctNo + "|"
				+ amount.setScale(2, BigDecimal.ROUND_HALF_UP)).hashCode()) % 100000000L).substring(1);
		String idConf = String.valueOf(idTran);
		ProcedimientosH2.actualiza(con, "INSERT INTO PHOENIX.CHEQUE_CAJA (CHECK_NO, TIPO_CHEQUE, "
				+ "CRNCY_ID, ACCT_NO, AMOUNT, BRANCH_NO, DRAWER_NO, FECHA_VENTA, STA_CONT, STA_IMP, CH_BLOQUEO, "
				+ "DESTINATARIO, RIM_NO, NOM_REMITENTE, ID_CONF) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'S', 'N', ?, ?, ?, ?, ?)",
				new Object[] { new Integer(checkNo), tipoCheque, crncyId, acctNo, amount, branchNo, drawerNo,
				fecha, chBloqueo, destinatario, rimNo, nomRemitente, idConf });
		rs.addRow(new Object[] { new Integer(checkNo), chBloqueo, fecha, "S", "N", idConf });
		return rs;
	}

	/**
	 * SP_TRANSFERENCIA: carga a cuentaOrigen; abona a cuentaDestino (terceros) o a la cuenta de
	 * SPEI saliente hacia el proveedor (banco) idProveedor. Los parametros son los de
	 * TransferenciaPhoenix, en el orden en que CargoAbonoPhoenixDaoImpl los manda.
	 */
	public static ResultSet transferencia(Connection con, Integer rim, Timestamp fechaAplicacion, String tranProg,
			Integer idServicio, String cuentaOrigen, String tipoCuentaOrigen, String cuentaDestino,
			String tipoCuentaDestino, BigDecimal monto, Float montoIva, Integer idMoneda, Integer tipoCambio,
			String descripcionLarga, String rfc, String nombre, String direccion, String direccion1,
			String referencia, Integer idProveedor, Integer idProducto, String digitoVerificador,
			String nombreBeneficiario, Double folioPreregistro, String tipoPago, String verificaCuenta,
			String leyenda, Integer idOperacion, String instrucciones, Integer idEmpleado, Integer idPlaza,
			Integer idPlazaProveedor, Integer idModulo, Integer idOrigen, String tipoCheque,
			Timestamp fechaLimite, Timestamp fechaRecibo, Integer numeroOrden, Integer employeeId)
			throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("CLAVE_CONFIRMACION", Types.VARCHAR, 30, 0);
		rs.addColumn("AUTORIZACION", Types.VARCHAR, 20, 0);
		rs.addColumn("ID_TRANSACCION", Types.NUMERIC, 20, 0);
		if (ProcedimientosH2.esListaColumnas(con)) {
			return rs;
		}
		validaMonto(monto);
		boolean terceros = idServicio != null && idServicio.intValue() == SERVICIO_TERCEROS;
		if (!terceros) {
			if (ProcedimientosH2.cuenta(con, "SELECT COUNT(*) FROM PHOENIX.AD_GB_PROVEEDOR WHERE PTID_PROVEEDOR = ? "
					+ "AND STATUS = 'Active'", new Object[] { idProveedor }) == 0) {
				throw new SQLException("PHOENIX: el proveedor " + idProveedor + " no existe o no esta activo");
			}
		}
		validaCuentas(con, new String[] { cuentaOrigen, terceros ? cuentaDestino : CUENTA_SPEI_SALIENTE });
		long idTran = ProcedimientosH2.siguiente(con, "PHOENIX", "SEQ_TRANSACCION");
		Timestamp fecha = new Timestamp(System.currentTimeMillis());
		String desc = descripcionLarga != null ? descripcionLarga : "TRANSFERENCIA A " + nombreBeneficiario;
		String empleado = employeeId == null ? null : employeeId.toString();
		mueve(con, idTran, cuentaOrigen, "C", monto, "TRF", desc, referencia, empleado, fecha, null);
		mueve(con, idTran, terceros ? cuentaDestino : CUENTA_SPEI_SALIENTE, "A", monto, "TRF", desc, referencia,
				empleado, fecha, null);
		String autorizacion = String.valueOf(ProcedimientosH2.siguiente(con, "PHOENIX", "SEQ_AUTORIZACION"));
		String clave = "PHX" + new SimpleDateFormat("yyyyMMdd").format(fecha)
				+ String.valueOf(10000000000L + idTran).substring(1);
		ProcedimientosH2.actualiza(con, "INSERT INTO PHOENIX.TRANSFERENCIA (ID_TRANSACCION, ID_SERVICIO, "
				+ "ID_PROVEEDOR, CUENTA_ORIGEN, CUENTA_DESTINO, MONTO, ID_MONEDA, REFERENCIA, NOMBRE_BENEFICIARIO, RFC, "
				+ "NUMERO_ORDEN, FECHA_APLICACION, CLAVE_CONFIRMACION, AUTORIZACION) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] { new Long(idTran), idServicio, idProveedor, cuentaOrigen, cuentaDestino, monto,
				idMoneda, referencia, nombreBeneficiario, rfc, numeroOrden, fechaAplicacion != null ? fechaAplicacion : fecha,
				clave, autorizacion });
		rs.addRow(new Object[] { clave, autorizacion, new BigDecimal(idTran) });
		return rs;
	}

	/**
	 * Cambia el saldo de la cuenta (cargo "C" resta, abono "A" suma) y escribe el movimiento.
	 * 
	 * @return el tipo de la cuenta
	 */
	private static String mueve(Connection con, long idTran, String acctNo, String tipo, BigDecimal monto,
			String concepto, String descripcion, String referencia, String idEmpleado, Timestamp fecha,
			Long idTranOriginal) throws SQLException {
		PreparedStatement ps = con.prepareStatement(
				"SELECT ACCT_TYPE, SALDO FROM PHOENIX.CUENTA WHERE ACCT_NO = ? AND STATUS = 'Active' FOR UPDATE");
		ps.setString(1, acctNo);
		ResultSet r = ps.executeQuery();
		r.next();
		String acctType = r.getString(1);
		BigDecimal saldo = "C".equals(tipo) ? r.getBigDecimal(2).subtract(monto) : r.getBigDecimal(2).add(monto);
		ps.close();
		ProcedimientosH2.actualiza(con, "UPDATE PHOENIX.CUENTA SET SALDO = ? WHERE ACCT_NO = ?", new Object[] { saldo, acctNo });
		ProcedimientosH2.actualiza(con, "INSERT INTO PHOENIX.MOVIMIENTO (ID_MOVIMIENTO, ID_TRANSACCION, ACCT_NO, TIPO, MONTO, "
				+ "SALDO, CONCEPTO, DESCRIPCION, REFERENCIA, ID_EMPLEADO, FECHA_EFECTIVA, ID_TRANSACCION_ORIGINAL) "
				+ "VALUES (PHOENIX.SEQ_MOVIMIENTO.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] { new Long(idTran), acctNo, tipo, monto, saldo, concepto, descripcion, referencia,
				idEmpleado, fecha, idTranOriginal });
		return acctType;
	}

	/**
	 * Rechaza antes de mover nada si alguna cuenta no existe o no esta activa, para que el
	 * procedimiento no quede a medias.
	 */
	private static void validaCuentas(Connection con, String[] cuentas) throws SQLException {
		for (int i = 0; i < cuentas.length; i++) {
			if (ProcedimientosH2.cuenta(con, "SELECT COUNT(*) FROM PHOENIX.CUENTA WHERE ACCT_NO = ? AND STATUS = 'Active'",
					new Object[] { cuentas[i] }) == 0) {
				throw new SQLException("PHOENIX: la cuenta " + cuentas[i] + " no existe o no esta activa");
			}
		}
	}

	private static SimpleResultSet columnasCargoAbono() {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("ID_TRANSACCION", Types.BIGINT, 19, 0);
		rs.addColumn("ID_TRANSACCION_REVERSO", Types.BIGINT, 19, 0);
		rs.addColumn("FECHA_EFECTIVA", Types.TIMESTAMP, 26, 0);
		rs.addColumn("DESCRIPCION", Types.VARCHAR, 200, 0);
		rs.addColumn("CUENTA_CARGO", Types.VARCHAR, 20, 0);
		rs.addColumn("TIPO_CUENTA_CARGO", Types.VARCHAR, 3, 0);
		rs.addColumn("CUENTA_ABONO", Types.VARCHAR, 20, 0);
		rs.addColumn("TIPO_CUENTA_ABONO", Types.VARCHAR, 3, 0);
		return rs;
	}

	private static void validaMonto(BigDecimal monto) throws SQLException {
		if (monto == null || monto.signum() <= 0) {
			throw new SQLException("PHOENIX: monto invalido " + monto);
		}
	}
}
