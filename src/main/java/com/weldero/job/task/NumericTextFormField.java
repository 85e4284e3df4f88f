package com.weldero.job.task;

/**
 * Defines a form field of type numeric text.
 *
 */
public class NumericTextFormField extends FormField{
	private static final long serialVersionUID = 1L;

	public Double getValue() {
		return (Double)(value!=null ? value : null);
	}

	public void setValue(Double value) {
		this.value = value;
	}

}
