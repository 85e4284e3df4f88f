/*
 * Two modes, APPEND and REPLACE, for updating a task's assignees.
 */
package com.weldero.job.task;

public enum TaskAssigneesUpdateMode {
    APPEND,
    REPLACE;
}
