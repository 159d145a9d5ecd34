/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.InvocationWrapper: one open call, from preInvoke
 * to postInvoke, holding the pooled bean instance that serves it.
 */
package weblogic.ejb20.internal;

public final class InvocationWrapper {

    final BeanSessionContext context;

    InvocationWrapper(BeanSessionContext context) {
        this.context = context;
    }

    public Object getBean() {
        return context.bean;
    }
}
