/*
 * Pairs a field identifier on this side with the string field id used by an external collaboration
 * tool, one mapping per instance; both values start null.
 */
package com.weldero.collaboration;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

public class ExtCollToolMetaMapping implements Serializable {

    private TeamsIdentifier fieldId;
    private String toolFieldId;

    public TeamsIdentifier getFieldId() {
        return fieldId;
    }

    public void setFieldId(TeamsIdentifier fieldId) {
        this.fieldId = fieldId;
    }

    public String getToolFieldId() {
        return toolFieldId;
    }

    public void setToolFieldId(String toolFieldId) {
        this.toolFieldId = toolFieldId;
    }
}
