/*
 * Prints one check layout when constructed. The constructor stores the four strings, then prepares
 * a 198 by 466 point page and validates it on the given PrinterJob. It registers itself and starts
 * printing, and the job calls print, which writes each string at fixed point coordinates in
 * 8-point Arial.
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

public class ScotiabankMXN14 implements Printable {

	public String fecha;

	public String montoTexto;

	public String beneficiario;

	public String monto;

	public PageFormat pf = null;

	/**
	 * Constructor method.
	 */
	public ScotiabankMXN14() {


	}
	
	public ScotiabankMXN14(String beneficiario,String montoTexto,String monto,String fecha,PrinterJob printerJob) {
		
		
		// The field receives a default PageFormat, but the format given to the job is the local
		// declared below, which shadows it.
		pf = new PageFormat();
		this.beneficiario=beneficiario;
		this.montoTexto=montoTexto;
		this.monto=monto;
		this.fecha=fecha;

		int customW = 198; // Ancho
		int customH = 466; // Largo
		Paper p = new Paper();
		p.setSize(customW,customH);
		p.setImageableArea(0,0,customW,customH);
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
			// Print failures leave the constructor as an unchecked RuntimeException wrapping the
			// cause, with nothing logged here.
			throw new RuntimeException(e);
		}

		
	}

	public int print(Graphics g, PageFormat pf, int page) {
		Font normalFont = new Font("Arial", Font.PLAIN, 8);

		Graphics2D g2d = (Graphics2D) g;

		g2d.setFont(normalFont);
		g2d.translate(pf.getImageableX(), pf.getImageableY());

		// Offsets are measured from the imageable origin set by the translate above, and y is the
		// text baseline, so the 8-point fecha text sits just above y=67.
		g2d.drawString(fecha,244, 67);
		
		
		
		g2d.drawString(beneficiario,10, 105);
		
		
			g2d.drawString(montoTexto, 10,130 );
		g2d.drawString(monto, 332,103 );






		if (page >= 0 && page < 1) {
			return Printable.PAGE_EXISTS;
		} else {
			return Printable.NO_SUCH_PAGE;
		}

	}
	
	
}
