package com.lormenia.treasury.dom.common;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * Fields of a check's MICR band. Most methods dereference every String field and throw on null, so
 * fill them all, usually through fromString.
 */
public class BandaCheque implements Serializable {

	private static final long serialVersionUID = -8583138765192663742L;
	
	private String certificadoAutenticidad = null;
	private int    tipoDocumento = 0;
	private String plazaBanco = null;
	private String banco = null;
	private int    digitoVerificador = 0;
	private String numeroCuenta = null;
	private String numeroCheque = null;
	
	public String getCertificadoAutenticidad() {
		return certificadoAutenticidad;
	}
	public void setCertificadoAutenticidad(String pCertificadoAutenticidad) {
		certificadoAutenticidad = pCertificadoAutenticidad;
	}
	public int getDigitoVerificador() {
		return digitoVerificador;
	}
	public void setDigitoVerificador(int pDigitoVerificador) {
		digitoVerificador = pDigitoVerificador;
	}
	public String getNumeroCheque() {
		return numeroCheque;
	}
	public void setNumeroCheque(String pNumeroCheque) {
		numeroCheque = pNumeroCheque;
	}
	/**
	 * Splits off the last character with a dash, so "12345678901" becomes "1234567890-1". It
	 * throws on a null or empty account. toString and the check-digit methods use the raw value
	 * without the dash.
	 */
	public String getNumeroCuenta() {
		return new StringBuffer()
				.append(numeroCuenta.substring(0, numeroCuenta.length() - 1))
				.append("-")
				.append(numeroCuenta.substring(numeroCuenta.length() - 1))
				.toString();
	}
	public void setNumeroCuenta(String pNumeroCuenta) {
		numeroCuenta = pNumeroCuenta;
	}
	public String getPlazaBanco() {
		return plazaBanco;
	}
	public void setPlazaBanco(String pPlazaBanco) {
		plazaBanco = pPlazaBanco;
	}
	public int getTipoDocumento() {
		return tipoDocumento;
	}
	public void setTipoDocumento(int pTipoDocumento) {
		tipoDocumento = pTipoDocumento;
	}
	
	/**
	 * <p>
	 * Crea una cadena de estilo MICR con la informacion actual del 
	 * BandaCheque.
	 * 
	 * @return Una cadena con la representacion MICR.
	 */
	public String toString() {
		// Throws when certificadoAutenticidad is null. tipoDocumento and digitoVerificador print
		// without padding.
		StringBuffer banda = new StringBuffer(certificadoAutenticidad);
		
		banda.append(" ");
		banda.append(tipoDocumento);
		banda.append(plazaBanco);
		banda.append(banco);
		banda.append(digitoVerificador);
		banda.append(" ");
		banda.append(numeroCuenta);
		banda.append(" ");
		banda.append(numeroCheque);
		
		return banda.toString();
	}
	
	/**
	 * <p>
	 * Determina si el documento actual tiene la forma de un documento
	 * nacional, revisando la longitud de la banda y de cada uno de sus campos.
	 * 
	 * @return <code>true</code> si el documento es nacional.
	 */
	public boolean isDocumentoNacional() {
	    // The minimum widths add up to exactly 34 (4+1+2+3+3+1+1+11+1+7). Together with the total,
	    // this forces every field to exactly its minimum width.
	    return toString().length() == 34 && 
	    	   certificadoAutenticidad.length() >= 4 &&
	    	   tipoDocumento >= 10                   &&
	    	   plazaBanco.length() >= 3              &&
	    	   banco.length() >= 3                   &&
	    	   digitoVerificador >= 0                &&
	    	   numeroCuenta.length() >= 11           &&
	    	   numeroCheque.length() >= 7;
	}
	
	/**
	 * <p>
	 * Un documento es de Ixe si el banco es 032.
	 */
	public boolean isDocumentoIxe() {
		return "032".equals(banco);
	}
	
