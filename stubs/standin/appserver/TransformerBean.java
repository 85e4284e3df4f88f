/*
 * Stand-in for the application server's transformer bean in front of the transformation server
 * (stubs/). Not the real bean, and no transformation runs: a submitted job gets a new job
 * id and status QUEUED, and its details (the job data as JSON) are kept in memory for
 * retrieveTransformationJobDetails; every other call is left to StandInBean.
 */
package standin.appserver;

import com.eldanex.dmts.TransformationJobResponse;
import com.eldanex.json.jackson.util.JacksonSerializationUtil;
import com.eldanex.transformer.TransformationJobDetails;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

class TransformerBean extends StandInBean
{
    private static final AtomicLong JOBS = new AtomicLong();

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        if (!method.getName().equals("submitAssetForTransformation"))
        {
            return super.answer(method, args);
        }
        TransformationJobDetails details = new TransformationJobDetails();
        details.setJobId("dmts-job-" + JOBS.incrementAndGet());
        details.setTransformationJobData(JacksonSerializationUtil.serializeObject(args[1]));
        entities().add(details);
        TransformationJobResponse response = new TransformationJobResponse();
        response.setJobId(details.getJobId());
        response.setStatus(TransformationJobResponse.Status.QUEUED);
        return response;
    }
}
