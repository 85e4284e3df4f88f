package com.weldero.mediamanager.scheduler;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents recurrence of a schedule, this can be expressed in different ways like
 * daily, weekly, monthly and cron expression.
 *
 */
@XmlType(namespace = "http://www.eldanex.com/api/xsd")
public class ScheduleRecurrence implements Serializable
{

    /**
     * Serial version identifier
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates schedule recurrence type, this can be daily, weekly, monthly, cron expression or run once.
     */
    @XmlType(namespace = "http://www.eldanex.com/api/xsd")
    public enum RecurrenceType
    {
        DAILY, WEEKLY, MONTHLY, CRON, RUN_ONCE
    };

    /**
     * May be null. equals and hashCode accept null here, and two null types compare equal.
     */
    private RecurrenceType recurrenceType;

    /**
     * Recurrence string - Can be a cron expression, or list of days of the week, month etc
     */
    private String scheduleString;

    /**
     * start time of the schedule execution
     */
    private Date startTime;

    /**
     * endTime has no check against startTime, so an end before the start is stored as given.
     */
    private Date endTime;

    /**
     * lastRunTime and nextRunTime change as the schedule runs. They are left out of equals and
     * hashCode, so a recurrence keeps the same identity between runs.
     */
    private Date lastRunTime;

    private Date nextRunTime;

    /**
     * @return the recurrenceType
     */
    public RecurrenceType getRecurrenceType()
    {
        return recurrenceType;
    }

    /**
     * @param recurrenceType the recurrenceType to set
     */
    public void setRecurrenceType(RecurrenceType recurrenceType)
    {
        this.recurrenceType = recurrenceType;
    }

    /**
     * @return the scheduleString
     */
    public String getScheduleString()
    {
        return scheduleString;
    }

    /**
     * @param scheduleString the scheduleString to set
     */
    public void setScheduleString(String scheduleString)
    {
        this.scheduleString = scheduleString;
    }

    /**
     * @return the startTime
     */
    public Date getStartTime()
    {
        return startTime;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(Date startTime)
    {
        this.startTime = startTime;
    }

    /**
     * @return the endTime
     */
    public Date getEndTime()
    {
        return endTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(Date endTime)
    {
        this.endTime = endTime;
    }

    /**
     * @return the lastRunTime
     */
    public Date getLastRunTime()
    {
        return lastRunTime;
    }

    /**
     * @param lastRunTime the lastRunTime to set
     */
    public void setLastRunTime(Date lastRunTime)
    {
        this.lastRunTime = lastRunTime;
    }

    /**
     * @return the nextRunTime
     */
    public Date getNextRunTime()
    {
        return nextRunTime;
    }

    /**
     * @param nextRunTime the nextRunTime to set
     */
    public void setNextRunTime(Date nextRunTime)
    {
        this.nextRunTime = nextRunTime;
    }

    /**
     * Uses exactly the four fields that equals compares, so equal recurrences get equal hash
     * codes. A Date hashes by its millisecond time.
     */
    @Override
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(recurrenceType);
        hashCodeBuilder.append(startTime);
        hashCodeBuilder.append(endTime);
        hashCodeBuilder.append(scheduleString);
        return hashCodeBuilder.hashCode();
    }

    /**
     * instanceof returns false for null and for other types. Dates are compared by millisecond
     * value, and scheduleString by exact, case-sensitive text.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean result = false;
        if (obj instanceof ScheduleRecurrence)
        {
            ScheduleRecurrence recurrence = (ScheduleRecurrence) obj;
            EqualsBuilder eb = new EqualsBuilder().append(this.recurrenceType, recurrence.getRecurrenceType())
                    .append(startTime, recurrence.getStartTime()).append(endTime, recurrence.getEndTime())
                    .append(scheduleString, recurrence.getScheduleString());
            result = eb.isEquals();
        }
        return result;
    }
}
