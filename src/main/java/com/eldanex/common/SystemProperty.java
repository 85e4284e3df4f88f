package com.eldanex.common;

import java.io.File;

/**
 * Access to the JVM system properties the installation is configured by.
 */
public final class SystemProperty
{
    public static final String TEAMS_HOME = "TEAMS_HOME";

    public static final String TEAMS_REPOSITORY_HOME = "TEAMS_REPOSITORY_HOME";

    private SystemProperty()
    {
    }

    public static String get(String key, String defaultValue)
    {
        return System.getProperty(key, defaultValue);
    }

    public static String getTeamsHome()
    {
        return System.getProperty(TEAMS_HOME);
    }

    /**
     * @return the repository home, or null when it is not set
     */
    public static String getOptionalTeamsRepositoryHome()
    {
        return System.getProperty(TEAMS_REPOSITORY_HOME);
    }

    public static boolean isUnixEnv()
    {
        return File.separatorChar == '/';
    }
}
