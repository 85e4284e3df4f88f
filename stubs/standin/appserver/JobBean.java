/*
 * Stand-in for the application server's job bean (stubs/). Not a job engine: it runs no
 * step. initiateJob and createAndInitiateJob keep a Job made from the request, under the request's
 * job id where it has one, else under a new one, and answer that id; look-ups find the kept jobs.
 */
package standin.appserver;

import com.weldero.job.Job;
import com.weldero.job.JobRequest;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

class JobBean extends StandInBean
{
    private static final AtomicLong JOB_IDS = new AtomicLong(5000);

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        String name = method.getName();
        if (!name.equals("initiateJob") && !name.equals("createAndInitiateJob"))
        {
            return super.answer(method, args);
        }
        JobRequest request = (JobRequest) args[0];
        Job job = new Job();
        job.setJobId(request.getJobId() != null ? request.getJobId() : JOB_IDS.incrementAndGet());
        job.setJobName(request.getJobName());
        job.setJobType(request.getJobType());
        job.setJobClass(request.getJobClass());
        job.setJobContext(request.getJobContext());
        entities().add(job);
        return job.getJobId();
    }
}
