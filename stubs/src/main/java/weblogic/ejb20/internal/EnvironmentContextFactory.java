/*
 * Part of the stand-in for WebLogic's EJB container: its JNDI naming, reduced to the environment
 * of the bean being created. A lookup of "java:comp/env/<name>" answers the <name> entry of that
 * bean's environment (see StatelessEJBHome.getEnvironment); nothing else is bound.
 */
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class EnvironmentContextFactory implements InitialContextFactory, InvocationHandler {

    private static final String PREFIX = "java:comp/env/";

    /** Environment of the bean that BeanPool is creating on this thread. */
    static final ThreadLocal ENVIRONMENT = new ThreadLocal();

    public Context getInitialContext(Hashtable environment) {
        return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Context.class}, this);
    }

    /**
     * The context offers lookup(String) and close(); any other operation is refused.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws NamingException {
        if (method.getName().equals("close")) {
            return null;
        }
        if (!method.getName().equals("lookup") || !(args[0] instanceof String)) {
            throw new OperationNotSupportedException(method.getName());
        }
        String name = (String) args[0];
        Properties environment = (Properties) ENVIRONMENT.get();
        String value = null;
        if (environment != null && name.startsWith(PREFIX)) {
            value = environment.getProperty(name.substring(PREFIX.length()));
        }
        if (value == null) {
            throw new NameNotFoundException(name);
        }
        return value;
    }
}
