/*
 * Builds a downloadable .xls workbook from the list of TesOperacionPho held under the model key
 * "reportData". Entries that repeat the settlement-detail id of the entry just before them are
 * first moved to a separate reversed list. The remaining entries are then grouped by currency
 * (MXN, EUR, USD) and by concept ("157" charges, "117" credits), with amounts summed separately
 * for reverso 0 and reverso 1. Each non-empty group becomes one sheet through crearHoja, which
 * uses agregaFila to write one row per operation. Other concepts in a known currency go to an
 * unknown sheet, and entries in any other currency or with a null currency appear on no sheet.
 */
package com.lormenia.treasury.presentation.views;

import com.lormenia.treasury.integration.dao.site.vo.TesOperacionPho;

import java.util.ArrayList;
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
 * Spring calls buildExcelDocument with an empty workbook and streams the result as the response
 * body, so the sheets only have to be added to wb.
 */
public class ReporteDetallesPhoenixExcelView extends AbstractExcelView {

	private final static Log LOG = LogFactory.getLog(ReporteDetallesPhoenixExcelView.class);
	/**
	 * These eight values are the opcion codes passed to crearHoja to choose the sheet name, header
	 * text and total handling; they only need to be distinct, and crearHoja treats any value it
	 * does not match as the unknown sheet.
	 */
	private final int CARGOS_MXN = 1;
	private final int CARGOS_EUR = 2;
	private final int CARGOS_USD = 3;
	private final int ABONOS_MXN = 4;
	private final int ABONOS_EUR = 5;
	private final int ABONOS_USD = 6;
	private final int DESCONOCIDO = 7;
	private final int OPERACIONES_INTERMEDIAS_REVERSADAS = 8;
	
