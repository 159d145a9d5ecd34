/*
 * Renders a list of settlement details as a downloadable spreadsheet with a bold header row, one
 * row per detail, a subtotal row whenever the mnemonic changes, and a grand-total row at the end.
 * The single view method reads the list under the "reportData" key and writes cells through the
 * getCell helper inherited from Spring's AbstractExcelView, which creates the row and cell when
 * they do not exist yet. Amounts are formatted with SiteValidadorHelper, and the running subtotals
 * are kept in local doubles that are flushed into the grand totals each time a group closes.
 */
package com.lormenia.treasury.presentation.views;

import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.middleware.service.util.SiteValidadorHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.servlet.view.document.AbstractExcelView;

/**
 * Genera el reporte de detalles de liquidacion como hoja de excel
 * 
 */
public class ReporteDetallesExcelView extends AbstractExcelView {

	private static final Log LOG = LogFactory
			.getLog(ReporteDetallesExcelView.class);

	/**
	 * Writes into the workbook that the framework supplies and later streams to the response. It
	 * expects model.get("reportData") to be a non-null list of TesDetalleLiquidacion; a null value
	 * fails at detalles.iterator(). The unchecked cast from the raw Map is what the annotation
	 * silences.
	 */
	@SuppressWarnings("unchecked")
	protected void buildExcelDocument(Map model, HSSFWorkbook wb,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		LOG.debug("Generando el reporte en un formato de Excel");

		// Both headers are set before any content is written, so the browser treats the response
		// as an Excel attachment named reporteDetalles.xls rather than showing it inline.
		response.setContentType("application/vnd.ms-excel");
		response.addHeader("Content-disposition",
				"attachment; filename=reporteDetalles.xls");

		// A single sheet holds everything: header row 0, data and subtotal rows from row 1 on, and
		// the grand total two rows after the last subtotal.
		HSSFSheet sheet = wb.createSheet("DETALLES LIQUIDACION");

		// This style, with a thick border on all four sides, a solid fill, centered text and its
		// own bold 14-point font, is used only for the subtotal and grand-total cells in columns
		// 14 to 17.
		HSSFCellStyle styleTotal = wb.createCellStyle();
		HSSFFont fontTotal = wb.createFont();
		{
			fontTotal.setFontHeightInPoints((short) 14);
			fontTotal.setFontName("Arial");
			fontTotal.setColor((short) 8);
			fontTotal.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);

			styleTotal.setBorderBottom(HSSFCellStyle.BORDER_THICK);
			styleTotal.setBorderTop(HSSFCellStyle.BORDER_THICK);
			styleTotal.setBorderLeft(HSSFCellStyle.BORDER_THICK);
			styleTotal.setBorderRight(HSSFCellStyle.BORDER_THICK);

			styleTotal.setFillBackgroundColor((short) 53);
			styleTotal.setFillForegroundColor((short) 53);

			styleTotal.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			styleTotal.setAlignment(HSSFCellStyle.ALIGN_CENTER);

			styleTotal.setFont(fontTotal);
		}
		// This style is used for the header row: a bold 12-point font, a double bottom border and
		// a thick top border with a shared border colour, and a solid fill. The variable is later
		// reassigned, so it applies only to row 0.
		HSSFCellStyle style = wb.createCellStyle();
		HSSFFont font = wb.createFont();
		{
			font.setFontHeightInPoints((short) 12);
			font.setFontName("Arial");
			font.setColor((short) 9);
			font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
			style.setLeftBorderColor((short) 19);
			style.setRightBorderColor((short) 19);
			style.setBottomBorderColor((short) 19);
			style.setTopBorderColor((short) 19);
			style.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
			style.setBorderTop(HSSFCellStyle.BORDER_THICK);

			style.setFillBackgroundColor((short) 58);
			style.setFillForegroundColor((short) 58);

			style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			style.setAlignment(HSSFCellStyle.ALIGN_CENTER);

			style.setFont(font);
		}
		// The row counter is the only cursor into the sheet. It is incremented after each detail
		// row and each subtotal row, so no two writes share a row.
		int row = 0;
		// Titulos
		// ORDEN
		getCell(sheet, row, 0).setCellValue("ORDEN");
		getCell(sheet, row, 0).setCellStyle(style);
		// POI column widths are given in 1/256ths of a character, so 3200 is about 12.5
		// characters. Columns with no setColumnWidth call, such as 21 to 23 and 37 to 41, keep the
		// sheet's default width.
		sheet.setColumnWidth((short) 0, (short) (3200));

