/*
 * Pairs an asset's identifier and name with a local File holding rollover content and its MIME
 * type, as a Serializable holder with getters and setters only.
 */
package com.eldanex.video;

import com.eldanex.asset.AssetIdentifier;

import java.io.File;
import java.io.Serializable;

public class VideoRolloverData implements Serializable {

	private AssetIdentifier assetId;

	private String assetName;

	/**
	 * A java.io.File serializes only its path, so after deserialization this points at the same
	 * path, not at the file's bytes.
	 */
	private File rolloverContentFile;
	
	private String mimeType;

	public AssetIdentifier getAssetId() {
		return assetId;
	}

	public void setAssetId(AssetIdentifier assetId) {
		this.assetId = assetId;
	}

	public String getAssetName() {
		return assetName;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public File getRolloverContentFile() {
		return rolloverContentFile;
	}

	public void setRolloverContentFile(File rolloverContentFile) {
		this.rolloverContentFile = rolloverContentFile;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

}
