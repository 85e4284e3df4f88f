/*
 * Wraps an array of metadata change elements that starts null and can be set from an array, which
 * is kept by reference, or from a list, which is copied into a new array sized to it.
 */
package com.eldanex.metadata.admin;

import java.util.List;

/**
 * Represents a list of changes to Metadata.
 */
public class MetadataChangeList
{
	private MetadataChangeElement[]	_elements	= null;

	public MetadataChangeList()
	{
	}
	
	public MetadataChangeList(MetadataChangeElement[] elements)
	{
		_elements = elements;
	}
	
	public MetadataChangeList(List<MetadataChangeElement> list)
	{
		if (list != null)
		{
			_elements = new MetadataChangeElement[list.size()];
			_elements = list.toArray(_elements);
		}
	}
	
	public MetadataChangeElement[] getElements()
	{
		return _elements;
	}

	public void setElements(MetadataChangeElement[] elements)
	{
		_elements = elements;
	}

	/**
	 * A null list leaves the current array unchanged rather than clearing it.
	 */
	public void setElementList(List<MetadataChangeElement> list)
	{
		if (list != null)
		{
			_elements = new MetadataChangeElement[list.size()];
			_elements = list.toArray(_elements);
		}
	}

}
