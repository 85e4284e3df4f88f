package com.eldanex.common.prefs;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the preferences utility. Use these methods to retrieve system level
 * preferences. The relevant components and keys are provided as individual fields.
 * 
 * 
 */
public final class Preferences
{
	private final static Log log = LogFactory.getLog(Preferences.class);
	
	// the application server component
	public static final String SERVER = "SERVER";
	// the client component
	public static final String CLIENT = "CLIENT";
	// the common component
	public static final String COMMON = "COMMON";	
	// the database display date format preference name
	public static final String DB_DISPLAY_DATE_FMT = "DB_DISPLAY_DATE_FMT";
	// the default operator preference
	public static final String DEFAULT_OPERATOR = "DEFAULT_OPERATOR";
	// the CONFIG component
	public static final String CONFIG = "CONFIG";
	// the SEARCH component
	public static final String SEARCH = "SEARCH";
	// the web server component
	public static final String WEB = "WEB";
	// the general web server component
	public static final String GENERAL = "GENERAL";
	/* BPM component */
	public static final String BPM = "BPM";
	/* the transcode component */
	public static final String TRANSCODE = "TRANSCODE";
	
	/* The web applications component */
	public static final String WEB_APPLICATIONS = "WEB_APPLICATIONS";
	
	/* Import component */
	public static final String IMPORT = "IMPORT";
	
	/* UX component */
	public static final String UX = "UX";

	/* Locale component */
	public static final String LOCALE = "LOCALE";
	
	/* EXPORT component */
    public static final String EXPORT = "EXPORT";
    
    /* Solr component */
    public static final String SOLR = "SOLR";
    
    /* OTDS component */
    public static final String OTDS = "OTDS";
    
    /* IMAGE component */
    public static final String IMAGE = "IMAGE";
    
    /* RESTAPI component */
    public static final String RESTAPI = "RESTAPI";
    
    /* METADATA component */
    public static final String METADATA = "METADATA";
    
	// CONTENT FILE TRANSFER METHOD
	public static final String TRANSFER_SCHEME = "TRANSFER_SCHEME";
	// CONTENT FILE TRANSFER METHOD - ALTERNATE SCHEME
	public static final String TRANSFER_SCHEME_ALT = "ALT_SCHEME";
	// CONTENT FILE TRANSFER METHOD - DEFAULT SCHEME
	public static final String TRANSFER_SCHEME_DEFAULT = "DEFAULT_SCHEME";
	// CONTENT FILE TRANSFER METHOD - SWITCH SCHEMES
	public static final String TRANSFER_SCHEME_SWITCH = "SWITCH";
	
	// CONTENT FILE TRANSFER COMPONENT/KEY
	public static final String CONTENT = "CONTENT";
	
	// CONTENT IMPORT WORKING AREA PATH
	public static final String IMPORT_WORKING_AREA = "IMPORT_WORKING_AREA";
	// Applet File Transfer Component name
	public static final String APPLET = "APPLET";
	// Download servlet 
	public static final String DOWNLOAD = "DOWNLOAD";
	
	/*Application_Content_share preference key*/
	 public static final String APPSHARE_COMPONENT = "APPLICATION";
	 public static final String APP_CONTENT_SHARE_KEY="CONTENT_SHARE";
	 
    // EXPORT_CLEANUP_FILE_AGE_THRESHOLD
	public static final String EXPORT_CLEAN_FILE_AGE = "EXPORT_CLEANUP_FILE_AGE_THRESHOLD";
	
    // IMPORT_CLEANUP_FILE_AGE_THRESHOLD
    public static final String IMPORT_CLEAN_FILE_AGE = "CLEANUP_FILE_AGE_THRESHOLD";
    
    public static final String EVENTS = "EVENTS";
    
    public static final String VIDEO = "VIDEO";    
    
    public static final String SCHEDULER = "SCHEDULER";
    
    public static final String INTEGRATIONSERVICE = "INTEGRATIONSERVICE";



    /**
	 * Default constructor. Private as this class only has static methods.
	 */
	private Preferences()
	{
	}

	/**
     * Get the preference associated with the specified combination of
     * component, key, and name.
     * 
     * @param component
     *            the preference component name
     * @param key
     *            the preference key
     * @param name
     *            the preference name
     * @return the preference value as a string or <code>null</code> if there is
     *         no value
     */
	public static final String getPreference(String component, String key, String name)
    {
        // Treated as required, so a failed lookup is logged as a warning.
        return getPreference(component, key, name, false);
	}	

