/*
 * Prints one check whose amount in words is split over two lines, along with the figure, payee and
 * date, in an 8-point font at fixed positions on a custom page. The six-argument constructor
 * stores the five strings, builds and validates the page format, registers itself with the job and
 * prints. The job then calls print to draw.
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

public class BofaEuro1 implements Printable {
	
	public String beneficiario;
	public String montoTexto1;
	public String montoTexto2;
	public String monto;
	public String fecha;

	/**
	 * All five strings start null, and drawString throws on null, so set each before printing.
	 */
	public BofaEuro1() {}
	
	/**
	 * The amount in words comes in two parts drawn on separate lines. Construction prints
	 * immediately, and errors are thrown as unchecked exceptions.
	 */
	public BofaEuro1(String beneficiario, String montoTexto1, String montoTexto2, String monto, String fecha, PrinterJob job)
	{
		this.beneficiario = beneficiario;
		this.montoTexto1 = montoTexto1;
		this.montoTexto2 = montoTexto2;
		this.monto = monto;
		this.fecha = fecha;
		
		int customW = 299;
		// At 1/72 inch per unit the page is 299 by 421, about 4.15 by 5.85 inches.
		int customH = 421;
		
		Paper p = new Paper();
		p.setSize(customW, customH);
		p.setImageableArea(0.0d, 0.0d, customW, customH);

		PageFormat pf = new PageFormat();
		pf.setPaper(p);

		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
		aset.add(MediaSizeName.PERSONAL_ENVELOPE);
		aset.add(OrientationRequested.LANDSCAPE);
		
		// The job is given the validated copy, which the printer may have adjusted.
		pf = job.validatePage(pf);
		job.setPrintable(this, pf);
		
		try {
			job.print(aset);
		} catch (Exception e) {
			throw new IllegalStateException("Check printing failed", e);
		}

	}

	public int print(Graphics g, PageFormat pf, int page) {
		Font normalFont = new Font("Arial", Font.PLAIN, 8);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setFont(normalFont);
		g2d.translate(pf.getImageableX(), pf.getImageableY());
		g2d.drawString(montoTexto1,5,76);
		g2d.drawString(montoTexto2,5,98);
		g2d.drawString(monto, 290,76);
		g2d.drawString(beneficiario,12,124);
		g2d.drawString(fecha,5,170);
		
		if (page >= 0 && page < 1) {
			return Printable.PAGE_EXISTS;
		}

		return Printable.NO_SUCH_PAGE;
	}

}
