/*
 * Prints one check as a side effect of the eight-argument constructor. That constructor stores the
 * seven strings, describes a 226 by 495 point page, has the caller's PrinterJob validate it,
 * registers this object as the Printable and starts the job. The job then calls print, which draws
 * each stored string at a fixed position on a single page in an 8-point font. The empty
 * constructor sets no field and starts no job.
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

public class BofaEuro8 implements Printable{
	
	public String dia;
	public String mes;
	public String anio;
	public String beneficiario;
	public String montoTexto1;
	public String montoTexto2;
	public String monto;
	public PageFormat pf = null;
	
	public BofaEuro8() {
		
	}
	 
	public BofaEuro8(String beneficiario,String montoTexto1,String montoTexto2,String monto,String dia, String mes, String anio,PrinterJob printerJob){
		this.dia=dia;
		this.mes=mes;
		this.anio=anio;
		this.beneficiario=beneficiario;
		this.montoTexto1=montoTexto1;
		this.montoTexto2=montoTexto2;
		this.monto=monto;
		
		// Paper sizes are in points of 1/72 inch, so 226 by 495 is about 3.14 by 6.88 inches.
		int customW = 226;  
		int customH = 495;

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
			throw new RuntimeException("Check printing failed", e);
		} 

	}
	
	public int print(Graphics g, PageFormat pf, int page) {

		Font normalFont = new Font("Arial", Font.PLAIN, 8);
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.setFont(normalFont);
		g2d.translate(pf.getImageableX(), pf.getImageableY());
		
		g2d.drawString(beneficiario, 92, 92);
		g2d.drawString(montoTexto1, 13, 103);
		g2d.drawString(montoTexto2, 5, 114);
		g2d.drawString(monto, 300, 81);
		g2d.drawString(dia, 5, 128);
		g2d.drawString(mes, 300, 128);
		// The x of 408 lies past the 226-point width but inside the 495-point length, so this
		// layout relies on the landscape orientation requested in the attribute set.
		g2d.drawString(anio, 408, 128);

		
		
		if (page >= 0 && page < 1) { 
			return PAGE_EXISTS;
		}
		else {
			return NO_SUCH_PAGE;
		}
	}

}
