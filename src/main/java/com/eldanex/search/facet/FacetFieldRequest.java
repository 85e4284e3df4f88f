package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

/**
 * This class represents a generic request for a search facet field. Its concrete subclasses are the simple,
 *  numeric range, numeric interval, date range, date interval and cascading facet field requests
 */
@XmlSeeAlso( {FacetSimpleFieldRequest.class, FacetNumericRangeFieldRequest.class, FacetNumericIntervalFieldRequest.class, FacetDateRangeFieldRequest.class, FacetDateIntervalFieldRequest.class, FacetCascadingFieldRequest.class} )
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@Schema( name = "FacetFieldRequest", discriminatorProperty = "type",   discriminatorMapping = {
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetSimpleFieldRequest", schema = FacetSimpleFieldRequest.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetNumericRangeFieldRequest", schema = FacetNumericRangeFieldRequest.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetNumericIntervalFieldRequest", schema = FacetNumericIntervalFieldRequest.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetDateRangeFieldRequest", schema = FacetDateRangeFieldRequest.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetDateIntervalFieldRequest", schema = FacetDateIntervalFieldRequest.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetCascadingFieldRequest", schema = FacetCascadingFieldRequest.class)}, subTypes = {FacetSimpleFieldRequest.class, FacetNumericRangeFieldRequest.class, FacetNumericIntervalFieldRequest.class, FacetDateRangeFieldRequest.class, FacetDateIntervalFieldRequest.class, FacetCascadingFieldRequest.class} )

public abstract class FacetFieldRequest implements Serializable {
	
	protected TeamsIdentifier _fieldId = null;
	protected boolean _multiSelect = false;
	protected String _filterTag = null; //default is null
	
	/**
	 * Contructor
	 */
	protected FacetFieldRequest(){
	}
	
	/**
	 * Constructor
	 * 
	 * @param fieldId
	 */
	protected FacetFieldRequest(TeamsIdentifier fieldId){
		this._fieldId = fieldId;
	}
	
	/**
	 * Returns the search facet field id
	 * 
	 * @return fieldId the field ID
	 */
	public TeamsIdentifier getFieldId() {
		return _fieldId;
	}
	
	/**
	 * Sets the field id object
	 * 
	 * @param fieldId the field ID
	 */
	public void setFieldId( TeamsIdentifier fieldId ) {
		this._fieldId = fieldId;
	}
	
	/**
	 * Returns the boolean indicating whether user has selected multiple values
	 * 
	 * @return boolean the flag for to know if search is multiselect
	 */
	public boolean isMultiSelect() {
		return _multiSelect;
	}

	/**
	 * Sets the multiSelect to true if user selects multiple values, false if user selects a single value
	 * @param multiSelect the multi select flag
	 */
	public void setMultiSelect( boolean multiSelect ) {
		this._multiSelect = multiSelect;
	}
	
	/**
	 * Get the filter tag string
	 * 
	 * @return filterTag the filter tag
	 */
	@XmlTransient
	@Hidden
	public String getFilterTag() {
		return _filterTag;
	}

	/**
	 * Sets the filter tag
	 * @param filterTag the filter tag
	 */
	public void setFilterTag( String filterTag ) {
		this._filterTag = filterTag;
	}
	
	
}
