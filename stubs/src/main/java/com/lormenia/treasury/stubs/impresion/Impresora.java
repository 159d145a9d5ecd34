// Stand-in for a printer (javax.print.PrintService) named in the settings (see ImpresorasLookup).
// A job of a java.awt.print.PrinterJob reaches it as a Pageable (RasterPrinterJob hands a print
// service it does not know a SERVICE_FORMATTED.PAGEABLE document): each page its Printable draws
// is written as a PNG, at twice 72 dots per inch, on the page format of the job with the media
// and orientation the job asked for. A document sent as bytes (byte[] or InputStream) is written
// as it is, as .xml when it holds XML. Files are named <printer>-<n>.png/.xml/.prn, n counting
// up, in the folder of the key impresion.directorio.
package com.lormenia.treasury.stubs.impresion;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

public class Impresora implements PrintService {

	private static final double ESCALA = 2;

	private static final DocFlavor[] FORMATOS = { DocFlavor.SERVICE_FORMATTED.PAGEABLE,
			DocFlavor.SERVICE_FORMATTED.PRINTABLE, DocFlavor.BYTE_ARRAY.AUTOSENSE, DocFlavor.INPUT_STREAM.AUTOSENSE };

	private static final Class[] CATEGORIAS = { Media.class, OrientationRequested.class };

	private final String nombre;

	public Impresora(String nombre) {
		this.nombre = nombre;
	}

	public String getName() {
		return nombre;
	}

	public DocPrintJob createPrintJob() {
		return new Trabajo();
	}

	public PrintServiceAttributeSet getAttributes() {
		HashPrintServiceAttributeSet atributos = new HashPrintServiceAttributeSet();
		atributos.add(new PrinterName(nombre, null));
		return atributos;
	}

	public PrintServiceAttribute getAttribute(Class categoria) {
		return (PrintServiceAttribute) getAttributes().get(categoria);
	}

	public DocFlavor[] getSupportedDocFlavors() {
		return (DocFlavor[]) FORMATOS.clone();
	}

	public boolean isDocFlavorSupported(DocFlavor flavor) {
		return Arrays.asList(FORMATOS).contains(flavor);
	}

	public Class[] getSupportedAttributeCategories() {
		return (Class[]) CATEGORIAS.clone();
	}

	public boolean isAttributeCategorySupported(Class categoria) {
		return Arrays.asList(CATEGORIAS).contains(categoria);
	}

	public Object getDefaultAttributeValue(Class categoria) {
		return null;
	}

	/**
	 * Gives null even for Media and OrientationRequested, which this stub reports as supported;
	 * for a javax.print service, null here means the category cannot be set in a print request.
	 */
	public Object getSupportedAttributeValues(Class categoria, DocFlavor flavor, AttributeSet atributos) {
		return null;
	}

	/**
	 * Any value of a supported category is accepted, for example any Media size, because only the
	 * category is checked and never the value itself.
	 */
	public boolean isAttributeValueSupported(Attribute atributo, DocFlavor flavor, AttributeSet atributos) {
		return isAttributeCategorySupported(atributo.getCategory());
	}

