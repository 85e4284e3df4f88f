/*
 * Two lookups of a text by key. One reads a properties bundle from a given directory through
 * TeamsPropertyResourceBundle; the other uses the standard class-path ResourceBundle. A missing
 * file in the directory form is reported as MissingResourceException, so callers handle one
 * exception type for both.
 */
package com.eldanex.common;

import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import evsara.common.teamsi18n.TeamsPropertyResourceBundle;

/**
 * Looks texts up in property bundles, from a directory or from the class path.
 */
public final class ResourceUtils
{
    private ResourceUtils()
    {
    }

    /**
     * Reads "baseName[_locale].properties" under the directory.
     */
    public static String getResourceString(String directory, String baseName, Locale locale, String key)
            throws MissingResourceException
    {
        try
        {
            return TeamsPropertyResourceBundle.getBundle(baseName, locale, directory).getString(key);
        }
        catch (FileNotFoundException e)
        {
            // FileNotFoundException is checked, so it is turned into the unchecked
            // MissingResourceException, carrying the base name and the key.
            throw new MissingResourceException(e.getMessage(), baseName, key);
        }
    }

    public static String getResourceString(String bundleName, Locale locale, String key)
            throws MissingResourceException
    {
        // The standard lookup falls back through less specific locales and throws
        // MissingResourceException when neither the bundle nor the key is found.
        return ResourceBundle.getBundle(bundleName, locale).getString(key);
    }
}
