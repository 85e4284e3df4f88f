package com.eldanex.role;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

/**
 * Identifies a role by its numeric id.
 */
public class RoleIdentifier extends TeamsNumberIdentifier implements Serializable
{
    public RoleIdentifier(Long id)
    {
        super(id);
    }
}
