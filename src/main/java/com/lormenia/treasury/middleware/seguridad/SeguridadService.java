/*
 * Declares ticket checks and a login as three pairs plus one method. Each pair returns the same
 * kind of result (a validity flag, a raw Set of facultades, or a TicketInfo), taking either a
 * ticket2 argument or, in the EJB-suffixed form, a ticket argument. In SeguridadServiceImpl the
 * ticket2 variants decode their argument first, and the EJB variants pass it through unchanged.
 */
package com.lormenia.treasury.middleware.seguridad;

import com.lormenia.ods.seguridad.model.SeguridadException;
import com.lormenia.ods.seguridad.model.TicketInfo;

import java.util.Set;

public interface SeguridadService {

    public boolean isTicketValido (String ticket2) throws SeguridadException;
    public boolean isTicketValidoEJB (String ticket) throws SeguridadException;

    /**
     * The Set is raw, so its element type is not stated here and callers must cast.
     */
    public Set getFacultadesSimples (String ticket2) throws SeguridadException;
    public Set getFacultadesSimplesEJB (String ticket) throws SeguridadException;

    public TicketInfo getTicketInfo (String ticket2) throws SeguridadException;
    public TicketInfo getTicketInfoEJB (String ticket) throws SeguridadException;

    public String login (String username, String app, String password,
            String ip) throws SeguridadException;
}
