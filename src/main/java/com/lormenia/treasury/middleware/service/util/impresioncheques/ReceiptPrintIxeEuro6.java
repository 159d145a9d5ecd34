/*
 * Draws a fixed set of sample strings in an 8-point font at set positions on a single page, for
 * the sample print started by IxeEuro6; it takes no input.
 */
package com.lormenia.treasury.middleware.service.util.impresioncheques;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

class ReceiptPrintIxeEuro6 implements Printable {
	
	public int print(Graphics g, PageFormat pf, int page) {

	    Font normalFont = new Font("Arial", Font.PLAIN, 8); 
	    Graphics2D g2d = (Graphics2D)g;
	    g2d.setFont(normalFont);
	    g2d.translate(pf.getImageableX(), pf.getImageableY());
	    
	    g2d.drawString("22", 100, 54);
	    g2d.drawString("FEBRUARY", 195, 54);
	    g2d.drawString("11", 278, 54);
	    g2d.drawString("333,444,555.99", 322, 54);
	    g2d.drawString("2 NORMAL PERSONA LANDSCAPE MONTO", 5, 133);
	    g2d.drawString("2 NORMAL PERSONA LANDSCAPE BENEFICIARIO", 5, 157);
	    
	    // Index 0 is the only page, so the sample prints once.
	    if (page >= 0 && page < 1) 
	      return PAGE_EXISTS;
	    else 
	      return NO_SUCH_PAGE;
	  }

}
