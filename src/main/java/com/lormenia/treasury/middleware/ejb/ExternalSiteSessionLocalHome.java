/*
 * Local EJB home, implemented by ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl; create() returns
 * ExternalSiteSessionLocal.
 */
package com.lormenia.treasury.middleware.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ExternalSiteSessionLocalHome extends EJBLocalHome {
    ExternalSiteSessionLocal create() throws CreateException;
}
