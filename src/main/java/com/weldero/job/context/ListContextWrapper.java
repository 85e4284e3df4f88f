package com.weldero.job.context;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A list value of a job context; its adapter passes each of its elements through that element's own adapter.
 */
@XmlRootElement(name = "ListContextWrapper")
@XmlJavaTypeAdapter(ListContextWrapperAdapter.class)
public class ListContextWrapper implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List listData;

	public List getListData()
	{
		return listData;
	}

	public void setListData(List listData)
	{
		this.listData = listData;
	}
}
