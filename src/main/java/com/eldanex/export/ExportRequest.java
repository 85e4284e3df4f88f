/*
 * Serializable JAXB root element holding every setting for one export run: destination, content,
 * metadata and link requests, output formats, error handling, delivery template and job identity.
 * All members are plain accessors with no validation or cross-field checks, so callers must make
 * the settings agree. ExportJobHelper.createExportRequest fills one of these from an ExportJob and
 * overrides several of the defaults below.
 */
package com.eldanex.export;

import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.bulk.BulkProcessingConstants;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.transformer.TransformerArguments;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

@XmlRootElement(name = "ExportRequest")
public class ExportRequest implements Serializable {

	private String processName;
	protected String _destinationNamedContentArea;		// named content area that points to a local directory location 
	protected String _destinationRelativeDir;				// the directory to write to relative to the named content area

	/**
	 * These apply to the whole job, unlike the single per-element transformer in ExportElement.
	 * ExportJobHelper copies them from ExportJob's packaging transformations, and they may be
	 * null.
	 */
	protected List<TransformerArguments> _exportJobTransformers;	// job specific transformations
	/**
	 * ExportJobHelper turns master content on from includeManifestInXML and preview only when both
	 * the manifest and preview flags are true. It turns supporting content on when any asset lists
	 * subfiles or includes all subfiles.
	 */
	protected ExportContentRequest _contentRequest;			// specifies the content request for the related assets
	
	
	/**
	 * ExportJobHelper sets loadMetadata from includePropertiesInXML and always sets
	 * loadMetadataByModel to true.
	 */
	protected AssetDataLoadRequest _assetDataLoadRequest;
	/**
	 * Null means no links are exported. ExportJobHelper builds an empty request for all link
	 * types, or one with the listed type ids when the list is non-empty, and leaves this null
	 * otherwise.
	 */
	protected ExportLinkRequest _linkRequest;
	
	/**
	 * Defaults to true, but ExportJobHelper always sets it to false.
	 */
	protected boolean _replaceExportDir = true;						// indicates whether the destination directory should be overwritten
	protected boolean _createCollectionFolders = false;						// indicates whether the folder structure for collections should be created
	protected boolean _writeXml = true;								// indicates whether xml should be written out of export or not	
	/**
	 * CSV and XLS output start off, while XML starts on.
	 */
	protected boolean writeCsv = false;
	protected boolean writeXls = false;
	/**
	 * Defaults to true, and ExportJobHelper also sets it to true explicitly.
	 */
	protected boolean _removeWorkingDirectory = true;			
	/**
	 * Stays DEFAULT_HANDLING unless set, and ExportJobHelper sets CONTINUE_AND_PROCESS_REMAINING.
	 */
	protected BulkProcessingConstants.ErrorHandlingActions _errorHandlingAction = BulkProcessingConstants.ErrorHandlingActions.DEFAULT_HANDLING;
	private ExportResultDataFilter _exportResultDataFilter;
	
	private DeliveryTemplate deliveryTemplate;
	
	
	private AssetUsageDetails usageDetails ;
	
	/**
	 * Holds a job identifier as a TeamsNumberIdentifier. jobInstanceId below is a separate Long,
	 * and neither setter updates the other.
	 */
	private TeamsNumberIdentifier _jobId;
	
	private Long jobInstanceId;
	
	private String jobName;
	
	private String jobType;
	
	private String callbackUrl;
	/**
	 * Starts false, and _selectedRootFolderIds starts null. No code here links the two.
	 */
	private boolean _preserveFolderHierarchy = false;
	protected List<TeamsIdentifier> _selectedRootFolderIds;
	
	public String getDestinationNamedContentArea() {
		return _destinationNamedContentArea;
	}

	public void setDestinationNamedContentArea(String namedContentArea) {
		this._destinationNamedContentArea = namedContentArea;
	}

	public String getDestinationRelativeDir() {
		return _destinationRelativeDir;
	}

	public void setDestinationRelativeDir(String relativeExportDir) {
		this._destinationRelativeDir = relativeExportDir;
	}	
	
	@Hidden
	public AssetDataLoadRequest getAssetDataLoadRequest() {
		return _assetDataLoadRequest;
	}

	public void setAssetDataLoadRequest(AssetDataLoadRequest assetRequest) {
		this._assetDataLoadRequest = assetRequest;
	}
	
	public ExportContentRequest getContentRequest() {
		return _contentRequest;
	}

