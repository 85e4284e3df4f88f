/*
 * Holds the definition of one scheduled job: its name, disabled flag, job type, recurrence, a
 * free-form data map and the name of the action class to run. The type can be sent as JSON, XML or
 * an API schema. In JSON and the API schema, the "type" property holds a fully qualified class
 * name that selects the concrete class. Subclasses such as WorkflowSchedulerJob fix the job type
 * in their constructors. Equality and hashing use the recurrence's type, start, end and schedule
 * string, plus job type, name, disabled flag and action class. Both need jobRecurrence and jobType
 * to be set first.
 */
package com.weldero.mediamanager.scheduler;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Scheduler job information for various scheduler jobs that needs to be scheduled
 *
 */
@XmlRootElement(name = "SchedulerJob", namespace = "http://www.eldanex.com/api/xsd")
@XmlSeeAlso({ ColorAnalysisSchedulerJob.class, ContentMoveSchedulerJob.class, DeliverySchedulerJob.class,
        MediaAnalysisSchedulerJob.class, SmartComposeSchedulerJob.class, WorkflowSchedulerJob.class })
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type", visible = true)
@JsonSubTypes({
        // The base class is listed under its own name too, so a payload whose "type" is the base
        // class name becomes a plain SchedulerJob rather than failing to resolve a subtype.
        @JsonSubTypes.Type(value = SchedulerJob.class, name = "com.weldero.mediamanager.scheduler.SchedulerJob"),
        @JsonSubTypes.Type(value = ColorAnalysisSchedulerJob.class, name = "com.weldero.mediamanager.scheduler.ColorAnalysisSchedulerJob"),
        @JsonSubTypes.Type(value = ContentMoveSchedulerJob.class, name = "com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob"),
        @JsonSubTypes.Type(value = DeliverySchedulerJob.class, name = "com.weldero.mediamanager.scheduler.DeliverySchedulerJob"),
        @JsonSubTypes.Type(value = MediaAnalysisSchedulerJob.class, name = "com.weldero.mediamanager.scheduler.MediaAnalysisSchedulerJob"),
        @JsonSubTypes.Type(value = SmartComposeSchedulerJob.class, name = "com.weldero.mediamanager.scheduler.SmartComposeSchedulerJob"),
        @JsonSubTypes.Type(value = WorkflowSchedulerJob.class, name = "com.weldero.mediamanager.scheduler.WorkflowSchedulerJob") })
@Schema(name = "SchedulerJob", subTypes = { ColorAnalysisSchedulerJob.class, ContentMoveSchedulerJob.class,
        DeliverySchedulerJob.class,MediaAnalysisSchedulerJob.class, SmartComposeSchedulerJob.class,
        WorkflowSchedulerJob.class }, discriminatorProperty = "type", discriminatorMapping = {
                 @DiscriminatorMapping(value = "com.weldero.mediamanager.scheduler.ColorAnalysisSchedulerJob", schema = ColorAnalysisSchedulerJob.class),
                 @DiscriminatorMapping(value = "com.weldero.mediamanager.scheduler.ContentMoveSchedulerJob", schema = ContentMoveSchedulerJob.class),
                 @DiscriminatorMapping(value = "com.weldero.mediamanager.scheduler.DeliverySchedulerJob", schema = DeliverySchedulerJob.class),
                 @DiscriminatorMapping(value = "com.weldero.mediamanager.scheduler.MediaAnalysisSchedulerJob", schema = MediaAnalysisSchedulerJob.class),
                 @DiscriminatorMapping(value = "com.weldero.mediamanager.scheduler.SmartComposeSchedulerJob", schema = SmartComposeSchedulerJob.class),
                 @DiscriminatorMapping(value = "com.weldero.mediamanager.scheduler.WorkflowSchedulerJob", schema = WorkflowSchedulerJob.class) })
public class SchedulerJob implements Serializable
{

    /**
     * Generated Serial Version ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Represents a job type
     *
     */
    @XmlType(namespace = "http://www.eldanex.com/api/xsd")
    public static enum SchedulerJobType
    {
        /**
         * equals and hashCode compare these constants by name(), so renaming a constant changes
         * the hash of stored jobs of that type.
         */
        STORAGE, ANALYSIS, DELIVERY, SMART_COMPOSE, COLOR_ANALYSIS, WORKFLOW_JOBS, CLEANUP, CUSTOM, SYSTEM, REPORT_STATISTICS
    };

    /**
     * job name
     */
    private String name;
    
