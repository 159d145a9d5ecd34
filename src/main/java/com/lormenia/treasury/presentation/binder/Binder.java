/*
 * Converts treasury persistence objects (settlements, settlement details, cancellation
 * authorisations, currencies, matrices, banks, addresses, countries and reference keys) into view
 * objects for the web layer. It also builds string-keyed maps that feed printed documents: a
 * cheque, an envelope and an invoice or receipt. Every method is static and shares no state except
 * the logger. Each list method walks a raw List, casts every element to one model type and hands
 * it to the matching single-item copier. A wrong element type throws ClassCastException, and most
 * copiers dereference their argument without a null check.
 */
package com.lormenia.treasury.presentation.binder;

import com.lormenia.ods.bup.model.ClaveReferenciaPersona;
import com.lormenia.treasury.dom.common.Banco;
import com.lormenia.treasury.dom.common.Pais;
import com.lormenia.treasury.dom.site.SiteAutorizacionCancelacionVO;
import com.lormenia.treasury.dom.site.SiteBancoInternacionalVO;
import com.lormenia.treasury.dom.site.SiteBupBancoVO;
import com.lormenia.treasury.dom.site.SiteBupDireccionVO;
import com.lormenia.treasury.dom.site.SiteClaveReferenciaPersonaVO;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteDetalleLiquidadoVO;
import com.lormenia.treasury.dom.site.SiteException;
import com.lormenia.treasury.dom.site.SiteFormaLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteLiquidacionVO;
import com.lormenia.treasury.dom.site.SiteMatrizVO;
import com.lormenia.treasury.dom.site.SiteMotivoCancelacionVO;
import com.lormenia.treasury.dom.site.SiteScDivisaVO;
import com.lormenia.treasury.dom.site.SiteTipoFormaLiquidacionVO;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.BupDireccion;
import com.lormenia.treasury.integration.model.BupPersona;
import com.lormenia.treasury.integration.model.ScDeal;
import com.lormenia.treasury.integration.model.ScDivisa;
import com.lormenia.treasury.integration.model.TesAutorizacionCancelacion;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesDetalleLiquidado;
import com.lormenia.treasury.integration.model.TesFormaLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.integration.model.TesMatriz;
import com.lormenia.treasury.integration.model.TesMotivoCancelacion;
import com.lormenia.treasury.integration.model.TesPais;
import com.lormenia.treasury.integration.model.TesTipoFormaLiquidacion;
import com.lormenia.treasury.middleware.service.util.Multiline2OneLine;
import com.lormenia.treasury.middleware.service.util.Number2Legend;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance fields, so concurrent calls share nothing except the logger.
 */
public class Binder {

	/**
	 * Only the two list copiers for cancellations and settlement details log, at debug level; the
	 * other methods print traces to standard output.
	 */
	private static final Log LOG = LogFactory.getLog(Binder.class);

	/**
	 * Unlike copiaListaTesAutorizacionCancelacion, a null list throws NullPointerException here. A
	 * null element still yields an empty VO, because the single-item copier accepts null, so the
	 * result always has the same size as the input.
	 */
	public static List list2ListCancelacionVO(List toTranslate) {
		List vo = new ArrayList();
		for (int i = 0; i < toTranslate.size(); i++) {
			TesAutorizacionCancelacion aut = (TesAutorizacionCancelacion) toTranslate.get(i);
			vo.add(copiaTesAutorizacionCancelacion(aut));
		}
		return vo;
	}

