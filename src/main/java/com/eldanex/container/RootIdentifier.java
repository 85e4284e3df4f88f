/*
 * Names a tree root as a tree id plus a detached flag, encoded as the tree id followed by Y
 * (detached) or N (attached) in the inherited _id and in getTeamsId.
 */
package com.eldanex.container;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;

public class  RootIdentifier extends AssetIdentifier {

	private String treeId;

	private boolean detached;

	public RootIdentifier(){}

	/**
	 * treeId must be non-null, because concat is called on it.
	 */
	public RootIdentifier(String treeId, boolean detached){
		this.treeId=treeId;
		this.detached=detached;
		if (detached)
		{
			_id  =  treeId.concat("Y");
		}
		else
		{
			_id  =  treeId.concat("N");
		}
	}

	public RootIdentifier(TeamsIdentifier teamsId){
		String teamsIdString = teamsId.asString();
		// The last character is the flag and the rest is the tree id. Any character other than Y
		// means attached, and an empty string throws StringIndexOutOfBoundsException.
		char detachedFlag =teamsIdString.charAt(teamsIdString.length()-1);
		this.treeId = teamsIdString.substring(0, teamsIdString.length()-1);
		this.detached=detachedFlag=='Y';
		if (detached)
		{
			_id  =  treeId.concat("Y");
		}
		else
		{
			_id  =  treeId.concat("N");
		}
	}

	public String getTreeId() {
		return treeId;
	}

	public void setTreeId(String treeId) {
		this.treeId = treeId;
	}

	public boolean isDetached() {
		return detached;
	}

	public void setDetached(boolean detached) {
		this.detached = detached;
	}

	/**
	 * Recomputed from the fields on each call, so setTreeId and setDetached change this result but
	 * not the _id set by the constructors.
	 */
	@Override
	public String getTeamsId() 	{
		if (detached)
			return treeId.concat("Y");
		else
			return treeId.concat("N");
	}
}
