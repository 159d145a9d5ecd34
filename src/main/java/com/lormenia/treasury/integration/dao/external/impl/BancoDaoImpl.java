/*
 * Data access over a Hibernate template for domestic banks (BupBanco) and international banks
 * (TesBancoInternacional), mostly HQL lookups that keep only rows with status ACTI. The SWIFT and
 * CHIPS international lookups, and the routing-number lookup when the routing type is "ABA", first
 * call validaBancoInternacionalByClave and then read. That call picks whichever BIC-plus-IBAN
 * catalog table a TesPropiedadesCat row names as active, marks its matching rows as validated, and
 * updates, blocks (status BLOQ) or inserts TesBancoInternacional rows. So these finders write to
 * the database before they read, and the row they return can be one the sync just created.
 * findBancosInternacionales builds a search query from a map of optional filters.
 */
package com.lormenia.treasury.integration.dao.external.impl;

import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.integration.dao.external.BancoDao;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesCatalogoBicplusiban1;
import com.lormenia.treasury.integration.model.TesCatalogoBicplusiban2;
import com.lormenia.treasury.integration.model.TesPais;
import com.lormenia.treasury.integration.model.TesPropiedadesCat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.HibernateTemplate;

/**
 * Besides the Hibernate template, the class uses getById and getAll, which it inherits from
 * BaseDaoImpl.
 */
public class BancoDaoImpl extends BaseDaoImpl implements BancoDao {
	private final static Log LOG = LogFactory.getLog(BancoDaoImpl.class);
	
	/**
	 * Value of the nombre column on the TesPropiedadesCat row whose valor names the active catalog
	 * table.
	 */
	private static final String PROPIEDAD_CATALOGO_IBAN_ACTIVO = "CATALOGOACTIVO";
	
	/**
	 * Selects the kind of key used by validaBancoInternacionalByClave and consultaListaBancos. Any
	 * other value makes validaBancoInternacionalByClave return false, and makes
	 * consultaListaBancos return null, without running a query.
	 */
	private static final int SWIFT				= 1;
	private static final int CHIPS				= 2;
	private static final int ABA				= 3;
	
