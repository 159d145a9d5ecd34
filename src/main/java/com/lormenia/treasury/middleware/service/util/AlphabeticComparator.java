package com.lormenia.treasury.middleware.service.util;

import java.util.Comparator;

/**
 * Ordena cadenas alfabeticamente sin distinguir mayusculas de minusculas.
 */
public class AlphabeticComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		return ((String) o1).compareToIgnoreCase((String) o2);
	}
}
