package com.eldanex.export;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.transformer.TransformerArguments;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Export information for a single asset
 */
public class AssetExportInformation implements Serializable
{
    /**
     * {@link AssetIdentifier} for this Asset
     */
    private AssetIdentifier assetId;
    
    /**
     * ContentType of the Asset
     */
    private String assetContentType;
    
    /**
     * Should consider Latest version
     */
    private boolean useLatestVersion;
    
    /**
     * Whether to export master
     */
    private boolean exportMasterContent;
    
    /**
     * {@link TransformerArguments} to transform the Asset with
     */
    private List<TransformerArguments> transformerArguments;        
    
    /**
     * Whether the asset is a container
     */
    private boolean isContainer = false;
	
    /**
     * Whether the Diamond package contains the preview
     */
	private boolean exportPreviewContent = false;
	
	/**
     * Whether the Diamond package contains the Thumbnail
     */
	private boolean exportThumbnailContent = false;
	
    /**
     * The list of renditions to include if present. If empty no renditions will
     * be included. A null value will include all renditions.
     */
    private List<String> renditionsToInclude;	
    
    /**
     * Whether to include all sub files of this asset
     */
    private boolean includeAllSubFiles;
    
    /**
     * List of subfiles identifiers to export
     */
    private List<TeamsIdentifier> subfilesToExport; 
    
    /**
     * Default Constructor 
     */
    public AssetExportInformation()
    {
    
    }
    
    /**
     * Constructor that takes in the Asset Id
     * @param assetId {@link AssetIdentifier} 
     */
    public AssetExportInformation(AssetIdentifier assetId)
    {
        // All flags start false and every list starts null.
        this.assetId = assetId;
    }
    
    /**
     * Gets the Asset Id for this {@link AssetExportInformation} 
     * @return {@link AssetIdentifier}
     */
    public AssetIdentifier getAssetId()
    {
        return assetId;
    }

    /**
     * Sets the Asset Id for this {@link AssetExportInformation}
     * @param assetId {@link AssetIdentifier}
     */
    public void setAssetId(AssetIdentifier assetId)
    {
        this.assetId = assetId;
    }

    /**
     * Gets the ContentType of the asset
     * @return the ContentType name. 
     */
    public String getAssetContentType()
    {
        return assetContentType;
    }

    /**
     * Sets the ContentType of the asset
     * @param assetContentType - ContentType Name of the asset. 
     */
    public void setAssetContentType(String assetContentType)
    {
        this.assetContentType = assetContentType;
    }

    /**
     * Gets whether the latest version should be used. 
     * @return <code>true</code> to use the latest version. Default value is <code>false</code>
     */
    public boolean isUseLatestVersion()
    {
        return useLatestVersion;
    }

    /**
     * Sets whether the latest version should be used
     * @param useLatestVersion -<code>true</code> to use the latest version
     */
    public void setUseLatestVersion(boolean useLatestVersion)
    {
        this.useLatestVersion = useLatestVersion;
    }

    /**
     * Gets whether to export master content or not. 
     * @return <code>true</code> if master content should also be exported. Default value is <code>false</code>
     */
    public boolean isExportMasterContent()
    {
        // Defaults to false, unlike includeOriginalContent on AssetExportElement, which defaults
        // to true, so values must be copied over explicitly.
        return exportMasterContent;
    }

    /**
     * Sets <code>true</code> if master content should also be exported.
     * @param exportMasterContent - <code>true</code> if master content should also be exported. 
     */
    public void setExportMasterContent(boolean exportMasterContent)
    {
        this.exportMasterContent = exportMasterContent;
    }

    /**
     * Gets {@link TransformerArguments} for a file transformation
     * @return {@link TransformerArguments} for the transformation 
     */
    public List<TransformerArguments> getTransformerArguments()
    {
        return transformerArguments;
    }

    /**
     * Sets {@link TransformerArguments} for a file transformation
     * @param transformerArguments {@link TransformerArguments}
     */
    public void setTransformerArguments(List<TransformerArguments> transformerArguments)
    {
        // Held by reference, not copied; null means no transformation arguments have been set.
        this.transformerArguments = transformerArguments;
    }

    /**
     * Gets the list of renditions to include
     * @return the rendition names
     */
    public List<String> getRenditionsToInclude()
    {
        // Null and empty mean different things here (all renditions versus none), so callers must
        // not replace one with the other.
        return renditionsToInclude;
    }

    /**
     * Sets the list of renditions to include
     * @param renditionsToInclude the rendition names
     */
    public void setRenditionsToInclude(List<String> renditionsToInclude)
    {
        // Passing null here selects all renditions, while an empty list selects none.
        this.renditionsToInclude = renditionsToInclude;
    }
    
    /**
     * Gets the list of sub file ids to export
     * @return List<TeamsIdentifier> 
     */
    public List<TeamsIdentifier> getSubfilesToExport() {
        return subfilesToExport;
    }

    /**
     * Sets the list of sub file ids to export
     * @param subfilesToExport the sub file ids
     */
    public void setSubfilesToExport(List<TeamsIdentifier> subfilesToExport) {
        // Held by reference, not copied. It may stay null when all subfiles are exported.
        this.subfilesToExport = subfilesToExport;
    }

    @Override
    public String toString()
    {
        // Uses the default reflection style, unlike the export element classes, which pass
        // CommonToStringStyle.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Gets the boolean value indicating if all subfiles should be exported.
     * If this boolean value is true then subfilesToExport variable can be left out
     * 
     * @return <code>true</code> for exporting of all subfiles; <code>false</code> for only specific subfiles. Default <code>false</code>
     */
    public boolean isIncludeAllSubFiles()
    {
        return includeAllSubFiles;
    }

    /**
     * Sets the boolean value indicating if all subfiles should be exported.
     * If this boolean value is true then subfilesToExport variable can be left out 
     * 
     * @param includeAllSubFiles <code>true</code> for exporting of all subfiles; <code>false</code> for only specific subfiles. Default <code>false</code>
     */
    public void setIncludeAllSubFiles(boolean includeAllSubFiles)
    {
        this.includeAllSubFiles = includeAllSubFiles;
    }

    /**
     * Can return <code>true</code> if the Diamond Package which will contain this is going to contain a container 
     * @return the isContainer
     */
    public boolean isContainer() {
        // As a bean, the getter and setter name the property "container", not "isContainer".
        return isContainer;
    }

    /**
     * Sets <code>true</code> if the Diamond Package which will contain this is going to contain a container
     * @param isContainer <code>true</code> if the Diamond Package which will contain this is going to contain a container
     */
    public void setContainer(boolean isContainer) {
        this.isContainer = isContainer;
    }

    /**
     * Returns whether the Diamond package contains the preview
     * @return <code>true</code> if the preview is exported with the asset master
     */
    public boolean isExportPreviewContent() {
		return exportPreviewContent;
	}

    /**
     * Sets whether the Diamond package contains the preview
     * @param exportPreviewContent 
     */
	public void setExportPreviewContent(boolean exportPreviewContent) {
		this.exportPreviewContent = exportPreviewContent;
	}
	
	/**
     * Returns whether the Diamond package contains the thumbnail
     * @return <code>true</code> if the thumbnail is exported with the asset master
     */
	public boolean isExportThumbnailContent() {
		return exportThumbnailContent;
	}
	
	/**
     * Sets whether the Diamond package contains the thumbnail
     * @param exportThumbnailContent 
     */
	public void setExportThumbnailContent(boolean exportThumbnailContent) {
		this.exportThumbnailContent = exportThumbnailContent;
	}
   
}
