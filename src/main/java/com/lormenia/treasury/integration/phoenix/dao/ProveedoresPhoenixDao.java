package com.lormenia.treasury.integration.phoenix.dao;

import com.lormenia.treasury.dom.site.SiteException;

import java.util.List;

/**
 * Proveedores dados de alta en Phoenix.
 */
public interface ProveedoresPhoenixDao {

	/**
	 * Regresa la lista de AdGbProveedor con el status dado, por ejemplo "Active".
	 */
	public abstract List getProveedoresPhoenix(String status) throws SiteException;
}
