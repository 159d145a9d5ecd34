package com.lormenia.treasury.facturacionv2.util;

import com.lormenia.treasury.facturacionv2.vo.DatosDetalleFacturaVO;
import com.lormenia.treasury.facturacionv2.vo.DireccionVO;

import org.apache.log4j.Logger;

/**
 * Clase para validar que los datos de las nuevas facturas v2 solo cumplan con los datos requeridos por las nuevas reglas
 * de facturación del SAT.
 */
public class ReglasFacturacion{

	static Logger logger = Logger.getLogger(ReglasFacturacion.class);

	/** tipo de factura 1: con los datos del cliente solicitados por el SAT */
	public static final int FACT_INDIVIDUAL_CON_DATOS_COMPLETOS = 1;

	/** tipo de factura 2: factura de nacional, público en general, con domicilio */
	public static final int FACT_PUB_GRAL_CON_DOMICILIO = 2;

	/** tipo de factura 3: factura de nacional, público en general, sin domicilio */
	public static final int FACT_PUB_GRAL_SIN_DOMICILIO = 3;

	/** tipo de factura 4: factura de extranjero, Empresa Extranjera, con domicilio */
	public static final int FACT_EMP_EXT_CON_DIRECCION = 4;

	/** tipo de factura 5: factura de extranjero, Empresa Extranjera, sin domicilio */
	public static final int FACT_EMP_EXT_SIN_DIRECCION = 5;

	/** setea el tipo de factura dependiendo de los datos proporcionados. */
	public void aplicarReglasFacturacion(DatosDetalleFacturaVO detalleVO){

		//valida el RFC
		boolean esValidoRFC = validarRFC(detalleVO);

		//valida la direccion del cliente
		boolean esValidaDireccion = validarDireccion(detalleVO.getDireccionFacturaVO());

		boolean esValidoNombre = validaNombreFiscalCedula(detalleVO.getScNombreFactura());

		//valida si la empresa es nacional
		boolean esEmpresaNacional = esNacional(detalleVO.getNombrePais());		

		// All four checks run before any field is overwritten, and validarRFC has already stored
		// the RFC without whitespace. Complete data gives type 1 whatever the country.
		if(esValidoRFC && esValidaDireccion && esValidoNombre){
			detalleVO.setTipoFactura(FACT_INDIVIDUAL_CON_DATOS_COMPLETOS);

		}else if(esEmpresaNacional){
			
			// A national or missing country falls back to fixed RFC and name values and type 2,
			// even when the address failed validation.
			detalleVO.setScRfcFactura("XAXX010101000");
			detalleVO.setScNombreFactura("Público General");

			detalleVO.setTipoFactura(FACT_PUB_GRAL_CON_DOMICILIO);
			logger.warn("Factura para 'Publico General'");

		}else{
			// Any other country gets fixed foreign values and type 4, also regardless of the
			// address.
			detalleVO.setScRfcFactura("XEXX010101000");
			detalleVO.setScNombreFactura("Empresa Extranjera");

			detalleVO.setTipoFactura(FACT_EMP_EXT_CON_DIRECCION);
			logger.warn("Factura para 'Empresa Extranjera'");
		}
	}

	/** 
	 * Valida si el RFC proporcionado es válido.<br>
	 * 
	 * @param detalleVO
	 * @return verdadero si es válido el RFC
	 */
	public boolean validarRFC(DatosDetalleFacturaVO detalleVO){
		boolean tieneRFC = false;
		String rfc = detalleVO.getScRfcFactura();
		// A null or blank RFC returns false and leaves the field as it was.
		if(rfc == null || rfc.trim().equals("") ){
			logger.warn("El rfc es nulo o está vacío, rfc:++" + rfc + "++");
			return tieneRFC;
		}
		else {//caso contrario validamos el rfc

			// All whitespace, including inner spaces, is removed and written back. The caller sees
			// the cleaned RFC even if its length is then rejected. Example: 15 characters with two
			// inner spaces become 13 and pass.
			rfc = rfc.replaceAll("\\s","");
			detalleVO.setScRfcFactura(rfc);
			
			// Only the length is checked: 12 or 13 characters pass, and the characters themselves
			// are not inspected.
			switch (rfc.length()) {
			case 13:
			case 12:

				tieneRFC = true;
				break;
			default:
				logger.warn("El rfc es inválido, rfc:++" + rfc + "++" + ", longitud:"  + rfc.length() );
				break;
			}
		}

		return tieneRFC;
	}

	/** 
	 * Valida si el país corresponde a algún país nacional y si no regresa falso.<br>
	 * 
	 * @param pais
	 * @return verdadero si el país es nacional o no fue proporcionado
	 */
	public boolean esNacional(String pais){
		boolean nacional = false;
		// Null, exactly empty, exactly "48", or MEXICO in any case with surrounding spaces count
		// as national. A string of only spaces does not, and the accented spelling does not match.
		if( pais ==  null || pais.equals("") || pais.equals("48") || pais.toUpperCase().trim().equals("MEXICO") ){
			nacional = true;
		}else{
			logger.warn("PaisFactura:++" + pais + "++");
		}
		return nacional;
	}

	/** 
	 * Valida si la dirección cuenta al menos con los datos de calle y código postal.
	 * 
	 * @param dir
	 * @return verdadero si tiene los datos válidos la dirección
	 */
	public boolean validarDireccion(DireccionVO dir){

		boolean tieneDireccion = false;
		String calle = "";
		String cp = "";

		if(dir== null){
			logger.warn("la dirección es inválida, valor:null");
			return tieneDireccion;
		}
		else{

			calle = dir.getCalle();
			cp = dir.getCodigoPostal();

			// Only street and postal code are required, and values of only spaces count as
			// missing. Other fields are ignored.
			if(calle == null || calle.trim().equals("") ||
					cp == null || cp.trim().equals("")  ){

				logger.warn("la dirección es inválida debido a que no cuenta con los datos mínimos:");
				logger.warn("calle:++" + calle + "++");
				logger.warn("c.p.:++" + cp + "++");
			}
			else{
				tieneDireccion = true;
			}
		}



		return tieneDireccion;
	}

	/**
	 * Valida que el nombre del cliente esté capturado
	 * @param nombre
	 * @return verdadero si el nombre tiene datos válidos
	 */
	public boolean validaNombreFiscalCedula(String nombre){
		boolean nombreValido = true;

		if(nombre== null || nombre.trim().equals("") ){
			logger.warn("El nombre fiscal es inválido, valor:++" + nombre + "++");
			return false;
		}

		return nombreValido;
	}
}
