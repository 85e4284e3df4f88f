package com.eldanex.metadata;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This wraps the set of MetadataFields that belong to an asset,
 * project, etc.
 *
 */
@XmlRootElement(name = "MetadataFieldArray")
public class MetadataFieldArray implements Serializable {
    private MetadataField[] metadataFields;

    /**
     * Return the metadata field array.
     * 
     * @return The metadata field array.
     */
    public MetadataField[] getMetadataFields() {
        return metadataFields;
    }

    /**
     * Set the metadata fields.
     * 
     * @param assets
     *            Set metadata fields.
     */
    public void setMetadataFields(MetadataField[] assets) {
        metadataFields = assets;
    }
}
