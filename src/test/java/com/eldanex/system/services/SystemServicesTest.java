/*
 * Checks SystemServices. Locale bundles and the display-name-to-token map come from the locale
 * files. retrievePublicSystemSetting returns a setting held by the SystemBean only once that
 * setting is flagged public. The test adds a PrefData to the bean's entities and removes it in a
 * finally block, so the shared bean keeps no leftover setting whatever the assertions do.
 */
package com.eldanex.system.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.LocaleBundle;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class SystemServicesTest
{
    private final SystemServices system = SystemServices.getInstance();

    @Test
    void localeBundlesComeFromTheLocaleFilesAndOnlyPublicSettingsFromTheServer() throws Exception
    {
        LocaleBundle english = system.getEnglishLocaleBundle();
        assertEquals("Digital Asset Management", english.getTexts().get("app.title"));
        assertEquals("Password", system.getLoginLocaleBundleForLocale("en_US").getTexts().get("login.password"));
        // The map is keyed by display name and yields the locale token.
        assertEquals("en_US", system.getLocaleDisplayNameToTokenMap().get("English (United States)"));

        SecuritySession session = new SecuritySession();
        PrefData timeout = new PrefData("SECURITY", "CONFIG", "SESSION_TIMEOUT", "30", PrefData.PrefDataType.INTEGER, true);
        AppServerContextFactory.bean("SystemBean").entities().add(timeout);
        try
        {
            // Only a setting flagged public leaves retrievePublicSystemSetting.
            PrefDataId id = new PrefDataId("SECURITY", "CONFIG", "SESSION_TIMEOUT");
            assertNull(system.retrievePublicSystemSetting(session, id));
            // The flag changes on the same object already in the bean's entities. That very object
            // comes back, so on this path nothing is copied between the bean and the caller.
            timeout.setPublicSystemConfiguration(true);
            assertSame(timeout, system.retrievePublicSystemSetting(session, id));
        }
        finally
        {
            // Removing it in finally keeps the setting out of the shared bean even when an
            // assertion fails.
            AppServerContextFactory.bean("SystemBean").entities().remove(timeout);
        }
    }
}
