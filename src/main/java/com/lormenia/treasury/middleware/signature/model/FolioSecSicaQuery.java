/*
 * Draws one value from the SITE_ADMIN.FOLIO_FACT_CAMBIOS_SEQ sequence each time it runs and
 * returns it as an Integer. Selecting from DUAL yields exactly one row, and each run advances the
 * sequence whether or not the number is used.
 */
package com.lormenia.treasury.middleware.signature.model;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.object.MappingSqlQuery;

public class FolioSecSicaQuery extends MappingSqlQuery{
    
    public FolioSecSicaQuery(final JdbcTemplate jdbcTemplate){
        setJdbcTemplate(jdbcTemplate);
        String query = "SELECT SITE_ADMIN.FOLIO_FACT_CAMBIOS_SEQ.NEXTVAL as FOLIO FROM DUAL";
        setSql(query);
        compile();
    }
    
    protected Object mapRow(ResultSet rs , int rowNum) throws SQLException{
        Integer folio = new Integer(rs.getInt("FOLIO"));
        return folio;
    }

}
