package com.eldanex.common.message;

import com.eldanex.common.ejb.JNDIConstants;

/**
 * MessageConstants - defines JMS-related constants used by all modules.
 */
public interface MessageConstants {
	/**
	 * Declared inside an interface, so the enum is implicitly public and static.
	 */
	public enum WebAdminSyncNodeTaskEnum {
		SYNC_BRANDING,
		SYNC_LOCALIZATIONS,
		SYNC_CREDENTIALS
	}

	/**
	 * Interface fields are implicitly public, static and final, so the constants written without
	 * public are as visible as those with it. Most destination names are the local JNDI prefix
	 * followed by a path that starts with "/", for example the prefix plus "/jms/TEAMS/security".
	 * The full string is looked up through JNDI, so it must match a destination the server binds.
	 */
	static final String QUEUE_NAME__TEAMS_SECURITY = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/TEAMS/security";

	static final String QUEUE_NAME__CLEANUP_VIDEO_STAGING = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/eldanex/cleanup-video-staging";

	static final String QUEUE_NAME__ASYNC_IMPORT_PROCESSING_QUEUE = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/eldanex/AsyncImportProcessingQueue";
	/**
	 * The JNDI name of the queue used for bulk edit job creation jobs.
	 */
	static final String QUEUE_NAME__BULK_EDIT_JOB_CREATION_EVENT_QUEUE = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/eldanex/bulk-edit-job-creation";

	/**
	 * The JNDI name of the queue used for bulk edit events.
	 */
	static final String QUEUE_NAME__BULK_EDIT_EVENT_QUEUE = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/eldanex/bulk-edit";

	/**
	 * These names use the /jms/opentext/ path while others use /jms/eldanex/. The path is part of
	 * the JNDI name, so it cannot be normalised without changing the bound destination.
	 */
	static final String QUEUE_NAME__DELETE_ASSET_CONTENT = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/opentext/delete-asset-content";

	static final String QUEUE_NAME__MOVE_ASSET_CONTENT = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/opentext/move-asset-content";

	static final String QUEUE_NAME__SCHEDULE_JOBS = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/opentext/scheduled-jobs";

	/**
	 * Shares the /jms/analysis/ path with TOPIC_NAME__MEDIA_ANALYSIS_JOB but names a different
	 * destination. The two are not interchangeable.
	 */
	public static final String QUEUE_NAME__MEDIA_ANALYSIS_JOB = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/analysis/media-response-queue";
	static final String QUEUE_NAME__MANAGE_ASSET_IMPORT_JOBS = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/asset/manage-import-jobs-queue";

	public static final String TOPIC_NAME__TEAMS_WEB = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/TEAMS/web";

	public static final String TOPIC_NAME__VIDEO_TRANSCODE = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/video/transcode-job-processor";

	public static final String TOPIC_NAME__VIDEO_TRANSCODE_CONTENT_TRANSFER = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/video/transcode-content-transfer";

	// Invokes analysis job processor topic
	public static final String TOPIC_NAME__MEDIA_ANALYSIS_JOB = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/analysis/media-job-processor";

	static final String TOPIC_NAME__ASSET_IMPORTER_JOB_COMPLETION = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX
			+ "/jms/opentext/AssetImporterActCompletion";

	// message types for messages sent via the QUEUE_NAME__*/TOPIC_NAME__*
	// constants:

	static final String MESSAGE_TYPE__DELETE_SECURITY_POLICY = "MESSAGE_TYPE__DELETE_SECURITY_POLICY";

	/**
	 * The value differs from the constant name. Only the value travels in a message, so code
	 * matching on it must use this exact string.
	 */
	static final String MESSAGE_TYPE__CLEANUP_VIDEO_STAGING = "MESSAGE_TYPE__CLEAN_UP_STAGING_CONTENT_DELETE";

	static final String MESSAGE_TYPE__ASYNC_IMPORT_JOB_PROCESSING = "MESSAGE_TYPE__ASYNC_IMPORT_JOB_PROCESSING";

	static final String MESSAGE_TYPE__DELETE_ASSET_CONTENT = "MESSAGE_TYPE__DELETE_ASSET_CONTENT";
	static final String MESSAGE_TYPE__MOVE_ASSET_CONTENT = "MESSAGE_TYPE__MOVE_ASSET_CONTENT";
	static final String MESSAGE_TYPE__SCHEDULER_JOBS = "MESSAGE_TYPE__SCHEDULER_JOBS";
	static final String MESSAGE_TYPE__TRANSFER_TRANSCODE_CONTENT = "MESSAGE_TYPE__TRANSFER_TRANSCODE_CONTENT";
	static final String MESSAGE_TYPE__ASSET_IMPORT_JOB = "MESSAGE_TYPE__ASSET_IMPORT_JOB";

	// names of parameters included in MapMessages sent via the
	// QUEUE_NAME__*/TOPIC_NAME__*
	// constants:

	static final String PARAMETER__SECURITY_POLICY_ID = "PARAMETER__SECURITY_POLICY_ID";
	/**
	 * Keys of MapMessage entries. Sender and receiver must use identical strings. Messages already
	 * persisted in a queue keep the old key if a value is changed.
	 */
	static final String PARAMETER__USER_GROUP_ID = "PARAMETER__USER_GROUP_ID";
	static final String PARAMETER__USER_ID = "PARAMETER__USER_ID";
	static final String PARAMETER__LOGIN_NAME = "PARAMETER__LOGIN_NAME";
	static final String PARAMETER__LOGIN_TIME = "PARAMETER__LOGIN_TIME";

	/**
	 * Parameter name for the ID of the job to transcode.
	 */
	public static final String PARAMETER__TRANSCODE_JOB_ID = "PARAMETER__TRANSCODE_JOB_ID";