		// DETALLE
		getCell(sheet, row, 1).setCellValue("DETALLE");
		getCell(sheet, row, 1).setCellStyle(style);
		sheet.setColumnWidth((short) 1, (short) (3200));

		// CANAL
		getCell(sheet, row, 2).setCellValue("CANAL");
		getCell(sheet, row, 2).setCellStyle(style);
		sheet.setColumnWidth((short) 2, (short) (2000));

		// STATUS
		getCell(sheet, row, 3).setCellValue("STATUS");
		getCell(sheet, row, 3).setCellStyle(style);
		sheet.setColumnWidth((short) 3, (short) (2400));

		// OPERACION
		getCell(sheet, row, 4).setCellValue("OPERACION");
		getCell(sheet, row, 4).setCellStyle(style);
		sheet.setColumnWidth((short) 4, (short) (3100));

		// DIVISA
		getCell(sheet, row, 5).setCellValue("DIVISA");
		getCell(sheet, row, 5).setCellStyle(style);
		sheet.setColumnWidth((short) 5, (short) (2000));

		// FECHA INGRESO
		getCell(sheet, row, 6).setCellValue("FECHA INGRESO");
		getCell(sheet, row, 6).setCellStyle(style);
		sheet.setColumnWidth((short) 6, (short) (5000));

		// FECHA LIQ
		getCell(sheet, row, 7).setCellValue("FECHA LIQ");
		getCell(sheet, row, 7).setCellStyle(style);
		sheet.setColumnWidth((short) 7, (short) (5000));

		// FECHA VAL
		getCell(sheet, row, 8).setCellValue("FECHA VAL");
		getCell(sheet, row, 8).setCellStyle(style);
		sheet.setColumnWidth((short) 8, (short) (4000));

		// MNEMONICO
		getCell(sheet, row, 9).setCellValue("MNEMONICO");
		getCell(sheet, row, 9).setCellStyle(style);
		sheet.setColumnWidth((short) 9, (short) (4000));

		// FORMA LIQUIDACION
		getCell(sheet, row, 10).setCellValue("FORMA LIQUIDACION");
		getCell(sheet, row, 10).setCellStyle(style);
		sheet.setColumnWidth((short) 10, (short) (7500));

		// TIPO LIQUIDACION
		getCell(sheet, row, 11).setCellValue("TIPO LIQUIDACION");
		getCell(sheet, row, 11).setCellStyle(style);
		sheet.setColumnWidth((short) 11, (short) (6000));

		// CLIENTE
		getCell(sheet, row, 12).setCellValue("CLIENTE");
		getCell(sheet, row, 12).setCellStyle(style);
		sheet.setColumnWidth((short) 12, (short) (10000));

		// PROMOTOR
		getCell(sheet, row, 13).setCellValue("PROMOTOR");
		getCell(sheet, row, 13).setCellStyle(style);
		sheet.setColumnWidth((short) 13, (short) (10000));

		// BENEF/PAGADOR
		getCell(sheet, row, 14).setCellValue("BENEF/PAGADOR");
		getCell(sheet, row, 14).setCellStyle(style);
		sheet.setColumnWidth((short) 14, (short) (10000));

		getCell(sheet, row, 15).setCellValue("TP");
		getCell(sheet, row, 15).setCellStyle(style);
		sheet.setColumnWidth((short) 15, (short) (1200));

		// MONTO MXN
		getCell(sheet, row, 16).setCellValue("MONTO MXN");
		getCell(sheet, row, 16).setCellStyle(style);
		sheet.setColumnWidth((short) 16, (short) (5500));

		// MONTO DIV
		getCell(sheet, row, 17).setCellValue("MONTO DIV");
		getCell(sheet, row, 17).setCellStyle(style);
		sheet.setColumnWidth((short) 17, (short) (5500));

		// BANCO NACIONAL
		getCell(sheet, row, 18).setCellValue("BANCO NACIONAL");
		getCell(sheet, row, 18).setCellStyle(style);
		sheet.setColumnWidth((short) 18, (short) (10000));

		// CUENTA BENEF/PAGADOR
		getCell(sheet, row, 19).setCellValue("CUENTA BENEF/PAGADOR");
		getCell(sheet, row, 19).setCellStyle(style);
		sheet.setColumnWidth((short) 19, (short) (6000));

