/*
 * Carries the outcome of one run: the produced file name, the orders that made it into the output,
 * those left out, and a success flag. Every field starts null and nothing here fills the lists, so
 * callers must assign them before reading them. The lists are raw Lists, so element types are not
 * enforced.
 */
package com.lormenia.treasury.dom.site;

import java.io.Serializable;
import java.util.List;

public class TransferenciaInternacionalResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outputFilename = null;
    /**
     * The raw List stores whatever the caller passes; the same list object is held and returned,
     * so later changes through either reference are visible in both.
     */
    private List includedOrders = null;
    private List notIncludedOrders = null;
    /**
     * The Boolean starts null, so a result that has not been marked yet can be told apart from an
     * explicit false.
     */
    private Boolean procesoExitoso = null;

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

    public void setProcesoExitoso(Boolean procesoExitoso) {
        this.procesoExitoso = procesoExitoso;
    }

}
