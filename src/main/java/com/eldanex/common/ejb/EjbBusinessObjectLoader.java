package com.eldanex.common.ejb;

import com.eldanex.common.ejb.util.EjbJndiUtil;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * This class retrieves the EJB object for the given JNDI Name.
 * It gets the initial context using the jndi properties
 * providng the context factory and the provider url address.
 * It looks up the remote actual EJB business object
 * using the JNDI context. This is a factory class that returns
 * the EJB Business Service interface
 *
 */
public final class EjbBusinessObjectLoader
{

    private static final Log log = LogFactory.getLog(EjbBusinessObjectLoader.class);

    /**
     * Created on the first remote lookup that has no context and reused for every later one, so
     * the JNDI configuration is read only once per class load.
     */
    private static InitialContext _remoteInitialContext = null;



    /**
     * This method uses the JNDI Name string to look up and retrieve
     * the corresponding EJB object from the EJB JNDI Context.
     *
     * @param businessObjectJndiName JNDI Name string
     * @return EJBObject - the Remote EJB object from the JNDI Context
     * @throws NamingException if object not found
     */
    static public Object getRemoteBusinessObject(String businessObjectJndiName) throws NamingException
    {
        Object ejbObject = null;

        synchronized (EjbBusinessObjectLoader.class)
        {
            // If the constructor throws, the field stays null and the next call tries again.
            if (_remoteInitialContext == null)
            {
                _remoteInitialContext = new InitialContext(EjbJndiUtil.getInitialContextConfiguration());
            }

            ejbObject = _remoteInitialContext.lookup(businessObjectJndiName);
        }

        return ejbObject;
    }

    /**
     * Looks up in the caller's context. Nothing is cached and the context is not closed here.
     */
    static public Object getRemoteBusinessObject(String businessObjectJndiName, Context ctx) throws NamingException
    {
        return ctx.lookup(businessObjectJndiName);
    }

    /**
     * This method uses the JNDI Name string to look up and retrieve
     * the corresponding EJB object from a default initial context
     * in the same JVM.
     *
     * @param businessObjectJndiName JNDI Name string
     * @return EJBObject - the Local EJB object from the JNDI Context
     * @throws NamingException if object not found
     */
    static public Object getLocalBusinessObject(String businessObjectJndiName) throws NamingException
    {
        log.trace(">>getLocalBusinessObject(" + businessObjectJndiName + ")");
        Object ejbObject = null;
        // Unlike the remote path, a new default context is built on every call.
        InitialContext initialContext = new InitialContext();
        try
        {
            ejbObject = initialContext.lookup(businessObjectJndiName);
        }
        finally
        {
            initialContext.close();
        }
        log.trace("<<getLocalBusinessObject()");
        return ejbObject;
    }

    /**
     * Same as the one-argument form, but uses the given context and logs at debug instead of
     * trace.
     */
    static public Object getLocalBusinessObject(String businessObjectJndiName, Context ctx) throws NamingException
    {
        log.debug(">>getLocalBusinessObject(" + businessObjectJndiName + ")");
        Object ejbObject = ctx.lookup(businessObjectJndiName);
        log.debug("<<getLocalBusinessObject()");
        return ejbObject;
    }


}