		// DOCUMENTO BENEF/PAGADOR
		getCell(sheet, row, 20).setCellValue("DOCUMENTO BENEF/PAGADOR");
		getCell(sheet, row, 20).setCellStyle(style);
		sheet.setColumnWidth((short) 20, (short) (6000));

		// CUENTA CONTABLE IXE
		getCell(sheet, row, 21).setCellValue("CUENTA CONTABLE IXE");
		// No width is set for this column or the next two, so long account data may look cut off
		// in the default column width.
		getCell(sheet, row, 21).setCellStyle(style);

		// CUENTA DE IXE
		getCell(sheet, row, 22).setCellValue("CUENTA DE IXE");
		getCell(sheet, row, 22).setCellStyle(style);

		// CUENTA DE IXE EN BANCO
		getCell(sheet, row, 23).setCellValue("CUENTA DE IXE EN BANCO");
		getCell(sheet, row, 23).setCellStyle(style);

		// BANCO INTERMEDIARIO
		getCell(sheet, row, 24).setCellValue("BANCO INTERMEDIARIO");
		getCell(sheet, row, 24).setCellStyle(style);
		sheet.setColumnWidth((short) 24, (short) (10000));

		// BANCO INTERNACIONAL
		getCell(sheet, row, 25).setCellValue("BANCO INTERNACIONAL");
		getCell(sheet, row, 25).setCellStyle(style);
		sheet.setColumnWidth((short) 25, (short) (10000));

		// INSTRUCCIONES BANCO BENEFICIARIO
		getCell(sheet, row, 26).setCellValue(
				"INSTRUCCIONES BANCO BENEFICIARIO");
		getCell(sheet, row, 26).setCellStyle(style);

		// INSTRUCCIONES BANCO INTERMEDIARIO
		getCell(sheet, row, 27).setCellValue(
				"INSTRUCCIONES BANCO INTERMEDIARIO");
		getCell(sheet, row, 27).setCellStyle(style);

		// INSTRUCCIONES BENEFICIARIO
		getCell(sheet, row, 28).setCellValue("INSTRUCCIONES BENEFICIARIO");
		getCell(sheet, row, 28).setCellStyle(style);

		// ARCHIVO BATCH
		getCell(sheet, row, 29).setCellValue("ARCHIVO BATCH");
		getCell(sheet, row, 29).setCellStyle(style);
		sheet.setColumnWidth((short) 29, (short) (5000));

		// FOLIO FAC COMP
		getCell(sheet, row, 30).setCellValue("FOLIO FAC/COMP");
		getCell(sheet, row, 30).setCellStyle(style);
		sheet.setColumnWidth((short) 30, (short) (5000));

		// OBSERVACIONES
		getCell(sheet, row, 31).setCellValue("OBSERVACIONES");
		getCell(sheet, row, 31).setCellStyle(style);

		// MARCADO CANCELACION
		getCell(sheet, row, 32).setCellValue("MARCADO CANCELACION");
		getCell(sheet, row, 32).setCellStyle(style);

		// MENSAJERIA
		getCell(sheet, row, 33).setCellValue("MARCADO MENSAJERIA");
		getCell(sheet, row, 33).setCellStyle(style);

		// MODIFICA
		getCell(sheet, row, 34).setCellValue("MODIFICA");
		getCell(sheet, row, 34).setCellStyle(style);
		sheet.setColumnWidth((short) 34, (short) (8000));

		// TIPO DE ORDEN
		getCell(sheet, row, 35).setCellValue("TIPO ORDEN");
		getCell(sheet, row, 35).setCellStyle(style);
		sheet.setColumnWidth((short) 35, (short) (5000));

		// REFERENCIA CLIENTE
		getCell(sheet, row, 36).setCellValue("REFERENCIA CLIENTE");
		getCell(sheet, row, 36).setCellStyle(style);
		sheet.setColumnWidth((short) 36, (short) (5000));

		// TOMA EN FIRME
		getCell(sheet, row, 37).setCellValue("TOMA EN FIRME");
		getCell(sheet, row, 37).setCellStyle(style);

		// CONTRAPARTE LIQUIDADA
		getCell(sheet, row, 38).setCellValue("CONTRAPARTE LIQUIDADA");
		getCell(sheet, row, 38).setCellStyle(style);

