/*
 * Part of the stand-in for WebLogic's EJB container (weblogic.ejb20.internal): the SessionContext
 * of one pooled bean instance. It knows the bean's home, its environment and the remote or local
 * object whose call the instance serves; this container offers no caller security, transactions,
 * timers or web service calls.
 */
package weblogic.ejb20.internal;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

final class BeanSessionContext implements SessionContext {

    final SessionBean bean;
    /** The remote or local object whose call (or create) the bean serves now; null in the pool. */
    Object object;
    private final Object home;
    private final Properties environment;

    BeanSessionContext(Object home, Properties environment, SessionBean bean) {
        this.home = home;
        this.environment = environment;
        this.bean = bean;
    }

    public EJBObject getEJBObject() {
        return (EJBObject) served(object, EJBObject.class);
    }

    public EJBLocalObject getEJBLocalObject() {
        return (EJBLocalObject) served(object, EJBLocalObject.class);
    }

    public EJBHome getEJBHome() {
        return (EJBHome) served(home, EJBHome.class);
    }

    public EJBLocalHome getEJBLocalHome() {
        return (EJBLocalHome) served(home, EJBLocalHome.class);
    }

    public Properties getEnvironment() {
        return environment;
    }

    public MessageContext getMessageContext() {
        throw unavailable("web service calls");
    }

    public Identity getCallerIdentity() {
        throw unavailable("caller security");
    }

    public Principal getCallerPrincipal() {
        throw unavailable("caller security");
    }

    public boolean isCallerInRole(Identity role) {
        throw unavailable("caller security");
    }

    public boolean isCallerInRole(String role) {
        throw unavailable("caller security");
    }

    public UserTransaction getUserTransaction() {
        throw unavailable("transactions");
    }

    public void setRollbackOnly() {
        throw unavailable("transactions");
    }

    public boolean getRollbackOnly() {
        throw unavailable("transactions");
    }

    public TimerService getTimerService() {
        throw unavailable("timers");
    }

    private static Object served(Object value, Class type) {
        if (type.isInstance(value)) {
            return value;
        }
        throw new IllegalStateException("This bean has no " + type.getName() + " now");
    }

    private static IllegalStateException unavailable(String what) {
        return new IllegalStateException("This EJB container offers no " + what);
    }
}
