package com.weldero.job.task;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Base class for all form fields.
 * <p>
 * Defines base identifying information for a single form field.
 *
 *
 */
@XmlRootElement(name = "FormField")
@XmlSeeAlso({ TextFormField.class, CheckBoxFormField.class, ComboFormField.class, DateFormField.class, RadioButtonFormField.class, NumericTextFormField.class, ListFormField.class, TypeaheadFormField.class,
		ExternalUsersFormField.class, AssigneeFormField.class, CollaborationServiceTypeFormField.class })

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)

@Schema(name = "FormField", subTypes = {
		TextFormField.class, CheckBoxFormField.class, ComboFormField.class, DateFormField.class, RadioButtonFormField.class, NumericTextFormField.class, ListFormField.class, TypeaheadFormField.class,
		ExternalUsersFormField.class, AssigneeFormField.class, CollaborationServiceTypeFormField.class
}, discriminatorProperty = "type", discriminatorMapping = {
		@DiscriminatorMapping(value = "com.weldero.job.task.TextFormField", schema = TextFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.CheckBoxFormField", schema = CheckBoxFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.ComboFormField", schema = ComboFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.DateFormField", schema = DateFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.RadioButtonFormField", schema = RadioButtonFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.NumericTextFormField", schema = NumericTextFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.TypeaheadFormField", schema = TypeaheadFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.ListFormField", schema = ListFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.ExternalUsersFormField", schema = ExternalUsersFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.AssigneeFormField", schema = AssigneeFormField.class),
		@DiscriminatorMapping(value = "com.weldero.job.task.CollaborationServiceTypeFormField", schema = CollaborationServiceTypeFormField.class)
})
public class FormField implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	// This index is basically used for uniquely identifying the controls.
	// Two or more controls may have same property id but at least property id +
	// index combination cannot be same.
	private Integer index;

	// This corresponds to the form field id at property/attribute level.
	private String id;

	// This corresponds to the form field caption at property/attribute level.
	private String label;

	protected Object value;

	private boolean readOnly;

	private boolean required;

	/**
	 * @return the index
	 */
	public Integer getIndex() {
		return index;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(Integer index) {
		this.index = index;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Object getValue() {
		return value;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public Object clone() {
		Object clone = null;
		try {
			clone = super.clone();
		} catch (CloneNotSupportedException ce) {
			ce.printStackTrace();
		}
		return clone;
	}

}