	/**
	 * <p>
	 * Si un documento es un Cheque de caja.
	 */
	public boolean isChequeCaja() {
		return tipoDocumento == 55 || tipoDocumento == 74;
	}
	
	/**
	 * <p>
	 * Si un documento es un Cheque en moneda nacional.
	 */
	public boolean isChequeMonedaNacional() {
		// Type 55 counts both as cheque de caja and as moneda nacional.
		return tipoDocumento == 51 || tipoDocumento == 55;
	}
	
	/**
	 * <p>
	 * Interpreta una cadena de banda MICR y crea un BandaCheque con sus campos.
	 * 
	 * @return Una nueva instancia con los datos de la banda.
	 */
	public static BandaCheque fromString(String pBanda) {
		BandaCheque banda = new BandaCheque();		
		
		// These letters act as field separators. split then expects exactly one separator between
		// fields, because repeated separators produce empty tokens that shift the indexes.
		pBanda = pBanda.replace('T', ' ');
		pBanda = pBanda.replace('O', ' ');
		pBanda = pBanda.replace('t', ' ');
		pBanda = pBanda.replace('o', ' ');		
		String[] bandaPrimitiva = pBanda.split(" ");
		banda.setCertificadoAutenticidad(bandaPrimitiva[0]);
		// The second token is cut by position. For "550010325": tipo 55, plaza "001", banco "032",
		// digito 5. Short or non-numeric input throws.
		banda.setTipoDocumento(Integer.parseInt(bandaPrimitiva[1].substring(0, 2)));
		banda.setPlazaBanco(bandaPrimitiva[1].substring(2, 5));
		banda.setBanco(bandaPrimitiva[1].substring(5, 8));
		banda.setDigitoVerificador(Integer.parseInt(bandaPrimitiva[1].substring(8)));
		banda.setNumeroCuenta(bandaPrimitiva[2]);
		banda.setNumeroCheque(bandaPrimitiva[3]);
		
		return banda;
    }
	
	/**
	 * @return Returns the banco.
	 */
	public String getBanco() {
		return banco;
	}
	
	/**
	 * @param pBanco The banco to set.
	 */
	public void setBanco(String pBanco) {
		banco = pBanco;
	}
	
	/**
	 * @return Returns the routing number.
	 */
	public String getRoutingNumber() {
		// Plain concatenation, so the example above yields "550010325". A tipoDocumento below 10
		// would lose its leading zero.
		return new StringBuffer()  
    		.append(tipoDocumento)
    		.append(plazaBanco)
    		.append(banco)
    		.append(digitoVerificador)
    		.toString();
	}
	
	/**
	 * Calcula el Digito Verificador a partir del banco y el numero de cuenta
	 * y lo compara con el de la banda.
	 */
	public boolean isDigitoVerificadorValido() {
		int sumaModulos = 0;
		int[] anLlaveInter = new int[14];

		String[] listaComp = (banco.concat(numeroCuenta)).split("");

		for (int nInd = 0; nInd < listaComp.length; nInd++) {
			anLlaveInter[nInd] = Integer.parseInt(listaComp[nInd]);
		}

		// Weights cycle 3,7,1 over 14 positions. Each product contributes only its last digit.
		int anFactorPeso[] = { 3, 7, 1 };

		for (int ind = 0; ind < 14; ind++) {
			int nInd = ind % 3;
			sumaModulos += ((anLlaveInter[ind] * anFactorPeso[nInd]) % 10);
		}

		// Sum 47 gives 10-7=3. A sum ending in 0 gives 10, which maps to 0 below.
		int moduloFinal = 10 - (sumaModulos % 10);

		if (moduloFinal == 10) {
			moduloFinal = 0;
		}

		return moduloFinal == digitoVerificador;
	}
	
