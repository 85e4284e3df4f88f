package evsara.fielded.data;

/**
 * A field of a model as a property: a scalar field, or (as TabularField) a table of column fields.
 */
public class RegularField extends Field
{
	public RegularField(int id_, String name_, String prompt_, String dataType_, String editType_,
			int editLength_, boolean hasDomain_, boolean inputRequired_, boolean sortable_, boolean searchable_,
			int seqNum_, int categoryId_)
	{
		super(id_, name_, prompt_, dataType_, editType_, editLength_, hasDomain_, inputRequired_, sortable_,
				searchable_, seqNum_, categoryId_);
	}

	public boolean isScalar()
	{
		return !isTabular();
	}

	public boolean isTabular()
	{
		return false;
	}
}
