/*
 * Exercises each DAO bean against a seeded in-memory database. The @BeforeClass method first
 * merges fixture rows through plain JDBC. It then creates one liquidation and one detail through
 * the DAO inside a transaction and keeps their generated ids in static fields that every test
 * reads. Each test wraps its calls in enTransaccion, so its writes commit when it finishes and are
 * visible to tests that run after it. JUnit does not promise a method order, so no test should
 * depend on another having run first.
 */
package com.lormenia.treasury.integration.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.dom.site.FileSequences;
import com.lormenia.treasury.dom.site.InvoiceData;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.dao.external.BancoDao;
import com.lormenia.treasury.integration.dao.external.FormaLiquidacionDao;
import com.lormenia.treasury.integration.dao.external.SolicitudesExternasDao;
import com.lormenia.treasury.integration.dao.site.AutorizacionCancelacionDao;
import com.lormenia.treasury.integration.dao.site.JdbcSiteSpringDao;
import com.lormenia.treasury.integration.dao.site.MedioContactoDao;
import com.lormenia.treasury.integration.dao.site.vo.TesOperacionPho;
import com.lormenia.treasury.integration.model.BupEmpleadoIxe;
import com.lormenia.treasury.integration.model.BupPersona;
import com.lormenia.treasury.integration.model.SeguSistema;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesCatalogoCanal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.integration.model.TesMarcaCancCat;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.integration.model.TesMotivoCancelacion;
import com.lormenia.treasury.integration.seguridad.dao.RolDao;
import com.lormenia.treasury.middleware.signature.dao.FacturaDao;
import com.lormenia.treasury.middleware.signature.dao.SignatureDao;
import com.lormenia.treasury.test.ContextoPruebas;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Carga applicationContext-dao.xml sobre H2 en memoria y corre, por DAO, las consultas que usan
 * los procesos. Cada prueba corre en una transaccion, como los servicios que envuelven a los DAO.
 */
public class DaoContextoTest {

	/**
	 * The same number keys the person, address, contact and deal rows merged in datos, so changing
	 * it means changing those statements too.
	 */
	private static final Long CLIENTE = new Long(9900001);
	/** Empleado del catalogo (sql/catalogos.sql), ejecutivo 5001 en Phoenix. */
	private static final Long EMPLEADO = new Long(1001);
	/** Usuario de seguridad con rol y centro de impresion propios de la prueba. */
	private static final Long USUARIO = new Long(9900002);
	/**
	 * The order number as text. findTesLiquidacion is checked both with the numeric id and with
	 * this string.
	 */
	private static final String ORDEN = "9900001";
	/**
	 * The jdbcSiteSpringDao test expects this matrix to resolve to the transaction key
	 * ENT.TRAEXTBOFAM.USD, so the id must stay tied to that catalog row.
	 */
	private static final Long MATRIZ_ENT_BOFAM_USD = new Long(20);

	private static ApplicationContext ctx;
	private static JdbcTemplate jdbc;
	private static TransactionTemplate tx;
	/**
	 * Assigned by the DAO when datos saves the liquidation and its detail, and null until then.
	 */
	private static Long idLiquidacion;
	private static Long idDetalle;

	/**
	 * Lets a test body throw checked exceptions, which doInTransactionWithoutResult cannot
	 * declare.
	 */
	private interface Paso {
		void correr() throws Exception;
	}

