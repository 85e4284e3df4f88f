package com.eldanex.common.prefs;

/**
 * A preference that could not be read or found.
 */
public class PreferenceException extends Exception
{
    public PreferenceException(String message)
    {
        super(message);
    }
}
