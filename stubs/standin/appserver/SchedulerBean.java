/*
 * Stand-in for the application server's scheduler bean (stubs/). Not a scheduler: it runs
 * nothing, it keeps the schedules it is sent in memory, one per name and job type, and answers the
 * look-ups by name and job type from them.
 */
package standin.appserver;

import com.weldero.mediamanager.scheduler.SchedulerJob;
import com.weldero.mediamanager.scheduler.SchedulerJob.SchedulerJobType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class SchedulerBean extends StandInBean
{
    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        String name = method.getName();
        if (args.length > 0 && args[0] instanceof SchedulerJob)
        {
            SchedulerJob schedule = (SchedulerJob) args[0];
            remove(schedule.getName(), schedule.getJobType());
            entities().add(schedule);
            return schedule;
        }
        if (name.startsWith("delete"))
        {
            return remove((String) args[0], (SchedulerJobType) args[1]);
        }
        if (name.startsWith("retrieveSchedule") && args.length == 3)
        {
            List<SchedulerJob> found = find((String) args[0], (SchedulerJobType) args[1]);
            return found.isEmpty() ? null : found.get(0);
        }
        if (name.startsWith("retrieveSchedules"))
        {
            return find(null, (SchedulerJobType) args[0]);
        }
        return super.answer(method, args);
    }

    /**
     * The schedules of that job type, and of that name where one is given.
     */
    private List<SchedulerJob> find(String scheduleName, SchedulerJobType jobType)
    {
        List<SchedulerJob> found = new ArrayList<SchedulerJob>();
        for (Object entity : entities())
        {
            if (matches(entity, scheduleName, jobType))
            {
                found.add((SchedulerJob) entity);
            }
        }
        return found;
    }

    private boolean remove(String scheduleName, SchedulerJobType jobType)
    {
        return entities().removeIf(entity -> matches(entity, scheduleName, jobType));
    }

    private static boolean matches(Object entity, String scheduleName, SchedulerJobType jobType)
    {
        SchedulerJob schedule = (SchedulerJob) entity;
        return schedule.getJobType() == jobType && (scheduleName == null || scheduleName.equals(schedule.getName()));
    }
}
