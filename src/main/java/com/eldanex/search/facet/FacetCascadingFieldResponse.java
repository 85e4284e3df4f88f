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
 * This is a response class for a cascading facet field
 */
@XmlAccessorType( XmlAccessType.FIELD )
public class FacetCascadingFieldResponse extends FacetFieldResponse implements Serializable {

	private FacetCascadingFieldRequest _facetFieldRequest = null;
	private List<FacetCascadingValue> _facetValueList = new ArrayList<FacetCascadingValue>();
	private HierarchicalFacetValuePath _parentPath = new HierarchicalFacetValuePath();
	
	/**
	 * Default constructor
	 */
	public FacetCascadingFieldResponse(){
		super();
	}

	/**
	 * Constructor
	 *
	 * @param facetFieldRequest the facet field request
	 * @param facetValueList the facet value list
	 * @param parentPath the parent path
	 */
	public FacetCascadingFieldResponse(FacetCascadingFieldRequest facetFieldRequest, List<FacetCascadingValue> facetValueList, HierarchicalFacetValuePath parentPath){
		this._facetFieldRequest = facetFieldRequest;
		this._facetValueList = facetValueList;
		this._parentPath = parentPath;
	}

	/**
	 * Returns the facet field request object
	 *
	 * @return facetFieldRequest the facet field request
	 */
	@Override
	public FacetCascadingFieldRequest getFacetFieldRequest() {
		return _facetFieldRequest;
	}

	/**
	 * Sets the facet field request
	 * 
	 * @param facetFieldRequest the facet field request
	 */
	public void setFacetFieldRequest( FacetCascadingFieldRequest facetFieldRequest ) {
		this._facetFieldRequest = facetFieldRequest;
	}
	
	/**
	 * Return the facet values
	 * 
	 * @return facet value list
	 */
	@Override
	public List<FacetCascadingValue> getFacetValueList(){
		return this._facetValueList;
	}
	
	/**
	 * Sets the facet value list
	 * 
	 * @param facetValueList the facet value list
	 */
	public void setFacetValueList( List<FacetCascadingValue> facetValueList ) {
		this._facetValueList = facetValueList;
	}

	/**
	 * Return the parent path
	 * 
	 * @return parentPath the parent path
	 */
	public HierarchicalFacetValuePath getParentPath() {
		return _parentPath;
	}

	/**
	 * Sets the parent path
	 * 
	 * @param parentPath the parent path
	 */
	public void setParentPath( HierarchicalFacetValuePath parentPath ) {
		this._parentPath = parentPath;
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
