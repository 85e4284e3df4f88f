package com.weldero.job;

import java.io.Serializable;
import java.util.List;

/**
 * The form of a job request.
 */
public class Form implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<com.weldero.job.task.FormField> formFields;

	public List<com.weldero.job.task.FormField> getFormFields()
	{
		return formFields;
	}

	public void setFormFields(List<com.weldero.job.task.FormField> formFields)
	{
		this.formFields = formFields;
	}
}
