package com.lormenia.treasury.dom.site;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ResultadoLiquidacion implements Serializable
{
	/**
	 * Fixed at 1, so the identifier stays the same when fields are added or removed. Readers of
	 * older serialized data get default values for new fields instead of an error.
	 */
	private static final long serialVersionUID = 1L;
	private String claveConfirmacion;
	private String autorizacion;
	/**
	 * Primitive long, so an unset transfer id reads as 0 rather than null.
	 */
	private long idTransferencia;
    private Integer checkNo; 
    private Double monto; 
    private String chBloqueo; 
    private String beneficiario; 
    private String status;
    private Long idDetalleLiquidacion;  
 	/**
 	 * Primitive boolean, so a result that was never marked reads as false. That is
 	 * indistinguishable from an explicit failure.
 	 */
 	private boolean successful;
    private String resultString;
    
    
	/**
	 * @return el fechaValorBatchEnvioReal
	 */
	public String getFechaValorBatchEnvioReal() {
		// Held as a String, not a Date. Its format is whatever the caller supplied, and nothing in
		// this class parses or checks it.
		return fechaValorBatchEnvioReal;
	}
	/**
	 * @param fechaValorBatchEnvioReal el fechaValorBatchEnvioReal a establecer
	 */
	public void setFechaValorBatchEnvioReal(String fechaValorBatchEnvioReal) {
		this.fechaValorBatchEnvioReal = fechaValorBatchEnvioReal;
	}
	/**
	 * @return Returns the aut.
	 */
	public String getAutorizacion() {
		return autorizacion;
	}
	/**
	 * @param aut The aut to set.
	 */
	public void setAutorizacion(String aut) {
		this.autorizacion = aut;
	}
	/**
	 * @return Returns the claveConf.
	 */
	public String getClaveConfirmacion() {
		return claveConfirmacion;
	}
	/**
	 * @param claveConf The claveConf to set.
	 */
	public void setClaveConfirmacion(String claveConf) {
		this.claveConfirmacion = claveConf;
	}
	/**
	 * @return Returns the idTran.
	 */
	public long getIdTransferencia() {
		return idTransferencia;
	}
	/**
	 * @param idTran The idTran to set.
	 */
	public void setIdTransferencia(long idTran) {
		this.idTransferencia = idTran;
	}
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */

	private String fechaValorBatchEnvioReal;
    /**
     * Every field appears here, including fechaValorBatchEnvioReal declared just above. The key
     * for idTransferencia is written as "IdTransferencia", and anything matching on this output
     * must use that spelling.
     */
    public String toString(){
	   return new ToStringBuilder(this)
        .append("idDetalleLiquidacion", idDetalleLiquidacion)
        .append("claveConfirmacion", claveConfirmacion)
        .append("autorizacion",autorizacion)	   			        
        .append("IdTransferencia",idTransferencia)
        .append("checkNo",checkNo)
        .append("monto",monto)
   		.append("chBloqueo", chBloqueo)
   	   	.append("beneficiario", beneficiario)
   	   	.append("status",status)
   	   	.append("resultString",resultString)
   	  	.append("successful", successful)
   	   	.append("fechaValorBatchEnvioReal", fechaValorBatchEnvioReal)
     	.toString();
    }
	/**
 	 * @return Returns the beneficiario.
 	 */
   	public String getBeneficiario() {
   	    return beneficiario;
   	}
   	/**
   	 * @return Returns the chBloqueo.
   	 */
   	public String getChBloqueo() {
   	    return chBloqueo;
   	}
   	/**
   	 * @return Returns the checkNo.
   	 */
   	public Integer getCheckNo() {
   	    return checkNo;
   	}
   	/**
   	 * @return Returns the monto.
   	 */
   	public Double getMonto() {
   	    return monto;
   	}
   	/**
   	 * @param beneficiario The beneficiario to set.
   	 */
   	public void setBeneficiario(String beneficiario) {
   	    this.beneficiario = beneficiario;
   	}
   	/**
   	 * @param chBloqueo The chBloqueo to set.
   	 */
   	public void setChBloqueo(String chBloqueo) {
   	    this.chBloqueo = chBloqueo;
   	}
   	/**
   	 * @param checkNo The checkNo to set.
   	 */
   	public void setCheckNo(Integer checkNo) {
   	    this.checkNo = checkNo;
   	}
   	/**
   	 * @param monto The monto to set.
   	 */
   	public void setMonto(Double monto) {
   	    this.monto = monto;
   	}
   	/**
   	 * @param status The status to set.
   	 */
   	public void setStatus(String status) {
   	    this.status = status;
   	}
    /**
     * @param idDetalleLiquidacion The idDetalleLiquidacion to set.
     */
    public void setIdDetalleLiquidacion(Long idDetalleLiquidacion) {
        this.idDetalleLiquidacion = idDetalleLiquidacion;
    }
    /**
     * @return Returns the idDetalleLiquidacion.
     */
    public Long getIdDetalleLiquidacion() {
        return idDetalleLiquidacion;
    }	
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}    
    
    /**
     * @return Returns the resultString.
     */
    public String getResultString() {
        return resultString;
    }
    /**
     * @param resultString The resultString to set.
     */
    public void setResultString(String resultString) {
        this.resultString = resultString;
    }
	public boolean isSuccessful() {
		return successful;
	}
	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}

}
