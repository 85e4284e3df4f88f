package com.eldanex.asset.selection;

/**
 * Selects a list of collections; the server reads the base context's fields.
 */
public class CollectionListSelectionContext extends SelectionContext
{
    private static final long serialVersionUID = 1L;
}
