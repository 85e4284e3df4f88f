/*
 * Describes one file listed in an upload manifest together with its attachments: an optional image
 * preview and an AppleDouble resource, each itself an UploadFile, plus sub-files, rendition files
 * and properties. ContentBeanFactory reads these fields to build a MasterBean and its object
 * entries. When no MIME type is set, the factory derives one from the file attribute instead. The
 * display and param strings serve logging and listing.
 */
package com.eldanex.asset.imprt.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UploadFile
{

    private String         _mimeType;
    private String         _fileAttribute;
    private UploadFile     _imagePreviewFile;
    private UploadFile 	   _appleDoubleFile;
    /**
     * Raw list; the factory iterates it as UploadFile elements, so an element of another type
     * would fail there with ClassCastException.
     */
    private List 				_subFiles; 
    private List<RenditionFile> _renditionFiles;
    private File           _file;
    private String         _relativePath;
    /**
     * Created on the first addProperty call, so it stays null when no property was added.
     */
    private List           _properties;
    private String         _checkInId;
    private String          _propertyTemplateId;
    private UUID _objectId;
	private String folderPath;
    
    /**
     * Package-private, so only code in this package can set or read it; the factory copies it to
     * the MasterBean.
     */
    UUID getObjectId() {
		return _objectId;
	}

	void setObjectId(UUID _objectId) {
		this._objectId = _objectId;
	}

	public UploadFile(File file)
    {
        _file = file;
    }
    
    /**
     * For /a/b.jpg with preview c.jpg and MIME type image/jpeg this gives /a/b.jpg (c.jpg) -
     * image/jpeg; the part for a missing preview or MIME type is left out.
     */
    public String getDisplayString()
    {
        StringBuffer buf = new StringBuffer(128);
        
        buf.append(_file.getAbsolutePath());
        if (_imagePreviewFile != null)
            buf.append(" (").append(_imagePreviewFile.getFile().getName()).append(')');
        if (_mimeType != null)
            buf.append(" - ").append(_mimeType);
        return buf.toString();
    }
    
    public String getRelativePath()
    { return _relativePath; }
    
    public void setRelativePath(String relativePath)
    { _relativePath = relativePath; }
    
    public File getFile()
    { return _file; }
    
    public void setFile(File file)
    { _file = file; }
    
    public void setMimeType(String mimeType)
    { _mimeType = mimeType; }
    
    public String getMimeType()
    { return _mimeType; }
    
    public void setImagePreviewFile(UploadFile file)
    { _imagePreviewFile = file; }
    
    public UploadFile getImagePreviewFile()
    { return _imagePreviewFile; }
        
    public void setFileAttribute(String fileAttribute)
    { _fileAttribute = fileAttribute; }
    
    public String getFileAttribute()
    { return _fileAttribute; }
    
    public void addProperty(UploadProperty property)
    {
        if (_properties == null)
            _properties = new ArrayList<>();
        _properties.add(property);
    }
    
    /**
     * Returns null rather than an empty array when nothing was added, so callers must check for
     * it, as paramString does.
     */
    public UploadProperty[] getProperties()
    {
        if (_properties == null)
            return null;
        return (UploadProperty[])_properties.toArray(new UploadProperty[_properties.size()]);
    }
    
    /**
     * Builds a semicolon-separated debug line in which null fields print as null; a preview is
     * added on a new line through its own paramString.
     */
    public String paramString()
    {
        StringBuilder sb = new StringBuilder(1024);

        sb.append("File=");
        if (_file != null)
            sb.append(_file.getAbsolutePath());
        sb.append(";name=");
        if (getFile() != null)
            sb.append(getFile().getName());
        sb.append(";zip=");
        sb.append(getRelativePath());
        sb.append(";mime=");
        sb.append(getMimeType());
        sb.append(";attr=");
        sb.append(getFileAttribute());
        UploadProperty [] props = getProperties();
        if (props == null)
            sb.append(";props=null");
        else
        {
            sb.append(";props=");
            for (int i = 0; i < props.length; i++)
                sb.append(props[i].paramString());
        }
        // add the image preview.
        if(_imagePreviewFile != null)
        {
        	sb.append("\nPreview=" + this._imagePreviewFile.paramString());
        }
        else
        {
        	sb.append("NO preview");
        }
        return sb.toString();
    }

	public UploadFile getAppleDoubleFile() {
		return _appleDoubleFile;
	}

	public void setAppleDoubleFile(UploadFile appleDoubleFile) {
		_appleDoubleFile = appleDoubleFile;
	}

	/**
	 * return the List of UploadFile objects 
	 */
	public List getSubFiles() {
		return _subFiles;
	}

	/**
	 * Set the List collection of sub upload files on this master upload file
	 * @param subFiles
	 */
	public void setSubFiles(List subFiles) {
		_subFiles = subFiles;
	}

	/**
	 * The factory ignores a value that is null, empty, or the text null in any letter case when
	 * copying this to the master.
	 */
	public String getCheckInId() {
		return _checkInId;
	}
	
	public void setCheckInId(String checkInId) {
		_checkInId = checkInId;
	}

	public String getPropertyTemplateId() {
		return _propertyTemplateId;
	}

	public void setPropertyTemplateId(String propertyTemplateId) {
		_propertyTemplateId = propertyTemplateId;
	}
	
	public List<RenditionFile> getRenditionFiles() {
		return _renditionFiles;
	}

	public void setRenditionFiles(List<RenditionFile> _renditionFiles) {
		this._renditionFiles = _renditionFiles;
	}

	  /**
	   * The factory copies this as is onto the MasterBean.
	   */
	  public String getFolderPath() {
			return folderPath;
		}

		public void setFolderPath(String folderPath) {
			this.folderPath = folderPath;
		}
}
