// Stand-in for the printers (javax.print): offers as print services the printers named in
// treasury.properties, the values of the keys printer.* (printer.server names the print server's
// host, not a printer), of which printer.default is the default printer. What they print is
// written into the folder of the key impresion.directorio (see Impresora). A system property of
// the same name overrides each key. Registered in META-INF/services/javax.print.PrintServiceLookup.
package com.lormenia.treasury.stubs.impresion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;

public class ImpresorasLookup extends PrintServiceLookup {

	private static Properties ajustes;

	static synchronized String ajuste(String clave) {
		if (ajustes == null) {
			Properties p = new Properties();
			InputStream in = ImpresorasLookup.class.getResourceAsStream("/treasury.properties");
			try {
				if (in != null) {
					p.load(in);
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("No se pudo leer treasury.properties: " + e);
			}
			ajustes = p;
		}
		return System.getProperty(clave, ajustes.getProperty(clave));
	}

	public PrintService[] getPrintServices() {
		ajuste("printer.default");
		List impresoras = new ArrayList();
		for (Enumeration e = ajustes.propertyNames(); e.hasMoreElements();) {
			String clave = (String) e.nextElement();
			if (clave.startsWith("printer.") && !clave.equals("printer.server")
					&& !impresoras.contains(new Impresora(ajuste(clave))))
				impresoras.add(new Impresora(ajuste(clave)));
		}
		return (PrintService[]) impresoras.toArray(new PrintService[impresoras.size()]);
	}

	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet atributos) {
		PrintService[] todas = getPrintServices();
		List impresoras = new ArrayList();
		for (int i = 0; i < todas.length; i++) {
			boolean sirve = flavor == null || todas[i].isDocFlavorSupported(flavor);
			Attribute[] pedidos = atributos == null ? new Attribute[0] : atributos.toArray();
			for (int j = 0; j < pedidos.length; j++)
				sirve = sirve && todas[i].getAttributes().containsValue(pedidos[j]);
			if (sirve)
				impresoras.add(todas[i]);
		}
		return (PrintService[]) impresoras.toArray(new PrintService[impresoras.size()]);
	}

	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet atributos) {
		return new MultiDocPrintService[0];
	}

	public PrintService getDefaultPrintService() {
		return new Impresora(ajuste("printer.default"));
	}
}
