package com.eldanex.export;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.util.CommonToStringStyle;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Marshalled under the root element name ExportAsset.
 */
@XmlRootElement(name="ExportAsset")
public class ExportAsset  implements Serializable
{
    /**
     * Each instance gets a random id, including ones made through the protected no-arg
     * constructor. setuId replaces it, so a restored copy can keep its earlier id.
     */
    private  String uId = UUID.randomUUID().toString();

	/** Asset identifier */
	private AssetIdentifier _assetId;
	
	/**
	 * Asset business object
	 */
	private Asset _asset;
	
	/** Export specifications for this asset */
	private ExportElement _exportElement;
	
	/**
	 * Original Eldanex Master file
	 */
	private File _originalWorkingAreaMasterFile;
	
	/**
	 * Original Eldanex Supporting file(s)
	 */
	private List<File> _originalWorkingAreaSupportingFiles;
	
	/**
	 * Original Eldanex Preview content
	 */
	private File _originalWorkingAreaPreviewFile;
	
	/**
	 * Original Eldanex Thumbnail content
	 */
	private File _originalWorkingAreaThumbnailFile;
	
	/**
	 * Either a reference to an original file from Eldanex; if no transformation rules apply or a
	 * temporary file that has been transformed and put onto the file system   
	 */
	private File _masterFile;
	
	/** Temporarily stored supporting file **/
	private List<File> _supportingFiles; 
	
	/**
	 * Either a reference to an original file from Eldanex; if no transformation rules apply or a
	 * temporary file that has been transformed and put onto the file system   
	 */
	private File _previewFile;
	
	/**
	 * Either a reference to an original file from Eldanex; if no transformation 
	 * rules apply or a temporary file that has been transformed and put onto the file system
	 */
	private File _thumbnailFile;
	
	/** Indicates whether or not the original exported asset file have been transformed */
	private boolean _transformed = false;
	
	/** Relation to content request **/
	private ExportContentRequest _exportContentRequest;
	
	/** Relative path (path on disk) of the exported asset **/
	private String _relativePath;
	
	/**
	 * Default Constructor
	 */
	protected ExportAsset()
	{
	}
	
	/**
	 * Every file field starts null and transformed starts false until the export steps fill them
	 * in.
	 */
	public ExportAsset(AssetIdentifier assetId, ExportElement exportListElement)
	{
		_assetId = assetId;
		_exportElement = exportListElement;
	}
	
	public AssetIdentifier getAssetId() 
	{
		return _assetId;
	}

	public void setAssetId(AssetIdentifier assetId) 
	{
		_assetId = assetId;
	}

	public Asset getAsset() 
	{
		return _asset;
	}

	public void setAsset(Asset asset) 
	{
		_asset = asset;
	}

	public ExportElement getExportElement() 
	{
		return _exportElement;
	}

	public void setExportElement(ExportElement exportListElement) 
	{
		_exportElement = exportListElement;
	}

	/**
	 * Either the original working-area file or a transformed temporary file. isTransformed says
	 * which, and the original stays reachable through getOriginalWorkingAreaMasterFile.
	 */
	public File getMasterFile() 
	{
		return _masterFile;
	}

	public void setMasterFile(File masterFile) 
	{
		_masterFile = masterFile;
	}
    
	public List<File> getSupportingFiles()
    {
        return _supportingFiles;
    }

    /**
     * Kept as given, not copied.
     */
    public void setSupportingFiles(List<File> supportingFiles)
    {
        _supportingFiles = supportingFiles;
    }

    public File getPreviewFile() 
	{
		return _previewFile;
	}
	
	public void setPreviewFile(File previewFile) 
	{
		_previewFile = previewFile;
	}
	
	public boolean isTransformed() 
	{
		return _transformed;
	}

	/**
	 * Callers set this alongside the file setters; it is not derived from whether the files
	 * differ.
	 */
	public void setTransformed(boolean transformed) 
	{
		_transformed = transformed;
	}

	public File getOriginalWorkingAreaMasterFile() 
	{
		return _originalWorkingAreaMasterFile;
	}

	public void setOriginalWorkingAreaMasterFile(File originalWorkingAreaMasterFile) 
	{
		_originalWorkingAreaMasterFile = originalWorkingAreaMasterFile;
	}

	public List<File> getOriginalWorkingAreaSupportingFiles()
	{
		return _originalWorkingAreaSupportingFiles;
	}

	public void setOriginalWorkingAreaSupportingFiles(
			List<File> originalWorkingAreaSupportingFiles) 
	{
		_originalWorkingAreaSupportingFiles = originalWorkingAreaSupportingFiles;
	}

	public File getOriginalWorkingAreaPreviewFile() 
	{
		return _originalWorkingAreaPreviewFile;
	}

	public void setOriginalWorkingAreaPreviewFile(File originalWorkingAreaPreviewFile)
	{
		_originalWorkingAreaPreviewFile = originalWorkingAreaPreviewFile;
	}
	
	
	public File getOriginalWorkingAreaThumbnailFile() {
		return _originalWorkingAreaThumbnailFile;
	}

	public void setOriginalWorkingAreaThumbnailFile(
			File originalWorkingAreaThumbnailFile) {
		this._originalWorkingAreaThumbnailFile = originalWorkingAreaThumbnailFile;
	}

	/**
	 * Reflection prints every field, including the full Asset and the request.
	 */
	@Override
	public String toString() 
	{
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	public ExportContentRequest getExportContentRequest() 
	{
		return _exportContentRequest;
	}

	public void setExportContentRequest(ExportContentRequest exportContentRequest) 
	{
		_exportContentRequest = exportContentRequest;
	}
	
	public String getRelativePath() 
	{
		return _relativePath;
	}

	public void setRelativePath(String _relativePath) 
	{
		this._relativePath = _relativePath;
	}
	
	public File getThumbnailFile() 
	{
		return _thumbnailFile;
	}
	
	public void setThumbnailFile(File thumbnailFile) 
	{
		_thumbnailFile = thumbnailFile;
	}

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
