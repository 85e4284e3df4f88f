package com.eldanex.user.quicklist;

import java.io.Serializable;

/**
 * A user on a quick list.
 */
public class UserQuickListUser implements Serializable
{
}
