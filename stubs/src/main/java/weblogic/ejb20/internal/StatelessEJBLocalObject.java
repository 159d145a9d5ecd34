/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.StatelessEJBLocalObject: the local object of a
 * stateless session bean, base of the generated ExternalSiteSessionEJB_1g0gg5_ELOImpl. Each call
 * runs between preInvoke, which lends it a pooled bean instance, and postInvoke.
 */
package weblogic.ejb20.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public abstract class StatelessEJBLocalObject implements EJBLocalObject {

    StatelessEJBLocalHome home;

    public EJBLocalHome getEJBLocalHome() {
        return home;
    }

    protected InvocationWrapper preInvoke(MethodDescriptor md, ContextHandler handler) {
        try {
            return home.pool.begin(this);
        } catch (Exception e) {
            throw new EJBException("No bean instance for " + md, e);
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

    public Object getPrimaryKey() {
        throw new EJBException("A session object has no primary key");
    }

    /**
     * All stateless objects of one home are identical.
     */
    public boolean isIdentical(EJBLocalObject other) {
        return other instanceof StatelessEJBLocalObject && ((StatelessEJBLocalObject) other).home == home;
    }
}