    /**
     * indicates disabled status for the job
     */
    private boolean disabled;

    /**
     * Job type to be executed
     */
    private SchedulerJobType jobType;

    /**
     * Recurrence information
     */
    private ScheduleRecurrence jobRecurrence;

    /**
     * Other job specific information is stored inside this
     */
    private Map<String, Object> jobData;

    /**
     * Indicates the action class that will be used during executing this job
     */
    private String scheduleActionClass;

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return the disabled
     */
    public boolean isDisabled()
    {
        return disabled;
    }

    /**
     * @param disabled the disabled to set
     */
    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    /**
     * @return the jobType
     */
    @Hidden
    public SchedulerJobType getJobType()
    {
        // Hidden from the API schema because concrete subclasses assign the type themselves;
        // WorkflowSchedulerJob sets WORKFLOW_JOBS in its constructor.
        return jobType;
    }

    /**
     * @param jobType the jobType to set
     */
    public void setJobType(SchedulerJobType jobType)
    {
        this.jobType = jobType;
    }

    /**
     * @return the jobRecurrence
     */
    public ScheduleRecurrence getJobRecurrence()
    {
        return jobRecurrence;
    }

    /**
     * @param jobRecurrence the jobRecurrence to set
     */
    public void setJobRecurrence(ScheduleRecurrence jobRecurrence)
    {
        this.jobRecurrence = jobRecurrence;
    }

    /**
     * @return the jobData
     */
    @Hidden
    public Map<String, Object> getJobData()
    {
        return jobData;
    }

    /**
     * @param jobData the jobData to set
     */
    public void setJobData(Map<String, Object> jobData)
    {
        // The given map is stored as is, so later changes the caller makes to it show through this
        // job; the map takes no part in equals or hashCode.
        this.jobData = jobData;
    }

    /**
     * @return the scheduleActionClass
     */
    @Hidden
    public String getScheduleActionClass()
    {
        // Hidden from the API schema; the value is held only as a class name string, and this
        // class does not check it.
        return scheduleActionClass;
    }

    /**
     * @param scheduleActionClass the scheduleActionClass to set
     */
    public void setScheduleActionClass(String scheduleActionClass)
    {
        this.scheduleActionClass = scheduleActionClass;
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // The recurrence is hashed field by field instead of through its own hashCode, using the
        // same four fields ScheduleRecurrence hashes, so lastRunTime and nextRunTime never change
        // the result. A null jobRecurrence throws NullPointerException here.
        hashCodeBuilder.append(jobRecurrence.getRecurrenceType());
        hashCodeBuilder.append(jobRecurrence.getStartTime());
        hashCodeBuilder.append(jobRecurrence.getEndTime());
        hashCodeBuilder.append(jobRecurrence.getScheduleString());
        // name() needs a non-null jobType; a base SchedulerJob built without setJobType throws
        // here, while subclass constructors set it.
        hashCodeBuilder.append(jobType.name());
        hashCodeBuilder.append(name);
        hashCodeBuilder.append(disabled);
        hashCodeBuilder.append(scheduleActionClass);
        return hashCodeBuilder.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result = false;
        // A null argument fails instanceof and yields false. Any subclass passes this check, and
        // fields declared only in a subclass, such as the workflow job name, are never compared.
        if (obj instanceof SchedulerJob)
        {
            SchedulerJob scheduler = (SchedulerJob) obj;
            // The fields are appended in the same set that hashCode uses, which keeps equal jobs
            // hashing alike; adding a field to one method needs the same field in the other. The
            // other job's recurrence and job type must also be non-null, but null names, times,
            // strings or action classes are compared by EqualsBuilder without error.
            EqualsBuilder eb = new EqualsBuilder().append(jobRecurrence.getRecurrenceType(), scheduler.getJobRecurrence().getRecurrenceType())
                    .append(jobRecurrence.getStartTime(), scheduler.getJobRecurrence().getStartTime())
                    .append(jobRecurrence.getEndTime(), scheduler.getJobRecurrence().getEndTime())
                    .append(jobRecurrence.getScheduleString(), scheduler.getJobRecurrence().getScheduleString())
                    .append(jobType.name(), scheduler.getJobType().name()).append(name, scheduler.getName())
                    .append(this.isDisabled(), scheduler.isDisabled())
                    .append(this.getScheduleActionClass(), scheduler.getScheduleActionClass());
            result = eb.isEquals();
        }
        return result;
    }
}
