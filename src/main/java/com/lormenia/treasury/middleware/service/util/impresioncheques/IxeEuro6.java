/*
 * Prints a fixed sample layout as a standalone run. The constructor builds a 200 by 509 point
 * page, validates it with the default PrinterJob and prints it through ReceiptPrintIxeEuro6. In a
 * finally block it writes the page format's sizes and imageable area to standard output, as
 * reported both by the PageFormat and by its Paper. main only runs the constructor and prints any
 * stack trace.
 */
package com.lormenia.treasury.middleware.service.util.impresioncheques;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

public class IxeEuro6 {

	/**
	 * These public static values are echoed in the log; nothing in this class assigns them, so
	 * they show 0.0 unless other code sets them.
	 */
	public static double anchura = 0.0;
	public static double altura = 0.0;
	public static double margen = 0.0;

	final int PULGADA=72;


	public IxeEuro6(){

		int customW = 200;  
		int customH = 509;
		
		Paper p = new Paper();  
		p.setSize(customW, customH);  
		p.setImageableArea(0, 0, customW, customH); 
		
		PageFormat pf = new PageFormat();  
		pf.setPaper(p); 

		PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet(); 
		aset.add(MediaSizeName.PERSONAL_ENVELOPE); 
		aset.add(OrientationRequested.LANDSCAPE);

		// getPrinterJob returns a job for the default printer, so no printer is chosen by a caller
		// on this path.
		PrinterJob printerJob = PrinterJob.getPrinterJob();

		Printable printable = new ReceiptPrintIxeEuro6();

		pf = printerJob.validatePage(pf);

		printerJob.setPrintable( printable , pf); 

		try{ 
			printerJob.print(aset); 
		}catch(Exception e){ 
			e.printStackTrace(); 
			// A print failure is only logged; the return still runs the finally block, so the page
			// sizes are logged on failure too.
			return;
		}finally{
			System.out.println("Banamex USD....");
			System.out.println("Anchura:"+anchura+", Altura: "+altura+", Margen:"+margen);
			System.out.println("--------------------------------------------------------------------");
			// These lines report the page after validatePage, so they show what the printer
			// accepted in place of the requested 200 by 509.
			System.out.println("         pf.getHeight():"+pf.getHeight());
			System.out.println("          pf.getWidth():"+pf.getWidth());
			System.out.println("pf.getImageableHeight():"+pf.getImageableHeight());
			System.out.println(" pf.getImageableWidth():"+pf.getImageableWidth());
			System.out.println("     pf.getImageableX():"+pf.getImageableX());
			System.out.println("     pf.getImageableY():"+pf.getImageableY());
			System.out.println("--------------------------------------------------------------------");
			System.out.println("         pf.getPaper().getHeight():"+pf.getPaper().getHeight());
			System.out.println("          pf.getPaper().getWidth():"+pf.getPaper().getWidth());
			System.out.println("pf.getPaper().getImageableHeight():"+pf.getPaper().getImageableHeight());
			System.out.println(" pf.getPaper().getImageableWidth():"+pf.getPaper().getImageableWidth());
			System.out.println("     pf.getPaper().getImageableX():"+pf.getPaper().getImageableX());
			System.out.println("     pf.getPaper().getImageableY():"+pf.getPaper().getImageableY());
		}

	}
	
	/**
     * The main execution method
     *
     * @param args The command line arguments
     */
    public static void main(String args[]) {
        try {
        	new IxeEuro6();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
