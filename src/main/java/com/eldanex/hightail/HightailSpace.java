package com.eldanex.hightail;

import java.io.Serializable;

/**
 * A Hightail space made for a user: its kind, its name at Hightail and the URL it opens at.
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

    private SpaceType _type;
    private String _name;
    private String _url;

    public SpaceType getType()
    {
        return _type;
    }

    public void setType(SpaceType type)
    {
        _type = type;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getUrl()
    {
        return _url;
    }

    public void setUrl(String url)
    {
        _url = url;
    }
}
