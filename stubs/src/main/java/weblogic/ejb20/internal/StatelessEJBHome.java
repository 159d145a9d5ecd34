/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.StatelessEJBHome: the remote home of a stateless
 * session bean, base of the generated ExternalSiteSessionEJB_1g0gg5_HomeImpl. A host deploys the
 * bean by constructing the generated home and filling getEnvironment() before the first create().
 */
package weblogic.ejb20.internal;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class StatelessEJBHome implements EJBHome {

    final BeanPool pool;

    protected StatelessEJBHome(Class eoClass) {
        pool = new BeanPool(this, eoClass);
    }

    /**
     * The bean's environment, the entries it finds under java:comp/env (e.g. "ejb/BeanFactoryPath").
     */
    public Properties getEnvironment() {
        return pool.environment;
    }

    /**
     * A new remote object. A bean instance is made ready for it at once, so a failing ejbCreate
     * comes out of here.
     */
    protected Object create(MethodDescriptor md) throws Exception {
        StatelessEJBObject object = (StatelessEJBObject) pool.objectClass.newInstance();
        object.home = this;
        pool.end(pool.begin(object), null);
        return object;
    }

    /**
     * Removes the object of a handle; a session object has no primary key to remove by.
     */
    protected void remove(MethodDescriptor md, Object key) throws RemoteException, RemoveException {
        if (!(key instanceof Handle)) {
            throw new RemoveException("A session object has no primary key: " + key);
        }
        ((Handle) key).getEJBObject().remove();
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("This EJB container offers no EJBMetaData");
    }

    public HomeHandle getHomeHandle() {
        return new HomeHandle() {
            public EJBHome getEJBHome() {
                return StatelessEJBHome.this;
            }
        };
    }
}
