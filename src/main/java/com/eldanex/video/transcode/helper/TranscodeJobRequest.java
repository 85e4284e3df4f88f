/*
 * Carries one transcode job's settings as a serializable bean marshalled by JAXB under the root
 * element TranscodeJobRequest. Each field has a getter and setter pair that stores or returns the
 * value as given.
 */
package com.eldanex.video.transcode.helper;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Contains the information needed by the transcode service.
 */
@XmlRootElement(name = "TranscodeJobRequest")
public class TranscodeJobRequest implements Serializable
{
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through the
     * getter.
     */
    private List<String> srcFiles;
    /**
     * Space-separated command-line options. FFMpegTranscodeHelper reads the token after "-f
     * image2" as the keyframe file pattern, and the number after the slash of the "-r" value as
     * the keyframe interval in seconds. It takes the last token as the proxy file pattern.
     */
    private String requestParameters;
    private String startTimeCode;
    private String endTimeCode;
    /**
     * Directory that FFMpegTranscodeHelper lists to find the generated keyframes and the proxy.
     */
    private String targetPath;
    /**
     * Base name, without extension, that the proxy file must match exactly.
     */
    private String outputFileName;
    private String otmmUserLoginName;
    private String transcodeService;
    private String notifyServer;
    private String jobInstanceId;
    private String secretToken;

    public List<String> getSrcFiles()
    {
        return srcFiles;
    }

    public void setSrcFiles(List<String> srcFiles)
    {
        this.srcFiles = srcFiles;
    }

    public String getRequestParameters()
    {
        return requestParameters;
    }

    public void setRequestParameters(String requestParameters)
    {
        this.requestParameters = requestParameters;
    }

    public String getStartTimeCode()
    {
        return startTimeCode;
    }

    public void setStartTimeCode(String startTimeCode)
    {
        this.startTimeCode = startTimeCode;
    }

    public String getEndTimeCode()
    {
        return endTimeCode;
    }

    public void setEndTimeCode(String endTimeCode)
    {
        this.endTimeCode = endTimeCode;
    }

    public String getTargetPath()
    {
        return targetPath;
    }

    public void setTargetPath(String targetPath)
    {
        this.targetPath = targetPath;
    }

    public String getOutputFileName()
    {
        return outputFileName;
    }

    public void setOutputFileName(String outputFileName)
    {
        this.outputFileName = outputFileName;
    }

    public String getOtmmUserLoginName()
    {
        return otmmUserLoginName;
    }

    public void setOtmmUserLoginName(String otmmUserLoginName)
    {
        this.otmmUserLoginName = otmmUserLoginName;
    }

    public String getTranscodeService()
    {
        return transcodeService;
    }

    public void setTranscodeService(String transcodeService)
    {
        this.transcodeService = transcodeService;
    }

    public String getNotifyServer()
    {
        return notifyServer;
    }

    public void setNotifyServer(String notifyServer)
    {
        this.notifyServer = notifyServer;
    }

    public String getJobInstanceId()
    {
        return jobInstanceId;
    }

    public void setJobInstanceId(String jobInstanceId)
    {
        this.jobInstanceId = jobInstanceId;
    }

    public String getSecretToken()
    {
        return secretToken;
    }

    public void setSecretToken(String secretToken)
    {
        this.secretToken = secretToken;
    }   
}
