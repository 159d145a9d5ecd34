/*
 * Prints one check with a two-line amount in words, the figure, the payee and the date in an
 * 8-point font at fixed coordinates on a custom page. The job-taking constructor saves the
 * strings, prepares and validates the page format, sets this object as the Printable and runs the
 * job, which calls print back to draw them.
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

public class BofaEuro4 implements Printable {
	
	public String beneficiario;
	public String montoTexto1;
	public String montoTexto2;
	public String fecha;
	public String monto;

	/**
	 * Leaves every string null; print would throw on any of them until they are set.
	 */
	public BofaEuro4() {}
	
	/**
	 * Two lines of amount text, the figure, the payee and the date are printed as soon as this
	 * constructor runs; failures are thrown as unchecked exceptions.
	 */
	public BofaEuro4(String beneficiario, String montoTexto1, String montoTexto2, String monto, String fecha, PrinterJob job)
	{
		this.beneficiario = beneficiario;
		this.montoTexto1 = montoTexto1;
		this.montoTexto2 = montoTexto2;
		this.fecha = fecha;
		this.monto = monto;
		
		int customW = 249;
		// Measured in 1/72 inch, 249 by 438 is about 3.46 by 6.08 inches, imageable throughout.
		int customH = 438;
		
		Paper p = new Paper();
		p.setSize(customW, customH);
		p.setImageableArea(0.0d, 0.0d, customW, customH);

		PageFormat pf = new PageFormat();
		pf.setPaper(p);

		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
		aset.add(MediaSizeName.PERSONAL_ENVELOPE);
		aset.add(OrientationRequested.LANDSCAPE);
		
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
		g2d.drawString(montoTexto1,18,124);
		g2d.drawString(montoTexto2,18,151);
		g2d.drawString(monto, 320,139);
		g2d.drawString(beneficiario,35,98);
		g2d.drawString(fecha,321,93);
		
		// Only page index 0 exists, so the job ends after one page.
		if (page >= 0 && page < 1) {
			return Printable.PAGE_EXISTS;
		}

		return Printable.NO_SUCH_PAGE;
	}

}