	/**
	 * Builds the web view of one settlement detail. Everything from here to the catch runs inside
	 * one try. If any link in a chain is null (for example the matrix, its currency or its bank
	 * account), the rest of that block is skipped, the stack trace is printed, and the VO keeps
	 * only the fields set before the failure. The fields set after the catch, from
	 * comisionConcertada on, are outside the try, so a null there reaches the caller. The
	 * argument, its TesLiquidacion, and the canal with its IVA type must be non-null.
	 */
	public static SiteDetalleLiquidacionVO copiaDetalleLiquidacion(TesDetalleLiquidacion tesDetalleLiquidacion) {
		SiteDetalleLiquidacionVO sdl = new SiteDetalleLiquidacionVO();

		try {
			// The settlement form and type keys come from the composite id of the matrix's
			// bank-account/settlement-type link. The account number is taken from the same id
			// further down.
			sdl.setClaveFormaLiquidacion(tesDetalleLiquidacion.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
					.getComp_id().getClaveFormaLiquidacion());
			sdl
					.setClaveTipoLiquidacion(tesDetalleLiquidacion.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
							.getComp_id().getClaveTipoLiquidacion());
			sdl.setDescripcionDivisa(tesDetalleLiquidacion.getTesMatriz().getScDivisa().getDescripcion());
			sdl.setIdDivisa(tesDetalleLiquidacion.getTesMatriz().getScDivisa().getIdDivisa());
			sdl.setNombreBancoLiquida(tesDetalleLiquidacion.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
					.getTesCuentaOtroBanco().getBupBanco().getNombreCorto());
			sdl.setIdBancoLiquida(tesDetalleLiquidacion.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
					.getTesCuentaOtroBanco().getBupBanco().getIdBanco());
			sdl.setNoCuentaMatriz(tesDetalleLiquidacion.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getComp_id()
					.getNoCuenta());
			sdl.setDescripcionTesMatriz(tesDetalleLiquidacion.getTesMatriz().getDescripcion());
			sdl.setDescripcionTipoFormaLiquidacion(tesDetalleLiquidacion.getTesMatriz()
					.getTesCuentaBancoTipoLiquidacion().getTesTipoFormaLiquidacion().getDescripcion());
			sdl.setNombreFormaLiquidacion(tesDetalleLiquidacion.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
					.getTesTipoFormaLiquidacion().getTesFormaLiquidacion().getNombreFormaLiquidacion());
			sdl.setFechaCreacion(tesDetalleLiquidacion.getFechaCreacion());
			sdl.setFechaLiquidado(tesDetalleLiquidacion.getFechaLiquidado());
			sdl.setFechaUltimaModificacion(tesDetalleLiquidacion.getFechaUltimaModificacion());
			sdl.setIdDetalleLiquidacion(tesDetalleLiquidacion.getIdDetalleLiquidacion());
			sdl.setIdLiquidacion(tesDetalleLiquidacion.getTesLiquidacion().getIdLiquidacion());
			sdl.setNumeroOrden(tesDetalleLiquidacion.getTesLiquidacion().getNumeroOrden());
			sdl.setLiquidacionAnticipada(tesDetalleLiquidacion.getTesLiquidacion().getLiquidacionAnticipada());
			sdl.setIdMatriz(tesDetalleLiquidacion.getTesMatriz().getIdMatriz());
			// The primitive flag is boxed because the VO stores a Boolean.
			sdl.setIsDetalleDivisa(new Boolean(tesDetalleLiquidacion.isDetalleDivisa()));
			// When the billing state is absent, the VO keeps its default and no zero is
			// substituted.
			if (tesDetalleLiquidacion.getEstadoFacturacion() != null) {
				sdl.setEstadoFacturacion(new Long(tesDetalleLiquidacion.getEstadoFacturacion().longValue()));
			}
			// The flag is 1 when the order carries an electronic-billing address and 0 otherwise;
			// copiaLiquidacion computes the same flag.
			if (tesDetalleLiquidacion.getTesLiquidacion().getFeDirMsj() != null)
				sdl.setBanderaFeDirMsj(new Long(1));
			else
				sdl.setBanderaFeDirMsj(new Long(0));
			// The beneficiary name is chosen in this order: the linked person, then the free-text
			// name, then the literal "BENEFICIARIO DESCONOCIDO". The inner catch discards errors
			// silently, so a failure reading the person can leave the id set without the name
			// while the outer block carries on.
			if (tesDetalleLiquidacion.getBeneficiario() != null) {
				try {
					sdl.setIdPersonaBeneficiario(tesDetalleLiquidacion.getBeneficiario().getIdPersona());
					sdl.setNombrePersonaBeneficiario(tesDetalleLiquidacion.getBeneficiario().getNombre());
				} catch (Exception e) {
				}
			} else if (tesDetalleLiquidacion.getNombreBeneficiario() != null) {
				sdl.setNombrePersonaBeneficiario(tesDetalleLiquidacion.getNombreBeneficiario());
			} else {
				sdl.setNombrePersonaBeneficiario("BENEFICIARIO DESCONOCIDO");
			}
			// The foreign amount is copied only for non-MXN currencies. For MXN it keeps the VO
			// default. The comparison is exact, with no trim, unlike getChequeFromDetalleLiquidacion.
			if (!tesDetalleLiquidacion.getTesMatriz().getScDivisa().getIdDivisa().equals("MXN")) {
				sdl.setMontoDivisa(tesDetalleLiquidacion.getMontoDivisa());
			}
			sdl.setMontoMonedaNacional(tesDetalleLiquidacion.getMontoMonedaNacional());
			sdl.setNumeroCuentaCliente(tesDetalleLiquidacion.getNumeroCuentaCliente());
			sdl.setNumeroDocumentoCliente(tesDetalleLiquidacion.getNumeroDocumentoCliente());
			sdl.setObservaciones(tesDetalleLiquidacion.getTesLiquidacion().getObservaciones());
			sdl.setStatus(tesDetalleLiquidacion.getStatus());
			sdl.setUsaMensajeria(tesDetalleLiquidacion.isUsaMensajeria());
			// Both keys are Integer objects; if either is null, intValue throws, the outer catch
			// takes over, and every field from here to the end of the try stays unset.
			Integer claveOper = tesDetalleLiquidacion.getTesMatriz().getTesOperacion().getComp_id()
					.getClaveOperacion();
			Integer subclaveOper = tesDetalleLiquidacion.getTesMatriz().getTesOperacion().getComp_id()
					.getSubclaveOperacion();
			// la operacion 9 con subclave 300 corresponde a RECIBIMOS
			if (claveOper.intValue() == 9 && subclaveOper.intValue() == 300) {
				sdl.setRecibimos(Boolean.TRUE);
			} else {
				sdl.setRecibimos(Boolean.FALSE);
			}
			sdl.setDiasVencimiento(tesDetalleLiquidacion.getDiasVencimiento());
			sdl.setTipoCambio(tesDetalleLiquidacion.getTipoCambio());
			sdl.setArchivoBatch(tesDetalleLiquidacion.getArchivoBatch());
			sdl.setFolioFacturaComprobante(tesDetalleLiquidacion.getFolioFacturaComprobante());
			sdl.setInstruccionesBancoBeneficiario(tesDetalleLiquidacion.getInstruccionesBancoBeneficiario());
			sdl.setInstruccionesBeneficiario(tesDetalleLiquidacion.getInstruccionesBeneficiario());
			// The intermediary bank is copied twice, as flat id and name fields and as a nested
			// VO. The nested copy calls getPais().getNombre(), so a bank without a country aborts
			// the rest of the try, including the beneficiary banks and the intermediary
			// instructions.
			if (tesDetalleLiquidacion.getBancoIntermediario() != null) {
				sdl.setIdBancoIntermediario(tesDetalleLiquidacion.getBancoIntermediario().getIdBancoInternacional());
				sdl.setNombreBancoIntermediario(tesDetalleLiquidacion.getBancoIntermediario().getNombre());
				SiteBancoInternacionalVO sbivo = new SiteBancoInternacionalVO();
				sbivo.setCiudad(tesDetalleLiquidacion.getBancoIntermediario().getCiudad());
				sbivo.setClaveChips(tesDetalleLiquidacion.getBancoIntermediario().getClaveChips());
				sbivo.setClaveRuteoPais(tesDetalleLiquidacion.getBancoIntermediario().getClaveRuteoPais());
				sbivo.setClaveSwift(tesDetalleLiquidacion.getBancoIntermediario().getClaveSwift());
				sbivo.setIdBancoInternacional(tesDetalleLiquidacion.getBancoIntermediario().getIdBancoInternacional());
				sbivo.setNombre(tesDetalleLiquidacion.getBancoIntermediario().getNombre());
				sbivo.setNumeroRuteoPais(tesDetalleLiquidacion.getBancoIntermediario().getNumeroRuteoPais());
				sbivo.setPais(tesDetalleLiquidacion.getBancoIntermediario().getPais().getNombre());
				sbivo.setStatus(tesDetalleLiquidacion.getBancoIntermediario().getStatus());
				sdl.setBancoIntermediario(sbivo);
			}
			// The name set here can be replaced later by the detail's own international bank name
			// when that name is non-null.
			if (tesDetalleLiquidacion.getBancoInternacionalBeneficiario() != null) {
				sdl.setIdBancoInternacionalBeneficiario(tesDetalleLiquidacion.getBancoInternacionalBeneficiario()
						.getIdBancoInternacional());
				sdl.setNombreBancoInternacional(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getNombre());

				SiteBancoInternacionalVO sbivo = new SiteBancoInternacionalVO();
				sbivo.setCiudad(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getCiudad());
				sbivo.setClaveChips(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getClaveChips());
				sbivo.setClaveRuteoPais(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getClaveRuteoPais());
				sbivo.setClaveSwift(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getClaveSwift());
				sbivo.setIdBancoInternacional(tesDetalleLiquidacion.getBancoInternacionalBeneficiario()
						.getIdBancoInternacional());
				sbivo.setNombre(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getNombre());
				sbivo.setNumeroRuteoPais(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getNumeroRuteoPais());
				sbivo.setPais(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getPais().getNombre());
				sbivo.setStatus(tesDetalleLiquidacion.getBancoInternacionalBeneficiario().getStatus());

				sdl.setBancoInternacional(sbivo);
			}
			// The national beneficiary bank supplies its short name as the client bank name shown
			// in the view.
			if (tesDetalleLiquidacion.getBancoNacionalBeneficiario() != null) {
				sdl.setIdBancoNacionalBeneficiario(tesDetalleLiquidacion.getBancoNacionalBeneficiario().getIdBanco());
				sdl.setNombreBancoCliente(tesDetalleLiquidacion.getBancoNacionalBeneficiario().getNombreCorto());
			}
			// This is the last step inside the try, so any earlier failure leaves the intermediary
			// instructions unset.
			sdl.setInstruccionesBancoIntermediario(tesDetalleLiquidacion.getInstruccionesBancoIntermediario());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// From here on, nothing catches exceptions. A null TesMatriz is tolerated inside the try
		// but throws at the mnemonic line below, so this method never returns a VO for a detail
		// without a matrix.
		sdl.setComisionConcertada(tesDetalleLiquidacion.getComisionConcertada());
		// The chain from order to channel to IVA type to percentage must be fully populated, or
		// the caller receives a NullPointerException.
		sdl.setPorcentajeIva(tesDetalleLiquidacion.getTesLiquidacion().getCanal().getBupTipoIva().getPorcIva());
		sdl.setMnemonico(tesDetalleLiquidacion.getTesMatriz().getMnemonico());
		// The authorisation association is a collection, and only the first element its iterator
		// returns is copied. An empty collection passes null, which produces an empty VO rather
		// than a null field. Which element counts as first depends on the collection's iteration
		// order.
		if (tesDetalleLiquidacion.getAutorizacionCancelacion() != null) {
			SiteAutorizacionCancelacionVO sacvo = copiaTesAutorizacionCancelacion(tesDetalleLiquidacion
					.getAutorizacionCancelacion().isEmpty() ? null : (TesAutorizacionCancelacion) tesDetalleLiquidacion
					.getAutorizacionCancelacion().iterator().next());

			sdl.setAutorizacionCancelacion(sacvo);
		}

		// Marks 2 and 5 set the authorised flag to TRUE. Any other mark leaves the flag at the VO
		// default and does not set FALSE.
		if (tesDetalleLiquidacion.getMarcadoCancelacion() != null) {
			sdl.setMarcadoCancelacion(tesDetalleLiquidacion.getMarcadoCancelacion());
			if (2 == tesDetalleLiquidacion.getMarcadoCancelacion().intValue()
					|| 5 == tesDetalleLiquidacion.getMarcadoCancelacion().intValue()) {
				sdl.setAutorizadoCancelacion(Boolean.TRUE);
			}
		}
		// This mirrors copiaDetalleLiquidado inline, including the "NOMBRE DESCONOCIDO" fallback
		// when no settling person is linked.
		if (tesDetalleLiquidacion.getDetalleLiquidado() != null) {
			SiteDetalleLiquidadoVO sdlvo = new SiteDetalleLiquidadoVO();
			sdlvo.setIdDetalleLiquidacion(tesDetalleLiquidacion.getDetalleLiquidado().getIdDetalleLiquidacion());
			sdlvo.setFechaLiquidacion(tesDetalleLiquidacion.getDetalleLiquidado().getFechaLiquidacion());
			if (tesDetalleLiquidacion.getDetalleLiquidado().getPersonaLiquida() != null) {
				sdlvo.setNombrePersonaLiquida(tesDetalleLiquidacion.getDetalleLiquidado().getPersonaLiquida()
						.getNombreCorto());
				sdlvo.setIdEmpleado(tesDetalleLiquidacion.getDetalleLiquidado().getPersonaLiquida().getIdPersona());
			} else {
				sdlvo.setNombrePersonaLiquida("NOMBRE DESCONOCIDO");
			}
			sdl.setDetalleLiquidado(sdlvo);
		}
		sdl.setCanal(tesDetalleLiquidacion.getTesLiquidacion().getCanal().getIdCanal());
		sdl.setCveRastreoSpei(tesDetalleLiquidacion.getCveRastreoSpei());
		sdl.setFechaValor(tesDetalleLiquidacion.getTesLiquidacion().getFechaValor());
		// The batch send date is copied only when present, so an existing VO default is never
		// overwritten with null.
		if (tesDetalleLiquidacion.getFechaValorBatchEnvioReal() != null) {
			sdl.setFechaValorBatchEnvioReal(tesDetalleLiquidacion.getFechaValorBatchEnvioReal());
		}
		sdl.setCompra(tesDetalleLiquidacion.getTesLiquidacion().getCompra());
		if (tesDetalleLiquidacion.getPersonaModifica() != null)
			sdl.setPersonaModifica(tesDetalleLiquidacion.getPersonaModifica().getNombreCorto());

		// The client is optional. Errors reading it are swallowed without logging, which can leave
		// only some of the id, name and reference keys set.
		if (tesDetalleLiquidacion.getTesLiquidacion().getCliente() != null) {
			try {
				sdl.setIdPersonaCliente(tesDetalleLiquidacion.getTesLiquidacion().getCliente().getIdPersona());
				sdl.setClienteOrden(tesDetalleLiquidacion.getTesLiquidacion().getCliente().getNombre());
				sdl.setClavesReferenciaPersona(tesDetalleLiquidacion.getTesLiquidacion().getCliente()
						.getClavesReferenciaPersona());

			} catch (Exception e) {
			}
		}

		sdl.setPromotorOrden(tesDetalleLiquidacion.getTesLiquidacion().getNombrePromotor());
		sdl.setTipoOrden(tesDetalleLiquidacion.getTesLiquidacion().getTipoOrden());

		sdl.setStatusOrden(tesDetalleLiquidacion.getTesLiquidacion().getStatus());

		// A missing reverse-settlement id becomes 0, so the view never sees null here.
		// copiaLiquidacion applies the same default.
		if (tesDetalleLiquidacion.getTesLiquidacion().getIdLiquidacionReverso() != null)
			sdl.setIdLiquidacionReverso(tesDetalleLiquidacion.getTesLiquidacion().getIdLiquidacionReverso());
		else
			sdl.setIdLiquidacionReverso(new Long("0"));

		sdl.setFacturaAnticipada(tesDetalleLiquidacion.getTesLiquidacion().getFacturaAnticipada());
		sdl.setTomaEnFirme(tesDetalleLiquidacion.getTesLiquidacion().getTomaEnFirme());

		// When non-null, this value overrides the international bank name copied inside the try.
		if (tesDetalleLiquidacion.getNombreBancoInternacional() != null)
			sdl.setNombreBancoInternacional(tesDetalleLiquidacion.getNombreBancoInternacional());

		// The intermediary bank account is exposed to the view under the cuentaDD property.
		if (tesDetalleLiquidacion.getCuentaBancoInterm() != null)
			sdl.setCuentaDD(tesDetalleLiquidacion.getCuentaBancoInterm());

		if (tesDetalleLiquidacion.getTipoClaveBancoCliente() != null)
			sdl.setTipoClaveBancoCliente(tesDetalleLiquidacion.getTipoClaveBancoCliente());

		if (tesDetalleLiquidacion.getTipoClaveBancoIntermediario() != null)
			sdl.setTipoClaveBancoIntermediario(tesDetalleLiquidacion.getTipoClaveBancoIntermediario());
		// The contract reference is copied only when it is non-blank after trimming, but the
		// untrimmed value is stored. For example, "  " is skipped while " AB " is kept with its
		// spaces.
		if ((tesDetalleLiquidacion.getReferenciaCBCTContrato() != null)
				&& (!tesDetalleLiquidacion.getReferenciaCBCTContrato().trim().equals("")))
			sdl.setReferenciaCBCTContrato(tesDetalleLiquidacion.getReferenciaCBCTContrato());

		// Only the value 1 sets the marker "1". A null or any other value leaves the VO property
		// untouched.
		if (tesDetalleLiquidacion.getEnviadoAPhoenix() != null)
			if (tesDetalleLiquidacion.getEnviadoAPhoenix().longValue() == 1)
				sdl.setProcPhoenix("1");

		return sdl;

	}

	public static SiteDetalleLiquidadoVO copiaDetalleLiquidado(TesDetalleLiquidado tesDetalleLiquidado) {
		// Never returns null: a null argument yields an empty VO.
		SiteDetalleLiquidadoVO sdlvo = new SiteDetalleLiquidadoVO();
		if (tesDetalleLiquidado != null) {
			sdlvo.setIdDetalleLiquidacion(tesDetalleLiquidado.getIdDetalleLiquidacion());
			sdlvo.setFechaLiquidacion(tesDetalleLiquidado.getFechaLiquidacion());
			// When no settling person is linked, the name becomes "NOMBRE DESCONOCIDO" and the
			// employee id stays unset.
			if (tesDetalleLiquidado.getPersonaLiquida() != null) {
				sdlvo.setNombrePersonaLiquida(tesDetalleLiquidado.getPersonaLiquida().getNombreCorto());
				sdlvo.setIdEmpleado(tesDetalleLiquidado.getPersonaLiquida().getIdPersona());
			} else {
				sdlvo.setNombrePersonaLiquida("NOMBRE DESCONOCIDO");
			}
		}
		return sdlvo;
	}

	public static SiteAutorizacionCancelacionVO copiaTesAutorizacionCancelacion(
			TesAutorizacionCancelacion tesAutorizacionCancelacion) {
		// Never returns null; a null argument gives an empty VO. Callers such as
		// copiaDetalleLiquidacion depend on this to pass null for an empty collection.
		SiteAutorizacionCancelacionVO sacvo = new SiteAutorizacionCancelacionVO();
		if (tesAutorizacionCancelacion != null) {
			sacvo.setAutorizada(tesAutorizacionCancelacion.getAutorizada());
			// A missing reason sets only the description, to "No encontrado", and leaves the
			// reason key unset.
			if (tesAutorizacionCancelacion.getMotivo() != null) {
				sacvo.setClaveMotivo(tesAutorizacionCancelacion.getMotivo().getClaveMotivo());
				sacvo.setDescripcionMotivo(tesAutorizacionCancelacion.getMotivo().getDescripcionMotivo());
			} else
				sacvo.setDescripcionMotivo("No encontrado");

			sacvo.setFechaCancelado(tesAutorizacionCancelacion.getFechaCancelado());
			sacvo.setIdAutorizacion(tesAutorizacionCancelacion.getIdAutorizacion());
			sacvo.setIdDetalleLiquidacion(tesAutorizacionCancelacion.getDetalleLiquidacion());
			// A missing authorising person gets the short name "No encontrado" and no employee id.
			if (tesAutorizacionCancelacion.getPersonaAutorizacion() != null) {
				sacvo.setIdEmpleado(tesAutorizacionCancelacion.getPersonaAutorizacion().getIdPersona());
				sacvo.setNombreCorto(tesAutorizacionCancelacion.getPersonaAutorizacion().getNombreCorto());
			} else
				sacvo.setNombreCorto("No encontrado");
			sacvo.setObservaciones(tesAutorizacionCancelacion.getObservaciones());
			// The cancellation mark is a linked object; its id and description are copied only
			// when it is present.
			if (tesAutorizacionCancelacion.getIdMarcaCanc() != null) {
				sacvo.setIdMarcaCanc(tesAutorizacionCancelacion.getIdMarcaCanc().getIdMarcaCanc());
				sacvo.setDescripcionMarcaCancCat(tesAutorizacionCancelacion.getIdMarcaCanc().getDescripcion());
			}
		}
		return sacvo;
	}

	public static List copiaListaTesAutorizacionCancelacion(List listaTesAutorizacionCancelacion) {
		// A null list gives an empty list. Each element, null included, is converted through
		// copiaTesAutorizacionCancelacion, so the output keeps the input's order and size.
		List copiaSiteAutorizacionCanc = new ArrayList();
		if (listaTesAutorizacionCancelacion != null) {
			for (int i = 0; i < listaTesAutorizacionCancelacion.size(); i++) {
				TesAutorizacionCancelacion tac = (TesAutorizacionCancelacion) listaTesAutorizacionCancelacion.get(i);
				SiteAutorizacionCancelacionVO sacvo = copiaTesAutorizacionCancelacion(tac);
				if (sacvo != null) {
					copiaSiteAutorizacionCanc.add(sacvo);
					LOG.debug("Elemento agregado.");
					tac = null;
				} else {
					LOG.debug("No se agrego este registro a la lista.");
				}

			}
		}
		return copiaSiteAutorizacionCanc;
	}

	public static List copiaListaDetallesLiquidacion(List listaTesDetallesLiquidacion) {
		// A null list gives an empty list. Each element goes through copiaDetalleLiquidacion,
		// whose uncaught exceptions (for example from a null element or a detail without a matrix)
		// abort the whole conversion and return no partial list.
		List copiaSiteDetalle = new ArrayList();
		if (listaTesDetallesLiquidacion != null) {
			for (int i = 0; i < listaTesDetallesLiquidacion.size(); i++) {
				TesDetalleLiquidacion tesDetalleLiquidacion = (TesDetalleLiquidacion) listaTesDetallesLiquidacion
						.get(i);
				SiteDetalleLiquidacionVO siteDetalleLiquidacionVO = copiaDetalleLiquidacion(tesDetalleLiquidacion);
				// The VO itself is logged, so the output is whatever its toString produces.
				LOG.debug(siteDetalleLiquidacionVO);
				if (siteDetalleLiquidacionVO != null) {
					copiaSiteDetalle.add(siteDetalleLiquidacionVO);
					LOG.debug("Elemento agregado.");
					tesDetalleLiquidacion = null;
				} else {
					LOG.debug("No se agrego esta liquidacion a la lista.");
				}

			}
		}
		return copiaSiteDetalle;
	}

	public static SiteLiquidacionVO copiaLiquidacion(TesLiquidacion tesLiquidacion) {
		// The promoter and the channel must be non-null, since both are dereferenced with no
		// check. The client and the address are optional.
		SiteLiquidacionVO siteLiquidacionVO = new SiteLiquidacionVO();

		siteLiquidacionVO.setCompra(tesLiquidacion.isCompra());
		siteLiquidacionVO.setFacturaAnticipada(tesLiquidacion.getFacturaAnticipada());
		siteLiquidacionVO.setFechaIngreso(tesLiquidacion.getFechaIngreso());
		siteLiquidacionVO.setFechaLiquidacion(tesLiquidacion.getFechaLiquidacion());

		// The address is stored twice, as its id and as a full copy made by copiaBupDireccion.
		if (tesLiquidacion.getDireccion() != null) {
			siteLiquidacionVO.setIdDireccion(tesLiquidacion.getDireccion().getIdDireccion());
			SiteBupDireccionVO bupDireccion = copiaBupDireccion(tesLiquidacion.getDireccion());
			siteLiquidacionVO.setDireccion(bupDireccion);
		}
		if (tesLiquidacion.getFeDirMsj() != null)
			siteLiquidacionVO.setBanderaFeDirMsj(new Long(1));
		else
			siteLiquidacionVO.setBanderaFeDirMsj(new Long(0));

		siteLiquidacionVO.setIdLiquidacion(tesLiquidacion.getIdLiquidacion());
		System.out.println("Intenta recuperar datos del cliente; tesLiquidacion.getCliente() != null --> "
				+ (tesLiquidacion.getCliente() != null));
		// Failures while reading the client are printed and then ignored, so the VO can end up
		// without the client id or name.
		if (tesLiquidacion.getCliente() != null) {
			try {
				System.out.println("tesLiquidacion.getCliente().getIdPersona():"
						+ tesLiquidacion.getCliente().getIdPersona());
				siteLiquidacionVO.setIdPersonaCliente(tesLiquidacion.getCliente().getIdPersona());
				System.out
						.println("tesLiquidacion.getCliente().getNombre():" + tesLiquidacion.getCliente().getNombre());
				siteLiquidacionVO.setNombrePersonaCliente(tesLiquidacion.getCliente().getNombre());

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		System.out.println("pasó la validacion");
		// A promoter of type "PF" shows its short name, and any other non-null type shows its
		// commercial name. When the type is null no promoter name is set, but the promoter id is
		// still copied below.
		String tipoPersonaPromotor = tesLiquidacion.getPromotor().getTipoPersona();
		if (tipoPersonaPromotor != null) {
			if (tipoPersonaPromotor.equals("PF")) {
				siteLiquidacionVO.setNombrePersonaPromotor(tesLiquidacion.getPromotor().getNombreCorto());
			} else {
				siteLiquidacionVO.setNombrePersonaPromotor(tesLiquidacion.getPromotor().getNombreComercial());
			}
		}
		if (tesLiquidacion.getPersonaModifica() != null) {
			siteLiquidacionVO.setNombrePersonaModifica(tesLiquidacion.getPersonaModifica().getNombreCorto());
			siteLiquidacionVO.setIdPersonaModifica(tesLiquidacion.getPersonaModifica().getIdPersona());
		}
		siteLiquidacionVO.setIdPersonaPromotor(tesLiquidacion.getPromotor().getIdPersona());

		siteLiquidacionVO.setLiquidacionAnticipada(tesLiquidacion.getLiquidacionAnticipada());
		siteLiquidacionVO.setNumeroOrden(tesLiquidacion.getNumeroOrden());
		siteLiquidacionVO.setStatus(tesLiquidacion.getStatus());
		siteLiquidacionVO.setStatusMensajeria(tesLiquidacion.getStatusMensajeria());
		siteLiquidacionVO.setTomaEnFirme(tesLiquidacion.isTomaEnFirme());
		siteLiquidacionVO.setMarcadoCancelacion(tesLiquidacion.getMarcadoCancelacion());
		siteLiquidacionVO.setFechaValor(tesLiquidacion.getFechaValor());
		siteLiquidacionVO.setComprobanteRequerido(tesLiquidacion.getComprobanteRequerido());
		siteLiquidacionVO.setMensajeria(tesLiquidacion.getMensajeria());
		siteLiquidacionVO.setObservaciones(tesLiquidacion.getObservaciones());
		siteLiquidacionVO.setCanal(tesLiquidacion.getCanal().getIdCanal());
		siteLiquidacionVO.setTipoOrden(tesLiquidacion.getTipoOrden());

		if (tesLiquidacion.getIdLiquidacionReverso() != null)
			siteLiquidacionVO.setIdLiquidacionReverso(tesLiquidacion.getIdLiquidacionReverso());
		else
			siteLiquidacionVO.setIdLiquidacionReverso(new Long(0));
		return siteLiquidacionVO;
	}

	public static List copiaListaLiquidaciones(List listaTesLiquidacion) {
		// A null list gives an empty list. Each element must be a TesLiquidacion; any exception
		// from copiaLiquidacion stops the loop and is thrown to the caller.
		List copiaSite = new ArrayList();
		if (listaTesLiquidacion != null) {
			for (int i = 0; i < listaTesLiquidacion.size(); i++) {
				System.out.println("cast del resultado TesLiquidacion");
				TesLiquidacion tesLiquidacion = (TesLiquidacion) listaTesLiquidacion.get(i);
				System.out.println("llamada a 'copiaLiquidacion'");
				SiteLiquidacionVO siteLiquidacionVO = copiaLiquidacion(tesLiquidacion);
				if (siteLiquidacionVO != null) {
					copiaSite.add(siteLiquidacionVO);
					tesLiquidacion = null;
				}
			}
		}
		return copiaSite;
	}

	public static SiteScDivisaVO copiaScDivisa(ScDivisa scd) {
		// The currency must be non-null; each of its six properties is copied unchanged.
		SiteScDivisaVO scdVO = new SiteScDivisaVO();
		scdVO.setDescripcion(scd.getDescripcion());
		scdVO.setTipo(scd.getTipo());
		scdVO.setIconoFname(scd.getIconoFname());
		scdVO.setIdDivisa(scd.getIdDivisa());
		scdVO.setIdMoneda(scd.getIdMoneda());
		scdVO.setOrden(scd.getOrden());

		return scdVO;
	}

	public static List copiaListaScDivisa(List listaScDivisa) {
		// A null list gives an empty list; a null element makes copiaScDivisa throw.
		List copiaSite = new ArrayList();
		if (listaScDivisa != null) {
			for (int i = 0; i < listaScDivisa.size(); i++) {
				ScDivisa scd = (ScDivisa) listaScDivisa.get(i);
				SiteScDivisaVO siteScDivisaVO = copiaScDivisa(scd);
				if (siteScDivisaVO != null) {
					copiaSite.add(siteScDivisaVO);
					scd = null;
				}
			}
		}
		return copiaSite;
	}

	public static SiteMatrizVO copiaTesMatriz(TesMatriz tesMatriz) {
		// The argument must be non-null and have a channel, a bank-account/settlement-type link
		// with its composite id, and an operation with its composite id. The bank id, account
		// number, form and settlement type all come from that link's composite id.
		SiteMatrizVO smvo = new SiteMatrizVO();
		smvo.setClaveCanal(tesMatriz.getBupCanal().getClaveCanal());
		smvo
				.setClaveFormaLiquidacion(tesMatriz.getTesCuentaBancoTipoLiquidacion().getComp_id()
						.getClaveFormaLiquidacion());
		smvo.setClaveOperacion(tesMatriz.getTesOperacion().getComp_id().getClaveOperacion());
		smvo.setClaveTipoLiquidacion(tesMatriz.getTesCuentaBancoTipoLiquidacion().getComp_id()
				.getClaveTipoLiquidacion());
		smvo.setComision(tesMatriz.getComision());
		smvo.setCosto(tesMatriz.getCosto());
		smvo.setDescripcion(tesMatriz.getDescripcion());
		smvo.setIdBanco(tesMatriz.getTesCuentaBancoTipoLiquidacion().getComp_id().getIdBanco());
		smvo.setIdMatriz(tesMatriz.getIdMatriz());
		smvo.setMnemonico(tesMatriz.getMnemonico());
		smvo.setNoCuenta(tesMatriz.getTesCuentaBancoTipoLiquidacion().getComp_id().getNoCuenta());
		smvo.setSubclaveOperacion(tesMatriz.getTesOperacion().getComp_id().getSubclaveOperacion());
		smvo.setUsaLineaCredito(tesMatriz.getUsaLineaCredito());
		smvo.setUsaPlantilla(tesMatriz.getUsaPlantilla());
		// The VO's SWIFT key is the correspondent bank's SWIFT value stored on the matrix.
		smvo.setClaveSwift(tesMatriz.getSwiftBancoCorresponsal());
		return smvo;
	}

	public static List copiaListaMatriz(List listaTesMatriz) {
		// A null list gives an empty list; elements are converted in order by copiaTesMatriz.
		List copiaSite = new ArrayList();
		if (listaTesMatriz != null) {
			for (int i = 0; i < listaTesMatriz.size(); i++) {
				TesMatriz tm = (TesMatriz) listaTesMatriz.get(i);
				SiteMatrizVO smvo = copiaTesMatriz(tm);
				if (smvo != null) {
					copiaSite.add(smvo);
					tm = null;
				}

			}
		}
		return copiaSite;
	}

	public static SiteBupBancoVO copiaBupBanco(BupBanco bupBanco) {
		// The bank must be non-null. Its country is optional: without one, idPais becomes the
		// empty string and the country description stays unset.
		SiteBupBancoVO sbbvo = new SiteBupBancoVO();
		sbbvo.setClaveAba(bupBanco.getClaveAba());
		sbbvo.setClaveBanxico(bupBanco.getClaveBanxico());
		sbbvo.setClaveChips(bupBanco.getClaveChips());
		sbbvo.setClaveSwift(bupBanco.getClaveSwift());
		sbbvo.setDisponibleInternet(bupBanco.getDisponibleInternet());
		sbbvo.setIdBanco(bupBanco.getIdBanco());
		sbbvo.setIdBancoAs400(bupBanco.getIdBancoAs400());
		sbbvo.setIdBancoPhoenix(bupBanco.getIdBancoPhoenix());
		sbbvo.setIdBancoTas(bupBanco.getIdBancoTas());
		if (bupBanco.getBupPais() != null) {
			sbbvo.setDescripcionPais(bupBanco.getBupPais().getDescripcion());
			sbbvo.setIdPais(bupBanco.getBupPais().getIdPais());
		} else {
			sbbvo.setIdPais("");
		}
		sbbvo.setIdPersonaMoral(bupBanco.getIdPersonaMoral());
		sbbvo.setNoBancoBandaMag(bupBanco.getNoBancoBandaMag());
		sbbvo.setNombreCorto(bupBanco.getNombreCorto());
		sbbvo.setOperaSpeua(bupBanco.getOperaSpeua());
		sbbvo.setOperaTefbv(bupBanco.getOperaTefbv());
		sbbvo.setPlaza(bupBanco.getPlaza());
		sbbvo.setStatus(bupBanco.getStatus());
		return sbbvo;
	}

	public static List copiaListaBupBanco(List listaBupBanco) {
		// A null list gives an empty list; a null element makes copiaBupBanco throw.
		List copiaSite = new ArrayList();
		if (listaBupBanco != null) {
			for (int i = 0; i < listaBupBanco.size(); i++) {
				BupBanco bb = (BupBanco) listaBupBanco.get(i);
				SiteBupBancoVO sbbvo = copiaBupBanco(bb);
				if (sbbvo != null) {
					copiaSite.add(sbbvo);
					bb = null;
				}
			}
		}
		return copiaSite;
	}

	public static SiteFormaLiquidacionVO copiaFormaLiquidacion(TesFormaLiquidacion tfl) {
		// The argument must be non-null; only the key, description and name are copied.
		SiteFormaLiquidacionVO sflVO = new SiteFormaLiquidacionVO();

		sflVO.setClaveFormaLiquidacion(tfl.getClaveFormaLiquidacion());
		sflVO.setDescripcion(tfl.getDescripcion());
		sflVO.setNombreFormaLiquidacion(tfl.getNombreFormaLiquidacion());
		return sflVO;
	}

	public static List copiaListaFormaLiquidacion(List listaFormasLiquidacion) {
		// A null list gives an empty list; elements are converted in order.
		List copiaSite = new ArrayList();
		if (listaFormasLiquidacion != null) {
			for (int i = 0; i < listaFormasLiquidacion.size(); i++) {
				TesFormaLiquidacion tfl = (TesFormaLiquidacion) listaFormasLiquidacion.get(i);
				SiteFormaLiquidacionVO siteFormaLiquidacionVO = copiaFormaLiquidacion(tfl);
				if (siteFormaLiquidacionVO != null) {
					copiaSite.add(siteFormaLiquidacionVO);
					tfl = null;
				}

			}
		}
		return copiaSite;
	}

	public static SiteTipoFormaLiquidacionVO copiaTipoFormaLiquidacion(TesTipoFormaLiquidacion ttfl) {
		// The argument and its composite id must be non-null; both settlement keys come from that
		// id.
		SiteTipoFormaLiquidacionVO stflVO = new SiteTipoFormaLiquidacionVO();

		stflVO.setClaveFormaLiquidacion(ttfl.getComp_id().getClaveFormaLiquidacion());
		stflVO.setClaveTipoLiquidacion(ttfl.getComp_id().getClaveTipoLiquidacion());
		stflVO.setDescripcion(ttfl.getDescripcion());
		stflVO.setEsElectronica(ttfl.getEsElectronica());
		stflVO.setImpresion(ttfl.getImpresion());
		stflVO.setNombreTipoLiquidacion(ttfl.getNombreTipoLiquidacion());
		stflVO.setPorcentajeLiberacion(ttfl.getPorcentajeLiberacion());
		stflVO.setRiesgoMensajeria(ttfl.getRiesgoMensajeria());
		stflVO.setTiempoLiberacion(ttfl.getTiempoLiberacion());
		return stflVO;
	}

	public static List copiaListaTipoFormaLiquidacion(List listaTipoFormasLiquidacion) {
		// A null list gives an empty list; elements are converted in order.
		List copiaSite = new ArrayList();
		if (listaTipoFormasLiquidacion != null) {
			for (int i = 0; i < listaTipoFormasLiquidacion.size(); i++) {
				TesTipoFormaLiquidacion ttfl = (TesTipoFormaLiquidacion) listaTipoFormasLiquidacion.get(i);
				SiteTipoFormaLiquidacionVO siteTipoFormaLiquidacionVO = copiaTipoFormaLiquidacion(ttfl);
				if (siteTipoFormaLiquidacionVO != null) {
					copiaSite.add(siteTipoFormaLiquidacionVO);
					ttfl = null;
				}

			}
		}
		return copiaSite;
	}

	public static List listaBupDireccion2ListaSiteBupDireccionVO(List listaBupDireccion) {
		// Unlike the copiaLista methods, a null list throws here, and so does a null element,
		// inside copiaBupDireccion.
		List listaVOs = new ArrayList();
		for (int i = 0; i < listaBupDireccion.size(); i++)
			listaVOs.add(copiaBupDireccion((BupDireccion) listaBupDireccion.get(i)));

		return listaVOs;
	}

	public static SiteBupDireccionVO copiaBupDireccion(BupDireccion bupDireccion) {
		// Field-by-field copy of the address; the argument must be non-null.
		SiteBupDireccionVO sbdir = new SiteBupDireccionVO();
		sbdir.setBilytics(bupDireccion.getBilytics());
		sbdir.setCalleYNumero(bupDireccion.getCalleYNumero());
		sbdir.setCiudad(bupDireccion.getCiudad());
		sbdir.setCodigoPostal(bupDireccion.getCodigoPostal());
		sbdir.setColonia(bupDireccion.getColonia());
		sbdir.setCoordenadaX(bupDireccion.getCoordenadaX());
		sbdir.setCoordenadaY(bupDireccion.getCoordenadaY());
		sbdir.setDelegacionMunicipio(bupDireccion.getDelegacionMunicipio());
		sbdir.setEntidadFederativa(bupDireccion.getEntidadFederativa());
		sbdir.setEntreCalles(bupDireccion.getEntreCalles());
		sbdir.setEsFiscal(bupDireccion.getEsFiscal());
		sbdir.setFechaExpideComprobante(bupDireccion.getFechaExpideComprobante());
		sbdir.setFechaStatus(bupDireccion.getFechaStatus());
		sbdir.setFechaUltimaModificacion(bupDireccion.getFechaUltimaModificacion());
		sbdir.setIdDireccion(bupDireccion.getIdDireccion());
		sbdir.setIdDocumento(bupDireccion.getIdDocumento());
		sbdir.setIdPais(bupDireccion.getIdPais());
		sbdir.setIdPersona(bupDireccion.getIdPersona());
		sbdir.setIdTipoComprobante(bupDireccion.getIdTipoComprobante());
		sbdir.setIdTipoDireccion(bupDireccion.getIdTipoDireccion());
		sbdir.setIdTipoDocumento(bupDireccion.getIdTipoDocumento());
		sbdir.setNoComprobante(bupDireccion.getNoComprobante());
		sbdir.setRumbo(bupDireccion.getRumbo());
		sbdir.setStatus(bupDireccion.getStatus());
		sbdir.setUsuarioUltimaModificacion(bupDireccion.getUsuarioUltimaModificacion());
		return sbdir;
	}

	public static Banco bancoInter2BancoSica(TesBancoInternacional bancoI) {
		// Returns null for a null argument. A non-null bank must have a country, which supplies
		// the ISO key, name and IBAN length.
		Banco bancoSica = null;
		if (bancoI != null) {
			bancoSica = new Banco();
			// The ABA key is filled from the country routing number, which is also copied
			// unchanged into numeroRuteoPais below.
			bancoSica.setClaveABA(bancoI.getNumeroRuteoPais());
			bancoSica.setClaveCHIPS(bancoI.getClaveChips());
			bancoSica.setClaveSWIFT(bancoI.getClaveSwift());
			// International banks are always marked as not small and carry no Phoenix id.
			bancoSica.setEsBancoPequeno(new Boolean(false));
			bancoSica.setIdBanco(bancoI.getIdBancoInternacional());
			bancoSica.setIdBancoPhoenix(null);
			bancoSica.setIdPais(bancoI.getPais().getClaveISO());
			bancoSica.setNombrePais(bancoI.getPais().getNombre());
			bancoSica.setLongitudIban(bancoI.getPais().getLongitudIban());
			bancoSica.setNombreCorto(bancoI.getNombre());
			bancoSica.setPlaza(bancoI.getCiudad());
			bancoSica.setStatus(bancoI.getStatus());
			bancoSica.setClaveRuteoPais(bancoI.getClaveRuteoPais());
			bancoSica.setNumeroRuteoPais(bancoI.getNumeroRuteoPais());
		}
		return bancoSica;
	}

	public static List listaBancoInter2ListaBancoSica(List bancosInternacionales) {
		// A null list throws; a null element adds a null entry, because bancoInter2BancoSica
		// returns null for it.
		List bancosSica = new ArrayList();
		for (int i = 0; i < bancosInternacionales.size(); i++) {
			bancosSica.add(bancoInter2BancoSica((TesBancoInternacional) bancosInternacionales.get(i)));
		}
		return bancosSica;
	}

	public static List listaTesPais2ListaPais(List tesPaises) {
		// A null list throws; a null element adds a null entry.
		List paises = new ArrayList();
		for (int i = 0; i < tesPaises.size(); i++) {
			paises.add(tesPais2Pais((TesPais) tesPaises.get(i)));
		}
		return paises;
	}

	public static Pais tesPais2Pais(TesPais tesPais) {
		// Returns null for a null argument. The country code is stored as numeroPais.
		Pais pais = null;
		if (tesPais != null) {
			pais = new Pais();
			pais.setClaveISO(tesPais.getClaveISO());
			pais.setNombrePais(tesPais.getNombre());
			pais.setNumeroPais(tesPais.getCodigo());
			pais.setLongitudIban(tesPais.getLongitudIban());
		}
		return pais;
	}

	public static List listaBupBanco2ListaSicaBanco(List bancosNacionalesXOperaSpei) {
		// A null list throws, and so does a null element, inside bupBanco2SicaBanco.
		List bancosSpei = new ArrayList();
		for (int i = 0; i < bancosNacionalesXOperaSpei.size(); i++) {
			bancosSpei.add(bupBanco2SicaBanco((BupBanco) bancosNacionalesXOperaSpei.get(i)));
		}
		return bancosSpei;
	}

	public static Banco bupBanco2SicaBanco(BupBanco bupBanco) {
		// Copies only the Banxico key, short name, bank id and Phoenix id; every other Banco
		// property stays at its default.
		Banco sicaBanco = new Banco();
		sicaBanco.setClaveBanxico(bupBanco.getClaveBanxico());
		sicaBanco.setNombreCorto(bupBanco.getNombreCorto());
		sicaBanco.setIdBanco(bupBanco.getIdBanco());
		sicaBanco.setIdBancoPhoenix(bupBanco.getIdBancoPhoenix());
		return sicaBanco;
	}

	/**
	 * Copia los datos minimos de un motivo de cancelacion necesarios para su
	 * presentacion en la web
	 */
	public static SiteMotivoCancelacionVO copiaMotivoCancelacion(TesMotivoCancelacion tesMotivo) {
		// A null argument throws NullPointerException.
		SiteMotivoCancelacionVO copia = new SiteMotivoCancelacionVO();
		copia.setClaveMotivo(tesMotivo.getClaveMotivo());
		copia.setDescripcionMotivo(tesMotivo.getDescripcionMotivo());
		return copia;
	}

	/**
	 * Este metodo hace una copia de cada motivo de cancelacion en la lista que
	 * se le entrega, generandola en una nueva lista con los datos minimos
	 * necesarios para su presentacion en la web
	 */
	public static List listaTesMotivoCanc2listaVO(List listaMotivos) {
		// A null list throws; elements are converted in order.
		List listaVOs = new ArrayList();
		for (int i = 0; i < listaMotivos.size(); i++)
			listaVOs.add(copiaMotivoCancelacion(((TesMotivoCancelacion) listaMotivos.get(i))));

		return listaVOs;
	}

	/**
	 * Metodo que recolecta los datos para generar un cheque con el tesDetalle
	 * que recibe, si no puede generar un cheque con el tesDetalle que recibe
	 * lanza una exception
	 */
	public static Map getChequeFromDetalleLiquidacion(TesDetalleLiquidacion detalle) throws SiteException {
		// The map gets nombre, monto, montoLeyenda, fecha, firmaImg and idDivisa. For non-MXN
		// currencies it also gets dia, mes and ano, so callers must not expect those three keys
		// for MXN.
		Map check = new HashMap();

		// Receipt details are rejected before any other field is read.
		if (detalle.isRecibimos()) {
			throw new SiteException("La impresión de cheques solo esta disponible para detalles de ENTREGAMOS.");
		}

		// The settlement type is trimmed before the check, so values padded with spaces still
		// match one of the three accepted codes.
		String claveTipoLiquidacion = detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion().getComp_id()
				.getClaveTipoLiquidacion().trim();

		if (!"CHEIXE".equals(claveTipoLiquidacion) && !"CHEQUE".equals(claveTipoLiquidacion)
				&& !"DOCEXT".equals(claveTipoLiquidacion)) {
			throw new SiteException("El detalle no. " + detalle.getIdDetalleLiquidacion()
					+ " no es un detalle de cheque.");
		}

		// A cheque needs a linked beneficiary person; a missing one throws NullPointerException
		// instead of SiteException.
		check.put("nombre", detalle.getBeneficiario().getNombre().trim());

		// The amount uses the foreign amount for currency details and the national amount
		// otherwise, formatted with two decimals and grouping in the default locale. For example,
		// 1234567.5 becomes "1,234,567.50" under English symbols.
		check.put("monto",
				new DecimalFormat("#,##0.00").format(detalle.isDetalleDivisa() ? detalle.getMontoDivisa() : detalle
						.getMontoMonedaNacional()));
		// The currency id is trimmed here, unlike in copiaDetalleLiquidacion. For a non-MXN
		// currency the legend always uses the foreign amount, whatever isDetalleDivisa says. Dates
		// use the current time and English month names.
		if (!detalle.getTesMatriz().getScDivisa().getIdDivisa().trim().equals("MXN")) {

			check.put("montoLeyenda", Number2Legend.convertir(detalle.getMontoDivisa().doubleValue(), detalle
					.getTesMatriz().getScDivisa().getIdDivisa()).trim());
			// in English
			check.put("fecha", new SimpleDateFormat("MMM d, yyyy", new Locale("en")).format(new Date()));
			check.put("dia", new SimpleDateFormat("d", new Locale("en")).format(new Date()));
			check.put("mes", new SimpleDateFormat("MMMM", new Locale("en")).format(new Date()));
			check.put("ano", new SimpleDateFormat("yyyy", new Locale("en")).format(new Date()));
		} else {
			// For MXN the legend is built from the national amount and the date is formatted in
			// Spanish as day-month abbreviation-year.
			check.put("montoLeyenda", Number2Legend.convertir(detalle.getMontoMonedaNacional().doubleValue(), detalle
					.getTesMatriz().getScDivisa().getIdDivisa()).trim());
			// in Spanish
			check.put("fecha", new SimpleDateFormat("d-MMM-yyyy", new Locale("es")).format(new Date()));
		}

		// The signature image is a classpath resource path, not the image data.
		check.put("firmaImg", "com/lormenia/treasury/presentation/binder/FirmaMADB_02.gif");
		check.put("idDivisa", detalle.getTesMatriz().getScDivisa().getIdDivisa().trim());

		return check;
	}

	/**
	 * Metodo que recolecta los datos para generar un sobre con una lista de
	 * detalles que recibe, si no puede generar un sobre con la listas de
	 * detalles que recibe lanza una exception
	 */
	public static Map getSobreFromDetalleLiquidacion(TesLiquidacion liquidacion, List detalles, String acuseOpcion)
			throws SiteException {
		// Builds the data for printing an envelope for one order. The order, its client and its
		// promoter must be non-null. Electronic details are ignored, and non-electronic rows are
		// laid out in up to two columns of ten rows.
		Map data = new HashMap();

		data.put("orden", liquidacion.getNumeroOrden());
		data.put("cliente", liquidacion.getCliente().getNombre());
		data.put("acudirCon", liquidacion.getAcudirCon());
		data.put("promotor", liquidacion.getPromotor().getNombreCorto());

		// Both addresses are rendered through toString, and an absent one becomes the empty
		// string.
		if (liquidacion.getDireccion() != null) {
			String domicilioString = liquidacion.getDireccion().toString();
			data.put("direccion", domicilioString);
		} else {
			data.put("direccion", "");
		}
		if (liquidacion.getFeDirMsj() != null) {
			String domicilio = liquidacion.getFeDirMsj().toString();
			data.put("direccionFE", domicilio);
		} else {
			data.put("direccionFE", "");
		}

		data.put("observaciones", Multiline2OneLine.convertir(liquidacion.getObservaciones(), ';'));

		String tipoOperacion = null;
		if (liquidacion.getCompra()) {
			tipoOperacion = "Compra";
		} else {
			tipoOperacion = "Venta";

		}
		data.put("compraVenta", tipoOperacion);

		// The envelope layout is 10 rows per column, 2 columns, and at most 71 characters per row.
		int numRenglones = 10;
		int numColumnas = 2;
		int maxLetrasRenglon = 71;

		List listEntregamos = new ArrayList();
		List listEnt = new ArrayList();

		List listRecibimos = new ArrayList();
		List listRec = new ArrayList();

		String columna1 = "";
		String columna2 = "";

		String col1 = "";
		String col2 = "";

		double montoRecibimos = 0;
		double montoEntregamos = 0;
		// M is the transport code for totals below 60000 and B for totals of 60000 or more.
		String medioTransporteRec = "M";
		String medioTransporteEnt = "M";

		// montos R y E
		Iterator i = detalles.iterator();
		// The first pass sums national amounts of non-electronic details, split into receipts and
		// deliveries. The electronic flag is read through the matrix chain, which must be fully
		// populated.
		while (i.hasNext()) {
			TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) i.next();
			boolean esElectronica = detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
					.getTesTipoFormaLiquidacion().getEsElectronica();

			if (!esElectronica) {
				if (detalle.isRecibimos()) {
					montoRecibimos += detalle.getMontoMonedaNacional().doubleValue();
				} else {
					montoEntregamos += detalle.getMontoMonedaNacional().doubleValue();
				}
			}
		}
		// For example, non-electronic receipts of 45000 and 20000 total 65000, which reaches the
		// threshold and yields "R 65000 B".
		if (montoRecibimos >= 60000) {
			medioTransporteRec = "B";
		}
		if (montoEntregamos >= 60000) {
			medioTransporteEnt = "B";
		}
		// The totals are rounded to whole units, and a key is written only when the rounded total
		// is positive. A total of 0.4 rounds to 0, so its key is absent, not empty.
		if (Math.round(montoRecibimos) > 0) {
			data.put("totalRecibimos", "R " + Math.round(montoRecibimos) + " " + medioTransporteRec);
		}

		if (Math.round(montoEntregamos) > 0) {
			data.put("totalEntregamos", "E " + Math.round(montoEntregamos) + " " + medioTransporteEnt);
		}

		// Generar listas de Strings

		Iterator iterator2 = detalles.iterator();
		// The second pass builds one text row per non-electronic detail: the id, the instrument
		// description, the formatted amount only when acuseOpcion is "2", and then the currency
		// description, all separated by "; ".
		while (iterator2.hasNext()) {
			TesDetalleLiquidacion detalle = (TesDetalleLiquidacion) iterator2.next();
			boolean esElectronica = detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
					.getTesTipoFormaLiquidacion().getEsElectronica();
			if (!esElectronica) {
				String descripcionOperacion = detalle.getIdDetalleLiquidacion() + "; ";

				String instrumento = detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
						.getTesTipoFormaLiquidacion().getDescripcion();
				descripcionOperacion = descripcionOperacion + instrumento + "; ";
				String monto = Math.round(detalle.getMontoMonedaNacional().doubleValue()) + "";

				if (acuseOpcion != null && acuseOpcion.equals("2")) {
					monto = new DecimalFormat("#,##0.00").format(detalle.isDetalleDivisa() ? detalle.getMontoDivisa()
							: detalle.getMontoMonedaNacional());
					descripcionOperacion = descripcionOperacion + monto + "; ";
				}

				descripcionOperacion = descripcionOperacion + detalle.getTesMatriz().getScDivisa().getDescripcion();

				// Rows longer than 71 characters are cut at 71; shorter rows are kept whole.
				int lastIndex = (descripcionOperacion.length() > maxLetrasRenglon) ? maxLetrasRenglon
						: descripcionOperacion.length();

				// Each text row gets a matching label row ("REC:" or "ENT:") in a parallel list.
				// The two lists stay the same length, so a label and its text share an index.
				if (detalle.isRecibimos()) {
					listRecibimos.add(descripcionOperacion.substring(0, lastIndex) + "\n");
					listRec.add("REC:\n");
				} else {
					listEntregamos.add(descripcionOperacion.substring(0, lastIndex) + "\n");
					listEnt.add("ENT:\n");
				}
			}
		}

		// Unir listas de entregamos y recibimos
		List listDetalles = new ArrayList();
		List listDet = new ArrayList();
		// Deliveries come first, followed by one blank separator row. The separator is skipped
		// when there are exactly ten deliveries, because they then fill the first column and
		// receipts start the second. It is also added when no receipts follow.
		if (listEntregamos.size() > 0) {
			listDetalles.addAll(listEntregamos);
			listDet.addAll(listEnt);
			if (listEntregamos.size() != numRenglones) {
				listDetalles.add("\n");
				listDet.add("\n");
			}

		}
		if (listRecibimos.size() > 0) {
			listDetalles.addAll(listRecibimos);
			listDet.addAll(listRec);

		}

		if (listDetalles.size() > 0) {
			// La capacidad del sobre es el numero de renglones por el numero
			// de columnas
			if (listDetalles.size() > (numRenglones * numColumnas)) {
				throw new SiteException(
						"ERROR: El numero de ENTREGAMOS/RECIBIMOS no electronicos rebasa la capacidad que tiene el sobre para su impresion.");
			}

			int lastIndexList1 = 0;
			boolean generarColumna2 = false;
			// Rows past the tenth go to the second column. For example, 6 deliveries, the
			// separator and 7 receipts make 14 rows: the first column gets rows 0 to 9 and the
			// second gets rows 10 to 13.
			if (listDetalles.size() > numRenglones) {
				generarColumna2 = true;
				lastIndexList1 = numRenglones;
			} else {
				lastIndexList1 = listDetalles.size();
			}

			List listTemporal1 = listDetalles.subList(0, lastIndexList1);
			for (int k = 0; k < listTemporal1.size(); k++) {
				columna1 += listTemporal1.get(k);

			}

			List listTemp1 = listDet.subList(0, lastIndexList1);
			for (int k = 0; k < listTemp1.size(); k++) {
				col1 += listTemp1.get(k);
			}

			if (generarColumna2) {
				List listTemporal2 = listDetalles.subList(numRenglones, listDetalles.size());
				for (int k = 0; k < listTemporal2.size(); k++) {
					columna2 += listTemporal2.get(k);
				}

				List listTemp2 = listDet.subList(numRenglones, listDet.size());
				// The bound uses the text sublist, which has the same length as the label sublist
				// because the two lists are built in parallel.
				for (int k = 0; k < listTemporal2.size(); k++) {
					col2 += listTemp2.get(k);
				}
			}

		}
		// These four keys are always written, and hold empty strings when there are no
		// non-electronic details.
		data.put("entRec1", col1);
		data.put("entRec2", col2);

		data.put("entregamosRecibimos1", columna1);
		data.put("entregamosRecibimos2", columna2);

		return data;
	}

	public static TesLiquidacion inicializaTesLiquidacion(TesLiquidacion tesLiquidacion) {
		// Rebuilds the order through constructors, without copying the source. The client and
		// promoter become new BupPersona instances built from each attribute of the originals; a
		// missing one stays null.
		BupPersona personaCliente = null;

		if (tesLiquidacion.getCliente() != null) {
			personaCliente = new BupPersona(tesLiquidacion.getCliente().getActividadGiro(), tesLiquidacion.getCliente()
					.getAltoRiesgo(), tesLiquidacion.getCliente().getBilytics(), tesLiquidacion.getCliente()
					.getFechaAlta(), tesLiquidacion.getCliente().getFechaRegistroAltoRiesgo(), tesLiquidacion
					.getCliente().getFechaUltimaModificacion(), tesLiquidacion.getCliente().getIdActividad(),
					tesLiquidacion.getCliente().getIdPais(), tesLiquidacion.getCliente().getIdPersona(),
					tesLiquidacion.getCliente().getIdSector(), tesLiquidacion.getCliente().getIdTipoInversionista(),
					tesLiquidacion.getCliente().getManejoImpuestos(), tesLiquidacion.getCliente().getNip(),
					tesLiquidacion.getCliente().getNombreComercial(), tesLiquidacion.getCliente().getNombreCorto(),
					tesLiquidacion.getCliente().getRfc(), tesLiquidacion.getCliente().getTipoPersona(),
					tesLiquidacion.getCliente().getUsuarioUltimaModificacion());
		}

		BupPersona personaPromotor = null;

		if (tesLiquidacion.getPromotor() != null) {
			personaPromotor = new BupPersona(tesLiquidacion.getPromotor().getActividadGiro(), tesLiquidacion
					.getPromotor().getAltoRiesgo(), tesLiquidacion.getPromotor().getBilytics(), tesLiquidacion
					.getPromotor().getFechaAlta(), tesLiquidacion.getPromotor().getFechaRegistroAltoRiesgo(),
					tesLiquidacion.getPromotor().getFechaUltimaModificacion(), tesLiquidacion.getPromotor()
							.getIdActividad(), tesLiquidacion.getPromotor().getIdPais(), tesLiquidacion.getPromotor()
							.getIdPersona(), tesLiquidacion.getPromotor().getIdSector(), tesLiquidacion.getPromotor()
							.getIdTipoInversionista(), tesLiquidacion.getPromotor().getManejoImpuestos(),
					tesLiquidacion.getPromotor().getNip(), tesLiquidacion.getPromotor().getNombreComercial(),
					tesLiquidacion.getPromotor().getNombreCorto(), tesLiquidacion.getPromotor().getRfc(),
					tesLiquidacion.getPromotor().getTipoPersona(), tesLiquidacion.getPromotor()
							.getUsuarioUltimaModificacion());
		}

		// The channel and the scalar fields are passed as the same values, while two constructor
		// arguments are passed as null. The result therefore shares the channel object with the
		// source but not the person objects.
		TesLiquidacion nuevaOrden = new TesLiquidacion(tesLiquidacion.getIdLiquidacion(), tesLiquidacion
				.getNumeroOrden(), personaPromotor, personaCliente, tesLiquidacion.getStatus(), tesLiquidacion
				.getFacturaAnticipada(), tesLiquidacion.getLiquidacionAnticipada(), tesLiquidacion.getFechaIngreso(),
				null, tesLiquidacion.getCompra(), null, tesLiquidacion.getStatusMensajeria(), tesLiquidacion
						.getTomaEnFirme(), tesLiquidacion.getFechaLiquidacion(), tesLiquidacion
						.getMarcadoCancelacion(), tesLiquidacion.getFechaValor(), tesLiquidacion
						.getComprobanteRequerido(), tesLiquidacion.getCanal(), tesLiquidacion.getTipoFechaValor(),
				tesLiquidacion.getMensajeria(), tesLiquidacion.getObservaciones());

		return nuevaOrden;
	}

	public static Map getFacturaComprobanteFromDetalleLiquidacion(TesDetalleLiquidacion detalle, List detalles,
			ScDeal deal) {
		// Builds the data for an invoice or a receipt for one detail. The detail's order, matrix
		// chain, currency and IVA chain must be populated, and deal must be non-null when an
		// invoice is required.
		Map datos = new HashMap();
		TesLiquidacion liquidacion = detalle.getTesLiquidacion();
		String comprobanteFactura = null;

		// asi determinen si es factura o comprobante
		if (liquidacion.getComprobanteRequerido().intValue() == 1) {
			comprobanteFactura = "Factura";
			double comision = detalle.getComisionConcertada();
			double comisionSinIva = comision
					/ (1.0 + detalle.getTesLiquidacion().getCanal().getBupTipoIva().getPorcIva() / 100.0);
			double iva = comision - comisionSinIva;
			double totalSinIva = detalle.getMontoMonedaNacional().doubleValue() + comisionSinIva;
			double total = totalSinIva + iva;

			datos.put("iva", new Double(iva));
			datos.put("comision", detalle.getComisionConcertada());
			datos.put("comisionSinIva", new Double(comisionSinIva));
			datos.put("totalSinIva", new Double(totalSinIva));
			datos.put("total", new Double(total));

			// For an invoice, the name, address and RFC come from the deal, and each becomes an
			// empty string when absent.
			if (deal.getNombreFactura() != null) {
				datos.put("nombreCliente", deal.getNombreFactura());
			} else {
				datos.put("nombreCliente", "");
			}

			if (deal.getDireccionFactura() != null) {

				String domicilioString = deal.getDireccionFactura().toString();
				datos.put("direccionCliente", domicilioString);
			} else {
				datos.put("direccionCliente", "");
			}

			if (deal.getRfcFactura() != null) {
				datos.put("rfcCliente", deal.getRfcFactura());
			} else {
				datos.put("rfcCliente", "");
			}

		} else {
			// A receipt carries no IVA: the whole commission is added to the national amount, and
			// total equals totalSinIva. The customer data comes from the order's client, which
			// must be non-null.
			comprobanteFactura = "Comprobante";
			double totalSinIva = detalle.getMontoMonedaNacional().doubleValue() + detalle.getComisionConcertada();
			datos.put("iva", new Double(0));
			datos.put("comision", detalle.getComisionConcertada());
			datos.put("comisionSinIva", detalle.getComisionConcertada());
			datos.put("totalSinIva", new Double(totalSinIva));
			datos.put("total", new Double(totalSinIva));

			if (liquidacion.getCliente().getNombre() != null) {
				datos.put("nombreCliente", liquidacion.getCliente().getNombre());
			} else {
				datos.put("nombreCliente", "");
			}

			if (liquidacion.getDireccion() != null) {
				String domicilioString = liquidacion.getDireccion().toString();
				datos.put("direccionCliente", domicilioString);
			} else {
				datos.put("direccionCliente", "");
			}

			if (liquidacion.getCliente().getRfc() != null) {
				datos.put("rfcCliente", liquidacion.getCliente().getRfc());
			} else {
				datos.put("rfcCliente", "");
			}
		}

		// datos for common parts between "Factura and Comprobante"
		datos.put("comprobante", comprobanteFactura);

		String tipoOperacion = null;
		if (liquidacion.getCompra()) {
			tipoOperacion = "Compra";
		} else {
			tipoOperacion = "Venta";

		}
		datos.put("compraVenta", tipoOperacion);
		datos.put("folioFactura", detalle.getFolioFacturaComprobante());
		datos.put("fecha", liquidacion.getFechaValor());
		// The reference is the order number and the detail id, joined by a comma and a space.
		String referencia = liquidacion.getNumeroOrden() + ", " + detalle.getIdDetalleLiquidacion();
		datos.put("referencia", referencia);

		// detalles from here down
		datos.put("instrumento", detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
				.getTesTipoFormaLiquidacion().getDescripcion());
		datos.put("divisa", detalle.getTesMatriz().getScDivisa().getIdDivisa());
		// The foreign amount is always formatted, MXN details included, with the same two-decimal
		// pattern as the cheque.
		String montoDivisa = new DecimalFormat("#,##0.00").format(detalle.getMontoDivisa());
		datos.put("montoDivisa", montoDivisa);
		datos.put("tipoCambio", detalle.getTipoCambio());
		datos.put("montoMonedaNacional", detalle.getMontoMonedaNacional());

		// note: case recibimos and entregamos are using the same symbol for
		// empty, like '- - -'
		datos.put("cuenta", "- - -");
		datos.put("numeroCheque", "- - -");
		datos.put("beneficiario", "- - -");

		if (!detalle.isRecibimos()) {
			if (detalle.getNumeroCuentaCliente() != null) {
				datos.put("cuenta", detalle.getNumeroCuentaCliente());
			}

			if (detalle.getNumeroDocumentoCliente() != null) {
				datos.put("numeroCheque", detalle.getNumeroDocumentoCliente());
			}

			datos.put("beneficiario", detalle.getBeneficiario().getNombre());
		}

		datos.put("observaciones", detalle.getTesLiquidacion().getObservaciones());

		// forma de pago
		boolean depRef = false;
		List listFormaPago = new ArrayList();
		String formaPago = "";
		// The payment form lists the instruments of the details running the opposite way from this
		// one: deliveries for a receipt, receipts for a delivery. Duplicates are dropped, and
		// depRef becomes true when any of those details has a matrix reference-deposit value of 1.
		if (detalle.isRecibimos()) {
			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion tdl = (TesDetalleLiquidacion) i.next();
				if (!tdl.isRecibimos()) {
					// manejo de instrumento
					if (!listFormaPago.contains(tdl.getInstrumento()))
						listFormaPago.add(tdl.getInstrumento());

					// deposito referenciado
					if ((tdl.getTesMatriz().getDepRef() != null) && (tdl.getTesMatriz().getDepRef().intValue() == 1))
						depRef = true;

				}
			}
		} else {
			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion tdl = (TesDetalleLiquidacion) i.next();
				if (tdl.isRecibimos()) {
					// manejo de instrumento
					if (!listFormaPago.contains(tdl.getInstrumento()))
						listFormaPago.add(tdl.getInstrumento());

					// deposito referenciado
					if ((tdl.getTesMatriz().getDepRef() != null) && (tdl.getTesMatriz().getDepRef().intValue() == 1))
						depRef = true;

				}
			}
		}
		// Instruments are joined with ", " and the trailing separator is removed. For example, A
		// and B give "A, B", and no instruments give an empty string.
		if (!listFormaPago.isEmpty()) {
			for (int i = 0; i < listFormaPago.size(); i++) {
				formaPago = formaPago + listFormaPago.get(i) + ", ";
			}
		}
		if (formaPago.length() > 0) {
			formaPago = formaPago.substring(0, formaPago.length() - 2);
		}

		datos.put("formaPago", formaPago);

		// The client's reference keys are included only for a referenced deposit; this requires a
		// non-null client.
		if (depRef)
			datos.put("cveRefCliente", detalle.getTesLiquidacion().getCliente().getClavesReferenciaPersona());
		else
			datos.put("cveRefCliente", "");

		// datos especiales; bancos, instrucciones, etc
		datos.put("bancoInternacional", "");
		datos.put("claveBanco", "");
		datos.put("instrucBeneficiario", "");
		datos.put("instrucBcoBeneficiario", "");

		if (detalle.getBancoInternacionalBeneficiario() != null) {
			datos.put("bancoInternacional", detalle.getBancoInternacionalBeneficiario().getNombre() + "/"
					+ detalle.getBancoInternacionalBeneficiario().getCiudad());

			// chips, ruteo, etc
			if (detalle.getTipoClaveBancoCliente().equals("SWFT")) {
				if (detalle.getBancoInternacionalBeneficiario().getClaveSwift() != null)
					datos.put("claveBanco", "SWIFT " + detalle.getBancoInternacionalBeneficiario().getClaveSwift());
			} else if (detalle.getTipoClaveBancoCliente().equals("ABA")) {
				if ((detalle.getBancoInternacionalBeneficiario().getClaveRuteoPais().equals("ABA"))
						&& (detalle.getBancoInternacionalBeneficiario().getNumeroRuteoPais() != null))
					datos.put("claveBanco", "ABA " + detalle.getBancoInternacionalBeneficiario().getNumeroRuteoPais());
			}

			// The instruction texts are trimmed and given short prefixes so they fit the printed
			// form.
			if (detalle.getInstruccionesBeneficiario() != null)
				datos.put("instrucBeneficiario", "Ins Benef: " + detalle.getInstruccionesBeneficiario().trim());

			if (detalle.getInstruccionesBancoBeneficiario() != null)
				datos.put("instrucBcoBeneficiario", "Ins Bco Benef: "
						+ detalle.getInstruccionesBancoBeneficiario().trim());
		}

		return datos;
	}

