/*
 * Sends a single check to a printer, drawing its date, payee, amount in words and amount in
 * figures in an 8-point font at fixed coordinates. Passing a job to the constructor stores the
 * strings, prepares a custom validated page format, sets this object as the Printable and prints,
 * with the job calling print back.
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

public class BancomerUSD11 implements Printable{

public String fecha;
public String montoTexto;
public String beneficiario;
public String monto;

public PageFormat pf = null;

  
public BancomerUSD11(){}

/**
 * The job prints as part of construction; a printing error is rethrown as an unchecked exception.
 */
public BancomerUSD11(String beneficiario, String montoTexto, String monto, String fecha,PrinterJob job)
  {
    this.pf = new PageFormat();

    this.beneficiario = beneficiario;
    this.montoTexto = montoTexto;
    this.monto = monto;
    this.fecha = fecha;

    int customW = 198;
    int customH = 466;

    // The sheet is 198 by 466 units of 1/72 inch, about 2.75 by 6.47 inches, and the whole of it
    // is imageable.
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
      // The trace goes to standard error before the exception is wrapped and passed up.
      e.printStackTrace();
      throw new IllegalStateException("Check printing failed", e);
    }
  }

  public int print(Graphics g, PageFormat pf, int page)
  {
    Font normalFont = new Font("Arial", Font.PLAIN, 8);
    Graphics2D g2d = (Graphics2D)g;
    
    g2d.setFont(normalFont);

    g2d.translate(pf.getImageableX(), pf.getImageableY());

    g2d.drawString(fecha,305,71);
    g2d.drawString(beneficiario,10,110);
    g2d.drawString(montoTexto,10,138);
    g2d.drawString(monto, 332,104);

    // Only page 0 is reported, so the job ends after one page.
    if ((page >= 0) && (page < 1)) {
      return PAGE_EXISTS;
    }

    return NO_SUCH_PAGE;
  }
		

}
