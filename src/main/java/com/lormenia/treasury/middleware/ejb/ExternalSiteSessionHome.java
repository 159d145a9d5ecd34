/*
 * Remote EJB home: create() returns an ExternalSiteSession and may fail with CreateException or
 * RemoteException.
 */
package com.lormenia.treasury.middleware.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ExternalSiteSessionHome extends EJBHome {
   public ExternalSiteSession create() throws CreateException, RemoteException;
}
