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
 * <p> 
 * This is the class for facet field results of numeric range type. This object must contain the field reference and the 
 * list of values that are available for this field. 
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FacetNumericRangeFieldResponse extends FacetFieldResponse implements Serializable{

    private FacetNumericRangeFieldRequest _facetFieldRequest = null;
    /**
     * Starts empty, so a no-arg instance never yields null here. The constructor and setter store
     * the caller's list itself, so a null or later edits to that list pass straight through.
     */
    private List<FacetNumericRangeValue> _facetValueList = new ArrayList<FacetNumericRangeValue>();

    /**
     * No argument constructor.
     */
    public FacetNumericRangeFieldResponse() {
    }

    public FacetNumericRangeFieldResponse(FacetNumericRangeFieldRequest facetFieldRequest, List<FacetNumericRangeValue> facetValueList) {
        _facetFieldRequest = facetFieldRequest;
        _facetValueList = facetValueList;
    }

    public FacetNumericRangeFieldRequest getFacetFieldRequest() {
        return _facetFieldRequest;
    }

    public void setFacetFieldRequest(FacetNumericRangeFieldRequest facetFieldRequest) {
        _facetFieldRequest = facetFieldRequest;
    }

    public List<FacetNumericRangeValue> getFacetValueList() {
        return _facetValueList;
    }

    public void setFacetValueList(List<FacetNumericRangeValue> facetValueList) {
        _facetValueList = facetValueList;
    }

    /**
     * Derived from the request rather than stored, so it is kept out of XML binding and out of the
     * API description.
     */
    @XmlTransient
    @Hidden
    public TeamsIdentifier getFieldId() {
        // With no request there is no field id, so this returns null instead of throwing.
        if(_facetFieldRequest ==  null)
            return null;

        return _facetFieldRequest.getFieldId();
    }
}
