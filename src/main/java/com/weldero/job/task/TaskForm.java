package com.weldero.job.task;

import java.io.Serializable;
import java.util.List;

/**
 * The form of a task.
 */
public class TaskForm implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<FormField> formFields;

	public List<FormField> getFormFields()
	{
		return formFields;
	}

	public void setFormFields(List<FormField> formFields)
	{
		this.formFields = formFields;
	}
}
