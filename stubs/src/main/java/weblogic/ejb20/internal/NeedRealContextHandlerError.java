/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.NeedRealContextHandlerError: what preInvoke
 * throws to ask for an EJBContextHandler with the call's arguments. This container checks no
 * arguments before a call, so its preInvoke never throws it.
 */
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error {
}
