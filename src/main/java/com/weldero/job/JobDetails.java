/*
 * Carries a job's export results: the relative download path, the size, the transfer scheme name
 * and file items, the zip name and a downloaded flag. All fields are plain bean properties with no
 * checks.
 */
package com.weldero.job;

import com.eldanex.transfer.TransferSchemeFileItem;

import java.io.Serializable;
import java.util.List;

public class JobDetails implements Serializable {
	
	private String relativeDownloadURL;
	/**
	 * Starts at -1 until a size is set; the boxed Long also accepts null through the setter, so
	 * readers must handle both -1 and null.
	 */
	private Long exportSize = new Long(-1L);
	private String transferSchemeName;
	private List<TransferSchemeFileItem> transferFileItems;
	private String exportZipName = null;
	private boolean isDownloaded;
	
	public String getRelativeDownloadURL() {
		return relativeDownloadURL;
	}
	public void setRelativeDownloadURL(String relativeDownloadURL) {
		this.relativeDownloadURL = relativeDownloadURL;
	}
	public Long getExportSize() {
		return exportSize;
	}
	public void setExportSize(Long exportSize) {
		this.exportSize = exportSize;
	}
	public String getTransferSchemeName() {
		return transferSchemeName;
	}
	public void setTransferSchemeName(String transferSchemeName) {
		this.transferSchemeName = transferSchemeName;
	}
	public List<TransferSchemeFileItem> getTransferFileItems() {
		return transferFileItems;
	}
	/**
	 * Stores the caller's list reference without copying, so later changes to that list show
	 * through getTransferFileItems.
	 */
	public void setTransferFileItems(List<TransferSchemeFileItem> transferFileItems) {
		this.transferFileItems = transferFileItems;
	}
	public String getExportZipName() {
		return exportZipName;
	}
	public void setExportZipName(String exportZipName) {
		this.exportZipName = exportZipName;
	}
	public boolean isDownloaded() {
		return isDownloaded;
	}
	/**
	 * The bean property name is "downloaded", derived from isDownloaded and setDownloaded, not
	 * "isDownloaded".
	 */
	public void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}
	
}
