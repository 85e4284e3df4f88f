package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

/**
 * This class represents a generic response of a search facet field. Its concrete subclasses are the simple,
 *  numeric range, numeric interval, date range, date interval and cascading facet field responses
 */
@XmlSeeAlso( {FacetSimpleFieldResponse.class, FacetNumericRangeFieldResponse.class, FacetNumericIntervalFieldResponse.class, FacetDateRangeFieldResponse.class, FacetDateIntervalFieldResponse.class, FacetCascadingFieldResponse.class} )
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@Schema( name = "FacetFieldResponse", discriminatorProperty = "type",   discriminatorMapping = {
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetSimpleFieldResponse", schema = FacetSimpleFieldResponse.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetNumericRangeFieldResponse", schema = FacetNumericRangeFieldResponse.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetNumericIntervalFieldResponse", schema = FacetNumericIntervalFieldResponse.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetDateRangeFieldResponse", schema = FacetDateRangeFieldResponse.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetDateIntervalFieldResponse", schema = FacetDateIntervalFieldResponse.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetCascadingFieldResponse", schema = FacetCascadingFieldResponse.class)}, subTypes = {FacetSimpleFieldResponse.class, FacetNumericRangeFieldResponse.class, FacetNumericIntervalFieldResponse.class, FacetDateRangeFieldResponse.class, FacetDateIntervalFieldResponse.class, FacetCascadingFieldResponse.class} )
public abstract class FacetFieldResponse implements Serializable {
	
	private String fieldName;


	/**
	 * Default constructor
	 */
	protected FacetFieldResponse(){
	}
	
	/**
	 * Returns the search facet field request
	 * 
	 * @return facetFieldRequest the facet field request
	 */
	public abstract FacetFieldRequest getFacetFieldRequest();
	
	/**
	 * Returns the facet values
	 * 
	 * @return facetValueList the facet value list
	 */
	public abstract List getFacetValueList();
	
	/**
	 * Returns the facet field id
	 * 
	 * @return fieldId
	 */
	@XmlTransient
	@Hidden
	public abstract TeamsIdentifier getFieldId();

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

}