		// TIPO CAMBIO
		getCell(sheet, row, 39).setCellValue("TIPO DE CAMBIO");
		getCell(sheet, row, 39).setCellStyle(style);

		// FECHA VALOR REAL BATCH
		getCell(sheet, row, 40).setCellValue("FECHA VALOR REAL BATCH");
		getCell(sheet, row, 40).setCellStyle(style);

		// ENVIADO A PHOENIX
		getCell(sheet, row, 41).setCellValue("ENVIADA A PHOENIX");
		getCell(sheet, row, 41).setCellStyle(style);
		// Fin titulos

		style = wb.createCellStyle();
		// A fresh right-aligned style is used for the per-detail amount cells in columns 16 and
		// 17. Every other data cell is written without a style.
		style.setAlignment(HSSFCellStyle.ALIGN_RIGHT);

		// The pattern is day.month.year, a space, the quoted literal comma and space, another
		// space, then an hour with no zero padding and zero-padded minutes and seconds. It is used
		// for entry and settlement timestamps. The simple day.month.year formatter below is used
		// for value dates.
		SimpleDateFormat formatter = new SimpleDateFormat(
				"dd.MM.yyyy ', ' H:mm:ss");
		SimpleDateFormat formatterSimple = new SimpleDateFormat("dd.MM.yyyy");

		// Recorremos la lista de detalles
		// Empty until the first detail is read, so no subtotal is written ahead of the first
		// group.
		String mnemonicoAnterior = "";
		// Moves past the header row, so the first detail lands on row 1.
		row++;
		// These accumulate the current mnemonic group only. They are reset to zero after each
		// subtotal row is written.
		double sumatoriaMontoDiv = 0d;
		double sumatoriaMontoMxn = 0d;

		// These hold the grand totals. A group's sums are added here only when its subtotal row is
		// written, which happens inside the loop or after it for the last group.
		double sumatoriaTotalDiv = 0d;
		double sumatoriaTotalMxn = 0d;

		// The grouping below compares each detail only with the one before it. Details sharing a
		// mnemonic therefore get one subtotal only if the list arrives with them next to each
		// other; otherwise each run gets its own subtotal row.
		List<TesDetalleLiquidacion> detalles = (List<TesDetalleLiquidacion>) model
				.get("reportData");

