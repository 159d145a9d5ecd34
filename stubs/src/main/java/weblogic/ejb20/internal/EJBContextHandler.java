/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.EJBContextHandler: a handler carrying the called
 * method and its arguments, which the generated objects build when preInvoke throws
 * NeedRealContextHandlerError.
 */
package weblogic.ejb20.internal;

public final class EJBContextHandler implements ContextHandler {

    private final MethodDescriptor method;
    private final Object[] arguments;

    public EJBContextHandler(MethodDescriptor method, Object[] arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
