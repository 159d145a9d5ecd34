<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, org.apache.commons.lang.StringUtils" %>
<%-- Respuesta de CargaBicsFile: el mensaje, los archivos de la carpeta de BICs (nombres, separados
     por ';') y la fecha y el tamano del archivo consultado; y las formas que le piden cada servicio. --%>
<%! String valor(HttpServletRequest request, String nombre) {
	return StringEscapeUtils.escapeHtml(StringUtils.defaultString(request.getParameter(nombre)));
} %>
<html>
<head><title>Catalogo de BICs</title></head>
<body>
<h3>Catalogo de BICs</h3>
<pre id="mensaje"><%= valor(request, "mensaje") %></pre>
<p>Archivos: <span id="nombres"><%= valor(request, "nombres") %></span></p>
<p>Fecha: <span id="fecha"><%= valor(request, "fecha") %></span>,
   tamano: <span id="mbytes"><%= valor(request, "mbytes") %></span></p>
<form action="CargaBicsFile" method="post" enctype="multipart/form-data">
	<input type="file" name="Filedata"/> <input type="submit" value="Cargar BICPLUSIBAN.zip"/>
</form>
<form action="CargaBicsFile" method="post">
	<input type="hidden" name="servicio" value="1"/> <input type="submit" value="Listar archivos"/>
</form>
<form action="CargaBicsFile" method="post">
	<input type="hidden" name="servicio" value="2"/> <input type="text" name="nombreArchivo"/>
	<input type="submit" value="Propiedades del archivo"/>
</form>
</body>
</html>
