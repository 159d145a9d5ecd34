package com.lormenia.treasury.integration.phoenix.dao;

import com.lormenia.treasury.dom.site.CuentaPhoenix;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.TransferenciaPhoenix;
import com.lormenia.treasury.integration.phoenix.dao.util.CargoAbonoVO;

import java.math.BigDecimal;

/**
 * Cuentas de Phoenix y sus movimientos: cargo/abono, su reverso y transferencias. Un rechazo de
 * Phoenix (cuenta inexistente, transaccion ya reversada...) llega como SiteException con el
 * motivo de Phoenix.
 */
public interface CargoAbonoPhoenixDao {

	/**
	 * Procedimiento de Phoenix para TransferenciaPhoenix.storedProcedure: transferencias SPEI
	 * (idServicio SiteConstants.SERVICIO_SPEI) y a cuentas Ixe de terceros (SERVICIO_TERCEROS).
	 */
	public static final String SP_TRANSFERENCIA = "PHOENIX.SP_TRANSFERENCIA";

	/**
	 * La cuenta con ese numero (con nombre del titular), o null si Phoenix no la tiene.
	 */
	public abstract CuentaPhoenix getCuentaPhoenix(String acctNo) throws SiteException;

	/**
	 * Carga monto a cuentaCargo y lo abona a cuentaAbono en una transaccion de Phoenix.
	 * 
	 * @param concepto concepto de Phoenix (157 recibimos, 117 entregamos, como TesOperacionPho)
	 * @param referencia referencia del movimiento, p. ej. el id del detalle de liquidacion
	 * @param idEmpleado id original en Phoenix del empleado que opera
	 * @return la transaccion (tesDetalleIdTransaccion), su fecha efectiva y descripcion y ambas
	 *         cuentas con su tipo
	 */
	public abstract CargoAbonoVO aplicaCargoAbono(String cuentaCargo, String cuentaAbono, BigDecimal monto,
			String concepto, String descripcion, String referencia, String idEmpleado) throws SiteException;

	/**
	 * Reversa la transaccion idTransaccion de aplicaCargoAbono con movimientos contrarios.
	 * 
	 * @return como aplicaCargoAbono, con tesDetalleIdTransaccion la transaccion reversada y
	 *         tesDetalleIdTransaccionReverso la del reverso
	 */
	public abstract CargoAbonoVO reversoCargoAbono(long idTransaccion, String idEmpleado) throws SiteException;

	/**
	 * Llama al procedimiento transferencia.getStoredProcedure() con los datos de la transferencia y
	 * llena en ella claveConfirmacion, autorizacion e idTransaccion.
	 */
	public abstract void aplicaTransferencia(TransferenciaPhoenix transferencia) throws SiteException;
}
