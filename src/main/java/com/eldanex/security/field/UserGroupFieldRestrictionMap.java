package com.eldanex.security.field;

import java.io.Serializable;

/**
 * The field restrictions of a user group.
 */
public class UserGroupFieldRestrictionMap implements Serializable
{
}