	public static Map getFacturaComprobanteFromDetalleLiquidacionFE(TesDetalleLiquidacion detalle, List detalles,
			ScDeal deal) {

		// This variant always produces an invoice, whatever the order's receipt flag. It splits
		// the commission exactly like the invoice branch of
		// getFacturaComprobanteFromDetalleLiquidacion, so deal and the IVA chain must be non-null.
		Map datos = new HashMap();
		TesLiquidacion liquidacion = detalle.getTesLiquidacion();
		String comprobanteFactura = "Factura";
		double comision = detalle.getComisionConcertada();
		double comisionSinIva = comision
				/ (1.0 + detalle.getTesLiquidacion().getCanal().getBupTipoIva().getPorcIva() / 100.0);
		double iva = comision - comisionSinIva;
		double totalSinIva = detalle.getMontoMonedaNacional().doubleValue() + comisionSinIva;
		double total = totalSinIva + iva;

		datos.put("iva", new Double(iva));
		datos.put("comision", detalle.getComisionConcertada());
		datos.put("comisionSinIva", new Double(comisionSinIva));
		datos.put("totalSinIva", new Double(totalSinIva));
		datos.put("total", new Double(total));

		// Unlike the non-FE variant, no direccionCliente key is written; only the name and RFC
		// come from the deal.
		if (deal.getNombreFactura() != null) {
			datos.put("nombreCliente", deal.getNombreFactura());
		} else {
			datos.put("nombreCliente", "");
		}

		if (deal.getRfcFactura() != null) {
			datos.put("rfcCliente", deal.getRfcFactura());
		} else {
			datos.put("rfcCliente", "");
		}

		// datos for common parts between "Factura and Comprobante"
		datos.put("comprobante", comprobanteFactura);

		String tipoOperacion = null;
		if (liquidacion.getCompra()) {
			tipoOperacion = "Compra";
		} else {
			tipoOperacion = "Venta";

		}
		datos.put("compraVenta", tipoOperacion);
		datos.put("folioFactura", detalle.getFolioFacturaComprobante());
		datos.put("fecha", liquidacion.getFechaValor());
		String referencia = liquidacion.getNumeroOrden() + ", " + detalle.getIdDetalleLiquidacion();
		datos.put("referencia", referencia);

		// detalles from here down
		datos.put("instrumento", detalle.getTesMatriz().getTesCuentaBancoTipoLiquidacion()
				.getTesTipoFormaLiquidacion().getDescripcion());
		datos.put("divisa", detalle.getTesMatriz().getScDivisa().getIdDivisa());
		String montoDivisa = new DecimalFormat("#,##0.00").format(detalle.getMontoDivisa());
		datos.put("montoDivisa", montoDivisa);
		datos.put("tipoCambio", detalle.getTipoCambio());
		datos.put("montoMonedaNacional", detalle.getMontoMonedaNacional());

		// note: case recibimos and entregamos are using the same symbol for
		// empty, like '- - -'
		datos.put("cuenta", "- - -");
		datos.put("numeroCheque", "- - -");
		datos.put("beneficiario", "- - -");

		// Placeholders and beneficiary handling match the non-FE variant: deliveries need a linked
		// beneficiary.
		if (!detalle.isRecibimos()) {
			if (detalle.getNumeroCuentaCliente() != null) {
				datos.put("cuenta", detalle.getNumeroCuentaCliente());
			}

			if (detalle.getNumeroDocumentoCliente() != null) {
				datos.put("numeroCheque", detalle.getNumeroDocumentoCliente());
			}

			datos.put("beneficiario", detalle.getBeneficiario().getNombre());
		}

		datos.put("observaciones", detalle.getTesLiquidacion().getObservaciones());

		// forma de pago
		boolean depRef = false;
		List listFormaPago = new ArrayList();
		String formaPago = "";
		// Opposite-direction instruments and the reference-deposit flag are gathered exactly as in
		// the non-FE variant.
		if (detalle.isRecibimos()) {

			Iterator i = detalles.iterator();
			while (i.hasNext()) {
				TesDetalleLiquidacion tdl = (TesDetalleLiquidacion) i.next();
				if (!tdl.isRecibimos()) {
					// manejo de instrumento
					if (!listFormaPago.contains(tdl.getInstrumento()))
						listFormaPago.add(tdl.getInstrumento());

					// deposito referenciado
					if ((tdl.getTesMatriz().getDepRef() != null) && (tdl.getTesMatriz().getDepRef().intValue() == 1))
						depRef = true;

				}
			}
		} else {
			Iterator i = detalles.iterator();

			while (i.hasNext()) {
				TesDetalleLiquidacion tdl = (TesDetalleLiquidacion) i.next();
				if (tdl.isRecibimos()) {
					// manejo de instrumento
					if (!listFormaPago.contains(tdl.getInstrumento()))
						listFormaPago.add(tdl.getInstrumento());

					// deposito referenciado
					if ((tdl.getTesMatriz().getDepRef() != null) && (tdl.getTesMatriz().getDepRef().intValue() == 1))
						depRef = true;

				}
			}
		}
		if (!listFormaPago.isEmpty()) {
			for (int i = 0; i < listFormaPago.size(); i++) {
				formaPago = formaPago + listFormaPago.get(i) + ", ";
			}

		}

		// Removes the final ", " left by the join loop.
		if (formaPago.length() > 0) {
			formaPago = formaPago.substring(0, formaPago.length() - 2);
		}

		datos.put("formaPago", formaPago);

		if (depRef)
			datos.put("cveRefCliente", detalle.getTesLiquidacion().getCliente().getClavesReferenciaPersona());
		else
			datos.put("cveRefCliente", "");

		// datos especiales; bancos, instrucciones, etc
		datos.put("bancoInternacional", "");
		datos.put("claveBanco", "");
		datos.put("instrucBeneficiario", "");
		datos.put("instrucBcoBeneficiario", "");

		// The bank key selection and instruction prefixes are the same as in the non-FE variant.
		if (detalle.getBancoInternacionalBeneficiario() != null) {
			datos.put("bancoInternacional", detalle.getBancoInternacionalBeneficiario().getNombre() + "/"
					+ detalle.getBancoInternacionalBeneficiario().getCiudad());

			// chips, ruteo, etc
			if (detalle.getTipoClaveBancoCliente().equals("SWFT")) {
				if (detalle.getBancoInternacionalBeneficiario().getClaveSwift() != null)
					datos.put("claveBanco", "SWIFT " + detalle.getBancoInternacionalBeneficiario().getClaveSwift());
			} else if (detalle.getTipoClaveBancoCliente().equals("ABA")) {
				if ((detalle.getBancoInternacionalBeneficiario().getClaveRuteoPais().equals("ABA"))
						&& (detalle.getBancoInternacionalBeneficiario().getNumeroRuteoPais() != null))
					datos.put("claveBanco", "ABA " + detalle.getBancoInternacionalBeneficiario().getNumeroRuteoPais());
			}

			if (detalle.getInstruccionesBeneficiario() != null)
				datos.put("instrucBeneficiario", "Ins Benef: " + detalle.getInstruccionesBeneficiario().trim());

			if (detalle.getInstruccionesBancoBeneficiario() != null)
				datos.put("instrucBcoBeneficiario", "Ins Bco Benef: "
						+ detalle.getInstruccionesBancoBeneficiario().trim());
		}

		return datos;
	}

