package com.eldanex.video;

/* All constants required by the Video clients*/
public class VideoConstants
{
	//	all time codes related constants that are used for display
	public static final float FRAMERATE_NTSC = 30.0f;
	
	// framerate lesser than the NTSC framerate, used for drop frame time codes
	public static final float FRAMERATE_NTSC_DROP = 29.97f;
	
	public static final int SMPTE_PART_LEN = 2;
	
	public static final String SMPTE_SEPARATOR = ":";
	/**
	 * Marks drop-frame timecode. TimecodeUtil turns it into ':' before parsing and writes it
	 * before the frames field.
	 */
	public static final String SMPTE_SEPARATOR_DROPFRAME = ";";
	
	public static final String VIDEO_CONTENT_SOURCE_EXTERNAL = "External";
	public static final String VIDEO_CONTENT_SOURCE_INTERNAL = "Internal";
	/*Video constants specific to transcode */
	public static final String VIDEO_CLIP = "CLIP";
	public static final String VIDEO_PROXY_NAME = "proxy";
	public static final String VIDEO_PROXY_CONTENT_MANAGER_ID = "VIDEO_PROXY_CONTENT_MANAGER_ID";
	
    public static final long SMPTE_ROLLOVER_TIME_DURATION = 24L; 
	public static final String DELIMITER = "__otmm.reserved__";
	public static final String EXPORT_MARKER_FILE = "Export__Marker_File";
	public static final String VIDEO_BASE_URL = "VIDEO_BASE_URL";
	public static final String AUDIO_BASE_URL = "AUDIO_BASE_URL";
	public final static String VIDEO_PROGRESSIVE_DOWNLOAD_URL = "VIDEO_PROGRESSIVE_DOWNLOAD_URL"; 
	public final static String AUDIO_PROGRESSIVE_DOWNLOAD_URL = "AUDIO_PROGRESSIVE_DOWNLOAD_URL";
	public static final String VIDEO_URL_ADDITIONAL_PARAMS = "VIDEO_URL_ADDITIONAL_PARAMS";
	public static final String AUDIO_URL_ADDITIONAL_PARAMS = "AUDIO_URL_ADDITIONAL_PARAMS";
	
	/**
	 * A lower number means a higher priority; HIGH is 1.
	 */
	public static enum JobPriority{
		HIGH(1),
		MEDIUM(2),
		LOW(3);
	
	private int priority;

	JobPriority(int priority){
		this.priority = priority;
	}

	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}
	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		// Enum constants are shared, so this changes the priority for every user of that constant
		// in the JVM.
		this.priority = priority;
	}
	   
	};
	
	/**
	 * 
	 *  Job Status constants
	 */
	public static enum VideoTranscodeStatus
	{

		PREPARING,
		QUEUED,STARTED,
		INPROCESS,
		IGNORE,
		COMPLETED,
		ERROR;
		
	}

	/**
	 * Lower-case enum name; code that refers to it must use it exactly as written.
	 */
	public static enum proxyQueueStatus
	{
		QUEUED,
		INPROCESS,
		TRANSCODING,
		FAILED,
		COMPLETED,
		ERROR; 

	}
	
	
}
