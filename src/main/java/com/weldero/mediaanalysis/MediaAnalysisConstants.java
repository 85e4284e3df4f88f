/*
 * Holds the shared names used by media analysis code: message attribute keys, relative REST paths,
 * separators, and the field group ids for media analysis metadata. Each group id is kept both as a
 * string and as a TeamsIdentifier built from that string once, when the class loads.
 */
package com.weldero.mediaanalysis;

import com.eldanex.entity.TeamsIdentifier;

public final class MediaAnalysisConstants {
	
	/**
	 * Attribute names under which job, asset, login, content type and model details are carried on
	 * a message.
	 */
	public static final String JOB_ID_MSG_ATTR_NAME = "JobID";
	public static final String JOB_TYPE_MSG_ATTR_NAME = "JobType";
	public static final String OTMM_JOB_ID_MSG_ATTR_NAME = "OtmmJobId";
	public static final String JOB_NAME_MSG_ATTR_NAME = "JobName";
	public static final String ASSET_ID_DATA_MSG_ATTR_NAME = "AssetId";
	public static final String ASSET_RMA_RESPONSE_MSG_ATTR_NAME = "RMAResponseObj";
	public static final String LOGIN_NAME_MSG_ATTR_NAME = "LoginName";
	public static final String ASSET_CONTENT_TYPE_MSG_ATTR_NAME = "ContentType";
	public static final String ASSET_MODEL_ID_MSG_ATTR_NAME = "MetadataModelId";
	
	/**
	 * These paths have no leading slash, so joining one to a base URL needs URL_SEPERATOR between
	 * them unless the base already ends with one.
	 */
	public static final String IMAGE_ANALYSIS_URL = "rest/analytics/jobs";
	public static final String INTELLIGENT_CROP_URL = "rest/analytics/jobs/area-of-interest";
	public static final String COLOR_INFO_ANALYSIS_URL = "rest/analytics/jobs/color-scores";
	public static final String VIDEO_ANALYSIS_URL = "rest/videoanalytics/jobs";
	public static final String GENERATIVEAI_IMAGEN_URL = "rma/predictions/images";
	
	public static final String URL_SEPERATOR = "/";
	public static final String VALUE_DELIMITER = ":";
	
	// Media Analysis Fields
	public static final String MEDIA_ANALYSIS_FIELD_GROUP_ID = "ELDANEX.CATEGORY.MEDIA ANALYSIS";
	/**
	 * Built from the string above, so the two forms always name the same group.
	 */
	public static final TeamsIdentifier TEAMS_MEDIA_ANALYSIS_FIELD_GROUP_ID = new TeamsIdentifier(MEDIA_ANALYSIS_FIELD_GROUP_ID);
	
	// Video Media Analysis Fields
	public static final String MEDIA_ANALYSIS_VIDEO_FIELD_GROUP_ID = "ELDANEX.CATEGORY.MEDIA ANALYSIS VIDEO";
	public static final TeamsIdentifier TEAMS_MEDIA_ANALYSIS_VIDEO_FIELD_GROUP_ID = new TeamsIdentifier(MEDIA_ANALYSIS_VIDEO_FIELD_GROUP_ID);
	
	// Image Crop Fields
	public static final String MEDIA_ANALYSIS_INTELLIGENT_CROP_FIELD_GROUP_ID = "ELDANEX.CATEGORY.INTELLIGENTCROP DATA";
	public static final TeamsIdentifier TEAMS_MEDIA_ANALYSIS_INTELLIGENT_CROP_FIELD_GROUP_ID = new TeamsIdentifier(MEDIA_ANALYSIS_INTELLIGENT_CROP_FIELD_GROUP_ID);
}
