/*
 * Lists the folio records linked to one liquidation detail id, newest first, as
 * TesFolioFActuraDetalleVO objects that hold the folio id and its sequence number.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.TesFolioFActuraDetalleVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

public class GetTesFolioFacturaDetalle extends MappingSqlQuery{
    
    public GetTesFolioFacturaDetalle(JdbcTemplate jdbcTemplate){
        setJdbcTemplate(jdbcTemplate);
        // Sorting folio_seq in descending order puts the highest sequence first, so a caller that
        // takes the first element gets the latest folio; an id with no rows gives an empty list.
        String query = "select id_folio_factura, folio_seq from tes_folio_factura_detalle where id_detalle_liquidacion = ? "+
                " order by folio_seq  DESC";//el folio mas nuevo primero
        setSql(query);
        declareParameter(new SqlParameter("id_detalle_liquidacion", Types.NUMERIC));
        compile();        
    }
    
    /**
     * Both columns are read as long, so a NULL in either becomes 0 through getLong.
     */
    protected Object mapRow(ResultSet rs, int rowNum) throws SQLException{
        TesFolioFActuraDetalleVO vo = new TesFolioFActuraDetalleVO();
        vo.setIdFolioFactura(rs.getLong("id_folio_factura"));
        vo.setFolioSeq(rs.getLong("folio_seq"));
        return vo;
    }
    
}
