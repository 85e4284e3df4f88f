/*
 * Holds a license's limits, which are a user count, a day count and a start time in epoch
 * milliseconds. They are set once in the constructor and only read afterwards, and toString prints
 * each limit on its own line.
 */
package com.eldanex.license;

import java.io.Serializable;
import java.util.Date;

public class LicenseInfo implements Serializable {

    private int _maxUsers;
    private long _maxDays;
    private long _startDate;

    public LicenseInfo(int maxUsers, long maxDays, long startDate) {
        _maxUsers = maxUsers;
        _maxDays = maxDays;
        _startDate = startDate;
    }

    public int getMaxUsers() {
        return _maxUsers;
    }

    public long getMaxDays() {
        return _maxDays;
    }

    public long getStartDate() {
        return _startDate;
    }

    @Override
    public String toString() {
        // Turns the millisecond value into a Date so it prints as a readable timestamp in the
        // JVM's default time zone.
        Date startDate = new Date(_startDate);
        return new StringBuilder().append("Max Users: ").append(_maxUsers)
                .append("\n").append("Max Days: ").append(_maxDays).append("\n")
                .append("Start Date: ").append(startDate.toString()).toString();
    }

}