	public void setContentRequest(ExportContentRequest contentRequest) {
		this._contentRequest = contentRequest;
	}

	public List<TransformerArguments> getExportJobTransformers() {
		return _exportJobTransformers;
	}

	public void setExportJobTransformers(
			List<TransformerArguments> exportJobTransformers) {
		this._exportJobTransformers = exportJobTransformers;
	}


	public ExportLinkRequest getLinkRequest() {
		return _linkRequest;
	}

	public void setLinkRequest(ExportLinkRequest linkRequest) {
		this._linkRequest = linkRequest;
	}

	@Override
	public String toString() {
		// Reflection prints every field here, including callbackUrl and the nested requests.
		return ToStringBuilder.reflectionToString(this,CommonToStringStyle.getStyle());
	}

	public boolean isCreateCollectionFolders() {
		return _createCollectionFolders;
	}

	public void setCreateCollectionFolders(boolean createCollectionFolders) {
		this._createCollectionFolders = createCollectionFolders;
	}

	public boolean isReplaceExportDir() {
		return _replaceExportDir;
	}

	public void setReplaceExportDir(boolean replaceExportDir) {
		this._replaceExportDir = replaceExportDir;
	}

	public boolean isWriteXml() {
		return _writeXml;
	}

	public void setWriteXml(boolean writeXml) {
		this._writeXml = writeXml;
	}

	
	public boolean isWriteCsv() {
		return writeCsv;
	}

	/**
	 * The CSV and XLS accessors are interleaved, and each setter writes only the flag in its own
	 * name.
	 */
	public void setWriteXls(boolean writeXls) {
		this.writeXls = writeXls;
	}

	public boolean isWriteXls() {
		return writeXls;
	}

	public void setWriteCsv(boolean writeCsv) {
		this.writeCsv = writeCsv;
	}

	public BulkProcessingConstants.ErrorHandlingActions getErrorHandlingAction() {
		return _errorHandlingAction;
	}

	public void setErrorHandlingAction(BulkProcessingConstants.ErrorHandlingActions errorHandlingAction) {
		this._errorHandlingAction = errorHandlingAction;
	}
	
	public boolean isRemoveWorkingDirectory() {
		return _removeWorkingDirectory;
	}

	public void setRemoveWorkingDirectory(boolean removeWorkingDirectory) {
		this._removeWorkingDirectory = removeWorkingDirectory;
	}

	public DeliveryTemplate getDeliveryTemplate() {
		return deliveryTemplate;
	}

	public void setDeliveryTemplate(DeliveryTemplate deliveryTemplate) {
		this.deliveryTemplate = deliveryTemplate;
	}

	public void setExportResultDataFilter(
			ExportResultDataFilter exportResultDataFilter) {
		this._exportResultDataFilter = exportResultDataFilter;
		
	}
	
	public ExportResultDataFilter getExportResultDataFilter() {
		return _exportResultDataFilter;
		
	}

	/**
	 * The parameter shares the field's name, so the this qualifier is what makes the assignment
	 * reach the field.
	 */
	public void setJobId(TeamsNumberIdentifier _jobId) {
		this._jobId = _jobId;
	}

	public TeamsNumberIdentifier getJobId() {
		return _jobId;
	}

	public String getProcessName() {
		return processName;
	}
	
	public void setProcessName(String processName) {
		this.processName = processName;
	}
	
	
	public boolean isPreserveFolderHierarchy() {
		return _preserveFolderHierarchy;
	}

	public void setPreserveFolderHierarchy(boolean preserveFolderHierarchy) {
		this._preserveFolderHierarchy = preserveFolderHierarchy;
	}
	
	
	public List<TeamsIdentifier> getSelectedRootFolderIds() {
		return _selectedRootFolderIds;
	}

	public void setSelectedRootFolderIds(List<TeamsIdentifier> _selectedRootFolderIds) {
		this._selectedRootFolderIds = _selectedRootFolderIds;
	}

	public Long getJobInstanceId() {
		return jobInstanceId;
	}

	/**
	 * The parameter has a different name, so the field can be assigned without a qualifier.
	 */
	public void setJobInstanceId(Long processjobId) {
		jobInstanceId = processjobId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobType() {
		return jobType;
	}
	
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
	
	public AssetUsageDetails getUsageDetails() {
		return usageDetails;
	}

	public void setUsageDetails(AssetUsageDetails usageDetails) {
		this.usageDetails = usageDetails;
	}
}
