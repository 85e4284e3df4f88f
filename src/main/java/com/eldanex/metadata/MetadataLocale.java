package com.eldanex.metadata;

import java.io.Serializable;

/**
 * A locale in which metadata values may be held.
 */
public class MetadataLocale implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _localeId;

	public String getLocaleId()
	{
		return _localeId;
	}

	public void setLocaleId(String localeId)
	{
		_localeId = localeId;
	}
}
