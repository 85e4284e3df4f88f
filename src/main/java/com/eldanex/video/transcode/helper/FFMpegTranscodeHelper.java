/*
 * Collects the outputs of a finished transcode job from its target directory and turns them into
 * domain objects. getAllKeyframes parses the job's request parameter string for the image file
 * pattern, lists matching files, and hands them to extractKeyframes. extractKeyframes reads each
 * image into a VideoKeyframe and stamps it with an SMPTE timecode: the first gets the asset's
 * start timecode, and each later one gets the previous timecode plus an interval parsed from the
 * "-r" option. getAllProxies uses the last parameter token and the request's output file name to
 * locate one proxy file and describe it as a VideoData. Both public lookups append the absolute
 * paths they find to a list supplied by the caller, and marshall turns an object into formatted
 * XML text via JAXB.
 */
package com.eldanex.video.transcode.helper;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.content.FileExtension;
import com.eldanex.video.TimecodeUtil;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTranscodeJob;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FFMpegTranscodeHelper
{
    private static final Log log = LogFactory
            .getLog(FFMpegTranscodeHelper.class);

    /**
     * Returns an empty list when the request has no target path or no "-f image2" option.
     * Otherwise each file in the target directory whose extension matches the image pattern is
     * appended to filesList and converted. Any failure inside the try is rethrown as
     * BaseTeamsException carrying the job id, including a null parameter string with a non-null
     * path or a missing pattern token.
     */
    public static List<VideoKeyframe> getAllKeyframes(
            VideoContent videoContent, VideoTranscodeJob job,
            List<String> filesList) throws Exception
    {
        List<VideoKeyframe> keyFrames = new ArrayList<VideoKeyframe>();

        // get the transcode job instance id
        String jobId = job.getJobId();
        try
        {
            TranscodeJobRequest jobRequest = job.getJobRequest();

            String requestParams = jobRequest.getRequestParameters();
            String targetPath = jobRequest.getTargetPath();

            if (targetPath != null)
            {
                log.debug("Retrieving file paths of generated keyframes for transcode job:"
                        + jobId);
                // get the keyframe file name format
                int imageFilterIndex = requestParams.indexOf("-f image2");
                if (imageFilterIndex != -1)
                {
                    String  requestAfterImageFilter = requestParams.substring(requestParams
                            .indexOf("-f image2"));
                    // The pattern is the token after "image2". For "-f image2 kf_%03d.jpg -r 1/10"
                    // the split gives "-f", "image2", "kf_%03d.jpg", so the extension searched for
                    // is "jpg". Consecutive spaces would produce empty tokens and shift this
                    // index.
                    String keyframeFileNameFormat = requestAfterImageFilter.split(" ")[2];
                    String kfExtension = FilenameUtils
                            .getExtension(keyframeFileNameFormat);

                    File targetPathDir = new File(targetPath);

                    log.debug("Retrieving keyframe files with extension:"
                            + kfExtension + " from the location:"
                            + targetPathDir.getAbsolutePath());
                    FileNameExtensionFilter filter = new FileNameExtensionFilter(
                            kfExtension);

                    // listFiles returns null when the path is not a readable directory. Both that
                    // case and an empty match skip extractKeyframes and leave the result empty.
                    File[] keyframeFiles = targetPathDir.listFiles(filter);

                    if (keyframeFiles != null && keyframeFiles.length > 0)
                    {
                        for (File kf : keyframeFiles)
                        {
                            // Paths are appended rather than replacing the list's contents, so
                            // entries already in filesList are converted along with the new ones.
                            filesList.add(kf.getAbsolutePath());
                        }
                        keyFrames = extractKeyframes(videoContent, job, filesList);
                    }
                }
            }
        }
        catch (Exception e)
        {
            throw new BaseTeamsException(
                    "Unable to retrieve Keyframes",
                    "Unable to retrieve keyframes for the transcode job:" + jobId,
                    e);
        }
        return keyFrames;
    }

    /*
     * Builds keyframes from the generated keyframe files. Timecodes are
     * assigned at the same interval at which keyframes are set during
     * transcoding.
     * 
     * @param job - transcode job object
     * 
     * @return List<VideoKeyframe> -List of keyframes
     */
    private static List<VideoKeyframe> extractKeyframes(
            VideoContent videoContent, VideoTranscodeJob job,
            List<String> filesList) throws IOException
    {
        List<VideoKeyframe> keyFrames = new ArrayList<VideoKeyframe>();
        if (filesList == null || filesList.isEmpty())
            return keyFrames;
        // The caller's list is sorted in place by plain string order of the full paths, so
        // keyframe order follows file names. Zero-padded numbers in the pattern keep that order
        // numeric; without padding, kf_10 would sort before kf_2.
        Collections.sort(filesList);
        List<File> kFrames = new ArrayList<File>();

        for (String file : filesList)
        {
            log.debug("Keyframe path:" + file);
            kFrames.add(new File(file));
        }
        // Remove the second entry in the list.
        if (kFrames.size() > 1)
        {
            // Timecodes are counted from the first remaining file. With files a, b, c on disk, the
            // list becomes a, c, and c is stamped one interval after a.
            kFrames.remove(1);
        }

        VideoKeyframe previousKeyframe = null;
        
        // get the keyframe time stamp i.e. interval from the request parameters
        String transcodeRequestParams = job.getJobRequest().getRequestParameters();
        // The interval is the token after the first "-r" in the parameters, taken after its slash.
        // For example, "-r 1/10" gives 10, and "-r 5" has no slash (indexOf returns -1), so it
        // gives 5. A token that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        String requestAfterImageFilter = transcodeRequestParams.substring(transcodeRequestParams.indexOf("-r"));
        String kfDuration = requestAfterImageFilter.split(" ")[1];
        kfDuration = kfDuration.substring(kfDuration.indexOf('/') + 1);
        int keyframeInterval = Integer.valueOf(kfDuration);
        log.trace("Keyframes are generated at an interval of :"+keyframeInterval);
        
        // The interval is computed once as a timecode with zero frames and reused for every step
        // of the chain below.
        String keyframeIntervalTimecode = getTimecodeFromDuration(keyframeInterval, videoContent.getAssetMetadata().getFrameRate());

        for (int i = 0; i < kFrames.size(); i++)
        {
            String smpteTimeCode = null;
            // The first keyframe takes the asset's start SMPTE timecode unchanged. Each later one
            // chains from the last keyframe added, giving start, start plus one interval, start
            // plus two intervals, and so on.
            if (i == 0)
            {
                smpteTimeCode = videoContent.getAssetMetadata().getStartSmpte();
            }
            else
            {
                // add the keyframeIntervalTimecode to the previousKeyframe
                // timestamp
                smpteTimeCode = calculateTimeCodeForKeyframe(previousKeyframe.getSmpteTimecode(), keyframeIntervalTimecode, videoContent.getAssetMetadata().getFrameRate());
            }

            String fullKeyframeFilePath = kFrames.get(i)
                    .getAbsolutePath();
            VideoKeyframe keyFrame = getVideoKeyframe(fullKeyframeFilePath,
                    smpteTimeCode);

            if (keyFrame != null)
            {
                previousKeyframe = keyFrame;
                keyFrames.add(keyFrame);
            }

            if (log.isDebugEnabled())
            {
                log.debug("Adding Keyframe: " + fullKeyframeFilePath);
                log.debug("SMPTE Timecode for Keyframe: " + smpteTimeCode);
            }
        }
        return keyFrames;
    }

    /**
     * Converts a whole-second interval to HH:MM:SS plus a frame field that is always 00. Each
     * field is zero-padded only up to two digits, so 100 or more hours print as three digits.
     * Example: 3725 gives hours 1, remainder 125, seconds 5 and minutes 2, so "01:02:05:00". The
     * frame separator is ";" when TranscodeUtil reports NTSC_DROP for the frame rate, else ":".
     */
    private static String getTimecodeFromDuration(int keyframeInterval, float frameRate)
    {
        int minute = 60;
        int hour = minute * 60;
       
        int minutes = keyframeInterval % hour;
        int hours = keyframeInterval / hour;
        int seconds = minutes % minute;
        minutes /= minute;
        
        String hoursValue = String.valueOf(hours);
        String minutesValue = String.valueOf(minutes);
        String secondsValue = String.valueOf(seconds);
        
        String videoStandard = TranscodeUtil.getVideoStandard(frameRate);
        boolean isDropFrame = videoStandard.equalsIgnoreCase("NTSC_DROP");
        String timeCodeDelimiter = isDropFrame ? ";" : ":";
        
        StringBuffer timecode = new StringBuffer(1024);
        timecode = (hoursValue.length()==1) ? timecode.append("0").append(hoursValue) : timecode.append(hoursValue);
        timecode.append(":");
        timecode=(minutesValue.length()==1) ? timecode.append("0").append(minutesValue) : timecode.append(minutesValue);
        timecode.append(":");
        timecode=(secondsValue.length()==1) ? timecode.append("0").append(secondsValue) : timecode.append(secondsValue);
        timecode.append(timeCodeDelimiter).append("00"); //set frames to zero as default       
        
        return timecode.toString();
    }

    /**
     * Calculates the timecode for the keyframe on the basis of keyframe interval
     * @param timecodeOfPreviousKeyframe - timecode of the previous keyframe
     * @param keyframeIntervalTimecode - timecode for keyframe interval
     * @param frameRate - frame rate of the video
     * @return - keyframe timecode
     */
    private static String calculateTimeCodeForKeyframe(
            String timecodeOfPreviousKeyframe, String keyframeIntervalTimecode, float frameRate)
    {
        
        String videoStandard = TranscodeUtil.getVideoStandard(frameRate);

        boolean isDropFrame = videoStandard.equalsIgnoreCase("NTSC_DROP");
        TimecodeUtil tvStart = new TimecodeUtil(timecodeOfPreviousKeyframe, frameRate);
        tvStart.parseStringAndInit(timecodeOfPreviousKeyframe);
        
        TimecodeUtil tvKeyframeInterval = new TimecodeUtil(keyframeIntervalTimecode, frameRate);
        tvKeyframeInterval.parseStringAndInit(keyframeIntervalTimecode);

        // Both strings are parsed at the source frame rate and their getTime values summed. The
        // sum is rendered back as a timecode, using the drop-frame flag chosen from the frame
        // rate.
        TimecodeUtil tvEnd = new TimecodeUtil(tvStart.getTime() + tvKeyframeInterval.getTime(),
                frameRate, isDropFrame);
        tvEnd.initBinary();

        return tvEnd.getTimeCode();
    }

    /**
     * Builds a VideoKeyframe whose thumbnail is the image file's bytes and whose timecode is the
     * one computed by the caller. A file that does not exist raises FileNotFoundException before
     * any reading.
     */
    private static VideoKeyframe getVideoKeyframe(String fullKeyframeFilePath,
            String smpteTimeCode) throws IOException
    {
        VideoKeyframe kf = null;
        log.trace("Path for keyframe:"+fullKeyframeFilePath);
        File keyFrameFile = new File(fullKeyframeFilePath);
        if(!keyFrameFile.exists())
               throw new FileNotFoundException("Unable to find the keyframe file at the location:"+fullKeyframeFilePath);
        if (keyFrameFile.exists())
        {
               if (log.isDebugEnabled())
                   log.debug("External file exists at path: "
                             + keyFrameFile.getAbsolutePath());

               kf = new VideoKeyframe();

               BufferedInputStream is = null;

               try
               {
                   is = new BufferedInputStream(new FileInputStream(
                           keyFrameFile));
                   // The buffer is sized to the file length cast to int and passed to a single
                   // read call before being stored as the thumbnail.
                   byte[] thumbnail = new byte[(int) keyFrameFile.length()];
                   is.read(thumbnail);
                   kf.setThumbnail(thumbnail);

                   // A null timecode is only logged and is still stored, so the keyframe is kept.
                   if (smpteTimeCode == null)
                   {
                       log.error("Start Time code is NULL for the key frame located at : "
                               + fullKeyframeFilePath);
                   }
                   // The timecode is not read from the keyframe metadata;
                   // the computed timecode is used instead.
                   kf.setSmpteTimecode(smpteTimeCode);
               }
               finally
               {
                   // Close failures are only logged, so they do not replace an exception thrown by
                   // the read.
                   try
                   {
                       if (is != null)
                           is.close();
                   }
                   catch (IOException e)
                   {
                       log.error("Exception when closing the stream " + e);
                   }
               }
        }
        return kf;
    }

    /**
     * Gets the location and name of the proxies.
     * 
     * @param videoContent-
     *            Video content object that contains information about the
     *            original file that was transcoded
     * @param job-
     *            job object that identifies the specific job that was
     *            submitted.
     * @param fileExts-
     *            file extensions used to look up the proxy mime type
     * @param proxyFilesList-
     *            list to which the proxy file path is added
     * @return - List of proxy data objects.
     * @throws Exception
     */
    public static List<VideoData> getAllProxies(VideoContent videoContent,
            VideoTranscodeJob job, Map<String, FileExtension> fileExts,
            List<String> proxyFilesList) throws Exception
    {
        List<VideoData> proxyData = new ArrayList<VideoData>();
        try
        {
            VideoData vProxy = new VideoData();
            String targetPath = job.getJobRequest().getTargetPath();
            log.trace("TargetPath:" + targetPath);

            String proxyFilePath = null;

            TranscodeJobRequest jobRequest = job.getJobRequest();

            String requestParams = jobRequest.getRequestParameters();

            // The proxy pattern is the last space-separated token of the parameters. For "... -b
            // 800k out.mp4" the extension searched for is "mp4".
            String[] params = requestParams.split(" ");
            String proxyFileNameFormat = params[params.length - 1];
            

            String targetProxyName = job.getJobRequest().getOutputFileName();
            String extension = FilenameUtils.getExtension(proxyFileNameFormat);
           
            FileNameExtensionFilter filter = new FileNameExtensionFilter(extension);
           
            File targetPathLocation = new File(targetPath);

            log.trace("Retrieving proxy file with extension:" + extension
                    + " in the location:" + targetPathLocation.getAbsolutePath());
            File[] files = targetPathLocation.listFiles(filter);

            if (files != null)
            {
                log.trace("Count of proxy files found:" + files.length);
            }

            // With no directory listing or a blank output file name there is nothing to match, and
            // control falls through to the FileNotFoundException below.
            if (files != null && StringUtils.isNotBlank(targetProxyName))
            {
                log.trace("Searching for a file with base name:"
                        + targetProxyName);

                for (File f : files)
                {
                    // The first file whose name without extension equals the output name wins.
                    // With the name "out", out.mp4 matches but out_2.mp4 does not.
                    if (FilenameUtils.getBaseName(f.getName()).equals(
                            targetProxyName))
                    {
                        proxyFilePath = f.getAbsolutePath();
                        log.trace("Absolute path of the generated proxy file:"
                                + proxyFilePath);
                        break;
                    }
                }
            }

            if (proxyFilePath == null)
            {
                throw new FileNotFoundException("Unable to find the proxy file " + targetProxyName
                        + " at the location:" + targetPathLocation.getAbsolutePath());
            }

                // Reached only after a proxy was found, so the returned list holds exactly this
                // one VideoData. It can be added before its fields are filled because the list
                // keeps the same reference.
                proxyFilesList.add(proxyFilePath);

                proxyData.add(vProxy);

                vProxy.setDigitalEssenceLocation(targetPath);

                vProxy.setDigitalEssenceName(new File(proxyFilePath).getName());
                vProxy.setFrameHeight(-1);
                vProxy.setFrameWidth(-1);
              
                if (vProxy.getDigitalEssenceType() == null)
                {
                    vProxy.setDigitalEssenceType("VIDEO");
                }

                if (fileExts != null)
                {
                    // The MIME type is looked up by the proxy's extension exactly as it appears in
                    // its name. With no map, or no entry for that extension, the type stays unset.
                    FileExtension fe = fileExts.get(FilenameUtils
                            .getExtension(new File(proxyFilePath).getName()));
                    if (fe != null)
                    {
                        vProxy.setMimeType(fe.getMimeType());
                    }
                }
          
        }
        catch (Exception e)
        {
           
            // The exception is rethrown unchanged, so callers see FileNotFoundException or the
            // original error.
            throw e;
        }       
        
        return proxyData;
    }

    /**
     * Accepts a name only when its text after the last dot equals the target exactly, case
     * included. A name with no dot has an empty extension, so an empty target matches it.
     */
    static class FileNameExtensionFilter implements FilenameFilter
    {

        private String targetExtension;

        FileNameExtensionFilter(String extension)
        {
            targetExtension = extension;
        }

        @Override
        public boolean accept(File dir, String name)
        {
            boolean accept = false;
            String targetFileExtenstion = FilenameUtils.getExtension(name);
            if (targetFileExtenstion.equals(targetExtension))
            {
                accept = true;
            }
            return accept;
        }

    }

    /**
     * Closes the socket, then the reader, then the writer. Each close is tried on its own, so one
     * failure does not skip the rest, and null arguments are ignored.
     */
    private static void releaseResources(Socket ffMpegServer, PrintWriter out,
            BufferedReader in)
    {
        if (ffMpegServer != null)
        {
            try
            {
                ffMpegServer.close();
            }
            catch (IOException e)
            {
                log.error("Unable to closec socket connection" + e);
            }
        }

        if (in != null)
        {
            try
            {
                in.close();
            }
            catch (IOException ioe)
            {
                log.error("Unable to close the stream:" + ioe);
            }
        }

        if (out != null)
        {
            try
            {
                out.close();
            }
            catch (Exception ioe)
            {
                log.error("Unable to close the stream:" + ioe);
            }
        }
    }

    /*
     * Method that marshals the incoming object (Java object) referred to by the
     * 1st param into XML represented by a String using the class definition
     * referred to by the second param.
     * 
     * @param obj Java object that is to be marshalled into XML proper which can
     * be unmarshalled back to a Java object later.
     * 
     * @param type The class which will be used as the base of the marshalling.
     * 
     * @return A String representing the xml
     * 
     * @exception JAXBException On an error with the JAXB framework
     * 
     * @exception IOException On an input/output error.
     */
    public static String marshall(Object obj, Class type)
            throws JAXBException, IOException
    {
        log.debug("<<<marshal");
        // A new JAXBContext is built for the given type on every call.
        JAXBContext jaxbContext = JAXBContext.newInstance(type);

        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                Boolean.TRUE);
        // This property sets the encoding named in the XML declaration; the marshalled result
        // itself is a Java String, not bytes.
        jaxbMarshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-16");

        StringWriter sw = new StringWriter();
        jaxbMarshaller.marshal(obj, sw);
        String marshalledString = sw.toString();
        // the marshalled content may carry secrets, so only its length is logged
        log.debug("marshalledString length is .." + marshalledString.length());
        sw.close();
        log.debug(">>>marshal");

        return marshalledString;
    }
}
