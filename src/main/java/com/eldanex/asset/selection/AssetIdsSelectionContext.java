package com.eldanex.asset.selection;

/**
 * Selects assets by their identifiers; the server reads the base context's fields.
 */
public class AssetIdsSelectionContext extends SelectionContext
{
    private static final long serialVersionUID = 1L;
}
