/*
 * Mutable, serializable state for one export run: the job id, the gathered assets and links, the
 * result, the XML, CSV and XLS output files, the working-area flag and the retrieved content. The
 * constructor creates empty lists and a fresh ExportResult, so callers can append and read at
 * once. Every setter stores the given reference as it is, with no checks.
 */
package com.eldanex.export;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.content.ContentResult;
import com.eldanex.links.Link;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

@XmlRootElement(name = "ExportJobData")
public class ExportJobData implements Serializable {
	
	
	/**
	 * Stays -1 until setJobId is called, and nothing else marks an unassigned job.
	 */
	private long 								  _jobId = -1l;
	private List<ExportAsset> 							_exportAssetList = null;
	private Collection<Link> _linkCollection= null;
	private ExportResult _exportResult;
	private File _xmlFile;
	private File csvFile;
	private File xlsFile;

	/**
	 * Starts true, and only setWorkingAreaUsed changes it.
	 */
	private boolean _workingAreaUsed = true;
	/**
	 * The constructor does not set this, unlike the lists above, so it stays null until
	 * setRetrievedContent is called and readers must check for null.
	 */
	private List<ContentResult> _retrievedContent;
	
	public ExportJobData(){
		_exportAssetList = new ArrayList<ExportAsset>();
		_linkCollection = new ArrayList<Link>();
		_exportResult = new ExportResult();
	}

	public List<ExportAsset> getExportAssetList() {
		return _exportAssetList;
	}

	public void setExportAssetList(List<ExportAsset> exportAssetList) {
		this._exportAssetList = exportAssetList;
	}

	public Collection<Link> getLinkCollection() {
		return _linkCollection;
	}

	public void setLinkCollection(Collection<Link> linkCollection) {
		this._linkCollection = linkCollection;
	}

	public long getJobId() {
		return _jobId;
	}

	public void setJobId(long jobId) {
		this._jobId = jobId;
	}

	public ExportResult getExportResult() {
		return _exportResult;
	}

	public void setExportResult(ExportResult exportResult) {
		this._exportResult = exportResult;
	}
	
	/**
	 * Appends to whatever collection is held now, so duplicates are kept while it is a list. It
	 * throws NullPointerException if links is null or setLinkCollection stored null.
	 */
	public void addLinks(Collection<Link> links){
		_linkCollection.addAll(links);
	}

	public File getXmlFile() {
		return _xmlFile;
	}

	public void setXmlFile(File xmlFile) {
		this._xmlFile = xmlFile;
	}

	

	
	
	public File getCsvFile() {
		return csvFile;
	}

	public void setCsvFile(File csvFile) {
		this.csvFile = csvFile;
	}
	
	

	public File getXlsFile() {
		return xlsFile;
	}

	public void setXlsFile(File xlsFile) {
		this.xlsFile = xlsFile;
	}

	public boolean isWorkingAreaUsed() {
		return _workingAreaUsed;
	}

	public void setWorkingAreaUsed(boolean workingAreaUsed) {
		this._workingAreaUsed = workingAreaUsed;
	}

	public List<ContentResult> getRetrievedContent() {
		return _retrievedContent;
	}

	public void setRetrievedContent(List<ContentResult> retrievedContent) {
		this._retrievedContent = retrievedContent;
	}

	@Override
	public String toString() {
		// Prints every field through reflection, including the full asset and link collections, so
		// the output grows with the job.
		return ToStringBuilder.reflectionToString(this,CommonToStringStyle.getStyle());
	}
	
}
