package com.eldanex.export;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;

/**
 * Transformer map tied to one asset; the id is null until set.
 */
public class AssetIdTransformerMap extends TransformerMap implements Serializable{

	private static final long serialVersionUID = 1L;
	
	//AssetId
	private AssetIdentifier assetId;
	
	/**
	 * @return the assetId
	 */
	public AssetIdentifier getAssetId() {
		return assetId;
	}

	/**
	 * @param assetId the assetId to set
	 */
	public void setAssetId(AssetIdentifier assetId) {
		this.assetId = assetId;
	}

}
