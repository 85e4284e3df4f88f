package com.eldanex.search;

/**
 * The model ids are strings except LEGACY_NO_MODEL_ID, which is an int, so each must be compared
 * in its own type.
 */
public class SearchLegacyConstants {

	/**
	 * Legacy model id representing queries across all models.
	 */
	public static final String LEGACY_CROSS_MODEL_ID = "-1";
	
	/**
	 * Temporary placeholder for model queries which have no models selected in "Filter".
	 */
	public static final String LEGACY_FILTER_MODEL_PLACEHOLDER = "-2";

	/**
	 * Legacy model id representing no model.
	 */
	public static final int LEGACY_NO_MODEL_ID = -99;

	/**
	 * Description of the legacy "no model" id.
	 */
	public static final String LEGACY_NO_MODEL_DESC = "No Model";
	
}
