/*
 * Subclasses ExternalSiteSessionBean to add per-instance bookkeeping fields, each exposed through
 * a WLEnterpriseBean getter and setter pair. Each of the five lifecycle callbacks sets its own
 * state code around the superclass callback. While that callback runs, __WL_getMethodState returns
 * that code.
 */
package com.lormenia.treasury.middleware.ejb;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class ExternalSiteSessionEJB_1g0gg5_Impl
    extends com.lormenia.treasury.middleware.ejb.ExternalSiteSessionBean 
    implements WLEnterpriseBean, ExternalSiteSessionEJB_1g0gg5_Intf {



    /**
     * Starts at 0, which differs from each code the callbacks assign: 1, 4, 16, 32 and 64.
     */
    private int __WL_method_state;

    public int __WL_getMethodState() {
	    return __WL_method_state;
    }

    public void __WL_setMethodState(int state) {
	    __WL_method_state = state;
    }



    private boolean __WL_busy = false;

    public boolean __WL_isBusy() {
        return __WL_busy;
    }

    public void __WL_setBusy(boolean isBusy) {
        __WL_busy = isBusy;
    }


    private boolean __WL_isLocal = false;

    public boolean __WL_getIsLocal() {
        return __WL_isLocal;
    }

    public void __WL_setIsLocal(boolean isLocal) {
        __WL_isLocal = isLocal;
    }

    /**
     * Stays null until its setter is called. The getter returns whatever was stored last,
     * including null.
     */
    private javax.transaction.Transaction __WL_bmtx;

    public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
        return __WL_bmtx;
  }

    public void __WL_setBeanManagedTransaction(javax.transaction.Transaction bmtx) {
        __WL_bmtx = bmtx;
  }



    private javax.ejb.EJBContext __WL_EJBContext;

    public javax.ejb.EJBContext __WL_getEJBContext() {
        return __WL_EJBContext;
    }

    public void __WL_setEJBContext(javax.ejb.EJBContext ejbc) {
        __WL_EJBContext = ejbc;
    }

    private boolean __WL_needsRemove;

    public boolean __WL_needsRemove() {
        return __WL_needsRemove;
    }

    public void __WL_setNeedsRemove(boolean nr) {
        __WL_needsRemove = nr;
    }

    private Object __WL_loadUser;

    public void __WL_setLoadUser(Object u) {
        this.__WL_loadUser = u;
    }

    public Object __WL_getLoadUser() {
        return this.__WL_loadUser;
    }

    private boolean __WL_creatorOfTx;

    public void __WL_setCreatorOfTx(boolean val) {
        this.__WL_creatorOfTx = val;
    }

    public boolean __WL_isCreatorOfTx() {
        return this.__WL_creatorOfTx;
    }





    // Each lifecycle callback records its state code while the superclass runs, then restores the previous one.
    public void ejbActivate()
        throws javax.ejb.EJBException
    {
	// Restoring a saved local, rather than a fixed value, keeps nested callbacks correct. The
	// finally block runs even when super.ejbActivate throws.
	int saved_method_state = this.__WL_method_state;
	try {
	    this.__WL_method_state = 32;
  	    super.ejbActivate();
	}
	finally {
            this.__WL_method_state = saved_method_state;
	}
    }


    public void ejbPassivate()
        throws javax.ejb.EJBException
    {
	int saved_method_state = this.__WL_method_state;
	try {
	    this.__WL_method_state = 64;
  	    super.ejbPassivate();
	}
	finally {
            this.__WL_method_state = saved_method_state;
	}
    }



    /**
     * ejbRemove declares no exceptions, but an unchecked one from super.ejbRemove still propagates
     * after the finally block.
     */
    public void ejbRemove()
    {
	int saved_method_state = this.__WL_method_state;
	try {
	    this.__WL_method_state = 16;
  	    super.ejbRemove();
	}
	finally {
            this.__WL_method_state = saved_method_state;
	}
    }

    public void setSessionContext(javax.ejb.SessionContext ctx)
    {
	int saved_method_state = this.__WL_method_state;
	try {
	    this.__WL_method_state = 1;
	    // The context goes only to the superclass; this method does not store it in
	    // __WL_EJBContext.
	    super.setSessionContext(ctx);
	}
	finally {
	    this.__WL_method_state = saved_method_state;
	}
    }

    public void ejbCreate()
        throws javax.ejb.CreateException
    {
	int saved_method_state = this.__WL_method_state;
	try {
	    this.__WL_method_state = 4;
	    super.ejbCreate();
	}
	finally {
	    this.__WL_method_state = saved_method_state;
	}
    }


}
