package com.eldanex.security;

import java.io.Serializable;

/**
 * A user or user group that administers user groups.
 */
public class SecurityAdministrator implements Serializable
{
}
