package evsara.uoi.engine;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The metadata entries of one category of an asset.
 */
public class CategoryData implements Serializable
{
	private String name;

	private UoiData[] uoiData;

	public CategoryData(String name_, UoiData[] uoiData_)
	{
		name = name_;
		uoiData = uoiData_ == null ? new UoiData[0] : uoiData_;
	}

	public String getName()
	{
		return name;
	}

	public UoiData[] getUoiData()
	{
		return uoiData;
	}

	/**
	 * Removes the first scalar stored at table tbl, column col, and returns its prompt id, or -1 when
	 * none is. fldLoc maps Integer prompt ids to their "table.column" locations.
	 */
	public int StrippedUoi(String tbl, String col, Hashtable fldLoc)
	{
		String loc = tbl + "." + col;
		for (int i = 0; i < uoiData.length; ++i)
		{
			MetaScalar s = uoiData[i].getScalarData();
			if (s != null && loc.equals(fldLoc.get(new Integer(s.getPromptId()))))
			{
				UoiData[] rest = new UoiData[uoiData.length - 1];
				System.arraycopy(uoiData, 0, rest, 0, i);
				System.arraycopy(uoiData, i + 1, rest, i, rest.length - i);
				uoiData = rest;
				return s.getPromptId();
			}
		}
		return -1;
	}

	/**
	 * Appends a scalar entry to this category.
	 */
	public boolean AddUoi(MetaScalar mScalar)
	{
		UoiData[] more = new UoiData[uoiData.length + 1];
		System.arraycopy(uoiData, 0, more, 0, uoiData.length);
		more[uoiData.length] = new UoiData(mScalar);
		uoiData = more;
		return true;
	}

	public String toString()
	{
		return "CategoryData[name:" + name + ",uoiData:" + java.util.Arrays.toString(uoiData) + "]";
	}
}
