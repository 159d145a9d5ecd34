/*
 * Prints a single check, placing the date, payee, amount in words and amount in figures in an
 * 8-point font at fixed points on a custom page. The constructor that takes a job saves the
 * strings, validates a custom page format, attaches this object to the job and prints. The job
 * then calls print to render them.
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

public class BanregioMXN10 implements Printable{

public String fecha;
public String montoTexto;
public String beneficiario;
public String monto;

public PageFormat pf = null;

  
  public BanregioMXN10(){}

/**
 * Making the object prints the check at once; a failure is thrown as an unchecked exception.
 */
public BanregioMXN10(String beneficiario, String montoTexto, String monto, String fecha,PrinterJob job)
  {
    this.pf = new PageFormat();

    this.beneficiario = beneficiario;
    this.montoTexto = montoTexto;
    this.monto = monto;
    this.fecha = fecha;

    int customW = 198;
    int customH = 466;

    // The page is 198 by 466 points of 1/72 inch, about 2.75 by 6.47 inches, and the imageable
    // area is the full sheet.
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
      // Writes the trace to standard error, then hands the wrapped failure to the caller.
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
	  g2d.drawString(fecha,317,95);
    g2d.drawString(beneficiario,5,120);
    g2d.drawString(montoTexto,5,145);
	  g2d.drawString(monto,332,120);

    // Index 0 is the only page, so the job ends after one.
    if ((page >= 0) && (page < 1)) {
      return PAGE_EXISTS;
    }

    return NO_SUCH_PAGE;
  }
		

}
