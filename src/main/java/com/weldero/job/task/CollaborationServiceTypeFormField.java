/*
 * Form field whose value is a list of chosen options, with its data source preset to DOMAIN_ID and
 * a fixed data source value. Neither of those two fields has a setter, so of its own fields only
 * inputValues and the value can change.
 */
package com.weldero.job.task;

import java.util.List;
import java.util.Map;

public class CollaborationServiceTypeFormField extends FormField{

    private static final long serialVersionUID = 1L;
	
	private DataSource dataSource = DataSource.DOMAIN_ID;
	
	private String dataSourceValue = "ELDANEX.DOMAIN.EXT.COLLAB.SRVS";
	
	private Map<Object,String> inputValues;

	/**
	 * Get data source value
	 * @return
	 */
	public String getDataSourceValue() {
		return dataSourceValue;
	}

	/**
	 * Get data source
	 * @return
	 */
	public DataSource getDataSource() {
		return dataSource;
	}
	
	@SuppressWarnings("unchecked")
  public List<Object> getValue() {
		// Returns null when no value has been set; the cast does not check element types, so the
		// list may hold any objects.
		return (List<Object>)(value!=null ? value : null);
	}

	public void setValue(List<Object> value) {
		this.value = value;
	}

	/**
	 * @return the inputValues
	 */
	public Map<Object, String> getInputValues() {
		return inputValues;
	}

	/**
	 * @param inputValues the inputValues to set
	 */
	public void setInputValues(Map<Object, String> inputValues) {
		this.inputValues = inputValues;
	}

}