    /**
     * Get the preference associated with the specified combination of
     * component, key, and name.
     * 
     * @param component
     *            the preference component name
     * @param key
     *            the preference key
     * @param name
     *            the preference name
     * @param isOptional
     *            whether this preference value is optional; a warning is only
     *            logged for a missing value when it is not optional
     * @return the preference value as a string or <code>null</code> if there is
     *         no value
     */
    public static final String getPreference(String component, String key, String name,
        boolean isOptional)
	{
        String ret = null;

        // Any exception from the lookup is absorbed here; callers only ever see the value or null.
        try
        {
            TPrefJApi pref = new TPrefJApi();
            ret = pref.TPrefGetString(component, key, name);
        }
        catch (Exception e)
        {
        	String msg = new StringBuilder("Unable to retrieve preference for component=")
        	.append(component)
        	.append(",key=")
        	.append(key)
        	.append(",name=")
        	.append(name).toString();
        	
            // A required preference logs a warning, with the exception itself only at debug level.
            // An optional one logs nothing above debug.
            if (!isOptional)
            {
	            log.warn(msg);
	            if (log.isDebugEnabled())
	            	log.debug(e);
            }
            else
            {
            	if (log.isDebugEnabled())
            		log.debug(msg,e);
            }
            
        }

        return ret;
    }
    
    
    /**
     * Get all the preferences associated with the specified combination of
     * component and key
     * 
     * @param component
     *            the preference component name
     * @param key
     *            the preference key
     * @return the Map of preference name/value pairs 
     */
	public static final Map<String, Object> getAllPreferences(String component, String key)
    {
        log.trace(">>> getAllPreferences");

        // Stays null, not an empty map, when the lookup fails.
        Map<String, Object> retMap = null;

        try
        {
            TPrefJApi pref = new TPrefJApi();
            retMap = pref.TPrefGetAllPreferences(component, key);
        }
        catch (Exception e)
        {
        	String msg = new StringBuilder("Unable to retrieve preference for component=")
        	.append(component)
        	.append(",key=")
        	.append(key).toString();
        	
        	
            log.warn(msg);
            if (log.isDebugEnabled())
                log.debug(e);
            
        }
        log.trace("<<< getAllPreferences");
        return retMap;
    }    
	
	/**
     * Get the preference associated with the specified combination of
     * component, key, and name.
     * 
     * @param component
     *            the preference component name
     * @param key
     *            the preference key
     * @param name
     *            the preference name
     * @param defaultValue
     *            the default value in case the preference couldn't be found
     * @return the preference value as a string or the default value if there is
     *         no entry for the provided component/key/name
     */
    public static final String getPreference(String component, String key, String name, String defaultValue)    
    {
        log.trace(">>> getPreference");
        // Looked up as optional so a missing value falls back to the default without a warning.
        String ret = getPreference(component, key, name, true);

        // Only null triggers the default; an empty string is returned as it is.
        if (ret == null)
        {
        	if (log.isDebugEnabled())
        		log.debug("No preference value found - returning default value.");
        	ret = defaultValue;
        }
        log.trace("<<< getPreference");
    	
        return ret;
    }

    /**
	 * Get the preference associated with the specified combination of
	 * component, key, and name.
	 * 
	 * @param component
	 *            the preference component name
	 * @param key
	 *            the preference key
	 * @param name
	 *            the preference name
	 * @param defaultValue
	 *            the default value to return if no preference exists
	 * @return the preference value as an integer or the default value if no
	 *         preference exists
	 */
	public static final int getIntPreference(String component, String key, String name, int defaultValue)
	{
        log.trace(">>> getIntPreference");
        // The default survives only if the lookup throws; any value TPrefGetInt returns is passed
        // through unchanged.
        int ret = defaultValue;

        try
        {
            TPrefJApi pref = new TPrefJApi();
            ret = pref.TPrefGetInt(component, key, name);
        }
        catch (Exception e)
        {
        	String msg = new StringBuilder("Unable to retrieve preference for component=")
        	.append(component)
        	.append(",key=")
        	.append(key)
        	.append(",name=")
        	.append(name).toString();

            // Unlike the string getter with a default, a failure here always logs a warning.
            log.warn(msg);
            if (log.isDebugEnabled())
            	log.debug(e);
            
        }

        if (log.isDebugEnabled())
        	log.debug("Returning preference value=" + ret);
        log.trace("<<< getIntPreference");
        return ret;
	}
	
	/**
	 * Get the public system configuration.
	 * 
	 * @return the public preferences mapped by their identifier or
	 *         <code>null</code> if they could not be retrieved
	 */
	public static Map<PrefDataId, PrefData> getPublicSystemConfiguration(){
		log.trace(">>> getPublicSystemConfiguration");
		// Stays null when retrieval fails.
		Map<PrefDataId, PrefData> returnVal =  null;
		try
		{
			TPrefJApi pref = new TPrefJApi();
			returnVal = pref.retrievePublicSystemConfiguration();
		}
		catch (PreferenceException pexp)
		{
			log.warn("Unable to retrieve public system configuration : " + pexp);
		}		
		log.trace("<<< getPublicSystemConfiguration");
		return returnVal;		
	}
}
