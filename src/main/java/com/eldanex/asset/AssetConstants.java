package com.eldanex.asset;

import com.eldanex.security.SecurityPermissions;

public final class AssetConstants
{

	//
	//
	//Constants
	/** The value returned in the AssetState property when an Asset is locked. */
	public static final String ASSET_STATE_LOCKED = "LOCKED";

	public static final String ASSET_STATE_DELETED = "DELETED";

	public static final String ASSET_STATE_NORMAL = "NORMAL";

	/** An enum representing the ways to group attribute-based Searches*/
	public enum GroupingAttribute{
		CONTENT_TYPE("CONTENT_TYPE"),METADATA_MODEL("METADATA_MODEL"),DATA_TYPE("DATA_TYPE");

		String stringValue;

		GroupingAttribute(String stringValue){
			this.stringValue = stringValue;
		}

		public String getStringValue() {
			return stringValue;
		}

	}


	public enum SecurityPermissionsEnum
	{
		ASSETVIEW_PERM,
		SUMMARYVIEW_PERM,
		PREVIEWVIEW_PERM,
		EXPORT_PERM,
		SUBSCRIBE_PERM,
		METAEDIT_PERM,
		CONTENTEDIT_PERM,
		MEMBERSHIPEDIT_PERM,
		DELETEASSET_PERM,
		EDITPARENTS_PERM,
		CUSTOM01_PERM,
		CUSTOM02_PERM,
		CUSTOM03_PERM,
		CUSTOM04_PERM;

		private String internalCode;

		// Permission name at index 3 has no constant here, so later ordinals are shifted by one.
		SecurityPermissionsEnum() {
			internalCode = SecurityPermissions.getPermissionNames()[ordinal() < 3 ? ordinal() : ordinal() + 1];
		}

		public String getInternalCode()
		{
			return this.internalCode;
		}

	}

	/** The value returned in the ContentState property when content is checked out. */
	public static final String CONTENT_STATE_CHECKED_OUT = "LOCKED";

	public static final String CONTENT_STATE_NORMAL = "NORMAL";

	/** Asset State value indicating that an Asset is marked for deletion.*/
	public static final String ASSET_STATE_SELECTIVE_DELETE = "SEL_DEL";

	/** The value returned in the AssetState property when an Asset is being checked in. */
	public static final String ASSET_STATE_CHECKING_IN = "CHECKING_IN";


	/** comma delimited list of required db tables needed when querying for core asset meta data. */
	public static final String CORE_ASSET_METADATA_TABLES = "UOIS,SECURITY_POLICY_UOIS";

	/** comma delimited list of required columns needed when querying for core asset meta data. */
	public static final String CORE_ASSET_METADATA_COLUMNS = "UOI_ID,LOGICAL_UOI_ID,VERSION,CONTENT_TYPE,MODEL_ID,META_MODEL_ID,NAME,MASTER_OBJ_ID,MASTER_OBJ_NAME,IMPORT_DT,IMPORT_USER_ID,THUMB_NAIL_OBJ_ID,SCREEN_RES_OBJ_ID,METADATA_STATE,METADATA_STATE_USER_ID,METADATA_STATE_DT,CONTENT_STATE,CONTENT_STATE_USER_ID,CONTENT_STATE_DT,SEC_POLICY_ID";

	public enum OrphanAssetSortField
	{ 
		NAME ("asset_sortorder_name", "Name"),
		CREATION_DATE("asset_sortorder_date","Date"),
		CONTENT_TYPE("asset_sortorder_contenttype","Content Type");
		private String messageId;
		private String prompt;
		private OrphanAssetSortField(String messageId,String prompt)
		{
			this.messageId=messageId;
			this.prompt=prompt;
		}
		public String getMessageId()
		{
			return this.messageId;
		}
		public String getPrompt()
		{
			return this.prompt;
		}
	}

	public enum OrphanAssetSortOrder 
	{ 
		ASCENDING, 
		DESCENDING
	}

}
