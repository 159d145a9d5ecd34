/*
 * Prints a check's date, payee, amount in words and figure in a 9-point font at fixed positions on
 * a custom page. The job-taking constructor records the four strings, sets up and validates the
 * page, hands this object to the job and prints. The job then calls print to draw.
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

public class BanorteMXN19 implements Printable{

public String fecha;
public String montoTexto;
public String beneficiario;
public String monto;

public PageFormat pf = null;


/**
 * Creates an empty instance whose strings are all null; print would fail on them until they are
 * assigned.
 */
public BanorteMXN19(){}

/**
 * Creating this object sends the check to the printer; failures are printed as a stack trace and rethrown as an unchecked exception.
 */
public BanorteMXN19(String beneficiario, String montoTexto, String monto, String fecha,PrinterJob job)
  {
    this.pf = new PageFormat();

    this.beneficiario = beneficiario;
    this.montoTexto = montoTexto;
    this.monto = monto;
    this.fecha = fecha;

    int customW = 198;
    int customH = 466;

    // In 1/72-inch units the page is 198 by 466, roughly 2.75 by 6.47 inches, imageable edge to
    // edge.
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
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  public int print(Graphics g, PageFormat pf, int page)
  {
	  Font normalFont = new Font("Arial", Font.PLAIN, 9);
	  Graphics2D g2d = (Graphics2D)g;
    
	  g2d.setFont(normalFont);
	  // Coordinates below start at the imageable origin, and each y marks the text baseline.
	  g2d.translate(pf.getImageableX(), pf.getImageableY());
	  g2d.drawString(fecha,152,103);
	  g2d.drawString(beneficiario,77,122);
	  g2d.drawString(montoTexto,10,142);
	  g2d.drawString(monto,330,105);

    if ((page >= 0) && (page < 1)) {
      return PAGE_EXISTS;
    }

    return NO_SUCH_PAGE;
  }
		

}
