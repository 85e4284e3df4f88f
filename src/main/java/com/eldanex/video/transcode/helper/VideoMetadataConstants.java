package com.eldanex.video.transcode.helper;

/**
 * This class contains a collection of the constants related to Vantage Encoder specific media info tags returned by the media info service
 */
public final class VideoMetadataConstants {

	/** Bit Rate Attribute (in bps) */
	public static final String BITRATE = "OverallBitRate";

	/** Frame Width Attribute (in pixels) */
	public static final String WIDTH = "Width";

	/** Frame Height Attribute (in pixels) */
	public static final String HEIGHT = "Height";

	/** Video Duration Attribute (in msec) */
	public static final String DURATION = "Duration";

	/** Aspect Ratio Attribute */
	public static final String ASPECT_RATIO = "DisplayAspectRatio";

	/** Simple Aspect Ratio Attribute - e.g. 16;9 */
	public static final String SIMPLE_ASPECT_RATIO = "DisplayAspectRatio_String";

	/** Start SMPTE Time Code Attribute */
	public static final String START_SMPTE = "TimeCode_FirstFrame";

	/** Frame Rate Attribute */
	public static final String FRAME_RATE = "FrameRate";

	/** Frame Rate Attribute  - nominal*/
	public static final String NOMINAL_FRAME_RATE = "FrameRate_Nominal";

	/** Audio Sampling Rate Attribute */
	public static final String AUDIO_SAMPLING_RATE = "SamplingRate";

	/** Audio Sample Size Attribute */
	public static final String AUDIO_SAMPLE_SIZE = "SamplingCount";

	/** Delay Attribute */
	public static final String DELAY = "Delay";

	/** Codec Format Attribute */
	public static final String CODEC_FORMAT = "Format";

	/** File Size Attribute */
	public static final String FILE_SIZE = "FileSize";
	
	/**
	 * Despite its name, this reads the FileExtension tag. The mime type is resolved from that
	 * extension.
	 */
	public static final String MIME_TYPE = "FileExtension";

	/**
	 * Track counts are read from the General track.
	 */
	public static final String AUDIO_TRACK_COUNT = "AudioCount";

	public static final String VIDEO_TRACK_COUNT = "VideoCount";
	
	/**
	 * Attribute step holding the input file's absolute path on the media node.
	 */
	public static final String ABSOLUTE_PATH = "[@ref]";

	// XPath for File node of mediaInfo e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']
	public static final String FILE_XPATH = "//MediaInfo/media";

	// XPath for the entire 'track' hierarchy e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']/track
	public static final String TRACK_XPATH = "//track";

	// XPath for the 'general' track node e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']/track[@type='General']
	public static final String TRACK_GENERAL_XPATH = "//track[@type='General']/";
	public static final String TRACK_OTHER_XPATH = "//track[@type='Other']/";

	// XPath for the 'video' track node e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']/track[@type='Video']
	public static final String TRACK_VIDEO_XPATH = "//track[@type='Video']/";

	// XPath for the 'video' track node e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']/track[@type='Video' && @streamid=1]
	public static final String TRACK_VIDEO_XPATH_1 = "//track[@type='Video' and @streamid='1']/";

	// XPath for the 'audio' track node e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']/track[@type='Audio']
	public static final String TRACK_AUDIO_XPATH = "//track[@type='Audio']/";

	// XPath for the 'audio' track node e.g. /MediaInfo/media[@ref='[input-file-absolute-path]']/track[@type='Audio' && @streamid=1]
	public static final String TRACK_AUDIO_XPATH_1 = "//track[@type='Audio' and @streamid='1']/";

	/**
	 * These start with a single '/', so unlike the '//' forms they match only from the document
	 * root down.
	 */
	public static final String TRACK_NODE = "/media/track";
	
	public static final String ABSOLUTE_PATH_NODE = "/media/@ref";
	
	/**
	 * Must match the track type attribute exactly, since XPath string comparison is
	 * case-sensitive.
	 */
	public static final String TRACK_GENERAL_TYPE = "General";

	public static final String TRACK_VIDEO_TYPE = "Video";

	public static final String TRACK_AUDIO_TYPE = "Audio";
}
