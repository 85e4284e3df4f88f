package com.eldanex.metadata.inherited;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * The metadata an asset inherits from one container.
 */
public class InheritedMetadataCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _containerId;

	private List<InheritedMetadataField> _inheritedMetadataFields;

	public TeamsIdentifier getContainerId()
	{
		return _containerId;
	}

	public void setContainerId(TeamsIdentifier containerId)
	{
		_containerId = containerId;
	}

	public List<InheritedMetadataField> getInheritedMetadataFields()
	{
		return _inheritedMetadataFields;
	}

	public void setInheritedMetadataFields(List<InheritedMetadataField> inheritedMetadataFields)
	{
		_inheritedMetadataFields = inheritedMetadataFields;
	}
}
