package com.eldanex.user;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Identifies a user by its string id.
 */
public class UserIdentifier extends TeamsIdentifier implements Serializable
{
    public UserIdentifier(String id)
    {
        super(id);
    }
}
