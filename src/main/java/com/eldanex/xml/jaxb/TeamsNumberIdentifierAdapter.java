/*
 * JAXB adapter that writes a TeamsNumberIdentifier as its bare Long number and wraps a number it
 * reads in a new identifier; null maps to null in both directions.
 */
package com.eldanex.xml.jaxb;

import com.eldanex.entity.TeamsNumberIdentifier;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a TeamsNumberIdentifier as its number.
 */
public class TeamsNumberIdentifierAdapter extends XmlAdapter<Long, TeamsNumberIdentifier>
{
    @Override
    public Long marshal(TeamsNumberIdentifier id)
    {
        return id == null ? null : id.getTeamsNumberId();
    }

    @Override
    public TeamsNumberIdentifier unmarshal(Long id)
    {
        return id == null ? null : new TeamsNumberIdentifier(id);
    }
}
