/*
 * Checks how Preferences finds a setting. A value comes from the Tresource file under teams home
 * or, failing that, from the SystemBean's entities. Only some values end up in the cache that
 * TPrefJApi.searchCache reads. The tests also check that integer look-ups differ from string ones,
 * and that PreferenceParser reads a file given to it directly.
 */
package com.eldanex.common.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.appserver.AppServerContextFactory;

class PreferencesTest
{
    /**
     * JUnit gives each test a fresh empty folder, so the parser test writes its own file here and
     * leaves the teams-home Tresource untouched.
     */
    @TempDir
    Path tmp;

    @Test
    void valueIsReadFromTresourceAndThenServedFromTheCache()
    {
        // The first call loads the entry. The next assertion reads the cache directly, not through
        // Preferences, to prove the value was stored there.
        assertEquals("MM/dd/yyyy HH:mm:ss", Preferences.getPreference("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT"));
        assertEquals("MM/dd/yyyy HH:mm:ss",
                new TPrefJApi().searchCache("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT").getValue());
    }

    @Test
    void nonCacheableValueIsReadButNotCached()
    {
        // The value is found the same way, yet searchCache returns null, so whether a value is
        // cached depends on the entry and not on the call.
        assertEquals("http://localhost:8080", Preferences.getPreference("WEB_APPLICATIONS", "CONFIG", "WEB_APPS_BASE_URL"));
        assertNull(new TPrefJApi().searchCache("WEB_APPLICATIONS", "CONFIG", "WEB_APPS_BASE_URL"));
    }

    @Test
    void integerNeedsADwordValue()
    {
        // The chunk size comes back as an int while the string look-up of the same key gives null.
        // A string entry asked for as an int yields the supplied default, 7 here.
        assertEquals(1048576, Preferences.getIntPreference("COMMON", "SERVER", "FILE_COPY_CHUNK_SIZE", 0));
        assertEquals(7, Preferences.getIntPreference("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT", 7));
        assertNull(Preferences.getPreference("COMMON", "SERVER", "FILE_COPY_CHUNK_SIZE"));
    }

    @Test
    void parserPassesOverAOneTokenHeaderAndReadsAnEmptyGroupAsEmpty() throws Exception
    {
        // The first header has nothing after its backslash; the parser must step past it and its X
        // line and still read the later groups. EMPTY\CONFIG has no lines, so its result is an
        // empty collection, not null.
        Path file = Files.write(tmp.resolve("Tresource"), ("[LEGACY\\]\n\"X\"=\"1\"\n[EMPTY\\CONFIG]\n"
                + "[COMMON\\SERVER]\n\"DB_TYPE\"=\"ORACLE\"\n").getBytes(StandardCharsets.UTF_8));
        PreferenceParser parser = new PreferenceParser(file.toFile());

        assertEquals("ORACLE", parser.getValue("COMMON", "SERVER", "DB_TYPE").getValue());
        assertTrue(parser.getAllValues("EMPTY", "CONFIG").isEmpty());
        assertTrue(parser.getPublicValues().isEmpty());
    }

    @Test
    void valueMissingFromTheFileComesFromTheSystemSettingsUncached()
    {
        // The key is in no Tresource group, so only this entity can answer it. Such a value is
        // returned but not cached, and a key found nowhere gives null or the supplied fallback.
        AppServerContextFactory.bean("SystemBean").entities()
                .add(new PrefData("SEARCH", "CONFIG", "MAX_RESULTS", "250", PrefData.PrefDataType.STRING, true));

        assertEquals("250", Preferences.getPreference("SEARCH", "CONFIG", "MAX_RESULTS"));
        assertNull(new TPrefJApi().searchCache("SEARCH", "CONFIG", "MAX_RESULTS"));
        assertNull(Preferences.getPreference("SEARCH", "CONFIG", "NO_SUCH_SETTING"));
        assertEquals("fallback", Preferences.getPreference("SEARCH", "CONFIG", "NO_SUCH_SETTING", "fallback"));
    }
}
