/*
 * Extends TransformerMap with a content type name and a list of asset identifiers held for
 * exclusion. Both are plain fields with no checks, so null, empty or duplicate values are kept as
 * given.
 */
package com.eldanex.export;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.List;

public class ContentTypeTransformerMap extends TransformerMap implements Serializable {
	
	private static final long serialVersionUID = 1L;

	//Content Type
	private String contentType;
	
	/**
	 * The list reference is stored and returned as is, so changes made by a caller through it are
	 * visible here.
	 */
	private List<AssetIdentifier> exclusionAssetIdList;
	
	 

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * @return the exclusionAssetIdList
	 */
	public List<AssetIdentifier> getExclusionAssetIdList() {
		return exclusionAssetIdList;
	}

	/**
	 * @param exclusionAssetIdList the exclusionAssetIdList to set
	 */
	public void setExclusionAssetIdList(List<AssetIdentifier> exclusionAssetIdList) {
		this.exclusionAssetIdList = exclusionAssetIdList;
	}
}
