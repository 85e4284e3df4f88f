/*
 * Runs startup work: it opens an internal server SecuritySession and uses it to sync brand
 * configuration and then localization. Any failure is logged and not rethrown, so startup carries
 * on.
 */
package com.eldanex.initializer;

import com.eldanex.branding.BrandConfigInitializer;
import com.eldanex.localization.LocalizationInitializer;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerInitializer
{
    private static Log log = LogFactory.getLog(ServerInitializer.class);

    public static void start()
    {
        SecuritySession securitySession = null;
        try
        {
            securitySession = AuthenticationServices.getInstance().createInternalServerSession();
            BrandConfigInitializer.sync(securitySession);
            // Runs only if the session was created and the brand sync succeeded, because any
            // exception skips the remaining steps.
            LocalizationInitializer.sync(securitySession);
            
        }
        catch (Exception e)
        {
        	log.error("Syncing filesystem failed. Message is [" + e.getMessage() + "]");
        }
    }

    /**
     * Has no teardown work.
     */
    public static void shutdown()
    {

    }
}
