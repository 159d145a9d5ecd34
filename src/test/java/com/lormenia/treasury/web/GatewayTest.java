package com.lormenia.treasury.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.OperacionDetalleVO;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteAutorizacionCancelacionVO;
import com.lormenia.treasury.dom.site.SiteClaveReferenciaPersonaVO;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteFormaLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteMatrizVO;
import com.lormenia.treasury.dom.site.VariablesSeguridadVO;
import com.lormenia.treasury.middleware.service.uploadbics.CargaBicsFile;
import com.lormenia.treasury.springframework.web.context.ContextLoaderListener;
import com.lormenia.treasury.test.ContextoPruebas;

import flashgateway.controller.GatewayServlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.util.Log4jConfigListener;

import com.thoughtworks.xstream.XStream;

/**
 * Los trabajos del cliente Flash por el stand-in del gateway, la carga de BICs y los reportes de
 * Excel, sobre los contextos reales que carga web.xml (ServletContext, peticiones y sesion
 * falsos). Orden 995001: detalle 995001 entregamos efectivo y 995002 recibimos SPEI.
 */
public class GatewayTest {

	private static final String WEBAPP = "src/main/webapp";
	private static final XStream XSTREAM = new XStream();
	private static ServletContext contexto;
	private static HttpSession sesion;
	private static GatewayServlet gateway = new GatewayServlet();
	private static DataSource dataSource;
	private static String ticket;
	private static int status;

