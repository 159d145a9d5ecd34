/*
 * Reads and updates settlement requests (TesLiquidacion) and their details (TesDetalleLiquidacion)
 * through the inherited Hibernate template. Lookups by id, operation, SPEI receipt, folio and
 * expiry run fixed HQL with positional parameters. The multi-criteria searches build HQL in a
 * StringBuffer while appending bound values to a parallel list, so every "?" that addIgual,
 * addSiNo, addNombre or addRango writes must be matched by exactly one value in the same order.
 * getPagina runs the finished query with the paging criteria, and updates go through getDetalle,
 * which turns a missing detail into a SiteException before any field is set.
 */
package com.lormenia.treasury.integration.dao.site.impl;

import com.lormenia.treasury.dom.common.SiteConstants;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.hibernate.type.BooleanCharType;
import com.lormenia.treasury.integration.dao.impl.BaseDaoImpl;
import com.lormenia.treasury.integration.dao.site.SolicitudesSiteDao;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.BupEmpleadoIxe;
import com.lormenia.treasury.integration.model.BupPersona;
import com.lormenia.treasury.integration.model.BupPersonaClaveReferencia;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;
import com.lormenia.treasury.integration.model.TesFolioCheque;
import com.lormenia.treasury.integration.model.TesFolioChequePK;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.integration.model.TesPais;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Solicitudes (TesLiquidacion) y detalles de liquidacion del SITE. Las busquedas por criterios
 * multiples leen las llaves CRITERIO_* de SolicitudesSiteDao; un valor nulo o vacio no filtra.
 * Operacion 9/300 es recibimos y 10/300 entregamos.
 */
public class SolicitudesSiteDaoImpl extends BaseDaoImpl implements SolicitudesSiteDao {
	private static final Log LOG = LogFactory.getLog(SolicitudesSiteDaoImpl.class);

	/**
	 * Operation key 9 or 10 is only matched together with subkey 300, in getRecibimosSpei,
	 * getDetallesXOperacion and the CRITERIO_RECIBIMOS filter.
	 */
	private static final Integer RECIBIMOS = new Integer(9);
	private static final Integer ENTREGAMOS = new Integer(10);
	private static final Integer SUBCLAVE = new Integer(300);
	private static final String PENDIENTE = SiteConstants.SOLICITUD_PENDIENTE;
	/**
	 * Ends in "where " so callers append their condition directly; contar and the count queries
	 * prefix "select count(*) " to it.
	 */
	private static final String DETALLES = "from TesDetalleLiquidacion as D where ";
	/**
	 * Path prefixes that callers complete with a field name, e.g. OPERACION + "claveOperacion".
	 */
	private static final String OPERACION = "D.tesMatriz.tesOperacion.comp_id.";
	private static final String FORMA_TIPO = "D.tesMatriz.tesCuentaBancoTipoLiquidacion.comp_id.";

	public List getDetallesLiquidacionXSolicitud(Long idLiquidacion) {
		return getHibernateTemplate().find(DETALLES + "D.tesLiquidacion.idLiquidacion = ? order by D.idDetalleLiquidacion",
				idLiquidacion);
	}

	/** Los ids pueden ser numeros de cualquier tipo o su texto. */
	public List getDetallesLiquidacionXListaIDs(List ids) {
		// Numbers are converted with longValue, so a fraction is dropped; text goes through
		// BigDecimal, so " 12.0 " becomes 12 and non-numeric text throws NumberFormatException.
		List lista = new ArrayList();
		for (int i = 0; ids != null && i < ids.size(); i++) {
			Object id = ids.get(i);
			if (id instanceof Number) {
				lista.add(new Long(((Number) id).longValue()));
			} else if (id != null && id.toString().trim().length() > 0) {
				lista.add(new Long(new BigDecimal(id.toString().trim()).longValue()));
			}
		}
		// With no usable id the query is not run, so no "in" clause is built without values.
		if (lista.isEmpty()) {
			return lista;
		}
		return getHibernateTemplate().findByNamedParam(DETALLES + "D.idDetalleLiquidacion in (:ids) order by D.idDetalleLiquidacion",
				"ids", lista);
	}

	/** @param ids ids separados por comas, p. ej. "12, 15,20" */
	public List getDetallesLiquidacionXListaIDs(String ids) {
		// The split pieces keep their spaces, which the List overload trims: "12, 15,20" gives
		// "12", " 15", "20" and then 12, 15, 20; an empty piece from "12,,15" is skipped.
		return getDetallesLiquidacionXListaIDs(ids == null ? null : Arrays.asList(ids.split(",")));
	}

	public void actualizaDetalleSolicitud(Long idDetalle, String status) throws SiteException {
		// Throws SiteException when the id has no detail, so nothing is updated.
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		detalle.setStatus(status);
		detalle.setFechaUltimaModificacion(new Date());
		getHibernateTemplate().update(detalle);
	}

