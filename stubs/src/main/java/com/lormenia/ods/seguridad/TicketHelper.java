// Stand-in for the security server's ticket helper (com.lormenia.ods.seguridad.TicketHelper):
// tickets of the sign-in stand-in travel unencrypted, so the ticket comes back as issued.
package com.lormenia.ods.seguridad;

public class TicketHelper {

	public static String desencriptarTicket(String ticket, String ip) {
		return ticket;
	}
}
