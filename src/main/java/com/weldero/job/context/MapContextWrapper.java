package com.weldero.job.context;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A map value of a job context; its adapter passes each of its values through that value's own adapter.
 */
@XmlRootElement(name = "MapContextWrapper")
@XmlJavaTypeAdapter(MapContextWrapperAdapter.class)
public class MapContextWrapper implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<String, Object> mapData;

	public Map<String, Object> getMapData()
	{
		return mapData;
	}

	public void setMapData(Map<String, Object> mapData)
	{
		this.mapData = mapData;
	}
}
