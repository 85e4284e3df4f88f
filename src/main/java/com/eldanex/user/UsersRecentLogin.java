package com.eldanex.user;

import java.io.Serializable;

/**
 * A user's recent log-ins, kept by the server.
 */
public class UsersRecentLogin implements Serializable
{
}
