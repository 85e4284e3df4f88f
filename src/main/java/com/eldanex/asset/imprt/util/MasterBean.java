/*
 * Holds one master asset being imported, together with its attached objects. ContentBeanFactory
 * fills one per upload file, copying the folder path, object ID, check-in ID, property template
 * and AppleDouble resource file.
 */
package com.eldanex.asset.imprt.util;

public class MasterBean extends ObjectBean
{

	 public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	/**
	 * Keyed by labels the factory builds from a running counter, such as proxy7, subFile1-7 or
	 * renditionFile2-7; it starts empty until setObjects replaces it.
	 */
	private ObjectHashtable _objects = new ObjectHashtable();
    private ObjectFile      _resourceFile;
    private String          _checkInId;
    private String          _propertyTemplateId;
	private String folderPath;

    public void setObjects(ObjectHashtable objects)
    { _objects = objects; }
    
    public ObjectHashtable getObjects()
    { return _objects; }
    
    public ObjectFile getResourceFile()
    { return _resourceFile; }
    
    public void setResourceFile(ObjectFile resourceFile)
    { _resourceFile = resourceFile; }
    
    public String getCheckInId()
    { return _checkInId; }
    
    public void setCheckInId(String checkInId)
    { _checkInId = checkInId; }
    
    public String getPropertyTemplateId()
    { return _propertyTemplateId; }
    
    public void setPropertyTemplateId(String propertyTemplateId)
    { _propertyTemplateId = propertyTemplateId; }
    
}
