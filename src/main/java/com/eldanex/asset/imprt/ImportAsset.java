/*
 * Describes one asset inside an import. It holds the Asset itself, a local reference string, a
 * metadata profile identifier, paths to text and proxy content files with the proxy MIME type, an
 * optional check-in asset identifier, a content data request and a folder path. Each field is set
 * independently through its setter. The only derived value is isNewVersionForCheckin, which
 * depends solely on whether a check-in asset identifier has been set.
 */
package com.eldanex.asset.imprt;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ImportAsset implements Serializable
{

    private Asset _asset;
    private String _localReferenceId;
    private TeamsIdentifier _metadataProfileId;
    private String _textContentFilePath;
    private String _proxyContentFilePath;
    private String _proxyContentMimeType;
    private AssetIdentifier _checkinAssetId;
    private ContentDataRequest _contentDataRequest;
    private String folderPath;

    /**
     * Leaves every field null and can be reached only from subclasses and this package; other
     * callers must use a public constructor.
     */
    protected ImportAsset()
    {
    }

    /**
     * Sets only the reference id and the asset. The paths, profile, MIME type, check-in id,
     * content request and folder path stay null until their setters run.
     */
    public ImportAsset(String localReferenceId, Asset asset)
    {
        _localReferenceId = localReferenceId;
        _asset = asset;
    }

    public ImportAsset(Object object)
    {
        super();
    }

    public String getProxyContentFilePath()
    {
        return _proxyContentFilePath;
    }

    public void setProxyContentFilePath(String imageProxyPath)
    {
        _proxyContentFilePath = imageProxyPath;
    }

    public String getTextContentFilePath()
    {
        return _textContentFilePath;
    }

    public void setTextContentFilePath(String textProxyPath)
    {
        _textContentFilePath = textProxyPath;
    }

    public Asset getAsset()
    {
        return _asset;
    }

    public void setAsset(Asset asset)
    {
        _asset = asset;
    }

    public String getLocalReferenceId()
    {
        return _localReferenceId;
    }

    public void setLocalReferenceId(String localReferenceId)
    {
        _localReferenceId = localReferenceId;
    }

    public TeamsIdentifier getMetadataProfileId()
    {
        return _metadataProfileId;
    }

    public void setMetadataProfileId(TeamsIdentifier metadataProfileId)
    {
        _metadataProfileId = metadataProfileId;
    }

    /**
     * True exactly when setCheckinAssetId last received a non-null identifier, so a later
     * setCheckinAssetId(null) makes this false again.
     */
    public boolean isNewVersionForCheckin()
    {
        return (_checkinAssetId != null);
    }

    /**
     * Builds the text by reflection over every field, private ones included, in the shared
     * CommonToStringStyle format, so fields added later appear without any change here.
     */
    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle
                .getStyle());
    }

    public String getProxyContentMimeType()
    {
        return _proxyContentMimeType;
    }

    public void setProxyContentMimeType(String proxyContentMimeType)
    {
        _proxyContentMimeType = proxyContentMimeType;
    }

    public AssetIdentifier getCheckinAssetId()
    {
        return _checkinAssetId;
    }

    public void setCheckinAssetId(AssetIdentifier checkinAssetId)
    {
        _checkinAssetId = checkinAssetId;
    }

    public ContentDataRequest getContentDataRequest() {
        return _contentDataRequest;
    }

    public void setContentDataRequest(ContentDataRequest contentDataRequest) {
        this._contentDataRequest = contentDataRequest;
    }

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

}
