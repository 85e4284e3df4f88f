package com.eldanex.entity;

import com.eldanex.security.AccessControlDescriptor;

import java.util.Date;

/**TeamsUnit is an interface for TEAMS units that have some things in common: Name, access control, timestamps, etc.
 */
public interface TeamsUnit
{
    /**
     * Common view over TEAMS units; the creator is given as an identifier, not an object.
     */
    TeamsIdentifier getTeamsId();

    public AccessControlDescriptor getAccessControlDescriptor();

	public void setAccessControlDescriptor(AccessControlDescriptor accessControlDescriptor);

    String getName();

	Date getDateCreated();

	TeamsIdentifier getCreatorId();

	Date getDateLastUpdated();
}
