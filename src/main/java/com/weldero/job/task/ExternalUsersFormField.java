/*
 * Form field holding a list of chosen users, whose options come from a path template containing an
 * {id} placeholder, and which names another field through dependentFormFieldId. Nothing here fills
 * the placeholder; the class only stores the template, that field id, display labels and the
 * value.
 */
package com.weldero.job.task;

import java.util.List;
import java.util.Map;

public class ExternalUsersFormField extends FormField{

	private static final long serialVersionUID = 1L;
	
	private String dataSourceValue = "collaborations/{id}/users";
	
    /**
     * Id of the form field this one depends on; null unless set.
     */
    private String dependentFormFieldId;
	
	private Map<Object,String> displayValues;

	public String getDataSourceValue() {
		return dataSourceValue;
	}

	public void setDataSourceValue(String dataSourceValue) {
		this.dataSourceValue = dataSourceValue;
	}

    public String getDependentFormFieldId() {
        return dependentFormFieldId;
    }

    public void setDependentFormFieldId(String dependentFormFieldId) {
        this.dependentFormFieldId = dependentFormFieldId;
    }

	@SuppressWarnings("unchecked")
	public List<Object> getValue() {
		return (List<Object>)(value!=null ? value : null);
	}

	public void setValue(List<Object> value) {
		this.value = value;
	}

	/**
	 * @return the displayValues
	 */
	public Map<Object, String> getDisplayValues() {
		return displayValues;
	}

	/**
	 * @param displayValues the displayValues to set
	 */
	public void setDisplayValues(Map<Object, String> displayValues) {
		this.displayValues = displayValues;
	}
	

}
