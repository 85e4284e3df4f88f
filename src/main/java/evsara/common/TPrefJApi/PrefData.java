package evsara.common.TPrefJApi;

/**
 * A value of the preference file with the component, key and value name it was found under.
 */
public class PrefData
{
	public static final int INTEGER = 0;

	public static final int STRING = 1;

	private String component;

	private String key;

	private String valueName;

	private String value;

	private int dataType = INTEGER;

	private boolean cacheable = true;

	public String getComponent()
	{
		return component;
	}

	public void setComponent(String component)
	{
		this.component = component;
	}

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getValueName()
	{
		return valueName;
	}

	public void setValueName(String valueName)
	{
		this.valueName = valueName;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * STRING or INTEGER.
	 */
	public int getDataType()
	{
		return dataType;
	}

	public void setDataType(int dataType)
	{
		this.dataType = dataType;
	}

	public boolean getCacheable()
	{
		return cacheable;
	}

	public void setCacheable(boolean cacheable)
	{
		this.cacheable = cacheable;
	}

	/**
	 * Same component, key, value name and value.
	 */
	public boolean equals(PrefData data)
	{
		return data != null && equals(data.component, data.key, data.valueName)
				&& (value == null ? data.value == null : value.equals(data.value));
	}

	/**
	 * Found under that component, key and value name.
	 */
	public boolean equals(String comp, String key, String val)
	{
		return same(component, comp) && same(this.key, key) && same(valueName, val);
	}

	private static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}

	public String toString()
	{
		return "PrefData[" + component + "\\" + key + " \"" + valueName + "\"=" + value + "]";
	}
}
