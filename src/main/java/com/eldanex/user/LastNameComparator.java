package com.eldanex.user;

import java.util.Comparator;

/**
 * Orders users by last name, ignoring case; users without one come first.
 */
public class LastNameComparator implements Comparator<TeamsUser>
{
    public int compare(TeamsUser first, TeamsUser second)
    {
        String firstName = first.getLastName() == null ? "" : first.getLastName();
        String secondName = second.getLastName() == null ? "" : second.getLastName();
        return firstName.compareToIgnoreCase(secondName);
    }
}
