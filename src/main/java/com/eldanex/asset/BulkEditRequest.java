/*
 * Describes a bulk edit request, with JAXB reading and writing the fields directly: a selection
 * context that picks the assets, metadata values grouped by section and then keyed by
 * TeamsIdentifier, security policy edits, and a job name and type.
 */
package com.eldanex.asset;

import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "BulkEditRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class BulkEditRequest implements Serializable {

	private SelectionContext context;

	/**
	 * MapAdapter converts this nested map of section to identifier to value list for XML, and the
	 * Schema annotation documents the converted shape in OpenAPI instead of the raw map.
	 */
	@XmlJavaTypeAdapter(MapAdapter.class)
	@Schema(implementation = MapAdapter.MetadataEditTypeToFiedlIdValueList.class)
	private Map<BulkEditDataSet.METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> metadataValues;

	private EditDataSet.SecurityPolicySection securityPolicies;

	private String jobName;

	private String jobType;

	public SelectionContext getContext() {
		return context;
	}

	public void setContext(SelectionContext context) {
		this.context = context;
	}

	public Map<BulkEditDataSet.METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> getMetadataValues() {
		return metadataValues;
	}

	public void setMetadataValues(Map<BulkEditDataSet.METADATA_SECTION_ID, Map<TeamsIdentifier, List<MetadataValue>>> metadataValues) {
		this.metadataValues = metadataValues;
	}

	public EditDataSet.SecurityPolicySection getSecurityPolicies() {
		return securityPolicies;
	}

	public void setSecurityPolicies(EditDataSet.SecurityPolicySection securityPolicies) {
		this.securityPolicies = securityPolicies;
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
}
