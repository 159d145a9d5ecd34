// Stand-in for Macromedia Flash Remoting's gateway servlet (flashgateway.controller.GatewayServlet),
// which took the Flash client's calls and ran them on the *Delegate classes. Here the call travels
// as XStream XML: POST ?service=<delegate class, simple or full name>&method=<name>, the body the
// Object[] of arguments; the answer is the result, or the exception thrown with status 500.
package flashgateway.controller;

import flashgateway.Gateway;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ClassUtils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.collections.CollectionConverter;
import com.thoughtworks.xstream.mapper.MapperWrapper;

public class GatewayServlet extends HttpServlet {

	private static final Log LOG = LogFactory.getLog(GatewayServlet.class);

	private static final String PAQUETE_DELEGATES = "com.lormenia.treasury.middleware.delegate.";

	private XStream xstream;

	public void init() throws ServletException {
		// As with Flash Remoting, any Set or List travels as a plain one (e.g. unmodifiable sets).
		xstream = new XStream() {
			protected MapperWrapper wrapMapper(MapperWrapper siguiente) {
				return new MapperWrapper(siguiente) {
					public String serializedClass(Class tipo) {
						return super.serializedClass(tipo == null || !Collection.class.isAssignableFrom(tipo) ? tipo
								: Set.class.isAssignableFrom(tipo) ? HashSet.class : ArrayList.class);
					}
				};
			}
		};
		xstream.registerConverter(new CollectionConverter(xstream.getMapper()) {
			public boolean canConvert(Class tipo) {
				return tipo != null && Collection.class.isAssignableFrom(tipo);
			}
		}, XStream.PRIORITY_LOW);
		xstream.allowTypesByWildcard(new String[] { "com.lormenia.**" });
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		Object resultado;
		int status = HttpServletResponse.SC_OK;
		Gateway.setHttpContext(request, response);
		try {
			// The body is read before the parameters, so that a form content type leaves it alone.
			Object[] argumentos = (Object[]) xstream.fromXML(request.getInputStream());
			String servicio = request.getParameter("service");
			Class clase = ClassUtils.forName(servicio.indexOf('.') < 0 ? PAQUETE_DELEGATES + servicio : servicio);
			Method metodo = buscaMetodo(clase, request.getParameter("method"), argumentos);
			resultado = metodo.invoke(clase.newInstance(), argumentos);
		} catch (Exception e) {
			resultado = e instanceof InvocationTargetException ? ((InvocationTargetException) e).getCause() : e;
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			LOG.error("Fallo " + request.getQueryString(), (Throwable) resultado);
		} finally {
			Gateway.setHttpContext(null, null);
		}
		String xml;
		try {
			xml = xstream.toXML(resultado);
		} catch (RuntimeException e) {
			// Java 17 closes most JDK packages to XStream's reflection (e.g. java.io and java.sql
			// exceptions): such an answer travels as an Exception with its text.
			LOG.error("Respuesta no serializable de " + request.getQueryString(), e);
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			xml = xstream.toXML(new Exception(String.valueOf(resultado)));
		}
		response.setStatus(status);
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().write(xml);
	}

	/** The public method of that name and argument count whose parameters accept the arguments. */
	private static Method buscaMetodo(Class clase, String nombre, Object[] argumentos) throws NoSuchMethodException {
		Method[] metodos = clase.getMethods();
		for (int i = 0; i < metodos.length; i++) {
			Class[] tipos = metodos[i].getParameterTypes();
			boolean compatible = metodos[i].getName().equals(nombre) && tipos.length == argumentos.length;
			for (int j = 0; compatible && j < tipos.length; j++) {
				compatible = BeanUtils.isAssignable(tipos[j], argumentos[j]);
			}
			if (compatible) {
				return metodos[i];
			}
		}
		throw new NoSuchMethodException(clase.getName() + "." + nombre + " con " + argumentos.length + " argumentos");
	}
}
