/*
 * Carries the outcome of one run: the output file name, the orders included and not included, and
 * a success flag. Unlike a plain bean, the constructor creates two empty ArrayLists, so callers
 * can add orders through the getters straight away. The success flag still starts null until it is
 * set.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferenciaResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outputFilename = null;
    private List includedOrders = null;
    private List notIncludedOrders = null;
    private Boolean procesoExitoso = null;

    /**
     * Starting both lists as empty ArrayLists means the getters return a list rather than null,
     * unless a setter later replaces one with null.
     */
    public TransferenciaResult() {
        this.includedOrders = new ArrayList();
        this.notIncludedOrders = new ArrayList();
    }

    /**
     * Returns the held list itself, not a copy; callers add included orders through this
     * reference.
     */
    public List getIncludedOrders() {
        return includedOrders;
    }

    public void setIncludedOrders(List includedOrders) {
        this.includedOrders = includedOrders;
    }

    public List getNotIncludedOrders() {
        return notIncludedOrders;
    }

    public void setNotIncludedOrders(List notIncludedOrders) {
        this.notIncludedOrders = notIncludedOrders;
    }

    public String getOutputFilename() {
        return outputFilename;
    }

    public void setOutputFilename(String outputFilename) {
        this.outputFilename = outputFilename;
    }

    public Boolean getProcesoExitoso() {
        return procesoExitoso;
    }

    /**
     * Until this is called the flag stays null, a third state separate from true and false.
     */
    public void setProcesoExitoso(Boolean procesoExitoso) {
        this.procesoExitoso = procesoExitoso;
    }

}
