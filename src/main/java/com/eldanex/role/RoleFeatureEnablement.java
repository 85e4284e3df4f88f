package com.eldanex.role;

import java.io.Serializable;

/**
 * Whether a feature is enabled for a role.
 */
public class RoleFeatureEnablement implements Serializable
{
}
