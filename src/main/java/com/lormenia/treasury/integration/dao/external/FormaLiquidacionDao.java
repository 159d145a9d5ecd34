package com.lormenia.treasury.integration.dao.external;

import com.lormenia.treasury.dom.common.FormaPagoLiq;
import com.lormenia.treasury.integration.dao.BaseDao;

import java.util.List;

public interface FormaLiquidacionDao extends BaseDao
{

    /**
     * soloActivas limits the result to active forms. The single-result version below takes the
     * same key without that flag.
     */
    public abstract List findFormasPagoLiq(String claveSistema, String claveCanal, String idDivisa, boolean compra, String claveFormaLiquidacion);

    public abstract FormaPagoLiq findFormaPagoLiq(String claveSistema, String claveCanal, String idDivisa, String mnemonico);

    /**
     * Same name as the single-result lookup, but it returns a List for system and currency only.
     */
    public abstract List findFormaPagoLiq(String claveSistema, String claveCanal);

    public abstract List findMediosEntrega(String claveFormaLiquidacion, String claveTipoLiquidacion);
}
