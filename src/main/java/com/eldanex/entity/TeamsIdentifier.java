package com.eldanex.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Identifies TEAMS objects via a string ID. Two identifiers are equal when their string ids are.
 */
public class TeamsIdentifier implements Serializable, Cloneable
{
    protected String _teamsId;

    public TeamsIdentifier()
    {
    }

    public TeamsIdentifier(String id)
    {
        _teamsId = id;
    }

    public String getTeamsId()
    {
        return _teamsId;
    }

    public void setTeamsId(String id)
    {
        _teamsId = id;
    }

    public String asString()
    {
        return _teamsId;
    }

    public TeamsIdentifier[] asTeamsIdArray()
    {
        return new TeamsIdentifier[] { this };
    }

    public List<TeamsIdentifier> asTeamsIdList()
    {
        List<TeamsIdentifier> ids = new ArrayList<TeamsIdentifier>(1);
        ids.add(this);
        return ids;
    }

    public boolean equalsId(TeamsIdentifier other)
    {
        if (other == null)
        {
            return false;
        }
        return _teamsId == null ? other.asString() == null : _teamsId.equals(other.asString());
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof TeamsIdentifier && equalsId((TeamsIdentifier) o);
    }

    @Override
    public int hashCode()
    {
        return _teamsId == null ? 0 : _teamsId.hashCode();
    }

    @Override
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString()
    {
        return _teamsId;
    }
}
