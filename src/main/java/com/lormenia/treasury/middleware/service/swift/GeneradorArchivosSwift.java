package com.lormenia.treasury.middleware.service.swift;

import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.middleware.service.swift.vo.ResultadoValidacionVO;
import com.mx.ixe.pagos.vo.PagosVO;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds SWIFT batch files with one MT103 or MT202 message per payment, joined by "$". State lives
 * in fields (datos, strPagos, resultados, pagosGenerados). Each call starts them afresh, so a
 * second call on one instance holds only its own payments.
 */
public class GeneradorArchivosSwift {

	private ArrayList strPagos = new ArrayList();
	private ArrayList resultados = new ArrayList();
	/**
	 * Block 1, written in front of every message in both message types.
	 */
	private final String headerEmisor = "{1:F01IXEBMXMMAXXX1234123456}";

	private String headerBancoCorresponsal = null;

	private StringBuffer datos = new StringBuffer();
	/**
	 * Block 4 lines end in CR LF on every platform.
	 */
	private final String CrLf = "\r\n";
	private final String CRED = "CRED";
	/**
	 * Written between messages in the batch file.
	 */
	private final String SEPARADOR_PAGO = "$";

	/**
	 * Relative path ending in a separator, so the file name can be appended directly.
	 */
	private final String ruta = new StringBuffer().append("applications").append(File.separator).append("site").append(File.separator).append("SWIFT").append(File.separator).toString();
	private int pagosGenerados = 0;

