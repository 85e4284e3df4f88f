package com.eldanex.entity;

/**
 * For objects in TEAMS that can be represented in an XML format.
 */
public interface TeamsXmlRepresentable
{
    /**
     * Returns an XML String representation of this object.
     * @return an XML String representation of this object.
     */
    public String toTeamsXml();
}
