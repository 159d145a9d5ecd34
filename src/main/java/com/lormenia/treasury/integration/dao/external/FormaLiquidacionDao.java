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
    public abstract List findFormasPagoLiq(String sistema, String moneda, String tipoLiquidacion, boolean soloActivas, String medioEntrega);

    public abstract FormaPagoLiq findFormaPagoLiq(String sistema, String moneda, String tipoLiquidacion, String medioEntrega);

    /**
     * Same name as the single-result lookup, but it returns a List for system and currency only.
     */
    public abstract List findFormaPagoLiq(String sistema, String moneda);

    public abstract List findMediosEntrega(String sistema, String moneda);
}
