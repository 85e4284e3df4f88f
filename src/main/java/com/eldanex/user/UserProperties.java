package com.eldanex.user;

import java.io.Serializable;

/**
 * Extra properties of a user.
 */
public class UserProperties implements Serializable
{
}
