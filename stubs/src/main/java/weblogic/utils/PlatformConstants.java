/*
 * Stand-in for WebLogic's weblogic.utils.PlatformConstants, as used by the EJB classes that
 * WebLogic's compiler generated (ExternalSiteSessionEJB_1g0gg5_*): the line separator of this
 * platform.
 */
package weblogic.utils;

public interface PlatformConstants {
    String EOL = System.getProperty("line.separator");
}
