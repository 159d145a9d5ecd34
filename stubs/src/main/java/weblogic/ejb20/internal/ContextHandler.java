/*
 * Part of the stand-in for WebLogic's EJB container (weblogic.ejb20.internal): the common type of
 * the handlers that the generated ExternalSiteSessionEJB_1g0gg5_* objects pass to preInvoke
 * (DummyContextHandler, EJBContextHandler).
 */
package weblogic.ejb20.internal;

public interface ContextHandler {
}
