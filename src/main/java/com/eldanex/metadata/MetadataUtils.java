package com.eldanex.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities on the metadata objects: mutable clones of the fields the API returns, and the
 * cleaning and merging of metadata collections.
 */
public final class MetadataUtils
{
	private MetadataUtils()
	{
	}

	/**
	 * Creates a mutable copy of a field. Its value (and, for a table field, its list of values)
	 * is copied too, so that setting or adding values on the copy leaves the field unchanged.
	 *
	 * @param field The field to copy, mutable or not.
	 * @return The mutable copy.
	 */
	public static MetadataField createCloneForField(MetadataField field)
	{
		MetadataField clone = (MetadataField) field.clone();
		clone._objectImmutable = false;
		if (clone._value != null)
		{
			clone._value = (MetadataValue) clone._value.clone();
		}
		if (clone instanceof MetadataTableField && ((MetadataTableField) clone)._valuesList != null)
		{
			List<Object> values = new ArrayList<Object>();
			for (Object value : ((MetadataTableField) clone)._valuesList)
			{
				values.add(value instanceof MetadataValue ? ((MetadataValue) value).clone() : value);
			}
			((MetadataTableField) clone)._valuesList = values;
		}
		return clone;
	}

	/**
	 * Removes from the collection and its sub-collections the fields that hold no value: a scalar
	 * field whose value is null, a table field whose rows are all null.
	 */
	public static void removeFieldsWithNullValuesFromCollection(MetadataCollection collection)
	{
		for (MetadataField field : collection.getAllMetadataFields())
		{
			if (hasNoValue(field))
			{
				collection.removeMetadataElement(field, true);
			}
		}
	}

	/**
	 * Merges the fields of the source collection into the destination: a source field replaces
	 * the destination's field of the same id, wherever it stands in the destination.
	 *
	 * @param destination The collection that receives the fields.
	 * @param source The collection whose fields are merged.
	 * @param addMissingFields Whether a source field the destination does not hold is added to it.
	 */
	public static void mergeMetadataCollections(MetadataCollection destination, MetadataCollection source,
			boolean addMissingFields)
	{
		for (MetadataField field : source.getAllMetadataFields())
		{
			if (!destination.replaceElement(field, true) && addMissingFields)
			{
				destination.addMetadataElement(field);
			}
		}
	}

	private static boolean hasNoValue(MetadataField field)
	{
		if (!field.isTabular())
		{
			return field.hasNullValue();
		}
		MetadataTableField tableField = (MetadataTableField) field;
		for (int row = 0; row < tableField.getRowCount(); row++)
		{
			if (!tableField.hasNullValueAt(row))
			{
				return false;
			}
		}
		return true;
	}
}
