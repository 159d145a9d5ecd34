package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.treasury.dom.common.Cantidad;
import com.lormenia.treasury.dom.common.DatosCheque;
import com.lormenia.treasury.dom.site.ClientAddress;
import com.lormenia.treasury.dom.site.ClientData;
import com.lormenia.treasury.dom.site.FormaLiquidacion;
import com.lormenia.treasury.dom.site.InvoiceData;
import com.lormenia.treasury.dom.site.Pais;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.middleware.service.ImpresionDocumentosService;
import com.lormenia.treasury.middleware.service.exceptions.InvalidXmlDocTypeException;
import com.lormenia.treasury.middleware.service.util.XmlFileSerializer;
import com.lormenia.treasury.presentation.binder.Binder;
import com.thoughtworks.xstream.XStream;

import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Map;

public class ImpresionDocumentosServiceImpl implements
		ImpresionDocumentosService {

	private boolean isProductionVersion = true;

	private InvoiceData invoiceObj = null;

	private ClientData clientObj = null;

	private ClientData executiveObj = null;

	private ClientData beneficiaryObj = null;

	private ClientAddress addressObj = null;

	private FormaLiquidacion formaObj = null;

	private Pais countryObj = null;

	private String currencyStr = null;

	private PrintServicesDao printServicesDao = null;

	private ScDeal dealObj = null;

	private BupDireccion bupDireccionObj = null;

	private Long idUsuario;
	
	private String printerFactura;
	
	private String printerServer;
	
	private String printerSobre;
	
	private String chequeCaja;
	
	public ImpresionDocumentosServiceImpl() {
	}

	/**
	 * Genera un archivo XML dependiendo del contenido del buffer. Si no
	 * contiene ni cheque, factura o comprobante, el parametro no lo toma como
	 * un objeto válido
	 * 
	 * @param xmlDoc
	 *            Buffer que contiene la cadena XML
	 * @throws NullPointerException
	 *             If the xmlDoc buffer is null
	 * @throws IOException
	 *             if file writing problems arise
	 * @throws InvalidXmlDocTypeException
	 *             if the xmlDoc is not a recognized document type
	 */
	public void generateXmlFile(StringBuffer xmlDoc)
			throws NullPointerException, IOException,
			InvalidXmlDocTypeException {
		int index = -1;
		boolean found = false; // true only if found a valid document type

		if (xmlDoc != null) {
			index = xmlDoc.indexOf("cheque");

			if (index != -1) {
				found = true;
				generateCheckXmlFile(xmlDoc);
			}

			index = xmlDoc.indexOf("tipoDocumento");

			if (!found && (index != -1)) {
				index = xmlDoc.indexOf("Factura");

				if (index != -1) {
					found = true;
					generateInvoiceOrDocumentXmlFile(true, xmlDoc);
				} else {
					found = true;
					generateInvoiceOrDocumentXmlFile(false, xmlDoc);
				}
			}

			index = xmlDoc.indexOf("sobre");

			if (!found && (index != -1)) {
				found = true;
				generateEnvelopeXmlFile(xmlDoc);
			}

			// If unable to find a valid document type, throw an exception.
			if (!found) {
				throw new InvalidXmlDocTypeException(
						"El parametro no es un XmlFileSerializer ni decheques o de facturas o comprobantes");
			}
		} else {
			throw new NullPointerException("Null xml_doc buffer !");
		}
	}

	/**
	 * Genera un archivo XML que tiene como caracteristicas el nombre: Cheque_
	 * + Fecha(AAAAMMDD) + _ + Folio del Cheque +.xml
	 * 
	 * @param xmlDoc
	 *            data to be printed on check
	 * @throws IOException
	 *             if file serialization can not be performed
	 */
	private void generateCheckXmlFile(StringBuffer xmlDoc) throws IOException {
		int dd = 0, mm = 0, yy = 0;
		Integer sequenceObj = null;
		String fileName = null, dateStr = null, tempStr = null;
		GregorianCalendar today = null;

		fileName = "Cheque";
		sequenceObj = printServicesDao.selectCheckSequence();
		tempStr = String.valueOf(sequenceObj.intValue());
		today = new GregorianCalendar();
		mm = today.get(GregorianCalendar.MONTH) + 1;
		dd = today.get(GregorianCalendar.DAY_OF_MONTH);
		yy = today.get(GregorianCalendar.YEAR);

		dateStr = "";
		dateStr = dateStr.concat(String.valueOf(yy).substring(0, 4));// AAAA

		if (mm < 10) {// MM

			dateStr = dateStr.concat("0" + String.valueOf(mm));
		} else {
			dateStr = dateStr.concat(String.valueOf(mm));
		}

		if (dd < 10) {// DD

			dateStr = dateStr.concat("0" + String.valueOf(dd));
		} else {
			dateStr = dateStr.concat(String.valueOf(dd));
		}

		fileName = fileName.concat("_" + dateStr + "_" + tempStr + ".xml");
		outputXmlFile(fileName, xmlDoc);

		dateStr = null;
		tempStr = null;
		fileName = null;
		today = null;
		sequenceObj = null;
	}

	/**
	 * Genera un archivo XML que tiene como caracteristicas el nombre: Sobre_
	 * + Fecha(AAAAMMDD) + _ + Folio del Sobre +.xml
	 * 
	 * @param xmlDoc
	 *            data to be printed on envelope
	 * @throws IOException
	 *             if file serialization can not be performed
	 */
	private void generateEnvelopeXmlFile(StringBuffer xmlDoc)
			throws IOException {
		int dd = 0, mm = 0, yy = 0;
		Integer sequenceObj = null;
		String fileName = null;
		String dateStr = null;
		String tempStr = null;
		GregorianCalendar today = null;

		fileName = "Sobre";
		sequenceObj = printServicesDao.selectEnvelopeSequence();
		tempStr = String.valueOf(sequenceObj.intValue());
		today = new GregorianCalendar();
		mm = today.get(GregorianCalendar.MONTH) + 1;
		dd = today.get(GregorianCalendar.DAY_OF_MONTH);
		yy = today.get(GregorianCalendar.YEAR);

		dateStr = "";
		dateStr = dateStr.concat(String.valueOf(yy).substring(0, 4));// AAAA

		if (mm < 10) {// MM

			dateStr = dateStr.concat("0" + String.valueOf(mm));
		} else {
			dateStr = dateStr.concat(String.valueOf(mm));
		}

		if (dd < 10) {// DD

			dateStr = dateStr.concat("0" + String.valueOf(dd));
		} else {
			dateStr = dateStr.concat(String.valueOf(dd));
		}

		fileName = fileName.concat("_" + dateStr + "_" + tempStr + ".xml");
		outputXmlFile(fileName, xmlDoc);

		dateStr = null;
		tempStr = null;
		fileName = null;
		today = null;
		sequenceObj = null;
	}

	/**
	 * write XML data to a local file with the given name
	 * 
	 * @param xmlDoc
	 *            data to be written to local file
	 * @param fileName
	 *            the name of the file to append the data to
	 * @throws IOException
	 *             is thrown if writing can not be successfully completed
	 */
	private void outputXmlFile(String fileName, StringBuffer xmlDoc)
			throws IOException {
		FileWriter fileToGenerate = new FileWriter(fileName, true);

		try {
			fileToGenerate.write(xmlDoc.toString(), 0, xmlDoc.length());
		} finally {
			fileToGenerate.close();
		}
	}

	/**
	 * Genera un archivo XML que tiene como caracteristicas el nombre:
	 * Factura_ (o Comprobante_) + Fecha(AAAAMMDD) + _ + Folio del documento
	 * +.xml
	 * 
	 * @param xmlDoc
	 *            data to be printed on invoice
	 * @throws IOException
	 *             occurs if processing fails
	 */
	private void generateInvoiceOrDocumentXmlFile(boolean isInvoice,
			StringBuffer xmlDoc) throws IOException {
		int dd = 0, mm = 0, yy = 0;
		Integer sequenceObj = null;
		String fileName = null;
		String dateStr = null;
		String tempStr = null;
		GregorianCalendar today = null;

		if (isInvoice) {
			fileName = "Factura";
			sequenceObj = printServicesDao.selectInvoiceSequence();
		} else {
			fileName = "Comprobante";
			sequenceObj = printServicesDao.selectDocumentSequence();
		}

		tempStr = String.valueOf(sequenceObj.intValue());
		today = new GregorianCalendar();
		mm = today.get(GregorianCalendar.MONTH) + 1;
		dd = today.get(GregorianCalendar.DAY_OF_MONTH);
		yy = today.get(GregorianCalendar.YEAR);

		dateStr = "";
		dateStr = dateStr.concat(String.valueOf(yy).substring(0, 4));// AAAA

		if (mm < 10) {// MM

			dateStr = dateStr.concat("0" + String.valueOf(mm));
		} else {
			dateStr = dateStr.concat(String.valueOf(mm));
		}

		if (dd < 10) {// DD

			dateStr = dateStr.concat("0" + String.valueOf(dd));
		} else {
			dateStr = dateStr.concat(String.valueOf(dd));
		}

		fileName = fileName.concat("_" + dateStr + "_" + tempStr + ".xml");
		outputXmlFile(fileName, xmlDoc);

		dateStr = null;
		tempStr = null;
		fileName = null;
		today = null;
		sequenceObj = null;
	}

	/**
	 * Obtiene el Xml con la información de la Factura o el comprobante
	 * dependiendo el id del detalle liquidacion
	 * 
	 * @param idDetalleLiquidacion
	 * @return el buffer con el Xml de Factura o comprobante
	 */
	public StringBuffer getDocumentXmlData(Long idDetalleLiquidacion,
			Long idUsuario) {
		StringBuffer xmlDocObj = null;
		Long idDeal = null;

		// get the necessary objects
		invoiceObj = printServicesDao.getInvoice(idDetalleLiquidacion);

		if (invoiceObj != null) {
			formaObj = printServicesDao.getForm(invoiceObj);
			clientObj = printServicesDao.getClient(invoiceObj.getIdCliente());
			beneficiaryObj = printServicesDao.getClient(invoiceObj
					.getIdBeneficiario());

			if (!isProductionVersion) {
				invoiceObj.setIdCliente(new Long(1010299));
			}

			idDeal = new Long(invoiceObj.getReferencia());
            dealObj = printServicesDao.getDeal(idDeal);
            bupDireccionObj = dealObj.getDireccionFactura();
            countryObj = printServicesDao.getCountry(String.valueOf(clientObj
					.getIdPais()));
			currencyStr = printServicesDao.getCompleteCurrency(invoiceObj)
					.getDescripcion();
			this.idUsuario = idUsuario;
			xmlDocObj = generateInvoiceXMLBuffer(xmlDocObj);
		}

		return xmlDocObj;
	}

	/**
	 * Genera el buffer con el XML de la Factura o el comprobante
	 * dependiendo el id del detalle liquidacion
	 * 
	 * @param buffer
	 * @return el buffer con el Xml de Factura o comprobante
	 */
	private StringBuffer generateInvoiceXMLBuffer(StringBuffer buffer) {
		double importe	= 0.0;
		double comision	= 0.0;
		double iva			= 0.0;
		double total		= 0.0;
		double comisionSinIva	= 0.0;
		double totalSinIva	= 0.0;

		boolean calculaIva			= false;

		NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

		XmlFileSerializer root = null;
		XmlFileSerializer document = null;
		XmlFileSerializer header = null;
		XmlFileSerializer details = null;
		XmlFileSerializer detail = null;
		XmlFileSerializer footer = null;

		buffer = null;

		// if the type is not valid (1 = Factura, 2 = Comprobante) -> no xml is generated
		if ((invoiceObj.getTipoDocumento().intValue() == 1) ||
		    (invoiceObj.getTipoDocumento().intValue() == 2)) {
		    
			root = new XmlFileSerializer("xml");
			root.addXmlFileSerializerAttribute("version", "1.0");
			root.addXmlFileSerializerAttribute("encoding", "iso-8859-1");
			root.addXmlFileSerializerAttribute("standalone", "yes");
			root.setTopLevel(true);

			// Nombre de la raiz

			document = new XmlFileSerializer("factura");

			header = new XmlFileSerializer("header");
			
			Long idImpresion = printServicesDao.getIdImpresion(idUsuario);
			if (idImpresion != null) {
				addXmlTagAndValue("centroImpresion", idImpresion.toString(), header);
			}
			
			// se agrega el elemento tipoDocumento
			if (invoiceObj.getTipoDocumento().intValue() == 1) {
				addXmlTagAndValue("tipoDocumento", "Factura", header);
				// en caso de tener que calcular el IVA 
				calculaIva = true;
			} else if (invoiceObj.getTipoDocumento().intValue() == 2) {
				addXmlTagAndValue("tipoDocumento", "Comprobante", header);
			}

			// se agrega el elemento folio
			addXmlTagAndValue("folio", String.valueOf(invoiceObj.getFolio()), header);

			// se agrega el elemento tipoOperacion
			if (invoiceObj.getTipoOperacion().intValue() == 1) {
				addXmlTagAndValue("tipoOperacion", "Compra", header);
			} else if (invoiceObj.getTipoOperacion().intValue() == 0) {
				addXmlTagAndValue("tipoOperacion", "Venta", header);
			}

			// se agrega el elemento fechaOperacion
			addXmlTagAndValue("fechaOperacion",
					dateFormat.format(invoiceObj.getFechaOperacion()), header);

			if (invoiceObj.getTipoDocumento().intValue() == 1) {
				addXmlTagAndValue("nombreCliente", dealObj.getNombreFactura(),
						header);
			} else if (clientObj.getTipoPersona().compareTo("PM") == 0) {
				addXmlTagAndValue("nombreCliente",
						(clientObj.getNombreComercial() != null) ? clientObj
								.getNombreComercial() : clientObj
								.getNombreCorto(), header);
			} else if (clientObj.getTipoPersona().compareTo("PF") == 0) {
				addXmlTagAndValue("nombreCliente",
						(clientObj.getNombreCorto() != null) ? clientObj
								.getNombreCorto() : clientObj
								.getNombreComercial(), header);
			}

			// Direccion

			if (bupDireccionObj != null){
				addXmlTagAndValue("calleCliente", bupDireccionObj.getCalleYNumero(), header);
				addXmlTagAndValue("numeroDomicilioCliente", "", header);
				addXmlTagAndValue("coloniaCliente", bupDireccionObj.getColonia(), header);
				addXmlTagAndValue("indicacionCliente", "", header);
				addXmlTagAndValue("ciudadCliente", bupDireccionObj.getCiudad(), header);
				addXmlTagAndValue("municipioCliente", bupDireccionObj.getDelegacionMunicipio(), header);
				addXmlTagAndValue("estadoCliente", bupDireccionObj.getEntidadFederativa(), header);
				addXmlTagAndValue("codigoPostalCliente", bupDireccionObj.getCodigoPostal(), header);
			}

			addXmlTagAndValue("paisCliente", countryObj.getDescripcion(), header);
			
			if (invoiceObj.getTipoDocumento().intValue() == 1) {
				addXmlTagAndValue("rfcCliente", dealObj.getRfcFactura(), header);
			}

			document.addElement(header);

			detail = new XmlFileSerializer("detail");

			// se agrega al elemento referencia
			addXmlTagAndValue("referencia", invoiceObj.getReferencia(), detail);

			// se agrega al elemento instrumento
			addXmlTagAndValue("instrumento", formaObj.getDescripcion(), detail);

			// se agrega al elemento cuentaCliente
			addXmlTagAndValue("cuentaCliente", invoiceObj.getNumCuenta(), detail);

			// se agrega al elemento documentoCliente
			addXmlTagAndValue("documentoCliente", invoiceObj.getNoDocCliente(),
					detail);

			if (beneficiaryObj.getTipoPersona().compareTo("PM") == 0) {
				addXmlTagAndValue("beneficiario", beneficiaryObj
						.getNombreComercial(), detail);
			} else if (beneficiaryObj.getTipoPersona().compareTo("PF") == 0) {
				addXmlTagAndValue("beneficiario", beneficiaryObj
						.getNombreCorto(), detail);
			}

			// se agrega al elemento divisa
			addXmlTagAndValue("divisa", currencyStr, detail);

			// se agrega al elemento montoDivisa
			addXmlTagAndValue("montoDivisa", currencyFormatter
					.format(invoiceObj.getMontoDivisa()), detail);

			// se agrega al elemento importeMonedaNacional
			importe = invoiceObj.getMontoDivisa()
					* invoiceObj.getTipoCambio();
			addXmlTagAndValue("importeMonedaNacional", currencyFormatter
					.format(importe), detail);

			// se agrega al elemento tipoCambio
			addXmlTagAndValue("tipoCambio", String.valueOf(invoiceObj
					.getTipoCambio()), detail);

			details = new XmlFileSerializer("details");
			details.addElement(detail);
			document.addElement(details);

			// footer
			footer = new XmlFileSerializer("footer");

			addXmlTagAndValue("formaPago", formaObj.getDescripcion(), footer);

			addXmlTagAndValue("observaciones", invoiceObj.getObservaciones(),
					footer);

			addXmlTagAndValue("monto", currencyFormatter.format(importe),
					footer);

			// Para tipo de documento igual a Factura se calcula el IVA y la
			// informacion adicional; para el tipo de documento igual a
			// Comprobante se pasa $0.00 en todos

			if (calculaIva) {
				comision = invoiceObj.getComision();

				iva = comision
						* (invoiceObj.getPorcentajeIva() / (100.0 + invoiceObj.getPorcentajeIva()));

				comisionSinIva = comision - iva;
				totalSinIva = importe + comisionSinIva;
			}

			total = importe + comision;

			addXmlTagAndValue("total", currencyFormatter.format(total), footer);
			addXmlTagAndValue("iva", currencyFormatter.format(iva), footer);
			addXmlTagAndValue("comision", currencyFormatter
					.format(comision), footer);
			addXmlTagAndValue("comisionSinIva", currencyFormatter
					.format(comisionSinIva), footer);
			addXmlTagAndValue("totalSinIva", currencyFormatter
					.format(totalSinIva), footer);

			document.addElement(footer);

			root.addRootContent(document);

			buffer = new StringBuffer();
			root.ToStringBuffer(buffer);

			footer = null;
			detail = null;
			details = null;
			header = null;
			document = null;
			root = null;
		}

		return buffer;
	}

	/**
	 * Obtiene el Xml con la información del Sobre
	 * 
	 * @param idDetalleLiquidacion
	 * @return el buffer con el Xml del Sobre
	 */
	public StringBuffer getEnvelopeXmlData(Long idDetalleLiquidacion) {
		StringBuffer xmlDocObj = null;

		// get the necessary objects
		invoiceObj = printServicesDao.getInvoice(idDetalleLiquidacion);

		if (invoiceObj != null) {
			clientObj = printServicesDao.getClient(invoiceObj.getIdCliente());
			executiveObj = printServicesDao.getClient(invoiceObj.getIdPromotor());
            
			if (!isProductionVersion) {
				invoiceObj.setIdCliente(new Long(1010299));
			} 

			addressObj = printServicesDao.getAddress(invoiceObj);
            countryObj = (clientObj == null) ? null : printServicesDao.getCountry(String.valueOf(clientObj
					.getIdPais()));

			if ((clientObj != null) && (addressObj != null)
					&& (countryObj != null)) {
				xmlDocObj = generateEnvelopeXMLBuffer(xmlDocObj);
			}
		}
		return xmlDocObj;
	}

	/**
	 * Genera el buffer con el XML del sobre.
	 * 
	 * @param buffer
	 * @return el buffer con el Xml del sobre
	 */
	private StringBuffer generateEnvelopeXMLBuffer(StringBuffer buffer) {
		XmlFileSerializer document = null;
		XmlFileSerializer address = null;
		XmlFileSerializer root = null;

		buffer = null;

		// Debe identificar los elementos raiz
		root = new XmlFileSerializer("xml");
		root.addXmlFileSerializerAttribute("version", "1.0");
		root.addXmlFileSerializerAttribute("encoding", "iso-8859-1");
		root.addXmlFileSerializerAttribute("standalone", "yes");
		root.setTopLevel(true);

		document = new XmlFileSerializer("sobre");
		// referencia
		addXmlTagAndValue("referencia", invoiceObj.getReferencia(), document);

		// promotor
		addXmlTagAndValue("promotor", executiveObj.getNombreCorto(), document);

		// cliente
		if (clientObj.getTipoPersona().compareTo("PM") == 0) {
			addXmlTagAndValue("cliente", clientObj.getNombreComercial(),
					document);
		} else if (clientObj.getTipoPersona().compareTo("PF") == 0) {
			addXmlTagAndValue("cliente", clientObj.getNombreCorto(), document);
		}

		address = new XmlFileSerializer("direccion");
		// calle

		addXmlTagAndValue("calle", addressObj.getCalleNum(), address);

		// colonia

		addXmlTagAndValue("colonia", addressObj.getColonia(), address);

		// delegacionMunicipio
		addXmlTagAndValue("delegacionMunicipio", addressObj
				.getDelegacionMunicipio(), address);

		// ciudad
		addXmlTagAndValue("ciudad", addressObj.getCiudad(), address);

		// entidadFederativa
		addXmlTagAndValue("entidadFederativa", addressObj
				.getEntidadFederativa(), address);

		// codigoPostal
		addXmlTagAndValue("codigoPostal", addressObj.getCodigoPostal(), address);

		// paisCliente
		addXmlTagAndValue("paisCliente", countryObj.getDescripcion(), address);

		document.addElement(address);

		root.addRootContent(document);

		buffer = new StringBuffer();
		root.ToStringBuffer(buffer);

		document = null;
		address = null;

		return buffer;
	}

	/**
	 * Crea un elemento del XmlFileSerializer con tagName como el nombre de la
	 * etiqueta y tagValue como su valor y lo añade al objeto Xml proporcionado.
	 * Si el tagValue no es null, entonces se añade, de lo contrario, no agrega
	 * el tagValue como subarbol, solo la etiqueta sin subarbol.
	 * 
	 * @param tagName
	 *            el nombre de la etiqueta
	 * @param tagValue
	 *            el valor asociado a la etiqueta
	 * @param addToElement
	 *            el ojbeto XmlFileSerializer al cual construirá el nuevo
	 *            Element (etiqueta y valor)
	 * @throws java.lang.NullPointerException
	 *             if tagName or addToElement is a null reference
	 */
	private void addXmlTagAndValue(String tagName, String tagValue,
			XmlFileSerializer addToElement) throws NullPointerException {
		XmlFileSerializer element = null;

		if (tagName == null) {
			throw new NullPointerException(
					"(SiteBupPaoImpl.java, AddXmlTagAndValue) null string arg !");
		}

		if (addToElement == null) {
			throw new NullPointerException(
					"(SiteBupPaoImpl.java, AddXmlTagAndValue) null XmlFileSerializer reference !");
		}

		element = new XmlFileSerializer(tagName);

		if (tagValue != null) {
			// XmlFileSerializer writes values as given: the markup characters are escaped here
			element.addElement(tagValue.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}

		addToElement.addElement(element);
	}

	public void setPrintServicesDao(PrintServicesDao printServicesDao) {
		this.printServicesDao = printServicesDao;
	}

	public String getPrinterFactura() {
		return printerFactura;
	}

	public void setPrinterFactura(String printerFactura) {
		this.printerFactura = printerFactura;
	}

	public String getPrinterServer() {
		return printerServer;
	}

	public void setPrinterServer(String printerServer) {
		this.printerServer = printerServer;
	}

	public String getPrinterSobre() {
		return printerSobre;
	}

	public void setPrinterSobre(String printerSobre) {
		this.printerSobre = printerSobre;
	}

	/**
	 * Obtiene el Xml con la información del cheque de caja a partir del
	 * detalle de liquidacion.
	 * 
	 * @param detalle el detalle del cheque
	 * @return el buffer con el Xml del cheque de caja
	 */
	public StringBuffer getChequeCajaXmlData(TesDetalleLiquidacion detalle) throws SiteException {

		Map parametros = Binder.getChequeFromDetalleLiquidacion(detalle);
		Cantidad cantidad = new Cantidad();
		cantidad.setMonto((String)parametros.get("monto"));
		String montoLeyenda = (String)parametros.get("montoLeyenda"); 
		cantidad.setMontoLeyenda(montoLeyenda);
		cantidad.setMontoProtegido("===" + montoLeyenda + "===");
		DatosCheque datosCheque = new DatosCheque();
		datosCheque.setCantidad(cantidad);
		datosCheque.setFecha((String)parametros.get("fecha"));
		datosCheque.setNombreCliente((String)parametros.get("nombre"));
		return convierteXmlFromDatosCheque(datosCheque);
	}

	/**
	 * Convierte en un buffer el XML de DatosCheque usando xstream
	 * 
	 * @param datos el objeto DatosCheque a imprimir en XML
	 * @return el buffer con el XML de DatosCheque
	 */
	private StringBuffer convierteXmlFromDatosCheque(DatosCheque datos) {
		XStream xstream = new XStream();
		xstream.alias(
				"chequeCaja",
				(datosChequeClass == null ? (datosChequeClass = loadClass("com.lormenia.treasury.dom.common.DatosCheque"))
						: datosChequeClass));
		return new StringBuffer(xstream.toXML(datos));
	}

	public String getChequeCaja() {
		return chequeCaja;
	}

	public void setChequeCaja(String chequeCaja) {
		this.chequeCaja = chequeCaja;
	}
	
	// cached class of DatosCheque, loaded lazily
	static Class datosChequeClass;

	// Helper method for throwing an exception without having
// to declare it everywhere:
	static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
		throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
}
}
