/*
 * Provides the home for the stateless session bean that clients use to obtain ExternalSiteSession
 * references. Class initialization looks up the no-argument ejbCreate method on the bean's Intf
 * class. The constructor loads the EOImpl class and hands it to StatelessEJBHome. Both lookups go
 * through loadClass and cache the Class in a static field. create() and the two remove() overloads
 * delegate to the superclass, each passing its matching MethodDescriptor field.
 */
package com.lormenia.treasury.middleware.ejb;

import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class ExternalSiteSessionEJB_1g0gg5_HomeImpl
    extends StatelessEJBHome 
    implements ExternalSiteSessionHome, PlatformConstants 
{
    /**
     * There is one public descriptor per method of ExternalSiteSession, including both
     * findFormaPagoLiq overloads. Being public, they can be assigned from outside this class. The
     * only descriptors read here are md_ejbCreate and the two remove descriptors.
     */
    public weblogic.ejb20.internal.MethodDescriptor md_eo_agregaBancoPequeno_Scom_ixe_treasury_dom_common_Banco;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancoInternacionalByChips_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancoInternacionalBySwift_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_agregarDetalleSolicitud_SLcom_lormenia_treasury_dom_common_DetalleLiquidacion;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_solicitarCancelacionDetalle_SiI;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancosInternacionales_Sjava_util_Map;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getClavesRuteoXPais_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_solicitarCancelacion_Si;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_agregarSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getPaisXClaveISO_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_cancelarSolicitudConDetalles_Si;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_desbloquearDeal_SLLS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancoInternacionalByClaveRuteoPais_SSS;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getStatusSolicitud_Si;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findFormasPagoLiq_SSSSbS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBupBancoXChips_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_solicitarBloqueo_SLLS;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBupBancoXSwift_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBupBancoXABA_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_modificaSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancoInternacionalById_SL;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findTesLiquidacion_Si;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancoInternacionalByNombreCorto_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getBancosNacionalesXOperaSpei_S;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getLiquidacionesXNumeroOrden_SS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getPaises_S;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getClavesRuteo_S;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_bloquearDeal_SLLS;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findBancoInternacionalByABA_SS;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_getMotivosCancelacionXIdDetalleLiquidacion_SL;    
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findMediosEntrega_SSS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findFormaPagoLiq_SSSSS;
    public weblogic.ejb20.internal.MethodDescriptor md_eo_findFormaPagoLiq_SSS;
    

    public weblogic.ejb20.internal.MethodDescriptor md_ejbCreate;
    private static java.lang.reflect.Method ejbCreateMethod;
    private static java.lang.reflect.Method postEjbCreateMethod;
    public final ExternalSiteSession create()
    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        try
        {
            // A plain cast narrows the created object. An object of another type throws
            // ClassCastException, which the catch below turns into a CreateException.
            return(ExternalSiteSession)super.create(md_ejbCreate);
        }
        catch (Exception e)
        {
        	// RemoteException and CreateException pass through unchanged. Any other Exception,
        	// such as a NullPointerException, becomes a CreateException with the message "Error
        	// while creating bean: " plus e.toString(), so only the original's text reaches the
        	// caller. Errors are not caught here.
        	if (e instanceof java.rmi.RemoteException) {
        		throw (java.rmi.RemoteException)e;
        	} else if (e instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException)e;
        	} else {
        		throw new javax.ejb.CreateException("Error while creating bean: " + e.toString()); 
        	}
        }
    }

    /* define remove() methods which simply call super.remove() */


    public weblogic.ejb20.internal.MethodDescriptor md_eo_remove;
    public void remove(java.lang.Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_O, primaryKey);
    }

    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }

    public weblogic.ejb20.internal.MethodDescriptor md_ejbRemove_O;
    static Class intfClass; /* loaded inline */

    /**
     * Runs once when the class initializes. A NoSuchMethodException from getMethod becomes an
     * AssertionError, and class initialization fails with it. A NoClassDefFoundError from
     * loadClass is an Error, not an Exception, so it escapes the catch unchanged.
     */
    static
    {
        try {
            // Class.getMethod treats a null parameter-type array as empty, so this selects the
            // no-argument ejbCreate.
            ejbCreateMethod =
                 (intfClass == null ? (intfClass = loadClass("com.lormenia.treasury.middleware.ejb.ExternalSiteSessionEJB_1g0gg5_Intf")) : intfClass).getMethod("ejbCreate",null);
            
        }
        catch (Exception e) {
        	String msg = "Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc";
            throw new java.lang.AssertionError(msg);
        }
    }


    static Class eoImplClass; /* loaded inline */

    /**
     * Loads the EO implementation class and hands it to the stateless home.
     */
    public ExternalSiteSessionEJB_1g0gg5_HomeImpl()
    {
        // eoImplClass is loaded the first time it is null and then reused for each later home
        // instance.
        super(eoImplClass == null ?
            (eoImplClass =
                loadClass("com.lormenia.treasury.middleware.ejb.ExternalSiteSessionEJB_1g0gg5_EOImpl"))
            : eoImplClass);
    }


    // ************************** LOCAL METHODS **************************
    

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String className)
    {
        try 
        {
            // Class.forName also initializes the loaded class. The checked ClassNotFoundException
            // is rethrown as an unchecked NoClassDefFoundError carrying only its message, so the
            // static block and constructor need no throws clause.
            return Class.forName(className);
        } 
        catch(ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
