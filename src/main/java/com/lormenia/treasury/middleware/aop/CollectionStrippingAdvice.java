/*
 * Runs after an advised method returns and empties out Set-typed properties on the objects it
 * returned. For a Collection result it goes through each element, and for a Map result through
 * each value; keys are left alone. Reflection finds every public method that takes exactly one
 * parameter of type Set and calls it with null.
 */
package com.lormenia.treasury.middleware.aop;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.AfterReturningAdvice;

public class CollectionStrippingAdvice implements AfterReturningAdvice {
	private static final Log log = LogFactory.getLog(CollectionStrippingAdvice.class);

	public void afterReturning(Object returnValue, Method method, Object[] parameters, Object target) throws Throwable {
		Class objectClass;
		Method[] methods;
		// Set and List are both Collections, so any Collection, including a Queue, takes this
		// branch. Any other non-Map result, including null, passes through untouched.
		if (returnValue instanceof Set || returnValue instanceof List || returnValue instanceof Collection) {
			Collection col = (Collection) returnValue;
			for (Iterator i = col.iterator(); i.hasNext();) {
				Object o = i.next();
				objectClass = o.getClass();
				log.debug("SITE - Stripping collections from proxy of class " + objectClass);
				// getMethods includes inherited public methods. For example, an element with
				// setItems(Set) and setTags(List) has only setItems called, as setItems(null).
				methods = objectClass.getMethods();
				for (int iMethod = 0; iMethod < methods.length; iMethod++) {
					Class[] parameterTypes = methods[iMethod].getParameterTypes();
					// The parameter type must equal Set.class exactly. A method declared with
					// HashSet or Collection is skipped.
					if (parameterTypes != null
							&& parameterTypes.length == 1
							&& parameterTypes[0].equals(Set.class)) {
						// this method does have just one parameter and it is
						// a Set
						log.debug("SITE - Setting collection "
								+ methods[iMethod].getName() + " to null");
						// An exception thrown inside the invoked method reaches the caller wrapped
						// in InvocationTargetException.
						methods[iMethod].invoke(o, new Object[] { null });
					}
				}
			}
		} else if (returnValue instanceof Map) {
			Map m = (Map) returnValue;
			for (Iterator i = m.values().iterator(); i.hasNext();) {
				Object o = i.next();
				log.debug("\nSITE - Stripping collections from proxy of class "
						+ o.getClass() + "\n");
				objectClass = o.getClass();
				methods = objectClass.getMethods();
				for (int iMethod = 0; iMethod < methods.length; iMethod++) {
					Class[] parameterTypes = methods[iMethod].getParameterTypes();
					if (parameterTypes != null
							&& parameterTypes.length == 1
							&& parameterTypes[0].equals(Set.class)) {
						// this method does have just one parameter and it is
						// a Set
						log.debug("\nSITE - Setting collection "
								+ methods[iMethod].getName() + " to null\n");
						methods[iMethod].invoke(o, new Object[] { null });
					}
				}
			}
		}

	}
}
