/*
 * Prints one check in a single step. The five-argument constructor stores the payee, the amount in
 * words, the numeric amount and the date, then sets up a 237 by 424 point page. It validates that
 * page with the given PrinterJob and prints with this object as the Printable, wrapping any
 * failure in a RuntimeException. print draws the strings on one page.
 */
package com.lormenia.treasury.middleware.service.util.impresioncheques;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

public class BofaFrancoCHF2 implements Printable{
	
	public String beneficiario;
	public String montoTexto;
	public String monto;
	public String fecha;
	
	public BofaFrancoCHF2() {
		
	}
	 
	public BofaFrancoCHF2(String beneficiario,String montoTexto,String monto,String fecha,PrinterJob printerJob){
		this.beneficiario=beneficiario;
		this.montoTexto=montoTexto;
		this.monto=monto;
		this.fecha=fecha;
		
		int customW = 237;  
		int customH = 424;

		
		Paper p = new Paper();  
		p.setSize(customW, customH);  
		p.setImageableArea(0, 0, customW, customH);
		PageFormat pf = new PageFormat();  
		pf.setPaper(p); 
		
		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet(); 
		aset.add(MediaSizeName.PERSONAL_ENVELOPE); 
		aset.add(OrientationRequested.LANDSCAPE);

		pf = printerJob.validatePage(pf);

		printerJob.setPrintable(this, pf);

		try{ 
			printerJob.print(aset); 
		}catch(Exception e){ 
			e.printStackTrace(); 
			throw new RuntimeException(e); 
		} 

	}
	
	public int print(Graphics g, PageFormat pf, int page) {

		Font normalFont = new Font("Arial", Font.PLAIN, 8);
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.setFont(normalFont);
		g2d.translate(pf.getImageableX(), pf.getImageableY());
		
		g2d.drawString(montoTexto, 5, 74);
		// The literal currency code sits between the worded amount at x 5 and the numeric amount
		// at x 310, all on baseline 74.
		g2d.drawString("CHF", 273, 74);
		g2d.drawString(monto, 310, 74);
		g2d.drawString(beneficiario, 5, 98);
		g2d.drawString(fecha, 210, 121);
		
		// The strings are drawn before this check, but only index 0 is reported as a page, so one
		// page is printed.
		if (page >= 0 && page < 1) { 
			return PAGE_EXISTS;
		}
		else {
			return NO_SUCH_PAGE;
		}
	}

}
