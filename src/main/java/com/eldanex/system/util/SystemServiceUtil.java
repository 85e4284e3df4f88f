package com.eldanex.system.util;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.system.LocaleBundle;
import com.eldanex.system.SystemServiceConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.LocaleUtils;

import evsara.common.teamsi18n.TeamsPropertyResourceBundle;

/**
 * Serves the locale bundles from the files in the locales directory, without the server.
 */
public final class SystemServiceUtil
{
    private SystemServiceUtil()
    {
    }

    public static LocaleBundle getLoginLocaleBundleForLocale(String locale) throws BaseTeamsException
    {
        return getLocaleBundle(locale, SystemServiceConstants.LOGIN_LOCALE_FILE);
    }

    /**
     * The bundle of the locale read from "&lt;file&gt;_&lt;locale&gt;.properties", or from the
     * nearest file for a shorter form of the locale.
     */
    public static LocaleBundle getLocaleBundle(String locale, String file) throws BaseTeamsException
    {
        try
        {
            TeamsPropertyResourceBundle bundle = TeamsPropertyResourceBundle.getBundle(file,
                    LocaleUtils.toLocale(locale), getLocalesDirectory().getPath());
            Map<String, String> texts = new HashMap<String, String>();
            for (Enumeration<String> keys = bundle.getKeys(); keys.hasMoreElements();)
            {
                String key = keys.nextElement();
                texts.put(key, bundle.getString(key));
            }
            return new LocaleBundle(locale, texts);
        }
        catch (FileNotFoundException e)
        {
            throw new BaseTeamsException(ErrorCode.COMMON.READ_DATA_TO_FILE_FAILED, e.getMessage(), e);
        }
    }

    /**
     * Maps the display name of each locale the application has a bundle for to its token, for
     * example "English (United States)" to "en_US".
     */
    public static Map<String, String> getLocaleDisplayNameToTokenMap()
    {
        Map<String, String> displayNameToToken = new TreeMap<String, String>();
        String prefix = SystemServiceConstants.APPLICATION_LOCALE_FILE + "_";
        File[] files = getLocalesDirectory().listFiles();
        for (int i = 0; files != null && i < files.length; i++)
        {
            String name = files[i].getName();
            if (name.startsWith(prefix) && name.endsWith(".properties"))
            {
                String token = name.substring(prefix.length(), name.length() - ".properties".length());
                displayNameToToken.put(LocaleUtils.toLocale(token).getDisplayName(), token);
            }
        }
        return displayNameToToken;
    }

    public static File getLocalesDirectory()
    {
        return new File(TeamsConstants.TEAMS_HOME_DIR, SystemServiceConstants.LOCALES_DIRECTORY);
    }
}
