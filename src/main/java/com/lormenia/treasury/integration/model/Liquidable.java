/*
 * Declares an empty interface with no methods, serving only as a type to implement.
 */
package com.lormenia.treasury.integration.model;

public interface Liquidable {
}
