package com.eldanex.asset.selection;

/**
 * Constants of asset selections.
 */
public class SelectionConstants
{
    /**
     * The levels of descendants of container assets a selection includes.
     */
    public enum Descendants
    {
        NONE
    }
}
