package com.eldanex.export;

import com.eldanex.content.ContentDataRequest;

import java.io.Serializable;

/**
 * Serializable holder of which kinds of content to export. All four flags start false, so a
 * request built with the no-arg constructor asks for no content until a setter turns one on.
 */
public class ExportContentRequest implements Serializable {
	
	
	protected boolean _exportMasterContent = false;						// exports the master file of the asset or if it was transformed the resulting transformed file
	protected boolean _exportSupportingContent = false;					// exports all of the supporting content of the asset
	protected boolean _exportPreviewContent = false;						// exports the preview content of the asset if it has any
	protected boolean _exportThumbnailContent= false;					// exports the thumbnail content of the asset if it has any
	protected ContentDataRequest _defaultContentDataRequest;				// default content request information. this would be set if we want to get the same content data request
																								// for all assets returned
	

	
	// constructors
	
	public ExportContentRequest() {	}
	
	/**
	 * Only the master and supporting flags are set here; preview and thumbnail stay false.
	 */
	public ExportContentRequest(boolean exportMasterContent, boolean exportSupportingContent) {
		_exportMasterContent = exportMasterContent;
		_exportSupportingContent = exportSupportingContent;
	}
	
	// accessors	
	public boolean isExportMasterContent() {
		return _exportMasterContent;
	}

	public void setExportMasterContent(boolean masterContentExported) {
		this._exportMasterContent = masterContentExported;
	}

	public boolean isExportSupportingContent() {
		return _exportSupportingContent;
	}

	public void setExportSupportingContent(boolean supportingContentExport) {
		this._exportSupportingContent = supportingContentExport;
	}

	public boolean isExportPreviewContent() {
		return _exportPreviewContent;
	}

	public void setExportPreviewContent(boolean previewContentExported) {
		this._exportPreviewContent = previewContentExported;
	}

	
	public ContentDataRequest getDefaultContentDataRequest() {
		return _defaultContentDataRequest;
	}

	/**
	 * Nothing sets a default here, so this stays null unless a caller supplies one.
	 */
	public void setDefaultContentDataRequest(
			ContentDataRequest defaultContentDataRequest) {
		this._defaultContentDataRequest = defaultContentDataRequest;
	}

	public boolean isExportThumbnailContent() {
		return _exportThumbnailContent;
	}

	public void setExportThumbnailContent(boolean exportThumbnailContent) {
		this._exportThumbnailContent = exportThumbnailContent;
	}
	
	
	

}