	/**
	 * Content type and the attachment header are set before anything is written, so the browser
	 * offers the file as reporteDetallesPhoenix.xls instead of showing it inline.
	 */
	protected void buildExcelDocument(Map model, HSSFWorkbook wb, HttpServletRequest request, HttpServletResponse response) throws Exception {
		 LOG.debug("Generando el reporte en un formato de Excel");
		 response.setContentType("application/vnd.ms-excel");
		 response.addHeader("Content-disposition", "attachment; filename=reporteDetallesPhoenix.xls");
		 // Each group has one accumulator per reverso state, 0 for active and 1 for reversed; an
		 // operation with a null reverso or any other value is still listed on its sheet but adds
		 // to no sum.
		 double sumatoriaCargosMXN = 0d;
		 double sumatoriaCargosReversoMXN = 0d;
		 double sumatoriaMontoCargosEuroDivisa = 0d;
		 double sumatoriaMontoCargosEuroMN = 0d;
		 double sumatoriaMontoCargosReversoEuroDivisa = 0d;
		 double sumatoriaMontoCargosReversoEuroMN = 0d;
		 double sumatoriaMontoCargosUSDDivisa = 0d;
		 double sumatoriaMontoCargosUSDMN = 0d;
		 double sumatoriaMontoCargosReversoUSDDivisa = 0d;
		 double sumatoriaMontoCargosReversoUSDMN = 0d;
		 double sumatoriaMontoAbonosMXN = 0d;
		 double sumatoriaMontoAbonosReversoMXN = 0d;
		 double sumatoriaMontoAbonosEuroDivisa = 0d;
		 double sumatoriaMontoAbonosEuroMN = 0d;
		 double sumatoriaMontoAbonosReversoEuroDivisa = 0d;
		 double sumatoriaMontoAbonosReversoEuroMN = 0d;
		 double sumatoriaMontoAbonosUSDDivisa = 0d;
		 double sumatoriaMontoAbonosUSDMN = 0d;
		 double sumatoriaMontoAbonosReversoUSDDivisa = 0d;
		 double sumatoriaMontoAbonosReversoUSDMN = 0d;
		 
		 // A missing or empty reportData skips all grouping, so no sheet is created at all.
		 List detalles = (List)model.get("reportData");
		 List cargosMXN = new ArrayList();
		 List cargosEUR = new ArrayList();
		 List cargosUSD = new ArrayList();
		 List abonosMXN = new ArrayList();
		 List abonosEUR = new ArrayList();
		 List abonosUSD = new ArrayList();
		 List desconocidos = new ArrayList();
		 List detReversados = new ArrayList();
		 TesOperacionPho vo = null;
		 
		 if(detalles != null && detalles.size() > 0) {
			 // This must run before the grouping loop, because it removes the repeated entries
			 // from detalles so they are neither summed nor placed on a currency sheet.
			 separarDetallesReversadosYReversos(detReversados, detalles);
			 for(Iterator it = detalles.iterator(); it.hasNext();) {
				 vo = (TesOperacionPho)it.next();
				 // MXN keeps only peso sums, since divisa and MN are the same currency here;
				 // montoMN must be non-null whenever reverso is 0 or 1.
				 if(vo.getIdDivisa() != null && vo.getIdDivisa().equals("MXN")) {
				 	if(vo.getConcepto() != null && vo.getConcepto().equals("157")) { 
				 		if(vo.getReverso() != null && vo.getReverso().longValue() == 0) {
				 			// Because sheets are only created for non-empty groups, a
				 			// one-operation group still gets its own sheet with a total.
				 			sumatoriaCargosMXN += vo.getMontoMN().doubleValue();
				 		}
				 		else if(vo.getReverso() != null && vo.getReverso().longValue() == 1){
				 			sumatoriaCargosReversoMXN += vo.getMontoMN().doubleValue();
				 		}
				 		cargosMXN.add(vo);
				 	}
				 	else if(vo.getConcepto() != null &&  vo.getConcepto().equals("117")) {
				 		if(vo.getReverso() != null && vo.getReverso().longValue() == 0) {
				 			sumatoriaMontoAbonosMXN += vo.getMontoMN().doubleValue();
				 		}
				 		else if(vo.getReverso() != null && vo.getReverso().longValue() == 1){
				 			sumatoriaMontoAbonosReversoMXN += vo.getMontoMN().doubleValue();
				 		}
				 		abonosMXN.add(vo);
				 	}
				 	else {
				 		desconocidos.add(vo);
				 	}
				 }
				 else if(vo.getIdDivisa() != null && vo.getIdDivisa().equals("EUR")) {
					 if(vo.getConcepto() != null && vo.getConcepto().equals("157")) {
						 if(vo.getReverso() != null && vo.getReverso().longValue() == 0) {
							 sumatoriaMontoCargosEuroDivisa += vo.getMontoDivisa().doubleValue();
							 sumatoriaMontoCargosEuroMN += vo.getMontoMN().doubleValue();
				 		}
				 		else if(vo.getReverso() != null && vo.getReverso().longValue() == 1){
				 			sumatoriaMontoCargosReversoEuroDivisa += vo.getMontoDivisa().doubleValue();
				 			sumatoriaMontoCargosReversoEuroMN += vo.getMontoMN().doubleValue();
				 		}
						 cargosEUR.add(vo);
					 }
					 else if(vo.getConcepto() != null && vo.getConcepto().equals("117")) {
						 if(vo.getReverso() != null && vo.getReverso().longValue() == 0) {
							 sumatoriaMontoAbonosEuroDivisa += vo.getMontoDivisa().doubleValue();
							 sumatoriaMontoAbonosEuroMN += vo.getMontoMN().doubleValue();
				 		}
				 		else if(vo.getReverso() != null && vo.getReverso().longValue() == 1){
				 			sumatoriaMontoAbonosReversoEuroDivisa += vo.getMontoDivisa().doubleValue();
				 			sumatoriaMontoAbonosReversoEuroMN += vo.getMontoMN().doubleValue();
				 		}
						 abonosEUR.add(vo);
					 }
					 else {
						 desconocidos.add(vo);
					 }
				 }
				 else if(vo.getIdDivisa() != null && vo.getIdDivisa().equals("USD")) {
					 if(vo.getConcepto() != null && vo.getConcepto().equals("157")) {
						 if(vo.getReverso() != null && vo.getReverso().longValue() == 0) {
							 sumatoriaMontoCargosUSDDivisa += vo.getMontoDivisa().doubleValue();
							 sumatoriaMontoCargosUSDMN += vo.getMontoMN().doubleValue();
				 		}
				 		else if(vo.getReverso() != null && vo.getReverso().longValue() == 1){
				 			sumatoriaMontoCargosReversoUSDDivisa += vo.getMontoDivisa().doubleValue();
				 			sumatoriaMontoCargosReversoUSDMN += vo.getMontoMN().doubleValue();
				 		}
						 cargosUSD.add(vo);
					 }
					 else if(vo.getConcepto() != null && vo.getConcepto().equals("117")) {
						 if(vo.getReverso() != null && vo.getReverso().longValue() == 0) {
							 sumatoriaMontoAbonosUSDDivisa += vo.getMontoDivisa().doubleValue();
							 sumatoriaMontoAbonosUSDMN += vo.getMontoMN().doubleValue();
				 		}
				 		else if(vo.getReverso() != null && vo.getReverso().longValue() == 1){
				 			sumatoriaMontoAbonosReversoUSDDivisa += vo.getMontoDivisa().doubleValue();
				 			sumatoriaMontoAbonosReversoUSDMN += vo.getMontoMN().doubleValue();
				 		}
						 abonosUSD.add(vo);
					 }
					 else {
						 desconocidos.add(vo);
					 }
				 }
			 }
		 }
		 
		 /* ¿Existen operaciones de cargos activas? */
		 if(cargosMXN.size() > 0) {
			 // The MXN peso sum is passed for both the divisa and MN parameters, so both total
			 // columns on the MXN sheets show the same value.
			 crearHoja(cargosMXN, wb, CARGOS_MXN, sumatoriaCargosMXN, sumatoriaCargosMXN, sumatoriaCargosReversoMXN, sumatoriaCargosReversoMXN);
		 }
		 // The order of these calls fixes the tab order; for example, data holding only MXN
		 // charges and USD credits yields the tabs "CARGOS MXN" then "ABONOS USD".
		 if(cargosEUR.size() > 0) {
			 crearHoja(cargosEUR, wb, CARGOS_EUR, sumatoriaMontoCargosEuroDivisa, sumatoriaMontoCargosEuroMN, sumatoriaMontoCargosReversoEuroDivisa, sumatoriaMontoCargosReversoEuroMN);
		 }
		 if(cargosUSD.size() > 0) {
			 crearHoja(cargosUSD, wb, CARGOS_USD, sumatoriaMontoCargosUSDDivisa, sumatoriaMontoCargosUSDMN, sumatoriaMontoCargosReversoUSDDivisa, sumatoriaMontoCargosReversoUSDMN);
		 }
		 if(abonosMXN.size() > 0) {
			 crearHoja(abonosMXN, wb, ABONOS_MXN, sumatoriaMontoAbonosMXN, sumatoriaMontoAbonosMXN, sumatoriaMontoAbonosReversoMXN, sumatoriaMontoAbonosReversoMXN);
		 }
		 if(abonosEUR.size() > 0) {
			 crearHoja(abonosEUR, wb, ABONOS_EUR, sumatoriaMontoAbonosEuroDivisa, sumatoriaMontoAbonosEuroMN, sumatoriaMontoAbonosReversoEuroDivisa, sumatoriaMontoAbonosReversoEuroMN);
		 }
		 if(abonosUSD.size() > 0) {
			 crearHoja(abonosUSD, wb, ABONOS_USD, sumatoriaMontoAbonosUSDDivisa, sumatoriaMontoAbonosUSDMN, sumatoriaMontoAbonosReversoUSDDivisa, sumatoriaMontoAbonosReversoUSDMN);
		 }
		 if(detReversados.size() > 0) {
			 // Zeros are passed because crearHoja writes no total rows for the reversed or unknown
			 // sheets.
			 crearHoja(detReversados, wb, OPERACIONES_INTERMEDIAS_REVERSADAS, 0d, 0d, 0d, 0d);
		 }
		 if(desconocidos.size() > 0) {
			 crearHoja(desconocidos, wb, DESCONOCIDO, 0d, 0d, 0d, 0d);
		 }
		 /* Limpiando listas de objetos. */
		 if(detalles != null) {
			 // Clearing empties the list object stored in the model itself, so anything holding
			 // that reference sees an empty list after rendering.
			 detalles.clear();
		 }
		 detalles = null;
		 cargosMXN.clear();
		 cargosMXN = null;
		 cargosEUR.clear();
		 cargosEUR = null;
		 cargosUSD.clear();
		 cargosUSD = null;
		 abonosMXN.clear();
		 abonosMXN = null;
		 abonosEUR.clear();
		 abonosEUR = null;
		 abonosUSD.clear();
		 abonosUSD = null;
		 desconocidos.clear();
		 desconocidos = null;
		 detReversados.clear();
		 detReversados = null;
		 vo = null;
	}

	
	/**
	 * The four amounts are the precomputed totals for the active block and the reversed block;
	 * texto defaults to "CARGOS" and is also left at that value for the unknown sheet, where no
	 * total rows are written.
	 */
	private void crearHoja(List operaciones, HSSFWorkbook wb, int opcion, double montoDivisa, double montoMN, double montoReversoDivisa, double montoReversoMN) {
		 String texto = "CARGOS";
		 HSSFSheet sheet = null;
		 if(opcion == CARGOS_MXN) {
			 sheet = wb.createSheet("CARGOS MXN");
		 }
		 else if(opcion == CARGOS_EUR) {
			 sheet = wb.createSheet("CARGOS EUR");
		 }
		 else if(opcion == CARGOS_USD) {
			 sheet = wb.createSheet("CARGOS USD");
		 }
		 else if(opcion == ABONOS_MXN) {
			 sheet = wb.createSheet("ABONOS MXN");
			 texto = "ABONOS";
		 }
		 else if(opcion == ABONOS_EUR) {
			 sheet = wb.createSheet("ABONOS EUR");
			 texto = "ABONOS";
		 }
		 else if(opcion == ABONOS_USD) {
			 sheet = wb.createSheet("ABONOS USD");
			 texto = "ABONOS";
		 }
		 else if(opcion == OPERACIONES_INTERMEDIAS_REVERSADAS) {
			 sheet = wb.createSheet("MOVIMIENTOS REVERSADOS");
			 texto = "MOVIMIENTOS REVERSADOS";
		 }
		 else {
			 sheet = wb.createSheet("DESCONOCIDOS");
		 }
		 
		 // styleTotal is used only for the TOTAL rows; its colours are HSSF palette indices.
		 HSSFCellStyle styleTotal = wb.createCellStyle();
		 HSSFFont fontTotal = wb.createFont();
		 fontTotal.setFontHeightInPoints((short)14);
		 fontTotal.setFontName("Arial");
		 fontTotal.setColor((short)8);
		 fontTotal.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		 styleTotal.setBorderBottom(HSSFCellStyle.BORDER_THICK);
		 styleTotal.setBorderTop(HSSFCellStyle.BORDER_THICK);
		 styleTotal.setBorderLeft(HSSFCellStyle.BORDER_THICK);
		 styleTotal.setBorderRight(HSSFCellStyle.BORDER_THICK);
		 styleTotal.setFillBackgroundColor((short)53);
		 styleTotal.setFillForegroundColor((short)53);
		 styleTotal.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		 styleTotal.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		 styleTotal.setFont(fontTotal);

		 // Header style shared by all eighteen header cells of row 0.
		 HSSFCellStyle style = wb.createCellStyle(); 
		 HSSFFont font = wb.createFont();
		 font.setFontHeightInPoints((short)12);
		 font.setFontName("Arial");
		 font.setColor((short)9);
		 font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		 style.setLeftBorderColor((short)19);
		 style.setRightBorderColor((short)19);
		 style.setBottomBorderColor((short)19);
		 style.setTopBorderColor((short)19);
		 style.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		 style.setBorderTop(HSSFCellStyle.BORDER_THICK);
		 style.setFillBackgroundColor((short)58);
		 style.setFillForegroundColor((short)58);
		 style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		 style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		 style.setFont(font);
		 
		 
		 // Row 0 holds the headers; data starts at row 1.
		 int row = 0;
		 
		 /* ENCABEZADOS. */
		 getCell(sheet, row, 0).setCellValue("TIPO DE DEAL");
		 getCell(sheet, row, 0).setCellStyle(style);
		 // Column widths are in POI units of 1/256 of a character width; each header column index
		 // matches the column agregaFila writes the same field to.
		 sheet.setColumnWidth((short)0, (short)6000);
		 getCell(sheet, row, 1).setCellValue("No DEAL");
		 getCell(sheet, row, 1).setCellStyle(style);
		 sheet.setColumnWidth((short)1, (short)6000);
		 getCell(sheet, row, 2).setCellValue("No DETALLE");
		 getCell(sheet, row, 2).setCellStyle(style);
		 sheet.setColumnWidth((short)2, (short)6000);
		 getCell(sheet, row, 3).setCellValue("FOLIO PHOENIX");
		 getCell(sheet, row, 3).setCellStyle(style);
		 sheet.setColumnWidth((short)3, (short)6000);
		 getCell(sheet, row, 4).setCellValue("FOLIO REVERSO");
		 getCell(sheet, row, 4).setCellStyle(style);
		 sheet.setColumnWidth((short)4, (short)6000);
		 getCell(sheet, row, 5).setCellValue("\u00bfES REVERSO?");
		 getCell(sheet, row, 5).setCellStyle(style);
		 sheet.setColumnWidth((short)5, (short)6000);
		 getCell(sheet, row, 6).setCellValue("CONCEPTO");
		 getCell(sheet, row, 6).setCellStyle(style);
		 sheet.setColumnWidth((short)6, (short)5000);
		 getCell(sheet, row, 7).setCellValue("DESCRIPCION");
		 getCell(sheet, row, 7).setCellStyle(style);
		 sheet.setColumnWidth((short)7, (short)6000);
		 getCell(sheet, row, 8).setCellValue("CUENTA");
		 getCell(sheet, row, 8).setCellStyle(style);
		 sheet.setColumnWidth((short)8, (short)6000);
		 getCell(sheet, row, 9).setCellValue("TIPO CUENTA");
		 getCell(sheet, row, 9).setCellStyle(style);
		 sheet.setColumnWidth((short)9, (short)10000);
		 getCell(sheet, row, 10).setCellValue("DIVISA");
		 getCell(sheet, row, 10).setCellStyle(style);
		 sheet.setColumnWidth((short)10, (short)5000);
		 getCell(sheet, row, 11).setCellValue("MONTO DIVISA");
		 getCell(sheet, row, 11).setCellStyle(style);
		 sheet.setColumnWidth((short)11, (short)6000);
		 getCell(sheet, row, 12).setCellValue("MONTO MN");
		 getCell(sheet, row, 12).setCellStyle(style);
		 sheet.setColumnWidth((short)12, (short)6000);
		 getCell(sheet, row, 13).setCellValue("CLIENTE");
		 getCell(sheet, row, 13).setCellStyle(style);
		 sheet.setColumnWidth((short)13, (short)11000);
		 getCell(sheet, row, 14).setCellValue("CANAL");
		 getCell(sheet, row, 14).setCellStyle(style);
		 sheet.setColumnWidth((short)14, (short)4000);
		 getCell(sheet, row, 15).setCellValue("FECHA");
		 getCell(sheet, row, 15).setCellStyle(style);
		 sheet.setColumnWidth((short)15, (short)7000);
		 getCell(sheet, row, 16).setCellValue("USUARIO");
		 getCell(sheet, row, 16).setCellStyle(style);
		 sheet.setColumnWidth((short)16, (short)11000);
		 getCell(sheet, row, 17).setCellValue("PROMOTOR");
		 getCell(sheet, row, 17).setCellStyle(style);
		 sheet.setColumnWidth((short)17, (short)11000);
		 
		 style = wb.createCellStyle();
		 style.setAlignment(HSSFCellStyle.ALIGN_RIGHT);

		 // row is advanced by one for each written row and is the only position tracker, so the
		 // total rows land right after the rows written before them.
		 row++;
		 
		 TesOperacionPho vo = null;
		 List reversos = new ArrayList();
		 boolean imprimirTotal = false;
		 // Active operations are written immediately, and reversed ones are held back in reversos
		 // so they can be printed as a second block below the active total.
		 for(Iterator it = operaciones.iterator(); it.hasNext();) {
			 vo = (TesOperacionPho)it.next();
			 
			 // The reversed sheet writes every operation in list order with no split and no
			 // totals.
			 if(opcion == OPERACIONES_INTERMEDIAS_REVERSADAS) {
				 agregaFila(vo, sheet, row);
				 row++;
			 }
			 /* Primero se imprimen en el reporte todos los datos activos(reverso = 0). */
			 else {
				 // Reads reverso without a null check, so every operation reaching a currency
				 // sheet must carry one. Rows on the unknown sheet are all written here.
				 if(opcion != DESCONOCIDO && vo.getReverso().longValue() == 1) {
					 // On currency sheets, operations with reverso 1 are held back here and
					 // written below the active block.
					 reversos.add(vo);
				 }
				 else {
					 agregaFila(vo, sheet, row);
					 row++;
					 imprimirTotal = true;
				 }
			 }
		 }
			 
		 // Totals are written only on the six currency sheets.
		 if(opcion != DESCONOCIDO && opcion != OPERACIONES_INTERMEDIAS_REVERSADAS) { 
			 // imprimirTotal is set only once an active row has been written, so a sheet holding
			 // only reversed operations gets no active total.
			 if(imprimirTotal) {
				 getCell(sheet, row, 9).setCellStyle(styleTotal);
				 // Worked example: three active rows fill rows 1 to 3, this total goes on row 4,
				 // and row becomes 5.
				 getCell(sheet, row, 9).setCellValue("TOTAL " + texto);
				 getCell(sheet, row, 10).setCellStyle(styleTotal);
				 getCell(sheet, row, 10).setCellValue(">>");
				 getCell(sheet, row, 11).setCellStyle(styleTotal);
				 getCell(sheet, row, 11).setCellValue(montoDivisa);
				 getCell(sheet, row, 12).setCellStyle(styleTotal);
				 getCell(sheet, row, 12).setCellValue(montoMN);
				 row++;
			 }
			 /* Segundo se imprimen los operaciones canceladas(reverso = 1). */
			 if(reversos.size() > 0) {
				 // Leaves three blank rows before the reversed block; continuing the example, the
				 // reversed rows start at row 8, and with no active rows they start at row 4.
				 row = row + 3;
				 for(Iterator itReversos = reversos.iterator(); itReversos.hasNext();) {
					 vo = (TesOperacionPho)itReversos.next();
					 agregaFila(vo, sheet, row);
					 row++;
				 }
				 // The reversed total sits on the row right after the last reversed operation; row
				 // is not advanced afterwards because nothing else is written.
				 getCell(sheet, row, 9).setCellStyle(styleTotal);
				 getCell(sheet, row, 9).setCellValue("TOTAL REVERSOS");
				 getCell(sheet, row, 10).setCellStyle(styleTotal);
				 getCell(sheet, row, 10).setCellValue(">>");
				 getCell(sheet, row, 11).setCellStyle(styleTotal);
				 getCell(sheet, row, 11).setCellValue(montoReversoDivisa);
				 getCell(sheet, row, 12).setCellStyle(styleTotal);
				 getCell(sheet, row, 12).setCellValue(montoReversoMN);
			 }
		 }
	}
	
	
	
