package evsara.prodmgmt.builder;

import com.eldanex.export.ExportList;

import java.io.Serializable;

/**
 * An export build list: the export list it stands for, saved through the export list helper.
 */
public class BuildList implements Serializable
{
	private ExportList exportList;

	public BuildList(ExportList exportList_)
	{
		exportList = exportList_;
	}

	public ExportList getExportList()
	{
		return exportList;
	}
}
