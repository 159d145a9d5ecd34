/*
 * Runs calls from clients in the same deployment unit on a pooled stateless session bean, with the
 * container's bookkeeping wrapped around each call. Each business method takes its
 * MethodDescriptor from a field of the local home, asks the container for an InvocationWrapper
 * through preInvoke, and gets the bean instance from it. It then calls the same-named method on
 * the bean while the bean's method state is temporarily set to 128, and passes whatever the bean
 * threw to postInvoke. Exceptions coming out of postInvoke are rethrown if declared and otherwise
 * wrapped in an EJBException. The object refuses Java serialization, so the reference cannot leave
 * the local deployment.
 */
package com.lormenia.treasury.middleware.ejb;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.common.Banco;
import com.lormenia.treasury.dom.common.DetalleLiquidacion;
import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.dom.common.FoliosDeal;
import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.dom.common.Liquidacion;
import com.lormenia.treasury.dom.common.Pais;
import com.lormenia.treasury.integration.model.BupBanco;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Local object for the session bean: it holds no fields of its own and forwards every business
 * call to a bean instance obtained per call from the superclass's preInvoke, reading its
 * descriptors from the local home, which is cast to ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl
 * and so must be that type or the cast throws ClassCastException.
 */
public final class ExternalSiteSessionEJB_1g0gg5_ELOImpl extends
		StatelessEJBLocalObject implements ExternalSiteSessionLocal, PlatformConstants, Serializable {

	/**
	 * Shows the call sequence that every business method below repeats: get the descriptor,
	 * preInvoke, save and set the method state, call the bean, restore the state, then postInvoke,
	 * and only after that return the result. The later methods differ only in their descriptor
	 * field, their arguments and the exceptions they rethrow.
	 */
	public List getClavesRuteoXPais(String pais, String sistema) throws ExternalSiteException, SeguridadException {
		// Each overload and each method has its own descriptor field on the home, whose suffix
		// encodes the parameter types (here two Strings), so a new or changed signature needs a
		// matching field there.
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getClavesRuteoXPais_SS;
		// Stays null unless the bean call returns normally; if the bean throws, null is what would
		// be returned should postInvoke not throw in turn.
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		// preInvoke is tried first with the shared dummy context handler, which carries no
		// argument values.
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// When the container signals through NeedRealContextHandlerError that it needs a real
			// handler, preInvoke is repeated with an EJBContextHandler holding the descriptor and
			// the arguments in declaration order; an error from this second attempt is not caught
			// and reaches the caller.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pais, sistema }));
		}
		// The wrapper supplies the bean instance for this call only; casting to the _Intf
		// interface gives access both to the business methods and to the __WL_ method-state
		// accessors.
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		// The previous state is saved so it can be put back after the call, whatever value it had
		// on entry.
		int oldState = bean.__WL_getMethodState();
		try {
			// The state 128 holds only while the bean's own method runs.
			bean.__WL_setMethodState(128);
			result = bean.getClavesRuteoXPais(pais, sistema);
		} catch (Throwable t) {
			th = t;
		} finally {
			// Restoring in finally puts the old state back both when the bean returns and when it
			// throws.
			bean.__WL_setMethodState(oldState);
		}
		try {
			// postInvoke receives the captured throwable, or null on success; every exception the
			// caller sees from the bean comes out of this call, not out of the bean call directly.
			super.postInvoke(ew, th);
		} catch (Exception e) {
			// Checks run from EJBException to the declared checked exceptions; an exception that
			// matches none of them falls through to the wrapping below.
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			// Unlisted exceptions become a new EJBException whose message names the bean method
			// and appends the inherited EOL separator and the full stack trace, with the original
			// kept as the cause.
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getClavesRuteoXPais():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		// Reached only when postInvoke returned normally.
		return result;
	}

	/**
	 * Returns a single Pais rather than a list; the two Strings reach the context handler as pais
	 * then claveIso, the same order as the bean call.
	 */
	public Pais getPaisXClaveISO(String pais, String claveIso) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getPaisXClaveISO_SS;
		Pais result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// The argument array mirrors the parameter list exactly, which the handler relies on
			// to match values to the descriptor's parameter types.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pais, claveIso }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getPaisXClaveISO(pais, claveIso);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getPaisXClaveISO():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * A single-argument lookup: the fallback handler gets a one-element array and the descriptor
	 * suffix is a lone S.
	 */
	public List getClavesRuteo(String clave) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getClavesRuteo_S;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// Even a single argument has to be wrapped in an Object array for the context handler.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getClavesRuteo(clave);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getClavesRuteo():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Same single-String shape as getClavesRuteo, but with its own descriptor field, so the two
	 * are tracked as separate methods by the container.
	 */
	public List getPaises(String clave) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getPaises_S;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getPaises(clave);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getPaises():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Declares only SeguridadException, so the rethrow ladder below has two branches instead of
	 * three.
	 */
	public List findMediosEntrega(String pais, String tipo, String canal) throws SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findMediosEntrega_SSS;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pais, tipo, canal }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findMediosEntrega(pais, tipo, canal);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			// Any checked exception here other than SeguridadException, an ExternalSiteException
			// included unless it subclasses one of the two checked types, ends up wrapped in an
			// EJBException by the last branch.
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findMediosEntrega():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * The only method with a primitive boolean; the descriptor suffix marks it with a lowercase b
	 * between the Strings.
	 */
	public List findFormasPagoLiq(String pais, String tipo, String moneda, String banco, boolean activo,
			String producto) throws SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findFormasPagoLiq_SSSSbS;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// The context handler takes Objects, so activo is boxed into a Boolean here, while the
			// direct bean call below still passes the primitive.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pais, tipo, moneda, banco,
					new Boolean(activo), producto }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findFormasPagoLiq(pais, tipo, moneda, banco, activo, producto);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findFormasPagoLiq():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * One of two findFormaPagoLiq overloads; this five-String form returns a single FormaPagoLiq
	 * and uses the _SSSSS descriptor, while the three-String form returns a List.
	 */
	public FormaPagoLiq findFormaPagoLiq(String pais, String tipo, String moneda, String banco, String producto)
			throws SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findFormaPagoLiq_SSSSS;
		FormaPagoLiq result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pais, tipo, moneda, banco, producto }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findFormaPagoLiq(pais, tipo, moneda, banco, producto);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			// The message text is the same for both overloads, so a wrapped exception names the
			// method but not which overload failed; the stack trace in the message shows that.
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findFormaPagoLiq():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * The three-String overload returns a List and is told apart from the five-argument form only
	 * by its _SSS descriptor field.
	 */
	public List findFormaPagoLiq(String pais, String tipo, String moneda) throws SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findFormaPagoLiq_SSS;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { pais, tipo, moneda }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findFormaPagoLiq(pais, tipo, moneda);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findFormaPagoLiq():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Mixes a String with a primitive int, reflected in the _Si descriptor suffix.
	 */
	public Liquidacion findTesLiquidacion(String clave, int idLiquidacion) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findTesLiquidacion_Si;
		Liquidacion result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// idLiquidacion is boxed into an Integer only for the handler array; the bean receives
			// the int itself.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, new Integer(idLiquidacion) }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findTesLiquidacion(clave, idLiquidacion);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findTesLiquidacion():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Returns the Long produced by the bean; the Banco argument is handed to the bean call and the
	 * context handler as the same object, with no copy made in this method.
	 */
	public Long agregaBancoPequeno(String clave, Banco banco) throws ExternalSiteException, SeguridadException {
		// The descriptor field name encodes the Banco parameter by its fully qualified type name,
		// with the dots replaced by underscores.
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_agregaBancoPequeno_Scom_ixe_treasury_dom_common_Banco;
		Long result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, banco }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.agregaBancoPequeno(clave, banco);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.agregaBancoPequeno():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * The id is already a Long, so it goes into the handler array without boxing, unlike the int
	 * parameters elsewhere.
	 */
	public Banco findBancoInternacionalById(String clave, Long id) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancoInternacionalById_SL;
		Banco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, id }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancoInternacionalById(clave, id);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalById():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Looks up one Banco by clave and nombreCorto; the pattern and the exception ladder are the
	 * same as findBancoInternacionalById.
	 */
	public Banco findBancoInternacionalByNombreCorto(String clave, String nombreCorto) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancoInternacionalByNombreCorto_SS;
		Banco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, nombreCorto }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancoInternacionalByNombreCorto(clave, nombreCorto);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			// Because the qualified method name is long, the EOL concatenation is moved onto the
			// next line; the message contents are unchanged.
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByNombreCorto():"
					+ EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * The first parameter here is aba, not clave; the descriptor suffix records only types, so _SS
	 * does not show which String comes first.
	 */
	public Banco findBancoInternacionalByABA(String aba, String pais) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancoInternacionalByABA_SS;
		Banco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { aba, pais }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancoInternacionalByABA(aba, pais);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByABA():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Same two-String lookup as the ABA variant, with chips in the first position and its own
	 * descriptor field.
	 */
	public Banco findBancoInternacionalByChips(String chips, String pais) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancoInternacionalByChips_SS;
		Banco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { chips, pais }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancoInternacionalByChips(chips, pais);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByChips():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Three Strings, claveRuteo, pais and sistema, go both to the handler and to the bean in that
	 * order under the _SSS descriptor.
	 */
	public Banco findBancoInternacionalByClaveRuteoPais(String claveRuteo, String pais, String sistema)
			throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancoInternacionalByClaveRuteoPais_SSS;
		Banco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { claveRuteo, pais, sistema }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancoInternacionalByClaveRuteoPais(claveRuteo, pais, sistema);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalByClaveRuteoPais():"
					+ EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Two-String lookup keyed on swift and pais; both rethrow branches match the throws clause
	 * order, ExternalSiteException before SeguridadException.
	 */
	public Banco findBancoInternacionalBySwift(String swift, String pais) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancoInternacionalBySwift_SS;
		Banco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { swift, pais }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancoInternacionalBySwift(swift, pais);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancoInternacionalBySwift():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * The filter Map is passed on unchanged; this method neither reads nor validates its contents.
	 */
	public List findBancosInternacionales(String clave, Map filtros) throws ExternalSiteException, SeguridadException {
		// The descriptor name spells out the Map parameter as java_util_Map, following the same
		// fully qualified naming used for Banco.
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBancosInternacionales_Sjava_util_Map;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, filtros }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBancosInternacionales(clave, filtros);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBancosInternacionales():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Returns a BupBanco from the integration model rather than a Banco, using the ABA and country
	 * key.
	 */
	public BupBanco findBupBancoXABA(String aba, String pais) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBupBancoXABA_SS;
		BupBanco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { aba, pais }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBupBancoXABA(aba, pais);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBupBancoXABA():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Same as findBupBancoXABA but keyed on chips; only the descriptor field and the bean method
	 * differ.
	 */
	public BupBanco findBupBancoXChips(String chips, String pais) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBupBancoXChips_SS;
		BupBanco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { chips, pais }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBupBancoXChips(chips, pais);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBupBancoXChips():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Third BupBanco lookup, keyed on swift; its argument order in the handler array matches the
	 * parameters, swift then pais.
	 */
	public BupBanco findBupBancoXSwift(String swift, String pais) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_findBupBancoXSwift_SS;
		BupBanco result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { swift, pais }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.findBupBancoXSwift(swift, pais);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.findBupBancoXSwift():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * The throws clause lists SeguridadException first, and the rethrow checks below follow that
	 * order.
	 */
	public List getBancosNacionalesXOperaSpei(String clave) throws SeguridadException, ExternalSiteException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getBancosNacionalesXOperaSpei_S;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getBancosNacionalesXOperaSpei(clave);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			// Checking SeguridadException before ExternalSiteException would only change the
			// outcome if one of the two extended the other.
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getBancosNacionalesXOperaSpei():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Returns the status as a String; idSolicitud is an int and so is boxed only for the fallback
	 * handler.
	 */
	public String getStatusSolicitud(String clave, int idSolicitud) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getStatusSolicitud_Si;
		String result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, new Integer(idSolicitud) }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getStatusSolicitud(clave, idSolicitud);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getStatusSolicitud():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Sends a whole Liquidacion to the bean and returns the FoliosDeal it yields, or null if the
	 * bean call did not return normally.
	 */
	public FoliosDeal agregarSolicitud(String clave, Liquidacion liquidacion) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_agregarSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
		FoliosDeal result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, liquidacion }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.agregarSolicitud(clave, liquidacion);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.agregarSolicitud():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Takes the parent request as a Long and a DetalleLiquidacion; the three values go to the
	 * handler in parameter order and the bean's Long result is returned.
	 */
	public Long agregarDetalleSolicitud(String clave, Long solicitud, DetalleLiquidacion detalle)
			throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_agregarDetalleSolicitud_SLcom_lormenia_treasury_dom_common_DetalleLiquidacion;
		Long result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, solicitud, detalle }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.agregarDetalleSolicitud(clave, solicitud, detalle);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.agregarDetalleSolicitud():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * A void call: there is no result variable, and once postInvoke returns normally the method
	 * simply ends.
	 */
	public void modificaSolicitud(String clave, Liquidacion liquidacion) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_modificaSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, liquidacion }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			// Only the call's exceptions matter here; there is no value to capture, so nothing is
			// assigned.
			bean.modificaSolicitud(clave, liquidacion);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.modificaSolicitud():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Void counterpart to getStatusSolicitud with the same clave and int idSolicitud parameters
	 * and the same _Si descriptor shape, but its own field.
	 */
	public void solicitarCancelacion(String clave, int idSolicitud) throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_solicitarCancelacion_Si;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// As in the other int-taking methods, the primitive is boxed only for the context
			// handler array.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, new Integer(idSolicitud) }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			bean.solicitarCancelacion(clave, idSolicitud);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.solicitarCancelacion():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Combines a primitive idDetalle, boxed here, with an Integer motivo that is already an object
	 * and is passed through unchanged, even when null.
	 */
	public void solicitarCancelacionDetalle(String clave, int idDetalle, Integer motivo) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_solicitarCancelacionDetalle_SiI;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// The descriptor suffix _SiI tells the primitive int apart from the Integer wrapper.
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, new Integer(idDetalle), motivo }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			bean.solicitarCancelacionDetalle(clave, idDetalle, motivo);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.solicitarCancelacionDetalle():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Void call with clave and an int id, like solicitarCancelacion, but routed through its own
	 * descriptor and bean method.
	 */
	public void cancelarSolicitudConDetalles(String clave, int idSolicitud) throws ExternalSiteException,
			SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_cancelarSolicitudConDetalles_Si;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, new Integer(idSolicitud) }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			bean.cancelarSolicitudConDetalles(clave, idSolicitud);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.cancelarSolicitudConDetalles():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Four arguments: clave, two Long ids and a currency String, all passed through in order under
	 * the _SLLS descriptor.
	 */
	public void solicitarBloqueo(String clave, Long solicitud, Long deal, String monedaSolicitud)
			throws ExternalSiteException, SeguridadException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_solicitarBloqueo_SLLS;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, solicitud, deal, monedaSolicitud }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			bean.solicitarBloqueo(clave, solicitud, deal, monedaSolicitud);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.solicitarBloqueo():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Has the same parameter types as solicitarBloqueo but starts with idUsuario; separate
	 * descriptor fields keep the two apart even though both suffixes read _SLLS.
	 */
	public void desbloquearDeal(String idUsuario, Long solicitud, Long deal, String monedaSolicitud)
			throws SeguridadException, ExternalSiteException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_desbloquearDeal_SLLS;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { idUsuario, solicitud, deal, monedaSolicitud }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			bean.desbloquearDeal(idUsuario, solicitud, deal, monedaSolicitud);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			// This method's throws clause puts SeguridadException first, so its check comes before
			// ExternalSiteException.
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.desbloquearDeal():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Same _SLLS signature shape again, this time with idUsuario as the last argument; a mix-up in
	 * argument order would still compile, since all the Strings and Longs are interchangeable by
	 * type.
	 */
	public void bloquearDeal(String clave, Long solicitud, Long deal, String idUsuario) throws SeguridadException,
			ExternalSiteException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_bloquearDeal_SLLS;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, solicitud, deal, idUsuario }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			bean.bloquearDeal(clave, solicitud, deal, idUsuario);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.bloquearDeal():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	/**
	 * Returns the List the bean yields for the given clave and order number, with
	 * SeguridadException checked before ExternalSiteException to match its throws clause.
	 */
	public List getLiquidacionesXNumeroOrden(String clave, String orden) throws SeguridadException,
			ExternalSiteException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getLiquidacionesXNumeroOrden_SS;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, orden }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getLiquidacionesXNumeroOrden(clave, orden);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getLiquidacionesXNumeroOrden():" + EOL
					+ StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * idDetalle is a Long object, so like the other Long parameters it goes into the handler array
	 * as is.
	 */
	public List getMotivosCancelacionXIdDetalleLiquidacion(String clave, Long idDetalle) throws SeguridadException,
			ExternalSiteException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_getMotivosCancelacionXIdDetalleLiquidacion_SL;
		List result = null;
		Throwable th = null;
		InvocationWrapper ew = null;
		try {
			ew = super.preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			ew = super.preInvoke(md, new EJBContextHandler(md, new Object[] { clave, idDetalle }));
		}
		ExternalSiteSessionEJB_1g0gg5_Intf bean = (ExternalSiteSessionEJB_1g0gg5_Intf) ew.getBean();
		int oldState = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = bean.getMotivosCancelacionXIdDetalleLiquidacion(clave, idDetalle);
		} catch (Throwable t) {
			th = t;
		} finally {
			bean.__WL_setMethodState(oldState);
		}
		try {
			super.postInvoke(ew, th);
		} catch (Exception e) {
			if (e instanceof EJBException)
				throw (EJBException) e;
			if (e instanceof SeguridadException)
				throw (SeguridadException) e;
			if (e instanceof ExternalSiteException)
				throw (ExternalSiteException) e;
			// As with the other long names, the message names the bean method, then appends the
			// separator and stack trace.
			throw new EJBException("Unexpected exception in "
					+ "com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean.getMotivosCancelacionXIdDetalleLiquidacion():"
					+ EOL + StackTraceUtils.throwable2StackTrace(e), e);
		}
		return result;
	}

	/**
	 * Removal skips the preInvoke and postInvoke sequence and hands the remove descriptor straight
	 * to the superclass, which is responsible for any RemoveException.
	 */
	public void remove() throws RemoveException {
		MethodDescriptor md = ((ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl) getEJBLocalHome()).md_eo_remove;
		super.remove(md);
	}

	/**
	 * Java serialization calls this private hook when the object is written; throwing here stops
	 * any attempt to serialize the reference, so it cannot be sent to a remote client.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		throw new EJBException(
				"Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}

	/**
	 * The matching read hook throws the same EJBException, so a serialized form cannot be turned
	 * back into a live local reference either.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		throw new EJBException(
				"Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}
}
