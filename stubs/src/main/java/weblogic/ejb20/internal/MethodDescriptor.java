/*
 * Stand-in for WebLogic's weblogic.ejb20.internal.MethodDescriptor, part of the plain EJB
 * container that runs the generated ExternalSiteSessionEJB_1g0gg5_* classes. The homes' public
 * descriptor fields are filled by BeanPool, each with the field's name.
 */
package weblogic.ejb20.internal;

public final class MethodDescriptor {

    /** Name of the home field holding this descriptor, e.g. md_eo_getPaises_S. */
    private final String name;

    MethodDescriptor(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
