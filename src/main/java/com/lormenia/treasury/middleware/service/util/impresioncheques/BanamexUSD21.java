/*
 * Draws a check's date, payee, amount in words and amount in figures onto a single custom-sized
 * page through java.awt.print. Building the object with a job stores the four strings, sets up and
 * validates the page format, registers itself as the job's Printable and prints. The job then
 * calls print to place each string.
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

public class BanamexUSD21 implements Printable{

public String fecha;
public String montoTexto;
public String beneficiario;
public String monto;

public PageFormat pf = null;


/**
 * Leaves the fields null; print draws each one, and drawString throws on a null string.
 */
public BanamexUSD21(){}

/**
 * Building with a job prints immediately; a print failure is thrown as an unchecked exception.
 */
public BanamexUSD21(String beneficiario, String montoTexto, String monto, String fecha,PrinterJob job)
  {
    this.pf = new PageFormat();

    this.beneficiario = beneficiario;
    this.montoTexto = montoTexto;
    this.monto = monto;
    this.fecha = fecha;

    int customW = 198;
    int customH = 466;

    // Size is in points of 1/72 inch, so 198 by 466 gives 2.75 by about 6.47 inches, all of it
    // imageable.
    Paper p = new Paper();
    p.setSize(customW, customH);
    p.setImageableArea(0.0D, 0.0D, customW, customH);

    PageFormat pf = new PageFormat();
    pf.setPaper(p);

    PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

    aset.add(MediaSizeName.PERSONAL_ENVELOPE);
    aset.add(OrientationRequested.LANDSCAPE);

    pf = job.validatePage(pf);
    job.setPrintable(this, pf);
    try
    {
      job.print(aset);
    }
    catch (Exception e) {
      throw new IllegalStateException("Check printing failed", e);
    }
  }

  public int print(Graphics g, PageFormat pf, int page)
  {
	  Font normalFont = new Font("Arial", Font.PLAIN, 8);
	  Graphics2D g2d = (Graphics2D)g;
    
	  g2d.setFont(normalFont);
	  g2d.translate(pf.getImageableX(), pf.getImageableY());
	  g2d.drawString(fecha,295,65);
	  g2d.drawString(beneficiario,10,97);
	  g2d.drawString(montoTexto,10,118);
	  g2d.drawString(monto,350,106);

    // There is a single page: index 0 is reported as existing, and any other index ends the job.
    if ((page >= 0) && (page < 1)) {
      return PAGE_EXISTS;
    }

    return NO_SUCH_PAGE;
  }
		

}
