package com.lormenia.treasury.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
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

	private static final String WEBAPP = "001_treasury/src/main/webapp";
	private static final XStream XSTREAM = new XStream();
	private static ServletContext contexto;
	private static HttpSession sesion;
	private static GatewayServlet gateway = new GatewayServlet();
	private static DataSource dataSource;
	private static String ticket;
	private static int status;

	@BeforeClass
	public static void arranca() throws Exception {
		System.setProperty("jdbc.url", ContextoPruebas.URL_PRUEBAS);
		if (System.getProperty("jms.broker.url") == null)
			System.setProperty("jms.broker.url", "tcp://127.0.0.1:0");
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
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_PERSONA (ID_PERSONA, TIPO_PERSONA, NOMBRE_CORTO) KEY(ID_PERSONA) VALUES (1001, 'PF', 'OPERADOR TESORERIA'), (995001, 'PM', 'CLIENTE GATEWAY')");
		jdbc.update("MERGE INTO SITE_ADMIN.BUP_EMPLEADO_IXE (ID_PERSONA) KEY(ID_PERSONA) VALUES (1001)");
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
		List detalles = (List) llama("com.lormenia.treasury.middleware.delegate.SolicitudesSiteDelegate",
				"getDetallesLiquidacionXSolicitud", new Object[] { ticket, new Long(995001) });
		assertEquals(2, detalles.size());
		llama("SolicitudesSiteDelegate", "sessionSetStringAttribute", new Object[] { ticket, "prueba", "valor" });
		assertEquals("valor", llama("SolicitudesSiteDelegate", "sessionGetAttribute", new Object[] { ticket, "prueba" }));
		assertTrue(Arrays.asList((String[]) llama("SolicitudesSiteDelegate", "listaDirectorio", new Object[] { ticket, WEBAPP }))
				.contains("uploadBics.jsp"));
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
		assertTrue(llama("CancelacionesSiteDelegate", "getAutorizacionesCancelacionHoy", new Object[] { ticket }) instanceof List);
	}

	@Test
	public void sica() throws Exception {
		assertEquals("PEND", llama("SicaSiteDelegate", "getStatusSolicitud", new Object[] { ticket, new Integer(995002) }));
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
		assertEquals("ORDENES", reporte("reporteOrdenes").getSheetName(0));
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
		assertTrue(reporte("reporteDetallesPhoenix").getNumberOfSheets() > 0);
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
