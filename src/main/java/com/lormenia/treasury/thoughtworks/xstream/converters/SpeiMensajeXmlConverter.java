/*
 * Converts SpeiMensaje to and from XML for XStream. marshal writes the namespace, the message's
 * categoria and a fixed xsi:type on the root element. It then writes an optional ordenpago
 * element, built reflectively from the payment order's getters, and an optional respuesta element
 * that is delegated entirely to the context. unmarshal reads back only the categoria attribute and
 * the first child element, which it converts as a SpeiRespuesta.
 */
package com.lormenia.treasury.thoughtworks.xstream.converters;

import com.lormenia.treasury.integration.spei.model.SpeiMensaje;
import com.lormenia.treasury.integration.spei.model.SpeiOrdenPago;
import com.lormenia.treasury.integration.spei.model.SpeiRespuesta;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SpeiMensajeXmlConverter implements Converter {

	private static final Log LOG = LogFactory.getLog(SpeiMensajeXmlConverter.class);

	public boolean canConvert(Class type) {
		return type.equals(SpeiMensaje.class);
	}

	public void marshal(Object speiBean, HierarchicalStreamWriter writer, MarshallingContext ctx) {
		SpeiMensaje speiMsg = (SpeiMensaje) speiBean;

		writer.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");

		writer.addAttribute("categoria", speiMsg.getCategoria());

		writer.addAttribute("xsi:type", "mensaje");

		if (speiMsg.getOrdenpago() != null) {
			writer.startNode("ordenpago");

			SpeiOrdenPago speiPago = speiMsg.getOrdenpago();

			// The identifier goes out as an attribute, and it must be added right after startNode,
			// before any child node is started. The loop below skips getId because its name ends
			// in Id, so the value is not written a second time as a child.
			writer.addAttribute("Id", String.valueOf(speiPago.getId()));

			// Each non-null getter value becomes a child node, skipping identifiers
			Method[] methods = speiPago.getClass().getDeclaredMethods();

			for (int i = 0; i < methods.length; i++) {
				String method = methods[i].getName();

				if (method.startsWith("get")) {
					Object value = null;

					try {
						value = methods[i].invoke(speiPago, null);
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
							// The child element name is the getter name minus get. The Id suffix
							// test runs after invoke, so identifier getters are still called even
							// though their values are dropped.
							writer.startNode(method.substring(3));
						}

						ctx.convertAnother(value);
						writer.endNode();
					}

				}
			}

			writer.endNode();
		}

		if (speiMsg.getRespuesta() != null) {
			writer.startNode("respuesta");

			ctx.convertAnother(speiMsg.getRespuesta());

			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext ctx) {

		SpeiMensaje speiMsg = new SpeiMensaje();

		speiMsg.setCategoria(reader.getAttribute("categoria"));

		// moveDown enters the first child element, whatever its name, and the context converts
		// that element into a SpeiRespuesta, which becomes the message's response.
		reader.moveDown();

		speiMsg.setRespuesta((SpeiRespuesta) ctx.convertAnother(new SpeiRespuesta(), SpeiRespuesta.class));

		return speiMsg;
	}
}
