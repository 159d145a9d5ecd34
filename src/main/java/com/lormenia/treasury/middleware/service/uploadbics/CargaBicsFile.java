/*
 * Serves a page for keeping a catalog file in the directory named by the
 * directory.catalog.file.bics key of /WEB-INF/site.properties. Every GET or POST goes through the
 * synchronized doPost, which reloads that configuration on each call. The servicio parameter then
 * picks the work: a missing or blank value saves the uploaded multipart body as BICPLUSIBAN.zip
 * and lists the directory, "1" lists the directory, and "2" reports one file's date and size. The
 * helpers report through the shared mensaje and variablesRespuesta fields, which doPost resets
 * first and appends to the forward to /uploadBics.jsp at the end.
 */
package com.lormenia.treasury.middleware.service.uploadbics;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p><b>CargaBicsFile.java</b></p>
 * <p>Descripcion: Componente para carga, respaldo, consulta de 
 *	estado y listar archivo BICs en disco duro.</p>
 */
public class CargaBicsFile extends HttpServlet {
	/**
	 * Destination directory, read from site.properties on every request by obtieneConfiguracion;
	 * every helper builds its paths from it with a forward slash.
	 */
	private String directorioBicsValue = null;
	private String directorioBicsKey = "directory.catalog.file.bics";	
	private String realPathSiteProperties = "/WEB-INF/site.properties";
	private String realPath = null;
	/**
	 * Extra query parameters, each starting with '&', that the helpers add for the JSP; like
	 * mensaje, it lives on the shared servlet instance and is reset at the start of each doPost.
	 */
	private String variablesRespuesta = "";
	private String mensaje = "";
	private Properties siteProperties = null;
	private File sitePropertiesFile = null;
	private File nuevoArchivoBics = null;
	private File respaldoBics = null;
	/**
	 * Opened by almacenaArchivoBICs and closed in doPost's finally block, so a stream left open by
	 * a failed upload is still closed before the forward.
	 */
	private FileOutputStream fos = null;
	/**
	 * Values compared with the servicio parameter; a missing or blank value means upload, and any
	 * other value runs only the configuration load and forwards an empty message.
	 */
	private final String LISTAR_DIRECTORIO = "1";
	private final String PROPIEDADES_ARCHIVO = "2";
	private final String UPLOAD_ARCHIVO = "3";
	
	public void doGet( HttpServletRequest req, HttpServletResponse resp )
	                                   throws ServletException, IOException {
		doPost(req, resp);
	}
		
	/**
	 * Synchronized because request state is kept in instance fields shared by every request to
	 * this servlet; without it, concurrent requests would overwrite each other's message and file
	 * stream.
	 */
	public synchronized void doPost( HttpServletRequest request, HttpServletResponse response )
	                                   throws ServletException, IOException {
		String servicio = request.getParameter("servicio");
		variablesRespuesta = "";
		mensaje = "";
		try {
			// Runs first because every helper needs directorioBicsValue; a configuration failure
			// throws before any file work, and its text becomes the message.
			obtieneConfiguracion(request);
			
			if(servicio==null || servicio.trim().equals("")) {
				almacenaArchivoBICs(request);
				listarDirectorioBICs(request);
				// listarDirectorioBICs has already replaced mensaje with its own status, so the
				// saved notice is put in front: the saved line, a newline, then "Servicio 'LISTAR
				// ARCHIVOS' ejecutado.".
				mensaje = new StringBuffer()
						.append("El catálogo de BICs ha sido almacenado correctamente.\n")
						.append(mensaje)
						.toString();
			} else {
				if(servicio.equals(LISTAR_DIRECTORIO)) {
					listarDirectorioBICs(request);
				} else {
					if (servicio.equals(PROPIEDADES_ARCHIVO)){
						consultarPropiedadesArchivo(request);
					} 
				}
			}
		} catch(Exception e) {			
			// Any failure still forwards to the page; the message becomes the exception text, and
			// variablesRespuesta keeps whatever a helper set before failing.
			e.printStackTrace();
			mensaje = e.getMessage();
		} finally {
			siteProperties = null;
			sitePropertiesFile = null;
			
			if(fos!=null) {
				fos.close(); fos = null;
			}
		}
		// Both strings are joined raw into the URL, e.g. mensaje "Servicio 'LISTAR ARCHIVOS'
		// ejecutado." plus "&nombres=a.zip;b.zip" gives /uploadBics.jsp?mensaje=Servicio 'LISTAR
		// ARCHIVOS' ejecutado.&nombres=a.zip;b.zip.
		request.getRequestDispatcher(
		new StringBuffer()
			.append("/uploadBics.jsp?mensaje=")
			.append(mensaje)
			.append(variablesRespuesta)
			.toString()).forward(
		request, response);
	}
	
