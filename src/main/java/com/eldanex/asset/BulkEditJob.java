/*
 * Carries the state of one bulk edit job, with JAXB reading and writing the fields directly: the
 * originating request, batch number and counts, a working directory, an asset total, and two
 * results. The batch counters are plain values that callers set, and none is derived from another
 * here. Failed asset ids build up in a set across calls to addFailedAssetIds. The two results are
 * converted through custom adapters when written as XML.
 */
package com.eldanex.asset;

import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "BulkEditJob")
@XmlAccessorType(XmlAccessType.FIELD)
public class BulkEditJob implements Serializable {

	
	/**
	 * With field access, the XML element names default to these underscored field names rather
	 * than to the getter names.
	 */
	private BulkEditRequest _bulkEditRequest;
	private Integer _batchNumber;
	private String _workingDirectory;
	private Long _jobId;
	private Integer _totalBatches;
	private Integer _completedBatches;
	private Integer _totalNumberOfAssets;
	
	/**
	 * As a HashSet, it collapses an id reported as failed more than once, according to
	 * TeamsIdentifier equality. It has no setter, so in code it grows only through
	 * addFailedAssetIds.
	 */
	private Set<TeamsIdentifier> failedAssetids = new HashSet<TeamsIdentifier>();
	/**
	 * BulkEditMapAdapter flattens this result's lists of id lists into plain string lists for XML.
	 */
	@XmlJavaTypeAdapter(BulkEditMapAdapter.class)
	private BulkProcessingResult<List<TeamsIdentifier>> result;

	/**
	 * The result whose entries are object lists is converted for XML by BulkEditComplexMapAdapter.
	 */
	@XmlJavaTypeAdapter(BulkEditComplexMapAdapter.class)
	private BulkProcessingResult<List<Object>> resultWithMD;
	

	public BulkProcessingResult<List<TeamsIdentifier>> getResult() {
		return result;
	}

	public void setResult(BulkProcessingResult<List<TeamsIdentifier>> result) {
		this.result = result;
	}

	public BulkProcessingResult<List<Object>> getResultWithMD() {
		return resultWithMD;
	}

	public void setResultWithMD(BulkProcessingResult<List<Object>> resultWtihMD) {
		this.resultWithMD = resultWtihMD;
	}

	public Set<TeamsIdentifier> getFailedAssetids() {
		return failedAssetids;
	}

	public BulkEditJob() {
		
	}

	public Long getJobId() {
		return _jobId;
	}

	public void setJobId(Long jobId) {
		_jobId=jobId;
	}
	
	public Integer getBatchNumber() {
		return _batchNumber;
	}

	public void setBatchNumber(Integer batchNumber) {
		_batchNumber=batchNumber;
	}

	/**
	 * Hidden from the OpenAPI schema, though with field access the XML output still includes the
	 * field.
	 */
	@Hidden
	public String getWorkingDirectory() {
		return _workingDirectory;
	}

	public void setWorkingDirectory(String workingDirectory) {
		_workingDirectory=workingDirectory;
	}

	public Integer getTotalBatches() {
		return _totalBatches;
	}

	public void setTotalBatches(Integer totalBatches) {
		_totalBatches=totalBatches;
	}

	public Integer getCompletedBatches() {
		return _completedBatches;
	}

	public void setCompletedBatches(Integer completedBatches) {
		_completedBatches=completedBatches;
	}

	public BulkEditRequest getBulkEditRequest() {
		return _bulkEditRequest;
	}

	public void setBulkEditRequest(BulkEditRequest bulkEditRequest) {
		_bulkEditRequest = bulkEditRequest;
	}
	
	public Integer getTotalNumberOfAssets() {
		return _totalNumberOfAssets;
	}

	public void setTotalNumberOfAssets(Integer _totalNumberOfAssets) {
		this._totalNumberOfAssets = _totalNumberOfAssets;
	}

	
	/**
	 * Adds to failed asset set.
	 * @param failedAssetIds
	 */
	public void addFailedAssetIds(Collection<TeamsIdentifier> failedAssetIds) {
		// addAll throws NullPointerException when given a null collection, and an id already in
		// the set is not added a second time.
		this.failedAssetids.addAll(failedAssetIds);
	}
	
}