	/**
	 * Builds one MT103 per payment and writes them all to a single .rje file under ruta. Returns
	 * resultados with one entry per payment in input order. A success carries the file name; a
	 * failure carries "Error:" plus the reason. An empty or null list, or a failed write, replaces
	 * the whole list with a single entry whose id is 0.
	 */
	public ArrayList crearArchivoSwift(List lstPagos) {
		strPagos = new ArrayList();
		resultados = new ArrayList();
		pagosGenerados = 0;
		ResultadoValidacionVO validaChars = null;
		ResultadoLiquidacion resultado = null;
		PagosVO pago = null;
		File file = null;
		FileWriter fileWriter = null;
		String salida = null;
		String temporal = null;
		String nombreArchivo = null;
		String instrucciones = null;
		String nombre = null;
		String pais = null;
		String dir = null;
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");

		// auxiliares para los campos con validaciones especiales
		int lineasOcupadas = 0;
		int maxLineas = 0;
		int lineasLibres = 0;

		String swiftBancoCorresponsal = null;
		String branchCode = null;
		String terminalLogica = null;
		String requiereCuenta = null;
		String[] datosBancoCorresponsal = null;
		// obtenenos el nombre del archivo
		nombreArchivo = new StringBuffer().append("S103_").append(format.format(new Date())).append(".rje").toString();

		/*
		 * si la lista de pagos no es null y su tamaño es mayor a cero comenzamos
		 * a crear el archivo SWIFT
		 */
		if (lstPagos != null && lstPagos.size() > 0) {

			// inicializamos el objeto para validacion de caracteres
			validaChars = new ResultadoValidacionVO();

			// obtenemos cada uno de los pagos para crear el mensaje
			for (int indice = 0; indice < lstPagos.size(); indice++) {

				/* validaciones de campos obligatorios */
				try {
					pago = (PagosVO) lstPagos.get(indice);
					resultado = new ResultadoLiquidacion();
					resultado.setIdDetalleLiquidacion(new Long(pago.getIdDetalleLiq()));
					// Each payment starts from a fresh buffer, so a failed payment leaves nothing
					// behind for the next one.
					datos = new StringBuffer();
					/*
					 * Datos del Banco Correspoonsal. Son obligatorios, pues es
					 * quien recibe el mensaje SWIFT.
					 */
					if (pago.getAutorizacion() == null || pago.getAutorizacion().indexOf("ERROR") != -1) {
						throw new Exception(new StringBuffer().append("Los datos del banco corresponsal son inválidos:").append(pago.getAutorizacion()).toString());
					}
					// A non-blank getTexto rejects the payment, and that text becomes the failure
					// message.
					if (pago.getTexto() != null && !pago.getTexto().trim().equals("")) {
						throw new Exception(pago.getTexto());
					}

					// The limit of 4 yields at most four parts; any further ';' stays inside the
					// fourth. A positive limit keeps trailing empty strings. For example,
					// "AAAABBCC;;;" gives four parts, three of them empty, which fall back to the
					// defaults below. Fewer than three separators gives fewer than four parts and
					// is rejected by the length check below.
					datosBancoCorresponsal = pago.getAutorizacion().split(";", 4);

					if (datosBancoCorresponsal == null || datosBancoCorresponsal.length != 4) {
						throw new Exception(new StringBuffer().append("Los datos del banco corresponsal son inválidos:").append(datosBancoCorresponsal).toString());
					}
					swiftBancoCorresponsal = datosBancoCorresponsal[0];
					branchCode = datosBancoCorresponsal[1];
					terminalLogica = datosBancoCorresponsal[2];
					requiereCuenta = datosBancoCorresponsal[3];

					// Only the correspondent BIC is mandatory. Branch, terminal and account flag
					// default to "XXX", "X" and "N".
					if (swiftBancoCorresponsal == null || swiftBancoCorresponsal.trim().equals("")) {
						throw new Exception(new StringBuffer().append("ERROR: no se encontraron los datos del banco corresponsal, clave swift:").append(swiftBancoCorresponsal).toString());
					}
					if (branchCode == null || branchCode.trim().equals("")) {
						branchCode = "XXX";
					}
					if (terminalLogica == null || terminalLogica.trim().equals("")) {
						terminalLogica = "X";
					}
					if (requiereCuenta == null || requiereCuenta.trim().equals("")) {
						requiereCuenta = "N";
					}
					/*
					 * Header 2
					 */
					headerBancoCorresponsal = new StringBuffer().append("{2:I103").append(StringUtils.substring(swiftBancoCorresponsal, 0, 8)).append(terminalLogica).append(branchCode).append("N}").toString();
					/*
					 * Header 1, auxiliar para los bloques 1,2,3. Iniciamos con
					 * el header del bloque1 y posteriormente agregamos el
					 * header2 del banco correspondsal a donde se le
					 * especificará el pago.
					 */
					datos.append(new StringBuffer().append(headerEmisor).append(headerBancoCorresponsal).toString());
					datos.append("{4:").append(CrLf);

					// The transaction reference is cut to its first 16 characters.
					datos.append(new StringBuffer().append(":20:").append(StringUtils.substring(pago.getReferenciaAlfa(), 0, 16)).append(CrLf).toString());

					datos.append(":23B:").append(CRED).append(CrLf);

					// The value date must be exactly 6 characters after trimming.
					if (pago.getFechaValor() == null || pago.getFechaValor().trim().equals("") || pago.getFechaValor().trim().length() > 6 || pago.getFechaValor().trim().length() < 6) {
						throw new Exception(new StringBuffer().append("La fecha valor de la operacion es inválida, valor:").append(pago.getFechaValor()).toString());
					}
					validaChars.setCadenaOriginal(pago.getMonedaOrigen());
					// The length test uses the untrimmed currency, so a padded code such as " USD"
					// is rejected even though field 32A writes the trimmed value.
					if (pago.getMonedaOrigen() == null || pago.getMonedaOrigen().trim().equals("") || pago.getMonedaOrigen().length() != 3 || FuncionesUtileriaSwift.encontrarCaracteresInvalidos(validaChars, 0)) {
						throw new Exception(new StringBuffer().append("La moneda origen de la operacion es inválida, valor:").append(pago.getMonedaOrigen()).toString());
					}
					// Checks the untrimmed amount, which allows at most 15 characters. Together
					// with the 6-character date and 3-character currency, the 32A value is at most
					// 24 characters.
					if (pago.getImporte() == null || pago.getImporte().trim().equals("") || pago.getImporte().length() > 15) {
						throw new Exception(new StringBuffer().append("La longitud en caracteres del monto de esta operación es mayor a la soportada por swift, valor:").append(pago.getImporte()).toString());
					}
					resultado.setFechaValorBatchEnvioReal(pago.getFechaValor().trim());
					// Field 32A is date, currency and amount with no separators, for example the
					// 6-character date followed by "USD1000,00".
					datos.append(new StringBuffer().append(":32A:").append(pago.getFechaValor().trim()).append(pago.getMonedaOrigen().trim()).append(pago.getImporte().trim()).append(CrLf).toString());

					// The ordering account is cleaned and cut to 34 characters; an empty result
					// rejects the payment.
					String cuenta = StringUtils.substring(FuncionesUtileriaSwift.limpiaCuentas(pago.getCuentaIxeContratoSicaOrdenante()), 0, 34);

					if (cuenta == null || cuenta.equals("") || cuenta.length() > 34) {
						throw new Exception(new StringBuffer().append("El número de cuenta del ordenante es invalido, valor:").append(pago.getCuentaIxeContratoSicaOrdenante()).toString());
					}
					temporal = new StringBuffer().append("/").append(StringUtils.substring(FuncionesUtileriaSwift.limpiaCuentas(pago.getCuentaIxeContratoSicaOrdenante()), 0, 34)).append(CrLf).toString();

					// 4 is the line budget for name plus address in 50K, not counting the leading
					// "/account" line.
					maxLineas = 4;

					if (pago.getNombreOrdenante() == null || pago.getNombreOrdenante().equals("")) {
						throw new Exception(new StringBuffer().append("El ordenante no tiene registrado un nombre, valor:").append(pago.getNombreOrdenante()).toString());
					}

					salida = pago.getNombreOrdenante().replaceAll("-", "");
					salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
					// The result is subtracted from 4 lines. Field 50K holds the account line plus
					// at most 4 name and address lines of 35 characters, and the address only gets
					// the lines the name leaves free.
					lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
					lineasLibres = maxLineas - lineasOcupadas;

					for (int i = 1; i <= lineasOcupadas; i++) {
						// ocupar solamente 35 caracteres por linea
						temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
					}

					// The address is required even when the name fills all 4 lines. In that case
					// lineasLibres is 0 and the address is checked but not written.
					if (pago.getDireccionOrdenante() == null || pago.getDireccionOrdenante().trim().equals("")) {
						throw new Exception(new StringBuffer().append("El ordenante no tiene una dirección valida, valor:").append(pago.getDireccionOrdenante()).toString());
					}

					if (lineasLibres > 0) {
						salida = pago.getDireccionOrdenante().trim().replaceAll("-", "");
						salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
						lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
						for (int i = 1; i <= lineasOcupadas; i++) {
							// ocupar solamente 35 caracteres por linea
							temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
						}
					}
					datos.append(new StringBuffer().append(":50K:").append(temporal).toString());

					/*
					 * 53A Es opcional, se coloca depeniendo del banco
					 * correspondsal.
					 */
					if (requiereCuenta != null && requiereCuenta.trim().equals("S")) {
						if (pago.getCtaOrigen() == null) {
							throw new Exception(new StringBuffer().append("La cuenta origen(IXE) es inválida, valor:").append(pago.getCtaOrigen()).toString());
						}
						// This overwrites ctaOrigen on the caller's PagosVO with the cleaned
						// account, so the change is visible outside this method.
						pago.setCtaOrigen(FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaOrigen()));
						datos.append(new StringBuffer().append(":53A:/").append(pago.getCtaOrigen().trim()).append(CrLf).toString());

						/*
						 * Si el tamaño de la cadena de la clave swift solamente
						 * tiene 8 caracteres entonces vamos que añadirle el
						 * branch code.
						 */
						if (swiftBancoCorresponsal.length() == 8) {
							swiftBancoCorresponsal = new StringBuffer().append(swiftBancoCorresponsal).append(branchCode != null && !branchCode.trim().equals("XXX") ? StringUtils.substring(branchCode.trim(), 0, 3)
									: "").toString();
						}
						datos.append(new StringBuffer().append(swiftBancoCorresponsal).append(CrLf).toString());
					}
					// The intermediary bank is optional. Field 56 is produced only when both the
					// key and its type are non-blank.
					if (pago.getClaveBancoIntermediario() != null && !pago.getClaveBancoIntermediario().trim().equals("") && pago.getTipoClaveBancoIntermediario() != null
							&& !pago.getTipoClaveBancoIntermediario().trim().equals("")) { // El
																							// banco
																							// intermediario
																							// es
																							// opcional.
						String claveBanco = pago.getClaveBancoIntermediario().replaceAll("\\s", "");
						String tipoClave = pago.getTipoClaveBancoIntermediario();
						/*
						 * Validaciones de las reglas de negocio:
						 * 1)tipoClaveBancoIntermediario == SWFT -> Formato:56A
						 * 2)La claveBancoIntermediario debe de tener una clave
						 * swift correcta.
						 */
						if (tipoClave.equals("SWFT") && FuncionesUtileriaSwift.esValidoBIC(claveBanco)) {
							datos.append(new StringBuffer().append(":56A:").append(claveBanco).append(CrLf).toString());
						} else {
							nombre = null;
							dir = null;
							temporal = "";
							maxLineas = 4;
							lineasOcupadas = 0;
							lineasLibres = 4;

							if (pago.getNombreBancoIntermediario() != null) {
								salida = pago.getNombreBancoIntermediario().replaceAll("-", "");
								salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
								lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
								lineasLibres = maxLineas - lineasOcupadas;
								nombre = "";
								for (int i = 1; i <= lineasOcupadas; i++) {
									// ocupar solamente 35 caracteres por
									// linea
									nombre = new StringBuffer().append(nombre).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
								}
							}


							if (pago.getDireccionBancoIntermediario() != null) {
								dir = pago.getDireccionBancoIntermediario().replaceAll("-", "");
							}
							if (pago.getDireccionBancoIntermediario2() != null) {
								pais = pago.getDireccionBancoIntermediario2().replaceAll("-", "");
								dir = dir != null ? new StringBuffer().append(dir).append(" ").append(pais).toString() : pais;
							}

							// The address (direccion plus direccion2, joined by one space) only
							// fills the lines the name left free. dir is rebuilt as formatted
							// lines, so the nombre and dir appends after field 56D add ready
							// CRLF-terminated text.
							if (dir != null && !dir.equals("") && lineasLibres > 0) {
								salida = FuncionesUtileriaSwift.validaChars(dir, FuncionesUtileriaSwift.CONJUNTO_X).trim();
								lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
								// ACTUALIZAMOS dir porque ahora dir se usará con
								// las lineas tomadas.
								dir = "";
								for (int i = 1; i <= lineasOcupadas; i++) {
									// ocupar solamente 35 caracteres por
									// linea
									dir = new StringBuffer().append(dir).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
								}
							}
							// At least one of name or address must be present. Either one alone is
							// enough to continue.
							if (nombre == null && dir == null) {
								throw new Exception(new StringBuffer().append("Falta el nombre y la direccion del banco intermediario, [nombre:").append(nombre).append(", direccion:").append(dir).append("]")
										.toString());
							}

							if (tipoClave.equals("ABA") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_ABA, claveBanco)) {
								datos.append(new StringBuffer().append(":56D://FW").append(claveBanco).append(CrLf).toString());
							} else if (tipoClave.equals("CHIP") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_CHIP, claveBanco)) {
								if (claveBanco.length() == 4) {
									datos.append(new StringBuffer().append(":56D://CP").append(claveBanco).append(CrLf).toString());
								} else if (claveBanco.length() == 6) {
									datos.append(new StringBuffer().append(":56D://CH").append(claveBanco).append(CrLf).toString());
								} else {
									throw new Exception(new StringBuffer().append("La longitud de la clave chips del banco intermediario es inválida, chips:").append(claveBanco).toString());
								}
							} else {
								throw new Exception(new StringBuffer().append("La clave del banco intermediario es inválida, tipo:").append(tipoClave).append(", clave:").append(claveBanco).toString());
							}

							if (nombre != null) {
								datos.append(nombre);
							}
							if (dir != null) {
								datos.append(dir);
							}
						}
					}

					String claveBanco;
					String tipoClave;
					/*
					 * 57 - El Banco internacional es obligatorio
					 */
					if (pago.getClaveBancoInternacional() == null || pago.getClaveBancoInternacional().equals("") || pago.getTipoClaveBancoInternacional() == null
							|| pago.getTipoClaveBancoInternacional().equals("")) {
						throw new Exception("El Banco Internacional beneficiario tiene la ClaveBancoInternacional o TipoClaveBancoInternacional inválida.");
					}
					claveBanco = pago.getClaveBancoInternacional().replaceAll("\\s", "");
					tipoClave = pago.getTipoClaveBancoInternacional();

					// The BIC is validated and written as received from
					// getClaveBancoInternacional, not as the whitespace-stripped claveBanco. A BIC
					// containing blanks therefore fails here and falls into the 57D branch.
					if (tipoClave.equals("SWFT") && FuncionesUtileriaSwift.esValidoBIC(pago.getClaveBancoInternacional())) {
						// When the cleaned intermediary account is not null, 57A becomes two
						// lines: "/account" and then the BIC.
						String cuentaDD = FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaBancoIntermediario());
						if (cuentaDD != null) {
							// Si la cuenta especial de DD es ingresada,
							// se manda de la forma: LA CUENTA ESPECIAL SIN BLANCOS
							// LA CLAVE DEL BANCO INTERNACIONAL
							datos.append(new StringBuffer().append(":57A:/").append(cuentaDD).append(CrLf).toString());
							datos.append(new StringBuffer().append(pago.getClaveBancoInternacional()).append(CrLf).toString());
						} else {
							datos.append(new StringBuffer().append(":57A:").append(pago.getClaveBancoInternacional()).append(CrLf).toString());
						}
					} else {
						nombre = null;
						pais = null;
						dir = null;

						temporal = "";
						maxLineas = 4;
						lineasOcupadas = 0;
						lineasLibres = 4;

						if (pago.getNombreBancoInternacional() != null) {
							salida = pago.getNombreBancoInternacional().replaceAll("-", "");
							salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
							lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
							lineasLibres = maxLineas - lineasOcupadas;
							nombre = "";
							for (int i = 1; i <= lineasOcupadas; i++) {
								// ocupar solamente 35 caracteres por
								// linea
								nombre = new StringBuffer().append(nombre).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
							}
						}

						if (pago.getDireccionBancoInternacional() != null) {
							dir = pago.getDireccionBancoInternacional().replaceAll("-", "");
						}
						if (pago.getDireccionBancoInternacional2() != null) {
							pais = pago.getDireccionBancoInternacional2().replaceAll("-", "");
							dir = dir != null ? new StringBuffer().append(dir).append(" ").append(pais).toString() : pais;
						}

						if (dir != null && !dir.equals("") && lineasLibres > 0) {
							salida = FuncionesUtileriaSwift.validaChars(dir, FuncionesUtileriaSwift.CONJUNTO_X).trim();
							lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
							// ACTUALIZAMOS dir porque ahora dir se usará con
							// las lineas tomadas.
							dir = "";
							for (int i = 1; i <= lineasOcupadas; i++) {
								// ocupar solamente 35 caracteres por
								// linea
								dir = new StringBuffer().append(dir).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
							}
						}
						if (nombre == null && dir == null) {
							throw new Exception(new StringBuffer().append("Falta el nombre y la direccion del banco beneficiario, [nombre:").append(nombre).append(", direccion:").append(dir)
									.append("]").toString());
						}

						if (tipoClave.equals("ABA") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_ABA, claveBanco)) {
							datos.append(new StringBuffer().append(":57D://FW").append(claveBanco).append(CrLf).toString());
						} else if (tipoClave.equals("CHIP") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_CHIP, claveBanco)) {
							if (claveBanco.length() == 4) { // chips
															// participante
								datos.append(new StringBuffer().append(":57D://CP").append(claveBanco).append(CrLf).toString());
							} else if (claveBanco.length() == 6) { // chips
																	// universal
								datos.append(new StringBuffer().append(":57D://CH").append(claveBanco).append(CrLf).toString());
							} else {
								throw new Exception(new StringBuffer().append("La longitud de la clave chips del banco intermediario es inválida, chips:").append(claveBanco).toString());
							}
						}
						// Tipo DD: se manda la clave del banco como cuenta,
						// sin blancos.
						else if (tipoClave.equals("DD") && FuncionesUtileriaSwift.limpiaCuentas(claveBanco) != null) {
							datos.append(new StringBuffer().append(":57D:/").append(FuncionesUtileriaSwift.limpiaCuentas(claveBanco)).append(CrLf).toString());
						} else {
							// Any type other than SWFT, ABA, CHIP or DD, or an ABA/CHIP key that
							// fails validation, rejects the payment. Field 57 therefore always
							// ends up as 57A or 57D, or the payment fails.
							throw new Exception(new StringBuffer().append("El tipoClaveBancoBeneficiario es inválido, valor:").append(tipoClave).toString());
						}

						if (nombre != null) {
							datos.append(nombre);
						}
						if (dir != null) {
							datos.append(dir);
						}
					}
					temporal = "";
					salida = "";

					String ctaBeneficiario;
					/* Longitud de la cuenta beneficiario */
					ctaBeneficiario = FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaDestino());
					// The cleaned beneficiary account must have 1 to 34 characters.
					if (ctaBeneficiario == null || ctaBeneficiario.trim().equals("") || ctaBeneficiario.trim().length() > 34) {
						throw new Exception(new StringBuffer().append("El número de cuenta del beneficiario es inválida, valor:").append(pago.getCtaDestino()).append(pago.getCtaDestino() != null && pago.getCtaDestino().length() > 34 ? new StringBuffer().append("longitud:").append(pago.getCtaDestino().length()).toString() : "").toString());
					}

					temporal = FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaDestino());
					temporal = new StringBuffer().append("/").append(StringUtils.substring(temporal, 0, 34).trim()).append(CrLf).toString();

					lineasOcupadas = 0;
					maxLineas = 4;
					lineasLibres = 0;

					if (pago.getNombreBeneficiario() == null || pago.getNombreBeneficiario().trim().equals("")) {
						throw new Exception(new StringBuffer().append("El beneficiario no tiene registrado un nombre, valor:").append(pago.getNombreBeneficiario()).toString());
					}

					salida = pago.getNombreBeneficiario().replaceAll("-", "").trim();
					salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
					lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
					lineasLibres = maxLineas - lineasOcupadas;

					for (int i = 1; i <= lineasOcupadas; i++) {
						// ocupar solamente 35 caracteres por linea
						temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
					}
					if (pago.getDireccionBeneficiario() != null && !pago.getDireccionBeneficiario().trim().equals("") && lineasLibres > 0) {
						salida = pago.getDireccionBeneficiario().replaceAll("-", "");
						salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
						lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
						for (int i = 1; i <= lineasOcupadas; i++) {
							// ocupar solamente 35 caracteres por
							// linea
							temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
						}
					}
					// Field 59 is the account line followed by up to 4 name and address lines,
					// built the same way as 50K.
					datos.append(new StringBuffer().append(":59:").append(temporal).toString());

					String rfc = null;
					lineasLibres = 4;
					lineasOcupadas = 0;
					temporal = "";
					salida = "";

					/*
					 * Campo 70: rfc del ordenante seguido de las
					 * instrucciones al beneficiario
					 */
					if (pago.getRfcOrdenante() != null && !pago.getRfcOrdenante().trim().equals("")) {
						rfc = FuncionesUtileriaSwift.validaChars(pago.getRfcOrdenante(), FuncionesUtileriaSwift.CONJUNTO_X);
					}

					if (pago.getInstruccionesBeneficiario() != null && !pago.getInstruccionesBeneficiario().trim().equals("")) {
						// Slashes are removed from the free text so the only slashes in field 70
						// are those of the /ROC/ prefix.
						salida = pago.getInstruccionesBeneficiario().replaceAll("-|/", "").trim();
						salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X);
					}

					// Example: RFC "ABC" and instructions "PAGO" give "ABC PAGO", then "/ROC/ABC
					// PAGO" below. With no instructions only the RFC is used. With neither, field
					// 70 is omitted.
					rfc = (rfc == null || rfc.trim().length() == 0) ? "" : rfc;
					salida = (salida == null || salida.trim().length() == 0) ? rfc : new StringBuffer().append(rfc).append(" ").append(salida).toString();

					temporal = "";
					if (salida != null && !salida.trim().equals("")) {
						salida = new StringBuffer().append("/ROC/").append(salida).toString();
						temporal = FuncionesUtileriaSwift.getCadenaLimitadaCampo72(salida, 1);
						datos.append(new StringBuffer().append(":70:").append(temporal).toString());
					}

					// 71A uses getConcepto exactly as given and defaults to SHA when it is blank.
					if (pago.getConcepto() != null && !pago.getConcepto().trim().equals("")) {
						datos.append(new StringBuffer().append(":71A:").append(pago.getConcepto()).append(CrLf).toString());
					}
					else {
						datos.append(":71A:SHA").append(CrLf);
					}
					temporal = "";
					salida = "";

					instrucciones = pago.getInstruccionesBancoInternacional();
					if (instrucciones != null && !instrucciones.trim().equals("")) {
						salida = instrucciones.replaceAll("-|/", "").trim();
						salida = new StringBuffer().append("/ACC/").append(FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X)).toString();
						/*
						 * Si el banco corresponsal es el BOFA y la divisa del pago
						 * es extranjera entonces utilizamos el tag:recevres
						 */

						String divisaRecevres = pago.getMonedaOrigen().trim();

						// RECEVRES is added only when all of these hold: the correspondent BIC
						// contains "BOFA", getIndicador is non-blank, and the currency is not USD,
						// CAD or JPY. Here it is prefixed to the /ACC/ text and formatted with
						// mode 3, for example "/RECEVRES/<indicador>;COD;/ACC/...".
						if (swiftBancoCorresponsal.indexOf("BOFA") != -1 && divisaRecevres != null && pago.getIndicador() != null && pago.getIndicador().trim().length() > 0 && !divisaRecevres.equals("USD")
								&& !divisaRecevres.equals("CAD") && !divisaRecevres.equals("JPY")) {
							salida = new StringBuffer().append("/RECEVRES/").append(pago.getIndicador()).append(";COD;").append(salida).toString();
							temporal = FuncionesUtileriaSwift.getCadenaLimitadaCampo72(salida, 3);
						} else {
							temporal = FuncionesUtileriaSwift.getCadenaLimitadaCampo72(salida, 1);
						}
					} else {
						String divisaRecevres = pago.getMonedaOrigen().trim();

						// Same RECEVRES condition as in the /ACC/ branch above. With no bank
						// instructions, field 72 starts with a bare "/RECEVRES/<indicador>" line.
						if (swiftBancoCorresponsal.indexOf("BOFA") != -1 && divisaRecevres != null && pago.getIndicador() != null && pago.getIndicador().trim().length() > 0 && !divisaRecevres.equals("USD")
								&& !divisaRecevres.equals("CAD") && !divisaRecevres.equals("JPY")) {
							temporal = new StringBuffer().append("/RECEVRES/").append(pago.getIndicador()).append(CrLf).toString();
						}
					}

					/* Campo 72: instrucciones para el banco intermediario */
					instrucciones = pago.getInstruccionesBancoIntermediario();
					if (instrucciones != null && !instrucciones.trim().equals("")) {
						salida = instrucciones.trim().replaceAll("-", "");
						salida = new StringBuffer().append("/INT/").append(FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim()).toString();
						// /INT/ text is appended after any /ACC/ or RECEVRES text, so field 72
						// keeps that order.
						temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitadaCampo72(salida, 2)).toString();
					}

					// Field 72 is omitted when no /ACC/, RECEVRES or /INT/ text was produced.
					if (temporal != null && !temporal.trim().equals("")) {
						datos.append(new StringBuffer().append(":72:").append(temporal).toString());
					}

					// fin del bloque 4
					datos.append("-}");
					/*
					 * 1. Registramos los datos generados en la lista de pagos
					 * generados para el archivo
					 */
					lineasOcupadas = 0;
					maxLineas = 0;
					lineasLibres = 0;
					
					// A message enters strPagos only after every check above has passed. A payment
					// that throws contributes nothing to the file, only a failed entry in
					// resultados.
					strPagos.add(datos.toString());
					
					// Se setean los parametros a nuestro objeto resultado de la
					// liquidacion.
					resultado.setSuccessful(true);
					// Successful entries carry the file name before the file exists. If writing
					// fails later, the write-failure catch below discards all per-payment results
					// and leaves one batch error.
					resultado.setResultString(nombreArchivo);
					resultados.add(resultado);
					pagosGenerados++;
					// Agregamos un separador de pagos
					if (indice < lstPagos.size() - 1) {
						strPagos.add(SEPARADOR_PAGO);
					}
				} catch (Exception e) {
					resultado.setSuccessful(false);
					resultado.setResultString(new StringBuffer().append("Error:").append(e.getMessage()).toString());
					resultados.add(resultado);
					e.printStackTrace();
				}

			}

			try {
				// recorremos la lista de pagos para generar el mensaje SWIFT
				// correspondiente.(Solo los pagos que se pudieron generar)
				if (pagosGenerados > 0) {
					String cad = (String) strPagos.get(strPagos.size() - 1);
					// This is a reference comparison. It matches because the separator entry added
					// in the payment loop is the same SEPARADOR_PAGO object. Each successful
					// payment adds at most one separator and failures add none, so at most one
					// trailing separator can remain. That happens when every payment after the last success failed;
					// removing it here keeps the file from ending in "$".
					if (cad == SEPARADOR_PAGO) {
						strPagos.remove(strPagos.size() - 1);
					}
					// creamos el nombre del archivo
					file = new File(new StringBuffer().append(ruta).append(nombreArchivo).toString());

					// si la carpeta o el archivo no existen, los creamos.
					file.getParentFile().mkdirs();
					file.createNewFile();

					// escribimos la informacion dentro del archivo
					fileWriter = new FileWriter(file);

					// recorremos el arreglo con la informacion de los pagos y
					// se escribe en el archivo cada una de los pagos
					for (int i = 0; i < strPagos.size(); i++) {
						if (strPagos.get(i) != null && !((String) strPagos.get(i)).trim().equals(CrLf)) {
							fileWriter.write((String) strPagos.get(i));
						}
					}

					// ya que acabamos de escribir en el archivo lo guardamos y
					// cerramos el archivo
					fileWriter.flush();
					fileWriter.close();
					System.out.println(new StringBuffer().append("--> Archivo ").append(file.getName()).append(" generado.").toString());
				}
				// como ya cerramos el archivo, el objeto para escribir el
				// archivo lo asignamos como null
				fileWriter = null;
				// limpiamos el objeto de tipo File
				file = null;

			} catch (Exception e) {
				if (fileWriter != null) {
					try {
						fileWriter.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				// en caso de que ocurra alguna excepcion se borra el archivo
				// creado.
				if (file != null && file.exists()) {
					// Removes a partly written file so a failed batch leaves no file behind.
					file.delete();
				}

				// Limpiamos el resultado de la liquidacion
				resultados.clear();
				resultado = new ResultadoLiquidacion();
				resultado.setSuccessful(false);
				resultado.setIdDetalleLiquidacion(new Long(0));
				resultado.setResultString(new StringBuffer().append("Ha ocurrido un error al crear el archivo batch:").append(e.getMessage()).toString());
				resultados.add(resultado);

				e.printStackTrace();

				// el objeto para escribir el archivo lo asignamos como null
				fileWriter = null;
				// limpiamos el objeto de tipo File
				file = null;

			} finally {
				// en caso de cerrar la salida por excepcion, se limpian los
				// objetos de archivo asignandolos como null.
				fileWriter = null;
				file = null;
			}

		} else {

			// si no hay pagos se limpia el resultado y se retorna
			resultados.clear();
			resultado = new ResultadoLiquidacion();
			resultado.setIdDetalleLiquidacion(new Long(0));
			resultado.setResultString("Error: No se encontraron instrucciones de pago para generar el mensaje SWIFT.");
			resultados.add(resultado);
		}
		return resultados;
	}
	
	/**
	 * Creaci&oacute;n del archivo de pago SWIFT MT 202 para el envio de pagos interbancarios. 
	 */
	public ArrayList crearArchivoSwiftInterbancario(List lstPagos) {
		strPagos = new ArrayList();
		resultados = new ArrayList();
		pagosGenerados = 0;
		ResultadoValidacionVO validaChars = null;
		ResultadoLiquidacion resultado = null;
		PagosVO pago = null;
		File file = null;
		FileWriter fileWriter = null;
		String salida = null;
		String temporal = null;
		String nombreArchivo = null;
		String instrucciones = null;
		String nombre = null;
		String pais = null;
		String dir = null;
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
		int lineasOcupadas = 0;
		int maxLineas = 0;
		int lineasLibres = 0;

		String swiftBancoCorresponsal = null;
		String branchCode = null;
		String terminalLogica = null;
		String requiereCuenta = null;
		String[] datosBancoCorresponsal = null;
		// obtenenos el nombre del archivo
		nombreArchivo = new StringBuffer().append("S202_").append(format.format(new Date())).append(".rje").toString();

		/*
		 * si la lista de pagos no es null y su tamaño es mayor a cero comenzamos
		 * a crear el archivo SWIFT
		 */
		if (lstPagos != null && lstPagos.size() > 0) {
			// inicializamos el objeto para validacion de caracteres
			validaChars = new ResultadoValidacionVO();

			// obtenemos cada uno de los pagos para crear el mensaje
			for (int indice = 0; indice < lstPagos.size(); indice++) {
				/* validaciones de campos obligatorios */
				try {
					pago = (PagosVO) lstPagos.get(indice);
					resultado = new ResultadoLiquidacion();
					resultado.setIdDetalleLiquidacion(new Long(pago.getIdDetalleLiq()));
					datos = new StringBuffer();
					
					/*
					 * Datos del Banco Correspoonsal. Son obligatorios, pues es
					 * quien recibe el mensaje SWIFT.
					 */
					if (pago.getAutorizacion() == null || pago.getAutorizacion().indexOf("ERROR") != -1) {
						throw new Exception(new StringBuffer().append("Los datos del banco corresponsal son inválidos:").append(pago.getAutorizacion()).toString());
					}

					datosBancoCorresponsal = pago.getAutorizacion().split(";", 4);

					if (datosBancoCorresponsal == null || datosBancoCorresponsal.length != 4) {
						throw new Exception(new StringBuffer().append("Los datos del banco corresponsal son inválidos:").append(datosBancoCorresponsal).toString());
					}
					swiftBancoCorresponsal = datosBancoCorresponsal[0];
					branchCode = datosBancoCorresponsal[1];
					terminalLogica = datosBancoCorresponsal[2];
					requiereCuenta = datosBancoCorresponsal[3];

					if (swiftBancoCorresponsal == null || swiftBancoCorresponsal.trim().equals("")) {
						throw new Exception(new StringBuffer().append("ERROR: no se encontraron los datos del banco corresponsal, clave swift:").append(swiftBancoCorresponsal).toString());
					}
					if (branchCode == null || branchCode.trim().equals("")) {
						branchCode = "XXX";
					}
					if (terminalLogica == null || terminalLogica.trim().equals("")) {
						terminalLogica = "X";
					}
					if (requiereCuenta == null || requiereCuenta.trim().equals("")) {
						requiereCuenta = "N";
					}
					/*
					 * Header 2
					 */
					headerBancoCorresponsal = new StringBuffer().append("{2:I202").append(StringUtils.substring(swiftBancoCorresponsal, 0, 8)).append(terminalLogica).append(branchCode).append("N}").toString();
					/*
					 * Header 1, auxiliar para los bloques 1,2,3. Iniciamos con
					 * el header del bloque1 y posteriormente agregamos el
					 * header2 del banco correspondsal a donde se le
					 * especificará el pago.
					 */
					datos.append(new StringBuffer().append(headerEmisor).append(headerBancoCorresponsal).toString());
					datos.append("{4:").append(CrLf);
					/*
					 * TRANSACTION REFERENCE NUMBER
					 */
					salida = FuncionesUtileriaSwift.validaChars(pago.getReferenciaAlfa(), FuncionesUtileriaSwift.CONJUNTO_X).replaceAll("/","");			
					datos.append(new StringBuffer().append(":20:").append(StringUtils.substring(salida, 0, 16)).append(CrLf).toString());
										
					/* Related Reference */
					datos.append(new StringBuffer().append(":21:").append("REF_16_CHARS").append(CrLf).toString());
					/* Value Date,currency code and interbank settled amount */
					if (pago.getFechaValor() == null || pago.getFechaValor().trim().equals("") || pago.getFechaValor().trim().length() > 6 || pago.getFechaValor().trim().length() < 6) {
						throw new Exception(new StringBuffer().append("La fecha valor de la operacion es inválida, valor:").append(pago.getFechaValor()).toString());
					}
					validaChars.setCadenaOriginal(pago.getMonedaOrigen());
					if (pago.getMonedaOrigen() == null || pago.getMonedaOrigen().trim().equals("") || pago.getMonedaOrigen().length() != 3 || FuncionesUtileriaSwift.encontrarCaracteresInvalidos(validaChars, 0)) {
						throw new Exception(new StringBuffer().append("La moneda origen de la operacion es inválida, valor:").append(pago.getMonedaOrigen()).toString());
					}
					if (pago.getImporte() == null || pago.getImporte().trim().equals("") || pago.getImporte().length() > 15) {
						throw new Exception(new StringBuffer().append("La longitud en caracteres del monto de esta operación es mayor a la soportada por swift, valor:").append(pago.getImporte()).toString());
					}
					resultado.setFechaValorBatchEnvioReal(pago.getFechaValor().trim());
					datos.append(new StringBuffer().append(":32A:").append(pago.getFechaValor().trim()).append(pago.getMonedaOrigen().trim()).append(pago.getImporte().trim()).append(CrLf).toString());
					
					/* Ordering Institution */
					datos.append(":52A:IXEBMXMM").append(CrLf);
					
					/*
					 * 53A Es opcional, se coloca depeniendo del banco
					 * correspondsal.
					 */
					if (requiereCuenta != null && requiereCuenta.trim().equals("S")) {
						if (pago.getCtaOrigen() == null) {
							throw new Exception(new StringBuffer().append("La cuenta origen(IXE) es inválida, valor:").append(pago.getCtaOrigen()).toString());
						}
						pago.setCtaOrigen(FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaOrigen()));
						datos.append(new StringBuffer().append(":53A:/").append(pago.getCtaOrigen().trim()).append(CrLf).toString());

						/*
						 * Si el tamaño de la cadena de la clave swift solamente
						 * tiene 8 caracteres entonces vamos que añadirle el
						 * branch code.
						 */
						if (swiftBancoCorresponsal.length() == 8) {
							swiftBancoCorresponsal = new StringBuffer().append(swiftBancoCorresponsal).append(branchCode != null && !branchCode.trim().equals("XXX") ? StringUtils.substring(branchCode.trim(), 0, 3)
									: "").toString();
						}
						datos.append(new StringBuffer().append(swiftBancoCorresponsal).append(CrLf).toString());
					}
										
					if (pago.getClaveBancoIntermediario() != null && !pago.getClaveBancoIntermediario().trim().equals("") && pago.getTipoClaveBancoIntermediario() != null
							&& !pago.getTipoClaveBancoIntermediario().trim().equals("")) { // El
																							// banco
																							// intermediario
																							// es
																							// opcional.
						String claveBanco = pago.getClaveBancoIntermediario().replaceAll("\\s", "");
						String tipoClave = pago.getTipoClaveBancoIntermediario();

						// As in the MT103 path, a SWFT key failing esValidoBIC rejects the payment.
						if (tipoClave.equals("SWFT")) {
							if (!FuncionesUtileriaSwift.esValidoBIC(claveBanco)) {
								throw new Exception(new StringBuffer().append("La Clave swift del Banco Intermediario es inválida, valor:").append(pago.getClaveBancoIntermediario()).toString());
							}							
							datos.append(new StringBuffer().append(":56A:").append(claveBanco).append(CrLf).toString());
						} else {
							nombre = null;
							dir = null;
							temporal = "";
							maxLineas = 4;
							lineasOcupadas = 0;
							lineasLibres = 4;

							if (pago.getNombreBancoIntermediario() != null) {
								salida = pago.getNombreBancoIntermediario().replaceAll("-", "");
								salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
								lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
								lineasLibres = maxLineas - lineasOcupadas;
								nombre = "";
								for (int i = 1; i <= lineasOcupadas; i++) {
									// ocupar solamente 35 caracteres por
									// linea
									nombre = new StringBuffer().append(nombre).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
								}
							}
							
							if (pago.getDireccionBancoIntermediario() != null) {
								dir = pago.getDireccionBancoIntermediario().replaceAll("-", "");
							}
							if (pago.getDireccionBancoIntermediario2() != null) {
								pais = pago.getDireccionBancoIntermediario2().replaceAll("-", "");
								dir = dir != null ? new StringBuffer().append(dir).append(" ").append(pais).toString() : pais;
							}
							if (dir != null && !dir.equals("") && lineasLibres > 0) {
								salida = FuncionesUtileriaSwift.validaChars(dir, FuncionesUtileriaSwift.CONJUNTO_X).trim();
								lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
								// ACTUALIZAMOS dir porque ahora dir se usará con
								// las lineas tomadas.
								dir = "";
								for (int i = 1; i <= lineasOcupadas; i++) {
									// ocupar solamente 35 caracteres por
									// linea
									dir = new StringBuffer().append(dir).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
								}
							}
							if (nombre == null && dir == null) {
								throw new Exception(new StringBuffer().append("Falta el nombre y la direccion del banco intermediario, [nombre:").append(nombre).append(", direccion:").append(dir).append("]")
										.toString());
							}
							
							if (tipoClave.equals("ABA") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_ABA, claveBanco)) {
								datos.append(new StringBuffer().append(":56D://FW").append(claveBanco).append(CrLf).toString());
							} else if (tipoClave.equals("CHIP") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_CHIP, claveBanco)) {
								if (claveBanco.length() == 4) {
									datos.append(new StringBuffer().append(":56D://CP").append(claveBanco).append(CrLf).toString());
								} else if (claveBanco.length() == 6) {
									datos.append(new StringBuffer().append(":56D://CH").append(claveBanco).append(CrLf).toString());
								} else {
									throw new Exception(new StringBuffer().append("La longitud de la clave chips del banco intermediario es inválida, chips:").append(claveBanco).toString());
								}
							} else {
								throw new Exception(new StringBuffer().append("La clave del banco intermediario es inválida, tipo:").append(tipoClave).append(", clave:").append(claveBanco).toString());
							}

							if (nombre != null) {
								datos.append(nombre);
							}
							if (dir != null) {
								datos.append(dir);
							}
						}
					}
					
					String claveBanco;
					String tipoClave;
					if (pago.getClaveBancoInternacional() == null || pago.getClaveBancoInternacional().equals("") || pago.getTipoClaveBancoInternacional() == null
							|| pago.getTipoClaveBancoInternacional().equals("")) {
						throw new Exception("El Banco Internacional beneficiario tiene la ClaveBancoInternacional o TipoClaveBancoInternacional inválida.");
					}
					claveBanco = pago.getClaveBancoInternacional().replaceAll("\\s", "");
					tipoClave = pago.getTipoClaveBancoInternacional();

					if (tipoClave.equals("SWFT")) {
						// The BIC is validated and written unstripped, as in the MT103 path.
						if (!FuncionesUtileriaSwift.esValidoBIC(pago.getClaveBancoInternacional())) {
							throw new Exception(new StringBuffer().append("La Clave swift del Banco Internacional beneficiario es inválida, valor:").append(pago.getClaveBancoInternacional()).toString());
						}
						
						String cuentaDD = FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaBancoIntermediario());
						if (cuentaDD != null) {
							datos.append(new StringBuffer().append(":57A:/").append(cuentaDD).append(CrLf).toString());
							datos.append(new StringBuffer().append(pago.getClaveBancoInternacional()).append(CrLf).toString());
						} else {
							datos.append(new StringBuffer().append(":57A:").append(pago.getClaveBancoInternacional()).append(CrLf).toString());
						}
					} else {
						nombre = null;
						pais = null;
						dir = null;

						temporal = "";
						maxLineas = 4;
						lineasOcupadas = 0;
						lineasLibres = 4;

						if (pago.getNombreBancoInternacional() != null) {
							salida = pago.getNombreBancoInternacional().replaceAll("-", "");
							salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
							lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
							lineasLibres = maxLineas - lineasOcupadas;
							nombre = "";
							for (int i = 1; i <= lineasOcupadas; i++) {
								// ocupar solamente 35 caracteres por
								// linea
								nombre = new StringBuffer().append(nombre).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
							}
						}

						if (pago.getDireccionBancoInternacional() != null) {
							dir = pago.getDireccionBancoInternacional().replaceAll("-", "");
						}
						if (pago.getDireccionBancoInternacional2() != null) {
							pais = pago.getDireccionBancoInternacional2().replaceAll("-", "");
							dir = dir != null ? new StringBuffer().append(dir).append(" ").append(pais).toString() : pais;
						}

						if (dir != null && !dir.equals("") && lineasLibres > 0) {
							salida = FuncionesUtileriaSwift.validaChars(dir, FuncionesUtileriaSwift.CONJUNTO_X).trim();
							lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
							// ACTUALIZAMOS dir porque ahora dir se usará con
							// las lineas tomadas.
							dir = "";
							for (int i = 1; i <= lineasOcupadas; i++) {
								// ocupar solamente 35 caracteres por
								// linea
								dir = new StringBuffer().append(dir).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
							}
						}
						if (nombre == null && dir == null) {
							throw new Exception(new StringBuffer().append("Falta el nombre y la direccion del banco beneficiario, [nombre:").append(nombre).append(", direccion:").append(dir)
									.append("]").toString());
						}

						if (tipoClave.equals("ABA") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_ABA, claveBanco)) {
							datos.append(new StringBuffer().append(":57D://FW").append(claveBanco).append(CrLf).toString());
						} else if (tipoClave.equals("CHIP") && FuncionesUtileriaSwift.esValida_Clave_ABA_CHIP(FuncionesUtileriaSwift.TIPO_CLAVE_CHIP, claveBanco)) {
							if (claveBanco.length() == 4) { // chips
															// participante
								datos.append(new StringBuffer().append(":57D://CP").append(claveBanco).append(CrLf).toString());
							} else if (claveBanco.length() == 6) { // chips
																	// universal
								datos.append(new StringBuffer().append(":57D://CH").append(claveBanco).append(CrLf).toString());
							} else {
								throw new Exception(new StringBuffer().append("La longitud de la clave chips del banco intermediario es inválida, chips:").append(claveBanco).toString());
							}
						}
						// Tipo DD: se manda la clave del banco como cuenta,
						// sin blancos.
						else if (tipoClave.equals("DD") && FuncionesUtileriaSwift.limpiaCuentas(claveBanco) != null) {
							datos.append(new StringBuffer().append(":57D:/").append(FuncionesUtileriaSwift.limpiaCuentas(claveBanco)).append(CrLf).toString());
						} else {
							throw new Exception(new StringBuffer().append("El tipoClaveBancoBeneficiario es inválido, valor:").append(tipoClave).toString());
						}

						if (nombre != null) {
							datos.append(nombre);
						}
						if (dir != null) {
							datos.append(dir);
						}
					}
					
					temporal = "";
					salida = "";
					
					String ctaBeneficiario;
					/* Longitud de la cuenta beneficiario */
					ctaBeneficiario = FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaDestino());
					if (ctaBeneficiario == null || ctaBeneficiario.trim().equals("") || ctaBeneficiario.trim().length() > 34) {
						throw new Exception(new StringBuffer().append("El número de cuenta del beneficiario es inválida, valor:").append(pago.getCtaDestino()).append(pago.getCtaDestino() != null && pago.getCtaDestino().length() > 34 ? new StringBuffer().append(", longitud:").append(pago.getCtaDestino().length()).toString() : "").toString());
					}

					temporal = FuncionesUtileriaSwift.limpiaCuentas(pago.getCtaDestino());
					temporal = new StringBuffer().append("/").append(StringUtils.substring(temporal, 0, 34).trim()).append(CrLf).toString();
					lineasOcupadas = 0;
					maxLineas = 4;
					lineasLibres = 0;

					if (pago.getNombreBeneficiario() == null || pago.getNombreBeneficiario().trim().equals("")) {
						throw new Exception(new StringBuffer().append("El beneficiario no tiene registrado un nombre, valor:").append(pago.getNombreBeneficiario()).toString());
					}
					salida = pago.getNombreBeneficiario().replaceAll("-", "").trim();
					salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
					lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, maxLineas);
					lineasLibres = maxLineas - lineasOcupadas;

					for (int i = 1; i <= lineasOcupadas; i++) {
						// ocupar solamente 35 caracteres por linea
						temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
					}
					if (pago.getDireccionBeneficiario() != null && !pago.getDireccionBeneficiario().trim().equals("") && lineasLibres > 0) {
						salida = pago.getDireccionBeneficiario().replaceAll("-", "");
						salida = FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim();
						lineasOcupadas = FuncionesUtileriaSwift.getNumeroLineasPorOcupar(salida.length(), 35, lineasLibres);
						for (int i = 1; i <= lineasOcupadas; i++) {
							// ocupar solamente 35 caracteres por
							// linea
							temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitada(salida, i)).append(CrLf).toString();
						}
					}
					// The beneficiary institution goes in 58D: the account line followed by up to
					// 4 name and address lines.
					datos.append(new StringBuffer().append(":58D:").append(temporal).toString());

					temporal = "";
					salida = "";
					instrucciones = pago.getInstruccionesBancoInternacional();
					if (instrucciones != null && !instrucciones.trim().equals("")) {
						salida = instrucciones.replaceAll("-|/", "").trim();
						salida = new StringBuffer().append("/ACC/").append(FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X)).toString();
						// /ACC/ text comes first in field 72, and any /INT/ text is appended after
						// it by the /INT/ block below.
						temporal = FuncionesUtileriaSwift.getCadenaLimitadaCampo72(salida, 1);
					}					
					instrucciones = pago.getInstruccionesBancoIntermediario();
					if (instrucciones != null && !instrucciones.trim().equals("")) {
						salida = instrucciones.trim().replaceAll("-", "");
						salida = new StringBuffer().append("/INT/").append(FuncionesUtileriaSwift.validaChars(salida, FuncionesUtileriaSwift.CONJUNTO_X).trim()).toString();
						temporal = new StringBuffer().append(temporal).append(FuncionesUtileriaSwift.getCadenaLimitadaCampo72(salida, 2)).toString();
					}

					if (temporal != null && !temporal.trim().equals("")) {
						datos.append(new StringBuffer().append(":72:").append(temporal).toString());
					}
					
					// fin del bloque 4
					datos.append("-}");
					/*
					 * 1. Registramos los datos generados en la lista de pagos
					 * generados para el archivo
					 */
					lineasOcupadas = 0;
					maxLineas = 0;
					lineasLibres = 0;

					strPagos.add(datos.toString());
					
					// Se setean los parametros a nuestro objeto resultado de la
					// liquidacion.
					resultado.setSuccessful(true);
					resultado.setResultString(nombreArchivo);
					resultados.add(resultado);
					pagosGenerados++;
					// Agregamos un separador de pagos
					if (indice < lstPagos.size() - 1) {
						strPagos.add(SEPARADOR_PAGO);
					}
				} catch (Exception e) {
					resultado.setSuccessful(false);
					resultado.setResultString(new StringBuffer().append("Error:").append(e.getMessage()).toString());
					resultados.add(resultado);
					e.printStackTrace();
				}
			}

			try {
				// recorremos la lista de pagos para generar el mensaje SWIFT
				// correspondiente.(Solo los pagos que se pudieron generar)
				if (pagosGenerados > 0) {
					String cad = (String) strPagos.get(strPagos.size() - 1);
					// Reference comparison with the separator object added in the payment loop; it
					// removes at most one trailing separator.
					if (cad == SEPARADOR_PAGO) {
						strPagos.remove(strPagos.size() - 1);
					}
					// creamos el nombre del archivo
					file = new File(new StringBuffer().append(ruta).append(nombreArchivo).toString());

					// si la carpeta o el archivo no existen, los creamos.
					file.getParentFile().mkdirs();
					file.createNewFile();

					// escribimos la informacion dentro del archivo
					fileWriter = new FileWriter(file);

					// recorremos el arreglo con la informacion de los pagos y
					// se escribe en el archivo cada una de los pagos
					for (int i = 0; i < strPagos.size(); i++) {
						if (strPagos.get(i) != null && !((String) strPagos.get(i)).trim().equals(CrLf)) {
							fileWriter.write((String) strPagos.get(i));
						}
					}

					// ya que acabamos de escribir en el archivo lo guardamos y
					// cerramos el archivo
					fileWriter.flush();
					fileWriter.close();
					System.out.println(new StringBuffer().append("--> Archivo ").append(file.getName()).append(" generado.").toString());
				}
				// como ya cerramos el archivo, el objeto para escribir el
				// archivo lo asignamos como null
				fileWriter = null;
				// limpiamos el objeto de tipo File
				file = null;

			} catch (Exception e) {
				if (fileWriter != null) {
					try {
						fileWriter.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				// en caso de que ocurra alguna excepcion se borra el archivo
				// creado.
				if (file != null && file.exists()) {
					// Removes a partly written file so a failed batch leaves no file behind.
					file.delete();
				}

				// Limpiamos el resultado de la liquidacion
				resultados.clear();
				resultado = new ResultadoLiquidacion();
				resultado.setSuccessful(false);
				resultado.setIdDetalleLiquidacion(new Long(0));
				resultado.setResultString(new StringBuffer().append("Ha ocurrido un error al crear el archivo batch:").append(e.getMessage()).toString());
				resultados.add(resultado);

				e.printStackTrace();

				// el objeto para escribir el archivo lo asignamos como null
				fileWriter = null;
				// limpiamos el objeto de tipo File
				file = null;

			} finally {
				// en caso de cerrar la salida por excepcion, se limpian los
				// objetos de archivo asignandolos como null.
				fileWriter = null;
				file = null;
			}
		} else {
			// si no hay pagos se limpia el resultado y se retorna
			resultados.clear();
			resultado = new ResultadoLiquidacion();
			resultado.setIdDetalleLiquidacion(new Long(0));
			resultado.setResultString("Error: No se encontraron instrucciones de pago para generar el mensaje SWIFT 202.");
			resultados.add(resultado);
		}
		return resultados;
	}

}
