/*
 * Prints one check during the twelve-argument constructor. It stores the payee, the amount in
 * words, the numeric amount and the date as eight single digits, then builds a 232 by 529 point
 * page. It validates that page with the given PrinterJob and prints with this object as the
 * Printable. print then draws each value at a fixed position on one page in a 9-point font.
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

public class IxeUSD7 implements Printable {

	public String beneficiario;
	public String montoTexto;
	public String monto;
	public String diaDig1;
	public String diaDig2;
	public String mesDig1;
	public String mesDig2;
	public String anioDig1;
	public String anioDig2;
	public String anioDig3;
	public String anioDig4;
	public PageFormat pf = null;

	public IxeUSD7() {

	}

	/**
	 * The caller splits the date itself; each digit argument is drawn as given, so a longer string
	 * would run into the next box.
	 */
	public IxeUSD7(String beneficiario, String montoTexto, String monto, String diaDig1, String diaDig2, String mesDig1, String mesDig2, String anioDig1, String anioDig2, String anioDig3, String anioDig4, PrinterJob printerJob){
		this.beneficiario=beneficiario;
		this.montoTexto=montoTexto;
		this.monto=monto;
		this.diaDig1=diaDig1;
		this.diaDig2=diaDig2;
		this.mesDig1=mesDig1;
		this.mesDig2=mesDig2;
		this.anioDig1=anioDig1;
		this.anioDig2=anioDig2;
		this.anioDig3=anioDig3;
		this.anioDig4=anioDig4;


		int customW = 232;  
		int customH = 529;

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

		// A failure is logged and passed on to the caller.
		try{ 
			printerJob.print(aset); 
		}catch(Exception e){ 
			e.printStackTrace(); 
			throw new RuntimeException("Check printing failed", e);
		} 

	}

	public int print(Graphics g, PageFormat pf, int page) {

		Font normalFont = new Font("Arial", Font.PLAIN, 9);

		Graphics2D g2d = (Graphics2D)g;
		g2d.setFont(normalFont);
		g2d.translate(pf.getImageableX(), pf.getImageableY());

		g2d.drawString(beneficiario, 10,  101);
		g2d.drawString(montoTexto, 5, 125);
		// Each date digit goes in its own box on baseline 58, about 14 to 15 points apart: day at
		// 317 and 332, month at 347 and 362, year at 376, 391, 405 and 419.
		g2d.drawString(diaDig1, 317, 58);
		g2d.drawString(diaDig2, 332, 58);
		// The numeric amount shares x 362 with the second month digit but sits 40 points lower, at
		// baseline 98.
		g2d.drawString(monto, 362, 98);
		g2d.drawString(mesDig1, 347, 58);
		g2d.drawString(mesDig2, 362, 58);
		g2d.drawString(anioDig1, 376, 58);
		g2d.drawString(anioDig2, 391, 58);
		g2d.drawString(anioDig3, 405, 58);
		g2d.drawString(anioDig4, 419, 58);



		if (page >= 0 && page < 1) { 
			return PAGE_EXISTS;
		}
		else {
			return NO_SUCH_PAGE;
		}
	}

}
