/*
 * Wraps a Long id as a TeamsIdentifier, keeping the number here and its decimal string in the
 * superclass; a JAXB adapter handles the XML form. Two instances are equal when both carry the
 * same non-null number. Against any other TeamsIdentifier, the comparison falls back to the
 * superclass id match.
 */
package com.eldanex.entity;

import com.eldanex.xml.jaxb.TeamsNumberIdentifierAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Identifies TEAMS objects via a long numeric ID.
 */
@XmlJavaTypeAdapter(TeamsNumberIdentifierAdapter.class)
public class TeamsNumberIdentifier extends TeamsIdentifier implements Serializable, Cloneable
{
    protected Long _id;

    public TeamsNumberIdentifier()
    {
        super();
    }

    public TeamsNumberIdentifier(Long id)
    {
        super(id != null ? id.toString() : null);
        this._id = id;
    }

    protected void setTeamsId(Long id)
    {
        this._id = id;
        // Passes the decimal string to the superclass, or null for a null id, so both forms
        // describe the same value.
        super.setTeamsId(id != null ? id.toString() : null);
    }

    public Long getTeamsNumberId()
    {
        return _id;
    }

    public void setTeamsNumberId(Long id)
    {
        this._id = id;
    }

    public Long asLong()
    {
        return _id;
    }

    public String toString()
    {
        return _id != null ? _id.toString() : null;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;

        if (o == null)
            return false;

        if (o instanceof TeamsNumberIdentifier)
        {
            TeamsNumberIdentifier other = (TeamsNumberIdentifier) o;
            // A null number on the other side never matches, so two identifiers that both hold
            // null are equal only when they are the same instance.
            return other.getTeamsNumberId() != null && other.getTeamsNumberId().equals(this.getTeamsNumberId());
        }
        else if (o instanceof TeamsIdentifier)
        {
            return super.equalsId((TeamsIdentifier) o);
        }
        else
        {
            return false;
        }
    }

    public boolean equals(TeamsNumberIdentifier teamsNumberIdenitifer)
    {
        if(teamsNumberIdenitifer == null) { return false; }
        return teamsNumberIdenitifer == this || teamsNumberIdenitifer.getTeamsNumberId() != null && teamsNumberIdenitifer.getTeamsNumberId().equals(this.getTeamsNumberId());
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
}
