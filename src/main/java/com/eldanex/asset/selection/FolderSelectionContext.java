package com.eldanex.asset.selection;

/**
 * Selects the assets of a folder; the server reads the base context's fields.
 */
public class FolderSelectionContext extends SelectionContext
{
    private static final long serialVersionUID = 1L;
}
