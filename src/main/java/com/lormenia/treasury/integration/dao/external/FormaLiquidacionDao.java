package com.lormenia.treasury.integration.dao.external;

import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.integration.dao.BaseDao;

import java.util.List;

public interface FormaLiquidacionDao extends BaseDao
{

    /**
     * compra picks the operation key, 9 for a purchase and 10 for a sale, both with subkey 300.
     * The single-result version below takes a mnemonico instead of compra and the settlement form.
     */
    public abstract List findFormasPagoLiq(String claveSistema, String claveCanal, String idDivisa, boolean compra, String claveFormaLiquidacion);

    public abstract FormaPagoLiq findFormaPagoLiq(String claveSistema, String claveCanal, String idDivisa, String mnemonico);

    /**
     * Same name as the single-result lookup, but it returns a List for system and channel only.
     */
    public abstract List findFormaPagoLiq(String claveSistema, String claveCanal);

    public abstract List findMediosEntrega(String claveFormaLiquidacion, String claveTipoLiquidacion);
}
