/*
 * Prints one check during the five-argument constructor. That constructor stores the date, the
 * payee and both forms of the amount, then builds a 198 by 466 point page. It has the given
 * PrinterJob validate the page and prints with this object as the Printable. The print callback
 * draws the four strings in a 9-point font at fixed positions on one page.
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

public class HSBCUSD18 implements Printable {

	public String fecha;
	public String montoTexto;
	public String beneficiario;
	public String monto;
	public PageFormat pf = null;

	public HSBCUSD18() {

	}

	/**
	 * Printing starts here; a failure is thrown as an unchecked exception.
	 */
	public HSBCUSD18(String beneficiario,String montoTexto, String monto, String fecha, PrinterJob printerJob){

		this.pf = new PageFormat();
		
		this.beneficiario=beneficiario;
		this.montoTexto=montoTexto;
		this.monto=monto;		
		this.fecha=fecha;
		// At 72 points per inch, 198 by 466 points is 2.75 by about 6.47 inches.
		int customW = 198;  
		int customH = 466;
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
			throw new IllegalStateException("Check printing failed", e);
		} 

	}

	public int print(Graphics g, PageFormat pf, int page) {

		Font normalFont = new Font("Arial", Font.PLAIN, 9);

		Graphics2D g2d = (Graphics2D)g;
		g2d.setFont(normalFont);
		// Translating to the validated imageable origin keeps the fixed coordinates below relative
		// to the printable area.
		g2d.translate(pf.getImageableX(), pf.getImageableY());

		g2d.drawString(fecha, 295, 65);
		g2d.drawString(beneficiario, 81, 107);
		g2d.drawString(montoTexto, 43, 130);
		g2d.drawString(monto, 342, 103);


		// Returning NO_SUCH_PAGE for index 1 and beyond limits the job to one page.
		if (page >= 0 && page < 1) { 
			return PAGE_EXISTS;
		}
		else {
			return NO_SUCH_PAGE;
		}
	}

}
