/*
 * Declares bank lookups on top of BaseDao's generic persistence. BupBanco records are found one at
 * a time by ABA, SWIFT or CHIPS code, and bank lists come by short name or by SPEI participation.
 * TesBancoInternacional records are found by SWIFT, CHIPS, short name, routing key with number,
 * ID, or a criteria map. The interface also lists countries and routing keys, either all of them
 * or per country, and resolves one TesPais from an ISO code. Every method declared here except
 * findBancoNacionalByNombreCorto may throw ExternalSiteException.
 */
package com.lormenia.treasury.integration.dao.external;

import com.lormenia.treasury.dom.common.ExternalSiteException;
import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.integration.model.BupBanco;
import com.lormenia.treasury.integration.model.TesBancoInternacional;
import com.lormenia.treasury.integration.model.TesPais;

import java.util.List;
import java.util.Map;

public interface BancoDao extends BaseDao
{

    public abstract List findBancoNacionalByNombreCorto(String nombreCorto);

    /**
     * This is the only insert declared here. It takes a TesBancoInternacional and returns a Long,
     * while the inherited store returns a Serializable.
     */
    public abstract Long agregaBancoPequeno(TesBancoInternacional banco)
        throws ExternalSiteException;

    public abstract BupBanco findBupBancoXABA(String aba)
        throws ExternalSiteException;

    public abstract BupBanco findBupBancoXSWIFT(String swift)
        throws ExternalSiteException;

    public abstract BupBanco findBupBancoXChips(String chips)
        throws ExternalSiteException;

    public abstract List getBancosNacionalesXOperaSpei()
        throws ExternalSiteException;

    public abstract TesBancoInternacional findBancoInternacionalBySwift(String swift)
        throws ExternalSiteException;

    public abstract TesBancoInternacional findBancoInternacionalByChips(String chips)
        throws ExternalSiteException;

    public abstract TesBancoInternacional findBancoInternacionalByNombreCorto(String nombreCorto)
        throws ExternalSiteException;

    /**
     * Both the routing key type and the routing number are required for the match.
     */
    public abstract TesBancoInternacional findBancoInternacionalByClaveRuteoPais(String claveRuteo, String numeroRuteo)
        throws ExternalSiteException;

    public abstract TesBancoInternacional findBancoInternacionalById(Long id)
        throws ExternalSiteException;

    public abstract List getPaises()
        throws ExternalSiteException;

    public abstract List getClavesRuteoXPais(String pais)
        throws ExternalSiteException;

    public abstract List getClavesRuteo()
        throws ExternalSiteException;

    public abstract TesPais getPaisXClaveISO(String claveIso)
        throws ExternalSiteException;

    /**
     * The criteria arrive as a raw Map, so the valid keys come from the implementation, not from
     * this signature.
     */
    public abstract List findBancosInternacionales(Map criterios)
        throws ExternalSiteException;
}
