package com.eldanex.asset;

import com.eldanex.metadata.MetadataField;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Edit Asset Class
 * 
 */
@XmlRootElement(name = "asset_data")
public class AssetEditDataSet extends EditDataSet {
    
    
    /**
     * Metadata Field used for editing
     */
    private MetadataField[] metadata;
    
    /**
     * Asset Identifier of the Asset that is being edited
     */
    private AssetIdentifier assetIdentifier;

    /**
     * @return the metadata
     */
    public MetadataField[] getMetadata() {
        return metadata;
    }

    /**
     * @param metadata the metadata to set
     */
    public void setMetadata(MetadataField[] metadata) {
        this.metadata = metadata;
    }

    /**
     * @return the assetIdentifier
     */
    public AssetIdentifier getAssetIdentifier() {
        return assetIdentifier;
    }

    /**
     * @param assetIdentifier the assetIdentifier to set
     */
    public void setAssetIdentifier(AssetIdentifier assetIdentifier) {
        this.assetIdentifier = assetIdentifier;
    }
}
