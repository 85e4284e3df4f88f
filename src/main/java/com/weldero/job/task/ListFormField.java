package com.weldero.job.task;

import java.util.List;
import java.util.Map;

public class ListFormField extends FormField {

	private static final long serialVersionUID = 1L;
	
	private DataSource dataSource;
	
	private String dataSourceValue;
	
	private Map<Object,String> inputValues;

	/**
	 * @return the dataSource
	 */
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return the dataSourceValue
	 */
	public String getDataSourceValue() {
		return dataSourceValue;
	}

	/**
	 * @param dataSourceValue the dataSourceValue to set
	 */
	public void setDataSourceValue(String dataSourceValue) {
		this.dataSourceValue = dataSourceValue;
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
	
	@SuppressWarnings("unchecked")
  public List<Object> getValue() {
		return (List<Object>)(value!=null ? value : null);
	}

	public void setValue(List<Object> value) {
		this.value = value;
	}

}
