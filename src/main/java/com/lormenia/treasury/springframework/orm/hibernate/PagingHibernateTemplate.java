package com.lormenia.treasury.springframework.orm.hibernate;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.springframework.orm.hibernate.HibernateCallback;
import org.springframework.orm.hibernate.HibernateTemplate;

/**
 * <p>HibernateTemplate con consultas paginadas (primer registro y numero maximo de registros).</p>
 */
public class PagingHibernateTemplate extends HibernateTemplate {

	public PagingHibernateTemplate(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	/**
	 * Ejecuta la consulta HQL con sus parametros posicionales y devuelve la pagina pedida.
	 * Un maxResults menor o igual a cero no limita el resultado.
	 */
	public List find(final String queryString, final Object[] values, final int firstResult, final int maxResults) {
		return executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery(queryString);
				prepareQuery(query);
				for (int i = 0; values != null && i < values.length; i++) {
					query.setParameter(i, values[i]);
				}
				query.setFirstResult(firstResult);
				if (maxResults > 0) {
					query.setMaxResults(maxResults);
				}
				return query.list();
			}
		});
	}
}
