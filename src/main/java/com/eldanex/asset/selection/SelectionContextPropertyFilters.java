package com.eldanex.asset.selection;

import java.io.Serializable;

/**
 * Part of a selection context that the server reads; carried as given.
 */
public class SelectionContextPropertyFilters implements Serializable
{
    private static final long serialVersionUID = 1L;
}
