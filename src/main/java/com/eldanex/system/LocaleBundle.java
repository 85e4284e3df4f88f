/*
 * Holds a locale token and its texts, set once by the constructor and only read after that.
 */
package com.eldanex.system;

import java.io.Serializable;
import java.util.Map;

/**
 * The texts of one locale, by key.
 */
public class LocaleBundle implements Serializable
{
    private String _locale;

    private Map<String, String> _texts;

    public LocaleBundle(String locale, Map<String, String> texts)
    {
        _locale = locale;
        // The map is kept, not copied, so getTexts returns the caller's own map.
        _texts = texts;
    }

    public String getLocale()
    {
        return _locale;
    }

    public Map<String, String> getTexts()
    {
        return _texts;
    }
}
