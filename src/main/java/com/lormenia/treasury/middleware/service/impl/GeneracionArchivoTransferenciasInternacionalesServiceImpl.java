/*
 * Writes international transfer orders into payment files: three text formats built here, plus a
 * SWIFT path that is handed to GeneradorArchivosSwift. Each public generate*PaymentFile method
 * loads the shared FileSequences record and raises its own counter. It then opens a dated file in
 * its own folder under applications/site, walks a list of Long settlement-detail ids, and calls
 * its private writer for each one. That writer fetches the detail through printServicesDao and
 * appends one order to the open FileWriter. The first two writers keep the records they load in
 * instance fields and overwrite them for every detail. The sequence record is saved only after the
 * file closes, so a run that stops early does not use up a number.
 */
package com.lormenia.treasury.middleware.service.impl;

import com.lormenia.treasury.dom.site.BankData;
import com.lormenia.treasury.dom.site.ClientAddress;
import com.lormenia.treasury.dom.site.ClientData;
import com.lormenia.treasury.dom.site.Currency;
import com.lormenia.treasury.dom.site.DatosComplementariosCliente;
import com.lormenia.treasury.dom.site.FileSequences;
import com.lormenia.treasury.dom.site.FormaLiquidacion;
import com.lormenia.treasury.dom.site.InvoiceData;
import com.lormenia.treasury.dom.site.ResultadoLiquidacion;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.TransferenciaInternacionalResult;
import com.lormenia.treasury.integration.bup.dao.PrintServicesDao;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.middleware.service.GeneracionArchivoTransferenciasInternacionalesService;
import com.lormenia.treasury.middleware.service.swift.FuncionesUtileriaSwift;
import com.lormenia.treasury.middleware.service.swift.GeneradorArchivosSwift;
import com.lormenia.treasury.middleware.service.swift.vo.ResultadoValidacionVO;
import com.lormenia.treasury.middleware.service.util.Multiline2OneLine;
import com.lormenia.treasury.middleware.service.util.Utilerias;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.StringUtils;

/**
 * Has no constructor arguments, so printServicesDao must be injected through its setter before any
 * file-producing method runs. Every one of them except the SWIFT delegate calls the DAO first.
 */
public class GeneracionArchivoTransferenciasInternacionalesServiceImpl implements GeneracionArchivoTransferenciasInternacionalesService{

	/**
	 * When true, the first two writers look up a fixed client id instead of the detail's own
	 * client. It starts false and nothing in this class changes it.
	 */
	private boolean is_development_version = false;
	/**
	 * Records loaded for the detail being written. They are filled near the start of a private
	 * writer and read by the later blocks of that same writer. Several are set back to null at the
	 * end of each message, so the next detail starts from fresh lookups.
	 */
	private InvoiceData invoice_obj = null;
	private FormaLiquidacion forma_obj = null;
	private ClientData beneficiary_obj = null;
	private ClientData client_obj = null;
	private ClientAddress address_obj = null;
	private ClientAddress bank_address_obj = null;
	private BankData bank_obj = null;
  /**
   * The single row of per-format file counters. Each public method reloads it, changes only its
   * own counter, and writes it back through insertFileSequences or updateFileSequences.
   */
  private FileSequences sequence_obj = null;
  private Currency currency_obj = null;
  /**
   * Currency of the sender's account. It is filled and read only by the semicolon-delimited
   * writer.
   */
  private Currency senders_currency_obj = null;
  private PrintServicesDao printServicesDao;