	public static SiteClaveReferenciaPersonaVO copiaClaveReferenciaPersona(ClaveReferenciaPersona crp) {
		// The argument must be non-null. Both person ids are wrapped in new Long objects.
		SiteClaveReferenciaPersonaVO scrp = new SiteClaveReferenciaPersonaVO();
		scrp.setClaveReferencia(crp.getClaveReferencia());
		scrp.setIdPersona(new Long(crp.getIdPersona()));
		scrp.setIdPersonaAnterior(new Long(crp.getIdPersonaAnterior()));
		scrp.setStatus(crp.getStatus());
		// The modification date is copied as a new Date built from its milliseconds, so the VO
		// does not hold the source's Date instance. The inner date must be non-null whenever the
		// modification record exists.
		if (crp.getUltimaModificacion() != null) {
			scrp.setFecha(new Date(crp.getUltimaModificacion().getFecha().getTime()));
			scrp.setUsuario(crp.getUltimaModificacion().getUsuario());
		}
		return scrp;
	}

	public static List copiaListaClavesReferencia(List listaClaveReferenciaPersona) {
		// A null list gives an empty list; a null element throws inside
		// copiaClaveReferenciaPersona.
		List copiaSite = new ArrayList();
		if (listaClaveReferenciaPersona != null) {
			for (int i = 0; i < listaClaveReferenciaPersona.size(); i++) {
				ClaveReferenciaPersona crp = (ClaveReferenciaPersona) listaClaveReferenciaPersona.get(i);
				SiteClaveReferenciaPersonaVO scrp = copiaClaveReferenciaPersona(crp);
				if (scrp != null) {
					copiaSite.add(scrp);
					crp = null;
				}
			}
		}
		return copiaSite;
	}

	public static String cadenaClavesReferencia(List listaClaveReferenciaPersona) {
		// Every non-null key is followed by ", ", including the last one. For example, keys X and
		// Y give "X, Y, ". A null or empty list gives "", and a null element throws.
		StringBuffer sb = new StringBuffer();
		if (listaClaveReferenciaPersona != null) {
			for (int i = 0; i < listaClaveReferenciaPersona.size(); i++) {
				ClaveReferenciaPersona crp = (ClaveReferenciaPersona) listaClaveReferenciaPersona.get(i);
				if (crp.getClaveReferencia() != null)
					sb.append(crp.getClaveReferencia() + ", ");
			}
		}
		return sb.toString();
	}
}