	/**
	 * Valida el Certificado de Autenticidad; en documentos de Ixe cuyo
	 * certificado no empieza con 000 se aplica ademas el algoritmo de Ixe.
	 */
	public boolean isCertificadoAutenticidadValido() {
	    // Ixe documents whose certificate does not start with "000" must pass both checks. Every
	    // other document needs only the premarked digit.
	    if( (isDocumentoIxe() && !certificadoAutenticidad.startsWith("000") ) ) {
	        if (isCertificadoAutenticidadIxeValido() && isDigitoPremarcadoValido()) {
	            return true;
	        }
	    } else if(!isDocumentoIxe() || certificadoAutenticidad.startsWith("000")){
	        if (isDigitoPremarcadoValido()) {
	            return true;
	        }            
	    }
	    
	    return false;
	}
	
	/**
	 * Algoritmo para obtener el digito premarcado del Certificado de Autenticidad 
	 * en documentos de IXE (documentoIxe).
	 */
	private boolean isCertificadoAutenticidadIxeValido() {

	    // Parsing the check number drops its leading zeros before concatenating. The key is then
	    // left-padded to 18 digits.
	    String sLlaveInter = numeroCuenta + String.valueOf(Long.parseLong(numeroCheque));
	    sLlaveInter = StringUtils.leftPad(sLlaveInter, 18, "0");
	    int[] anLlaveInter = new int[18];
        String[] sLlaveInterSplit = sLlaveInter.split("");
        for( int i = 0; i < sLlaveInterSplit.length; i++ ) {
            anLlaveInter[i] = Integer.parseInt( sLlaveInterSplit[i] );    
        }
	    
	    int sumaLlave = 0;
	    
	    for( int ind = 0; ind < 18; ind++ ) {
	        // Weights run from 19 down to 2.
	        sumaLlave += (anLlaveInter[ind] * (19-ind));
	    }
	    
	    // Results 10 and 11 both become 0, so nResta is always a single digit. For example, sum
	    // 1234 gives 1234%11=2, so nResta is 9.
	    int nResta = 11 - (sumaLlave % 11);
	    
	    if( nResta > 9 ){
	        nResta = 0;
	    }

	    // Takes the last two digits of the weighted sum followed by nResta. With sum 1234 this
	    // gives "349".
	    String sCodigoSeg1 = String.valueOf(sumaLlave);
	    sCodigoSeg1 = sCodigoSeg1.substring(sCodigoSeg1.length() - 2);
	    
	    String sCodigoSeg = sCodigoSeg1 + String.valueOf(nResta);
	    sCodigoSeg = StringUtils.leftPad(sCodigoSeg, 3, "0");
	    
	    long suma = Integer.parseInt(sCodigoSeg) + 
	                Long.parseLong(getRoutingNumber()) +
	                Integer.parseInt(numeroCheque) + 
	                Long.parseLong(numeroCuenta);
	    
	    long modulo = suma % 9;
	    // 9 - (suma%9) ranges from 1 to 9, so the expected certificate is the three-digit code
	    // plus a nonzero digit.
	    long nDigVerPrem = 9 - modulo;
	    
	    String sCertAutenValido = sCodigoSeg + String.valueOf(nDigVerPrem);
	    
	    return sCertAutenValido.equals(certificadoAutenticidad);	    
	}

    private boolean isDigitoPremarcadoValido(){
	    
	    // The routing number has nine digits and fits in an int. The certificate must have at
	    // least four characters for both substrings.
	    long suma = Integer.parseInt(getRoutingNumber()) + 
                    Long.parseLong(numeroCuenta) + 
                    Integer.parseInt(numeroCheque) + 
                    Integer.parseInt( certificadoAutenticidad.substring(0, 3) );
	    
	    long modulo = suma % 9;
	    // The result ranges from 1 to 9, so a certificate ending in 0 never validates here.
	    long digVerPre = 9 - modulo; 
	    
	    return (digVerPre == Integer.parseInt( certificadoAutenticidad.substring(3) ));
	    
	}

	
	public static void main(String[] args) {
	}
	
}