	/**
	 * Runtime exceptions are rethrown unchanged and checked ones are wrapped, so either way
	 * TransactionTemplate rolls back. Failed assertions are Errors, which neither catch clause
	 * takes, so they pass straight through and also roll back.
	 */
	private static void enTransaccion(final Paso paso) {
		tx.execute(new TransactionCallbackWithoutResult() {
			protected void doInTransactionWithoutResult(TransactionStatus estado) {
				try {
					paso.correr();
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * An unknown id makes Spring throw. The caller casts the result to the expected DAO type.
	 */
	private static Object bean(String id) {
		return ctx.getBean(id);
	}

	@BeforeClass
	public static void datos() {
		ctx = ContextoPruebas.contexto(new String[] { "applicationContext-dao.xml" });
		jdbc = (JdbcTemplate) bean("jdbcTemplate");
		// Wrapping the Hibernate transaction manager means the DAO calls inside one Paso share a
		// single transaction.
		tx = new TransactionTemplate((HibernateTransactionManager) bean("transactionManager"));
		// MERGE with KEY updates a row that already exists instead of failing on a duplicate key,
		// so seeding can run again on the same database. The rows link up for later checks: the
		// client with a fiscal address at postal code 06000, a contact value, deal 9900001,
		// security user 9900001 for person 9900002 with a SITE profile holding role
		// OPERADOR_PRUEBA, print setting 1, and the international bank found by SWIFT PRUEBUS33.
		jdbc.batchUpdate(new String[] {
			"MERGE INTO BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC, ID_PAIS) KEY(ID_PERSONA) VALUES "
				+ "(9900001, 'PM', 'CLIENTE PRUEBA', 'CLIENTE PRUEBA SA', 'CPR010101AAA', '484')",
			"MERGE INTO BUP_PERSONA_MORAL (ID_PERSONA, FECHA_CONSTITUCION) KEY(ID_PERSONA) VALUES (9900001, DATE '2001-03-05')",
			"MERGE INTO BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, COLONIA, CODIGO_POSTAL, ID_PAIS) "
				+ "KEY(ID_DIRECCION) VALUES (9900001, 9900001, 'S', 'REFORMA 222', 'CENTRO', '06000', '484')",
			"MERGE INTO BUP_MEDIO_CONTACTO (ID_MEDIO_CONTACTO, ID_PERSONA, ID_TIPO_MEDIO_CONTACTO, VALOR) KEY(ID_MEDIO_CONTACTO) "
				+ "VALUES (9900001, 9900001, '3', 'cliente@correo.example')",
			"MERGE INTO SC_DEAL (ID_DEAL, FECHA_CAPTURA) KEY(ID_DEAL) VALUES (9900001, SYSDATE)",
			"MERGE INTO SEGU_USUARIO (ID_USUARIO, ID_PERSONA) KEY(ID_USUARIO) VALUES (9900001, 9900002)",
			"MERGE INTO SEGU_PERFIL (ID_PERFIL, ID_USUARIO, SISTEMA) KEY(ID_PERFIL) VALUES (9900001, 9900001, 'SITE')",
			"MERGE INTO SEGU_ROL (ID_ROL, SISTEMA, NOMBRE) KEY(ID_ROL) VALUES (9900001, 'SITE', 'OPERADOR_PRUEBA')",
			"MERGE INTO SEGU_PERFIL_ROL (ID_PERFIL, ID_ROL) KEY(ID_PERFIL, ID_ROL) VALUES (9900001, 9900001)",
			"MERGE INTO TES_USUARIO_SITE (ID_PERSONA, IMPRESION, IMPRESORA1) KEY(ID_PERSONA, IMPRESION) VALUES (9900002, 1, 'IMP1')",
			"MERGE INTO TES_CATALOGO_BICPLUSIBAN1 (ID_BICPLUSIBAN, NOMBRE_BANCO, CIUDAD, CLAVE_ISO_PAIS, TIPO_CLAVE_RUTEO, "
				+ "CLAVE_RUTEO, CLAVE_SWIFT, CLAVE_CHIPS) KEY(ID_BICPLUSIBAN) VALUES (9900001, 'BANCO DE PRUEBA', 'NEW YORK', 'US', "
				+ "'ABA', '099000011', 'PRUEBUS33', '9911')" });
		// SICA, DIR, employee 1001 and matrix 20 are not among the merged rows, so they must
		// already be in the catalog data.
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				SolicitudesExternasDao dao = (SolicitudesExternasDao) bean("solicitudesExternasDao");
				BupPersona cliente = (BupPersona) dao.getById(BupPersona.class, CLIENTE);
				SeguSistema sica = (SeguSistema) dao.getById(SeguSistema.class, "SICA");
				TesLiquidacion liq = new TesLiquidacion();
				liq.setNumeroOrden(ORDEN);
				liq.setCliente(cliente);
				liq.setPromotor((BupPersona) dao.getById(BupPersona.class, EMPLEADO));
				liq.setCanal((TesCatalogoCanal) dao.getById(TesCatalogoCanal.class, "DIR"));
				liq.setSistemaOrigen(sica);
				liq.setSistemaRegistra(sica);
				liq.setStatus("PEND");
				liq.setCompra(Boolean.TRUE);
				liq.setFechaIngreso(new Date());
				liq.setFechaValor(new Date());
				liq.setComprobanteRequerido(new Integer(1));
				liq.setMarcadoCancelacion(new Integer(0));
				// The liquidation must be saved before the detail, because agregarDetalleSolicitud
				// receives it as the parent.
				idLiquidacion = dao.agregarSolicitud(liq);
				// 1000.00 USD at a rate of 17.5 gives the 17500.00 peso amount. The
				// jdbcSiteSpringDao test reuses the same pair.
				TesDetalleLiquidacion det = new TesDetalleLiquidacion(new BigDecimal("17500.00"), "LIQD", liq,
						(TesMatriz) dao.getById(TesMatriz.class, MATRIZ_ENT_BOFAM_USD));
				det.setMontoDivisa(new BigDecimal("1000.00"));
				det.setTipoCambio(new Double(17.5));
				det.setComisionConcertada(new Double(0));
				det.setBeneficiario(cliente);
				det.setFechaCreacion(new Date());
				det.setFechaLiquidado(new Date());
				det.setMarcadoCancelacion(new Integer(0));
				det.setEstadoFacturacion(new Integer(0));
				idDetalle = dao.agregarDetalleSolicitud(det, liq);
			}
		});
	}

	@Test
	public void solicitudesExternasDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				SolicitudesExternasDao dao = (SolicitudesExternasDao) bean("solicitudesExternasDao");
				assertEquals(ORDEN, dao.findTesLiquidacion(idLiquidacion.intValue()).getNumeroOrden());
				TesLiquidacion liq = dao.findTesLiquidacion(ORDEN);
				assertEquals(1, liq.getTesDetalleLiquidacions().size());
				// Expecting exactly one liquidation assumes a fresh database, since each run of
				// datos adds another one under the same order number.
				assertEquals(1, dao.getLiquidacionesXNumeroOrden(ORDEN).size());
				assertNotNull(dao.getStatusSolicitud(idDetalle.intValue()));
				assertEquals(1, dao.getDetallesDeContraparte(idLiquidacion, true).size());
				assertTrue(!dao.isLiquidacionFacturada(liq));
			}
		});
	}

	@Test
	public void formaLiquidacionDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				FormaLiquidacionDao dao = (FormaLiquidacionDao) bean("formaLiquidacionDao");
				// These exact counts come from the catalog data, because none of the merged rows
				// touch payment-form tables.
				assertEquals(3, dao.findFormasPagoLiq("SICA", "DIR", "USD", true, "TRANSF").size());
				FormaPagoLiq forma = dao.findFormaPagoLiq("SICA", "DIR", "USD", "ENT.TRAEXTBOFAM.USD");
				assertEquals("TRAEXTBOFAM", forma.getClaveTipoLiquidacion());
				assertEquals(48, dao.findFormaPagoLiq("SICA", "DIR").size());
				assertEquals(2, dao.findMediosEntrega("DOCUM", "CHEQUE").size());
			}
		});
	}

	@Test
	public void bancoDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				BancoDao dao = (BancoDao) bean("bancoDao");
				assertEquals(2, dao.findBancoNacionalByNombreCorto("BAN%").size());
				assertEquals(new Long(32), dao.findBupBancoXSWIFT("IXEBMXMM").getIdBanco());
				assertEquals(new Long(106), dao.findBupBancoXABA("026009593").getIdBanco());
				assertNull(dao.findBupBancoXChips("NOEXISTE"));
				assertEquals(7, dao.getBancosNacionalesXOperaSpei().size());
				assertTrue(dao.getPaises().size() >= 6);
				assertEquals("ESTADOS UNIDOS", dao.getPaisXClaveISO("US").getNombre());
				// Da de alta el banco del catalogo BIC activo y lo encuentra
				TesBancoInternacional banco = dao.findBancoInternacionalBySwift("PRUEBUS33");
				assertEquals("US", banco.getPais().getClaveISO());
				assertEquals(banco, dao.findBancoInternacionalById(banco.getIdBancoInternacional()));
				Map filtro = new HashMap();
				filtro.put("tipoClave", "SWIFT");
				// The lowercase SWIFT code and the partial country name still yield exactly one
				// bank, which shows the filter matches case-insensitively and by fragment.
				filtro.put("claveSwift", "pruebus33");
				filtro.put("pais", "unidos");
				assertEquals(1, dao.findBancosInternacionales(filtro).size());
				// CHIPS 9911, ABA 099000011 and the bank name all come from the one merged catalog
				// row, so each lookup must return the same bank.
				assertEquals(banco, dao.findBancoInternacionalByChips("9911"));
				assertEquals(banco, dao.findBancoInternacionalByClaveRuteoPais("ABA", "099000011"));
				assertEquals(banco, dao.findBancoInternacionalByNombreCorto("BANCO DE PRUEBA"));
				assertTrue(dao.getClavesRuteo().contains("ABA"));
				assertTrue(dao.getClavesRuteoXPais("US").contains("ABA"));
			}
		});
	}

	@Test
	public void autorizacionCancelacionDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				AutorizacionCancelacionDao dao = (AutorizacionCancelacionDao) bean("autorizacionCancelacionDao");
				assertEquals(10, dao.getTesMarcaCancCat().size());
				assertTrue(dao.getMotivosCancelacion().size() >= 2);
				// The null first argument leaves the key for store to fill, and store is expected
				// to return a non-null value.
				TesAutorizacionCancelacion aut = new TesAutorizacionCancelacion(null, idDetalle,
						(BupEmpleadoIxe) dao.getById(BupEmpleadoIxe.class, EMPLEADO),
						(TesMotivoCancelacion) dao.getById(TesMotivoCancelacion.class, "AUTO"), "prueba", new Date(),
						Boolean.TRUE, (TesMarcaCancCat) dao.getById(TesMarcaCancCat.class, new Integer(2)));
				assertNotNull(dao.store(aut));
				// Flushing sends the pending insert to the database so that the lookups that
				// follow, in the same transaction, can read it.
				dao.flush();
				// This call has no assertion, so it only shows that the query runs.
				dao.getAutorizacionesCancelacionHoy();
				assertTrue(dao.getAutorizacionesCancelacionXAutorizador(new Integer(EMPLEADO.intValue())).size() >= 1);
				assertTrue(dao.getAutorizacionesCancelacionXMotivo("AUTO").size() >= 1);
				// A range from today to today matches the authorization just dated with new
				// Date().
				assertTrue(dao.getAutorizacionesCancelacionXRangoFechas(new Date(), new Date()).size() >= 1);
				assertTrue(dao.getAutorizacionesCancelacionXDetalleLiquidacion(idDetalle).size() >= 1);
				assertTrue(dao.getAutorizacionesCancelacionXLiquidacion(idLiquidacion).size() >= 1);
				assertTrue(dao.getTesAutorizacionCancelacion(idDetalle).size() >= 1);
			}
		});
	}

	@Test
	public void medioContactoDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				MedioContactoDao dao = (MedioContactoDao) bean("medioContactoDao");
				// Compared with the value of the merged contact row.
				assertEquals("cliente@correo.example", dao.getDireccionCorreoElectronico(CLIENTE));
				assertEquals(1, dao.getListaDirecciones(CLIENTE).size());
			}
		});
	}

	@Test
	public void rolDao() {
		// Two beans behind the same RolDao interface are held to the same expected role.
		rol("rolDao");
	}

	@Test
	public void hibernateRolDao() {
		rol("hibernateRolDao");
	}

	private void rol(final String id) {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				// The query is keyed by system and the person of the security user (9900002, not
				// the user id 9900001), and follows the merged profile to role OPERADOR_PRUEBA.
				Map parametros = new HashMap();
				parametros.put("sistema", "SITE");
				parametros.put("idPersona", new Integer(USUARIO.intValue()));
				assertEquals("OPERADOR_PRUEBA", ((RolDao) bean(id)).obtenRol(parametros));
			}
		});
	}

	@Test
	public void printServicesDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				PrintServicesDao dao = (PrintServicesDao) bean("printServicesDao");
				InvoiceData factura = dao.getInvoice(idDetalle);
				assertEquals(new Double(16), factura.getPorcentajeIva());
				assertEquals(idDetalle, dao.getDetalleXId(idDetalle).getIdDetalleLiquidacion());
				assertEquals(new Long(106), dao.getForm(factura).getIdBanco());
				assertEquals("USD", dao.getCompleteCurrency(factura).getIdDivisa());
				assertEquals("USD", dao.getSendersAccountCurrency(factura).getIdDivisa());
				assertEquals("CLIENTE PRUEBA SA", dao.getClient(CLIENTE).getNombreComercial());
				assertEquals("06000", dao.getAddress(factura).getCodigoPostal());
				assertNotNull(dao.selectCheckSequence());
				assertNotNull(dao.selectEnvelopeSequence());
				assertNotNull(dao.selectInvoiceSequence());
				assertNotNull(dao.selectDocumentSequence());
				// A row is inserted only when none exists, so the update below always has a row
				// whether or not the table was seeded.
				if (dao.selectFileSequences() == null) {
					FileSequences secuencias = new FileSequences();
					secuencias.setSequenceDate(new Date());
					secuencias.setSecuenciaBofa(new Integer(1));
					dao.insertFileSequences(secuencias);
				}
				FileSequences secuencias = dao.selectFileSequences();
				secuencias.setSecuenciaDeutsche(new Integer(2));
				dao.updateFileSequences(secuencias);
				assertEquals(new Long(32), dao.getBankData(new Long(32)).getIdBanco());
				assertEquals("MEXICO", dao.getCountry("484").getDescripcion());
				assertNotNull(dao.getDeal(new Long(9900001)));
				// Expected 1 because the merged print row for person 9900002 has IMPRESION 1.
				assertEquals(new Long(1), dao.getIdImpresion(USUARIO));
				// "PM" matches the merged person's TIPO_PERSONA, and its moral-person row was
				// merged as well.
				assertNotNull(dao.getDatosComplementariosCliente(CLIENTE, new Long(9900001), "PM").getDireccion());
			}
		});
	}

	@Test
	public void jdbcSiteSpringDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				JdbcSiteSpringDao dao = (JdbcSiteSpringDao) bean("jdbcSiteSpringDao");
				assertEquals("true", dao.consultaPermisoPhoenix());
				assertEquals("ENT.TRAEXTBOFAM.USD", dao.consultaIdTransPhoenix(idDetalle.longValue())[1]);
				assertEquals("5001", dao.consultaIdOriginal(EMPLEADO.longValue()));
				// The block authorization is inserted and then removed, so the test leaves no such
				// row behind.
				assertEquals("OK", dao.insertaAutorizacionParaBloqueo(idDetalle.longValue(), EMPLEADO.longValue()));
				assertEquals("OK", dao.eliminaAutorizacionParaBloqueo(idDetalle.longValue()));
				List ids = new ArrayList();
				// The id is passed as a Double built from the Long.
				ids.add(new Double(idDetalle.doubleValue()));
				assertTrue(((ResultadoLiquidacion) dao.eliminarBatchDetalles(ids).get(0)).isSuccessful());
				TesOperacionPho pho = new TesOperacionPho();
				pho.setIdDetalleLiquidacion(idDetalle);
				pho.setIdPhoenix(new Long(1));
				pho.setReverso(new Long(0));
				pho.setConcepto("C");
				pho.setDescripcion("D");
				pho.setCuentaCliente("2000000003");
				pho.setTipoCuenta("DDA");
				pho.setIdDivisa("USD");
				pho.setMontoDivisa(new BigDecimal("1000"));
				pho.setMontoMN(new BigDecimal("17500"));
				pho.setNumeroOrden(ORDEN);
				pho.setCompraVenta(new Long(1));
				pho.setIdCanal("DIR");
				pho.setIdPersonaCliente(CLIENTE);
				pho.setIdPersonaUsuario(EMPLEADO);
				pho.setIdPersonaPromotor(EMPLEADO);
				assertEquals("OK", dao.insertaTesOperacionPHO(pho));
				// This message is expected because insertaTesOperacionPHO has just recorded an
				// operation for the detail.
				assertEquals("No se puede aplicar el cargo o abono porque la operacion ya fue procesada.",
						dao.sePuedeProcesarOperacionPhoenix(new Date(0), idDetalle.longValue(), 1));
				assertTrue(dao.reporteOperacionesPhoenix(null, null, "0", 0).size() >= 1);
				// Sets the detail's settlement date to today through plain JDBC before
				// regresoPendienteDetalle, which is expected to answer SITE: OK.
				jdbc.update("UPDATE TES_DETALLE_LIQUIDACION SET FECHA_LIQUIDADO = SYSDATE WHERE ID_DETALLE_LIQUIDACION = ?",
						new Object[] { idDetalle });
				assertEquals("SITE: OK", dao.regresoPendienteDetalle(ORDEN, idLiquidacion.longValue(),
						idDetalle.longValue(), false, "LIQD"));
			}
		});
	}

	@Test
	public void signatureDao() {
		enTransaccion(new Paso() {
			public void correr() throws Exception {
				SignatureDao dao = (SignatureDao) bean("signatureDao");
				// The same key is saved and then expected back as the maximum id, so no folio row
				// with a higher id may exist.
				Long llave = dao.getLlaveTesFolioFacturaDetalle();
				dao.guardaTesFolioFacturaDetalle(llave, idDetalle, new java.sql.Date(System.currentTimeMillis()), EMPLEADO,
						"ORIGINAL", new Long(1), new Long(1));
				assertEquals(llave, dao.getMaxIdTesFolioFacturaDetalle());
				assertEquals(1, dao.getTesFolioFacturaDetalle(idDetalle).getIdFolioFactura());
				assertEquals("ORIGINAL", dao.queryTesFolioFacturaDetalle(idDetalle).getIdDocEstado());
				assertNotNull(dao.getFolioCedulaFiscal());
				// The series CAM for system SICA with folio 1 comes from catalog data.
				assertEquals("CAM", dao.getDatosCedulaFiscal("SICA", 1).getSerie());
				assertEquals("CLIENTE PRUEBA", dao.queryDireccionFiscal(CLIENTE).getNombreCorto());
				dao.guardaEstadoFacturacion(new Long(1), idDetalle);
				// Id 0 has no cancelled invoice, so null is expected.
				assertNull(dao.queryDatosFacturaCanceladoSignature(new Long(0)));
				assertNotNull(dao.queryFacturasPendientesSignature(new Date()));
				assertNotNull(dao.queryFacturarDetallesQuartz(new Timestamp(System.currentTimeMillis())));
			}
		});
	}

	@Test
	public void facturaDao() {
		// This runs outside enTransaccion, so no transaction from this class wraps
		// callObtenerFolio.
		assertNotNull(((FacturaDao) bean("facturaDao")).callObtenerFolio("SICA"));
	}
}
