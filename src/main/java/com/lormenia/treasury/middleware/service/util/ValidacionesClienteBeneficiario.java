package com.lormenia.treasury.middleware.service.util;

import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;

public class ValidacionesClienteBeneficiario {
	
	/**
	 * Marca error si el cliente o el beneficiario no existen
	 * o no es posible obtener sus nombres
	 * 
	 * @param detalle detalle de liquidacion a validar
	 * @return resultado de la validacion
	 */	
	public static ResultadoLiquidacion validaClienteBeneficiario(TesDetalleLiquidacion detalle){
		ResultadoLiquidacion result = new ResultadoLiquidacion();
		result.setIdDetalleLiquidacion((detalle.getIdDetalleLiquidacion()));
		result.setSuccessful(true);

		// A failed check marks the result unsuccessful with a fixed message. The id is set either
		// way.
		if(!esValidoElClienteOBeneficiario(detalle)){
			result.setResultString("Error: El identificador de persona del cliente o beneficiario de esta operación"
			    +" no está actualizado. Llamar a soporte.");
			result.setSuccessful(false);
		}
		return result;
	}
	
	public static boolean esValidoElClienteOBeneficiario(TesDetalleLiquidacion detalle){
		try{
			if(detalle.getBeneficiario() == null || detalle.getTesLiquidacion().getCliente() == null){
				return false;
			}
			// The getter results are discarded. They are called only so that any exception,
			// including one from a null liquidation, marks the detail invalid.
			detalle.getBeneficiario().getNombreCorto();
			detalle.getBeneficiario().getNombreComercial();
			detalle.getTesLiquidacion().getCliente().getNombreCorto();
			detalle.getTesLiquidacion().getCliente().getNombreComercial();
		}catch(Exception e){
			return false;
		}
		return true;
	}

}
