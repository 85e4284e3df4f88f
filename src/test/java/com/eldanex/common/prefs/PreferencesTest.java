package com.eldanex.common.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class PreferencesTest
{
    @Test
    void valueIsReadFromTresourceAndThenServedFromTheCache()
    {
        assertEquals("MM/dd/yyyy HH:mm:ss", Preferences.getPreference("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT"));
        assertEquals("MM/dd/yyyy HH:mm:ss",
                new TPrefJApi().searchCache("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT").getValue());
    }

    @Test
    void nonCacheableValueIsReadButNotCached()
    {
        assertEquals("http://localhost:8080", Preferences.getPreference("WEB_APPLICATIONS", "CONFIG", "WEB_APPS_BASE_URL"));
        assertNull(new TPrefJApi().searchCache("WEB_APPLICATIONS", "CONFIG", "WEB_APPS_BASE_URL"));
    }

    @Test
    void integerNeedsADwordValue()
    {
        assertEquals(1048576, Preferences.getIntPreference("COMMON", "SERVER", "FILE_COPY_CHUNK_SIZE", 0));
        assertEquals(7, Preferences.getIntPreference("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT", 7));
        assertNull(Preferences.getPreference("COMMON", "SERVER", "FILE_COPY_CHUNK_SIZE"));
    }

    @Test
    void valueMissingFromTheFileComesFromTheSystemSettingsUncached()
    {
        AppServerContextFactory.bean("SystemBean").entities()
                .add(new PrefData("SEARCH", "CONFIG", "MAX_RESULTS", "250", PrefData.PrefDataType.STRING, true));

        assertEquals("250", Preferences.getPreference("SEARCH", "CONFIG", "MAX_RESULTS"));
        assertNull(new TPrefJApi().searchCache("SEARCH", "CONFIG", "MAX_RESULTS"));
        assertNull(Preferences.getPreference("SEARCH", "CONFIG", "NO_SUCH_SETTING"));
        assertEquals("fallback", Preferences.getPreference("SEARCH", "CONFIG", "NO_SUCH_SETTING", "fallback"));
    }
}
