/*
 * Holds one sort rule for a watermark template query: a field and a direction, defaulting to NAME
 * ascending until a setter changes either. WatermarkTemplateServices takes a List of these.
 */
package com.weldero.watermark.template;

import com.weldero.watermark.template.WatermarkTemplateConstants.WatermarkTemplateSortField;
import com.weldero.watermark.template.WatermarkTemplateConstants.WatermarkTemplateSortOrder;

import java.io.Serializable;

/**
 * Defines the criteria used to sort the watermarkTemplate query.
 */
public class WatermarkTemplateSortCriteria implements Serializable {

    /**
     * A fixed serial id means the serialized form's compatibility does not hinge on a computed id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These fields are package-private; the setters store their argument with no null check, so
     * passing null replaces the default.
     */
    WatermarkTemplateSortOrder watermarkTemplateSortOrder = WatermarkTemplateSortOrder.ASCENDING;
    WatermarkTemplateSortField watermarkTemplateSortField = WatermarkTemplateSortField.NAME;

    public WatermarkTemplateSortOrder getWatermarkTemplateSortOrder() {
        return watermarkTemplateSortOrder;
    }

    public void setWatermarkTemplateSortOrder(WatermarkTemplateSortOrder watemarkTemplateSortOrder) {
        this.watermarkTemplateSortOrder = watemarkTemplateSortOrder;
    }

    public WatermarkTemplateSortField getWatermarkTemplateSortField() {
        return watermarkTemplateSortField;
    }

    public void setWatermarkTemplateSortField(WatermarkTemplateSortField watermarkTemplateSortField) {
        this.watermarkTemplateSortField = watermarkTemplateSortField;
    }
}
