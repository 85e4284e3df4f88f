package com.eldanex.security;

import java.io.Serializable;

/**
 * Criteria for finding the administrators of user groups.
 */
public class AdministratorCriteria implements Serializable
{
}
