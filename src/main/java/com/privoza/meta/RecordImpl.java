package com.privoza.meta;

/**
 * One row of a tabular property: an element per column, in column order.
 */
public interface RecordImpl {
    public ElementImpl[] getElements();
}
