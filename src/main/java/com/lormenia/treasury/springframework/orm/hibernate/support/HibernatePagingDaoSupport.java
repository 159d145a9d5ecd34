package com.lormenia.treasury.springframework.orm.hibernate.support;

import com.lormenia.treasury.springframework.orm.hibernate.PagingHibernateTemplate;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.dao.support.DaoSupport;
import org.springframework.orm.hibernate.SessionFactoryUtils;

/**
 * <p>Clase Dao para soporte de paginación utilizando un custom PagingHibernateTemplate.</p>
 *
 */
public abstract class HibernatePagingDaoSupport extends DaoSupport {

	  /**
	   * Set either directly or built from a SessionFactory. Both setters write this field, so
	   * whichever runs last wins.
	   */
	  private PagingHibernateTemplate hibernateTemplate;
	  
	    /**
	     * Set the Hibernate SessionFactory to be used by this DAO.
	     * Will automatically create a HibernateTemplate for the given SessionFactory.
	     * @see #createHibernateTemplate
	     * @see #setHibernateTemplate
	     */
	    public final void setSessionFactory(SessionFactory sessionFactory) {
	        // This replaces any template set earlier through setHibernateTemplate.
	        this.hibernateTemplate = createHibernateTemplate(sessionFactory);
	    }

	    /**
	     * Create a HibernateTemplate for the given SessionFactory.
	     * Only invoked if populating the DAO with a SessionFactory reference!
	     * <p>Can be overridden in subclasses to provide a PagingHibernateTemplate instance
	     * with different configuration, or a custom PagingHibernateTemplate subclass.
	     * @param sessionFactory SessionFactory to create the PagingHibernateTemplate for
	     * @return the new HibernateTemplate instance
	     * @see #setSessionFactory
	     */
	    protected PagingHibernateTemplate createHibernateTemplate(SessionFactory sessionFactory) {
	        // The returned template is the one checkDaoConfig checks and every helper below uses.
	        return new PagingHibernateTemplate(sessionFactory);
	    }

	    /**
	     * Return the Hibernate SessionFactory used by this DAO.
	     */
	    public final SessionFactory getSessionFactory() {
	        // Null until one of the setters has run.
	        return (hibernateTemplate != null ? hibernateTemplate.getSessionFactory() : null);
	    }

	    /**
	     * Set the PagingHibernateTemplate for this DAO explicity, as an alternative to
	     * specifying a SessionFactory.
	     * @see #setSessionFactory
	     */
	    public final void setHibernateTemplate(PagingHibernateTemplate hibernateTemplate) {
	        this.hibernateTemplate = hibernateTemplate;
	    }

	    /**
	     * Return the PagingHibernateTemplate for this DAO,
	     * pre-initialized with the SessionFactory or set explicitly.
	     */
	    public final PagingHibernateTemplate getHibernateTemplate() {
	        return hibernateTemplate;
	    }

	    /**
	     * DaoSupport runs this after the properties are set. A DAO wired with neither a
	     * SessionFactory nor a template therefore fails at startup, not on first use.
	     */
	    protected final void checkDaoConfig() {
	        if (this.hibernateTemplate == null) {
	            throw new IllegalArgumentException("sessionFactory or hibernateTemplate is required");
	        }
	    }

	    /**
	     * Get a Hibernate Session, either from current transaction or a new one.
	     * The latter is only allowed if the "allowCreate" setting of this
	     * bean's PagingHibernateTemplate is "true".
	     * <p>Note that this is not meant to be invoked from PagingHibernateTemplate code
	     * but rather just in plain Hibernate code. Either rely on an active
	     * transaction or allow for lazy creation of a transactional Session here.
	     * @return the Hibernate Session
	     * @throws DataAccessResourceFailureException if the Session couldn't be created
	     * @throws IllegalStateException if no thread-bound Session found and allowCreate=false
	     */
	    protected final Session getSession() throws DataAccessResourceFailureException, IllegalStateException {
	        // Needs a configured template; before that, hibernateTemplate is null here.
	        return getSession(this.hibernateTemplate.isAllowCreate());
	    }

	    /**
	     * Get a Hibernate Session, either from current transaction or a new one.
	     * The latter is only allowed if "allowCreate" is true.
	     * <p>Note that this is not meant to be invoked from PagingHibernateTemplate code
	     * but rather just in plain Hibernate code. Either rely on an active
	     * transaction or allow for lazy creation of a transactional Session here.
	     * @param allowCreate if a non-transactional Session should be created when no
	     * transactional Session can be found for the current thread
	     * @return the Hibernate Session
	     * @throws DataAccessResourceFailureException if the Session couldn't be created
	     * @throws IllegalStateException if no thread-bound Session found and allowCreate=false
	     */
	    protected final Session getSession(boolean allowCreate)
	    throws DataAccessResourceFailureException, IllegalStateException {
	        // With allowCreate false, only a thread-bound Session is returned. Otherwise a new
	        // Session may be opened, with the template's entity interceptor and exception
	        // translator, so it behaves like Sessions the template opens.
	        return (!allowCreate ?
	                SessionFactoryUtils.getSession(getSessionFactory(), false) :
	                SessionFactoryUtils.getSession(getSessionFactory(),
	                                               this.hibernateTemplate.getEntityInterceptor(),
	                                               this.hibernateTemplate.getJdbcExceptionTranslator()));
	    }

	    /**
	     * Convert the given HibernateException to an appropriate exception from
	     * the <code>org.springframework.dao</code> hierarchy.
	     * <p>The default implementation delegates to PagingHibernateTemplate.
	     * @param ex HibernateException that occured
	     * @return the corresponding DataAccessException instance
	     */
	    protected final DataAccessException convertHibernateAccessException(HibernateException ex) {
	        return this.hibernateTemplate.convertHibernateAccessException(ex);
	    }

	    /**
	     * Close the given Hibernate Session, created via this DAO's PagingHibernateTemplate,
	     * if it isn't bound to the thread (i.e. isn't pre-bound in case of an OpenSessionInViewFilter,
	     * or a new transactional Session).
	     * @param session Session to close
	     * @see SessionFactoryUtils#releaseSession
	     */
	    protected final void releaseSession(Session session) {
	        // Sessions from getSession(true) should come back here, so that those not bound to the
	        // thread get closed.
	        SessionFactoryUtils.releaseSession(session, getSessionFactory());
	    }

}
