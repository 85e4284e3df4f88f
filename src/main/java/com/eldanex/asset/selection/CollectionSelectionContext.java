package com.eldanex.asset.selection;

/**
 * Selects the assets of a collection; the server reads the base context's fields.
 */
public class CollectionSelectionContext extends SelectionContext
{
    private static final long serialVersionUID = 1L;
}
