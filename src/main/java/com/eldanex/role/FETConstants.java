/*
 * Holds the string values that name features or permissions; dotted values group related entries
 * under a shared prefix, so single and bulk asset property edits both begin with
 * ASSET.EDIT_PROPERTIES.
 */
package com.eldanex.role;

public class FETConstants {

	public static final String ASSET_EDIT_PROPERTIES_SINGLE_FET = "ASSET.EDIT_PROPERTIES.SINGLE";

	public static final String IMPORT_FET = "IMPORT";
	
	public static final String JOB_PARTICIPANT_FET = "JOB_PARTICIPANT";

	public static final String ADMIN_APP_LOGIN_FET = "ADMIN_APP.LOGIN";
	
	public static final String MANAGE_ENVIRONMENT_FET = "MANAGE_ENVIRONMENT";

	public static final String SYSTEMS_INTEGRATION_FET = "SYSTEMS_INTEGRATION";

	public static final String ASSET_EDIT_PROPERTIES_BULK_FET = "ASSET.EDIT_PROPERTIES.BULK";
	
	public static final String ASSET_CHECKOUT_FET = "ASSET.CHECKOUT";
}
