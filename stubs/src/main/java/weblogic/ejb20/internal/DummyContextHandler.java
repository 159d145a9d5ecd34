/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.DummyContextHandler: the shared handler without
 * arguments that the generated objects hand to preInvoke first.
 */
package weblogic.ejb20.internal;

public final class DummyContextHandler implements ContextHandler {

    public static final DummyContextHandler THE_ONE = new DummyContextHandler();

    private DummyContextHandler() {
    }
}
