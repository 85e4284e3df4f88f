package com.eldanex.export;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A {@link ExportElement} of an asset.
 */
public class AssetExportElement  extends ExportElement  implements Serializable
{			
    /** 
	 * The Asset identifier 
     */
    private AssetIdentifier _assetId;
    
    /** 
	 * Use the latest version of master/supporting content files.
     */
    private boolean _useLatestVersion = false;
    
    /** 
     * Whether to include the original master/supporting content files of the asset,
     * in the case that performing a transformation operation (master/supporting)
     */
    private boolean _includeOriginalContentIfTransformed = false;
    
    /** 
     * Whether to include the original master/supporting content files of the asset.
     */
    private boolean _includeOriginalContent = true;
    
    /** 
     * Whether to include all the subfiles during asset export 
     */
    private boolean _includeAllSubfiles;
    
    /** 
     * List of all the subfiles ids to export 
     */
    private List<TeamsIdentifier> _subfilesContentIdsToExport;
    
    /**
     * Preview content should be exported or not?
     */
    private boolean _includePreview = false;
	
    /**
     * Thumbnail content should be exported or not?
     */
    private boolean _includeThumbnail = false;

    /**
     * Default Constructor 
     */
	public AssetExportElement()
	{
	
	}
	/**
	 * Constructor that takes in Asset Identifier
	 * 
	 * @param assetId {@link AssetIdentifier}
	 */
	public AssetExportElement(AssetIdentifier assetId)
	{
		// The other flags keep their defaults: original content included, while everything else,
		// including all-subfiles, stays false.
		_assetId = assetId;
	}
			
	/**
	 * Gets the asset identifier for this {@link AssetExportElement}.
	 * 
	 * @return the assetIdentifier that identifies the Asset.
	 */
	public AssetIdentifier getAssetId() 
	{
		return _assetId;
	}

	/**
	 * Sets the asset identifier for this {@link AssetExportElement}.
	 * @param assetId the asset identifier that identifies the Asset.
	 */
	public void setAssetId(AssetIdentifier assetId) 
	{
		_assetId = assetId;
	}

	/**
	 * Gets the value indicating if the latest version of content file should be used.
	 * 
	 * @return <code>true</code> for using latest version of content file; <code>false</code> otherwise. Default <code>false</code> 
	 */
	public boolean isUseLatestVersion() 
	{
		return _useLatestVersion;
	}

	/**
	 * Sets the value indicating if the latest version of content file should be used.
	 * 
	 * @param useLatestVersion <code>true</code> for using latest version of content file; <code>false</code> otherwise. Default <code>false</code>
	 */
	public void setUseLatestVersion(boolean useLatestVersion) 
	{
		_useLatestVersion = useLatestVersion;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public TeamsIdentifier getElementId() 
	{
		// The element id is the asset id itself, so it is null until one is set, and setAssetId
		// changes it too.
		return _assetId;
	}
	
	/**
	 * Checks whether to export the original content in case of transformation.
     * @return <code>true</code> in case of transformation, the original content will be exported; <code>false</code> otherwise, only the transformed content will be exported. Default <code>false</code>
	 */
	public boolean isIncludeOriginalContentIfTransformed() 
	{
		return _includeOriginalContentIfTransformed;
	}
	
	/**
	 * Sets whether to export the original content in case of transformation.
	 * @param includeOriginalMasterContentIfTransformed <code>true</code> in case of transformation, the original content will be exported; <code>false</code> otherwise, only the transformed content will be exported. Default <code>false</code>
	 */
	public void setIncludeOriginalContentIfTransformed(boolean includeOriginalMasterContentIfTransformed) 
	{
		// Only read for transformed exports. It is independent of includeOriginalContent and
		// nothing here keeps the two consistent.
		this._includeOriginalContentIfTransformed = includeOriginalMasterContentIfTransformed;
	}

	/**
	 * Checks whether to export the original content.
	 * @return <code>true</code> for exporting the original content; <code>false</code> for exporting only the transformed content. Default <code>true</code>
	 */
	public boolean isIncludeOriginalContent() 
	{
		return _includeOriginalContent;
	}
	
	/**
	 * Sets whether to export the original content.
     * @param includeOriginalMasterContent <code>true</code> for exporting the original content; <code>false</code> for exporting only the transformed content. Default <code>true</code>
	 */
	public void setIncludeOriginalContent(boolean includeOriginalMasterContent) 
	{
		// The only flag here that defaults to true. Turning it off leaves only transformed content
		// to export.
		this._includeOriginalContent = includeOriginalMasterContent;
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public String toString() 
	{
		// Reflection prints every field, including the whole subfile id list.
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}
    
    /**
     * Gets all the subfiles content ids 
     * @return List<TeamsIdentifier>
     */
    public List<TeamsIdentifier> getSubfilesContentIdsToExport() {
        // May be null. Nothing here ties it to the all-subfiles flag.
        return _subfilesContentIdsToExport;
    }
    
    /**
     * Sets all the subfiles content ids 
     * @param subfilesContentIdsToExport the subfiles content ids
     */
    public void setSubfilesContentIdsToExport(
            List<TeamsIdentifier> subfilesContentIdsToExport) {
        // The list is kept as given, not copied, so later changes by the caller show up here.
        this._subfilesContentIdsToExport = subfilesContentIdsToExport;
    }
    
    /**
     * Gets the boolean value indicating if all subfiles should be exported.
     * If this boolean value is true then subfilesContentIdsToExport variable can be left out
     * 
     * @return <code>true</code> for exporting of all subfiles; <code>false</code> for only specific subfiles. Default <code>false</code>
     */
    public boolean isIncludeAllSubfiles() {
        // Kept separately from the id list. When true, whatever list is set is still stored.
        return _includeAllSubfiles;
    }

    /**
     * Sets the boolean value indicating if all subfiles should be exported.
     * If this boolean value is true then subfilesContentIdsToExport variable can be left out 
     * 
     * @param includeAllSubfiles <code>true</code> for exporting of all subfiles; <code>false</code> for only specific subfiles. Default <code>false</code>
     */
    public void setIncludeAllSubfiles(boolean includeAllSubfiles) {
        this._includeAllSubfiles = includeAllSubfiles;
    }

    /**
     * Checks whether to export the preview of the asset.
     * @return <code>true</code> in case if preview is in the packages <code>false</code> otherwise. Default <code>false</code>
     */
	public boolean isIncludePreview() {
		// Defaults to false, like the thumbnail flag, so previews are only exported when asked
		// for.
		return _includePreview;
	}

	/**
	 * Sets whether to export the preview of the asset.
	 * @param includePreview <code>true</code> in case if preview is in the packages <code>false</code> otherwise. Default <code>false</code>
	 */
	public void setIncludePreview(boolean includePreview) {
		this._includePreview = includePreview;
	}

	
	/**
	 * Checks whether to export the thumbnail of the asset.
	 * @return <code>true</code> in case if thumbnail is in the packages <code>false</code> otherwise. Default <code>false</code>
	 */
	public boolean isIncludeThumbnail() {
		return _includeThumbnail;
	}
	
	/**
	 * Sets whether to export the thumbnail of the asset.
	 * @param includeThumbnail <code>true</code> in case if thumbnail is in the packages <code>false</code> otherwise. Default <code>false</code>
	 */
	public void setIncludeThumbnail(boolean includeThumbnail) {
		this._includeThumbnail = includeThumbnail;
	}
	
}
