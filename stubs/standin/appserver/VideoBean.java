/*
 * Stand-in for the application server's video bean (stubs/). Not the real bean: it keeps
 * the transcode jobs it is sent in memory, one per job id, answers a job and its status from them,
 * and leaves every other call (video data, keyframes, clips) to StandInBean.
 */
package standin.appserver;

import com.eldanex.video.VideoConstants;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.transcode.helper.TranscodeStatus;

import java.lang.reflect.Method;

class VideoBean extends StandInBean
{
    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "createOrUpdateVideoTranscodeJob":
                VideoTranscodeJob job = (VideoTranscodeJob) args[0];
                entities().remove(job(job.getJobId()));
                entities().add(job);
                return job.getJobId();
            case "getTranscodeJob":
                return job((String) args[0]);
            case "getTranscodeStatus":
                return status(job((String) args[0]));
            default:
                return super.answer(method, args);
        }
    }

    private VideoTranscodeJob job(String jobId)
    {
        for (Object entity : entities())
        {
            if (entity instanceof VideoTranscodeJob && ((VideoTranscodeJob) entity).getJobId().equals(jobId))
            {
                return (VideoTranscodeJob) entity;
            }
        }
        return null;
    }

    private static TranscodeStatus status(VideoTranscodeJob job)
    {
        if (job == null)
        {
            return null;
        }
        TranscodeStatus status = new TranscodeStatus();
        status.setJobId(job.getJobId());
        status.setStatus(job.getStatus());
        status.setProcessComplete(VideoConstants.VideoTranscodeStatus.COMPLETED.name().equals(job.getStatus()) ? 100 : 0);
        status.setStartedTime(job.getStartTime());
        status.setCompletedTime(job.getEndTime());
        status.setErrorDetail(job.getErrorDetail());
        return status;
    }
}
