package com.lormenia.treasury.integration.bup.dao;

import com.lormenia.treasury.dom.site.BankData;
import com.lormenia.treasury.dom.site.ClientAddress;
import com.lormenia.treasury.dom.site.ClientData;
import com.lormenia.treasury.dom.site.Currency;
import com.lormenia.treasury.dom.site.DatosComplementariosCliente;
import com.lormenia.treasury.dom.site.FileSequences;
import com.lormenia.treasury.dom.site.FormaLiquidacion;
import com.lormenia.treasury.dom.site.InvoiceData;
import com.lormenia.treasury.dom.site.Pais;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;

/**
 * Define la interfaz de los objetos de acceso a datos para el Servicio de Impresion.
 *
 */
public interface PrintServicesDao {
    /**
     * Obtiene los datos de un la factura correspondiente a un ID.
     * @param idDetalleLiquidacion  ID del detalle de liquidacion de la factura.
     * @return Datos de la factura.
     */
    InvoiceData getInvoice(Long idDetalleLiquidacion);
    
    /**
     * Obtiene el detalle de una la factura correspondiente a un ID.
     * @param idDetalleLiquidacion  ID del detalle de liquidacion.
     * @return Detalles de la factura.
     */
    TesDetalleLiquidacion getDetalleXId(Long idDetalleLiquidacion);

    /**
     * Obtiene la liquidacion para una factura.
     * @param invoice  Factura para la cual buscar la liquidacion.
     * @return Liquidacion.
     */
    FormaLiquidacion getForm(InvoiceData invoice);

    /**
     * Obtiene la moneda para una factura.
     * @param invoice  Factura para la cual buscar la moneda.
     * @return Moneda.
     */
    Currency getCompleteCurrency(InvoiceData invoice);

    /**
     * Obtiene la moneda para una factura.
     * @param invoice  Factura para la cual buscar la moneda.
     * @return Moneda.
     */
    Currency getSendersAccountCurrency(InvoiceData invoice);
    
    /**
     * Looks up a person (client, promoter or beneficiary) by its person ID.
     */
    ClientData getClient(Long idPersona);
    
    /**
     * Takes the invoice itself and returns an address of its client.
     */
    ClientAddress getAddress(InvoiceData invoice);

    /**
     * Looks up an address by the person's ID, with the same selection rule as getAddress.
     */
    ClientAddress getAddressByID(Long idPersona);

    /**
     * Read, insert and update of the FileSequences record; the caller chooses between insert and
     * update.
     */
    FileSequences selectFileSequences();

    void insertFileSequences(FileSequences secuences);

    void updateFileSequences(FileSequences secuences);
    
    /**
     * getBankData is the only method here that declares SiteException.
     */
    BankData getBankData(Long bankId) throws SiteException;
    
    /**
     * Each of these returns a boxed Integer from its own sequence, so check for null before
     * unboxing.
     */
    Integer selectCheckSequence();
    
    Integer selectEnvelopeSequence();
    
    Integer selectInvoiceSequence();
    
    Integer selectDocumentSequence();

    /**
     * Country lookup by ISO code.
     */
    Pais getCountry(String codigoIso);

	ScDeal getDeal(Long dealId);

	Long getIdImpresion(Long idPersona);


	/**
	 * The client and its person type are needed; the address ID is optional.
	 */
	DatosComplementariosCliente getDatosComplementariosCliente(
			Long idCliente, Long idDireccion, String tipoPersona);
}
