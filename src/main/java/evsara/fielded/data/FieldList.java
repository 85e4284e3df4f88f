package evsara.fielded.data;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Fields by id.
 */
public class FieldList implements Serializable
{
	private Hashtable fields = new Hashtable();

	public FieldList(Field[] fieldArr)
	{
		for (int i = 0; i < fieldArr.length; i++)
		{
			fields.put(new Integer(fieldArr[i].getId()), fieldArr[i]);
		}
	}

	/**
	 * The field of that id, or null.
	 */
	public Field getField(int id)
	{
		return (Field) fields.get(new Integer(id));
	}
}
