package evsara.xmlds.reports;

import java.io.Serializable;

/**
 * One row of a canned report: its column values in order.
 */
public class Record implements Serializable
{
	private String[] values;

	public Record(String[] values)
	{
		this.values = values;
	}

	public String toString()
	{
		return String.join(" | ", values);
	}
}
