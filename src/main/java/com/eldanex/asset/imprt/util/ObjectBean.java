/*
 * Wraps one imported file with a preview flag and an object ID; MasterBean and the factory's proxy
 * and sub-file entries build on it.
 */
package com.eldanex.asset.imprt.util;

import java.util.UUID;

public class ObjectBean
{

    protected ObjectFile    file;
    protected boolean       preview = false;
	private UUID objectID;
	
	public ObjectBean()
	{
		// Placeholder file, so getFile is non-null until setFile replaces it.
		file = new ObjectFile("", "unknown", "", "");
	}

	public void setFile(ObjectFile file)    
	{
		this.file = file; 
	}

	public ObjectFile getFile()
	{ 
		return file; 
	}

	public void setPreview(boolean preview) 
	{
		this.preview = preview; 
	}

	public boolean getPreview() 
	{
		return preview; 
	}

	public UUID getObjectID() {
		return objectID;
	}
	
	void setObjectID(UUID objectID) {
		this.objectID = objectID;
	}
}
