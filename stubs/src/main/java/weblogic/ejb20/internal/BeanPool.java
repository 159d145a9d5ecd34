/*
 * Part of the stand-in for WebLogic's EJB container (weblogic.ejb20.internal): the deployment of
 * one home of a stateless session bean. It fills the home's MethodDescriptor fields, keeps the
 * bean's environment (java:comp/env entries, e.g. "ejb/BeanFactoryPath") and a pool of bean
 * instances, each made with setSessionContext and ejbCreate and never activated or passivated.
 */
package weblogic.ejb20.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.Properties;

import javax.ejb.SessionBean;
import javax.naming.Context;

final class BeanPool {

    static {
        // Beans read their environment through JNDI (Spring's AbstractStatelessSessionBean looks
        // up java:comp/env/ejb/BeanFactoryPath), so JNDI is pointed at this container's naming
        // unless the host has chosen its own.
        if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null) {
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, EnvironmentContextFactory.class.getName());
        }
    }

    final Properties environment = new Properties();
    /** The generated remote or local object class (..._EOImpl or ..._ELOImpl). */
    final Class objectClass;
    private final Object home;
    private final Class beanClass;
    private final LinkedList free = new LinkedList();

    BeanPool(Object home, Class objectClass) {
        this.home = home;
        this.objectClass = objectClass;
        try {
            // The generated classes share one prefix: X_EOImpl and X_ELOImpl call the bean X_Impl.
            String name = objectClass.getName();
            beanClass = Class.forName(name.substring(0, name.lastIndexOf('_') + 1) + "Impl", true, objectClass.getClassLoader());
            Field[] fields = home.getClass().getFields();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getType() == MethodDescriptor.class) {
                    fields[i].set(home, new MethodDescriptor(fields[i].getName()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot deploy " + home.getClass().getName() + ": " + e);
        }
    }

    /**
     * Hands a free bean instance, or a new one, to a call on the given remote or local object.
     * A failing setSessionContext or ejbCreate throws its own exception.
     */
    synchronized InvocationWrapper begin(Object object) throws Exception {
        if (!free.isEmpty()) {
            BeanSessionContext context = (BeanSessionContext) free.removeFirst();
            context.object = object;
            return new InvocationWrapper(context);
        }
        BeanSessionContext context = new BeanSessionContext(home, environment, (SessionBean) beanClass.newInstance());
        context.object = object;
        Object previous = EnvironmentContextFactory.ENVIRONMENT.get();
        EnvironmentContextFactory.ENVIRONMENT.set(environment);
        try {
            context.bean.setSessionContext(context);
            beanClass.getMethod("ejbCreate", new Class[0]).invoke(context.bean, new Object[0]);
        } catch (InvocationTargetException e) {
            if (e.getTargetException() instanceof Error) {
                throw (Error) e.getTargetException();
            }
            throw (Exception) e.getTargetException();
        } finally {
            EnvironmentContextFactory.ENVIRONMENT.set(previous);
        }
        return new InvocationWrapper(context);
    }

    /**
     * Puts the call's bean instance back into the pool, then rethrows what the call threw.
     */
    void end(InvocationWrapper wrapper, Throwable failure) throws Exception {
        synchronized (this) {
            wrapper.context.object = null;
            free.addFirst(wrapper.context);
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw (Exception) failure;
        }
    }
}
