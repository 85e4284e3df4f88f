package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * This is a response class for a facet date interval field
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class FacetDateIntervalFieldResponse extends FacetFieldResponse implements Serializable {

	private FacetDateIntervalFieldRequest _facetFieldRequest = null;
	private List<FacetDateIntervalValue> _facetValueList = new ArrayList<FacetDateIntervalValue>();
	
	/**
	 * Default constructor
	 */
	public FacetDateIntervalFieldResponse(){
		super();
	}

	/**
	 * Constructor
	 *
	 * @param facetFieldRequest the facet field request
	 * @param facetValueList the facet value list
	 */
	public FacetDateIntervalFieldResponse(FacetDateIntervalFieldRequest facetFieldRequest, List<FacetDateIntervalValue> facetValueList){
		this._facetFieldRequest = facetFieldRequest;
		this._facetValueList = facetValueList;
	}

	/**
	 * Returns the facet field request object
	 *
	 * @return facetFieldRequest the facet field request
	 */
	@Override
	public FacetDateIntervalFieldRequest getFacetFieldRequest() {
		return _facetFieldRequest;
	}

	/**
	 * Sets the facet field request
	 * 
	 * @param facetFieldRequest the facet field request
	 */
	public void setFacetFieldRequest( FacetDateIntervalFieldRequest facetFieldRequest ) {
		this._facetFieldRequest = facetFieldRequest;
	}
	
	/**
	 * Return the facet values
	 * 
	 * @return facet value list
	 */
	@Override
	public List<FacetDateIntervalValue> getFacetValueList(){
		return this._facetValueList;
	}
	
	/**
	 * Sets the facet value list
	 * 
	 * @param facetValueList the facet value list
	 */
	public void setFacetValueList( List<FacetDateIntervalValue> facetValueList ) {
		this._facetValueList = facetValueList;
	}

	/**
	 * Return the facet field id
	 * 
	 * @return fieldId
	 */
	@Override
	@XmlTransient
	@Hidden
	public TeamsIdentifier getFieldId(){
		if (this._facetFieldRequest == null){
			return null;
		}else {
			return this._facetFieldRequest.getFieldId();
		}	
	}
	
}
