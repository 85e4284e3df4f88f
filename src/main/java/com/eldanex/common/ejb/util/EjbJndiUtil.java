package com.eldanex.common.ejb.util;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.common.prefs.Preferences;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Builds the JNDI environment of the remote view from the [JNDI\CONFIG] preferences, or from
 * [JNDI_&lt;name&gt;\CONFIG] for an alternate context.
 */
public final class EjbJndiUtil
{
    private static final String JNDI_PREF_COMPONENT = "JNDI";

    private EjbJndiUtil()
    {
    }

    public static Hashtable getInitialContextConfiguration()
    {
        return getConfiguration(JNDI_PREF_COMPONENT);
    }

    public static Hashtable getInitialContextConfiguration(String altName)
    {
        return getConfiguration(getJndiPrefComponent(altName));
    }

    public static String getJndiPrefComponent(String altName)
    {
        return JNDI_PREF_COMPONENT + "_" + altName;
    }

    /**
     * The context that JMS names are looked up in: the container's default one for the local
     * interfaces, the remote one otherwise.
     */
    public static InitialContext getInitialContext() throws NamingException
    {
        if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES)
        {
            return new InitialContext();
        }
        return new InitialContext(getInitialContextConfiguration());
    }

    private static Hashtable getConfiguration(String component)
    {
        Hashtable<String, String> env = new Hashtable<String, String>();
        put(env, Context.INITIAL_CONTEXT_FACTORY, component, JNDIConstants.PREF_NAME_INITIAL_CONTEXT_FACTORY);
        put(env, Context.PROVIDER_URL, component, JNDIConstants.PREF_NAME_PROVIDER_HOST);
        put(env, Context.URL_PKG_PREFIXES, component, JNDIConstants.PREF_NAME_FACTORY_URL_PACKAGES);
        return env;
    }

    private static void put(Hashtable<String, String> env, String name, String component, String prefName)
    {
        String value = Preferences.getPreference(component, JNDIConstants.PREF_KEY, prefName, true);
        if (value != null)
        {
            env.put(name, value);
        }
    }
}