	/**
	 * Projects each match straight into a Banco through its constructor, so the select order must
	 * match that constructor's parameters. The name is bound unchanged to a like, so a caller who
	 * wants a partial match must pass the wildcards. Only active banks flagged operaSpeua 'S' are
	 * returned.
	 */
	public List findBancoNacionalByNombreCorto(String nombreCorto) {
		StringBuffer query = new StringBuffer("SELECT new com.lormenia.treasury.dom.common.Banco(" );
		query.append(" b.idBanco, b.bupPais.idPais,  b.nombreCorto, b.idBancoPhoenix, b.claveSwift, b.claveAba, b.claveChips, b.status, b.plaza");
		query.append(") from BupBanco as b where b.nombreCorto like :nombreCorto and b.status=:status and b.operaSpeua = 'S'");
		return getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"nombreCorto", "status"}, new Object[]{nombreCorto, "ACTI"});
	}
	
	public Long agregaBancoPequeno(TesBancoInternacional banco) throws ExternalSiteException {
		
		// save returns the generated identifier, and the cast assumes the mapping makes it a Long.
		return (Long)getHibernateTemplate().save(banco);
		
	}
	
	/**
	 * Returns the first active match, or null when there is none. The query has no order by, so
	 * when several rows share the key, which one comes back is not fixed. findBupBancoXSWIFT and
	 * findBupBancoXChips follow the same pattern.
	 */
	public BupBanco findBupBancoXABA(String claveAba) throws ExternalSiteException {
		StringBuffer query = new StringBuffer("from BupBanco as b ");
		query.append("where b.claveAba=:claveAba and b.status=:status");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveAba", "status"}, new Object[]{claveAba, "ACTI"});
		if (!result.isEmpty()) {
			return (BupBanco)result.get(0);
		}
		return null;
	}
	
	public BupBanco findBupBancoXSWIFT(String claveSwift) throws ExternalSiteException {
		
		StringBuffer query = new StringBuffer("from BupBanco as b ");
		query.append("where b.claveSwift=:claveSwift and b.status=:status");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveSwift", "status"}, new Object[]{claveSwift, "ACTI"});
		if (!result.isEmpty()) {
			return (BupBanco)result.get(0);
		}
		return null;
	}

	public BupBanco findBupBancoXChips(String claveChips) throws ExternalSiteException {
		
		LOG.debug("findBupBancoXChips");
		StringBuffer query = new StringBuffer("from BupBanco as b ");
		query.append("where b.claveChips=:claveChips and b.status=:status");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveChips", "status"}, new Object[]{claveChips, "ACTI"});
		if (!result.isEmpty()) {
			return (BupBanco)result.get(0);
		}
		return null;
	}
	
	/**
	 * Unlike the single-key finders, this one has no status filter, so inactive banks flagged
	 * operaSpeua 'S' are included.
	 */
	public List getBancosNacionalesXOperaSpei() throws ExternalSiteException{
		return getHibernateTemplate().find(" from BupBanco as B where B.operaSpeua = 'S' ");				
	}

	/**
	 * The sync call runs before the read, so its updates, blocks and inserts are already flushed
	 * or pending in the session when the query runs.
	 */
	public TesBancoInternacional findBancoInternacionalBySwift(String claveSwift) throws ExternalSiteException {
		StringBuffer query = new StringBuffer();
		
		//*--*Creamos validaciones para sincronizar los bancos.
		validaBancoInternacionalByClave(claveSwift, null, SWIFT);
		
		
		query.append("from TesBancoInternacional as b ");
		// Sorting by id descending makes the row with the highest id win when several active rows
		// share the SWIFT.
		query.append(" where b.claveSwift=:claveSwift and b.status=:status order by b.idBancoInternacional desc");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveSwift", "status"}, new Object[]{claveSwift, "ACTI"});
		TesBancoInternacional bancoInternacional = null;
		if (result != null && !result.isEmpty()) {
			bancoInternacional = (TesBancoInternacional)result.get(0);
		}
		return bancoInternacional;
	}
	
	/*
	 * metodo para validar y sincronizar los bancos
	 */
	public boolean validaBancoInternacionalByClave(String clave, String tipoCveRuteo, int opcion) throws ExternalSiteException{
		// Returns true after any sync for SWIFT, CHIPS or ABA, and false only for another opcion.
		// Catalog rows already marked validado are skipped, so each catalog row drives the sync at
		// most once across all calls.
		TesPropiedadesCat catActivo = null;
		TesBancoInternacional bancoInternacional = null;
		TesBancoInternacional bi = null;
		TesCatalogoBicplusiban1 iban1 = null;
		TesCatalogoBicplusiban2 iban2 = null;
		TesPais pais = null;
		// Ids of TesBancoInternacional rows already matched, blocked or created during this call,
		// so that one such row is not claimed by a second catalog row.
		ArrayList	idTesBIntProcesados  = new ArrayList();
		// Seven-field keys of the catalog rows already handled in this call. Duplicate catalog
		// entries therefore update or block the international table only once.
		ArrayList	bancosBicRepetidosPorClave  = new ArrayList();
		List result = null;
		List resultTesbanco = null;
		String queryCatalogoActivo = null;
		// Catalog 1 is the default. It stays in use when the property row is missing, blank or
		// holds an unrecognised value.
		String tesCatalogoIbanActivo = "TesCatalogoBicplusiban1";
		String nombreBanco = null;
		String ciudad 		= null;
		String claveChips	= null;
		String claveRuteo = null;
		String tipoClaveRuteo = null;
		String claveIsoPais = null;
		String claveBic = null;
		String llaveBanco = null;
		String idBicPlusIban = null;
		String[] nombresParametros = null;
		Object[] valoresParametros = null;
		queryCatalogoActivo = "from TesPropiedadesCat as a where a.nombre = '" + PROPIEDAD_CATALOGO_IBAN_ACTIVO + "'";
		StringBuffer query 		= new StringBuffer();
		StringBuffer queryTesBancoInter = new StringBuffer();
		boolean buscarEnCatIban1 = true;
		boolean insertarBancoBicPlusIban = false;
		// The first property row with that name is used. Only its trimmed valor is looked at.
		List listaPropiedades = getHibernateTemplate().find(queryCatalogoActivo);
		if (listaPropiedades != null && !listaPropiedades.isEmpty()) {
			catActivo = (TesPropiedadesCat)listaPropiedades.get(0);
		}
		if(catActivo != null 
				&& catActivo.getValor() != null 
				&& !catActivo.getValor().trim().equals("")){
			if(catActivo.getValor().trim().equals("TES_CATALOGO_BICPLUSIBAN1")){
				tesCatalogoIbanActivo = "TesCatalogoBicplusiban1";
			}else if(catActivo.getValor().trim().equals("TES_CATALOGO_BICPLUSIBAN2")){
				tesCatalogoIbanActivo = "TesCatalogoBicplusiban2";
				buscarEnCatIban1 = false;
			}
		}
		//*--*Buscamos los bancos en tesUp_catalogo_bicplusiban
		query.append("from " + tesCatalogoIbanActivo + " as a ");
		// The :clave and :tipoClaveRuteo parameter arrays built here are bound again to the
		// international-bank query below, so both queries must use these same parameter names.
		switch (opcion) {
			case SWIFT:
				query.append("where a.claveSwift = :clave");
				nombresParametros = new String[]{"clave"};
				valoresParametros = new Object[]{String.valueOf(clave)};
			break;
			case CHIPS:
				query.append("where a.claveChips = :clave");
				nombresParametros = new String[]{"clave"};
				valoresParametros = new Object[]{String.valueOf(clave)};
			break;
			case ABA:
				query.append("where a.claveRuteo = :clave and a.tipoClaveRuteo = :tipoClaveRuteo");
				nombresParametros = new String[]{"clave", "tipoClaveRuteo"};
				valoresParametros = new Object[]{String.valueOf(clave), String.valueOf(tipoCveRuteo)};
			break;
			// No query runs for an unknown opcion.
			default:
				return false;
		}			
		// Every catalog row for the key is loaded, including rows already validated. Those rows
		// are filtered out inside the loop.
		result = getHibernateTemplate().findByNamedParam(query.toString(), nombresParametros, valoresParametros);
		if(result != null && !result.isEmpty()){
				bancosBicRepetidosPorClave.clear();
				queryTesBancoInter.append("from TesBancoInternacional as b ");
				// With ABA, the number is matched against numeroRuteoPais and the routing type
				// against claveRuteoPais.
				switch (opcion) {
					case SWIFT:
						queryTesBancoInter.append("where b.claveSwift=:clave and b.status='ACTI'");
						break;
					case CHIPS:
						queryTesBancoInter.append("where b.claveChips=:clave and b.status='ACTI'");
						break;
					case ABA:
						queryTesBancoInter.append("where b.numeroRuteoPais=:clave");
						queryTesBancoInter.append(" and b.claveRuteoPais =:tipoClaveRuteo");
						queryTesBancoInter.append(" and b.status='ACTI'");
						break;
					default:
						break;
				}
				//*--*El sistema puede registrar uno o mas bloqueos, para eso necesitamos obtener las propiedades de tesBancoInternacional que coincidan
				resultTesbanco = getHibernateTemplate().findByNamedParam(queryTesBancoInter.toString(), nombresParametros, valoresParametros);
				
				// For each unvalidated catalog row, the bank fields are normalised: null becomes
				// an empty string, everything is trimmed, and name and city are upper-cased. Then
				// one of three things happens: existing active rows are reconciled, a new row is
				// inserted, or, further below, existing rows are blocked.
				for(int contadorBicsIban = 0; contadorBicsIban < result.size(); contadorBicsIban++){
					if (buscarEnCatIban1) {	
						//*--*Buscamos y actualizamos las propiedades de BicIban
						iban1 = (TesCatalogoBicplusiban1)result.get(contadorBicsIban);
						if(iban1 != null){
							if(iban1.getValidado() != null)
								continue;
							// The validated flag is persisted before any comparison, so the row
							// counts as consumed even when the country lookup later stops an
							// insert.
							iban1.setValidado(new Long(1));
							getHibernateTemplate().saveOrUpdate(iban1);
							
							idBicPlusIban 	= iban1.getIdBicplusiban().toString();
							nombreBanco 	= iban1.getNombreBanco() == null ? "": iban1.getNombreBanco().trim().toUpperCase();
							ciudad 			= iban1.getCiudad() == null ? "": iban1.getCiudad().trim().toUpperCase() ;
							claveChips 		= iban1.getClaveChips() == null ? "": iban1.getClaveChips().trim();
							claveRuteo 		= iban1.getClaveRuteo() == null ? "": iban1.getClaveRuteo().trim();
							tipoClaveRuteo 	= iban1.getTipoClaveRuteo() == null ? "": iban1.getTipoClaveRuteo().trim();
							claveIsoPais 	= iban1.getClaveIsoPais() == null ? "": iban1.getClaveIsoPais().trim();
							claveBic 		= iban1.getClaveSwift() == null ? "": iban1.getClaveSwift().trim();
						}
					}else{
						//*--*Buscamos y actualizamos las propiedades de BicIban
						iban2 = (TesCatalogoBicplusiban2)result.get(contadorBicsIban);
						if(iban2 != null){
							if(iban2.getValidado() != null)
								continue;
							iban2.setValidado(new Long(1));
							getHibernateTemplate().saveOrUpdate(iban2);
							
							idBicPlusIban 	= iban2.getIdBicplusiban().toString();
							nombreBanco 	= iban2.getNombreBanco() == null ? "": iban2.getNombreBanco().trim().toUpperCase();
							ciudad 			= iban2.getCiudad() == null ? "": iban2.getCiudad().trim().toUpperCase() ;
							claveChips 		= iban2.getClaveChips() == null ? "": iban2.getClaveChips().trim();
							claveRuteo 		= iban2.getClaveRuteo() == null ? "": iban2.getClaveRuteo().trim();
							tipoClaveRuteo 	= iban2.getTipoClaveRuteo() == null ? "": iban2.getTipoClaveRuteo().trim();
							claveIsoPais 	= iban2.getClaveIsoPais() == null ? "": iban2.getClaveIsoPais().trim();
							claveBic 		= iban2.getClaveSwift() == null ? "": iban2.getClaveSwift().trim();
						}
					}
					
					// There are active international rows for this key, so they are reconciled.
					// When there are none, the else branch inserts a fresh row for each catalog
					// row.
					if(resultTesbanco != null && !resultTesbanco.isEmpty()){
						llaveBanco = nombreBanco + ";" + claveIsoPais + ";" + ciudad + ";" + claveChips + ";" + claveRuteo + ";" 
								+ tipoClaveRuteo + ";" + claveBic;
						insertarBancoBicPlusIban = false;
							//verifica si el banco actual ya se encuentra en el arraylist, si es así pasamos a otro pues ya se proceso
						if(!(bancosBicRepetidosPorClave.contains(llaveBanco))){	
							//** Para la actualización del banco SOLO entraremos 1 vez y se hace el update sin importar cuantas veces encontramos
							//el banco, si encontramos error cada vez que iteramaos crearemos un bloqueo
							
							bancosBicRepetidosPorClave.add(llaveBanco);
							//*--*Iteramos los bancos internacional para saber cual necesitamos actualizar (bancos de la tabla tes_banco_internacional)
							for(int ind = 0; ind < resultTesbanco.size(); ind++){
								bancoInternacional = (TesBancoInternacional)resultTesbanco.get(ind);
								//*--** Validamos las posibilidades que cumplan en el catálogo bicplusiban
								//Obtenemos las claves para la validación
								String tbiNombreBanco = bancoInternacional.getNombre() == null? "":bancoInternacional.getNombre().trim().toUpperCase();
								String tbiCiudad = bancoInternacional.getCiudad() == null? "":bancoInternacional.getCiudad().trim().toUpperCase();
								String tbiClaveChips = bancoInternacional.getClaveChips() == null? "":bancoInternacional.getClaveChips();
								String tbiNumRuteo = bancoInternacional.getNumeroRuteoPais() == null? "" : bancoInternacional.getNumeroRuteoPais().trim();
								String tbiSwift = bancoInternacional.getClaveSwift() == null? "":bancoInternacional.getClaveSwift().trim().toUpperCase();
								String tbiClaveIsoPais = bancoInternacional.getPais().getClaveISO() == null ? "" : bancoInternacional.getPais().getClaveISO().trim().toUpperCase();
								//valida si no se ha procesado y es la misma ciudad y pais, de otra forma se crea el banco
								if(!idTesBIntProcesados.contains(bancoInternacional.getIdBancoInternacional())
										&& ciudad.equals(tbiCiudad) 
										&& claveIsoPais.equals(tbiClaveIsoPais)) {
										// Reached only for a row not yet processed whose city and
										// country equal the catalog's. A row differing in either
										// sets insertarBancoBicPlusIban instead, so a new row is
										// added after the loop unless a later matching row resets
										// the flag.
										boolean bloqueo = false;//bandera para hacer el bloqueo
										insertarBancoBicPlusIban = false;
										// SWIFT blocks only when both the routing number and the
										// CHIPS code differ. If either one matches, control falls
										// to the final else, which compares names.
										if(opcion == SWIFT && (!claveRuteo.equals(tbiNumRuteo) && !claveChips.equals(tbiClaveChips) )){
											bloqueo = true;//creamos bloqueo ya que cumple claves distintas y buscabamos swift
										}else if(opcion == CHIPS){
											// In both CHIPS branches, as in both ABA branches
											// below, the same SWIFT test decides the outcome. For
											// example, an 8-character catalog BIC against an
											// 11-character stored SWIFT has unequal lengths, so a
											// new row is inserted and the old one is kept. Two
											// different 11-character codes block the old row.
											if(!claveRuteo.equals("") && (!claveRuteo.equals(tbiNumRuteo))){//aba existe en bicplus y es distinto
												if(claveBic.equals(tbiSwift) || claveBic.length() != tbiSwift.length()){//swift igual al encontrado o de distinta longitud
													insertarBancoBicPlusIban = true;
													idTesBIntProcesados.add(bancoInternacional.getIdBancoInternacional());
													break;//sale del ciclo para guardar el registro en tesBanco
												}else{
													bloqueo = true;
												}
											}else{//aba vacio o igual al de bicplus
												if(claveBic.equals(tbiSwift) || claveBic.length() != tbiSwift.length()){//swift igual al encontrado o de distinta longitud
													insertarBancoBicPlusIban = true;
													idTesBIntProcesados.add(bancoInternacional.getIdBancoInternacional());
													break;//sale del ciclo para guardar el registro en tesBanco
												}else{
													bloqueo = true;
												}
											}
										}else if(opcion == ABA){
											if(!claveChips.equals("") && !(claveChips.equals(tbiClaveChips))){//chips existe en bicplus y es distinto
												if(claveBic.equals(tbiSwift) || claveBic.length() != tbiSwift.length()){//swift igual al encontrado o de distinta longitud
													insertarBancoBicPlusIban = true;
													idTesBIntProcesados.add(bancoInternacional.getIdBancoInternacional());
													break;//sale del ciclo para guardar el registro en tesBanco
												}else{
													bloqueo = true;
												}
											}else{//chips vacio o igual al de bicplus
												if(claveBic.equals(tbiSwift) || claveBic.length() != tbiSwift.length()){//swift igual al encontrado o de distinta longitud
													insertarBancoBicPlusIban = true;
													idTesBIntProcesados.add(bancoInternacional.getIdBancoInternacional());
													break;//sale del ciclo para guardar el registro en tesBanco
												}else{
													bloqueo = true;
												}
											}
										}else{
											//Validación para SINCRONIZACIÓN.
											//si el nombre de banco es igual sincronizamos
											if(nombreBanco.equals(tbiNombreBanco)){//nombres iguales, se actualiza sin bloqueo
												//se actualiza el regisro en tes_banco_internacional
												bloqueo = false;
												// An empty catalog value is stored as null rather
												// than as an empty string.
												bancoInternacional.setClaveChips(claveChips.equals("") ? null : claveChips);
												bancoInternacional.setClaveSwift(claveBic.equals("") ? null : claveBic);
												bancoInternacional.setNumeroRuteoPais(claveRuteo.equals("") ? null : claveRuteo);
												bancoInternacional.setClaveRuteoPais(tipoClaveRuteo.equals("") ? null : tipoClaveRuteo);
											
												
												// The existing row is updated in place, keeping its
												// id and status. Breaking out means the next catalog
												// row is handled next.
												getHibernateTemplate().saveOrUpdate(bancoInternacional);
												idTesBIntProcesados.add(bancoInternacional.getIdBancoInternacional());
												break;//sale del ciclo de bancos internacionales para no repetir otro y pasar al siguiente en bicplus				
											}else{//evalua por similitud
												// When the names differ and neither contains the
												// other, the row is blocked.
												if(nombreBanco.indexOf(tbiNombreBanco) != -1 
														|| tbiNombreBanco.indexOf(nombreBanco) != -1){
												
												}else{
													bloqueo = true;			
												}	
											}
										}
										if(bloqueo){
											Long id = null;
											//*--* Existen cambios para la sincroniazción de bancos, se creara un BLOQUEO
											//cambia status y crea nuevo registro en tes_banco_internacional
											idTesBIntProcesados.add(bancoInternacional.getIdBancoInternacional());
											// The old row is marked BLOQ and a replacement is
											// created from the catalog values. Its id is null when
											// the country ISO code is unknown, in which case only
											// the block takes effect.
											id = bloqueoTesBancoAltaBicplusiban(bancoInternacional, ciudad, claveChips, tipoClaveRuteo, claveBic, nombreBanco, claveRuteo, claveIsoPais);
											if(id != null)
												idTesBIntProcesados.add(id);
											break;//Dejamos el ciclo.
										}
								}else{
									// Already-processed rows and rows from another city or country
									// do not stop the search. They only mark that an insert may be
									// needed once the inner loop ends.
									insertarBancoBicPlusIban = true;
								}
							}
							if(insertarBancoBicPlusIban){
								bi = new TesBancoInternacional();
								bi.setCiudad(ciudad);
								bi.setClaveChips(claveChips);
								bi.setClaveRuteoPais(tipoClaveRuteo);
								bi.setClaveSwift(claveBic);
								bi.setNombre(nombreBanco);
								bi.setNumeroRuteoPais(claveRuteo);
								bi.setStatus("ACTI");
								// Without a TesPais for the catalog's ISO code, the new row is not
								// saved.
								pais = getPaisXClaveISO(claveIsoPais);
								if(pais != null){
									bi.setPais(pais);
									idTesBIntProcesados.add(getHibernateTemplate().save(bi));
								}
							}
						}
					}else{
						//genera nuevo banco en tesBancoInternacional
						bi = new TesBancoInternacional();
						// The values are stored as normalised, so an empty catalog field becomes
						// an empty string here. The in-place update above stores null instead.
						bi.setCiudad(ciudad);
						bi.setClaveChips(claveChips);
						bi.setClaveRuteoPais(tipoClaveRuteo);
						bi.setClaveSwift(claveBic);
						bi.setNombre(nombreBanco);
						bi.setNumeroRuteoPais(claveRuteo);
						bi.setStatus("ACTI");
						pais = getPaisXClaveISO(claveIsoPais);
						if(pais != null){
							bi.setPais(pais);
							idTesBIntProcesados.add(getHibernateTemplate().save(bi));
						}	
					}
			}				
		}else{
			//Solamente se hace el bloqueo
			switch (opcion) {
				// The catalog has no entry for the key, so every active international row that
				// carries it is set to BLOQ. After that, the caller's follow-up query finds no
				// active row and returns null.
				case SWIFT:
				case CHIPS:
					resultTesbanco = consultaListaBancos(opcion, clave, null);
				break;
				case ABA:
					resultTesbanco = consultaListaBancos(opcion, clave, tipoCveRuteo);
				break;
				default:
			}
			// The null check covers an opcion for which consultaListaBancos returns null.
			for(int ind = 0; resultTesbanco != null && ind < resultTesbanco.size(); ind++){
				bi = (TesBancoInternacional)resultTesbanco.get(ind);
				bi.setStatus("BLOQ");
				getHibernateTemplate().saveOrUpdate(bi);
			}
		}
		return true;
	}
	
	/*
	 * metodo para bloquear el banco en tes_banco_internacional y crear un nuevo registro con los datos de bicplusiban
	 */
	private Long bloqueoTesBancoAltaBicplusiban(TesBancoInternacional bancoInternacional, String ciudad, String claveChips
										  			, String tipoClaveRuteo, String claveBic, String nombreBanco
										  				, String claveRuteo, String claveIsoPais) throws ExternalSiteException{
		// Blocks the given row and creates an active replacement from the catalog data. Returns
		// the new id, or null when the country is not found.
		TesBancoInternacional bi = null;
		TesPais pais = null;
		Long id = null;
		//*--*Cambiamos el estatus.
		bancoInternacional.setStatus("BLOQ");
		// The block is saved before the replacement is built, so it stays in effect even if no
		// replacement gets saved.
		getHibernateTemplate().saveOrUpdate(bancoInternacional);
		
		//*--*Posterior se crea el nuevo les banco internacional para obtener reemplazado.
		bi = new TesBancoInternacional();
		bi.setCiudad(ciudad);
		bi.setClaveChips(claveChips);
		bi.setClaveRuteoPais(tipoClaveRuteo);
		bi.setClaveSwift(claveBic);
		bi.setNombre(nombreBanco);
		bi.setNumeroRuteoPais(claveRuteo);
		bi.setStatus("ACTI");
		pais = getPaisXClaveISO(claveIsoPais);
		if(pais != null){
			bi.setPais(pais);
			id = (Long)getHibernateTemplate().save(bi);
		}
		return id;
	}
	
	/**
	 * Loads the active international rows for a key, with the same matching as the sync's
	 * international-row lookup. Returns null for an unknown opcion.
	 */
	private List consultaListaBancos(int opcion, String clave, String tipoCveRuteo){
		StringBuffer query = new StringBuffer();
		List bancosEncontrados = null;
		query.append("from TesBancoInternacional as b ");
		switch (opcion) {
			case SWIFT:
				query.append("where b.claveSwift=:claveSwift and b.status=:status");
				bancosEncontrados = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveSwift", "status"}, new Object[]{clave, "ACTI"});
			break;
			case CHIPS:
				query.append("where b.claveChips=:claveChips and b.status=:status");
				bancosEncontrados = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveChips", "status"}, new Object[]{clave, "ACTI"});
			break;
			case ABA:
				query.append("where b.numeroRuteoPais=:numeroRuteo ");
				query.append("and b.claveRuteoPais =:claveRuteo ");
				query.append("and b.status=:status");
				bancosEncontrados = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"numeroRuteo", "claveRuteo", "status"}, new Object[]{clave, tipoCveRuteo, "ACTI"});
			break;
			default:
		}				
		return bancosEncontrados;
	}

	/**
	 * Same flow as the SWIFT finder: sync first, then the active row with the highest id.
	 */
	public TesBancoInternacional findBancoInternacionalByChips(String claveChips) throws ExternalSiteException {
		StringBuffer query = new StringBuffer();
		//*--*Creamos validaciones para sincronizar los bancos.
		validaBancoInternacionalByClave(claveChips, null, CHIPS);
		query.append("from TesBancoInternacional as b");
		query.append(" where b.claveChips=:claveChips and b.status=:status order by b.idBancoInternacional desc");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"claveChips", "status"}, new Object[]{claveChips, "ACTI"});
		TesBancoInternacional bancoInternacional = null;
		if (result != null && !result.isEmpty()) {
			bancoInternacional = (TesBancoInternacional)result.get(0);
		}
		return bancoInternacional;
	}
	
	/**
	 * Unlike the key finders, this one runs no sync and has no order by. The name goes to a like
	 * unchanged, so the caller supplies any wildcards.
	 */
	public TesBancoInternacional findBancoInternacionalByNombreCorto(String nombreCorto) throws ExternalSiteException {
		StringBuffer query = new StringBuffer();
		query.append("from TesBancoInternacional as b");
		query.append(" where b.nombre like :nombreCorto and b.status=:status");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"nombreCorto", "status"}, new Object[]{nombreCorto, "ACTI"});
		TesBancoInternacional bancoInternacional = null;
		if (result != null && !result.isEmpty()) {
			bancoInternacional = (TesBancoInternacional)result.get(0);
		}
		return bancoInternacional;
	}
	
	public TesBancoInternacional findBancoInternacionalByClaveRuteoPais(String claveRuteo, String numeroRuteo) throws ExternalSiteException {
		StringBuffer query = new StringBuffer();
		
		//*--*Creamos validaciones para sincronizar los bancos.
		if(claveRuteo != null && claveRuteo.equals("ABA"))
			validaBancoInternacionalByClave(numeroRuteo, claveRuteo, ABA);
		
		// Routing types other than "ABA" skip the sync and only read. For ABA, the number is
		// passed as the key and the type as tipoCveRuteo.
		query.append("from TesBancoInternacional as b ");
		query.append(" where b.numeroRuteoPais=:numeroRuteo");
		query.append(" and b.claveRuteoPais =:claveRuteo");
		query.append(" and b.status=:status");
		query.append(" order by b.idBancoInternacional desc");
		List result = getHibernateTemplate().findByNamedParam(query.toString(), new String[]{"numeroRuteo", "claveRuteo", "status"}, new Object[]{numeroRuteo, claveRuteo, "ACTI"});
		TesBancoInternacional bancoInternacional = null;
		if (result != null && !result.isEmpty()) {
			bancoInternacional = (TesBancoInternacional)result.get(0);
		}
		return bancoInternacional;
	}
	
	/**
	 * Delegates to the inherited getById for the TesBancoInternacional entity.
	 */
	public TesBancoInternacional findBancoInternacionalById(Long idBancoInternacional) throws ExternalSiteException {
		return (TesBancoInternacional)getById(TesBancoInternacional.class, idBancoInternacional);
	}
	
	/**
	 * Returns whatever the inherited getAll yields for the TesPais entity name.
	 */
	public List getPaises() throws ExternalSiteException {
		return getAll("TesPais");
	}
	
	/**
	 * The idPais argument is matched against the country's ISO code, and the result holds the
	 * distinct non-null routing types used by banks of that country.
	 */
	public List getClavesRuteoXPais(String idPais) throws ExternalSiteException {
		return getHibernateTemplate().findByNamedParam(" select distinct b.claveRuteoPais "
				+ " from TesBancoInternacional as b "
				+ " where b.claveRuteoPais is not null "
				+ " and b.pais.claveISO = :idPais ", "idPais", idPais);
	}
	
	/**
	 * Same as the per-country version, across all international banks.
	 */
	public List getClavesRuteo() throws ExternalSiteException {
		return getHibernateTemplate().find(" select distinct b.claveRuteoPais "
				+ " from TesBancoInternacional as b "
				+ " where b.claveRuteoPais is not null ");
	}
	
	/**
	 * Returns the first country with that ISO code, or null. The sync relies on this null to skip
	 * inserting rows whose country is unknown.
	 */
	public TesPais getPaisXClaveISO(String idPais) throws ExternalSiteException {
		List l = getHibernateTemplate().findByNamedParam(" from TesPais as P where P.claveISO = :idPais ", "idPais", idPais);
		TesPais pais = null;
		if (l != null && !l.isEmpty()){
			pais = (TesPais)l.get(0);
		}
		return pais;
	}

	/**
	 * Reads the optional keys tipoClave, claveSwift, claveChips, numeroRuteo, claveRuteo,
	 * nombreBanco, pais and ciudad from the map. Each value must be a String or null, because each
	 * is cast before use. Every filter is joined with "and", and the query always keeps only
	 * active rows.
	 */
	public List findBancosInternacionales(Map parametros) throws ExternalSiteException {
		
		List detalles = null;
		boolean first = true;
		
		
		// A LinkedHashMap keeps insertion order, so the name and value arrays built from keySet
		// and values below stay aligned index by index.
		Map namedParams = new LinkedHashMap();
		
		StringBuffer query = new StringBuffer(" from TesBancoInternacional as A ");
		
		
		// A non-empty tipoClave takes precedence: claveRuteo then applies only through the ABA
		// branch, and the else-if below is skipped.
		if ((!StringUtils.isEmpty((String)parametros.get("tipoClave")))){
			
			
			query.append(first? " where ":" and ");
			
			if (((String)parametros.get("tipoClave")).equals("SWIFT")){
				// Lower-casing both sides makes the key comparison case-insensitive.
				query.append(" lower(A.claveSwift)=lower(:claveSwift)");
				namedParams.put("claveSwift", (String)parametros.get("claveSwift"));
			} else if (((String)parametros.get("tipoClave")).equals("CHIPS")){
				query.append(" lower(A.claveChips)=lower(:claveChips)");
				namedParams.put("claveChips", (String)parametros.get("claveChips"));
			} else if (((String)parametros.get("tipoClave")).equals("ABA")) {
				query.append(" lower(A.numeroRuteoPais)=lower(:numeroRuteo)");
				query.append(" and lower(A.claveRuteoPais)=lower(:claveRuteo)");
				namedParams.put("numeroRuteo", (String)parametros.get("numeroRuteo"));
				namedParams.put("claveRuteo", (String)parametros.get("claveRuteo"));
			}
			first = false;
			
		} else if (!StringUtils.isEmpty((String)parametros.get("claveRuteo"))){
			
			query.append(first? " where ":" and ");
			query.append(" lower(A.numeroRuteoPais)=lower(:numeroRuteo)");
			query.append(" and lower(A.claveRuteoPais)=lower(:claveRuteo)");
			namedParams.put("numeroRuteo", (String)parametros.get("numeroRuteo"));
			namedParams.put("claveRuteo", (String)parametros.get("claveRuteo"));
			first = false;
			
		}
		
		// Text filters are lower-cased and wrapped in % for a case-insensitive substring match.
		// For example, a nombreBanco of "Bank" is bound as "%bank%".
		if (!StringUtils.isEmpty((String)parametros.get("nombreBanco"))){
			query.append(first? " where ":" and ");
			query.append(" lower(A.nombre) like :nombreBanco");
			namedParams.put("nombreBanco", "%"+((String)parametros.get("nombreBanco")).toLowerCase()+"%");
			first = false;
		}

		if (!StringUtils.isEmpty((String)parametros.get("pais"))){
			query.append(first? " where ":" and ");
			query.append(" lower(A.pais.nombreLargo) like :pais");
			namedParams.put("pais", "%"+((String)parametros.get("pais")).toLowerCase()+"%");
			first = false;
		}

		if (!StringUtils.isEmpty((String)parametros.get("ciudad"))){
			query.append(first? " where ":" and ");
			query.append(" lower(A.ciudad) like :ciudad");
			namedParams.put("ciudad", "%"+((String)parametros.get("ciudad")).toLowerCase()+"%");
			first = false;
		}
		
		
		// The status filter is added unconditionally, so at least one named parameter is always
		// bound.
		query.append(first? " where ":" and ");
		query.append(" A.status=:status ");
		first = false;		

		namedParams.put("status", "ACTI");
			
			
		LOG.debug(new StringBuffer("\n\n*--*(XYZ)*--*El query quedo:\n")
					.append(query).toString());
		
		// Copies the keys into a String array, because findByNamedParam takes names as String[]
		// while toArray yields Object[].
		String[] arregloCadenas = new String[namedParams.size()];		
		
		Object[] arregloCadenasObj = namedParams.keySet().toArray();
		
		for (int i = 0; i < arregloCadenas.length; i++){
			arregloCadenas[i] = (String)arregloCadenasObj[i];
					
		}
		
		Object[] valoresObjeto = namedParams.values().toArray();
		
		if (arregloCadenas != null && arregloCadenas.length > 0){
			detalles = getHibernateTemplate().findByNamedParam(query.toString(), arregloCadenas, valoresObjeto);
		} else {
			detalles = getHibernateTemplate().find(query.toString());
		} 
		
		
		
		// Loading each bank's country now lets callers read it after the Hibernate session that
		// loaded the banks has closed.
		for (int i = 0; i < detalles.size(); i++) {
			TesBancoInternacional bancoInternacional = (TesBancoInternacional)detalles.get(i);
			HibernateTemplate template = getHibernateTemplate();
			//For Lazy Load problem
			template.initialize(bancoInternacional.getPais());
		}
		
		return detalles;
	}
}
