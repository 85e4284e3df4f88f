package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This class represents restricted values to include in the facet field response
 */
@XmlRootElement( name = "FacetFieldRestriction", namespace = "http://www.eldanex.com/api/xsd" )
@XmlSeeAlso( {
	FacetSimpleFieldRestriction.class,
	FacetNumericRangeFieldRestriction.class,
	FacetNumericIntervalFieldRestriction.class,
	FacetDateRangeFieldRestriction.class,
	FacetDateIntervalFieldRestriction.class, 
	FacetCascadingFieldRestriction.class } )
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@Schema( name = "FacetFieldRestriction", discriminatorProperty = "type",   discriminatorMapping = {
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetSimpleFieldRestriction", schema = FacetSimpleFieldRestriction.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetNumericRangeFieldRestriction", schema = FacetNumericRangeFieldRestriction.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetNumericIntervalFieldRestriction", schema = FacetNumericIntervalFieldRestriction.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetDateRangeFieldRestriction", schema = FacetDateRangeFieldRestriction.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetDateIntervalFieldRestriction", schema = FacetDateIntervalFieldRestriction.class),
	          @DiscriminatorMapping(value = "com.eldanex.search.facet.FacetCascadingFieldRestriction", schema = FacetCascadingFieldRestriction.class)
	          }, subTypes = {FacetSimpleFieldRestriction.class, FacetNumericRangeFieldRestriction.class, FacetNumericIntervalFieldRestriction.class, FacetDateRangeFieldRestriction.class, FacetDateIntervalFieldRestriction.class, FacetCascadingFieldRestriction.class}  )
public abstract class FacetFieldRestriction implements Serializable {
	
	private TeamsIdentifier _fieldId = null;
	private String _fieldName = null;
	private FacetGenerationBehavior _facetGenerationBehavior = FacetGenerationBehavior.DROP;
	
	/**
	 * Contructor
	 */
	protected FacetFieldRestriction(){
	}
	
	/**
	 * Constructor
	 * 
	 * @param fieldId
	 */
	protected FacetFieldRestriction(TeamsIdentifier fieldId){
		this._fieldId = fieldId;
	}
	
	/**
	 * Returns the field id
	 * 
	 * @return fieldId the field ID
	 */
	public TeamsIdentifier getFieldId() {
		return _fieldId;
	}
	
	/**
	 * Sets the field id
	 * 
	 * @param fieldId the field ID
	 */
	public void setFieldId( TeamsIdentifier fieldId ) {
		this._fieldId = fieldId;
	}
	
	/**
	 * Returns the field name
	 * 
	 * @return the field name
	 */
	public String getFieldName() {
		return _fieldName;
	}
	
	/**
	 * Sets the field name object
	 * 
	 * @param fieldName the field name
	 */
	public void setFieldName( String fieldName ) {
		this._fieldName = fieldName;
	}
	
	/**
	 * Return the facet generation behavior
	 * 
	 * @return the facet generation behavior
	 */
	public FacetGenerationBehavior getFacetGenerationBehavior() {
		return _facetGenerationBehavior;
	}
	
	/**
	 * Sets the facet generation behavior
	 * 
	 * @param facetGenerationBehavior the generation behavior to set
	 */
	public void setFacetGenerationBehavior( FacetGenerationBehavior facetGenerationBehavior ) {
		this._facetGenerationBehavior = facetGenerationBehavior;
	}
	
	
}
