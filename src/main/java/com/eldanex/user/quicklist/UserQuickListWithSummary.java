package com.eldanex.user.quicklist;

import java.io.Serializable;

/**
 * A quick list with the count of its users.
 */
public class UserQuickListWithSummary implements Serializable
{
}