	/**
	 * Always null, which for a PrintService means every attribute of the request is supported,
	 * whatever the set holds.
	 */
	public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet atributos) {
		return null;
	}

	public ServiceUIFactory getServiceUIFactory() {
		return null;
	}

	/**
	 * Listeners are dropped in this stub, so no PrintServiceAttributeEvent ever reaches them.
	 */
	public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	public boolean equals(Object otro) {
		return otro instanceof Impresora && String.valueOf(nombre).equals(((Impresora) otro).nombre);
	}

	public int hashCode() {
		return String.valueOf(nombre).hashCode();
	}

	public String toString() {
		return "Impresora " + nombre;
	}

	/**
	 * Un nuevo archivo <impresora>-<n>.<extension> en la carpeta de impresiones.
	 */
	private File nuevoArchivo(String extension) throws IOException {
		File carpeta = new File(ImpresorasLookup.ajuste("impresion.directorio"));
		carpeta.mkdirs();
		for (int n = 1;; n++) {
			File archivo = new File(carpeta, nombre + "-" + n + "." + extension);
			if (archivo.createNewFile())
				return archivo;
		}
	}

	private class Trabajo implements DocPrintJob {

		public PrintService getPrintService() {
			return Impresora.this;
		}

		public PrintJobAttributeSet getAttributes() {
			return new HashPrintJobAttributeSet();
		}

		/**
		 * Job listeners are dropped in this stub, so no PrintJobEvent such as JOB_COMPLETE or
		 * NO_MORE_EVENTS is ever sent; print simply returns once the files are written.
		 */
		public void addPrintJobListener(PrintJobListener listener) {
		}

		public void removePrintJobListener(PrintJobListener listener) {
		}

		public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet atributos) {
		}

		public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
		}

		public void print(Doc doc, PrintRequestAttributeSet atributos) throws PrintException {
			if (!isDocFlavorSupported(doc.getDocFlavor()))
				throw new PrintException("La impresora " + nombre + " no acepta " + doc.getDocFlavor());
			try {
				if (doc.getDocFlavor() instanceof DocFlavor.SERVICE_FORMATTED)
					imprimePaginas(doc.getPrintData(), atributos);
				else
					guardaBytes(doc.getStreamForBytes());
			} catch (IOException e) {
				throw new PrintException(e);
			} catch (PrinterException e) {
				throw new PrintException(e);
			}
		}

		private void guardaBytes(InputStream in) throws IOException {
			ByteArrayOutputStream datos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int leidos; (leidos = in.read(buffer)) > 0;)
				datos.write(buffer, 0, leidos);
			in.close();
			boolean xml = new String(datos.toByteArray(), "ISO-8859-1").trim().startsWith("<");
			FileOutputStream out = new FileOutputStream(nuevoArchivo(xml ? "xml" : "prn"));
			datos.writeTo(out);
			out.close();
		}

		private void imprimePaginas(Object datos, PrintRequestAttributeSet atributos) throws IOException, PrinterException {
			Pageable libro = datos instanceof Pageable ? (Pageable) datos : null;
			for (int i = 0; libro == null || libro.getNumberOfPages() == Pageable.UNKNOWN_NUMBER_OF_PAGES
					|| i < libro.getNumberOfPages(); i++) {
				PageFormat formato = (PageFormat) (libro == null ? new PageFormat() : libro.getPageFormat(i)).clone();
				Printable pagina = libro == null ? (Printable) datos : libro.getPrintable(i);
				aplicaAtributos(formato, atributos);
				BufferedImage imagen = new BufferedImage((int) Math.ceil(formato.getWidth() * ESCALA),
						(int) Math.ceil(formato.getHeight() * ESCALA), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = imagen.createGraphics();
				g.setColor(Color.WHITE);
				g.fillRect(0, 0, imagen.getWidth(), imagen.getHeight());
				g.setColor(Color.BLACK);
				g.scale(ESCALA, ESCALA);
				g.clip(new Rectangle2D.Double(formato.getImageableX(), formato.getImageableY(),
						formato.getImageableWidth(), formato.getImageableHeight()));
				int resultado = pagina.print(g, formato, i);
				g.dispose();
				if (resultado != Printable.PAGE_EXISTS)
					return;
				ImageIO.write(imagen, "png", nuevoArchivo("png"));
			}
		}

		/**
		 * El papel del medio y la orientacion pedidos al trabajo, como los aplica una impresora.
		 */
		private void aplicaAtributos(PageFormat formato, PrintRequestAttributeSet atributos) {
			if (atributos == null)
				return;
			Attribute medio = atributos.get(Media.class);
			MediaSize tamano = medio instanceof MediaSizeName ? MediaSize.getMediaSizeForName((MediaSizeName) medio) : null;
			if (tamano != null) {
				Paper papel = new Paper();
				papel.setSize(tamano.getX(MediaSize.INCH) * 72, tamano.getY(MediaSize.INCH) * 72);
				papel.setImageableArea(0, 0, papel.getWidth(), papel.getHeight());
				formato.setPaper(papel);
			}
			if (OrientationRequested.LANDSCAPE.equals(atributos.get(OrientationRequested.class)))
				formato.setOrientation(PageFormat.LANDSCAPE);
		}
	}
}
