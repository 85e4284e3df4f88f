/*
 * Resolves an EJB business interface class to a JNDI name and looks the object up, either in the
 * default contexts or in an alternate context configured through a system property and
 * preferences. The private constructor calls initialize(), which fills the alternate classname
 * set, the alternate InitialContext and the two remote flags. getEjbObject(Class) builds and
 * caches the JNDI name, then hands it to the private overload, which delegates to
 * EjbBusinessObjectLoader. isEjbLocal reads the same flags and set but does not feed into
 * getEjbObject.
 */
package com.eldanex.common.ejb;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton class to manage EJB wrappers for the Teams code.
 * 
 */
public class EjbManager {

    private static final Log log = LogFactory.getLog(EjbManager.class);

    private static final String EJB_CLASSNAMES = "EJB_CLASSNAMES";

    private static final String JNDI_PREF_KEY = "CONFIG";

    private static final String JNDI_PREF_COMPONENT = "JNDI";

    private static final String USE_REMOTE_INTERFACES = "USE_REMOTE_INTERFACES";

    private static final String TEAMS_JNDI_ALT_CONFIG = "teams.jndi.alt.config";

    /**
     * Created eagerly when the class loads, so the system property and preferences are read at
     * class load time.
     */
    private static final EjbManager _instance = new EjbManager();

    /**
     * Maps an interface class name to its built JNDI name; nothing here removes entries, not even
     * initialize() or clearCache(), so a name once built is reused for the life of the JVM.
     */
    private Map<String, String> businessInterfaceToJndiNameMap = new ConcurrentHashMap<String, String>();

    /**
     * Holds fully qualified interface names routed to _altContext; initialize() swaps in a whole
     * new set, and volatile makes the swap visible to other threads.
     */
    private volatile HashSet _altClassnameSet = new HashSet();

    /**
     * Stays null when the property is unset, no classnames are configured, or creating the context
     * throws NamingException.
     */
    private InitialContext _altContext;

    private boolean _useRemoteBusinessInterfaces = true;

    /**
     * Starts true and is only reassigned by initialize() when alternate classnames are configured.
     */
    private boolean _useRemoteBusinessInterfacesForAltEjbs = true;

    private EjbManager() {
        initialize();
    }

    public static final EjbManager getInstance() {
        return _instance;
    }

    /**
     * Clear out any cached ejb references. Nothing is cached here, so this only logs.
     */
    public void clearCache() {
        log.debug("::clearCache()");
    }

    /**
     * Remove the given ejb from the internal cache. This is a no-op.
     */
    public void removeEjb(Object ejbObject) {
    }

