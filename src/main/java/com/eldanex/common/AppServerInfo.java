/*
 * Reads edition properties once, when the class is initialized, from
 * deploy/resources/appedition.properties under the TEAMS_HOME system property, and captures the
 * APP_SERVER_HOME system property at the same moment. The static getters only read these values,
 * which never change after loading. If the file cannot be opened or parsed, the error is logged
 * and details stays empty, so getProperty returns null for every key and isTomeeServer returns
 * false.
 */
package com.eldanex.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for application server and edition information, read from
 * the appedition.properties file under TEAMS_HOME.
 */
public class AppServerInfo {

    /**
     * Key looked up in the loaded properties to get the server variant string.
     */
    public static final String APPLICATION_SERVER = "APPLICATION_SERVER";
	public static final String APP_SERVER_HOME_PROP = "APP_SERVER_HOME";
	
    // ////////////////////////////////////////////////////////
    // STATIC DEFINITIONS
    // ////////////////////////////////////////////////////////

    /**
     * Properties containing edition information in clear text
     */
    private static final Properties details;
	    
	/**
	 * Captured once at class load. It is null if the system property was unset then, and later
	 * changes to the property are never seen.
	 */
	private static final String appServerHome;

    private static final Log log = LogFactory.getLog(AppServerInfo.class);
    
    
    static {
    	
        String teamsHome = System.getProperty("TEAMS_HOME");
    	log.info("TEAMS_HOME IS :"+teamsHome);
    	
    	appServerHome = System.getProperty(APP_SERVER_HOME_PROP);
    	log.info("Application server home:"+appServerHome);

        BufferedReader br = null;
        // When TEAMS_HOME is unset, the File constructor ignores the null parent and resolves the
        // relative path against the working directory.
        File appProperties = new File(teamsHome, "deploy/resources/appedition.properties");
        details = new Properties();

        try {
            br = new BufferedReader(new InputStreamReader(
                new FileInputStream(appProperties)));
            details.load(br);
        } catch (Exception ex) {
            // Catching Exception keeps a missing or unreadable file from failing class
            // initialization; the class still loads, with empty details.
            log.error("", ex);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
    // ////////////////////////////////////////////////////////
    // STATIC METHODS
    // ////////////////////////////////////////////////////////

    /**
     * Get a keyed value for the application edition.
     */
    public static String getProperty(String property) {
        return details.getProperty(property);
    }
    /**
     * Whether the configured application server is TomEE.
     */
    public static boolean isTomeeServer() {
        String appServerVariant = details.getProperty(APPLICATION_SERVER);
        // The case-insensitive comparison is null-safe because the literal is the receiver, so an
        // absent property gives false.
        if ("TomEE".equalsIgnoreCase(appServerVariant)) { 
            return true;
        } 
        return false;
    }
    
	public static String getAppServerHome() {
		return appServerHome;
	}
}
