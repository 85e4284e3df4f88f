package com.eldanex.entity;

/**
 * For objects in TEAMS that have a TEAMS unique identifier.
 */
public interface TeamsIdentifiable
{
    /**
     * Returns the identifier that is unique to this object in TEAMS.
     */
    TeamsIdentifier getId();
}