	/**
	 * Appends one tagged text order for a detail: sender, receiver, date, then the :20, :30, :32,
	 * :50, :52D, :53D, :56D, :57D, :59, :70 and :72 blocks, closed by *ENDMSG*. It returns the
	 * order amount so the caller can sum it into the file trailer. It throws SiteException for a
	 * non-positive id, a null writer, an unsettled counterpart, an invalid sender account, a
	 * missing bank key type or a missing beneficiary account or name.
	 */
	private double generateBankOfAmericaOrderMessage(int id_detalle_liquidacion, FileWriter file_to_generate, String fechaValorBatch)
		throws SiteException, IOException {

    // Never changed after this line, so every "if(hardcoded)" block below writes its fixed bank
    // and address lines for every order.
    boolean  hardcoded = true;
    int      length    = 0;
    int      index     = 0;
    int      total_length         = 0;
    int      rownum = 0;
    double   message_amount = 0.0;
    String   temp_str   = null; 
    String   temp_str2  = null; 
    String   date_str   = null;
    ResultadoValidacionVO validacionCharsVO = null;
		DatosComplementariosCliente datos = null;
    // Amounts are printed with exactly two decimals and the default locale's grouping. For
    // example, 1234.5 becomes "1,234.50" in a locale that groups with commas.
    NumberFormat currency_formatter = NumberFormat.getNumberInstance();
    currency_formatter.setMinimumFractionDigits(2);
    currency_formatter.setMaximumFractionDigits(2);
    SimpleDateFormat date_format1 = new SimpleDateFormat("ddMMMyy");
    // Six-digit year, month and day stamp, used for the DATE line and as the default value date.
    SimpleDateFormat date_format2 = new SimpleDateFormat("yyMMdd");

    // Both guards run before any lookup, so a bad argument leaves the writer untouched.
    if (id_detalle_liquidacion <= 0)
      throw new SiteException("(GeneracionArchivoTransferenciasInternacionalesServiceImpl.java, GenerateBofaOrderMessage) Invalid id detalle liquidación : " + id_detalle_liquidacion + " !");

    if (file_to_generate == null)
      throw new SiteException("(GeneracionArchivoTransferenciasInternacionalesServiceImpl.java, GenerateBofaOrderMessage) Null FileWriter object !");
    
		// The detail id is widened to Long for the DAO. Every later block reads from the records
		// loaded here.
		invoice_obj = printServicesDao.getInvoice(new Long(id_detalle_liquidacion));
		
		if (invoice_obj != null) {
            // The order is written only when early settlement or counterpart settlement is TRUE. A
            // null flag counts as false, so a detail with both flags null is rejected.
            if (!(invoice_obj.getLiquidacionAnticipada() != null && invoice_obj.getLiquidacionAnticipada()) &&
                !(invoice_obj.getContraparteLiquidada() != null && invoice_obj.getContraparteLiquidada())) {
                throw new SiteException("La contraparte no ha sido liquidada para este detalle");
            }		    
			// Form, currency and client come from the invoice. The beneficiary is a second client
			// looked up by the invoice's beneficiary id.
			forma_obj = printServicesDao.getForm(invoice_obj);
			currency_obj = printServicesDao.getCompleteCurrency(invoice_obj);
			if(is_development_version)
				client_obj = printServicesDao.getClient(new Long(1010299));
			else
			    client_obj = printServicesDao.getClient(invoice_obj.getIdCliente());
			beneficiary_obj = printServicesDao.getClient(invoice_obj.getIdBeneficiario());
			// In development mode the invoice's client id is overwritten before getAddress
			// receives the invoice, so the address lookup sees the same fixed id as the client
			// lookup.
			if(is_development_version)
				invoice_obj.setIdCliente(new Long(1010299));
			address_obj = printServicesDao.getAddress(invoice_obj);
		}

		/* Print From */
		file_to_generate.write("FROM:/DD-", 0, 9);
		
		temp_str = String.valueOf(forma_obj.getNoCuenta());
		if(temp_str == null)
            throw new SiteException("El número de cuenta no es válido, valor:null");
		
	    validacionCharsVO = new ResultadoValidacionVO();
	    // Spaces, hyphens and slashes are removed before validation, so "12-34 56/7" becomes
	    // "1234567". The 35-character limit below is checked on the cleaned value.
	    temp_str = temp_str.replaceAll("\\s|-|\\/", "");
	    validacionCharsVO.setCadenaOriginal(temp_str);
	    // Mode 1 validation records the disallowed characters in the VO. Any hit stops the order
	    // before the account is written.
	    FuncionesUtileriaSwift.encontrarCaracteresInvalidos(validacionCharsVO, 1);
	    if(validacionCharsVO.tienesCharsInvalidos())
	      throw new SiteException("El número de cuenta tiene caracteres invalidos, valor:" + validacionCharsVO.getCaracteresInvalidos());
	    
        if(temp_str.length() > 35)
            throw new SiteException("La longitud del número de cuenta es mayor a la permitida MAX(35), cuenta:["+temp_str+"], longitud:"+temp_str.length());
	    
        // For any currency other than USD only the last 8 characters are kept. For example,
        // "0012345678901" (13 characters) becomes "45678901". USD accounts are written whole.
        if( !currency_obj.getIdDivisa().equalsIgnoreCase("USD") && temp_str.length() > 8 ) {
            temp_str = temp_str.substring(temp_str.length()-8);
        } 
		
		// The write length adds 2 for the CRLF, and CRLF ends every line of this format.
		file_to_generate.write(temp_str + "\r\n", 0, temp_str.length() + 2);
		
		if(hardcoded) {
		    file_to_generate.write("EXAMPLE BANK\r\n", 0, 14);
		    file_to_generate.write("CALLE EJEMPLO 100\r\n", 0, 19);
		    file_to_generate.write("BARRIO EJEMPLO\r\n", 0, 16);
		    file_to_generate.write("CIUDAD EJEMPLO 00000\r\n", 0, 22);
		}

		/* Print To */
		file_to_generate.write("TO: /NA-MTNA\r\n", 0, 14);
		
		if(hardcoded) {
		    file_to_generate.write("BANK OF AMERICA\r\n", 0, 17);
		    file_to_generate.write("MONEY TRANSFER OPERATIONS\r\n", 0, 27);
		    file_to_generate.write("CONCORD, CAL.\r\n", 0, 15);
		}
		
		/* Print Date */   
		file_to_generate.write("DATE:", 0, 5);
		// The header date is the run date, independent of the value date chosen below.
		date_str = date_format2.format(new Date());
		file_to_generate.write(date_str + "\r\n\r\n", 0, date_str.length() + 4);
		
		/* Temp "::100 CUSTOMER TRANSFER\r\n" */
		file_to_generate.write("::100 CUSTOMER TRANSFER\r\n", 0, 25);
		file_to_generate.write("PLEASE PAY\r\n\r\n", 0, 14);
		file_to_generate.write(":15 TEST KEY:\r\n\r\n", 0, 17);
   
		file_to_generate.write(":20 SENDERS REF:", 0, 16);
		/* Print Transaction Reference number */
		temp_str = invoice_obj.getReferencia();
		file_to_generate.write(temp_str + "\r\n", 0, temp_str.length() + 2);
		
		/* Value date: today, or the batch date for non USD currencies */
		file_to_generate.write(":30 VALUE DATE:", 0, 15);
		// Today's date is used when the currency is unknown or USD, or when the batch date is null
		// or not exactly 6 characters. Otherwise the caller's batch date string is copied as
		// given. For example, EUR with a 6-character batch date uses that date, while USD ignores
		// it.
		if( currency_obj.getIdDivisa() == null || currency_obj.getIdDivisa().equals("USD") ||fechaValorBatch==null||fechaValorBatch.length()!=6 )
		    date_str = date_format2.format(new Date());
		else
		    date_str = fechaValorBatch;
		file_to_generate.write(date_str + "\r\n", 0, date_str.length() + 2);
		
		file_to_generate.write(":32 AMOUNT:\r\n", 0, 13);
		/* Save Invoice Currency */
		temp_str = currency_obj.getIdDivisa();
		file_to_generate.write(temp_str + " ", 0, temp_str.length() + 1);
		
		/* Format Message Amount */
		message_amount = invoice_obj.getMontoDivisa();
		temp_str = currency_formatter.format(invoice_obj.getMontoDivisa());
		file_to_generate.write(temp_str + "\r\n\r\n", 0, temp_str.length() + 4);  

		// Only USD orders carry the "000000" suffix on the originator tag line.
		if( currency_obj.getIdDivisa().equalsIgnoreCase("USD") ) {
		    file_to_generate.write(":50 ORIGINATOR:000000\r\n", 0, 23);
		}		    
		else 
		    file_to_generate.write(":50 ORIGINATOR:\r\n", 0, 17);
		
		/* Print client name  */
		if(client_obj.getTipoPersona().compareTo("PM") == 0) {
			temp_str = client_obj.getNombreComercial();
			if( temp_str == null || temp_str.length() == 0 ) 
			    temp_str = client_obj.getNombreCorto();
			if( temp_str == null || temp_str.length() == 0 )
			    temp_str = "";
			length = 0;
			if(temp_str != null)
			    length = temp_str.length();
		}else if(client_obj.getTipoPersona().compareTo("PF") == 0 ||
				 client_obj.getTipoPersona().compareTo("AE") == 0){
			temp_str = client_obj.getNombreCorto();
			if( temp_str == null || temp_str.length() == 0 )
			    temp_str = client_obj.getNombreComercial();
			if( temp_str == null || temp_str.length() == 0 )
				temp_str = "";
			length = 0;
			if(temp_str != null)
			    length = temp_str.length();
		}

		rownum = 0;
		
	     // validaChars filters the name to character set X, and its result replaces the name
	     // before its length is measured.
	     temp_str = FuncionesUtileriaSwift.validaChars(temp_str, FuncionesUtileriaSwift.CONJUNTO_X);
         length = temp_str.length();
         // A name longer than 33 characters is split into a 33-character line and a second line of
         // characters 33 to 66; anything past 66 is dropped. A 40-character name gives lines of 33
         // and 7. rownum counts these lines because the address loop below shares the 4-line
         // originator budget.
         if(length > 33) {

             length = 33;
             temp_str2 = temp_str.substring(0, 33);
             file_to_generate.write(temp_str2 + "\r\n", 0, length + 2);

             rownum++;
             // StringUtils.substring clamps the end index, so a name of 34 to 65 characters yields
             // a shorter second line instead of throwing.
             file_to_generate.write(StringUtils.substring(temp_str, 33, 66) +
                                          "\r\n", 0, StringUtils.substring(temp_str, 33, 66).length() + 2);
             rownum++;
         }
         else {
             file_to_generate.write(temp_str + "\r\n", 0, temp_str.length() + 2);
             rownum++;
         }

		/* Print client address */
		temp_str = "";
		if(address_obj != null) {
			temp_str = address_obj.getCalleNum() +  " " +
					   address_obj.getColonia() + " " +
					   address_obj.getDelegacionMunicipio() + " " + 
					   address_obj.getCiudad() + " " +
					   address_obj.getEntidadFederativa() + " " +
					   address_obj.getCodigoPostal();
		}else {
			try {
				if(datos == null)
				{
					// The result is kept in datos so the later lookup before the :70 block is
					// skipped. A lookup error is only printed, which leaves datos null and the
					// address empty.
					datos = printServicesDao.getDatosComplementariosCliente(client_obj.getIdCliente(), invoice_obj.getIdDireccionCliente(), client_obj.getTipoPersona());
				}
			} catch (Exception e) {e.printStackTrace(); }
			if(datos != null)
			{
				if(datos.getDireccion() != null && !datos.getDireccion().equals(""))
					temp_str = datos.getDireccion();
				else if(invoice_obj.getCuentaIxeCliente() != null && !invoice_obj.getCuentaIxeCliente().trim().equals(""))
				{
					temp_str = "Account or contract " +
								invoice_obj.getCuentaIxeCliente().replaceAll("\\s|-|\\/", "");
				}
				else if(datos.getCurp() != null && !datos.getCurp().equals(""))
				{
					temp_str = datos.getCurp().replaceAll("\\s|-|\\/", "");
				}
			}
		}
		// The joined address is filtered to the same character set as the name before it is cut
		// into lines.
		temp_str = FuncionesUtileriaSwift.validaChars(temp_str, FuncionesUtileriaSwift.CONJUNTO_X);
		total_length = temp_str.length();

		// Writes the address in 33-character slices, each trimmed, until the text runs out or the
		// originator block reaches 4 lines. With a one-line name and an 80-character address this
		// writes 33, 33 and 14 characters and stops at rownum 4. After a two-line name at most 66
		// address characters are written. Because this is a do-while, an empty address still
		// writes one empty line.
		index = 0;
		do {
			if(total_length - index >= 33)
				length = 33;
			else
				length = total_length - index;
			// length never exceeds the characters that remain, so the slice stays inside the
			// string.
			temp_str2 = temp_str.substring(index, index + length);
			file_to_generate.write(temp_str2.trim(), 0, temp_str2.trim().length());
			file_to_generate.write("\r\n", 0, 2);
			index += length;
			rownum++;
		}while(index < total_length && rownum < 4);

		/* Temp ":52D ORIGINATORS BK:/SA-BOFAUS6S\r\n" */
		if( currency_obj.getIdDivisa().equalsIgnoreCase("USD") ) {
		    file_to_generate.write(":52D ORIGINATORS BK:/SA-BOFAUS6S\r\n", 0, 34);
		    file_to_generate.write("BANK OF AMERICA, NA\r\n", 0, 21);
		    file_to_generate.write("CAL\r\n", 0, 5);
		    file_to_generate.write("US\r\n", 0, 4);
		}
		
		// :53D repeats the sender account with the same cleaning, validation and 8-character rule
		// as the FROM line, but without the 35-character check.
		String HEADER53 = ":53D REIMBURSEMENT:/DD-";
		file_to_generate.write(HEADER53, 0, HEADER53.length());
		String CUENTA = forma_obj.getNoCuenta().replaceAll("\\s|-|\\/", "");
	    // The validation VO is reused with the new input string for this second check.
	    validacionCharsVO.setCadenaOriginal(CUENTA);
	    FuncionesUtileriaSwift.encontrarCaracteresInvalidos(validacionCharsVO, 1);
	    if(validacionCharsVO.tienesCharsInvalidos())
	      throw new SiteException("El número de cuenta tiene caracteres invalidos(53D), valor:" + validacionCharsVO.getCaracteresInvalidos());
        // For non-USD currencies only the last 8 characters are kept, the same rule as the FROM
        // line.
        if( !currency_obj.getIdDivisa().equalsIgnoreCase("USD") && 
            CUENTA.length() > 8 ) {
            CUENTA = CUENTA.substring(CUENTA.length()-8);
        } 
		file_to_generate.write(CUENTA + "\r\n", 0, CUENTA.length() + 2);
		
		// Same fixed sender-bank lines as the FROM block.
		if(hardcoded) {
		    file_to_generate.write("EXAMPLE BANK\r\n", 0, 14);
		    file_to_generate.write("CALLE EJEMPLO 100\r\n", 0, 19);
		    file_to_generate.write("BARRIO EJEMPLO\r\n", 0, 16);
		    file_to_generate.write("CIUDAD EJEMPLO 00000\r\n", 0, 22);
        }

        /* Se imprime linea :56D INTERMEDIARY */
        
        int totalLineas=4;
        // The :56D block is written only when the invoice names an intermediary with a positive
        // id. totalLineas starts at 4 and shrinks as name lines are written, which leaves the
        // remaining budget for address lines.
        if (invoice_obj.getIdBancoIntermediario() != null && invoice_obj.getIdBancoIntermediario().intValue() > 0 ){

           try {
				// A lookup failure is rethrown with the bank id and deal reference added, keeping
				// the original as the cause.
				bank_obj = printServicesDao.getBankData(invoice_obj.getIdBancoIntermediario());
		    } catch (SiteException se) {
	      		throw new SiteException("Error al cargar el banco con id: " + invoice_obj.getIdBancoIntermediario() + " para el deal: " + invoice_obj.getReferencia(), se);
	   		}
           
           if (bank_obj == null) {
              throw new SiteException("No se cargo el banco intermediario con id: " + invoice_obj.getIdBancoIntermediario());
           } 
           
		   
   		   // The key type picks the prefix. ABA gives "FW-", SWFT gives "SA-", and CHIP gives
   		   // "CH-" when the trimmed key has 6 characters and "CP-" otherwise. The added 5 in each
   		   // length counts the 3-character prefix and CRLF.
   		   file_to_generate.write(":56D INTERMEDIARY:/", 0, 19);     

		   if (invoice_obj.getTipoClaveBancoIntermediario() == null)
  	           throw new SiteException("Falta tipo clave banco intermediario") ;

           if (invoice_obj.getTipoClaveBancoIntermediario().equals("ABA") && bank_obj.getClaveAba() != null) {
			  file_to_generate.write("FW-" + bank_obj.getClaveAba() + "\r\n", 0, bank_obj.getClaveAba().length() + 5);
           } else if (invoice_obj.getTipoClaveBancoIntermediario().equals("SWFT") && bank_obj.getClaveSwift() != null) {
	   		  file_to_generate.write("SA-" + bank_obj.getClaveSwift() + "\r\n", 0, bank_obj.getClaveSwift().length() + 5);
           } else if (invoice_obj.getTipoClaveBancoIntermediario().equals("CHIP") && bank_obj.getClaveChips() != null) {
           	if (bank_obj.getClaveChips().trim().length() == 6)
			  file_to_generate.write("CH-" + bank_obj.getClaveChips() + "\r\n", 0, bank_obj.getClaveChips().length() + 5);
           	else
           		file_to_generate.write("CP-" + bank_obj.getClaveChips() + "\r\n", 0, bank_obj.getClaveChips().length() + 5);
           }

           // The bank name is filtered to set X, with hyphens, slashes and commas removed, then
           // written in up to three 35-character lines. Each line lowers totalLineas, so a
           // 50-character name takes 2 lines and leaves 2 for the address.
           String nombreBanco = FuncionesUtileriaSwift.validaChars(bank_obj.getNombreCorto(),FuncionesUtileriaSwift.CONJUNTO_X);
           nombreBanco = nombreBanco.replaceAll("-|\\/|,","");

		   file_to_generate.write(StringUtils.substring(nombreBanco, 0, 35) + "\r\n", 0, StringUtils.substring(nombreBanco, 0, 35).length() + 2);
		   totalLineas=3;
           if( StringUtils.substring(nombreBanco, 35, 70) != null && !StringUtils.substring(nombreBanco, 35, 70).trim().equals("") ) {
			  file_to_generate.write(StringUtils.substring(nombreBanco, 35, 70).trim() + "\r\n", 0, StringUtils.substring(nombreBanco, 35, 70).trim().length() + 2);
			  totalLineas=2;
              if( StringUtils.substring(nombreBanco, 70, 105) != null && !StringUtils.substring(nombreBanco, 70, 105).trim().equals("") ) {
				file_to_generate.write(StringUtils.substring(nombreBanco, 70, 105).trim() + "\r\n", 0, StringUtils.substring(nombreBanco, 70, 105).trim().length() + 2);
				totalLineas=1;
              }
           }

           temp_str = "";
           // A bank address record is used when the bank has a legal-entity id. Otherwise the
           // bank's city and country become the address text.
           if( bank_obj.getIdPersonaMoral() != null )
              bank_address_obj = printServicesDao.getAddressByID(bank_obj.getIdPersonaMoral());
           
           if(bank_address_obj != null) {
              temp_str = bank_address_obj.getCalleNum() +  " " +
                     bank_address_obj.getColonia() + " " +
                     bank_address_obj.getDelegacionMunicipio() + " " + 
                     bank_address_obj.getCiudad() + " " +
                     bank_address_obj.getEntidadFederativa() + " " +
                     bank_address_obj.getCodigoPostal();
           } else {
              temp_str = bank_obj.getCiudad() + " " + bank_obj.getPais();
           }
           
           temp_str = FuncionesUtileriaSwift.validaChars(temp_str, FuncionesUtileriaSwift.CONJUNTO_X);
           total_length = temp_str.length();
           rownum = 0;
           index = 0;

		   // Writes the address in 35-character slices until it is used up or the remaining
		   // totalLineas budget is spent. This keeps the :56D block at four lines or fewer after
		   // the key line.
		   if( totalLineas>0 )
		   do {
	              if(total_length >= 35)
	                length = 35;
	              else
	                length = total_length;

			   	  // This overload writes length characters starting at index, so the string is
			   	  // sliced without building substrings.
			   	  file_to_generate.write(temp_str, index, length);
			   	  file_to_generate.write("\r\n", 0, 2);
			      index += length;
			      total_length -= length;
			      rownum++;
		       }while(total_length > 0 && rownum < totalLineas);
        }

        /* ":57D PAY THRU" */
		file_to_generate.write(":57D PAY THRU:", 0, 14);

		// Cleared before 57D so the intermediary's record and address are not used for the
		// beneficiary bank. In the DD case they stay null.
		bank_obj = null;
		// Together with the line above, this also clears bank_address_obj so the :57D address
		// lookup starts from null.
		bank_address_obj = null;

		// This holds the cleaned account printed under :57D. It is filled by the DD branch or by
		// the optional account lines in the other branch.
		String CUENTA_BANCO_INTERMEDIARIO = "";

		// Without a key type the :57D form can't be chosen, so the order stops here.
		if (invoice_obj.getTipoClaveBancoCliente() == null)
		    throw new SiteException("Falta tipo de clave (ABA, SWFT, CHIP, DD) para banco internacional") ;

        // Line budget for the :57D block. Each branch lowers it as account and name lines are
        // written.
        totalLineas=4;
		// DD means no bank record: the header line ends bare, then "ACC-" and up to 31 account
		// characters form one 35-character line. Account characters 31 to 66 go on a second line.
		// Then comes the typed bank name, cut to 35 characters. No address follows, because the
		// address step further down skips DD.
		if (invoice_obj.getTipoClaveBancoCliente().compareTo("DD") == 0) {
			//Detalle no tiene banco internacional
			//"\r\n/ACC-NNNNNNNNNNNNNNNNNNNN\r\nBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB\r\n"
			CUENTA_BANCO_INTERMEDIARIO = FuncionesUtileriaSwift.limpiaCuentas(invoice_obj.getCuentaBancoInterm());

            file_to_generate.write("\r\n", 0, 2);
			// The length adds 6 for "ACC-" and CRLF.
			file_to_generate.write("ACC-" + StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 0, 31) + "\r\n", 0, StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 0, 31).length() + 6);
			if (CUENTA_BANCO_INTERMEDIARIO.length() > 31) {
			  file_to_generate.write(StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 31, 66) + "\r\n", 0, StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 31, 66).length() + 2);
			}
			
			// The bank name typed on the invoice is filtered to set X and loses hyphens and
			// slashes before it is cut to 35 characters.
			String nombreBancoInternacional = FuncionesUtileriaSwift.validaChars(invoice_obj.getNombreBancoInternacional(),FuncionesUtileriaSwift.CONJUNTO_X);
			nombreBancoInternacional = nombreBancoInternacional.replaceAll("-|\\/","");
			file_to_generate.write(StringUtils.substring(nombreBancoInternacional, 0, 35) + "\r\n", 0, StringUtils.substring(nombreBancoInternacional, 0, 35).length() + 2);
			totalLineas=3;
		}
		else {
			  // Every key type other than DD needs the beneficiary bank record, whose key and name
			  // are printed here.
			  try {
 				bank_obj = printServicesDao.getBankData(invoice_obj.getIdBancoInternacionalBeneficiario());
		      } catch (SiteException se) {
      	  		throw new SiteException("Error al cargar el banco con id: " + invoice_obj.getIdBancoIntermediario() + " para el deal: " + invoice_obj.getReferencia(), se);
		      }
			  
     	      if (bank_obj == null) {
			     throw new SiteException("No se cargo el banco internacinal con id: " + invoice_obj.getIdBancoInternacionalBeneficiario());
      	      } 

              // The key follows a leading slash on the tag line, so each length adds 6 for "/XX-"
              // and CRLF. The CHIP choice between "CH-" and "CP-" uses the same 6-character rule
              // as :56D.
              if (invoice_obj.getTipoClaveBancoCliente().compareTo("ABA") == 0)
			      file_to_generate.write("/FW-" + bank_obj.getClaveAba() + "\r\n", 0, bank_obj.getClaveAba().length() + 6);
              else if (invoice_obj.getTipoClaveBancoCliente().compareTo("SWFT") == 0)
			      file_to_generate.write("/SA-" + bank_obj.getClaveSwift() + "\r\n", 0, bank_obj.getClaveSwift().length() + 6);
              else if (invoice_obj.getTipoClaveBancoCliente().compareTo("CHIP") == 0) {
            	  if (bank_obj.getClaveChips().trim().length() == 6) // Clave Chips de 6 posiciones
			        file_to_generate.write("/CH-" + bank_obj.getClaveChips() + "\r\n", 0, bank_obj.getClaveChips().length() + 6);
            	  else
            	  	file_to_generate.write("/CP-" + bank_obj.getClaveChips() + "\r\n", 0, bank_obj.getClaveChips().length() + 6);
              }

              // An optional intermediary account is printed in one or two 35-character lines. It
              // lowers the budget to 3 or 2 before the bank name is printed.
              if( invoice_obj.getCuentaBancoInterm() != null && !invoice_obj.getCuentaBancoInterm().trim().equals("") ) {
                   totalLineas=3;
			       CUENTA_BANCO_INTERMEDIARIO = FuncionesUtileriaSwift.limpiaCuentas(invoice_obj.getCuentaBancoInterm());
			       file_to_generate.write(StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 0, 35) + "\r\n", 0, StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 0, 35).length() + 2);
			       if (CUENTA_BANCO_INTERMEDIARIO.length() > 35) {
			         totalLineas=2;
					 file_to_generate.write(StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 35, 70) + "\r\n", 0, StringUtils.substring(CUENTA_BANCO_INTERMEDIARIO, 35, 70).length() + 2);
			       }
              }

			  // The bank name takes one line per 35 characters. A third line is written only while
			  // budget remains. With no account, an 80-character name takes 3 lines and leaves 1
			  // for the address.
			  String nombreBancoInternacional = FuncionesUtileriaSwift.validaChars(bank_obj.getNombreCorto(),FuncionesUtileriaSwift.CONJUNTO_X);
			  nombreBancoInternacional = nombreBancoInternacional.replaceAll("-|\\/","");
			  if (nombreBancoInternacional.length() <= 35) {
					totalLineas--;
				    file_to_generate.write(nombreBancoInternacional + "\r\n", 0, nombreBancoInternacional.length() + 2);
			  } else {
					totalLineas--;
					// The single-argument write adds the whole string, so no length has to be
					// counted.
					file_to_generate.write(StringUtils.substring(nombreBancoInternacional, 0, 35) + "\r\n");
					if( StringUtils.substring(nombreBancoInternacional, 35, 70) != null && !StringUtils.substring(nombreBancoInternacional, 35, 70).trim().equals("") ) {
						totalLineas--;
						file_to_generate.write(StringUtils.substring(nombreBancoInternacional, 35, 70) + "\r\n");
						if( totalLineas>0 && StringUtils.substring(nombreBancoInternacional, 70, 105) != null && !StringUtils.substring(nombreBancoInternacional, 70, 105).trim().equals("") ) {
							totalLineas--;
							file_to_generate.write(StringUtils.substring(nombreBancoInternacional, 70, 105) + "\r\n");
					    }
			        }
		      }  
		}

		// Only bank-keyed forms get address lines. The address comes from the bank's address
		// record when one exists, otherwise from its city and country. It is filtered to set X,
		// hyphens and slashes are removed, and it is cut into 35-character lines within the
		// remaining budget.
		if(!invoice_obj.getTipoClaveBancoCliente().trim().equals("DD")) {
		      temp_str = "";
		      if( bank_obj!=null && bank_obj.getIdPersonaMoral() != null )
		         bank_address_obj = printServicesDao.getAddressByID(bank_obj.getIdPersonaMoral());
		      
		      if(bank_address_obj != null) {
		         temp_str = bank_address_obj.getCalleNum() +  " " +
		                bank_address_obj.getColonia() + " " +
		                bank_address_obj.getDelegacionMunicipio() + " " + 
		                bank_address_obj.getCiudad() + " " +
		                bank_address_obj.getEntidadFederativa() + " " +
		                bank_address_obj.getCodigoPostal();
		      } else if( bank_obj!=null ) {
		         temp_str = bank_obj.getCiudad() + " " + bank_obj.getPais();
		      }

		      temp_str = FuncionesUtileriaSwift.validaChars(temp_str, FuncionesUtileriaSwift.CONJUNTO_X);
		      temp_str = temp_str.replaceAll("-|\\/","");
		      total_length = temp_str.length();
		      index = 0;
		      rownum = 0;

		      // When the name used up the budget, totalLineas is 0 and no address line is written.
		      if( totalLineas>0 )
			  do{
		    	  if(total_length >= 35)
			    	  length = 35;
		    	  else
		    		  length = total_length;
		    	  
		    	  file_to_generate.write(temp_str, index, length);
		    	  file_to_generate.write("\r\n", 0, 2);
		    	  index += length;
		    	  total_length -= length;
		    	  rownum++;
		      }while(total_length > 0 && rownum < totalLineas);
		}

		String digitosCuentaExtra = "";
		String numCuenta = null;
		
		/* ":59 BENEFICIARY:" Client account number */
		file_to_generate.write(":59 BENEFICIARY:/DD-", 0, 20);
		temp_str = FuncionesUtileriaSwift.limpiaCuentas(invoice_obj.getNumCuenta());
		if( temp_str!= null && !temp_str.trim().equals("") ) {
			numCuenta = StringUtils.substring(temp_str, 0, 34);
			digitosCuentaExtra = StringUtils.substring(temp_str, 34, 69);
			file_to_generate.write(numCuenta + "\r\n", 0, numCuenta.length() + 2);
	
			if( digitosCuentaExtra!= null && !digitosCuentaExtra.trim().equals("") ) {
				file_to_generate.write(digitosCuentaExtra.trim() + "\r\n", 0, digitosCuentaExtra.trim().length() + 2);
			}
		}
		else
		      throw new SiteException("No se encontró la cuenta del beneficiario.");

		// The beneficiary name is chosen like the originator's, but the fallback is used only when
		// validaChars returns null, not when the name is empty. Hyphens are removed. For any
		// person type other than PM, PF or AE the name stays null, and the order is rejected
		// below.
		String cliente_nombre = null;
	    if(beneficiary_obj.getTipoPersona().compareTo("PM") == 0) {

	        cliente_nombre = beneficiary_obj.getNombreComercial();
	        
	        cliente_nombre = FuncionesUtileriaSwift.validaChars(cliente_nombre, FuncionesUtileriaSwift.CONJUNTO_X);

	        if( cliente_nombre == null ) {
	           cliente_nombre = beneficiary_obj.getNombreCorto();
	           cliente_nombre = FuncionesUtileriaSwift.validaChars(cliente_nombre, FuncionesUtileriaSwift.CONJUNTO_X);
	        }

	        if(cliente_nombre != null) {
	           cliente_nombre = cliente_nombre.replaceAll("-", "");
	        }

    	}
    	else if(beneficiary_obj.getTipoPersona().compareTo("PF") == 0 ||
    	             beneficiary_obj.getTipoPersona().compareTo("AE") == 0) {

            // This path calls replaceAll on the short name before checking it, so it requires a
            // non-null short name.
            cliente_nombre  = beneficiary_obj.getNombreCorto().replaceAll("-", "");
	        cliente_nombre = FuncionesUtileriaSwift.validaChars(cliente_nombre, FuncionesUtileriaSwift.CONJUNTO_X);

	        if( cliente_nombre == null ) {
	           cliente_nombre = beneficiary_obj.getNombreComercial();
               cliente_nombre = cliente_nombre.replaceAll("-", "");
	           cliente_nombre = FuncionesUtileriaSwift.validaChars(cliente_nombre, FuncionesUtileriaSwift.CONJUNTO_X);
	        }
	        if(cliente_nombre != null)
	            cliente_nombre = cliente_nombre.replaceAll("-", "");
	    }
	    
	    if( cliente_nombre!=null && !cliente_nombre.trim().equals("") ) {
	    		// The trimmed name is printed in up to three 35-character lines. Empty slices are
	    		// skipped, so a 50-character name gives two lines.
	    		if(!StringUtils.substring(cliente_nombre.trim(), 0, 35).trim().equals(""))
	    				file_to_generate.write(StringUtils.substring(cliente_nombre.trim(), 0, 35) + "\r\n", 0, StringUtils.substring(cliente_nombre.trim(), 0, 35).length() + 2);
		   	    String caracteresNombreExtra = StringUtils.substring(cliente_nombre.trim(), 35, 70).trim();
	            if( caracteresNombreExtra != null && !caracteresNombreExtra.trim().equals("") ) {
	            	file_to_generate.write(caracteresNombreExtra.trim() + "\r\n", 0, caracteresNombreExtra.trim().length() + 2);
	            }
		   	    caracteresNombreExtra = StringUtils.substring(cliente_nombre.trim(), 70, 105).trim();
	            if( caracteresNombreExtra != null && !caracteresNombreExtra.trim().equals("") ) {
	            	file_to_generate.write(caracteresNombreExtra.trim() + "\r\n", 0, caracteresNombreExtra.trim().length() + 2);
	            }
	    }
	    else
            throw new SiteException("El nombre del beneficiario invalidos(59 BENEFICIARY)");

		// Kept empty here. It only adds an empty prefix to the instruction text set below.
		String bankDetailsLine1="";

		// Loads the supplementary client data if the address step did not load it already. Errors
		// are printed and ignored.
		try {
			if(datos == null)
				datos = printServicesDao.getDatosComplementariosCliente(client_obj.getIdCliente(), invoice_obj.getIdDireccionCliente(), client_obj.getTipoPersona());
		} catch (Exception e) {e.printStackTrace(); }

		/* USD: instructions go to the beneficiary bank; other currencies: to the beneficiary */
		if (invoice_obj.getIdDivisa().equals("USD"))
			invoice_obj.setInstruccionesBancoBenef(invoice_obj.getInstruccionesBancoBenef() != null
					? bankDetailsLine1 + invoice_obj.getInstruccionesBancoBenef().replaceAll("-", "").trim()
					: null);
		else
			invoice_obj.setInstruccionesBeneficiario(invoice_obj.getInstruccionesBeneficiario() != null
					? bankDetailsLine1 + invoice_obj.getInstruccionesBeneficiario().replaceAll("-", "").trim()
					: bankDetailsLine1);

    	// For non-USD currencies a null beneficiary instruction was replaced by "" above, so this
    	// check skips the :70 block in that case.
    	if (invoice_obj.getInstruccionesBeneficiario() != null && !invoice_obj.getInstruccionesBeneficiario().equals("")) {
    		/* Temp ":70 BENEF INFO:" */
    		file_to_generate.write(":70 BENEF INFO:\r\n", 0, 17);

    		String paymentDetailsLine1="";
    		String paymentDetailsLine2="";
    		String paymentDetailsLine3="";
    		String paymentDetailsLine4="";
    		int instruccionesBeneficiarioLength = 0;
    		String instruccionesBeneficiario="";

    		if (invoice_obj.getInstruccionesBeneficiario() != null) {
    			// The instructions lose hyphens and slashes and are filtered to set X. They are
    			// then cut into four 35-character slices, each trimmed, and empty slices are
    			// skipped. A 100-character text gives lines of 35, 35 and 30, and anything past
    			// 140 is dropped.
    			instruccionesBeneficiario = invoice_obj.getInstruccionesBeneficiario().replaceAll("-|\\/","");
    			instruccionesBeneficiario = FuncionesUtileriaSwift.validaChars(instruccionesBeneficiario, FuncionesUtileriaSwift.CONJUNTO_X);

    			instruccionesBeneficiarioLength = instruccionesBeneficiario.length();

    			paymentDetailsLine1 = StringUtils.substring(instruccionesBeneficiario, 0, 35);
    			paymentDetailsLine2 = StringUtils.substring(instruccionesBeneficiario, 35, 70);
    			paymentDetailsLine3 = StringUtils.substring(instruccionesBeneficiario, 70, 105);
    			paymentDetailsLine4 = StringUtils.substring(instruccionesBeneficiario, 105, 140);

    			if (paymentDetailsLine1 != null && paymentDetailsLine1.trim().length() > 0) {
    				file_to_generate.write(paymentDetailsLine1.trim() + "\r\n");
    			}
    			if (paymentDetailsLine2 != null && paymentDetailsLine2.trim().length() > 0) {
    				file_to_generate.write(paymentDetailsLine2.trim() + "\r\n");
    			}
    			if (paymentDetailsLine3 != null && paymentDetailsLine3.trim().length() > 0) {
    				file_to_generate.write(paymentDetailsLine3.trim() + "\r\n");
    			}
    			if (paymentDetailsLine4 != null && paymentDetailsLine4.trim().length() > 0) {
    				file_to_generate.write(paymentDetailsLine4.trim() + "\r\n");
    			}
    		}
		}
    	else
    	{

            // With no :70 block, only these working values are reset.
            temp_str = "";
            total_length = 0;
    	}

    	rownum = 0;
        index = 0;

    	// The :72 block is written when either bank instruction field is non-null. The else branch
    	// further down writes a :72 block with only the /RECEVRES/ line for non-USD, non-CAD and
    	// non-JPY currencies that have an ISO code.
    	if( invoice_obj != null && (invoice_obj.getInstruccionesBancoBenef() != null || invoice_obj.getInstruccionesBancoInterm() != null) ) {
    		String bankDetailsLine2="";
    		String bankDetailsLine3="";
    		String bankDetailsLine4="";
    		String bankDetailsLine5="";
    		String bankDetailsLine6="";
    		String instruccionesBancoBeneficiario="";
    		String instruccionesBancoIntermediario="";
    		String bankInstruction = "";
    		boolean recevres=false;
		    bankDetailsLine1 = "";

	        file_to_generate.write(":72 RECEIVER INFO:\r\n", 0, 20);

	        /* Primero sale la información del beneficiario */
	    	if (invoice_obj.getInstruccionesBancoBenef() != null && !invoice_obj.getInstruccionesBancoBenef().equals("")) {
	    	   bankInstruction = "/ACC/";
	    	   
	    	   instruccionesBancoBeneficiario = invoice_obj.getInstruccionesBancoBenef().replaceAll("-|\\/","");
	    	   instruccionesBancoBeneficiario = FuncionesUtileriaSwift.validaChars(instruccionesBancoBeneficiario, FuncionesUtileriaSwift.CONJUNTO_X);
	    		// For USD, CAD and JPY the text becomes "/ACC/" plus the instructions. It is then
	    		// cut into one 35-character slice and 33-character slices, which come out as
	    		// 35-character lines once "//" is added in front. For example, 50 characters of
	    		// USD instructions become "/ACC/" plus 50, which gives 35 characters and then "//"
	    		// plus 20.
	    		if( invoice_obj.getIdDivisa().equals("USD") || invoice_obj.getIdDivisa().equals("CAD") || invoice_obj.getIdDivisa().equals("JPY") ){
	    			instruccionesBancoBeneficiario = bankInstruction + instruccionesBancoBeneficiario;

	          		bankDetailsLine1 = StringUtils.substring(instruccionesBancoBeneficiario, 0, 35);
	          		bankDetailsLine2 = StringUtils.substring(instruccionesBancoBeneficiario, 35, 68);
	          		bankDetailsLine3 = StringUtils.substring(instruccionesBancoBeneficiario, 68, 101);
	          		bankDetailsLine4 = StringUtils.substring(instruccionesBancoBeneficiario, 101, 134);
	    		}
	    		else {
		    		if( invoice_obj.getClaveISO() != null && !invoice_obj.getClaveISO().trim().equals("") ) { //envia RECEVRES si isSo de divisa existe para divisas diferentes a USD, CAD y JPY
		          		// recevres makes the second line start with "/ACC/" instead of "//". The
		          		// first 30 characters of the instructions plus "/ACC/" fill 35 characters,
		          		// and the later 33-character slices get "//".
		          		recevres=true;
		          		bankDetailsLine1 = "/RECEVRES/" + invoice_obj.getClaveISO().trim();
		          		bankDetailsLine2 = StringUtils.substring(instruccionesBancoBeneficiario, 0, 30);
		          		bankDetailsLine3 = StringUtils.substring(instruccionesBancoBeneficiario, 30, 63);
		          		bankDetailsLine4 = StringUtils.substring(instruccionesBancoBeneficiario, 63, 96);
		    		}
		    		else {
		    			// Without an ISO code, other currencies use the same "/ACC/" layout as
		    			// USD.
		    			instruccionesBancoBeneficiario = bankInstruction + instruccionesBancoBeneficiario;

  		          		bankDetailsLine1 = StringUtils.substring(instruccionesBancoBeneficiario, 0, 35);
  		          		bankDetailsLine2 = StringUtils.substring(instruccionesBancoBeneficiario, 35, 68);
  		          		bankDetailsLine3 = StringUtils.substring(instruccionesBancoBeneficiario, 68, 101);
  		          		bankDetailsLine4 = StringUtils.substring(instruccionesBancoBeneficiario, 101, 134);
		    		}
	    		}
	    		
        		// The first line is written untrimmed and without a prefix, because it already
        		// starts with "/ACC/" or "/RECEVRES/". The later lines are trimmed and prefixed.
        		if (bankDetailsLine1 != null && bankDetailsLine1.trim().length() > 0) {
        			file_to_generate.write(bankDetailsLine1 + "\r\n");
        		}
        		if (bankDetailsLine2 != null && bankDetailsLine2.trim().length() > 0) {
        			if(recevres)
        				file_to_generate.write("/ACC/" + bankDetailsLine2.trim() + "\r\n");
        			else
        				file_to_generate.write("//" + bankDetailsLine2.trim() + "\r\n");
        		}
        		if (bankDetailsLine3 != null && bankDetailsLine3.trim().length() > 0) {
        			file_to_generate.write("//" + bankDetailsLine3.trim() + "\r\n");
        		}
        		if (bankDetailsLine4 != null && bankDetailsLine4.trim().length() > 0) {
        			file_to_generate.write("//" + bankDetailsLine4.trim() + "\r\n");
        		}
	    	}
	    	else if(invoice_obj!=null && !invoice_obj.getIdDivisa().equals("USD") && !invoice_obj.getIdDivisa().equals("CAD") && !invoice_obj.getIdDivisa().equals("JPY") && invoice_obj.getClaveISO() != null && !invoice_obj.getClaveISO().trim().equals("") ){
					file_to_generate.write("/RECEVRES/" + invoice_obj.getClaveISO().trim() + "\r\n");
			}
	    	
    	    // Intermediary instructions become "//" plus the text. They are written as a
    	    // 35-character line and a second line of at most 33 characters with "//" added, so
    	    // anything past 68 characters of the combined string is dropped.
    	    if( invoice_obj.getInstruccionesBancoInterm() != null) {
	    		instruccionesBancoIntermediario = invoice_obj.getInstruccionesBancoInterm().replaceAll("-|\\/","");
	    		instruccionesBancoIntermediario = FuncionesUtileriaSwift.validaChars(instruccionesBancoIntermediario, FuncionesUtileriaSwift.CONJUNTO_X);
    	    	
    	    	bankInstruction = "//";
    			instruccionesBancoIntermediario = bankInstruction + instruccionesBancoIntermediario;
    			
          		bankDetailsLine5 = StringUtils.substring(instruccionesBancoIntermediario, 0, 35);
          		bankDetailsLine6 = StringUtils.substring(instruccionesBancoIntermediario, 35, 68);
          		
          		if (bankDetailsLine5 != null && bankDetailsLine5.trim().length() > 0) {
          			file_to_generate.write(bankDetailsLine5.trim() + "\r\n");
          		}
          		if (bankDetailsLine6 != null && bankDetailsLine6.trim().length() > 0) {
          			file_to_generate.write("//" + bankDetailsLine6.trim() + "\r\n");
          		}
	    	}	 
	    	
    		// Writes one blank line when all six detail parts are empty, for example when the
    		// beneficiary bank instruction is an empty string and there is no intermediary
    		// instruction.
    		if ( bankDetailsLine1 != null && bankDetailsLine1.length()==0 && 
    			 bankDetailsLine2 != null && bankDetailsLine2.length()==0 &&
    			 bankDetailsLine3 != null && bankDetailsLine3.length()==0 &&
    			 bankDetailsLine4 != null && bankDetailsLine4.length()==0 &&
    			 bankDetailsLine5 != null && bankDetailsLine5.length()==0 &&
    			 bankDetailsLine6 != null && bankDetailsLine6.length()==0 ) {
    			file_to_generate.write("\r\n", 0, 2);
    		}
	    	
    	} else { if(invoice_obj!=null && !invoice_obj.getIdDivisa().equals("USD") && 
	    			 			   !invoice_obj.getIdDivisa().equals("CAD") && !invoice_obj.getIdDivisa().equals("JPY") && 
	    			 			   invoice_obj.getClaveISO() != null && !invoice_obj.getClaveISO().trim().equals("") ){
      	     // This is the only :72 output for non-USD, non-CAD and non-JPY orders that have an
      	     // ISO code and neither bank instruction.
      	     file_to_generate.write(":72 RECEIVER INFO:\r\n", 0, 20);
		     file_to_generate.write("/RECEVRES/" + invoice_obj.getClaveISO().trim() + "\r\n");
			}
    	}
    	
    	// Each order ends with *ENDMSG*. The file trailer written by the caller follows the last
    	// one.
    	file_to_generate.write("*ENDMSG*\r\n", 0, 10);

    	// Clears the per-detail records so the next call starts from the fields its own lookups
    	// set.
    	temp_str = null;
    	date_str = null;
    	invoice_obj = null;
    	forma_obj = null;
    	beneficiary_obj = null;
    	address_obj = null;
    	bank_address_obj = null;
    	bank_obj = null;

    	// This returns the unrounded invoice amount, which the caller adds to the trailer total.
    	return(message_amount);
	
	}
	
	/**
	 * Builds a file made of a header line, one tagged order per id, and an *ENDFILE* trailer with
	 * the order count and the summed amount. The first failing detail ends the run. Its error is
	 * recorded, included orders are cleared, the file is deleted, and the result comes back with
	 * procesoExitoso FALSE and no sequence update. A fully written file returns TRUE after the
	 * counter is saved.
	 */
	public TransferenciaInternacionalResult generateBankOfAmericaPaymentFile(List ids_list, String fechaValorBatch) throws SiteException {
        File path = null;
        String ruta = "applications" + File.separator + "site" + File.separator + "BOFA"+File.separator;
        if (ruta != null && ruta.trim().length() > 0)
           path = new File(ruta);
        else
           path = new File(".");
        // The drop folder is created on first use, relative to the working directory.
        path.mkdirs();

        boolean     do_insert = false;
        // These locals hold the run date parts and the counter for the trailer digit filter.
        int i=0, j=0, dd=0, mm=0, yy=0, id_detalle_liquidacion = 0;
        char []     char_array = null;
        double      total_amount = 0.0;
        String      file_name_str  = ruta;
        String      line_str = null, date_str = null, sequence_str = null, temp_str = null, num_of_msgs_str = null, amount_str = null;
        FileWriter  file_to_generate = null;
        File fileDelete = null;
        GregorianCalendar today  = null;
        ListIterator itor = null;
        // A currency formatter is used only to produce the trailer amount; everything but its
        // digits is discarded below.
        NumberFormat currency_formatter = NumberFormat.getCurrencyInstance();
        TransferenciaInternacionalResult result_obj = null;
        ResultadoLiquidacion res_liq_obj = null;
    
        //Validate method parameters
        if (ids_list == null)
           throw new NullPointerException("(FilebupDaoImpl.java, GenerateBofaFile) Null IDs list parameter !");
       
        // When no sequence row exists, a new one is created with this format at 1 and the others
        // at 0 or 1, and it is inserted at the end. Otherwise this format's counter goes up by one
        // and the row is updated. Neither change reaches the DAO unless the whole file is written.
        sequence_obj = printServicesDao.selectFileSequences();
      
        if (sequence_obj == null)  {
           do_insert = true;
           sequence_obj = new FileSequences();
           sequence_obj.setSecuenciaBofa(new Integer(1));
           sequence_obj.setSecuenciaDeutsche(new Integer(0));
           sequence_obj.setSecuenciaCitibank(new Integer(0));
           sequence_obj.setSecuenciaJPMorgan(new Integer(1));
           sequence_obj.setSecuenciaBanamex(new Integer(1));
           sequence_obj.setSecuenciaBancomer(new Integer(1));
           sequence_obj.setSecuenciaBanorte(new Integer(1)); 
           sequence_obj.setSecuenciaHSBC(new Integer(1)); 
           sequence_obj.setSecuenciaScotia(new Integer(1)); 
           sequence_obj.setSecuenciaSantander(new Integer(1)); 
           
           Calendar calendar = Calendar.getInstance();
           calendar.set(Calendar.HOUR_OF_DAY, 0);  
           calendar.set(Calendar.MINUTE, 0);
           calendar.set(Calendar.SECOND, 0);
           calendar.set(Calendar.MILLISECOND, 0);
           // The new row's sequence date is today at midnight.
           sequence_obj.setSequenceDate(calendar.getTime());
        }
        else {
           do_insert = false;
           sequence_obj.setSecuenciaBofa(new Integer(sequence_obj.getSecuenciaBofa().intValue() + 1));
        }
       
        //Generate BofA payment file
        today  = new GregorianCalendar();
        // Calendar months count from 0, so 1 is added to give 1 to 12.
        mm     = today.get(GregorianCalendar.MONTH) + 1;
        dd     = today.get(GregorianCalendar.DAY_OF_MONTH);
        yy     = today.get(GregorianCalendar.YEAR);

        // Builds MMDDYY with zero-padded month and day.
        date_str  = "";
        if (mm < 10)
        date_str = date_str.concat("0" + String.valueOf(mm));
        else
           date_str = date_str.concat(String.valueOf(mm));
       
        if (dd < 10)
           date_str = date_str.concat("0" + String.valueOf(dd));
        else
           date_str = date_str.concat(String.valueOf(dd));
       
        // Keeps the last two digits of a four-digit year.
        date_str = date_str.concat(String.valueOf(yy).substring(2,4));
        sequence_str = String.valueOf(sequence_obj.getSecuenciaBofa());
        // Pads a one-digit counter to two digits, so 7 becomes "07". Counters of 10 and up are
        // used as they are.
        if (sequence_str.length() == 1)
            sequence_str = "0" + sequence_str ;
        // The file name is "B", then month and day (no year), then the counter. Counter 7 gives
        // "B" + MMDD + "07.txt".
        String nameFile = date_str.substring(0  , 4) +  sequence_str ;
        file_name_str  = file_name_str.concat("B" + nameFile + ".txt");
       
        try {
            file_to_generate = new FileWriter(file_name_str);
            // 45 is the header length when the counter has two digits: 11 for the name, 6 for the
            // date and 2 for the counter, plus 3 spaces, the 21-character padded bank label and
            // CRLF.
            String head = "B" + nameFile + ".txt" + " " + date_str + " " + sequence_str + " " + "BANK OF AMERICA      " + "\r\n" ;
            file_to_generate.write(head, 0, 45);
            // The header is closed by its own *ENDMSG* line before the first order.
            file_to_generate.write("*ENDMSG*\r\n");
            result_obj = new TransferenciaInternacionalResult();
            result_obj.setOutputFilename("B" + nameFile + ".txt");
        }
        catch(IOException ioe) {
            throw new SiteException(ioe);
        }

        //Start reading ids list
        itor = ids_list.listIterator(0);
        
        // fechaValorBatch holds comma-separated "id;date" pairs. Each detail scans them for its
        // own id. With no match it keeps the date of the last pair, so "101;D1,102;D2" gives D2 to
        // both id 102 and id 999. An entry with no semicolon throws inside the try and is treated
        // as a failed detail.
        String [] fechaValorDetalles = fechaValorBatch.split(","); 
        String fechaValorSeleccionada = null;
        String idDetalleParaFechaValor = null;
        
        while (itor.hasNext())  {
            //Now we must retrieve data from database using id_detalle_liquidacion
            //to generate the BofA order message until iterator is over !
            try   {  
               // The list must hold Long values; any other element type throws inside the try and
               // fails the run.
               id_detalle_liquidacion = ((Long)itor.next()).intValue();
               
               for(int ind = 0; ind < fechaValorDetalles.length; ind++){
            	   idDetalleParaFechaValor = fechaValorDetalles[ind].split(";")[0];
            	   fechaValorSeleccionada = fechaValorDetalles[ind].split(";")[1];  
            	   if (idDetalleParaFechaValor.equals(id_detalle_liquidacion + "")){
            		   break;
            	   }   	   
               }
               
               // The trailer total is the sum of the unrounded amounts returned by each order
               // writer.
               total_amount +=
               generateBankOfAmericaOrderMessage(id_detalle_liquidacion, file_to_generate, fechaValorSeleccionada);

               // The result lists are created on first use, so a run with no successful orders
               // leaves includedOrders null.
               if ( (result_obj != null) && (result_obj.getIncludedOrders() == null) )
                  result_obj.setIncludedOrders(new LinkedList());
               
               if (result_obj.getIncludedOrders() != null) {
                   res_liq_obj = new ResultadoLiquidacion();
                   res_liq_obj.setFechaValorBatchEnvioReal(fechaValorSeleccionada);
                   res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
                   res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
                   // A written order is reported as status LIQD with the value date it was given.
                   res_liq_obj.setStatus("LIQD");
                   res_liq_obj.setSuccessful(true);
                   res_liq_obj.setResultString("B" + nameFile + ".txt - SUCCESSFUL");
                   result_obj.getIncludedOrders().add(res_liq_obj);
               }
            }
            catch(Exception ioe) {
               // Any exception from one detail ends the whole run. The error is recorded, the
               // writer is closed, included orders are cleared and the partial file is deleted.
               // The method then returns early, so the remaining ids are not attempted and the
               // counter is not saved.
               ioe.printStackTrace();
               if ( (result_obj != null) && (result_obj.getNotIncludedOrders() == null) )
                   result_obj.setNotIncludedOrders(new LinkedList());

               if (result_obj.getNotIncludedOrders() != null) {
                   res_liq_obj = new ResultadoLiquidacion();
                   res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
                   res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
                   res_liq_obj.setStatus(null);
                   res_liq_obj.setSuccessful(false);
                   res_liq_obj.setResultString(ioe.getMessage());
                   result_obj.getNotIncludedOrders().add(res_liq_obj);
               }
               
               try { file_to_generate.close(); } catch (IOException ce) {}
               file_to_generate = null;
               result_obj.setProcesoExitoso(Boolean.FALSE);
               //delete file generated:
               try
               {
            	   //Debemos borrar el archivo y no agregar las instrucciones incompletas.
            	   if (result_obj.getIncludedOrders() != null)
            	   	   result_obj.getIncludedOrders().clear();
            	   
            	   if(nameFile != null && !nameFile.equals("")){
	            	
                	   // The path is rebuilt from the folder's absolute form plus the same name
                	   // that was passed to the FileWriter.
                	   fileDelete = new File(path.getAbsoluteFile()
							+ File.separator + "B" + nameFile + ".txt");
                	   System.out.println("Archivo incompleto, ¿existe?: " + fileDelete.exists());
                	   if ( (fileDelete != null ) && fileDelete.exists()){
                	   		fileDelete.delete();
                	   }
                	   fileDelete = null;
                   }
               }
               catch (Exception wx){}
               // The failed result is returned here, skipping the trailer and the sequence update.
               return result_obj;
            }
        }

        // The trailer is "*ENDFILE* ", the order count zero-padded to 6, a space, and the amount
        // digits zero-padded to 16.
        line_str   = "*ENDFILE* ";
        num_of_msgs_str    = "000000";
        temp_str           = String.valueOf(ids_list.size());

        // Left-pads by keeping as many leading zeros as the count leaves free. A list of 3 ids
        // gives "000003".
        num_of_msgs_str    = new StringBuffer().append(num_of_msgs_str.substring(0, (num_of_msgs_str.length() - temp_str.length()))).append(temp_str).toString();

        // Only the digits of the currency-formatted total are kept, which removes the symbol,
        // grouping and decimal mark. In a US-style locale 1234.5 formats as "$1,234.50" and
        // becomes "123450".
        temp_str           = currency_formatter.format(total_amount);

        char_array = new char[temp_str.length()];
        for (i=0; i<temp_str.length(); i++) {
              if ( Character.isDigit(temp_str.charAt(i)) ) {
                   char_array[j] = temp_str.charAt(i);
                   j++;
           }
        }
        temp_str = new String(char_array, 0, j);
        amount_str = "0000000000000000";
        // Left-pads the digits to 16, so "123450" becomes "0000000000123450".
        amount_str = new StringBuffer().append(amount_str.substring(0, (amount_str.length() - temp_str.length()))).append(temp_str).toString();
        line_str   = line_str.concat(new StringBuffer().append(num_of_msgs_str).append(" ").append(amount_str).toString());

        line_str   = line_str.concat("\r\n");
        try {
                // The trailer is written and the file closed in one try. Either failure becomes a
                // SiteException before the counter is saved.
                file_to_generate.write(line_str, 0 , line_str.length());
                file_to_generate.close();
        } catch (Exception ioe)
        {
          throw new SiteException("No se logro escribir el archivo, " +ioe.getMessage());
        }
        
        //insert or update File Sequences
        if (do_insert)
            printServicesDao.insertFileSequences(sequence_obj);
        else
            printServicesDao.updateFileSequences(sequence_obj);

        // Clears the working strings before returning.
        char_array = null;
        line_str = date_str = num_of_msgs_str = temp_str = amount_str = file_name_str = null;
        // TRUE is set only after the file closed and the counter was saved.
        result_obj.setProcesoExitoso(Boolean.TRUE);
        return result_obj;        
	}

	/**
	 * Builds one semicolon-delimited line per detail, ended by LF. The fields are reference,
	 * amount, currency, value date, sender account and sender-account currency, direction, detail
	 * id, client name, country and address. Then come the beneficiary bank key fields, the client
	 * address again, the beneficiary account, name and instructions, and the charge code. Nothing
	 * is written unless the invoice has a bank key type.
	 */
	private void generateDeutscheBankOrderMessage(int id_detalle_liquidacion, FileWriter file_to_generate, String fechaValorBatch)
		throws java.lang.NullPointerException, java.io.IOException, java.lang.IllegalArgumentException, SiteException {

      int      length    = 0;
      int      index     = 0;
      int      total_length          = 0;
      int      rownum    = 0;
      String   temp_str              = null; 
      StringBuffer line_buff_str               = null;
      // The pattern gives 10 characters, matching the exact length the batch value date must have
      // to be used instead.
      SimpleDateFormat date_format2     = new SimpleDateFormat("MM.dd.yyyy");
    
      if (id_detalle_liquidacion <= 0)
        throw new IllegalArgumentException("(GeneracionArchivoTransferenciasInternacionalesServiceImpl.java, GenerateDeutscheOrderMessage) Invalid id detalle liquidación : " + id_detalle_liquidacion + " !");
    
      if (file_to_generate == null)
        throw new NullPointerException("(GeneracionArchivoTransferenciasInternacionalesServiceImpl.java, GenerateDeutscheOrderMessage) Null FileWriter object !");
    
        // These checks match the tagged writer: same id and writer guards and the same
        // settlement-flag rule, but with different exception types for the guards.
        invoice_obj = printServicesDao.getInvoice(new Long(id_detalle_liquidacion));
        
      if (invoice_obj != null) {
          if (!(invoice_obj.getLiquidacionAnticipada() != null && invoice_obj.getLiquidacionAnticipada()) &&
              !(invoice_obj.getContraparteLiquidada() != null && invoice_obj.getContraparteLiquidada())) {
              throw new SiteException("La contraparte no ha sido liquidada para este detalle");
          }  
    	
        forma_obj = printServicesDao.getForm(invoice_obj);
        currency_obj = printServicesDao.getCompleteCurrency(invoice_obj);
        if(is_development_version)
        	client_obj = printServicesDao.getClient(new Long(1010299));
        else
        	client_obj = printServicesDao.getClient(invoice_obj.getIdCliente());
        // The sender-account currency is printed next to the sender account. In development mode
        // the client id and intermediary id on the invoice are overwritten before the address and
        // bank lookups.
        senders_currency_obj = printServicesDao.getSendersAccountCurrency(invoice_obj);
        beneficiary_obj = printServicesDao.getClient(invoice_obj.getIdBeneficiario());
        if(is_development_version)
        	invoice_obj.setIdCliente(new Long(658296));
        address_obj = printServicesDao.getAddress(invoice_obj);
        if(is_development_version)
        	invoice_obj.setIdBancoIntermediario(new Long(1016));
        // This loads the beneficiary bank, not the intermediary, and it is the record whose keys
        // are printed below.
        bank_obj = printServicesDao.getBankData(invoice_obj.getIdBancoInternacionalBeneficiario());
      }

      line_buff_str = new StringBuffer();
      // "CUT" opens each record, followed by the reference.
      line_buff_str.append("CUT;");

      line_buff_str.append(new StringBuffer().append(invoice_obj.getReferencia()).append(";").toString());

      NumberFormat formatter = NumberFormat.getNumberInstance();
      formatter.setMinimumFractionDigits(2);
      formatter.setMaximumFractionDigits(2);
      // Grouping is off so no thousands separator appears in the amount; 1234.5 prints as
      // "1234.50" with the locale's decimal mark.
      formatter.setGroupingUsed(false);
      line_buff_str.append(new StringBuffer().append(formatter.format(invoice_obj.getMontoDivisa())).append(";").toString());

      line_buff_str.append(new StringBuffer().append(currency_obj.getIdDivisa()).append(";").toString());
      
      // The detail's operation date is used for USD, or when the batch date is missing or not 10
      // characters after trimming. Otherwise the trimmed batch date is used.
      if( currency_obj.getIdDivisa().equals("USD") ||fechaValorBatch==null||fechaValorBatch.trim().length()!=10 )
          line_buff_str.append(new StringBuffer().append(date_format2.format(invoice_obj.getFechaOperacion())).append(";").toString());
      else
          line_buff_str.append(new StringBuffer().append(fechaValorBatch.trim()).append(";").toString());

      line_buff_str.append(new StringBuffer().append(forma_obj.getNoCuenta()).append(";").toString());
      line_buff_str.append(new StringBuffer().append(senders_currency_obj.getIdDivisa()).append(";").toString());

      //Outgoing
      line_buff_str.append("1;");
      // The detail id is a field of its own, after the fixed "1" field.
      line_buff_str.append(new StringBuffer().append(String.valueOf(id_detalle_liquidacion)).append(";").toString());

      //client address-name
      if(client_obj.getTipoPersona().compareTo("PM") == 0) {
          // Legal entities use the raw trade name, or the short name when it is null. PF and AE
          // names are cleaned by Utilerias and fall back the same way. Any other person type
          // leaves the name from the previous field.
          temp_str = client_obj.getNombreComercial();
          if(temp_str == null)
              temp_str = client_obj.getNombreCorto();
          if(temp_str != null)
              length = temp_str.length();
          else {
              temp_str = "";
              length   = 0;
          }
      }
      else if(client_obj.getTipoPersona().compareTo("PF") == 0 ||
             client_obj.getTipoPersona().compareTo("AE") == 0){
          temp_str = client_obj.getNombreCorto();
          temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
          if(temp_str == null) {
              temp_str = client_obj.getNombreComercial();
              temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
          }
          if(temp_str != null)
              length = temp_str.length();
          else {
              temp_str = "";
              length   = 0;
          }
      }


      // Semicolons inside the name are escaped with a backslash so they are not read as
      // separators. The 35-character cut uses the length measured before escaping.
      temp_str = StringUtils.replace(temp_str, ";", "\\;");
      if(length > 35)
        temp_str = temp_str.substring(0,35);
      line_buff_str.append(new StringBuffer().append(temp_str).append(";").toString());

      //Country
      line_buff_str.append("MX;");


      //Address
      line_buff_str.append(";");
      // With the append just before these lines, this leaves four empty address fields after the
      // country.
      line_buff_str.append(";");
      line_buff_str.append(";");
      line_buff_str.append(";");

      // ABA fills the routing system, the ABA key, the fixed country and an empty field. SWFT
      // leaves two fields empty, then writes the BIC's country (characters 4 and 5, after the
      // 4-letter bank code) and the full key, so the key needs at least 6 characters. Other key
      // types add none of these fields.
      if (invoice_obj.getTipoClaveBancoCliente() != null) {
          // An ABA or SWFT key is printed only when its value is non-null. Otherwise no bank key
          // fields are added for this detail.
          if (invoice_obj.getTipoClaveBancoCliente().equals("ABA") && bank_obj.getClaveAba() != null) {
              line_buff_str.append("USFEDWIRE;");
              line_buff_str.append(new StringBuffer().append(bank_obj.getClaveAba()).append(";").toString());
              line_buff_str.append("US;");
              line_buff_str.append(";");
          } else if (invoice_obj.getTipoClaveBancoCliente().equals("SWFT") && bank_obj.getClaveSwift() != null) {
              line_buff_str.append(";");
              line_buff_str.append(";");
              temp_str = bank_obj.getClaveSwift();
              line_buff_str.append(new StringBuffer().append(temp_str.substring(4, 6)).append(";").toString());
              line_buff_str.append(new StringBuffer().append(temp_str).append(";").toString());
          } 

          //Address
          temp_str = "";
          // The client address is joined with spaces, cleaned, and cut to 70 characters. It fills
          // two fields: the first 35 characters and the rest, or the whole text plus an empty
          // field.
          if(address_obj != null) {
              temp_str = address_obj.getCalleNum() +  " " +
                     address_obj.getColonia() + " " +
                     address_obj.getDelegacionMunicipio() + " " + 
                     address_obj.getCiudad() + " " +
                     address_obj.getEntidadFederativa() + " " +
                     address_obj.getCodigoPostal();
          }

          temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
          total_length = temp_str.length();

          if(temp_str.length() > 70)
              temp_str = temp_str.substring(0,70);

          if(temp_str.length() > 35){
              line_buff_str.append(temp_str.substring(0,35));
              line_buff_str.append(";");
              line_buff_str.append(temp_str.substring(35));
              line_buff_str.append(";");
          }
          else {
              line_buff_str.append(temp_str);
              line_buff_str.append(";;");
          }

          // A fixed country is followed by the account-type marker and the beneficiary account as
          // stored.
          line_buff_str.append("US;");

          line_buff_str.append("ACTNO;");
          line_buff_str.append(new StringBuffer().append(invoice_obj.getNumCuenta()).append(";").toString());

          // The beneficiary name is chosen with the same short-name and trade-name fallbacks,
          // cleaned in both branches, and cut to 80 characters.
          if(beneficiary_obj.getTipoPersona().compareTo("PM") == 0) {
              temp_str = beneficiary_obj.getNombreComercial();
              temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
              if(temp_str == null) {
                  temp_str = beneficiary_obj.getNombreCorto();
                  temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
              }
              if(temp_str != null)
                  length = temp_str.length();
              else {
                  temp_str = "";
                  length   = 0;
              }
          }
          else if(beneficiary_obj.getTipoPersona().compareTo("PF") == 0 ||
                 beneficiary_obj.getTipoPersona().compareTo("AE") == 0){
              temp_str = beneficiary_obj.getNombreCorto();
              temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
              if(temp_str == null){
                  temp_str = beneficiary_obj.getNombreComercial();
                  temp_str = Utilerias.remplazaCaracteresNoValidosBOFA(temp_str);
              }
              if(temp_str != null)
                  length = temp_str.length();
              else {
                  temp_str = "";
                  length   = 0;
              }
          }

          if(length > 80)
              length = 80;

          line_buff_str.append(new StringBuffer().append(temp_str.substring(0, length)).append(";").toString());

          String instBenef = Utilerias.remplazaCaracteresNoValidosBOFA(invoice_obj.getInstruccionesBeneficiario());
          // Beneficiary instructions are cleaned, joined into one line with spaces, and cut to 70
          // characters. They fill two 35-character fields the same way as the address.
          temp_str = Multiline2OneLine.convertir(instBenef, ' ');

          if(temp_str != null)
              total_length = temp_str.length();
          else {
              temp_str = "";
              total_length = 0;
          }
          rownum = 0;
          index = 0;

          if(temp_str.length() > 70)
              temp_str = temp_str.substring(0,70);

          if(temp_str.length() > 35){
              line_buff_str.append(temp_str.substring(0,35));
              line_buff_str.append(";");
              line_buff_str.append(temp_str.substring(35));
              line_buff_str.append(";");
          }
          else {
              line_buff_str.append(temp_str);
              line_buff_str.append(";;");
          }
          // The trailing fields place the fixed charge code OUR between empty fields.
          line_buff_str.append(";;OUR;;");

          // Unlike the tagged format, records end with LF only.
          file_to_generate.write(line_buff_str.toString(), 0, line_buff_str.length());
          file_to_generate.write("\n", 0 , 1);

          // Clears the per-detail records; the client, beneficiary and currency fields are
          // replaced on the next lookup.
          temp_str = null;
          invoice_obj = null;
          address_obj = null;
          bank_address_obj = null;
          bank_obj = null;
          line_buff_str = null;
          return;
       } else {
           // A missing key type is raised before anything is written, so no partial record enters
           // the file.
           throw new SiteException("No se tiene tipo de clave banco cliente");
       }
	}
	
	/**
	 * Writes a file of semicolon-delimited records with no header or trailer, named "D" plus
	 * MMDDYY plus the counter plus ".TXT". An IOException for one detail is recorded as not
	 * included and the loop continues. A SiteException or RuntimeException closes the writer and
	 * is rethrown, so the counter is not saved.
	 */
	public TransferenciaInternacionalResult generateDeutscheBankPaymentFile(List ids_list, String fechaValorBatch)
																	   throws SiteException {
        File path = null;
        String ruta = "applications" + File.separator + "site" + File.separator + "DEUTSCHE"+File.separator;
        if (ruta != null && ruta.trim().length() > 0)
           path = new File(ruta);
        else
           path = new File(".");
        path.mkdirs();


          boolean     do_insert               = false;
          int      dd                      = 0;
          int      mm                      = 0;
          int      yy                      = 0;
          int id_detalle_liquidacion                       = 0;
          String      file_name_str           = ruta;
          String      date_str                = null;
          String      sequence_str            = null;
          FileWriter  file_to_generate        = null;
          GregorianCalendar today               = null;
          ListIterator itor                     = null;
          TransferenciaInternacionalResult result_obj = null;
          ResultadoLiquidacion res_liq_obj = null;

          if (ids_list == null)
             throw new NullPointerException("(FilebupDaoImpl.java, GenerateDeutscheFile) Null IDs list parameter !");

          // Same sequence handling as the tagged format, except the new row starts this format at
          // 1 and the tagged format at 0.
          sequence_obj = printServicesDao.selectFileSequences();

          if (sequence_obj == null) {
	          do_insert = true;
	          sequence_obj = new FileSequences();
	          sequence_obj.setSecuenciaDeutsche(new Integer(1));
	          sequence_obj.setSecuenciaBofa(new Integer(0));
	          sequence_obj.setSecuenciaCitibank(new Integer(0));
	           sequence_obj.setSecuenciaJPMorgan(new Integer(1));
	           sequence_obj.setSecuenciaBanamex(new Integer(1));
	           sequence_obj.setSecuenciaBancomer(new Integer(1));
	           sequence_obj.setSecuenciaBanorte(new Integer(1)); 
	           sequence_obj.setSecuenciaHSBC(new Integer(1)); 
	           sequence_obj.setSecuenciaScotia(new Integer(1)); 
	           sequence_obj.setSecuenciaSantander(new Integer(1)); 

	          Calendar calendar = Calendar.getInstance();
	          calendar.set(Calendar.HOUR_OF_DAY, 0);
	          calendar.set(Calendar.MINUTE, 0);
	          calendar.set(Calendar.SECOND, 0);
	          calendar.set(Calendar.MILLISECOND, 0);
	          sequence_obj.setSequenceDate(calendar.getTime());
          }
          else {
	          do_insert = false;
	          sequence_obj.setSecuenciaDeutsche(new Integer(sequence_obj.getSecuenciaDeutsche().intValue() + 1));
          }

          today  = new GregorianCalendar();
          mm     = today.get(GregorianCalendar.MONTH) + 1;
          dd     = today.get(GregorianCalendar.DAY_OF_MONTH);
          yy     = today.get(GregorianCalendar.YEAR);

          date_str  = "";
          if (mm < 10)
             date_str = date_str.concat("0" + String.valueOf(mm));
          else
             date_str = date_str.concat(String.valueOf(mm));

          if (dd < 10)
             date_str = date_str.concat("0" + String.valueOf(dd));
          else
             date_str = date_str.concat(String.valueOf(dd));

          date_str = date_str.concat(String.valueOf(yy).substring(2,4));
          sequence_str = String.valueOf(sequence_obj.getSecuenciaDeutsche());           // "D" + date + sequence
          if (sequence_str.length() == 1)
              sequence_str = "0" + sequence_str ;
          // Unlike the tagged format, the name carries the full MMDDYY date. Counter 3 gives "D" +
          // MMDDYY + "03.TXT".
          file_name_str  = file_name_str.concat("D" + date_str + sequence_str + ".TXT");

          try {
              file_to_generate = new FileWriter(file_name_str);
              result_obj = new TransferenciaInternacionalResult();
              result_obj.setOutputFilename("D" + date_str + sequence_str + ".TXT");
          }
          catch(IOException ioe) {
              throw new SiteException(ioe);
          }

          itor = ids_list.listIterator(0);
          
          // The "id;date" pairs are matched the same way as in the tagged format. Here the date is
          // used only if it has 10 characters, matching the MM.dd.yyyy pattern.
          String [] fechaValorDetalles = fechaValorBatch.split(","); 
          String fechaValorSeleccionada = null;
          String idDetalleParaFechaValor = null;
          
          while (itor.hasNext())  {
		    try   {
			    id_detalle_liquidacion = ((Long)itor.next()).intValue();
			    
	            for(int ind = 0; ind < fechaValorDetalles.length; ind++){
	         	   idDetalleParaFechaValor = fechaValorDetalles[ind].split(";")[0];
	         	   fechaValorSeleccionada = fechaValorDetalles[ind].split(";")[1];  
	         	   if (idDetalleParaFechaValor.equals(id_detalle_liquidacion + "")){
	         		   break;
	         	   }   	   
	            }			    
			    
			    // The writer throws before appending when a detail is rejected, so a rethrown
			    // error leaves earlier records in the file.
			    generateDeutscheBankOrderMessage(id_detalle_liquidacion, file_to_generate, fechaValorSeleccionada);

                if ( (result_obj != null) && (result_obj.getIncludedOrders() == null) )
                    result_obj.setIncludedOrders(new LinkedList());

                if (result_obj.getIncludedOrders() != null) {
                    res_liq_obj = new ResultadoLiquidacion();
                    res_liq_obj.setFechaValorBatchEnvioReal(fechaValorSeleccionada);
                    res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
                    res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
                    res_liq_obj.setStatus("LIQD");
                    res_liq_obj.setSuccessful(true);
                    res_liq_obj.setResultString("D" + date_str + sequence_str + ".TXT - SUCCESSFUL");
                    result_obj.getIncludedOrders().add(res_liq_obj);
                }
			} catch(IOException ioe) {
                  // An I/O error during one record is recorded with its message and the loop goes
                  // on to the next id.
                  if ( (result_obj != null) && (result_obj.getNotIncludedOrders() == null) )
                      result_obj.setNotIncludedOrders(new LinkedList());

                  if (result_obj.getNotIncludedOrders() != null) {
				       res_liq_obj = new ResultadoLiquidacion();
				       res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
				       res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
				       res_liq_obj.setStatus(null);
				       res_liq_obj.setSuccessful(false);
				       res_liq_obj.setResultString(ioe.getMessage());
				       result_obj.getNotIncludedOrders().add(res_liq_obj);
                  }
		    } catch(SiteException | RuntimeException e) {
		    	// The writer is closed before the exception leaves the method; the sequence update
		    	// below is skipped.
		    	try { file_to_generate.close(); } catch (IOException ce) {}
		    	throw e;
		    }
		  }

          try
          {
			    // A close failure is raised before the counter is saved.
			    file_to_generate.close();
          } catch (IOException ioe)
          {
               throw new SiteException(ioe);
          }

          //insert or update File Sequences
          if (do_insert)
             printServicesDao.insertFileSequences(sequence_obj);
          else
             printServicesDao.updateFileSequences(sequence_obj);

          sequence_str = date_str = file_name_str = null;
          result_obj.setProcesoExitoso(Boolean.TRUE);
          return result_obj;
	}

    /**
     * This must be set before any file-producing method is called.
     */
    public void setPrintServicesDao(PrintServicesDao printServicesDao) {
		this.printServicesDao = printServicesDao;
	}
    
	/**
	 * Writes a file of '#'-delimited records named "C" plus MMDDYY plus the counter plus ".TXT",
	 * with no value-date input. A null list raises SiteException. IOException and SiteException
	 * for one detail are recorded as not included and the loop continues. A RuntimeException
	 * closes the writer and is rethrown without saving the counter.
	 */
	public TransferenciaInternacionalResult generateCitibankPaymentFile(List idsList)
                                                        throws SiteException {
        File path = null;
        String ruta = "applications" + File.separator + "site" + File.separator + "CITI"+File.separator;
        if (ruta != null && ruta.trim().length() > 0)
           path = new File(ruta);
        else
           path = new File(".");
        path.mkdirs();
    	
    	
        boolean     doInsert                = false;
        int dd                              = 0;
        int mm                              = 0;
        int yy                              = 0;
        int id_detalle_liquidacion                   = 0;
        String      fileNameStr             = ruta;
        String      dateStr                 = null;
        String      sequenceStr             = null;
        FileWriter  fileToGenerate  = null;
        GregorianCalendar today   = null;
        ListIterator itor         = null;
        TransferenciaInternacionalResult resultObj = null;
        ResultadoLiquidacion res_liq_obj = null;

        if (idsList == null) {
           throw new SiteException("Se recibio un lista vacia de detalles para la generacion de archivo CitiDirect");
        }

        // The row handling is the same as in the other formats, with only this format's counter
        // starting at 1 on insert.
        sequence_obj = printServicesDao.selectFileSequences();
        if (sequence_obj == null) {
	        doInsert = true;
	        sequence_obj = new FileSequences();
	        sequence_obj.setSecuenciaDeutsche(new Integer(0));
	        sequence_obj.setSecuenciaBofa(new Integer(0));
	        sequence_obj.setSecuenciaCitibank(new Integer(1));
	        sequence_obj.setSecuenciaJPMorgan(new Integer(1));
	        sequence_obj.setSecuenciaBanamex(new Integer(1));
	        sequence_obj.setSecuenciaBancomer(new Integer(1));
	        sequence_obj.setSecuenciaBanorte(new Integer(1)); 
	        sequence_obj.setSecuenciaHSBC(new Integer(1)); 
	        sequence_obj.setSecuenciaScotia(new Integer(1)); 
	        sequence_obj.setSecuenciaSantander(new Integer(1)); 

	        Calendar calendar = Calendar.getInstance();
	        calendar.set(Calendar.HOUR_OF_DAY, 0);
	        calendar.set(Calendar.MINUTE, 0);
	        calendar.set(Calendar.SECOND, 0);
	        calendar.set(Calendar.MILLISECOND, 0);
	        sequence_obj.setSequenceDate(calendar.getTime());
        }
        else {
        	doInsert = false;
	        sequence_obj.setSecuenciaCitibank(new Integer(sequence_obj.getSecuenciaCitibank().intValue() + 1));
        }

        today  = new GregorianCalendar();
        mm     = today.get(GregorianCalendar.MONTH) + 1;
        dd     = today.get(GregorianCalendar.DAY_OF_MONTH);
        yy     = today.get(GregorianCalendar.YEAR);

        dateStr  = "";
        if (mm < 10)
           dateStr = dateStr.concat("0" + String.valueOf(mm));
        else
           dateStr = dateStr.concat(String.valueOf(mm));

        if (dd < 10)
           dateStr = dateStr.concat("0" + String.valueOf(dd));
        else
           dateStr = dateStr.concat(String.valueOf(dd));

        dateStr = dateStr.concat(String.valueOf(yy).substring(2,4));
        sequenceStr = String.valueOf(sequence_obj.getSecuenciaCitibank());           // "C" + date + sequence
        if (sequenceStr.length() == 1)
            sequenceStr = "0" + sequenceStr ;
        // Counter 12 gives "C" + MMDDYY + "12.TXT".
        fileNameStr  = fileNameStr.concat("C" + dateStr + sequenceStr + ".TXT");

        try {
            fileToGenerate = new FileWriter(fileNameStr);
            resultObj = new TransferenciaInternacionalResult();
            resultObj.setOutputFilename("C" + dateStr + sequenceStr + ".TXT");
        }
        catch(IOException ioe) {
            throw new SiteException(ioe);
        }

        itor = idsList.listIterator(0);

        while (itor.hasNext())  {
	        try {
		        id_detalle_liquidacion = ((Long)itor.next()).intValue();
		        // Only the id and writer are passed; this format takes its value date from the run
		        // date.
		        generateCitibankOrderMessage(id_detalle_liquidacion, fileToGenerate);
		        
                if ( (resultObj != null) && (resultObj.getIncludedOrders() == null) )
                    resultObj.setIncludedOrders(new LinkedList());

                if (resultObj.getIncludedOrders() != null) {
                    res_liq_obj = new ResultadoLiquidacion();
                    res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
                    res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
                    res_liq_obj.setStatus("LIQD");
                    res_liq_obj.setSuccessful(true);
                    res_liq_obj.setResultString("C" + dateStr + sequenceStr + ".TXT - SUCCESSFUL");
                    resultObj.getIncludedOrders().add(res_liq_obj);
                }
            } catch(IOException ioe) {
                  if ( (resultObj != null) && (resultObj.getNotIncludedOrders() == null) )
                      resultObj.setNotIncludedOrders(new LinkedList());

                  if (resultObj.getNotIncludedOrders() != null) {
			       res_liq_obj = new ResultadoLiquidacion();
			       res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
			       res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
			       res_liq_obj.setStatus(null);
			       res_liq_obj.setSuccessful(false);
			       res_liq_obj.setResultString(ioe.getMessage());
			       resultObj.getNotIncludedOrders().add(res_liq_obj);
                  }
		    }
            catch(SiteException se) {
                // A rejected detail, such as an unsettled counterpart or an unsupported key type,
                // is recorded and the run continues. The rejected line was never appended, so the
                // file stays well formed.
                if ( (resultObj != null) && (resultObj.getNotIncludedOrders() == null) )
                    resultObj.setNotIncludedOrders(new LinkedList());

                if (resultObj.getNotIncludedOrders() != null) {
			       res_liq_obj = new ResultadoLiquidacion();
			       res_liq_obj.setIdTransferencia(id_detalle_liquidacion);
			       res_liq_obj.setIdDetalleLiquidacion(new Long(id_detalle_liquidacion));
			       res_liq_obj.setStatus(null);
			       res_liq_obj.setSuccessful(false);
			       res_liq_obj.setResultString(se.getMessage());
			       resultObj.getNotIncludedOrders().add(res_liq_obj);
                }
            }
            catch(RuntimeException re) {
                // Unexpected runtime errors close the file and propagate, so no result is
                // returned.
                try { fileToGenerate.close(); } catch (IOException ce) {}
                throw re;
            }
		}

        try {
        	fileToGenerate.close();
        } catch (IOException ioe) {
            throw new SiteException(ioe);
        }

        //insert or update File Sequences
        if (doInsert)
           printServicesDao.insertFileSequences(sequence_obj);
        else
        printServicesDao.updateFileSequences(sequence_obj);

        sequenceStr = dateStr = fileNameStr = null;
        resultObj.setProcesoExitoso(Boolean.TRUE);
        return resultObj;
	}

	/**
	 * Builds one '#'-delimited line from the detail entity and its related objects: the fixed type
	 * fields, then today's date, amount, account, charge code and order number. These are followed
	 * by the originator name and address, beneficiary account and name, bank key and account
	 * fields, the beneficiary and intermediary banks, four payment-detail lines and six
	 * bank-instruction fields. It uses only local variables and the DAO, so it does not touch the
	 * shared record fields.
	 */
	private void generateCitibankOrderMessage(int idDetalleLiquidacion, FileWriter fileToGenerate)
            throws java.lang.NullPointerException, java.io.IOException, java.lang.IllegalArgumentException, SiteException {


        StringBuffer lineBuffStr = null;
        TesDetalleLiquidacion tdl = null;
        SimpleDateFormat dateFormaterOne = new SimpleDateFormat("yyyyMMdd");
        if (idDetalleLiquidacion <= 0)
        throw new IllegalArgumentException("El id de detalle de liquidacion ingresado no es valido.");

        if (fileToGenerate == null)
            throw new SiteException("El FileWriter es null y no se puede generar el archivo.");

        // A detail that isn't found and an unsettled counterpart both raise SiteException. The
        // settlement rule is the same as in the other writers, but it reads the early-settlement
        // flag from the parent settlement.
        tdl = printServicesDao.getDetalleXId(new Long(idDetalleLiquidacion));
        if (tdl != null) {
      	  if ((tdl.getTesLiquidacion().getLiquidacionAnticipada() != null && tdl.getTesLiquidacion().getLiquidacionAnticipada()) ||
      		  (tdl.getContraparteLiquidada() != null && tdl.getContraparteLiquidada()))  {
      		  
      		  String numeroOrden = tdl.getTesLiquidacion().getNumeroOrden();
              lineBuffStr = new StringBuffer();
              // The fixed "#US#FT" opens the line, followed by today's yyyyMMdd date and five
              // empty fields.
              lineBuffStr.append("#US");
              lineBuffStr.append("#FT");

              //FECHA VALOR
              lineBuffStr.append(new StringBuffer().append("#").append(dateFormaterOne.format(new Date())).toString());
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");

              // The amount is appended through its default string form, with no fixed decimals.
              lineBuffStr.append(new StringBuffer().append("#").append(tdl.getMontoDivisa()).toString());
              lineBuffStr.append("#");
              // NUMERO DE CUENTA
              lineBuffStr.append(new StringBuffer().append("#").append(tdl.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getComp_id().getNoCuenta()).toString());
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              // Gastos a cargo del ordenante
              lineBuffStr.append("#OUR");
              // These empty fields sit between the charge code and the order number, and more
              // follow it.
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append(new StringBuffer().append("#").append(numeroOrden).toString());
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");
              lineBuffStr.append("#");

              // DATOS ORDENANTE
              String direccionOrdenante1 = "";
              String direccionOrdenante2 = "";
              String direccionOrdenante3 = "";

              // The originator address is joined in street, neighbourhood, municipality, postal
              // code, city order. It stays "" when the detail has no address.
              BupDireccion direccionOrdenante = tdl.getTesLiquidacion().getDireccion();
              String dirStr = "";
              if(direccionOrdenante != null) {
                  dirStr = new StringBuffer()
                      .append(direccionOrdenante.getCalleYNumero())
                      .append(" ")
                      .append(direccionOrdenante.getColonia())
                      .append(" ")
                      .append(direccionOrdenante.getDelegacionMunicipio())
                      .append(" ")
                      .append(direccionOrdenante.getCodigoPostal())
                      .append(" ")
                      .append(direccionOrdenante.getCiudad())
                      .toString();
              }

              String nombreOrdenante = tdl.getTesLiquidacion().getNombreCliente();
              
              // The name is cleaned and cut to 35 characters; a null name becomes an empty field.
              if(nombreOrdenante == null) {
                  nombreOrdenante = "";
              } else {
                  nombreOrdenante = Utilerias.remplazaCaracteresNoValidosBOFA(nombreOrdenante);                  
                  if (nombreOrdenante != null && nombreOrdenante.length() >= 35) {
                      nombreOrdenante = nombreOrdenante.substring(0, 35);   
                  }
              }
              
              int direccionOrdenanteLength=0;
              // The address is split into up to three 35-character fields. An 80-character address
              // gives 35, 35 and 10, and anything past 105 is dropped.
              if (dirStr != null) {
                  direccionOrdenanteLength = dirStr.length();
                  if( direccionOrdenanteLength <= 35 ) {
                	  direccionOrdenante1 = dirStr;
                  } else if( direccionOrdenanteLength <= 70 ) {
                	  direccionOrdenante1 = dirStr.substring(0, 35);
                	  direccionOrdenante2 = dirStr.substring(35, direccionOrdenanteLength);
                  } else if( direccionOrdenanteLength <= 105 ) {
                	  direccionOrdenante1 = dirStr.substring(0, 35);
                	  direccionOrdenante2 = dirStr.substring(35, 70);
                	  direccionOrdenante3 = dirStr.substring(70, direccionOrdenanteLength);
                  } else {
                	  direccionOrdenante1 = dirStr.substring(0, 35);
                	  direccionOrdenante2 = dirStr.substring(35, 70);
                	  direccionOrdenante3 = dirStr.substring(70, 105);
                  }
              }
              

              lineBuffStr.append(new StringBuffer().append("#").append(nombreOrdenante).toString());
              lineBuffStr.append(new StringBuffer().append("#").append(direccionOrdenante1).toString());
              lineBuffStr.append(new StringBuffer().append("#").append(direccionOrdenante2).toString());
              lineBuffStr.append(new StringBuffer().append("#").append(direccionOrdenante3).toString());
              lineBuffStr.append("#");
              // Fixed markers come before the client account number.
              lineBuffStr.append("#NOT A BANK");
              lineBuffStr.append("#/ACCT/");
              lineBuffStr.append(new StringBuffer().append("#").append(tdl.getNumeroCuentaCliente()).toString());
              // The beneficiary name is cleaned and cut to 35 characters like the originator's.
              String nombreBeneficiario = tdl.getBeneficiario().getNombre();
              nombreBeneficiario = Utilerias.remplazaCaracteresNoValidosBOFA(nombreBeneficiario);
              if (nombreBeneficiario != null && nombreBeneficiario.length() >= 35) {
                  nombreBeneficiario = nombreBeneficiario.substring(0, 35);   
              }
              
              lineBuffStr.append(new StringBuffer().append("#").append(nombreBeneficiario).toString());

              //Beneficiario
              lineBuffStr.append("####");
              // Bank key fields are printed here only when there is a beneficiary bank and no
              // intermediary. SWFT gives "IS" plus the BIC, ABA gives "FW" plus the routing
              // number, and CHIP is rejected. Otherwise two empty fields take their place.
              if(tdl.getBancoInternacionalBeneficiario() != null && tdl.getBancoIntermediario() == null)
              {
                  // BANCO BENEFICIARIO

                  if(tdl.getTipoClaveBancoCliente() == null)
		    		  throw new SiteException("No se tiene el tipo de clave del banco internacional");

            	  // mandar clave de banco
            	  String tcbi = tdl.getTipoClaveBancoCliente().trim();
            	  if (tcbi.equals("SWFT")) {
                      lineBuffStr.append("#IS");
                      lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoInternacionalBeneficiario().getClaveSwift()).toString());
            	  } else if (tcbi.equals("CHIP")) {
            		  throw new SiteException("La clave banco beneficiario es Chips y no hay intermediario, no se puede entregar por CitiDirect");
            	  } else if (tcbi.equals("ABA")) {
                          lineBuffStr.append("#FW");
                          lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoInternacionalBeneficiario().getNumeroRuteoPais()).toString());
            	  }
              }
              else
            	  lineBuffStr.append("##");

              // CUENTA

              if ((tdl.getBancoIntermediario() != null) ||
            		  tdl.getCuentaBancoInterm() != null) {
					// When an intermediary or an intermediary account exists, the account is
					// printed if present. Otherwise the beneficiary bank's key is printed with
					// "IS", "//CH" or "//FW" markers. That path requires a key type.
					String tcbi = null;
					if (tdl.getTipoClaveBancoCliente() != null)
						tcbi = tdl.getTipoClaveBancoCliente().trim();

					if (tdl.getCuentaBancoInterm() != null) {
						lineBuffStr.append("#/ACCT/");
						lineBuffStr.append(new StringBuffer().append("#").append(tdl.getCuentaBancoInterm()).toString());
					} else {
						if (tcbi == null)
							throw new SiteException("No se tiene el tipo de clave del banco internacional");
						if (tcbi.equals("SWFT")) {
							lineBuffStr.append("#IS");
							lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoInternacionalBeneficiario().getClaveSwift()).toString());
						} else if (tcbi.equals("CHIP")) {
							lineBuffStr.append("#//CH");
							lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoInternacionalBeneficiario().getClaveChips()).toString());
						} else if (tcbi.equals("ABA")) {
							lineBuffStr.append("#//FW");
							lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoInternacionalBeneficiario().getNumeroRuteoPais()).toString());
						}
					}
              }
              else {
            	  lineBuffStr.append("##");
              }


              // This empty field separates the key and account fields from the beneficiary bank
              // name.
              lineBuffStr.append("#");
              // Banco internacional; para DD se toma el nombre capturado en el detalle
              String nombreBancoInternacional = null;
              // For DD with an intermediary account the bank name typed on the detail is used.
              // Otherwise the name comes from the beneficiary bank entity. Either way it is cut to
              // 35 characters.
              if( tdl.getCuentaBancoInterm() != null && tdl.getTipoClaveBancoCliente()!=null && "DD".equals(tdl.getTipoClaveBancoCliente()) ) {
                  nombreBancoInternacional = tdl.getNombreBancoInternacional();
              }else
                  nombreBancoInternacional = tdl.getBancoInternacionalBeneficiario().getNombre();
                
              if( nombreBancoInternacional != null && nombreBancoInternacional.length() >= 35) {
                  nombreBancoInternacional = nombreBancoInternacional.substring(0, 35);
              }
              lineBuffStr.append(new StringBuffer().append("#").append(nombreBancoInternacional).toString());
              // Three empty fields follow the bank name.
              lineBuffStr.append(new StringBuffer().append("###").toString());

              // With no intermediary, three empty fields are written. Otherwise SWFT and ABA each
              // fill three fields: marker, key and name cut to 35 characters. CHIP is rejected and
              // a missing key type raises SiteException.
              if(tdl.getBancoIntermediario() == null)
                  lineBuffStr.append("###");
              else {
                  // Banco intermediario
            	  if(tdl.getTipoClaveBancoIntermediario() == null)
            		  throw new SiteException("No tiene tipo de clave para banco intermediario.");
                  String nombreBancoIntermediario = tdl.getBancoIntermediario().getNombre();
                  if(nombreBancoIntermediario.length() >= 35)
                  nombreBancoIntermediario = nombreBancoIntermediario.substring(0, 35);
                  String tcbi = tdl.getTipoClaveBancoIntermediario().trim();

                  if (tcbi.equals("SWFT")) {
                          lineBuffStr.append("#IS");
                          lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoIntermediario().getClaveSwift()).toString());
                          lineBuffStr.append(new StringBuffer().append("#").append(nombreBancoIntermediario).toString());
                  } else if (tcbi.equals("CHIP")) {
                	  	throw new SiteException("No se puede utilizar clave Chips UID en intermediario, no se puede entregar por CitiDirect");
                  } else if (tcbi.equals("ABA")) {
                          lineBuffStr.append("#FW");
                          lineBuffStr.append(new StringBuffer().append("#").append(tdl.getBancoIntermediario().getNumeroRuteoPais()).toString());
                          lineBuffStr.append(new StringBuffer().append("#").append(nombreBancoIntermediario).toString());
                  }
              }

              // Ten empty fields come before the payment details.
              lineBuffStr.append("##########");

              // detalles del pago

              String paymentDetailsLine1="";
              String paymentDetailsLine2="";
              String paymentDetailsLine3="";
              String paymentDetailsLine4="";
              // Beneficiary instructions are cleaned and split into four 35-character fields, with
              // anything past 140 dropped. A null text leaves four empty fields. A 100-character
              // text gives 35, 35, 30 and an empty field.
              String instBenef = Utilerias.remplazaCaracteresNoValidosBOFA(tdl.getInstruccionesBeneficiario());
              
              int instruccionesBeneficiarioLength=0;

              if (instBenef != null )  {
                  instruccionesBeneficiarioLength = instBenef.length();
                  if( instruccionesBeneficiarioLength <= 35 ) {
                	  paymentDetailsLine1 = instBenef;
                  } else if( instruccionesBeneficiarioLength <= 70 ) {
                	  paymentDetailsLine1 = instBenef.substring(0, 35);
                	  paymentDetailsLine2 = instBenef.substring(35, instruccionesBeneficiarioLength);
                  } else if( instruccionesBeneficiarioLength <= 105 ) {
                	  paymentDetailsLine1 = instBenef.substring(0, 35);
                	  paymentDetailsLine2 = instBenef.substring(35, 70);
                	  paymentDetailsLine3 = instBenef.substring(70, instruccionesBeneficiarioLength);
                  } else if( instruccionesBeneficiarioLength <= 140 ) {
                	  paymentDetailsLine1 = instBenef.substring(0, 35);
                	  paymentDetailsLine2 = instBenef.substring(35, 70);
                	  paymentDetailsLine3 = instBenef.substring(70, 105);
                	  paymentDetailsLine4 = instBenef.substring(105, instruccionesBeneficiarioLength);
                  }else {
                	  paymentDetailsLine1 = instBenef.substring(0, 35);
                	  paymentDetailsLine2 = instBenef.substring(35, 70);
                	  paymentDetailsLine3 = instBenef.substring(70, 105);
                	  paymentDetailsLine4 = instBenef.substring(105, 140);
                  }
              }
              // cuatro lineas
              lineBuffStr.append(new StringBuffer().append("#").append(paymentDetailsLine1).toString());
              lineBuffStr.append(new StringBuffer().append("#").append(paymentDetailsLine2).toString());
              lineBuffStr.append(new StringBuffer().append("#").append(paymentDetailsLine3).toString());
              lineBuffStr.append(new StringBuffer().append("#").append(paymentDetailsLine4).toString());


              //INSTRUCCIONES

              String bankDetailsLine1="";
              String bankDetailsLine2="";
              String bankDetailsLine3="";
              String bankDetailsLine4="";
              String bankDetailsLine5="";
              String bankDetailsLine6="";
              
              int instruccionesBancoBeneficiarioLength=0;
              int instruccionesBancoIntermediarioLength=0;
              // Beneficiary bank instructions are split into 30, then up to three 33-character
              // slices, at most 129 characters. Intermediary instructions are split into 30, then
              // one 33-character slice, at most 63. The widths leave room for the "/BNF/", "/INT/"
              // and "//" prefixes added below, so each prefixed slice is 35 characters or fewer.
              String instBancoBenef = tdl.getInstruccionesBancoBeneficiario();
              instBancoBenef = Utilerias.remplazaCaracteresNoValidosBOFA(instBancoBenef);
              String instBancoInter = tdl.getInstruccionesBancoIntermediario();
              instBancoInter = Utilerias.remplazaCaracteresNoValidosBOFA(instBancoInter);
              
              if (instBancoBenef != null )  {
                  instruccionesBancoBeneficiarioLength = instBancoBenef.length();
                  if( instruccionesBancoBeneficiarioLength <= 30 ) {
                	  bankDetailsLine1 = instBancoBenef;
                  } else if( instruccionesBancoBeneficiarioLength <= 63 ) {
                	  bankDetailsLine1 = instBancoBenef.substring(0, 30);
                	  bankDetailsLine2 = instBancoBenef.substring(30, instruccionesBancoBeneficiarioLength);
                  } else if( instruccionesBancoBeneficiarioLength <= 96 ) {
                	  bankDetailsLine1 = instBancoBenef.substring(0, 30);
                	  bankDetailsLine2 = instBancoBenef.substring(30, 63);
                	  bankDetailsLine3 = instBancoBenef.substring(63, instruccionesBancoBeneficiarioLength);
                  } else if( instruccionesBancoBeneficiarioLength <= 129 ) {
                	  bankDetailsLine1 = instBancoBenef.substring(0, 30);
                	  bankDetailsLine2 = instBancoBenef.substring(30, 63);
                	  bankDetailsLine3 = instBancoBenef.substring(63, 96);
                	  bankDetailsLine4 = instBancoBenef.substring(96, instruccionesBancoBeneficiarioLength);
                  }else {
                	  bankDetailsLine1 = instBancoBenef.substring(0, 30);
                	  bankDetailsLine2 = instBancoBenef.substring(30, 63);
                	  bankDetailsLine3 = instBancoBenef.substring(63, 96);
                	  bankDetailsLine4 = instBancoBenef.substring(96, 129);
                  }
              }
              if (instBancoInter != null ) {
                  instruccionesBancoIntermediarioLength = instBancoInter.length();
                  if( instruccionesBancoIntermediarioLength <= 30 ) {
                	  bankDetailsLine5 = instBancoInter;
                  } else if( instruccionesBancoIntermediarioLength <= 63 ) {
                	  bankDetailsLine5 = instBancoInter.substring(0, 30);
                	  bankDetailsLine6 = instBancoInter.substring(30, instruccionesBancoIntermediarioLength);
                  } else {
                	  bankDetailsLine5 = instBancoInter.substring(0, 30);
                	  bankDetailsLine6 = instBancoInter.substring(30, 63);
                  }
              }

              // Each of the six instruction slots is either its prefixed text or an empty field,
              // so the field count stays fixed.
              if (bankDetailsLine1 != null && bankDetailsLine1.length() > 0)
              {
                  // INFORMACION AL BENEFICIARIO
                  lineBuffStr.append(new StringBuffer().append("#/BNF/").append(bankDetailsLine1).toString());
              }
              else
            	  lineBuffStr.append("#");

              if (bankDetailsLine2 != null && bankDetailsLine2.length() > 0)
              {
                  lineBuffStr.append(new StringBuffer().append("#//").append(bankDetailsLine2).toString());
              }
              else
            	  lineBuffStr.append("#");

              if (bankDetailsLine3 != null && bankDetailsLine3.length() > 0)
              {
                  lineBuffStr.append(new StringBuffer().append("#//").append(bankDetailsLine3).toString());
              }
              else
            	  lineBuffStr.append("#");

              if (bankDetailsLine4 != null && bankDetailsLine4.length() > 0)
              {
                  lineBuffStr.append(new StringBuffer().append("#//").append(bankDetailsLine4).toString());
              }
              else
            	  lineBuffStr.append("#");

              if (bankDetailsLine5 != null && bankDetailsLine5.length() > 0)
              {
                  lineBuffStr.append(new StringBuffer().append("#/INT/").append(bankDetailsLine5).toString());
              }
              else
            	  lineBuffStr.append("#");

              if (bankDetailsLine6 != null && bankDetailsLine6.length() > 0)
              {
                  lineBuffStr.append(new StringBuffer().append("#//").append(bankDetailsLine6).toString());
              }
              else
            	  lineBuffStr.append("#");

              // Four closing empty fields, then LF, end the record.
              lineBuffStr.append("####");

              lineBuffStr.append("\n"); // nueva linea

              //write to file
              fileToGenerate.write(lineBuffStr.toString(), 0, lineBuffStr.length());
              // The buffer is dropped after the record is written.
              lineBuffStr = null;

              return ;

      		  
      	  }
      	  else throw new SiteException("La contraparte no ha sido liquidada para este detalle");

        }
        else  throw new SiteException("No se encontro el detalle de liquidacion numero " + idDetalleLiquidacion);
	}

	/**
	 * Hands the payment list to a new GeneradorArchivosSwift and returns whatever it produces.
	 * This path does not use the DAO or the file counters.
	 */
	public List generateSwiftPaymentFile(List pagosVO) throws SiteException{
        // armar los archivos de swift
        GeneradorArchivosSwift swift = new GeneradorArchivosSwift();
        return swift.crearArchivoSwift(pagosVO);
	}

}
