package evsara.common.common;

/**
 * A name and its value, under the legacy package name.
 */
public class NameValue extends com.eldanex.common.NameValue
{
	public NameValue(String name, String value)
	{
		super(name, value);
	}
}
