/*
 * Holds the three string identifiers passed as the first argument to
 * generateAssetImporterTemplate; getters and setters store and return them unchanged, with no
 * checks.
 */
package com.weldero.asset.imprt;

import java.io.Serializable;

public class AssetImporterTemplate implements Serializable {
    /**
     * Every field starts null until its setter runs.
     */
    private String propertyTemplateId;
    private String folderId;
    private String businessUnitId;

    public String getPropertyTemplateId() {
        return propertyTemplateId;
    }

    public void setPropertyTemplateId(String propertyTemplateId) {
        this.propertyTemplateId = propertyTemplateId;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getBusinessUnitId() {
        return businessUnitId;
    }

    public void setBusinessUnitId(String businessUnitId) {
        this.businessUnitId = businessUnitId;
    }
}