	private void consultarPropiedadesArchivo(HttpServletRequest request) throws Exception {
		Calendar c = null;
		String nombreArchivo = request.getParameter("nombreArchivo");
		String fecha = "";
		long time = 0;
		long tamBytes = 0;
		String mbytes = "";
		File archivo = null;
		
		// On success, sets the modification time, a readable size and the exact byte count; each
		// rejection branch only sets a message and adds no variables.
		if(nombreArchivo!=null && !nombreArchivo.trim().equals("")) {
			System.out.println("************* ini consultarPropiedadesArchivo");
			System.out.println(new StringBuffer()
				.append("              path Archivo:")
				.append(directorioBicsValue)
				.append("/")
				.append(nombreArchivo)
				.toString());
			archivo = new File(new StringBuffer()
				.append(directorioBicsValue)
				.append("/")
				.append(nombreArchivo)
				.toString());
			// invocado unicamente para trazas de consola
			System.out.println(new StringBuffer()
				.append("archivo.getCanonicalPath():")
				.append(archivo.getCanonicalPath())
				.toString());
			System.out.println("************* fin consultarPropiedadesArchivo");
			if(archivo!=null) {
				// The file must both exist and resolve, after canonicalization, inside the
				// configured directory; a name such as ../site.properties fails the second test
				// and is reported as not existing.
				if(archivo.exists() && estaDentroDelDirectorioBics(archivo)) {
					if(archivo.isFile()) {
						time = archivo.lastModified();
						tamBytes = archivo.length();
						c = Calendar.getInstance();
						c.setTimeInMillis(time);
						fecha = c.getTime().toString();
						// The size in MiB is formatted first and then cut, not rounded, to one
						// decimal by keeping one character after the point: 3,500,000 bytes gives
						// 3.3378601 and so "3.3 MB".
						mbytes = new StringBuffer()
							.append((float)tamBytes/1048576)
							.toString();
						mbytes = new StringBuffer()
							.append(mbytes.substring(0, mbytes.indexOf(".")+2))
							.append(" MB")
							.toString();
						// Smaller sizes replace that text: under 1024 bytes, the bare byte count
						// with no unit; under 1,048,576, the KiB value cut the same way, e.g. 1536
						// bytes gives "1.5 KB".
						if(tamBytes<1024) {
							mbytes = new StringBuffer().append(tamBytes).toString();
						} else if(tamBytes<1048576) {
							mbytes = new StringBuffer()
								.append(((float)tamBytes/1024))
								.toString();
							mbytes = new StringBuffer()
								.append(mbytes.substring(0, mbytes.indexOf(".")+2))
								.append(" KB")
								.toString();
						}
						
						mensaje = "Servicio \'PROPIEDADES DE ARCHIVO\' ejecutado.";
						variablesRespuesta = new StringBuffer()
							.append("&fecha=")
							.append(fecha)
							.append("&mbytes=")
							.append(mbytes)
							.append("&numTotalBytes=")
							.append(tamBytes)
							.toString();
						// Echoes the page's tempArchivosSelect parameter back so the JSP can keep
						// its selection; when the parameter is absent, StringBuffer appends the
						// text "null".
						variablesRespuesta = new StringBuffer()
							.append(variablesRespuesta)
							.append("&tempArchivosSelect=")
							.append(request.getParameter("tempArchivosSelect"))
							.toString();
					} else {
						mensaje = "Servicio \'PROPIEDADES DE ARCHIVO\' ejecutado. El objeto solicitado no es un archivo.";
					}
				} else {
					mensaje = "Servicio \'PROPIEDADES DE ARCHIVO\' ejecutado. El archivo no existe.";
				}
			} else {
				mensaje = "Servicio \'PROPIEDADES DE ARCHIVO\' ejecutado. El archivo es null";
			}
		} else {
			mensaje = "Servicio \'PROPIEDADES DE ARCHIVO\' ejecutado. El nombre del archivo es null o vacío";
		}
	}
	
