/*
 * Checks that TaskServices.retrieveTaskById calls the TaskBean method retrieveTaskWithJobSteps,
 * and passes all five arguments in the same order.
 */
package com.weldero.job.task.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class TaskServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void taskWithItsJobStepsIsAskedOfTheBeanMethodOfThatName() throws Exception
    {
        StandInBean bean = AppServerContextFactory.bean("TaskBean");

        // The boolean, int and boolean arguments are passed as they are, with the session last.
        TaskServices.getInstance().retrieveTaskById(31L, true, 10, false, session);

        assertEquals("retrieveTaskWithJobSteps", bean.lastMethod().getName());
        // The recorded arguments are compared after autoboxing, so 31L, true, 10 and false must
        // come through as the same values.
        assertArrayEquals(new Object[] { 31L, true, 10, false, session }, bean.lastArguments());
    }
}