		// A worked example for mnemonics A, A, B: rows 1 and 2 hold the A details, row 3 holds
		// "TOTAL A", row 4 holds the B detail, row 5 holds "TOTAL B" after the loop, and row 7
		// holds the report totals.
		for (Iterator<TesDetalleLiquidacion> it = detalles.iterator(); it
				.hasNext();) {
			TesDetalleLiquidacion detalle = it.next();

			// Si cambia el mnemonico se escribe el subtotal del anterior
			if (!mnemonicoAnterior.equals("")
					&& !mnemonicoAnterior.equals(detalle.getTesMatriz()
							.getMnemonico())) {
				// The subtotal is written on the current row, before the new detail, and uses only
				// the label and amount columns 14 to 17. The double sums are wrapped in BigDecimal
				// so the same helpers that format single amounts can format them.
				getCell(sheet, row, 14).setCellValue(
						"TOTAL " + mnemonicoAnterior);
				getCell(sheet, row, 14).setCellStyle(styleTotal);
				getCell(sheet, row, 15).setCellValue(">>");
				getCell(sheet, row, 15).setCellStyle(styleTotal);
				getCell(sheet, row, 16).setCellValue(
						SiteValidadorHelper
								.cadenaDoubleAFormatoMoneda(new BigDecimal(
										sumatoriaMontoMxn)));
				getCell(sheet, row, 16).setCellStyle(styleTotal);
				getCell(sheet, row, 17).setCellValue(
						SiteValidadorHelper
								.cadenaDoubleAFormatoMonedaSinSimbolo(new BigDecimal(
										sumatoriaMontoDiv)));
				getCell(sheet, row, 17).setCellStyle(styleTotal);

				// The closing group is added to the grand totals before its sums are cleared.
				// Reversing these steps would drop that group from the report totals.
				sumatoriaTotalDiv += sumatoriaMontoDiv;
				sumatoriaTotalMxn += sumatoriaMontoMxn;
				sumatoriaMontoDiv = 0d;
				sumatoriaMontoMxn = 0d;
				// The detail that triggered the subtotal is written on the next row.
				row++;
			}

			// The current detail is recorded as part of the group only after the subtotal check,
			// so its amounts count toward its own mnemonic and not the previous one. Both amounts
			// are unboxed without a null check.
			mnemonicoAnterior = detalle.getTesMatriz().getMnemonico();
			sumatoriaMontoDiv += detalle.getMontoDivisa().doubleValue();
			sumatoriaMontoMxn += detalle.getMontoMonedaNacional()
					.doubleValue();

			// Obtenemos los campos de instrucciones
			String instruccionesBancoBeneficiario = detalle
					.getInstruccionesBancoBeneficiario();
			String instruccionesIntermediario = detalle
					.getInstruccionesBancoIntermediario();
			String instruccionesBeneficiario = detalle
					.getInstruccionesBeneficiario();

			// Columns 0 to 3 hold order number, detail id, channel id and status, matching the
			// header order set above. The order number and detail id are turned into strings, not
			// numeric cells.
			getCell(sheet, row, 0).setCellValue(
					detalle.getTesLiquidacion().getNumeroOrden().toString());
			getCell(sheet, row, 1).setCellValue(
					detalle.getIdDetalleLiquidacion().toString());
			getCell(sheet, row, 2).setCellValue(
					detalle.getTesLiquidacion().getCanal().getIdCanal());
			getCell(sheet, row, 3).setCellValue(detalle.getStatus());
			// Operation is COMPRA when getCompra() is true and VENTA otherwise.
			if (detalle.getTesLiquidacion().getCompra()) {
				getCell(sheet, row, 4).setCellValue("COMPRA");
			} else {
				getCell(sheet, row, 4).setCellValue("VENTA");
			}

			getCell(sheet, row, 5).setCellValue(
					detalle.getTesMatriz().getScDivisa().getIdDivisa());
			getCell(sheet, row, 6).setCellValue(
					formatter.format(detalle.getTesLiquidacion()
							.getFechaIngreso()));

			// An unsettled detail has no settlement timestamp, so the cell gets an empty string.
			// The entry timestamp and value date are formatted without such a check.
			if (detalle.getFechaLiquidado() != null) {
				getCell(sheet, row, 7).setCellValue(
						formatter.format(detalle.getFechaLiquidado()));
			} else {
				getCell(sheet, row, 7).setCellValue("");
			}
			getCell(sheet, row, 8).setCellValue(
					formatterSimple.format(detalle.getTesLiquidacion()
							.getFechaValor()));
			getCell(sheet, row, 9).setCellValue(
					detalle.getTesMatriz().getMnemonico());
			// Settlement form and type both come from the same chain of matrix, account, type and
			// form of settlement, so every link in that chain must be non-null for each detail.
			getCell(sheet, row, 10).setCellValue(
					detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
							.getTesTipoFormaLiquidacion()
							.getTesFormaLiquidacion().getNombreFormaLiquidacion());
			getCell(sheet, row, 11).setCellValue(
					detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
							.getTesTipoFormaLiquidacion().getNombreTipoLiquidacion());
			// A settlement without a client gets an empty client-name cell. The promoter name on
			// the next write is copied as returned.
			if(detalle.getTesLiquidacion().getCliente()!= null){
				getCell(sheet, row, 12).setCellValue(
						detalle.getTesLiquidacion().getCliente().getNombre());
			}else{
				getCell(sheet, row, 12).setCellValue(
						"");
			}
			
			getCell(sheet, row, 13).setCellValue(
					detalle.getTesLiquidacion().getNombrePromotor());

			// With a linked beneficiary, its name and person type fill columns 14 and 15. Without
			// one, the free-text beneficiary name is used and column 15 is left empty.
			if (detalle.getBeneficiario() != null) {
				getCell(sheet, row, 14).setCellValue(
						detalle.getBeneficiario().getNombre());
				getCell(sheet, row, 15).setCellValue(
						detalle.getBeneficiario().getTipoPersona());
			} else {
				getCell(sheet, row, 14).setCellValue(
						detalle.getNombreBeneficiario());
				getCell(sheet, row, 15).setCellValue("");
			}

			// Single amounts pass their BigDecimal straight to the helpers. The local-currency
			// column uses the variant with a currency symbol and the foreign-currency column uses
			// the one without.
			getCell(sheet, row, 16).setCellValue(
					SiteValidadorHelper.cadenaDoubleAFormatoMoneda(detalle
							.getMontoMonedaNacional()));
			getCell(sheet, row, 16).setCellStyle(style);
			getCell(sheet, row, 17).setCellValue(
					SiteValidadorHelper
							.cadenaDoubleAFormatoMonedaSinSimbolo(detalle
									.getMontoDivisa()));
			getCell(sheet, row, 17).setCellStyle(style);
			getCell(sheet, row, 18).setCellValue(
					detalle.getNombreBancoBeneficiario());
			getCell(sheet, row, 19).setCellValue(
					detalle.getNumeroCuentaCliente());
			getCell(sheet, row, 20).setCellValue(
					detalle.getNumeroDocumentoCliente());
			getCell(sheet, row, 21).setCellValue(
					detalle.getTesMatriz().getCuentaContable());
			// The account number and the short bank name in column 23 are read through the
			// matrix's account link without null checks, unlike the optional banks in columns 24
			// and 25.
			getCell(sheet, row, 22).setCellValue(
					detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
							.getComp_id().getNoCuenta());
			getCell(sheet, row, 23).setCellValue(
					detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
							.getTesCuentaOtroBanco().getBupBanco()
							.getNombreCorto());
			// The intermediary and international beneficiary banks are optional. A missing one
			// yields an empty string rather than no cell.
			if (detalle.getBancoIntermediario() != null) {
				getCell(sheet, row, 24).setCellValue(
						detalle.getBancoIntermediario().getNombre());
			} else {
				getCell(sheet, row, 24).setCellValue("");
			}
			if (detalle.getBancoInternacionalBeneficiario() != null) {
				getCell(sheet, row, 25).setCellValue(
						detalle.getBancoInternacionalBeneficiario().getNombre());
			} else {
				getCell(sheet, row, 25).setCellValue("");
			}
			getCell(sheet, row, 26).setCellValue(
					instruccionesBancoBeneficiario);
			getCell(sheet, row, 27).setCellValue(instruccionesIntermediario);
			getCell(sheet, row, 28).setCellValue(instruccionesBeneficiario);
			getCell(sheet, row, 29).setCellValue(
					detalle.getArchivoBatch());

			// When the folio is null, no cell is created at all for column 30, which is different
			// from the empty-string cells used elsewhere.
			if (detalle.getFolioFacturaComprobante() != null) {
				getCell(sheet, row, 30).setCellValue(
						detalle.getFolioFacturaComprobante().toString());
			}

			getCell(sheet, row, 31).setCellValue(
					detalle.getTesLiquidacion().getObservaciones());

			// The Boolean flags in this block and those for columns 37 and 38 print SI only when
			// they are non-null and true. Null and false both print NO.
			if (detalle.isMarcadoParaCancelacion() != null
					&& detalle.isMarcadoParaCancelacion()) {
				getCell(sheet, row, 32).setCellValue("SI");
			} else {
				getCell(sheet, row, 32).setCellValue("NO");
			}

			if (detalle.isUsaMensajeria() != null
					&& detalle.isUsaMensajeria()) {
				getCell(sheet, row, 33).setCellValue("SI");
			} else {
				getCell(sheet, row, 33).setCellValue("NO");
			}

			// Column 34 shows the name of the person who modified the detail, or an empty string
			// when none is linked.
			if (detalle.getPersonaModifica() != null) {
				getCell(sheet, row, 34).setCellValue(
						detalle.getPersonaModifica().getNombre());
			} else {
				getCell(sheet, row, 34).setCellValue("");
			}

			if (detalle.getTesLiquidacion().getTipoOrden() != null) {
				if ("S".equals(detalle.getTesLiquidacion().getTipoOrden())) {
					getCell(sheet, row, 35).setCellValue("SIMPLE");
				} else if ("C"
						.equals(detalle.getTesLiquidacion().getTipoOrden())) {
					getCell(sheet, row, 35).setCellValue("COMPLEJO");
				} else if ("I"
						.equals(detalle.getTesLiquidacion().getTipoOrden())) {
					getCell(sheet, row, 35).setCellValue("INTERBANCARIO");
				} else {
					getCell(sheet, row, 35).setCellValue("DESCONOCIDO");
				}
			} else {
				getCell(sheet, row, 35).setCellValue("");
			}

			// Both the client and its reference keys are checked, because a settlement can lack a
			// client entirely; either null gives an empty cell.
			if (detalle.getTesLiquidacion().getCliente() != null
					&& detalle.getTesLiquidacion().getCliente().getClavesReferenciaPersona() != null) {
				getCell(sheet, row, 36).setCellValue(
						detalle.getTesLiquidacion().getCliente()
								.getClavesReferenciaPersona());
			} else {
				getCell(sheet, row, 36).setCellValue("");
			}
			if (detalle.getTesLiquidacion().getTomaEnFirme() != null
					&& detalle.getTesLiquidacion().getTomaEnFirme()) {
				getCell(sheet, row, 37).setCellValue("SI");
			} else {
				getCell(sheet, row, 37).setCellValue("NO");
			}
			if (detalle.getContraparteLiquidada() != null
					&& detalle.getContraparteLiquidada()) {
				getCell(sheet, row, 38).setCellValue("SI");
			} else {
				getCell(sheet, row, 38).setCellValue("NO");
			}

			//TIPO CAMBIO
			if (detalle.getTipoCambio() != null) {
				// The exchange rate is written as its toString() text, not as a numeric cell.
				getCell(sheet, row, 39).setCellValue(
						detalle.getTipoCambio().toString());
			} else {
				getCell(sheet, row, 39).setCellValue("");
			}
			
			//FECHA VALOR REAL BATCH
			if (detalle.getFechaValorBatchEnvioReal() != null) {
				// The real batch value date uses the date-only formatter, matching the FECHA VAL
				// column.
				getCell(sheet, row, 40).setCellValue(
						formatterSimple.format(detalle.getFechaValorBatchEnvioReal()));
			} else {
				getCell(sheet, row, 40).setCellValue("");
			}
			
			//ENVIADA A PHOENIX
			if (detalle.getEnviadoAPhoenix() != null && detalle.getEnviadoAPhoenix().longValue() ==1l) {
				// SI is printed only when the value is non-null and exactly 1. Any other number or
				// null prints NO.
				getCell(sheet, row, 41).setCellValue("SI");
			} else {
				getCell(sheet, row, 41).setCellValue("NO");
			}
			
			

			// The row advances once per detail, after all 42 columns are written.
			row++;
		}

