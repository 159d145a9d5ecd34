/*
 * Turns a TesLiquidacion into XML for XStream by calling, through reflection, the get methods
 * declared on its runtime class. canConvert matches that exact class only. marshal puts the
 * namespace and a fixed categoria attribute on the current element. It then opens a TesLiquidacion
 * element with one child per non-null value, skipping getters whose names end in Id, and hands
 * each value to the context for its own conversion.
 */
package com.lormenia.treasury.thoughtworks.xstream.converters;

import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TesLiquidacionMensajeXmlConverter implements Converter {

	private static final Log LOG = LogFactory.getLog(TesLiquidacionMensajeXmlConverter.class);

	public boolean canConvert(Class type) {
		return type.equals(TesLiquidacion.class);
	}

	public void marshal(Object mensajeBean, HierarchicalStreamWriter writer, MarshallingContext ctx) {
		TesLiquidacion liquidacionMsg = (TesLiquidacion) mensajeBean;
		
		writer.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		
		writer.addAttribute("categoria", "PRUEBA");
		
		if (liquidacionMsg != null) {
			writer.startNode("TesLiquidacion");
			
			// Each non-null getter value becomes a child node, skipping identifiers
			Method[] methods = liquidacionMsg.getClass().getDeclaredMethods();
			
			for (int i = 0; i < methods.length; i++) {
				
				String method = methods[i].getName();
				
				if (method.startsWith("get")) {
					Object value = null;
					
					try {
						
						// Invoking with no arguments fails for any get method that takes
						// parameters. The exception is logged, value stays null, and that method
						// produces no node. Child names are the getter names minus get, in the
						// unspecified order of getDeclaredMethods.
						value = methods[i].invoke(liquidacionMsg, null);
						
					} catch (IllegalArgumentException e) {
						LOG.error(e);
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						LOG.error(e);
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						LOG.error(e);
						e.printStackTrace();
					}
					
					if (value != null) {
						
						if (method.endsWith("Id")) {
							continue;
						} else {
							writer.startNode(method.substring(3));
						}
						
						ctx.convertAnother(value);
						writer.endNode();
					}

				}
			}

			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext ctx) {

		TesLiquidacion liquidacionMsg = new TesLiquidacion();

		reader.moveDown();

		return liquidacionMsg;
	}
}
