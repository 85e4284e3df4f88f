package com.eldanex.asset.selection;

/**
 * Selects the assets of an activity; the server reads the base context's fields.
 */
public class ActivitySelectionContext extends SelectionContext
{
    private static final long serialVersionUID = 1L;
}