	/**
	 * Agrega informacion a una hoja libro.
	 **/
	private void agregaFila(TesOperacionPho vo, HSSFSheet sheet, int row) {
		// Reads compraVenta, idDetalleLiquidacion, idPhoenix, reverso, montoDivisa and montoMN
		// without null checks, so each must be set on every operation that reaches a sheet; a
		// compraVenta other than 1 prints VENTA.
		if(vo.getCompraVenta().longValue() == 1) {
			getCell(sheet, row, 0).setCellValue("COMPRA");
		}
		else {
			getCell(sheet, row, 0).setCellValue("VENTA");
		}
		getCell(sheet, row, 1).setCellValue(vo.getNumeroOrden());
		// The ids are written as text strings rather than numbers, so the spreadsheet does not
		// reformat them.
		getCell(sheet, row, 2).setCellValue(vo.getIdDetalleLiquidacion().longValue() + "");
		getCell(sheet, row, 3).setCellValue(vo.getIdPhoenix().longValue() + "");
		// A missing reversal folio gives an empty text cell rather than leaving the cell absent.
		if(vo.getIdPhoenixReverso() != null) {
			getCell(sheet, row, 4).setCellValue(vo.getIdPhoenixReverso().longValue() + "");
		}
		else {
			getCell(sheet, row, 4).setCellValue("");
		}
		if(vo.getReverso().longValue() == 1) {
			getCell(sheet, row, 5).setCellValue("SI");
		}
		else {
			getCell(sheet, row, 5).setCellValue("NO");
		}
		getCell(sheet, row, 6).setCellValue(vo.getConcepto());
		getCell(sheet, row, 7).setCellValue(vo.getDescripcion());
		getCell(sheet, row, 8).setCellValue(vo.getCuentaCliente());
		getCell(sheet, row, 9).setCellValue(vo.getTipoCuenta());
		getCell(sheet, row, 10).setCellValue(vo.getIdDivisa());
		// montoDivisa is read even for MXN operations, so those must carry it as well.
		getCell(sheet, row, 11).setCellValue(vo.getMontoDivisa().doubleValue());
		getCell(sheet, row, 12).setCellValue(vo.getMontoMN().doubleValue());
		getCell(sheet, row, 13).setCellValue(vo.getNombreCliente());
		getCell(sheet, row, 14).setCellValue(vo.getIdCanal());
		getCell(sheet, row, 15).setCellValue(vo.getFechaTexto());
		getCell(sheet, row, 16).setCellValue(vo.getNombreUsuario());
		getCell(sheet, row, 17).setCellValue(vo.getNombrePromotor());
	}
	
