/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.StatelessEJBObject: the remote object of a
 * stateless session bean, base of the generated ExternalSiteSessionEJB_1g0gg5_EOImpl. Each call
 * runs between preInvoke, which lends it a pooled bean instance, and postInvoke.
 */
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class StatelessEJBObject implements EJBObject {

    StatelessEJBHome home;

    public EJBHome getEJBHome() {
        return home;
    }

    protected InvocationWrapper preInvoke(MethodDescriptor md, ContextHandler handler) throws RemoteException {
        try {
            return home.pool.begin(this);
        } catch (Exception e) {
            throw new RemoteException("No bean instance for " + md, e);
        }
    }

    /**
     * Returns the bean instance to the pool and rethrows what the call threw, if anything.
     */
    protected void postInvoke(InvocationWrapper wrapper, Throwable failure) throws Exception {
        home.pool.end(wrapper, failure);
    }

    /**
     * A stateless object holds no bean instance of its own, so removing it frees nothing.
     */
    protected void remove(MethodDescriptor md) {
    }

    public Handle getHandle() {
        return new Handle() {
            public EJBObject getEJBObject() {
                return StatelessEJBObject.this;
            }
        };
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session object has no primary key");
    }

    /**
     * All stateless objects of one home are identical.
     */
    public boolean isIdentical(EJBObject other) {
        return other instanceof StatelessEJBObject && ((StatelessEJBObject) other).home == home;
    }
}