	@BeforeClass
	public static void arranca() throws Exception {
		ContextoPruebas.propiedades();
		XSTREAM.allowTypesByWildcard(new String[] { "com.lormenia.**" });
		Map init = new HashMap();
		init.put("getInitParameter:contextConfigLocation", "classpath:applicationContext-dao.xml "
				+ "classpath:applicationContext-service.xml classpath:applicationContext-web.xml");
		init.put("getInitParameter:log4jConfigLocation", "/WEB-INF/log4j.properties");
		init.put("getInitParameter:log4jExposeWebAppRoot", "false");
		contexto = (ServletContext) falso(ServletContext.class, init);
		new Log4jConfigListener().contextInitialized(new ServletContextEvent(contexto));
		new ContextLoaderListener().contextInitialized(new ServletContextEvent(contexto));
		sesion = (HttpSession) falso(HttpSession.class, mapa("getServletContext", contexto));
		gateway.init((ServletConfig) falso(ServletConfig.class, mapa("getServletContext", contexto)));
		dataSource = (DataSource) WebApplicationContextUtils.getWebApplicationContext(contexto).getBean("dataSource");

		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO) KEY(ID_PERSONA) VALUES (995001, 'PM', 'CLIENTE GATEWAY')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA, MONTO_MONEDA_NACIONAL) KEY(ID_LIQUIDACION) VALUES "
				+ "(995001, '995001', 'PEND', CURRENT_TIMESTAMP, 2, 1, 0, CURRENT_DATE, 'N', 1001, 995001, 'DIR', 'SICA', 'SICA', 3000)");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MONTO_DIVISA, MARCADO_CANCELACION, FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO, "
				+ "USA_MENSAJERIA) KEY(ID_DETALLE_LIQUIDACION) VALUES (995001, 995001, 16, 'PEND', 1500, 1500, 0, CURRENT_TIMESTAMP, "
				+ "CURRENT_TIMESTAMP, 995001, 'N'), (995002, 995001, 1, 'PEND', 1500, 1500, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 995001, 'N')");
		jdbc.update("INSERT INTO SITE_ADMIN.TES_OPERACION_PHO (ID_DETALLE_LIQUIDACION, ID_PHOENIX, REVERSO, CONCEPTO, DESCRIPCION, "
				+ "NO_CUENTA_CLIENTE, TIPO_CUENTA, ID_DIVISA, FECHA, MONTO_DIVISA, MONTO_MN, NUMERO_ORDEN, COMPRA_VENTA, ID_CANAL, "
				+ "ID_PERSONA_CLIENTE, ID_PERSONA_USUARIO) VALUES (995002, 995002, 0, '157', 'ABONO', '1000000001', 'CHQ', 'MXN', "
				+ "CURRENT_TIMESTAMP, 1500, 1500, '995001', 1, 'DIR', 995001, 1001)");

		ticket = (String) llama("SeguridadSiteDelegate", "login", new Object[] { "operador", "SITE", "operador" });
		llama("SeguridadSiteDelegate", "getVariablesSeguridad", new Object[] { ticket });
	}

	@Test
	public void seguridad() throws Exception {
		assertTrue(ticket.length() >= 33);
		assertEquals(Boolean.TRUE, llama("SeguridadSiteDelegate", "isTicketValido", new Object[] { ticket }));
		assertTrue(((Set) llama("SeguridadSiteDelegate", "getFacultadesSimples", new Object[] { ticket })).contains("LIQ_EFE"));
		VariablesSeguridadVO vsvo = (VariablesSeguridadVO) sesion.getAttribute("VSVO");
		assertEquals(6, vsvo.getFormasLiqXTipoConsultaKeys().size());
		String jndi = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Jndi.class.getName());
		List renglones = (List) llama("SeguridadSiteDelegate", "getResultQuery", new Object[] { ticket, "ODSDataSource",
				"SELECT NUMERO_ORDEN FROM SITE_ADMIN.TES_LIQUIDACION WHERE ID_LIQUIDACION = 995001" });
		if (jndi == null)
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
		else
			System.setProperty(Context.INITIAL_CONTEXT_FACTORY, jndi);
		assertEquals("995001", ((Map) renglones.get(0)).get("NUMERO_ORDEN"));
		Object error = llama("SeguridadSiteDelegate", "login", new Object[] { "operador", "SITE", "otra" });
		assertEquals(500, status);
		assertTrue(error instanceof SeguridadException);
	}

	@Test
	public void solicitudes() throws Exception {
		assertTrue(((List) llama("SolicitudesSiteDelegate", "getDivisas", new Object[] { ticket, Boolean.TRUE })).size() > 0);
		assertEquals(3, ((List) llama("SolicitudesSiteDelegate", "getFormasLiquidacion", new Object[] { ticket })).size());
		assertEquals(8, ((List) llama("SolicitudesSiteDelegate", "getTiposLiquidacionXFormaLiquidacionList",
				new Object[] { ticket, new ArrayList(Arrays.asList(new String[] { "EFECT", "DOCUM" })) })).size());
		List detalles = (List) llama("com.lormenia.treasury.middleware.delegate.SolicitudesSiteDelegate",
				"getDetallesLiquidacionXSolicitud", new Object[] { ticket, new Long(995001) });
		assertEquals(2, detalles.size());
		llama("SolicitudesSiteDelegate", "sessionSetStringAttribute", new Object[] { ticket, "prueba", "valor" });
		assertEquals("valor", llama("SolicitudesSiteDelegate", "sessionGetAttribute", new Object[] { ticket, "prueba" }));
		assertTrue(Arrays.asList((String[]) llama("SolicitudesSiteDelegate", "listaDirectorio", new Object[] { ticket, WEBAPP }))
				.contains("uploadBics.jsp"));
		// fuera del directorio de trabajo, o sin ticket valido, no hay listado
		assertTrue(llama("SolicitudesSiteDelegate", "listaDirectorio", new Object[] { ticket, ".." }) instanceof SeguridadException);
		assertEquals(500, status);
		assertTrue(llama("SolicitudesSiteDelegate", "listaDirectorio", new Object[] { "otro", WEBAPP }) instanceof SeguridadException);
	}

	@Test
	public void liquidaciones() throws Exception {
		ResultadoLiquidacion resultado = (ResultadoLiquidacion) llama("LiquidacionesSiteDelegate", "entregarLiquidacion",
				new Object[] { ticket, new Long(995001), "EFECTI", Boolean.FALSE });
		assertEquals(200, status);
		assertTrue(resultado.isSuccessful());
		assertEquals("LIQD", new JdbcTemplate(dataSource).queryForObject(
				"SELECT STATUS FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = 995001", String.class));
	}

	@Test
	public void cancelaciones() throws Exception {
		assertTrue(((List) llama("CancelacionesSiteDelegate", "getMotivosCancelacion", new Object[] { ticket })).size() > 0);
		Long id = (Long) llama("CancelacionesSiteDelegate", "autorizarCancelacionDetalle", new Object[] { ticket,
				detalleACancelar(984001), "CLIENTE", "Lo pide el cliente" });
		Object[][] listas = { { "getAutorizacionesCancelacionHoy" }, { "getAutorizacionesCancelacionXAutorizador", new Integer(1001) },
				{ "getAutorizacionesCancelacionXMotivo", "CLIENTE" }, { "getAutorizacionesCancelacionXRangoFechas", new Date(), new Date() },
				{ "getAutorizacionesCancelacionXDetalleLiquidacion", new Long(984001) },
				{ "getAutorizacionesCancelacionXLiquidacion", new Long(984000) }, { "getTesAutorizacionCancelacion", new Long(984001) } };
		for (int i = 0; i < listas.length; i++) {
			Object[] argumentos = new Object[listas[i].length];
			System.arraycopy(listas[i], 0, argumentos, 0, argumentos.length);
			argumentos[0] = ticket;
			List ids = new ArrayList();
			for (Iterator it = ((List) llama("CancelacionesSiteDelegate", (String) listas[i][0], argumentos)).iterator(); it.hasNext();)
				ids.add(((SiteAutorizacionCancelacionVO) it.next()).getIdAutorizacion());
			assertTrue(listas[i][0] + " " + ids, ids.contains(id));
		}
	}

	@Test
	public void sica() throws Exception {
		assertEquals("PEND", llama("SicaSiteDelegate", "getStatusSolicitud", new Object[] { ticket, new Integer(995002) }));
		assertTrue(llama("SicaSiteDelegate", "getStatusSolicitud", new Object[] { ticket, new Integer(981999) }) instanceof RuntimeException);
		assertEquals(500, status);
	}

	@Test
	public void cargaBics() throws Exception {
		File carpeta = new File(System.getProperty("java.io.tmpdir"), "bics-" + System.nanoTime());
		carpeta.mkdirs();
		File propiedades = new File(carpeta, "site.properties");
		PrintWriter pw = new PrintWriter(new FileOutputStream(propiedades));
		pw.println("directory.catalog.file.bics=" + carpeta.getPath().replace('\\', '/'));
		pw.close();
		ServletContext ctx = (ServletContext) falso(ServletContext.class, mapa("getRealPath:/WEB-INF/site.properties", propiedades.getPath()));
		String cuerpo = "--XyZ\r\nContent-Disposition: form-data; name=\"Filename\"\r\n\r\nBICPLUSIBAN.zip\r\n--XyZ\r\n"
				+ "Content-Disposition: form-data; name=\"Filedata\"; filename=\"BICPLUSIBAN.zip\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\nPK\u0003\u0004contenido\r\n--XyZ--\r\n";
		Map r = mapa("getMethod", "POST");
		r.put("getContentType", "multipart/form-data; boundary=XyZ");
		r.put("getInputStream", entrada(cuerpo.getBytes("ISO-8859-1")));
		r.put("getSession", falso(HttpSession.class, mapa("getServletContext", ctx)));
		r.put("getRequestDispatcher", falso(RequestDispatcher.class, new HashMap()));
		HttpServletRequest peticion = (HttpServletRequest) falso(HttpServletRequest.class, r);
		new CargaBicsFile().service(peticion, (HttpServletResponse) falso(HttpServletResponse.class, new HashMap()));

		String destino = (String) llamada(peticion, "getRequestDispatcher")[0];
		assertTrue(destino, destino.indexOf("nombres=BICPLUSIBAN.zip") > 0);
		byte[] guardado = new byte[100];
		InputStream in = new FileInputStream(new File(carpeta, "BICPLUSIBAN.zip"));
		int n = in.read(guardado);
		in.close();
		assertEquals("PK\u0003\u0004contenido", new String(guardado, 0, n, "ISO-8859-1"));
	}

	@Test
	public void reporteOrdenes() throws Exception {
		HSSFSheet hoja = reporte("reporteOrdenes").getSheet("ORDENES");
		assertEquals("995001", hoja.getRow(1).getCell(0).toString());
	}

	@Test
	public void reporteDetalles() throws Exception {
		// Encabezado, los dos detalles ordenados por mnemonico (ENT.EFECTI antes de REC.SPEI) con su
		// subtotal cada uno, y el total
		HSSFSheet hoja = reporte("reporteDetalles").getSheetAt(0);
		assertEquals(6, hoja.getPhysicalNumberOfRows());
		assertTrue(hoja.getRow(1).getCell(1).toString().startsWith("995001"));
		assertTrue(hoja.getRow(3).getCell(1).toString().startsWith("995002"));
	}

	@Test
	public void reporteDetallesPhoenix() throws Exception {
		// El cargo en MXN (concepto 157) que Phoenix registro para el detalle 995002
		HSSFSheet hoja = reporte("reporteDetallesPhoenix").getSheet("CARGOS MXN");
		List detalles = new ArrayList();
		for (int i = 0; i <= hoja.getLastRowNum(); i++)
			if (hoja.getRow(i) != null && hoja.getRow(i).getCell(2) != null)
				detalles.add(hoja.getRow(i).getCell(2).toString());
		assertTrue(detalles.toString(), detalles.contains("995002"));
	}

	@Test
	public void autorizacionCancelacionConLogin() throws Exception {
		Long id = (Long) llama("CancelacionesSiteDelegate", "autorizarCancelacionLoginDetalle", new Object[] { ticket,
				detalleACancelar(984002), "ERROR", "Error de captura", "EFECTI", "autorizador", "autorizador" });
		assertEquals(200, status);
		assertEquals("CANC|2", estadoCancelacion(984002));
		assertEquals("S1001", new JdbcTemplate(dataSource).queryForObject("SELECT AUTORIZADA || ID_PERSONA_AUTORIZACION FROM "
				+ "SITE_ADMIN.TES_AUTORIZACION_CANCELACION WHERE ID_AUTORIZACION = ?", new Object[] { id }, String.class));
		assertTrue(llama("CancelacionesSiteDelegate", "autorizarCancelacionLoginDetalle", new Object[] { ticket,
				detalleACancelar(984003), "ERROR", "x", "OTRA", "autorizador", "autorizador" }) instanceof SeguridadException);
		assertEquals("PEND|1", estadoCancelacion(984003));
	}

	@Test
	public void cancelacionDenegada() throws Exception {
		llama("CancelacionesSiteDelegate", "denegarCancelacionDetalle", new Object[] { ticket, detalleACancelar(984004), "DEFAULT", "No procede" });
		llama("CancelacionesSiteDelegate", "denegarCancelacionLoginDetalle", new Object[] { ticket, detalleACancelar(984005), "DEFAULT",
				"No procede", "SPEI", "autorizador", "autorizador" });
		assertEquals(200, status);
		assertEquals("PEND|3", estadoCancelacion(984004));
		assertEquals("PEND|3", estadoCancelacion(984005));
		assertEquals(2, new JdbcTemplate(dataSource).queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.TES_AUTORIZACION_CANCELACION "
				+ "WHERE ID_DETALLE_LIQUIDACION IN (984004, 984005) AND AUTORIZADA = 'N'"));
	}

	/** Un detalle pendiente de efectivo marcado para cancelacion, de la orden 984000. */
	private static Long detalleACancelar(long id) {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA) KEY(ID_LIQUIDACION) VALUES (984000, '984000', 'PEND', CURRENT_TIMESTAMP, 2, 1, 0, "
				+ "CURRENT_DATE, 'N', 1001, 995001, 'DIR', 'SICA', 'SICA')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MONTO_DIVISA, MARCADO_CANCELACION, FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO, "
				+ "USA_MENSAJERIA) KEY(ID_DETALLE_LIQUIDACION) VALUES (?, 984000, 16, 'PEND', 1500, 1500, 1, CURRENT_TIMESTAMP, "
				+ "CURRENT_TIMESTAMP, 995001, 'N')", new Object[] { new Long(id) });
		return new Long(id);
	}

	private static String estadoCancelacion(long id) {
		return (String) new JdbcTemplate(dataSource).queryForObject("SELECT STATUS || '|' || MARCADO_CANCELACION FROM "
				+ "SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = ?", new Object[] { new Long(id) }, String.class);
	}

	@Test
	public void catalogos() throws Exception {
		List matrices = (List) llama("SolicitudesSiteDelegate", "getMatrizXOperacionFormaTipoLiquidacion", new Object[] { ticket,
				Boolean.TRUE, "TRANSF", "SPEI" });
		assertEquals("ENT.SPEI.MXN", ((SiteMatrizVO) matrices.get(0)).getMnemonico());
		assertEquals(1, ((List) llama("SolicitudesSiteDelegate", "getMatrizXOperacionFormaTipoLiquidacion", new Object[] { ticket,
				Boolean.TRUE, "TRANSF", "TRAEXT", new Long(18) })).size());
		assertEquals(8, ((List) llama("SolicitudesSiteDelegate", "getMatrizXDivisa", new Object[] { ticket, Boolean.TRUE, new Long(30) })).size());
		assertEquals(2, ((List) llama("SolicitudesSiteDelegate", "getTiposLiquidacionXFormaLiquidacion", new Object[] { ticket, "EFECT" })).size());
		assertTrue(((List) llama("SolicitudesSiteDelegate", "getBancos", new Object[] { ticket })).size() > 0);
		assertEquals(1, ((List) llama("SolicitudesSiteDelegate", "getBancosLineaBancaria", new Object[] { ticket })).size());
		assertEquals(4, ((List) llama("SolicitudesSiteDelegate", "obtieneFechasValorParaHoy", new Object[] { ticket })).size());
	}

	/** Orden 982001 del cliente 982001, de compra y de hoy: 982001 entregamos SPEI; 982002 recibimos efectivo, vencido y marcado. */
	@Test
	public void busquedas() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, RFC) KEY(ID_PERSONA) VALUES "
				+ "(982001, 'PM', 'IMPORTADORA CONSULTAS', 'ICO010101AB1')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO) KEY(ID_DIRECCION) VALUES "
				+ "(982001, 982001, 'S', 'AV. REFORMA 100')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA) KEY(ID_LIQUIDACION) VALUES (982001, '982001', 'PEND', CURRENT_TIMESTAMP, 1, 1, 0, "
				+ "CURRENT_DATE, 'N', 1001, 982001, 'DIR', 'SICA', 'SICA')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MARCADO_CANCELACION, DIAS_VENCIMIENTO, FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, "
				+ "ID_PERSONA_BENEFICIARIO) KEY(ID_DETALLE_LIQUIDACION) VALUES (982001, 982001, 2, 'PEND', 1500, 0, 0, CURRENT_TIMESTAMP, "
				+ "CURRENT_TIMESTAMP, 982001), (982002, 982001, 15, 'PEND', 1500, 1, 1, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 982001)");
		Object[] c = new Object[41];
		c[0] = ticket;
		c[1] = Boolean.TRUE;
		c[2] = "MXN";
		c[3] = "TRANSF";
		c[6] = "PEND";
		c[7] = c[8] = new Date();
		c[16] = new Integer(0);
		c[17] = new Integer(10);
		c[29] = new Long(982001);
		List detalles = (List) llama("SolicitudesSiteDelegate", "getDetallesLiquidacionXCriteriosMultiples", c);
		assertEquals(1, detalles.size());
		assertEquals(new Long(982001), ((SiteDetalleLiquidacionVO) detalles.get(0)).getIdDetalleLiquidacion());
		SiteFormaLiquidacionVO efectivo = new SiteFormaLiquidacionVO();
		efectivo.setClaveFormaLiquidacion("EFECT");
		Object[] hoy = new Object[38];
		hoy[0] = ticket;
		hoy[3] = new ArrayList(Collections.singletonList(efectivo));
		hoy[26] = new Long(982001);
		detalles = (List) llama("SolicitudesSiteDelegate", "getDetallesLiquidacionXCriteriosMultiplesHoyListas", hoy);
		assertEquals(new Long(982002), ((SiteDetalleLiquidacionVO) detalles.get(0)).getIdDetalleLiquidacion());
		Object[] o = new Object[19];
		o[0] = ticket;
		o[7] = Boolean.TRUE;
		o[13] = new Long(982001);
		SiteLiquidacionVO orden = new SiteLiquidacionVO();
		orden.setIdLiquidacion(new Long(982001));
		List una = Collections.singletonList(orden);
		assertEquals(una, llama("SolicitudesSiteDelegate", "getLiquidacionesXCriteriosMultiples", o));
		assertEquals(una, llama("SolicitudesSiteDelegate", "getLiquidacionesXNumeroOrden", new Object[] { ticket, "982001" }));
		assertEquals(una, llama("SolicitudesSiteDelegate", "getLiquidacionesXIdDetalle", new Object[] { ticket, new Long(982002) }));
		assertTrue(((List) llama("SolicitudesSiteDelegate", "getSolicitudesMarcadasParaCancelacion", new Object[] { ticket })).contains(orden));
		assertTrue(((List) llama("SolicitudesSiteDelegate", "getSolicitudesVencidas", new Object[] { ticket })).contains(orden));
		assertEquals(1, ((List) llama("SolicitudesSiteDelegate", "getListaDirecciones", new Object[] { ticket, new Long(982001) })).size());
		assertEquals("RFC: ICO010101AB1\nNOMBRE: IMPORTADORA CONSULTAS\nDIRECCION: AV. REFORMA 100", llama("SolicitudesSiteDelegate",
				"consultaRFCNombreDireccionFiscal", new Object[] { ticket, "982001" }));
	}

	/** Orden 982010: el detalle 982010 (entregamos efectivo USD) cambia de matriz dos veces; 982011 pasa a TRAN. */
	@Test
	public void actualizaciones() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, "
				+ "SISTEMA_ORIGEN, SISTEMA_REGISTRA) KEY(ID_LIQUIDACION) VALUES (982010, '982010', 'PEND', CURRENT_TIMESTAMP, 2, 0, 0, "
				+ "CURRENT_DATE, 'N', 1001, 995001, 'DIR', 'SICA', 'SICA')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MONTO_DIVISA, MARCADO_CANCELACION, FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, "
				+ "ID_PERSONA_BENEFICIARIO) KEY(ID_DETALLE_LIQUIDACION) VALUES (982010, 982010, 30, 'PEND', 500, 25, 0, CURRENT_TIMESTAMP, "
				+ "CURRENT_TIMESTAMP, 995001), (982011, 982010, 15, 'PEND', 500, 500, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 995001)");
		SiteDetalleLiquidacionVO detalle = (SiteDetalleLiquidacionVO) ((List) llama("SolicitudesSiteDelegate",
				"getDetallesLiquidacionXSolicitud", new Object[] { ticket, new Long(982010) })).get(0);
		detalle.setIdMatriz(new Long(32));
		detalle.setNumeroCuentaCliente("1000000002");
		llama("SolicitudesSiteDelegate", "actualizarDetalleLiquidacion", new Object[] { ticket, detalle });
		assertEquals(200, status);
		assertEquals("32|1000000002", jdbc.queryForObject("SELECT ID_MATRIZ || '|' || NO_CUENTA_CLIENTE FROM "
				+ "SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = 982010", String.class));
		detalle.setIdMatriz(new Long(30));
		List resultados = (List) llama("LiquidacionesSiteDelegate", "aplicarCambioBoveda", new Object[] { ticket,
				new ArrayList(Collections.singletonList(detalle)) });
		assertTrue(((ResultadoLiquidacion) resultados.get(0)).isSuccessful());
		llama("LiquidacionesSiteDelegate", "actualizarDetalleLiquidacion", new Object[] { ticket, new Long(982011), "TRAN" });
		SiteLiquidacionVO orden = (SiteLiquidacionVO) ((List) llama("SolicitudesSiteDelegate", "getLiquidacionesXNumeroOrden",
				new Object[] { ticket, "982010" })).get(0);
		orden.setObservaciones("ENTREGAR EN VENTANILLA");
		llama("LiquidacionesSiteDelegate", "actualizarLiquidacion", new Object[] { ticket, orden });
		assertEquals(200, status);
		assertEquals("30|TRAN|ENTREGAR EN VENTANILLA", jdbc.queryForObject("SELECT D.ID_MATRIZ || '|' || E.STATUS || '|' || "
				+ "L.OBSERVACIONES FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION D, SITE_ADMIN.TES_DETALLE_LIQUIDACION E, "
				+ "SITE_ADMIN.TES_LIQUIDACION L WHERE D.ID_DETALLE_LIQUIDACION = 982010 AND E.ID_DETALLE_LIQUIDACION = 982011 "
				+ "AND L.ID_LIQUIDACION = 982010", String.class));
	}

	/** El segundo usuario: su login, su persona, su rol en SITE (perfil 981002) y sus facultades de cancelacion. */
	@Test
	public void seguridadAutorizador() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.SEGU_USUARIO (ID_USUARIO, CLAVE_USUARIO, ID_PERSONA) KEY(ID_USUARIO) VALUES (981002, 'autorizador', 1002)");
		jdbc.update("MERGE INTO SITE_ADMIN.SEGU_PERFIL (ID_PERFIL, ID_USUARIO, SISTEMA) KEY(ID_PERFIL) VALUES (981002, 981002, 'SITE')");
		jdbc.update("MERGE INTO SITE_ADMIN.SEGU_ROL (ID_ROL, SISTEMA, NOMBRE) KEY(ID_ROL) VALUES (981001, 'SICA', 'PROMOTOR'), (981002, 'SITE', 'AUTORIZADOR')");
		jdbc.update("MERGE INTO SITE_ADMIN.SEGU_PERFIL_ROL (ID_PERFIL, ID_ROL) KEY(ID_PERFIL, ID_ROL) VALUES (981002, 981001), (981002, 981002)");
		String segundo = (String) llama("SeguridadSiteDelegate", "login", new Object[] { "autorizador", "SITE", "autorizador" });
		assertEquals(new Integer(1002), llama("SeguridadSiteDelegate", "getIdPersonaUsuario", new Object[] { segundo }));
		try {
			VariablesSeguridadVO vsvo = (VariablesSeguridadVO) llama("SeguridadSiteDelegate", "getVariablesSeguridad", new Object[] { segundo });
			assertEquals("AUTORIZADOR TESORERIA", vsvo.getNombre());
			assertEquals("AUTORIZADOR", vsvo.getRolUsuario());
			assertEquals(Boolean.TRUE, vsvo.getCancEfe());
			assertEquals(Boolean.FALSE, vsvo.getLiqEfe());
		} finally {
			llama("SeguridadSiteDelegate", "getVariablesSeguridad", new Object[] { ticket });
		}
	}

	/** Personas 981001 (fisica; claves CR981001A y CR981001B) y 981002 (moral; clave CR981002, cuenta 981002001). */
	@Test
	public void personas() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC) KEY(ID_PERSONA) VALUES "
				+ "(981001, 'PF', 'GARCIA LOPEZ JUAN', NULL, 'GALJ800101AB1'), (981002, 'PM', 'COMERCIALIZADORA DEL BAJIO SA DE CV', 'BAJIO', 'CBA900101XY2')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA_FISICA (ID_PERSONA, CURP) KEY(ID_PERSONA) VALUES (981001, 'GALJ800101HGTRPN09')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA_MORAL (ID_PERSONA, RAZON_SOCIAL) KEY(ID_PERSONA) VALUES (981002, 'COMERCIALIZADORA DEL BAJIO, S.A. DE C.V.')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA_CLAVE_REFERENCIA (CLAVE_REFERENCIA, ID_PERSONA, ID_PERSONA_ANTERIOR, STATUS, USUARIO_ULT_MOD, "
				+ "FECHA_ULT_MOD) KEY(CLAVE_REFERENCIA) VALUES ('CR981001A', 981001, NULL, 'ACTIVO', 'operador', CURRENT_DATE), "
				+ "('CR981001B', 981001, 981002, 'ACTIVO', NULL, NULL), ('CR981002', 981002, NULL, 'ACTIVO', NULL, NULL)");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA_CUENTA_ROL (ID_PERSONA, NUMERO_CUENTA, ID_ROL) KEY(ID_PERSONA, NUMERO_CUENTA, ID_ROL) "
				+ "VALUES (981002, '981002001', 'TIT')");
		List claves = (List) llama("SolicitudesSiteDelegate", "findClavesReferenciaPersona", new Object[] { ticket, new Long(981001) });
		assertEquals("operador", ((SiteClaveReferenciaPersonaVO) claves.get(0)).getUsuario());
		assertEquals(new Long(981002), ((SiteClaveReferenciaPersonaVO) claves.get(1)).getIdPersonaAnterior());
		assertEquals("CR981001A, CR981001B, ", llama("SolicitudesSiteDelegate", "findCadenaClavesReferenciaPersona", new Object[] { ticket, new Long(981001) }));
		Map persona = (Map) ((List) llama("SolicitudesSiteDelegate", "findNombresPersonasParaClaveReferencia", new Object[] { ticket, "CR981002" })).get(0);
		assertEquals("COMERCIALIZADORA DEL BAJIO SA DE CV|PM", persona.get("Nombre") + "|" + persona.get("Persona"));
		// razon social; nombre y apellidos; RFC; cuenta
		String[][] filtros = { { "bajio", "", "", "", "" }, { "", "juan", "garcia", "", "" }, { "", "", "", "GALJ800101", "" }, { "", "", "", "", "981002001" } };
		String[] esperados = { "PM", "PF", "PF", "PM" };
		for (int i = 0; i < filtros.length; i++) {
			List nombres = (List) llama("SolicitudesSiteDelegate", "findNombresPersona", new Object[] { ticket, filtros[i][0], filtros[i][1],
					filtros[i][2], "", "", filtros[i][3], "", filtros[i][4], new Integer(50) });
			assertEquals(i + " " + nombres, 1, nombres.size());
			assertEquals(esperados[i], ((Map) nombres.get(0)).get("Persona"));
		}
	}

	@Test
	public void impresion() throws Exception {
		File carpeta = new File(System.getProperty("java.io.tmpdir"), "impresiones-" + System.nanoTime());
		System.setProperty("impresion.directorio", carpeta.getPath());
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, ID_PAIS) KEY(ID_PERSONA) VALUES (985001, "
				+ "'PM', 'CLIENTE IMPRESION', '484')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, COLONIA, CIUDAD, "
				+ "CODIGO_POSTAL, ID_PAIS) KEY(ID_DIRECCION) VALUES (985001, 985001, 'S', 'REFORMA 222', 'JUAREZ', 'MEXICO', '06600', '484')");
		jdbc.update("MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, FECHA_CAPTURA, NOMBRE_FACTURA, RFC_FACTURA, ID_DIR_FACTURA) KEY(ID_DEAL) "
				+ "VALUES (985001, SYSDATE, 'CLIENTE IMPRESION SA', 'CIM010101AAA', 985001), (985002, SYSDATE, 'CLIENTE IMPRESION SA', 'CIM010101AAA', 985001)");
		// 985001 pide factura, 985002 comprobante
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, "
				+ "COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, SISTEMA_ORIGEN, "
				+ "SISTEMA_REGISTRA, ID_DIRECCION_CLIENTE) KEY(ID_LIQUIDACION) VALUES (985001, '985001', 'PEND', CURRENT_TIMESTAMP, 1, 1, 0, "
				+ "CURRENT_DATE, 'S', 1001, 985001, 'DIR', 'SICA', 'SICA', 985001), (985002, '985002', 'PEND', CURRENT_TIMESTAMP, 2, 1, 0, "
				+ "CURRENT_DATE, 'S', 1001, 985001, 'DIR', 'SICA', 'SICA', 985001)");
		// La factura 985001 ya tiene el folio que recibira el comprobante 985002 (otra serie); 985003 es un cheque de caja
		jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
				+ "MONTO_MONEDA_NACIONAL, MONTO_DIVISA, TIPO_CAMBIO, COMISION_CONCERTADA, MARCADO_CANCELACION, FECHA_CREACION, "
				+ "FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO, USA_MENSAJERIA, FOLIO_FACTURA_COMPROBANTE) KEY(ID_DETALLE_LIQUIDACION) "
				+ "VALUES (985001, 985001, 2, 'PEND', 5000, 5000, 1, 116, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 985001, 'S', (SELECT "
				+ "BASE_VALUE FROM INFORMATION_SCHEMA.SEQUENCES WHERE SEQUENCE_NAME = 'TES_FOLIO_COMPROBANTE_SEQ')), (985002, 985002, 2, "
				+ "'PEND', 2500, 2500, 1, 58, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 985001, 'S', NULL), (985003, 985001, 12, 'PEND', "
				+ "1000, 1000, 1, 0, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 985001, 'S', NULL)");
		List detalles = new ArrayList();
		for (long id = 985001; id <= 985002; id++) {
			OperacionDetalleVO vo = new OperacionDetalleVO();
			vo.setIdDetalleLiquidacion(new Long(id));
			detalles.add(vo);
		}
		detalles = (List) llama("SolicitudesSiteDelegate", "imprimeListaFacturas", new Object[] { ticket, detalles });
		for (int i = 0; i < detalles.size(); i++) {
			String resultado = ((OperacionDetalleVO) detalles.get(i)).getResultString();
			assertTrue(resultado, resultado.endsWith("impreso."));
		}
		llama("SolicitudesSiteDelegate", "imprimeSobre", new Object[] { ticket, new Long(985002) });
		llama("SolicitudesSiteDelegate", "imprimeCheque", new Object[] { ticket, new Long(985003), "IXE", "MXN" });
		llama("SolicitudesSiteDelegate", "impresionCheques", new Object[] { ticket,
				"beneficiario1=CLIENTE IMPRESION;montoTexto1=MIL PESOS 00/100 M.N.;monto1=1,000.00;fecha=17/12/2025", "BanamexMXN22" });

		String[] archivos = carpeta.list();
		Arrays.sort(archivos);
		assertEquals("[CHEQUES-1.png, CHEQUES_CAJA-1.xml, FACTURAS-1.xml, FACTURAS-2.xml, SOBRES-1.xml]", Arrays.asList(archivos).toString());
		Object folio = jdbc.queryForObject("SELECT FOLIO_FACTURA_COMPROBANTE FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = 985002", Long.class);
		String comprobante = new String(Files.readAllBytes(new File(carpeta, "FACTURAS-2.xml").toPath()), "ISO-8859-1");
		assertTrue(comprobante, comprobante.indexOf("<tipoDocumento>Comprobante</tipoDocumento>") > 0
				&& comprobante.indexOf("<folio>" + folio + "</folio>") > 0);
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM SITE_ADMIN.TES_FOLIO_CHEQUE WHERE ID_DETALLE_LIQUIDACION = 985003"));
		for (int i = 0; i < archivos.length; i++)
			new File(carpeta, archivos[i]).delete();
		carpeta.delete();
		// El folio sembrado en la factura 985001 no debe chocar con las facturas de otras pruebas
		jdbc.update("UPDATE SITE_ADMIN.TES_DETALLE_LIQUIDACION SET FOLIO_FACTURA_COMPROBANTE = NULL WHERE ID_DETALLE_LIQUIDACION = 985001");
	}

	@Test
	public void facturacion() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.batchUpdate(new String[] {
			"MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC, ID_PAIS) KEY(ID_PERSONA) "
				+ "VALUES (985010, 'PM', 'CLIENTE FACTURA', 'CLIENTE FACTURA SA', 'CFG010101AB1', '484')",
			"MERGE INTO SITE_ADMIN.BUP_PERSONA_MORAL (ID_PERSONA, FECHA_CONSTITUCION) KEY(ID_PERSONA) VALUES (985010, DATE '2001-03-05')",
			"MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, NUMERO_EXT, COLONIA, CIUDAD, "
				+ "DELEGACION_MUNICIPIO, ENTIDAD_FEDERATIVA, CODIGO_POSTAL, ID_PAIS) KEY(ID_DIRECCION) VALUES (985010, 985010, 'S', "
				+ "'PASEO DE LA REFORMA', '500', 'CUAUHTEMOC', 'MEXICO', 'CUAUHTEMOC', 'CDMX', '06500', '484')",
			"MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, FECHA_CAPTURA, NOMBRE_FACTURA, RFC_FACTURA, ID_DIR_FACTURA) KEY(ID_DEAL) "
				+ "VALUES (985010, SYSDATE, 'CLIENTE FACTURA SA DE CV', 'CFG010101AB1', 985010)",
			"MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, FECHA_INGRESO, COMPROBANTE_REQUERIDO, COMPRA_VENTA, "
				+ "MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, ID_PERSONA_CLIENTE, ID_CANAL, SISTEMA_ORIGEN, "
				+ "SISTEMA_REGISTRA) KEY(ID_LIQUIDACION) VALUES (985010, '985010', 'LIQD', SYSDATE, 1, 0, 0, SYSDATE, 'N', 1001, 985010, "
				+ "'DIR', 'SICA', 'SICA')",
			// entrega 1,000 USD (matriz 20), comision de 116 con IVA
			"MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, MONTO_MONEDA_NACIONAL, "
				+ "MONTO_DIVISA, TIPO_CAMBIO, COMISION_CONCERTADA, ID_PERSONA_BENEFICIARIO, NO_CUENTA_CLIENTE, FECHA_CREACION, FECHA_LIQUIDADO, "
				+ "MARCADO_CANCELACION, ESTADO_FACTURACION) KEY(ID_DETALLE_LIQUIDACION) VALUES (985010, 985010, 20, 'LIQD', 17500, 1000, "
				+ "17.5, 116, 985010, '0012345678', SYSDATE, SYSDATE, 0, 0)" });
		Object[] detalle = { ticket, new Long(985010), new Long(985010), new Long(1001) };
		String factura = (String) llama("SolicitudesSiteDelegate", "generarFacturaIndividualSignature", detalle);
		assertTrue(factura, factura.startsWith("Se ha generado la factura"));
		String folio = (String) jdbc.queryForObject("SELECT ID_DOC_FOLIO FROM FACTURA_ADMIN.INVOICES_HEADER WHERE ID_DOC_NUMERO_INTERNO = "
				+ "'985010' AND ID_DOC_ESTADO = 'ORIGINAL'", String.class);
		assertTrue(jdbc.queryForInt("SELECT COUNT(*) FROM FACTURA_ADMIN.INVOICES_DETAIL WHERE ID_DOC_NUMERO_INTERNO = '985010'") > 0);
		String datos = (String) llama("SolicitudesSiteDelegate", "datosFacturaSignature", new Object[] { ticket, new Long(985010), new Long(985010) });
		assertTrue(datos, datos.endsWith("Serie: CAM, Folio: " + folio));
		assertEquals("Se ha cancelado satisfactoriamente la factura para el detalle: 985010",
				llama("SolicitudesSiteDelegate", "cancelarFacturaSignature", detalle));
		assertEquals(folio, jdbc.queryForObject("SELECT ID_DOC_FOLIO FROM FACTURA_ADMIN.INVOICES_HEADER WHERE ID_DOC_NUMERO_INTERNO = "
				+ "'985010' AND ID_DOC_ESTADO = 'DELETE'", String.class));
		assertEquals(2, jdbc.queryForInt("SELECT ESTADO_FACTURACION FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_DETALLE_LIQUIDACION = 985010"));
		String pendientes = (String) llama("SolicitudesSiteDelegate", "procesaFacturasPendientesSignature", new Object[] { ticket, new Date(), new Long(1001) });
		assertTrue(pendientes, pendientes.startsWith("Proceso de facturas pendientes ejecutado."));
	}

	@Test
	public void actualizaCatalogoBancosPhoenix() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO PHOENIX.AD_GB_PROVEEDOR KEY(PTID_PROVEEDOR) VALUES (985001, 'GATEWAY', 'BANCO', 'BANCO GATEWAY', "
				+ "'BANCO GATEWAY SA', 'Active', 985001)");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_BANCO (ID_BANCO, NOMBRE_CORTO, CLAVE_BANXICO, ID_BANCO_PHOENIX, STATUS) KEY(ID_BANCO) "
				+ "VALUES (985001, 'BANCO GATEWAY', '985001', '1', 'ACTI')");
		llama("SolicitudesSiteDelegate", "actualizaCatalogoBancosPhoenix", new Object[] { ticket });
		assertEquals("985001", jdbc.queryForObject("SELECT ID_BANCO_PHOENIX FROM SITE_ADMIN.BUP_BANCO WHERE ID_BANCO = 985001", String.class));
	}

	/** Orden 983010: 983011 recibimos CTAIXE con cargo en Phoenix y 983014 efectivo; 983012 entregamos SPEI y 983013 CTAIXE. */
	@Test
	public void liquidacionesFormasYListas() throws Exception {
		JdbcTemplate jdbc = ordenGwliq(983010);
		detalleGwliq(983011, 983010, 5, "2000000001", null);
		detalleGwliq(983012, 983010, 2, "014180655000000001", new Long(14));
		detalleGwliq(983013, 983010, 6, "2000000001", null);
		detalleGwliq(983014, 983010, 15, null, null);
		ResultadoLiquidacion r = (ResultadoLiquidacion) llama("LiquidacionesSiteDelegate", "recibirLiquidacion", new Object[] {
				ticket, new Long(983011), "CTAIXE", Boolean.TRUE });
		assertTrue(r.getResultString(), r.isSuccessful());
		List recibidos = (List) llama("LiquidacionesSiteDelegate", "recibirListaLiquidaciones", new Object[] { ticket,
				operaciones(new long[] { 983014, 983012 }, new String[] { "EFECTI", "SPEI" }) });
		assertTrue(((ResultadoLiquidacion) recibidos.get(0)).isSuccessful());
		assertEquals("El detalle no. 983012 es de entregamos, no puede recibirse.", ((ResultadoLiquidacion) recibidos.get(1)).getResultString());
		List entregados = (List) llama("LiquidacionesSiteDelegate", "entragarListaLiquidaciones", new Object[] { ticket,
				operaciones(new long[] { 983012, 983013 }, new String[] { "SPEI", "CTAIXE" }) });
		assertTrue(((ResultadoLiquidacion) entregados.get(0)).getClaveConfirmacion().startsWith("PHX"));
		assertTrue(((ResultadoLiquidacion) entregados.get(1)).isSuccessful());
		assertEquals("LIQD|157|1", jdbc.queryForObject("SELECT L.STATUS || '|' || P.CONCEPTO || '|' || (SELECT COUNT(*) FROM "
				+ "PHOENIX.TRANSFERENCIA WHERE REFERENCIA = '983012') FROM SITE_ADMIN.TES_LIQUIDACION L, SITE_ADMIN.TES_OPERACION_PHO P "
				+ "WHERE L.ID_LIQUIDACION = 983010 AND P.ID_DETALLE_LIQUIDACION = 983011", String.class));
	}

	/** Orden y deal 983020: 983021 entregamos CTAIXE regresa a pendiente; el cargo de 983022 (recibimos CTAIXE) se reversa. */
	@Test
	public void regresoPendienteYReversoPhoenix() throws Exception {
		JdbcTemplate jdbc = ordenGwliq(983020);
		detalleGwliq(983021, 983020, 6, "2000000001", null);
		detalleGwliq(983022, 983020, 5, "2000000001", null);
		jdbc.update("MERGE INTO SITE_ADMIN.SC_DEAL (ID_DEAL, FECHA_CAPTURA, STATUS_DEAL) KEY(ID_DEAL) VALUES (983020, CURRENT_DATE, 'LIQD')");
		jdbc.update("MERGE INTO SITE_ADMIN.SC_DEAL_DETALLE (ID_DEAL_POSICION, ID_DEAL, ID_LIQUIDACION_DETALLE, STATUS_DETALLE_DEAL) "
				+ "KEY(ID_DEAL_POSICION) VALUES (983021, 983020, 983021, 'LIQD')");
		llama("LiquidacionesSiteDelegate", "entregarLiquidacion", new Object[] { ticket, new Long(983021), "CTAIXE", Boolean.TRUE });
		llama("LiquidacionesSiteDelegate", "recibirLiquidacion", new Object[] { ticket, new Long(983022), "CTAIXE", Boolean.TRUE });
		ResultadoLiquidacion r = (ResultadoLiquidacion) llama("LiquidacionesSiteDelegate", "regresoPendienteDetalle", new Object[] {
				ticket, "983020", new Double(983020), new Double(983021), Boolean.FALSE, "LIQD" });
		assertEquals("SITE: OK SICA: OK", r.getResultString());
		r = (ResultadoLiquidacion) llama("LiquidacionesSiteDelegate", "reversoCargoAbonoPhoenix", new Object[] { ticket,
				new Double(983022), Boolean.TRUE, "LIQD" });
		assertTrue(r.getResultString(), r.isSuccessful());
		assertEquals("PEND|PEND|2|0", jdbc.queryForObject("SELECT D.STATUS || '|' || S.STATUS_DETALLE_DEAL || '|' || (SELECT COUNT(*) "
				+ "FROM SITE_ADMIN.TES_OPERACION_PHO WHERE REVERSO = 1 AND ID_DETALLE_LIQUIDACION IN (983021, 983022)) || '|' || "
				+ "(SELECT SUM(CASE TIPO WHEN 'A' THEN MONTO ELSE -MONTO END) FROM PHOENIX.MOVIMIENTO WHERE ACCT_NO = '2000000001' AND "
				+ "REFERENCIA IN ('983021', '983022')) FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION D, SITE_ADMIN.SC_DEAL_DETALLE S "
				+ "WHERE D.ID_DETALLE_LIQUIDACION = 983021 AND S.ID_DEAL_POSICION = 983021", String.class));
	}

	/** Orden 983030: el lote de Bank of America de 983031 y 983032 se da de baja y se genera otra vez. */
	@Test
	public void archivosTransferencias() throws Exception {
		JdbcTemplate jdbc = ordenGwliq(983030);
		jdbc.update("MERGE INTO SITE_ADMIN.TES_BANCO_INTERNACIONAL (ID_BANCO_INTERNACIONAL, NOMBRE, CIUDAD, NUMERO_RUTEO_PAIS, "
				+ "CLAVE_SWIFT, STATUS, CLAVE_PAIS) KEY(ID_BANCO_INTERNACIONAL) VALUES (983031, 'WELLS FARGO', 'San Francisco', "
				+ "'121000248', 'WFBIUS6S', 'ACTI', 'US')");
		for (int i = 1; i <= 2; i++)
			jdbc.update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, ID_MATRIZ, STATUS, "
					+ "ID_PERSONA_BENEFICIARIO, NO_CUENTA_CLIENTE, TIPO_CLAVE_BANCO_CLIENTE, ID_BANCO_INTERNACIONAL_CLIENTE, MONTO_DIVISA, "
					+ "CONTRAPARTE_LIQUIDADA, MARCADO_CANCELACION, FECHA_CREACION) KEY(ID_DETALLE_LIQUIDACION) VALUES (?, 983030, 20, "
					+ "'PEND', 983001, '44455566' || ?, 'ABA', 983031, ?, 'S', 0, CURRENT_TIMESTAMP)", new Object[] {
					new Long(983030 + i), new Integer(i), new Integer(1000 * i) });
		List ids = new ArrayList(Arrays.asList(new Double[] { new Double(983031), new Double(983032) }));
		String fecha = new java.text.SimpleDateFormat("yyMMdd").format(new Date());
		String fechas = "983031;" + fecha + ",983032;" + fecha;
		llama("LiquidacionesSiteDelegate", "generarArchivoTransferenciasBankOfAmerica", new Object[] { ticket, ids, fechas });
		String sql = "SELECT ARCHIVO_BATCH FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE STATUS = 'LIQD' AND ID_DETALLE_LIQUIDACION = 983032";
		String nombre = (String) jdbc.queryForObject(sql, String.class);
		File archivo = new File("applications/site/BOFA/" + nombre);
		String texto = new String(Files.readAllBytes(archivo.toPath()), "ISO-8859-1");
		archivo.delete();
		assertTrue(texto, texto.indexOf("USD 2,000.00\r\n") > 0 && texto.indexOf("/DD-444555662\r\nCLIENTE GWLIQ") > 0);
		assertTrue(texto.indexOf("*ENDFILE* 000002 0000000000300000") > 0);
		List r = (List) llama("SolicitudesSiteDelegate", "eliminarBatchDetalles", new Object[] { ticket, ids,
				new ArrayList(Arrays.asList(new String[] { nombre, nombre })) });
		assertTrue(((ResultadoLiquidacion) r.get(1)).isSuccessful());
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(ARCHIVO_BATCH) FROM SITE_ADMIN.TES_DETALLE_LIQUIDACION WHERE ID_LIQUIDACION = 983030"));
		llama("LiquidacionesSiteDelegate", "generarArchivoTransferencias", new Object[] { ticket, ids, "bofa", "BOFA", fechas });
		String otro = (String) jdbc.queryForObject(sql, String.class);
		assertTrue(otro, new File("applications/site/BOFA/" + otro).delete() && !otro.equals(nombre));
	}

	/** La orden de compra de hoy del cliente 983001 (con direccion fiscal) y promotor 1001. */
	private static JdbcTemplate ordenGwliq(long id) {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO, NOMBRE_COMERCIAL, RFC) KEY(ID_PERSONA) "
				+ "VALUES (983001, 'PM', 'CLIENTE GWLIQ', 'CLIENTE GWLIQ SA DE CV', 'CGW010101AA1')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_DIRECCION (ID_DIRECCION, ID_PERSONA, ES_FISCAL, CALLE_Y_NUMERO, CIUDAD, CODIGO_POSTAL, "
				+ "ID_PAIS) KEY(ID_DIRECCION) VALUES (983001, 983001, 'S', 'INSURGENTES 1000', 'MEXICO', '03100', '484')");
		jdbc.update("MERGE INTO SITE_ADMIN.TES_LIQUIDACION (ID_LIQUIDACION, NUMERO_ORDEN, STATUS, LIQUIDACION_ANTICIPADA, FECHA_INGRESO, "
				+ "COMPROBANTE_REQUERIDO, COMPRA_VENTA, MARCADO_CANCELACION, FECHA_VALOR, MENSAJERIA, ID_PERSONA_PROMOTOR, "
				+ "ID_PERSONA_CLIENTE, ID_DIRECCION, ID_CANAL, SISTEMA_ORIGEN, SISTEMA_REGISTRA, MONTO_MONEDA_NACIONAL) KEY(ID_LIQUIDACION) "
				+ "VALUES (?, ?, 'PEND', 'N', CURRENT_TIMESTAMP, 2, 1, 0, CURRENT_DATE, 'N', 1001, 983001, 983001, 'DIR', 'SICA', 'SICA', 1000)",
				new Object[] { new Long(id), String.valueOf(id) });
		return jdbc;
	}

	/** Un detalle pendiente de 1000 de la orden, del beneficiario 983001. */
	private static void detalleGwliq(long id, long orden, int matriz, String cuenta, Long banco) {
		new JdbcTemplate(dataSource).update("MERGE INTO SITE_ADMIN.TES_DETALLE_LIQUIDACION (ID_DETALLE_LIQUIDACION, ID_LIQUIDACION, "
				+ "ID_MATRIZ, STATUS, MONTO_MONEDA_NACIONAL, MONTO_DIVISA, NO_CUENTA_CLIENTE, ID_BANCO_CLIENTE, MARCADO_CANCELACION, "
				+ "FECHA_CREACION, FECHA_ULTIMA_MODIFICACION, ID_PERSONA_BENEFICIARIO) KEY(ID_DETALLE_LIQUIDACION) VALUES (?, ?, ?, "
				+ "'PEND', 1000, 1000, ?, ?, 0, DATEADD(SECOND, -1, CURRENT_TIMESTAMP), CURRENT_TIMESTAMP, 983001)", new Object[] { new Long(id),
				new Long(orden), new Integer(matriz), cuenta, banco });
	}

	/** La lista de OperacionDetalleVO que manda el cliente para liquidar varios detalles. */
	private static List operaciones(long[] ids, String[] claves) {
		List lista = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			OperacionDetalleVO vo = new OperacionDetalleVO();
			vo.setIdDetalleLiquidacion(new Long(ids[i]));
			vo.setClaveTipoLiquidacion(claves[i]);
			lista.add(vo);
		}
		return lista;
	}

	/** Deja la eleccion en la sesion por el gateway, como el cliente, y pide el reporte al DispatcherServlet. */
	private static HSSFWorkbook reporte(String nombre) throws Exception {
		List ids = new ArrayList();
		ids.add(new Long(995001));
		ids.add(new Long(995002));
		llama("SolicitudesSiteDelegate", "sessionSetAttribute", new Object[] { ticket, "idsDetalles", ids });
		llama("SolicitudesSiteDelegate", "sessionSetStringAttribute", new Object[] { ticket, "ticket", ticket });
		Map r = mapa("getMethod", "GET");
		r.put("getRequestURI", "/reportes/" + nombre + ".xls");
		r.put("getContextPath", "");
		r.put("getServletPath", "/reportes");
		r.put("getSession", sesion);
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		Map respuesta = mapa("getOutputStream", salida(xls));
		DispatcherServlet reportes = new DispatcherServlet();
		Map config = mapa("getServletContext", contexto);
		config.put("getServletName", "reportes");
		reportes.init((ServletConfig) falso(ServletConfig.class, config));
		reportes.service((HttpServletRequest) falso(HttpServletRequest.class, r), (HttpServletResponse) falso(HttpServletResponse.class, respuesta));
		return new HSSFWorkbook(new ByteArrayInputStream(xls.toByteArray()));
	}

	/** POST al gateway: los argumentos y la respuesta en XML de XStream; deja el status HTTP en status. */
	private static Object llama(String servicio, String metodo, Object[] argumentos) throws Exception {
		Map r = mapa("getMethod", "POST");
		r.put("getParameter:service", servicio);
		r.put("getParameter:method", metodo);
		r.put("getInputStream", entrada(XSTREAM.toXML(argumentos).getBytes("UTF-8")));
		r.put("getSession", sesion);
		r.put("getRemoteAddr", "127.0.0.1");
		StringWriter xml = new StringWriter();
		HttpServletResponse respuesta = (HttpServletResponse) falso(HttpServletResponse.class, mapa("getWriter", new PrintWriter(xml)));
		gateway.service((HttpServletRequest) falso(HttpServletRequest.class, r), respuesta);
		status = ((Integer) llamada(respuesta, "setStatus")[0]).intValue();
		return XSTREAM.fromXML(xml.toString());
	}

	private static ServletInputStream entrada(final byte[] datos) {
		final ByteArrayInputStream in = new ByteArrayInputStream(datos);
		return new ServletInputStream() {
			public int read() {
				return in.read();
			}
		};
	}

	private static ServletOutputStream salida(final ByteArrayOutputStream out) {
		return new ServletOutputStream() {
			public void write(int b) {
				out.write(b);
			}
		};
	}

	private static Map mapa(String clave, Object valor) {
		Map m = new HashMap();
		m.put(clave, valor);
		return m;
	}

	/** Los argumentos de la ultima llamada al metodo de un objeto falso. */
	private static Object[] llamada(Object falso, String metodo) {
		return (Object[]) ((Falso) Proxy.getInvocationHandler(falso)).llamadas.get(metodo);
	}

	/**
	 * Objeto falso de la interfaz: responde lo que diga el mapa por "metodo:primerArgumento" o por
	 * "metodo"; guarda los atributos; getRealPath y getResourceAsStream leen la carpeta webapp.
	 */
	private static Object falso(Class interfaz, Map respuestas) {
		return Proxy.newProxyInstance(GatewayTest.class.getClassLoader(), new Class[] { interfaz }, new Falso(respuestas));
	}

	private static class Falso implements InvocationHandler {
		final Map respuestas;
		final Map atributos = new HashMap();
		final Map llamadas = new HashMap();

		Falso(Map respuestas) {
			this.respuestas = respuestas;
		}

		public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
			String n = m.getName();
			Object arg = args != null && args.length > 0 ? args[0] : null;
			llamadas.put(n, args);
			if (respuestas.containsKey(n + ":" + arg))
				return respuestas.get(n + ":" + arg);
			if (n.equals("setAttribute"))
				return atributos.put(arg, args[1]) == null ? null : null;
			if (n.equals("getAttribute"))
				return atributos.get(arg);
			if (n.equals("removeAttribute"))
				return atributos.remove(arg) == null ? null : null;
			if (n.equals("getAttributeNames") || n.equals("getInitParameterNames"))
				return Collections.enumeration(n.equals("getAttributeNames") ? atributos.keySet() : Collections.EMPTY_SET);
			if (n.equals("getRealPath"))
				return new File(WEBAPP, (String) arg).getPath();
			if (n.equals("getResourceAsStream"))
				return new File(WEBAPP, (String) arg).exists() ? new FileInputStream(new File(WEBAPP, (String) arg)) : null;
			if (n.equals("equals"))
				return Boolean.valueOf(proxy == arg);
			if (n.equals("hashCode"))
				return new Integer(System.identityHashCode(proxy));
			Object r = respuestas.get(n);
			if (r == null && m.getReturnType() == boolean.class)
				return Boolean.FALSE;
			if (r == null && (m.getReturnType() == int.class || m.getReturnType() == long.class))
				return m.getReturnType() == int.class ? (Object) new Integer(0) : new Long(0);
			return r;
		}
	}

	/** JNDI de las pruebas: el nombre que se busque es el dataSource de los contextos. */
	public static class Jndi implements InitialContextFactory {
		public Context getInitialContext(Hashtable entorno) {
			return (Context) falso(Context.class, mapa("lookup", dataSource));
		}
	}
}
