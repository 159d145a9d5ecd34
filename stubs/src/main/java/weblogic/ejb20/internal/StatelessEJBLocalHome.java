/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.StatelessEJBLocalHome: the local home of a
 * stateless session bean, base of the generated ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl.
 * Deployed like StatelessEJBHome, with a pool and environment of its own.
 */
package weblogic.ejb20.internal;

import java.util.Properties;

import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

public abstract class StatelessEJBLocalHome implements EJBLocalHome {

    final BeanPool pool;

    protected StatelessEJBLocalHome(Class eloClass) {
        pool = new BeanPool(this, eloClass);
    }

    /**
     * The bean's environment, the entries it finds under java:comp/env (e.g. "ejb/BeanFactoryPath").
     */
    public Properties getEnvironment() {
        return pool.environment;
    }

    /**
     * A new local object. A bean instance is made ready for it at once, so a failing ejbCreate
     * comes out of here.
     */
    protected Object create(MethodDescriptor md) throws Exception {
        StatelessEJBLocalObject object = (StatelessEJBLocalObject) pool.objectClass.newInstance();
        object.home = this;
        pool.end(pool.begin(object), null);
        return object;
    }

    protected void remove(MethodDescriptor md, Object key) throws RemoveException {
        throw new RemoveException("A session object has no primary key: " + key);
    }
}
