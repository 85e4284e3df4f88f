package com.weldero.job.task;

import java.util.Date;

/**
 * Defines a form field of type date.
 *
 */
public class DateFormField extends FormField{
	private static final long serialVersionUID = 1L;

	public Date getValue() {
		return (Date)(value!=null ? value : null);
	}

	public void setValue(Date value) {
		this.value = value;
	}

}
