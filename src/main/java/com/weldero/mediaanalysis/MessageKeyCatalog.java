/*
 * Holds the message keys for media analysis errors, each passed as the first argument to
 * BaseTeamsException alongside a plain description.
 */
package com.weldero.mediaanalysis;

public class MessageKeyCatalog {

	
	/**
	 * Raised when the configuration file is missing; the next key is raised when the file cannot
	 * be read or parsed.
	 */
	public static final String MESSAGE_MEDIA_ANALYSIS_CONFIG_FILE_NOT_FOUND = "message.error.media.analysis.config.file-not-found";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_CONFIG_FILE_PARSE_ERROR = "message.error.media.analysis.config.parse-failed";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_ASSETID_FETCH_FAILED = "message.error.media.analysis.assetid.fetch-failed";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_QUEUE_FETCH_FAILED = "message.error.media.analysis.queue.fetch-failed";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_CONFIG_READER_THREAD_START_FAILED = "message.error.media.analysis.config.reader.thread.start.failed";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_QUEUE_FETCH_TIMEOUT = "message.error.media.analysis.queue.timeout";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_VIDEO_FACEID_INCORRECT = "message.error.media.analysis.video.faceid.incorrect";
	
	public static final String MESSAGE_MEDIA_ANALYSIS_AUTHENTICATION_FAILED = "message.error.media.analysis.authentication.failed";
	
}
