/*
 * Models a table field whose columns are Field entries. The constructor sets the table's own data
 * type to TABULAR with no edit type, no length and every flag false. The per-column sortable and
 * searchable queries look up the column by name.
 */
package evsara.fielded.data;

import evsara.common.common.TeamsException;

/**
 * A tabular field: a named table whose columns are fields.
 */
public class TabularField extends RegularField
{
	private Field[] fields;

	public TabularField(int id_, String name_, String prompt_, int seqNum_, int categoryId_, Field[] fields_)
	{
		super(id_, name_, prompt_, "TABULAR", null, 0, false, false, false, false, seqNum_, categoryId_);
		fields = fields_;
	}

	public boolean isTabular()
	{
		return true;
	}

	/**
	 * The column fields, in column order.
	 */
	public Field[] getFields()
	{
		return fields;
	}

	public boolean isSortable(String column) throws TeamsException
	{
		return getColumn(column).isSortable();
	}

	public boolean isSearchable(String column) throws TeamsException
	{
		return getColumn(column).isSearchable();
	}

	/**
	 * Searches linearly by exact, case-sensitive name and returns the first match. An unknown name
	 * throws TeamsException instead of returning null.
	 */
	private Field getColumn(String column) throws TeamsException
	{
		for (int i = 0; i < fields.length; i++)
		{
			if (fields[i].getName().equals(column))
			{
				return fields[i];
			}
		}
		throw new TeamsException(5, "ComponentMsg655365", "Column: " + column + " is invalid.");
	}
}
