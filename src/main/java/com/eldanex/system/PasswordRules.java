package com.eldanex.system;

import java.io.Serializable;

/**
 * The password rules of the server or of one user partition.
 */
public class PasswordRules implements Serializable
{
}
