package evsara.fielded;

import java.util.Hashtable;

import evsara.common.common.TeamsException;
import evsara.fielded.data.FieldList;
import evsara.fielded.engine.FieldEngine;

/**
 * Caches per model the editable fields and the lookup values a field engine reads.
 */
public class FieldedCache
{
	private Hashtable editableFields = new Hashtable();

	private Hashtable lookupValues = new Hashtable();

	/**
	 * The editable fields of the model, by id.
	 */
	public synchronized FieldList getEditableFields(FieldEngine eng, int modelId) throws TeamsException
	{
		Integer key = new Integer(modelId);
		FieldList fields = (FieldList) editableFields.get(key);
		if (fields == null)
		{
			fields = new FieldList(eng.retrieveEditableFields(modelId));
			editableFields.put(key, fields);
		}
		return fields;
	}

	/**
	 * The lookup values of the model's fields: Integer field id to LookupValue[].
	 */
	public synchronized Hashtable getLookupValues(FieldEngine eng, int modelId) throws TeamsException
	{
		Integer key = new Integer(modelId);
		Hashtable values = (Hashtable) lookupValues.get(key);
		if (values == null)
		{
			values = eng.retrieveLookupValues(modelId);
			lookupValues.put(key, values);
		}
		return values;
	}
}
