/*
 * Reads the fiscal address and identifying data of one person by id, joining bup_persona to that
 * person's address rows flagged es_fiscal = 'S'. The single NUMERIC placeholder takes the person
 * id, and mapRow copies each row into a DirFiscalVO.
 */
package com.lormenia.treasury.middleware.signature.model;

import com.lormenia.treasury.middleware.signature.vo.DirFiscalVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.MappingSqlQuery;

public class DirFiscal extends MappingSqlQuery{

    public DirFiscal(final JdbcTemplate jdbcTemplate){
        setJdbcTemplate(jdbcTemplate);
        // A person with several addresses flagged as fiscal yields one DirFiscalVO per row, and a
        // person with none yields an empty list; an unqualified column name present in both tables
        // would make the database reject the query as ambiguous.
        String query = "select calle_y_numero, colonia, ciudad, delegacion_municipio, entidad_federativa, codigo_postal, entre_calles, bper.tipo_persona, bd.numero_ext, bd.numero_int, bper.nombre_corto, bper.nombre_comercial, bper.rfc from bup_direccion bd, bup_persona bper where bper.id_persona = ? and bper.id_persona = bd.id_persona and bd.es_fiscal = 'S'";
        setSql(query);
        declareParameter(new SqlParameter("bper.id_persona", Types.NUMERIC));
        compile();
    }

    /**
     * Columns are read by name, so reordering the select list does not affect the mapping, but
     * renaming a column does.
     */
    protected Object mapRow(ResultSet res , int rowNum) throws SQLException{
        DirFiscalVO vo = new DirFiscalVO();
        vo.setCalleNumero(res.getString("calle_y_numero"));
        vo.setCiudad(res.getString("ciudad"));
        vo.setColonia(res.getString("colonia"));
        vo.setCp(res.getString("codigo_postal"));
        vo.setDelegacionMunicipio(res.getString("delegacion_municipio"));
        vo.setEntidadFederativa(res.getString("entidad_federativa"));
        vo.setEntreCalles(res.getString("entre_calles"));
        vo.setTipoPersona(res.getString("tipo_persona"));
        vo.setNombreCorto(res.getString("nombre_corto"));
        vo.setNombreComercial(res.getString("nombre_comercial"));
        vo.setRfc(res.getString("rfc"));
        vo.setNumInterior(res.getString("numero_int"));
        vo.setNumExterior(res.getString("numero_ext"));
        return vo;
    }
}