	static final String PARAMETER__CONTENT_MANAGER_ID = "PARAMETER__CONTENT_MANAGER_ID";

	static final String PARAMETER__CONTENT_INFO_LIST = "PARAMETER__CONTENT_INFO_LIST";

	/**
	 * The value ends in _REQUEST while the constant name does not; only the value is carried.
	 */
	static final String PARAMETER__ASSET_CONTENT_MOVE = "PARAMETER__ASSET_CONTENT_MOVE_REQUEST";

	static final String PARAMETER__ASSET_CONTENT_MOVE_RESULT = "PARAMETER__ASSET_CONTENT_MOVE_RESULT";

	/**
	 * Parameter name for an optional parameter inclued in map messages sent to
	 * the bulk-edit queue. Map key with very same string contains identifier of
	 * process context to be saved during job processing. Process context as
	 * object is expected to be passed via PROCESS_CONTEXT key
	 */
	static final String PARAMETER__SAVE_PROCESS_CONTEXT = "PARAMETER__SAVE_PROCESS_CONTEXT";

	/**
	 * Parameter name for an optional parameter inclued in map messages sent to
	 * the bulk-edit queue. Map value mapped to this key (if any) contains
	 * process context as serializable object.
	 */
	static final String PARAMETER__PROCESS_CONTEXT = "PARAMETER__PROCESS_CONTEXT";

	/**
	 * Parameter name for a parameter including the list of asset ids to be
	 * edited.
	 */
	static final String PARAMETER__ASSET_ID_LIST = "PARAMETER__ASSET_ID_LIST";

	/**
	 * JMS string property used to identify transcode job IDs embedded in
	 * messages (e.g. JMS message selectors).
	 */
	public static final String TRANSCODE_JOB_ID = "TranscodeJobId";

	static final String ASSET_IMPORT_JOB_ID = "AssetImportJobId";

	static final String EXPORT_ASSET_INDEX = "ExportAssetIndex";

	static final String EXPORT_WORKING_DIR = "ExportWorkingDir";

	/**
	 * The value says "Transformer" where the constant name says "TRANSFORMATIONS"; code reading
	 * the property must use the value.
	 */
	static final String DELEGATE_JOB_TRANSFORMATIONS_BEFORE_DELIVERY = "DelegateJobTransformerBeforeDelivery";

	/**
	 * JMS string property used to identify the remote hostname of the client
	 * that initiated a given TEAMS session.
	 */
	public final static String SECURITY_PARAMETER__CLIENT_HOST = "SECURITY_PARAMETER__CLIENT_HOST";

	/**
	 * JMS string property used to identify the remote IP address of the client
	 * that initiated a given TEAMS session.
	 */
	public final static String SECURITY_PARAMETER__CLIENT_IP = "SECURITY_PARAMETER__CLIENT_IP";

	/**
	 * JMS string property used to identify the login name of the user for which
	 * a given TEAMS session was initiated.
	 */
	public final static String SECURITY_PARAMETER__LOGIN_NAME = "SECURITY_PARAMETER__LOGIN_NAME";

	/**
	 * JMS string property used to identify the message digest associated with a
	 * given TEAMS session.
	 */
	public final static String SECURITY_PARAMETER__MESSAGE_DIGEST = "SECURITY_PARAMETER__MESSAGE_DIGEST";

	/**
	 * Video analysis response contains this parameter for list of files kept in
	 * staging directory.
	 */
	static final String PARAMETER__VIDEO_STAGED_FILES_LIST = "STAGED_FILES_LIST";
	/**
	 * Video analysis response contains this parameter for deleted asset ids
	 */
	static final String PARAMETER__DELETED_ASSET_IDS = "DELETED_ASSET_IDS";
	/**
	 * defines the queue name for purging assets
	 */
	static final String QUEUE_NAME__PURGE_ASSETS = "jms/eldanex/purge-assets";

	/**
	 * defines the message name for purging assets
	 */
	static final String MESSAGE_TYPE__PURGE_ASSETS = "MESSAGE_TYPE__PURGE_ASSETS";

	/**
	 * Import job parameter name.
	 */
	static final String PARAMETER__IMPORT_JOB = "IMPORT_JOB";

	/**
	 * scheduler job data
	 */
	static final String PARAMETER__SCHEDULER_JOB_DATA = "job_data";
	
	/**
	 * message destination name
	 */
	static final String DESTINATION_NAME = "DESTINATION_NAME";
	
	/**
	 * message type
	 */
	static final String MESSAGE_TYPE = "MESSAGE_TYPE";
	
	/*
	 * queue message broadcast
	 */
	static final String QUEUE_NAME_MESSAGE_BROADCAST = "/jms/opentext/message-broadcast";

	static final String WEB_ADMIN_SYNC_NODE_TASK = "WebAdminSyncNodeTask";

	/**
	 * Unlike the prefixed destination names above, this topic name has no JNDI prefix and is used
	 * exactly as written.
	 */
	static final String WEB_SYNC_NODE_TOPIC_NAME = "/jms/TEAMS/SyncNodesTasks";
	
	/**
	 * These four keys together describe one credential. JmsUtil.createMapMessage logs only map
	 * keys, so a value stored under the password key does not reach the trace log.
	 */
	static final String SYNC_JMS_CREDENTIAL_ID = "SYNC_JMS_CREDENTIAL_ID";
	static final String SYNC_JMS_CREDENTIAL_DESC = "SYNC_JMS_CREDENTIAL_DESC";
	static final String SYNC_JMS_CREDENTIAL_USER_NAME = "SYNC_JMS_CREDENTIAL_USER_NAME";
	static final String SYNC_JMS_CREDENTIAL_PWD = "SYNC_JMS_CREDENTIAL_PWD";
}
