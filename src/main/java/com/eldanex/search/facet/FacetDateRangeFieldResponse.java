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
 * This is a response class for a facet date range field
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class FacetDateRangeFieldResponse extends FacetFieldResponse implements Serializable {

	private FacetDateRangeFieldRequest _facetFieldRequest = null;
	private List<FacetDateRangeValue> _facetValueList = new ArrayList<FacetDateRangeValue>();
	
	/**
	 * Default constructor
	 */
	public FacetDateRangeFieldResponse(){
		super();
	}

	/**
	 * Constructor
	 *
	 * @param facetFieldRequest the facet field request
	 * @param facetValueList the facet value list
	 */
	public FacetDateRangeFieldResponse(FacetDateRangeFieldRequest facetFieldRequest, List<FacetDateRangeValue> facetValueList){
		this._facetFieldRequest = facetFieldRequest;
		this._facetValueList = facetValueList;
	}

	/**
	 * Returns the facet field request object
	 *
	 * @return facetFieldRequest the facet field request
	 */
	@Override
	public FacetDateRangeFieldRequest getFacetFieldRequest() {
		return _facetFieldRequest;
	}

	/**
	 * Sets the facet field request
	 * 
	 * @param facetFieldRequest the facet field request
	 */
	public void setFacetFieldRequest( FacetDateRangeFieldRequest facetFieldRequest ) {
		this._facetFieldRequest = facetFieldRequest;
	}
	
	/**
	 * Return the facet values
	 * 
	 * @return facet value list
	 */
	@Override
	public List<FacetDateRangeValue> getFacetValueList(){
		return this._facetValueList;
	}
	
	/**
	 * Sets the facet value list
	 * 
	 * @param facetValueList the facet value list
	 */
	public void setFacetValueList( List<FacetDateRangeValue> facetValueList ) {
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
