/*
 * Forwards each remote business call on this session object to a bean instance inside a container
 * bracket. Every public business method follows one sequence: read its method descriptor from the
 * home, call preInvoke to get an invocation wrapper and the bean, run the matching bean method
 * while storing any Throwable instead of letting it escape, then call postInvoke with that
 * Throwable and return the result. Exceptions that leave postInvoke are rethrown when they match
 * the method's throws clause, and otherwise wrapped in java.rmi.UnexpectedException, so a caller
 * sees only declared types. remove() hands the home's remove descriptor straight to the
 * superclass.
 */
package com.lormenia.treasury.middleware.ejb;

import com.lormenia.treasury.dom.common.ExternalSiteException;

/*
 * Object wraps passed method calls with a preInvoke()/postInvoke() pair.
 * Subclass of weblogic.ejb20.internal.StatelessEJBObject class.
 * While the bean method runs, the bean's method state is set to 128 and restored afterwards.
 */


public final class ExternalSiteSessionEJB_1g0gg5_EOImpl extends weblogic.ejb20.internal.StatelessEJBObject implements com.lormenia.treasury.middleware.ejb.ExternalSiteSession,weblogic.utils.PlatformConstants {

	// ==== PUBLIC METHODS ==========
	// ==========
	// public Long agregaBancoPequeno(
	//	java.lang.String _p_user,
	//	com.lormenia.treasury.dom.common.Banco _p_banco)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.lang.Long agregaBancoPequeno(
		java.lang.String _p_user,
		com.lormenia.treasury.dom.common.Banco _p_banco)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Adds a bank through the bean and returns the Long it produces. The four locals hold
		// state for this call only (descriptor, wrapper, captured Throwable and bean), so
		// concurrent invocations on this object do not share them. The Throwable starts null, and
		// null is what postInvoke receives when the bean call completes normally.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		// The descriptor is a field on the home, so this object works only when getEJBHome()
		// returns an ExternalSiteSessionEJB_1g0gg5_HomeImpl. Any other home type fails here with
		// ClassCastException before preInvoke runs.
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_agregaBancoPequeno_Scom_ixe_treasury_dom_common_Banco;
		
		try {
			// The first preInvoke attempt passes the shared DummyContextHandler.THE_ONE, so no
			// argument array is built on the common path.
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// Only when preInvoke signals NeedRealContextHandlerError is it called a second time,
			// now with an EJBContextHandler holding the descriptor and the call's arguments in
			// parameter order, here {_p_user, _p_banco}. Any other exception from either attempt
			// leaves the method at once: there is no bean call, and it does not pass through the
			// translation below.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_banco}));
			
		}
		// The bean is taken from the wrapper that preInvoke returned, so it exists only after a
		// successful preInvoke. The cast requires that object to implement
		// ExternalSiteSessionEJB_1g0gg5_Intf.
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		Long __retVal = null;
		// The current method state is read before it is changed, so the finally block can put back
		// exactly that value even when the bean throws.
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's own agregaBancoPequeno does the work. This layer hands over the same
			// argument references it received.
			__retVal = __bean.agregaBancoPequeno(_p_user, _p_banco);
		} catch (Throwable __ex) {
			// Any Throwable is stored rather than propagated, including Errors and
			// RuntimeExceptions. This guarantees that postInvoke runs and receives the failure as
			// the outcome of the call.
			__wl_currentException = __ex;
		} finally {
			// The finally block runs before postInvoke, so the bean's state is already restored
			// when the container's post-call step sees it.
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke receives the wrapper and the stored Throwable, which is null on success.
			// A bean failure reaches the caller only if postInvoke throws. If postInvoke returns
			// normally, __retVal is returned, and it is still null when the bean call threw.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			// Only Exceptions are caught here, so an Error thrown by postInvoke passes through
			// untranslated. Each declared checked type is rethrown unchanged by a cast, in the
			// order of the throws clause.
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// Any other Exception from postInvoke becomes java.rmi.UnexpectedException, with the
			// original kept as cause. The message joins the bean class and method name, the
			// platform line separator and the full stack trace text. UnexpectedException is a
			// RemoteException, so the caller still sees only declared types.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.agregaBancoPequeno():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByChips(
	//	java.lang.String _p_user,
	//	java.lang.String _p_numeroCHIPS)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByChips(
		java.lang.String _p_user,
		java.lang.String _p_numeroCHIPS)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a Banco by its CHIPS value through the bean. The bracket is the one used by
		// agregaBancoPequeno; only the descriptor, the argument pair and the Banco return type
		// differ.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		// Each business method reads its own descriptor field from the home. Reading another
		// method's field here would make preInvoke and postInvoke run with the wrong method's
		// descriptor.
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancoInternacionalByChips_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback handler receives {_p_user, _p_numeroCHIPS}. As in every method of this
			// class, the array lists the arguments in parameter order.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_numeroCHIPS}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		// __retVal is assigned only if the bean returns normally, so a bean that throws leaves it
		// at null.
		com.lormenia.treasury.dom.common.Banco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// Whatever Banco the bean returns, including null, goes back to the caller unchanged.
			// This layer adds no not-found handling of its own.
			__retVal = __bean.findBancoInternacionalByChips(_p_user, _p_numeroCHIPS);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The captured Throwable is handed over here, and the catch below sees only what
			// postInvoke itself throws. That is the single path by which a bean failure becomes
			// visible to the caller.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBancoInternacionalByChips, so a wrapped failure can be traced
			// to this method from its text alone.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByChips():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Banco findBancoInternacionalBySwift(
	//	java.lang.String _p_user,
	//	java.lang.String _p_swift)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Banco findBancoInternacionalBySwift(
		java.lang.String _p_user,
		java.lang.String _p_swift)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Finds a Banco by SWIFT value and has the same shape as the CHIPS lookup. The bracket is
		// repeated inline in each method rather than shared, so changing it in one method leaves
		// all the others as they are.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancoInternacionalBySwift_SS;
		
		try {
			// preInvoke runs before any bean is known. The bean reference becomes available only
			// through the wrapper that this call returns.
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The two-element array {_p_user, _p_swift} is allocated only on this fallback path.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_swift}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Banco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			// The state switch and the bean call sit in one try block. The finally therefore
			// restores the saved state even if setting state 128 or the bean call throws.
			__bean.__WL_setMethodState(128);
			
			__retVal = __bean.findBancoInternacionalBySwift(_p_user, _p_swift);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// On success the stored Throwable is null, and postInvoke completes the bracket opened
			// by whichever preInvoke call succeeded above.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The stack trace text is embedded in the message and the exception is also kept as
			// cause. A remote client thus sees the detail even when the cause chain is not
			// available on its side.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalBySwift():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public Long agregarDetalleSolicitud(
	//	java.lang.String _p_user,
	//	java.lang.Long _p_idSolicitud,
	//	com.lormenia.treasury.dom.common.DetalleLiquidacion _p_detalleLiquidacion)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.lang.Long agregarDetalleSolicitud(
		java.lang.String _p_user,
		java.lang.Long _p_idSolicitud,
		com.lormenia.treasury.dom.common.DetalleLiquidacion _p_detalleLiquidacion)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Adds a liquidation detail to the request identified by _p_idSolicitud and returns the
		// bean's Long. All three arguments travel to the bean unchanged.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_agregarDetalleSolicitud_SLcom_lormenia_treasury_dom_common_DetalleLiquidacion;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array has three entries. _p_idSolicitud is already a Long object, so it
			// needs no boxing, unlike the int parameters elsewhere in this class.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_idSolicitud, _p_detalleLiquidacion}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		// The unqualified Long resolves to java.lang.Long without an import, as it does in
		// agregaBancoPequeno.
		Long __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The call order is fixed: state saved, state set, bean called, state restored. Moving
			// the bean call outside this try would let a failure skip both the restore and the
			// capture.
			__retVal = __bean.agregarDetalleSolicitud(_p_user, _p_idSolicitud, _p_detalleLiquidacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The captured Throwable decides what postInvoke does. Passing null here after a bean
			// failure would report that failed call to the container as successful.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// If no declared type matches, the failure is wrapped. For example, an unchecked
			// exception rethrown by postInvoke becomes UnexpectedException carrying the
			// agregarDetalleSolicitud name.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.agregarDetalleSolicitud():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void solicitarCancelacionDetalle(
	//	java.lang.String _p_user,
	//	int _p_idDetalle,
	//	java.lang.Integer _p_idMotivoCancelacion)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public void solicitarCancelacionDetalle(
		java.lang.String _p_user,
		int _p_idDetalle,
		java.lang.Integer _p_idMotivoCancelacion)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Requests cancellation of one detail with a reason id. The method returns nothing, so
		// there is no result variable, and success means postInvoke returned without throwing.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_solicitarCancelacionDetalle_SiI;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The int _p_idDetalle is boxed with new Integer because the handler takes an
			// Object[]; the bean call below still receives the primitive. _p_idMotivoCancelacion
			// is an Integer already, so a null value goes into the array as null.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, new Integer(_p_idDetalle), _p_idMotivoCancelacion}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		// For void methods only the method state is saved; apart from the missing result, the
		// steps match the value-returning methods.
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The int is passed to the bean as a primitive, so the boxing above affects only the
			// context handler.
			__bean.solicitarCancelacionDetalle(_p_user, _p_idDetalle, _p_idMotivoCancelacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke gets the same wrapper that produced the bean. This pairs the post-call
			// step with the bracket opened for this invocation.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The fallback message identifies solicitarCancelacionDetalle. For a wrapped failure,
			// the caller receives no other method-specific information.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.solicitarCancelacionDetalle():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List findBancosInternacionales(
	//	java.lang.String _p_user,
	//	java.util.Map _p_select)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.util.List findBancosInternacionales(
		java.lang.String _p_user,
		java.util.Map _p_select)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's List for a Map of selection criteria. This layer passes the Map and
		// the List by reference, without copying or checking their contents.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancosInternacionales_Sjava_util_Map;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The Map reference itself goes into the handler array, so the handler sees the same
			// entries the bean will receive.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_select}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The raw List type comes straight from the bean, and no element type is checked or
			// enforced at this level.
			__retVal = __bean.findBancosInternacionales(_p_user, _p_select);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// Any exception the bean threw while reading the Map is handed to postInvoke here
			// rather than surfacing from the bean call directly.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBancosInternacionales, so a wrapped failure can be told apart
			// from the other List-returning lookups in this class.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancosInternacionales():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List getClavesRuteoXPais(
	//	java.lang.String _p_user,
	//	java.lang.String _p_pais)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.util.List getClavesRuteoXPais(
		java.lang.String _p_user,
		java.lang.String _p_pais)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's List for the country given in _p_pais. The flow matches the other
		// two-String lookups; only the descriptor field and the bean method differ.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getClavesRuteoXPais_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// Both arguments are Strings already, so the array {_p_user, _p_pais} needs no
			// conversion.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_pais}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// A null or empty List from the bean is returned to the caller as it is.
			__retVal = __bean.getClavesRuteoXPais(_p_user, _p_pais);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke receives the Throwable exactly as the bean threw it, unwrapped.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message carries the getClavesRuteoXPais name for tracing.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getClavesRuteoXPais():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void solicitarCancelacion(
	//	java.lang.String _p_user,
	//	int _p_idLiquidacion)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public void solicitarCancelacion(
		java.lang.String _p_user,
		int _p_idLiquidacion)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Requests cancellation of the liquidation identified by an int id. The method is void, so
		// a normal return from postInvoke is the caller's only sign of success.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_solicitarCancelacion_Si;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The int _p_idLiquidacion is boxed into new Integer for the Object[] handler
			// arguments. The example value 42 would go into the array as Integer 42, while the
			// bean still receives the int 42.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, new Integer(_p_idLiquidacion)}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		// The state is saved before it is changed, as in every method here, so a nested call that
		// changes state leaves the outer value intact after it returns.
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean method is called with the primitive int, not the boxed copy.
			__bean.solicitarCancelacion(_p_user, _p_idLiquidacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// When the bean call fails, postInvoke is the step expected to raise the failure. The
			// bare return below is reached only when postInvoke completes.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// Unmatched exceptions are wrapped with the solicitarCancelacion name and the full
			// trace text.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.solicitarCancelacion():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.FoliosDeal agregarSolicitud(
	//	java.lang.String _p_user,
	//	com.lormenia.treasury.dom.common.Liquidacion _p_liquidacion)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.FoliosDeal agregarSolicitud(
		java.lang.String _p_user,
		com.lormenia.treasury.dom.common.Liquidacion _p_liquidacion)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Stores a new request from a Liquidacion and returns the bean's FoliosDeal. The
		// Liquidacion reaches the bean as the same reference this method received.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_agregarSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array holds _p_user and the Liquidacion object itself, not a copy.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_liquidacion}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		// The FoliosDeal result stays null unless the bean returns normally.
		com.lormenia.treasury.dom.common.FoliosDeal __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// Any checked exception the bean declares is caught by the Throwable handler below,
			// like everything else, and is not thrown from this line directly.
			__retVal = __bean.agregarSolicitud(_p_user, _p_liquidacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The bracket closes here even when the bean threw; skipping postInvoke would leave
			// the invocation opened by preInvoke unfinished.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The wrapped message identifies agregarSolicitud. The original exception is kept as
			// cause, so its stack trace survives twice: as text and as an object.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.agregarSolicitud():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Pais getPaisXClaveISO(
	//	java.lang.String _p_user,
	//	java.lang.String _p_claveISO3)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Pais getPaisXClaveISO(
		java.lang.String _p_user,
		java.lang.String _p_claveISO3)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a Pais by the value in _p_claveISO3 and returns whatever the bean finds.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getPaisXClaveISO_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback handler receives {_p_user, _p_claveISO3}, and this array is built only
			// on the NeedRealContextHandlerError path.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_claveISO3}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Pais __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's result, including null, becomes __retVal without further checks.
			__retVal = __bean.getPaisXClaveISO(_p_user, _p_claveISO3);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The Pais result is returned only after postInvoke completes, so the container's
			// post-call step runs before the caller sees the value.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names getPaisXClaveISO for tracing a wrapped failure.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getPaisXClaveISO():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void cancelarSolicitudConDetalles(
	//	java.lang.String _p_user,
	//	int _p_folio)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public void cancelarSolicitudConDetalles(
		java.lang.String _p_user,
		int _p_folio)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Cancels the request identified by the int _p_folio, together with its details as far as
		// the bean handles them. The method is void.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_cancelarSolicitudConDetalles_Si;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// _p_folio is boxed with new Integer for the handler array only.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, new Integer(_p_folio)}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean receives the primitive folio directly.
			__bean.cancelarSolicitudConDetalles(_p_user, _p_folio);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// No value is carried out of this method, so once postInvoke returns normally the call
			// is done.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The wrapped message names cancelarSolicitudConDetalles.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.cancelarSolicitudConDetalles():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void desbloquearDeal(
	//	java.lang.String _p_user,
	//	java.lang.Long _p_numeroDeal,
	//	java.lang.Long _p_claveUsuario,
	//	java.lang.String _p_tipo)
	// throws 
	//	SeguridadException,
	//	ExternalSiteException
	// ==========
	
	public void desbloquearDeal(
		java.lang.String _p_user,
		java.lang.Long _p_numeroDeal,
		java.lang.Long _p_claveUsuario,
		java.lang.String _p_tipo)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException,
			ExternalSiteException
	{
		// Releases a deal through the bean, using the deal number, a user key and a type String.
		// Its throws clause lists SeguridadException before ExternalSiteException, and the checks
		// below follow that order.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_desbloquearDeal_SLLS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array has four entries in parameter order: {_p_user, _p_numeroDeal,
			// _p_claveUsuario, _p_tipo}. Both Long values are objects, so they need no boxing.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_numeroDeal, _p_claveUsuario, _p_tipo}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The parameters reach the bean in the same order as the handler array, so both see a
			// consistent argument list.
			__bean.desbloquearDeal(_p_user, _p_numeroDeal, _p_claveUsuario, _p_tipo);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// Void method: a failure from the bean reaches the caller only through postInvoke.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				// Each branch rethrows and ends the method, so the order of the two checked types
				// matters only if one of them extends the other.
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			// Anything else becomes UnexpectedException naming desbloquearDeal.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.desbloquearDeal():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByClaveRuteoPais(
	//	java.lang.String _p_user,
	//	java.lang.String _p_pais,
	//	java.lang.String _p_claveRuteo)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByClaveRuteoPais(
		java.lang.String _p_user,
		java.lang.String _p_pais,
		java.lang.String _p_claveRuteo)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a Banco by country and routing key. Its three String parameters travel
		// unchanged.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancoInternacionalByClaveRuteoPais_SSS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The three-element array {_p_user, _p_pais, _p_claveRuteo} matches the parameter
			// order.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_pais, _p_claveRuteo}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Banco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean call gets the same three references in the same order as the handler array.
			__retVal = __bean.findBancoInternacionalByClaveRuteoPais(_p_user, _p_pais, _p_claveRuteo);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// As elsewhere, postInvoke receives null on success and the bean's Throwable
			// otherwise.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBancoInternacionalByClaveRuteoPais for tracing.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByClaveRuteoPais():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.lang.String getStatusSolicitud(
	//	java.lang.String _p_user,
	//	int _p_folio)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.lang.String getStatusSolicitud(
		java.lang.String _p_user,
		int _p_folio)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's String status for the request identified by an int folio.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getStatusSolicitud_Si;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The folio is boxed into an Integer only for the handler array.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, new Integer(_p_folio)}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		// A String result starts null and stays null if the bean throws.
		java.lang.String __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// Whatever String the bean returns, including null or empty, is passed back unchanged.
			__retVal = __bean.getStatusSolicitud(_p_user, _p_folio);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke decides whether the stored failure becomes an exception, and the catch
			// below maps that exception to a declared type.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message carries the getStatusSolicitud name.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getStatusSolicitud():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List findFormasPagoLiq(
	//	java.lang.String _p_user,
	//	java.lang.String _p_sucursal,
	//	java.lang.String _p_tipoOperacion,
	//	java.lang.String _p_mercado,
	//	boolean _p_login,
	//	java.lang.String _p_rol)
	// throws 
	//	SeguridadException
	// ==========
	
	public java.util.List findFormasPagoLiq(
		java.lang.String _p_user,
		java.lang.String _p_sucursal,
		java.lang.String _p_tipoOperacion,
		java.lang.String _p_mercado,
		boolean _p_login,
		java.lang.String _p_rol)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's List for six selection inputs, one of them a boolean. Its throws
		// clause names only SeguridadException, so an ExternalSiteException coming out of
		// postInvoke is not rethrown as such here; it ends up wrapped in UnexpectedException.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findFormasPagoLiq_SSSSbS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The boolean _p_login is boxed with new Boolean so it fits the Object[]. The other
			// five arguments are Strings and go in as they are, in parameter order.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_sucursal, _p_tipoOperacion, _p_mercado, new Boolean(_p_login), _p_rol}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean receives the primitive boolean and the five Strings in declaration order.
			__retVal = __bean.findFormasPagoLiq(_p_user, _p_sucursal, _p_tipoOperacion, _p_mercado, _p_login, _p_rol);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// Only two checks follow, matching the shorter throws clause of this method.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				// RemoteException is rethrown before the other check, and UnexpectedException used
				// below is itself a RemoteException.
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// Any Exception other than the two declared types is wrapped here with the
			// findFormasPagoLiq name.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findFormasPagoLiq():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.integration.model.BupBanco findBupBancoXChips(
	//	java.lang.String _p_user,
	//	java.lang.String _p_chipsBanco)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.integration.model.BupBanco findBupBancoXChips(
		java.lang.String _p_user,
		java.lang.String _p_chipsBanco)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a BupBanco, a type from the integration model package rather than the common
		// domain package, by a CHIPS value.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBupBancoXChips_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The array {_p_user, _p_chipsBanco} is allocated only if preInvoke asks for a real
			// context handler.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_chipsBanco}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		// The result type differs from the Banco lookups, but the capture and return logic is
		// identical.
		com.lormenia.treasury.integration.model.BupBanco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's BupBanco, or null, becomes __retVal.
			__retVal = __bean.findBupBancoXChips(_p_user, _p_chipsBanco);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The result is returned only after postInvoke completes without throwing.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBupBancoXChips.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBupBancoXChips():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void solicitarBloqueo(
	//	java.lang.String _p_user,
	//	java.lang.Long _p_numeroDeal,
	//	java.lang.Long _p_claveUsuario,
	//	java.lang.String _p_tipo)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public void solicitarBloqueo(
		java.lang.String _p_user,
		java.lang.Long _p_numeroDeal,
		java.lang.Long _p_claveUsuario,
		java.lang.String _p_tipo)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Requests a block on a deal. Its parameters have the same shape as desbloquearDeal, but
		// the throws clause lists ExternalSiteException first.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_solicitarBloqueo_SLLS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The four arguments go into the handler array unchanged; the two Longs need no
			// boxing.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_numeroDeal, _p_claveUsuario, _p_tipo}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The void bean method is called with the same four references.
			__bean.solicitarBloqueo(_p_user, _p_numeroDeal, _p_claveUsuario, _p_tipo);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke closes the bracket; for this void method, its return is the caller's
			// confirmation.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// Unmatched exceptions become UnexpectedException naming solicitarBloqueo.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.solicitarBloqueo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.integration.model.BupBanco findBupBancoXSwift(
	//	java.lang.String _p_user,
	//	java.lang.String _p_swiftBanco)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.integration.model.BupBanco findBupBancoXSwift(
		java.lang.String _p_user,
		java.lang.String _p_swiftBanco)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a BupBanco by SWIFT value through the bean.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBupBancoXSwift_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array is {_p_user, _p_swiftBanco}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_swiftBanco}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.integration.model.BupBanco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's result is passed through without conversion.
			__retVal = __bean.findBupBancoXSwift(_p_user, _p_swiftBanco);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The stored Throwable is handed over even when it is an Error, because postInvoke
			// takes a Throwable rather than an Exception.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBupBancoXSwift.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBupBancoXSwift():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.integration.model.BupBanco findBupBancoXABA(
	//	java.lang.String _p_user,
	//	java.lang.String _p_abaBanco)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.integration.model.BupBanco findBupBancoXABA(
		java.lang.String _p_user,
		java.lang.String _p_abaBanco)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a BupBanco by ABA value; the sequence matches the CHIPS and SWIFT variants.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBupBancoXABA_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array is {_p_user, _p_abaBanco}, in parameter order.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_abaBanco}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.integration.model.BupBanco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// A null BupBanco from the bean reaches the caller unchanged.
			__retVal = __bean.findBupBancoXABA(_p_user, _p_abaBanco);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke runs on both success and failure, because the bean call above never lets
			// an exception escape.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBupBancoXABA.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBupBancoXABA():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void modificaSolicitud(
	//	java.lang.String _p_user,
	//	com.lormenia.treasury.dom.common.Liquidacion _p_liquidacion)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public void modificaSolicitud(
		java.lang.String _p_user,
		com.lormenia.treasury.dom.common.Liquidacion _p_liquidacion)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Updates a request from a Liquidacion object. The method is void, and the Liquidacion
		// reaches the bean as the same reference.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_modificaSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array carries the Liquidacion object itself, not a copy.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_liquidacion}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// Any changes the bean makes to the Liquidacion object happen on the reference passed
			// in here.
			__bean.modificaSolicitud(_p_user, _p_liquidacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// A failed update reaches the caller only as an exception from postInvoke.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names modificaSolicitud.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.modificaSolicitud():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Banco findBancoInternacionalById(
	//	java.lang.String _p_user,
	//	java.lang.Long _p_idbanco)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Banco findBancoInternacionalById(
		java.lang.String _p_user,
		java.lang.Long _p_idbanco)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a Banco by the Long _p_idbanco.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancoInternacionalById_SL;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The Long id is already an object and goes into the array without boxing; a null id
			// would go in as null.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_idbanco}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Banco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean receives the Long reference, and unboxing, if any, happens on the bean
			// side.
			__retVal = __bean.findBancoInternacionalById(_p_user, _p_idbanco);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// As in every method here, the return happens inside the try, so an exception from
			// postInvoke replaces the result.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBancoInternacionalById.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalById():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Liquidacion findTesLiquidacion(
	//	java.lang.String _p_user,
	//	int _p_idLiquidacion)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Liquidacion findTesLiquidacion(
		java.lang.String _p_user,
		int _p_idLiquidacion)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the Liquidacion the bean finds for an int id.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findTesLiquidacion_Si;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The int id is boxed into an Integer for the handler array only.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, new Integer(_p_idLiquidacion)}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Liquidacion __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The primitive id is passed to the bean directly.
			__retVal = __bean.findTesLiquidacion(_p_user, _p_idLiquidacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// __retVal, null if the bean threw, is returned only when postInvoke completes
			// normally.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findTesLiquidacion.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findTesLiquidacion():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByNombreCorto(
	//	java.lang.String _p_user,
	//	java.lang.String _p_nombreCorto)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByNombreCorto(
		java.lang.String _p_user,
		java.lang.String _p_nombreCorto)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a Banco by the String _p_nombreCorto.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancoInternacionalByNombreCorto_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array is {_p_user, _p_nombreCorto}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_nombreCorto}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Banco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's Banco, or null, is returned as is.
			__retVal = __bean.findBancoInternacionalByNombreCorto(_p_user, _p_nombreCorto);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The captured Throwable travels to postInvoke unchanged, so postInvoke sees the
			// bean's own exception type.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBancoInternacionalByNombreCorto.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByNombreCorto():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List getBancosNacionalesXOperaSpei(
	//	java.lang.String _p_user)
	// throws 
	//	SeguridadException,
	//	ExternalSiteException
	// ==========
	
	public java.util.List getBancosNacionalesXOperaSpei(
		java.lang.String _p_user)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException,
			ExternalSiteException
	{
		// Returns the bean's List from _p_user alone. The throws clause lists SeguridadException
		// first, and the checks below follow that order.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getBancosNacionalesXOperaSpei_S;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array holds only {_p_user}; it is still an Object[] because the handler
			// takes the argument list as one array.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean call takes one argument, the same reference placed in the handler array.
			__retVal = __bean.getBancosNacionalesXOperaSpei(_p_user);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The bracket is the same as in the multi-argument methods; postInvoke receives null
			// on success.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			// The message names getBancosNacionalesXOperaSpei.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getBancosNacionalesXOperaSpei():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List getLiquidacionesXNumeroOrden(
	//	java.lang.String _p_user,
	//	java.lang.String _p_numeroOrden)
	// throws 
	//	SeguridadException,
	//	ExternalSiteException
	// ==========
	
	public java.util.List getLiquidacionesXNumeroOrden(
		java.lang.String _p_user,
		java.lang.String _p_numeroOrden)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException,
			ExternalSiteException
	{
		// Returns the bean's List for the order number in _p_numeroOrden, with the two checked
		// types checked in SeguridadException-first order.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getLiquidacionesXNumeroOrden_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array is {_p_user, _p_numeroOrden}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_numeroOrden}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The List comes back as the raw type, with no element checks.
			__retVal = __bean.getLiquidacionesXNumeroOrden(_p_user, _p_numeroOrden);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke is the point where any failure from getLiquidacionesXNumeroOrden becomes
			// visible.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			// The message names getLiquidacionesXNumeroOrden.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getLiquidacionesXNumeroOrden():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List getPaises(
	//	java.lang.String _p_user)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.util.List getPaises(
		java.lang.String _p_user)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's List from _p_user alone.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getPaises_S;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array is the one-element {_p_user}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// An empty or null List from the bean passes through unchanged.
			__retVal = __bean.getPaises(_p_user);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The result is handed back only after the container's post-call step.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names getPaises.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getPaises():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List getClavesRuteo(
	//	java.lang.String _p_user)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public java.util.List getClavesRuteo(
		java.lang.String _p_user)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's List of routing keys from _p_user alone; it differs from
		// getClavesRuteoXPais only by having no country argument.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getClavesRuteo_S;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array is the one-element {_p_user}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's List is returned without filtering.
			__retVal = __bean.getClavesRuteo(_p_user);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke receives the wrapper and the stored Throwable, as in every business
			// method here.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names getClavesRuteo.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getClavesRuteo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public void bloquearDeal(
	//	java.lang.String _p_user,
	//	java.lang.Long _p_idDeal,
	//	java.lang.Long _p_idUsuario,
	//	java.lang.String _p_tipo)
	// throws 
	//	SeguridadException,
	//	ExternalSiteException
	// ==========
	
	public void bloquearDeal(
		java.lang.String _p_user,
		java.lang.Long _p_idDeal,
		java.lang.Long _p_idUsuario,
		java.lang.String _p_tipo)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException,
			ExternalSiteException
	{
		// Blocks a deal using _p_idDeal, _p_idUsuario and _p_tipo. Its argument shape matches
		// desbloquearDeal and solicitarBloqueo, but it reads its own descriptor field.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_bloquearDeal_SLLS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The four arguments go into the handler array in parameter order, without boxing.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_idDeal, _p_idUsuario, _p_tipo}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The void bean call receives the same four references.
			__bean.bloquearDeal(_p_user, _p_idDeal, _p_idUsuario, _p_tipo);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// Success is signalled only by postInvoke returning normally.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return ;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			// The message names bloquearDeal.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.bloquearDeal():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByABA(
	//	java.lang.String _p_user,
	//	java.lang.String _p_aba)
	// throws 
	//	ExternalSiteException,
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.Banco findBancoInternacionalByABA(
		java.lang.String _p_user,
		java.lang.String _p_aba)
		throws 
			java.rmi.RemoteException,
			ExternalSiteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Looks up a Banco by ABA value; compare findBupBancoXABA, which returns a BupBanco.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findBancoInternacionalByABA_SS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The fallback array is {_p_user, _p_aba}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_aba}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.Banco __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's Banco, or null, becomes __retVal.
			__retVal = __bean.findBancoInternacionalByABA(_p_user, _p_aba);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The Banco is returned only if postInvoke completes without throwing.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findBancoInternacionalByABA.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByABA():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List getMotivosCancelacionXIdDetalleLiquidacion(
	//	java.lang.String _p_user,
	//	java.lang.Long _p_idProducto)
	// throws 
	//	SeguridadException,
	//	ExternalSiteException
	// ==========
	
	public java.util.List getMotivosCancelacionXIdDetalleLiquidacion(
		java.lang.String _p_user,
		java.lang.Long _p_idProducto)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException,
			ExternalSiteException
	{
		// Returns the bean's List of cancellation reasons for the Long argument, which is named
		// _p_idProducto in this method. Its checks run SeguridadException first.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_getMotivosCancelacionXIdDetalleLiquidacion_SL;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The Long goes into the handler array unchanged, so a null value stays null.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_user, _p_idProducto}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The same Long reference is passed on to the bean.
			__retVal = __bean.getMotivosCancelacionXIdDetalleLiquidacion(_p_user, _p_idProducto);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// Any failure raised by the bean surfaces only through postInvoke.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			else if (__wl_e instanceof ExternalSiteException) {
				throw (ExternalSiteException)__wl_e;
			}
			
			// The message names getMotivosCancelacionXIdDetalleLiquidacion.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getMotivosCancelacionXIdDetalleLiquidacion():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List findMediosEntrega(
	//	java.lang.String _p_tipoOperacion,
	//	java.lang.String _p_mercado,
	//	java.lang.String _p_claveFormasLiquidacion)
	// throws 
	//	SeguridadException
	// ==========
	
	public java.util.List findMediosEntrega(
		java.lang.String _p_tipoOperacion,
		java.lang.String _p_mercado,
		java.lang.String _p_claveFormasLiquidacion)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// Returns the bean's List from three Strings. This method has no _p_user parameter, and
		// its throws clause names only SeguridadException, so a thrown ExternalSiteException would
		// be wrapped in UnexpectedException.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findMediosEntrega_SSS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// With no user argument, the handler array begins with _p_tipoOperacion:
			// {_p_tipoOperacion, _p_mercado, _p_claveFormasLiquidacion}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_tipoOperacion, _p_mercado, _p_claveFormasLiquidacion}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean receives the three Strings in the same order.
			__retVal = __bean.findMediosEntrega(_p_tipoOperacion, _p_mercado, _p_claveFormasLiquidacion);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// postInvoke receives the wrapper and the captured Throwable.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message names findMediosEntrega, and the only checked type rethrown before this
			// line is SeguridadException.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findMediosEntrega():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public com.lormenia.treasury.dom.common.FormaPagoLiq findFormaPagoLiq(
	//	java.lang.String _p_idCanal,
	//	java.lang.String _p_sucursal,
	//	java.lang.String _p_tipoOperacion,
	//	java.lang.String _p_mercado,
	//	java.lang.String _p_moneda)
	// throws 
	//	SeguridadException
	// ==========
	
	public com.lormenia.treasury.dom.common.FormaPagoLiq findFormaPagoLiq(
		java.lang.String _p_idCanal,
		java.lang.String _p_sucursal,
		java.lang.String _p_tipoOperacion,
		java.lang.String _p_mercado,
		java.lang.String _p_moneda)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// The five-argument findFormaPagoLiq overload returns a single FormaPagoLiq. It has no
		// user parameter and starts from _p_idCanal. Java picks between the two overloads by
		// argument count at the call site.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		// This overload reads its own descriptor field, separate from the three-argument one, so
		// the container sees the two calls as distinct methods.
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findFormaPagoLiq_SSSSS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array lists the five Strings in parameter order, starting with
			// _p_idCanal.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_idCanal, _p_sucursal, _p_tipoOperacion, _p_mercado, _p_moneda}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		com.lormenia.treasury.dom.common.FormaPagoLiq __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's FormaPagoLiq, or null, becomes __retVal.
			__retVal = __bean.findFormaPagoLiq(_p_idCanal, _p_sucursal, _p_tipoOperacion, _p_mercado, _p_moneda);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// As in the other methods that declare only SeguridadException, anything else that
			// postInvoke throws ends up wrapped.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The message text is the same for both findFormaPagoLiq overloads, so it does not
			// show which overload failed; the embedded stack trace and the cause are what tell
			// them apart.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findFormaPagoLiq():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ==========
	// public java.util.List findFormaPagoLiq(
	//	java.lang.String _p_idCanal,
	//	java.lang.String _p_tipoOperacion,
	//	java.lang.String _p_mercado)
	// throws 
	//	SeguridadException
	// ==========
	
	public java.util.List findFormaPagoLiq(
		java.lang.String _p_idCanal,
		java.lang.String _p_tipoOperacion,
		java.lang.String _p_mercado)
		throws 
			java.rmi.RemoteException,
			com.lormenia.ods.seguridad.model.SeguridadException
	{
		// The three-argument findFormaPagoLiq overload returns a List rather than a single
		// FormaPagoLiq, and has no user parameter.
		weblogic.ejb20.internal.MethodDescriptor __md = null;
		weblogic.ejb20.internal.InvocationWrapper __wl_invocationWrapper = null;
		Throwable __wl_currentException = null;
		ExternalSiteSessionEJB_1g0gg5_Intf __bean = null;
		
		// This overload reads its own descriptor field, separate from the five-argument version
		// above.
		__md = ((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_findFormaPagoLiq_SSS;
		
		try {
			__wl_invocationWrapper = super.preInvoke(__md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
			
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError e) {
			// The handler array is {_p_idCanal, _p_tipoOperacion, _p_mercado}.
			__wl_invocationWrapper = super.preInvoke(__md, new weblogic.ejb20.internal.EJBContextHandler(__md, new Object[] {_p_idCanal, _p_tipoOperacion, _p_mercado}));
			
		}
		__bean = (ExternalSiteSessionEJB_1g0gg5_Intf) __wl_invocationWrapper.getBean();
		
		java.util.List __retVal = null;
		int __previousMethodState = __bean.__WL_getMethodState();
		try {
			__bean.__WL_setMethodState(128);
			
			// The bean's List is returned as the raw type.
			__retVal = __bean.findFormaPagoLiq(_p_idCanal, _p_tipoOperacion, _p_mercado);
		} catch (Throwable __ex) {
			__wl_currentException = __ex;
		} finally {
			__bean.__WL_setMethodState(__previousMethodState);
		}
		
		try {
			// The result is returned only after postInvoke completes without throwing.
			super.postInvoke(__wl_invocationWrapper, __wl_currentException);
			
			return __retVal;
		} catch (Exception __wl_e) {
			if (__wl_e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)__wl_e;
			}
			
			else if (__wl_e instanceof com.lormenia.ods.seguridad.model.SeguridadException) {
				throw (com.lormenia.ods.seguridad.model.SeguridadException)__wl_e;
			}
			
			// The wrapped message matches that of the five-argument overload.
			throw new java.rmi.UnexpectedException("Unexpected exception in com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findFormaPagoLiq():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(__wl_e), __wl_e);
		}
	}
	
	
	// ----END PUBLIC METHODS----
	
	public void remove()
		throws
			javax.ejb.RemoveException,
			java.rmi.RemoteException
	{
		// remove() skips the preInvoke/postInvoke bracket and the exception mapping. It passes the
		// home's remove descriptor to the superclass, which may throw RemoveException or
		// RemoteException directly.
		super.remove(((ExternalSiteSessionEJB_1g0gg5_HomeImpl) this.getEJBHome()).md_eo_remove);
	}
	
}
