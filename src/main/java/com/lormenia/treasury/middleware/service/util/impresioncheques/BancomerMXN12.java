/*
 * Prints one check by drawing the date, payee, amount in words and amount in figures at fixed
 * spots on a custom page in a 9-point font. The five-argument constructor keeps the four strings,
 * builds a validated page format, registers itself with the job and prints, and the job calls
 * print back to do the drawing.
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

public class BancomerMXN12 implements Printable{

public String fecha;
public String montoTexto;
public String beneficiario;
public String monto;

public PageFormat pf = null;

  /**
   * All four strings stay null here, and print passes each to drawString, which throws on null, so
   * set them before printing.
   */
  public BancomerMXN12(){}

/**
 * Printing starts inside this constructor; a printing error is thrown as an unchecked exception.
 */
public BancomerMXN12(String beneficiario, String montoTexto, String monto, String fecha,PrinterJob job)
  {
    this.beneficiario = beneficiario;
    this.montoTexto = montoTexto;
    this.monto = monto;
    this.fecha = fecha;
    // Units are 1/72 inch, so 195 by 466 is about 2.71 by 6.47 inches.
    int customW = 195;
    int customH = 466;

    Paper p = new Paper();
    p.setSize(customW, customH);
    p.setImageableArea(0.0D, 0.0D, customW, customH);

    PageFormat pf = new PageFormat();
    pf.setPaper(p);

    PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

    aset.add(MediaSizeName.PERSONAL_ENVELOPE);
    aset.add(OrientationRequested.LANDSCAPE);

    // The printer may alter the requested format, so the job gets the validated copy.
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
    // This layout uses 9 points.
    Font normalFont = new Font("Arial", Font.PLAIN, 9);
    Graphics2D g2d = (Graphics2D)g;
    g2d.setFont(normalFont);
    g2d.translate(pf.getImageableX(), pf.getImageableY());
	  g2d.drawString(fecha,300,70);
	  g2d.drawString(beneficiario,10,108);
	  g2d.drawString(montoTexto,10,138);
	  g2d.drawString(monto, 330,109);

    if ((page >= 0) && (page < 1)) {
      return PAGE_EXISTS;
    }

    return NO_SUCH_PAGE;
  }
		

}