	/**
	 * @return "true" cuando todos los detalles de la solicitud, sin contar los cancelados, tienen
	 *         el status; si no "false"
	 */
	public String isLiquidacionCompletaConStatus(TesLiquidacion liquidacion, String status) throws SiteException {
		// Counts the details whose status is neither the requested one nor cancelled; rows with a
		// null status are not counted, since SQL "<>" is never true for null. A request with no
		// details also yields "true".
		List otros = getHibernateTemplate().find("select count(*) " + DETALLES
				+ "D.tesLiquidacion.idLiquidacion = ? and D.status <> ? and D.status <> ?",
				new Object[] { liquidacion.getIdLiquidacion(), status, SiteConstants.SOLICITUD_CANCELADA });
		return String.valueOf(((Number) otros.get(0)).intValue() == 0);
	}

	/** Pone el status a los detalles pendientes (PEND) de la solicitud. */
	public void cambiarStatusADetallesPendientes(TesLiquidacion liquidacion, String status) throws SiteException {
		// Only details still pending are loaded, and each one gets its own new Date() and update
		// call.
		List detalles = getHibernateTemplate().find(DETALLES + "D.tesLiquidacion.idLiquidacion = ? and D.status = ?",
				new Object[] { liquidacion.getIdLiquidacion(), PENDIENTE });
		for (int i = 0; i < detalles.size(); i++) {
			TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) detalles.get(i);
			detalle.setStatus(status);
			detalle.setFechaUltimaModificacion(new Date());
			getHibernateTemplate().update(detalle);
		}
	}

	/** Recibimos SPEI pendientes cuyo banco del cliente (el que paga) es idBanco. */
	public List getDetallesRecibimosSpeiXBancoMonto(Integer idBanco, BigDecimal monto, String idDivisa)
			throws SiteException {
		// The bank filter is bound as a Long; a null idBanco throws NullPointerException at
		// longValue.
		return getRecibimosSpei("D.bancoNacionalBeneficiario.idBanco = ?", new Long(idBanco.longValue()), monto, idDivisa);
	}

	/** La referencia numerica del SPEI es el numero de documento del cliente. */
	public List getDetallesRecibimosSpeiXReferenciaMonto(Integer referencia, BigDecimal monto, String idDivisa)
			throws SiteException {
		// The numeric reference is compared as text, so 1234 matches a document number "1234" but
		// not "01234".
		return getRecibimosSpei("D.numeroDocumentoCliente = ?", String.valueOf(referencia), monto, idDivisa);
	}

	/** El concepto del SPEI se busca en las instrucciones del beneficiario. */
	public List getDetallesRecibimosSpeiXConceptoMonto(String concepto, BigDecimal monto, String idDivisa)
			throws SiteException {
		// The concept is trimmed, uppercased and wrapped in "%", so " pago abc " becomes "%PAGO
		// ABC%" and matches anywhere in the uppercased instructions.
		return getRecibimosSpei("upper(D.instruccionesBeneficiario) like ?", "%" + concepto.trim().toUpperCase() + "%",
				monto, idDivisa);
	}

	/** El monto se compara en moneda nacional para MXN y en divisa para las demas. */
	private List getRecibimosSpei(String condicion, Object valor, BigDecimal monto, String idDivisa) {
		// For "MXN" the national-currency amount is compared, for any other currency the
		// foreign-currency amount.
		String campoMonto = "MXN".equals(idDivisa) ? "D.montoMonedaNacional" : "D.montoDivisa";
		// The bound values follow the order of the "?" marks: the caller's condition value first,
		// then amount, currency, pending status, the SPEI name as settlement type, key 9 and
		// subkey 300.
		return getHibernateTemplate().find(DETALLES + condicion + " and " + campoMonto + " = ? "
				+ "and D.tesMatriz.scDivisa.idDivisa = ? and D.status = ? and " + FORMA_TIPO + "claveTipoLiquidacion = ? and "
				+ OPERACION + "claveOperacion = ? and " + OPERACION + "subclaveOperacion = ? order by D.idDetalleLiquidacion",
				new Object[] { valor, monto, idDivisa, PENDIENTE, SiteConstants.SERVICIO_SPEI_NOMBRE, RECIBIMOS, SUBCLAVE });
	}

	/** Solicitudes marcadas para cancelacion (1), ellas o alguno de sus detalles. */
	public List getSolicitudesMarcadasParaCancelacion() throws SiteException {
		Integer marca = new Integer(SiteConstants.DET_MARCADO_CANCELACION);
		// The same marker is bound twice, once for the request flag and once for the subquery on
		// details; a request matched both ways still appears once because it is selected from
		// TesLiquidacion.
		return getHibernateTemplate().find("from TesLiquidacion as L where L.marcadoCancelacion = ? or L.idLiquidacion in "
				+ "(select D.tesLiquidacion.idLiquidacion from TesDetalleLiquidacion as D where D.marcadoCancelacion = ?) "
				+ "order by L.idLiquidacion", new Object[] { marca, marca });
	}

	public List getLiquidacionesXNumeroOrden(String numeroOrden) throws SiteException {
		return getHibernateTemplate().find("from TesLiquidacion as L where L.numeroOrden = ? order by L.idLiquidacion",
				numeroOrden);
	}

	public List getLiquidacionesXIdLiquidacion(Long idLiquidacion) throws SiteException {
		return getHibernateTemplate().find("from TesLiquidacion as L where L.idLiquidacion = ?", idLiquidacion);
	}

	public List getLiquidacionesXIdDetalle(Long idDetalle) throws SiteException {
		// Returns the parent request of the detail, or an empty list when no detail has that id.
		return getHibernateTemplate().find("select D.tesLiquidacion " + DETALLES + "D.idDetalleLiquidacion = ?", idDetalle);
	}

	public List getDetallesLiquidacionXCriteriosMultiples(Map criterios) throws SiteException {
		// The list and non-list search variants behave identically; only the "Hoy" variants
		// differ, by passing true.
		return getDetallesXCriterios(criterios, false);
	}

	public List getDetallesLiquidacionXListaCriteriosMultiples(Map criterios) throws SiteException {
		return getDetallesXCriterios(criterios, false);
	}

	public List getDetallesLiquidacionXCriteriosMultiplesHoy(Map criterios) throws SiteException {
		return getDetallesXCriterios(criterios, true);
	}

	public List getDetallesLiquidacionHoyXListaCriteriosMultiples(Map criterios) throws SiteException {
		return getDetallesXCriterios(criterios, true);
	}

	/** @return null cuando el detalle no existe */
	public TesDetalleLiquidacion getDetalleXId(Long idDetalle) throws SiteException {
		// Uses getById directly, so a missing id gives null instead of the SiteException that
		// getDetalle throws.
		return (TesDetalleLiquidacion) getById(TesDetalleLiquidacion.class, idDetalle);
	}

	/** @return null cuando el detalle no se ha liquidado */
	public TesDetalleLiquidado getTesDetalleLiquidado(Long idDetalle) throws SiteException {
		return (TesDetalleLiquidado) getById(TesDetalleLiquidado.class, idDetalle);
	}

	/** Detalles de la misma solicitud con la operacion contraria: entregamos si es recibimos y al reves. */
	public List getDetallesDeContraparte(TesDetalleLiquidacion detalle) throws SiteException {
		// isRecibimos picks the opposite key, so the passed detail is not in the result unless its
		// own operation is that opposite key.
		return getDetallesXOperacion(detalle.getTesLiquidacion().getIdLiquidacion(),
				detalle.isRecibimos() ? ENTREGAMOS : RECIBIMOS, null);
	}

	public List getDetallesRecibimosOEntregamos(Long idLiquidacion) throws SiteException {
		return getDetallesXOperacion(idLiquidacion, RECIBIMOS, ENTREGAMOS);
	}

	public List getDetallesRecibimos(Long idLiquidacion) throws SiteException {
		return getDetallesXOperacion(idLiquidacion, RECIBIMOS, null);
	}

	private List getDetallesXOperacion(Long idLiquidacion, Integer clave, Integer otraClave) {
		// The "in (?, ?)" always takes two values; when otraClave is null the same key is bound
		// twice, so in (9, 9) behaves as equality.
		return getHibernateTemplate().find(DETALLES + "D.tesLiquidacion.idLiquidacion = ? and " + OPERACION
				+ "subclaveOperacion = ? and " + OPERACION + "claveOperacion in (?, ?) order by D.idDetalleLiquidacion",
				new Object[] { idLiquidacion, SUBCLAVE, clave, otraClave == null ? clave : otraClave });
	}

	/** Detalles pendientes cuya fecha valor ya llego (hoy o antes): los que vencen al cierre. */
	public List getDetallesLiquidacionAVencer() throws SiteException {
		// getLimite(new Date(), null, true) gives today at 23:59:59.999, so value dates anywhere
		// in today or earlier match, whatever their time part.
		return getHibernateTemplate().find(DETALLES + "D.status = ? and D.tesLiquidacion.fechaValor <= ? "
				+ "order by D.idDetalleLiquidacion", new Object[] { PENDIENTE, getLimite(new Date(), null, true) });
	}

	/** Detalles pendientes con al menos un dia de vencimiento. */
	public List getDetallesLiquidacionVencidos() throws SiteException {
		// Details with a null diasVencimiento are excluded, because SQL "> 0" is false for null.
		return getHibernateTemplate().find(DETALLES + "D.status = ? and D.diasVencimiento > 0 order by D.idDetalleLiquidacion",
				PENDIENTE);
	}

	/** Suma un dia de vencimiento al detalle. */
	public void vencerLiquidacion(TesDetalleLiquidacion detalle) throws SiteException {
		// A null count is treated as 0, so the first call stores 1 and the next one 2.
		int dias = detalle.getDiasVencimiento() == null ? 0 : detalle.getDiasVencimiento().intValue();
		detalle.setDiasVencimiento(new Integer(dias + 1));
		detalle.setFechaUltimaModificacion(new Date());
		getHibernateTemplate().update(detalle);
	}

	/** Solicitudes con algun detalle vencido (ver getDetallesLiquidacionVencidos). */
	public List getLiquidacionesVencidas() throws SiteException {
		// Same condition as getDetallesLiquidacionVencidos, but returns the parent requests, each
		// once, ordered by id.
		return getHibernateTemplate().find("from TesLiquidacion as L where L.idLiquidacion in (select D.tesLiquidacion.idLiquidacion "
				+ DETALLES + "D.status = ? and D.diasVencimiento > 0) order by L.idLiquidacion", PENDIENTE);
	}

	/*
	 * Folios de factura o comprobante: el folio impreso de un detalle es su folioFacturaComprobante.
	 * Los argumentos van folio primero y detalle despues, como en TesFolioFacturaPK.
	 */
	public boolean existeNumeroFolio(Long folio) throws SiteException {
		// True when any detail, of any request, already carries the folio.
		return contar(DETALLES + "D.folioFacturaComprobante = ?", new Object[] { folio }) > 0;
	}

	/** @param comprobanteRequerido el de la solicitud: 1 factura, otro valor comprobante */
	public boolean existeNumeroFolio(Long folio, Integer comprobanteRequerido) throws SiteException {
		// The folio only counts as used among details whose request has the same required receipt
		// type.
		return contar(DETALLES + "D.folioFacturaComprobante = ? and D.tesLiquidacion.comprobanteRequerido = ?",
				new Object[] { folio, comprobanteRequerido }) > 0;
	}

	public boolean previamenteImpreso(Long idDetalle) throws SiteException {
		// Printed means the detail already has a folio; a missing detail throws SiteException.
		return getDetalle(idDetalle).getFolioFacturaComprobante() != null;
	}

	/** true cuando el folio ya es de otro detalle. */
	public boolean folioYaRegistrado(Long folio, Long idDetalle) throws SiteException {
		// Excludes the given detail, so checking the folio a detail already holds returns false.
		return contar(DETALLES + "D.folioFacturaComprobante = ? and D.idDetalleLiquidacion <> ?",
				new Object[] { folio, idDetalle }) > 0;
	}

	public Long getFolioFacturaComprobante(Long idDetalle) throws SiteException {
		return getDetalle(idDetalle).getFolioFacturaComprobante();
	}

	public void registraImpreso(Long folio, Long idDetalle, Long idPersonaModifica) throws SiteException {
		// registraImpreso overwrites any previous folio without checking folioYaRegistrado;
		// callers run that check first when they need it.
		TesDetalleLiquidacion detalle = getDetalle(idDetalle);
		detalle.setFolioFacturaComprobante(folio);
		detalle.setPersonaModifica((BupEmpleadoIxe) getById(BupEmpleadoIxe.class, idPersonaModifica));
		detalle.setFechaUltimaModificacion(new Date());
		getHibernateTemplate().update(detalle);
	}

	/** El folio del cheque impreso mas reciente del detalle, o null. */
	public String getFolioCheque(Long idDetalle) throws SiteException {
		// Ordered by print date descending, so the first row is the most recent cheque for the
		// detail.
		List folios = getHibernateTemplate().find("select F.comp_id.folioCheque from TesFolioCheque as F "
				+ "where F.comp_id.idDetalleLiquidacion = ? order by F.fechaImpresion desc", idDetalle);
		return folios.isEmpty() ? null : (String) folios.get(0);
	}

	public boolean chequeCajaYaImpreso(String folioCheque, Long idDetalle) throws SiteException {
		// The key is folio plus detail, so the same folio on another detail is not found here.
		return getById(TesFolioCheque.class, new TesFolioChequePK(folioCheque, idDetalle)) != null;
	}

	public void registraChequeCajaImpreso(String folioCheque, Long idDetalle, Long idPersonaModifica)
			throws SiteException {
		TesFolioCheque cheque = new TesFolioCheque();
		// The composite key is the same one chequeCajaYaImpreso looks up, so that method reports
		// true for this pair after the save.
		cheque.setComp_id(new TesFolioChequePK(folioCheque, idDetalle));
		cheque.setFechaImpresion(new Date());
		cheque.setPersonaModifica((BupEmpleadoIxe) getById(BupEmpleadoIxe.class, idPersonaModifica));
		getHibernateTemplate().save(cheque);
	}

	/** El registro debe traer el idDetalleLiquidacion (el constructor con argumentos no lo pone). */
	public void registraLiquidado(TesDetalleLiquidado liquidado) throws SiteException {
		getHibernateTemplate().save(liquidado);
	}

	/** La busqueda de solicitudes, con las llaves que lista SolicitudesSiteDao. */
	public List getLiquidacionesXCriteriosMultiples(Map criterios) throws SiteException {
		// "1 = 1" lets every filter start with " and " whether or not an earlier one was added.
		StringBuffer query = new StringBuffer("from TesLiquidacion as L where 1 = 1");
		List valores = new ArrayList();
		// Passes false, so request searches never default the value date to today.
		addCriteriosSolicitud(query, valores, "L", criterios, false);
		addRango(query, valores, "L.fechaIngreso", criterios.get(CRITERIO_FECHA_INGRESO_INI), null,
				criterios.get(CRITERIO_FECHA_INGRESO_FIN), null);
		addIgual(query, valores, "L.status", criterios.get(CRITERIO_STATUS));
		addSiNo(query, valores, "L.mensajeria", criterios.get(CRITERIO_MENSAJERIA));
		query.append(" order by L.idLiquidacion");
		List liquidaciones = getPagina(query, valores, criterios);
		// The CRITERIO_CARGA_REF test is inside the loop condition; when it is not TRUE the loop
		// runs zero times.
		for (int i = 0; Boolean.TRUE.equals(criterios.get(CRITERIO_CARGA_REF)) && i < liquidaciones.size(); i++) {
			cargaClavesReferencia(((TesLiquidacion) liquidaciones.get(i)).getCliente());
		}
		return liquidaciones;
	}

	/** @return los ids (String) de los canales del usuario */
	public List getCanalesXUsuario(Long idPersona) throws SiteException {
		return getHibernateTemplate().find("select U.comp_id.idCanal.idCanal from TesUsuarioCanal as U "
				+ "where U.comp_id.idPersona = ? order by U.comp_id.idCanal.idCanal", idPersona);
	}

	/** No regresa nada: escribe en el log de debug cuantos detalles de liquidacion hay. */
	public void getLiqDet() throws SiteException {
		// Counts every detail row, since the condition "1 = 1" filters nothing.
		LOG.debug("Detalles de liquidacion: " + contar(DETALLES + "1 = 1", new Object[0]));
	}

	/** @return el nombre del pais (TesPais) con esa clave ISO, o null */
	public String getNombrePais(String claveIso) throws SiteException {
		TesPais pais = (TesPais) getById(TesPais.class, claveIso);
		return pais == null ? null : pais.getNombre();
	}

	/**
	 * RFC, nombre y direccion fiscal con que se factura la orden: los de facturacion del deal
	 * (SC_DEAL) cuando los tiene; si no, los del cliente y su direccion fiscal.
	 * 
	 * @param ticket no se usa; SiteService lo pasa tal cual
	 * @return "RFC: ...\nNOMBRE: ...\nDIRECCION: ..."
	 */
	public String consultaRFCNombreDireccionFiscal(String ticket, String numeroOrden) throws SiteException {
		// The first request by id decides the client; an unknown order number throws SiteException
		// before anything else is read.
		List liquidaciones = getLiquidacionesXNumeroOrden(numeroOrden);
		if (liquidaciones.isEmpty()) {
			throw new SiteException("No existe la orden " + numeroOrden + ".");
		}
		BupPersona cliente = ((TesLiquidacion) liquidaciones.get(0)).getCliente();
		String rfc = cliente == null ? null : cliente.getRfc();
		String nombre = cliente == null ? null : cliente.getNombre();
		BupDireccion direccion = null;
		// The deal is only looked up when the trimmed order number is all digits, since the order
		// number is used as the deal id.
		ScDeal deal = StringUtils.isNumeric(numeroOrden.trim())
				? (ScDeal) getById(ScDeal.class, new Long(numeroOrden.trim())) : null;
		if (deal != null) {
			if (StringUtils.isNotBlank(deal.getRfcFactura())) {
				// All whitespace is removed from the deal RFC, so "ABC 123 XYZ" becomes
				// "ABC123XYZ"; a blank deal RFC keeps the client's.
				rfc = deal.getRfcFactura().replaceAll("\\s", "");
			}
			if (StringUtils.isNotBlank(deal.getNombreFactura())) {
				nombre = deal.getNombreFactura().trim();
			}
			// The deal address replaces the client's even when it is null, and then the fallback
			// below looks for a fiscal address.
			direccion = deal.getDireccionFactura();
		}
		if (direccion == null && cliente != null) {
			// The fallback takes the client's fiscal address with the lowest id.
			List direcciones = getHibernateTemplate().find("from BupDireccion as B where B.idPersona = ? and B.esFiscal = ? "
					+ "order by B.idDireccion", new Object[] { cliente.getIdPersona(), BooleanCharType.TRUE });
			direccion = direcciones.isEmpty() ? null : (BupDireccion) direcciones.get(0);
		}
		// defaultString turns a null RFC or name into an empty string, e.g. "RFC: ".
		StringBuffer texto = new StringBuffer("RFC: ").append(StringUtils.defaultString(rfc));
		texto.append("\nNOMBRE: ").append(StringUtils.defaultString(nombre)).append("\nDIRECCION:");
		if (direccion != null) {
			String[] partes = { direccion.getCalleYNumero(), direccion.getNumeroExt(), direccion.getNumeroInt(),
					direccion.getColonia(), direccion.getDelegacionMunicipio(), direccion.getCiudad(),
					direccion.getEntidadFederativa(), direccion.getCodigoPostal() == null ? null : "C.P. " + direccion.getCodigoPostal() };
			// n counts the parts already written, so the first nonblank part follows a space and
			// the rest a comma: street "Reforma 10", colonia "Centro" and postal code "06000" give
			// "DIRECCION: Reforma 10, Centro, C.P. 06000".
			for (int i = 0, n = 0; i < partes.length; i++) {
				if (StringUtils.isNotBlank(partes[i])) {
					texto.append(n++ == 0 ? " " : ", ").append(partes[i].trim());
				}
			}
		}
		return texto.toString();
	}

	private TesDetalleLiquidacion getDetalle(Long idDetalle) throws SiteException {
		TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) getById(TesDetalleLiquidacion.class, idDetalle);
		if (detalle == null) {
			throw new SiteException("El detalle no. " + idDetalle + " no existe.");
		}
		return detalle;
	}

	private int contar(String query, Object[] valores) {
		// A count query returns a single row, whose Number is read at index 0.
		return ((Number) getHibernateTemplate().find("select count(*) " + query, valores).get(0)).intValue();
	}

	/** Las cuatro busquedas de detalles; las de hoy toman la fecha valor de hoy si no traen una. */
	private List getDetallesXCriterios(Map c, boolean hoy) {
		StringBuffer query = new StringBuffer("from TesDetalleLiquidacion as D where 1 = 1");
		List valores = new ArrayList();
		// The request filters use the alias D.tesLiquidacion, so they apply to each detail's
		// parent request.
		addCriteriosSolicitud(query, valores, "D.tesLiquidacion", c, hoy);
		addIgual(query, valores, "D.tesMatriz.scDivisa.idDivisa", c.get(CRITERIO_ID_DIVISA));
		addIgual(query, valores, FORMA_TIPO + "claveFormaLiquidacion", c.get(CRITERIO_CLAVE_FORMA_LIQUIDACION));
		addIgual(query, valores, FORMA_TIPO + "claveTipoLiquidacion", c.get(CRITERIO_CLAVE_TIPO_LIQUIDACION));
		addSiNo(query, valores, "D.usaMensajeria", c.get(CRITERIO_MENSAJERIA));
		addIgual(query, valores, "D.status", c.get(CRITERIO_STATUS));
		addRango(query, valores, "D.fechaCreacion", c.get(CRITERIO_FECHA_CREACION_INI), c.get(CRITERIO_HORA_CREACION_INI),
				c.get(CRITERIO_FECHA_CREACION_FIN), c.get(CRITERIO_HORA_CREACION_FIN));
		addIgual(query, valores, "D.bancoNacionalBeneficiario.idBanco", c.get(CRITERIO_ID_BANCO_NAC_BENEF));
		addIgual(query, valores, "D.bancoInternacionalBeneficiario.idBancoInternacional", c.get(CRITERIO_ID_BANCO_INT_BENEF));
		addIgual(query, valores, "D.bancoIntermediario.idBancoInternacional", c.get(CRITERIO_ID_BANCO_INTERMEDIARIO));
		Number generada = (Number) c.get(CRITERIO_GENERADA_LIQUIDADA);
		// 1 requires a batch file, 0 requires none; any other value adds no filter.
		if (generada != null && (generada.intValue() == 1 || generada.intValue() == 0)) {
			query.append(" and D.archivoBatch is ").append(generada.intValue() == 1 ? "not null" : "null");
		}
		Number banco = (Number) c.get(CRITERIO_BOFA_DEUTSCHE_BANK);
		if (banco != null) {
			// 1 and 2 map to fixed settlement types and any other number to null, which addIgual
			// skips; together with CRITERIO_CLAVE_TIPO_LIQUIDACION both equalities must hold.
			addIgual(query, valores, FORMA_TIPO + "claveTipoLiquidacion",
					banco.intValue() == 1 ? "TRAEXTBOFAM" : banco.intValue() == 2 ? "TRAEXTDEUBA" : null);
		}
		String impresion = (String) c.get(CRITERIO_ESTADO_IMPRESION);
		if (StringUtils.isNotBlank(impresion)) {
			// Only the printed status requires a folio; any other nonblank value requires the
			// folio to be null.
			query.append(" and D.folioFacturaComprobante is ")
					.append(SiteConstants.SOLICITUD_IMPRESA.equals(impresion.trim()) ? "not null" : "null");
		}
		addRango(query, valores, "D.fechaLiquidado", c.get(CRITERIO_FECHA_LIQUIDADO_INI), c.get(CRITERIO_HORA_LIQUIDACION_INI),
				c.get(CRITERIO_FECHA_LIQUIDADO_FIN), c.get(CRITERIO_HORA_LIQUIDACION_FIN));
		addSiNo(query, valores, "D.contraparteLiquidada", c.get(CRITERIO_CONTRAPARTE_LIQUIDADA));
		Boolean recibimos = (Boolean) c.get(CRITERIO_RECIBIMOS);
		if (recibimos != null) {
			// TRUE filters key 9, FALSE key 10, both with subkey 300; null adds nothing.
			query.append(" and " + OPERACION + "claveOperacion = ? and " + OPERACION + "subclaveOperacion = ?");
			valores.add(recibimos.booleanValue() ? RECIBIMOS : ENTREGAMOS);
			valores.add(SUBCLAVE);
		}
		query.append(" order by D.idDetalleLiquidacion");
		List detalles = getPagina(query, valores, c);
		// Loads the reference keys of the client of each detail's request when CRITERIO_CARGA_REF
		// is TRUE.
		for (int i = 0; Boolean.TRUE.equals(c.get(CRITERIO_CARGA_REF)) && i < detalles.size(); i++) {
			cargaClavesReferencia(((TesDetalleLiquidacion) detalles.get(i)).getTesLiquidacion().getCliente());
		}
		return detalles;
	}

	/** Criterios de la solicitud (alias l), comunes a la busqueda de detalles y a la de solicitudes. */
	private static void addCriteriosSolicitud(StringBuffer query, List valores, String l, Map c, boolean hoy) {
		// COMPRA_VENTA es NUMBER(1): el Boolean va como 1/0
		Boolean compra = (Boolean) c.get(CRITERIO_OPERACION);
		// compra is stored as a number, so TRUE binds 1 and FALSE binds 0.
		addIgual(query, valores, l + ".compra", compra == null ? null : new Integer(compra.booleanValue() ? 1 : 0));
		Object fechaValor = c.get(CRITERIO_FECHA_VALOR);
		// For the today searches a missing exact value date becomes today, which the next line
		// turns into the range 00:00:00.000 to 23:59:59.999.
		if (hoy && fechaValor == null) {
			fechaValor = new Date();
		}
		addRango(query, valores, l + ".fechaValor", fechaValor, null, fechaValor, null);
		// The exact date and the start/end range can both apply; all their bounds are added with
		// "and".
		addRango(query, valores, l + ".fechaValor", c.get(CRITERIO_FECHA_VALOR_INI), null, c.get(CRITERIO_FECHA_VALOR_FIN), null);
		addIgual(query, valores, l + ".comprobanteRequerido", c.get(CRITERIO_COMPROBANTE));
		addSiNo(query, valores, l + ".liquidacionAnticipada", c.get(CRITERIO_LIQUIDACION_ANTICIPADA));
		addIgual(query, valores, l + ".canal.idCanal", c.get(CRITERIO_CLAVE_CANAL));
		addIgual(query, valores, l + ".sistemaOrigen.nombre", c.get(CRITERIO_CLAVE_SISTEMA));
		addIgual(query, valores, l + ".tipoFechaValor", c.get(CRITERIO_TIPO_FECHA_VALOR));
		addSiNo(query, valores, l + ".tomaEnFirme", c.get(CRITERIO_TOMA_EN_FIRME));
		addSiNo(query, valores, l + ".facturaAnticipada", c.get(CRITERIO_FACTURA_ANTICIPADA));
		addIgual(query, valores, l + ".cliente.idPersona", c.get(CRITERIO_ID_CLIENTE));
		addNombre(query, valores, l + ".cliente", c.get(CRITERIO_NOMBRE_CLIENTE));
		addIgual(query, valores, l + ".promotor.idPersona", c.get(CRITERIO_ID_PROMOTOR));
		addNombre(query, valores, l + ".promotor", c.get(CRITERIO_NOMBRE_PROMOTOR));
		addIgual(query, valores, l + ".tipoOrden", c.get(CRITERIO_TIPO_ORDEN));
		Boolean mensajeriaFE = (Boolean) c.get(CRITERIO_MENSAJERIA_FE);
		if (mensajeriaFE != null) {
			// TRUE requires a courier address and FALSE requires none.
			query.append(" and " + l + ".feDirMsj is ").append(mensajeriaFE.booleanValue() ? "not null" : "null");
		}
	}

	/** campo = valor, o campo in (...) para una coleccion. */
	private static void addIgual(StringBuffer query, List valores, String campo, Object valor) {
		// Null, the empty string and an empty collection add nothing, so callers can pass criteria
		// without checking them.
		if (valor == null || "".equals(valor) || (valor instanceof Collection && ((Collection) valor).isEmpty())) {
			return;
		}
		query.append(" and ").append(campo);
		if (valor instanceof Collection) {
			query.append(" in (");
			// Each element adds one "?" and one value in order: three elements give "in (?, ?,
			// ?)".
			for (Iterator it = ((Collection) valor).iterator(); it.hasNext();) {
				valores.add(it.next());
				query.append(it.hasNext() ? "?, " : "?)");
			}
		} else {
			query.append(" = ?");
			valores.add(valor);
		}
	}

	/** Columnas S/N (BooleanCharType): FALSE tambien toma los nulos. */
	private static void addSiNo(StringBuffer query, List valores, String campo, Object valor) {
		// Any value other than Boolean TRUE or FALSE, including null, adds no filter.
		if (Boolean.TRUE.equals(valor)) {
			query.append(" and ").append(campo).append(" = ?");
			valores.add(BooleanCharType.TRUE);
		} else if (Boolean.FALSE.equals(valor)) {
			// FALSE also matches null columns, so rows never set count as no.
			query.append(" and (").append(campo).append(" is null or ").append(campo).append(" = ?)");
			valores.add(BooleanCharType.FALSE);
		}
	}

	/** Parte del nombre corto o comercial de la persona, sin importar mayusculas. */
	private static void addNombre(StringBuffer query, List valores, String persona, Object nombre) {
		if (nombre != null && StringUtils.isNotBlank(nombre.toString())) {
			// The same pattern is bound twice, once for each "like".
			query.append(" and (upper(" + persona + ".nombreCorto) like ? or upper(" + persona + ".nombreComercial) like ?)");
			String patron = "%" + nombre.toString().trim().toUpperCase() + "%";
			valores.add(patron);
			valores.add(patron);
		}
	}

	private static void addRango(StringBuffer query, List valores, String campo, Object ini, Object horaIni, Object fin,
			Object horaFin) {
		// Casts the criteria to Date and String, so a criterion of another type throws
		// ClassCastException.
		Date limite = getLimite((Date) ini, (String) horaIni, false);
		if (limite != null) {
			query.append(" and ").append(campo).append(" >= ?");
			valores.add(limite);
		}
		// The end bound is built with fin true, so a date alone reaches 23:59:59.999 of that day
		// and the range includes the whole day.
		limite = getLimite((Date) fin, (String) horaFin, true);
		if (limite != null) {
			query.append(" and ").append(campo).append(" <= ?");
			valores.add(limite);
		}
	}

	/**
	 * El inicio o el final del dia de la fecha, o la hora "HH:mm[:ss]" de ese dia (de hoy cuando
	 * solo hay hora); null sin fecha ni hora.
	 */
	private static Date getLimite(Date fecha, String hora, boolean fin) {
		// Each bound is optional: with neither date nor hour that side of the range is left open.
		if (fecha == null && StringUtils.isBlank(hora)) {
			return null;
		}
		// Without a date the calendar keeps the current day, so an hour alone applies to today.
		Calendar cal = Calendar.getInstance();
		if (fecha != null) {
			cal.setTime(fecha);
		}
		String[] hms = StringUtils.isBlank(hora) ? new String[0] : hora.trim().split(":");
		// Missing hour parts default to the day's start or end: "08:30" gives 08:30:00.000 as a
		// start and 08:30:59.999 as an end; a non-numeric part throws NumberFormatException.
		cal.set(Calendar.HOUR_OF_DAY, hms.length > 0 ? Integer.parseInt(hms[0].trim()) : (fin ? 23 : 0));
		cal.set(Calendar.MINUTE, hms.length > 1 ? Integer.parseInt(hms[1].trim()) : (fin ? 59 : 0));
		cal.set(Calendar.SECOND, hms.length > 2 ? Integer.parseInt(hms[2].trim()) : (fin ? 59 : 0));
		cal.set(Calendar.MILLISECOND, fin ? 999 : 0);
		return cal.getTime();
	}

	private List getPagina(StringBuffer query, List valores, Map c) {
		Number primero = (Number) c.get(CRITERIO_FIRST_RESULT);
		Number maximo = (Number) c.get(CRITERIO_MAX_RESULT);
		// Absent paging criteria are passed as 0.
		return getHibernateTemplate().find(query.toString(), valores.toArray(), primero == null ? 0 : primero.intValue(),
				maximo == null ? 0 : maximo.intValue());
	}

	/** Pone en la persona todas sus claves de referencia, como Binder.cadenaClavesReferencia ("A, B, "). */
	private void cargaClavesReferencia(BupPersona persona) {
		if (persona == null) {
			return;
		}
		List claves = getClavesReferencia(persona.getIdPersona());
		StringBuffer cadena = new StringBuffer();
		// Each key is followed by ", ", so keys A and B give "A, B, " and a person with no keys
		// gets an empty string.
		for (int i = 0; i < claves.size(); i++) {
			cadena.append(((BupPersonaClaveReferencia) claves.get(i)).getClaveReferencia()).append(", ");
		}
		persona.setClavesReferenciaPersona(cadena.toString());
	}

	public List getClavesReferencia(Long idPersona) {
		// Ordered by key, so the string built by cargaClavesReferencia is in key order.
		return getHibernateTemplate().find("from BupPersonaClaveReferencia as C where C.idPersona = ? "
				+ "order by C.claveReferencia", idPersona);
	}
}
