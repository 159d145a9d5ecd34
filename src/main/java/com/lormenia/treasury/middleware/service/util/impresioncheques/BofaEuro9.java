/*
 * Prints one check when the seven-argument constructor runs. It stores the payee split over two
 * lines, the amount in words and in digits, a date and a year. It then has the caller's PrinterJob
 * validate a 229 by 495 point page and starts the job with this object as the Printable. The job
 * calls print back, which draws those six strings at fixed spots on one page.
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

public class BofaEuro9 implements Printable {

	public String fecha;
	public String montoTexto;
	public String beneficiario1;
	public String beneficiario2;
	public String monto;
	public String anio;
	public PageFormat pf = null;

	public BofaEuro9() {

	}

	/**
	 * Printing starts here; a failure is logged and rethrown as an unchecked exception.
	 */
	public BofaEuro9(String beneficiario1,String beneficiario2,String montoTexto,String monto, String fecha, String anio, PrinterJob printerJob){
		
		this.pf = new PageFormat();
		
		this.beneficiario1=beneficiario1;
		this.beneficiario2=beneficiario2;
		this.montoTexto=montoTexto;
		this.monto=monto;
		this.fecha=fecha;
		this.anio=anio;
		int customW = 229;  
		int customH = 495;
	
		Paper p = new Paper();  
		p.setSize(customW, customH);  
		p.setImageableArea(0, 0, customW, customH); 
		PageFormat pf = new PageFormat();  
		pf.setPaper(p); 
		
		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet(); 
		aset.add(MediaSizeName.PERSONAL_ENVELOPE); 
		aset.add(OrientationRequested.LANDSCAPE);

		// validatePage returns a copy fitted to the printer, so print translates by the imageable
		// origin instead of assuming 0,0.
		pf = printerJob.validatePage(pf);

		printerJob.setPrintable(this, pf);

		try{ 
			printerJob.print(aset); 
		}catch(Exception e){ 
			e.printStackTrace(); 
			throw new IllegalStateException("Check printing failed", e);
		} 

	}
	
	public int print(Graphics g, PageFormat pf, int page) {

		Font normalFont = new Font("Arial", Font.PLAIN, 8);
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.setFont(normalFont);
		g2d.translate(pf.getImageableX(), pf.getImageableY());
		
		// The two payee lines share x 5 and sit 15 points apart, at baselines 69 and 84.
		g2d.drawString(beneficiario1, 5, 69);
		g2d.drawString(beneficiario2, 5, 84);
		g2d.drawString(montoTexto, 5, 102);
		g2d.drawString(monto, 340, 97);
		g2d.drawString(fecha, 240, 126);
		g2d.drawString(anio, 340, 126);

		
		
		// Any index from 1 up returns NO_SUCH_PAGE, which ends the job after one page.
		if (page >= 0 && page < 1) { 
			return PAGE_EXISTS;
		}
		else {
			return NO_SUCH_PAGE;
		}
	}

}
