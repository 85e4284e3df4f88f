/*
 * Holds one facet field result: the request it answers and the simple values found for that field,
 * both read and written through plain accessors. With field access, JAXB maps the two fields,
 * while getFieldId is derived from the stored request and is kept out of XML and the API docs.
 */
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
 * This is the class for facet field results. This object must contain the field reference and the 
 * list of values that are available for this field. 
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FacetSimpleFieldResponse extends FacetFieldResponse implements Serializable{

    private FacetSimpleFieldRequest _facetFieldRequest = null;
    /**
     * Package-private, unlike the request field, and it starts as an empty list, so a bean built
     * with no arguments returns an empty list rather than null.
     */
    List<FacetSimpleValue> _facetValueList = new ArrayList<FacetSimpleValue>();

    public FacetSimpleFieldResponse() {
    }

    public FacetSimpleFieldResponse(FacetSimpleFieldRequest facetFieldRequest, List<FacetSimpleValue> facetValueList) {
        _facetFieldRequest = facetFieldRequest;
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up here.
        _facetValueList = facetValueList;
    }

    public FacetSimpleFieldRequest getFacetFieldRequest() {
        return _facetFieldRequest;
    }

    public void setFacetFieldRequest(FacetSimpleFieldRequest facetFieldRequest) {
        _facetFieldRequest = facetFieldRequest;
    }

    public List<FacetSimpleValue> getFacetValueList() {
        return _facetValueList;
    }

    public void setFacetValueList(List<FacetSimpleValue> facetValueList) {
        _facetValueList = facetValueList;
    }

    @XmlTransient
    @Hidden
    public TeamsIdentifier getFieldId() {
        // Returns null when no request has been set, as after the no-argument constructor, instead
        // of throwing.
        if(_facetFieldRequest == null)
            return null;

        return _facetFieldRequest.getFieldId();
    }
}
