/*
 * Describes one metadata field of a model as serializable data. The constructor takes all twelve
 * properties and each has a getter but no setter, so a Field keeps its values once built.
 * RegularField and TabularField extend it, FieldEngine builds them from the server's metadata
 * model, and FieldList indexes them by this id.
 */
package evsara.fielded.data;

import java.io.Serializable;

/**
 * A metadata field (prompt) of a model, as the fielded engine describes it.
 */
public class Field implements Serializable
{
	/**
	 * The legacy id. FieldEngine sets it from the server's legacy id map, and FieldList and
	 * FieldedCache look fields up by it.
	 */
	private int id;

	private String name;

	private String prompt;

	private String dataType;

	private String editType;

	private int editLength;

	private boolean hasDomain;

	private boolean inputRequired;

	private boolean sortable;

	private boolean searchable;

	/**
	 * FieldEngine numbers elements across all categories from 1 upward, so the columns of a table
	 * share the table's number.
	 */
	private int seqNum;

	/**
	 * FieldEngine passes the zero-based index of the category in the model's category list.
	 */
	private int categoryId;

	public Field(int id_, String name_, String prompt_, String dataType_, String editType_, int editLength_,
			boolean hasDomain_, boolean inputRequired_, boolean sortable_, boolean searchable_, int seqNum_,
			int categoryId_)
	{
		id = id_;
		name = name_;
		prompt = prompt_;
		dataType = dataType_;
		editType = editType_;
		editLength = editLength_;
		hasDomain = hasDomain_;
		inputRequired = inputRequired_;
		sortable = sortable_;
		searchable = searchable_;
		seqNum = seqNum_;
		categoryId = categoryId_;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getPrompt()
	{
		return prompt;
	}

	public String getDataType()
	{
		return dataType;
	}

	public String getEditType()
	{
		return editType;
	}

	public int getEditLength()
	{
		return editLength;
	}

	public boolean isHasDomain()
	{
		return hasDomain;
	}

	public boolean isInputRequired()
	{
		return inputRequired;
	}

	public boolean isSortable()
	{
		return sortable;
	}

	public boolean isSearchable()
	{
		return searchable;
	}

	public int getSeqNum()
	{
		return seqNum;
	}

	public int getCategoryId()
	{
		return categoryId;
	}

	/**
	 * Shows only the id, name and prompt.
	 */
	public String toString()
	{
		return "Field[id:" + id + ",name:" + name + ",prompt:" + prompt + "]";
	}
}
