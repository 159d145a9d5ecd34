package com.lormenia.treasury.middleware.signature.quartz;

import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;

import java.util.Date;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * Only one billing run proceeds at a time; overlapping fires are skipped, not queued.
 */
public class FacturarSignatureQuartzJob extends QuartzJobBean {
	
	public static long tiempoProceso = 0;
	
	public static boolean procesarFacturas = false;
	
	private GeneraFacturaSignatureService signature = null;
	
	private static synchronized boolean reclamarProceso(long tiempo) {
		if(tiempoProceso == 0 && !procesarFacturas){
			tiempoProceso = tiempo;
			procesarFacturas = true;
			return true;
		}
		return false;
	}
	
	protected void executeInternal(JobExecutionContext job) throws JobExecutionException {
		long tiempoLocal;
		tiempoLocal = job.getFireTime().getTime();
		boolean salir = false;
		try{
			
			// The first fire finding both flags idle claims them with its own fire time.
			if(reclamarProceso(job.getFireTime().getTime())){
			    System.out.println("Iniciando proceso de facturacion, idTime: " + tiempoProceso 
			    		+ ", Fecha Inicial: " + job.getFireTime());
			    signature.facturasSignatureQuartz(job.getFireTime());
			    System.out.println("Terminó proceso de facturacion,   idTime: " + tiempoProceso 
			    		+ ", Fecha   FINAL: " + new  Date(System.currentTimeMillis()));
			} else {
				salir = true;
			    System.out.println("*****Entro job(idTime:" + job.getFireTime().getTime() + ") pero el proceso");
			    System.out.println("*****      con idTime: " + tiempoProceso + " se esta ejecutando, PF: " + procesarFacturas);				
			}

		} catch (Exception e) {
			e.printStackTrace();
			
		} finally {
			// Skipped fires return here so they never release the running job's claim.
			if(salir){
				return;
			}
			
			// Only the claiming fire resets the flags, even when billing threw.
			synchronized (FacturarSignatureQuartzJob.class) {
			if(tiempoProceso > 0 && tiempoProceso == tiempoLocal && procesarFacturas){
				System.out.println("Ahora el proceso está en espera de un nuevo job, Ini_ProcCron: " + tiempoProceso + ", inicializado.");
				procesarFacturas = false;
				tiempoProceso = 0;
			}
			}
			
		}
	}

	public GeneraFacturaSignatureService getSignature() {
		return signature;
	}

	public void setSignature(GeneraFacturaSignatureService signature) {
		this.signature = signature;
	}

}
