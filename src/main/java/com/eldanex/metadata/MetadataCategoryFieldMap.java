/*
 * Places a field in a category with a Float sequence, keeping both ids in one CategoryFieldMapId;
 * the category and field accessors delegate to that object.
 */
package com.eldanex.metadata;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

public class MetadataCategoryFieldMap implements Cloneable, Serializable {
    private CategoryFieldMapId _categoryFieldMapId;
    /**
     * A wrapper that stays null when the no-arg constructor is used.
     */
    private Float _fieldSequence;

    /**
     * Creates an empty id holder so setCategoryId and setFieldId can be called right away; setting
     * a null id holder later makes those delegating accessors throw NullPointerException.
     */
    public MetadataCategoryFieldMap() {
        _categoryFieldMapId = new CategoryFieldMapId();
    }

    public MetadataCategoryFieldMap(String categoryId, String fieldId, Float fieldSequence) {
        _categoryFieldMapId = new CategoryFieldMapId(categoryId, fieldId);
        _fieldSequence = fieldSequence;
    }

    public CategoryFieldMapId getCategoryFieldMapId() {
        return _categoryFieldMapId;
    }

    public void setCategoryFieldMapId(CategoryFieldMapId categoryFieldMapId) {
        _categoryFieldMapId = categoryFieldMapId;
    }

    /**
     * Hidden from XML and the API schema so the ids appear only once, through the composite id.
     */
    @XmlTransient @Hidden
    public String getCategoryId() {
        return _categoryFieldMapId.getCategoryId();
    }

    public void setCategoryId(String categoryId) {
        _categoryFieldMapId.setCategoryId(categoryId);
    }

    @XmlTransient @Hidden
    public String getFieldId() {
        return _categoryFieldMapId.getFieldId();
    }

    public void setFieldId(String fieldId) {
        _categoryFieldMapId.setFieldId(fieldId);
    }

    public Float getFieldSequence() {
        return _fieldSequence;
    }

    public void setFieldSequence(Float fieldSequence) {
        _fieldSequence = fieldSequence;
    }

}