	/**
	 * Separa un deal original y su reverso, dado que el reverso en ocaciones queda como un activo y causa infomacion confusa, de origen
	 * se toma el precedente y siguiente vo para validar el id del detalle de liquidacion y saber si son el mismo registro.
	 **/
	private void separarDetallesReversadosYReversos(List detReversados, List detalles) {
		// Requires a non-empty list, because it reads index 0; the caller only runs it when the
		// list has entries.
		TesOperacionPho voActual = (TesOperacionPho)detalles.get(0);
		TesOperacionPho voSiguiente = null;
		int indice = 1;
		// Each entry is compared only with the last entry kept, so only repeats that sit next to
		// each other are caught.
		while(indice < detalles.size()) {
			voSiguiente = (TesOperacionPho)detalles.get(indice);
			// Different id: the next entry becomes the reference and the scan moves forward.
			if(voActual.getIdDetalleLiquidacion().longValue() != voSiguiente.getIdDetalleLiquidacion().longValue()) {
				voActual = voSiguiente;
				indice++;
			}
			else if(voActual.getIdDetalleLiquidacion().longValue() == voSiguiente.getIdDetalleLiquidacion().longValue()) {
				// On a match, the entry is removed and indice is left unchanged, since removal
				// shifts the following entry into that slot; for example, ids [10,10,11,10] leave
				// detalles as [10,11,10] and detReversados as [10].
				detReversados.add(detalles.remove(indice));
			}
		} 	
	}
}
