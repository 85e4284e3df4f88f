package evsara.uoi.engine;

import java.io.Serializable;

/**
 * A metadata value of an asset; type 1 is a scalar value, type 2 a tabular one.
 */
public class UoiMetaValue implements Serializable
{
	protected int m_type;

	private String m_value;

	public UoiMetaValue()
	{
	}

	public int getType()
	{
		return m_type;
	}

	public String toString()
	{
		return m_value;
	}
}
