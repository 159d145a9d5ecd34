/*
 * Generic persistence operations passed straight to the HibernateTemplate of the paging DAO
 * support superclass; site DAO implementations extend it and add their own queries.
 */
package com.lormenia.treasury.integration.dao.impl;

import com.lormenia.treasury.integration.dao.BaseDao;
import com.lormenia.treasury.springframework.orm.hibernate.support.HibernatePagingDaoSupport;

import java.io.Serializable;
import java.util.List;

import net.sf.hibernate.LockMode;

import org.springframework.orm.ObjectRetrievalFailureException;

public class BaseDaoImpl extends HibernatePagingDaoSupport implements BaseDao
{
   public Serializable store(Object o) {
        return getHibernateTemplate().save(o);
    }

    public void update(Object o)
    {
        getHibernateTemplate().update(o);
    }

    public void delete(Object o)
    {
        getHibernateTemplate().delete(o);
    }

    public void lock(Object o) {
        // LockMode.NONE only reattaches a detached object to the session, with no database lock or
        // version check.
        getHibernateTemplate().lock(o, LockMode.NONE);
    }

    public void flush() {
        getHibernateTemplate().flush();
    }

    public List getAll(String modelName) {
        // modelName is pasted into the HQL, so it must be a mapped entity name; every row of that
        // entity is returned.
        return getHibernateTemplate().find( "from "+modelName );
    }

   public Object getById(Class clase, Serializable id)
    {
        // Returns null for a missing id, whereas load throws instead.
        return getHibernateTemplate().get(clase, id);
    }

    public void init(Object object) {
        getHibernateTemplate().initialize( object );
    }

    public Object load(Class clazz, Serializable id)
        throws ObjectRetrievalFailureException
    {
        return getHibernateTemplate().load(clazz, id);
    }
}
