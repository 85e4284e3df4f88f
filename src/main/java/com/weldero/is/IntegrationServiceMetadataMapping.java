/*
 * Mutable bean that pairs a TeamsIdentifier field with an integration service field ID and a
 * default field ID. All three start null and change only through the setters.
 */
package com.weldero.is;

import com.eldanex.entity.TeamsIdentifier;

public class IntegrationServiceMetadataMapping {

	private TeamsIdentifier fieldId;
	
	private String integrationServiceFieldId;
	
	/**
	 * Held as a plain String alongside the other ID, with no check here that the two differ or are
	 * set.
	 */
	private String defaultFieldId;

	public TeamsIdentifier getFieldId() {
		return fieldId;
	}

	public void setFieldId(TeamsIdentifier fieldId) {
		this.fieldId = fieldId;
	}

	public String getIntegrationServiceFieldId() {
		return integrationServiceFieldId;
	}

	public void setIntegrationServiceFieldId(String integrationServiceFieldId) {
		this.integrationServiceFieldId = integrationServiceFieldId;
	}

	public String getDefaultFieldId() {
		return defaultFieldId;
	}

	public void setDefaultFieldId(String defaultFieldId) {
		this.defaultFieldId = defaultFieldId;
	}
	
	
	
	
}
