package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import javax.xml.bind.annotation.XmlTransient;

/**
 * This is a reference to a field&#45;at&#45;a&#45;level.  It contains Field UniqueId.
 */
public class SearchFieldReference extends SearchElementReference {
	private TeamsIdentifier _fieldId;

	private boolean _isDefaultSelected = false;
	
	/**
	 * Constructs an empty SearchFieldReference.
    * @see #setFieldId
	 */
	public SearchFieldReference() {
	}

	/**
	 * Constructs a SearchFieldReference with the given fieldId.
	 * @param fieldId Field UniqueId.
	 */
	public SearchFieldReference(TeamsIdentifier fieldId) {
		_fieldId = fieldId;
	}

	/**
	 * Gets the Field UniqueId.
	 * @return the Field UniqueId.
	 */
	public TeamsIdentifier getFieldId() {
		return _fieldId;
	}

	/**
	 * Sets the Field UniqueId.
	 * @param fieldId Field UniqueId.
	 */
	public void setFieldId(TeamsIdentifier fieldId) {
		_fieldId = fieldId;
	}
	
	@XmlTransient
	@Hidden
	public boolean isDefaultSelected() {
		return _isDefaultSelected;
	}
	public boolean getIsDefaultSelected() {
		return _isDefaultSelected;
	}
	
	public void setIsDefaultSelected(boolean isDefaultSelected) {
		_isDefaultSelected = isDefaultSelected;
	}
}
