package evsara.fielded.data;

import java.io.Serializable;

/**
 * A value of a field's lookup domain: the code stored and the name shown.
 */
public class LookupValue implements Serializable
{
	private String code;

	private String name;

	public LookupValue(String code_, String name_)
	{
		code = code_;
		name = name_;
	}

	public String getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}
}
