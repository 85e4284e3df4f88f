/*
 * Wraps an identifier array so JAXB can marshal it as one root element with the names given below.
 */
package com.eldanex.entity;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents an array of teams identifiers.
 */
@XmlType(name = "teamsIdentifiersArray")
@XmlRootElement(name = "TeamsIdentifiersArray")
public class TeamsIdentifierArray
{
    /**
     * The setter stores this reference and the getter returns the same array.
     */
    private TeamsIdentifier[] teamsIdentifiers;

    public TeamsIdentifier[] getTeamsIdentifiers()
    {
        return teamsIdentifiers;
    }

    public void setTeamsIdentifiers(TeamsIdentifier[] teamsIdentifiers)
    {
        this.teamsIdentifiers = teamsIdentifiers;
    }
}
