/*
 * Holds the VideoConfig for a video transcode request in a mutable bean. The value comes in
 * through the three-argument constructor or setVideoConfig and is read back unchanged through
 * getVideoConfig. After the no-argument constructor it stays null until set.
 */
package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.video.VideoConfig;

/**
 * Holds the video configuration used when creating video transcode requests.
 * 
 * @see VideoConfig
 */
public class VideoTransformationJobData {
    
    private VideoConfig videoConfig;

    public VideoTransformationJobData() {
    }
    
    public VideoTransformationJobData(TeamsIdentifier transformerId, long jobInstanceId, VideoConfig videoConfig) {
       this.videoConfig = videoConfig;
    }
    
    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoConfig(VideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

}
