package com.eldanex.role;

import java.io.Serializable;

/**
 * The restricted functionality tokens of a role.
 */
public class RolePermissions implements Serializable
{
}
