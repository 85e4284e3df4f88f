/*
 * Holds one condition on a metadata field: the field's identifier, the relational operator's
 * identifier, the value to compare against, and a separate display value. Every property is a
 * plain get/set pair with no checks. The three-argument constructor leaves the display value null,
 * so callers that need it must call setDisplayValue.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Represents the condition to be applied on a metadata field
 * 
 */
public class SearchMetadataCondition  extends SearchCondition {

    private TeamsIdentifier _metadataFieldId = null;
    private TeamsIdentifier _relationalOperatorId = null;
    /**
     * Kept as a string whatever the field's data type, because no parsing or validation happens in
     * this class.
     */
    private String _value = null;
    private String _displayValue = null;

    public SearchMetadataCondition() {

    }

    public SearchMetadataCondition(TeamsIdentifier metadataFieldId, TeamsIdentifier relationalOperatorId, String value) { 
        this._metadataFieldId = metadataFieldId;
        this._relationalOperatorId = relationalOperatorId;
        this._value = value;
    }

    
   
    public TeamsIdentifier getMetadataFieldId() {
        return _metadataFieldId;
    }
    public void setMetadataFieldId(TeamsIdentifier metadataFieldId) {
        this._metadataFieldId = metadataFieldId;
    }


    public TeamsIdentifier getRelationalOperatorId() {
        return _relationalOperatorId;
    }
    public void setRelationalOperatorId(TeamsIdentifier relationalOperatorId) {
        this._relationalOperatorId = relationalOperatorId;
    }

   
   
    public String getValue() {
        return _value;
    }
    public void setValue(String value) {
        this._value = value;
    }

    public String getDisplayValue() {
        return _displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this._displayValue = displayValue;
    }
}
