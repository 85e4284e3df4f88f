package com.weldero.job;

/**
 * Enum representing the possible types for job context persistence.
 * 
 */
public enum ContextPersistentType
{
    /**
     * Persist the context values in the database
     */
    DATABASE,
    
    /**
     * Persist the context values in a file
     */
    FILE
}
