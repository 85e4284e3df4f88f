package com.eldanex.asset.imprt.util;

import java.util.UUID;

/**
 * A link the upload manifest declares between two of its files, named by their UUIDs.
 */
public class Link
{
	/**
	 * The link types a manifest may name in LINK_TYPE.
	 */
	public enum LINKTYPE
	{
		PARENT_CHILD, PEER
	}

	private UUID sourceId;

	private UUID targetId;

	private LINKTYPE linkType;

	public UUID getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(UUID sourceId)
	{
		this.sourceId = sourceId;
	}

	public UUID getTargetId()
	{
		return targetId;
	}

	public void setTargetId(UUID targetId)
	{
		this.targetId = targetId;
	}

	public LINKTYPE getLinkType()
	{
		return linkType;
	}

	public void setLinkType(LINKTYPE linkType)
	{
		this.linkType = linkType;
	}
}
