package com.privoza.meta;

/**
 * Implementation side of a {@link PropertyList}.
 */
public interface PropertyListImpl {
    /**
     * @return the named property, or null when the list holds none of that name
     */
    public PropertyImpl getProperty(String propertyName);
}
