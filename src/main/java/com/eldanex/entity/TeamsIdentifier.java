/*
 * Wraps a string id in a mutable, serializable, cloneable value whose equality and hash come only
 * from that id. It can also present itself as a one-element array or list for calls that take many
 * ids.
 */
package com.eldanex.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Identifies TEAMS objects via a string ID. Two identifiers are equal when their string ids are.
 */
public class TeamsIdentifier implements Serializable, Cloneable
{
    protected String _id;

    public TeamsIdentifier()
    {
    }

    public TeamsIdentifier(String id)
    {
        _id = id;
    }

    public String getTeamsId()
    {
        return _id;
    }

    public void setTeamsId(String id)
    {
        _id = id;
    }

    public String getId()
    {
        return getTeamsId();
    }

    public String asString()
    {
        return getTeamsId();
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
        String id = asString();
        // Two null ids count as equal, so two empty identifiers match each other.
        return id == null ? other.asString() == null : id.equals(other.asString());
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof TeamsIdentifier && equalsId((TeamsIdentifier) o);
    }

    @Override
    public int hashCode()
    {
        String id = asString();
        // A null id hashes to 0, consistent with equalsId treating null ids as equal.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public Object clone()
    {
        try
        {
            // A shallow copy is enough because the only field is an immutable String. The class
            // implements Cloneable, so the catch below is not reached.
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
        return asString();
    }
}
