/*
 * Builds the data for three Excel report views from what the Flash client left in the HTTP
 * session. Two handlers load the chosen settlement details through detallesElegidos. One collapses
 * them to their parent orders and the other sorts them by matrix mnemonic. The third asks the
 * service for the operations matching the stored ticket, date range and operation type. Every
 * handler reaches siteService, so setSiteService must have run before any request arrives.
 */
package com.lormenia.treasury.presentation.views;

import com.lormenia.treasury.integration.model.TesDetalleLiquidacion;
import com.lormenia.treasury.integration.model.TesLiquidacion;
import com.lormenia.treasury.middleware.service.SiteService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

/**
 * Pone en "reportData" los datos de cada reporte de Excel, tomados de lo que el cliente Flash dejo
 * en la sesion con SolicitudesSiteDelegate.sessionSetStringAttribute ("ticket", y para Phoenix
 * "fechaInicio", "fechaFin" y "tipoOperacion") y sessionSetAttribute ("idsDetalles", los ids de
 * los detalles elegidos). El reporte de ordenes lleva las ordenes de esos detalles.
 */
public class ReportesController extends MultiActionController {

	private SiteService siteService;

	/**
	 * Parents keep the order in which they are first seen. contains relies on
	 * TesLiquidacion.equals, so two details of one order collapse to a single row only if their
	 * parents compare equal.
	 */
	public ModelAndView reporteOrdenes(HttpServletRequest request, HttpServletResponse response) throws Exception {
		List ordenes = new ArrayList();
		for (Iterator it = detallesElegidos(request.getSession()).iterator(); it.hasNext();) {
			TesLiquidacion orden = ((TesDetalleLiquidacion) it.next()).getTesLiquidacion();
			if (!ordenes.contains(orden)) {
				ordenes.add(orden);
			}
		}
		return new ModelAndView("reporteOrdenesExcelView", "reportData", ordenes);
	}

	public ModelAndView reporteDetalles(HttpServletRequest request, HttpServletResponse response) throws Exception {
		List detalles = detallesElegidos(request.getSession());
		// String compareTo is case-sensitive, so uppercase mnemonics sort before lowercase ones. A
		// detail with no matrix or a null mnemonic throws NullPointerException here.
		Collections.sort(detalles, new Comparator() {
			public int compare(Object a, Object b) {
				return ((TesDetalleLiquidacion) a).getTesMatriz().getMnemonico()
						.compareTo(((TesDetalleLiquidacion) b).getTesMatriz().getMnemonico());
			}
		});
		return new ModelAndView("reporteDetallesExcelView", "reportData", detalles);
	}

	public ModelAndView reporteDetallesPhoenix(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession sesion = request.getSession();
		// A missing session attribute reaches the service as null. A value that is not a String
		// fails the cast.
		List operaciones = siteService.operacionesEnviadosPhoenix((String) sesion.getAttribute("ticket"),
				(String) sesion.getAttribute("fechaInicio"), (String) sesion.getAttribute("fechaFin"),
				(String) sesion.getAttribute("tipoOperacion"));
		return new ModelAndView("reporteDetallesPhoenixExcelView", "reportData", operaciones);
	}

	/**
	 * Copying into a new ArrayList lets reporteDetalles sort the result without reordering the
	 * list the service returned.
	 */
	private List detallesElegidos(HttpSession sesion) throws Exception {
		return new ArrayList(siteService.getDetallesLiquidacionXListaIDs((String) sesion.getAttribute("ticket"),
				(List) sesion.getAttribute("idsDetalles")));
	}

	public void setSiteService(SiteService siteService) {
		this.siteService = siteService;
	}
}
