/*
 * Holds two catalogs in memory after their first load: the Phoenix supplier list fetched from
 * PhoenixService, and the TesMarcaCancCat rows from AutorizacionCancelacionDao kept in a map by
 * id. Both collaborators come in through setters, which must run before any getter.
 * getTesMarcaCanc loads the map on demand before its lookup, and limpiar clears both catalogs so
 * the next call reloads them.
 */
package com.lormenia.treasury.middleware.service.cache;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.AdGbProveedor;
import com.lormenia.treasury.dom.site.DocumentoPhoenix;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.model.TesMarcaCancCat;
import com.lormenia.treasury.middleware.service.PhoenixService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Se encarga de cargar objetos comunes en variables en memoria.
 * </p>
 */
public class SiteServiceCache implements Serializable {

	private static final Log LOG = LogFactory.getLog(SiteServiceCache.class);
	/**
	 * Stays null until getProveedorPhoenix loads it; if the service returns null it stays null, so
	 * the next call asks the service again.
	 */
	private List _listaProveedoresPhoenix = null;
	/**
	 * Keyed by getIdMarcaCanc; null or empty means not loaded, so an empty DAO result is fetched
	 * again on every call.
	 */
	private Map _mapTesMarcaCancCat = null;
	private PhoenixService _phoenixServiceData; 
	private AutorizacionCancelacionDao autorizacionCancelacionDao;


	/**
	 * Calls PhoenixService only while no list is held; a loaded list, even an empty one, is
	 * returned as is until limpiar. The ticket matters only on the loading call.
	 */
	public List getProveedorPhoenix(String ticket) throws SiteException, SeguridadException {
		if (this._listaProveedoresPhoenix == null) {
			LOG.debug("obtener catalogo de proveedores phoenix...");
			this._listaProveedoresPhoenix = _phoenixServiceData.getProveedorPhoenix(ticket);			
			if (_listaProveedoresPhoenix != null){
				for (int i=0; i<_listaProveedoresPhoenix.size(); i++){
					AdGbProveedor p = (AdGbProveedor) _listaProveedoresPhoenix.get(i);
					System.out.println(p); 
				}
			}
			LOG.debug("_listaProveedoresPhoenix.size():" + (_listaProveedoresPhoenix == null ? 0 : _listaProveedoresPhoenix.size()));
		} else {
			LOG.debug("+++++ ya esta cargada una lista de proveedores.");
		}
		return this._listaProveedoresPhoenix;
	}

	public Map getTesMarcaCancCat(String ticket)
			throws SiteException, SeguridadException {
		if (_mapTesMarcaCancCat == null || _mapTesMarcaCancCat.isEmpty()) {
			// The field gets the new map before the DAO call, so if the DAO throws, the field is
			// left empty and the next call loads again.
			_mapTesMarcaCancCat = new HashMap();
			List resultado = autorizacionCancelacionDao.getTesMarcaCancCat();
			if (resultado != null) {
				System.out.println("Inicializando cache para TesMarcaCancCat...");
				for (int i = 0; i < resultado.size(); i++) {
					TesMarcaCancCat tesMarcaCancCat = (TesMarcaCancCat) resultado
							.get(i);
					// A repeated id overwrites the earlier row, so the last row returned by the
					// DAO wins.
					_mapTesMarcaCancCat.put(tesMarcaCancCat.getIdMarcaCanc(),
							tesMarcaCancCat);
					System.out.println(tesMarcaCancCat);
				}
			}
		}
		return _mapTesMarcaCancCat;
	}

	/**
	 * Drops both catalogs so that the next getter call reloads each one from its source.
	 */
	public void limpiar() {
		_listaProveedoresPhoenix = null;
		_mapTesMarcaCancCat = null;
	}

	/**
	 * Loads the map if needed, then looks up by id; an id not in the catalog gives null, for
	 * example asking for 3 when only ids 1 and 2 were loaded.
	 */
	public TesMarcaCancCat getTesMarcaCanc(String ticket, Integer idMarcaCanc) throws SiteException, SeguridadException {
		if (_mapTesMarcaCancCat == null || _mapTesMarcaCancCat.isEmpty()){
			getTesMarcaCancCat( ticket);
		}
		return (TesMarcaCancCat) _mapTesMarcaCancCat.get(idMarcaCanc);
	}

	/**
	 * Goes straight to PhoenixService and leaves both cached catalogs untouched.
	 */
	public void entregarXDocumentoPhoenix(String ticket, DocumentoPhoenix doc) throws SiteException, SeguridadException{
		_phoenixServiceData.entregarXDocumentoPhoenix(ticket, doc);
	}
	
	/**
	 * @param phoenixServiceData
	 *            The _phoenixServiceData to set.
	 */
	public void setPhoenixServiceData(PhoenixService phoenixServiceData) {
		_phoenixServiceData = phoenixServiceData;
	}
	
	/**
	 * @param autorizacionCancelacionDao The autorizacionCancelacionDao to set.
	 */
	public void setAutorizacionCancelacionDao(
			AutorizacionCancelacionDao autorizacionCancelacionDao) {
		this.autorizacionCancelacionDao = autorizacionCancelacionDao;
	}

}
