/*
 * Text form field holding a String value, with a display size, a single- or multi-line mode and an
 * optional data source with its value. Its own accessors read and write fields directly; the value
 * lives in the shared FormField field, and getValue casts it back to String.
 */
package com.weldero.job.task;

public class TextFormField extends FormField{

	private static final long serialVersionUID = 1L;

	public enum TextMode{
		SINGLE_LINE,
		MULTI_LINE
	}
	
	/**
	 * Primitive int, so it reads 0 when never set, unlike the nullable fields.
	 */
	private int size;
	
	private TextMode textMode;
	
	private DataSource dataSource;
	
	private String dataSourceValue;

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public TextMode getTextMode() {
		return textMode;
	}

	public void setTextMode(TextMode textMode) {
		this.textMode = textMode;
	}
	
	public String getValue() {
		// Returns null when no value has been set.
		return (String)(value!=null ? value : null);
	}

	public void setValue(String value) {
		this.value = value;
	}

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

}
