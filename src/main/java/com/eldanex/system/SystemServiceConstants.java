package com.eldanex.system;

/**
 * Names of the locale bundles, which lie as "&lt;file&gt;_&lt;locale&gt;.properties" in
 * $TEAMS_HOME/data/locales.
 */
public final class SystemServiceConstants
{
    public static final String ENGLISH_LOCALE = "en_US";

    public static final String APPLICATION_LOCALE_FILE = "application";

    public static final String LOGIN_LOCALE_FILE = "login";

    public static final String LOCALES_DIRECTORY = "data/locales";

    private SystemServiceConstants()
    {
    }
}
