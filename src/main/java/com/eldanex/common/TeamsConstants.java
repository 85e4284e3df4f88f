package com.eldanex.common;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.FilenameConflictUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class contains the list of constants that are used within the
 * application
 * 
 */
public final class TeamsConstants {
    /**
     * Static fields are set in declaration order. log must come before the File fields below,
     * because getTeamsHome can call log.error while the class is initialising.
     */
    private final static Log log = LogFactory.getLog(TeamsConstants.class);
    
    /**
     * For local development against full Teams project, override eldanex.jar
     * with actual implementation.
     */
    public static final boolean USE_LOCAL_ELDANEX_INTERFACES = useLocalIntefaces();

    public final static String OTMM_UX_PAGE = "/otmm/ux-html";
    
    /** contains the name of the portal page specific to the specified layout */
    public static final String TEAMS_PAGE = "teams";

    /* Locations */
    public final static File TEAMS_HOME_DIR = new File(getTeamsHome());
    /**
     * When the repository home is unset, empty or rejected, it falls back to TEAMS_HOME. If
     * TEAMS_HOME is rejected too, the value is null, new File(null) throws NullPointerException,
     * and class initialisation fails.
     */
    public final static File REPOSITORY_HOME_DIR = new File(getTeamsRepositoryHomeString());
    
    /**
     * Returns the application base URL
     */
    public static String getBaseWebApplicationsUrl() {
	String base_Web_App_Url = null;
	base_Web_App_Url = Preferences.getPreference("WEB_APPLICATIONS",
		"CONFIG", "WEB_APPS_BASE_URL", true);
	
	// Do a sanity check for this setting.
	// The programming logic isn't intended to handle this case; therefore we simply log an error if this case is encountered.
	try
	{
	    URL  url = new URL(base_Web_App_Url);
	    // The check only logs. The value is returned unchanged even with a path such as /app or
	    // when parsing fails.
	    if (null != url.getPath() && url.getPath().length() > 0)
	    {
		log.error("The base web applications base URL value, " + base_Web_App_Url + ", contains the path value " + url.getPath()
			+ "; however, this value should not include a path");
	    }
	}
	catch (MalformedURLException e)
	{
	    log.error("Invalid web applications base URL: " + e.getMessage()
		    + ". Please check the WEB_APPLICATIONS/CONFIG/WEB_APPS_BASE_URL configuration setting.");
	}
	
	return base_Web_App_Url;

    }

    public static String getWebClientUrl() {
    // INTERNAL_WEB_APPS_BASE_URL is preferred, with WEB_APPS_BASE_URL passed as its default.
    String WEB_CLIENT_URL = Preferences.getPreference("WEB_APPLICATIONS",
    	                "CONFIG", "INTERNAL_WEB_APPS_BASE_URL",
    	                Preferences.getPreference("WEB_APPLICATIONS",
    	    		            "CONFIG", "WEB_APPS_BASE_URL"));
    // A blank internal value falls back to WEB_APPS_BASE_URL as well, not only an unset one.
    if (WEB_CLIENT_URL.isEmpty())
    {
    	WEB_CLIENT_URL = Preferences.getPreference("WEB_APPLICATIONS",
	            "CONFIG", "WEB_APPS_BASE_URL");
    }
    
    // The page path is appended as is, so base "x" gives "x/otmm/ux-html".
    WEB_CLIENT_URL = WEB_CLIENT_URL + OTMM_UX_PAGE;
    return WEB_CLIENT_URL;
    }

    
    public static String getTeamsURL() {

    	String WEB_CLIENT_URL = Preferences.getPreference("WEB_APPLICATIONS",
    	                "CONFIG", "INTERNAL_WEB_APPS_BASE_URL",
    	                Preferences.getPreference("WEB_APPLICATIONS",
    	    		            "CONFIG", "WEB_APPS_BASE_URL"));
    if (WEB_CLIENT_URL.isEmpty())
    {
    	WEB_CLIENT_URL = Preferences.getPreference("WEB_APPLICATIONS",
	            "CONFIG", "WEB_APPS_BASE_URL");
    }
    
  	StringBuilder sb = new StringBuilder();   
  	// Exactly one slash ends up before the page: both "x/" and "x" give "x/teams".
  	if (WEB_CLIENT_URL.endsWith("/")) {
  		sb.append(WEB_CLIENT_URL).append(TEAMS_PAGE);
  		return sb.toString();
  	}  	
  	sb.append(WEB_CLIENT_URL).append("/").append(TEAMS_PAGE);
  	return sb.toString();
  }

    
    /**
     * Helper method so that the REPOSITORY_HOME is only validated once.<br>
     * 
     * @return REPOSITORY_HOME
     */
    public static String getTeamsRepositoryHomeString() {
        String root = SystemProperty.getOptionalTeamsRepositoryHome();
        
        try {
            // The validated result replaces root. A rejected path becomes null and then falls back
            // the same way as an unset or empty one.
            root = FilenameConflictUtils.validateFilenameForPathTraversal(root);
        }
        catch (BaseTeamsException e) {
            root = null;
        }
        
        if (root == null || root.length() == 0) {
            root = getTeamsHome();
        }
        
        return root;
    }

    /**
     * Get the TEAMS_HOME path.
     * 
     * @return TEAMS_HOME
     */
    private static String getTeamsHome() {
        String teamsHome = SystemProperty.getTeamsHome();
        try {
            // Here the validator's return value is ignored and the raw property is returned. A
            // rejected path is logged and gives null.
            FilenameConflictUtils.validateFilenameForPathTraversal(teamsHome);
        }
        catch (BaseTeamsException e) {
            log.error("TEAMS_HOME (" + teamsHome + ") path is invalid");
            return null;
        }
        return teamsHome;
    }

    /**
     * @return true if the Eldanex.jar interfaces should be locally defined rather than imported from eldanex.jar 
     */
    private static boolean useLocalIntefaces() {
        // Only "Y" or "y" turns this on; an unset property counts as "N".
        boolean isLocal = "Y".equalsIgnoreCase(SystemProperty.get("eldanex.use_local_interfaces", "N"));
        return isLocal;
    }
}
