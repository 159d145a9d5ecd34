/*
 * Generates, cancels and reports electronic invoices for settlement details, then hands invoice
 * data to a validator that completes generation. generarFacturaIndividualSignature is the core
 * path: it checks the detail's folio state, the liquidation and detail statuses and the deal,
 * builds a parameter map, and returns the validator's text. cancelarFacturaSignature reuses that
 * path with the cancellation flag set. facturasSignatureQuartz takes up to 20 pending details from
 * the signature DAO and runs generation on each. Public methods report most outcomes as Spanish
 * message strings rather than exceptions, and the three DAOs must be injected through the setters
 * before any call.
 */
package com.lormenia.treasury.middleware.signature.impl;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.integration.dao.site.SolicitudesSiteDao;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.BupPais;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.middleware.signature.GeneraFacturaSignatureService;
import com.lormenia.treasury.middleware.signature.dao.FacturaDao;
import com.lormenia.treasury.middleware.signature.dao.SignatureDao;
import com.lormenia.treasury.middleware.signature.util.ValidaGeneracionFacturas;
import com.lormenia.treasury.middleware.signature.vo.DatosCedulaFiscal;
import com.lormenia.treasury.middleware.signature.vo.DirFiscalVO;
import com.lormenia.treasury.middleware.signature.vo.FacturaPendienteVO;
import com.lormenia.treasury.middleware.signature.vo.TesFolioFActuraDetalleVO;
import com.lormenia.treasury.presentation.binder.Binder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GeneraFacturaSignatureServiceImpl implements GeneraFacturaSignatureService {
	/**
	 * Null until the matching setter runs; each service method reads this DAO without a null
	 * check.
	 */
	private SolicitudesSiteDao solicitudesSiteDao = null;
	private SignatureDao signatureDao = null;
	private FacturaDao facturaDao = null;
	
	static Logger logger = Logger.getLogger(GeneraFacturaSignatureServiceImpl.class.getName());
		
	public ScDeal getDeal(String ticket, Long numeroOrden) throws SiteException,
			SeguridadException {
		ScDeal deal = null;
		// The order number is used as the identifier for the lookup and ticket is not read; the
		// caller treats a null result as deal not found.
		deal = (ScDeal) this.solicitudesSiteDao.getById(ScDeal.class,numeroOrden);		
		return deal;
	}


	/**
	 * Throws SiteException when no detail exists. Otherwise it passes the liquidation, its client,
	 * promoter, channel, tax type and details, and the matrix's bank account chain to the DAO's
	 * init before returning, so callers get the related objects along with the detail.
	 */
	public TesDetalleLiquidacion getDetalleLiquidacion(String ticket, Long idDetalleLiquidacion) throws SiteException {
		TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) this.solicitudesSiteDao.getById(TesDetalleLiquidacion.class,idDetalleLiquidacion);
		if (detalle == null)
			throw new SiteException("El detalle no. " + idDetalleLiquidacion + " no existe. Verifique sus datos.");
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion());
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion().getCliente());
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion().getPromotor());
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion().getCanal());
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion().getCanal().getBupTipoIva());
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion().getTesDetalleLiquidacions());
		this.solicitudesSiteDao.init(detalle.getBeneficiario());
		this.solicitudesSiteDao.init(detalle.getBancoNacionalBeneficiario());
		
		// Intermediary and international beneficiary banks are optional and only initialized when
		// present; the other links are dereferenced directly and throw NullPointerException if
		// missing.
		if(detalle.getBancoIntermediario()!=null){
			this.solicitudesSiteDao.init(detalle.getBancoIntermediario());
			this.solicitudesSiteDao.init(detalle.getBancoIntermediario().getPais());
		}
		if(detalle.getBancoInternacionalBeneficiario()!=null){
			this.solicitudesSiteDao.init(detalle.getBancoInternacionalBeneficiario());
			this.solicitudesSiteDao.init(detalle.getBancoInternacionalBeneficiario().getPais());
		}
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getTesOperacion());
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion());
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion());
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco());
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getScDivisa());
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesCuentaOtroBanco().getBupBanco());
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion());
		this.solicitudesSiteDao.init(detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion().getTesFormaLiquidacion());
		
		if(detalle.getAutorizacionCancelacion()!=null){
			Iterator ite = detalle.getAutorizacionCancelacion().iterator();
			while(ite.hasNext()){
				TesAutorizacionCancelacion tac = (TesAutorizacionCancelacion)ite.next();
				this.solicitudesSiteDao.init(tac);
				this.solicitudesSiteDao.init(tac.getMotivo());
				this.solicitudesSiteDao.init(tac.getPersonaAutorizacion());
			}
		}
		
		this.solicitudesSiteDao.init(detalle.getTesLiquidacion().getDireccion());
		return detalle;
	}
	
	/**
	 * Comma-joined detail ids and deal numbers from the latest facturasSignatureQuartz run, reset
	 * at its start and read afterwards by procesaFacturasPendientesSignature.
	 */
	private String detallesFacturandose = "";
	private String dealsFacturandose = "";
	
	/**
	 * When construirObjetoCancelacion is true, the already-invoiced check, the liquidation status
	 * check and the rejection of cancelled details are all skipped; blocked details are rejected
	 * either way. Each early exit returns a message string instead of throwing.
	 */
	public String generarFacturaIndividualSignature(String ticket, Long idDetalleLiq, Long idLiquidacion, Long idPersonaModifica, boolean construirObjetoCancelacion) throws SiteException, SeguridadException {
		Map m = null;
		List liquidaciones = null;
		List detalles = null;
		List detallesAProcesar = null;
		List temporal = null;
		Long orden = null;
		Timestamp fechaCreacion = null;
		Calendar fechaValorConHora = null;

		TesLiquidacion liq = null;
		TesDetalleLiquidacion det = null;
		BupDireccion direccion = null;
		ScDeal deal = null;
		DatosCedulaFiscal dcf = null;
		TesFolioFActuraDetalleVO vo = null;
		BupPais p = null;
		DirFiscalVO vodir = new DirFiscalVO();

		String resultado = "Se ha generado la factura y se envi" + (char) 243 + " exit" + (char) 243 + "samente a signature.";
		String nombreFactura  = null;
		String rfcFactura     = null;

		ValidaGeneracionFacturas validador = new ValidaGeneracionFacturas();
		
		try {
			// A folio state of ORIGINAL means the detail already has an invoice, so plain
			// generation stops here.
			vo = this.signatureDao.queryTesFolioFacturaDetalle(idDetalleLiq);
			if (!construirObjetoCancelacion){
				if(vo != null && "ORIGINAL".equals(vo.getIdDocEstado())){
					resultado = "El detalle "+idDetalleLiq.longValue()+" ya est" +(char)225+" facturado.";
					return resultado;
				}		
			}
			liquidaciones = this.solicitudesSiteDao.getLiquidacionesXIdLiquidacion(idLiquidacion);
			if(liquidaciones != null && liquidaciones.size() != 0){
				liq = (TesLiquidacion)liquidaciones.get(0);
				if(!construirObjetoCancelacion){
					// The status check only applies when the liquidation is not a reversal, that
					// is, when idLiquidacionReverso is null; CANC, BLOQ and REVR then stop
					// generation.
					if(liq.getIdLiquidacionReverso() == null && liq.getStatus()!=null && (liq.getStatus().equals("CANC") || liq.getStatus().equals("BLOQ") || liq.getStatus().equals("REVR"))){
						resultado = "No se puede facturar esta orden debido a que se ha solicitado cancelaci" +(char)243 + "n, bloqueo o es un reverso.";
						return resultado;
					}					
				}
				orden = new Long(liq.getNumeroOrden());
				logger.warn("---------------------------------- FACTURA ------------------------------");
				logger.warn("Orden: " + orden.longValue());
				deal = this.getDeal(ticket, orden);
				if(deal != null){
					// Se obtiene el detalle
					temporal = this.solicitudesSiteDao.getDetallesLiquidacionXListaIDs(idDetalleLiq.toString());
					if (temporal != null && temporal.size() > 0)
						det = (TesDetalleLiquidacion) temporal.get(0);
					// Se verifica que el detalle no esté bloqueado o cancelado						
					if (det == null) {
						resultado = "No existe algún detalle asociado a la liquidación: " + idLiquidacion;
						return resultado;
					}
					else 
					{
						// A null detail status throws NullPointerException here, which the outer
						// catch turns into the returned message.
						if (det.getStatus().equals("BLOQ"))
						{
							resultado = "No es posible procesar esta instrucci"+(char)243+"n de pago porque est" +(char)225+" ";
							// Inside this branch the status is BLOQ, so the condition is false and
							// the text ends in "bloqueada".
							resultado += det.getStatus().equals("CANC") ? "cancelada" : "bloqueada";
							return resultado;
						}
						else if (det.getStatus().equals("CANC") && !construirObjetoCancelacion)
						{
							resultado = "No es posible procesar esta instrucci"+(char)243+"n de pago porque est" +(char)225+" ";
							// Inside this branch the status is CANC, so the text ends in
							// "cancelada".
							resultado += det.getStatus().equals("CANC") ? "cancelada" : "bloqueada";
							return resultado;							
						}
					}

						
					// Only foreign-currency details are invoiced; every other detail gets the
					// fixed refusal message below.
					if (det.isDetalleDivisa()) {
						direccion = deal.getDireccionFactura();
						nombreFactura = deal.getNombreFactura();
						rfcFactura    = deal.getRfcFactura();
						
						// The client's fiscal address is the base, and an empty DirFiscalVO is
						// used when the DAO finds none.
						vodir = signatureDao.queryDireccionFiscal(liq.getCliente().getIdPersona());
						if (vodir == null) vodir = new DirFiscalVO();
						// Deal invoice name and RFC override the stored values only when
						// non-blank. The name is trimmed, and the RFC loses all whitespace, so
						// "ABC 123 XY" becomes "ABC123XY".
						if (nombreFactura != null && !nombreFactura.trim().equals("")) {
							vodir.setNombreComercial(nombreFactura.trim());
							vodir.setNombreCorto(nombreFactura.trim());
						}
						if (rfcFactura != null && !rfcFactura.trim().equals("")) {
							vodir.setRfc(rfcFactura.replaceAll("\\s", ""));
						}
						detalles = this.solicitudesSiteDao.getDetallesLiquidacionXSolicitud(liq.getIdLiquidacion());
						// Invoice figures are computed from this detail together with all details
						// of the liquidation, but only this one detail goes on in
						// detallesAProcesar.
						m = Binder.getFacturaComprobanteFromDetalleLiquidacionFE(det, detalles, deal);
						detalles.clear();
						detallesAProcesar = new ArrayList();
						detallesAProcesar.add(det);

						dcf = new DatosCedulaFiscal();
						dcf.setIdPersonaModifica(idPersonaModifica);
						// Builds the folio creation time from the liquidation's value date plus
						// the current hour, minute and second. For a run at 14:05:30 the result is
						// the value date at 14:05:30. Milliseconds keep whatever value fechaValor
						// carried.
						fechaValorConHora = Calendar.getInstance();
						int hora = fechaValorConHora.get(Calendar.HOUR_OF_DAY);
						int minuto = fechaValorConHora.get(Calendar.MINUTE);
						int segundo = fechaValorConHora.get(Calendar.SECOND);
						fechaValorConHora.setTimeInMillis(liq.getFechaValor().getTime());
						fechaValorConHora.set(Calendar.HOUR_OF_DAY, hora);
						fechaValorConHora.set(Calendar.MINUTE, minuto);
						fechaValorConHora.set(Calendar.SECOND, segundo);						
						fechaCreacion = new Timestamp(fechaValorConHora.getTimeInMillis());
						
						// The country defaults to MEXICO when the client has no country id, or
						// when the looked-up country has no description.
						String pais = "MEXICO";
						if (liq.getCliente().getIdPais() != null) {
							p = (BupPais) this.solicitudesSiteDao.getById(BupPais.class, liq.getCliente().getIdPais());
							pais = p.getDescripcion() == null ? "MEXICO" : p.getDescripcion();
						}
						
						vodir.setPais(pais);
						
						// These keys are what the validator receives. DirFacturaMensajeria is only
						// present when the deal names a courier billing address.
						Map params = new HashMap();
						if (deal.getIdDirFactMens() != null){
							params.put("DirFacturaMensajeria",this.solicitudesSiteDao.getById(BupDireccion.class, deal.getIdDirFactMens()));
						}
						
						params.put("deal",deal);
						params.put("liquidacion", liq);
						params.put("detallesLiquidacion", detallesAProcesar);
						params.put("datosFacturaCalculados", m);
						params.put("datosFolioGenerado",dcf);
						params.put("nombrePais",pais);
						params.put("fechaCreacionFolio",fechaCreacion);
						params.put("dirFiscal",vodir);
												
						// The validator gets both DAOs and this service itself, so it can call
						// back into the service during validation.
						validador.setFacturaDao(facturaDao);
						validador.setSignatureDao(this.signatureDao);
						
						resultado = validador.validarGeneracionFactura(params,ticket,this,construirObjetoCancelacion);
					} else {
						resultado = "Solo se facturan operaciones con divisas extranjeras.";
					}
				} else {
					resultado = "No se encontr" +(char)243 + " el objeto 'deal' para extracción de rfc, nombre de la factura.";
				}
			}
			else{
				resultado = "No se encontr" +(char)243 +" la liquidación solicitada";
			}
		} catch (Exception e) {
			resultado = e.getMessage();
			e.printStackTrace();
			logger.error(resultado,e);
		}
		
		return resultado;
	}
	

	/**
	 * The outcome depends on the folio state, compared after upper-casing and trimming. DELETE
	 * means already cancelled, and ORIGINAL triggers a cancellation run through generation. A null
	 * or empty state means the detail was never invoiced. Any other state leaves the result as an
	 * empty string.
	 */
	public String cancelarFacturaSignature(String ticket, Long idDetalleLiq,
			Long idLiquidacion, Long idPersonaModifica)
			throws SeguridadException, SiteException {
		TesFolioFActuraDetalleVO vo = null;
		String resultado = "";
		String[] estatus = null;
		
		try{
			vo	= this.signatureDao.queryTesFolioFacturaDetalle(idDetalleLiq);
			
			if(vo != null && vo.getIdDocEstado() != null && vo.getIdDocEstado().toUpperCase().trim().equals("DELETE")){
				resultado = "El detalle "+idDetalleLiq.longValue()+" ya ha sido cancelado.";
			}
			else if(vo != null && vo.getIdDocEstado() != null && vo.getIdDocEstado().toUpperCase().trim().equals("ORIGINAL")){
				// Passing true runs generation without the already-invoiced and cancelled-status
				// checks. Anything but its success text is the answer.
				resultado = this.generarFacturaIndividualSignature(ticket,idDetalleLiq,idLiquidacion,idPersonaModifica,true);
				// The success check is a prefix match, so the generation message has to keep
				// starting with this text for a cancellation to be reported as done.
				if (resultado != null && resultado.startsWith("Se ha generado la factura"))
					resultado = "Se ha cancelado satisfactoriamente la factura para el detalle: "+idDetalleLiq.longValue();
			}
			else if(vo == null || vo.getIdDocEstado() == null || vo.getIdDocEstado().equals("")){
				resultado = "No fue posible realizar la operaci" +(char)243 + "n, el detalle no ha sido facturado, idDetalle: "+idDetalleLiq.longValue();
			}
			
		}catch(Exception e){
			resultado = e.getMessage();
			e.printStackTrace();
			logger.error(resultado,e);
		}
		
		return resultado;
	}


	/**
	 * Returns " -- " when the detail has no folio record. Fiscal approval data is looked up by the
	 * liquidation's source system name and the folio id.
	 */
	public String datosFacturaSignature(String ticket, Long idDetalleLiq,
			Long idLiquidacion) throws SeguridadException, SiteException {
		String resultado = " -- ";
		TesDetalleLiquidacion detalle = null;
		DatosCedulaFiscal dcf = null;
		
		try{
			dcf = new DatosCedulaFiscal();
			// Throws SiteException for an unknown detail, which the catch below turns into the
			// returned message.
			detalle = this.getDetalleLiquidacion(ticket, idDetalleLiq);
			TesFolioFActuraDetalleVO vo = this.signatureDao.getTesFolioFacturaDetalle(idDetalleLiq);
			if(vo==null)
				return resultado;
			dcf.setFolio((int)vo.getFolioSeq());
			dcf = this.signatureDao.getDatosCedulaFiscal(detalle.getTesLiquidacion().getSistemaOrigen().getNombre(),vo.getIdFolioFactura());
			
			if (dcf!=null && vo!=null){
				// The output has the form "Año de aprobación: X, Número de aprobación: Y, Serie:
				// S, Folio: N". The series is trimmed, and a null series would throw inside this
				// try.
				resultado = "A" +(char)241+"o de aprobaci" +(char)243+"n: " + dcf.getAnioAprobacion() + ", N" +(char)250 + "mero de aprobaci" +(char)243+"n: " + dcf.getNumAprobacion() + ", Serie: " + dcf.getSerie().trim() + ", Folio: " + vo.getFolioSeq();
			}
		}catch(Exception e){
			resultado = e.getMessage();
			e.printStackTrace();
			logger.error(resultado,e);
		}
		
		return resultado;
	}


	public String procesaFacturasPendientesSignature(String ticket,
			Date fecha, Long idPersonaModifica) throws SeguridadException,
			SiteException {
		String resultado = "";
		
		try{
			// The run uses the current time as its base, and the summary is then built from the
			// two fields that run filled.
			this.facturasSignatureQuartz(new Date());
			resultado = "Proceso de facturas pendientes ejecutado. \n"+
			(detallesFacturandose != null && !detallesFacturandose.equals("") ? "Detalles: " + detallesFacturandose + "\n" : "")+
			(dealsFacturandose != null && !dealsFacturandose.equals("") ? "Deals: " + dealsFacturandose : "");
		}catch(Exception e){
			resultado = e.getMessage();
			e.printStackTrace();
			logger.error(resultado,e);
		}
		
		return resultado;
		
	}

	/**
	 * Failures in the selection step are logged and rethrown as SiteException carrying the
	 * original message. Failures in generating a single detail are only printed, so the remaining
	 * details still run.
	 */
	public void facturasSignatureQuartz(Date fechaQuartz) throws SeguridadException, SiteException {
		String resultado = "";
		List pendientes = null;
		FacturaPendienteVO vo = null;
		int indice = 0;
		long milis = 0;

		try {
			// Cleared first so the summary fields never carry ids from an earlier run.
			this.detallesFacturandose = "";
			this.dealsFacturandose = "";
			// The cutoff is ten minutes (600000 ms) before fechaQuartz, so a run at 12:30 passes
			// 12:20 to the pending-details query.
			milis = fechaQuartz.getTime() - (1000 * 60 * 10);
			Timestamp time = new Timestamp(milis);
			pendientes = this.signatureDao.queryFacturarDetallesQuartz(time);
			
			if(pendientes != null && pendientes.size()>0){
				// At most the first 20 pending entries are used, in the order the DAO returns
				// them.
				for(indice = 0;indice<pendientes.size() && indice < 20;indice++){
					vo = (FacturaPendienteVO)pendientes.get(indice);
					this.detallesFacturandose = this.detallesFacturandose + vo.getIdDetalleLiq().longValue() + "";
					this.dealsFacturandose = this.dealsFacturandose + vo.getNumeroOrden();
					// A comma follows every entry except the last one taken. With three pending
					// items this gives "a,b,c"; with 25 pending items it gives 20 ids and 19
					// commas.
					if(indice<19 && indice < pendientes.size() - 1){
						this.detallesFacturandose = this.detallesFacturandose + ",";
						this.dealsFacturandose 	  = this.dealsFacturandose + ",";
					}
				}
				logger.warn("hora: " + time);
				logger.warn("Detalles facturandose: " + this.detallesFacturandose + "\n");
				logger.warn("Deals    facturandose: " + this.dealsFacturandose + "\n");
				// The same 20-item cap applies, so the ids logged above are exactly the ones
				// processed. The ticket is passed as an empty string.
				for(indice = 0;indice<pendientes.size() && indice < 20;indice++){
					try{
					vo = (FacturaPendienteVO)pendientes.get(indice);
						// Each detail runs as plain generation, so already-invoiced, cancelled and
						// blocked details come back as messages and do not throw.
						this.generarFacturaIndividualSignature("", vo.getIdDetalleLiq(), vo.getIdLiquidacion(), vo.getIdPersonaModifica(),false);
						resultado += "Deal: "+vo.getNumeroOrden()+",Detail: "+vo.getIdDetalleLiq() +"\n";
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				resultado = "Se facturaron: " + indice + " detalles.\n" + resultado;
			}
			else resultado = "No se encontraron detalles sin facturar para la fecha solicitada.";
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage(),e);
			// Only the message is kept in the new SiteException; the original exception is logged
			// just above.
			throw new SiteException(e.getMessage());
		}
	}


	/**
	 * @return the solicitudesSiteDao
	 */
	public SolicitudesSiteDao getSolicitudesSiteDao() {
		return this.solicitudesSiteDao;
	}


	/**
	 * @param solicitudesSiteDao the solicitudesSiteDao to set
	 */
	public void setSolicitudesSiteDao(SolicitudesSiteDao solicitudesSiteDao) {
		// Injected dependency used for the liquidation, detail, deal, country and address lookups.
		this.solicitudesSiteDao = solicitudesSiteDao;
	}


	/**
	 * @return the signatureDao
	 */
	public SignatureDao getSignatureDao() {
		return this.signatureDao;
	}


	/**
	 * @param signatureDao the signatureDao to set
	 */
	public void setSignatureDao(SignatureDao signatureDao) {
		// Injected dependency for folio, fiscal address and pending-invoice queries; it is also
		// handed to the validator.
		this.signatureDao = signatureDao;
	}


	/**
	 * @return the facturaDao
	 */
	public FacturaDao getFacturaDao() {
		return this.facturaDao;
	}


	/**
	 * @param facturaDao the facturaDao to set
	 */
	public void setFacturaDao(FacturaDao facturaDao) {
		// Injected dependency that is only passed on to the validator during generation.
		this.facturaDao = facturaDao;
	}

}
