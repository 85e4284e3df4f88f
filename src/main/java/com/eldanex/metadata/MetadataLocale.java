package com.eldanex.metadata;

import java.io.Serializable;

/**
 * A locale in which metadata values may be held.
 */
public class MetadataLocale implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _localeId;

	private String _displayName;

	private boolean _enabled;

	private boolean _defaultLocale;

	public String getLocaleId()
	{
		return _localeId;
	}

	public void setLocaleId(String localeId)
	{
		_localeId = localeId;
	}

	public String getDisplayName()
	{
		return _displayName;
	}

	public void setDisplayName(String displayName)
	{
		_displayName = displayName;
	}

	public boolean isEnabled()
	{
		return _enabled;
	}

	public void setEnabled(boolean enabled)
	{
		_enabled = enabled;
	}

	public boolean isDefaultLocale()
	{
		return _defaultLocale;
	}

	public void setDefaultLocale(boolean defaultLocale)
	{
		_defaultLocale = defaultLocale;
	}
}
