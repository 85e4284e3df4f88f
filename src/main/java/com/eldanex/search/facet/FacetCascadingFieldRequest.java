package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * This is a request class for a cascading facet field
 */
public class FacetCascadingFieldRequest extends FacetFieldRequest implements Serializable{

	private String _hierarchicalPrefix = null;
	
	/**
	 * Default constructor
	 */
	public FacetCascadingFieldRequest(){
		super();
	}
	
	/**
	 * One argument constructor for the initialization of the _fieldId attribute
	 *
	 * @param fieldId the field id
	 */
	public FacetCascadingFieldRequest(TeamsIdentifier fieldId){
		super(fieldId);
	}

	/**
	 * Return the hierarchical prefix
	 * 
	 * @return hierarchicalPrefix the hierarchical prefix
	 */
	@XmlTransient
	@Hidden
	public String getHierarchicalPrefix() {
		return _hierarchicalPrefix;
	}

	/**
	 * Sets the hierarchical prefix
	 * 
	 * @param hierarchicalPrefix the hierarchical prefix
	 */
	public void setHierarchicalPrefix( String hierarchicalPrefix ) {
		this._hierarchicalPrefix = hierarchicalPrefix;
	}

}
