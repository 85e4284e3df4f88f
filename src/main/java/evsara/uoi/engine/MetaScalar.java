package evsara.uoi.engine;

import java.io.Serializable;

/**
 * A scalar metadata value and the prompt (field) id it belongs to.
 */
public class MetaScalar implements Serializable
{
	private int promptId;

	private String value;

	public MetaScalar(int promptId_, String value_)
	{
		promptId = promptId_;
		value = value_;
	}

	public int getPromptId()
	{
		return promptId;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value_)
	{
		value = value_;
	}

	public String toString()
	{
		return "MetaScalar[promptId:" + promptId + ",value:" + value + "]";
	}
}