	/**
	 * Compares canonical paths, so symbolic links and .. segments are resolved first. The added
	 * trailing separator stops a sibling such as /data/bics2 from matching the base /data/bics,
	 * and also makes the directory itself return false.
	 */
	private boolean estaDentroDelDirectorioBics(File archivo) throws IOException {
		String base = new File(directorioBicsValue).getCanonicalPath();
		if(!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return archivo.getCanonicalPath().startsWith(base);
	}
	
	/**
	 * Joins every entry name in the configured directory, subdirectories included, with ';' and no
	 * trailing separator, in the order listFiles returns them, e.g. "a.zip;b.zip".
	 */
	private void listarDirectorioBICs(HttpServletRequest request) throws Exception {
		File[] archivos = null;
		
		System.out.println("************* ini listarDirectorioBICs");
		System.out.println(new StringBuffer()
			.append("     path directorio:")
			.append(directorioBicsValue)
			.toString());
		// invocado unicamente para trazas de consola
		System.out.println(new StringBuffer()
			.append("new File(directorioBicsValue).getCanonicalPath():")
			.append(new File(directorioBicsValue).getCanonicalPath())
			.toString());
		
		System.out.println("************* fin listarDirectorioBICs");
		
		File directorio = new File(directorioBicsValue);
		StringBuffer nombres = new StringBuffer();
		
		if(directorio!=null) {
			if(directorio.exists()) {
				if(directorio.isDirectory()) {
					archivos = directorio.listFiles();
					
					// listFiles returns null on an I/O error, which is handled the same as an
					// empty directory.
					if(archivos!=null && archivos.length>0) {
						for(int indice=0; indice<archivos.length; indice++) {
							nombres.append(archivos[indice].getName());
							if(indice<archivos.length-1) {
								nombres.append(";");
							}
						}
						mensaje = "Servicio \'LISTAR ARCHIVOS\' ejecutado.";
						variablesRespuesta = new StringBuffer()
							.append("&nombres=")
							.append(nombres.toString())
							.toString();
					} else {
						mensaje = "Servicio \'LISTAR ARCHIVOS\' ejecutado. El directorio está vacío.";
						// Sends both keys empty so the page clears its list and selection; the
						// not-a-directory and missing cases below add no variables.
						variablesRespuesta = "&nombres=&tempArchivosSelect=";
					}
				} else {
					mensaje = "Servicio \'LISTAR ARCHIVOS\' ejecutado. El objeto no es un directorio.";
				}
			} else {
				mensaje = "Servicio \'LISTAR ARCHIVOS\' ejecutado. El directorio no existe.";
			}
		} else {
			mensaje = "Servicio \'LISTAR ARCHIVOS\' ejecutado. El directorio es null.";
		}
	}
	
	/**
	 * <b>Almacena el archivo BICs recibido; en caso de error regresa el estado anterior</b>
	 */
	private void almacenaArchivoBICs(HttpServletRequest request) throws Exception {
		
		// Steps: rename any existing BICPLUSIBAN.zip to AnteriorBICPLUSIBAN.zip, write the
		// uploaded file part to a new BICPLUSIBAN.zip, then delete the backup; a failure after the
		// rename deletes the new file and renames the backup back.
		File temporalFile   = null;
		String archivoAnterior = "AnteriorBICPLUSIBAN.zip";
		String contentType  = null;
		byte   dataBytes[]  = null;
		int    numRead      = 0;
		boolean renombradoExitoso = false;
		boolean isDebug = false;

		// Se revisa que el tipo de datos de la peticion sea 'multipart/form-data'
		// antes de almacenar el archivo del Catalogo de BICs en el disco duro.
		contentType = request.getContentType();
		
		if(isDebug) {
			System.out.println(new StringBuffer()
				.append("Tipo de contenido(Content type): ")
				.append(contentType)
				.toString());
		}
		// A substring test, so parameters after the media type, such as the boundary, are
		// accepted.
		if((contentType != null) && (contentType.indexOf("multipart/form-data") >= 0)) {

			// Si el archivo BIC existe se renombra como respaldo
			respaldoBics = new File(new StringBuffer()
				.append(directorioBicsValue)
				.append("/BICPLUSIBAN.zip")
				.toString());
			
			if(respaldoBics.exists()) {
			 temporalFile = new File(new StringBuffer()
				.append(directorioBicsValue)
				.append("/")
				.append(archivoAnterior)
				.toString());
			 
			 renombradoExitoso = respaldoBics.renameTo(temporalFile);
			 
			 // This throw happens before the new file exists and outside the rollback block, so
			 // nothing is undone and the old file keeps its name.
			 if(!renombradoExitoso) {
				 throw new Exception("Error: No fue posible renombrar el archivo BICs existente.");
			 }
			}
			// Se usa el separador de ruta unix /
			nuevoArchivoBics = new File(new StringBuffer()
				.append(directorioBicsValue)
				.append("/BICPLUSIBAN.zip")
				.toString());
			// Creates the configured directory, and any missing parents, if it does not exist yet.
			nuevoArchivoBics.getParentFile().mkdirs();
			try {
			if(!nuevoArchivoBics.createNewFile()) {
				throw new Exception("Error: No fue posible crear el archivo BICs en el disco duro.");
			}
			
			// buffer para upload
			BufferedInputStream bis = new BufferedInputStream(request.getInputStream(), 1 << 20);
			
			fos = new FileOutputStream(nuevoArchivoBics, true); 
				dataBytes = new byte [7292];
				
				ByteArrayOutputStream cuerpo = new ByteArrayOutputStream();
				// The whole request body is buffered in memory before parsing, so memory use grows
				// with the upload size.
				while((numRead = bis.read(dataBytes)) >= 0) {
					cuerpo.write(dataBytes, 0, numRead);
				}
				// Solo el contenido de la parte del archivo, sin encabezados ni limites multipart
				String texto = new String(cuerpo.toByteArray(), "ISO-8859-1");
				// The file data starts after the first blank line (CRLF CRLF) following filename=,
				// so +4 skips that separator; e.g. filename= at 100 and the blank line at 180
				// gives inicio 184.
				int inicio = texto.indexOf("\r\n\r\n", texto.indexOf("filename=")) + 4;
				// The part ends at CRLF, two dashes and everything after boundary= in the content
				// type, e.g. boundary=XyZ gives CRLF--XyZ; if it is not found, the length goes
				// negative, write throws and the rollback runs.
				String limite = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
				fos.write(cuerpo.toByteArray(), inicio, texto.indexOf(limite, inicio) - inicio);
				bis.close(); fos.flush(); 
				
				// Se borra el respaldo una vez almacenado el nuevo archivo.
				if(temporalFile!=null) {
					temporalFile = new File(new StringBuffer()
						.append(directorioBicsValue)
						.append("/")
						.append(archivoAnterior)
						.toString());
					temporalFile.delete();
				}
				System.out.println("Archivo BICs almacenado correctamente.");
			} catch(Exception e) {
				System.out.println("Ocurrió un error. Se regresa el ambiente a su estado inicial....");
				
				// Restores the earlier state: the partly written file is deleted and the backup is
				// renamed back to BICPLUSIBAN.zip; when no backup was made, the rename finds no
				// file.
				nuevoArchivoBics.delete();// borra el archivo recientemente copiado
				
				//regresar el archivo
				respaldoBics = new File(new StringBuffer()
					.append(directorioBicsValue)
					.append("/")
					.append(archivoAnterior)
					.toString());
				
				temporalFile = new File(new StringBuffer()
					.append(directorioBicsValue)
					.append("/BICPLUSIBAN.zip")
					.toString());
				
				renombradoExitoso = respaldoBics.renameTo(temporalFile);
				
				// Wrapping the cause makes the message that doPost shows the cause's class name
				// and text, as Exception(Throwable) sets it.
				throw new Exception(e);
			} finally {
				dataBytes = null;
			}
		} else {
			throw new Exception("Error: El tipo de datos (Content type) de la peticion no es 'multipart/form-data'.");
		}
	}
	
	/**
	 * <b>Lee el directorio donde se almacenará el archivo del Catalogo de BICs</b>
	 */
	private void obtieneConfiguracion(HttpServletRequest request) throws Exception {
		realPath = null;
		realPath = request.getSession().getServletContext().getRealPath(realPathSiteProperties);
		siteProperties  = new Properties();
		sitePropertiesFile   = new File(realPath);
		
		// Each missing piece (the properties file, the key, or a non-blank value) throws with a
		// message that doPost shows on the page.
		if(sitePropertiesFile!=null && sitePropertiesFile.exists()) {
			FileInputStream fis = new FileInputStream(sitePropertiesFile);
			try {
				siteProperties.load(fis);
			} finally {
				fis.close();
			}
			if(siteProperties.containsKey(directorioBicsKey)) {
				directorioBicsValue = siteProperties.getProperty(directorioBicsKey);
				if(directorioBicsValue!=null && directorioBicsValue.trim().length()!=0) {
					//CONFIGURACION CARGADA DE FORMA EXITOSA
					System.out.println("Configuración cargada de forma exitosa");
				} else {
					throw new Exception(new StringBuffer()
						.append("Error: El valor de la propiedad del directorio destino del archivo BICs es inválido.\nVALOR INVALIDO:")
						.append(directorioBicsValue)
						.toString());
				}
			} else {
				throw new Exception("Error: No se encuentra la propiedad que indica el directorio donde se almacenara el archivo BICs.");
			}
		} else {
			throw new Exception("Error: No se encuentra el archivo site.properties.");
		}
	}
}
