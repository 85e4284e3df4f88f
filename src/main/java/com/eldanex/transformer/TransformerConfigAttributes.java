/*
 * Pairs a transformer identifier with a map of string configuration attributes in a serializable
 * holder. The two-argument constructor and the setters store the references they are given, and
 * the getters return those same references, so a map passed in is the map read back. The
 * no-argument constructor leaves both fields null until they are set.
 */
package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Map;

/**
 * Stores information about Transformer Configuration Attributes
 */
public class TransformerConfigAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Key that the attribute map below belongs to; null after the no-argument constructor until a
     * setter or the other constructor supplies it.
     */
    private TeamsIdentifier transformerId;

    private Map<String, String> transformerConfigurationAttributes;

    public TransformerConfigAttributes() {

    }

    public TransformerConfigAttributes(final TeamsIdentifier transformerId,
            final Map<String, String> transformerConfigurationAttributes) {
        this.transformerId = transformerId;
        this.transformerConfigurationAttributes = transformerConfigurationAttributes;
    }

    public void setTransformerId(final TeamsIdentifier transformerId) {
        this.transformerId = transformerId;
    }

    public void setTransformerConfigurationAttributes(
            final Map<String, String> transformerConfigurationAttributes) {
        this.transformerConfigurationAttributes = transformerConfigurationAttributes;
    }

    public TeamsIdentifier getTransformerId() {
        return transformerId;
    }

    public Map<String, String> getTransformerConfigurationAttributes() {
        return transformerConfigurationAttributes;
    }

}
