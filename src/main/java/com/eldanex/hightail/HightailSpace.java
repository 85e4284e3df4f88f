package com.eldanex.hightail;

import java.io.Serializable;

/**
 * A Hightail space made for a user.
 */
public class HightailSpace implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The kinds of space a user can create.
     */
    public enum SpaceType
    {
        REVIEW
    }
}
