package com.eldanex.hightail;

/**
 * Constants of the Hightail collaboration.
 */
public final class HightailConstants
{
    /**
     * Where a user contact comes from.
     */
    public enum ContactSource
    {
    }

    private HightailConstants()
    {
    }
}
