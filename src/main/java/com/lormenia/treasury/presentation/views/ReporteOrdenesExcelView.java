/*
 * Renders a list of settlement orders from the Spring model into a one-sheet Excel workbook that
 * the browser receives as a file download. AbstractExcelView passes in the workbook and the model,
 * and buildExcelDocument fills the sheet. It writes a centred sixteen-column header at row 0, then
 * one row per TesLiquidacion from row 1 on, in the same column order. Yes/no flags become SI or NO
 * text, missing optional values become empty strings or NO, and dates are written as formatted
 * text rather than as Excel date cells.
 */
package com.lormenia.treasury.presentation.views;

import com.lormenia.treasury.integration.model.TesLiquidacion;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.servlet.view.document.AbstractExcelView;

public class ReporteOrdenesExcelView extends AbstractExcelView {
		
		private static final Log LOG = LogFactory.getLog(ReporteOrdenesExcelView.class);

	    /**
	     * @param model Map
	     * @param wb HSSFWorkbook
	     * @param request HttpServletRequest
	     * @param response HttpServletResponse
	     * @throws Exception
	     */
	    protected void buildExcelDocument(Map model, HSSFWorkbook wb,
	            HttpServletRequest request, HttpServletResponse response) throws Exception {
	    	
	    	LOG.debug("Generando el reporte de ordenes en un formato de Excel");
	        
	        response.setContentType("application/vnd.ms-excel");
	        // The attachment disposition makes browsers save the response as reporteOrdenes.xls
	        // instead of showing it inline. The content type marks it as a binary Excel file,
	        // which matches the HSSF workbook being filled.
	        response.addHeader("Content-disposition", "attachment; filename=reporteOrdenes.xls");
	        
	        HSSFSheet sheet = wb.createSheet("ORDENES");

	        // One centred style object is created once and shared by every header cell, rather
	        // than adding a new style to the workbook for each column.
	        HSSFCellStyle style = wb.createCellStyle();
	        style.setAlignment(HSSFCellStyle.ALIGN_CENTER);

	        int row = 0;

	        // getCell from AbstractExcelView returns the cell at that row and column, creating the
	        // row or cell when absent. The second call for each column therefore reaches the same
	        // cell, so the style lands where the text was written. These column indexes must stay
	        // aligned with the data indexes used in the loop below.
	        getCell(sheet, row, 0).setCellValue("ORDEN");
	        getCell(sheet, row, 0).setCellStyle(style);

	        getCell(sheet, row, 1).setCellValue("OPERACION");
	        getCell(sheet, row, 1).setCellStyle(style);
	        
	        getCell(sheet, row, 2).setCellValue("CANAL");
	        getCell(sheet, row, 2).setCellStyle(style);
	        
	        getCell(sheet, row, 3).setCellValue("STATUS");
	        getCell(sheet, row, 3).setCellStyle(style);
	        
	        getCell(sheet, row, 4).setCellValue("FECHA INGRESO");
	        getCell(sheet, row, 4).setCellStyle(style);
	        
	        getCell(sheet, row, 5).setCellValue("FECHA LIQUIDACION");
	        getCell(sheet, row, 5).setCellStyle(style);
	        
	        getCell(sheet, row, 6).setCellValue("FECHA VALOR");
	        getCell(sheet, row, 6).setCellStyle(style);

	        getCell(sheet, row, 7).setCellValue("CLIENTE");
	        getCell(sheet, row, 7).setCellStyle(style);
	        
	        getCell(sheet, row, 8).setCellValue("PROMOTOR");
	        getCell(sheet, row, 8).setCellStyle(style);

	        getCell(sheet, row, 9).setCellValue("OBSERVACIONES");
	        getCell(sheet, row, 9).setCellStyle(style);
	        
	        getCell(sheet, row, 10).setCellValue("MARCADO MENSAJERIA");
	        getCell(sheet, row, 10).setCellStyle(style);
	        
	        getCell(sheet, row, 11).setCellValue("MARCADO CANCELACION");
	        getCell(sheet, row, 11).setCellStyle(style);
	        
	        getCell(sheet, row, 12).setCellValue("LIQUIDACION ANTICIPADA");
	        getCell(sheet, row, 12).setCellStyle(style);
	        
	        getCell(sheet, row, 13).setCellValue("FACTURA ANTICIPADA");
	        getCell(sheet, row, 13).setCellStyle(style);
	        
	        getCell(sheet, row, 14).setCellValue("TOMA EN FIRME");
	        getCell(sheet, row, 14).setCellStyle(style);
	        
	        getCell(sheet, row, 15).setCellValue("COMPROBANTE REQUERIDO");
	        getCell(sheet, row, 15).setCellStyle(style);
	        
	        style = wb.createCellStyle();
	        style.setAlignment(HSSFCellStyle.ALIGN_RIGHT);

	        // Entry and settlement timestamps use day.month.year, then the quoted literal comma
	        // with its spaces, then the hour without zero padding, minutes and seconds. The value
	        // date uses only the day part. Both formatters are local to this call, which matters
	        // because SimpleDateFormat keeps mutable state and is not thread-safe.
	        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy ', ' H:mm:ss");
	        SimpleDateFormat formatterSimple = new SimpleDateFormat("dd.MM.yyyy");
	        
	        // Data rows start at row 1, just under the header; the loop's own increment then
	        // advances one row per order.
	        row++;
	        
	        // The controller must put a List of TesLiquidacion under reportData. A missing key
	        // fails at the size() call below, and any other element type fails the cast inside the
	        // loop. An empty list leaves only the header row.
	        List ordenes = (List) model.get("reportData");
	        
	        LOG.debug("ordenes.size():" + ordenes.size());
	        
	        for (Iterator it = ordenes.iterator(); it.hasNext(); row++) {
	            TesLiquidacion orden = (TesLiquidacion) it.next();
	            
	            getCell(sheet, row, 0).setCellValue(orden.getNumeroOrden());
	            
	            if (orden.getCompra()) {
	            	
	            	getCell(sheet, row, 1).setCellValue("COMPRA");
	            	
	            } else {
	            
	            	getCell(sheet, row, 1).setCellValue("VENTA");
	            	
	            }
	            
	            // Channel, status, entry date and value date are read without null checks, so each
	            // order is expected to carry a channel and both dates. Only the settlement date
	            // and the client fall back to an empty string.
	            getCell(sheet, row, 2).setCellValue(orden.getCanal().getIdCanal());
	            
	            getCell(sheet, row, 3).setCellValue(orden.getStatus());
	            
	            getCell(sheet, row, 4).setCellValue(formatter.format(orden.getFechaIngreso()));
	            
	            if (orden.getFechaLiquidacion() != null) {
	            	
	            	getCell(sheet, row, 5).setCellValue(formatter.format(orden.getFechaLiquidacion()));
	            	
	            } else {
	            	
	            	getCell(sheet, row, 5).setCellValue("");
	            	
	            }
	            
	            getCell(sheet, row, 6).setCellValue(formatterSimple.format(orden.getFechaValor()));
	            
	            if (orden.getCliente() != null) {
	            	
	            	getCell(sheet, row, 7).setCellValue(orden.getCliente().getNombre());
	            	
	            } else {
	            	
	            	getCell(sheet, row, 7).setCellValue("");
	            	
	            }
	            
	            getCell(sheet, row, 8).setCellValue(orden.getNombrePromotor());
	            
	            getCell(sheet, row, 9).setCellValue(orden.getObservaciones());
	            
	            // The flag is a Boolean that may be null, so it is tested for null before
	            // unboxing, and null prints NO. The same pattern repeats for columns 12 to 14.
	            if (orden.getMensajeria() != null && orden.getMensajeria()) {
	            	
	            	getCell(sheet, row, 10).setCellValue("SI");
	            	
	            } else {
	            	
	            	getCell(sheet, row, 10).setCellValue("NO");
	            	
	            }
	            
	            // The cancellation column shows the number itself when it is non-zero, and NO when
	            // it is null or zero. For example, 3 writes the numeric cell 3, while 0 writes the
	            // text NO, so this column mixes numeric and text cells.
	            if (orden.getMarcadoCancelacion() != null && orden.getMarcadoCancelacion().intValue() != 0) {
	            	
	            	getCell(sheet, row, 11).setCellValue(orden.getMarcadoCancelacion().intValue());
	            	
	            } else {
	            	
	            	getCell(sheet, row, 11).setCellValue("NO");
	            	
	            }
	            
	            if (orden.getLiquidacionAnticipada() != null && orden.getLiquidacionAnticipada()) {
	            	
	            	getCell(sheet, row, 12).setCellValue("SI");
	            	
	            } else {
	            	
	            	getCell(sheet, row, 12).setCellValue("NO");
	            	
	            }
	            
	            if (orden.getFacturaAnticipada() != null && orden.getFacturaAnticipada()) {
	            	
	            	getCell(sheet, row, 13).setCellValue("SI");
	            	
	            } else {
	            	
	            	getCell(sheet, row, 13).setCellValue("NO");
	            	
	            }
	            
	            if (orden.getTomaEnFirme() != null && orden.getTomaEnFirme()) {
	            	
	            	getCell(sheet, row, 14).setCellValue("SI");
	            	
	            } else {
	            	
	            	getCell(sheet, row, 14).setCellValue("NO");
	            	
	            }
	            
	            // The required-voucher code maps null or 0 to NO, 1 to FACTURA and 2 to
	            // COMPROBANTE. Any other code writes nothing to column 15, so that cell stays
	            // empty for the row.
	            if (orden.getComprobanteRequerido() != null) {
	            	
	            	if (orden.getComprobanteRequerido().intValue() == 0) {
	            		
	            		getCell(sheet, row, 15).setCellValue("NO");
	            		
	            	} else if (orden.getComprobanteRequerido().intValue() == 1) {
	            		
	            		getCell(sheet, row, 15).setCellValue("FACTURA");
	            		
	            	} else if (orden.getComprobanteRequerido().intValue() == 2) {
	            		
	            		getCell(sheet, row, 15).setCellValue("COMPROBANTE");
	            		
	            	}
	            	
	            } else {
	            	
	            	getCell(sheet, row, 15).setCellValue("NO");
	            	
	            }
	        }

	    }

	}
