package evsara.uoi.engine;

import java.io.Serializable;

/**
 * One metadata entry of a category: a scalar value or a table.
 */
public class UoiData implements Serializable
{
	private MetaScalar scalarData;

	private MetaTable tableData;

	public UoiData(MetaScalar scalarData_)
	{
		scalarData = scalarData_;
	}

	public UoiData(MetaTable tableData_)
	{
		tableData = tableData_;
	}

	public MetaScalar getScalarData()
	{
		return scalarData;
	}

	public MetaTable getTableData()
	{
		return tableData;
	}

	public String toString()
	{
		return scalarData != null ? scalarData.toString() : String.valueOf(tableData);
	}
}
