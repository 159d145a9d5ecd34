package com.lormenia.treasury.dom.common;

public abstract class SiteConstants {
	/**
	 * Several codes are shared across groups: "CANC" appears here and in CUENTA_BANCO_CANCELADA and
	 * SAP_FACTURA_CANCELADA, and "TRAN" and "BLOQ" repeat as well. A code alone does not tell which
	 * group it belongs to, so compare against the constant of the group being handled.
	 */
	public static final String SOLICITUD_CANCELADA = "CANC";
	public static final String SOLICITUD_LIQUIDADA = "LIQD";
	public static final String SOLICITUD_PENDIENTE = "PEND";
	public static final String SOLICITUD_LIQUIDADA_PARCIAL = "PARC";
	public static final String SOLICITUD_IMPRESA = "IMPR";
	public static final String SOLICITUD_EN_TRANSITO = "TRAN";
	public static final String SOLICITUD_INCOMPLETA = "INCP";
	

	public static final String CUENTA_BANCO_ACTIVA = "ACTI";
	public static final String CUENTA_BANCO_BLOQUEADA = "BLOQ";
	public static final String CUENTA_BANCO_CANCELADA = "CANC";

	public static final String MENSAJERIA_ENTREGADA = "ENTR";
	public static final String MENSAJERIA_TRANSITO = "TRAN";
	public static final String MENSAJERIA_RECIBIDA = "RECI";
	public static final String MENSAJERIA_BLOQUEADA = "BLOQ";
	public static final String MENSAJERIA_CRITICA = "CRIT";
	public static final String MENSAJERIA_PREPARADA = "PREP";

	/**
	 * new Integer makes a separate instance from the autobox cache. Compare these ids with
	 * equals(); == against a boxed 1 or 3 is false.
	 */
	public static final Integer SERVICIO_SPEI = new Integer(1);
	public static final String SERVICIO_SPEI_NOMBRE = "SPEI";

	public static final Integer SERVICIO_TERCEROS = new Integer(3);
	public static final String SERVICIO_TERCEROS_NOMBRE = "CTAIXE";

	public static final Integer ID_IXE_PHOENIX = new Integer(196);
	public static final String MOCK_TICKET = "402897c005abfe780105bad536e10005";
	
	public static final String PERSONA_MORAL = "PM";
	public static final String PERSONA_FISICA = "PF";

	//tipos de liquidacion para ContratoMonedaExtranjera
	public static final int LIQUIDACION_CASH = 0;
	/**
	 * These run 0 to 4 in the same order as the LIQUIDACION_TIPO_ codes below. Nothing here ties
	 * the two lists together, so keep them in step.
	 */
	public static final int LIQUIDACION_TOM = 1;
	public static final int LIQUIDACION_SPOT = 2;
	public static final int LIQUIDACION_72 = 3;
	public static final int LIQUIDACION_VFUT = 4;

	public static final String LIQUIDACION_TIPO_CASH = "CASH";
	/**
	 * The trailing space keeps this code four characters long like the others. Trimming it breaks
	 * equality with this constant.
	 */
	public static final String LIQUIDACION_TIPO_TOM = "TOM ";
	public static final String LIQUIDACION_TIPO_SPOT = "SPOT";
	public static final String LIQUIDACION_TIPO_72HORAS = "72HR";
	public static final String LIQUIDACION_TIPO_VALOR_FUTURO = "VFUT";
	
	public static final boolean ES_CHEQUE_CAJA = true;
	public static final boolean NO_ES_CHEQUE_CAJA = false;

	public static final String CANCELACION_DENEGADA = "DENG";
	/**
	 * Cheque types start at 1, so 0 is not a valid type here.
	 */
	public static final int CHEQUE_CAJA = 1;
	public static final int CHEQUE_BANAMEX_DLS = 2;
	public static final int CHEQUE_BANAMEX_MN = 3;
	public static final int CHEQUE_BANCOMER_MN = 4;
	public static final int CHEQUE_HSBC_MX = 5;
	public static final int CHEQUE_DOLARES_CAN = 6;
	public static final int CHEQUE_EURO = 7;
	
	public static final String SOLICITUD_BLOQUEADA = "BLOQ";
	public static final String SOLICITUD_REVERSO = "REVR";
	
	/**
	 * Values come in triples of marked, authorized and denied, for cancellation (1-3),
	 * modification (4-6) and block (7-9). 0 means nothing is marked.
	 */
	public static final int DET_NO_MARCADO_CANCELACION = 0;
	public static final int DET_MARCADO_CANCELACION = 1;
	public static final int DET_AUTORIZADO_CANCELACION = 2;
	public static final int DET_DENEGADO_CANCELACION = 3;
	public static final int DET_MARCADO_MODIFICACION = 4;
	public static final int DET_AUTORIZADO_MODIFICACION = 5;
	public static final int DET_DENEGADO_MODIFICACION = 6;
	public static final int DET_SOLICITA_BLOQUEO = 7;
	public static final int DET_AUTORIZADO_BLOQUEO = 8;
	public static final int DET_DENEGADO_BLOQUEO = 9;

	public static final String IMPRESORA_CHEQUES = "IMPRESORACHEQUES";

	/**
	 * Estatus para factura de SAP
	 */
	public static final String SAP_FACTURA_PENDIENTE = "PEND";
	public static final String SAP_FACTURADO = "FACT";
	public static final String SAP_FACTURA_CANCELADA = "CANC";
	/**
	 * This is the only five-character status in this group.
	 */
	public static final String SAP_FACTURA_ERROR = "ERROR";
	public static final String SAP_FACTURA_SOLICITA_CANCELAR = "SCAN";
	
}
