package com.weldero.job.task;

/**
 * A combo box form field.
 */
public class ComboFormField extends ListFormField
{
	private static final long serialVersionUID = 1L;
}
