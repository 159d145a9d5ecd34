/*
 * Stand-in for WebLogic's weblogic.ejb20.interfaces.WLEnterpriseBean: the container-side view of a
 * generated bean class (ExternalSiteSessionEJB_1g0gg5_Impl), with the method state that the
 * generated remote and local objects set around each business call.
 */
package weblogic.ejb20.interfaces;

import javax.ejb.EnterpriseBean;

public interface WLEnterpriseBean extends EnterpriseBean {

    int __WL_getMethodState();

    void __WL_setMethodState(int state);
}
