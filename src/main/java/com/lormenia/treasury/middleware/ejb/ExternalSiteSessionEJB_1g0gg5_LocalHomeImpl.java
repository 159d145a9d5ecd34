/*
 * Acts as the WebLogic local home for the external-site session bean: create() asks the
 * StatelessEJBLocalHome base for a local object through md_ejbCreate and returns it as
 * ExternalSiteSessionLocal, and remove(Object) hands md_ejbRemove_O and the key to the base. The
 * constructor gives the base the ExternalSiteSessionEJB_1g0gg5_ELOImpl class, and a static
 * initializer looks up ejbCreate() on ExternalSiteSessionEJB_1g0gg5_Intf as the class loads.
 * classForName turns class-lookup failures into unchecked errors so both places can use it without
 * catch clauses.
 */
package com.lormenia.treasury.middleware.ejb;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl extends StatelessEJBLocalHome implements ExternalSiteSessionLocalHome, PlatformConstants {

   /**
    * One public descriptor per business method of ExternalSiteSessionLocal, 33 fields in this run;
    * the two findFormaPagoLiq overloads each get their own field, told apart by suffix.
    */
   public MethodDescriptor md_eo_agregaBancoPequeno_Scom_ixe_treasury_dom_common_Banco;
   public MethodDescriptor md_eo_findBancoInternacionalByChips_SS;
   public MethodDescriptor md_eo_findBancoInternacionalBySwift_SS;
   public MethodDescriptor md_eo_agregarDetalleSolicitud_SLcom_lormenia_treasury_dom_common_DetalleLiquidacion;
   public MethodDescriptor md_eo_solicitarCancelacionDetalle_SiI;
   public MethodDescriptor md_eo_findBancosInternacionales_Sjava_util_Map;
   public MethodDescriptor md_eo_getClavesRuteoXPais_SS;
   public MethodDescriptor md_eo_solicitarCancelacion_Si;
   public MethodDescriptor md_eo_agregarSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
   public MethodDescriptor md_eo_getPaisXClaveISO_SS;
   public MethodDescriptor md_eo_cancelarSolicitudConDetalles_Si;
   public MethodDescriptor md_eo_desbloquearDeal_SLLS;
   public MethodDescriptor md_eo_findBancoInternacionalByClaveRuteoPais_SSS;
   public MethodDescriptor md_eo_getStatusSolicitud_Si;
   public MethodDescriptor md_eo_findFormasPagoLiq_SSSSbS;
   public MethodDescriptor md_eo_findBupBancoXChips_SS;
   public MethodDescriptor md_eo_solicitarBloqueo_SLLS;
   public MethodDescriptor md_eo_findBupBancoXSwift_SS;
   public MethodDescriptor md_eo_findBupBancoXABA_SS;
   public MethodDescriptor md_eo_modificaSolicitud_Scom_ixe_treasury_dom_common_Liquidacion;
   public MethodDescriptor md_eo_findBancoInternacionalById_SL;
   public MethodDescriptor md_eo_findTesLiquidacion_Si;
   public MethodDescriptor md_eo_findBancoInternacionalByNombreCorto_SS;
   public MethodDescriptor md_eo_getBancosNacionalesXOperaSpei_S;
   public MethodDescriptor md_eo_getLiquidacionesXNumeroOrden_SS;
   public MethodDescriptor md_eo_getPaises_S;
   public MethodDescriptor md_eo_getClavesRuteo_S;
   public MethodDescriptor md_eo_bloquearDeal_SLLS;
   public MethodDescriptor md_eo_findBancoInternacionalByABA_SS;
   public MethodDescriptor md_eo_getMotivosCancelacionXIdDetalleLiquidacion_SL;
   public MethodDescriptor md_eo_findMediosEntrega_SSS;
   public MethodDescriptor md_eo_findFormaPagoLiq_SSSSS;
   public MethodDescriptor md_eo_findFormaPagoLiq_SSS;
   public MethodDescriptor md_ejbCreate;
   private static Method mth_ejbCreate;
   private static Method mth_postejbCreate;
   public MethodDescriptor md_eo_remove;
   public MethodDescriptor md_ejbRemove_O;
   static Class intfClass;
   static Class eloImplClass;

   /**
    * The ternary loads the ELOImpl class on the first construction and reuses the cached static
    * Class afterwards; if the class is absent, classForName throws NoClassDefFoundError out of the
    * constructor.
    */
   public ExternalSiteSessionEJB_1g0gg5_LocalHomeImpl() {
      super(eloImplClass == null ? (eloImplClass = classForName("com.lormenia.treasury.middleware.ejb.ExternalSiteSessionEJB_1g0gg5_ELOImpl")) : eloImplClass);
   }

   /**
    * EJBException and CreateException pass through as they are; any other exception, including a
    * ClassCastException from the cast below, becomes a new CreateException. For a
    * NullPointerException with no message the result reads "Error while creating bean:
    * java.lang.NullPointerException", and only that toString text of the original is kept.
    */
   public ExternalSiteSessionLocal create() throws CreateException {
      try {
         return (ExternalSiteSessionLocal)super.create(this.md_ejbCreate);
      } catch (Exception e) {
         if(e instanceof EJBException) {
            throw (EJBException)e;
         } else if(e instanceof CreateException) {
            throw (CreateException)e;
         } else {
            throw new CreateException("Error while creating bean: " + e.toString());
         }
      }
   }

   /**
    * Any RemoveException from the base propagates to the caller unchanged.
    */
   public void remove(Object primKey) throws RemoveException {
      super.remove(this.md_ejbRemove_O, primKey);
   }

   static {
      // Only Exceptions are caught here: a missing ejbCreate() (NoSuchMethodException) becomes an
      // AssertionError, but a missing Intf class escapes as the NoClassDefFoundError from
      // classForName. Either Error leaves the class unusable, and later attempts to use it fail
      // with NoClassDefFoundError.
      try {
         mth_ejbCreate = (intfClass == null?(intfClass = classForName("com.lormenia.treasury.middleware.ejb.ExternalSiteSessionEJB_1g0gg5_Intf")):intfClass).getMethod("ejbCreate", new Class[0]);
      } catch (Exception e) {
         throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      }
   }

   /**
    * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying
    * just the message, which lets it run inside the super(...) argument and the static
    * initializer.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
