package com.eldanex.asset.selection;

/**
 * Selects the recently accessed assets; the server reads the base context's fields.
 */
public class RecentAccessSelectionContext extends SelectionContext
{
    private static final long serialVersionUID = 1L;
}
