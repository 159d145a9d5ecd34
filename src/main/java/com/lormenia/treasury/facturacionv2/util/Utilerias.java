package com.lormenia.treasury.facturacionv2.util;

import com.lormenia.treasury.facturacionv2.vo.DireccionVO;

import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.lang.StringUtils;

/** util de utilerías para procesos de facturación v2 */
public class Utilerias{
	
	/** dato no proporcionado */
	public static final long DATO_NO_PROPORCIONADO = -1;
	
	/**
	 * Valida un dato numérico
	 * @param id
	 * @return long
	 */
	public static long validarDatoNumerico(String id){

		long temp = 0L;

		// Null input, and text Long.parseLong rejects (surrounding spaces, values beyond long
		// range), both give -1. An input of "-1" therefore looks the same as a missing value.
		if(id == null) 
			return DATO_NO_PROPORCIONADO;
		try{	

			temp = Long.parseLong(id);
		}
		catch(Exception e){
			return DATO_NO_PROPORCIONADO;
		}

		return temp;
	}
	
	/**
	 * Cierra todos los objetos de la conexión JDBC.
	 * @param rs
	 * @param st
	 */
	public static void cerrarObjetosDB(ResultSet rs,  Statement st){

		try{
			// The result set is closed before its statement.
			if(rs!=null){rs.close(); rs=null;}
			if(st!=null){st.close(); st=null;}		
		}
		catch(Exception e){e.printStackTrace();}
	}
	
	/**
	 * Trunca los campos de la dirección para asegurar que no haya errores en la BD.
	 * @param dir
	 */
	public static void limpiaDireccion(DireccionVO dir){

		if(dir == null) return;

		// Null fields become empty strings. Longer values are cut to the column width and shorter
		// ones are kept whole. Example: a 200-character calle keeps its first 150. The first four
		// fields are trimmed before cutting; the rest are not.
		dir.setCalle( (dir.getCalle()!=null) ? StringUtils.substring(dir.getCalle().trim(),0,150) : "");
		dir.setNumeroExt( (dir.getNumeroExt()!=null) ? StringUtils.substring(dir.getNumeroExt().trim(),0,40) : "" );
		dir.setNumeroInt( (dir.getNumeroInt()!=null) ? StringUtils.substring(dir.getNumeroInt().trim(),0,40) : "" );
		dir.setColonia  ( (dir.getColonia()!=null) ? StringUtils.substring(dir.getColonia().trim(),0,100) : "" );
		dir.setDelegacionMunicipio  ( (dir.getDelegacionMunicipio()!=null) ? StringUtils.substring( dir.getDelegacionMunicipio(),0,100) : "" );
		
		dir.setCodigoPostal( (dir.getCodigoPostal()!=null) ? StringUtils.substring(dir.getCodigoPostal(),0,40) : "" );
		dir.setCiudad( (dir.getCiudad()!=null) ?  StringUtils.substring(dir.getCiudad(),0,100) :  "" );
        
        dir.setEntidadFederativa  ( (dir.getEntidadFederativa()!=null) ?  StringUtils.substring( dir.getEntidadFederativa(),0,100) : "" );
	}
}
