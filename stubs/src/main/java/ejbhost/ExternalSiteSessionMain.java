/*
 * Stand-in host and remote caller example for the ExternalSiteSession EJB (in place of the WebLogic
 * server that held the bean and of an outside system, such as SICA, that called it). As the host it
 * deploys the bean's generated home in the WebLogic stand-in (weblogic.ejb20.internal), with the
 * env entry ejb/BeanFactoryPath naming the Spring contexts; as the caller it logs in through the
 * sign-in stand-in, create()s the remote object and calls one bean method, printing the result, or
 * the exception the call threw, as XStream XML.
 *
 * Arguments: <method> [<XStream XML of the Object[] of arguments> | <file holding that XML>]
 * Every ExternalSiteSession method takes the session ticket first: the XML leaves it out, and the
 * ticket of the login (user operador, password operador) is put before its arguments. No XML means
 * no arguments besides the ticket. ejb.espera: seconds to stay up after the call, so that another
 * JMS client can read the notifications from the embedded broker (jms.broker.url). Exit status 0
 * when the call returned, 1 otherwise.
 */
package ejbhost;

import com.lormenia.ods.seguridad.services.LoginService;
import com.lormenia.treasury.middleware.ejb.ExternalSiteSession;
import com.lormenia.treasury.middleware.ejb.ExternalSiteSessionEJB_1g0gg5_HomeImpl;
import com.lormenia.treasury.middleware.ejb.ExternalSiteSessionHome;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.beans.BeanUtils;
import org.springframework.util.FileCopyUtils;

import com.thoughtworks.xstream.XStream;

public class ExternalSiteSessionMain {

	private static final String CONTEXTOS = "applicationContext-dao.xml,applicationContext-service.xml";

	private static ExternalSiteSessionHome home;

	public static void main(String[] args) throws InterruptedException {
		boolean correcto = llama(args, System.out);
		// The JMS broker lives in this program: ejb.espera keeps it up so other clients can read.
		Thread.sleep(1000L * Integer.parseInt(System.getProperty("ejb.espera", "0")));
		System.exit(correcto ? 0 : 1);
	}

	/** The host's part: the home, deployed on first use and kept for the life of the JVM. */
	public static synchronized ExternalSiteSessionHome getHome() {
		if (home == null) {
			ExternalSiteSessionEJB_1g0gg5_HomeImpl nuevo = new ExternalSiteSessionEJB_1g0gg5_HomeImpl();
			nuevo.getEnvironment().setProperty("ejb/BeanFactoryPath", CONTEXTOS);
			home = nuevo;
		}
		return home;
	}

	/** The remote caller's part: one call as main describes it; true if the call returned. */
	public static boolean llama(String[] args, PrintStream salida) {
		XStream xstream = new XStream();
		xstream.allowTypesByWildcard(new String[] { "com.lormenia.**" });
		// The JDK keeps an immutable empty list there, which XStream cannot read reflectively.
		xstream.omitField(Throwable.class, "suppressedExceptions");
		Object resultado;
		boolean correcto = false;
		try {
			Object[] argumentos = new Object[0];
			if (args.length > 1) {
				String xml = args[1].trim().startsWith("<") ? args[1]
						: new String(FileCopyUtils.copyToByteArray(new File(args[1])), "UTF-8");
				argumentos = (Object[]) xstream.fromXML(xml);
			}
			String ticket = new LoginService().login("operador", "SITE", "operador", "127.0.0.1");
			ExternalSiteSession remoto = getHome().create();
			resultado = invoca(remoto, args[0], ticket, argumentos);
			correcto = true;
		} catch (InvocationTargetException e) {
			resultado = e.getTargetException();
		} catch (Exception e) {
			resultado = e;
		}
		try {
			salida.println(xstream.toXML(resultado));
		} catch (RuntimeException e) {
			// Exceptions of some JDK modules (java.io, java.rmi, java.sql) keep their fields from
			// XStream: such an exception is printed as an Exception with its text.
			salida.println(xstream.toXML(new Exception(String.valueOf(resultado))));
		}
		return correcto;
	}

	private static Object invoca(ExternalSiteSession remoto, String nombre, String ticket, Object[] argumentos)
			throws Exception {
		Method[] metodos = ExternalSiteSession.class.getMethods();
		Object[] a = new Object[argumentos.length + 1];
		a[0] = ticket;
		System.arraycopy(argumentos, 0, a, 1, argumentos.length);
		for (int i = 0; i < metodos.length; i++) {
			Class[] tipos = metodos[i].getParameterTypes();
			boolean acepta = metodos[i].getName().equals(nombre) && tipos.length == a.length;
			for (int j = 0; acepta && j < tipos.length; j++) {
				acepta = BeanUtils.isAssignable(tipos[j], a[j]);
			}
			if (acepta) {
				return metodos[i].invoke(remoto, a);
			}
		}
		throw new NoSuchMethodException(ExternalSiteSession.class.getName() + "." + nombre + " con " + argumentos.length
				+ " argumentos como esos");
	}
}
