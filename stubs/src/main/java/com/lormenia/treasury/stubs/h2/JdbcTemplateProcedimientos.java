/*
 * Database stand-in: the Oracle JDBC driver's answer to a procedure call, for Spring 1.2's
 * StoredProcedure. Oracle answers OUT parameters and no result set; H2 has no OUT parameters and
 * answers them as the one row of the call's result set (see signature.standin), which
 * JdbcTemplate.call would close by stepping past result sets before it reads the OUT parameters.
 * This template leaves that row open when the call declares no result set of its own.
 */
package com.lormenia.treasury.stubs.h2;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlReturnResultSet;

public class JdbcTemplateProcedimientos extends JdbcTemplate {

	protected Map extractReturnedResultSets(CallableStatement cs, List parameters, int updateCount)
			throws SQLException {
		for (Iterator it = parameters.iterator(); it.hasNext();) {
			if (it.next() instanceof SqlReturnResultSet) {
				return super.extractReturnedResultSets(cs, parameters, updateCount);
			}
		}
		return new HashMap();
	}
}
