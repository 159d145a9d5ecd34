package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.site.CuentaIxeTerceros;
import com.lormenia.treasury.dom.site.CuentaPhoenix;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.dao.site.BancoCuentaDao;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.phoenix.dao.CargoAbonoPhoenixDao;

import java.util.List;

/**
 * Bancos de la BUP y cuentas de liquidacion. Solo los bancos con status ACTI; la cuenta Ixe de
 * un numero se pide a Phoenix por medio de cargoAbonoPhoenixDao.
 */
public class BancoCuentaDaoImpl extends BaseDaoImpl implements BancoCuentaDao {

	private static final String ACTIVO = "ACTI";

	/** Tipos de liquidacion (TES_CUENTA_BANCO_TIPLIQ) de las cuentas internacionales. */
	private static final String TIPO_LIQ_BANK_OF_AMERICA = "TRAEXTBOFAM";
	private static final String TIPO_LIQ_DEUTSCHE_BANK = "TRAEXTDEUBA";
	private static final String TIPO_LIQ_LINEA_BANCARIA = "LINBAN";

	private CargoAbonoPhoenixDao cargoAbonoPhoenixDao;

	public List getBancos() throws SiteException {
		return getHibernateTemplate().findByNamedParam(
				"from BupBanco as B where B.status = :status order by B.nombreCorto", "status", ACTIVO);
	}

	public BupBanco getBancoXId(Long idBanco) throws SiteException {
		return (BupBanco) getById(BupBanco.class, idBanco);
	}

	public BupBanco getBancoXAba(String claveAba) throws SiteException {
		return primerBanco("claveAba", claveAba);
	}

	public BupBanco getBancoXSwift(String claveSwift) throws SiteException {
		return primerBanco("claveSwift", claveSwift);
	}

	public BupBanco getBancoXChips(String claveChips) throws SiteException {
		return primerBanco("claveChips", claveChips);
	}

	/**
	 * Primer banco activo cuya propiedad (una de las claves fijas de arriba) es igual a la clave,
	 * o null.
	 */
	private BupBanco primerBanco(String propiedad, String clave) {
		List result = getHibernateTemplate().findByNamedParam(
				"from BupBanco as B where B." + propiedad + " = :clave and B.status = :status",
				new String[] { "clave", "status" }, new Object[] { clave, ACTIVO });
		return result.isEmpty() ? null : (BupBanco) result.get(0);
	}

	/**
	 * Cuentas (TesCuentaOtroBanco) activas con tipo de liquidacion TRAEXTDEUBA.
	 */
	public List getCuentasInternacionalesDeutscheBank() throws SiteException {
		return getCuentasXTipoLiquidacion(TIPO_LIQ_DEUTSCHE_BANK);
	}

	/**
	 * Cuentas (TesCuentaOtroBanco) activas con tipo de liquidacion TRAEXTBOFAM.
	 */
	public List getCuentasInternacionalesBankOfAmerica() throws SiteException {
		return getCuentasXTipoLiquidacion(TIPO_LIQ_BANK_OF_AMERICA);
	}

	private List getCuentasXTipoLiquidacion(String claveTipoLiquidacion) {
		return getHibernateTemplate().findByNamedParam(
				"select distinct C.tesCuentaOtroBanco from TesCuentaBancoTipoLiquidacion as C "
						+ "where C.comp_id.claveTipoLiquidacion = :tipo and C.status = :status",
				new String[] { "tipo", "status" }, new Object[] { claveTipoLiquidacion, ACTIVO });
	}

	/**
	 * @param frecuentes true: solo las divisas frecuentes (SC_DIVISA.TIPO 'F'); false: todas.
	 */
	public List getDivisas(boolean frecuentes) throws SiteException {
		if (frecuentes) {
			return getHibernateTemplate().findByNamedParam(
					"from ScDivisa as D where D.tipo = :tipo order by D.orden, D.idDivisa", "tipo", "F");
		}
		return getHibernateTemplate().find("from ScDivisa as D order by D.orden, D.idDivisa");
	}

	/**
	 * Los bancos activos con clave Banxico.
	 */
	public List getBancosNacionales() throws SiteException {
		return getHibernateTemplate().findByNamedParam("from BupBanco as B where B.claveBanxico is not null "
				+ "and B.status = :status order by B.nombreCorto", "status", ACTIVO);
	}

	public List getBancosInternacionales() throws SiteException {
		return getHibernateTemplate().findByNamedParam(
				"from TesBancoInternacional as B where B.status = :status order by B.nombre", "status", ACTIVO);
	}

	public List getBancosXOperaSpei() throws SiteException {
		return getHibernateTemplate().findByNamedParam(
				"from BupBanco as B where B.operaSpeua = 'S' and B.status = :status order by B.nombreCorto",
				"status", ACTIVO);
	}

	/**
	 * Bancos con alguna cuenta activa de tipo de liquidacion LINBAN.
	 */
	public List getBancosLineaBancaria() throws SiteException {
		return getHibernateTemplate().findByNamedParam(
				"select distinct C.tesCuentaOtroBanco.bupBanco from TesCuentaBancoTipoLiquidacion as C "
						+ "where C.comp_id.claveTipoLiquidacion = :tipo and C.status = :status",
				new String[] { "tipo", "status" }, new Object[] { TIPO_LIQ_LINEA_BANCARIA, ACTIVO });
	}

	/**
	 * La cuenta de Phoenix con ese numero, o null si Phoenix no la tiene.
	 */
	public CuentaIxeTerceros getCuentaIxeXNumeroCuenta(String numeroCuenta) throws SiteException {
		CuentaPhoenix cuenta = cargoAbonoPhoenixDao.getCuentaPhoenix(numeroCuenta);
		if (cuenta == null) {
			return null;
		}
		return new CuentaIxeTerceros(cuenta.getAcctNo(), cuenta.getAcctType(), cuenta.getNombre(),
				cuenta.getRimNo() == null ? null : new Long(cuenta.getRimNo().longValue()));
	}

	public void setCargoAbonoPhoenixDao(CargoAbonoPhoenixDao cargoAbonoPhoenixDao) {
		this.cargoAbonoPhoenixDao = cargoAbonoPhoenixDao;
	}
}
