package com.eldanex.video.transcode.helper;

/**
 * Constants for assisting with transcoders.
 */
public class TranscodeConstants
{
    /**
     * The Otmm Vantage response node label
     */
    public static final String VANTAGE_MASTER_RESPONSE_LABEL = "OtmmMasterResponseLabel";
    public static final String VANTAGE_PROXY_RESPONSE_LABEL = "OtmmProxyResponseLabel";

    /**
     * The Otmm Vantage request node label
     */
    public static final String VANTAGE_REQUEST_LABEL = "OtmmRequestLabel";

    /**
     * The THUMBNAIL media label for the transcode job.
     */
    public static final String VANTAGE_THUMBNAIL_MEDIA = "Otmm Thumbnail";

    /**
     * The PROXY media label for the transcode job.
     */
    public static final String VANTAGE_PROXY_MEDIA = "Otmm Proxy";

    /**
     * The ORIGINAL media label for the transcode job.
     */
    public static final String VANTAGE_ORIGINAL_MEDIA = "Otmm Original";

    /**
     * The Contents node label for the transcode job.
     */
    public static final String VANTAGE_CONTENTS = "Contents";

    /**
     * The media node label for the transcode job.
     */
    public static final String VANTAGE_MEDIA = "Media";
    
    /**
     * The labels node for the transcode job.
     */
    public static final String VANTAGE_LABELS = "Labels";
    
    /**
     * Selects each p element that is a direct child of a div, which in turn is a direct child of
     * any body element in the document.
     */
    public static final String VANTAGE_XPATH_TTML_FOR_CC = "//body/div/p";
    
    

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String ASPECT_HEIGHT = "Aspect Height";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String ASPECT_WIDTH = "Aspect Width";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String AUDIO_BITRATE = "Audio Bitrate";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String AUDIO_BITDEPTH = "Audio Bitdepth";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String AUDIO_CHANNELS = "Audio channels";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String AUDIO_CODEC = "Audio Codec";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String AUDIO_SAMPLERATE = "Audio Samplerate";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String AUDIO_TRACKS = "Audio Tracks";

    /**
     * The name of the name/value pair for whether content contained CC Data
     */
    public static final String CAPTION_DATA = "Caption Data";
    /**
     * Unlike the label-style values around it, the value is the constant's own upper-case name.
     */
    public static final String ENABLE_ROLLOVER = "ENABLE_ROLLOVER";
    
    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String CONTAINER_TYPE = "Container Type";

    /**
     * The name of the name/value pair for length of the file in vantage terms
     */
    public static final String CONTENT_DURATION = "Content Duration";

    /**
     * Key(xpath tag value) for OTMM end timecode.
     */
    public static final String ENDTIMECODE = "endtimecode";
    /**
     * Key(xpath tag value) for OTMM frame rate.
     */
    public static final String FRAMERATE = "framerate";

    /**
     * The name of the name/value pair for Vantage proxy asset metadata.
     */
    public static final String PROXY_ASPECT_HEIGHT = "Proxy Aspect Height";

    /**
     * The name of the name/value pair for Vantage proxy asset metadata.
     */
    public static final String PROXY_ASPECT_WIDTH = "Proxy Aspect Width";

    /**
     * The name of the name/value pair for Vantage key frame.
     */
    public static final String KEYFRAME_HEIGHT = "KeyFrame Height";

    /**
     * The name of the name/value pair for Vantage key frame.
     */
    public static final String KEYFRAME_WIDTH = "KeyFrame Width";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String HEADER_TIMECODE = "Header Timecode";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String HAS_AUDIO = "Has Audio";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String HAS_VIDEO = "Has Video";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String MOVIE_BITRATE = "Movie Bitrate";

    /**
     * Key(xpath tag value) for OTMM userid.
     */
    public static final String OTMM_UID = "otmmuid";

    /**
     * Key(xpath tag value) for file or output path.
     */
    public static final String TARGETPATH = "TargetPath";

    /**
     * Key(xpath tag value) for the output file name.
     */
    public static final String OUTPUT_FILENAME = "outputfilename";

    /**
     * Key(xpath tag value) for OTMM start timecode.
     */
    public static final String STARTTIMECODE = "starttimecode";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String VIDEO_BITRATE = "Video Bitrate";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String VIDEO_CODEC = "Video Codec";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String VIDEO_FRAMERATE = "Video Framerate";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String VIDEO_HEIGHT = "Video Height";

    /**
     * The name of the name/value pair for Vantage asset metadata.
     */
    public static final String VIDEO_WIDTH = "Video Width";

    public static final String SERVER_TYPE_VANTAGE = "Vantage";

    /**
     * This is the key of a system property, not a separator itself. The separator is obtained with
     * System.getProperty and this key.
     */
    public static final String FILE_SEPARATOR = "file.separator";

    /**
     * The Java literal is a single backslash character; the doubling is only escaping.
     */
    public static final String WIN_FILE_SEPARATOR = "\\";

    public static final String UNIX_FILE_SEPARATOR = "/";
    
    /**
     * These lower-case keys are distinct from STARTTIMECODE and ENDTIMECODE, whose values are
     * "starttimecode" and "endtimecode".
     */
    public static final String BEGIN = "begin";
    
    public static final String END = "end";

}