    /**
     * Return a boolean indicating whether or not the given class is local.
     */
    public boolean isEjbLocal(Class ejbClass) {

      if (log.isDebugEnabled() && (ejbClass != null)) {
        log.trace("::isEjbLocal()");
        log.debug("Checking local status for class " + ejbClass.getName());
      }
      
      boolean isLocal = false;

      // A true TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES overrides both flags; otherwise classes
      // in the alternate set use the alternate flag, and null or other classes use the default
      // flag.
      if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES) {
        isLocal = true;
      } else {
        if ((ejbClass != null) && _altClassnameSet.contains(ejbClass.getName())) {
          isLocal = !_useRemoteBusinessInterfacesForAltEjbs;
        } else {
          isLocal = !_useRemoteBusinessInterfaces;
        }
      }
      if (log.isDebugEnabled()) {
        log.debug("isLocal?=" + isLocal);
      }
      return isLocal;

    }

    public Object getEjbObject(Class ejbClass) throws ClassNotFoundException, NamingException, BaseTeamsException {

        if (log.isDebugEnabled()) {
            log.trace(">>getEjb()");
            log.debug("Getting EJB for class " + ejbClass.getName());
        }

        // ejbClass must not be null, since getName is called on it unconditionally.
        String ejbInterfaceName = ejbClass.getName();
        boolean isAltEjb = _altClassnameSet.contains(ejbInterfaceName);

        // Note: The default implementation of this class does not make the general determination of whether a
        // Local or Remote object is needed. Instead, we make the determination based on whether the class added
        // it's interface name with a "Local" at the end or not.
        boolean useLocalInterface = false;

        if (isAltEjb) {
            log.debug("Alternate class found");
        }

        // For example, com.x.OrderServiceLocal ends with "Local", so the local prefix and a local
        // lookup are used.
        if (ejbInterfaceName.endsWith("Local")) {
            useLocalInterface = true;
        }

        Object ejbObject = null;

        String businessObjectJndiName = businessInterfaceToJndiNameMap.get(ejbInterfaceName);
        if (businessObjectJndiName == null) {
            String jndiNameSpacePrefix = null;
            String ejbName = null;
            // Traced for com.x.OrderServiceLocal: fromIndex points just past the last dot and
            // toIndex at "Service", giving "OrderBean", then "OrderBean!com.x.OrderServiceLocal"
            // joined to the prefix with "/". If no "Service" follows the last dot, toIndex is -1
            // or below fromIndex and substring throws StringIndexOutOfBoundsException.
            int fromIndex = ejbInterfaceName.lastIndexOf(".") + 1;
            int toIndex = ejbInterfaceName.lastIndexOf("Service");

            // Assumes the bean name is the interface's simple name up to "Service", followed by "Bean".
            ejbName = ejbInterfaceName.substring(fromIndex, toIndex) + "Bean";

            String jndiName = ejbName + "!" + ejbInterfaceName;
            if (useLocalInterface) {
                jndiNameSpacePrefix = JNDIConstants.EJB_JNDI_LOCAL_PREFIX;
            } else {
                jndiNameSpacePrefix = JNDIConstants.EJB_JNDI_REMOTE_PREFIX;
            }
            businessObjectJndiName = jndiNameSpacePrefix + "/" + jndiName;

            // Two threads missing at once both build and put the same string, because the name
            // depends only on the interface name and the JNDIConstants prefixes.
            businessInterfaceToJndiNameMap.put(ejbInterfaceName, businessObjectJndiName);
        }

        ejbObject = getEjbObject(businessObjectJndiName, isAltEjb, useLocalInterface);

        return ejbObject;

    }

    /**
     * Alternate classes use the shared _altContext. Other local names use a fresh InitialContext
     * that is closed after each lookup, and other remote names use the loader's lazily created
     * static context, which stays open.
     */
    private Object getEjbObject(String businessObjectJndiName, boolean isAltEjb, boolean useLocalInterface)
            throws ClassNotFoundException, ClassCastException, NamingException {

        if (log.isDebugEnabled()) {
            log.trace(">>getEjbObject()");
            log.debug("Getting EJB Object " + businessObjectJndiName + " - using alt context? " + isAltEjb);
        }

        Object ret = null;

        if (!isAltEjb) {
            if (useLocalInterface) {
                ret = EjbBusinessObjectLoader.getLocalBusinessObject(businessObjectJndiName);
            } else {
                ret = EjbBusinessObjectLoader.getRemoteBusinessObject(businessObjectJndiName);
            }
        } else {
            log.debug("Getting EJB from alt context...");
            if (useLocalInterface) {
                ret = EjbBusinessObjectLoader.getLocalBusinessObject(businessObjectJndiName, _altContext);
            } else {
                ret = EjbBusinessObjectLoader.getRemoteBusinessObject(businessObjectJndiName, _altContext);
            }
        }

        log.trace("<<getEjbObject()");
        return ret;
    }

    /**
     * Public, so it can be called again to reload; the set is built in a local variable and
     * assigned at the end, so readers never see a half-filled set.
     */
    public void initialize() {
        log.trace(">>initialize()");

        _altContext = null;
        HashSet altClassnameSet = new HashSet();

        // Alternate routing applies only when this property is non-empty; its value selects the
        // preferences component through EjbJndiUtil.getJndiPrefComponent.
        String altContextName = System.getProperty(TEAMS_JNDI_ALT_CONFIG);
        if ((altContextName != null) && (altContextName.length() > 0)) {

            if (log.isDebugEnabled()) {
                log.debug("Found an alternate JNDI context config name (" + altContextName + ")");
            }

            String altComponent = EjbJndiUtil.getJndiPrefComponent(altContextName);

            String classnames = Preferences.getPreference(altComponent, JNDI_PREF_KEY, EJB_CLASSNAMES);
            if ((classnames != null) && (classnames.length() > 0)) {
                if (log.isDebugEnabled()) {
                    log.debug("Found classnames: " + classnames);
                }
                // Adjacent commas yield no empty names, so "a.FooService,,b.BarService" gives two
                // entries; tokens are not trimmed, so " b.BarService" would never equal a class
                // name.
                String[] names = StringUtils.split(classnames, ',');
                for (int i = 0; i < names.length; i++) {
                    altClassnameSet.add(names[i]);
                }
                if (log.isDebugEnabled()) {
                    log.debug("Set alt classnames to " + altClassnameSet);
                }

                Hashtable h = EjbJndiUtil.getInitialContextConfiguration(altContextName);
                if (log.isDebugEnabled()) {
                    log.debug("Creating alt initial context with values " + h);
                }
                // A NamingException is only logged, so the classnames stay in the set while
                // _altContext remains null.
                try {
                    _altContext = new InitialContext(h);
                } catch (NamingException e) {
                    String msg = new StringBuilder("NamingException while creating alt context with values ").append(h)
                            .append(':').append(e).toString();
                    log.error(msg, e);
                }
                _useRemoteBusinessInterfacesForAltEjbs = "Y".equalsIgnoreCase(Preferences.getPreference(altComponent,
                        JNDI_PREF_KEY, USE_REMOTE_INTERFACES));
            }
        }
        _altClassnameSet = altClassnameSet;
        // Anything other than "Y" or "y", including a missing preference, makes this false, so
        // isEjbLocal reports local for classes outside the alternate set.
        _useRemoteBusinessInterfaces = "Y".equalsIgnoreCase(Preferences.getPreference(JNDI_PREF_COMPONENT,
                JNDI_PREF_KEY, USE_REMOTE_INTERFACES));

        log.trace("<<initialize()");
    }

}
