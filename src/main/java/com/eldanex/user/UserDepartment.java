package com.eldanex.user;

import java.io.Serializable;

/**
 * A department a user belongs to.
 */
public class UserDepartment implements Serializable
{
}
