package com.eldanex.reviewjob;

import java.io.Serializable;

/**
* <p>Title: ReviewJobTaskType Object</p>
*/
public class ReviewJobTaskType implements Serializable 
{
    /**
     * The id is the value a task-type sort orders by, through taskType.id.
     */
    private Integer id;
    private String name;
    
    /**
     * Boolean wrappers stay null until set, so the is-methods can return null. Unboxing that null
     * in a condition throws NullPointerException.
     */
    private Boolean oldStyleTask;
    private Boolean simpleStyleTask;

    /**
     * @return the id of the taskType
     */
    public Integer getId() 
    {
        return id;
    }

    /**
     * @param taskTypeId
     */
    public void setId(Integer taskTypeId) 
    {
        this.id = taskTypeId;
    }

    /**
     * @return the name
     */
    public String getName() 
    {
        return name;
    }

    /**
     * @param taskTypeName the taskTypeName to set
     */
    public void setName(String taskTypeName) 
    {
        this.name = taskTypeName;
    }
    
    /**
     * Flag for old style task types
     */
    public Boolean isOldStyleTask()
    {
    	return this.oldStyleTask;
    }
    
    public void setOldStyleTask ( Boolean flag )
    {
    	this.oldStyleTask = flag;
    }
    
    /**
     * Flag for simple style task types
     */
    public Boolean isSimpleStyleTask()
    {
    	return this.simpleStyleTask;
    }
    
    public void setSimpleStyleTask ( Boolean flag )
    {
    	this.simpleStyleTask = flag;
    }
    
    
}
