package com.privoza.meta;

/**
 * Implementation side of a {@link Property}: the members every scalar and tabular implementation
 * shares.
 */
public interface PropertyImpl {
    public String getName();
    public boolean isScalar();
    public boolean isTabular();
    public boolean isEditable();
    public boolean isSearchable();

    /**
     * Drops every value, leaving the property undefined.
     */
    public void clear();
}