		// The last group is never closed inside the loop, so its subtotal is written here. With an
		// empty list this still writes a "TOTAL " row with zero amounts on row 1.
		getCell(sheet, row, 14).setCellValue("TOTAL " + mnemonicoAnterior);
		getCell(sheet, row, 14).setCellStyle(styleTotal);
		getCell(sheet, row, 15).setCellValue(">>");
		getCell(sheet, row, 15).setCellStyle(styleTotal);
		getCell(sheet, row, 16).setCellValue(
				SiteValidadorHelper.cadenaDoubleAFormatoMoneda(new BigDecimal(
						sumatoriaMontoMxn)));
		getCell(sheet, row, 16).setCellStyle(styleTotal);
		getCell(sheet, row, 17).setCellValue(
				SiteValidadorHelper
						.cadenaDoubleAFormatoMonedaSinSimbolo(new BigDecimal(
								sumatoriaMontoDiv)));
		getCell(sheet, row, 17).setCellStyle(styleTotal);

		// The last group is added to the grand totals here because no later mnemonic change will
		// do it.
		sumatoriaTotalDiv += sumatoriaMontoDiv;
		sumatoriaTotalMxn += sumatoriaMontoMxn;

		// Skipping two rows leaves one blank row between the last subtotal and the report totals.
		row += 2;
		getCell(sheet, row, 14).setCellValue("TOTALES REPORTE");
		getCell(sheet, row, 14).setCellStyle(styleTotal);
		getCell(sheet, row, 15).setCellValue(">>");
		getCell(sheet, row, 15).setCellStyle(styleTotal);
		// The grand totals use the same helpers and the same style as the subtotals, so both kinds
		// of total row look alike and differ only in their label.
		getCell(sheet, row, 16).setCellValue(
				SiteValidadorHelper.cadenaDoubleAFormatoMoneda(new BigDecimal(
						sumatoriaTotalMxn)));
		getCell(sheet, row, 16).setCellStyle(styleTotal);
		getCell(sheet, row, 17).setCellValue(
				SiteValidadorHelper
						.cadenaDoubleAFormatoMonedaSinSimbolo(new BigDecimal(
								sumatoriaTotalDiv)));
		getCell(sheet, row, 17).setCellStyle(styleTotal);

	}
}
