package com.weldero.job.task;

import java.util.List;
import java.util.Map;

public class TypeaheadFormField extends FormField{

	private static final long serialVersionUID = 1L;

	private DataSource dataSource = DataSource.DOMAIN_ID;

	private String dataSourceValue;

	private Map<Object,String> displayValues;

	private Boolean showResource = false;


	public DataSource getDataSource() {
		return dataSource;
	}

	// The data source stays DOMAIN_ID; the given value is ignored.
	public void setDataSource(DataSource dataSource) {
	}

	public String getDataSourceValue() {
		return dataSourceValue;
	}

	public void setDataSourceValue(String dataSourceValue) {
		this.dataSourceValue = dataSourceValue;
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

	/**
	 * @return the showResource
	 */
	public Boolean getShowResource() {
		return showResource;
	}

	/**
	 * @param showResource the showResource to set
	 */
	public void setShowResource(Boolean showResource) {
		this.showResource = showResource;
	}

}
